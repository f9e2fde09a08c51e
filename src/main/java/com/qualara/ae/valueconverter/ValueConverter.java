/*
 * Converts text into Long, Double or String results through one converter per value type, created
 * on first use and cached for the life of the instance. Property names the keys held in the shared
 * Properties. Each toX method looks up or creates the converter for the requested type and then
 * delegates to it.
 */
package com.qualara.ae.valueconverter;

import java.util.HashMap;
import java.util.Map;
import java.util.Properties;

public class ValueConverter {

    public enum Property {
        HANDLE_DATETIME("handleDatetime"),
        LOCALE("locale"),
        FORMATS("formats"),
        TIME_ZONE("timeZone"),
        DISCOVERY("discovery"),
        TRIM_WHITESPACE("trimWhitespace"),
        DECIMAL_SEPARATOR("decimalSeparator"),
        GROUPING_SEPARATOR("groupingSeparator"),
        GROUPING_USED("groupingUsed"),
        DATE("__DATE__"),
        TIME("__TIME__"),
        TIMESTAMP("__TIMESTAMP__");;

        /**
         * The Properties key; toString returns it rather than the constant's name, e.g. "timeZone"
         * for TIME_ZONE.
         */
        private String value;

        Property(String value) {
            this.value = value;
        }

        /**
         * Returns null for a null Properties or a missing key; the value is cast to the type the
         * caller expects.
         */
        @SuppressWarnings("unchecked")
        public <T> T from(Properties p) {
            return p == null ? null : (T) p.get(value);
        }

        public void put(Properties p, Object o) {
            // Nulls are skipped because Properties, being a Hashtable, rejects null values.
            if (p != null && o != null)
                p.put(value, o);
        }

        public String toString() {
            return value;
        }
    }

    /**
     * Passed to each converter's init when that converter is first created.
     */
    private Properties properties;
    private Map<ValueType, Converter<?>> converters = new HashMap<ValueType, Converter<?>>();

    public ValueConverter(Properties properties) {
        this.properties = properties;
    }

    @SuppressWarnings("unchecked")
    public ValueResult<Long> toLong(String text, ValueType type) {
        // Unchecked cast: the type must map to a converter that yields Long, and because of
        // erasure a mismatch appears only where the value is used.
        Converter<Long> converter = (Converter<Long>) converters.get(type);
        if (converter == null) {
            converter = (Converter<Long>) createConverter(type);
            // Initialized before caching, so a converter that fails init is not stored and the
            // next call tries again.
            converter.init(properties);
            converters.put(type, converter);
        }
        return converter.getValueResult(text, type);
    }

    @SuppressWarnings("unchecked")
    public ValueResult<Double> toDouble(String text, ValueType type) {
        // Same lookup as toLong on the same map, so a converter cached there is reused here under
        // a different cast.
        Converter<Double> converter = (Converter<Double>) converters.get(type);
        if (converter == null) {
            converter = (Converter<Double>) createConverter(type);
            converter.init(properties);
            converters.put(type, converter);
        }
        return converter.getValueResult(text, type);
    }

    @SuppressWarnings("unchecked")
    public ValueResult<String> toString(String text, ValueType type) {
        Converter<String> converter = (Converter<String>) converters.get(type);
        if (converter == null) {
            converter = (Converter<String>) createConverter(type);
            converter.init(properties);
            converters.put(type, converter);
        }
        return converter.getValueResult(text, type);
    }

    private Converter<?> createConverter(ValueType type) {
        Converter<?> converter;
        // A null type throws NullPointerException here.
        switch (type) {
        case LONG:
            converter = new LongConverter();
            break;
        case DOUBLE:
            converter = new DoubleConverter();
            break;
        case TIME:
            converter = new TimeConverter();
            break;
        case DATE:
            converter = new DateConverter();
            break;
        case TIMESTAMP:
            converter = new TimestampConverter();
            break;
        // STRING, UNKNOWN and any other type fall back to StringConverter.
        default:
            converter = new StringConverter();
        }
        return converter;

    }
}
