package com.qualara.output.format.nativeImpl;

import com.qualara.output.format.FieldValueFormat;
import com.qualara.output.spec.generated.StringFormat;

/** String format converter: the value as it is, or its characters in hexadecimal for a hexadecimal format. */
public class StringValueFormat implements FieldValueFormat {
    private final StringFormat format;

    public StringValueFormat(final StringFormat format) {
        this.format = format;
    }

    @Override
    public String formatValue(final String value, final String formatLocale) {
        // A null value passes through. A missing hexadecimal flag means plain text.
        if (value == null || format.hexadecimal == null || !format.hexadecimal) {
            return value;
        }
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < value.length(); i++) {
            // Each UTF-16 char as at least two uppercase digits, so widths vary: 'A' gives 41, '€'
            // gives 20AC.
            sb.append(String.format("%02X", (int) value.charAt(i)));
        }
        return sb.toString();
    }
}
