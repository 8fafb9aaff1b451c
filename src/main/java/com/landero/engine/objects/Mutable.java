package com.landero.engine.objects;

import com.landero.engine.exceptions.EngineException;

import java.util.Locale;

/**
 * Attribute modification by name. Both set methods throw unless overridden.
 */
public interface Mutable {
	/**
	 * Modifies value of a specified attribute
	 * @param attributeName - the name of attribute (must be unique)
	 * @param newValue - new attribute value
	 * @throws EngineException if error occurs
	 */
	default void set(String attributeName, Object newValue) throws EngineException {
		// Unchecked UnsupportedOperationException, not EngineException.
		throw new UnsupportedOperationException();
	}
	
	/**
	 * Modifies value of a specified attribute
	 * Takes parameter locale in case new attribute value is defined as string and the object that "alone knows" how to convert string to some other format is set as the attribute value
	 * @param attributeName - the name of attribute (must be unique)
	 * @param newValue - new attribute value
	 * @param locale - defines language how string should be interpreted
	 * @throws EngineException if error occurs
	 */
	default void set(String attributeName, Object newValue, Locale locale) throws EngineException {
		set(attributeName, newValue);
	}
}
