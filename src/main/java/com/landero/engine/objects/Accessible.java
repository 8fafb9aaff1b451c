package com.landero.engine.objects;

import com.landero.engine.exceptions.EngineException;

import java.util.Locale;

/**
 * Attribute access by name. Values may come back null, and the toString variants pass that null
 * through.
 */
public interface Accessible {
	

	/**
	 * Returns the value of specified attribute
	 * @param attributeName - the name of attribute (must be unique)
	 * @return attribute value
	 * @throws EngineException if error occurs
	 */
	default public Object get(String attributeName) throws EngineException {
		// Throws the unchecked UnsupportedOperationException rather than EngineException, and both
		// toString variants propagate it unless get is overridden.
		throw new UnsupportedOperationException();
	}
	
	/**
	 * Returns localized string of specified attribute value
	 * @param attributeName - the name of attribute (must be unique)
	 * @param locale - defines language that toString method of value should use while getting string representation of the attribute
	 * @return attribute value
	 * @throws EngineException if error occurs
	 */	
	default public String toString(String attributeName, Locale locale) throws EngineException {

		// A null value gives null, not "null". A Localizable value receives the locale, and any
		// other value ignores it.
		Object value = get(attributeName);

		return value == null ? null : value instanceof Localizable ? ((Localizable) value).toString(locale) : value.toString();

	}
	
	/**
	 * Simply returns attribute string value
	 * @param attributeName - the name of attribute (must be unique)
	 * @return attribute value
	 * @throws EngineException if error occurs
	 */
	default public String toString(String attributeName) throws EngineException {

		// The locale is never consulted here, even for Localizable values.
		Object value = get(attributeName);

		return value == null ? null : value.toString();

	}
	
}
