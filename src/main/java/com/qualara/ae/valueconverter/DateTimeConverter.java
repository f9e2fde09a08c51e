/*
 * Converts date and time strings to a double through a chain of attempts and remembers the format
 * that last succeeded, so the next value tries that format first. valueOf first applies the
 * subclass's preProcess step, such as stripping a leading minus for BCE. Depending on
 * configuration, it then tries a plain number, the subclass parser, the configured formats and, in
 * discovery mode, the stock regex/format pairs. Each success stores bestMatch and, in discovery
 * mode, increments a count in discoveredPatterns, which getPatterns exposes. Both are plain
 * instance fields that change on every conversion.
 */
package com.qualara.ae.valueconverter;

import com.ibm.icu.text.DateFormat;
import com.ibm.icu.text.SimpleDateFormat;
import com.ibm.icu.util.Calendar;
import com.ibm.icu.util.TimeZone;
import com.qualara.ae.helpers.DateTimeHelper;
import com.qualara.utilities.functional.Tuple2;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.regex.Pattern;

abstract class DateTimeConverter extends ConverterSupport<Double> {
    private static final String DIGITS_REGEX = "(\\p{Digit}+)";
    private static final String HEX_DIGITS_REGEX = "(\\p{XDigit}+)";
    private static final String EXP_REGEX = "[eE][+-]?" + DIGITS_REGEX;
    /**
     * Accepts numeric text: optional surrounding space or control characters, a sign, NaN,
     * Infinity, a decimal with an optional exponent, a hexadecimal float with a binary exponent,
     * and an optional f or d suffix.
     */
    private static final String FLOATING_POINT_REGEX =
            ("[\\x00-\\x20]*" + // Optional leading "whitespace"
                    "[+-]?" + // Optional sign character
                    "(NaN|" + // "NaN" string
                    "Infinity|" + // "Infinity" string
                    "(((" + DIGITS_REGEX + "(\\.)?(" + DIGITS_REGEX + "?)(" +
                    EXP_REGEX + ")?)|" +
                    "(\\.(" + DIGITS_REGEX + ")(" + EXP_REGEX + ")?)|" +
                    "((" +
                    "(0[xX]" + HEX_DIGITS_REGEX + "(\\.)?)|" +
                    "(0[xX]" + HEX_DIGITS_REGEX + "?(\\.)" +
                    HEX_DIGITS_REGEX + ")" +
                    ")[pP][+-]?" + DIGITS_REGEX + "))" +
                    "[fFdD]?))" +
                    "[\\x00-\\x20]*");


    private static final Pattern FLOATING_POINT_PATTERN = java.util.regex.Pattern.compile(FLOATING_POINT_REGEX);

    /**
     * Lets valueOf send strings such as "45000" or "1.5e3" to the numeric path instead of date
     * parsing.
     */
    protected boolean isDouble(String s) {
        return FLOATING_POINT_PATTERN.matcher(s).matches();
    }


    @Override
    protected String prolog(String value) {
        // Empty input becomes null, so getValueResult yields a null value with no error; any other
        // input has its surrounding whitespace removed.
        return isEmpty(value) ? null : value.trim();
    }


    /**
     * The last successful format, paired with the regex that selected it when it came from the
     * stock patterns. It is null before the first success and is cleared after a miss.
     */
    private DateTimePattern bestMatch = null;
    /**
     * When this stays null, every format is built with UTC.
     */
    private TimeZone timeZone = null;

    /**
     * Maps each successful format string to the number of values it parsed; it is filled only in
     * discovery mode.
     */
    private Map<String, Long> discoveredPatterns;

    {
        discoveredPatterns = new HashMap<>();
    }

    private static final TimeZone UTC = TimeZone.getTimeZone("UTC");

    @Override
    public Discovery.Pattern[] getPatterns() {
        final List<Discovery.Pattern> patterns = new ArrayList<>();
        for (final Map.Entry<String, Long> entry : discoveredPatterns.entrySet()) {
            patterns.add(new Discovery.Pattern() {
                @Override
                public String getFormat() {
                    return entry.getKey();
                }

                @Override
                public long getCount() {
                    return entry.getValue();
                }
            });
        }
        return patterns.toArray(new Discovery.Pattern[0]);
    }

    protected abstract Collection<Tuple2<java.util.regex.Pattern, String[]>> getStockPatterns();

    protected abstract Double getInternal(Date date);


    @Override
    public void init(Properties properties) {
        super.init(properties);

        final String timeZone = ValueConverter.Property.TIME_ZONE.<String>from(properties);
        if (timeZone != null) {
            // The zone applies to every format created after init.
            this.timeZone = TimeZone.getTimeZone(timeZone);
        }
    }

    protected abstract Tuple2<DateTimePostProcessor, String> preProcess(String value);

    protected double valueOf(String value) throws ParseException {
        final String originalValue = value;
        Tuple2<DateTimePostProcessor, String> preProcessTrans = preProcess(value);
        DateTimePostProcessor postProcess = preProcessTrans._1();
        value = preProcessTrans._2();
        // The numeric and parser paths see the value with its minus sign restored. The format
        // paths see the stripped value and rely on the post-processor to negate the year.
        String noPostProcessValue = value;
        if (postProcess == BCE_POST_PROCESSOR) {
            noPostProcessValue = "-" + value;
        }
        // With no remembered match: if no formats are configured and discovery is off, a numeric
        // string goes to the subclass's valueOf(String,double). Any other value is tried with the
        // subclass parser before falling through.
        if (bestMatch == null) {
            if ((getFormats().length == 0) && !isDiscovery()) {
                if (isDouble(noPostProcessValue)) {
                    return valueOf(noPostProcessValue, 0.0);
                }
                try {
                    return valueOf(noPostProcessValue, getParser());
                } catch (ParseException ignored) {
                }
            }

            // Configured formats come next. Outside discovery mode their failure is final; with no
            // formats configured, this step always throws.
            try {
                return valueOf(value, getFormats(), postProcess);
            } catch (ParseException e) {
                if (!isDiscovery()) {
                    throw (e);
                } else {
                    // In discovery mode the stock regex/format pairs are tried next. The subclass
                    // parser is the last resort, and its ParseException propagates.
                    try {
                        return valueOf(value, getStockPatterns(), postProcess);
                    } catch (ParseException e1) {
                        if (isDiscovery()) {
                            return valueOf(noPostProcessValue, getParser());
                        } else {
                            throw (e1);
                        }
                    }
                }
            }
        } else {
            // A remembered stock match is reused only while its regex still fits the value; a
            // remembered configured or parser format is tried directly.
            Pattern pattern = bestMatch.getPattern();
            if (pattern != null) {
                try {
                    if (pattern.matcher(value).matches()) {
                        DateFormat dateFormat = bestMatch.getDateFormat();
                        Date date = dateFormat.parse(value);
                        date = postProcess.postProcess(date);
                        addDiscoveredPattern(((SimpleDateFormat) dateFormat).toPattern());
                        return getInternal(date);
                    }
                } catch (Exception ignored) {
                }
            } else {
                try {
                    DateFormat dateFormat = bestMatch.getDateFormat();
                    Date date = dateFormat.parse(value);
                    date = postProcess.postProcess(date);
                    addDiscoveredPattern(((SimpleDateFormat) dateFormat).toPattern());
                    return getInternal(date);
                } catch (Exception ignored) {
                }
            }

            // On a miss the remembered format is dropped and the whole chain reruns on the
            // original, unprocessed string. Because bestMatch is now null, the recursion goes at
            // most one level deep.
            bestMatch = null;
            return valueOf(originalValue);
        }
    }

    abstract double valueOf(String value, double defaultValue) throws ParseException;

    /**
     * A parser result that carries a SimpleDateFormat becomes the best match with no regex, so the
     * next value tries that format directly.
     */
    private double valueOf(String value, Parser parser) throws ParseException {
        ParseResult parseResult = parser.parse(value);
        SimpleDateFormat simpleDateFormat = (SimpleDateFormat) parseResult.getFormat();
        if (simpleDateFormat != null) {
            addDiscoveredPattern(simpleDateFormat.toPattern());
            bestMatch = new DateTimePattern(null, simpleDateFormat);
        }
        return ((Double) parseResult.getValue()).doubleValue();
    }

    protected abstract Parser getParser();

    private double valueOf(String value, String[] formats, DateTimePostProcessor postProcess) throws ParseException {
        TimeZone timeZone = this.timeZone != null ? this.timeZone : UTC;
        // Formats are tried in array order and the first that parses wins. Any exception,
        // including one from post-processing, just moves on to the next format.
        for (String format : formats) {
            DateFormat dateFormat = createDateFormat(format, timeZone);
            try {
                Date date = dateFormat.parse(value);
                date = postProcess.postProcess(date);
                addDiscoveredPattern(format);
                bestMatch = new DateTimePattern(null, dateFormat);
                return getInternal(date);
            } catch (Exception ignored) {
            }
        }

        throw new ParseException(value, 0);
    }

    private double valueOf(String value, Collection<Tuple2<Pattern, String[]>> patterns, DateTimePostProcessor postProcess)
            throws ParseException {
        TimeZone timeZone = this.timeZone != null ? this.timeZone : UTC;
        for (Tuple2<Pattern, String[]> tuple : patterns) {
            Pattern pattern = tuple._1();
            String[] formats = tuple._2();
            // A stock format is attempted only when its guarding regex matches the whole value,
            // and the first format in that tuple's list that parses wins.
            if (pattern.matcher(value).matches()) {
                for (String format : formats) {
                    DateFormat dateFormat = createDateFormat(format, timeZone);
                    try {
                        Locale loc = getLocale();
                        Date date = dateFormat.parse(value);
                        // For Spanish locales, a bare day-of-week format "E" is re-parsed with the
                        // JDK SimpleDateFormat, and that result replaces the ICU one.
                        if (loc != null && loc.getLanguage().equals("es")) {
                            if (format.equals("E")) {
                                java.text.SimpleDateFormat jdkFormater = new java.text.SimpleDateFormat(format, loc);
                                date = jdkFormater.parse(value);
                            }
                        }
                        date = postProcess.postProcess(date);
                        addDiscoveredPattern(format);
                        bestMatch = new DateTimePattern(pattern, dateFormat);
                        return getInternal(date);
                    } catch (Exception ignored) {
                    }
                }
            }
        }
        throw new ParseException(value, 0);
    }

    private void addDiscoveredPattern(String format) {
        // Counting happens only in discovery mode; for example, three values parsed by yyyy-MM-dd
        // leave that key at 3.
        if (isDiscovery()) {
            Long count = discoveredPatterns.get(format);
            if (count == null) {
                count = 0L;
            }
            discoveredPatterns.put(format, ++count);
        }
    }

    protected DateFormat createDateFormat(String format, TimeZone timeZone) {
        // Each format gets its own Gregorian calendar in the given zone and non-lenient parsing,
        // so an out-of-range field such as month 13 fails instead of rolling over.
        DateFormat dateFormat = new SimpleDateFormat(format, getLocale());
        Calendar c = DateTimeHelper.getGregorianCalendar();
        c.setTimeZone(timeZone);
        dateFormat.setCalendar(c);
        dateFormat.setLenient(false);
        return dateFormat;
    }

    @Override
    public ValueResult<Double> getValueResult(final String value, final ValueType type) {
        return new ValueResult<Double>() {

            private boolean error = false;
            // The conversion runs once, while the result object is constructed. error is declared
            // first because convert assigns it, and a later initialiser would reset it to false.
            private Double result = convert();

            private Double convert() {
                final String v = prolog(value);
                try {
                    // A ParseException from any stage gives an error with a null value; isOverflow
                    // is always false for dates and times.
                    return (isEmpty(v)) ? null : valueOf(v);
                } catch (ParseException ignored) {
                    error = true;
                    return null;
                }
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
                return false;
            }
        };
    }

    public interface DateTimePostProcessor {
        Date postProcess(Date date);
    }

    /**
     * Pairs a DateFormat with the regex that must match before the format is reused; the regex is
     * null for configured or parser formats.
     */
    private static final class DateTimePattern {
        private Pattern pattern;
        private DateFormat dateFormat;

        private DateTimePattern(Pattern pattern, DateFormat dateFormat) {
            this.pattern = pattern;
            this.dateFormat = dateFormat;
        }

        private Pattern getPattern() {
            return pattern;
        }

        private DateFormat getDateFormat() {
            return dateFormat;
        }
    }

    protected Tuple2<DateTimePostProcessor, String> preProcessForBCE(String value) {
        // A leading minus marks a BCE value, which is stripped before BCE_POST_PROCESSOR is
        // chosen; for example, "-0044-03-15" becomes "0044-03-15".
        if (value != null && value.length() > 0 && value.charAt(0) == '-') {
            return new Tuple2<>(BCE_POST_PROCESSOR, value.substring(1));
        }
        return new Tuple2<>(NO_OP_POST_PROCESSOR, value);
    }


    public static final DateTimePostProcessor BCE_POST_PROCESSOR = new DateTimePostProcessor() {
        @Override
        public Date postProcess(Date beforePostProcess) {
            DateTimeHelper dth = DateTimeHelper.getInstance();
            Calendar c = DateTimeHelper.getGregorianCalendar();
            c.setTime(beforePostProcess);
            // The year field is negated (44 becomes -44), and the recomputed Date is passed to
            // DateTimeHelper.adjustNegativeDate, whose result is returned.
            c.set(Calendar.YEAR, -1 * c.get(Calendar.YEAR));
            // forces the calendar to recompute its fields
            c.getTimeInMillis();
            Date midPostProcess = c.getTime();
            Date afterPostProcess = dth.adjustNegativeDate(midPostProcess);
            return afterPostProcess;
        }
    };

    public static final DateTimePostProcessor NO_OP_POST_PROCESSOR = new DateTimePostProcessor() {
        @Override
        public Date postProcess(Date beforePostProcess) {
            return beforePostProcess;
        }
    };
}
