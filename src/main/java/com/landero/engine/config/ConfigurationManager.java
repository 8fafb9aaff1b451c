package com.landero.engine.config;

import com.landero.engine.config.simple.ConfigurationEmpty;
import com.landero.engine.exceptions.EngineException;
import com.landero.engine.services.EngineServiceManager;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds the engine's configuration, a {@link ConfigurationEmpty} until one is loaded.
 *
 */
public class ConfigurationManager {

    /**
     * Starts empty, so callers get a configuration even before load.
     */
    private static Configuration configuration = new ConfigurationEmpty();

    private ConfigurationManager() {

    }

    /**
     * Reads the configuration with the {@link ConfigurationReader} service and registers its services.
     *
     * @param filename The configuration file.
     * @throws EngineException If the configuration can't be read or a service can't be registered.
     */
    public static synchronized void load(String filename) throws EngineException {
        Configuration loadedConfiguration = EngineServiceManager.getServiceProvider(ConfigurationReader.class).read(filename);
        for (Map.Entry<String, String> service : loadedConfiguration.getServices().entrySet()) {
            EngineServiceManager.registerService(service.getKey(), service.getValue());
        }
        // Assigned last: if reading or a registration throws, the previous configuration stays.
        configuration = loadedConfiguration;
    }

    public static Configuration getConfiguration() {
        return configuration;
    }

    /**
     * Returns every configured object once, keyed by its type and position, e.g. "com.example.Printer[0]".
     */
    public static Map<String, Object> getObjects() {
        Map<String, Object> objects = new LinkedHashMap<>();
        for (Map.Entry<String, List<Object>> typeObjects : configuration.getObjects().entrySet()) {
            for (int i = 0; i < typeObjects.getValue().size(); i++) {
                // Positions restart at 0 for each type, and the type name keeps keys unique across
                // types.
                objects.put(typeObjects.getKey() + "[" + i + "]", typeObjects.getValue().get(i));
            }
        }
        return objects;
    }

    public static List<String> getConfigurationErrors(Object object) {
        return configuration.getConfigurationErrors(object);
    }

}
