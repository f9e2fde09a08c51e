package com.qualara.ac.output.xmlhelper;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Attr;
import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

/**
 * DOM and value helpers of the XML binding.
 */
public class XMLParseUtil {
	private XMLParseUtil() {
	}

	/** The direct child elements of e with the given (local) name, in document order. */
	public static List<Element> getNamedChildElement(Element e, String name) {
		List<Element> result = new ArrayList<Element>();
		NodeList children = e.getChildNodes();
		for (int i = 0; i < children.getLength(); i++) {
			Node n = children.item(i);
			// Only elements count; text, comments and other nodes among the children are skipped.
			if (n instanceof Element && name.equals(localName(n))) {
				result.add((Element) n);
			}
		}
		return result;
	}

	/** The attributes of an element by (local) name. */
	public static Map<String, String> getAttributes(Element e) {
		Map<String, String> map = new HashMap<String, String>();
		NamedNodeMap attrs = e.getAttributes();
		for (int i = 0; i < attrs.getLength(); i++) {
			Attr a = (Attr) attrs.item(i);
			// Keyed by local name, so prefixes are dropped, and two attributes with the same local
			// name in different namespaces collide; one of them wins.
			map.put(localName(a), a.getValue());
		}
		return map;
	}

	/** The value of the named attribute, null when the element has none. */
	public static String getNamedStringAttributeValue(Element e, String name) {
		return getAttributes(e).get(name);
	}

	/**
	 * The enum constant of the given value: its name, else (ignoring case when asked) the name or
	 * the text of the constant, as schema values ("continuous") stand against constant names.
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static Object makeEnum(Class<?> type, String value, boolean ignoreCase) {
		for (Object c : type.getEnumConstants()) {
			// The exact name match comes first and is case-sensitive whatever ignoreCase says.
			if (((Enum) c).name().equals(value)) {
				return c;
			}
		}
		// For example "non-linear" becomes "non_linear" for the name match, while the toString
		// match still uses the raw value. A null value throws a NullPointerException here.
		String v = value.replace('-', '_').replace(' ', '_');
		for (Object c : type.getEnumConstants()) {
			String name = ((Enum) c).name();
			if (ignoreCase ? (name.equalsIgnoreCase(v) || c.toString().equalsIgnoreCase(value))
					: (name.equals(v) || c.toString().equals(value))) {
				return c;
			}
		}
		// Reached only when no constant matched.
		throw new IllegalArgumentException("No constant " + value + " in " + type.getName());
	}

	private static String localName(Node n) {
		// getLocalName is null for nodes built without namespaces, so the node name is used
		// instead.
		return n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
	}
}
