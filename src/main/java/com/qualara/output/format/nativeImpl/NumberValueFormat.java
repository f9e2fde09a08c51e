package com.qualara.output.format.nativeImpl;

import com.qualara.output.format.FieldValueFormat;
import com.qualara.output.format.FormatConstants;
import com.qualara.output.spec.generated.NumberFormat;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;

/**
 * Number format converter. It formats a numeric value passed as a String with
 * a number format
 */
public class NumberValueFormat implements FieldValueFormat {
	/** Number format used to format the output values */
	private NumberFormat format;

	/**
	 * Only constructor
	 * 
	 * @param format
	 *            Number format
	 */
	public NumberValueFormat(final NumberFormat format) {
		this.format = format;
	}

	/**
	 * Utility function which formats a double value with a number format
	 * 
	 * @param value
	 *            Value to be formatted passed as String
	 * @param formatLocale
	 *            locale used to set the resource format properties
	 * @return formatted string
	 */
	@Override
	public String formatValue(final String value, final String formatLocale) {

		// formatType must name a NumberFormatType constant; a null or unknown name throws.
		FormatConstants.NumberFormatType formatType = FormatConstants.NumberFormatType.valueOf(format.formatType);
		int decimalPlaces = 0;
		if (format.decimalPlaces != null) {
			decimalPlaces = (int)format.decimalPlaces.longValue();
		}

		// A non-numeric value throws NumberFormatException.
		double v = Double.parseDouble(value);
		
		// NaN is shown as a single period instead of a number.
		if ((new Double(v)).isNaN()){
			return ".";
		}

		DecimalFormat df = (DecimalFormat) java.text.NumberFormat
				.getInstance(FormatLocaleHelper.getLocaleInstance(formatLocale));

		// Scientific format replaces the locale instance, e.g. 2 decimal places builds the pattern
		// "0.##E0"; it still gets the separators and fraction limits below.
		if (formatType == FormatConstants.NumberFormatType.scientific) {
			StringBuilder formatStr = new StringBuilder();
			formatStr.append("0.");
			for (int i = 0; i < decimalPlaces; i++) {
				formatStr.append("#");
			}
			formatStr.append("E0");
			df = new DecimalFormat(formatStr.toString(), df.getDecimalFormatSymbols());
		}		

		DecimalFormatSymbols formatSymbols = df.getDecimalFormatSymbols();
		
		if (format.decimalSymbol != null) {
			FormatConstants.DecimalSymbol decimalSymbol = FormatConstants.DecimalSymbol.valueOf(this.format.decimalSymbol);
			switch (decimalSymbol) {
			case comma:
				formatSymbols.setDecimalSeparator(',');
				break;
				case period:
					formatSymbols.setDecimalSeparator('.');
					break;
				default:
					break;
			}
		}
		
		if (format.groupingSymbol != null) {
			FormatConstants.NumberGroupingSymbol groupingSymbol = FormatConstants.NumberGroupingSymbol.valueOf(this.format.groupingSymbol);
			switch (groupingSymbol) {
			case comma:
				formatSymbols.setGroupingSeparator(',');
				break;
				case period:
					formatSymbols.setGroupingSeparator('.');
					break;
				case space:
					formatSymbols.setGroupingSeparator(' ');
					break;
				case none:
					// With no grouping symbol, grouping is turned off instead of setting a
					// separator.
					df.setGroupingUsed(false);
					break;
				default:
					break;
			}
		}
		// Symbols are applied back because changes to the returned copy take effect only once set
		// on the formatter.
		df.setDecimalFormatSymbols(formatSymbols);
		// Minimum equals maximum so the fraction always shows exactly decimalPlaces digits, e.g. 3
		// places turns 1.5 into 1.500.
		df.setMaximumFractionDigits(decimalPlaces);
		df.setMinimumFractionDigits(decimalPlaces);
		return df.format(v);
	}
}
