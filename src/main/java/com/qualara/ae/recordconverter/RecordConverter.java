/*
 * Builds, once per data model, three arrays indexed by target field: the field's storage, the
 * position of its source value in incoming records, and the ValueConverter to use. process walks
 * those arrays for each record and hands each source value to convert. convert returns the value
 * as is when its data type name already matches the storage. Otherwise it renders the value to
 * text and parses it for the storage. Fields without their own input format share one converter
 * built from the general settings.
 */
package com.qualara.ae.recordconverter;

import com.qualara.ae.dataconverter.ConverterConfiguration;
import com.qualara.ae.dataconverter.InputFormat;
import com.qualara.ae.valueconverter.ValueConverter;
import com.qualara.ae.valueconverter.ValueType;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Storage;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.DateVal;
import com.qualara.datarecord.IntVal;
import com.qualara.datarecord.RealVal;
import com.qualara.datarecord.Record;
import com.qualara.datarecord.StringVal;
import com.qualara.datarecord.TimeVal;
import com.qualara.datarecord.TimestampVal;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Properties;

/**
 * Turns the records a parser reads (usually text fields) into records of the storages of the
 * input data model, with the data converter settings of the data source (see ConverterConfiguration:
 * locale, separators, default formats and the per-field inputFormats that the data model builder
 * writes). Fields of the data model are looked up by name in the parser's model, or by position
 * when only one model is known. A value that cannot be converted becomes missing.
 */
public class RecordConverter {
    /**
     * Parallel arrays of equal length; index i always refers to target field i.
     */
    private final Storage[] storages;
    private final int[] sourcePos;
    private final ValueConverter[] converters;

    public RecordConverter(DataModel dataModel, DataModel parserDataModel, Properties properties) {
        // At least one model must be given. Without dataModel, the parser's model serves as both
        // target and source.
        DataModel target = dataModel != null ? dataModel : parserDataModel;
        ConverterConfiguration config = new ConverterConfiguration(properties);
        // Built once and reused by every field that has no inputFormat of its own.
        ValueConverter shared = new ValueConverter(valueProperties(config, null));

        int n = target.getFields().getNumberOfFields();
        storages = new Storage[n];
        sourcePos = new int[n];
        converters = new ValueConverter[n];
        for (int i = 0; i < n; i++) {
            Field field = target.getFields().getField(i);
            storages[i] = field.getStorage();
            Integer pos = null;
            if (dataModel != null && parserDataModel != null) {
                // A name lookup happens only when both models are known. If the name is absent
                // (null), the field falls back to its own index: a target field "amount" at parser
                // position 3 gets 3, while a field missing from the parser model at index 2 gets
                // 2.
                pos = parserDataModel.getFields().getFieldPos(field.getName());
            }
            sourcePos[i] = pos != null ? pos : i;
            InputFormat own = config.getInputFormats().get(field.getName());
            // A field's own input format gets a dedicated converter whose settings layer that
            // format over the general ones.
            converters[i] = own != null ? new ValueConverter(valueProperties(config, own)) : shared;
        }
    }

    /** @return a record with one value per data model field, converted to the field's storage */
    public Record process(Record record) {
        final DataVal[] values = new DataVal[storages.length];
        for (int i = 0; i < values.length; i++) {
            // A source position past the record's end gives null. For example, a record of 3
            // fields with sourcePos 5 yields a missing value of the field's storage.
            DataVal v = sourcePos[i] < record.getNumFields() ? record.getField(sourcePos[i]) : null;
            values[i] = convert(v, storages[i], converters[i]);
        }
        // The returned record reads the values array captured here, indexed by target field
        // position.
        return new Record() {
            @Override
            public DataVal getField(int pos) {
                return values[pos];
            }

            @Override
            public int getNumFields() {
                return values.length;
            }
        };
    }

    private static DataVal convert(DataVal v, Storage storage, ValueConverter vc) {
        // Without a known storage there is nothing to convert to: the value passes through, and an
        // absent one becomes a missing string.
        if (storage == null || storage == Storage.UNKNOWN) {
            return v != null ? v : StringVal.makeNull();
        }
        // Types match by enum name. An INT value for INT storage is returned without reparsing,
        // and a null value never takes this path.
        if (v != null && !v.isNull() && v.getDataType().name().equals(storage.name())) {
            return v;
        }
        // Any other present value is parsed from its underlying value's string form, so a real 3.5
        // for INT storage is parsed from the text "3.5".
        String text = v == null || v.isNull() ? null : String.valueOf(v.getUnderlyingValue());
        switch (storage) {
        case INT:
            Long l = text == null ? null : vc.toLong(text, ValueType.LONG).getValue();
            return l == null ? IntVal.makeNull() : new IntVal(l);
        case REAL:
            // DATE, TIME and TIMESTAMP values are also parsed to doubles, each with its own
            // ValueType.
            Double d = real(vc, text, ValueType.DOUBLE);
            return d == null ? RealVal.makeNull() : new RealVal(d);
        case DATE:
            d = real(vc, text, ValueType.DATE);
            return d == null ? DateVal.makeNull() : new DateVal(d);
        case TIME:
            d = real(vc, text, ValueType.TIME);
            return d == null ? TimeVal.makeNull() : new TimeVal(d);
        case TIMESTAMP:
            d = real(vc, text, ValueType.TIMESTAMP);
            return d == null ? TimestampVal.makeNull() : new TimestampVal(d);
        // Covers STRING and any other storage not listed.
        default:
            String s = text == null ? null : vc.toString(text, ValueType.STRING).getValue();
            return s == null ? StringVal.makeNull() : new StringVal(s);
        }
    }

    /**
     * A null text stays null, and so does a null getValue from the converter. The callers turn
     * either into the storage's missing value.
     */
    private static Double real(ValueConverter vc, String text, ValueType type) {
        return text == null ? null : vc.toDouble(text, type).getValue();
    }

    /**
     * The value converter settings of a field: the general ones, the field's separators over them,
     * its formats and the default date, time and timestamp formats.
     */
    private static Properties valueProperties(ConverterConfiguration c, InputFormat f) {
        Properties p = new Properties();
        ValueConverter.Property.LOCALE.put(p, c.getLocale());
        ValueConverter.Property.TRIM_WHITESPACE.put(p, c.getTrimWhitespace());
        ValueConverter.Property.TIME_ZONE.put(p, c.getTimeZone());
        // The field's own setting wins when set. With a field decimal separator "," and a general
        // ".", the converter uses ",". The same holds for the grouping settings.
        ValueConverter.Property.DECIMAL_SEPARATOR.put(p,
                f != null && f.getDecimalSeparator() != null ? f.getDecimalSeparator() : c.getDecimalSeparator());
        ValueConverter.Property.GROUPING_SEPARATOR.put(p,
                f != null && f.getGroupingSeparator() != null ? f.getGroupingSeparator() : c.getGroupingSeparator());
        ValueConverter.Property.GROUPING_USED.put(p,
                f != null && f.getGroupingUsed() != null ? f.getGroupingUsed() : c.getGroupingUsed());
        // The field's formats come first, then the default date, time and timestamp formats.
        List<String> formats = new ArrayList<String>();
        if (f != null) {
            formats.addAll(Arrays.asList(f.getFormats()));
        }
        addFormat(formats, ValueConverter.Property.DATE, c.getDefaultDateFormat());
        addFormat(formats, ValueConverter.Property.TIME, c.getDefaultTimeFormat());
        addFormat(formats, ValueConverter.Property.TIMESTAMP, c.getDefaultTimestampFormat());
        // FORMATS is set only when some format exists; otherwise the property stays unset.
        if (!formats.isEmpty()) {
            ValueConverter.Property.FORMATS.put(p, formats);
        }
        return p;
    }

    private static void addFormat(List<String> formats, ValueConverter.Property kind, String format) {
        if (format != null && !format.isEmpty()) {
            // Null or empty defaults are skipped. Each kept format is prefixed with the string
            // form of its Property kind.
            formats.add(kind + format);
        }
    }
}
