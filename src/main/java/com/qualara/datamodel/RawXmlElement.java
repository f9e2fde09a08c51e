package com.qualara.datamodel;

import java.util.ArrayList;
import java.util.List;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

import com.qualara.utilities.format.FormatWriter;

/**
 * An XML element of a data model kept as read (elements, attributes and text) so that it is
 * written back unchanged: the base of the parts of a model that this code passes through
 * without interpreting them (field formats, field groups).
 */
public class RawXmlElement implements FormatWriter<XMLStreamWriter> {

    /** Events: String[] {"S", name, attrName, attrValue, ...}, {"T", text} or {"E"}. */
    private final List<String[]> events = new ArrayList<String[]>();

    /**
     * With no events, getElementName returns null and write writes nothing.
     */
    protected RawXmlElement() {
    }

    /** Captures the element the reader stands on (start tag) up to its end tag. */
    protected RawXmlElement(XMLStreamReader r) throws XMLStreamException {
        // Counts open elements so that nested children with the same name as the outer one do not
        // end the capture early.
        int depth = 0;
        do {
            int ev = r.getEventType();
            if (ev == XMLStreamReader.START_ELEMENT) {
                String[] s = new String[2 + 2 * r.getAttributeCount()];
                s[0] = "S";
                s[1] = r.getLocalName();
                // Only local names are captured; namespaces and prefixes are not kept and are not
                // written back.
                for (int i = 0; i < r.getAttributeCount(); i++) {
                    s[2 + 2 * i] = r.getAttributeLocalName(i);
                    s[3 + 2 * i] = r.getAttributeValue(i);
                }
                events.add(s);
                depth++;
            } else if (ev == XMLStreamReader.END_ELEMENT) {
                events.add(new String[] {"E"});
                // Stops on the end tag that matches the first start tag, so the caller's reader is
                // left on that end tag.
                if (--depth == 0) {
                    break;
                }
            } else if (ev == XMLStreamReader.CHARACTERS || ev == XMLStreamReader.CDATA) {
                // Whitespace-only text, such as indentation, is dropped, so the output's layout
                // can differ from the input.
                if (!r.isWhiteSpace()) {
                    events.add(new String[] {"T", r.getText()});
                }
            }
            // Any other event type (comments, processing instructions) is skipped and not written
            // back.
            r.next();
        } while (true);
    }

    public String getElementName() {
        // The first event is always the start tag of the captured element.
        return events.isEmpty() ? null : events.get(0)[1];
    }

    @Override
    public void write(XMLStreamWriter w) {
        try {
            for (String[] e : events) {
                if ("S".equals(e[0])) {
                    w.writeStartElement(e[1]);
                    for (int i = 2; i < e.length; i += 2) {
                        w.writeAttribute(e[i], e[i + 1]);
                    }
                } else if ("T".equals(e[0])) {
                    w.writeCharacters(e[1]);
                } else {
                    w.writeEndElement();
                }
            }
        } catch (XMLStreamException ex) {
            // write declares no checked exception, so the stream error is rethrown unchecked.
            throw new IllegalStateException(ex);
        }
    }
}
