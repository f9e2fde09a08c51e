/*
 * Anything that can serialize itself by issuing calls on an XmlWriter.
 */
package com.qualara.ae.helpers.xml;

public interface Xml {
	void toXml(XmlWriter writer);
}
