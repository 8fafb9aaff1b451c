package com.landero.engine.logging;

/**
 * Variants that attach a throwable. AbstractLogger passes empty text for the methods that take
 * only a throwable.
 */
public interface EngineThrowableLogger {

    /**
     * Logs a debug message with additional information of throwable.
     *
     * @param e
     *            the throwable.
     */
    public void debug(Throwable e);

    /**
     * Logs an info message with additional information of throwable.
     *
     * @param e
     *            the throwable.
     */
    public void info(Throwable e);

    /**
     * Logs a warning message with additional information of throwable.
     *
     * @param e
     *            the throwable.
     */
    public void warning(Throwable e);

    /**
     * Logs an error message with additional information of throwable.
     *
     * @param e
     *            the throwable.
     */
    public void error(Throwable e);

    /**
     * Logs a debug message with additional throwable information.
     *
     * @param text
     *            the debug message.
     * @param e
     *            the additional throwable.
     */
    public void debug(String text, Throwable e);

    /**
     * Logs an info message with additional throwable information.
     *
     * @param text
     *            the info message.
     * @param e
     *            the additional throwable.
     */
    public void info(String text, Throwable e);

    /**
     * Logs a warning message with additional throwable information.
     *
     * @param text
     *            the warning message.
     * @param e
     *            the additional throwable.
     */
    public void warning(String text, Throwable e);

    /**
     * Logs an error message with additional throwable information.
     *
     * @param text
     *            the error message.
     * @param e
     *            the additional throwable.
     */
    public void error(String text, Throwable e);
}
