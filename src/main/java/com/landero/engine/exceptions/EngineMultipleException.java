package com.landero.engine.exceptions;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

/**
 * A complex exception that can consist of multiple simple exceptions of this type.
 * 
 *
 */
public final class EngineMultipleException extends EngineException {

	private static final long serialVersionUID = 1L;

	private final List<EngineSimpleException> exceptions = new ArrayList<>();

	/**
	 * Creates a complex exception with no simple exceptions.
	 */
	public EngineMultipleException() {

	}

	/**
	 * Creates a complex exception with simple exceptions.
	 */
	public EngineMultipleException(EngineSimpleException... exceptions) {

		// Throws NullPointerException when the varargs array itself is null. Null elements are
		// kept as they are.
		Stream.of(exceptions).forEach(this::add);
	}

	/**
	 * Removes all simple exceptions.
	 */
	public void clear() {

		exceptions.clear();
	}

	/**
	 * Add a simple exception.
	 */
	public void add(EngineSimpleException e) {

		// No deduplication, so the same exception may appear more than once.
		exceptions.add(e);
	}

	/**
	 * Remove a simple exception.
	 */
	public void remove(EngineSimpleException e) {

		exceptions.remove(e);
	}

	/**
	 * Returns the simple exceptions that make up this exception.
	 * 
	 * @return The simple exceptions.
	 */
	public List<EngineSimpleException> getExceptions() {

		// Returns the live internal list, so changes made by callers alter this exception.
		return exceptions;
	}
}
