/*
 * Logging manager that hands out java.util.logging-backed engine loggers. On construction it loads
 * a properties file from resources into the global JDK LogManager, then reads three
 * engine-specific flags from it. If the file is missing or can't be read, the field defaults stay
 * in effect and a fixed logger reports the problem. Each logger created afterwards gets the
 * configuration object current at that moment.
 */
package com.landero.engine.logging.engine;

import com.landero.engine.io.IOUtils;
import com.landero.engine.logging.AbstractLoggingManager;
import com.landero.engine.logging.EngineLogger;
import com.landero.engine.logging.LoggingManager;
import com.landero.engine.services.EngineServiceProvider;

import java.io.IOException;
import java.io.InputStream;
import java.util.logging.LogManager;

@EngineServiceProvider(forService = LoggingManager.class)
public class LoggingManagerEngine extends AbstractLoggingManager {

    // Defaults match those used when the properties are absent, in case the configuration can't be read
    private LoggerConfiguration configuration = new LoggerConfiguration(false, false, true);

    private final static String CONFIGURATION_FILE_NAME = "enginelogging.properties";

    public LoggingManagerEngine() {
        loadConfiguration();
    }

    /**
     * Property rules: thread name and thread id are logged only when their values equal "true",
     * ignoring case. The logger name is logged unless its value equals "false". A missing property
     * gives null, which matches neither string, so the defaults are no thread name or id, with the
     * logger name shown.
     */
    private void readEngineSpecificProperties(LogManager manager) {
        boolean logThreadName = "true".equalsIgnoreCase(manager.getProperty("engine.logging.thread.name"));
        boolean logThreadId = "true".equalsIgnoreCase(manager.getProperty("engine.logging.thread.id"));
        boolean logLoggerName = !"false".equalsIgnoreCase(manager.getProperty("engine.logging.logger.name"));

        configuration = new LoggerConfiguration(logThreadName, logThreadId, logLoggerName);
    }

    /**
     * Reports load failures through a logger built with all three prefixes on. Reading the
     * configuration replaces the JDK LogManager's global properties. It must come before the
     * engine flags are read, because those flags come from the properties it loads. If it throws,
     * the flags are never read and the default configuration stays.
     */
    private void loadConfiguration() {
        LoggerEngine defaultLogger = new LoggerEngine("defaultLogger",
                new LoggerConfiguration(true, true, true));
        try (InputStream inputStream = IOUtils.getResourceInputStream(CONFIGURATION_FILE_NAME)) {
            // The resource lookup may return null. try-with-resources accepts a null resource and
            // skips closing it, so only this branch needs the check.
            if (inputStream != null) {
                LogManager.getLogManager().readConfiguration(inputStream);
                readEngineSpecificProperties(LogManager.getLogManager());
            } else {
                defaultLogger.error("Logging configuration file <" + CONFIGURATION_FILE_NAME + "> not found.");
            }
        } catch (SecurityException | IOException e) {
            defaultLogger.error("Error reading configuration file <" + CONFIGURATION_FILE_NAME + ">");
        }
    }

    @Override
    public EngineLogger createLogger(Class<?> clazz) {
        // Creates a new logger on each call, named after the class's fully qualified name and
        // sharing this manager's configuration object.
        return new LoggerEngine(clazz.getName(), configuration);
    }
}
