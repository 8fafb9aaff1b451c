package com.landero.engine.config;

import java.util.List;
import java.util.Map;

/**
 * The engine's configuration: parameters, services and configured objects.
 *
 */
public interface Configuration {

    /** Returns the configured objects, listed by their type name. */
    Map<String, List<Object>> getObjects();

    /** Returns the configured objects of the given class. */
    <T> List<T> getObjects(Class<T> clazz);

    /** Returns the configured object of the given class with the given id, or null. */
    <T> T getObject(Class<T> clazz, String id);

    /** Returns the type names of the configured objects. */
    List<String> getObjectTypes();

    /** Returns the parameters defined once, by name. */
    Map<String, String> getParameters();

    /** Returns the values of the parameters defined more than once, by name. */
    Map<String, List<String>> getRepeatingParameters();

    /** Returns the value of a parameter, or an empty string. */
    String getParameterValue(String key);

    /** Returns the values of a repeating parameter, or an empty list. */
    List<String> getParameterValues(String key);

    /** Returns the implementation class name of a service interface, or null. */
    String getService(String interfaceName);

    /** Returns the implementation class names of the services, by interface name. */
    Map<String, String> getServices();

    /** Tells whether a parameter is defined once. */
    boolean isParameterDefined(String key);

    /** Tells whether a parameter is defined more than once. */
    boolean isRepeatingParameterDefined(String key);

    /** Returns the errors met while configuring the given object. */
    List<String> getConfigurationErrors(Object object);

}
