/*
 * Checks ConfigurationProcessingManager. Validation of each configured object receives that
 * object's load errors, and the processor is run once per process call. An invalid object or a
 * failing processor ends the program with status 1, which is observed through a child JVM running
 * this class's main.
 */
package com.landero.engine.config.validation;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.Test;

import com.landero.engine.ChildJvm;
import com.landero.engine.config.ConfigurationException;
import com.landero.engine.config.ConfigurationManager;
import com.landero.engine.exceptions.EngineException;
import com.landero.engine.exceptions.EngineSimpleException;

class ConfigurationProcessingTest {

    /**
     * Static so that validate and process can report to the test; both are overwritten on every
     * run.
     */
    static List<String> validatedErrors;
    static int processed;

    public static class Checked implements ValidatableConfigurationObject {
        private String required;
        private String other;

        public void setRequired(String required) {
            this.required = required;
        }

        public void setOther(String other) {
            this.other = other;
        }

        @Override
        public void validate(List<String> errors) throws ConfigurationException {
            // Keeps the list it was given so the test can check it holds the load error about an
            // unknown entry.
            validatedErrors = errors;
            if (required == null) {
                throw new ConfigurationException("required is missing");
            }
        }
    }

    public static class Processor implements ConfigurationProcessor {
        @Override
        public void process() throws EngineException {
            processed++;
            // A processor parameter of fail makes this throw, which the child-JVM test expects to
            // end with status 1.
            if ("fail".equals(ConfigurationManager.getConfiguration().getParameterValue("processor"))) {
                throw new EngineSimpleException("processor failed");
            }
        }
    }

    /**
     * Entry point for ChildJvm, since the failure paths end the JVM and can't run inside the
     * test's own.
     */
    public static void main(String[] arguments) throws EngineException {
        ConfigurationManager.load(arguments[0]);
        ConfigurationProcessingManager.process();
    }

    @Test
    void validatesObjectsWithTheirErrorsThenRunsProcessors() throws Exception {
        ConfigurationManager.load("processing-test.xml");
        // Reset after load, since the counter is static and shared between tests.
        processed = 0;
        ConfigurationProcessingManager.process();
        assertEquals(1, validatedErrors.size());
        assertTrue(validatedErrors.get(0).contains("unknown"));
        assertEquals(1, processed);
    }

    @Test
    void invalidObjectOrFailingProcessorEndsWithFailureStatus() throws Exception {
        // Separate JVMs are needed because these paths end the process; the output carries the
        // manager's messages.
        ChildJvm invalid = ChildJvm.run(ConfigurationProcessingTest.class, "processing-invalid.xml");
        assertEquals(1, invalid.exitStatus, invalid.output);
        assertTrue(invalid.output.contains("is invalid."), invalid.output);

        ChildJvm failing = ChildJvm.run(ConfigurationProcessingTest.class, "processing-failing.xml");
        assertEquals(1, failing.exitStatus, failing.output);
        assertTrue(failing.output.contains("ended unsucessfully."), failing.output);

        // The valid file exits with 0, so the failure statuses come from the other files'
        // contents.
        assertEquals(0, ChildJvm.run(ConfigurationProcessingTest.class, "processing-test.xml").exitStatus);
    }

}
