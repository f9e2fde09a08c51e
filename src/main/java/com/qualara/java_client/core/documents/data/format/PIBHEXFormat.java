/*
 * Formats a non-negative double as upper-case hex, zero-padded to the SPSS format's width, and
 * prints a negative one as that many asterisks; parsing reads a run of hex digits back into a
 * number.
 */
package com.qualara.java_client.core.documents.data.format;

import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;

import java.math.BigDecimal;
import java.math.BigInteger;
import java.math.MathContext;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.ParsePosition;
import java.util.Locale;

class PIBHEXFormat extends DecimalFormat {

	private static final long serialVersionUID = 262209537L;
	
	private int mWidth;
	
	public PIBHEXFormat(SPSS_Format format) {

		mWidth = format.getWidth();
	}
	
	public StringBuffer format(double numberToFormat, StringBuffer toAppendTo, FieldPosition pos) {

		// Each width unit shows as one hex digit; a negative value prints that many '*'
		// instead.
		int digits = mWidth;

		if(numberToFormat < 0)
		{
			for (int i = 0; i < digits; i++)
				toAppendTo.append("*");
			return toAppendTo;
		}

		MathContext mc = MathContext.DECIMAL64 ;
		// The value is rounded to 16 significant digits, then toBigInteger drops any fraction, so
		// 10.7 prints as A.
		BigDecimal myNum = new BigDecimal(numberToFormat, mc);

		String hex = myNum.toBigInteger().toString(16);
		
		// hex digits are shown in upper case
		hex = hex.toUpperCase(Locale.US);

		// Pads on the left only: width 4 and 255 give 00FF, while hex longer than the width is
		// appended whole.
		for (int i = 0; i < digits - hex.length(); i++)
			toAppendTo.append("0");
		toAppendTo.append(hex);
	

		return toAppendTo;
	}

	@Override
	public Number parse(String text, ParsePosition pos) {
		
		int start = pos.getIndex();
		int end = start;
		while (end < text.length() && Character.digit(text.charAt(end), 16) >= 0)
			end++;
		if (end == start) {
			pos.setErrorIndex(start);
			return null;
		}
		BigInteger value = new BigInteger(text.substring(start, end), 16);
		pos.setIndex(end);
		// Under 64 bits the value fits a long, so "FF" returns Long 255; longer runs become a
		// Double.
		Number result = value.bitLength() < 64 ? (Number) Long.valueOf(value.longValue()) : (Number) Double.valueOf(value.doubleValue());
		return result;
	}
	
}
