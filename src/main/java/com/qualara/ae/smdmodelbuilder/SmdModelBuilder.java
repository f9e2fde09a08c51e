/*
 * Collects per-field statistics from a stream of records, then turns each field's statistics into
 * a usage and an aggregate and writes both as XML. The constructor creates one FieldProfile per
 * data-model field and reads the extension overrides. process feeds value i of each record to
 * profile i. postProcess runs inference, then applies overrides, then writes the model and report
 * strings, then blocks further records. The profiles, the extension entries and the record count
 * are shared state that both XML writers read.
 */
package com.qualara.ae.smdmodelbuilder;

import com.qualara.ac.smdModel.i18n.Messages;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Measure;
import com.qualara.datamodel.Storage;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.Record;
import com.qualara.utilities.i18n.LocException;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Properties;
import java.util.Set;
import java.util.regex.Pattern;

import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamWriter;

/**
 * Builds smart metadata for a data set: from the data model and a sample of the records it
 * profiles every field (count, missing values, distinct values, range, length) and infers how a
 * reporting model uses it: as an identifier (aggregated by count), a measure (aggregated by total
 * or average) or an attribute (not aggregated). The result is a model (one query subject with a
 * query item per field) and a report (the profile of each field and why its usage was chosen).
 * <p>
 * Extension files (*.properties in the EXTENSION_DIR directory) override the inferred metadata
 * per field: "FIELD.usage" (identifier, attribute or fact), "FIELD.regularAggregate" and
 * "FIELD.label".
 * <p>
 * Use: process each record, then postProcess once, then read getModel and getReport.
 */
public class SmdModelBuilder {

    public static final String USAGE_IDENTIFIER = "identifier";

    public static final String USAGE_ATTRIBUTE = "attribute";

    public static final String USAGE_FACT = "fact";

    /** Distinct values are tracked up to this many per field. */
    static final int DISTINCT_LIMIT = 1000;

    /**
     * Matches a whole name that ends in an identifier word. One form uses any case after a
     * separator ("customer_id", "ORDER-NO", or just "key"). The other is camel case after a
     * lowercase letter ("customerId", "orderNumber"). "valid" does not match, because its "id" is
     * lowercase and follows no separator.
     */
    private static final Pattern ID_NAME = Pattern.compile("(?i:(.*[_ .-])?(id|key|code|no|number))|.*[a-z](Id|ID|Key|Code|No|Number)");

    /**
     * Matches a name that contains a rate-like word as a whole token. The token may be set off by
     * _, space, dot or dash in any case ("unit_price", "avg.score"), or camel-cased ("unitPrice",
     * "scoreAvg"). "page" does not match. Fact fields that match are averaged rather than
     * totalled.
     */
    private static final Pattern AVERAGE_NAME = Pattern.compile("(?i:(.*[_ .-])?(rate|ratio|pct|percent|percentage|avg|average|mean|price|age|score|temperature)([_ .-].*)?)"
            + "|(.*[a-z])?(Rate|Ratio|Pct|Percent|Percentage|Avg|Average|Mean|Price|Age|Score|Temperature)([A-Z_ .-].*)?");

    private final DataModel dataModel;

    private final Properties configuration;

    private final Properties extensions = new Properties();

    private final List<String> extensionFiles = new ArrayList<String>();

    /**
     * One profile per data-model field, in field-index order; process fills profiles[i] from
     * record field i.
     */
    private final FieldProfile[] profiles;

    private long recordCount = 0;

    /**
     * Set at the end of postProcess; once it is true, process refuses records so the written
     * documents stay in step with the profiles.
     */
    private boolean postProcessed = false;

    private String model;

    private String report;

    /**
     * @param dataModel the data model of the records
     * @param configuration the configuration (SmdProperty keys); may be null
     */
    public SmdModelBuilder(DataModel dataModel, Properties configuration) {
        if (dataModel == null || dataModel.getFields() == null) {
            throw new LocException(Messages.INVALID_INPUT_DATA_MODEL);
        }
        this.dataModel = dataModel;
        // A null configuration becomes an empty one, so every SmdProperty lookup falls back to its
        // default.
        this.configuration = configuration == null ? new Properties() : configuration;
        int n = dataModel.getFields().getNumberOfFields();
        profiles = new FieldProfile[n];
        for (int i = 0; i < n; i++) {
            profiles[i] = new FieldProfile(dataModel.getFields().getField(i));
        }
        // Extensions are read once, here, so postProcess sees only the files present at
        // construction.
        loadExtensions();
    }

    /** Reads the extension files, in name order (a later file overrides an earlier one). */
    private void loadExtensions() {
        String dir = SmdProperty.EXTENSION_DIR.get(configuration);
        if (dir == null) {
            return;
        }
        // listFiles gives null when the path is not a readable directory; that is treated as
        // having no extensions.
        File[] files = new File(dir).listFiles();
        if (files == null) {
            return;
        }
        // File sorts by pathname, and each load writes into the same Properties, so for a key such
        // as "price.label" in both a.properties and b.properties, the value from b wins.
        Arrays.sort(files);
        for (File f : files) {
            // Subdirectories and files with other suffixes are skipped; a file name is recorded
            // for the report only after it loads successfully.
            if (f.isFile() && f.getName().endsWith(".properties")) {
                InputStream in = null;
                try {
                    in = new FileInputStream(f);
                    extensions.load(in);
                    extensionFiles.add(f.getName());
                } catch (IOException e) {
                    throw new LocException(Messages.IO_ERROR_OCCURED, e);
                } finally {
                    if (in != null) {
                        try {
                            // A failed close is ignored, since the properties are already loaded
                            // or a load error is already being thrown.
                            in.close();
                        } catch (IOException e) {
                            // nothing more to do
                        }
                    }
                }
            }
        }
    }

    /**
     * Adds a record to the profiles.
     *
     * @throws LocException when the record does not fit the data model
     */
    public void process(Record record) throws LocException {
        if (postProcessed) {
            throw new IllegalStateException("postProcess has been called");
        }
        // The record is checked before any profile changes, so a rejected record leaves the
        // statistics untouched; extra trailing fields are accepted and ignored.
        if (record == null || record.getNumFields() < profiles.length) {
            throw new LocException(Messages.INVALID_INPUT_DATA_MODEL);
        }
        for (int i = 0; i < profiles.length; i++) {
            profiles[i].add(record.getField(i));
        }
        // Counts every accepted record, even one whose values are all missing.
        recordCount++;
    }

    /** Infers the usage of each field and builds the model and the report. */
    public void postProcess() {
        // Defaults to 24, and an unparsable setting also falls back to 24.
        int maxCategories = SmdProperty.MAX_CATEGORIES.getInt(configuration);
        for (FieldProfile p : profiles) {
            p.infer(maxCategories);
            // Overrides are applied after inference so that they win over it field by field.
            applyExtensions(p);
        }
        try {
            model = writeModel();
            report = writeReport();
        } catch (XMLStreamException e) {
            throw new LocException(Messages.INTERNAL_ERROR_OCCURED, e);
        }
        postProcessed = true;
    }

    private void applyExtensions(FieldProfile p) {
        String name = p.field.getName();
        // A usage override recomputes the aggregate from the new usage: "salary.usage=fact" gives
        // total, "avg_salary.usage=fact" gives average. Identifier gives count, and any other
        // value gives none. The value is trimmed but compared case-sensitively, so "Fact" gets
        // none.
        String usage = extensions.getProperty(name + ".usage");
        if (usage != null) {
            p.usage = usage.trim();
            p.reason = "extension";
            // an aggregate that no longer fits the new usage is inferred anew
            p.regularAggregate = USAGE_IDENTIFIER.equals(p.usage) ? "count"
                    : USAGE_FACT.equals(p.usage) ? (AVERAGE_NAME.matcher(name).matches() ? "average" : "total") : "none";
        }
        // Applied last, so an explicit aggregate beats both the inferred one and the one derived
        // from a usage override.
        String aggregate = extensions.getProperty(name + ".regularAggregate");
        if (aggregate != null) {
            p.regularAggregate = aggregate.trim();
        }
        // Reset on every call; it is null without an entry, which lets writeModel fall back to the
        // field's display label.
        p.label = extensions.getProperty(name + ".label");
    }

    /** The model XML; null before postProcess. */
    public String getModel() {
        return model;
    }

    /** The report XML; null before postProcess. */
    public String getReport() {
        return report;
    }

    /** The number of records processed. */
    public long getRecordCount() {
        return recordCount;
    }

    private String writeModel() throws XMLStreamException {
        StringWriter sw = new StringWriter();
        // Writes into a StringWriter, so the "UTF-8" in the declaration only labels the text; the
        // result is a Java string.
        XMLStreamWriter w = XMLOutputFactory.newInstance().createXMLStreamWriter(sw);
        String name = SmdProperty.MODEL_NAME.get(configuration);
        w.writeStartDocument("UTF-8", "1.0");
        w.writeStartElement("smdModel");
        // The same configured name is used for the model and for its single query subject.
        w.writeAttribute("name", name);
        w.writeStartElement("querySubject");
        w.writeAttribute("name", name);
        for (FieldProfile p : profiles) {
            w.writeStartElement("queryItem");
            w.writeAttribute("name", p.field.getName());
            if (p.label != null) {
                w.writeAttribute("label", p.label);
            } else if (p.field.getDisplayLabel() != null) {
                w.writeAttribute("label", p.field.getDisplayLabel());
            }
            w.writeAttribute("dataType", dataType(p.field.getStorage()));
            w.writeAttribute("usage", p.usage);
            w.writeAttribute("regularAggregate", p.regularAggregate);
            w.writeEndElement();
        }
        w.writeEndElement();
        w.writeEndElement();
        w.writeEndDocument();
        w.close();
        return sw.toString();
    }

    private String writeReport() throws XMLStreamException {
        StringWriter sw = new StringWriter();
        XMLStreamWriter w = XMLOutputFactory.newInstance().createXMLStreamWriter(sw);
        w.writeStartDocument("UTF-8", "1.0");
        w.writeStartElement("smdReport");
        w.writeAttribute("records", String.valueOf(recordCount));
        w.writeAttribute("fields", String.valueOf(profiles.length));
        // One element per successfully loaded file, in load order, so a reader can see which
        // overrides were in effect.
        for (String f : extensionFiles) {
            w.writeStartElement("extension");
            w.writeAttribute("file", f);
            w.writeEndElement();
        }
        for (FieldProfile p : profiles) {
            w.writeStartElement("field");
            w.writeAttribute("name", p.field.getName());
            w.writeAttribute("storage", p.field.getStorage() == null ? "unknown" : p.field.getStorage().value());
            w.writeAttribute("measure", p.field.getMeasure() == null ? "unknown" : p.field.getMeasure().value());
            w.writeAttribute("count", String.valueOf(p.count));
            w.writeAttribute("missing", String.valueOf(p.missing));
            // After overflow the set was cleared, so only "1000+" can be reported.
            w.writeAttribute("distinct", p.distinctOverflow ? DISTINCT_LIMIT + "+" : String.valueOf(p.distinct.size()));
            if (p.numeric > 0) {
                w.writeAttribute("min", String.valueOf(p.min));
                w.writeAttribute("max", String.valueOf(p.max));
                // The mean is over numeric values only. For example, values 2, 4 and 9 give 15 / 3
                // = 5.0. Missing values and non-numbers do not count.
                w.writeAttribute("mean", String.valueOf(p.sum / p.numeric));
            }
            // A maxLength of -1 means no String value was seen, so the attribute is left out.
            if (p.maxLength >= 0) {
                w.writeAttribute("maxLength", String.valueOf(p.maxLength));
            }
            w.writeAttribute("usage", p.usage);
            w.writeAttribute("regularAggregate", p.regularAggregate);
            w.writeAttribute("reason", p.reason);
            w.writeEndElement();
        }
        w.writeEndElement();
        w.writeEndDocument();
        w.close();
        return sw.toString();
    }

    /** The data type of a query item for the storage. */
    static String dataType(Storage storage) {
        // Null storage, and any storage not listed below, maps to "unknown".
        if (storage == null) {
            return "unknown";
        }
        switch (storage) {
        case INT:
            return "int64";
        case REAL:
            return "double";
        case STRING:
            return "varchar";
        case DATE:
            return "date";
        case TIME:
            return "time";
        case TIMESTAMP:
            return "timestamp";
        default:
            return "unknown";
        }
    }

    /** The profile of one field and the usage inferred from it. */
    private static final class FieldProfile {
        final Field field;
        /**
         * Counts values that are present; missing counts null DataVal objects and DataVals whose
         * isNull() is true.
         */
        long count = 0;
        long missing = 0;
        final Set<String> distinct = new HashSet<String>();
        boolean distinctOverflow = false;
        long numeric = 0;
        /**
         * Starting at the infinities lets the first numeric value replace both bounds.
         */
        double min = Double.POSITIVE_INFINITY;
        double max = Double.NEGATIVE_INFINITY;
        double sum = 0;
        int maxLength = -1;
        String usage;
        String regularAggregate;
        String reason;
        String label;

        FieldProfile(Field field) {
            this.field = field;
        }

        void add(DataVal v) {
            if (v == null || v.isNull()) {
                missing++;
                return;
            }
            count++;
            Object o = v.getUnderlyingValue();
            // On the 1001st distinct string form the set is cleared and tracking stops, which
            // bounds memory; distinctOverflow then stands for "too many".
            if (!distinctOverflow) {
                distinct.add(String.valueOf(o));
                if (distinct.size() > DISTINCT_LIMIT) {
                    distinctOverflow = true;
                    distinct.clear();
                }
            }
            // Range and sum are kept only for Number values in INT or REAL fields; a Number in any
            // other storage adds nothing here.
            if (o instanceof Number && (field.getStorage() == Storage.INT || field.getStorage() == Storage.REAL)) {
                double d = ((Number) o).doubleValue();
                numeric++;
                min = Math.min(min, d);
                max = Math.max(max, d);
                sum += d;
            } else if (o instanceof String) {
                maxLength = Math.max(maxLength, ((String) o).length());
            }
        }

        boolean isUnique() {
            // Needs at least two values, no missing ones, and no repeated string form. For
            // example, 5 values with 5 distinct forms is unique, while a single record or any null
            // is not.
            return !distinctOverflow && count > 1 && missing == 0 && distinct.size() == count;
        }

        /**
         * Rules are tried in order and the first match wins. Date, time or timestamp becomes an
         * attribute. INT or STRING that is not continuous becomes an identifier by name, or else
         * by unique values. A continuous number becomes a fact. A number with a null, unknown or
         * typeless measure and more than maxCategories distinct values becomes a fact. Anything
         * else becomes an attribute.
         */
        void infer(int maxCategories) {
            Storage s = field.getStorage();
            Measure m = field.getMeasure();
            String name = field.getName();
            boolean isNumber = s == Storage.INT || s == Storage.REAL;
            // For example, take an INT field "quantity" with an unknown measure and 30 distinct
            // values over 500 records. With maxCategories 24 it becomes a fact with total; with
            // only 10 distinct values it becomes a "categorical" attribute.
            if (s == Storage.DATE || s == Storage.TIME || s == Storage.TIMESTAMP) {
                set(USAGE_ATTRIBUTE, "none", "date or time");
            } else if ((s == Storage.INT || s == Storage.STRING) && m != Measure.CONTINUOUS && ID_NAME.matcher(name).matches()) {
                set(USAGE_IDENTIFIER, "count", "identifier name");
            } else if ((s == Storage.INT || s == Storage.STRING) && m != Measure.CONTINUOUS && isUnique()) {
                set(USAGE_IDENTIFIER, "count", "unique values");
            } else if (isNumber && m == Measure.CONTINUOUS) {
                set(USAGE_FACT, AVERAGE_NAME.matcher(name).matches() ? "average" : "total", "continuous");
            } else if (isNumber && (m == null || m == Measure.UNKNONWN || m == Measure.TYPELESS)
                    && (distinctOverflow || distinct.size() > maxCategories)) {
                set(USAGE_FACT, AVERAGE_NAME.matcher(name).matches() ? "average" : "total", "many values");
            } else {
                set(USAGE_ATTRIBUTE, "none", isNumber ? "categorical" : "text");
            }
        }

        private void set(String usage, String regularAggregate, String reason) {
            this.usage = usage;
            this.regularAggregate = regularAggregate;
            this.reason = reason;
        }
    }
}
