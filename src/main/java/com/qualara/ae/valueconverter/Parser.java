package com.qualara.ae.valueconverter;

import java.text.ParseException;

/**
 * Reads a date/time value in the converter's own fixed form, used when no configured or stock
 * format applies.
 */
interface Parser {
    /**
     * Throws ParseException when the value is not in the fixed form.
     */
    ParseResult parse(String value) throws ParseException;
}
