/*
 * Tests for the engine's value types: money amounts, decimal numbers, percentages, dates,
 * date-times and times. Each test builds values from doubles or java.time objects and checks their
 * string forms, their arithmetic and how equals and compareTo behave. The expected strings fix the
 * default formats: two decimals for amounts, dd-MM-yyyy for dates and HH:mm:ss for times. No state
 * is shared between the tests.
 */
package com.landero.engine.datatypes;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.math.BigDecimal;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.util.Locale;

import org.junit.jupiter.api.Test;

class DatatypesTest {

    @Test
    void amountsRoundHalfEvenAndCalculate() {
        // Ties go to the even neighbour: 2.345 keeps the even 4 and gives 2.34, while 2.355 rounds
        // up to the even 6 and gives 2.36.
        assertEquals("2.34", new Amount(2.345).toString());
        assertEquals("2.36", new Amount(2.355).toString());
        Amount ten = new Amount(10);
        // 10 × 0.333 = 3.33 exactly, and 10 / 3 = 3.333… rounds to 3.33, so both results equal the
        // same amount.
        assertEquals(new Amount(3.33), ten.multiplyBy(0.333));
        assertEquals(new Amount(3.33), ten.divideBy(3));
        assertEquals(new Amount(9.5), ten.subtract(new Amount(0.5)));
        // Adding null leaves the amount unchanged, and a null BigDecimal builds ZERO rather than
        // failing.
        assertEquals(ten, ten.add(null));
        assertEquals(Amount.ZERO, new Amount((BigDecimal) null));
        // With a locale the amount is formatted as currency, with that locale's symbol and
        // grouping.
        assertEquals("$1,234.50", new Amount(1234.5).toString(Locale.US));
    }

    @Test
    void amountsComeBackFromSerialization() throws Exception {
        // Writes the amount into an in-memory stream and reads it back, so equality proves the
        // value survives Java serialization.
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        try (ObjectOutputStream out = new ObjectOutputStream(bytes)) {
            out.writeObject(new Amount(12.34));
        }
        try (ObjectInputStream in = new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray()))) {
            assertEquals(new Amount(12.34), in.readObject());
        }
    }

    @Test
    void decimalNumbersAndPercentages() {
        DecimalNumber one = new DecimalNumber(3, 1);
        // The plain toString of this number shows three decimals: 1 / 3 gives 0.333 and 1 / 4
        // gives 0.250, padded with a trailing zero.
        assertEquals("0.333", one.divideBy(3).toString());
        // Division by zero throws instead of returning a value.
        assertThrows(ArithmeticException.class, () -> one.divideBy(0));
        assertEquals("0.250", one.divideBy(4).toString());
        // The German locale uses a comma as the decimal separator, and a percentage of 0.25 prints
        // as 25%.
        assertEquals("1,5", new DecimalNumber(2, 1.5).toString(Locale.GERMANY));
        assertEquals("25%", new Percentage(2, 0.25).toString(Locale.US));

        // An Amount can equal a DecimalNumber of the same value, yet two DecimalNumbers built with
        // 3 and 2 as the first argument are not equal, while compareTo still gives 0 for them.
        assertEquals(new Amount(1), new DecimalNumber(2, 1));
        assertNotEquals(one, new DecimalNumber(2, 1));
        assertEquals(0, one.compareTo(new DecimalNumber(2, 1)));
        // A null argument sorts below every number, so compareTo(null) is positive.
        assertTrue(one.compareTo(new DecimalNumber(2, 1.01)) < 0 && one.compareTo(null) > 0);
    }

    @Test
    void datesAddAndFormat() {
        Date date = Date.of(LocalDate.of(2024, 3, 31));
        // March 31 minus one month has no 31st to land on, so it becomes the last day of February,
        // which is the 29th in the leap year 2024.
        assertEquals("29-02-2024", date.add(-1, Date.Unit.MONTHS).toString());
        // A null unit leaves the date unchanged.
        assertEquals(date, date.add(1, null));
        assertEquals("01-01-2024", date.toStartOfYear().toString());
        assertEquals("31-12-2024", date.toEndOfYear().toString());
        assertEquals("2024/03/31", date.toString("yyyy/MM/dd"));
        assertEquals("Mar 31, 2024", date.toString(Locale.ENGLISH));
        // A null date formats as an empty string, and a null LocalDate gives the current date.
        assertEquals("", Date.toString((Date) null, Locale.ENGLISH));
        assertEquals(Date.now(), Date.of((LocalDate) null));
    }

    @Test
    void dateTimesAndTimes() {
        DateTime dateTime = DateTime.of(LocalDateTime.of(2024, 3, 31, 10, 30));
        // 10:30 minus 90 minutes is 09:00, and the string shows seconds.
        assertEquals("31-03-2024 09:00:00", dateTime.add(-90, DateTime.Unit.MINUTES).toString());
        assertEquals("31-03-2024 00:00:00", dateTime.toStartOfDay().toString());
        // The end of the day is the last nanosecond before midnight.
        assertEquals(999999999, dateTime.toEndOfDay().getNano());
        assertEquals("01-01-2024 00:00:00", dateTime.toStartOfYear().toString());
        // Date.of(dateTime) drops the time, so turning it back into a DateTime gives midnight, the
        // same as toStartOfDay.
        assertEquals(DateTime.of(Date.of(dateTime)), dateTime.toStartOfDay());
        // 23:00 plus two hours wraps around to 01:00, because a Time carries no date.
        assertEquals("01:00:00", Time.of(LocalTime.of(23, 0)).add(2, Time.Unit.HOURS).toString());

        Date date = dateTime.toDate();
        // Across the two types, compareTo and isSameDateAs look only at the date, but equals still
        // tells a Date from a DateTime.
        assertEquals(0, date.compareTo(dateTime));
        assertTrue(date.isSameDateAs(dateTime) && dateTime.isSameDateAs(date));
        assertNotEquals(date, dateTime);
        // 31 March 10:30 comes before the Date of 1 April.
        assertTrue(dateTime.compareTo(date.add(1, Date.Unit.DAYS)) < 0);
    }

}
