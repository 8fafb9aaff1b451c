package com.landero.engine.i18n;

import com.landero.engine.services.EngineServiceProvider;

import java.util.Locale;

/**
 * An empty implementation of the TextManager interface.
 * 
 *
 */
@EngineServiceProvider(forService = TextManager.class, isDefault = true)
public class TextManagerDefault implements TextManager {

	/**
	 * The fallback returns the key itself, so untranslated keys show up verbatim.
	 */
	@Override
	public String getString(String bundleFamily, String key, Locale locale) {

		return key;
	}

	@Override
	public String getString(String key, Locale locale) {

		// The text registered with TextManager.init, else the key itself, so untranslated keys show up verbatim.
		String text = TextRepository.get(key);
		return text != null ? text : key;
	}

	/**
	 * Listeners are ignored, so no stringFound or stringNotFound events are ever sent.
	 */
	@Override
	public void addListener(TextManagerListener listener) {

	}

	@Override
	public void removeListener(TextManagerListener listener) {

	}

	@Override
	public void registerBundle(String bundleFamilyName) {

	}

	@Override
	public void unregisterBundle(String bundleFamilyName) {

	}

	@Override
	public void registerClassBundle(Class<?> bundleFamilyClass) {

	}

	@Override
	public void unregisterClassBundle(Class<?> bundleFamilyClass) {

	}

	/**
	 * Ignored, so no conversion to Latin takes place.
	 */
	@Override
	public void setForceToLatin(boolean forceToLatin) {

	}
}
