/*
 * Immutable decimal with a fixed number of decimals. Every constructor funnels into the BigDecimal
 * one, which turns null into zero and rescales with HALF_EVEN, so equals and hashCode can compare
 * value and scale directly.
 */
package com.landero.engine.datatypes;

import java.io.Serializable;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.util.Objects;

/**
 * Base class for {@link Amount}.
 *
 */
abstract class AbstractDecimalNumber implements Serializable {

    private static final long serialVersionUID = 1L;

    protected static final BigDecimal ZERO = BigDecimal.ZERO;

    protected static final RoundingMode DEFAULT_ROUNDING_MODE = RoundingMode.HALF_EVEN;

    private final BigDecimal value;

    private final int decimals;

    protected AbstractDecimalNumber(int decimals, BigDecimal value) {
        this.decimals = decimals;
        final BigDecimal correctValue = (value != null ? value : ZERO);
        // Rounds to the fixed scale with banker's rounding: with 2 decimals, 1.005 becomes 1.00
        // and 2.675 becomes 2.68.
        this.value = correctValue.setScale(decimals, DEFAULT_ROUNDING_MODE);
    }

    protected AbstractDecimalNumber(int decimals, double value) {
        // BigDecimal.valueOf uses the double's shortest decimal string, so 0.1 stays 0.1 instead
        // of its long binary expansion.
        this(decimals, BigDecimal.valueOf(value));
    }

    protected AbstractDecimalNumber() {
        this(0, 0);
    }

    public final BigDecimal getValue() {
        return value;
    }

    public final int getPrecision() {
        return decimals;
    }

    @Override
    public String toString() {
        return value.toPlainString();
    }

    @Override
    public int hashCode() {
        return Objects.hash(value, decimals);
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (other == null) return false;
        // The check is against the base class, so instances of different subclasses with equal
        // value and decimals are equal.
        if (!(other instanceof AbstractDecimalNumber)) return false;
        AbstractDecimalNumber otherObject = (AbstractDecimalNumber) other;
        if (Objects.equals(value, otherObject.value) &&
            Objects.equals(decimals, otherObject.decimals)) return true;
        return false;
    }

}
