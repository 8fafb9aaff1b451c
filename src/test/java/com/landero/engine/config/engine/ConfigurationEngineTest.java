/*
 * Exercises configuration loading end to end through ConfigurationManager. The first test loads
 * engine-test.xml and checks objects, nested objects, per-object errors, single and repeating
 * parameters and the swap of the Greeting provider. The second checks that a missing file, an
 * unknown prefix and malformed XML each fail with a ConfigurationException. The nested types are
 * public with implicit public no-argument constructors and public setters because
 * ConfigurationEngine creates and fills them through reflection.
 */
package com.landero.engine.config.engine;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.Arrays;
import java.util.List;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

import com.landero.engine.config.Configuration;
import com.landero.engine.config.ConfigurationException;
import com.landero.engine.config.ConfigurationManager;
import com.landero.engine.services.EngineService;
import com.landero.engine.services.EngineServiceManager;
import com.landero.engine.services.EngineServiceProvider;

class ConfigurationEngineTest {

    public interface Greeting extends EngineService {
    }

    /**
     * Marked as default, so it answers before any configuration names an implementation, which the
     * first assertion relies on.
     */
    @EngineServiceProvider(forService = Greeting.class, isDefault = true)
    public static class DefaultGreeting implements Greeting {
    }

    /**
     * Unannotated; it is reached only when the loaded configuration registers it for Greeting.
     */
    public static class ConfiguredGreeting implements Greeting {
    }

    public static class Tray {
        private int sheets;

        public void setSheets(int sheets) {
            this.sheets = sheets;
        }
    }

    /**
     * Its private fields are read directly by the test, which the enclosing class is allowed to
     * do.
     */
    public static class Printer {
        private String name;
        private int copies;
        private Tray tray;

        public void setName(String name) {
            this.name = name;
        }

        public void setCopies(int copies) {
            this.copies = copies;
        }

        /**
         * Called with the nested object whose id is tray.
         */
        public void setTray(Tray tray) {
            this.tray = tray;
        }
    }

    @Test
    void loadsObjectsParametersAndServices() throws Exception {
        // Must run before load replaces the provider, and needs no earlier load in the same JVM to
        // have registered another one.
        assertInstanceOf(DefaultGreeting.class, EngineServiceManager.getServiceProvider(Greeting.class));

        ConfigurationManager.load("engine-test.xml");
        Configuration configuration = ConfigurationManager.getConfiguration();

        Printer printer = configuration.getObject(Printer.class, "office");
        assertEquals("Office", printer.name);
        assertEquals(3, printer.copies);
        assertEquals(250, printer.tray.sheets);
        assertSame(printer.tray, configuration.getObject(Tray.class, "tray"));
        // Printer comes first because a parent's type is added before its nested Tray.
        assertEquals(Arrays.asList(Printer.class.getName(), Tray.class.getName()), configuration.getObjectTypes());
        List<String> errors = ConfigurationManager.getConfigurationErrors(printer);
        // Printer has no colour setter, so that parameter is its one error, and the other values
        // were still set.
        assertEquals(1, errors.size());
        assertTrue(errors.get(0).contains("colour"));
        assertTrue(ConfigurationManager.getConfigurationErrors(printer.tray).isEmpty());
        // One entry per created instance: the printer and its tray.
        assertEquals(2, ConfigurationManager.getObjects().size());

        assertEquals("Engine", configuration.getParameterValue("title"));
        assertEquals(Arrays.asList("first", "second"), configuration.getParameterValues("printer"));
        // printer appears twice in the file, so it exists only as a repeating parameter.
        assertTrue(configuration.isRepeatingParameterDefined("printer") && !configuration.isParameterDefined("printer"));
        // An undefined name gives an empty string, not null.
        assertEquals("", configuration.getParameterValue("missing"));
        assertNull(configuration.getObject(Printer.class, "missing"));

        // Shows that load registered the configured implementation in place of the default.
        assertInstanceOf(ConfiguredGreeting.class, EngineServiceManager.getServiceProvider(Greeting.class));
    }

    @Test
    void missingFileMalformedXmlAndUnknownPrefixAreConfigurationErrors(@TempDir Path folder) throws Exception {
        // Found neither in the file system nor on the class path.
        assertThrows(ConfigurationException.class, () -> ConfigurationManager.load("no-such-configuration.xml"));

        Path file = folder.resolve("unknown-prefix.xml");
        Files.writeString(file, "<configuration><object type=\"nowhere:Printer\"/></configuration>");
        // Fails in toClassName because no name-space tag defines nowhere, and the message names
        // the type.
        ConfigurationException e = assertThrows(ConfigurationException.class, () -> ConfigurationManager.load(file.toString()));
        assertTrue(e.toString().contains("nowhere:Printer"));

        Path malformed = folder.resolve("malformed.xml");
        Files.writeString(malformed, "<configuration><object");
        e = assertThrows(ConfigurationException.class, () -> ConfigurationManager.load(malformed.toString()));
        // JAXB can't parse the file, and the rethrown message includes its path.
        assertTrue(e.toString().contains(malformed.toString()));
    }

}
