/*
 * Exception naming a class whose instance could not be created, keeping the underlying failure.
 */
package com.landero.engine.util.reflections;

import com.landero.engine.exceptions.EngineSimpleException;
import com.landero.engine.i18n.EngineMessage;
import com.landero.engine.i18n.TextManager;

public class ObjectCreationException extends EngineSimpleException {

	private static final long serialVersionUID = 1L;
	/**
	 * The exception raised during instantiation, exposed to callers through getCauseException.
	 */
	private final Exception exception;

	static {
		// Runs once at class initialization, passing this class's name and an English default text
		// to TextManager.
		TextManager.init(ObjectCreationException.class.getName(), "Creation of an object failed : ");
	}

	ObjectCreationException(Class<?> clazz, Exception exception) {
		super(EngineMessage.unlocalized(clazz.getName()));
		this.exception = exception;
	}

	public Exception getCauseException() {
		return exception;
	}

}
