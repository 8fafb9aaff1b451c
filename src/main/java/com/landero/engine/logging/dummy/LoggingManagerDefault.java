/*
 * Default provider for the logging manager service, handing out the shared no-op logger whatever
 * class asks for one.
 */
package com.landero.engine.logging.dummy;

import com.landero.engine.logging.AbstractLoggingManager;
import com.landero.engine.logging.EngineLogger;
import com.landero.engine.logging.LoggingManager;
import com.landero.engine.services.EngineServiceProvider;

@EngineServiceProvider(
        forService = LoggingManager.class,
        isDefault = true)
public class LoggingManagerDefault extends AbstractLoggingManager {

    @Override
    public EngineLogger createLogger(Class<?> clazz) {
        // The class argument is ignored, and every caller receives the same stateless instance.
        return LoggerDefault.INSTANCE;
    }
}
