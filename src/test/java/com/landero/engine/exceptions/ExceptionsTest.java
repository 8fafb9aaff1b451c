package com.landero.engine.exceptions;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Locale;

import org.junit.jupiter.api.Test;

class ExceptionsTest {

	@Test
	void localizedTextStartsWithRegisteredTitle() {
		NonNullableParameterException e = new NonNullableParameterException(ExceptionsTest.class, "m", "p");
		assertEquals("Non-nullable parameter :  " + ExceptionsTest.class.getName() + " : m : p", e.toString(Locale.ENGLISH));
	}

}
