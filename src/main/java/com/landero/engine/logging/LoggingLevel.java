package com.landero.engine.logging;

/**
 * Enumeration for default logging levels.
 */
public enum LoggingLevel {

    /**
     * Level for debug messages.
     */
    DEBUG,
    /**
     * Level for info messages.
     */
    INFO,
    /**
     * Level for warn messages.
     */
    WARN,
    /**
     * Level for error messages.
     */
    ERROR
}
