package com.qualara.ac.output.xmlhelper.xpath;

import org.w3c.dom.Element;

/**
 * The text content step ("text()") of an {@link XPath}.
 */
public class TextPart extends XPathPart {
	TextPart(String part) {
		super(part);
	}

	public String selectContent(Element e) {
		// getTextContent joins the text of all descendants, not only the direct text.
		return e.getTextContent();
	}
}
