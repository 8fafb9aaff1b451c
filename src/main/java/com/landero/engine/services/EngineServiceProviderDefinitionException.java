/*
 * Signals a bad service-to-provider mapping; its message is passed on as an unlocalized engine
 * message.
 */
package com.landero.engine.services;

import com.landero.engine.exceptions.EngineSimpleException;
import com.landero.engine.i18n.EngineMessage;
import com.landero.engine.i18n.TextManager;

public class EngineServiceProviderDefinitionException extends EngineSimpleException {

	private static final long serialVersionUID = 1L;

	static {
		// Registers a default text for this exception under its class name when the class loads.
		TextManager.init(EngineServiceProviderDefinitionException.class.getName(), "Error defining service provider : ");
	}
	
	public EngineServiceProviderDefinitionException(String message) {
		super(EngineMessage.unlocalized(message));
	}

}
