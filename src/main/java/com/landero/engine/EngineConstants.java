package com.landero.engine;

import java.util.Locale;

/**
 * Constants shared by the whole engine.
 */
public class EngineConstants {

	/**
	 * The locale used when none is given.
	 */
	public static final Locale DEFAULT_LOCALE = Locale.ENGLISH;

	/**
	 * Holds constants only, so it is never instantiated.
	 */
	private EngineConstants() {
	}

}
