/*
 * Exception carrying the fully qualified name of a type for which no implementation was found on
 * the classpath.
 */
package com.landero.engine.util.reflections;

import com.landero.engine.exceptions.EngineSimpleException;
import com.landero.engine.i18n.EngineMessage;
import com.landero.engine.i18n.TextManager;

public class ImplementationNotFoundException extends EngineSimpleException {

	private static final long serialVersionUID = 1L;

	static {
		// Runs once when the class is initialized, passing its name and an English default text to
		// TextManager.
		TextManager.init(ImplementationNotFoundException.class.getName(), "No implementation found for an interface : ");
	}

	/**
	 * Package-private, so it is thrown only from this package, as ReflectionUtils.create does.
	 */
	ImplementationNotFoundException(Class<?> clazz) {
		super(EngineMessage.unlocalized(clazz.getName()));
	}

}
