/*
 * Infers a per-field data model and converter settings from a stream of records. The constructor
 * turns configuration properties into a converter configuration. If a data model is given, it
 * builds one FieldModel per field, each with a StorageDiscoverer tuned from global and per-field
 * input formats. With no model, the first non-null record passed to process synthesizes one with
 * generated field names. Each later record whose field count matches feeds its values, by
 * position, to the matching FieldModel unless bypassing. After postProcess, getDataModelXml merges
 * the discovered typing with the source model's names and metadata, and getInputFormats renders
 * the settings as JSON.
 */
package com.qualara.ac.dataModelBuilder;

import com.qualara.ae.dataconverter.ConverterConfiguration;
import com.qualara.ae.dataconverter.DataConverter;
import com.qualara.ae.dataconverter.InputFormat;
import com.qualara.ae.dataconverter.StorageDiscoverer;
import com.qualara.ae.valueconverter.ValueConverter;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.datamodel.Measure;
import com.qualara.datamodel.Role;
import com.qualara.datamodel.Storage;
import com.qualara.datamodel.Structure;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.Record;
import com.qualara.json.JsonWriter;
import com.qualara.utilities.functional.Tuple2;
import com.qualara.utilities.functional.Tuple3;
import com.qualara.utilities.strings.StringUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Properties;
import java.util.Set;

class DataModelBuilder {
    /**
     * One entry per field, in the order of the source model's fields. It stays null until a model
     * is known, which is exactly what isInitialized tests.
     */
    private List<FieldModel> fieldModels = null;
    private ConverterConfiguration configuration;
    private boolean normalizeDataModel = false;
    private boolean bypassDataModel = false;
    /**
     * The model the field models were built from, either the channel's model or the one
     * synthesized from the first record. getDataModelXml pairs its fields with fieldModels by
     * index.
     */
    private DataModel originalDataModel = null;

    /**
     * Constructs a DataModelBuilder object.
     * @param dataModel The data model.
     * @param configuration The configuration.
     */
    DataModelBuilder(DataModel dataModel, Properties configuration) {
        // The raw Properties are still read directly below for the two flags. Those entries are
        // cast to Boolean, so they must hold Boolean values; a missing entry leaves the flag
        // false.
        this.configuration = new ConverterConfiguration(configuration);

        if (configuration != null) {
            Boolean normalizeDataModel = (Boolean)configuration.get("normalizeDataModel");
            this.normalizeDataModel = Boolean.TRUE.equals(normalizeDataModel);

            Boolean bypassDataModel = (Boolean)configuration.get("bypassDataModel");
            this.bypassDataModel = Boolean.TRUE.equals(bypassDataModel);
        }

        // With a null model nothing is built here, and initialization waits for the first record
        // given to process.
        init(dataModel);
    }

    private boolean isInitialized() {
        return fieldModels != null;
    }

    private void init(DataModel dataModel) {
        if (dataModel != null) {
            this.originalDataModel = dataModel;
            fieldModels = new ArrayList<FieldModel>();

            // Lookup is by name, so fields sharing a name all get the tuple built for the last of
            // them, including the same discoverer object.
            Map<String, Tuple3<Storage, StorageDiscoverer, InputFormat>> storageDiscoverers = getStorageDiscoverers(dataModel);

            for (Field field : dataModel.getFields()) {
                String name = field.getName();
                Tuple3<Storage, StorageDiscoverer, InputFormat> tuple = storageDiscoverers.get(name);

                // string storage is rediscovered from the data unless normalizing or bypassing
                Storage storage = tuple._1();
                if (storage.equals(Storage.STRING) &&
                    !this.normalizeDataModel &&
                    !this.bypassDataModel) {
                    storage = Storage.UNKNOWN;
                }

                StorageDiscoverer storageDiscoverer = tuple._2();
                InputFormat inputFormat = tuple._3();

                Role role = field.getRole();

                // The measure check uses the field's declared storage, not the storage possibly
                // reset to UNKNOWN above.
                Measure measure = getInitialMeasure(field, inputFormat);

                Structure structure = field.getStructure();
                Integer depth = field.getDepth();
                Integer elementCount = field.getElementCount();

                fieldModels.add(
                    new FieldModel(name)
                        .withRole(role)
                        .withMeasure(measure)
                        .withStorage(storage)
                        .withDiscoverer(storageDiscoverer)
                        .withInputFormat(inputFormat)
                        .withDepth(depth)
                        .withStruncture(structure)
                        .withElementCount(elementCount)
                );
            }
        }
    }

    /**
     * Keeps the model's measure only when no input format applies or when the format's storage
     * equals the field's storage. For example, a field stored as STRING whose input format says
     * DATE gets a null measure. A null field also yields null.
     */
    private Measure getInitialMeasure(Field field, InputFormat inputFormat) {
        if (field != null) {
            if (inputFormat == null) {
                return field.getMeasure();
            }

            Storage fieldStorage = field.getStorage();
            Storage formatStorage = inputFormat.getStorage();
            if (fieldStorage != null && formatStorage != null && fieldStorage == formatStorage) {
                return field.getMeasure();
            }
        }

        return null;
    }

    private void init(Record record) {
        init(getDataModel(record));
    }

    /**
     * Every generated field starts as an input with UNKNOWN storage and Measure.UNKNONWN, so the
     * synthesized model carries no type information of its own.
     */
    private DataModel getDataModel(Record record) {
        List<String> fieldNames = new ArrayList<String>();

        int size = record.getNumFields();

        // generate field names
        String fieldNamePattern = configuration.getFieldNamePattern();
        // A configured pattern is used as is and must take a single integer argument. Without one,
        // fewer than 1000 fields get three digits, FIELD000 to FIELD999. Otherwise the width is
        // the digit count of the size; for example, 1500 fields give FIELD%04d and names FIELD0000
        // to FIELD1499.
        if (StringUtils.isEmpty(fieldNamePattern)) {
            if (size < 1000) {
                fieldNamePattern = "FIELD%03d";
            } else {
                String width = Integer.toString(size);
                fieldNamePattern = "FIELD%0" + Integer.toString(width.length()) + "d";
            }
        }

        for (int fieldIndex = 0; fieldIndex < size; fieldIndex++) {
            fieldNames.add(String.format(fieldNamePattern, fieldIndex));
        }

        // build fields
        Fields.Builder fieldsBuilder = new Fields.Builder();
        for (String fieldName : fieldNames) {
            fieldsBuilder.addField(
                new Field.Builder()
                    .setName(fieldName)
                    .setMeasure(Measure.UNKNONWN)
                    .setStorage(Storage.UNKNOWN)
                    .setRole(Role.INPUT)
                    .build()
            );
        }

        // create data model
        return new DataModel.Builder().setFields(fieldsBuilder.build()).build();
    }

    /**
     * Null records are ignored, and a record whose field count differs from the model's is skipped
     * without error. Values are matched to field models by position.
     */
    void process(Record record) {
        if (!isInitialized() && record != null) {
            // not initialized yet, create initial data model and process current record
            init(record);
            // The recursive call reaches the second branch because init has just made fieldModels
            // non-null, so the first record is analysed as well.
            process(record);
        } else if (record != null && record.getNumFields() == fieldModels.size()){
            for (int fieldIndex = 0; fieldIndex < fieldModels.size(); fieldIndex++) {
                DataVal dataValue = record.getField(fieldIndex);
                // In bypass mode the records are still walked, but the field models are never
                // shown any value.
                if (!bypassDataModel) {
                    fieldModels.get(fieldIndex).discoverStorage(dataValue);
                }
            }
        }
    }

    /**
     * Must run after the last process call and before the two getters. It does nothing when no
     * model was ever formed.
     */
    void postProcess() {
        if (isInitialized()) {
            for (FieldModel fieldModel : fieldModels) {
                fieldModel.postProcess();
            }
        }
    }

    /**
     * Produces an empty JSON object when uninitialized. Otherwise it writes the general settings
     * at the top level, then a nested default-formats object only when at least one default is
     * set, then an array holding the input format of each field that has one, in field order.
     */
    String getInputFormats() {
        JsonWriter writer = new JsonWriter(false);
        writer.openObject();

        if (isInitialized()) {
            List<Tuple2<String, ?>> properties = new ArrayList<Tuple2<String, ?>>();

            // general properties
            String locale = configuration.getLocale();
            if (StringUtils.isEmpty(locale)) {
                // The locale is always written; without a configured one, the JVM default is used,
                // for example en_US.
                locale = Locale.getDefault().toString();
            }
            properties.add(new Tuple2<String, String>(ValueConverter.Property.LOCALE.toString(), locale));

            String trimWhitespace = configuration.getTrimWhitespace();
            if (!StringUtils.isEmpty(trimWhitespace)) {
                properties.add(new Tuple2<String, String>(ValueConverter.Property.TRIM_WHITESPACE.toString(), trimWhitespace));
            }

            String decimalSeparator = configuration.getDecimalSeparator();
            if (!StringUtils.isEmpty(decimalSeparator)) {
                properties.add(new Tuple2<String, String>(ValueConverter.Property.DECIMAL_SEPARATOR.toString(), decimalSeparator));
            }

            String groupingSeparator = configuration.getGroupingSeparator();
            if (!StringUtils.isEmpty(groupingSeparator)) {
                properties.add(new Tuple2<String, String>(ValueConverter.Property.GROUPING_SEPARATOR.toString(), groupingSeparator));
            }

            Boolean groupingUsed = configuration.getGroupingUsed();
            if (groupingUsed != null) {
                properties.add(new Tuple2<String, Boolean>(ValueConverter.Property.GROUPING_USED.toString(), groupingUsed));
            }

            for (Tuple2<String, ?> property : properties) {
                String value = null;

                // The type check selects the String overload of field; the Boolean grouping flag
                // goes through the Object overload.
                if (property._2() instanceof String) {
                    value = (String)property._2();
                    writer.field(property._1(), value);
                } else {
                    writer.field(property._1(), (Object)property._2());
                }
            }

            // default formats
            properties.clear();

            String dateFormat = configuration.getDefaultDateFormat();
            if (!StringUtils.isEmpty(dateFormat)) {
                properties.add(new Tuple2<String, String>(DataConverter.Property.DATE_FORMAT.toString(), dateFormat));
            }

            String timeFormat = configuration.getDefaultTimeFormat();
            if (!StringUtils.isEmpty(timeFormat)) {
                properties.add(new Tuple2<String, String>(DataConverter.Property.TIME_FORMAT.toString(), timeFormat));
            }

            String timestampFormat = configuration.getDefaultTimestampFormat();
            if (!StringUtils.isEmpty(timestampFormat)) {
                properties.add(new Tuple2<String, String>(DataConverter.Property.TIMESTAMP_FORMAT.toString(), timestampFormat));
            }

            String timeZone = configuration.getTimeZone();
            if (!StringUtils.isEmpty(timeZone)) {
                properties.add(new Tuple2<String, String>(ValueConverter.Property.TIME_ZONE.toString(), timeZone));
            }

            if (properties.size() > 0) {
                writer.field(DataConverter.Property.DEFAULT_FORMATS.toString());
                writer.openObject();

                for (Tuple2<String, ?> property : properties) {
                    String value = null;

                    if (property._2() instanceof String) {
                        value = (String)property._2();
                        writer.field(property._1(), value);
                    } else {
                        writer.field(property._1(), (Object)property._2());
                    }
                }

                writer.closeObject();
            }

            // input formats
            writer.field(DataConverter.Property.INPUT_FORMATS.toString());
            writer.openArray();

            Collection<FieldInputFormat> fieldInputFormats = getFieldInputFormats();
            for (FieldInputFormat fieldInputFormat : fieldInputFormats) {
                fieldInputFormat.write(writer);
            }

            writer.closeArray();
        }

        writer.closeObject();

        // The regex matches a backslash followed by a slash, so an escaped pattern such as
        // dd\/MM\/yyyy is written back as dd/MM/yyyy.
        return writer.toString().replaceAll("\\\\/", "/");
    }

    /**
     * The anonymous subclasses fill the model's fields in instance initializers. These run after
     * the superclass constructors, so the values assigned here are the ones serialized.
     */
    String getDataModelXml() {
        DataModel dataModel = new DataModel() {
            {
                if (DataModelBuilder.this.originalDataModel != null) {
                    // Summaries, formats, groups and record counts come unchanged from the source
                    // model. When no model was ever formed, none are set and the field list stays
                    // empty.
                    dataSummaries = DataModelBuilder.this.originalDataModel.getDataSummaries();
                    fieldFormats = DataModelBuilder.this.originalDataModel.getFieldFormats();
                    fieldGroups = DataModelBuilder.this.originalDataModel.getFieldGroups();
                    recordCounts = DataModelBuilder.this.originalDataModel.getRecordCounts();
                }

                fields = new Fields() {
                    {
                        if (DataModelBuilder.this.isInitialized()) {
                            for (int fieldIndex = 0; fieldIndex < DataModelBuilder.this.fieldModels.size(); fieldIndex++) {
                                FieldModel fieldModel = DataModelBuilder.this.fieldModels.get(fieldIndex);
                                final Field discoveredField = fieldModel.getField();
                                // Fields are paired by index, which holds because init built
                                // fieldModels by walking this same field list in order. Name,
                                // label, length, sub-role and base-field data come from the source
                                // field; typing comes from the discovered one.
                                final Field originalField = DataModelBuilder.this.originalDataModel.getFields().getField(fieldIndex);

                                addField(new Field() {
                                    {
                                        name = originalField.getName();
                                        measure = discoveredField.getMeasure();
                                        storage = discoveredField.getStorage();
                                        structure = discoveredField.getStructure();
                                        depth = discoveredField.getDepth();
                                        elementCount = discoveredField.getElementCount();
                                        role = discoveredField.getRole();
                                        displayLabel = originalField.getDisplayLabel();
                                        maxStringLength = originalField.getMaxStringLength();
                                        subRole = originalField.getSubRole();
                                        baseField = originalField.getBaseField();
                                        baseFieldContent = originalField.getBaseFieldContent();
                                    }
                                });
                            }
                        }
                    }
                };
            }
        };

        return dataModel.toXmlString();
    }

    /**
     * Each entry is the string form of a property constant followed directly by the format. The
     * set drops duplicates and is empty when no default is configured.
     */
    private Collection<String> getDefaultDateTimeFormats() {
        Set<String> formats = new HashSet<String>();

        String defaultDateFormat = configuration.getDefaultDateFormat();
        if (!StringUtils.isEmpty(defaultDateFormat)) {
            formats.add(ValueConverter.Property.DATE + defaultDateFormat);
        }

        String defaultTimeFormat = configuration.getDefaultTimeFormat();
        if (!StringUtils.isEmpty(defaultTimeFormat)) {
            formats.add(ValueConverter.Property.TIME + defaultTimeFormat);
        }

        String defaultTimestampFormat = configuration.getDefaultTimestampFormat();
        if (!StringUtils.isEmpty(defaultTimestampFormat)) {
            formats.add(ValueConverter.Property.TIMESTAMP + defaultTimestampFormat);
        }
        return formats;
    }

    /**
     * Gives every field its own Properties object and discoverer. Settings are layered in order:
     * first the global values, then the input format's separators and grouping flag, which replace
     * the global ones, then the locale and the collected format list.
     */
    private Map<String, Tuple3<Storage, StorageDiscoverer, InputFormat>> getStorageDiscoverers(DataModel dataModel) {
        Map<String, Tuple3<Storage, StorageDiscoverer, InputFormat>> storageDiscoverers =
            new HashMap<String, Tuple3<Storage, StorageDiscoverer, InputFormat>>();

        // general properties
        String timeZone = configuration.getTimeZone();
        String locale = configuration.getLocale();
        String trimWhitespace = configuration.getTrimWhitespace();
        String decimalSeparator = configuration.getDecimalSeparator();
        String groupingSeparator = configuration.getGroupingSeparator();
        Boolean groupingUsed = configuration.getGroupingUsed();

        Collection<String> defaultDateTimeFormats = getDefaultDateTimeFormats();
        String defaultDateFormat = configuration.getDefaultDateFormat();
        String defaultTimeFormat = configuration.getDefaultTimeFormat();
        String defaultTimestampFormat = configuration.getDefaultTimestampFormat();

        Boolean handleDateTime = configuration.getHandleDatetime();

        Map<String, InputFormat> inputFormats = configuration.getInputFormats();

        for (Field field : dataModel.getFields()) {
            // Formats are gathered in a set, so a pattern named by several sources appears once.
            // The list built from it later has no guaranteed order.
            Set<String> formats = new HashSet<String>();

            // define default date time formats
            formats.addAll(defaultDateTimeFormats);

            String name = field.getName();
            Storage modelStorage = field.getStorage();
            InputFormat inputFormat = inputFormats.get(name);
            Storage initialStorage = getInitialStorage(modelStorage, inputFormat);

            Properties discovererProperties = new Properties();

            // general properties
            ValueConverter.Property.TIME_ZONE.put(discovererProperties, timeZone);
            ValueConverter.Property.TRIM_WHITESPACE.put(discovererProperties, trimWhitespace);
            ValueConverter.Property.DECIMAL_SEPARATOR.put(discovererProperties, decimalSeparator);
            ValueConverter.Property.GROUPING_SEPARATOR.put(discovererProperties, groupingSeparator);
            ValueConverter.Property.GROUPING_USED.put(discovererProperties, groupingUsed);
            ValueConverter.Property.HANDLE_DATETIME.put(discovererProperties, handleDateTime);

            // default format
            String defaultFormat = null;
            // Only date, time and timestamp storage add their plain default format, next to the
            // prefixed copies. For example, a TIMESTAMP field with default timestamp format
            // yyyy-MM-dd HH:mm:ss gets both that plain pattern and its prefixed form.
            switch (initialStorage) {
                case DATE:
                    defaultFormat = defaultDateFormat;
                    break;
                case TIME:
                    defaultFormat = defaultTimeFormat;
                    break;
                case TIMESTAMP:
                    defaultFormat = defaultTimestampFormat;
                    break;
                default:
                    break;
            }

            if (defaultFormat != null) {
                formats.add(defaultFormat);
            }

            if (inputFormat != null) {
                // decimal, grouping separator
                ValueConverter.Property.DECIMAL_SEPARATOR.put(discovererProperties, inputFormat.getDecimalSeparator());
                ValueConverter.Property.GROUPING_SEPARATOR.put(discovererProperties, inputFormat.getGroupingSeparator());

                // grouping used
                ValueConverter.Property.GROUPING_USED.put(discovererProperties, inputFormat.getGroupingUsed());

               // format(s)
               formats.addAll(Arrays.asList(inputFormat.getFormats()));
            }

            // locale & formats
            ValueConverter.Property.LOCALE.put(discovererProperties, locale);
            ValueConverter.Property.FORMATS.put(discovererProperties, new ArrayList<String>(formats));

            StorageDiscoverer storageDiscoverer = new StorageDiscoverer(discovererProperties);
            storageDiscoverers.put(name, new Tuple3<Storage, StorageDiscoverer, InputFormat>(initialStorage, storageDiscoverer, inputFormat));
        }

        // An empty map becomes null. This happens only for a model with no fields, where init
        // never performs a lookup.
        return storageDiscoverers.size() > 0 ? storageDiscoverers : null;
    }

    /**
     * Fields whose model returns no input format are left out, so array positions need not match
     * field positions.
     */
    private Collection<FieldInputFormat> getFieldInputFormats() {
        List<FieldInputFormat> fieldInputFormats = new ArrayList<FieldInputFormat>();

        if (fieldModels != null) {
            for (FieldModel fieldModel : fieldModels) {
                FieldInputFormat fieldInputFormat = fieldModel.getFieldInputFormat();
                if (fieldInputFormat != null) {
                    fieldInputFormats.add(fieldInputFormat);
                }
            }
        }

        return fieldInputFormats;
    }

    /**
     * When normalizing, the format's storage wins only if it compares at least as high as the
     * model's. Otherwise an input format's non-null storage replaces the model's.
     */
    private Storage getInitialStorage(Storage modelStorage, InputFormat inputFormat) {
        if (normalizeDataModel) {
            Storage result = modelStorage;

            // An input format without storage leaves the model's storage, in either mode.
            if (inputFormat != null && inputFormat.getStorage() != null) {
                Storage formatStorage = inputFormat.getStorage();

                if (StorageDiscoverer.compare(modelStorage, formatStorage) <= 0) {
                    result = formatStorage;
                }
            }

            return result;
        }

        // Without normalization the format always wins when it names a storage; for example, a
        // model saying STRING with a format saying DATE yields DATE.
        return inputFormat != null && inputFormat.getStorage() != null ? inputFormat.getStorage() : modelStorage;
    }
}
