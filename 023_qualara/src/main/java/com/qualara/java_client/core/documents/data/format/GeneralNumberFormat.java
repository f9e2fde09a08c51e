package com.qualara.java_client.core.documents.data.format;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.text.ParseException;
import java.text.ParsePosition;
import java.util.Locale;

/**
 * Class to support the formatting and parsing of numeric formats.
 */
public class GeneralNumberFormat extends DecimalFormat {

	private static final long serialVersionUID = 262144001L;

	/**
	 * DecimalFormatSymbols object
	 */
	private DecimalFormatSymbols mSymbols = getDecimalFormatSymbols();


	/**
	 * Constructor that creates a DecimalFormat object with specified formats
	 * and local decimal symbols.
	 *
	 * @param locale - current locale
	 */
	public GeneralNumberFormat( Locale locale ) {
		// The pattern comes from the locale's default number format, and the symbols are built
		// fresh for the same locale, so grouping and decimal characters match that locale.
		super(((DecimalFormat)DecimalFormat.getInstance(locale)).toPattern(), new DecimalFormatSymbols(locale));
	}

	public void setDecimalFormatSymbols(DecimalFormatSymbols symbols) {
		super.setDecimalFormatSymbols(symbols);
		// mSymbols must track the symbols in use, because format and parse read separators from it
		// rather than asking the superclass each time.
		mSymbols = getDecimalFormatSymbols();
	}

	/**
	 * Formats a double to produce a string.
	 * @param 	value			value to be formatted
	 * @param  toAppendTo	the StringBuffer to which the formatted text is to be appended
	 * @param  pos	On input: an alignment field, if desired. On output: the offsets of the alignment field
	 *
	 * @return the formatted string.
	 */
	public StringBuffer format(double value, StringBuffer toAppendTo, FieldPosition pos)
	{
	    // BigDecimal.valueOf goes through Double.toString, so 0.1 stays 0.1 rather than its binary
	    // expansion; the multiplier is applied here by hand, as super.format is called only for NaN
	    // and infinity.
	    if (Double.isNaN(value) || Double.isInfinite(value)) {
	        return super.format(value, toAppendTo, pos);
	    }
	    BigDecimal val = BigDecimal.valueOf(value).multiply(BigDecimal.valueOf(this.getMultiplier()));
	    int scale;

	    // A scale of -1 means keep the value's own digits; this happens only when min and max
	    // fraction digits differ and max is 0 or less.
	    if ( getMinimumFractionDigits() != getMaximumFractionDigits() && getMaximumFractionDigits() <= 0) {
	        scale = -1;
	    }
	    else {
			scale = getMaximumFractionDigits();
		}

	    // Zero is left unscaled unless min equals max, so a variable-width format shows 0 and not
	    // 0.00.
	    if ( scale > -1 && (value != 0 || getMinimumFractionDigits() == getMaximumFractionDigits())) {
	        val = val.setScale(scale, BigDecimal.ROUND_HALF_UP);
	    }

	    // toString may give exponent notation such as 1E+10; stripTrailingZeros leaves such text
	    // alone.
	    toAppendTo.append(val.toString());

	    // BigDecimal always writes '.', so it is swapped for the locale separator, for example 1.5
	    // becomes 1,5.
	    if (mSymbols.getDecimalSeparator() != '.') {
			int index = toAppendTo.indexOf(".");
			if (index > -1) {
				toAppendTo.setCharAt(index, mSymbols.getDecimalSeparator());
			}
		}

		// For values strictly between -1 and 1, and for zero with a positive scale, the leading 0
		// is dropped: 0.25 becomes .25 and -0.5 becomes -.5.
		if ( (val.signum() != 0 && val.abs().compareTo(BigDecimal.ONE) < 0) || ( val.signum() == 0 && scale > 0)) {
			this.stripLeadingZeros( toAppendTo );
	    }

		stripTrailingZeros(toAppendTo);

		if (isGroupingUsed()) {
			// The sign is taken from the rounded value, so a small negative that rounds to zero is
			// grouped as non-negative.
			if (val.doubleValue() >= 0) {
				addGrouping(toAppendTo);
			}
			else if (toAppendTo.indexOf("-") == 0){
				// The minus sign is removed before grouping so it is not counted as a digit, then
				// put back.
				toAppendTo.delete(0, 1);
				addGrouping(toAppendTo);
				toAppendTo.insert(0, "-");
			}
			else {
				// negative value without a leading minus sign
				addGrouping(toAppendTo);
			}
		}

		// Zero padding to the minimum integer digits happens only with no grouping and no fraction
		// digits; for example 7 with a minimum of 3 becomes 007.
		if(!isGroupingUsed() && this.getMaximumFractionDigits() == 0) {
			int signLen = toAppendTo.indexOf("-") == 0 ? 1 : 0;
			while(getMinimumIntegerDigits() > toAppendTo.length() - signLen) {
				toAppendTo.insert(signLen, "0");
			}
		}

		if (getPositivePrefix().length() > 0 ||
				getPositiveSuffix().length() > 0 ||
				getNegativePrefix().length() > 0 ||
				getNegativeSuffix().length() > 0 ) {

			if (val.doubleValue() >= 0) {
				toAppendTo.insert(0, getPositivePrefix());
				toAppendTo.append(getPositiveSuffix());
			}
			else {
				if (getNegativePrefix().length() > 0) {
					// The negative prefix replaces the first character, which is taken to be the
					// '-' that BigDecimal wrote.
					toAppendTo.replace(0, 1, getNegativePrefix());
				}
				toAppendTo.append(getNegativeSuffix());
			}
		}

		// The field position always covers the whole buffer, whatever field was asked for.
		pos.setBeginIndex(0);
		pos.setEndIndex(toAppendTo.length());

	    return toAppendTo;
	}

	/**
	 * Removes leading zeros when there is a leading minus sign and decimal.
	 * Example " -0.010" => " -.010"
	 * @param stringBuffer
	 */
	private void stripLeadingZeros( StringBuffer stringBuffer ){

		int decPos = stringBuffer.indexOf(mSymbols.getDecimalSeparator() + "");
		int decZero = stringBuffer.indexOf("0");
		// Only a '0' directly before the separator is removed, so 10.5 keeps its digits while 0.5
		// becomes .5.
		if ( decPos != - 1 && decZero != -1 && decZero < decPos && decPos - decZero == 1 ){
			stringBuffer.deleteCharAt(decZero);
		}
	}


	/**
	 * Strip the trailing zeros from the string buffer.
	 * @param value
	 */
	private void stripTrailingZeros( StringBuffer value ) {

		int ePos = value.indexOf( "E+" );
		int eNegPos = value.indexOf("E-");
		if( ePos > -1 || eNegPos > -1 ) {
			// don't try to strip zeros
			return;
		}
		int len = value.length();
		int dpPos = value.indexOf( mSymbols.getDecimalSeparator() + "");
		int max = getMaximumFractionDigits();
		int min = getMinimumFractionDigits();
		// Trimming runs only when the fraction width may vary, or when both limits are 0.
		if( max != min || (min == 0 && max == 0) ) {
			if( len > 0) {
				if( dpPos != -1 ) {
					StringBuffer tmpBuffer = value;
					// Zeros past the minimum fraction digits are dropped: with min 1, 2.500
					// becomes 2.5.
					int dpAndMin = dpPos + min;
					if( dpAndMin < len ) {
						for( int i = len - 1; i > dpAndMin; i-- ) {
							if( tmpBuffer.charAt( i ) == '0' ) {
								tmpBuffer = tmpBuffer.deleteCharAt( i );
							}
							else {
								break;
							}
						}
						// A separator left with no digits after it is removed, so 3. becomes 3.
						if( tmpBuffer.charAt( tmpBuffer.length() - 1 ) == mSymbols.getDecimalSeparator() ) {
							tmpBuffer = tmpBuffer.deleteCharAt( tmpBuffer.length() - 1 );
						}
						// If everything was removed, the text falls back to "0".
						if( tmpBuffer.length() == 0 ) {
							tmpBuffer.append( "0" );
						}
					}
				}
			}
		}
	}

	/**
	 * Formats a value rounded half-up to the given number of decimal places.
	 *
	 * @param 	value			value to be formatted
	 * @param 	scale		number of decimal places, or -1 to keep the value's own scale
	 * @param useToString use toString() instead of toPlainString
	 *
	 * @return the formatted string.
	 */
	public static String formatUsingRoundHalfUp(double value, int scale, boolean useToString)
	{
	    BigDecimal bigDecimal = BigDecimal.valueOf(value);

	    if ( scale > -1) {
	    	bigDecimal = bigDecimal.setScale(scale, BigDecimal.ROUND_HALF_UP);
	    }

	    if (useToString) {
	    	return bigDecimal.toString();
	    }
	    else {
	    	return bigDecimal.toPlainString();
	    }
	}

	/**
	 * Parse text to get its double value
	 *
	 * @param text string to be parsed
	 * @return parsed value, or null if the text could not be parsed
	 */
	public Object parseObject(String text) throws ParseException
	{
		Object value = null;
		// ignore any leading '+' char
		if (text.indexOf("+") == 0) {
			text = text.substring(1);
		}

		// A '+' that is not the leading one is treated as an exponent sign: 1+5 and 1E+5 both
		// become 1E5, which DecimalFormat can read.
		if (text.indexOf("+") > -1) {
			if (text.indexOf("E+") == -1) {
				text = text.replace("+", "E+");
			}
			text = text.replace("E+".subSequence(0, 2), "E".subSequence(0, 1));
		}
		// ignore the multiplier
		int multiplier = getMultiplier();
		try {
			// The multiplier is set to 1 while parsing so the parsed value is not divided by it;
			// finally puts it back even on failure.
			this.setMultiplier(1);
			value = super.parseObject(text);
		}
		catch(ParseException pe) {
			// A parse failure gives null rather than an exception.
			value = null;
		}
		finally {
			this.setMultiplier(multiplier);
		}
		return value;
	}

	/**
	 * Parse text to get a Number object
	 *
	 * @param text string to be parsed
	 * @param parsePosition current parse position
	 * @return parsed number, or null if the whole text could not be parsed
	 */
	public synchronized Number parse(String text, ParsePosition parsePosition)
	{
		Number value = null;
		boolean groupingUsed = isGroupingUsed();
		Character grSep = null;
		try {
			// Grouping is switched on while parsing so that text with separators is accepted even
			// when output grouping is off.
			setGroupingUsed(true);
			int index = parsePosition.getIndex();
			value = super.parse(text, parsePosition);
			// Parsing counts as successful only if it reaches the end of the text; a partial match
			// gives null.
			if (parsePosition.getIndex() < text.length()) {
				// when the grouping separator is a no-break space (unichar(160)), retry with a plain space
				grSep = mSymbols.getGroupingSeparator();
				// A no-break space separator is retried as a plain space, since typed input
				// usually has ordinary spaces; the symbols are then restored.
				if (grSep.compareTo(Character.valueOf((char) 160)) == 0) {
					mSymbols.setGroupingSeparator((char)32);
					super.setDecimalFormatSymbols(mSymbols);
					parsePosition.setIndex(index);
					value = super.parse(text, parsePosition);

					// reset symbols
					mSymbols.setGroupingSeparator(grSep.charValue());
					super.setDecimalFormatSymbols(mSymbols);
				}
				if (parsePosition.getIndex() < text.length()) {
					value = null;
				}
			}
		}
		finally {
			setGroupingUsed(groupingUsed);
		}
		return value;
	}

	/**
	 * Add grouping separators to the integer part of a numeric string
	 * @param numericBuf
	 */
	private void addGrouping(StringBuffer numericBuf) {
		int grouping = this.getGroupingSize();
		int index = numericBuf.indexOf("" + mSymbols.getDecimalSeparator());
		if (index == -1) {
			index = numericBuf.length();
		}
		if (index > -1) {
			int pos = index - grouping;

			// Separators are added from the decimal point towards the left; with group size 3,
			// 1234567 becomes 1,234,567.
			while (pos > 0) {
				numericBuf.insert(pos, mSymbols.getGroupingSeparator());
				pos -= grouping;
			}
		}
	}
}
