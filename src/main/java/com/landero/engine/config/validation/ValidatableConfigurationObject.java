package com.landero.engine.config.validation;

import com.landero.engine.config.ConfigurationException;

import java.util.List;

/**
 * This interface can be used to defer additional validation to execution-time, after all
 * configuration objects have been created.
 * <p>
 * It is used by {@link ConfigurationProcessingManager}.
 *
 */
public interface ValidatableConfigurationObject {

    /**
     * Validates this object during post-configuration processing. The default implementation
     * does nothing.
     *
     * @param errors Configuration reading errors registered for this object; empty if there are none.
     *
     * @throws ConfigurationException If validation fails; the application then exits.
     *
     * @see ConfigurationProcessingManager
     */
    default void validate(List<String> errors) throws ConfigurationException {

    }

}
