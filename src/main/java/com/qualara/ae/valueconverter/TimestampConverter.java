/*
 * Handles timestamps as a DateTimeConverter. Its fallback parser splits the text into a date and
 * an optional time with a regular expression and combines them into one count of seconds. A Date
 * read by a format is converted whole, a plain number is taken as seconds, and format strings are
 * routed by prefix. Values go through the base class's BCE preprocessing before parsing.
 */
package com.qualara.ae.valueconverter;

import com.qualara.ae.helpers.DateTimeHelper;
import com.qualara.utilities.functional.Tuple2;

import java.text.Format;
import java.text.ParseException;
import java.util.Collection;
import java.util.Date;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Converts timestamps to seconds since 1970; the fixed form is [-]yyyy-MM-dd[( |T)HH:mm[:ss[.fraction]]].
 * Values outside the allowed range are rejected as parse errors.
 */
class TimestampConverter extends DateTimeConverter {
    /**
     * Group 1 is the date, with an optional minus and digit runs of any length; group 2 is the
     * optional time after a space or 'T'. The fraction may be empty, so "2020-01-01 12:30:05."
     * matches.
     */
    private static final Pattern PARSER_PATTERN =
            Pattern.compile("^(-?\\d+-\\d+-\\d+)(?:[ T](\\d{1,2}:\\d{1,2}(?::\\d{1,2}(?:\\.\\d*)?)?))?$");
    private Parser parser = null;

    @Override
    protected Collection<Tuple2<Pattern, String[]>> getStockPatterns() {
        return Patterns.getTimestampPatterns();
    }

    @Override
    public ValueType getType() {
        return ValueType.TIMESTAMP;
    }

    /** In discovery mode a value must carry a time part, so plain dates stay dates. */
    @Override
    protected Parser getParser() {
        if (parser == null) {
            parser = new Parser() {
                public ParseResult parse(final String value) throws ParseException {
                    Matcher m = PARSER_PATTERN.matcher(value.trim());
                    // Outside discovery mode a bare date such as "2020-01-01" is accepted with a
                    // time of 0; in discovery mode it is refused so that the date converter claims
                    // it.
                    if (!m.matches() || (isDiscovery() && m.group(2) == null)) {
                        throw new ParseException(value, 0);
                    }
                    DateTimeHelper h = DateTimeHelper.getInstance();
                    // The date part is scaled by 86400, so parseDate's result is used as a day
                    // count: a date worth 1 day with time "01:00" (3600 s) gives 86400 + 3600 =
                    // 90000.
                    final double seconds = h.parseDate(m.group(1)) * 86400.0
                            + (m.group(2) == null ? 0 : h.parseTime(m.group(2)));
                    // The range is checked on the combined value, so a readable date and time can
                    // still be refused near the limits.
                    if (!DateTimeHelper.isInCFSecondsRange(seconds)) {
                        throw new ParseException(value, 0);
                    }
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

    @Override
    protected Double getInternal(Date date) {
        // Unlike the time converter, the whole moment is kept, date included.
        return DateTimeHelper.getInstance().convertToCFTimeTimestamp(date.getTime());
    }

    /** A plain numeric string is read as seconds since 1970 and must lie in the allowed range. */
    @Override
    double valueOf(String value, double defaultValue) throws ParseException {
        try {
            final double seconds = Double.parseDouble(value);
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
        // TIMESTAMP is tested first, so a format carrying that prefix is accepted here before the
        // DATE and TIME prefixes are treated as belonging to other converters.
        if (format.startsWith(ValueConverter.Property.TIMESTAMP.toString())) {
            return new Tuple2<>(Boolean.TRUE, format.substring(ValueConverter.Property.TIMESTAMP.toString().length()));
        }
        boolean other = format.startsWith(ValueConverter.Property.DATE.toString())
                || format.startsWith(ValueConverter.Property.TIME.toString());
        return new Tuple2<>(!other, format);
    }

    @Override
    protected Tuple2<DateTimePostProcessor, String> preProcess(String value) {
        // The time converter passes values through, while this converter uses the base class's BCE
        // handling and so can return a post-processor other than the no-op one.
        return super.preProcessForBCE(value);
    }
}
