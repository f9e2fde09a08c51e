package com.qualara.java_client.core.documents.data.format;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.text.ParseException;
import java.util.Formatter;

/**
 * A Formatter capable of formatting and parsing values in "E" scientific notation.
 * This class uses a java.util.Formatter object to create the raw formatted string
 * representation of a number. It then modifies the raw string to satisfy the exact
 * requirements of the SPSS engine. It uses the DecimalFormatSymbols class to locate
 * and replace the localized decimal separator.
 */
class ScientificFormat extends DecimalFormat {
    private static final long serialVersionUID = 262471681L;

    private DecimalFormatSymbols mSymbols = null;
    private StringBuilder mBuffer = null;
	private Formatter mFormatter = null;
	
	/** Constructor. Creates a new formatter injected with a java.util.Formatter object. */
	public ScientificFormat(java.util.Locale locale) {
        mSymbols = new DecimalFormatSymbols(locale);
        setDecimalFormatSymbols(mSymbols);
        mBuffer = new StringBuilder();
        // The Formatter writes into mBuffer with US symbols, so the raw text always has '.' as its
        // separator until it is replaced below; sharing mBuffer across calls makes an instance
        // unsafe for concurrent use.
        mFormatter = new Formatter(mBuffer, java.util.Locale.US);		
	}
	
	/** 
	 * Implementation of the format method. Creates a formatted string representative
	 * of the supplied double. The "E" formatted value created initially by the formatter
	 * is padded to an exponent length of at least 3 digits, gets the localized decimal
	 * separator and the configured prefixes and suffixes.
	 */
	@Override
	public StringBuffer format(double number, StringBuffer result, FieldPosition fieldPosition) {
	    // With 2 fraction digits the pattern is "%1.2E", which formats 1234.5 as 1.23E+03.
	    String fmt = String.format("%%1.%dE", getMaximumFractionDigits());
	    mFormatter.format(fmt, number);
	    result.append(mFormatter.out().toString());
	    // mBuffer must be emptied after each call, or the next call's out() would still hold this
	    // value.
	    mBuffer.setLength(0);  // clear for reuse
	    
	    // locate first exponent digit (after the exponent sign)
	    int idx = result.indexOf("E") + 2;
	    // The Formatter writes at least two exponent digits, so E+03 becomes E+003; three or more
	    // digits are left as they are. NaN and Infinity have no exponent and are left alone.
	    if (idx > 1 && result.length() - idx < 3) {
	        result.insert(idx, "0");
	    }
	    
	    // locate decimal separator
	    if (mSymbols.getDecimalSeparator() != '.') {
	        idx = result.indexOf(".");
	        if (idx > -1) {
	            result.setCharAt(idx, mSymbols.getDecimalSeparator());
	        }
	    }
	    
	    // handle positive/negative prefix/suffix, if any
	    if (getPositivePrefix().length() > 0 || getPositiveSuffix().length() > 0 || getNegativePrefix().length() > 0 || getNegativeSuffix().length() > 0) {
	        if (number >= 0.0d || Double.isNaN(number)) {
	            result.insert(0, getPositivePrefix());
	            result.append(getPositiveSuffix());
	        } else {
	            if (getNegativePrefix().length() > 0) {
	                // The first character is the '-' written by the Formatter, which the negative
	                // prefix replaces; with an empty prefix the '-' stays.
	                result.replace(0, 1, getNegativePrefix());
	            }
	            result.append(getNegativeSuffix());
	        }
	    }

	    return result;
	}
	
	/** 
	 * Parses strings into numbers. A lower case 'e' is replaced by 'E' and "E+" by "E"
	 * before the base class parses the text.
	 */
	@Override public Number parse(String text) throws ParseException {
	    // Lower-case 'e' is mapped first so that "e+" also becomes "E" in the second replace, e.g.
	    // 1.5e+003 becomes 1.5E003.
	    return super.parse(text.replace("e".subSequence(0, 1), "E".subSequence(0, 1)).replace("E+".subSequence(0, 2), "E".subSequence(0, 1)));
	}
	
	/** Applies the same normalization as parse before calling the base class parseObject. */
    @Override public Object parseObject(String text) throws ParseException {
        return super.parseObject(text.replace("e".subSequence(0, 1), "E".subSequence(0, 1)).replace("E+".subSequence(0, 2), "E".subSequence(0, 1)));
    }
}
