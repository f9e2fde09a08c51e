/*
 * Converts strings to Long through a separator-aware ICU NumberFormat or a plain Long.valueOf with
 * a scientific-notation fallback, as NumberConverter's hasSeparators decides. Both paths accept
 * only integral results within the long range. They turn everything else, including fractions and
 * out-of-range numbers, into a NumberFormatException, which the result object records as an error
 * with a null value. Overflow is never reported separately.
 */
package com.qualara.ae.valueconverter;

import com.ibm.icu.text.NumberFormat;

import java.math.BigInteger;
import java.text.ParsePosition;

class LongConverter extends NumberConverter<Long> {
    @Override
    public ValueResult<Long> getValueResult(final String value, ValueType type) {
        return new ValueResult<Long>() {
            private boolean error = false;
            private Long result = convert();

            private Long convert() {
                String v = prolog(value);
                try {
                    // Values that count as system-missing give null with no error.
                    if (isSystemMissing(v)) return null;
                    return convert(hasSeparators() ? parseWithSeparators(v) : parseWithoutSeparators(v), v);
                } catch (NumberFormatException ignored) {
                    error = true;
                    return null;
                }
            }

            @Override
            public Long getValue() {
                return result;
            }

            @Override
            public boolean isError() {
                return error;
            }

            @Override
            public boolean isOverflow() {
                return false;
            }

            // Passes the parsed value through unchanged.
            private Long convert(Long longValue, String v) {
                return longValue;
            }
        };
    }

    @Override
    public ValueType getType() {
        return ValueType.LONG;
    }

    @Override
    protected Long parseWithoutSeparators(String v) {
        // Values containing a dot skip Long.valueOf, so "5.0" and "1.5e3" go straight to
        // scientific-notation parsing; digit strings too large for a long also fall through to it.
        if (v.indexOf('.') < 0) {
            try {
                return Long.valueOf(v);
            } catch (NumberFormatException nfe) {
                //continue and try scientific notation.
            }
        }

        Number number = parseScientificNotation(v);

        // A Double equal to zero, whether from "0.0" or "-0.0", becomes long 0 so it passes the
        // integer-type check below; any other Double is rejected.
        if (number instanceof Double && ((Double) number).doubleValue() == -0d) {
            number = 0l;
        }

        // A BigInteger must fit in a long, so 9223372036854775808 (one above Long.MAX_VALUE) is
        // rejected. Integral boxed types pass, and any other Number type, such as a non-zero
        // Double, is rejected.
        if (number instanceof BigInteger) {
            BigInteger bigNumber = (BigInteger) number;
            if (bigNumber.compareTo(BigInteger.valueOf(Long.MAX_VALUE)) > 0 ||
                    bigNumber.compareTo(BigInteger.valueOf(Long.MIN_VALUE)) < 0) {
                throw new NumberFormatException();
            }
        } else if (!(number instanceof Long)
                && !(number instanceof Integer)
                && !(number instanceof Short)
                && !(number instanceof Byte)) {
            throw new NumberFormatException();
        }

        return number.longValue();
    }

    @Override
    protected Long parseWithSeparators(final String v) {

        NumberFormat numberFormat = getNumberFormat();
        numberFormat.setParseStrict(true);

        final ParsePosition parsePosition = new ParsePosition(0);
        Number number = numberFormat.parse(v, parsePosition);

        if (number == null) {
            throw new NumberFormatException();
        }

        // The whole string must be consumed; for "12x" the index stops at 2, short of the length
        // 3.
        if (parsePosition.getIndex() < v.length()) {
            throw new NumberFormatException();
        }

        // A zero-valued Double result is normalised to long 0 before the type check.
        if (number instanceof Double && ((Double) number).doubleValue() == -0d) {
            number = 0l;
        }


        // Applies the same range and type rules as parseWithoutSeparators, so a fractional result
        // such as 1.5 fails.
        if (number instanceof BigInteger) {
            BigInteger bigNumber = (BigInteger) number;
            if (bigNumber.compareTo(BigInteger.valueOf(Long.MAX_VALUE)) > 0 || bigNumber.compareTo(BigInteger.valueOf(Long.MIN_VALUE)) < 0) {
                throw new NumberFormatException();
            }
        } else if (!(number instanceof Long)
                && !(number instanceof Integer)
                && !(number instanceof Short)
                && !(number instanceof Byte)
                ) {
            throw new NumberFormatException();
        }

        return number.longValue();
    }
}
