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

/**
 * Extended implementation of  DecimalFormat to satisfy additional format requirements for a 
 * "numeric" format type.
 * @see {@link DecimalFormat}
 */
public class GeneralNumberFormat extends DecimalFormat {

	private static final long serialVersionUID = 262144001L;
	
	private DecimalFormatSymbols mSymbols;
	
	public GeneralNumberFormat(Locale locale) {

		// Starts from the locale's default number pattern and symbols; format() below builds its
		// own output from BigDecimal instead of the inherited formatting.
		super(((DecimalFormat)NumberFormat.getInstance(locale)).toPattern(), new DecimalFormatSymbols(locale));
		mSymbols = getDecimalFormatSymbols();
	}
	
	public void setDecimalFormatSymbols(DecimalFormatSymbols symbols) {
		super.setDecimalFormatSymbols(symbols);
		// The cached copy must follow every change of symbols, because format and parse read
		// separators from mSymbols.
		mSymbols = getDecimalFormatSymbols();
	}
	
	public StringBuffer format(double numberToFormat, StringBuffer toAppendTo, FieldPosition pos) {

		// BigDecimal.valueOf uses the shortest double string, so 0.1 stays 0.1 rather than its
		// binary expansion; the multiplier (100 for percent) is applied here.
		if (Double.isNaN(numberToFormat) || Double.isInfinite(numberToFormat)) {
			return super.format(numberToFormat, toAppendTo, pos);
		}
		BigDecimal source = BigDecimal.valueOf(numberToFormat)
				.multiply(BigDecimal.valueOf(getMultiplier()));
		
		// When the minimum and maximum fraction digits differ and no positive maximum is set,
		// use -1 (indefinite) so that no rounding is applied.
		int maxDigits;
		if(getMinimumFractionDigits() != getMaximumFractionDigits())
		{
			if(getMaximumFractionDigits() > 0)
				maxDigits = getMaximumFractionDigits();
			else
				maxDigits = -1;
		} else {
			maxDigits = getMaximumFractionDigits();
		}
		
		// If the "significance" test prevails (absolute value of the number above a very small number)
		// and the maximum fractional digits set : use RoundingMode.HALF_UP to ensure that
		// 1) the remainder of the fraction digits are truncated 
		// AND
		// 2) rounding takes place in context for "significant" digits only
		if((maxDigits > -1)
			&& (Math.abs(numberToFormat) > 0.0000000001)
			&& ((numberToFormat != 0) || (getMinimumFractionDigits() == getMaximumFractionDigits()))) 
		{			
			// With maxDigits 2, 1.005 becomes 1.01 because rounding works on the decimal value,
			// not the binary double.
			source = source.setScale(maxDigits, RoundingMode.HALF_UP);
		} 
		// else let the java defaults show the full number
		
		// Now that the value is rounded if necessary, use it in the output
		toAppendTo.append(source.toString());

		// BigDecimal always uses '.', so replace it with the locale's decimal separator
		if(mSymbols.getDecimalSeparator() != '.')
		{
			int dotPosition = toAppendTo.indexOf(".");
			if(dotPosition > -1)
				toAppendTo.setCharAt(dotPosition, mSymbols.getDecimalSeparator());
		}

		// Drop the leading zero of displayed values (after the multiplier) between -1 and 1
		if( ((source.signum() != 0) && (source.abs().compareTo(BigDecimal.ONE) < 0))
			|| ((source.signum() == 0) && (maxDigits > 0))
			)
		{
			stripLeadingZeros(toAppendTo);
		}
		// Skipped for exponent output such as "1E+10", where trailing zeros are part of the
		// exponent.
		stripTrailingZeros(toAppendTo);
		
		// Insert grouping separators into the integer part
		if(isGroupingUsed()) {
			// The sign is taken off before grouping so that a separator is never placed right
			// after the '-'.
			if(source.doubleValue() >= 0) {
				addGrouping(toAppendTo);
			} else {
				// set the negative sign !
				if(toAppendTo.indexOf("-") == 0) {
					toAppendTo.delete(0, 1);
					addGrouping(toAppendTo);
					toAppendTo.insert(0, "-");
				} else {
					addGrouping(toAppendTo);
				}
			}
		} else {
			if(getMaximumFractionDigits() == 0)
			{
				// pad with zeros up to the minimum integer digits, after any minus sign
				int signLen = toAppendTo.indexOf("-") == 0 ? 1 : 0;
				while(getMinimumIntegerDigits() > toAppendTo.length() - signLen)
					toAppendTo.insert(signLen,"0");
			}
		}
		
		// add pre/post-fixes if they have been set-up.
		if((getPositivePrefix().length() > 0)
			|| (getPositiveSuffix().length() > 0)
			|| (getNegativePrefix().length() > 0)
			|| (getNegativeSuffix().length() > 0)
			)
		{
			if(source.doubleValue() >= 0) {
        		toAppendTo.insert(0,getPositivePrefix());
        		toAppendTo.append(getPositiveSuffix());
            } else {
            	// The leading '-' written by BigDecimal is replaced by the negative prefix; with
            	// no prefix set, the '-' stays.
            	if(getNegativePrefix().length() > 0)
            		toAppendTo.replace(0, 1, getNegativePrefix());
            		
            	toAppendTo.append(getNegativeSuffix());
            }
		}
		
		// update the FieldPosition to cover the output
		pos.setBeginIndex(0);
		// The field position always covers the whole buffer, including any text that was in
		// toAppendTo before the call.
		pos.setEndIndex(toAppendTo.length());

		return toAppendTo;
	}

	/**
	 * Remove the zero directly before the decimal separator
	 * @param source
	 */
	private void stripLeadingZeros(StringBuffer source)
	{
		int decimalMarkPosition = source.indexOf(mSymbols.getDecimalSeparator() + "");
		int valueMarkingPosition = source.indexOf("0");
		if((decimalMarkPosition != -1) && (valueMarkingPosition != -1))
		{
			if(decimalMarkPosition > valueMarkingPosition) {
				// Only a zero right before the separator is dropped: "0.5" becomes ".5" while
				// "10.5" is left alone.
				if((decimalMarkPosition - valueMarkingPosition) == 1) {
					source.deleteCharAt(valueMarkingPosition);
				}
			}
		}
	}
	
	/**
	 * Remove trailing zeros beyond the minimum fraction digits
	 * @param source
	 */
	private void stripTrailingZeros(StringBuffer source) {

		if((source.indexOf("E+") > -1) || (source.indexOf("E-") > -1))
			return;
		
		int sourceLen = source.length();
		int decimalMarkPosition, trailingDigitsPosition;
		decimalMarkPosition = source.indexOf(mSymbols.getDecimalSeparator() + "");
		int maxFractionDigits = getMaximumFractionDigits();
		int minFractionDigits = getMinimumFractionDigits();
		if(((maxFractionDigits != minFractionDigits)
				|| (minFractionDigits == 0) && (maxFractionDigits == 0)
				)
			&& (sourceLen > 0)
			&& (decimalMarkPosition != -1)
				)
		{
			// Digits up to minFractionDigits are kept, e.g. min 1 turns "2.500" into "2.5" and
			// "2.000" into "2.0".
			trailingDigitsPosition = decimalMarkPosition + minFractionDigits;
			if(trailingDigitsPosition < sourceLen) {
				for(int i = sourceLen - 1; (i > trailingDigitsPosition); i--)
				{
					if(source.charAt(i) == '0') {
						source = source.deleteCharAt(i);
					} else {
						break;
					}
				}
				// remove the decimal point if we delete the last fraction digit
				char lastChar = source.charAt(source.length()-1);
				if(lastChar == mSymbols.getDecimalSeparator()) {
			    	source = source.deleteCharAt(source.length()-1);
				}
				// force at least one formatted digit in this number.
            	if(source.length() == 0)
            		source.append("0");
				
			}
		}
		return;
	}
	
	/*
	 *  static utility for a quick round half up to a string
	 */
	public static String formatUsingRoundHalfUp(double value, int fractionDigitsCount, boolean normalizeExponents) {
		
		BigDecimal bd = BigDecimal.valueOf(value);
		if(fractionDigitsCount > -1)
			bd = bd.setScale(fractionDigitsCount, RoundingMode.HALF_UP);
		
		if(normalizeExponents) {
			// may use scientific notation
			return bd.toString();
		}
		// plain notation without an exponent
		return bd.toPlainString();	
	}

    public Object parseObject(String source) throws ParseException {
        // A leading '+' is dropped; a '+' further in is taken as the exponent sign, e.g. "1.5+3"
        // becomes "1.5E3".
        if (source.indexOf("+") == 0) {
            source = source.substring(1);
        }
        if (source.indexOf("+") > -1) {
            if (source.indexOf("E+") == -1) {
                source = source.replace("+", "E+");
            }
            source = source.replace("E+"
                    .subSequence(0, 2), "E"
                    .subSequence(0, 1));
        }
        
        // need to store this so we can set it back after parsing
        int multiplier = getMultiplier();
        Object result;

        try {
            // set it to 1 so that it doesn't multiply it by 100 on parsing
            setMultiplier(1);
            result = super.parseObject(source);
        }
        catch (ParseException e) {
            result = null;
        }
        finally {
            // set it back so that future parses do the multiplying
            setMultiplier(multiplier);
        }

		return result;
	}

    public synchronized Number parse(String text, ParsePosition pos) {
        Number parsed = null;
        boolean bGroup = isGroupingUsed();

        try {
            // Grouping is always accepted when parsing, even if formatting does not use it; the
            // original setting is restored in finally.
            setGroupingUsed(true);
            int oPos = pos.getIndex();
            parsed = super.parse(text, pos);
            if (pos.getIndex() < text.length()) {

                Character gs = mSymbols.getGroupingSeparator();
                // For locales grouping with a no-break space, input typed with a plain space is
                // parsed a second time from the start position.
                if (gs.compareTo('\u00A0') == 0) {
                    mSymbols.setGroupingSeparator(' ');
                    super.setDecimalFormatSymbols(mSymbols);
                    pos.setIndex(oPos);
                    parsed = super.parse(text, pos);
                    mSymbols.setGroupingSeparator(gs);
                    super.setDecimalFormatSymbols(mSymbols);
                }

                // Trailing text that was not consumed makes the whole parse fail.
                if(pos.getIndex() < text.length())
                    parsed = null;
            }
        }
        finally {
            setGroupingUsed(bGroup);
        }

        return parsed;
	}

	private void addGrouping(StringBuffer source) {

		int decimalPoint = source.indexOf(mSymbols.getDecimalSeparator() + "");
		if (decimalPoint == -1) {
			decimalPoint = source.length();
		}
		if (decimalPoint > -1) {
			// Separators are inserted from right to left, e.g. "1234567" with size 3 becomes
			// "1,234,567".
			for (int i = decimalPoint - getGroupingSize(); i > 0; i -= getGroupingSize()) {
				source.insert(i, mSymbols.getGroupingSeparator());
			}
		}
	}

		
}
