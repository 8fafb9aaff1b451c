/*
 * Checks text lookup in TextManager and how EngineMessage renders one message or a list:
 * registered keys resolve, an unknown key is returned as itself, and a localized message with a
 * null key renders as an empty string.
 */
package com.landero.engine.i18n;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class I18nTest {

	@Test
	void registeredTextsAndMessagesInALocale() {
		TextManager.init("i18n.test.greeting", "Hello");
		assertEquals("Hello", TextManager.get("i18n.test.greeting", Locale.ENGLISH));
		assertEquals("i18n.test.unknown", TextManager.get("i18n.test.unknown", Locale.ENGLISH));

		// The null entry is skipped in both renderings. The unlocalized message prints its key as
		// is, and the locale-free form joins the entries with ":" and no trailing colon.
		List<EngineMessage> messages = Arrays.asList(EngineMessage.localized("i18n.test.greeting"), null, EngineMessage.unlocalized("i18n.test.greeting"));
		assertEquals("Hello", messages.get(0).toString(Locale.ENGLISH));
		assertEquals("Helloi18n.test.greeting", EngineMessage.toString(messages, Locale.ENGLISH));
		assertEquals("[i18n.test.greeting (true)]:[i18n.test.greeting (false)]", EngineMessage.toString(messages));
		assertEquals("", EngineMessage.localized(null).toString(Locale.ENGLISH));
	}

}
