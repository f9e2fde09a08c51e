/*
 * Formats and parses dates with a pattern in which each unquoted 'q' stands for the calendar
 * quarter. The constructor splits the pattern at every unquoted 'q' into SimpleDateFormat
 * fragments and puts a shared one-letter month formatter between them as a marker for each quarter
 * slot. Formatting walks that list and appends either a fragment's output or the quarter digit
 * derived from the month. Parsing walks the same list over an upper-cased, space-padded copy of
 * the input, collects one Date per entry and merges their non-default fields into one result.
 * Patterns with no unquoted 'q' are handed whole to a single SimpleDateFormat, and every setter
 * pushes its setting to all fragments.
 */
package com.qualara.shared.core_tools.format;

import java.text.AttributedCharacterIterator;
import java.text.DateFormat;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParsePosition;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

public class QuarterDateFormat extends DateFormat {
  private static final long serialVersionUID = 262340609L;

  private static final char MONTH_CHARACTER = 'M';
  private static final char QUARTER_CHARACTER = 'q';
  private static final char QUOTE_CHARACTER = '\'';

  private SimpleDateFormat mMonthFormatter;
  /**
   * In quarter mode this aliases the month formatter, so the getters below report its settings;
   * the setters keep it in line with the fragments.
   */
  private SimpleDateFormat mSimpleDateFormatter;
  /**
   * Entries alternate fragment, marker, fragment and always start and end with a fragment.
   */
  private List<SimpleDateFormat> mFormatterFragments = new ArrayList<SimpleDateFormat>();

  /**
   * Set only when at least one unquoted 'q' was found, which leaves two or more pieces.
   */
  private boolean mQuarterFormattingOn;

  /**
   * Constructor using the default locale
   *
   * @param pattern The simple date pattern
   */
  public QuarterDateFormat(String pattern) {
    this(pattern, Locale.getDefault());
  }

  public QuarterDateFormat(String pattern, Locale locale) {
    // A 'q' between single quotes stays literal text, so "'q'" is not a quarter slot.
    boolean inQuotes = false;
    StringBuilder builder = new StringBuilder();
    List<String> pieces = new ArrayList<String>();

    for (int i = 0; i < pattern.length(); i++) {
      char ch = pattern.charAt(i);

      if (ch == QUOTE_CHARACTER) {
        inQuotes = !inQuotes;
        builder.append(ch);
      } else if (!inQuotes && ch == QUARTER_CHARACTER) {
        // The text before each 'q' becomes one fragment; e.g. "yyyy 'Q'q" yields pieces "yyyy 'Q'"
        // and an empty piece after, and "qq" yields three empty pieces.
        pieces.add(builder.toString());
        builder.delete(0, builder.length());
      } else {
        builder.append(ch);
      }
    }

    // Adds the text after the last 'q', even when it is empty. For an empty pattern with no 'q',
    // nothing is added and the pattern goes to a single SimpleDateFormat.
    if (builder.length() > 0 || !pieces.isEmpty()) {
      pieces.add(builder.toString());
    }

    if (pieces.size() > 1) {
      mQuarterFormattingOn = true;
      mMonthFormatter = new SimpleDateFormat(String.valueOf(MONTH_CHARACTER), locale);
      mSimpleDateFormatter = mMonthFormatter;

      for (String piece : pieces) {
        mFormatterFragments.add(new SimpleDateFormat(piece, locale));
        mFormatterFragments.add(mMonthFormatter);
      }

      // Drops the marker appended after the last piece. For example, pieces "yyyy 'Q' " and ""
      // give the list [fragment, marker, fragment].
      mFormatterFragments.remove(mFormatterFragments.lastIndexOf(mMonthFormatter));
    } else {
      mSimpleDateFormatter = new SimpleDateFormat(pattern, locale);
    }

    // The overridden setTimeZone applies GMT to every fragment, so the quarter digit and the other
    // fields are read in the same zone.
    setTimeZone(TimeZone.getTimeZone("GMT-00:00"));
  }

  /* (non-Javadoc)
   * @see java.text.DateFormat#format(java.util.Date, java.lang.StringBuffer, java.text.FieldPosition)
   */
  @Override
  public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition fieldPosition) {
    if (!mQuarterFormattingOn) {
      return mSimpleDateFormatter.format(date, toAppendTo, fieldPosition);
    }

    // Each marker slot writes one quarter digit, and the other fragments write their own fields in
    // pattern order.
    for (SimpleDateFormat formatter : mFormatterFragments) {
      if (formatter == mMonthFormatter) {
        formatQuarters(date, toAppendTo, fieldPosition);
      } else {
        formatter.format(date, toAppendTo, fieldPosition);
      }
    }

    return toAppendTo;
  }

  /* (non-Javadoc)
   * @see java.text.SimpleDateFormat#toPattern()
   */
  public String toPattern() {
    if (!mQuarterFormattingOn) {
      return mSimpleDateFormatter.toPattern();
    }

    String pattern = "";

    for (SimpleDateFormat piece : mFormatterFragments) {
      // Rebuilds the pattern by writing 'q' back in each marker slot.
      pattern += piece == mMonthFormatter ? String.valueOf(QUARTER_CHARACTER) : piece.toPattern();
    }

    return pattern;
  }

  /* (non-Javadoc)
   * @see java.text.SimpleDateFormat#get2DigitYearStart()
   */
  public Date get2DigitYearStart() {
    if (!mQuarterFormattingOn) {
      return mSimpleDateFormatter.get2DigitYearStart();
    }

    // In quarter mode the list has at least three entries, so the value comes from the first
    // fragment.
    if (mFormatterFragments.size() > 0) {
      return mFormatterFragments.get(0).get2DigitYearStart();
    }

    return null;
  }

  /* (non-Javadoc)
   * @see java.text.Format#formatToCharacterIterator(java.lang.Object)
   */
  @Override
  public AttributedCharacterIterator formatToCharacterIterator(Object obj) {
    return mSimpleDateFormatter.formatToCharacterIterator(obj);
  }

  /* (non-Javadoc)
   * @see java.text.DateFormat#getCalendar()
   */
  @Override
  public Calendar getCalendar() {
    // In quarter mode this returns the month formatter's calendar.
    return mSimpleDateFormatter.getCalendar();
  }

  /* (non-Javadoc)
   * @see java.text.DateFormat#getNumberFormat()
   */
  @Override
  public NumberFormat getNumberFormat() {
    return mSimpleDateFormatter.getNumberFormat();
  }

  /* (non-Javadoc)
   * @see java.text.DateFormat#getTimeZone()
   */
  @Override
  public TimeZone getTimeZone() {
    return mSimpleDateFormatter.getTimeZone();
  }

  /* (non-Javadoc)
   * @see java.text.DateFormat#isLenient()
   */
  @Override
  public boolean isLenient() {
    return mSimpleDateFormatter.isLenient();
  }

  /* (non-Javadoc)
   * @see java.text.DateFormat#parse(java.lang.String, java.text.ParsePosition)
   */
  @Override
  public Date parse(String source, ParsePosition pos) {
    if (!mQuarterFormattingOn) {
      return mSimpleDateFormatter.parse(source, pos);
    }

    // The input is upper-cased and spaced around its first 'Q' before any fragment reads it.
    String quarterTableFormat = preProcess(source);

    List<Date> dateFieldValues = new ArrayList<Date>();
    // Kept so that the position can be restored if any fragment fails.
    int startIndex = pos.getIndex();

    // All entries share one ParsePosition, so each one starts where the previous one stopped.
    for (SimpleDateFormat formatter : mFormatterFragments) {
      if (formatter == mMonthFormatter) {
        dateFieldValues.add(parseQuarters(quarterTableFormat, pos));
      } else {
        dateFieldValues.add(formatter.parse(quarterTableFormat, pos));
      }
    }

    // A fragment that cannot match returns null, and the whole parse then fails with the position
    // put back.
    if (dateFieldValues.contains(null)) {
      pos.setIndex(startIndex);
      return null;
    }

    // A cleared calendar holds the epoch defaults, and any field still at its default counts as
    // "not set" by a fragment.
    Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT-00:00"), Locale.US);
    calendar.clear();
    int clearedYear = calendar.get(Calendar.YEAR);

    // A field is copied only when it differs from the cleared default. With pattern "yyyy 'Q' q"
    // and input "2023 Q 3", the first fragment gives 1 January 2023, which sets only YEAR. The
    // quarter gives month 6, which sets MONTH, and the empty last fragment sets nothing. The
    // result is 1 July 2023 GMT.
    for (Date date : dateFieldValues) {
      if (date == null) {
        continue;
      }

      Calendar value = Calendar.getInstance(TimeZone.getTimeZone("GMT-00:00"), Locale.US);
      value.setTime(date);

      if (value.get(Calendar.SECOND) > 0) {
        calendar.set(Calendar.SECOND, value.get(Calendar.SECOND));
      }

      if (value.get(Calendar.MINUTE) > 0) {
        calendar.set(Calendar.MINUTE, value.get(Calendar.MINUTE));
      }

      if (value.get(Calendar.HOUR_OF_DAY) > 0) {
        calendar.set(Calendar.HOUR_OF_DAY, value.get(Calendar.HOUR_OF_DAY));
      }

      if (value.get(Calendar.DAY_OF_MONTH) > 1) {
        calendar.set(Calendar.DAY_OF_MONTH, value.get(Calendar.DAY_OF_MONTH));
      }

      if (value.get(Calendar.MONTH) > 0) {
        calendar.set(Calendar.MONTH, value.get(Calendar.MONTH));
      }

      if (value.get(Calendar.YEAR) != clearedYear) {
        calendar.set(Calendar.YEAR, value.get(Calendar.YEAR));
      }
    }

    Date parsedDate = calendar.getTime();

    if (parsedDate != null) {
      // The merged date and the preprocessed text go through ValueFormatter.fix2DigitYears, and
      // its result is returned.
      parsedDate = ValueFormatter.fix2DigitYears(this, quarterTableFormat, parsedDate);
    }

    return parsedDate;
  }

  /* (non-Javadoc)
   * @see java.text.DateFormat#setCalendar(java.util.Calendar)
   */
  @Override
  public void setCalendar(Calendar newCalendar) {
    // In quarter mode the month formatter is also in the fragment list, so the loop covers it too.
    if (!mQuarterFormattingOn) {
      mSimpleDateFormatter.setCalendar(newCalendar);
    } else {
      mMonthFormatter.setCalendar(newCalendar);

      for (SimpleDateFormat format : mFormatterFragments) {
        format.setCalendar(newCalendar);
      }
    }
  }

  /* (non-Javadoc)
   * @see java.text.DateFormat#setLenient(boolean)
   */
  @Override
  public void setLenient(boolean lenient) {
    if (!mQuarterFormattingOn) {
      mSimpleDateFormatter.setLenient(lenient);
    } else {
      mMonthFormatter.setLenient(lenient);

      for (SimpleDateFormat format : mFormatterFragments) {
        format.setLenient(lenient);
      }
    }
  }

  /* (non-Javadoc)
   * @see java.text.DateFormat#setNumberFormat(java.text.NumberFormat)
   */
  @Override
  public void setNumberFormat(NumberFormat newNumberFormat) {
    if (!mQuarterFormattingOn) {
      mSimpleDateFormatter.setNumberFormat(newNumberFormat);
    } else {
      mMonthFormatter.setNumberFormat(newNumberFormat);

      for (SimpleDateFormat format : mFormatterFragments) {
        format.setNumberFormat(newNumberFormat);
      }
    }
  }

  /* (non-Javadoc)
   * @see java.text.DateFormat#setTimeZone(java.util.TimeZone)
   */
  @Override
  public void setTimeZone(TimeZone zone) {
    if (!mQuarterFormattingOn) {
      mSimpleDateFormatter.setTimeZone(zone);
    } else {
      mMonthFormatter.setTimeZone(zone);

      for (SimpleDateFormat format : mFormatterFragments) {
        format.setTimeZone(zone);
      }
    }
  }

  /* (non-Javadoc)
   * @see java.text.SimpleDateFormat#set2DigitYearStart(java.util.Date)
   */
  public void set2DigitYearStart(Date date) {
    if (!mQuarterFormattingOn) {
      mSimpleDateFormatter.set2DigitYearStart(date);
    } else {
      for (SimpleDateFormat format : mFormatterFragments) {
        format.set2DigitYearStart(date);
      }
    }
  }

  /**
   * Pattern "M" gives the month number without padding, and the quarter is ((month - 1) / 3) + 1.
   * For example, August (8) gives 7 / 3 = 2, plus 1, which is quarter 3.
   */
  private void formatQuarters(Date date, StringBuffer toAppendTo, FieldPosition fieldPosition) {
    StringBuffer monthBuffer = mMonthFormatter.format(date, new StringBuffer(), fieldPosition);
    int month = Integer.parseInt(monthBuffer.toString());
    int quarter = ((month - 1)/3) + 1;

    toAppendTo.append(quarter);
  }

  /**
   * Reads exactly one character as the quarter. For example, '3' gives zero-based month 6 (July)
   * and moves the position by one. A non-digit leaves the month at 0 and the position where it
   * was, and still returns a non-null date.
   */
  private Date parseQuarters(String source, ParsePosition pos) {
    Calendar calendar = Calendar.getInstance(TimeZone.getTimeZone("GMT-00:00"), Locale.US);
    calendar.clear();

    if (source != null && pos.getIndex() < source.length()) {
      try {
        int quarter = Integer.parseInt(String.valueOf(source.charAt(pos.getIndex())));
        int month = (quarter - 1) * 3;

        calendar.set(Calendar.MONTH, month);
        pos.setIndex(pos.getIndex() + 1);
      } catch (NumberFormatException ne) {
      }
    }

    return calendar.getTime();
  }

  private String preProcess(String source) {
    // Upper-casing with Locale.US makes a lower-case 'q' in the input match the 'Q' search.
    String preProcessed = source.toUpperCase(Locale.US);

    // the source is upper-cased, so look for the upper-case quarter letter
    int qPos = preProcessed.indexOf('Q');
    // Only the first 'Q' is handled, and at most one space is inserted on each side. For example,
    // "2023Q3" becomes "2023 Q 3". Incrementing qPos after the left insert keeps it on the 'Q'.
    if (qPos > -1) {
      if (qPos > 0) {
        char leftOfQ = preProcessed.charAt(qPos - 1);

        if (leftOfQ != ' ') {
          preProcessed = preProcessed.substring(0, qPos) + " " + preProcessed.substring(qPos);
          qPos++;
        }
      }

      if (preProcessed.length() > qPos + 1) {
        char rightOfQ = preProcessed.charAt(qPos + 1);

        if (rightOfQ != ' ') {
          preProcessed = preProcessed.substring(0, qPos + 1) + " " + preProcessed.substring(qPos + 1);
        }
      }
    }

    return preProcessed;
  }
}
