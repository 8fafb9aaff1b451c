/*
 * Configuration error whose message is passed on unlocalized to EngineSimpleException.
 */
package com.landero.engine.config;

import com.landero.engine.exceptions.EngineSimpleException;
import com.landero.engine.i18n.EngineMessage;
import com.landero.engine.i18n.TextManager;

/**
 * An error in the engine's configuration.
 *
 */
public class ConfigurationException extends EngineSimpleException {

    private static final long serialVersionUID = 1L;

    static {
        // Runs once when the class loads, registering a text with TextManager under this class's
        // full name.
        TextManager.init(ConfigurationException.class.getName(), "Configuration error : ");
    }

    public ConfigurationException(String message) {
        super(EngineMessage.unlocalized(message));
    }

}
