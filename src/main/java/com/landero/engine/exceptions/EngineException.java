package com.landero.engine.exceptions;

/**
 * An abstract class for all exceptions.
 * 
 *
 */
public abstract class EngineException extends Exception {

	/**
	 * Checked base type shared by the simple and multiple engine exceptions.
	 */
	private static final long serialVersionUID = 1L;
}
