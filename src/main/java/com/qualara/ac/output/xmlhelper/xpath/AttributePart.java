package com.qualara.ac.output.xmlhelper.xpath;

import org.w3c.dom.Element;

/**
 * An attribute step ("@name") of an {@link XPath}.
 */
public class AttributePart extends XPathPart {
	private final String attributeName;

	AttributePart(String part) {
		super(part);
		// For "@ name" the attribute name is "name": the '@' is removed and spaces are trimmed.
		attributeName = part.substring(1).trim();
	}

	public String getAttributeName() {
		return attributeName;
	}

	/** The attribute's value on the element, null when it has none. */
	public String selectContent(Element e) {
		// hasAttribute lets a missing attribute give null instead of getAttribute's empty string.
		return e.hasAttribute(attributeName) ? e.getAttribute(attributeName) : null;
	}
}
