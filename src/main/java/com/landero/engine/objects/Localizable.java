/*
 * Lets a value supply a locale-specific string, falling back to its plain toString.
 */
package com.landero.engine.objects;

import java.util.Locale;

public interface Localizable {
	
	default String toString(Locale locale) {
		return this.toString();
	}
	
}
