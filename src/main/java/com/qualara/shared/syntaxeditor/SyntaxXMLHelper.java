package com.qualara.shared.syntaxeditor;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * Reads the attributes of syntax schema elements (Command, Subcommand, Parameter, EnumValue).
 */
final class SyntaxXMLHelper implements SyntaxXMLEnum {

	private SyntaxXMLHelper() {
	}

	/**
	 * The words of a (multi-word) name attribute, upper case: "DO IF" gives {"DO", "IF"}. An empty
	 * attribute gives an empty array; a node without the attribute gives null.
	 */
	static String[] getMultiPartName(Node node, String attributeName) {
		// A node that is not an Element, or has no such attribute, gives null here, so callers can
		// tell "absent" from "empty".
		String value = getAttribute(node, attributeName);
		if (value == null) {
			return null;
		}
		String trimmed = value.trim();
		// Trimming first keeps a leading blank from giving an empty first word. "  do  if " gives
		// {"DO", "IF"}.
		return trimmed.length() == 0 ? new String[0] : trimmed.toUpperCase().split("\\s+");
	}

	/** The attribute's value, or null when the node has none. */
	static String getAttribute(Node node, String attributeName) {
		if (node instanceof Element) {
			Element element = (Element) node;
			// DOM getAttribute returns "" for a missing attribute, so without this check a missing
			// attribute would look like an empty one.
			if (element.hasAttribute(attributeName)) {
				return element.getAttribute(attributeName);
			}
		}
		return null;
	}

	/** The EqualSign attribute (Required, Optional or None); Optional when missing or unknown. */
	static EQUAL_SIGN_FLAG getEqualSignFlag(Node node) {
		String value = getAttribute(node, "EqualSign");
		if (value != null) {
			for (EQUAL_SIGN_FLAG flag : EQUAL_SIGN_FLAG.values()) {
				// Trimmed, so " none " still matches None.
				if (flag.name().equalsIgnoreCase(value.trim())) {
					return flag;
				}
			}
		}
		// An unrecognized value also falls back to Optional, not only a missing one.
		return EQUAL_SIGN_FLAG.Optional;
	}

	/** The local name of an element, without any namespace prefix. */
	static String getLocalName(Node node) {
		String name = node.getLocalName();
		// Nodes from a parser that is not namespace aware have no local name. The prefix is then
		// cut from the node name, so "xs:Command" gives "Command".
		if (name == null) {
			name = node.getNodeName();
			int colon = name.indexOf(':');
			if (colon >= 0) {
				name = name.substring(colon + 1);
			}
		}
		return name;
	}
}
