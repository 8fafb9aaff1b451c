package com.landero.engine.i18n;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

/**
 * Stores the texts associated with the engine by key.
 * 
 *
 */
class TextRepository {

	/**
	 * Synchronized so set and get can run on different threads; a second set replaces the text.
	 */
	private static final Map<String, String> texts = Collections.synchronizedMap(new HashMap<>());

	private TextRepository() {

	}

	static void set(String key, String value) {

		texts.put(key, value);
	}

	/**
	 * Returns the text registered for the key, or null.
	 */
	static String get(String key) {

		return texts.get(key);
	}
}
