package com.landero.engine.config.validation;

import com.landero.engine.config.ConfigurationException;
import com.landero.engine.config.ConfigurationManager;
import com.landero.engine.exceptions.EngineException;
import com.landero.engine.logging.EngineLogger;
import com.landero.engine.util.StopWatch;
import com.landero.engine.util.reflections.ReflectionUtils;

import java.lang.reflect.InvocationTargetException;
import java.util.Collection;
import java.util.Collections;
import java.util.List;

/**
 * It is used to handle two stages of post-configuration processing.
 * <p>
 * First step in the procedure is {@link ValidatableConfigurationObject} validation.
 * If any object's validation throws a {@link ConfigurationException}, the application exits.
 * <p>
 * Second step is execution of all the {@link ConfigurationProcessor} instances
 * found on class path with Engine's reflection utility.
 *
 */
public class ConfigurationProcessingManager {

    /**
     * Only static methods are used, so no instance is ever created.
     */
    private ConfigurationProcessingManager() {

    }

    /**
     * Stops at the first invalid object, so later objects are not validated once the application
     * exits.
     */
    private static void validateValidatableConfigurationObjects(EngineLogger logger) {
        for (Object object : ConfigurationManager.getObjects().values()) {
            if (object instanceof ValidatableConfigurationObject) {
                ValidatableConfigurationObject validatable = (ValidatableConfigurationObject) object;
                try {
                    // The validator always receives a non-null list: null errors are replaced by
                    // an empty list.
                    List<String> configurationReadingErrors = ConfigurationManager.getConfigurationErrors(object);
                    validatable.validate(configurationReadingErrors == null ? Collections.emptyList() : configurationReadingErrors);
                } catch (ConfigurationException e) {
                    logger.error(new StringBuilder("Object ").append(object).append(" is invalid.").toString(), e);
                    logger.info("Exiting because of a configuration processing error");
                    // Exits with a failure status, so anything watching the exit code sees the failure.
                    System.exit(1);
                }
            }
        }
    }

    /**
     * Instantiates given configuration processor class, executes its {@code process()} method and
     * calculates its execution time. If processor's execution takes more than 2 seconds - warning is sent to log.
     *
     * @param configurationProcessorClass Class of processor. It is supposed to have a public no-argument constructor.
     * @param logger Engine's logger object for {@code ConfigurationProcessingManager} class to publish logs to.
     * @param processName Name of the process - used in publishing log messages.
     * @throws InstantiationException If processor class cannot be instantiated.
     * @throws IllegalAccessException If the constructor is not accessible.
     * @throws IllegalArgumentException If invoking the constructor fails with wrong arguments.
     * @throws InvocationTargetException If the processor's constructor throws an exception.
     * @throws NoSuchMethodException If the no-argument constructor doesn't exist.
     * @throws SecurityException If access to the constructor is denied.
     * @throws EngineException If it is thrown during {@code ConfigurationProcessor.process()}.
     *
     * @see ConfigurationProcessor
     */
    private static void process(
        Class<? extends ConfigurationProcessor> configurationProcessorClass, EngineLogger logger, String processName)
        throws InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException,
        NoSuchMethodException, SecurityException, EngineException {
        // Timing starts only after the constructor has run, so construction time is not counted in
        // the warning check.
        logger.info(new StringBuilder(processName).append(" starts.").toString());
        ConfigurationProcessor configurationProcessor = configurationProcessorClass.getConstructor().newInstance();
        StopWatch stopwatch = new StopWatch(processName).start();
        configurationProcessor.process();
        stopwatch.end();
        logger.info(new StringBuilder(processName).append(" ends.").toString());
        // The limit is 2000 milliseconds; for example a duration of 3500 is logged as "3.500
        // second(s)".
        if (stopwatch.getDuration() > 2000)
            logger.warning(
                String.format("%s takes too long : %.3f second(s)", processName, stopwatch.getDuration() / 1000.0));
    }

    /**
     * Finds all classes in the class path that implement {@code ConfigurationProcessor} interface,
     * instantiates them and calls their process() method. If a processor throws an {@code EngineException},
     * the application exits; other failures are only logged.
     *
     * @param logger Engine's logger object for {@code ConfigurationProcessingManager} class to publish logs to.
     */
    private static void processConfigurationProcessors(EngineLogger logger) {
        // The order of processors comes from the reflection search, so nothing here sets which one
        // runs first.
        Collection<Class<? extends ConfigurationProcessor>> configurationProcessorsClasses =
            ReflectionUtils.findByType(ConfigurationProcessor.class);
        for (Class<? extends ConfigurationProcessor> configurationProcessorClass : configurationProcessorsClasses) {
            String processName = new StringBuilder("Configuration processing <")
                .append(configurationProcessorClass.getName()).append(">").toString();
            // Only an EngineException from process() ends the application; reflection failures and
            // runtime exceptions are logged and the loop moves on.
            try {
                process(configurationProcessorClass, logger, processName);
            } catch (EngineException e) {
                logger.error(
                    new StringBuilder(processName).append(" ended unsucessfully.").toString(), e);
                logger.info("Exiting because of a configuration processing error");
                // Exits with status 1, the same as a validation failure.
                System.exit(1);
            } catch (Exception e) {
                logger.warning(new StringBuilder(processName).append(" ended unsucessfully.").toString());
                logger.error(e);
            }
        }
    }

    /**
     * Starts configuration processing by validating {@link ValidatableConfigurationObject}s and executing
     * {@link ConfigurationProcessor}s.
     */
    public static void process() {
        // Validation runs before any processor, so processors only run once every validatable
        // object has passed.
        EngineLogger logger = EngineLogger.of(ConfigurationProcessingManager.class);
        validateValidatableConfigurationObjects(logger);
        processConfigurationProcessors(logger);
    }

}
