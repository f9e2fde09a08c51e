package com.qualara.ac.output.xmlhelper.xpath;

import java.util.Collections;
import java.util.List;

import org.w3c.dom.Element;

/**
 * Evaluates the binding's paths (as in Path annotations: "A/B", "A/@name", "A/text()") on DOM
 * elements; the empty path stands for the element itself.
 */
public class XPathUtil {
	private XPathUtil() {
	}

	/** The elements the path selects, an empty list when none. */
	@SuppressWarnings("unchecked")
	public static List<Element> evaluateList(Element e, String path) {
		if (path.length() == 0) {
			// The empty path selects the element itself and is never compiled.
			return Collections.singletonList(e);
		}
		Object result = XPath.compile(path).evaluate(e);
		// A result that is not a list, such as an attribute value, gives an empty list.
		return result instanceof List ? (List<Element>) result : Collections.<Element>emptyList();
	}

	/** The first element the path selects, null when none. */
	public static Element evaluateElement(Element e, String path) {
		List<Element> list = evaluateList(e, path);
		return list.isEmpty() ? null : list.get(0);
	}

	/** The attribute value or text the path selects, null when there is none. */
	public static String evaluateValue(Element e, String path) {
		Object result = XPath.compile(path).evaluate(e);
		// A path that selects elements gives null here, not text.
		return result instanceof String ? (String) result : null;
	}
}
