package example;

import com.landero.engine.services.EngineService;

/**
 * The example's own service; engine.xml names its implementation.
 */
public interface Greeting extends EngineService {

	/**
	 * Takes one name and returns one greeting; ShopReport passes the name in Latin letters.
	 */
	String greet(String name);

}
