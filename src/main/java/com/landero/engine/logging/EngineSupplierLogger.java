package com.landero.engine.logging;

import com.landero.engine.objects.Identifiable;

import java.util.function.Supplier;

/**
 * Variants that take the message as a supplier. When get is called is up to the implementation,
 * and AbstractLogger calls it immediately.
 */
public interface EngineSupplierLogger {

    /**
     * Logs a debug message.
     *
     * @param supplier
     *            wraps the debug message.
     */
    public void debug(Supplier<String> supplier);

    /**
     * Logs a debug message with an identifiable as a part of the text.
     *
     * @param identifiable
     *            the identifiable
     * @param supplier
     *            wraps the debug message
     */
    public void debug(Identifiable identifiable, Supplier<String> supplier);

    /**
     * Logs a debug message with additional throwable information.
     *
     * @param supplier
     *            wraps the debug message.
     * @param e
     *            the throwable.
     */
    public void debug(Supplier<String> supplier, Throwable e);

    /**
     * Logs a debug message with an identifiable as a part of the text and
     * additional throwable information.
     *
     * @param identifiable
     *            the identifiable
     * @param supplier
     *            wraps the debug message
     * @param e
     *            the additional throwable.
     */
    public void debug(Identifiable identifiable, Supplier<String> supplier, Throwable e);

    /**
     * Logs an info message.
     *
     * @param supplier
     *            wraps the info message.
     */
    public void info(Supplier<String> supplier);

    /**
     * Logs an info message with an identifiable as a part of the text.
     *
     * @param identifiable
     *            the identifiable
     * @param supplier
     *            wraps the info message
     */
    public void info(Identifiable identifiable, Supplier<String> supplier);

    /**
     * Logs an info message with additional throwable information.
     *
     * @param supplier
     *            wraps the info message.
     * @param e
     *            the additional throwable.
     */
    public void info(Supplier<String> supplier, Throwable e);

    /**
     * Logs an info message with an identifiable as a part of the text and
     * additional throwable information.
     *
     * @param identifiable
     *            the identifiable
     * @param supplier
     *            wraps the info message
     * @param e
     *            the additional throwable.
     */
    public void info(Identifiable identifiable,
            Supplier<String> supplier, Throwable e);

    /**
     * Logs a warning message.
     *
     * @param supplier
     *            wraps the warning message.
     */
    public void warning(Supplier<String> supplier);

    /**
     * Logs a warning message with an identifiable as a part of the text.
     *
     * @param identifiable
     *            the identifiable
     * @param supplier
     *            wraps the warning message
     */
    public void warning(Identifiable identifiable, Supplier<String> supplier);

    /**
     * Logs a warning message with additional throwable information.
     *
     * @param supplier
     *            wraps the warning message.
     * @param e
     *            the additional throwable.
     */
    public void warning(Supplier<String> supplier, Throwable e);

    /**
     * Logs a warning message with an identifiable as a part of the text and
     * additional throwable information.
     *
     * @param identifiable
     *            the identifiable
     * @param supplier
     *            wraps the warning message
     * @param e
     *            the additional throwable.
     */
    public void warning(Identifiable identifiable, Supplier<String> supplier, Throwable e);

    /**
     * Logs an error message.
     *
     * @param supplier
     *            wraps the error message.
     */
    public void error(Supplier<String> supplier);

    /**
     * Logs an error message with an identifiable as a part of the text.
     *
     * @param identifiable
     *            the identifiable
     * @param supplier
     *            wraps the error message
     */
    public void error(Identifiable identifiable, Supplier<String> supplier);

    /**
     * Logs an error message with additional throwable information.
     *
     * @param supplier
     *            wraps the error message.
     * @param e
     *            the additional throwable.
     */
    public void error(Supplier<String> supplier, Throwable e);

    /**
     * Logs an error message with an identifiable as a part of the text and
     * additional throwable information.
     *
     * @param identifiable
     *            the identifiable
     * @param supplier
     *            wraps the error message
     * @param e
     *            the additional throwable.
     */
    public void error(Identifiable identifiable, Supplier<String> supplier, Throwable e);
}
