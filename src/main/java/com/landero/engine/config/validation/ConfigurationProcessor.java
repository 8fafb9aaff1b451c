package com.landero.engine.config.validation;

import com.landero.engine.exceptions.EngineException;

/**
 * This interface can be used to implement post-configuration processing.
 * Implementations found on the class path are instantiated through their public
 * no-argument constructor and run by {@link ConfigurationProcessingManager}.
 *
 */
public interface ConfigurationProcessor {

    /**
     * This method is called during the post-configuration processing and is used
     * to prepare the business logic for execution.
     *
     * @throws EngineException If installed app cannot process configuration.
     */
    void process() throws EngineException;

}
