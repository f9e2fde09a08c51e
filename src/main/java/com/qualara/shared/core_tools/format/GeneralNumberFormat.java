package com.qualara.shared.core_tools.format;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Locale;

/**
 * This class subclasses DecimalFormat and provides a more robust solution than DecimalFormat for the following cases: 
 * - Formatting values with decimal point and thousands separator that are not accessible via String patterns as 
 * supported via <code>DecimalFormat</code>. <br>
 * - Default use of half-up rounding (as opposed to half-even). <br>
 * - Avoidance of produced exponential notation when non-exponential notation should be used. <br>
 * - Formatting of values that alter between an int and double value. <br>
 * 
 */
public class GeneralNumberFormat extends DecimalFormat {
	
	/**
	 * Cached copy of the symbols, used for separators in the hand-built output; replaced whenever
	 * the symbols are set again.
	 */
	private static final long serialVersionUID = 262144001L;
	private DecimalFormatSymbols mSymbols;
	private boolean mIsRestricted;
	private boolean mLeadZero;

	/**
	 * Constructor for <code>GeneralNumberFormat</code> instance.
	 * @param locale The current locale.
	 * @param isRestricted If <code>true</code> restricts the format to non-negative integers only. 
	 * If <code>false</code> no restriction.
	 */
	public GeneralNumberFormat(Locale locale, boolean isRestricted) {		
		this(locale, isRestricted, false);
	}

	/**
	 * Constructor for <code>GeneralNumberFormat</code> instance.
	 * @param locale The current locale.
	 * @param isRestricted If <code>true</code> restricts the format to non-negative integers only. 
	 * If <code>false</code> no restriction.
	 * @param leadZero Indicates to include the lead zero in format text. <code>true</code>
	 * means to include. <code>false</code> means not to include.
	 */
	public GeneralNumberFormat(Locale locale, boolean isRestricted, boolean leadZero) {
		super(((DecimalFormat) NumberFormat.getInstance(locale)).toPattern(),
				new DecimalFormatSymbols(locale));
		mSymbols = getDecimalFormatSymbols();
		// The no-break space grouping separator is swapped for a plain space in the cached copy
		// only.
		if (mSymbols.getGroupingSeparator() == '\u00A0') {
			mSymbols.setGroupingSeparator(' ');
		}
		this.mIsRestricted = isRestricted;
		this.mLeadZero = leadZero;
	}

	/** Whether the zero before the decimal point of numbers between -1 and 1 is written. */
	public void setLeadZero(boolean leadZero) {
		this.mLeadZero = leadZero;
	}

	public boolean getLeadZero() {
		return mLeadZero;
	}

	/**
	 * <p>
	 * Constructor for <code>GeneralNumberFormat</code> instance.
	 * <p>
	 * @param locale The current locale.
	 */
	public GeneralNumberFormat(Locale locale) {	
		this(locale, false);
	}


	@Override
	public void setDecimalFormatSymbols(DecimalFormatSymbols newSymbols) {
		super.setDecimalFormatSymbols(newSymbols);
		// Keeps the cache in step with the parent, because formatting reads separators from
		// mSymbols.
		mSymbols = getDecimalFormatSymbols();
	}

	@Override	
	public StringBuffer format(double number, StringBuffer result, FieldPosition fieldPosition) {
		// if the number does not meet specified restrictions, default to
		// standard formatting
		if (isInvalidRestrictedNumeric(number)) {
			// Values that break the restriction, such as a negative or a fraction, bypass the
			// pattern and use Double's text form.
			result.append("" + number);
		} else if (Double.isNaN(number) || Double.isInfinite(number)) {
			super.format(number, result, fieldPosition);
		} else {
			// Scaling is done by hand with BigDecimal so that rounding is half-up and no exponent
			// is produced; a multiplier of 100 turns 0.125 into 12.5.
			BigDecimal adjNumber = BigDecimal.valueOf(number).multiply(BigDecimal.valueOf(getMultiplier()));
			// A scale of -1 means no rounding: fraction digits are variable and the maximum is 0
			// or less.
			int scale = getMinimumFractionDigits() != getMaximumFractionDigits()
					&& getMaximumFractionDigits() <= 0 ? -1 : getMaximumFractionDigits();
			// adjust number for maximumFractionDigits, but not when original number is zero unless 
			// minimum and maximum fraction digits are equal
			if ((scale > -1) && (number != 0 || getMinimumFractionDigits() == getMaximumFractionDigits()))  {
				// Half-up rounding: with 2 digits, 2.345 becomes 2.35 where half-even would give
				// 2.34.
				adjNumber = adjNumber.setScale(scale, RoundingMode.HALF_UP);
			}
			result.append(adjNumber.toPlainString());
			// change decimal separator if necessary
			if (mSymbols.getDecimalSeparator() != '.') {
				// toPlainString always uses '.', so the locale separator is substituted
				// afterwards.
				int decIndx = result.indexOf(".");
				if (decIndx > -1) {
					result.setCharAt(decIndx, mSymbols.getDecimalSeparator());
				}
			}

			// Remove leading zeros as required
			if (!mLeadZero) {
				// Only values strictly between -1 and 1, or zero with fraction digits, lose the
				// leading zero: 0.5 becomes ".5".
				if ( ((adjNumber.doubleValue() < 1 && adjNumber.doubleValue() > 0) || (adjNumber.doubleValue() > -1 && adjNumber.doubleValue() < 0) || (adjNumber.doubleValue() == 0 && scale > 0)) ) {
					stripLeadingZeros(result);
				}
			}

			// remove trailing zeroes if minimumFractionDigits differs from maximumFractionDigits
			// or if both are 0
			stripTrailingZeros(result);

			// add grouping if used otherwise only add leading 0's as necessary 
			if (this.isGroupingUsed()) {
				if (adjNumber.doubleValue() >= 0) {
					addGrouping(result);
				} else {
					// A leading minus is removed before grouping so that it is not counted as a
					// digit, then put back.
					if (result.indexOf("-") == 0) {
						result.delete(0, 1);
						addGrouping(result);
						result.insert(0, "-");
					} else {
						addGrouping(result);
					}
				}
			} else if (getMaximumFractionDigits() == 0) {
				// Minimum integer digits are padded only for integer output without grouping.
				int signLen = result.indexOf("-") == 0 ? 1 : 0;
				while (this.getMinimumIntegerDigits() > result.length() - signLen) {
					result.insert(signLen, "0");
				}
			}

			// append the prefix/suffix as appropriate
			if (getPositivePrefix().length() > 0 ||
					getPositiveSuffix().length() > 0 ||
					getNegativePrefix().length() > 0 ||
					getNegativeSuffix().length() > 0) {
				if (adjNumber.doubleValue() >= 0) {
					result.insert(0, getPositivePrefix());
					result.append(getPositiveSuffix());
				} else {
					if (getNegativePrefix().length() > 0) {
						// The negative prefix replaces the first character, which is taken to be
						// the '-' from toPlainString.
						result.replace(0, 1, getNegativePrefix());
					}
					result.append(getNegativeSuffix());
				}
			}

			fieldPosition.setBeginIndex(0);
			fieldPosition.setEndIndex(result.length());
		}
		return result;
	}
	/**
	 * Remove leading zeros from format text.
	 * @param result The text to reformat.
	 */
	private void stripLeadingZeros(StringBuffer result) {
		// Removes only a single '0' sitting directly before the separator, as in "-0.5" becoming
		// "-.5".
		int decIndx = result.indexOf(mSymbols.getDecimalSeparator() + "");
		int zeroIndx = result.indexOf("0");
		if (decIndx != -1 && zeroIndx != -1 && decIndx > zeroIndx && decIndx - zeroIndx == 1) {
			result.deleteCharAt(zeroIndx);
		}
	}

	/**
	 * Remove trailing zeros from format text.
	 * @param result Text to reformat.
	 */
	private void stripTrailingZeros(StringBuffer result) {
		// Exponent output is left alone so that zeros in the exponent are not stripped.
		if (result.indexOf("E+") > -1 || result.indexOf("E-") > -1) 	{
			return;
		}
		int resultLength = result.length(); 
		int radixPos = result.indexOf(mSymbols.getDecimalSeparator() + "");
		int maxFracDigits = getMaximumFractionDigits();
		int minFracDigits = getMinimumFractionDigits();
		StringBuffer modifiedResult = null;
		//Strip trailing zeros if min and max differ or both are 0.
		if ( (maxFracDigits != minFracDigits) || (minFracDigits == 0 && maxFracDigits == 0) ) {
			if (resultLength > 0 && radixPos != -1 ) {
				// ensure stripping min digits permits plain integer
				int last = radixPos + minFracDigits;
				modifiedResult = result;
				if ( last < resultLength )  {
					for (int x = resultLength - 1; x > last && modifiedResult.charAt(x) == '0'; x--) {
						modifiedResult = modifiedResult.deleteCharAt(x);
					}
					if (modifiedResult.charAt(modifiedResult.length() - 1) == mSymbols.getDecimalSeparator()) {
						modifiedResult = modifiedResult.deleteCharAt(modifiedResult.length() - 1);
					}
					if (modifiedResult.length() == 0) {
						modifiedResult.append("0");
					}
				}
			}
		}
	}

	/**
	 * * Formats a <code>double</code> to produce a string, accepting an external rounding mode.
	 * @param number The value to format.
	 * @param fracDigits Limit maximum number of fraction digits.
	 * @param useToString Indicates whether returned value should use toString
	 * @return The value after formatting.
	 */
	public static String formatUsingRoundHalfUp(double number, int fracDigits, boolean useToString) {
		BigDecimal bd = BigDecimal.valueOf(number);
		if (fracDigits > -1) {
			bd = bd.setScale(fracDigits, RoundingMode.HALF_UP);
		}
		return useToString ? bd.toString() : bd.toPlainString();
	}

	/**
	 * Parse text into a double.
	 * @param text Text to be parsed.
	 * @return The parsed value as Object if text is valid
	 * for the format, otherwise returns null.
	 */
	@Override
	public Object parseObject(String text) throws ParseException {
		Object result = null;

		// check that number does not meet specified restrictions otherwise
		// just parse according to this class; subject to restrictions
		if (!isInvalidRestrictedNumeric(text)) {
			// strip the leading + sign if present
			if ( text.indexOf("+") == 0 ) {
				// A leading '+' is dropped before parsing; any later '+' is read as an exponent
				// sign.
				text = text.substring(1);
			}
			// exponentCharacter (NumberFormat.setExponentCharacter) can only, and must, be one
			// character according to the contract; cannot use a + so use +E, but to avoid 
			// issues with locales that use upper case for the exponent, when '+' is detected 
			// insert an upper case 'E' first and then finally remove exponentCharacter.
			if (text.indexOf("+") > -1) {
				if (text.indexOf("E+") == -1) {
					// A bare '+' becomes "E+" and then "E", so "1.5+3" parses as 1.5E3.
					text = text.replace("+", "E+");
				}
				text = text.replace("E+".subSequence(0, 2), "E".subSequence(0, 1));
			}
			// since the multiplier is build into this class, avoid using it
			int minMultiplier = this.getMultiplier();
			try {
				// Multiplier is forced to 1 while parsing and restored in finally, even when
				// parsing fails.
				this.setMultiplier(1);
				result = super.parseObject(text);
			} catch (ParseException pe) {
				return null;
			} finally {
				this.setMultiplier(minMultiplier);
			}
		}
		return result;
	}

	private boolean isInvalidRestrictedNumeric(double number) {
		boolean result = false;
		// Any non-zero remainder, including a negative one, counts as a decimal.
		boolean isDecimal = number % 1.0 == 0 ? false : true;
		// check if restricted to no negative numbers or no decimals and number value is decimal
		if (mIsRestricted && (number < 0 || isDecimal) ) {
			result = true;
		}	
		return result;
	}

	private boolean isInvalidRestrictedNumeric(String text) {
		boolean result = false;
		//check if restricted and text value is a decimal or negative
		if (mIsRestricted) {
			// The text check looks for '.' (as written for a passed-through value), the locale
			// decimal separator and '-'.
			int checkDecimal = Math.max(text.indexOf("."), text.indexOf(mSymbols.getDecimalSeparator()));
			int checkNegative = text.indexOf("-");
				if (checkDecimal != -1 || checkNegative != -1) {
				result = true;
			}
		}	
		return result;
	}


	@Override
	public synchronized Number parse(String text, ParsePosition pos) {
		boolean minGrouper = this.isGroupingUsed();
		try {
			// Grouping is always on during parsing, so "1,234" is accepted even when formatting
			// does not group.
			this.setGroupingUsed(true);
			int index = pos.getIndex();
			Number result = super.parse(text, pos);
			// Input is valid only when all of it is consumed; leftover text yields null.
			if (pos.getIndex() < text.length()) {
				// If the symbol is a non-breaking whitespace, try substituting with regular whitespace.  
				DecimalFormatSymbols parseSymbols = getDecimalFormatSymbols();
				Character grpChar = parseSymbols.getGroupingSeparator();
				if (grpChar.compareTo(Character.valueOf('\u00A0')) == 0) {
					parseSymbols.setGroupingSeparator(' ');
					super.setDecimalFormatSymbols(parseSymbols);
					// The retry uses a plain space for the no-break separator from the same start
					// index, then restores the symbols.
					pos.setIndex(index);
					result = super.parse(text, pos);
					parseSymbols.setGroupingSeparator(grpChar);
					super.setDecimalFormatSymbols(parseSymbols);
				} 
				// substitution does not avail; parsed result is invalid
				if (pos.getIndex() < text.length()) {
					result = null;
				}
			}
			return result;
		} finally {
			this.setGroupingUsed(minGrouper);
		}
	}


	private void addGrouping(StringBuffer result) {
		int decIndx = result.indexOf(mSymbols.getDecimalSeparator() + "");
		if (decIndx == -1) {
			decIndx = result.length();
		}
		if (decIndx > -1) {
			//Add grouping for values before any decimal separator
			for (int x = decIndx - this.getGroupingSize(); x > 0; x -= this.getGroupingSize()) {
				result.insert(x, mSymbols.getGroupingSeparator());
			}
		}
	}
}
