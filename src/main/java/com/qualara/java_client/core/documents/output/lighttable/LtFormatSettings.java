/*
 * Holds the number and date display settings for a light table: a locale, an epoch begin year,
 * digit grouping, the system-missing character, decimal and separator characters, a small-value
 * threshold, a lead-zero flag, and an ordered list of custom currency definitions. The constructor
 * fills in defaults through init. setFormatSettings later replaces everything except the
 * currencies and the lead-zero flag in one call, and parses its locale from a name string. Custom
 * currencies are looked up by position, so getCustomCurrency depends on addCustomCurrencies having
 * been called in the order of the format types that start at CCA.
 */
package com.qualara.java_client.core.documents.output.lighttable;

import com.qualara.java_client.core.documents.data.dictionary.FormatType;

import java.util.Locale;
import java.util.Vector;

public class LtFormatSettings {
    
    static String copyright() {
        return "\n" + "\n(C) Copyright Sample Software Ltd. 1989, 2013.\n" + "\n";
    }
    
    private Locale locale;
    /**
     * Kept in insertion order; element k is the currency returned for the format type declared k
     * places after CCA.
     */
    private Vector<CustomCurrency> customCurrencies;
    private int epochBeginYear;
    private boolean digitGrouping;
    private char systemMissing;
    private double small;
    private boolean leadZero;
    
    /**
     * Unlike the fields above, decimalPoint, separator and leadZero get no value in init, so until
     * they are set they hold the Java defaults of char zero and false.
     */
    private char decimalPoint;
    private char separator;

    /**
     * The vector must exist before init runs, because init clears it.
     */
    public LtFormatSettings() {
        customCurrencies = new Vector<CustomCurrency>();
        init();
    }

    /**
     * Replaces locale, epoch, grouping, missing character, decimal point, separator and small in
     * one step, and leaves leadZero and the custom currencies as they were. localeName must be
     * non-null, because it is split before any check.
     */
    public void setFormatSettings(String localeName, int epoch, boolean digitGrouping, char systemMissing, 
            char decimalPoint, char separator, double small) {
        this.locale = createLocaleByStringName(localeName);
        this.epochBeginYear = epoch;
        this.digitGrouping = digitGrouping;
        this.systemMissing = systemMissing;
        this.decimalPoint = decimalPoint;
        this.separator = separator;
        this.small = small;
    }

    public void addCustomCurrencies(String prefix, String suffix, String negPrefix, String negSuffix, String decimal,
            String thousands) {

        // Appends to the end, so the call order decides which format type each currency serves:
        // the first call serves CCA, the second the constant after it.
        customCurrencies.add(new CustomCurrency(prefix, suffix, negPrefix, negSuffix, decimal, thousands));
    }

    /**
     * @return the locale
     */
    public Locale getLocale() {
        return locale;
    }

    public void setLocale(Locale locale) {
        this.locale = locale;
    }

    /**
     * @return the customCurrencies
     */
    public Vector<CustomCurrency> getCustomCurrencies() {
        // Returns the stored vector itself, not a copy, so changes made through it change these
        // settings.
        return customCurrencies;
    }

    /**
     * @param customCurrencies
     *            the customCurrencies to set
     */
    public void setCustomCurrencies(Vector<CustomCurrency> customCurrencies) {
        this.customCurrencies = customCurrencies;
    }

    /**
     * @return the epoch
     */
    public int getEpochBeginYear() {
        return epochBeginYear;
    }

    /**
     * @param epoch
     *            the epoch to set
     */
    public void setEpochBeginYear(int epoch) {
        this.epochBeginYear = epoch;
    }

    /**
     * @return the digitGrouping
     */
    public boolean isDigitGrouping() {
        return digitGrouping;
    }

    /**
     * @param digitGrouping
     *            the digitGrouping to set
     */
    public void setDigitGrouping(boolean digitGrouping) {
        this.digitGrouping = digitGrouping;
    }

    /**
     * @return the systemMissing
     */
    public char getSystemMissing() {
        return systemMissing;
    }

    /**
     * @param systemMissing
     *            the systemMissing to set
     */
    public void setSystemMissing(char systemMissing) {
        this.systemMissing = systemMissing;
    }

    /**
     * @return the decimalPoint
     */
    public char getDecimalPoint() {
        return decimalPoint;
    }

    /**
     * @param decimalPoint
     *            the decimalPoint to set
     */
    public void setDecimalPoint(char decimalPoint) {
        this.decimalPoint = decimalPoint;
    }

    /**
     * @return the separator
     */
    public char getSeparator() {
        return separator;
    }

    /**
     * @param separator
     *            the separator to set
     */
    public void setSeparator(char separator) {
        this.separator = separator;
    }

    /**
     * @return the small
     */
    public double getSmall() {
        return small;
    }

    /**
     * @param small
     *            the small to set
     */
    public void setSmall(double small) {
        this.small = small;
    }

    /**
     * @return whether values below 1 show a zero before the decimal point
     */
    public boolean isLeadZero() {
        return leadZero;
    }

    public void setLeadZero(boolean leadZero) {
        this.leadZero = leadZero;
    }

    private void init() {
        // Clears the currency list and restores the defaults; within this class only the
        // constructor calls it, when the list is still empty.
        customCurrencies.clear();
        
        locale = Locale.US;
        epochBeginYear = 1942;
        digitGrouping = true;
        systemMissing = '.';
        small = 0.0001;
    }

    /**
     * A non-static inner class, so each instance belongs to an enclosing LtFormatSettings;
     * addCustomCurrencies creates them. It only stores six strings: the positive and negative
     * prefix and suffix, plus the decimal and thousands text.
     */
    public class  CustomCurrency {
        private String prefix;
        private String suffix;
        private String negativePrefix;
        private String negativeSuffix;
        private String decimal;
        private String thousands;

        /**
         * @return the prefix
         */
        public String getPrefix() {
            return prefix;
        }
        
        public CustomCurrency(String prefix, String suffix, String negPrefix, String negSuffix, String decimal,
                String thousands) {
            this.prefix  = prefix;
            this.suffix = suffix;
            this.negativePrefix = negPrefix;
            this.negativeSuffix = negSuffix;
            this.decimal = decimal;
            this.thousands = thousands;
        }

        /**
         * @param prefix
         *            the prefix to set
         */
        public void setPrefix(String prefix) {
            this.prefix = prefix;
        }

        /**
         * @return the suffix
         */
        public String getSuffix() {
            return suffix;
        }

        /**
         * @param suffix
         *            the suffix to set
         */
        public void setSuffix(String suffix) {
            this.suffix = suffix;
        }

        /**
         * @return the negPrefix
         */
        public String getNegativePrefix() {
            return negativePrefix;
        }

        /**
         * @param negPrefix
         *            the negPrefix to set
         */
        public void setNegativePrefix(String negPrefix) {
            this.negativePrefix = negPrefix;
        }

        /**
         * @return the negSuffix
         */
        public String getNegativeSuffix() {
            return negativeSuffix;
        }

        /**
         * @param negSuffix
         *            the negSuffix to set
         */
        public void setNegativeSuffix(String negSuffix) {
            this.negativeSuffix = negSuffix;
        }

        /**
         * @return the decimal
         */
        public String getDecimal() {
            return decimal;
        }

        /**
         * @param decimal
         *            the decimal to set
         */
        public void setDecimal(String decimal) {
            this.decimal = decimal;
        }

        /**
         * @return the thousands
         */
        public String getThousands() {
            return thousands;
        }

        /**
         * @param thousands
         *            the thousands to set
         */
        public void setThousands(String thousands) {
            this.thousands = thousands;
        }
    }

    /**
     * Picks a currency by the type's distance from CCA in the enum: CCA gives index 0, the next
     * constant 1, and so on. A type declared before CCA gives a negative index, and one beyond the
     * currencies added gives an index past the end; Vector.get throws
     * ArrayIndexOutOfBoundsException in both cases.
     */
    public CustomCurrency getCustomCurrency(FormatType type) {
        return customCurrencies.get(type.ordinal() - FormatType.CCA.ordinal());
    }
    
    /**
     * Builds a Locale from a name of the form language[_COUNTRY][.variant]. The position of the
     * first dot decides whether there is a variant, and the underscore pieces decide whether there
     * is a country.
     */
    private Locale createLocaleByStringName(String value) {
        Locale result;
        String[] spl = value.split("_");

        int index = value.indexOf(".");

        // Example: "en" has one piece and no dot, so it becomes language "en" with an empty
        // country and variant.
        if (spl.length == 1 && index < 0) {
            result = new Locale(value, "", "");
        } else if (spl.length == 1 && index > 0) {
            // zh.UTF-8
            String language = value.substring(0, index);
            String variant = value.substring(index + 1);
            result = new Locale(language, "", variant);
        } else if (spl.length > 1 && index < 0) {
            // Example: "en_US" gives language "en" and country "US"; any further pieces, as in
            // "en_US_x", are dropped.
            result = new Locale(spl[0], spl[1], "");
        } else if (spl.length > 1 && index > 0) {
            // Example: "en_US.UTF-8" is cut at the dot into "en_US" and "UTF-8", and the first
            // part is then split into language "en" and country "US".
            String language = value.substring(0, index);

            String variant = value.substring(index + 1);
            String[] langauges = language.split("_");
            result = new Locale(langauges[0], langauges[1], variant);
        } else {
            // Reached when a dot is the first character (index 0); the whole string then becomes
            // the language.
            result = new Locale(value, "", "");
        }

        return result;
    }
}
