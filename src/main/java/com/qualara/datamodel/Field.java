/*
 * Holds the metadata of one field and converts it to and from a Field XML element. write emits
 * each member as an attribute and skips null ones; read restores the attributes, falling back to
 * the initializer's defaults for absent or unrecognised enum values. write puts out no child
 * elements and read skips any it finds, so baseField and baseFieldContent do not survive a round
 * trip. isUserMissing checks a value against the missing values held in baseFieldContent. The
 * Builder edits a private working Field and returns a fresh copy from each build.
 */
package com.qualara.datamodel;

import javax.xml.stream.XMLStreamException;
import javax.xml.stream.XMLStreamReader;
import javax.xml.stream.XMLStreamWriter;

import com.qualara.utilities.format.FormatWriter;

/**
 * Metadata of one field of a data model: name, measurement level, storage, structure (list
 * depth and element count), role and the optional content (formats, values, statistics).
 * Fields are immutable to their users; subclasses and the Builder set the protected members.
 */
public class Field extends BaseField implements FormatWriter<XMLStreamWriter> {

    // name, measure, storage, role, displayLabel and baseFieldContent are the BaseField members:
    // a field is read wherever its base field would be (as VarListHelper does)
    {
        // These defaults are set before any constructor body runs; the four-argument constructor
        // then overwrites them, with null if null is passed.
        measure = Measure.UNKNONWN;
        storage = Storage.UNKNOWN;
        role = Role.INPUT;
    }
    /**
     * Depth only has meaning for LIST: write puts it out only in that case, and read takes 0 when
     * it is absent.
     */
    protected Structure structure = Structure.PRIMITIVE;
    protected int depth;
    /**
     * Null means the attribute is omitted on write and left null on read.
     */
    protected Integer elementCount;
    protected Integer maxStringLength;
    protected String subRole;
    protected BaseField baseField;

    public Field() {
    }

    /**
     * Structure stays PRIMITIVE and depth stays 0; nulls passed here replace the non-null
     * defaults.
     */
    public Field(String name, Measure measure, Storage storage, Role role) {
        this.name = name;
        this.measure = measure;
        this.storage = storage;
        this.role = role;
    }

    /** Copies every member of the given field. */
    public Field(Field f) {
        name = f.getName();
        measure = f.getMeasure();
        storage = f.getStorage();
        structure = f.getStructure();
        depth = f.getDepth();
        elementCount = f.getElementCount();
        role = f.getRole();
        displayLabel = f.getDisplayLabel();
        maxStringLength = f.getMaxStringLength();
        subRole = f.getSubRole();
        // Only the references are assigned, so the copy and the original share the same base field
        // and content objects.
        baseField = f.getBaseField();
        baseFieldContent = f.getBaseFieldContent();
    }

    public String getName() { return name; }
    public Measure getMeasure() { return measure; }
    public Storage getStorage() { return storage; }
    public Structure getStructure() { return structure; }
    public int getDepth() { return depth; }
    public Integer getElementCount() { return elementCount; }
    public Role getRole() { return role; }
    public String getDisplayLabel() { return displayLabel; }
    public Integer getMaxStringLength() { return maxStringLength; }
    public String getSubRole() { return subRole; }
    public BaseField getBaseField() { return baseField; }
    public BaseFieldContent getBaseFieldContent() { return baseFieldContent; }

    /**
     * Whether the value is a user-missing value of this field: equal (as text, or as a number)
     * to one of its missing values, or a number within its missing range.
     */
    public boolean isUserMissing(Object value) {
        // A field with no content, or content without missing values, never reports a value as
        // missing.
        MissingValues mv = baseFieldContent == null ? null : baseFieldContent.getMissingValues();
        if (value == null || mv == null) {
            return false;
        }
        // Only Number values take part in numeric matching. For example, Integer 99 matches a
        // missing value "99.0" through parseDouble, but the String "99" does not, because it is
        // compared only as text.
        Double num = value instanceof Number ? Double.valueOf(((Number) value).doubleValue()) : null;
        if (mv.getPlainValues() != null) {
            for (PlainValue pv : mv.getPlainValues()) {
                String s = pv.getValue();
                if (s == null) {
                    continue;
                }
                // Text equality is tried first, so it applies to every kind of value.
                if (s.equals(value.toString())) {
                    return true;
                }
                if (num != null) {
                    try {
                        // trim lets " 99 " match 99; NaN never compares equal here.
                        if (Double.parseDouble(s.trim()) == num) {
                            return true;
                        }
                    } catch (NumberFormatException e) {
                        // not a number: compared as text above
                    }
                }
            }
        }
        // The range is consulted only for numeric values; a text value cannot fall in it.
        return num != null && mv.getRange() != null && mv.getRange().contains(num);
    }

    @Override
    public void write(XMLStreamWriter w) {
        try {
            w.writeStartElement("Field");
            attr(w, "name", name);
            attr(w, "measure", measure == null ? null : measure.value());
            attr(w, "storage", storage == null ? null : storage.value());
            attr(w, "structure", structure == null ? null : structure.value());
            // Non-list fields carry no depth attribute.
            if (structure == Structure.LIST) {
                attr(w, "depth", String.valueOf(depth));
            }
            attr(w, "elementCount", elementCount == null ? null : elementCount.toString());
            attr(w, "role", role == null ? null : role.value());
            attr(w, "displayLabel", displayLabel);
            attr(w, "maxStringLength", maxStringLength == null ? null : maxStringLength.toString());
            attr(w, "subRole", subRole);
            w.writeEndElement();
        } catch (XMLStreamException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Skipping nulls keeps absent members out of the XML, so that read can apply its defaults to
     * them.
     */
    static void attr(XMLStreamWriter w, String name, String value) throws XMLStreamException {
        if (value != null) {
            w.writeAttribute(name, value);
        }
    }

    /** Reads a Field element; the reader stands on its start tag and is left on its end tag. */
    static Field read(XMLStreamReader r) throws XMLStreamException {
        // A null from fromValue (attribute missing or unrecognised) is replaced by the same
        // default the instance initializer uses.
        Builder b = new Builder().setName(r.getAttributeValue(null, "name"))
                .setMeasure(or(Measure.fromValue(r.getAttributeValue(null, "measure")), Measure.UNKNONWN))
                .setStorage(or(Storage.fromValue(r.getAttributeValue(null, "storage")), Storage.UNKNOWN))
                .setStructure(or(Structure.fromValue(r.getAttributeValue(null, "structure")), Structure.PRIMITIVE))
                .setRole(or(Role.fromValue(r.getAttributeValue(null, "role")), Role.INPUT))
                .setDisplayLabel(r.getAttributeValue(null, "displayLabel"))
                .setSubRole(r.getAttributeValue(null, "subRole"));
        String s = r.getAttributeValue(null, "depth");
        // A non-numeric depth makes Integer.parseInt throw NumberFormatException, which passes
        // through unchecked, unlike XMLStreamException.
        b.setDepth(s == null ? 0 : Integer.parseInt(s));
        s = r.getAttributeValue(null, "elementCount");
        b.setElementCount(s == null ? null : Integer.valueOf(s));
        s = r.getAttributeValue(null, "maxStringLength");
        b.setMaxStringLength(s == null ? null : Integer.valueOf(s));
        // depthCount starts at 1 for the Field start tag and follows nesting until the matching
        // end tag. For example, with <Field><X/></Field>: start X gives 2, end X gives 1, end
        // Field gives 0 and the loop stops.
        for (int depthCount = 1; depthCount > 0 && r.hasNext();) {
            int ev = r.next();
            depthCount += ev == XMLStreamReader.START_ELEMENT ? 1 : ev == XMLStreamReader.END_ELEMENT ? -1 : 0;
        }
        return b.build();
    }

    /**
     * Returns v when it is non-null, else the default d.
     */
    private static <T> T or(T v, T d) {
        return v == null ? d : v;
    }

    @Override
    public String toString() {
        // A list field appends ",list" and its depth; depth 2 gives ",list2" before the closing
        // bracket.
        return name + "[" + storage + "," + measure + "," + role + (structure == Structure.LIST ? ",list" + depth : "") + "]";
    }

    /** Builds a field; every setter returns the builder. */
    public static class Builder {
        /**
         * This is the working copy the setters change. Callers never receive it directly; they
         * receive copies of it.
         */
        private final Field f;

        public Builder() {
            f = new Field();
        }

        /**
         * Starts from a copy, so the setters never change the given field.
         */
        public Builder(Field field) {
            f = new Field(field);
        }

        public Builder setName(String v) { f.name = v; return this; }
        public Builder setMeasure(Measure v) { f.measure = v; return this; }
        public Builder setStorage(Storage v) { f.storage = v; return this; }
        public Builder setStructure(Structure v) { f.structure = v; return this; }
        public Builder setDepth(int v) { f.depth = v; return this; }
        public Builder setElementCount(Integer v) { f.elementCount = v; return this; }
        public Builder setRole(Role v) { f.role = v; return this; }
        public Builder setDisplayLabel(String v) { f.displayLabel = v; return this; }
        public Builder setMaxStringLength(Integer v) { f.maxStringLength = v; return this; }
        public Builder setSubRole(String v) { f.subRole = v; return this; }
        public Builder setBaseField(BaseField v) { f.baseField = v; return this; }
        public Builder setBaseFieldContent(BaseFieldContent v) { f.baseFieldContent = v; return this; }

        /**
         * Each call returns a separate copy, so later setter calls leave already built fields
         * unchanged. The base field and content objects are shared between the copies.
         */
        public Field build() {
            return new Field(f);
        }
    }
}
