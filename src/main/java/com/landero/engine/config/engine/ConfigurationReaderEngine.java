/*
 * Reads the named configuration file into a ConfigurationEngine: the file is opened through
 * IOUtils, unmarshalled by JAXB into an XmlConfiguration, and that binding is handed to the
 * ConfigurationEngine constructor, which resolves types and creates the objects.
 */
package com.landero.engine.config.engine;

import com.landero.engine.config.Configuration;
import com.landero.engine.config.ConfigurationException;
import com.landero.engine.config.ConfigurationReader;
import com.landero.engine.io.IOUtils;
import com.landero.engine.services.EngineServiceProvider;

import java.io.IOException;
import java.io.InputStream;

import javax.xml.bind.JAXBContext;
import javax.xml.bind.JAXBException;

/**
 * {@link ConfigurationReader} implementation that reads the engine's XML configuration.
 * The file is looked up in the file system first, then on the class path.
 *
 */
@EngineServiceProvider(forService = ConfigurationReader.class)
public class ConfigurationReaderEngine implements ConfigurationReader {

    @Override
    public Configuration read(String filename) throws ConfigurationException {
        XmlConfiguration xmlConfiguration;
        try (InputStream inputStream = IOUtils.getResourceInputStream(filename)) {
            if (inputStream == null) {
                // A null stream means the file wasn't found; this is reported before any parsing.
                throw new ConfigurationException("Configuration file <" + filename + "> not found.");
            }
            // A fresh JAXBContext is built on each read; malformed XML surfaces as a JAXBException
            // and is rethrown with the file name.
            xmlConfiguration = (XmlConfiguration) JAXBContext.newInstance(XmlConfiguration.class)
                .createUnmarshaller().unmarshal(inputStream);
        } catch (JAXBException | IOException e) {
            throw new ConfigurationException("Error reading configuration file <" + filename + "> : " + e);
        }
        // Built after the stream is closed; failures to resolve or create an object type are
        // thrown from here.
        return new ConfigurationEngine(xmlConfiguration);
    }

}
