/*
 * Holds a mutable element tree: each node has an element name, ordered attributes stored as text,
 * optional text and ordered children with a back link to its parent. Attributes, references and
 * typed lookups all read the same attribute map; a reference stores another element's id and is
 * resolved by searching from the root. Tree walks are depth-first pre-order, the same order
 * writeXml emits elements in. Subclasses add typed accessors over these generic lookups.
 */
package com.qualara.vis.specification;

import java.io.IOException;
import java.io.StringWriter;
import java.io.Writer;
import java.lang.reflect.Array;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One element of a visualization specification (VizML) tree: an element name, its attributes,
 * its text and its child elements.
 */
public class Specification implements com.qualara.vis.Identifier {
    private final String elementName;
    /**
     * Insertion ordered, so XML output keeps attributes in the order first set; setAttribute
     * removes on null, so it stores no null values.
     */
    private final Map<String, String> attributes = new LinkedHashMap<String, String>();
    private final List<Specification> children = new ArrayList<Specification>();
    /**
     * Kept in step with the parent's children list by addChild and removeChild.
     */
    private Specification parent;
    private String text;

    public Specification(String elementName) {
        this.elementName = elementName;
    }

    public String getElementName() {
        return elementName;
    }

    /** The type of the element as an identifier of drawn items: its element name. */
    public String getIdType() {
        return elementName;
    }

    public String getId() {
        return getAttributeValue("id");
    }

    public void setId(String id) {
        setAttribute("id", id);
    }

    public Attribute getAttribute(String name) {
        String v = attributes.get(name);
        // A new wrapper on each call; null when the attribute is absent.
        return v == null ? null : new Attribute(name, v);
    }

    public String getAttributeValue(String name) {
        return attributes.get(name);
    }

    /**
     * Returns the live map, so changes made through it skip the enum conversion and null removal
     * done by setAttribute.
     */
    public Map<String, String> getAttributes() {
        return attributes;
    }

    public void setAttribute(String name, Object value) {
        if (value == null) {
            attributes.remove(name);
        } else {
            // Enums are stored in XML form (DAY_MONTH_YEAR becomes "dayMonthYear"); everything
            // else is stored via toString.
            attributes.put(name, value instanceof Enum ? enumToXml((Enum<?>) value) : value.toString());
        }
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public Specification getParent() {
        return parent;
    }

    /** The visualization this element belongs to (the root of its tree), or null when detached. */
    public VisualizationSpecification getTop() {
        Specification s = this;
        while (s.parent != null) {
            s = s.parent;
        }
        // Null when the root is not a visualization element, as for a subtree built on its own.
        return s instanceof VisualizationSpecification ? (VisualizationSpecification) s : null;
    }

    /** The nearest enclosing element of the given type, or null. */
    public <T extends Specification> T findAncestorOfType(Class<T> type) {
        for (Specification s = parent; s != null; s = s.parent) {
            if (type.isInstance(s)) {
                return type.cast(s);
            }
        }
        return null;
    }

    public Specification[] getChildren() {
        return children.toArray(new Specification[children.size()]);
    }

    public void addChild(Specification child) {
        // Detaches the child from its old parent first, so an element sits in at most one children
        // list; adding a child to its current parent moves it to the end.
        if (child.parent != null) {
            child.parent.children.remove(child);
        }
        child.parent = this;
        children.add(child);
    }

    public boolean remove(Specification child) {
        return removeChild(child);
    }

    public boolean removeChild(Specification child) {
        // Clears the back link only when the child was found here, so an element held by another
        // parent is left alone.
        if (children.remove(child)) {
            child.parent = null;
            return true;
        }
        return false;
    }

    /** All descendants (depth first, document order) that are instances of the given type. */
    @SuppressWarnings("unchecked")
    public <T extends Specification> T[] findDescendantsOfType(Class<T> type) {
        List<T> found = new ArrayList<T>();
        // Pre-order: a match is added before its own descendants, e.g. graph > element > element
        // yields the outer one and then the inner one; the element itself is never included.
        collect(type, found);
        // The typed array is created by reflection so callers get a T[] rather than an Object[].
        return found.toArray((T[]) Array.newInstance(type, found.size()));
    }

    private <T extends Specification> void collect(Class<T> type, List<T> found) {
        for (Specification c : children) {
            if (type.isInstance(c)) {
                found.add(type.cast(c));
            }
            c.collect(type, found);
        }
    }

    /** The element of the same tree whose id is the value of the given attribute. */
    protected Specification findReference(String attribute) {
        Specification root = this;
        while (root.parent != null) {
            root = root.parent;
        }
        // The search starts at the root so references reach across the whole tree; a missing
        // attribute gives null.
        return root.findById(getAttributeValue(attribute));
    }

    /** Makes the given attribute refer to the element (giving it an id if it has none). */
    protected void setReference(String attribute, Specification target) {
        if (target == null) {
            setAttribute(attribute, null);
            return;
        }
        if (target.getId() == null) {
            // The generated id joins the element name and its identity hash in hex; an id the
            // target already has is kept.
            target.setId(target.getElementName() + "_" + Integer.toHexString(System.identityHashCode(target)));
        }
        setAttribute(attribute, target.getId());
    }

    public Specification findById(String id) {
        if (id == null) {
            return null;
        }
        // Pre-order search: this element first, then each child's subtree in order, so the first
        // match in document order wins.
        if (id.equals(getId())) {
            return this;
        }
        for (Specification c : children) {
            Specification s = c.findById(id);
            if (s != null) {
                return s;
            }
        }
        return null;
    }

    protected <T extends Specification> T getChildOfType(Class<T> type) {
        for (Specification c : children) {
            if (type.isInstance(c)) {
                return type.cast(c);
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    protected <T extends Specification> T[] getChildrenOfType(Class<T> type) {
        List<T> l = new ArrayList<T>();
        for (Specification c : children) {
            if (type.isInstance(c)) {
                l.add(type.cast(c));
            }
        }
        return l.toArray((T[]) Array.newInstance(type, l.size()));
    }

    protected Boolean getBoolean(String name) {
        Attribute a = getAttribute(name);
        return a == null ? null : a.asBoolean();
    }

    protected boolean getBoolean(String name, boolean dflt) {
        // Returns the default only when absent; present text other than "true" gives false, not
        // the default.
        Boolean b = getBoolean(name);
        return b == null ? dflt : b.booleanValue();
    }

    protected Integer getInteger(String name) {
        Attribute a = getAttribute(name);
        // Numbers are truncated, e.g. "3.9" gives 3; non-numeric text gives null.
        return a == null ? null : a.asInteger();
    }

    protected Length getLength(String name) {
        String v = getAttributeValue(name);
        // A malformed length such as "12xy" throws IllegalArgumentException from the Length
        // parser.
        return v == null ? null : new Length(v);
    }

    /** Reads an enum attribute written in XML style ("dayMonthYear" for DAY_MONTH_YEAR). */
    protected <E extends Enum<E>> E getEnum(String name, Class<E> type) {
        String v = getAttributeValue(name);
        if (v == null) {
            return null;
        }
        // Turns camelCase into upper snake case, e.g. "dayMonthYear" to DAY_MONTH_YEAR and
        // "day-month" to DAY_MONTH; a plain case-insensitive match on the constant name is also
        // accepted.
        String key = v.replaceAll("([a-z0-9])([A-Z])", "$1_$2").replace('-', '_').toUpperCase();
        for (E e : type.getEnumConstants()) {
            if (e.name().equals(key) || e.name().equalsIgnoreCase(v)) {
                return e;
            }
        }
        return null;
    }

    static String enumToXml(Enum<?> e) {
        StringBuilder b = new StringBuilder();
        // Set by an underscore so that the next letter keeps its upper case; all other letters are
        // lowercased.
        boolean up = false;
        for (char c : e.name().toCharArray()) {
            if (c == '_') {
                up = true;
            } else {
                b.append(up ? c : Character.toLowerCase(c));
                up = false;
            }
        }
        return b.toString();
    }

    public String toXml() {
        StringWriter w = new StringWriter();
        try {
            writeXml(w);
        } catch (IOException e) {
            // StringWriter does not throw, but writeXml is declared for any Writer, so the checked
            // exception is rewrapped.
            throw new IllegalStateException(e);
        }
        return w.toString();
    }

    public void writeXml(Writer w) throws IOException {
        w.write('<');
        w.write(elementName);
        for (Map.Entry<String, String> a : attributes.entrySet()) {
            w.write(' ');
            w.write(a.getKey());
            w.write("=\"");
            w.write(escape(a.getValue()));
            w.write('"');
        }
        // An element with no children and no text is written self-closing, e.g. <frame id="f1"/>.
        if (children.isEmpty() && text == null) {
            w.write("/>");
            return;
        }
        w.write('>');
        // Text always comes before the child elements in the output.
        if (text != null) {
            w.write(escape(text));
        }
        for (Specification c : children) {
            c.writeXml(w);
        }
        w.write("</");
        w.write(elementName);
        w.write('>');
    }

    private static String escape(String s) {
        // Escapes the four characters <, >, & and the double quote in both text and attribute
        // values; other characters pass through unchanged.
        StringBuilder b = new StringBuilder(s.length());
        for (char c : s.toCharArray()) {
            switch (c) {
            case '<': b.append("&lt;"); break;
            case '>': b.append("&gt;"); break;
            case '&': b.append("&amp;"); break;
            case '"': b.append("&quot;"); break;
            default: b.append(c);
            }
        }
        return b.toString();
    }

    @Override
    public String toString() {
        // E.g. "graph#g1", or just "graph" when there is no id.
        return elementName + (getId() == null ? "" : "#" + getId());
    }

    /** The elements of this tree with an attribute naming the given id. */
    public Specification[] getReferencesTo(String id) {
        Specification root = this;
        while (root.parent != null) {
            root = root.parent;
        }
        List<Specification> found = new ArrayList<Specification>();
        root.collectReferences(id, found);
        return found.toArray(new Specification[found.size()]);
    }

    private void collectReferences(String id, List<Specification> found) {
        for (Map.Entry<String, String> a : attributes.entrySet()) {
            // The id attribute itself is skipped, and an element is listed once however many of
            // its attributes match.
            if (!a.getKey().equals("id") && a.getValue().equals(id)) {
                found.add(this);
                break;
            }
        }
        for (Specification c : children) {
            c.collectReferences(id, found);
        }
    }

    /**
     * A deep copy: an element of the same class with the same attributes (but no id, so the copy
     * can join the same document), text and copies of the children.
     */
    @Override
    public Specification clone() {
        Specification copy;
        try {
            // Needs a no-argument constructor of the runtime class, of any access; when there is
            // none, the copy falls back to a plain Specification with the same element name.
            java.lang.reflect.Constructor<? extends Specification> c = getClass().getDeclaredConstructor();
            c.setAccessible(true);
            copy = c.newInstance();
        } catch (Exception e) {
            copy = new Specification(elementName);
        }
        for (Map.Entry<String, String> a : attributes.entrySet()) {
            if (!"id".equals(a.getKey())) {
                copy.setAttribute(a.getKey(), a.getValue());
            }
        }
        copy.setText(text);
        for (Specification child : children) {
            // Each child copy is attached via addChild, so its parent link points at the new copy.
            copy.addChild(child.clone());
        }
        return copy;
    }

    /**
     * True when the other is this element, or an element of the same kind with the same id (the
     * same element in another copy of the document).
     */
    public boolean equivalent(Specification other) {
        if (other == this) {
            return true;
        }
        // Two distinct elements without ids are never equivalent.
        return other != null && elementName.equals(other.getElementName()) && getId() != null && getId().equals(other.getId());
    }
}
