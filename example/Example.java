package example;

import com.landero.engine.config.ConfigurationManager;
import com.landero.engine.config.validation.ConfigurationProcessingManager;
import com.landero.engine.exceptions.EngineException;

/**
 * How an application starts the engine: load the configuration, then process it.
 */
public class Example {

	/**
	 * Expects the configuration file as the first argument.
	 */
	public static void main(String[] arguments) throws EngineException {
		ConfigurationManager.load(arguments[0]);
		// Must run after load, because processing reads the loaded configuration.
		ConfigurationProcessingManager.process();
	}

}
