package com.qualara.ae.helpers.xml;

/**
 * Xml transform interface.
 *
 */
public interface XmlTransform
{
	/**
	 * Returns the resulting node, which may differ from the one passed in.
	 */
	XmlNode transform(XmlNode node);
}
