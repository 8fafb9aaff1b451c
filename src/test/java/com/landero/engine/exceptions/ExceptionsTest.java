/*
 * Tests how engine exceptions render their messages. toString(Locale) gives a registered title and
 * the details, or the resolved texts of the messages. Plain toString lists the raw messages, each
 * with a flag that tells whether it is localized. TextManager.init registers a text key in shared
 * state, which the second test relies on.
 */
package com.landero.engine.exceptions;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;

import com.landero.engine.config.ConfigurationException;
import com.landero.engine.i18n.EngineMessage;
import com.landero.engine.i18n.TextManager;

class ExceptionsTest {

	@Test
	void localizedTextStartsWithRegisteredTitle() {
		NonNullableParameterException e = new NonNullableParameterException(ExceptionsTest.class, "m", "p");
		// The expected text has two spaces after the title's colon, and the details are joined
		// with " : ".
		assertEquals("Non-nullable parameter :  " + ExceptionsTest.class.getName() + " : m : p", e.toString(Locale.ENGLISH));
		assertEquals("Configuration error :  bad", new ConfigurationException("bad").toString(Locale.ENGLISH));
	}

	@Test
	void messagesAddedAndSet() {
		TextManager.init("exceptions.test.key", "Translated");
		EngineSimpleException e = new EngineSimpleException("first");
		// The null message is skipped, and the localized key resolves to "Translated", which is
		// joined to "first" with no separator.
		e.addMessages(EngineMessage.localized("exceptions.test.key"), null);
		assertEquals(EngineSimpleException.class.getName() + " firstTranslated", e.toString(Locale.ENGLISH));
		// Without a locale, each message appears as [text (localized flag)] followed by a colon.
		assertEquals(EngineSimpleException.class.getName() + "[first (false)]:[exceptions.test.key (true)]:", e.toString());

		// setMessages replaces every earlier message rather than adding to them.
		e.setMessages("second");
		assertEquals(EngineSimpleException.class.getName() + "[second (false)]:", e.toString());
		// The copy constructor carries the messages over from the exception it is given.
		assertEquals(e.getMessages(), new EngineSimpleException(e).getMessages());
	}

	@Test
	void multipleExceptionHoldsSimpleOnes() {
		EngineSimpleException first = new EngineSimpleException("first");
		EngineSimpleException second = new EngineSimpleException("second");
		// The same instance is added twice, and remove drops only its first occurrence, which
		// leaves [second, first].
		EngineMultipleException e = new EngineMultipleException(first, second, first);
		e.remove(first);
		assertEquals(List.of(second, first), e.getExceptions());
		e.clear();
		assertEquals(List.of(), e.getExceptions());
	}

}
