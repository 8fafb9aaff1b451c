/*
 * Implements the engine logger interface as a no-op, so code can hold a logger without any output
 * being produced. Every logging overload has an empty body and drops its message, identifiable and
 * throwable. All four level checks return false, so callers that test them before building text
 * skip that work. A single shared instance serves every caller, because the class keeps no state.
 */
package com.landero.engine.logging.dummy;

import com.landero.engine.logging.EngineLogger;
import com.landero.engine.logging.LoggingLevel;
import com.landero.engine.objects.Identifiable;

import java.util.function.Supplier;

public class LoggerDefault implements EngineLogger {

    /**
     * The one instance handed out. It is shareable across classes and threads because the logger
     * holds no fields and does nothing.
     */
    public static final LoggerDefault INSTANCE = new LoggerDefault();

    /**
     * Private, so INSTANCE stays the only object of this type.
     */
    private LoggerDefault() {
    }

    /**
     * Discarded: a message given to any plain-String overload is never formatted or written.
     */
    @Override
    public void debug(String message) {
    }

    @Override
    public void info(String message) {
    }

    @Override
    public void warning(String message) {
    }

    @Override
    public void error(String message) {
    }

    @Override
    public void debug(Identifiable identifiable, String message) {
    }

    @Override
    public void info(Identifiable identifiable, String message) {
    }

    @Override
    public void warning(Identifiable identifiable, String message) {

    }

    @Override
    public void error(Identifiable identifiable, String message) {

    }

    @Override
    public void debug(Identifiable identifiable, String message, Throwable throwable) {

    }

    @Override
    public void info(Identifiable identifiable, String message, Throwable throwable) {

    }

    @Override
    public void warning(Identifiable identifiable, String message, Throwable throwable) {

    }

    @Override
    public void error(Identifiable identifiable, String message, Throwable throwable) {

    }

    @Override
    public void debug(String message, Throwable throwable) {

    }

    @Override
    public void info(String message, Throwable throwable) {

    }

    @Override
    public void warning(String message, Throwable throwable) {

    }

    @Override
    public void error(String message, Throwable throwable) {

    }

    /**
     * The supplier is never invoked, so any work it would do to build the message is skipped
     * entirely.
     */
    @Override
    public void debug(Supplier<String> messageSupplier) {

    }

    @Override
    public void debug(Identifiable identifiable, Supplier<String> messageSupplier) {

    }

    @Override
    public void debug(Supplier<String> messageSupplier, Throwable throwable) {

    }

    @Override
    public void debug(Identifiable identifiable, Supplier<String> messageSupplier, Throwable throwable) {

    }

    @Override
    public void info(Supplier<String> messageSupplier) {

    }

    @Override
    public void info(Identifiable identifiable, Supplier<String> messageSupplier) {

    }

    @Override
    public void info(Supplier<String> messageSupplier, Throwable throwable) {

    }

    @Override
    public void info(Identifiable identifiable, Supplier<String> messageSupplier, Throwable throwable) {

    }

    @Override
    public void warning(Supplier<String> messageSupplier) {

    }

    @Override
    public void warning(Identifiable identifiable, Supplier<String> messageSupplier) {

    }

    @Override
    public void warning(Supplier<String> messageSupplier, Throwable throwable) {

    }

    @Override
    public void warning(Identifiable identifiable, Supplier<String> messageSupplier, Throwable throwable) {

    }

    @Override
    public void error(Supplier<String> messageSupplier) {

    }

    @Override
    public void error(Identifiable identifiable, Supplier<String> messageSupplier) {

    }

    @Override
    public void error(Supplier<String> messageSupplier, Throwable throwable) {

    }

    @Override
    public void error(Identifiable identifiable, Supplier<String> messageSupplier, Throwable throwable) {

    }

    /**
     * Always false, like the warn, debug and error checks below, so code that logs only when a
     * level is enabled never reaches the logging call.
     */
    @Override
    public boolean isInfoEnabled() {
        return false;
    }

    @Override
    public boolean isWarnEnabled() {
        return false;
    }

    @Override
    public boolean isDebugEnabled() {
        return false;
    }

    @Override
    public boolean isErrorEnabled() {
        return false;
    }

    /**
     * The level is ignored. After any call the four enabled checks still return false.
     */
    @Override
    public void setLoggingLevel(LoggingLevel level) {

    }

    /**
     * The throwable is dropped unread. Nothing touches its message or stack trace.
     */
    @Override
    public void debug(Throwable throwable) {

    }

    @Override
    public void info(Throwable throwable) {

    }

    @Override
    public void warning(Throwable throwable) {

    }

    @Override
    public void error(Throwable throwable) {

    }
}
