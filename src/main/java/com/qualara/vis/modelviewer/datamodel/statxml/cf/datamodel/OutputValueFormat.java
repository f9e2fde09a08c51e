package com.qualara.vis.modelviewer.datamodel.statxml.cf.datamodel;

import java.text.NumberFormat;
import java.util.Locale;

/** How the values of a field are shown: numbers with a fixed count of decimals, grouped or not. */
public class OutputValueFormat {
    private final int mDecimals;
    private final boolean mGrouping;

    /** @param decimals the count of decimals (negative: as many as the value has) */
    public OutputValueFormat(int decimals, boolean grouping) {
        mDecimals = decimals;
        mGrouping = grouping;
    }

    /** The value formatted for the locale; a value that is not a number as it is. */
    public String format(String value, Locale locale) {
        if (value == null) {
            return null;
        }
        double d;
        try {
            d = Double.parseDouble(value.trim());
        } catch (NumberFormatException e) {
            // A value that does not parse as a number is returned unchanged, so text categories
            // pass through.
            return value;
        }
        // A null locale falls back to the JVM default.
        NumberFormat nf = NumberFormat.getNumberInstance(locale == null ? Locale.getDefault() : locale);
        nf.setGroupingUsed(mGrouping);
        // Fixed decimals pad and round. With 2 decimals, grouping on and Locale.US, 1234.5 gives
        // "1,234.50" and 3.14159 gives "3.14".
        if (mDecimals >= 0) {
            nf.setMinimumFractionDigits(mDecimals);
            nf.setMaximumFractionDigits(mDecimals);
        } else {
            // A negative count shows up to 16 decimals without trailing zeros, so 0.1 gives "0.1".
            nf.setMaximumFractionDigits(16);
        }
        return nf.format(d);
    }
}
