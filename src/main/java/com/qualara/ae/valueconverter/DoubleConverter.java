/*
 * Converts strings to Double on top of NumberConverter. It uses a separator-aware ICU NumberFormat
 * parse or a plain Double.valueOf with a scientific-notation fallback, as hasSeparators decides. A
 * result is a value, an error or an overflow, where overflow means the text parsed to infinity
 * without being an infinity word. discoverType maps overflow to STRING and other errors to
 * UNKNOWN, so numbers too large for a double are classed as text rather than rejected.
 */
package com.qualara.ae.valueconverter;

import com.ibm.icu.text.NumberFormat;

import java.text.ParsePosition;
import java.util.regex.Pattern;

class DoubleConverter extends NumberConverter<Double> {

    /**
     * Matches NaN, INF or INFINITY in any case with an optional sign, such as "-inf" or "NaN".
     */
    private static final Pattern SPECIAL_PATTERN = Pattern.compile("^(?i)([+-]|)(NAN|INF|INFINITY)$");

    @Override
    public ValueResult<Double> getValueResult(final String value, ValueType type) {
        return new ValueResult<Double>() {
            private boolean error = false;
            private boolean overflow = false;
            // Computed once at construction. error and overflow are declared earlier, so their
            // initialisers do not overwrite what convert sets.
            private Double result = convert();

            private Double convert() {
                final String v = prolog(value);
                try {
                    // Values that count as system-missing give null with no error.
                    if (isSystemMissing(v)) return null;
                    return convert(hasSeparators() ? parseWithSeparators(v) : parseWithoutSeparators(v), v);
                } catch (NumberFormatException e) {
                    error = true;
                    return null;
                }
            }

            private Double convert(Double doubleValue, String v) {
                if (doubleValue != null) {
                    // An infinite result from ordinary digits, such as "1e400" through
                    // Double.valueOf, is flagged as both error and overflow. An explicit
                    // "Infinity" passes through as infinity.
                    if (doubleValue.isInfinite() && !isSpecialValue(v)) {
                        error = true;
                        overflow = true;
                        return null;
                    }
                    // NaN becomes a null value without error.
                    if (doubleValue.isNaN()) {
                        error = overflow = false;
                        return null;
                    }
                }
                return doubleValue;
            }

            @Override
            public Double getValue() {
                return result;
            }

            @Override
            public boolean isError() {
                return error;
            }

            @Override
            public boolean isOverflow() {
                return overflow;
            }
        };
    }

    @Override
    public ValueType getType() {
        return ValueType.DOUBLE;
    }

    private boolean isSpecialValue(String value) {
        return SPECIAL_PATTERN.matcher(value).matches();
    }

    @Override
    public ValueType discoverType(String value) {
        ValueResult<Double> valueResult = getValueResult(value, getType());
        if (valueResult.isOverflow()) {
            return ValueType.STRING;
        } else if (valueResult.isError()) {
            return ValueType.UNKNOWN;
        }
        return getType();
    }

    @Override
    protected Double parseWithoutSeparators(final String v) {

        try {
            // Double.valueOf accepts forms such as "1.5", "-2e3", "Infinity" and "NaN"; other text
            // goes on to parseScientificNotation.
            return Double.valueOf(v);
        } catch (NumberFormatException e) {
            try {
                return parseScientificNotation(v).doubleValue();
            } catch (NumberFormatException pe) {
                // A special word that neither parser accepted, such as "INF", yields null;
                // anything else rethrows the original Double.valueOf exception.
                if (isSpecialValue(v)) {
                    return null;
                } else {
                    throw e;
                }
            }
        }
    }

    @Override
    protected Double parseWithSeparators(final String v) {

        NumberFormat numberFormat = getNumberFormat();
        numberFormat.setParseStrict(true);

        final ParsePosition parsePosition = new ParsePosition(0);
        Number number = numberFormat.parse(v, parsePosition);

        if (number == null) {
            if (isSpecialValue(v)) {
                return null;
            } else {
                throw new NumberFormatException();
            }
        }

        // Partial parses fail. For "12abc" the position stops at 2, short of the length 5, so a
        // NumberFormatException follows unless the whole string is a special word.
        if (parsePosition.getIndex() < v.length()) {
            if (isSpecialValue(v)) {
                return null;
            } else {
                throw new NumberFormatException();
            }
        }

        return number.doubleValue();
    }
}
