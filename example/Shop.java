/*
 * Configured shop carrying a name, a delivery fee and a nested Address, all read back by
 * ShopReport. Its validation requires only a name: a null name aborts with a
 * ConfigurationException, and the errors list passed in is left untouched.
 */
package example;

import java.util.List;

import com.landero.engine.config.ConfigurationException;
import com.landero.engine.config.validation.ValidatableConfigurationObject;

/**
 * A configured object that needs its name.
 */
public class Shop implements ValidatableConfigurationObject {

	private String name;
	/**
	 * Primitive, so a shop configured without a fee reports 0.0.
	 */
	private double deliveryFee;
	private Address address;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public double getDeliveryFee() {
		return deliveryFee;
	}

	public void setDeliveryFee(double deliveryFee) {
		this.deliveryFee = deliveryFee;
	}

	public Address getAddress() {
		return address;
	}

	public void setAddress(Address address) {
		this.address = address;
	}

	@Override
	public void validate(List<String> errors) throws ConfigurationException {
		if (name == null) {
			throw new ConfigurationException("A shop needs a name.");
		}
	}

}
