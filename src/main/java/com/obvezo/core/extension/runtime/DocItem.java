package com.obvezo.core.extension.runtime;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/** Read access to an element of an execution document. */
public class DocItem {
    private final Element element;

    public DocItem(Element element) throws ItemContentException {
        // Every DocItem wraps a real element, so the other methods need no null checks.
        if (element == null)
            throw new ItemContentException("no document element");
        this.element = element;
    }

    /** The root element of the document this item belongs to. */
    public DocItem getDocRoot() throws ItemContentException {
        // An element with no owner document counts as its own root.
        return new DocItem(element.getOwnerDocument() != null ? element.getOwnerDocument().getDocumentElement() : element);
    }

    /** The child items with the tag, in document order. */
    public Iterator<DocItem> getItems(String tagName) throws ItemContentException {
        List<DocItem> list = new ArrayList<DocItem>();
        // Only direct children are returned; deeper descendants with the same tag are not.
        for (Node n = element.getFirstChild(); n != null; n = n.getNextSibling())
            if (n instanceof Element && ((Element) n).getTagName().equals(tagName))
                list.add(new DocItem((Element) n));
        return list.iterator();
    }

    /** The attribute's value, or null when the element does not have it. */
    public String getAttribute(String name) {
        // The hasAttribute check keeps an absent attribute (null) apart from an empty one, which
        // getAttribute alone reports the same way.
        return element.hasAttribute(name) ? element.getAttribute(name) : null;
    }

    public String getName() {
        return element.getTagName();
    }
}
