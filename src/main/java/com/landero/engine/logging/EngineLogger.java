package com.landero.engine.logging;

import com.landero.engine.services.EngineServiceManager;

/**
 * Interface to the Engine standard logger. You should use the static method to
 * retrieve the right logger for the class.
 *
 * @see EngineIdentifiableLogger
 */
public interface EngineLogger extends EngineSimpleLogger, EngineSupplierLogger {

    /**
     * Looks the manager up through the service manager on every call, so no reference is held
     * here.
     */
    static LoggingManager getManager() {

        return EngineServiceManager.getServiceProvider( LoggingManager.class );
    }

    /**
     * Returns the logger for clazz from the current manager, which decides whether loggers are
     * reused.
     */
    static EngineLogger of(final Class<?> clazz) {

        return getManager().of( clazz );
    }
}
