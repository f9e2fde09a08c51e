package com.qualara.java_client.core.documents.data.format;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.text.ParseException;
import java.util.Formatter;
import java.util.Locale;

/**
 * Class to support the formatting and parsing of scientific numbers with a three-digit exponent.
 */
class ScientificFormat extends DecimalFormat {

	private static final long serialVersionUID = 262471681L;
	
	/** Formatter to use for formatting */
	private Formatter  mFormatter;
	/** StringBuider used to append output of formatter */
	private StringBuilder mBuffer; 
	/** DecimalFormatSymbols object */
	private DecimalFormatSymbols mSymbols;

	/**
	 * Class constructor
	 * 
	 * @param locale
	 */
	public ScientificFormat( Locale locale ) {
		super();
		mSymbols = new DecimalFormatSymbols(locale);
		this.setDecimalFormatSymbols(mSymbols);
		mBuffer = new StringBuilder();
		// Locale.US keeps the exponent marker an uppercase 'E';
		// the locale's decimal separator is applied after formatting
		mFormatter = new Formatter(mBuffer, Locale.US); 
	}

	public StringBuffer format( double number, StringBuffer result, FieldPosition fieldPosition ) {

		// get the MaximumFractionDigits and create a format string based on it.
		// Eg. %1.3E
		String format = this.getFormatSpec();
		
		mFormatter.format(format, number);
		result.append(mFormatter.out().toString());
		mBuffer.setLength(0);
		
		// The index points past 'E' and its sign; Formatter always writes a sign and at least two
		// exponent digits.
		int index = result.indexOf("E") + 2;
		// pad with 0 if exponent doesn't consist of 3 digits
		if(index > 1 && result.length() - index < 3) {
			// A two-digit exponent gets one leading zero, so 1.5E+05 becomes 1.5E+005.
			result.insert( index, "0");
		}
		
		if (mSymbols.getDecimalSeparator() != '.') {
			index = result.indexOf(".");
			if (index > -1) {
				result.setCharAt(index, mSymbols.getDecimalSeparator());
			}
		}
		if (getPositivePrefix().length() > 0 ||
				getPositiveSuffix().length() > 0 ||
				getNegativePrefix().length() > 0 ||
				getNegativeSuffix().length() > 0 ) {

			if (number >= 0 || Double.isNaN(number)) {
				result.insert(0, getPositivePrefix());
				result.append(getPositiveSuffix());
			}
			else {
				if (getNegativePrefix().length() > 0) {
					result.replace(0, 1, getNegativePrefix());
				}
				result.append(getNegativeSuffix());
			}
		}

		return result;
	}

	public Number parse( String text ) throws ParseException {
		// Parsing accepts 'e' and "E+" by normalizing them to the form DecimalFormat reads.
		return super.parse( text.replace( "e", "E" ).replace( "E+", "E" ) );
	}

	public Object parseObject( String source ) throws ParseException {
		return super.parseObject( source.replace( "e", "E" ).replace( "E+", "E" ) );
	}
	
	protected String getFormatSpec() {
		// The spec is built from the maximum fraction digits; with 3 it is %1.3E, which formats
		// 1234.5 as 1.235E+03.
		return String.format("%%1.%dE", this.getMaximumFractionDigits());
	}
}
