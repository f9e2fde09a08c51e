/*
 * Leaf node writing its string as character data; copies share the text but have no parent.
 */
package com.qualara.ae.helpers.xml;

/**
 * Class that represent text.
 *
 */

public class XmlText extends XmlNode
{

	private String text;

	public XmlText(String text)
	{
		this.text = text;
	}

	@Override
	public void toXml(XmlWriter writer)
	{
		writer.writeText(text);
	}

	@Override
	public XmlText copy()
	{
		return new XmlText(text);
	}
}
