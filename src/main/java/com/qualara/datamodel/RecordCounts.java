/*
 * Holds three optional record counts and moves them to and from a RecordCounts XML element.
 * write() emits each count as an attribute through Field.attr, passing null for an absent one.
 * read() takes the attributes from the reader's current start tag, then consumes the element up to
 * its end tag and parses each value that is present.
 */
package com.qualara.datamodel;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

import com.qualara.utilities.format.FormatWriter;

/**
 * Record counts of a data set: the weighted and unweighted numbers of records used and the
 * number of records dropped (for example for missing values). Absent counts are null.
 */
public class RecordCounts implements FormatWriter<XMLStreamWriter> {

    protected Double weightedCounts;
    protected Long unweightedCounts;
    protected Long droppedCount;

    public RecordCounts() {
    }

    public RecordCounts(Double weightedCounts, Long unweightedCounts, Long droppedCount) {
        this.weightedCounts = weightedCounts;
        this.unweightedCounts = unweightedCounts;
        this.droppedCount = droppedCount;
    }

    public Double getWeightedCounts() { return weightedCounts; }
    public Long getUnweightedCounts() { return unweightedCounts; }
    public Long getDroppedCount() { return droppedCount; }

    @Override
    public void write(XMLStreamWriter w) {
        try {
            w.writeStartElement("RecordCounts");
            Field.attr(w, "weightedCounts", weightedCounts == null ? null : weightedCounts.toString());
            Field.attr(w, "unweightedCounts", unweightedCounts == null ? null : unweightedCounts.toString());
            Field.attr(w, "droppedCount", droppedCount == null ? null : droppedCount.toString());
            w.writeEndElement();
        } catch (XMLStreamException e) {
            // XML stream errors are rethrown unchecked because write() declares no checked
            // exceptions.
            throw new IllegalStateException(e);
        }
    }

    /**
     * The reader must stand on the RecordCounts start tag. The attributes are read first because
     * capturing the element moves the reader past that tag.
     */
    static RecordCounts read(XMLStreamReader r) throws XMLStreamException {
        String w = r.getAttributeValue(null, "weightedCounts");
        String u = r.getAttributeValue(null, "unweightedCounts");
        String d = r.getAttributeValue(null, "droppedCount");
        // The capture is thrown away; building it only moves the reader to the element's end tag,
        // so the caller carries on after this element.
        new RawXmlElement(r) { }; // skips to the end tag
        // Text that is not a valid number throws NumberFormatException. For example,
        // droppedCount="3" gives 3L, while a missing attribute gives null.
        return new RecordCounts(w == null ? null : Double.valueOf(w), u == null ? null : Long.valueOf(u),
                d == null ? null : Long.valueOf(d));
    }
}
