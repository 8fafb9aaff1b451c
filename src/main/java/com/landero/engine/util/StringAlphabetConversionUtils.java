/*
 * Transliterates between Serbian Cyrillic and Latin through two lookup maps filled once when the
 * class loads, and strips diacritics for ASCII output. The maps are built by pairing the two
 * letter tables by position, so both must keep the same length and order. toAscii runs toLatin
 * first, then removes marks.
 */
package com.landero.engine.util;

import java.text.Normalizer;
import java.util.HashMap;
import java.util.Map;

/**
 * Conversions between the Serbian Cyrillic and Latin alphabets, and to ASCII
 */
class StringAlphabetConversionUtils {

	/**
	 * Aligned index by index with LATIN_LETTERS; a Latin entry past the end is ignored, and a
	 * missing one makes class loading fail.
	 */
	private static final String CYRILLIC_LETTERS	= "абвгдђежзијклљмнњопрстћуфхцчџш";
	private static final String[] LATIN_LETTERS		= {"a", "b", "v", "g", "d", "đ", "e", "ž", "z", "i", "j", "k", "l", "lj", "m", "n", "nj", "o", "p", "r", "s", "t", "ć", "u", "f", "h", "c", "č", "dž", "š"};

	private static final Map<Character, String> cyrillicToLatin	= new HashMap<>();
	private static final Map<String, Character> latinToCyrillic	= new HashMap<>();

	static {

		for (int i = 0; i < CYRILLIC_LETTERS.length(); i++) {

			char cyrillic		= CYRILLIC_LETTERS.charAt(i);
			char cyrillicUpper	= Character.toUpperCase(cyrillic);
			String latin		= LATIN_LETTERS[i];
			String latinUpper	= StringUtils.uppercaseFirst(latin);

			cyrillicToLatin.put(cyrillic, latin);
			cyrillicToLatin.put(cyrillicUpper, latinUpper);

			// Each Latin form is stored three ways, e.g. lj, Lj and LJ, the last two mapping to
			// the uppercase Cyrillic letter.
			latinToCyrillic.put(latin, cyrillic);
			latinToCyrillic.put(latinUpper, cyrillicUpper);
			latinToCyrillic.put(latin.toUpperCase(), cyrillicUpper);

		}

	}

	private StringAlphabetConversionUtils() {
	}

	/**
	 * Converts Serbian Cyrillic letters to Latin, i.e. {Љубав} => {Ljubav}
	 */
	static String toLatin(String text) {

		if (text == null) {
			return null;
		}

		StringBuilder result = new StringBuilder();

		for (char character : text.toCharArray()) {
			// Characters outside the table, such as digits or Latin letters, pass through
			// unchanged.
			String latin = cyrillicToLatin.get(character);
			result.append(latin != null ? latin : String.valueOf(character));
		}

		return result.toString();

	}

	/**
	 * Converts Serbian Latin letters to Cyrillic, the digraphs lj, nj and dž being read first, i.e. {Njiva} => {Њива}
	 */
	static String toCyrillic(String text) {

		if (text == null) {
			return null;
		}

		StringBuilder result = new StringBuilder();

		for (int i = 0; i < text.length(); i++) {

			// The two-character lookup comes first, so lj becomes one letter rather than l plus j;
			// a pair not in the map, e.g. ab, falls back to single letters.
			Character digraph = (i + 1 < text.length()) ? latinToCyrillic.get(text.substring(i, i + 2)) : null;

			if (digraph != null) {
				result.append(digraph);
				// Skips the second character of the consumed digraph.
				i++;
				continue;
			}

			Character cyrillic = latinToCyrillic.get(text.substring(i, i + 1));
			result.append(cyrillic != null ? cyrillic : text.charAt(i));

		}

		return result.toString();

	}

	/**
	 * Converts text to Latin without diacritics, i.e. {Đurđevdan} => {Djurdjevdan}
	 */
	static String toAscii(String text) {

		if (text == null) {
			return null;
		}

		// đ has no NFD decomposition, so it is spelled dj before normalizing.
		String latinText = toLatin(text).replace("đ", "dj").replace("Đ", "Dj");

		// NFD splits e.g. č into c plus a combining mark, which \p{M} removes.
		return Normalizer.normalize(latinText, Normalizer.Form.NFD).replaceAll("\\p{M}", "");

	}

}
