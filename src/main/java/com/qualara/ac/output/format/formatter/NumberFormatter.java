/*
 * Parses a string as a double and formats it according to ExtremeValueMode, returning non-numeric
 * text unchanged. In none and lessthanone modes, a non-zero value whose magnitude is below
 * minThreshold or above maxThreshold goes to scientific notation, and any other value is printed
 * with exactly decimalPlace fraction digits. lessthanone also drops the leading zero before the
 * decimal point. scientific mode uses scientific notation for every number, and rangesig replaces
 * small positive values with labels such as "<.01". Setters change precision and thresholds after
 * construction.
 */
package com.qualara.ac.output.format.formatter;

import com.qualara.ac.output.copyright.Copyright;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.text.NumberFormat;

/**
 * serve as a rule to produce formatted string from number inputs given as strings
 */
@Copyright
public class NumberFormatter extends Formatter {

    /**
     * The none mode matches no switch case and takes the default path at the end of format.
     */
    public static enum ExtremeValueMode {none, scientific, rangesig, lessthanone}

    //Mode in which this class works.
    private final ExtremeValueMode mode;

    private int decimalPlace = 2;
    private int scientificDecimalPlace = 4;
    private double minThreshold = 0.01;
    private double maxThreshold = 1000000;

    static final String DEFAULT_PATTERN_SCIENTIFIC = "0.####E0";

    public NumberFormatter(ExtremeValueMode mode)
    {
       this.mode = mode;
    }

    public NumberFormatter(ExtremeValueMode mode, int decimalPlace) {
        this.mode = mode;
        this.decimalPlace = decimalPlace;
    }

    @Override
    public String format(String value) {
        double number;
        try
        {
            // A null value throws NullPointerException here rather than being returned.
            number = Double.parseDouble(value.toString());
        }
        catch (NumberFormatException e)
        {
            return value.toString();
        }
        switch (mode)
        {
            case lessthanone:
                return inExtremeRange(number) ? formatInScientificMode(number) : formatAsNormal(number, false);
            case rangesig:
                return formatInRangeMode(number);
            case scientific:
                return formatInScientificMode(number);
        }

        // With defaults and an English locale, 0.005 prints as "5E-3" and 1234.5 as "1,234.50".
        return inExtremeRange(number) ? formatInScientificMode(number)
                : formatAsNormal(number, true);
    }

    public void setDecimalPlace(int decimalPlace) {
        this.decimalPlace = decimalPlace;
    }

    /**
     * Builds a grouped pattern from decimalPlace, for example "#,##0.00" for 2 and "#,##0" for 0;
     * format does not use it.
     */
    public String getFormatPattern() {
        StringBuilder pattern = new StringBuilder();
        pattern.append("#,##0");
        if (decimalPlace > 0) {
            pattern.append(".");
            for (int i = 0; i < decimalPlace; i++) {
                pattern.append("0");
            }

        }
        return pattern.toString();
    }


    public void setScientificDecimalPlace(int scientificDecimalPlace) {
        this.scientificDecimalPlace = scientificDecimalPlace;
    }

    public void setMinThreshold(double minThreshold) {
        this.minThreshold = minThreshold;
    }

    public void setMaxThreshold(double maxThreshold) {
        this.maxThreshold = maxThreshold;
    }


    //Helpers
    private boolean inExtremeRange(double value)
    {
        // Zero is excluded, so it never switches to scientific notation even though it is below
        // minThreshold; a value equal to either threshold also stays normal.
        return (value != 0 && (Math.abs(value) < minThreshold || Math.abs(value) > maxThreshold));
    }

    /**
     * The '#' digits are optional, so trailing zeros are dropped: 12345678 with 4 places prints
     * "1.2346E7".
     */
    private String formatInScientificMode(double value)
    {
        StringBuilder pattern = new StringBuilder();
        pattern.append('0');
        if (scientificDecimalPlace > 0)
        {
            pattern.append('.');
            for (int i = 0; i < scientificDecimalPlace; i++)
            {
                pattern.append('#');
            }
        }
        pattern.append("E0");
        return new DecimalFormat(pattern.toString(), DecimalFormatSymbols
                .getInstance(locale))
                .format(value);
    }

    private String formatInRangeMode(double value)
    {
            // Only positive values get a label; for example, 0.0005 returns "<.001", while
            // negatives, zero and values of 0.01 or more are printed normally.
            if (value > 0)
            {
                if (value < 0.0001) {
                    return "<.0001";
                }
                else
                {
                    if (value < 0.001)
                    {
                        return "<.001";
                    }
                    else
                    {
                        if (value < 0.01)
                        {
                            return "<.01";
                        }
                    }
                }
            }
        return formatAsNormal(value, false);
    }

    private String formatAsNormal(double value, boolean hasOneInteger)
    {
        NumberFormat instance = DecimalFormat.getInstance(locale);
        if (!hasOneInteger)
        {
            // With no minimum integer digits, 0.5 prints as ".50" instead of "0.50".
            instance.setMinimumIntegerDigits(0);
        }
        // Equal minimum and maximum give exactly decimalPlace fraction digits, padding or rounding
        // as needed.
        instance.setMinimumFractionDigits(decimalPlace);
        instance.setMaximumFractionDigits(decimalPlace);
        return instance.format(value);
    }
}
