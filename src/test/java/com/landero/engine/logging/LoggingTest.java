/*
 * Checks that EngineLogger writes through java.util.logging. A Handler is attached to the JUL
 * logger with the test class's name, and each record is captured as "LEVEL message". The expected
 * lines show the level mapping (WARN to WARNING, DEBUG to FINE, error to SEVERE) and the prefix:
 * "[class name]" by default, or "[id]" when an id supplier is given.
 */
package com.landero.engine.logging;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.ArrayList;
import java.util.List;
import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.Logger;

import org.junit.jupiter.api.Test;

import com.landero.engine.exceptions.NonNullableParameterException;

class LoggingTest {

    /**
     * JUnit creates a new test instance for each test method by default, so each test starts with
     * an empty list.
     */
    private final List<String> messages = new ArrayList<>();

    /**
     * Records reach the handler only because EngineLogger.of logs through the JUL logger named
     * after the class.
     */
    private EngineLogger capturingLogger() {
        EngineLogger logger = EngineLogger.of(LoggingTest.class);
        Logger.getLogger(LoggingTest.class.getName()).addHandler(new Handler() {
            @Override
            public void publish(LogRecord record) {
                messages.add(record.getLevel() + " " + record.getMessage());
            }

            @Override
            public void flush() {
            }

            @Override
            public void close() {
            }
        });
        return logger;
    }

    @Test
    void logsDecoratedTextAtTheLevelsSet() {
        EngineLogger logger = capturingLogger();
        logger.setLoggingLevel(LoggingLevel.WARN);
        assertFalse(logger.isInfoEnabled());
        // INFO is below WARN, so "hidden" never reaches the handler.
        logger.info("hidden");
        logger.warning("shown");

        logger.setLoggingLevel(LoggingLevel.DEBUG);
        assertTrue(logger.isDebugEnabled());
        logger.debug("first");
        // The supplied id 7 replaces the class-name prefix.
        logger.info(() -> 7, "identified");

        String name = "[" + LoggingTest.class.getName() + "] ";
        assertEquals(List.of("WARNING " + name + "shown", "FINE " + name + "first", "INFO [7] identified"), messages);
    }

    @Test
    void logsEngineExceptionTextThenItsStack() {
        EngineLogger logger = capturingLogger();
        logger.setLoggingLevel(LoggingLevel.INFO);
        NonNullableParameterException e = new NonNullableParameterException(LoggingTest.class, "m", "p");
        // For an engine exception, the record starts with a line separator, then the exception's
        // localized text, then its class name with the message, then tab-indented stack frames.
        logger.error("failed", e);

        String n = System.lineSeparator();
        String expected = "SEVERE " + n + "Non-nullable parameter :  " + LoggingTest.class.getName() + " : m : p" + n
                + NonNullableParameterException.class.getName() + " failed" + n + "\t" + e.getStackTrace()[0];
        // startsWith is used because the rest of the stack trace follows the first frame.
        assertTrue(messages.get(0).startsWith(expected), messages.get(0));
    }

}
