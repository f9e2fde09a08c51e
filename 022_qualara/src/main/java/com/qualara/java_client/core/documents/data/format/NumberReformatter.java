package com.qualara.java_client.core.documents.data.format;

import com.qualara.java_client.core.common.prefs.PrefsMgr;
import com.qualara.java_client.core.documents.data.dictionary.FormatType;
import com.qualara.java_client.core.documents.data.dictionary.SPSS_Format;

import java.awt.Font;
import java.awt.font.FontRenderContext;
import java.awt.geom.Rectangle2D;
import java.math.RoundingMode;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.FieldPosition;
import java.text.Format;
import java.text.NumberFormat;
import java.text.ParseException;
import java.util.HashMap;
import java.util.Locale;

/**
 * Class to provide reformatting of numbers with NumberFormat display and
 * unformat methods.
 */
public class NumberReformatter {

    /**
     * Scientific format with a fixed number of mantissa decimals, e.g. decimal 2 gives pattern
     * "0.00E0", formatting 1234.5 as "1.23E+3".
     */
    class SmallScientificFormat extends DecimalFormat {
        SmallScientificFormat(Locale locale, int decimal) {
            this.setDecimalFormatSymbols(new DecimalFormatSymbols(locale));
            this.setRoundingMode(RoundingMode.HALF_UP);
            StringBuffer pattern = new StringBuffer("0."); //$NON-NLS-1$
            for (int i = 0; i < decimal; i++)
                pattern.append("0"); //$NON-NLS-1$
            pattern.append("E0"); //$NON-NLS-1$
            this.applyPattern(pattern.toString());
        }

        @Override
        public StringBuffer format(double num, StringBuffer buff, FieldPosition field) {

            // DecimalFormat writes no sign for positive exponents; "+" is added so positive and
            // negative exponents have the same shape.
            StringBuffer result = super.format(num, buff, field);
            int i = result.indexOf("E");
            int j = result.indexOf("E-");

            if (i > -1 && j < 0) {
                result.insert(i + 1, "+"); //$NON-NLS-1$
            }

            if (this.getPositivePrefix().length() > 0 || this.getPositiveSuffix().length() > 0 || this.getNegativePrefix().length() > 0
                    || this.getNegativeSuffix().length() > 0) {

                if (num >= 0.0) {
                    result.insert(0, this.getPositivePrefix());
                    result.append(this.getPositiveSuffix());
                } else {
                    // The first character is taken to be the minus sign that DecimalFormat wrote,
                    // and is swapped for the negative prefix.
                    if (this.getNegativePrefix().length() > 0) {
                        result.replace(0, 1, this.getNegativePrefix());
                    }
                    result.append(this.getNegativeSuffix());
                }
            }
            return result;
        }

        @Override
        public Number parse(String number) throws ParseException {

            // Undoes the formatting: lower-case "e" and an explicit "E+" are normalized, since
            // DecimalFormat parses neither.
            return super.parse(number.replace("e".subSequence(0, 1), "E".subSequence(0, 1)).replace("E+".subSequence(0, 2), //$NON-NLS-1$ //$NON-NLS-2$
                    "E".subSequence(0, 1))); //$NON-NLS-1$
        }

        @Override
        public Object parseObject(String number) throws ParseException {

            return super.parseObject(number.replace("e".subSequence(0, 1), "E".subSequence(0, 1)).replace("E+".subSequence(0, 2), //$NON-NLS-1$ //$NON-NLS-2$
                    "E".subSequence(0, 1))); //$NON-NLS-1$
        }
    }

    /**
     * Keyed by format code; it holds only normal display formats (not suppressGrouping variants)
     * and is cleared when the locale changes.
     */
    private static HashMap<Integer, Format> cachedFormats = new HashMap<Integer, Format>();

    /** the locale for which the cached formats were built */
    private static Locale cachedLocale = null;

    private CellValueFormatter valueFormatter = null;

    /**
     * Null means the preference has not been read yet.
     */
    private static Boolean isDigitGroupingUsed = null;

    static String copyright() {

        return "\n\n(C) Copyright Example Software Ltd. 1989, 2013.\n\n"; //NLS-CHECK//NON-NLS$
    }

    public NumberReformatter() {

        valueFormatter = new CellValueFormatter();
    }

    /**
     * Reformat and return the double data value in the SPSS_Format format type
     * given, shrinking the result until it fits into the allocated room.
     * <p>
     * 
     * @param format
     *            : spss format of the value to reformat into, the actual value
     *            gets formatted initially via this format at least
     * 
     * @param locale
     *            : reformat into this locale when formatting
     * 
     * @param value
     *            : double data value to reformat
     * 
     * @param allocatedRoomForReformat
     *            : the width the reformatted result has to fit into
     * 
     * @param font
     *            : the font to use to reformat the field with
     * 
     * @param frc
     *            : the graphics to use to reformat the field with
     * 
     * @return : the first result that fits, otherwise the narrowest result
     *         found
     * 
     */
    public String reformat(SPSS_Format format, Locale locale, double value, int allocatedRoomForReformat, Font font, FontRenderContext frc) {

        FormatType ftype = format.getFormatType();
        short width = format.getWidth();
        byte decimals = format.getDecimals();

        String valueString = null;
        Format formatter = null;
        Rectangle2D bounds = null;

        formatter = getFormat(format, locale, false);

        valueString = formatter.format(value);

        // Width is compared in font units; a result must be strictly narrower than the room to be
        // accepted.
        bounds = font.getStringBounds(valueString, frc);
        if (bounds.getWidth() < allocatedRoomForReformat) {
            return valueString;
        }

        // if suppress thousands separators
        cachedFormats.remove(format.asInt());

        formatter = getFormat(format, locale, true);

        String valueStringWithoutCommas = formatter.format(value);

        Rectangle2D boundsWithoutCommas = font.getStringBounds(valueStringWithoutCommas, frc);
        if (boundsWithoutCommas.getWidth() < allocatedRoomForReformat) {
            return valueStringWithoutCommas;
        }

        // At this point, we must decrease the scale factor;
        cachedFormats.remove(format.asInt());

        // Try to decrease the number of decimals
        String bestResultSoFarString = valueStringWithoutCommas;
        Rectangle2D decimalsBounds = null;
        byte currentDecimals = decimals;
        // Tries decimals-1 down to 0, e.g. decimals 3 tries 2, 1, 0; decimals 0 skips the loop.
        while (--currentDecimals >= 0) {
            SPSS_Format newformat = new SPSS_Format(ftype, width, currentDecimals);
            // Each reduced format has its own code; its variant is removed from the cache after use.
            formatter = getFormat(newformat, locale, true);

            valueString = formatter.format(value);
            cachedFormats.remove(newformat.asInt());

            decimalsBounds = font.getStringBounds(valueString, frc);
            if (decimalsBounds.getWidth() < allocatedRoomForReformat) {
                return valueString;
            }

            // Compares against the no-grouping width, not the best so far, so the last narrower
            // candidate wins.
            if (decimalsBounds.getWidth() < boundsWithoutCommas.getWidth()) {
                bestResultSoFarString = valueString;
            }
        }// end while()

        // Numeric formats may also fall back to scientific notation
        if (isValidScientificFormat(ftype)) {
            // Scientific attempts restart at the original decimals and go down to 0.
            currentDecimals = decimals;

            Rectangle2D scientificFormattedFinalStringAndBounds = null;
            while (currentDecimals > -1) {
                SPSS_Format currenFormat2 = new SPSS_Format(FormatType.E, width, currentDecimals);
                formatter = getFormat(currenFormat2, locale, true);
                valueString = formatter.format(value);

                scientificFormattedFinalStringAndBounds = font.getStringBounds(valueString, frc);
                if (scientificFormattedFinalStringAndBounds.getWidth() < allocatedRoomForReformat) {

                    return valueString;

                }

                currentDecimals--;
            }// end while()

            // If nothing fit, the last scientific string is used only when narrower than the last
            // reduced-decimal or no-grouping result.
            if ((decimalsBounds != null && scientificFormattedFinalStringAndBounds != null && scientificFormattedFinalStringAndBounds
                    .getWidth() < decimalsBounds.getWidth())
                    || (scientificFormattedFinalStringAndBounds != null && scientificFormattedFinalStringAndBounds.getWidth() < boundsWithoutCommas
                            .getWidth())) {

                return valueString;
            }
        }
        return bestResultSoFarString;
    }// end method reformat()

    /**
     * Returns a Format object used to format and unformat Strings and
     * <String,Double> objects
     * <p>
     * 
     * @param format
     *            the format to use
     * @param locale
     *            the locale to use
     * @param suppressGrouping
     *            drop the positive prefix and use a plain minus sign as the
     *            negative prefix
     */
    public Format getFormat(SPSS_Format format, Locale locale, boolean suppressGrouping) {

        // Only normal display formats of the current locale come from the cache.
        Format formatters = null;
        if (!suppressGrouping) {
            if (locale == null ? cachedLocale != null : !locale.equals(cachedLocale)) {
                cachedFormats.clear();
                cachedLocale = locale;
            }
            formatters = cachedFormats.get(format.asInt());
        }
        if (formatters != null) {

            return formatters;
        }

        Format f = null;
        // E formats get the sign-adjusted scientific formatter; the value formatter is not used
        // for them.
        if (format.getFormatType() == FormatType.E) {

            f = new SmallScientificFormat(locale, format.getDecimals());

        } else {
            f = valueFormatter.buildFormatter(format, locale);

            if (f instanceof NumberFormat) {

                // Reformatted numbers never use grouping
                ((NumberFormat) f).setGroupingUsed(false);

                if (suppressGrouping && f instanceof DecimalFormat) {
                    // buildFormatter may hand out its shared cached instance, so the variant is a copy
                    f = (Format) f.clone();
                    ((DecimalFormat) f).setPositivePrefix(""); //$NON-NLS-1$
                    ((DecimalFormat) f).setNegativePrefix("-"); //$NON-NLS-1$
                }
            }
        }

        // cache by format code
        if (!suppressGrouping) {
            cachedFormats.put(format.asInt(), f);
        }

        return f;
    }// end method getFormat()

    /**
     * Indicates whether digit grouping is used in the UI.
     * <p>
     * The user preferences are read on the first call and after
     * {@link #clearGroupingState()}.
     * 
     * @return whether digit grouping is used.
     */
    public static boolean isDigitGroupingUsed() {

        // Lazy, unsynchronized read of the preference; a missing value counts as "No".
        if (isDigitGroupingUsed == null) {
            isDigitGroupingUsed = getDigitGrouping();
        }
        return isDigitGroupingUsed;
    }// end method isDigitGroupingUsed()

    /**
     * Clears the digit grouping used flag.
     * <p>
     * After calling this method, the preferences are read again when
     * {@link #isDigitGroupingUsed()} is called.
     * 
     * @see #isDigitGroupingUsed()
     */
    public static void clearGroupingState() {

        isDigitGroupingUsed = null;
    }// end method clearGroupingState()

    /**
     * Reads the user preference for digit grouping.
     * 
     * @return the digit grouping value
     */
    private static boolean getDigitGrouping() {

        // Only a case-insensitive "Yes" enables grouping.
        return PrefsMgr.getPrefsMgr()
                .getUIUserPrefs()
                .node("options") //$NON-NLS-1$
                .node("general") //$NON-NLS-1$
                .get("digit_grouping", "No") //$NON-NLS-1$
                .equalsIgnoreCase("Yes"); //$NON-NLS-1$
    }// end method getDigitGrouping()

    /**
     * Numeric types allowed to fall back to scientific notation in reformat.
     */
    private boolean isValidScientificFormat(FormatType ftype) {
        return ftype == FormatType.F || ftype == FormatType.E || ftype == FormatType.N || ftype == FormatType.COMMA || ftype == FormatType.DOT
                || ftype == FormatType.G || ftype == FormatType.DOLLAR;
    }

}// end class NumberReformatter
