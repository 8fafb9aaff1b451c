package com.landero.engine.datatypes;

import com.landero.engine.EngineConstants;

import java.time.LocalDate;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.time.temporal.ChronoUnit;
import java.time.temporal.TemporalAdjusters;
import java.util.Locale;

/**
 * This class is used to abstract date in Engine. It is an immutable wrapper of Java's <code>java.time.LocalDate</code>
 * with its operations wrapped.
 *
 */
public final class Date implements DataType<Date> {

    private static final long serialVersionUID = 1L;

    /**
     * This pattern is used by toString() and whenever a null formatter or format string is passed.
     */
    public static final String DEFAULT_DATE_FORMAT = "dd-MM-yyyy";

    /**
     * Enumeration under this name is a simple wrapper for <code>java.time.temporal.ChronoUnit</code>.
     * It doesn't include hours, minutes and seconds as units,
     * as <code>LocalDate</code> doesn't support them.
     *
     */
    public enum Unit {
        DAYS(ChronoUnit.DAYS),
        WEEKS(ChronoUnit.WEEKS),
        MONTHS(ChronoUnit.MONTHS),
        YEARS(ChronoUnit.YEARS);
        private ChronoUnit chronoUnit;
        Unit(ChronoUnit unit) {
            chronoUnit = unit;
        }
    }

    private static final DateTimeFormatter DEFAULT_FORMATTER = DateTimeFormatter.ofPattern(DEFAULT_DATE_FORMAT);

    private static final String FORMATTED_NULL_DATE = "";

    private final LocalDate value;

    private Date(LocalDate date) {
        // A null date silently becomes today, so no Date ever holds null.
        value = (date != null ? date : LocalDate.now());
    }

    public static Date of(LocalDate date) {
        // The null check is repeated before the constructor, which also replaces null with today.
        LocalDate localDate = date != null ? date : LocalDate.now();
        return new Date(localDate);
    }

    public static Date of(DateTime dateTime) {
        // A null DateTime turns into today; the time of day is dropped.
        LocalDate localDate = dateTime != null
            ? LocalDate.of(dateTime.getYear(), dateTime.getMonth(), dateTime.getDay())
            : LocalDate.now();
        return new Date(localDate);
    }

    public static Date of(Date date) {
        // A null Date gives today; otherwise the copy wraps the same immutable LocalDate.
        return date != null ? of(date.toLocalDate()) : now();
    }

    public static Date now() {
        return of(LocalDate.now());
    }

    public Date toStartOfYear() {
        LocalDate localDate = value.with(TemporalAdjusters.firstDayOfYear());
        return new Date(localDate);
    }

    public Date toEndOfYear() {
        LocalDate localDate = value.with(TemporalAdjusters.lastDayOfYear());
        return new Date(localDate);
    }

    public Date add(long amountToAdd, Unit unit) {
        if (unit != null) {
            // A negative amount is turned into minus with its absolute value; Long.MIN_VALUE
            // cannot be negated and stays negative.
            LocalDate localDate = amountToAdd < 0
                ? value.minus(-amountToAdd, unit.chronoUnit)
                : value.plus(amountToAdd, unit.chronoUnit);
            return new Date(localDate);
        } else {
            // A null unit returns an equal copy instead of throwing.
            return of(this);
        }
    }

    public int getYear() {
        return value.getYear();
    }

    public int getMonth() {
        return value.getMonth().getValue();
    }

    public int getDay() {
        return value.getDayOfMonth();
    }

    public LocalDate toLocalDate() {
        return value;
    }

    public java.util.Date toJavaUtilDate() {
        // Midnight is taken in the system default zone, so the resulting instant depends on the
        // JVM zone setting.
        return java.util.Date.from(value.atStartOfDay().atZone(ZoneId.systemDefault()).toInstant());
    }

    private String toFormattedString(DateTimeFormatter formatter) {
        // Each call to a String overload builds a new formatter from the pattern; an invalid
        // pattern throws IllegalArgumentException.
        return formatter != null ? formatter.format(value) : DEFAULT_FORMATTER.format(value);
    }

    @Override
    public String toString() {
        return toFormattedString(DEFAULT_FORMATTER);
    }

    /**
     * Converts this date to <code>String</code> by using given formatter.
     *
     * @param formatter This parameter sets formatting parameters for interpretation of date.
     * If formatter is null, standard date format is used instead.
     *
     * @return Date formatted by specified formatter, unless it is null, where standard formatting is used.
     */
    public String toString(DateTimeFormatter formatter) {
        return formatter != null ? toFormattedString(formatter) : toString();
    }

    @Override
    public String toString(Locale locale) {
        // A null locale falls back to EngineConstants.DEFAULT_LOCALE.
        final DateTimeFormatter formatter = DateTimeFormatter
            .ofLocalizedDate(FormatStyle.MEDIUM).withLocale(locale != null ? locale : EngineConstants.DEFAULT_LOCALE);
        return toFormattedString(formatter);
    }

    public String toString(String formatDescription) {
        return toFormattedString(formatDescription != null ? DateTimeFormatter.ofPattern(formatDescription) : DEFAULT_FORMATTER);
    }

    /**
     * Converts the date to <code>String</code> using default formatter for given locale.
     *
     * @param date This object is formatted by specified locale.
     * @param locale This locale will be used during date formatting.
     *
     * @return Date formatted for given locale, unless it is null - then an empty string is returned.
     */
    public static String toString(Date date, Locale locale) {
        // A null date gives an empty string rather than the text "null".
        return date != null ? date.toString(locale) : FORMATTED_NULL_DATE;
    }

    /**
     * Converts the date to <code>String</code> by using specified date formatting style.
     *
     * @param date Formats this object.
     * @param formatDescription Formatting style description according to <code>DateTimeFormatter</code>.
     * @return <code>String</code> representation of date based on <code>formatDescription</code> parameter style.
     */
    public static String toString(Date date, String formatDescription) {
        return date != null ? date.toString(formatDescription) : FORMATTED_NULL_DATE;
    }

    /**
     * @param date Formatting starts with this object.
     * @param formatter Formatter that is sent with <code>date</code> to return specific formatting in <code>String</code>.
     * @return <code>String</code> representation of <code>date</code> by the intepretation of formatter.
     */
    public static String toString(Date date, DateTimeFormatter formatter) {
        return date != null ? date.toString(formatter) : FORMATTED_NULL_DATE;
    }

    @Override
    public int compareTo(Date other) {
        if (other == null) return 1;
        return value.compareTo(other.value);
    }

    public int compareTo(DateTime other) {
        if (other == null) return 1;
        // Compares only the calendar day of the DateTime, so any time on the same day compares as
        // equal.
        return compareTo(other.toDate());
    }

    public boolean isSameDateAs(DateTime otherDateTime) {
        if (otherDateTime == null) return false;
        Date otherDate = of(otherDateTime);
        return this.equals(otherDate);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        // instanceof also rejects null; a DateTime is never equal to a Date, even on the same day.
        if (!(other instanceof Date)) return false;
        Date otherDate = (Date) other;
        return value.equals(otherDate.value);
    }

}
