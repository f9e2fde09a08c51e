/*
 * Reads and writes the per-field summaries of a data set as XML. read() skips forward to the
 * DataSummaries start tag and walks the events after it, creating a FieldSummary for each
 * FieldSummary tag and attaching ContinuousStatistics and Percentile data to the latest one. It
 * then replaces fieldSummaries with the built list. write() emits the same structure from
 * fieldSummaries and leaves out every attribute whose value is null.
 */
package com.qualara.datamodel.dataSummaries;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

import com.qualara.utilities.format.FormatReader;
import com.qualara.utilities.format.FormatWriter;

/**
 * Summaries of a data set, written in a data model as
 * {@code <DataSummaries><FieldSummary fieldName=".." validCount=".." ...><ContinuousStatistics
 * mean=".." variance=".." minimum=".." maximum=".."><Percentile percent=".." value=".."/>...
 * </ContinuousStatistics></FieldSummary>...</DataSummaries>}.
 */
public class DatasetSummaries implements FormatWriter<XMLStreamWriter>, FormatReader<XMLStreamReader> {

    /**
     * Starts empty, so calling write() before any read() gives an empty DataSummaries element.
     */
    protected FieldSummaries fieldSummaries = new FieldSummaries();

    public FieldSummaries getFieldSummaries() {
        return fieldSummaries;
    }

    /** Reads a DataSummaries element; the reader stands on (or before) its start tag. */
    @Override
    public void read(XMLStreamReader r) {
        try {
            // Events before the DataSummaries start tag are skipped. The reader must reach one,
            // since this loop has no end-of-document check.
            while (!(r.isStartElement() && "DataSummaries".equals(r.getLocalName()))) {
                r.next();
            }
            FieldSummaries.Builder fsb = new FieldSummaries.Builder();
            // fs and cs track the latest FieldSummary and ContinuousStatistics so that nested
            // children attach to them. They are not cleared at end tags, so a Percentile after a
            // ContinuousStatistics end tag still goes to the last statistics read.
            FieldSummary fs = null;
            ContinuousStat cs = null;
            while (r.hasNext()) {
                int ev = r.next();
                if (ev == XMLStreamReader.START_ELEMENT) {
                    String n = r.getLocalName();
                    if ("FieldSummary".equals(n)) {
                        // The summary is added to the builder at once; its later child elements
                        // still land on this same object.
                        fs = new FieldSummary();
                        fs.fieldName = r.getAttributeValue(null, "fieldName");
                        fs.validCount = dbl(r, "validCount");
                        fs.missingCount = dbl(r, "missingCount");
                        fs.invalidCount = dbl(r, "invalidCount");
                        fs.unweightedValid = lng(r, "unweightedValid");
                        fs.unweightedMissing = lng(r, "unweightedMissing");
                        fs.unweightedInvalid = lng(r, "unweightedInvalid");
                        fsb.addFieldSummary(fs);
                    } else if ("ContinuousStatistics".equals(n) && fs != null) {
                        cs = new ContinuousStat();
                        cs.mean = dbl(r, "mean");
                        cs.variance = dbl(r, "variance");
                        cs.stdDev = dbl(r, "stdDev");
                        cs.minimum = dbl(r, "minimum");
                        cs.maximum = dbl(r, "maximum");
                        fs.continuousStatisticsExt = cs;
                    } else if ("Percentile".equals(n) && cs != null) {
                        // The percentile map is created lazily, so statistics without Percentile
                        // children keep percentiles null, and write() then emits no Percentile
                        // elements.
                        if (cs.percentiles == null) {
                            cs.percentiles = new Percentiles();
                        }
                        // The TreeMap keeps percentiles sorted by percent, and a repeated percent
                        // overwrites the earlier value. For example, percent 50 read twice keeps
                        // only the second value.
                        cs.percentiles.values.put(dbl(r, "percent"), dbl(r, "value"));
                    }
                } else if (ev == XMLStreamReader.END_ELEMENT && "DataSummaries".equals(r.getLocalName())) {
                    // Stops at the DataSummaries end tag and leaves the reader on it; other end
                    // tags are passed over.
                    break;
                }
            }
            // fieldSummaries is replaced only after a full pass, so an exception leaves the
            // previous value in place.
            fieldSummaries = fsb.build();
        } catch (XMLStreamException e) {
            throw new IllegalArgumentException("Invalid data summaries XML", e);
        }
    }

    /**
     * Parses an optional attribute of the current start tag: absent gives null, and "2.5" gives
     * 2.5.
     */
    private static Double dbl(XMLStreamReader r, String a) {
        String s = r.getAttributeValue(null, a);
        return s == null ? null : Double.valueOf(s);
    }

    private static Long lng(XMLStreamReader r, String a) {
        String s = r.getAttributeValue(null, a);
        return s == null ? null : Long.valueOf(s);
    }

    @Override
    public void write(XMLStreamWriter w) {
        try {
            w.writeStartElement("DataSummaries");
            for (FieldSummary fs : fieldSummaries) {
                w.writeStartElement("FieldSummary");
                attr(w, "fieldName", fs.fieldName);
                attr(w, "validCount", fs.validCount);
                attr(w, "missingCount", fs.missingCount);
                attr(w, "invalidCount", fs.invalidCount);
                attr(w, "unweightedValid", fs.unweightedValid);
                attr(w, "unweightedMissing", fs.unweightedMissing);
                attr(w, "unweightedInvalid", fs.unweightedInvalid);
                ContinuousStat cs = fs.continuousStatisticsExt;
                if (cs != null) {
                    w.writeStartElement("ContinuousStatistics");
                    attr(w, "mean", cs.mean);
                    attr(w, "variance", cs.variance);
                    attr(w, "stdDev", cs.stdDev);
                    attr(w, "minimum", cs.minimum);
                    attr(w, "maximum", cs.maximum);
                    if (cs.percentiles != null) {
                        for (java.util.Map.Entry<Double, Double> e : cs.percentiles.values.entrySet()) {
                            // An empty element is used so that the attributes written next belong
                            // to it and no end tag is needed.
                            w.writeEmptyElement("Percentile");
                            attr(w, "percent", e.getKey());
                            attr(w, "value", e.getValue());
                        }
                    }
                    w.writeEndElement();
                }
                w.writeEndElement();
            }
            w.writeEndElement();
        } catch (XMLStreamException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Null values are skipped, so an attribute absent on read stays absent on write. Numbers come
     * from toString, so a Double read from "1" is written back as "1.0".
     */
    private static void attr(XMLStreamWriter w, String n, Object v) throws XMLStreamException {
        if (v != null) {
            w.writeAttribute(n, v.toString());
        }
    }
}
