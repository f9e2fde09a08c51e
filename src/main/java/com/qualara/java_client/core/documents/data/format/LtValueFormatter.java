/*
 * Supplies the settings that CellValueFormatter needs when it builds formats: locale, the
 * system-missing character, the small-value threshold, digit grouping, the epoch begin year and
 * custom currency parts for each format type, all read from one LtFormatSettings. isSmall and
 * isBigNumber are per-value flags that the caller sets before building a format.
 * LtCellFormatter.doFormatNumber sets them for each value and then includes them in the key that
 * it uses to cache built formats.
 */
package com.qualara.java_client.core.documents.data.format;

import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.output.lighttable.LtFormatSettings;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.Locale;

public class LtValueFormatter extends CellValueFormatter {

	private LtFormatSettings formatSettings;
	/**
	 * Mutable state for the value currently being formatted, so one instance serves one value at a
	 * time.
	 */
	private boolean isSmall;
	private boolean isBigNumber;

	static String copyright() {
		return "\n\n(C) Copyright Acme Software 1989, 2012.\n\n";
	}

	public LtValueFormatter(LtFormatSettings formatSettings) {
		this.formatSettings = formatSettings;
	}

	public Locale getLocale() {
		return formatSettings.getLocale();
	}

	public char getSystemMissing() {
		return formatSettings.getSystemMissing();
	}

	public double getSmall() {
		return formatSettings.getSmall();
	}

	public void setIsSmall(boolean isSmallNumber) {
		isSmall = isSmallNumber;
	}

	public void setIsBigNumber(boolean isBigNumber) {
		this.isBigNumber = isBigNumber;
	}

	@Override
	protected boolean isDigitGrouping() {
		return formatSettings.isDigitGrouping();
	}

	@Override
	protected boolean isSmall() {
		return isSmall;
	}

	@Override
	protected boolean isBigNumber() {
		return isBigNumber;
	}

	@Override
	protected int getEpochBeginYear() {
		return formatSettings.getEpochBeginYear();
	}

	@Override
	protected void buildCustomCurrencyFormat(FormatType fType, DecimalFormat decFmt, Locale locale) {
		String prefix = getCCurrencyPrefix(fType);
		String suffix = getCCurrencySuffix(fType);
		String negPrefix = getCCurrencyNegPrefix(fType);
		String negSuffix = getCCurrencyNegSuffix(fType);

		decFmt.setPositivePrefix(prefix);
		// The negative prefix puts the negative marker before the currency prefix. For example,
		// prefix "$" with negative prefix "-" gives "-$". Likewise, the negative suffix follows
		// the currency suffix.
		decFmt.setNegativePrefix(negPrefix + prefix);
		decFmt.setPositiveSuffix(suffix);
		decFmt.setNegativeSuffix(suffix + negSuffix);

		String groupingSeparator = getCCGroupSeparator(fType);
		int sep, gp;

		// The decimal separator comes from the grouping choice and not from getCCDecimalSeparator.
		// A grouping of "," gives decimal '.'. Any other grouping, such as ".", gives grouping '.'
		// and decimal ','.
		sep = groupingSeparator.equals(",") ? '.' : ',';
		gp  = groupingSeparator.equals(",") ? ',' : '.';

		DecimalFormatSymbols decFmtSymbols = new DecimalFormatSymbols(locale);
		decFmtSymbols.setDecimalSeparator((char)sep);
		decFmtSymbols.setGroupingSeparator((char)gp);
		decFmt.setDecimalFormatSymbols(decFmtSymbols);
	}

	@Override
	protected String getCCurrencyPrefix(FormatType fType) {
		return formatSettings.getCustomCurrency(fType).getPrefix();
	}

	@Override
	protected String getCCurrencySuffix(FormatType fType) {
		return formatSettings.getCustomCurrency(fType).getSuffix();
	}

	@Override
	protected String getCCurrencyNegPrefix(FormatType fType) {
		return formatSettings.getCustomCurrency(fType).getNegativePrefix();
	}

	@Override
	protected String getCCurrencyNegSuffix(FormatType fType) {
		return formatSettings.getCustomCurrency(fType).getNegativeSuffix();
	}

	@Override
	protected String getCCGroupSeparator(FormatType fType) {
		return formatSettings.getCustomCurrency(fType).getThousands();
	}

	@Override
	protected String getCCDecimalSeparator(FormatType fType) {
		return formatSettings.getCustomCurrency(fType).getDecimal();
	}
}
