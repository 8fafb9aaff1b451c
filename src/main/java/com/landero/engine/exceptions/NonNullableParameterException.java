package com.landero.engine.exceptions;

import com.landero.engine.i18n.EngineMessage;
import com.landero.engine.i18n.TextManager;

/**
 * An exception that is raised when a parameter is null when this is not allowed.
 * 
 *
 */
public class NonNullableParameterException extends EngineSimpleException {

	private static final long serialVersionUID = 1L;

	static {

		// Registers the default title under this class's fully qualified name, which
		// toString(Locale) uses as the lookup key.
		TextManager.init(NonNullableParameterException.class.getName(), "Non-nullable parameter : ");
	}

	/**
	 * Creates a new exception.
	 * 
	 * @param columnName The name of the column where the null value was passed.
	 */
	public NonNullableParameterException(EngineMessage columnName) {

		super(columnName);
	}

	/**
	 * Creates a new exception.
	 * 
	 * @param clazz The class where the null value was passed.
	 * @param methodName The method name in which a null was passed.
	 * @param parameterName The name of the parameter to which the null value was assigned.
	 */
	public NonNullableParameterException(Class<?> clazz, String methodName, String parameterName) {

		// Builds a message of the form "com.x.Foo : bar : baz". It is unlocalized, so it is never
		// translated. A null clazz throws NullPointerException.
		this(EngineMessage.unlocalized(new StringBuilder(clazz.getName()).append(" : ").append(methodName).append(" : ")
				.append(parameterName).toString()));
	}
}
