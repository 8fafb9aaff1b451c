/*
 * Stateless null-object Configuration: every query answers as if nothing were configured, so
 * callers can use it without null checks on the configuration itself.
 */
package com.landero.engine.config.simple;

import com.landero.engine.config.Configuration;

import java.util.Collections;
import java.util.List;
import java.util.Map;

/**
 * Class for empty <code>Configuration</code> implementation. Each operation returns an empty collection,
 * an empty string, <code>null</code> or <code>false</code>.
 * Used as default implementation if there is no configuration defined.
 *
 */
public class ConfigurationEmpty implements Configuration {

    @Override
    public Map<String, List<Object>> getObjects() {
        // Collections.emptyMap and emptyList return immutable instances, so a caller that tries to
        // add to any collection returned here gets UnsupportedOperationException.
        return Collections.emptyMap();
    }

    @Override
    public <T> List<T> getObjects(Class<T> clazz) {
        return Collections.emptyList();
    }

    @Override
    public <T> T getObject(Class<T> clazz, String id) {
        // Single-object lookups yield null rather than throwing, and getService does the same for
        // every interface name.
        return null;
    }

    @Override
    public List<String> getObjectTypes() {
        return Collections.emptyList();
    }

    @Override
    public Map<String, String> getParameters() {
        return Collections.emptyMap();
    }

    @Override
    public Map<String, List<String>> getRepeatingParameters() {
        return Collections.emptyMap();
    }

    @Override
    public String getParameterValue(String key) {
        // Returns an empty string, not null, for any key, while isParameterDefined reports false
        // for that key. Callers that must tell an absent parameter from an empty value should ask
        // isParameterDefined.
        return "";
    }

    @Override
    public List<String> getParameterValues(String key) {
        return Collections.emptyList();
    }

    @Override
    public String getService(String interfaceName) {
        return null;
    }

    @Override
    public Map<String, String> getServices() {
        return Collections.emptyMap();
    }

    @Override
    public boolean isParameterDefined(String key) {
        return false;
    }

    @Override
    public boolean isRepeatingParameterDefined(String key) {
        return false;
    }

    @Override
    public List<String> getConfigurationErrors(Object object) {
        return Collections.emptyList();
    }

}
