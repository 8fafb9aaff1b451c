/*
 * Adapts the engine logger interface onto a named java.util.logging logger. Each engine level maps
 * to one JDK level: debug goes to FINE, info to INFO, warning to WARNING and error to SEVERE. The
 * four plain-String overloads build their text eagerly through decorateText, which adds thread and
 * logger-name prefixes as the shared configuration directs. Overloads taking an identifiable, a
 * throwable or a supplier pass a lambda instead. That text is built only when the JDK logger
 * accepts the level, and it is made from the inherited prefix and exception helpers rather than
 * decorateText.
 */
package com.landero.engine.logging.engine;

import com.landero.engine.logging.AbstractLogger;
import com.landero.engine.logging.LoggingLevel;
import com.landero.engine.objects.Identifiable;

import java.util.function.Supplier;
import java.util.logging.Level;
import java.util.logging.Logger;

class LoggerEngine extends AbstractLogger {

    /**
     * Obtained by name from java.util.logging, which returns the same Logger for the same name.
     * Loggers created for one class therefore share its level and handlers.
     */
    private Logger logger;
    /**
     * Shared with the manager that created this logger and read on every plain-String call.
     */
    private LoggerConfiguration configuration;

    LoggerEngine(String name, LoggerConfiguration configuration) {
        logger = Logger.getLogger(name);
        this.configuration = configuration;
    }

    /**
     * Builds the prefixes in a fixed order: thread name, thread id, logger name, then the text.
     * With all three flags set, thread "main", id 1, logger "com.x.Foo" and text "hi", the result
     * is "[main] [1] [com.x.Foo] hi". With no flags set, the text comes back unchanged.
     */
    private String decorateText(String text) {
        StringBuilder message = new StringBuilder();

        // Reads the calling thread's name at call time, so the prefix reflects whichever thread
        // logs, not the one that created the logger.
        if (configuration.logThreadName()) {
            message.append("[")
                    .append(Thread.currentThread().getName())
                    .append("] ");
        }

        if (configuration.logThreadId()) {
            message.append("[")
                    .append(Thread.currentThread().getId())
                    .append("] ");
        }

        if (configuration.logLoggerName()) {
            message.append("[")
                    .append(logger.getName())
                    .append("] ");
        }

        message.append(text);

        return message.toString();
    }

    /**
     * The decorated string is built before the JDK logger checks the level, so the prefix work
     * happens even when FINE is disabled.
     */
    @Override
    public void debug(String message) {
        logger.fine(decorateText(message));
    }

    @Override
    public void info(String message) {
        logger.info(decorateText(message));
    }

    @Override
    public void warning(String message) {
        logger.warning(decorateText(message));
    }

    @Override
    public void error(String message) {
        logger.severe(decorateText(message));
    }

    /**
     * The lambda delays building the identifiable prefix and joining it to the message until the
     * logger has accepted FINE. Nothing is built when debug output is off.
     */
    @Override
    public void debug(Identifiable identifiable, String message) {
        logger.fine(() -> createIdentifiableTextPrefix(identifiable) + message);
    }

    @Override
    public void info(Identifiable identifiable, String message) {
        logger.info(() -> createIdentifiableTextPrefix(identifiable) + message);
    }

    @Override
    public void warning(Identifiable identifiable, String message) {
        logger.warning(() -> createIdentifiableTextPrefix(identifiable) + message);
    }

    @Override
    public void error(Identifiable identifiable, String message) {
        logger.severe(() -> createIdentifiableTextPrefix(identifiable) + message);
    }

    /**
     * Identifiable, message and throwable all go to the inherited createExceptionText, and the
     * throwable becomes part of the text rather than being passed to the JDK logger.
     */
    @Override
    public void debug(Identifiable identifiable, String message, Throwable throwable) {
        logger.fine(() -> createExceptionText(identifiable, message, throwable));
    }

    @Override
    public void info(Identifiable identifiable, String message, Throwable throwable) {
        logger.info(() -> createExceptionText(identifiable, message, throwable));
    }

    @Override
    public void warning(Identifiable identifiable, String message, Throwable throwable) {
        logger.warning(() -> createExceptionText(identifiable, message, throwable));
    }

    @Override
    public void error(Identifiable identifiable, String message, Throwable throwable) {
        logger.severe(() -> createExceptionText(identifiable, message, throwable));
    }

    @Override
    public void debug(String message, Throwable throwable) {
        // Null stands in for the identifiable when the caller gives none, and createExceptionText
        // receives it as is.
        logger.fine(() -> createExceptionText(null, message, throwable));
    }

    @Override
    public void info(String message, Throwable throwable) {
        logger.info(() -> createExceptionText(null, message, throwable));
    }

    @Override
    public void warning(String message, Throwable throwable) {
        logger.warning(() -> createExceptionText(null, message, throwable));
    }

    @Override
    public void error(String message, Throwable throwable) {
        logger.severe(() -> createExceptionText(null, message, throwable));
    }

    @Override
    public void debug(Supplier<String> messageSupplier) {
        // The caller's supplier is handed straight to the JDK logger, so it runs only if FINE is
        // loggable, and its text gets no prefix of any kind.
        logger.fine(messageSupplier);
    }

    @Override
    public void debug(Identifiable identifiable, Supplier<String> messageSupplier) {
        // The supplier is called inside the outer lambda, so the caller's message code also runs
        // only when the level is enabled.
        logger.fine(() -> createIdentifiableTextPrefix(identifiable) + messageSupplier.get());
    }

    @Override
    public void debug(Supplier<String> messageSupplier, Throwable throwable) {
        // The caller's supplier is invoked only inside the lambda, so building the message and the
        // exception text both wait until FINE is accepted.
        logger.fine(() -> createExceptionText(null, messageSupplier.get(), throwable));
    }

    @Override
    public void debug(Identifiable identifiable, Supplier<String> messageSupplier, Throwable throwable) {
        logger.fine(() -> createExceptionText(identifiable, messageSupplier.get(), throwable));
    }

    @Override
    public void info(Supplier<String> messageSupplier) {
        logger.info(messageSupplier);
    }

    @Override
    public void info(Identifiable identifiable, Supplier<String> messageSupplier) {
        logger.info(() -> createIdentifiableTextPrefix(identifiable) + messageSupplier.get());
    }

    @Override
    public void info(Supplier<String> messageSupplier, Throwable throwable) {
        logger.info(() -> createExceptionText(null, messageSupplier.get(), throwable));
    }

    @Override
    public void info(Identifiable identifiable, Supplier<String> messageSupplier, Throwable throwable) {
        logger.info(() -> createExceptionText(identifiable, messageSupplier.get(), throwable));
    }

    @Override
    public void warning(Supplier<String> messageSupplier) {
        logger.warning(messageSupplier);
    }

    @Override
    public void warning(Identifiable identifiable, Supplier<String> messageSupplier) {
        logger.warning(() -> createIdentifiableTextPrefix(identifiable) + messageSupplier.get());
    }

    @Override
    public void warning(Supplier<String> messageSupplier, Throwable throwable) {
        logger.warning(() -> createExceptionText(null, messageSupplier.get(), throwable));
    }

    @Override
    public void warning(Identifiable identifiable, Supplier<String> messageSupplier, Throwable throwable) {
        logger.warning(() -> createExceptionText(identifiable, messageSupplier.get(), throwable));
    }

    @Override
    public void error(Supplier<String> messageSupplier) {
        logger.severe(messageSupplier);
    }

    @Override
    public void error(Identifiable identifiable, Supplier<String> messageSupplier) {
        logger.severe(() -> createIdentifiableTextPrefix(identifiable) + messageSupplier.get());
    }

    @Override
    public void error(Supplier<String> messageSupplier, Throwable throwable) {
        logger.severe(() -> createExceptionText(null, messageSupplier.get(), throwable));
    }

    @Override
    public void error(Identifiable identifiable, Supplier<String> messageSupplier, Throwable throwable) {
        logger.severe(() -> createExceptionText(identifiable, messageSupplier.get(), throwable));
    }

    @Override
    public boolean isInfoEnabled() {
        // Uses the JDK logger's effective level, which comes from a parent logger when this one
        // has no level of its own.
        return logger.isLoggable(Level.INFO);
    }

    @Override
    public boolean isWarnEnabled() {
        return logger.isLoggable(Level.WARNING);
    }

    @Override
    public boolean isDebugEnabled() {
        // Debug maps to FINE, matching the level that the debug overloads log at.
        return logger.isLoggable(Level.FINE);
    }

    @Override
    public boolean isErrorEnabled() {
        return logger.isLoggable(Level.SEVERE);
    }

    /**
     * Sets the level on the shared JDK logger, so the change also applies to every other logger
     * with the same name. A null level makes the switch throw a NullPointerException. A constant
     * not listed below leaves the current level in place.
     */
    @Override
    public void setLoggingLevel(LoggingLevel level) {
        switch (level) {
            case DEBUG:
                logger.setLevel(Level.FINE);
                break;
            case INFO:
                logger.setLevel(Level.INFO);
                break;
            case WARN:
                logger.setLevel(Level.WARNING);
                break;
            case ERROR:
                logger.setLevel(Level.SEVERE);
                break;
        }
    }
}
