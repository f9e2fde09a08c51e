package com.qualara.java_client.core.documents.data.format;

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

/**
 * Date format that adds quarter support to SimpleDateFormat for the SPSS format library.
 * 
 * The pattern is split at each unquoted 'q' character into SimpleDateFormat fragments. Each
 * quarter position is handled separately: on formatting the month is converted to a quarter
 * number (1 to 4), on parsing a single quarter digit is converted to the first month of that
 * quarter and the results of all fragments are merged into one date.
 * 
 * @see {@link SimpleDateFormat}
 *
 */
public class QuarterDateFormat extends DateFormat
{

	private static final long serialVersionUID = 262340609L;
	private List<SimpleDateFormat> mFormatterFragments;
	private SimpleDateFormat mSimpleDateFormatter;
	private SimpleDateFormat mMonthFormatter;
	private boolean mQuarterFormattingOn;

	private static final char QUOTE_CHARACTER = '\'';
	private static final char QUARTER_CHARACTER = 'q';
	private static final char MONTH_CHARACTER = 'M';

	public QuarterDateFormat(String pattern) {
		this(pattern, Locale.getDefault());
	}

	/**
	 * Construct a formatter for the given pattern & locale
	 * 
	 * @param pattern
	 * @param dateLocale
	 */
	public QuarterDateFormat(String pattern, Locale dateLocale) {

		mFormatterFragments = new ArrayList<SimpleDateFormat>();
		boolean inQuote = false;
		List<String> patternList = new ArrayList<String>();

		// Scan the elements of the pattern and split it at each unquoted 'q',
		// which is taken out for special sub-parsing.
		StringBuilder patternBlock = new StringBuilder();
		for (int i = 0; i < pattern.length(); i++) {
			char patternChar = pattern.charAt(i);
			if (patternChar == QUOTE_CHARACTER) {
				// Quote characters go into the fragment text so that quoted literals stay quoted
				// in SimpleDateFormat, and a 'q' inside quotes is kept as literal text.
				inQuote = !inQuote;
				patternBlock.append(patternChar);
				continue;
			}
			if (inQuote || patternChar != QUARTER_CHARACTER) {
				patternBlock.append(patternChar);
			} else {
				// finish the current block and move on
				patternList.add(patternBlock.toString());
				patternBlock.delete(0, patternBlock.length());
			}
		}
		// After a 'q' a final fragment is added even when empty, so a pattern ending in 'q' keeps
		// that quarter position.
		if (patternBlock.length() > 0 || !patternList.isEmpty())
			patternList.add(patternBlock.toString());

		// build the SimpleDateFormatters
		if (patternList.size() > 1) // more than 1 element in the pattern
		{
			mQuarterFormattingOn = true;

			// a month-only formatter marks each quarter position in the chain
			mMonthFormatter = new SimpleDateFormat(String.valueOf(MONTH_CHARACTER), dateLocale);
			// In quarter mode the month formatter is the one the delegating getters (calendar,
			// time zone, leniency) report.
			mSimpleDateFormatter = mMonthFormatter;

			// create the chain
			for (String fragment : patternList) {
				mFormatterFragments.add(new SimpleDateFormat(fragment, dateLocale));
				// The same month formatter instance is the marker; format and parse find it by
				// identity (==), not by pattern.
				mFormatterFragments.add(mMonthFormatter);
			}

			// remove the trailing quarter marker after the last fragment
			mFormatterFragments.remove(mFormatterFragments.lastIndexOf(mMonthFormatter));

		} else {
			// Standard handling
			mSimpleDateFormatter = new SimpleDateFormat(pattern, dateLocale);
		}

		// This dispatches to the override below, so every fragment formats and parses in GMT.
		this.setTimeZone(TimeZone.getTimeZone("GMT-00:00"));
	}

	/************************************** ALL BASE CLASS OVERRIDES ***************************************/
	
	/**
	 * override the {@link #format} internal method to provide formatting for additional format types
	 */
	@Override
	public StringBuffer format(Date date, StringBuffer toAppendTo, FieldPosition fieldPosition) {
		StringBuffer result = toAppendTo;
		if(!mQuarterFormattingOn) {
			result = mSimpleDateFormatter.format(date, toAppendTo, fieldPosition);
		} else {
			for(SimpleDateFormat part : mFormatterFragments) {
				// pick up each element that doesn't have a quarter element
				// and do the basic format work
				if(part == mMonthFormatter)
				{
					formatQuarters(date, result, fieldPosition);
				} else {
					part.format(date, result, fieldPosition);
				}
			}
		}
		return result;
	}

	 /**
	  * Returns the pattern of all fragments joined together.
	  */
	public String toPattern() {
		String result = "";
		if(!mQuarterFormattingOn) {
			result = mSimpleDateFormatter.toPattern();
		} else {
			for(SimpleDateFormat part : mFormatterFragments) {
				result += part == mMonthFormatter ? String.valueOf(QUARTER_CHARACTER) : part.toPattern();
			}
		}
		return result;
	}

	 /**
	  * Returns the start of the 100-year period two-digit years are interpreted in.
	  */
	public Date get2DigitYearStart() {
		Date result = null;
		if(!mQuarterFormattingOn) {
			result = mSimpleDateFormatter.get2DigitYearStart();
		} else {
			if(mFormatterFragments.size() > 0) {
				result = mFormatterFragments.get(0).get2DigitYearStart();
			}
		}
		return result;
	}
	 /**
	  * {@inheritDoc} 
	  */
	@Override
	public AttributedCharacterIterator formatToCharacterIterator(Object obj) {
		AttributedCharacterIterator result = null;
		// Only the main formatter is used here, so in quarter mode the iterator shows the month
		// number and not the quarter text.
		result = mSimpleDateFormatter.formatToCharacterIterator(obj);
		return result;
	}

	 /**
	  * {@inheritDoc} 
	  */
	@Override
	public Calendar getCalendar() {
		return mSimpleDateFormatter.getCalendar();
	}

	 /**
	  * {@inheritDoc} 
	  */
	@Override
	public NumberFormat getNumberFormat() {
		return mSimpleDateFormatter.getNumberFormat();
	}

	 /**
	  * {@inheritDoc} 
	  */
	@Override
	public TimeZone getTimeZone() {
		return mSimpleDateFormatter.getTimeZone();
	}

	 /**
	  * {@inheritDoc} 
	  */
	@Override
	public boolean isLenient() {
		return mSimpleDateFormatter.isLenient();
	}

	 /**
	  * override the {@link #parse} internal method to provide multi-SDF parsing for 'quarter' SPSS type formats
	  */
	@Override
	public Date parse(String source, ParsePosition pos) {
		Date result = null;
		if(!mQuarterFormattingOn) {
			result = mSimpleDateFormatter.parse(source, pos);
		} else {
			// The input is upper-cased and spaced around 'Q' before fragments are parsed.
			source = preProcess(source);
			List<Date> resultList = new ArrayList<Date>();
			int startIndex = pos.getIndex();
			for(SimpleDateFormat part : mFormatterFragments) {
				// pick up each element that doesn't have a quarter element
				// and do the basic parse work
				if(part == mMonthFormatter)
				{
					resultList.add(parseQuarters(source, pos));
				} else {
					// All fragments share one ParsePosition, so each continues where the one
					// before it stopped.
					resultList.add(part.parse(source, pos));
				}
			}
			
			if(resultList.contains(null)) {
				pos.setIndex(startIndex);
				return null;
			}
			// merge the non-default fields of each fragment's result
			// into a single date
			Calendar tempResult;
			tempResult = Calendar.getInstance(TimeZone.getTimeZone("GMT-00:00"), Locale.US);
			// clear() starts from the epoch, so fields that no fragment set keep their base value.
			tempResult.clear();
			int clearedYear = tempResult.get(Calendar.YEAR);
			for(Date returnedDate : resultList) {
				if(returnedDate != null) {
					Calendar tempDate = Calendar.getInstance(TimeZone.getTimeZone("GMT-00:00"), Locale.US);
					tempDate.setTime(returnedDate);
					// A field is copied only if it differs from the epoch value, so a real value
					// of 0 (midnight, January, day 1) cannot overwrite a value another fragment
					// set.
					if(tempDate.get(Calendar.SECOND) > 0) {
						tempResult.set(Calendar.SECOND, tempDate.get(Calendar.SECOND));
					}
					if(tempDate.get(Calendar.MINUTE) > 0) {
						tempResult.set(Calendar.MINUTE, tempDate.get(Calendar.MINUTE));
					}
					if(tempDate.get(Calendar.HOUR_OF_DAY) > 0) {
						tempResult.set(Calendar.HOUR_OF_DAY, tempDate.get(Calendar.HOUR_OF_DAY));
					}
					if(tempDate.get(Calendar.DATE) > 1) {
						tempResult.set(Calendar.DATE, tempDate.get(Calendar.DATE));
					}
					if(tempDate.get(Calendar.MONTH) > 0) {
						tempResult.set(Calendar.MONTH, tempDate.get(Calendar.MONTH));
					}
					if(tempDate.get(Calendar.YEAR) != clearedYear) {
						tempResult.set(Calendar.YEAR, tempDate.get(Calendar.YEAR));
					}
				}
			}
			// Every fragment returned a date here, so the merged result is returned.
			result = tempResult.getTime();
			if(result != null) {
				result = ValueFormatter.fix2DigitYears(this, source, result);
			}
		}
		return result;
	}

	 /**
	  * {@inheritDoc} 
	  */
	@Override
	public void setCalendar(Calendar newCalendar) {
		if(!mQuarterFormattingOn) {
			mSimpleDateFormatter.setCalendar(newCalendar);
		} else {
			mMonthFormatter.setCalendar(newCalendar);
			for(SimpleDateFormat part : mFormatterFragments) {
				part.setCalendar(newCalendar);
			}
		}
	}

	 /**
	  * {@inheritDoc} 
	  */
	@Override
	public void setLenient(boolean lenient) {
		if(!mQuarterFormattingOn) {
			mSimpleDateFormatter.setLenient(lenient);
		} else {
			mMonthFormatter.setLenient(lenient);
			for(SimpleDateFormat part : mFormatterFragments) {
				part.setLenient(lenient);
			}
		}
	}

	 /**
	  * {@inheritDoc} 
	  */
	@Override
	public void setNumberFormat(NumberFormat newNumberFormat) {
		if(!mQuarterFormattingOn) {
			mSimpleDateFormatter.setNumberFormat(newNumberFormat);
		} else {
			mMonthFormatter.setNumberFormat(newNumberFormat);
			for(SimpleDateFormat part : mFormatterFragments) {
				part.setNumberFormat(newNumberFormat);
			}
		}
	}

	 /**
	  * {@inheritDoc} 
	  */
	@Override
	public void setTimeZone(TimeZone zone) {
		if(!mQuarterFormattingOn) {
			mSimpleDateFormatter.setTimeZone(zone);
		} else {
			mMonthFormatter.setTimeZone(zone);
			for(SimpleDateFormat part : mFormatterFragments) {
				part.setTimeZone(zone);
			}
		}
	}

	 /**
	  * Sets the start of the 100-year period two-digit years are interpreted in.
	  */
	public void set2DigitYearStart(Date startDate) {
		if(!mQuarterFormattingOn) {
			mSimpleDateFormatter.set2DigitYearStart(startDate);
		} else {
			for(SimpleDateFormat part : mFormatterFragments) {
				part.set2DigitYearStart(startDate);
			}
		}
	}

	 /*
	 *  converts calendar month info to quarter value when 'q' is found
	 */
	private void formatQuarters(Date date, StringBuffer result, FieldPosition fieldPosition) {
		
		    String quarterValue = mMonthFormatter.format(date,new StringBuffer(), fieldPosition).toString();
			// Month 1 to 12 maps to quarter 1 to 4, e.g. May (5) gives (5-1)/3+1 = 2.
			result.append((Integer.parseInt(quarterValue)-1)/3 + 1);
		}


	 /*
	 *  converts the 1..4 quarter digit at the parse position into the first month
	 *  of that quarter (1=Jan, 2=Apr, 3=Jul, 4=Oct)
	 */
	private Date parseQuarters(String source, ParsePosition fieldPosition) {
		
		Calendar tempResult = Calendar.getInstance(TimeZone.getTimeZone("GMT-00:00"), Locale.US);
		tempResult.clear();
		if((source != null) && fieldPosition.getIndex() < source.length())
			try {
				// Reads one character at the current index; at the end of the string the month
				// is left unset.
				int quarter = Integer.parseInt(String.valueOf(source.charAt(fieldPosition.getIndex())));
				// Java months are zero based, but quarters are 1-based  
				tempResult.set(Calendar.MONTH, (quarter - 1) * 3);
				fieldPosition.setIndex(fieldPosition.getIndex() + 1);
			} catch (NumberFormatException e1) {
				// leave the month unset
			}
		return tempResult.getTime();
	}
	
	
	/****** SPECIAL METHOD FOR THIS CLASS ****/

	private String preProcess(String source) {
		// Upper-case the source and make sure the first 'Q' is separated from the
		// characters around it by a space.
		source = source.toUpperCase(Locale.US);
		int quarterMarkPosition = source.indexOf('Q');
		if(quarterMarkPosition > -1) {
    		if(quarterMarkPosition > 0) {
    			// ensure that the character before 'Q' is separated by at least one space
    			if (source.charAt(quarterMarkPosition - 1) != ' ')
    				source = source.substring(0, quarterMarkPosition) + " " + source.substring(quarterMarkPosition++);
    		}
    		// Only the first 'Q' is spaced; later ones are left as they are.
    		if(source.length() > quarterMarkPosition+1) {
    			// ensure that the character after 'Q' is separated by at least one space
    			if(source.charAt(quarterMarkPosition + 1) != ' ')
    				source = source.substring(0, quarterMarkPosition + 1) + " " + source.substring(quarterMarkPosition+1);
    		}
		}
		return source;
    }

}
