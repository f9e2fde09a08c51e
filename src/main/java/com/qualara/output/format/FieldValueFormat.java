package com.qualara.output.format;

/** Turns a field value, passed as text, into the text shown for it. */
public interface FieldValueFormat {

    /**
     * @param value the value as text (dates and times in milliseconds, see DataFieldFormatter.convertFieldValue)
     * @param formatLocale locale name such as "en_US"; null or empty for the default locale
     * @return the formatted value
     */
    String formatValue(String value, String formatLocale);
}
