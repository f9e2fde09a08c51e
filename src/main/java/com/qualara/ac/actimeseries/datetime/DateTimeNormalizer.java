package com.qualara.ac.actimeseries.datetime;

import com.qualara.ac.acmetadata.VariableStorage;
import com.qualara.math.MissingValue;

import java.time.LocalDate;

/**
 * Converts date/time values to normalized times and back. A normalized time counts intervals from
 * 1970-01-01 (UTC): seconds, minutes, valid hours (numOfHoursPerDay hours from startHourOfDay on
 * each valid day), valid days (numOfDaysPerWeek days from startDayOfWeek each week), weeks (starting on
 * startDayOfWeek), months, quarters or years. Date and timestamp values are seconds since
 * 1970-01-01, time values seconds since midnight; the back conversion gives the start of the
 * interval. For cyclic periods the normalized time is the mixed-radix number of the cyclic values
 * (the first cyclic field unbounded, field i having period cycPeriodList[i-1] and first value
 * cycOffsetList[i-1]).
 */
public class DateTimeNormalizer {

	private static final long DAY = 86400L;
	private static final int EPOCH_DAY_OF_WEEK = 4; // 1970-01-01 was a Thursday (0 = Sunday)

	private final ConvertorSettings settings;
	private final VariableStorage storage;

	public DateTimeNormalizer(ConvertorSettings settings, VariableStorage storage) {
		this.settings = settings;
		this.storage = storage;
	}

	/** Epoch day of the first day of week 0. */
	private long weekStart() {
		// This is the offset 0..6 of the first startDayOfWeek on or after the epoch. For Monday
		// (1), floorMod(1 - 4, 7) = 4, and epoch day 4 is 1970-01-05, a Monday.
		return Math.floorMod(settings.getStartDayOfWeek() - EPOCH_DAY_OF_WEEK, 7);
	}

	/** The count of valid days (numOfDaysPerWeek from startDayOfWeek) before an epoch day; an invalid day counts as the last valid day before it. */
	private long day2Valid(long day) {
		int d = settings.getNumOfDaysPerWeek();
		long s = day - weekStart();
		// With 5 valid days from Monday (weekStart 4): day 4 gives 0, day 8 (Friday) gives 4, and
		// day 9 (Saturday) also gives 4. Day 11, the next Monday, gives 5.
		return Math.floorDiv(s, 7L) * d + Math.min(Math.floorMod(s, 7L), d - 1);
	}

	/** The epoch day of a count of valid days. */
	private long valid2Day(long n) {
		int d = settings.getNumOfDaysPerWeek();
		// This inverts day2Valid on valid days. With 5 days, n = 5 gives 4 + 7 + 0 = 11.
		return weekStart() + Math.floorDiv(n, (long) d) * 7 + Math.floorMod(n, (long) d);
	}

	/** The normalized time of a standard date/time value (missing stays missing). */
	public double normalize(double value) {
		if (MissingValue.isMissing(value) || settings.getTimeInterval() == TimeInterval.CYCLIC_PERIOD) {
			return MissingValue.getMissing();
		}
		// Fractions of a second are dropped. floorDiv keeps dates before 1970 on the earlier day.
		long t = (long) Math.floor(value);
		long day = Math.floorDiv(t, DAY);
		switch (settings.getTimeInterval()) {
		case SECOND:
			return t;
		case MINUTE:
			return Math.floorDiv(t, 60L);
		case HOUR: {
			int h = settings.getNumOfHoursPerDay();
			// Shifting by startHourOfDay makes the valid window start at hour 0 of the shifted
			// day. With start 8 and 10 hours, 20:00 is shifted hour 12 and counts as hour 9, the
			// last of the day. 07:00 falls into the previous shifted day.
			long s = t - settings.getStartHourOfDay() * 3600L;
			long hour = Math.floorMod(s, DAY) / 3600L;
			return day2Valid(Math.floorDiv(s, DAY)) * h + Math.min(hour, h - 1);
		}
		case DAY:
			return day2Valid(day);
		case WEEK:
			return Math.floorDiv(day - weekStart(), 7L);
		default:
			LocalDate date = LocalDate.ofEpochDay(day);
			// This counts months since 1970-01. For example, 1971-03 gives 14, which is quarter 4
			// or year 1.
			long months = (date.getYear() - 1970L) * 12 + date.getMonthValue() - 1;
			return settings.getTimeInterval() == TimeInterval.MONTH ? months
					: Math.floorDiv(months, settings.getTimeInterval() == TimeInterval.QUARTER ? 3L : 12L);
		}
	}

	/** The date/time value (in the storage's units) at which the normalized time's interval starts. */
	public double back2StdDateTime(double time) {
		if (MissingValue.isMissing(time) || settings.getTimeInterval() == TimeInterval.CYCLIC_PERIOD) {
			return MissingValue.getMissing();
		}
		// Fractional normalized times fall back to the start of their interval.
		long n = (long) Math.floor(time);
		long t;
		switch (settings.getTimeInterval()) {
		case SECOND:
			t = n;
			break;
		case MINUTE:
			t = n * 60L;
			break;
		case HOUR: {
			int h = settings.getNumOfHoursPerDay();
			t = valid2Day(Math.floorDiv(n, (long) h)) * DAY + (settings.getStartHourOfDay() + Math.floorMod(n, (long) h)) * 3600L;
			break;
		}
		case DAY:
			t = valid2Day(n) * DAY;
			break;
		case WEEK:
			t = (weekStart() + n * 7) * DAY;
			break;
		default:
			long months = settings.getTimeInterval() == TimeInterval.MONTH ? n
					: n * (settings.getTimeInterval() == TimeInterval.QUARTER ? 3 : 12);
			// The month count is split back into year and month. For example, 14 gives 1971-03-01.
			t = LocalDate.of((int) (1970 + Math.floorDiv(months, 12L)), (int) Math.floorMod(months, 12L) + 1, 1)
					.toEpochDay() * DAY;
		}
		// Date storage drops the time of day; Time storage keeps only the seconds since midnight.
		if (storage == VariableStorage.Date) {
			t = Math.floorDiv(t, DAY) * DAY;
		} else if (storage == VariableStorage.Time) {
			t = Math.floorMod(t, DAY);
		}
		return t;
	}

	/** The normalized time of the values of the remaining cyclic fields (first field first). */
	public double normalizeNonStd(double[] cyclics) {
		// cyclics must hold at least remainedCyclics values. With periods {12} and offsets {1},
		// year 2020 and month 3 give 2020 * 12 + 2 = 24242.
		double n = cyclics[0];
		for (int i = 1; i < settings.getRemainedCyclics(); i++) {
			if (MissingValue.isMissing(cyclics[i])) {
				return MissingValue.getMissing();
			}
			n = n * settings.getCycPeriod(i) + (cyclics[i] - settings.getCycOffset(i));
		}
		// The first field is checked last, but a missing value there still makes the whole result
		// missing.
		return MissingValue.isMissing(cyclics[0]) ? MissingValue.getMissing() : n;
	}

	/** The values of the remaining cyclic fields of a normalized time (first field first). */
	public double[] back2NonStdDateTime(double time) {
		int k = settings.getRemainedCyclics();
		double[] cyclics = new double[k];
		// A missing time makes every field missing.
		if (MissingValue.isMissing(time)) {
			java.util.Arrays.fill(cyclics, MissingValue.getMissing());
			return cyclics;
		}
		long n = (long) Math.floor(time);
		// Fields are peeled off from the last one. For example, 24242 gives month 1 + 24242 mod 12
		// = 3, leaving 2020 for the first field.
		for (int i = k - 1; i >= 1; i--) {
			long p = settings.getCycPeriod(i);
			cyclics[i] = settings.getCycOffset(i) + Math.floorMod(n, p);
			n = Math.floorDiv(n, p);
		}
		cyclics[0] = n;
		return cyclics;
	}
}
