package com.qualara.datamodel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

import com.qualara.utilities.format.FormatWriter;

/**
 * The ordered fields of a data model, looked up by position or by name. Names are matched
 * exactly when the fields are case sensitive (the default), else ignoring case.
 */
public class Fields implements Iterable<Field>, FormatWriter<XMLStreamWriter> {

    private final List<Field> fields = new ArrayList<Field>();
    /**
     * Maps the lookup key of each name to its position; only addField fills it.
     */
    private final Map<String, Integer> positions = new HashMap<String, Integer>();
    protected boolean isCaseSensitive = true;

    public Fields() {
    }

    /** Adds a field at the end; a field of the same name as an earlier one hides it in lookups. */
    protected void addField(Field field) {
        fields.add(field);
        // A later field with the same key replaces the earlier position, so lookups find the last
        // one.
        positions.put(key(field.getName()), fields.size() - 1);
    }

    private String key(String name) {
        // Case-insensitive keys are lower-cased with Locale.ROOT: "Age" and "AGE" both give "age".
        // A null name stays null and is itself a key.
        return name == null || isCaseSensitive ? name : name.toLowerCase(Locale.ROOT);
    }

    public int getNumberOfFields() {
        return fields.size();
    }

    public Field getField(int pos) {
        // Throws IndexOutOfBoundsException outside 0 to size-1.
        return fields.get(pos);
    }

    public Field getField(Integer pos) {
        return pos == null ? null : fields.get(pos);
    }

    /** The field of the given name, or null. */
    public Field getField(String name) {
        Integer pos = getFieldPos(name);
        return pos == null ? null : fields.get(pos);
    }

    /** The position of the named field, or null when there is none. */
    public Integer getFieldPos(String name) {
        return positions.get(key(name));
    }

    public boolean isCaseSensitive() {
        return isCaseSensitive;
    }

    public List<Field> asList() {
        return Collections.unmodifiableList(fields);
    }

    @Override
    public Iterator<Field> iterator() {
        return asList().iterator();
    }

    @Override
    public void write(XMLStreamWriter w) {
        try {
            w.writeStartElement("Fields");
            w.writeAttribute("caseSensitive", String.valueOf(isCaseSensitive));
            w.writeAttribute("count", String.valueOf(fields.size()));
            for (Field f : fields) {
                f.write(w);
            }
            w.writeEndElement();
        } catch (XMLStreamException e) {
            throw new IllegalStateException(e);
        }
    }

    /** Reads a Fields element; the reader stands on its start tag and is left on its end tag. */
    static Fields read(XMLStreamReader r) throws XMLStreamException {
        // Only the exact text "false" turns case sensitivity off; an absent or any other value
        // keeps it on. The count attribute is not read.
        Builder b = new Builder().setCaseSensitive(!"false".equals(r.getAttributeValue(null, "caseSensitive")));
        while (r.hasNext()) {
            int ev = r.next();
            if (ev == XMLStreamReader.START_ELEMENT && "Field".equals(r.getLocalName())) {
                b.addField(Field.read(r));
            } else if (ev == XMLStreamReader.END_ELEMENT && "Fields".equals(r.getLocalName())) {
                break;
            }
        }
        return b.build();
    }

    @Override
    public boolean equals(Object o) {
        // Compares fields in order; case sensitivity is not compared.
        return o instanceof Fields && fields.equals(((Fields) o).fields);
    }

    @Override
    public int hashCode() {
        return fields.hashCode();
    }

    @Override
    public String toString() {
        return fields.toString();
    }

    /** Builds a Fields; fields keep the order they were added in. */
    public static class Builder {
        private final List<Field> list = new ArrayList<Field>();
        private boolean isCaseSensitive = true;

        public Builder() {
        }

        public Builder(Fields fields) {
            if (fields != null) {
                isCaseSensitive = fields.isCaseSensitive();
                for (Field f : fields) {
                    list.add(f);
                }
            }
        }

        public Builder addField(Field field) {
            list.add(field);
            return this;
        }

        public Builder addFields(Iterable<Field> fields) {
            for (Field f : fields) {
                list.add(f);
            }
            return this;
        }

        public Builder setCaseSensitive(boolean isCaseSensitive) {
            this.isCaseSensitive = isCaseSensitive;
            return this;
        }

        public Fields build() {
            Fields fs = new Fields();
            // Must be set before the fields are added, because each key is computed when its field
            // is added.
            fs.isCaseSensitive = isCaseSensitive;
            for (Field f : list) {
                fs.addField(f);
            }
            return fs;
        }
    }
}
