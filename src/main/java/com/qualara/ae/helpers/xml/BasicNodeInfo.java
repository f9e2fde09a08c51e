/*
 * Read-only view of one XML node built from a prefix, a name, namespace declarations, attributes
 * and optional text. Attributes are indexed by their qualified name, so the typed getters can look
 * one up and convert its string value, returning null when the attribute is absent. setText and
 * addText let package code fill in the text after construction.
 */
package com.qualara.ae.helpers.xml;

import com.qualara.utilities.strings.StringUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BasicNodeInfo implements NodeInfo {
	/**
	 * Keyed by "prefix:name" when the attribute has a prefix and by the bare name otherwise; a
	 * later attribute with the same key replaces an earlier one.
	 */
	private Map<String, XmlAttr> xmlAttrs = new HashMap<String, XmlAttr>();
	private String               text;
	private String               name;
	private String               uri;
	private String               prefix;
	private List<Namespace>      namespaces = new ArrayList<Namespace>();

	public BasicNodeInfo(String prefix, String name, Iterable<Namespace> namespaces, Iterable<XmlAttr> attrs, String text) {
		this(prefix, name, namespaces, attrs);
		this.text = text;
	}

	public BasicNodeInfo(String prefix, String name, Iterable<Namespace> namespaces, Iterable<XmlAttr> attrs) {
		this.prefix = prefix;
		this.name = name;
		for (Namespace ns : namespaces)
			this.namespaces.add(ns);
		for (XmlAttr attr : attrs) {
			String attrName = (attr.getPrefix() != null) ? attr.getPrefix() + ":" + attr.getName() : attr.getName();
			xmlAttrs.put(attrName, attr);
		}

	}

	@Override
	public XmlAttr getAttribute(String name) {
		// Callers must pass the same qualified key, e.g. "xsi:type" rather than "type" for a
		// prefixed attribute.
		return xmlAttrs.get(name);
	}

	@Override
	public String getText() {
		return text;
	}

	@Override
	public String getStringAttribute(String name) {
		XmlAttr attr = xmlAttrs.get(name);
		return (attr != null) ? attr.getValue() : null;
	}

	@Override
	public Double getDoubleAttribute(String name) {
		XmlAttr attr = xmlAttrs.get(name);
		return (attr != null) ? StringUtils.toDouble(attr.getValue()) : null;
	}

	@Override
	public Integer getIntAttribute(String name) {
		XmlAttr attr = xmlAttrs.get(name);
		return (attr != null) ? StringUtils.toInt(attr.getValue()) : null;
	}

	@Override
	public Long getLongAttribute(String name) {
		XmlAttr attr = xmlAttrs.get(name);
		return (attr != null) ? StringUtils.toLong(attr.getValue()) : null;
	}

	public String[] getArrayAttribute(String name) {
		XmlAttr attr = xmlAttrs.get(name);
		return (attr != null) ? StringUtils.toStringArray(attr.getValue()) : null;
	}

	@Override
	public Iterable<XmlAttr> getAttributes() {
		// Iteration order follows the HashMap, not document order.
		return xmlAttrs.values();
	}

	@Override
	public String getName() {
		return name;
	}

	@Override
	public String getPrefix() {
		return prefix;
	}

	@Override
	public List<Namespace> getNamespaces() {
		return namespaces;
	}

	@Override
	public String getUri() {
		return uri;
	}

	void setText(String text) {
		this.text = text;
	}

	void addText(String text) {
		// Appends, so text delivered in several chunks accumulates; the first chunk simply sets
		// it.
		this.text = (this.text != null) ? this.text + text : text;
	}

	@Override
	public XmlAttr getAttribute(String name, String defaultValue) {
		XmlAttr attr = getAttribute(name);
		// The default attribute is built fresh on each call and is not stored in the map.
		return (attr != null) ? attr : XmlHelpers.makeAttr(name, defaultValue);
	}

	@Override
	public Boolean getBooleanAttribute(String name) {
		XmlAttr attr = xmlAttrs.get(name);
		// Boolean.valueOf yields true only for "true", ignoring case; any other value, such as
		// "yes", gives false.
		return (attr != null) ? Boolean.valueOf(attr.getValue()) : null;
	}

}
