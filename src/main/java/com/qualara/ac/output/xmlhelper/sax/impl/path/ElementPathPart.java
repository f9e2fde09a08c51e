package com.qualara.ac.output.xmlhelper.sax.impl.path;

import java.util.HashMap;
import java.util.Map;

/**
 * One open element of an {@link ElementPath}: its name, attributes and where the setter holders it
 * created start on the holder stack.
 */
public class ElementPathPart {
	private final String part;
	private Map<String, String> attrs = new HashMap<String, String>();
	/**
	 * Index on the holder stack where this element's holders begin; closing the element pops back
	 * to it.
	 */
	private int methodStackTopLocation;

	public ElementPathPart(String part) {
		this.part = part;
	}

	public String getPart() {
		return part;
	}

	public Map<String, String> getAttrs() {
		return attrs;
	}

	public void setAttrs(Map<String, String> attrs) {
		// null is replaced by an empty map, so getAttrs never returns null.
		this.attrs = attrs == null ? new HashMap<String, String>() : attrs;
	}

	public int getMethodStackTopLocation() {
		return methodStackTopLocation;
	}

	public void setMethodStackTopLocation(int methodStackTopLocation) {
		this.methodStackTopLocation = methodStackTopLocation;
	}

	@Override
	public String toString() {
		return part;
	}
}
