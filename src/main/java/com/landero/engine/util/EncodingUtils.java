/*
 * Thin wrappers over the JDK's standard Base64 encoder and decoder working on bytes; String inputs
 * are turned into bytes with the given charset, or UTF-8 by default.
 */
package com.landero.engine.util;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

public class EncodingUtils {

	private EncodingUtils() {
	}

	public static byte[] encode64(byte[] text) {
		return Base64.getEncoder().encode(text);
	}

	public static byte[] encode64(String text, Charset charset) {
		return encode64(text.getBytes(charset));
	}

	public static byte[] encode64(String text) {
		return encode64(text, StandardCharsets.UTF_8);
	}

	public static byte[] decode64(byte[] text) {
		// Throws IllegalArgumentException if the input is not valid Base64.
		return Base64.getDecoder().decode(text);
	}

	public static byte[] decode64(String text, Charset charset) {
		return decode64(text.getBytes(charset));
	}

	public static byte[] decode64(String text) {
		return decode64(text, StandardCharsets.UTF_8);
	}

}
