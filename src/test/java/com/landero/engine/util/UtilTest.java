/*
 * Tests the string helpers: Serbian Cyrillic and Latin transliteration, ASCII folding, camel and
 * snake notation, whitespace removal, joining and byte conversion. It also tests Base64 encoding,
 * an encryption round trip, a download from a file URL and ObjectsConversionUtils, which converts
 * values to a target type and gives 0, false or null when it cannot.
 */
package com.landero.engine.util;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class UtilTest {

	@Test
	void propertyNameOfSerbianCyrillicText() {
		// The Cyrillic text is turned into ASCII Latin, with ђ becoming "dj", and then into camel
		// case: the first word is lower case and later words are capitalised.
		assertEquals("djurdjevdanskaPesma", StringUtils.toPropertyName("Ђурђевданска песма"));
	}

	@Test
	void alphabetConversions() {
		// Single Cyrillic letters map to Latin digraphs (Љ to Lj, џ to dž, њ to nj), while
		// punctuation and digits pass through unchanged.
		assertEquals("Ljubav, džep i njiva: Šćž 42", StringUtils.toLatin("Љубав, џеп и њива: Шћж 42"));
		// Digraphs are recognised in upper case (DŽ to Џ) and in title case (Nj to Њ).
		assertEquals("Љубав, џеп и њива: ЏЕП Њ", StringUtils.toCyrillic("Ljubav, džep i njiva: DŽEP Nj"));
		// Diacritics are dropped (Č to C, é to e, Ž to Z), and đ becomes the two letters "dj".
		assertEquals("Cacak Djordje Zabljak cafe", StringUtils.toAscii("Чачак Đorđe Žabljak café"));
		assertNull(StringUtils.toLatin(null));
		assertNull(StringUtils.toCyrillic(null));
		assertNull(StringUtils.toAscii(null));
	}

	@Test
	void notationsAndCharacters() {
		// Leading and trailing spaces are trimmed and runs of spaces count as one gap; the first
		// word starts in lower case and each later word is capitalised.
		assertEquals("firstSecondThird", StringUtils.toCamelNotation("  First  second third "));
		assertEquals("first_second", StringUtils.toSnakeNotation(" first  second"));
		assertEquals("my_class_name", StringUtils.toSnakeNotationFromCamel("MyClassName"));
		assertNull(StringUtils.toCamelNotation(null));
		assertTrue(StringUtils.isBlank(" \t") && !StringUtils.isEmpty(" ") && StringUtils.isEmpty(null));
		// removeSpaces removes only space characters and keeps the tab, whereas removeWhitespaces
		// also removes tabs and newlines.
		assertEquals("a\tb", StringUtils.removeSpaces(" a \tb"));
		assertEquals("ab", StringUtils.removeWhitespaces(" a \tb\n"));
		// Tab, carriage return and line feed are removed, but the leading space stays.
		assertEquals(" ab", StringUtils.removeFormattingCharacters(" a\t\r\nb"));
		assertFalse(StringUtils.hasLetters("12 3") || StringUtils.hasLetters(null));
		// The null element is skipped, not written as "null".
		assertEquals("1, a", StringUtils.join(Arrays.asList(1, null, "a"), ", "));
		// The byte round trip keeps the non-ASCII letter intact.
		assertEquals("ђ", StringUtils.of(StringUtils.toByteArray("ђ")));
	}

	@Test
	void encodingAndEncryptionGiveTheTextBack() {
		assertEquals("aGk=", new String(EncodingUtils.encode64("hi"), StandardCharsets.UTF_8));
		assertArrayEquals("hi".getBytes(StandardCharsets.UTF_8), EncodingUtils.decode64("aGk="));
		// The encrypted form differs from the input, and decrypt restores it, non-ASCII letters
		// included.
		String encrypted = EncryptionUtils.encrypt("Tajna šifra");
		assertNotEquals("Tajna šifra", encrypted);
		assertEquals("Tajna šifra", EncryptionUtils.decrypt(encrypted));
	}

	@Test
	void downloadsContentOfAnUrl(@TempDir Path folder) throws Exception {
		Path file = Files.writeString(folder.resolve("page.txt"), "content");
		// A file: URL lets download be tested without a network.
		assertEquals("content", StringUtils.of(InternetUtils.download(file.toUri().toURL())));
	}

	@Test
	void conversions() {
		// The text is trimmed before parsing.
		assertEquals(42, ObjectsConversionUtils.convert(Integer.class, " 42 "));
		// Text that does not parse gives 0 for a primitive int.
		assertEquals(0, ObjectsConversionUtils.convert(int.class, "forty"));
		assertEquals(42L, ObjectsConversionUtils.convert(long.class, "42"));
		assertEquals(1.5, ObjectsConversionUtils.convert(Double.class, "1.5"));
		assertEquals(1.5f, ObjectsConversionUtils.convert(Float.class, 1.5));
		// Only the first character of the text is taken.
		assertEquals('x', ObjectsConversionUtils.convert(Character.class, "xyz"));
		// A BigDecimal in exponent form is written out in full, 1E+3 as "1000".
		assertEquals("1000", ObjectsConversionUtils.convert(String.class, new BigDecimal("1E+3")));
		// For booleans, 1 gives true and 0 gives false, and the text " TRUE " is accepted after
		// trimming, in any case.
		assertTrue(ObjectsConversionUtils.convert(Boolean.class, 1));
		assertFalse(ObjectsConversionUtils.convert(boolean.class, 0));
		assertTrue(ObjectsConversionUtils.convert(Boolean.class, " TRUE "));
		// BigDecimal is not a supported target here, so the result is null, and a null input also
		// gives null.
		assertNull(ObjectsConversionUtils.convert(BigDecimal.class, "1"));
		assertNull(ObjectsConversionUtils.convert(Integer.class, null));
	}

}
