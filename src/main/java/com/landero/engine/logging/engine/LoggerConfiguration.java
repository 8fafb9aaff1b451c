/*
 * Holds three flags chosen by the engine logging manager that decide which prefixes a logger adds
 * to plain messages.
 */
package com.landero.engine.logging.engine;

class LoggerConfiguration {

    /**
     * Set only in the constructor; no setters exist, so loggers sharing one object all see the
     * same values.
     */
    private boolean logThreadName;
    private boolean logThreadId;
    private boolean logLoggerName;

    public LoggerConfiguration(boolean logThreadName, boolean logThreadId, boolean logLoggerName) {
        this.logThreadName = logThreadName;
        this.logThreadId = logThreadId;
        this.logLoggerName = logLoggerName;
    }

    public boolean logThreadName() {
        return logThreadName;
    }

    public boolean logThreadId() {
        return logThreadId;
    }

    public boolean logLoggerName() {
        return logLoggerName;
    }
}
