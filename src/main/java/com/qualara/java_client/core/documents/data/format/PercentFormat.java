package com.qualara.java_client.core.documents.data.format;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.Locale;

/**
 * Extended implementation of DecimalFormat to satisfy additional format requirements for the "percent" format type 
 * and its parsing needs.
 * @see {@link DecimalFormat}
 */
public class PercentFormat extends DecimalFormat {

	private static final long serialVersionUID = 262275073L;
	
	public PercentFormat() {
		this(Locale.US);
	}

	/** A percent format with the number pattern and symbols of the given locale. */
	public PercentFormat(Locale locale) {
		super(((DecimalFormat)NumberFormat.getInstance(locale)).toPattern(), new DecimalFormatSymbols(locale));
		DecimalFormatSymbols symbols = getDecimalFormatSymbols();
		// The percent sign becomes the suffix for both signs, and the inherited parse then needs
		// it in the text.
		setPositiveSuffix(symbols.getPercent() + "");
		setNegativeSuffix(symbols.getPercent() + "");
	}
	
	@Override
	public Object parseObject(String source) throws ParseException {
		
		// The percent sign may be left out of the input; it is added so that "50" parses the same
		// as "50%".
		if (!source.endsWith(getPositiveSuffix()))
			source += getPositiveSuffix();

		return super.parseObject(source);
	}
	
}
