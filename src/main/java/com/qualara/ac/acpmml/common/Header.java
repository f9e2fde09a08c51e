package com.qualara.ac.acpmml.common;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

/**
 * The Header of a PMML document: its copyright and description, and the name and version of the
 * application that wrote it (the Application element).
 */
public class Header {

	private final String copyright;
	private final String description;
	private final String appName;
	private final String appVersion;

	public Header(String copyright, String description, String appName, String appVersion) {
		this.copyright = copyright;
		this.description = description;
		this.appName = appName;
		this.appVersion = appVersion;
	}

	/** The header of the PMML document element; all parts are null when it has none. */
	public static Header read(Element pmml) {
		// Only direct children are searched. A document without a Header gives a Header of nulls,
		// never null.
		Element header = child(pmml, "Header");
		if (header == null) {
			return new Header(null, null, null, null);
		}
		Element app = child(header, "Application");
		return new Header(attr(header, "copyright"), attr(header, "description"), app == null ? null : attr(app, "name"),
				app == null ? null : attr(app, "version"));
	}

	private static Element child(Element e, String name) {
		if (e != null) {
			for (Node n = e.getFirstChild(); n != null; n = n.getNextSibling()) {
				// getLocalName is null for nodes built without namespace awareness, so the node
				// name is used instead.
				String local = n.getLocalName() != null ? n.getLocalName() : n.getNodeName();
				if (n instanceof Element && name.equals(local)) {
					return (Element) n;
				}
			}
		}
		return null;
	}

	private static String attr(Element e, String name) {
		// getAttribute gives "" for an absent attribute. This gives null, so "" means present but
		// empty.
		return e.hasAttribute(name) ? e.getAttribute(name) : null;
	}

	public String getCopyright() {
		return copyright;
	}

	public String getDescription() {
		return description;
	}

	/** The name of the application that wrote the model, or null. */
	public String getAppName() {
		return appName;
	}

	/** The version of the application that wrote the model, or null. */
	public String getAppVersion() {
		return appVersion;
	}

	@Override
	public String toString() {
		return "Header[appName=" + appName + ", appVersion=" + appVersion + ", description=" + description + "]";
	}
}
