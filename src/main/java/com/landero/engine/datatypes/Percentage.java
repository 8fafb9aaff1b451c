/*
 * Holds a percentage value with a decimals count. toString(Locale) uses the locale's percent
 * format, which multiplies by 100, and compareTo orders by value with null sorting lowest.
 */
package com.landero.engine.datatypes;

import java.math.BigDecimal;
import java.text.Format;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * A percentage value.
 * 
 *
 */
public class Percentage extends AbstractDecimalNumber implements DataType<Percentage> {

	private static final long serialVersionUID = 1L;

	public Percentage(int decimals, BigDecimal value) {

		super(decimals, value);
	}

	public Percentage(int decimals, double value) {

		this(decimals, BigDecimal.valueOf(value));
	}

	@Override
	public String toString(Locale locale) {

		// A stored 0.25 prints as 25% in an English locale.
		Format format = NumberFormat.getPercentInstance(locale);
		return format.format(getValue());
	}

	// Comparable interface

	@Override
	public int compareTo(Percentage other) {

		if (other == null) {

			return 1;
		}

		return this.getValue().compareTo(other.getValue());
	}
}
