/*
 * Callbacks registered through TextManager.addListener; stringNotFound receives only the key.
 */
package com.landero.engine.i18n;

public interface TextManagerListener {

	void stringFound(String bundleFamily, String key);

	void stringNotFound(String key);
}
