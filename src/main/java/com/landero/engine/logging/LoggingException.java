/*
 * Engine exception for logging failures that passes its message object to EngineSimpleException
 * and adds nothing else.
 */
package com.landero.engine.logging;

import com.landero.engine.exceptions.EngineSimpleException;
import com.landero.engine.i18n.EngineMessage;

public class LoggingException extends EngineSimpleException {

    /**
     * Defaní verze povinného položky <code>serialVersionUID</code>.
     */
    private static final long serialVersionUID = 1L;

    public LoggingException(final EngineMessage message) {
        super( message );
    }

}
