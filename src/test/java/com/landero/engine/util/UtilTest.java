package com.landero.engine.util;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;

import org.junit.jupiter.api.Test;

class UtilTest {

	@Test
	void propertyNameOfSerbianCyrillicText() {
		assertEquals("djurdjevdanskaPesma", StringUtils.toPropertyName("Ђурђевданска песма"));
	}

	@Test
	void alphabetConversions() {
		assertEquals("Ljubav, džep i njiva: Šćž 42", StringUtils.toLatin("Љубав, џеп и њива: Шћж 42"));
		assertEquals("Љубав, џеп и њива: ЏЕП Њ", StringUtils.toCyrillic("Ljubav, džep i njiva: DŽEP Nj"));
		assertEquals("Cacak Djordje Zabljak cafe", StringUtils.toAscii("Чачак Đorđe Žabljak café"));
		assertNull(StringUtils.toLatin(null));
		assertNull(StringUtils.toCyrillic(null));
		assertNull(StringUtils.toAscii(null));
	}

}
