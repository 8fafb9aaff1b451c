package com.landero.engine.util;

import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.Objects;
import java.util.stream.Collectors;

public class StringUtils {
	
	public static final String EMPTY_STRING	= "";

	private StringUtils() {
	}

	public static boolean isEmpty(CharSequence text) {
		return text == null || text.length() == 0;
	}

	public static boolean isBlank(String text) {
		// trim removes only characters up to U+0020, so a string of non-breaking spaces is not
		// blank.
		return text == null || text.trim().length() == 0;
	}

	public static boolean isNotEmpty(String text) {
		return !isEmpty(text);
	}

	public static boolean isNotBlank(String text) {
		return !isBlank(text);
	}

	/**
	 * Removes all spaces from string
	 */
	public static String removeSpaces(String text) {		
		// Only U+0020 is removed. Tabs and other whitespace stay.
		return text == null ? EMPTY_STRING : text.replace(" ", "");
	}
	
	/**
	 * Removes all whitespaces (i.e. spaces, tabs, end of line) from string 
	 */
	public static String removeWhitespaces(String text) {		
		// Java's \s covers only ASCII whitespace: space, \t, \n, \x0B, \f and \r.
		return text == null ? EMPTY_STRING : text.replaceAll("\\s", "");
	}
	
	/**
	 * Tests whether target string has letters
	 */
	public static boolean hasLetters(String text) {
		
		if (text == null) { 
			return false;
		}
		
		for (int i = 0; i < text.length(); i++) {
			if (Character.isLetter(text.charAt(i))) {
				return true;
			}
		}
		
		return false;
		
	}
	
	/**
	 * If you use method {@link String#trim()} it removes only leading and trailing characters up to U+0020
	 * This method removes \t \n \x0B \f \r
	 */
	public static String removeFormattingCharacters(String text) {
		return text == null ? EMPTY_STRING : text.replaceAll("[\\t\\n\\x0B\\f\\r]", "");
	}
	
	/**
	 * Returns latin version of a string
	 */
	public static String toLatin(String text) {
		return StringAlphabetConversionUtils.toLatin(text);
	}
	
	/**
	 * Returns ascii version of a string
	 */
	public static String toAscii(String text) {
		return StringAlphabetConversionUtils.toAscii(text);
	}
	
	/**
	 * Returns cyrillic version of a string
	 */	
	public static String toCyrillic(String text) {
		return StringAlphabetConversionUtils.toCyrillic(text);
	}
	
	public static String toPropertyName(String text) {
		return toCamelNotation(toLatin(text));
	}	
	
	/**
	 * Converts string to camel notation, i.e.
	 * {value1 value2 value3} => {value1Value2Value3}
	 */
	public static String toCamelNotation(String text) {
		
		if (text == null) { 
			return null;
		}
		
		// Splits on single spaces only, and the empty tokens from repeated spaces are skipped.
		// Only first letters change, so "Hello  WORLD" becomes "helloWORLD". Null gives null,
		// unlike uppercase and lowercase, which give "".
		String asciiText		= toAscii(text).trim();
		String[] tokens			= asciiText.split(" ");
		StringBuilder result	= new StringBuilder();		
		
		boolean isFirstWord	= true;
		
		for (String word : tokens) {
			
			if (isEmpty(word)) {
				continue;
			}
			
			result.append(isFirstWord ? lowercaseFirst(word) : uppercaseFirst(word));			
			isFirstWord = false;
			
		}
		
		return result.toString();		
		
	}
	
	public static String uppercase(String text) {
		// Uses the default locale.
		return isEmpty(text) ? EMPTY_STRING : text.toUpperCase();
	}
	
	/**
	 * Converts string to snake notation, i.e.
	 * {value1 value2 value3} => {value1_value2_value3}
	 */
	public static String toSnakeNotation(String text) {
		
		if (text == null) { 
			return null;
		}
		
		// Case is kept: "Value One" becomes "Value_One". Tabs do not separate words.
		String asciiText		= toAscii(text).trim();
		String[] tokens			= asciiText.split(" ");
		StringBuilder result	= new StringBuilder();		
		
		boolean isFirstWord	= true;
		
		for (String word : tokens) {
			
			if (isEmpty(word)) {
				continue;
			}
			
			result.append(isFirstWord ? EMPTY_STRING : "_");
			result.append(word);
			
			isFirstWord = false;
			
		}
		
		return result.toString();		
		
	}
	
	/**
	 * Converts first letter of string to lowercase, i.e.
	 * {Value} => {value}
	 */
	public static String lowercaseFirst(String text) {		
		return isEmpty(text) ? EMPTY_STRING : new StringBuilder().append(text.substring(0, 1).toLowerCase()).append(text.substring(1)).toString();
	}
	
	/**
	 * Converts first letter of string to uppercase, i.e.
	 * {value} => {Value}
	 */
	public static String uppercaseFirst(String text) {		
		return isEmpty(text) ? EMPTY_STRING : new StringBuilder().append(text.substring(0, 1).toUpperCase()).append(text.substring(1)).toString();
	}
	
	/**
	 * Converts name of a class to snake notation, i.e.
	 * {MyClass} => {my_class}
	 */
	public static String toSnakeNotationFromCamel(String text) {
		
		if (text == null) { 
			return null;
		}
		
		String asciiText		= toAscii(text).trim();
		// Splits before every uppercase letter: "MyClass" becomes "my_class" and "HTTPServer"
		// becomes "h_t_t_p_server".
		String[] tokens			= asciiText.split("(?=\\p{Upper})");
		StringBuilder result	= new StringBuilder();		
		
		boolean isFirstWord	= true;
		
		for (String word : tokens) {
			
			if (isEmpty(word)) {
				continue;
			}
			
			result.append(isFirstWord ? EMPTY_STRING : "_");
			result.append(lowercaseFirst(word));
			
			isFirstWord = false;
			
		}
		
		return result.toString();		
		
	}
	
	public static String lowercase(String text) {
		// Uses the default locale.
		return isEmpty(text) ? EMPTY_STRING : text.toLowerCase();
	}
	
	public static String replaceCharacter(String text, char characterOld, char characterNew) {
		
		if (characterOld == characterNew) {
			return text;
		}
		
		String replacedText = text; 
		
		// String.replace replaces every occurrence, so the body runs at most once. Null text
		// throws NullPointerException.
		while (replacedText.indexOf(characterOld) >= 0) {
			replacedText = replacedText.replace(characterOld, characterNew);
		}		
		
		return replacedText;
		
	}
	
	/**
	 * Joins objects using their string representation built in {@link Object#toString()} method 
	 * @param collection - collection of objects to join
	 * @param delimiter - this goes between all of them
	 * @return resulted string
	 */
	public static String join(Collection<Object> collection, String delimiter) {
		// Null elements are skipped, and a null delimiter joins with nothing. The parameter type
		// accepts only Collection<Object>, not Collection<String>.
		return collection.stream().filter(Objects::nonNull).map(Object::toString).collect(Collectors.joining(delimiter != null ? delimiter : "", "", ""));
	}
	
	/**
	 * Builds string from byte array using UTF-8 charset
	 * @param content - bytes encoded as UTF-8 string
	 * @return string built from specified byte array
	 */
	public static String of(byte[] content) {
		return content == null ? null : new String(content, StandardCharsets.UTF_8);
	}
	
	/**
	 * Returns byte representation of a string (encoded as UTF-8)
	 */
	public static byte[] toByteArray(String text) {
		return text == null ? null : text.getBytes(StandardCharsets.UTF_8);
	}
	
}
