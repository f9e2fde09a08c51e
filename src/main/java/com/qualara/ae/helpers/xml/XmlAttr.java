package com.qualara.ae.helpers.xml;

/**
 * An XML attribute: optional namespace prefix, name and value (a null value is not written).
 */
public class XmlAttr {

	protected String prefix;
	protected String name;
	protected String value;

	public XmlAttr() {
	}

	public XmlAttr(String name) {
		this.name = name;
	}

	public XmlAttr(String name, String value) {
		this.name = name;
		this.value = value;
	}

	public String getPrefix() {
		return prefix;
	}

	public String getName() {
		return name;
	}

	public String getValue() {
		return value;
	}

	public void setValue(String value) {
		this.value = value;
	}

	/** A separate attribute with the same prefix, name and value. */
	public XmlAttr copy() {
		// The prefix is set separately because no constructor takes it.
		XmlAttr a = new XmlAttr(name, value);
		a.prefix = prefix;
		return a;
	}

	@Override
	public String toString() {
		// A null prefix gives the bare name, for example ns:id="7" or id="7".
		return (prefix == null ? "" : prefix + ":") + name + "=\"" + value + "\"";
	}
}
