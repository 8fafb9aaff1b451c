/*
 * Greeting implementation that wraps the given name in a fixed welcome phrase.
 */
package example;

public class FriendlyGreeting implements Greeting {

	@Override
	public String greet(String name) {
		return "Dobro došli, " + name + "!";
	}

}
