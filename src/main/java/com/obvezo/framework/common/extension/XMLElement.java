package com.obvezo.framework.common.extension;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** One element of an extension specification, read from its XML. */
public class XMLElement {
    private final Element element;

    public XMLElement(Element element) {
        this.element = element;
    }

    public Element getElement() {
        return element;
    }

    public String getTagName() {
        return element.getTagName();
    }

    /** The attribute's value, or null when the element does not have it. */
    public String getStringAttribute(String name) {
        // DOM getAttribute returns an empty string for an absent attribute; the hasAttribute check
        // keeps absent (null) apart from empty.
        return element.hasAttribute(name) ? element.getAttribute(name) : null;
    }

    /** Wraps a child element; subclasses give their children their own element type. */
    protected XMLElement createChild(Element child) {
        // Override to make getChildElements and getChildElement return the subclass.
        return new XMLElement(child);
    }

    /** The direct children with the given tag, in document order. */
    public Iterator<XMLElement> getChildElements(String tagName) {
        List<XMLElement> list = new ArrayList<XMLElement>();
        // Only direct children; text, comment and other non-element nodes are skipped. Tag names
        // compare exactly, prefix included.
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element && ((Element) n).getTagName().equals(tagName))
                list.add(createChild((Element) n));
        // An iterator over a list built now, so later DOM changes do not affect it.
        return list.iterator();
    }

    /** The first direct child with the given tag, or null. */
    public XMLElement getChildElement(String tagName) {
        Iterator<XMLElement> it = getChildElements(tagName);
        return it.hasNext() ? it.next() : null;
    }

    /** True when an element with the tag appears anywhere below this one. */
    public boolean hasXMLElement(String tagName) {
        // Searches all descendants, unlike getChildElements, which sees only direct children.
        return element.getElementsByTagName(tagName).getLength() > 0;
    }

    @Override
    public String toString() {
        return element.getTagName();
    }
}
