package com.landero.engine.exceptions;

/**
 * An exception that is raised when an operation is requested that is not supported.
 * 
 *
 */
public class UnsupportedOperationException extends EngineSimpleException {

	/**
	 * Shadows java.lang.UnsupportedOperationException within this package.
	 */
	private static final long serialVersionUID = 1L;
}
