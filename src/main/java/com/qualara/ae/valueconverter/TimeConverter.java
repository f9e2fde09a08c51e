/*
 * Handles times of day as a DateTimeConverter. It supplies the stock time patterns, a fallback
 * parser that hands the text to DateTimeHelper.parseTime, and the reduction of a parsed Date to
 * seconds within its day. A plain number is taken directly as seconds, and format strings are
 * routed by their property prefix. Values pass through preprocessing unchanged.
 */
package com.qualara.ae.valueconverter;

import com.qualara.ae.helpers.DateTimeHelper;
import com.qualara.utilities.functional.Tuple2;

import java.text.Format;
import java.text.ParseException;
import java.util.Collection;
import java.util.Date;
import java.util.regex.Pattern;

/**
 * Converts times of day to seconds since midnight; the fixed form is HH:mm[:ss[.fraction]].
 */
class TimeConverter extends DateTimeConverter {
    private static final double SECONDS_PER_DAY = 86400.0;
    private Parser parser = null;

    @Override
    protected Collection<Tuple2<Pattern, String[]>> getStockPatterns() {
        return Patterns.getTimePatterns();
    }

    @Override
    public ValueType getType() {
        return ValueType.TIME;
    }

    @Override
    protected Parser getParser() {
        // The parser is made on first use and kept for later calls on this converter.
        if (parser == null) {
            parser = new Parser() {
                public ParseResult parse(final String value) throws ParseException {
                    final double seconds = DateTimeHelper.getInstance().parseTime(value);
                    // The result carries no Format, marking that the converter's fixed form read
                    // the value rather than a configured or stock pattern.
                    return new ParseResult() {
                        @Override
                        public Format getFormat() {
                            return null;
                        }

                        @Override
                        public Object getValue() {
                            return seconds;
                        }
                    };
                }
            };
        }
        return parser;
    }

    /** The time of day of the parsed moment, so a format's default date (1970-01-01) drops out. */
    @Override
    protected Double getInternal(Date date) {
        double seconds = DateTimeHelper.getInstance().convertToCFTimeTimestamp(date.getTime());
        // floor, not truncation, keeps the result in [0, 86400) for negative inputs as well: 90061
        // gives 90061 - 1 * 86400 = 3661 (01:01:01), and -3600 gives -3600 - (-1) * 86400 = 82800
        // (23:00).
        return seconds - Math.floor(seconds / SECONDS_PER_DAY) * SECONDS_PER_DAY;
    }

    /** A plain numeric string is read as seconds and must lie in the allowed range. */
    @Override
    double valueOf(String value, double defaultValue) throws ParseException {
        try {
            final double seconds = Double.parseDouble(value);
            // Both an out-of-range number and text that is not a number end as a ParseException at
            // offset 0, so callers see a single failure type.
            if (!DateTimeHelper.isInCFSecondsRange(seconds)) {
                throw new ParseException(value, 0);
            }
            return seconds;
        } catch (NumberFormatException e) {
            throw new ParseException(value, 0);
        }
    }

    @Override
    protected Tuple2<Boolean, String> acceptFormat(String format) {
        // A TIME-prefixed format is accepted with its prefix removed, a DATE- or
        // TIMESTAMP-prefixed one is refused, and an unprefixed one is accepted unchanged.
        if (format.startsWith(ValueConverter.Property.TIME.toString())) {
            return new Tuple2<>(Boolean.TRUE, format.substring(ValueConverter.Property.TIME.toString().length()));
        }
        boolean other = format.startsWith(ValueConverter.Property.DATE.toString())
                || format.startsWith(ValueConverter.Property.TIMESTAMP.toString());
        return new Tuple2<>(!other, format);
    }

    @Override
    protected Tuple2<DateTimePostProcessor, String> preProcess(String value) {
        return new Tuple2<>(NO_OP_POST_PROCESSOR, value);
    }
}
