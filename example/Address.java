/*
 * Plain mutable street and city pair that a Shop holds and ShopReport prints on one line.
 */
package example;

public class Address {

	private String street;
	private String city;

	public String getStreet() {
		return street;
	}

	public void setStreet(String street) {
		this.street = street;
	}

	public String getCity() {
		return city;
	}

	public void setCity(String city) {
		this.city = city;
	}

}
