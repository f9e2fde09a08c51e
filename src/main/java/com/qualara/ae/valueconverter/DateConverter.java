/*
 * Converts date strings to a double day count through DateTimeHelper and rejects results outside
 * DateTimeHelper's CF day range. It supplies the pieces that DateTimeConverter's matching chain
 * calls: the stock date patterns, a fallback parser, the Date-to-day-count conversion and BCE
 * handling of a leading minus. Only formats without a TIME or TIMESTAMP prefix are kept, and a
 * DATE prefix is stripped.
 */
package com.qualara.ae.valueconverter;

import com.qualara.ae.helpers.DateTimeHelper;
import com.qualara.utilities.functional.Tuple2;

import java.text.Format;
import java.text.ParseException;
import java.util.Collection;
import java.util.Date;
import java.util.regex.Pattern;

class DateConverter extends DateTimeConverter {
    private Parser parser = null;

    /**
     * Matches an optionally negative three-part, dash-separated numeric value such as 2020-1-5 or
     * -44-3-15; the fallback parser requires this shape only in discovery mode.
     */
    private static final Pattern PARSER_PATTERN = Pattern.compile("^(-?)(\\d+)-(\\d+)-(\\d+)$");

    @Override
    protected Collection<Tuple2<Pattern, String[]>> getStockPatterns() {
        return Patterns.getDatePatterns();
    }

    @Override
    public ValueType getType() {
        return ValueType.DATE;
    }

    @Override
    protected Parser getParser() {
        // The parser is created on first use and then reused by later calls on this instance.
        if (parser == null) {
            parser = new Parser() {
                public ParseResult parse(final String value) throws ParseException {
                    return new ParseResult() {
                        @Override
                        public Format getFormat() {
                            // A null format means DateTimeConverter records no pattern and sets no
                            // best match for values taken by this parser.
                            return null;
                        }

                        @Override
                        public Object getValue() throws ParseException {
                            try {
                                // In discovery mode only the strict numeric shape is accepted, so
                                // looser text is not reported as a date.
                                if (isDiscovery() && !PARSER_PATTERN.matcher(value).matches()) {
                                    throw new ParseException(value, 0);
                                }
                                final double result = DateTimeHelper.getInstance().parseDate(value);
                                // A parsed date outside the CF day range counts as a failure, the
                                // same as unparseable text.
                                if (!DateTimeHelper.isInCFDaysRange(result)) {
                                    throw new ParseException(value, 0);
                                }
                                return result;
                            } catch (NumberFormatException e) {
                                throw new ParseException(value, 0);
                            }
                        }
                    };
                }
            };
        }
        return parser;
    }

    @Override
    protected Double getInternal(Date date) {
        return DateTimeHelper.getInstance().toCFDate(date);
    }

    @Override
    double valueOf(String value, double defaultValue) throws ParseException {
        try {
            final double cfDays = Double.parseDouble(value);
            if (!DateTimeHelper.isInCFDaysRange(cfDays)) {
                throw new ParseException(value, 0);
            }
            return cfDays;
        } catch (NumberFormatException e) {
            throw new ParseException(value, 0);
        }
    }

    @Override
    protected Tuple2<Boolean, String> acceptFormat(String format) {
        // A DATE-prefixed format is kept with its prefix removed, TIME and TIMESTAMP formats are
        // dropped, and unprefixed formats are kept unchanged.
        Boolean accept = Boolean.FALSE;
        if (format.startsWith(ValueConverter.Property.DATE.toString())) {
            accept = Boolean.TRUE;
            format = format.substring(ValueConverter.Property.DATE.toString().length());
        } else if (format.startsWith(ValueConverter.Property.TIME.toString())) {
            accept = Boolean.FALSE;
        } else if (format.startsWith(ValueConverter.Property.TIMESTAMP.toString())) {
            accept = Boolean.FALSE;
        } else {
            accept = Boolean.TRUE;
        }
        return new Tuple2<>(accept, format);
    }

    @Override
    protected Tuple2<DateTimePostProcessor, String> preProcess(String value) {
        return super.preProcessForBCE(value);
    }
}
