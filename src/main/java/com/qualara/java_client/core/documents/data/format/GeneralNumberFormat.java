package com.qualara.java_client.core.documents.data.format;

import java.math.BigDecimal;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.text.NumberFormat;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Locale;

public class GeneralNumberFormat extends DecimalFormat {
	private static final long serialVersionUID = 262144001L;
	private DecimalFormatSymbols mSymbols = this.getDecimalFormatSymbols();
	private boolean mIsRestricted = false;

	public GeneralNumberFormat(Locale locale, boolean isRestricted) {
		// Starts from the locale's default number pattern and symbols; the restricted flag is
		// applied separately.
		super(((DecimalFormat)NumberFormat.getInstance(locale)).toPattern(), new DecimalFormatSymbols(locale));
		mIsRestricted = isRestricted;
	}

	public GeneralNumberFormat(Locale locale) {
		this(locale, false);
	}

	@Override
	public void setDecimalFormatSymbols(DecimalFormatSymbols newSymbols) {
		super.setDecimalFormatSymbols(newSymbols);
		mSymbols = this.getDecimalFormatSymbols();
	}

	@Override
	public StringBuffer format(double number, StringBuffer result, FieldPosition fieldPosition) {
		boolean isInvalidRestrictedNumeric = isInvalidRestrictedNumeric(number);
		if (isInvalidRestrictedNumeric) {
			// Restricted formats pass negative or fractional values through as Double.toString,
			// skipping multiplier, rounding and affixes.
			result.append(""+number);	//it's invalid restricted value, just pass thru
		}
		else {
			//apply the multiplier to change to value to display
			if (Double.isNaN(number) || Double.isInfinite(number)) {
				return super.format(number, result, fieldPosition);
			}
			BigDecimal displayVal = BigDecimal.valueOf(number).multiply(BigDecimal.valueOf(this.getMultiplier()));

			//need to round the value to the specified number of decimal places
			//need to be careful to only do this if it is allowed
			int scale = -1;
			// Rounding applies when fraction digits are fixed or at least one is allowed;
			// otherwise scale stays -1 and the value is unrounded.
			if (this.getMinimumFractionDigits() == this.getMaximumFractionDigits() || this.getMaximumFractionDigits() > 0){
				scale = this.getMaximumFractionDigits();
			}
			//zeros are only rescaled when the format fixes the number of decimal digits
			if(scale > -1 && (number!=0 || this.getMinimumFractionDigits()==this.getMaximumFractionDigits()))
				displayVal = displayVal.setScale(scale,  RoundingMode.HALF_UP); //rounding value half up

			//create initial value, need to strip any leading zeros
			String initVal = displayVal.toPlainString();
			// BigDecimal text always uses '.', swapped for the locale separator below; e.g. 1234.5
			// becomes "1234,5" for a comma locale.
			result.append(initVal);

			//need to set any decimal point correctly
			if(mSymbols.getDecimalSeparator()!='.') {
				//determine if this is a number that requires adjusting the base decimal point
				int adjDec = result.indexOf(".");

				//Only replace decimal point of it exists, if present, the decimal point for a given locale here is always represented by '.'
				if (adjDec>-1) result.setCharAt(adjDec, mSymbols.getDecimalSeparator());
			}

			// Drops the single zero before the decimal point for values between -1 and 1, e.g.
			// "0.25" becomes ".25", and "-0.25" becomes "-.25".
			if ((displayVal.signum() != 0 && displayVal.abs().compareTo(BigDecimal.ONE) < 0) || (displayVal.signum() == 0 && scale > 0)) {
				stripLeadingZeros(result);
			}

			stripTrailingZeros(result);

			if(this.isGroupingUsed()) {
				if(displayVal.doubleValue() >= 0) {
					addGrouping(result);
				}
				else { // value is negative
					// The sign is removed before grouping so it is not counted as a digit, then
					// put back.
					if(result.indexOf("-") == 0) {
						result.delete(0, 1);
						addGrouping(result);
						result.insert(0,  "-");
					}
					else {
						addGrouping(result);
					}
				}
			} else {
				if (this.getMaximumFractionDigits() == 0) {
					int signLen = result.indexOf("-") == 0 ? 1 : 0;
					while (this.getMinimumIntegerDigits() > result.length() - signLen) {
						result.insert(signLen, "0");
					}
				}
			}

			//apply the prefixes and suffixes
			if(getPositivePrefix().length() > 0 || getPositiveSuffix().length() > 0 || getNegativePrefix().length() > 0 || getNegativeSuffix().length() > 0) {
				if(displayVal.doubleValue() >= 0) {
					result.insert(0, this.getPositivePrefix());
					result.append(this.getPositiveSuffix());
				}
				else {
					if(this.getNegativePrefix().length() > 0) {
						// Replaces the leading '-' with the negative prefix, which assumes the
						// text starts with the minus sign.
						result.replace(0,  1,  this.getNegativePrefix());
					}
					result.append(this.getNegativeSuffix());
				}
			}

			fieldPosition.setBeginIndex(0);
			fieldPosition.setEndIndex(result.length());
		}
		return result;
	}

	private void stripLeadingZeros(StringBuffer result) {
		int decPtPpos = result.indexOf(mSymbols.getDecimalSeparator()+"");
		int zeroPos = result.indexOf("0");
		if (decPtPpos != -1 && zeroPos != -1 && decPtPpos > zeroPos && (decPtPpos-zeroPos) == 1) {
			result.deleteCharAt(zeroPos);
		}
	}

	private void stripTrailingZeros(StringBuffer result) {
		//since "0" char is also used in exponents need to make sure these don't get stripped here.
		int ePos = result.indexOf("E+");
		if (ePos < 0)
			ePos = result.indexOf("E-");
		if (ePos > -1) {
			return;
		}

		int tmpLen = result.length();
		int decPtPpos = result.indexOf(mSymbols.getDecimalSeparator()+"");
		int rawDataDec = this.getMaximumFractionDigits();
		int fmtDec = this.getMinimumFractionDigits();

		//only strip when the format allows a variable number of decimal digits
		if (rawDataDec != fmtDec || (fmtDec == 0 && rawDataDec == 0)) {
			if(tmpLen > 0 && decPtPpos != -1) {
				// delete the 0s until the required decimal length is met

				//the index to use for decimal digits is the min numeric scale + decimal position
				int pad = decPtPpos + fmtDec;
				
				if(pad < tmpLen) {	// really need to strip trailing zeros
					// A "0" fallback covers the case where stripping leaves the text empty.
					for(int s = tmpLen - 1; s > pad && result.charAt(s) == '0'; result = result.deleteCharAt(s--));
					if(result.charAt(result.length() - 1) == mSymbols.getDecimalSeparator()) {
						result = result.deleteCharAt(result.length() - 1); // because the last char is a solitary decimal point
					}
					if(result.length() == 0) {
						result.append("0");
					}
				}
			}
		}
	}

	/*
	 * Rounds half up to the given number of decimal digits; a negative count leaves the value unrounded.
	 */
	public static String formatUsingRoundHalfUp(double value, int decimalDigits, boolean useToString) {
		BigDecimal displayVal = BigDecimal.valueOf(value);
		if(decimalDigits > -1) {
			displayVal = displayVal.setScale(decimalDigits,  RoundingMode.HALF_UP);
		}
		if (useToString) {
			return displayVal.toString();
		} else {
			return displayVal.toPlainString();
		}
	}

	@Override
	public Object parseObject(String source) throws ParseException {
		Object retVal = null;
		boolean isInvalidRestrictedNumeric = isInvalidRestrictedNumeric(source);
		if (!isInvalidRestrictedNumeric) {
			//firstly try to determine if this is a number
			if (source.indexOf("+")==0) source = source.substring(1);
			if (source.indexOf("+")>-1) {
				if (source.indexOf("E+")==-1) {
					source = source.replace("+", "E+");
				}
				source = source.replace("E+".subSequence(0, 2), "E".subSequence(0, 1));
			}


			int mult = this.getMultiplier();
			try {
				// The multiplier is forced to 1 while parsing and restored in finally, so parsed
				// text is not divided by it.
				this.setMultiplier(1);
				retVal = super.parseObject(source);
			} catch (ParseException e) {	//really swallowing what was caught
				retVal=null;
			} finally {
				this.setMultiplier(mult);
			}
		}
		return retVal;
	}

	/*
	 * Check number if this is restricted, is it invalid?  Numbers that are decimal are invalid
	 *   Or anything less than zero
	 */
	private boolean isInvalidRestrictedNumeric(double number) {
		// Any nonzero remainder, including from NaN, counts as fractional.
		boolean isDecimal = ((number%1)==0)?false:true;
		return (mIsRestricted && (number < 0 || isDecimal));
	}

	/*
	 * Check number if this is restricted, is it invalid?  Numbers that are decimal are invalid
	 *   Or anything less than zero
	 */
	private boolean isInvalidRestrictedNumeric(String number) {
		boolean isDecimal = false;
		if (mIsRestricted) {
			isDecimal = true;
			int dotPos = Math.max(number.indexOf("."), number.indexOf(mSymbols.getDecimalSeparator()));
			// Any '.' (as written for a passed-through value), locale decimal separator or '-' in
			// the text marks a restricted value invalid.
			int negPos = number.indexOf("-");
			if (dotPos==-1 && negPos == -1) isDecimal = false;
		}
		return isDecimal;
	}


	/*
	 * Parses with grouping enabled. When the grouping separator is a non-breaking space,
	 * the parse is retried with a plain space. Text left unparsed makes the parse fail.
	 */
	@Override
	public synchronized Number parse(String text, ParsePosition pos) {
		boolean restoreIsGroupingUsed = this.isGroupingUsed();
		try {
			this.setGroupingUsed(true);

			int startIndex = pos.getIndex();
			Number number = super.parse(text, pos);

			if (pos.getIndex() < text.length()) {
				// try using normal space instead of nbsp

				Character prevGroupingSeparator = mSymbols.getGroupingSeparator();
				// Locales grouping with a non-breaking space also accept a plain space; the
				// original symbols are restored after the retry.
				if (prevGroupingSeparator.compareTo('\u00A0') == 0) {
					mSymbols.setGroupingSeparator(' ');
					super.setDecimalFormatSymbols(mSymbols);

					pos.setIndex(startIndex);
					number = super.parse(text, pos);

					mSymbols.setGroupingSeparator(prevGroupingSeparator);
					super.setDecimalFormatSymbols(mSymbols);
				}
				// A partial parse is treated as a failure instead of returning the leading number.
				if(pos.getIndex() < text.length()) {
					//fail the parse regardless
					number = null;
				}
			}
			return number;
		} finally {
			this.setGroupingUsed(restoreIsGroupingUsed);
		}
	}

	private void addGrouping(StringBuffer buff) {
		int decimalPos = buff.indexOf(""+mSymbols.getDecimalSeparator());
		if (decimalPos == -1) {
			decimalPos = buff.length();
		}

		if (decimalPos > -1) {
			// Separators are inserted from the right of the integer part; e.g. "1234567" with size
			// 3 becomes "1,234,567".
			int grouping = decimalPos - getGroupingSize();
			while(grouping > 0) {
				buff.insert(grouping, mSymbols.getGroupingSeparator());
				grouping -= getGroupingSize();
			}
		}
	}


}
