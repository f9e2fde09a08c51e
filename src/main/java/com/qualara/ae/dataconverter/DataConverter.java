package com.qualara.ae.dataconverter;

/**
 * The data converter settings that turn the text values a parser reads into typed values. Beside
 * the value converter settings (locale, trimWhitespace, decimalSeparator, groupingSeparator,
 * groupingUsed, timeZone, formats) a configuration holds these keys.
 */
public final class DataConverter {

    /**
     * Keys of the data converter configuration; toString gives the key as it is written in the
     * settings.
     */
    public enum Property {
        /** Per-field settings: a list of {fieldName, storage, formats, decimalSeparator, ...}. */
        INPUT_FORMATS("inputFormats"),
        /**
         * This key and the next are read inside one inputFormats entry.
         */
        FIELD_NAME("fieldName"),
        STORAGE("storage"),
        /** {dateFormat, timeFormat, timestampFormat, timeZone}: formats tried for every field of that storage. */
        DEFAULT_FORMATS("defaultFormats"),
        /**
         * This key and the next two are read inside defaultFormats.
         */
        DATE_FORMAT("dateFormat"),
        TIME_FORMAT("timeFormat"),
        TIMESTAMP_FORMAT("timestampFormat");

        private final String value;

        Property(String value) {
            this.value = value;
        }

        @Override
        public String toString() {
            return value;
        }
    }

    private DataConverter() {
    }
}
