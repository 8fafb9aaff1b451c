package com.landero.engine.config.simple;

import com.landero.engine.config.Configuration;
import com.landero.engine.config.ConfigurationReader;
import com.landero.engine.services.EngineServiceProvider;

/**
 * {@link ConfigurationReader} implementation that returns empty {@link Configuration}.
 * It is used as default in Engine.
 *
 */
@EngineServiceProvider(forService = ConfigurationReader.class, isDefault = true)
public class ConfigurationReaderEmpty implements ConfigurationReader {

    /**
     * The file name is ignored; each call returns a new empty configuration.
     */
    @Override
    public Configuration read(String filename) {
        return new ConfigurationEmpty();
    }

}
