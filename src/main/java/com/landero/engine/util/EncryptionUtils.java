/*
 * Wraps text as 20 random letters or digits, then the text Base64-encoded three times over, then
 * 20 more random characters; decrypt strips those 40 characters and decodes three times. For
 * example, "hi" becomes 20 + 12 + 20 = 52 characters, because the encoded length grows from 4 to 8
 * to 12 across the three passes.
 */
package com.landero.engine.util;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.stream.IntStream;

public class EncryptionUtils {

	private static final Random randomGenerator		= new Random(System.currentTimeMillis());
	/**
	 * Holds 62 characters: A to Z, then 0 to 9, then a to z.
	 */
	private static List<Character> randomStringCharacters	= initRandomStringCharacters();

	private static final int DUMMY_DATA_SIZE	= 20;
	private static final int LEVELS_OF_ENCODING = 3;

	private static List<Character> initRandomStringCharacters() {
		
		int numberOfAlphabetCharacters	= 26;
		int numberOfDigits				= 10;
		
		List<Character> characters = new ArrayList<>();
		
		// A - Z
		IntStream.range(0, numberOfAlphabetCharacters).mapToObj((num) -> (char) ('A' + num)).forEach(characters::add);
		
		// 0 - 9
		IntStream.range(0, numberOfDigits).mapToObj((num) -> (char) ('0' + num)).forEach(characters::add);
		
		// a - z
		IntStream.range(0, numberOfAlphabetCharacters).mapToObj((num) -> (char) ('a' + num)).forEach(characters::add);
		
		return characters;
		
	}

	private EncryptionUtils() {
	}

	private static String generateRandomString(int length) {
		
		if (length <= 0) {
			return "";
		}	

		StringBuilder text = new StringBuilder();
		IntStream.range(0, length).mapToObj((num) -> randomStringCharacters.get(randomGenerator.nextInt(randomStringCharacters.size()))).forEach(text::append);

		return text.toString();

	}

	public static String encrypt(String text) {

		StringBuilder encryptedMessage = new StringBuilder();

		encryptedMessage.append(generateRandomString(DUMMY_DATA_SIZE));

		byte[] encryptedText = EncodingUtils.encode64(text);

		// Starts at 1 because the line above already performed the first of the three encodings.
		for (int i = 1; i < LEVELS_OF_ENCODING; i++) {
			encryptedText = EncodingUtils.encode64(new String(encryptedText, StandardCharsets.UTF_8));
		}

		encryptedMessage.append(new String(encryptedText));

		encryptedMessage.append(generateRandomString(DUMMY_DATA_SIZE));

		return encryptedMessage.toString();

	}

	public static String decrypt(String text) {

		// Input shorter than 40 characters makes substring throw; exactly 40 characters decodes to
		// an empty string.
		String encryptedText	= text.substring(DUMMY_DATA_SIZE, text.length() - DUMMY_DATA_SIZE);
		byte[] decryptedText	= EncodingUtils.decode64(encryptedText);

		// Decodes the remaining two levels, mirroring the encoding loop.
		for (int i = 1; i < LEVELS_OF_ENCODING; i++) {
			decryptedText	= EncodingUtils.decode64(decryptedText);
		}

		return new String(decryptedText, StandardCharsets.UTF_8);
	}

}
