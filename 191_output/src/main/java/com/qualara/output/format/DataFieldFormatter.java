/*
 * Builds the formatting objects for data-model fields and turns raw stored values into the units
 * those formatters take. To build a formatter, a field found by id goes through a three-step
 * lookup for its display format: the field's own format for its storage type, then the data
 * model's default format, then a built-in default. The chosen format object is then wrapped in the
 * matching value-format class. For date, time and timestamp storage, raw values are rescaled to
 * milliseconds separately in convertFieldValue, and callers pass that result to the formatter.
 */
package com.qualara.output.format;

import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.format.nativeImpl.DateValueFormat;
import com.qualara.output.format.nativeImpl.DecoratedValueFormat;
import com.qualara.output.format.nativeImpl.NumberValueFormat;
import com.qualara.output.format.nativeImpl.StringValueFormat;
import com.qualara.output.format.nativeImpl.TimeValueFormat;
import com.qualara.output.spec.OutputSpecHelper;
import com.qualara.output.spec.generated.DataField;
import com.qualara.output.spec.generated.DataModel;
import com.qualara.output.spec.generated.DateFormat;
import com.qualara.output.spec.generated.DecoratedFormat;
import com.qualara.output.spec.generated.DisplayFormat;
import com.qualara.output.spec.generated.NumberFormat;
import com.qualara.output.spec.generated.StringFormat;
import com.qualara.output.spec.generated.TimeFormat;
import com.qualara.output.spec.nativeImpl.SimpleMappedJSONObject;

/**
 * Format the value of data field
 */
public class DataFieldFormatter {

    /**
     * Data model that every lookup reads; it may be null, in which case getFieldValueFormat
     * returns null and convertFieldValue returns its input unchanged.
     */
    private final DataModel dataModel;

    public DataFieldFormatter(DataModel dataModel) {
        this.dataModel = dataModel;
    }

    /**
     * Get the value format of the data field
     */
    public FieldValueFormat getFieldValueFormat(String fieldId) {
        // Stays null when the model or id is null, when no field has the id, or when the chosen
        // display format is of a type getOutputValueFormat does not wrap.
        FieldValueFormat format = null;
        if(dataModel != null && fieldId != null) {
            // The field may be null here; getFieldDisplayFormat then returns null, so the result
            // is null.
            DataField field = OutputSpecHelper.getField(dataModel, fieldId);
            SimpleMappedJSONObject displayFormat = getFieldDisplayFormat(field);
            format = getOutputValueFormat(displayFormat);
        }
        return format;
    }

    /**
     * Convert date values from days and time values from seconds to milliseconds
     */
    public String convertFieldValue(String fieldId, String value) {
        // The value is returned unchanged for unknown fields and for storage types other than
        // date, time and timestamp.
        String returnValue = value;
        if(dataModel != null && fieldId != null) {
            DataField field = OutputSpecHelper.getField(dataModel, fieldId);
            if(field != null) {
                String storageType = field.storage;
                if(storageType.equals(FormatConstants.FieldStorageType.date.name())) {
                    // Date values are in days; for example "2" gives 2 * 24 * 3600 * 1000 =
                    // 172800000.0, which String.valueOf writes as "1.728E8".
                    double dateTime = BasicFactory.parseDouble(value);
                    returnValue = String.valueOf(dateTime * 24 * 3600 * 1000);
                } else if(storageType.equals(FormatConstants.FieldStorageType.time.name()) || storageType.equals(FormatConstants.FieldStorageType.timestamp.name())) {
                    // Time and timestamp values are in seconds, so "1.5" becomes "1500.0".
                    double time = BasicFactory.parseDouble(value);
                    returnValue = String.valueOf(time * 1000);
                }
            }
        }
        return returnValue;
    }

    /**
     * Get display format of the data field, if there is no display format for the data field then try to get default value
     */
    private SimpleMappedJSONObject getFieldDisplayFormat(DataField field) {
        SimpleMappedJSONObject fieldDisplayFormat = null;
        if(field != null) {
            // get data field display format
            String fieldStorage = field.storage;
            DisplayFormat fieldDefaultDisplayFormat = field.format;
            // The field's own format is tried first, picking the sub-format that matches its
            // storage type.
            fieldDisplayFormat = getFieldFormatByStorage(fieldDefaultDisplayFormat, fieldStorage);
            // if there is no display format set for the data field then try to get default values
            if(fieldDisplayFormat == null) {
                // Only reached when the field has no format for its storage type, including when
                // its storage type is not one getFieldFormatByStorage recognises.
                fieldDisplayFormat = getFieldDefaultDisplayFormat(fieldStorage);
            }
        }
        return fieldDisplayFormat;
    }

    /**
     * Get default value of the data field
     */
    private SimpleMappedJSONObject getFieldDefaultDisplayFormat(String storage) {
        SimpleMappedJSONObject fieldDisplayFormat = null;
        DisplayFormat dataModelFieldDefaultDisplayFormat = null;
        if(dataModel != null) {
            dataModelFieldDefaultDisplayFormat = dataModel.defaultFormat;
            // The data model's default format is the second choice, picked by the same storage
            // mapping as the field's own format.
            fieldDisplayFormat = getFieldFormatByStorage(dataModelFieldDefaultDisplayFormat, storage);
        }

        // if there is no default format then get the global default value
        if(fieldDisplayFormat == null) {
            // default format for string
            StringFormat defaultStr = new StringFormat();
            // All five built-in formats are created before one is chosen, so the assignments to
            // fieldDisplayFormat in between are each overwritten by the selection below.
            defaultStr.name = "defaultString";
            defaultStr.hexadecimal = false;
            defaultStr.width = -1;
            fieldDisplayFormat = defaultStr;

            // default format for integer
            NumberFormat defaultInt = new NumberFormat();
            defaultInt.name = "defaultInt";
            defaultInt.formatType = FormatConstants.NumberFormatType.standard.name();
            defaultInt.width = -1;
            defaultInt.decimalPlaces = 0;
            defaultInt.decimalSymbol = FormatConstants.DecimalSymbol.local.name();
            defaultInt.groupingSymbol = FormatConstants.NumberGroupingSymbol.local.name();
            fieldDisplayFormat = defaultInt;

            // default format for double
            NumberFormat defaultDouble = new NumberFormat();
            defaultDouble.name = "defaultReal";
            defaultDouble.formatType = FormatConstants.NumberFormatType.standard.name();
            defaultDouble.width = -1;
            defaultDouble.decimalPlaces = 3;
            defaultDouble.decimalSymbol = FormatConstants.DecimalSymbol.local.name();
            defaultDouble.groupingSymbol = FormatConstants.NumberGroupingSymbol.local.name();
            fieldDisplayFormat = defaultDouble;

            // default format for date
            DateFormat defaultDate = new DateFormat();
            defaultDate.name = "defaultDate";
            defaultDate.width = -1;
            defaultDate.decimalPlaces = 0;
            defaultDate.separator = FormatConstants.DateTimeUnitsSeparator.local.name();
            defaultDate.twoDigitYear = false;
            defaultDate.namesLocal = true;
            // Date fields use day-month-year order by default.
            defaultDate.formatType = "D-M-Y";
            fieldDisplayFormat = defaultDate;

            // default format for time
            TimeFormat defaultTime = new TimeFormat();
            defaultTime.name = "defaultTime";
            defaultTime.formatType = "H-M-S";
            defaultTime.width = -1;
            defaultTime.decimalPlaces = 0;
            defaultTime.separator = FormatConstants.DateTimeUnitsSeparator.local.name();
            defaultTime.paddedHMS = true;

            // initialize the field default format
            if(null == storage) {
                fieldDisplayFormat = defaultStr;
            } else if(storage.equals(FormatConstants.FieldStorageType.date.name())) {
                fieldDisplayFormat = defaultDate;
            } else if(storage.equals(FormatConstants.FieldStorageType.time.name())) {
                fieldDisplayFormat = defaultTime;
            } else if(storage.equals(FormatConstants.FieldStorageType.timestamp.name())) {
                // A timestamp reuses the date default with the time default attached, so it prints
                // both parts; plain date fields leave timeFormat unset.
                defaultDate.timeFormat = defaultTime;
                fieldDisplayFormat = defaultDate;
            } else if(storage.equals(FormatConstants.FieldStorageType.integer.name())) {
                // Integer and real differ only in decimal places in the built-ins: 0 for integer
                // and 3 for real.
                fieldDisplayFormat = defaultInt;
            } else if(storage.equals(FormatConstants.FieldStorageType.real.name())) {
                fieldDisplayFormat = defaultDouble;
            } else {
                fieldDisplayFormat = defaultStr;
            }
        }
        return fieldDisplayFormat;
    }

    /**
     * Get data field format by storage type
     */
    private SimpleMappedJSONObject getFieldFormatByStorage(DisplayFormat displayFormat, String storage) {
        SimpleMappedJSONObject fieldFormat = null;
        // With a null format or storage this returns null, which sends the caller on to the next
        // fallback level.
        if(displayFormat != null && storage != null) {
            if (storage.equals(FormatConstants.FieldStorageType.string.name())) {
                fieldFormat = displayFormat.stringFormat;
            } else if (storage.equals(FormatConstants.FieldStorageType.integer.name())) {
                // Integer and real storage share the single numberFormat entry of a DisplayFormat.
                fieldFormat = displayFormat.numberFormat;
            } else if (storage.equals(FormatConstants.FieldStorageType.real.name())) {
                fieldFormat = displayFormat.numberFormat;
            } else if (storage.equals(FormatConstants.FieldStorageType.date.name()) || storage.equals(FormatConstants.FieldStorageType.timestamp.name())) {
                // Date and timestamp storage share dateFormat; for timestamps, any time part comes
                // from that date format.
                fieldFormat = displayFormat.dateFormat;
            } else if (storage.equals(FormatConstants.FieldStorageType.time.name())) {
                fieldFormat = displayFormat.timeFormat;
            }
        }
        // Null for unlisted storage types or a missing sub-format.
        return fieldFormat;
    }

    /**
     * Get the output data value format
     */
    private FieldValueFormat getOutputValueFormat(SimpleMappedJSONObject displayFormat) {
        FieldValueFormat valueFormat = null;
        // Each spec format class maps to its value-format wrapper; an object of any other type
        // yields null.
        if(displayFormat != null) {
            if(displayFormat instanceof StringFormat) {
                valueFormat = new StringValueFormat((StringFormat) displayFormat);
            } else if(displayFormat instanceof NumberFormat) {
                valueFormat = new NumberValueFormat((NumberFormat) displayFormat);
            } else if(displayFormat instanceof TimeFormat) {
                valueFormat = new TimeValueFormat((TimeFormat) displayFormat);
            } else if(displayFormat instanceof DateFormat) {
                valueFormat = new DateValueFormat((DateFormat) displayFormat);
            } else if(displayFormat instanceof DecoratedFormat) {
                valueFormat = new DecoratedValueFormat((DecoratedFormat) displayFormat);
            }
        }
        return valueFormat;
    }
}
