package com.qualara.ac.output.xmlhelper.xpath;

/**
 * One step of an {@link XPath}: an element (with an optional predicate), an attribute ("@name") or
 * the text content ("text()").
 */
public abstract class XPathPart {
	private final String part;

	protected XPathPart(String part) {
		this.part = part;
	}

	public String getPart() {
		return part;
	}

	public static XPathPart makePart(String part) {
		// Trimmed first, so " @a " is an attribute step. Anything that is neither '@' nor "text()"
		// is an element step.
		String p = part.trim();
		if (p.startsWith("@")) {
			return new AttributePart(p);
		}
		if (p.equals("text()")) {
			return new TextPart(p);
		}
		return new ElementPart(p);
	}

	@Override
	public String toString() {
		return part;
	}
}
