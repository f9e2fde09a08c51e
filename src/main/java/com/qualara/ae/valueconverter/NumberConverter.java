package com.qualara.ae.valueconverter;

import com.ibm.icu.text.DecimalFormat;
import com.ibm.icu.text.DecimalFormatSymbols;
import com.ibm.icu.text.NumberFormat;

import java.math.BigDecimal;
import java.math.BigInteger;

/**
 * Base of the numeric converters. Without configured separators numbers are read in the plain
 * Java form; with a decimal or grouping separator they are read with a number format of the
 * converter's locale that uses those separators.
 */
abstract class NumberConverter<T extends Number> extends ConverterSupport<T> {

    protected abstract T parseWithSeparators(String v);

    protected abstract T parseWithoutSeparators(String v);

    /** Applies the configured trimming; an empty value becomes null (system missing). */
    @Override
    protected String prolog(String value) {
        if (value == null) {
            return null;
        }
        String v = getTrimType().apply(value);
        // A value that is only white space becomes null whatever the trim type; any other value
        // keeps only the configured trimming.
        return isEmpty(v.trim()) ? null : v;
    }

    protected boolean isSystemMissing(String v) {
        return v == null;
    }

    protected boolean hasSeparators() {
        String dec = getDecimalSeparator();
        // A "." decimal separator alone does not count. With no separator and grouping off,
        // numbers are read in the plain Java form.
        return (dec != null && !".".equals(dec)) || getGroupingUsed();
    }

    protected NumberFormat getNumberFormat() {
        NumberFormat nf = NumberFormat.getInstance(getLocale());
        if (nf instanceof DecimalFormat) {
            DecimalFormat df = (DecimalFormat) nf;
            DecimalFormatSymbols symbols = df.getDecimalFormatSymbols();
            // Only the first character of a configured separator is used; an empty one keeps the
            // locale's symbol.
            if (getDecimalSeparator() != null && !getDecimalSeparator().isEmpty()) {
                symbols.setDecimalSeparator(getDecimalSeparator().charAt(0));
            }
            if (getGroupingSeparator() != null && !getGroupingSeparator().isEmpty()) {
                symbols.setGroupingSeparator(getGroupingSeparator().charAt(0));
            }
            // The symbols object is a copy, so it has to be set back to take effect.
            df.setDecimalFormatSymbols(symbols);
        }
        nf.setGroupingUsed(getGroupingUsed());
        return nf;
    }

    /**
     * Reads a number in plain or scientific notation ("1.5e3"): a whole value comes back as a
     * Long (or a BigInteger beyond the long range), any other as a Double.
     *
     * @throws NumberFormatException when the text is not a number
     */
    protected Number parseScientificNotation(String v) {
        // BigDecimal accepts a sign and an exponent and throws NumberFormatException on anything
        // else.
        BigDecimal d = new BigDecimal(v.trim());
        if (d.signum() == 0) {
            // "-0" and "-0.0" give Double -0.0 so the sign is kept; "0" and "0e5" give Long 0.
            return v.trim().startsWith("-") ? Double.valueOf(-0d) : Long.valueOf(0L);
        }
        // Stripping trailing zeros makes whole values have scale <= 0: "1.5e3" gives 1500 (Long),
        // while "2.50" becomes 2.5 with scale 1 (Double).
        BigDecimal s = d.stripTrailingZeros();
        if (s.scale() <= 0) {
            BigInteger i = s.toBigIntegerExact();
            // Fewer than 64 bits means the value fits a long: 2^63-1 and -2^63 give a Long, 2^63
            // gives a BigInteger.
            return i.bitLength() < 64 ? (Number) Long.valueOf(i.longValue()) : i;
        }
        return Double.valueOf(d.doubleValue());
    }
}
