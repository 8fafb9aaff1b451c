package com.landero.engine.logging;

import com.landero.engine.services.EngineService;

/**
 * Service that makes loggers. createLogger builds a new one, while of may return a cached logger,
 * as AbstractLoggingManager does.
 */
public interface LoggingManager extends EngineService {

    /**
     * Provides logger for (generic) class.
     *
     * @param clazz
     *            the (generic) class
     *
     * @return the logger.
     */
    EngineLogger createLogger(Class<?> clazz);

    /**
     * Creates an instance of EngineLogger specified for the given {@code clazz}.
     *
     * @param clazz
     *            the class.
     * @return an instance of EngineLogger.
     */
    EngineLogger of(Class<?> clazz);
}
