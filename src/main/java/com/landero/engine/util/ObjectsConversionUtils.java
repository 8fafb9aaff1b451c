/*
 * Converts arbitrary objects to String, Boolean, Integer, Long, Double, Float or Character, mostly
 * by parsing their toString text. convert picks the converter by target class and returns null for
 * a null input or any other target. The individual converters return a zero-like default instead
 * of failing on null or unparsable input.
 */
package com.landero.engine.util;

import com.landero.engine.util.classes.ClassDetectionUtils;

import java.math.BigDecimal;
import java.util.Objects;

public class ObjectsConversionUtils {
	
	private static final Integer INTEGER_ZERO		= 0;
	private static final Long LONG_ZERO				= 0L;
	private static final Double DOUBLE_ZERO			= 0D;
	private static final Float FLOAT_ZERO			= 0F;
	/**
	 * The Character default is a space, not the zero character.
	 */
	private static final Character CHARACTER_ZERO	= ' ';
	
	private ObjectsConversionUtils() {
	}
	
	@SuppressWarnings("unchecked")
	public static <T> T convert(Class<T> toClass, Object object) {
		
		// Unlike the typed converters, a null object here gives null rather than a default.
		if (Objects.isNull(toClass) || Objects.isNull(object)) {
			return null;
		}
		
		if (ClassDetectionUtils.isOfClass(toClass, String.class)) {
			return (T) toString(object);
		}
		
		if (ClassDetectionUtils.isOfClass(toClass, Boolean.class)) {
			return (T) toBoolean(object);
		}
		
		if (ClassDetectionUtils.isOfClass(toClass, Integer.class)) {
			return (T) toInteger(object);
		}
		
		if (ClassDetectionUtils.isOfClass(toClass, Long.class)) {
			return (T) toLong(object);
		}
		
		if (ClassDetectionUtils.isOfClass(toClass, Double.class)) {
			return (T) toDouble(object);
		}
		
		if (ClassDetectionUtils.isOfClass(toClass, Float.class)) {
			return (T) toFloat(object);
		}
		
		if (ClassDetectionUtils.isOfClass(toClass, Character.class)) {
			return (T) toCharacter(object);
		}
		
		return null;
		
	}

	public static String toString(Object object) {
		
		if (Objects.isNull(object)) {
			return null;
		}
		
		// BigDecimal uses plain notation, so 1E+3 gives "1000" instead of "1E+3".
		return object instanceof BigDecimal ? ((BigDecimal) object).toPlainString() : object.toString();
		
	}

	public static Boolean toBoolean(Object object) {
		
		if (Objects.isNull(object)) {
			return false;
		}
		
		if (ClassDetectionUtils.isBoolean(object)) {
			return (Boolean) object;
		}
		
		// Only Integer gets numeric treatment; a Long 1 falls through to the text "1" and gives
		// false.
		if (ClassDetectionUtils.isInteger(object)) {
			return !((Integer) object).equals(INTEGER_ZERO);
		}
		
		// Any other value is true only for the text "true" in any letter case with surrounding
		// spaces ignored, so " TRUE " is true and "yes" is false.
		return object.toString().trim().equalsIgnoreCase("true");
		
	}

	public static Integer toInteger(Object object) {
		
		if (Objects.isNull(object)) {
			return INTEGER_ZERO;
		}		
		
		try {
			// Parsing fails on decimals, so text "3.5" or a Double 3.0 (text "3.0") gives 0, as
			// does text outside the int range.
			return Integer.valueOf(object.toString().trim());
		} catch (Exception e) {
			return INTEGER_ZERO;
		}		
		
	}
	
	public static Long toLong(Object object) {
		
		if (Objects.isNull(object)) {
			return LONG_ZERO;
		}		
		
		try {
			return Long.valueOf(object.toString().trim());
		} catch (Exception e) {
			return LONG_ZERO;
		}		
		
	}
	
	public static Float toFloat(Object object) {
		
		if (Objects.isNull(object)) {
			return FLOAT_ZERO;
		}		
		
		try {
			// Float and Double parsing accepts exponent forms, so "1e3" gives 1000.0.
			return Float.valueOf(object.toString().trim());
		} catch (Exception e) {
			return FLOAT_ZERO;
		}		
		
	}
	
	public static Double toDouble(Object object) {
		
		if (Objects.isNull(object)) {
			return DOUBLE_ZERO;
		}		
		
		try {
			return Double.valueOf(object.toString().trim());
		} catch (Exception e) {
			return DOUBLE_ZERO;
		}		
		
	}
	
	public static Character toCharacter(Object object) {
		
		if (Objects.isNull(object)) {
			return CHARACTER_ZERO;
		}		
		
		try {
			
			String text = object.toString();
			// Takes the first character of the text, so 42 gives '4'; an empty text gives the
			// space default.
			return (text.length() == 0) ? CHARACTER_ZERO : text.charAt(0);
			
		} catch (Exception e) {
			return CHARACTER_ZERO;
		}		
		
	}
	
}
