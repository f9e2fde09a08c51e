package com.qualara.datamodel;

import java.io.StringReader;
import java.io.StringWriter;
import java.util.Arrays;

import javax.xml.stream.XMLInputFactory;
import javax.xml.stream.XMLOutputFactory;
import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

import com.qualara.datamodel.dataSummaries.DatasetSummaries;
import com.qualara.utilities.format.FormatReader;
import com.qualara.utilities.format.FormatWriter;
import com.qualara.utilities.functional.Function1;
import com.qualara.utilities.graph.PropertyGraph;

/**
 * Describes the records of a data set: its fields and, optionally, record counts, data
 * summaries, field formats and field groups, and a builder of meta graphs (for example a
 * taxonomy). It is read from and written to XML:
 * {@code <DataModel><Fields caseSensitive=".." count=".."><Field name=".." measure=".."
 * storage=".." structure=".." .../>...</Fields>...</DataModel>}.
 */
public class DataModel implements FormatWriter<XMLStreamWriter>, FormatReader<XMLStreamReader> {

    /** Builds named meta graphs (such as "taxonomy") that belong to a data model. */
    public interface MetaGraphBuilder {
        PropertyGraph build(String name);
    }

    /**
     * Only fields starts non-null; the other parts are null when absent from the model.
     */
    protected Fields fields = new Fields();
    protected DatasetSummaries dataSummaries;
    protected FieldFormats fieldFormats;
    protected FieldGroups fieldGroups;
    protected RecordCounts recordCounts;
    protected MetaGraphBuilder metaGraphBuilder;

    public DataModel() {
    }

    public DataModel(Fields fields) {
        this.fields = fields;
    }

    /** A copy sharing the (immutable) parts of the given model. */
    public DataModel(DataModel dm) {
        fields = dm.fields;
        dataSummaries = dm.dataSummaries;
        fieldFormats = dm.fieldFormats;
        fieldGroups = dm.fieldGroups;
        recordCounts = dm.recordCounts;
        metaGraphBuilder = dm.metaGraphBuilder;
    }

    public Fields getFields() { return fields; }
    public DatasetSummaries getDataSummaries() { return dataSummaries; }
    public FieldFormats getFieldFormats() { return fieldFormats; }
    public FieldGroups getFieldGroups() { return fieldGroups; }
    public RecordCounts getRecordCounts() { return recordCounts; }
    public MetaGraphBuilder getMetaGraphBuilder() { return metaGraphBuilder; }

    /** The named meta graph, or null when the model has no builder or the graph is unknown. */
    public PropertyGraph getMetaGraph(String name) {
        return metaGraphBuilder == null ? null : metaGraphBuilder.build(name);
    }

    /** A model with the same parts but only the fields for which the filter gives true. */
    public DataModel filterFields(Function1<Field, Boolean> filter) {
        // Keeps the source's case sensitivity so name lookups in the result behave as before.
        Fields.Builder fb = new Fields.Builder().setCaseSensitive(fields.isCaseSensitive());
        for (Field f : fields) {
            // A null result from the filter drops the field, just as false does.
            if (Boolean.TRUE.equals(filter.apply(f))) {
                fb.addField(f);
            }
        }
        // Builder(this) carries the summaries, formats, groups, counts and meta graph builder over
        // unchanged.
        return new Builder(this).setFields(fb.build()).build();
    }

    /** A model with the given fields appended after the existing ones. */
    public DataModel withFields(Field... newFields) {
        // A new field named like an existing one hides it in name lookups, because the later
        // position wins.
        return new Builder(this).setFields(new Fields.Builder(fields).addFields(Arrays.asList(newFields)).build()).build();
    }

    /** Replaces the content of this model with the model read from the XML text. */
    public void fromXMLString(String xml) {
        try {
            XMLStreamReader r = XMLInputFactory.newInstance().createXMLStreamReader(new StringReader(xml));
            // Skips the prolog, comments and whitespace so that read() starts on the root element.
            while (r.hasNext() && r.next() != XMLStreamReader.START_ELEMENT) {
                // skip to the root element
            }
            read(r);
            r.close();
        } catch (XMLStreamException e) {
            throw new IllegalArgumentException("Invalid data model XML", e);
        }
    }

    public String toXmlString() {
        StringWriter sw = new StringWriter();
        try {
            XMLStreamWriter w = XMLOutputFactory.newInstance().createXMLStreamWriter(sw);
            write(w);
            w.flush();
            w.close();
        } catch (XMLStreamException e) {
            throw new IllegalStateException(e);
        }
        return sw.toString();
    }

    /** Reads a DataModel element; the reader stands on its start tag and is left on its end tag. */
    @Override
    public void read(XMLStreamReader r) {
        try {
            // Lets callers pass a reader still positioned before the start tag.
            while (r.getEventType() != XMLStreamReader.START_ELEMENT) {
                r.next();
            }
            // Parts absent from the XML must not survive from the previous content. The meta graph
            // builder is not in the XML and is kept.
            fields = new Fields();
            dataSummaries = null;
            fieldFormats = null;
            fieldGroups = null;
            recordCounts = null;
            // Child readers consume their own end tags, so the first end tag seen here is the
            // DataModel's own.
            while (r.hasNext()) {
                int ev = r.next();
                if (ev == XMLStreamReader.START_ELEMENT) {
                    String n = r.getLocalName();
                    if ("Fields".equals(n)) {
                        fields = Fields.read(r);
                    } else if ("FieldFormats".equals(n)) {
                        fieldFormats = new FieldFormats(r);
                    } else if ("FieldGroups".equals(n)) {
                        fieldGroups = new FieldGroups(r);
                    } else if ("RecordCounts".equals(n)) {
                        recordCounts = RecordCounts.read(r);
                    } else if ("DataSummaries".equals(n)) {
                        dataSummaries = new DatasetSummaries();
                        dataSummaries.read(r);
                    } else {
                        new RawXmlElement(r) { }; // skips an unknown element
                    }
                } else if (ev == XMLStreamReader.END_ELEMENT) {
                    break;
                }
            }
        } catch (XMLStreamException e) {
            throw new IllegalArgumentException("Invalid data model XML", e);
        }
    }

    @Override
    public void write(XMLStreamWriter w) {
        try {
            w.writeStartElement("DataModel");
            // Elements are written in this order and absent parts are left out. read() accepts
            // them in any order.
            for (FormatWriter<XMLStreamWriter> part : Arrays.<FormatWriter<XMLStreamWriter>>asList(
                    fieldFormats, fieldGroups, recordCounts, fields, dataSummaries)) {
                if (part != null) {
                    part.write(w);
                }
            }
            w.writeEndElement();
        } catch (XMLStreamException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public boolean equals(Object o) {
        // Equality and hashCode look only at the printed fields; summaries, formats, groups,
        // counts and the graph builder are ignored. Two models with null fields are equal.
        return o instanceof DataModel && String.valueOf(fields).equals(String.valueOf(((DataModel) o).fields));
    }

    @Override
    public int hashCode() {
        return String.valueOf(fields).hashCode();
    }

    @Override
    public String toString() {
        return "DataModel" + fields;
    }

    /** Builds a data model, starting empty or from a copy of another model. */
    public static class Builder {
        private final DataModel dm;

        public Builder() {
            dm = new DataModel();
        }

        public Builder(DataModel model) {
            dm = new DataModel(model);
        }

        public Builder setFields(Fields fields) { dm.fields = fields; return this; }
        public Builder setDataSummaries(DatasetSummaries v) { dm.dataSummaries = v; return this; }
        public Builder setFieldFormats(FieldFormats v) { dm.fieldFormats = v; return this; }
        public Builder setFieldGroups(FieldGroups v) { dm.fieldGroups = v; return this; }
        public Builder setRecordCounts(RecordCounts v) { dm.recordCounts = v; return this; }
        public Builder setMetaGraphBuilder(MetaGraphBuilder v) { dm.metaGraphBuilder = v; return this; }

        public DataModel build() {
            // Returns a copy, so setters called afterwards do not change models already built.
            return new DataModel(dm);
        }
    }
}
