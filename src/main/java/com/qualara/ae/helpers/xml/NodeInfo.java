/*
 * Read-only access to one XML node's name, prefix, URI, namespaces, text and attributes, with
 * getters that convert attribute values and return null when the attribute is absent.
 */
package com.qualara.ae.helpers.xml;

public interface NodeInfo {
	XmlAttr getAttribute(String name);

	String getStringAttribute(String name);

	Integer getIntAttribute(String name);

	Long getLongAttribute(String name);

	Double getDoubleAttribute(String name);

	Boolean getBooleanAttribute(String name);

	XmlAttr getAttribute(String name, String defaultValue);

	String getPrefix();

	String getUri();

	Iterable<Namespace> getNamespaces();

	Iterable<XmlAttr> getAttributes();

	String getText();

	String getName();
}
