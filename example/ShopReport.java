/*
 * Configuration processor that logs, for each configured Shop in creation order, a greeting built
 * by the registered Greeting service, the address converted to Latin script, and the delivery fee
 * with today's date, both formatted for the configured locale. It ends with the values of the
 * repeating product parameter.
 */
package example;

import java.util.Locale;

import com.landero.engine.config.Configuration;
import com.landero.engine.config.ConfigurationManager;
import com.landero.engine.config.validation.ConfigurationProcessor;
import com.landero.engine.datatypes.Amount;
import com.landero.engine.datatypes.Date;
import com.landero.engine.logging.EngineLogger;
import com.landero.engine.services.EngineServiceManager;
import com.landero.engine.util.StringUtils;

/**
 * Found on the class path and run by ConfigurationProcessingManager: logs what the configuration gave.
 */
public class ShopReport implements ConfigurationProcessor {

	private final EngineLogger logger = EngineLogger.of(ShopReport.class);

	@Override
	public void process() {
		Configuration configuration = ConfigurationManager.getConfiguration();
		// An absent locale parameter gives an empty string, which forLanguageTag turns into the
		// root locale.
		Locale locale = Locale.forLanguageTag(configuration.getParameterValue("locale"));
		Greeting greeting = EngineServiceManager.getServiceProvider(Greeting.class);

		for (Shop shop : configuration.getObjects(Shop.class)) {
			logger.info(greeting.greet(StringUtils.toLatin(shop.getName())));
			logger.info("Address: " + StringUtils.toLatin(shop.getAddress().getStreet() + ", " + shop.getAddress().getCity()));
			logger.info("Delivery fee: " + new Amount(shop.getDeliveryFee()).toString(locale) + " on " + Date.now().toString(locale));
		}
		// A product given only once is stored as a plain parameter, so here it yields an empty
		// list.
		logger.info("Products: " + configuration.getParameterValues("product"));
	}

}
