package com.qualara.ae.valueconverter;

import java.text.Format;
import java.text.ParseException;

/**
 * Outcome of a Parser: the value (a Double in the converter's internal unit) and the format that
 * read it, or null when the parser used no format.
 */
interface ParseResult {
    Format getFormat();

    /**
     * Reading the value may itself throw a ParseException, so callers must handle it here as well.
     */
    Object getValue() throws ParseException;
}
