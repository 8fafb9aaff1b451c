package com.landero.engine.i18n;

import com.landero.engine.services.EngineService;
import com.landero.engine.services.EngineServiceManager;

import java.util.Locale;

/**
 * An interface for managing translations.
 * 
 *
 */
public interface TextManager extends EngineService {

	/**
	 * Returns the translation for a text.
	 * 
	 * @param bundleFamily The name of the assembly (class) to which the text refers.
	 * @param key The key to the text to be translated.
	 * @param locale The desired location.
	 * @return The translation.
	 */
	String getString(String bundleFamily, String key, Locale locale);

	/**
	 * Returns the translation for a text from the texts associated with the engine.
	 * 
	 * @param key The key to the text to be translated.
	 * @param locale The desired location.
	 * @return The translation.
	 */
	String getString(String key, Locale locale);

	/**
	 * Adds listeners to the text manager.
	 * 
	 * @param listener The listeners being added.
	 */
	void addListener(TextManagerListener listener);

	/**
	 * Removes listeners from the text manager.
	 * 
	 * @param listener The listeners to be removed.
	 */
	void removeListener(TextManagerListener listener);

	/**
	 * Registers an additional resource bundle.
	 * 
	 * @param bundleFamilyName The bundle name.
	 */
	void registerBundle(String bundleFamilyName);

	/**
	 * Unregisters the resource class.
	 * 
	 * @param bundleFamilyName The bundle name.
	 */
	void unregisterBundle(String bundleFamilyName);

	/**
	 * Registers a class for package translation.
	 * 
	 * @param bundleFamilyClass The bundle class.
	 */
	void registerClassBundle(Class<?> bundleFamilyClass);

	/**
	 * Unregisters the package translation class.
	 * 
	 * @param bundleFamilyClass The bundle class.
	 */
	void unregisterClassBundle(Class<?> bundleFamilyClass);

	/**
	 * Sets the parameter indicating whether the text is to be converted to Latin.
	 * 
	 * @param forceToLatin Indication of whether the text is to be converted to Latin.
	 */
	void setForceToLatin(boolean forceToLatin);

	/**
	 * Returns the text manager.
	 * 
	 * @return The text management system.
	 */
	static TextManager getManager() {

		// Resolves the active implementation through the service registry. TextManagerDefault is
		// marked as the default provider.
		return EngineServiceManager.getServiceProvider(TextManager.class);
	}

	/**
	 * Initialization of translations.
	 * 
	 * @param key The translation key.
	 * @param value The translation value.
	 */
	static void init(String key, String value) {

		// Stores a fallback text by key. It is static and independent of which manager is active.
		TextRepository.set(key, value);
	}

	/**
	 * Returns the translation for a text from the texts associated with the engine.
	 * 
	 * @param key The key to the text to be translated.
	 * @param locale The desired location.
	 * @return The translation.
	 */
	static String get(String key, Locale locale) {

		// Every call resolves the manager again, so a provider that is swapped in takes effect
		// immediately.
		return getManager().getString(key, locale);
	}

	/**
	 * Returns the translation for a text.
	 * 
	 * @param bundleFamily The name of the assembly (class) to which the text refers.
	 * @param key The key to the text to be translated.
	 * @param locale The desired location.
	 * @return The translation.
	 */
	static String get(String bundleFamily, String key, Locale locale) {

		// Looks up the key in the named bundle family through the current manager.
		return getManager().getString(bundleFamily, key, locale);
	}
}
