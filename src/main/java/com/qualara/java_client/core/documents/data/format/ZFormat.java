/*
 * Formats a double as a fixed-width, zero-padded run of digits, with the decimal point implied by
 * the minimum fraction digits and, for negatives, the sign folded into the last digit.
 */
package com.qualara.java_client.core.documents.data.format;

import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;

import java.math.BigDecimal;
import java.math.MathContext;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.FieldPosition;
import java.text.ParsePosition;

class ZFormat extends DecimalFormat 
{
	private static final long serialVersionUID = 262668289L;
	/**
	 * Field width taken from the format; shorter output is left-padded with zeros, and longer
	 * output is kept whole, since a negative difference skips the padding loop.
	 */
	private int mWidth;
	
	public ZFormat(SPSS_Format format) 
	{
		super();
		mWidth = format.getWidth();
	}

	public StringBuffer format(double number, StringBuffer result, FieldPosition fp) 
	{
		// The field is padded with zeros to the format width, one character per digit, so a width
		// of 4 gives a 4-character field.
		int totalWidth = mWidth;
		int scale = this.getMinimumFractionDigits();
		
		MathContext mcontext = new MathContext(MathContext.DECIMAL64.getPrecision(), RoundingMode.HALF_UP);
		BigDecimal bdnumber = new BigDecimal(number, mcontext);
		bdnumber = bdnumber.abs(mcontext);
		bdnumber = bdnumber.round(mcontext);
		
		// Multiplying by 10^scale makes the implied decimals whole, so with 2 fraction digits
		// 12.34 becomes 1234.
		BigDecimal bdscale = new BigDecimal((int) Math.pow(10.0, scale), mcontext);
		bdnumber = bdnumber.multiply(bdscale);
		bdnumber = bdnumber.setScale(0, RoundingMode.HALF_UP);

		String retNumberString = bdnumber.toPlainString();
		
		// Negative values carry the sign in the last digit: 0 -> '}', 1..9 -> 'J'..'R'
		if (number < 0) 
		{
			int index = retNumberString.length() - 1;
			char c = retNumberString.charAt(index);
			if (c == '0') 
			{
				retNumberString = retNumberString.substring(0, index);
				retNumberString += '}';
			}
			else 
			{
				retNumberString = retNumberString.substring(0, index);
				// For example, -12.34 with width 5 and 2 fraction digits gives "1234", the final 4
				// becomes 'M', and one pad zero yields "0123M".
				retNumberString += (char)('J' + (c - '1'));
			}		
		}
		
		int diff = totalWidth - retNumberString.length();
		
		for (int i = 0; i < diff; ++i) 
		{
			result.append("0");
		}
		
		result.append(retNumberString);
		
		return result;
	}

	public Number parse(String text, ParsePosition pp) 
	{
		return super.parse(text, pp);
	}
}
