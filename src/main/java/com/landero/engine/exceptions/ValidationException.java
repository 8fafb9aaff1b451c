package com.landero.engine.exceptions;

import com.landero.engine.i18n.EngineMessage;

/**
 * Parent class for all validation exceptions.
 * 
 *
 */
public abstract class ValidationException extends EngineSimpleException {

	private static final long serialVersionUID = 1L;

	/**
	 * Creates a new exception.
	 * 
	 * @param keys Keys to be used for i18n translation of the message.
	 */
	protected ValidationException(EngineMessage... keys) {

		// Keys are passed on as Localizable messages, and each one controls whether it is
		// translated.
		super(keys);
	}
}
