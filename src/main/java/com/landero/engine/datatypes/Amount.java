/*
 * Monetary value fixed at two decimals. Every operation builds a new Amount whose constructor
 * rescales the raw result with HALF_EVEN, so instances never change and always carry scale 2.
 */
package com.landero.engine.datatypes;

import java.math.BigDecimal;
import java.text.Format;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * This class is used for handling monetary amounts with two decimals.
 *
 */
public class Amount extends AbstractDecimalNumber implements DataType<Amount> {

    private static final long serialVersionUID = 1L;

    private final static int NUMBER_OF_AMOUNT_DECIMALS = 2;

    public static final Amount ZERO = new Amount(AbstractDecimalNumber.ZERO);

    public Amount(BigDecimal value) {
        super(NUMBER_OF_AMOUNT_DECIMALS, value);
    }

    public Amount(double value) {
        this(BigDecimal.valueOf(value));
    }

    public Amount multiplyBy(double number) {
        // The product is rounded only in the constructor, e.g. 10.01 × 0.5 = 5.005 becomes 5.00.
        return new Amount(getValue().multiply(BigDecimal.valueOf(number)));
    }

    public Amount divideBy(double number) {
        // Rounds to two decimals during the division itself; dividing by 0 throws
        // ArithmeticException.
        return new Amount(getValue().divide(BigDecimal.valueOf(number), NUMBER_OF_AMOUNT_DECIMALS, DEFAULT_ROUNDING_MODE));
    }

    public Amount add(Amount amount) {
        // A null operand counts as zero, so the result equals this amount.
        final BigDecimal correctAmount = (amount != null ? amount.getValue() : BigDecimal.ZERO);
        return new Amount(getValue().add(correctAmount));
    }

    public Amount subtract(Amount amount) {
        final BigDecimal correctAmount = (amount != null ? amount.getValue() : BigDecimal.ZERO);
        return new Amount(getValue().subtract(correctAmount));
    }

    @Override
    public String toString(Locale locale) {
        final Format format = NumberFormat.getCurrencyInstance(locale);
        return format.format(getValue());
    }

    @Override
    public int compareTo(Amount other) {
        // A null other sorts below any amount; otherwise the comparison is numeric.
        if (other == null) return 1;
        return getValue().compareTo(other.getValue());
    }

}
