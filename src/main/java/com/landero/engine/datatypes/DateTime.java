/*
 * Immutable wrapper around LocalDateTime. Every factory and the private constructor turn a missing
 * input into the current moment, so value is never null, and each arithmetic or truncation method
 * returns a new instance. Formatting goes through one helper that falls back to the dd-MM-yyyy
 * HH:mm:ss pattern. The static toString variants map a null DateTime to an empty string. Mixed
 * comparisons with Date drop the time of day by converting this value through Date.of.
 */
package com.landero.engine.datatypes;

import com.landero.engine.EngineConstants;

import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.LocalTime;
import java.time.ZoneId;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

public final class DateTime implements DataType<DateTime> {

    private static final long serialVersionUID = 1L;

    public static final String DEFAULT_DATE_TIME_FORMAT = "dd-MM-yyyy HH:mm:ss";

    /**
     * This enumeration type is a simple wrapper for a subset of {@link java.time.temporal.ChronoUnit}.
     *
     */
    public enum Unit {
        /**
         * add hands the wrapped ChronoUnit to LocalDateTime.plus or minus.
         */
        NANOS(ChronoUnit.NANOS),
        MICROS(ChronoUnit.MICROS),
        MILLIS(ChronoUnit.MILLIS),
        SECONDS(ChronoUnit.SECONDS),
        MINUTES(ChronoUnit.MINUTES),
        HOURS(ChronoUnit.HOURS),
        DAYS(ChronoUnit.DAYS),
        WEEKS(ChronoUnit.WEEKS),
        MONTHS(ChronoUnit.MONTHS),
        YEARS(ChronoUnit.YEARS);
        private ChronoUnit chronoUnit;
        Unit(ChronoUnit chronoUnit) {
            this.chronoUnit = chronoUnit;
        }
    }

    private static final DateTimeFormatter DEFAULT_FORMATTER = DateTimeFormatter.ofPattern(DEFAULT_DATE_TIME_FORMAT);

    private static final String FORMATTED_NULL_DATE_TIME = "";

    private final LocalDateTime value;

    private DateTime(LocalDateTime datetime) {
        value = datetime != null ? datetime : LocalDateTime.now();
    }

    public static DateTime of(LocalDateTime datetime) {
        LocalDateTime localDateTime = datetime != null ? datetime : LocalDateTime.now();
        return new DateTime(localDateTime);
    }

    /**
     * Date and time default independently: a null date takes today, and a null time takes the
     * current clock time, not midnight.
     */
    public static DateTime of(Date date, Time time) {
        LocalDateTime localDateTime = LocalDateTime.of(
            date != null ? date.toLocalDate() : LocalDate.now(),
            time != null ? time.toLocalTime() : LocalTime.now());
        return new DateTime(localDateTime);
    }

    /**
     * A null date still yields today, through the two-argument factory.
     */
    public static DateTime of(Date date) {
        return of(date, Time.zero());
    }

    public static DateTime of(LocalDate date) {
        return of(Date.of(date), Time.zero());
    }

    public static DateTime of(DateTime datetime) {
        return datetime != null ? of(datetime.toLocalDateTime()) : now();
    }

    /**
     * The instant is read in the system default zone, and toJavaUtilDate converts back through
     * that same zone.
     */
    public static DateTime of(java.util.Date datetime) {
        return datetime != null
            ? of(LocalDateTime.ofInstant(datetime.toInstant(), ZoneId.systemDefault())) : now();
    }

    public static DateTime now() {
        return of(LocalDateTime.now());
    }

    public DateTime toStartOfYear() {
        LocalDateTime localDateTime = LocalDateTime.of(value.getYear(), 1, 1, 0, 0, 0, 0);
        return new DateTime(localDateTime);
    }

    public DateTime toEndOfYear() {
        // Ends at the last nanosecond, so a compareTo against this bound covers the whole final
        // second of the year.
        LocalDateTime localDateTime = LocalDateTime.of(value.getYear(), 12, 31, 23, 59, 59, 999999999);
        return new DateTime(localDateTime);
    }

    public DateTime toStartOfDay() {
        LocalDateTime localDateTime = LocalDateTime.of(value.getYear(), value.getMonth(), value.getDayOfMonth(), 0, 0, 0, 0);
        return new DateTime(localDateTime);
    }

    public DateTime toEndOfDay() {
        // Keeps the date and sets the time to 23:59:59.999999999, the latest value of that day.
        LocalDateTime localDateTime = LocalDateTime.of(value.getYear(), value.getMonth(), value.getDayOfMonth(), 23, 59, 59, 999999999);
        return new DateTime(localDateTime);
    }

    public DateTime add(long amountToAdd, Unit unit) {
        if (unit != null) {
            // Negative amounts are negated and subtracted, e.g. add(-2, DAYS) runs minus(2, DAYS).
            // Month and year steps clamp to the month's length, so one month after the 31st may
            // land on the 30th.
            LocalDateTime localDateTime = amountToAdd < 0
                ? value.minus(-amountToAdd, unit.chronoUnit)
                : value.plus(amountToAdd, unit.chronoUnit);
            return new DateTime(localDateTime);
        } else {
            // A null unit leaves the moment unchanged and returns an equal copy.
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

    public int getHour() {
        return value.getHour();
    }

    public int getMinute() {
        return value.getMinute();
    }

    public int getSecond() {
        return value.getSecond();
    }

    public int getMillisecond() {
        // Truncates: 123456789 ns becomes 123456 microseconds, then 123 ms.
        return value.getNano() / 1_000 / 1_000;
    }

    public int getNano() {
        return value.getNano();
    }

    public LocalDateTime toLocalDateTime() {
        return value;
    }

    public Date toDate() {
        // toDate and toTime split value into the Date and Time wrappers.
        return Date.of(value.toLocalDate());
    }

    public Time toTime() {
        return Time.of(value.toLocalTime());
    }

    public java.util.Date toJavaUtilDate() {
        return java.util.Date.from(value.atZone(ZoneId.systemDefault()).toInstant());
    }

    public String toFormattedString(DateTimeFormatter formatter) {
        return formatter != null ? formatter.format(value) : DEFAULT_FORMATTER.format(value);
    }

    @Override
    public String toString() {
        return toFormattedString(DEFAULT_FORMATTER);
    }

    public String toString(DateTimeFormatter formatter) {
        return formatter != null ? toFormattedString(formatter) : toString();
    }

    @Override
    public String toString(Locale locale) {
        // Uses the MEDIUM localized style; a null locale falls back to
        // EngineConstants.DEFAULT_LOCALE.
        final DateTimeFormatter formatter = DateTimeFormatter
            .ofLocalizedDateTime(FormatStyle.MEDIUM).withLocale(locale != null ? locale : EngineConstants.DEFAULT_LOCALE);
        return toFormattedString(formatter);
    }

    public String toString(String formatDescription) {
        // An invalid pattern makes DateTimeFormatter.ofPattern throw IllegalArgumentException;
        // only null selects the default.
        return toFormattedString(
            formatDescription != null ? DateTimeFormatter.ofPattern(formatDescription) : DEFAULT_FORMATTER);
    }

    public static String toString(DateTime dateTime, Locale locale) {
        return dateTime != null ? dateTime.toString(locale) : FORMATTED_NULL_DATE_TIME;
    }

    public static String toString(DateTime dateTime, String formatDescription) {
        return dateTime != null ? dateTime.toString(formatDescription) : FORMATTED_NULL_DATE_TIME;
    }

    public static String toString(DateTime dateTime, DateTimeFormatter formatter) {
        return dateTime != null ? dateTime.toString(formatter) : FORMATTED_NULL_DATE_TIME;
    }

    @Override
    public int compareTo(DateTime other) {
        // A null other sorts below; otherwise the ordering is exact to the nanosecond.
        if (other == null) return 1;
        return value.compareTo(other.value);
    }

    public int compareTo(Date other) {
        if (other == null) return 1;
        // Compares calendar dates only, so any time on a given day compares as 0 with that day's
        // Date.
        return Date.of(this).compareTo(other);
    }

    public boolean isSameDateAs(Date otherDate) {
        if (otherDate == null) return false;
        return Date.of(this).equals(otherDate);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof DateTime)) return false;
        DateTime otherDateTime = (DateTime) other;
        // Exact LocalDateTime equality, consistent with hashCode, so two values one nanosecond
        // apart are unequal. Null or any other type gives false through instanceof.
        return value.equals(otherDateTime.value);
    }

}
