/*
 * Formats cell values using settings read from the LtFormatSettings object given at construction:
 * locale, system-missing character, small threshold, digit grouping, epoch begin year and custom
 * currency parts. The small and big-number flags are held here instead, and callers set them
 * before formatting. buildCustomCurrencyFormat reads the custom currency pieces through the getCC*
 * overrides and writes them into the supplied DecimalFormat. The settings object must be non-null,
 * because each settings getter dereferences it.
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
     * Returned by the isSmall() and isBigNumber() overrides; both stay false until the setters are
     * called.
     */
    private boolean isSmall;
    private boolean isBigNumber;

    static String copyright() {
        return "\n\n(C) Copyright Example Software Ltd. 1989, 2013.\n\n"; //NLS-CHECK//NON-NLS$
    }

    /**
     *
     * @param formatSettings
     *            Object providing the formatting settings
     */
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

    public void setIsSmall(boolean val) {
        isSmall = val;
    }

    public void setIsBigNumber(boolean val) {
        isBigNumber = val;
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
    protected void buildCustomCurrencyFormat(FormatType ftype,
            DecimalFormat formatter, Locale locale) {

        // get prefix
        String prefix = getCCurrencyPrefix(ftype);

        // get suffix
        String suffix = getCCurrencySuffix(ftype);

        // get negative prefix
        String negPrefix = getCCurrencyNegPrefix(ftype);

        // get negative suffix
        String negSuffix = getCCurrencyNegSuffix(ftype);

        formatter.setPositivePrefix(prefix);
        // The negative prefix goes in front of the currency prefix, and the negative suffix goes
        // after the currency suffix. For example, prefix "$", negative prefix "(" and negative
        // suffix ")" turn -12.5 into "($12.50)".
        formatter.setNegativePrefix(negPrefix + prefix);

        formatter.setPositiveSuffix(suffix);
        formatter.setNegativeSuffix(suffix + negSuffix);

        // The decimal separator is derived from the group separator alone, so
        // getCCDecimalSeparator is not consulted here; bsSep must be non-null or equals throws.
        String bsSep = getCCGroupSeparator(ftype);

        // The decimal separator is the opposite of the group separator
        int decSep = bsSep.equals(",") ? '.' : ',';
        // Only "," keeps comma grouping with a "." decimal point; any other value, such as "." or
        // a space, gives "." grouping and a "," decimal point.
        int groupSep = bsSep.equals(",") ? ',' : '.';

        // The symbols start from the given locale, so the minus sign, exponent and other symbols
        // follow it, and only the two separators are overridden.
        DecimalFormatSymbols s = new DecimalFormatSymbols(locale);
        s.setDecimalSeparator((char) decSep);
        s.setGroupingSeparator((char) groupSep);
        formatter.setDecimalFormatSymbols(s);

    }// end method buildCustomCurrencyFormat()

    @Override
    protected String getCCurrencyPrefix(FormatType ftype) {
        // Each getCC* method looks up the custom currency for ftype again, so
        // buildCustomCurrencyFormat performs one lookup per piece.
        String rV = formatSettings.getCustomCurrency(ftype).getPrefix();
        return rV;

    }// end method getCCurrencyPrefix()

    @Override
    protected String getCCurrencySuffix(FormatType ftype) {
        String rV = formatSettings.getCustomCurrency(ftype).getSuffix();
        return rV;

    }// end method getCCurrencySuffix()

    @Override
    protected String getCCurrencyNegPrefix(FormatType ftype) {
        String rV = formatSettings.getCustomCurrency(ftype).getNegativePrefix();
        return rV;

    }// end method getCCurrencyNegPrefix()

    @Override
    protected String getCCurrencyNegSuffix(FormatType ftype) {
        String rV = formatSettings.getCustomCurrency(ftype).getNegativeSuffix();
        return rV;

    }// end method getCCurrencyNegSuffix()

    @Override
    protected String getCCGroupSeparator(FormatType ftype) {
        String rV = formatSettings.getCustomCurrency(ftype).getThousands();

        return rV;
    }

    @Override
    protected String getCCDecimalSeparator(FormatType ftype) {
        String rV = formatSettings.getCustomCurrency(ftype).getDecimal();

        return rV;
    }
}
