package com.qualara.ae.dataconverter;

import com.qualara.ae.valueconverter.ValueConverter;
import com.qualara.datamodel.Storage;

import java.util.List;
import java.util.Map;

/**
 * The input format of one field: its storage, the date/time formats its values are written in and
 * the separators of its numbers. Settings left out are null.
 */
public class InputFormat {
    private final String fieldName;
    private final Storage storage;
    private final String[] formats;
    private final String decimalSeparator;
    private final String groupingSeparator;
    private final Boolean groupingUsed;

    public InputFormat(String fieldName, Storage storage, String[] formats, String decimalSeparator,
            String groupingSeparator, Boolean groupingUsed) {
        this.fieldName = fieldName;
        this.storage = storage;
        // A missing formats list becomes an empty array, so getFormats never returns null; the
        // other settings left out stay null.
        this.formats = formats == null ? new String[0] : formats;
        this.decimalSeparator = decimalSeparator;
        this.groupingSeparator = groupingSeparator;
        this.groupingUsed = groupingUsed;
    }

    /** Reads one entry of the inputFormats list (a Properties or map, as parameters or JSON give it). */
    static InputFormat fromMap(Map<?, ?> m) {
        // An entry mixes value converter keys (formats, separators, groupingUsed) with data
        // converter keys (fieldName, storage). A missing formats list is passed on as null, and
        // the constructor turns that into an empty array.
        List<String> formats = ConverterConfiguration.stringList(m.get(ValueConverter.Property.FORMATS.toString()));
        // Each setting is read independently, so an entry may give any subset; the ones it leaves
        // out come through as null.
        return new InputFormat(ConverterConfiguration.string(m.get(DataConverter.Property.FIELD_NAME.toString())),
                Storage.fromValue(ConverterConfiguration.string(m.get(DataConverter.Property.STORAGE.toString()))),
                formats == null ? null : formats.toArray(new String[0]),
                ConverterConfiguration.string(m.get(ValueConverter.Property.DECIMAL_SEPARATOR.toString())),
                ConverterConfiguration.string(m.get(ValueConverter.Property.GROUPING_SEPARATOR.toString())),
                ConverterConfiguration.bool(m.get(ValueConverter.Property.GROUPING_USED.toString())));
    }

    public String getFieldName() {
        return fieldName;
    }

    public Storage getStorage() {
        return storage;
    }

    /** @return the formats, never null */
    public String[] getFormats() {
        return formats;
    }

    public String getDecimalSeparator() {
        return decimalSeparator;
    }

    public String getGroupingSeparator() {
        return groupingSeparator;
    }

    public Boolean getGroupingUsed() {
        return groupingUsed;
    }
}
