/*
 * Builds an in-memory configuration from the unmarshalled XML in one pass inside the constructor,
 * then answers lookups from it. Name-space prefixes are stored first so that object types can be
 * resolved, parameters are grouped by name and split into single and repeating ones, services are
 * copied as interface to implementation names, and each object is then created recursively.
 * Instances are keyed by identity for their ids and error lists, so equal but distinct objects
 * stay apart. A type that can't be resolved or instantiated aborts construction, while a bad
 * parameter or nested object only adds an error to its parent.
 */
package com.landero.engine.config.engine;

import com.landero.engine.config.Configuration;
import com.landero.engine.config.ConfigurationException;
import com.landero.engine.util.ObjectsConversionUtils;
import com.landero.engine.util.StringUtils;
import com.landero.engine.util.reflections.ReflectionUtils;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;

/**
 * {@link Configuration} built from the XML binding: its parameters, services and the objects it
 * creates. A parameter or nested object that can't be set is kept as an error of its object.
 *
 */
class ConfigurationEngine implements Configuration {

    /**
     * Splits a type such as "p:Printer" into its prefix and simple name.
     */
    private static final String PREFIX_SEPARATOR = ":";

    /**
     * Prefix to package path; a repeated prefix keeps its last path.
     */
    private final Map<String, String> nameSpaces = new HashMap<>();
    private final Map<String, String> parameters = new LinkedHashMap<>();
    private final Map<String, List<String>> repeatingParameters = new LinkedHashMap<>();
    private final Map<String, String> services = new LinkedHashMap<>();
    /**
     * Keyed by resolved class name in first-creation order; a parent is added before its nested
     * objects, so its type comes first.
     */
    private final Map<String, List<Object>> objects = new LinkedHashMap<>();
    /**
     * Identity maps: ids and errors are found by instance, not by equals, so two equal objects
     * keep separate entries.
     */
    private final Map<Object, String> objectIds = new IdentityHashMap<>();
    private final Map<Object, List<String>> configurationErrors = new IdentityHashMap<>();

    ConfigurationEngine(XmlConfiguration xmlConfiguration) throws ConfigurationException {
        xmlConfiguration.getNameSpaces().forEach(nameSpace -> nameSpaces.put(nameSpace.getPrefix(), nameSpace.getPath()));
        // A name given once is a parameter, a name given more than once a repeating parameter.
        Map<String, List<String>> values = new LinkedHashMap<>();
        xmlConfiguration.getParameters()
            .forEach(parameter -> values.computeIfAbsent(parameter.getName(), name -> new ArrayList<>()).add(parameter.getValue()));
        // E.g. printer=first and printer=second give repeatingParameters {printer=[first, second]}
        // and no plain printer entry, while title=Engine gives parameters {title=Engine}.
        values.forEach((name, nameValues) -> {
            if (nameValues.size() == 1) {
                parameters.put(name, nameValues.get(0));
            } else {
                repeatingParameters.put(name, nameValues);
            }
        });
        // A repeated interface keeps its last implementation.
        xmlConfiguration.getServices().forEach(service -> services.put(service.getInterface(), service.getImplementation()));
        // Runs after name spaces are stored, since createObject resolves prefixes through them.
        for (XmlObject xmlObject : xmlConfiguration.getObjects()) {
            createObject(xmlObject);
        }
    }

    /**
     * Resolves a type written "prefix:Name" with its name space; a type with no prefix is a full
     * class name.
     */
    private String toClassName(String type) throws ConfigurationException {
        // A null type passes through, so Class.forName below throws and the load fails with a
        // creation error.
        if (type == null || !type.contains(PREFIX_SEPARATOR)) {
            return type;
        }
        String prefix = type.substring(0, type.indexOf(PREFIX_SEPARATOR));
        if (!nameSpaces.containsKey(prefix)) {
            throw new ConfigurationException("Unknown name space prefix in type <" + type + ">");
        }
        // E.g. prefix p mapped to com.example turns "p:Printer" into "com.example.Printer"; only
        // the first colon splits.
        return nameSpaces.get(prefix) + "." + type.substring(prefix.length() + 1);
    }

    private Object createObject(XmlObject xmlObject) throws ConfigurationException {
        String className = toClassName(xmlObject.getType());
        Object object;
        try {
            // Needs a public no-argument constructor; any failure, including an unknown class,
            // aborts the whole load.
            object = Class.forName(className).getConstructor().newInstance();
        } catch (Exception e) {
            throw new ConfigurationException("Object of type <" + xmlObject.getType() + "> can't be created : " + e);
        }
        // Registered before its parameters and children are set, so a partly configured object is
        // still listed.
        objects.computeIfAbsent(className, name -> new ArrayList<>()).add(object);
        objectIds.put(object, xmlObject.getId());
        List<String> errors = new ArrayList<>();
        // The list is stored now and filled below, so getConfigurationErrors sees every later
        // entry.
        configurationErrors.put(object, errors);
        for (XmlParameter parameter : xmlObject.getParameters()) {
            try {
                Method setter = ReflectionUtils.findSetter(object.getClass(), parameter.getName());
                Object value = ObjectsConversionUtils.convert(setter.getParameterTypes()[0], parameter.getValue());
                // A null conversion result counts as a failure and lands in errors like any thrown
                // exception.
                if (value == null) {
                    throw new IllegalArgumentException("value <" + parameter.getValue() + "> doesn't convert to " + setter.getParameterTypes()[0].getName());
                }
                setter.invoke(object, value);
            } catch (Exception e) {
                // Any exception, e.g. no setter for the name, is recorded and the remaining
                // parameters are still applied.
                errors.add("Parameter <" + parameter.getName() + "> of <" + xmlObject.getType() + "> can't be set : " + e);
            }
        }
        for (XmlObject xmlNestedObject : xmlObject.getObjects()) {
            // The nested object is registered in objects on its own, and a failure creating it
            // aborts the whole load, not just this parent.
            Object nestedObject = createObject(xmlNestedObject);
            try {
                // The nested object's id doubles as the property name, e.g. id tray calls setTray.
                ReflectionUtils.findSetter(object.getClass(), xmlNestedObject.getId()).invoke(object, nestedObject);
            } catch (Exception e) {
                errors.add("Object <" + xmlNestedObject.getId() + "> of <" + xmlObject.getType() + "> can't be set : " + e);
            }
        }
        return object;
    }

    @Override
    public Map<String, List<Object>> getObjects() {
        return objects;
    }

    @Override
    public <T> List<T> getObjects(Class<T> clazz) {
        // Scans every type's list, so subclass instances match too; the result follows creation
        // order.
        return objects.values().stream().flatMap(List::stream).filter(clazz::isInstance).map(clazz::cast)
            .collect(Collectors.toList());
    }

    @Override
    public <T> T getObject(Class<T> clazz, String id) {
        // A null id never matches, even an object created without an id; the first match in
        // creation order wins.
        return getObjects(clazz).stream().filter(object -> id != null && id.equals(objectIds.get(object))).findFirst()
            .orElse(null);
    }

    @Override
    public List<String> getObjectTypes() {
        // A copy, in first-creation order.
        return new ArrayList<>(objects.keySet());
    }

    @Override
    public Map<String, String> getParameters() {
        return parameters;
    }

    @Override
    public Map<String, List<String>> getRepeatingParameters() {
        return repeatingParameters;
    }

    @Override
    public String getParameterValue(String key) {
        // Missing and repeating names both give the empty string, never null.
        return parameters.getOrDefault(key, StringUtils.EMPTY_STRING);
    }

    @Override
    public List<String> getParameterValues(String key) {
        // Names given only once are absent here and give an empty list.
        return repeatingParameters.getOrDefault(key, Collections.emptyList());
    }

    @Override
    public String getService(String interfaceName) {
        return services.get(interfaceName);
    }

    @Override
    public Map<String, String> getServices() {
        return services;
    }

    @Override
    public boolean isParameterDefined(String key) {
        return parameters.containsKey(key);
    }

    @Override
    public boolean isRepeatingParameterDefined(String key) {
        return repeatingParameters.containsKey(key);
    }

    @Override
    public List<String> getConfigurationErrors(Object object) {
        // Any object not created by this configuration gets an empty list.
        return configurationErrors.getOrDefault(object, Collections.emptyList());
    }

}
