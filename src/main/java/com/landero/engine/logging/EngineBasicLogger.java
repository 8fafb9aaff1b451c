package com.landero.engine.logging;

/**
 * Plain-text logging at the four levels, without throwable or identifiable.
 */
public interface EngineBasicLogger {

    /**
     * Logs a debug message.
     *
     * @param text
     *            the debug message.
     */
    public void debug(String text);

    /**
     * Logs an info message.
     *
     * @param text
     *            the info message.
     */
    public void info(String text);

    /**
     * Logs a warning message.
     *
     * @param text
     *            the warning message.
     */
    public void warning(String text);

    /**
     * Logs an error message.
     *
     * @param text
     *            the error message.
     */
    public void error(String text);
}
