package com.landero.engine.datatypes;

import com.landero.engine.EngineConstants;

import java.time.LocalTime;
import java.time.format.DateTimeFormatter;
import java.time.format.FormatStyle;
import java.time.temporal.ChronoUnit;
import java.util.Locale;

/**
 * A time. This object only contains temporal data, without a date.
 * 
 *
 */
public final class Time implements DataType<Time> {

	private static final long serialVersionUID = 1L;

	/** The format accepted by default for the time. */
	public static final String DEFAULT_TIME_FORMAT = "HH:mm:ss";

	/**
	 * An enumeration of the various time units.
	 *
	 */
	public enum Unit {

		NANOS(ChronoUnit.NANOS),
		MICROS(ChronoUnit.MICROS),
		MILLIS(ChronoUnit.MILLIS),
		SECONDS(ChronoUnit.SECONDS),
		MINUTES(ChronoUnit.MINUTES),
		HOURS(ChronoUnit.HOURS);

		private ChronoUnit chronoUnit;

		private Unit(ChronoUnit chronoUnit) {

			this.chronoUnit = chronoUnit;
		}
	}

	private static final DateTimeFormatter DEFAULT_FORMATTER = DateTimeFormatter.ofPattern(DEFAULT_TIME_FORMAT);

	private static final String FORMATTED_NULL_TIME = "";

	private final LocalTime value;

	private Time(LocalTime time) {

		// A null time falls back to the current time, so value is never null.
		value = time != null ? time : LocalTime.now();
	}

	/**
	 * Creates an instance from a temporal element.
	 * 
	 * @param time A temporal element.
	 * @return An instance of this class.
	 */
	public static Time of(LocalTime time) {

		// A null time yields the current time rather than an exception.
		LocalTime localTime = time != null ? time : LocalTime.now();

		return new Time(localTime);
	}

	/**
	 * Creates an instance from another instance.
	 * 
	 * @param time Another instance.
	 * @return An instance of this class.
	 */
	public static Time of(Time time) {

		// Throws NullPointerException when time is null, unlike of(LocalTime).
		return of(time.toLocalTime());
	}

	/**
	 * Returns a zero (midnight) time.
	 * 
	 * @return A zero (midnight) time.
	 */
	public static Time zero() {

		return of(LocalTime.MIDNIGHT);
	}

	/**
	 * Returns the time of now.
	 * 
	 * @return The time of now.
	 */
	public static Time now() {

		return of(LocalTime.now());
	}

	/**
	 * Returns a noon time.
	 * 
	 * @return A noon time.
	 */
	public static Time noon() {

		return of(LocalTime.NOON);
	}

	/**
	 * Returns a new instance of this class obtained from this one with the specified modification.
	 * 
	 * @param amountToAdd The quantity to be added.
	 * @param unit The time unit.
	 * @return A new instance of this class obtained from this one with the specified modification.
	 */
	public Time add(long amountToAdd, Unit unit) {

		if (unit != null) {

			// Negative amounts are turned into a minus of the positive magnitude. LocalTime wraps
			// around midnight, so 23:00 plus 2 hours gives 01:00. Negating Long.MIN_VALUE
			// overflows back to itself.
			LocalTime localTime = amountToAdd < 0 ? value.minus(-amountToAdd, unit.chronoUnit) : value.plus(amountToAdd,
					unit.chronoUnit);
			return new Time(localTime);
		}
		// A null unit returns an equal copy unchanged.
		return of(this);
	}

	/**
	 * Retrieves the hour-of-day field.
	 * 
	 * @return The hour-of-day field.
	 */
	public int getHour() {

		return value.getHour();
	}

	/**
	 * Retrieves the minute-of-hour field.
	 * 
	 * @return The minute-of-hour field.
	 */
	public int getMinute() {

		return value.getMinute();
	}

	/**
	 * Retrieves the second-of-minute field.
	 * 
	 * @return The second-of-minute field.
	 */
	public int getSecond() {

		return value.getSecond();
	}

	/**
	 * Retrieves the millisecond of the second of this time.
	 * 
	 * @return The millisecond of the second of this time.
	 */
	public int getMillisecond() {

		// Divides nanoseconds by one million, so 123456789 ns gives 123 ms.
		return (value.getNano() / 1000) / 1000;
	}

	/**
	 * Retrieves the nanosecond of the second of this time.
	 * 
	 * @return The nanosecond of the second of this time.
	 */
	public int getNano() {

		return value.getNano();
	}

	/**
	 * Converts this Time object to a LocalTime object.
	 * 
	 * @return A LocalTime object.
	 */
	public LocalTime toLocalTime() {

		return value;
	}

	private String toFormattedString(DateTimeFormatter formatter) {

		// The value is never null, so the given formatter is always the one used.
		return value != null ? formatter.format(value) : DEFAULT_FORMATTER.format(value);
	}

	/**
	 * Return a string representation of this time in the default format, " hours:minutes:seconds ".
	 */
	@Override
	public String toString() {

		return toFormattedString(DEFAULT_FORMATTER);
	}

	/**
	 * Returns a string representation of this time in the format specified by the given formatter.
	 * 
	 * @param formatter A given formatter.
	 * @return A string representation of this time in the format specified by the given formatter.
	 */
	public String toString(DateTimeFormatter formatter) {

		// A null formatter falls back to the default HH:mm:ss pattern.
		return formatter != null ? toFormattedString(formatter) : toString();
	}

	/**
	 * Returns a string representation of this time in the format specified by the given locale.
	 * 
	 * @param locale A Locale object.
	 * @return A string representation of this time in the format specified by the given locale.
	 */
	@Override
	public String toString(Locale locale) {

		// A null locale falls back to the engine default locale.
		DateTimeFormatter formatter = DateTimeFormatter.ofLocalizedTime(FormatStyle.MEDIUM).withLocale(
				locale != null ? locale : EngineConstants.DEFAULT_LOCALE);
		return toFormattedString(formatter);
	}

	/**
	 * Return a string representation of this time in the specified format.
	 * 
	 * @param formatDescription A description of the desired format.
	 * @return A string representation of this time in the specified format.
	 */
	public String toString(String formatDescription) {

		// A null pattern uses HH:mm:ss. An invalid pattern throws IllegalArgumentException from
		// ofPattern.
		return toFormattedString(formatDescription != null ? DateTimeFormatter.ofPattern(formatDescription) : DEFAULT_FORMATTER);
	}

	/**
	 * Creates a string representation of a time object in the format specified by the given locale.
	 * 
	 * @param time A given time.
	 * @param locale A given locale.
	 * @return A string representation of a time object in the format specified by the given locale.
	 */
	public static String toString(Time time, Locale locale) {

		// A null time formats as an empty string.
		return time != null ? time.toString(locale) : FORMATTED_NULL_TIME;
	}

	/**
	 * Creates a string representation of the time object in the specified format.
	 * 
	 * @param time A given time.
	 * @param formatDescription A description of the desired format.
	 * @return A string representation of the time object in the specified format.
	 */
	public static String toString(Time time, String formatDescription) {

		// A null time formats as an empty string.
		return time != null ? time.toString(formatDescription) : FORMATTED_NULL_TIME;
	}

	/**
	 * Creates a string representation of a time object in the format specified by the given formatter.
	 * 
	 * @param time A given time.
	 * @param formatter A given formatter.
	 * @return A string representation of a time object in the format specified by the given formatter.
	 */
	public static String toString(Time time, DateTimeFormatter formatter) {

		// A null time formats as an empty string.
		return time != null ? time.toString(formatter) : FORMATTED_NULL_TIME;
	}

	// Comparable interface

	@Override
	public int compareTo(Time other) {

		if (other == null) {

			// A null other sorts before every instance.
			return 1;
		}

		return this.value.compareTo(other.value);
	}

	@Override
	public int hashCode() {

		// Consistent with equals, since both compare only the wrapped LocalTime.
		return value.hashCode();
	}

	@Override
	public boolean equals(Object other) {

		// Also rejects null, because instanceof is false for null.
		if (!(other instanceof Time)) {

			return false;
		}

		Time otherTime = (Time)other;

		return this.value.equals(otherTime.value);
	}
}
