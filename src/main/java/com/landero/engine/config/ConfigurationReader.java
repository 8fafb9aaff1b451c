package com.landero.engine.config;

import com.landero.engine.services.EngineService;

/**
 * Service that reads the engine's {@link Configuration} from a file.
 *
 */
public interface ConfigurationReader extends EngineService {

    /**
     * Reads the configuration.
     *
     * @param filename The configuration file.
     * @return The configuration read.
     * @throws ConfigurationException If the configuration can't be read.
     */
    Configuration read(String filename) throws ConfigurationException;

}
