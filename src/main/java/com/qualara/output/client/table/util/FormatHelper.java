/*
 * Turns raw cell values into display strings and works out the effective format of one table cell
 * from an array of format entries keyed by index patterns. Number formatting builds a NumberFormat
 * spec from the TextFormat (separators, decimal places, a switch to scientific notation) and hands
 * it to NumberValueFormat. Date formatting reads the value as seconds since the epoch.
 * getCellFormatByIndex stacks the matching entries from general to specific, and each non-null
 * field of a later entry replaces the earlier one. All methods are static and keep no state
 * between calls.
 */
package com.qualara.output.client.table.util;

import com.qualara.output.format.FormatConstants;
import com.qualara.output.format.nativeImpl.NumberValueFormat;
import com.qualara.output.spec.generated.Clazz;
import com.qualara.output.spec.generated.Formats;
import com.qualara.output.spec.generated.NumberFormat;
import com.qualara.output.spec.generated.TextFormat;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;
import java.util.TimeZone;

/**
 * Format number according to the given format
 */
public class FormatHelper {

    public static final String Scientific_Notation = "E";

    private static final String Decimal_Separator = ".";
    public static final int Default_Decimals = 0;

    /**
     * The value is parsed as seconds, multiplied by 1000 and truncated to whole milliseconds, so
     * "1.5" becomes 1500 ms. The locale string is split on "_": one part gives a language, two
     * give language and country, and three or more give language, country and variant, with any
     * parts after the third ignored. With no time zone set, GMT is used.
     */
    public static String formatDateTime(TextFormat format, String value) {
        SimpleDateFormat sdf = null;
        if (format.locale == null)
            sdf = new SimpleDateFormat(format.dateTimePattern);
        else {

            Locale locale = null;
            String[] localeChars = format.locale.split("_");
            if (localeChars.length == 1) {
                locale = new Locale(localeChars[0]);
            } else if (localeChars.length == 2) {
                locale = new Locale(localeChars[0], localeChars[1]);
            } else {
                locale = new Locale(localeChars[0], localeChars[1], localeChars[2]);
            }
            sdf = new SimpleDateFormat(format.dateTimePattern, locale);
        }
        if (format.timeZone != null)
            sdf.setTimeZone(TimeZone.getTimeZone(format.timeZone));
        else
            sdf.setTimeZone(TimeZone.getTimeZone("GMT"));
        return sdf.format(new Date((long) (Double.parseDouble(value) * 1000)));

    }

    /**
     * Counts the characters after the first occurrence of the separator, which is matched as plain
     * text and not as a regex: "3.142" with "." gives ".142", length 4, minus 1 = 3. A value
     * without the separator gives 0.
     */
    private static int getDoubleDecimals(String value, String decimalSeparator) {

        String stringValue = String.valueOf(value);
        if (stringValue.contains(decimalSeparator))
            return stringValue.substring(stringValue.indexOf(decimalSeparator)).length() - 1;
        else
            return 0;

    }

    /**
     * An explicit decimals setting wins. Otherwise the precision is taken from the raw value,
     * using the format's separator or ".". A null format gives 0.
     */
    public static int getDecimals(String value, TextFormat textFormat) {
        int decimals = 0;
        if (textFormat != null) {

            if (textFormat.decimals != null) {
                decimals = textFormat.decimals.intValue();
            } else {
                String decimalSeparator = Decimal_Separator;
                if (textFormat.decimalSeparator != null)
                    decimalSeparator = textFormat.decimalSeparator;
                decimals = getDoubleDecimals(value, decimalSeparator);

            }

        }
        return decimals;
    }

    /**
     * Starts from standard type with locale-dependent symbols, and custom separators from the
     * TextFormat replace those symbols. Decimal places and the scientific switch are decided only
     * when a TextFormat is given and it is not flagged as a string.
     */
    public static String formatNumber(String value, TextFormat textFormat) {


        NumberFormat format = new NumberFormat();

        format.formatType = FormatConstants.NumberFormatType.standard.name();
        format.decimalSymbol = FormatConstants.DecimalSymbol.local.name();
        format.groupingSymbol = FormatConstants.NumberGroupingSymbol.local.name();

        if (textFormat != null && textFormat.decimalSeparator != null)
            format.decimalSymbol = textFormat.decimalSeparator;
        if (textFormat != null && textFormat.thousandsSeparator != null)
            format.groupingSymbol = textFormat.thousandsSeparator;

        if ((textFormat != null) && (textFormat.string == null || textFormat.string == false)) {

            format.decimalPlaces = getDecimals(value, textFormat);

            format.formatType = FormatConstants.NumberFormatType.standard.name();
            // Throws NumberFormatException when the value is not numeric.
            double v = Double.parseDouble(value);
            // Magnitudes of at least 1e9 or at most 1e-10 switch to scientific notation. Zero is
            // excluded from the lower bound, so 0 is formatted plainly.
            if (Math.abs(v) >= 1000000000 || (v != 0 && Math.abs(v) <= 0.0000000001))
                format.formatType = FormatConstants.NumberFormatType.scientific.name();

        }

        NumberValueFormat numberValueFormat = new NumberValueFormat(format);
        // The locale is passed on as a raw string and may be null.
        return numberValueFormat.formatValue(value, textFormat != null ? textFormat.locale : null);

    }

    /**
     * The value must be non-null; its toString() form is what gets formatted and counted for
     * decimals.
     */
    public static String formatNumber(Number value, TextFormat format) {
        return formatNumber(value.toString(), format);
    }

    /**
     * Adds the prefix in front and the suffix at the end. With a null format the value comes back
     * unchanged.
     */
    public static String formatString(String value, TextFormat format) {
        if (format != null) {
            if (format.prefix != null)
                value = format.prefix + value;
            if (format.suffix != null)
                value = value + format.suffix;
        }

        return value;
    }


    /**
     * The result starts with an empty TextFormat and Clazz so that the override helpers always
     * have non-null targets to write into. The match-all entry is applied first, then the
     * exact-index entry, so the exact entry wins where both set a field.
     */
    public static Formats getCellFormatByIndex(String index, Formats[] formats) {
        Formats retval = new Formats();
        retval.format = new TextFormat();
        retval.clazz = new Clazz();

        Formats all = getMatchAllFormat(index, formats);
        Formats cell = getCellFormat(index, formats);

        overrideFormats(retval, all);
        overrideFormats(retval, cell);

        return retval;
    }

    /**
     * Four layers are applied in this order, the later winning: the all-stars pattern, the pattern
     * that keeps the first shiftRightLength characters, the pattern that keeps the last
     * shiftRightLength characters, and then the exact index. For index "0102" with shift 2 the
     * keys are "****", "01**", "**02" and "0102". shiftRightLength must lie between 0 and the
     * index length, or substring throws.
     */
    public static Formats getCellFormatByIndex(String index, Formats[] formats, int shiftRightLength) {
        Formats retval = new Formats();
        retval.format = new TextFormat();
        retval.clazz = new Clazz();

        Formats all = getMatchAllFormat(index, formats);
        Formats column = getColumnFormat(index, formats, shiftRightLength);
        Formats row = getRowFormat(index, formats, shiftRightLength);
        Formats cell = getCellFormat(index, formats);

        overrideFormats(retval, all);
        overrideFormats(retval, column);
        overrideFormats(retval, row);
        overrideFormats(retval, cell);


        return retval;
    }

    /**
     * A null layer is skipped. diag1, diag2 and footnotes are replaced by reference, while clazz
     * and format are merged field by field into the objects the caller already holds.
     */
    private static void overrideFormats(Formats previousFormat, Formats toBeCopiedOne) {

        if (toBeCopiedOne != null) {

            if (toBeCopiedOne.diag1 != null)
                previousFormat.diag1 = toBeCopiedOne.diag1;

            if (toBeCopiedOne.diag2 != null)
                previousFormat.diag2 = toBeCopiedOne.diag2;

            if (toBeCopiedOne.footnotes != null)
                previousFormat.footnotes = toBeCopiedOne.footnotes;

            if (toBeCopiedOne.clazz != null)
                overrideClazzFormat(previousFormat.clazz, toBeCopiedOne.clazz);
            if (toBeCopiedOne.format != null)
                overrideTextFormat(previousFormat.format, toBeCopiedOne.format);

        }
    }

    /**
     * hasVariedBackground is always written, so each non-null clazz layer that leaves it null
     * resets it to false. The other fields change only when the layer sets them.
     */
    private static void overrideClazzFormat(Clazz previousFormat, Clazz toBeCopiedOne) {
        if (toBeCopiedOne != null) {
            if (toBeCopiedOne.hasVariedBackground != null)
                previousFormat.hasVariedBackground = toBeCopiedOne.hasVariedBackground;
            else
                previousFormat.hasVariedBackground = false;
            if (toBeCopiedOne.background != null)
                previousFormat.background = toBeCopiedOne.background;
            if (toBeCopiedOne.color != null)
                previousFormat.color = toBeCopiedOne.color;
            if (toBeCopiedOne.font != null)
                previousFormat.font = toBeCopiedOne.font;
        }
    }

    /**
     * Each non-null field of the later layer replaces the earlier value, apart from the three
     * flags handled below.
     */
    private static void overrideTextFormat(TextFormat previousFormat, TextFormat toBeCopiedOne) {
        if (toBeCopiedOne != null) {
            if (toBeCopiedOne.dateTimePattern != null)
                previousFormat.dateTimePattern = toBeCopiedOne.dateTimePattern;
            if (toBeCopiedOne.locale != null)
                previousFormat.locale = toBeCopiedOne.locale;
            if (toBeCopiedOne.timeZone != null)
                previousFormat.timeZone = toBeCopiedOne.timeZone;
            if (toBeCopiedOne.decimals != null)
                previousFormat.decimals = toBeCopiedOne.decimals;
            if (toBeCopiedOne.decimalSeparator != null)
                previousFormat.decimalSeparator = toBeCopiedOne.decimalSeparator;
            if (toBeCopiedOne.negPrefix != null)
                previousFormat.negPrefix = toBeCopiedOne.negPrefix;
            if (toBeCopiedOne.negSuffix != null)
                previousFormat.negSuffix = toBeCopiedOne.negSuffix;
            // sigValue and useltInSig are always overwritten: a null in a later layer resets them
            // to false and true, discarding earlier layers' settings. A null string keeps the
            // earlier layer's value, defaulting to false.
            if (toBeCopiedOne.string != null)
                previousFormat.string = toBeCopiedOne.string;
            else if (previousFormat.string == null)
                previousFormat.string = false;
            if (toBeCopiedOne.sigValue == null)
                previousFormat.sigValue = false;
            else
                previousFormat.sigValue = toBeCopiedOne.sigValue;
            if (toBeCopiedOne.prefix != null)
                previousFormat.prefix = toBeCopiedOne.prefix;
            if (toBeCopiedOne.stringWidth != null)
                previousFormat.stringWidth = toBeCopiedOne.stringWidth;
            if (toBeCopiedOne.suffix != null)
                previousFormat.suffix = toBeCopiedOne.suffix;
            if (toBeCopiedOne.thousandsSeparator != null)
                previousFormat.thousandsSeparator = toBeCopiedOne.thousandsSeparator;
            if (toBeCopiedOne.positiveInfinity != null)
                previousFormat.positiveInfinity = toBeCopiedOne.positiveInfinity;
            if (toBeCopiedOne.negativeInfinity != null)
                previousFormat.negativeInfinity = toBeCopiedOne.negativeInfinity;
            if (toBeCopiedOne.useltInSig == null)
                previousFormat.useltInSig = true;
            else
                previousFormat.useltInSig = toBeCopiedOne.useltInSig;
        }
    }

    /**
     * Builds a key of stars as long as the index, so "0102" becomes "****".
     */
    private static Formats getMatchAllFormat(String index, Formats[] formats) {
        return getCellFormat(getStar(index.length()), formats);
    }

    private static Formats getColumnFormat(String index, Formats[] formats, int shiftRightLength) {
        String indexString = index.substring(0, shiftRightLength) + getStar(index.length() - shiftRightLength);
        return getCellFormat(indexString, formats);
    }

    private static Formats getRowFormat(String index, Formats[] formats, int shiftRightLength) {
        String indexString = getStar(shiftRightLength) + index.substring((index.length() - shiftRightLength));
        return getCellFormat(indexString, formats);
    }

    /**
     * Scans the entries in order and returns the first one whose index equals the key exactly, so
     * later duplicates are never used. A null or empty array gives null. Each entry is expected to
     * carry a non-null index.
     */
    private static Formats getCellFormat(String index, Formats[] formats) {
        if (formats != null && formats.length > 0) {
            for (Formats format : formats) {
                if (format.index.equals(index))
                    return format;
            }
        }
        return null;
    }

    /**
     * Returns a string of num stars; zero or a negative count gives "".
     */
    private static String getStar(int num) {
        String retval = "";
        for (int i = 0; i < num; i++)
            retval += "*";
        return retval;
    }
}
