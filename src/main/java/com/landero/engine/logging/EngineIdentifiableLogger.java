package com.landero.engine.logging;

import com.landero.engine.objects.Identifiable;

/**
 * Variants that put an identifiable into the logged text. AbstractLogger writes it as a "[id] "
 * prefix and adds no prefix when it is null.
 */
public interface EngineIdentifiableLogger {

    /**
     * Logs a debug message with an identifiable as a part of the text.
     *
     * @param identifiable
     *            the identifiable
     * @param text
     *            the debug message
     */
    public void debug(Identifiable identifiable, String text);

    /**
     * Logs a debug message with an identifiable as a part of the text and the
     * exception.
     *
     * @param identifiable
     *            the identifiable
     * @param text
     *            the debug message
     * @param e
     *            the throwable
     */
    public void debug(Identifiable identifiable, String text, Throwable e);

    /**
     * Logs an info message with an identifiable as a part of the text.
     *
     * @param identifiable
     *            the identifiable
     * @param text
     *            the info message
     */
    public void info(Identifiable identifiable, String text);

    /**
     * Logs an info message with an identifiable as a part of the text and the
     * exception.
     *
     * @param identifiable
     *            the identifiable
     * @param text
     *            the info message
     * @param e
     *            the throwable
     */
    public void info(Identifiable identifiable, String text, Throwable e);

    /**
     * Logs a warning message with an identifiable as a part of the text.
     *
     * @param identifiable
     *            the identifiable
     * @param text
     *            the warning message
     */
    public void warning(Identifiable identifiable, String text);

    /**
     * Logs a warning message with an identifiable as a part of the text and the
     * exception.
     *
     * @param identifiable
     *            the identifiable
     * @param text
     *            the warning message
     * @param e
     *            the throwable
     */
    public void warning(Identifiable identifiable, String text, Throwable e);

    /**
     * Logs an error message with an identifiable as a part of the text.
     *
     * @param identifiable
     *            the identifiable
     * @param text
     *            the error message
     */
    public void error(Identifiable identifiable, String text);

    /**
     * Logs an error message with an identifiable as a part of the text and the
     * exception.
     *
     * @param identifiable
     *            the identifiable
     * @param text
     *            the error message
     * @param e
     *            the throwable
     */
    public void error(Identifiable identifiable, String text, Throwable e);
}
