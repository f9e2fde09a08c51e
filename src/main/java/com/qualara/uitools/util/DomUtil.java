package com.qualara.uitools.util;

import org.w3c.dom.Document;
import org.w3c.dom.Element;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * Finding elements in a DOM.
 */
public class DomUtil {

	/** The first child element of that name; with deep, the first one anywhere below. Null when none. */
	public static Element getElementByName(Node parent, String name, boolean deep) {
		if (parent == null) {
			return null;
		}
		for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
			// Matches either the qualified name or the local name, so "item" also finds "x:item"
			// in a namespace-aware DOM. name must not be null.
			if (n.getNodeType() == Node.ELEMENT_NODE && (name.equals(n.getNodeName()) || name.equals(n.getLocalName()))) {
				return (Element) n;
			}
		}
		// Direct children are all checked before any is searched, so a child wins over a deeper
		// element; below that the search is depth-first in document order.
		if (deep) {
			for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
				Element e = getElementByName(n, name, true);
				if (e != null) {
					return e;
				}
			}
		}
		return null;
	}

	/** The first element of the document with that name whose attribute has that value. */
	public static Element getElementByNameAndAttribute(Document doc, String name, String attr, String value) {
		NodeList nl = doc.getElementsByTagName(name);
		for (int i = 0; i < nl.getLength(); i++) {
			Element e = (Element) nl.item(i);
			// getAttribute returns "" for a missing attribute, so without hasAttribute an empty
			// value would match elements that lack it.
			if (e.hasAttribute(attr) && e.getAttribute(attr).equals(value)) {
				return e;
			}
		}
		return null;
	}

	private DomUtil() {
	}
}
