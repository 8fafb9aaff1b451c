/*
 * Keeps one logger per class in a concurrent map and builds it only on the first request.
 */
package com.landero.engine.logging;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public abstract class AbstractLoggingManager implements LoggingManager {

    private final Map<Class<?>, EngineLogger> loggers = new ConcurrentHashMap<>();

    public AbstractLoggingManager() {
        super();
    }

    @Override
    public final EngineLogger of(final Class<?> clazz) {

        // Later calls return the cached logger; a null class throws NullPointerException.
        return loggers.computeIfAbsent( clazz, this::createLogger );
    }
}
