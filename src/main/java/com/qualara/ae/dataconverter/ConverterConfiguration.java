package com.qualara.ae.dataconverter;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.qualara.ae.valueconverter.ValueConverter;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Properties;

/**
 * Reads a data converter configuration. It may come as component parameters (nested Properties,
 * lists, Booleans) or as Properties read from JSON, where lists are JSON text and Booleans text;
 * both are accepted. A missing setting reads as null.
 */
public class ConverterConfiguration {
    private static final ObjectMapper MAPPER = new ObjectMapper();

    private final Properties properties;
    private final Map<?, ?> defaultFormats;
    private final Map<String, InputFormat> inputFormats = new LinkedHashMap<String, InputFormat>();

    public ConverterConfiguration(Properties properties) {
        // A null Properties reads as empty, so every getter then returns null.
        this.properties = properties != null ? properties : new Properties();
        Object defaults = map(this.properties.get(DataConverter.Property.DEFAULT_FORMATS.toString()));
        // Default formats may be a nested map or JSON object text; anything else gives an empty
        // map.
        this.defaultFormats = defaults != null ? (Map<?, ?>) defaults : Collections.emptyMap();
        Object list = this.properties.get(DataConverter.Property.INPUT_FORMATS.toString());
        // JSON array text is parsed here, so both forms reach the loop as a collection.
        if (list instanceof String) {
            list = json((String) list);
        }
        if (list instanceof Collection) {
            for (Object o : (Collection<?>) list) {
                Object m = map(o);
                if (m != null) {
                    InputFormat f = InputFormat.fromMap((Map<?, ?>) m);
                    // Formats without a field name are dropped. A later format for the same field
                    // replaces an earlier one but keeps its place in the order.
                    if (f.getFieldName() != null) {
                        inputFormats.put(f.getFieldName(), f);
                    }
                }
            }
        }
    }

    public String getLocale() {
        return string(properties.get(ValueConverter.Property.LOCALE.toString()));
    }

    public String getTrimWhitespace() {
        return string(properties.get(ValueConverter.Property.TRIM_WHITESPACE.toString()));
    }

    public String getDecimalSeparator() {
        return string(properties.get(ValueConverter.Property.DECIMAL_SEPARATOR.toString()));
    }

    public String getGroupingSeparator() {
        return string(properties.get(ValueConverter.Property.GROUPING_SEPARATOR.toString()));
    }

    public Boolean getGroupingUsed() {
        return bool(properties.get(ValueConverter.Property.GROUPING_USED.toString()));
    }

    public Boolean getHandleDatetime() {
        return bool(properties.get(ValueConverter.Property.HANDLE_DATETIME.toString()));
    }

    /** The pattern (String.format, one int argument) of the names given to fields of data without a model. */
    public String getFieldNamePattern() {
        return string(properties.get("fieldNamePattern"));
    }

    /** The time zone of the default formats, or one given at the top level. */
    public String getTimeZone() {
        // The default formats' zone takes precedence over a top-level time zone.
        String zone = string(defaultFormats.get(ValueConverter.Property.TIME_ZONE.toString()));
        return zone != null ? zone : string(properties.get(ValueConverter.Property.TIME_ZONE.toString()));
    }

    public String getDefaultDateFormat() {
        return string(defaultFormats.get(DataConverter.Property.DATE_FORMAT.toString()));
    }

    public String getDefaultTimeFormat() {
        return string(defaultFormats.get(DataConverter.Property.TIME_FORMAT.toString()));
    }

    public String getDefaultTimestampFormat() {
        return string(defaultFormats.get(DataConverter.Property.TIMESTAMP_FORMAT.toString()));
    }

    /** @return the input formats by field name (empty, never null) */
    public Map<String, InputFormat> getInputFormats() {
        return inputFormats;
    }

    static String string(Object o) {
        return o == null ? null : o.toString();
    }

    static Boolean bool(Object o) {
        // Text other than "true" in any case reads as FALSE after trimming. For example, " TRUE "
        // gives TRUE and "yes" gives FALSE.
        return o == null || o instanceof Boolean ? (Boolean) o : Boolean.valueOf(o.toString().trim());
    }

    /** A list of strings from a collection or JSON array text; a single string is a list of one. */
    static List<String> stringList(Object o) {
        if (o instanceof String) {
            Object parsed = json((String) o);
            // Text that is not a JSON array becomes a list of one, so "a,b" gives ["a,b"], while
            // "[1,2]" gives ["1","2"].
            o = parsed instanceof Collection ? parsed : Collections.singletonList(o);
        }
        if (!(o instanceof Collection)) {
            return null;
        }
        List<String> list = new ArrayList<String>();
        for (Object e : (Collection<?>) o) {
            list.add(String.valueOf(e));
        }
        return list;
    }

    private static Object map(Object o) {
        if (o instanceof String) {
            o = json((String) o);
        }
        return o instanceof Map ? o : null;
    }

    /** JSON text as maps, lists and plain values, or null when it is not JSON. */
    private static Object json(String text) {
        String t = text.trim();
        // Only text that starts like an object or an array is parsed, so a plain value such as "5"
        // returns null.
        if (!t.startsWith("{") && !t.startsWith("[")) {
            return null;
        }
        try {
            // The tree becomes plain Java maps, lists and boxed values.
            return MAPPER.convertValue(MAPPER.readTree(t), Object.class);
        } catch (IOException | IllegalArgumentException e) {
            return null;
        }
    }
}
