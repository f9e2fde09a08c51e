package com.qualara.ae.aslfunctions.date;

/**
 * A day for the date differences: the number of whole days since 1970-01-01. The differences
 * from this day to another are in whole days divided by the mean length of the unit (a week of
 * 7 days, a month of 30.4375 days, a year of 365.25 days), positive when the other day is later.
 */
public class DifferenceCalendar {
	private static final double DAYS_PER_WEEK = 7.0;
	/**
	 * 365.25 / 12 = 30.4375, so twelve of these months make one mean year.
	 */
	private static final double DAYS_PER_MONTH = 30.4375;
	/**
	 * A mean year with a leap day every four years.
	 */
	private static final double DAYS_PER_YEAR = 365.25;

	private final double days;

	public DifferenceCalendar(double days) {
		this.days = days;
	}

	public double getDays() {
		return days;
	}

	public Double compareDays(DifferenceCalendar other) {
		// Computed as the other day minus this one: from day 0 to day 14 gives 14, and
		// compareWeeks then gives 2.0. Fractions are kept.
		return other.days - days;
	}

	public Double compareWeeks(DifferenceCalendar other) {
		return compareDays(other) / DAYS_PER_WEEK;
	}

	public Double compareMonths(DifferenceCalendar other) {
		return compareDays(other) / DAYS_PER_MONTH;
	}

	public Double compareYears(DifferenceCalendar other) {
		return compareDays(other) / DAYS_PER_YEAR;
	}
}
