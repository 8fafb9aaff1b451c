/*
 * Tells whether a class, or a value's runtime class, is boolean, double, float, int, long or char,
 * treating each primitive and its wrapper as the same kind. Each kind has a Class test and an
 * Object test that delegates through getClass. isOfClass builds on these tests so that a primitive
 * and its wrapper match each other, and passes every other pair to ClassUtils.extendsClass. A null
 * on either side gives false rather than an exception.
 */
package com.landero.engine.util.classes;

import java.util.Objects;

public class ClassDetectionUtils {

	private ClassDetectionUtils() {

	}

	public static boolean isBoolean(Class<?> clazz) {
		if (clazz != null) {
			if (clazz.equals(boolean.class) || clazz.equals(Boolean.class)) {
				return true;
			}
		}
		return false;
	}

	/**
	 * getClass never yields a primitive class, so this matches only a Boolean instance: a boolean
	 * argument is autoboxed to reach this overload, and a Class held in an Object-typed variable
	 * lands here and tests Class itself, giving false.
	 */
	public static boolean isBoolean(Object object) {
		if (object != null) {
			if (isBoolean(object.getClass())) {
				return true;
			}
		}
		return false;
	}

	public static boolean isDouble(Class<?> clazz) {
		if (clazz != null) {
			if (clazz.equals(double.class) || clazz.equals(Double.class)) {
				return true;
			}
		}
		return false;
	}

	public static boolean isDouble(Object object) {
		if (object != null) {
			if (isDouble(object.getClass())) {
				return true;
			}
		}
		return false;
	}

	public static boolean isFloat(Class<?> clazz) {
		if (clazz != null) {
			if (clazz.equals(float.class) || clazz.equals(Float.class)) {
				return true;
			}
		}
		return false;
	}

	public static boolean isFloat(Object object) {
		if (object != null) {
			if (isFloat(object.getClass())) {
				return true;
			}
		}
		return false;
	}

	public static boolean isInteger(Class<?> clazz) {
		if (clazz != null) {
			if (clazz.equals(int.class) || clazz.equals(Integer.class)) {
				return true;
			}
		}
		return false;
	}

	public static boolean isInteger(Object object) {
		if (object != null) {
			if (isInteger(object.getClass())) {
				return true;
			}
		}
		return false;
	}

	public static boolean isLong(Class<?> clazz) {
		if (clazz != null) {
			if (clazz.equals(long.class) || clazz.equals(Long.class)) {
				return true;
			}
		}
		return false;
	}

	public static boolean isLong(Object object) {
		if (object != null) {
			if (isLong(object.getClass())) {
				return true;
			}
		}
		return false;
	}

	public static boolean isCharacter(Class<?> clazz) {
		if (clazz != null) {
			if (clazz.equals(char.class) || clazz.equals(Character.class)) {
				return true;
			}
		}
		return false;
	}

	public static boolean isCharacter(Object object) {
		if (object != null) {
			if (isCharacter(object.getClass())) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The kind checks run on parentClass first, so isOfClass(int.class, Integer.class) is true
	 * through isInteger, while Integer.class.isAssignableFrom(int.class) alone is false.
	 */
	public static boolean isOfClass(Class<?> childClass, Class<?> parentClass) {
		if (!Objects.isNull(childClass)) {
			if (!Objects.isNull(parentClass)) {
				if (isBoolean(parentClass)) {
					return isBoolean(childClass);
				} else if (isDouble(parentClass)) {
					return isDouble(childClass);
				} else if (isFloat(parentClass)) {
					return isFloat(childClass);
				} else if (isInteger(parentClass)) {
					return isInteger(childClass);
				} else if (isLong(parentClass)) {
					return isLong(childClass);
				} else if (isCharacter(parentClass)) {
					return isCharacter(childClass);
				}
			} else {
				return false;
			}
			// Reached only when parentClass is none of the six kinds; for example, child
			// Integer.class and parent Number.class end here and give true by assignability.
			return ClassUtils.extendsClass(childClass, parentClass);
		}
		return false;
	}

	public static boolean isOfClass(Object object, Class<?> parentClass) {
		if (!Objects.isNull(object)) {
			if (!Objects.isNull(parentClass)) {
				return isOfClass(object.getClass(), parentClass);
			}
		}
		return false;
	}

}
