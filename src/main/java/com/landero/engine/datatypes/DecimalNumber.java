/*
 * Wraps a BigDecimal value with a decimals count. Each arithmetic method builds a new
 * DecimalNumber that keeps the receiver's getPrecision(). Formatting goes through the locale's
 * NumberFormat, and comparison uses the BigDecimal values.
 */
package com.landero.engine.datatypes;

import java.math.BigDecimal;
import java.text.Format;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * A decimal number.
 * 
 *
 */
public class DecimalNumber extends AbstractDecimalNumber implements DataType<DecimalNumber> {

	private static final long serialVersionUID = 1L;

	public DecimalNumber(int decimals, BigDecimal value) {

		super(decimals, value);
	}

	public DecimalNumber(int decimals, double value) {

		// BigDecimal.valueOf uses the double's shortest decimal string, so 0.1 becomes 0.1 rather
		// than its binary expansion.
		this(decimals, BigDecimal.valueOf(value));
	}

	public DecimalNumber multiplyBy(double number) {

		return new DecimalNumber(getPrecision(), getValue().multiply(BigDecimal.valueOf(number)));
	}

	public DecimalNumber divideBy(double number) {

		// The quotient is rounded to this number's precision; dividing by zero throws ArithmeticException.
		return new DecimalNumber(getPrecision(), getValue().divide(BigDecimal.valueOf(number), getPrecision(), DEFAULT_ROUNDING_MODE));
	}

	public DecimalNumber add(DecimalNumber amount) {

		// A null amount counts as zero, so 5 plus null yields 5.
		BigDecimal correctNumber = amount != null ? amount.getValue() : BigDecimal.ZERO;

		return new DecimalNumber(getPrecision(), getValue().add(correctNumber));
	}

	public DecimalNumber subtract(DecimalNumber amount) {

		BigDecimal correctNumber = amount != null ? amount.getValue() : BigDecimal.ZERO;

		return new DecimalNumber(getPrecision(), getValue().subtract(correctNumber));
	}

	@Override
	public String toString(Locale locale) {

		Format format = NumberFormat.getInstance(locale);
		return format.format(getValue());
	}

	// Comparable interface

	@Override
	public int compareTo(DecimalNumber other) {

		if (other == null) {

			// A null other sorts below any number.
			return 1;
		}

		// BigDecimal.compareTo ignores scale, so 2.0 and 2.00 compare equal.
		return this.getValue().compareTo(other.getValue());
	}
}
