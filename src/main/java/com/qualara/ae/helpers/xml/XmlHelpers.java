/*
 * Static helpers that build XmlAttr values, reject or drop null-valued attributes, and write nodes
 * or node collections to an XmlWriter, including rendering one node to a string.
 */
package com.qualara.ae.helpers.xml;

import com.qualara.utilities.i18n.LocMsg;

import java.io.StringWriter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.Locale;

/**
 * XML helpers;
 *
 */
public class XmlHelpers
{
	private XmlHelpers()
	{
	}

	/**
	 * Returns a new list of the given attributes whose value is not null, in argument order.
	 */
	public static List<XmlAttr> filterNullValues(XmlAttr... attrs)
	{
		List<XmlAttr> res = new ArrayList<XmlAttr>();

		XmlAttr attr;

		for(int i = 0; i < attrs.length; i++)
		{
			attr = attrs[i];

			if(attr.getValue() != null)
			{
				res.add(attr);
			}
		}

		return res;
	}

	/**
	 * Builds an anonymous XmlAttr whose instance initializer sets the inherited fields; the value
	 * is stored through toString, so 42 becomes "42" and null stays null.
	 */
	public static <T> XmlAttr makeAttr(final String attrName, final T attrValue)
	{
		return new XmlAttr()
		{
			{
				name = attrName;
				value = attrValue == null ? null : attrValue.toString();
			}
		};
	}

	public static <T> XmlAttr makeAttr(final String attrPrefix, final String attrName, final T attrValue)
	{
		return new XmlAttr()
		{
			{
				// An empty prefix is stored as null, so XmlWriter emits the attribute without a
				// prefix.
				prefix = ((attrPrefix == null || attrPrefix.isEmpty()) ? null : attrPrefix);
				name = attrName;
				value = attrValue == null ? null : attrValue.toString();
			}
		};
	}


	public static List<XmlAttr> attrsToList(XmlAttr... attr)
	{
		return Arrays.asList(attr);

	}

	public static <T> XmlAttr makeRequiredAttr(final String attrPrefix, final String attrName, final T attrValue)
	{

		// The prefix may be null; only the name and value are required, otherwise an
		// IllegalArgumentException is thrown with a message localized for the default locale.
		if(attrName == null || attrValue == null)
		{
			LocMsg tranMsg = new LocMsg(XMLHelpersMessages.ATTR_NON_NULL);
			String tranString = tranMsg.getLocalizedMessage(Locale.getDefault());
			throw new IllegalArgumentException(tranString);
		}

		return makeAttr(attrPrefix, attrName, attrValue);
	}

	public static <T> XmlAttr makeRequiredAttr(final String attrName, final T attrValue)
	{

		if(attrName == null || attrValue == null)
		{
			LocMsg tranMsg = new LocMsg(XMLHelpersMessages.ATTR_NON_NULL);
			String tranString = tranMsg.getLocalizedMessage(Locale.getDefault());
			throw new IllegalArgumentException(tranString);
		}

		return makeAttr(attrName, attrValue);
	}

	public static void writeNode(XmlWriter writer, Xml node)
	{
		if(node != null)
		{
			node.toXml(writer);
		}
	}

	public static void writeNodeSequence(XmlWriter writer, Collection<? extends Xml> node)
	{
		if(node != null)
		{
			for(Xml xml: node)
			{
				xml.toXml(writer);
			}
		}
	}

	/**
	 * Returns null for a null node; otherwise the writer is closed before the buffer is read.
	 */
	public static String xmlToString(Xml xml)
	{
		if(xml != null)
		{
			StringWriter sw = new StringWriter(512);
			XmlWriter writer = new XmlWriter(sw, false);
			xml.toXml(writer);
			writer.close();
			return sw.toString();
		}

		return null;
	}
}
