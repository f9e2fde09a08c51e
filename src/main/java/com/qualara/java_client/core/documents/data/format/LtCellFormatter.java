package com.qualara.java_client.core.documents.data.format;

import com.qualara.bagpipe.factory.CellData;
import com.qualara.bagpipe.factory.CellText;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;
import com.qualara.java_client.core.documents.output.lighttable.LtFormatSettings;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;

public class LtCellFormatter implements CellText.CellFormatter {

	public static final int BIG_NUMBER = 999999;

	/**
	 * Shared by all instances and not synchronized; the key must include every setting that
	 * changes the built Format.
	 */
	private static HashMap<String, Format> cachedFormats = new HashMap<String, Format>();

	private LtValueFormatter valueFormatter;
	private DecimalFormat decimalFormat = new DecimalFormat("#0");

	static String copyright() {
		return "\n\n(C) Copyright Acme Software 1989, 2012.\n\n";
	}

	public LtCellFormatter(LtFormatSettings formatSettings) {
		valueFormatter = new LtValueFormatter(formatSettings);
	}

	public LtValueFormatter getValueFormatter() {
		return valueFormatter;
	}

	public void formatCell(CellData cell) {
		double rawValue = cell.getNumber();
		SPSS_Format format = cell.getSPSSFormat();
		if (format == null) {
			return;
		}
		FormatType formatType = format.getFormatType();
		if (!formatType.isNumericFormat())
			return;
		// -Double.MAX_VALUE is the system-missing value and shows the configured missing
		// character.
		if (rawValue == -Double.MAX_VALUE) {
			//must be system missing
			cell.setCellText(Character.toString(valueFormatter.getSystemMissing()));
			//only return is ok as we are assuming numeric cell
			return;
		}
		if (Double.isNaN(rawValue)) {
			//any NaN gets empty text
			cell.setCellText("");
			return;
		}
		String textValue = doFormatNumber(rawValue, format);
		cell.setCellText(textValue);
	}

	public String formatNumber(double rawValue, long formatInt) {
		String textValue = doFormatNumber(rawValue, new SPSS_Format((int)formatInt));
		return textValue;
	}

	public Format getFormat(final SPSS_Format format, final Locale locale) {
		Format gn = null;
		// The key includes the per-value small and big flags, so one format type can map to
		// several cached Formats.
		String key = format.asInt() + ":"
					+ (valueFormatter.isSmall() ? 1 : 0) + ":"
					+ (valueFormatter.isDigitGrouping() ? 1 : 0) + ":"
					+ (valueFormatter.isBigNumber() ? 1 : 0) + locale.toString();
		FormatType ft = format.getFormatType();
		if (ft != null && ft.isCustomCurrencyFormat()) {
			key += ":" + valueFormatter.getCCurrencyPrefix(ft)
				   + ":" + valueFormatter.getCCurrencySuffix(ft)
				   + ":" + valueFormatter.getCCurrencyNegPrefix(ft)
				   + ":" + valueFormatter.getCCurrencyNegSuffix(ft)
				   + ":" + valueFormatter.getCCDecimalSeparator(ft)
				   + ":" + valueFormatter.getCCGroupSeparator(ft);
		}
		gn = cachedFormats.get(key);
		if(gn==null) {
			gn = valueFormatter.buildFormatterInternal(format, locale);
			cachedFormats.put(key, gn);
		}
		return gn;
	}

	public Format getFormat(final SPSS_Format format) {
		return getFormat(format,
				valueFormatter.getLocale() != null ? valueFormatter.getLocale() : CellValueFormatter.getLocaleForFormat(format));
	}

	/**
	 * Gets the decimal marker shown in a numeric cell's text (after the suffix is removed), or
	 * null when its format has no decimals or the text shows none.
	 */
	public String getDecimalMarker(CellData cell, String suffix) {
		String text = cell.getCellText();
		if (text == null || cell.getSPSSFormat() == null || cell.getSPSSFormat().getDecimals() <= 0) {
			return null;
		}
		if (suffix != null && suffix.length() > 0 && text.endsWith(suffix)) {
			text = text.substring(0, text.length() - suffix.length());
		}
		int i = text.length();
		while (i > 0 && Character.isDigit(text.charAt(i - 1))) {
			i--;
		}
		return (i > 0 && i < text.length() && !Character.isDigit(text.charAt(i - 1))) ? text.substring(i - 1, i) : null;
	}

	public String doFormatNumber(double rawValue, SPSS_Format format) {
		String textValue = "";

		if (rawValue == -Double.MAX_VALUE || Double.isNaN(rawValue)) {
			//system missing and NaN give empty text
			return textValue;
		}

		//force any NaN values to be tossed back
		if (Double.isNaN(rawValue)) {
			return textValue;
		}

		// Zero is never small; only values with magnitude between zero and the small threshold
		// are.
		valueFormatter.setIsSmall(Math.abs(rawValue)>0 && Math.abs(rawValue)<valueFormatter.getSmall());


		//if is a big number then change it's format dynamically
		//firstly calculate the size of the number
		int widthBefore = -1;
		// Integer width is total width minus decimals and the decimal point; e.g. width 8 with 2
		// decimals leaves 5.
		if (format.getDecimals()>0) widthBefore = format.getWidth() - (format.getDecimals()+1);
		else widthBefore = format.getWidth() - format.getDecimals();

		boolean isBig = false;
		if (rawValue > BIG_NUMBER) {	//a big # to contend with, so work it out.
			// Above about 9.2E18 a long cast would overflow, so the digits are counted from
			// DecimalFormat text instead.
			if (rawValue > Math.abs(9.2E18)) {
				isBig = (decimalFormat.format(rawValue).length()>widthBefore) ? true : false;
			} else {
				isBig = (String.valueOf((long)rawValue).length()>widthBefore) ? true : false;
			}
		}

		valueFormatter.setIsBigNumber(isBig);


		//need to deal with any time specific issues
		Date dateObj = null;
		FormatType ft = format.getFormatType();

		if (ft.isDateOrTimeFormat()) {
			//try to convert the string according to the datetype

			//small WKDAY and MONTH values are day or month numbers, larger ones are dates
			if (ft == FormatType.WKDAY) {
				// Values under 8 are weekday numbers and under 13 month numbers; values up to
				// 86400 beyond that get no date and are formatted as numbers.
				if (rawValue < 8) dateObj = CellValueFormatter.valueToWeekday((int)rawValue);
				else if (rawValue>86400.0) {
					dateObj = new Date(ValueFormatter.convertDateDoubleToLong(rawValue));
				}
			} else if (ft == FormatType.MONTH) {
				if (rawValue < 13) dateObj = CellValueFormatter.valueToMonth((int)rawValue);
				else if (rawValue>86400.0) {
					dateObj = new Date(ValueFormatter.convertDateDoubleToLong(rawValue));
				}
			} else {
				dateObj = new Date(ValueFormatter.convertDateDoubleToLong(rawValue));
			}

		}//dateTime format requiring parsing

		Format gn = getFormat(format);

		if (dateObj != null) {
			//this is code to convert a date to a string
			textValue = gn.format(dateObj);
		} else {
			//offset the value by 1E-13 away from zero before formatting
			if (rawValue > 0) {
				// The 1E-13 nudge away from zero makes values stored just below a .5 boundary
				// round outward.
				textValue = gn.format(rawValue+1E-13);
			} else if (rawValue < 0) {
				textValue = gn.format(rawValue-1E-13);
			} else {
				textValue = gn.format(rawValue);
			}
		}

		return textValue;
	}

}
