package com.qualara.ac.output.xmlhelper;

import com.qualara.ac.output.xmlhelper.copyright.Copyright;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.w3c.dom.Element;
import org.w3c.dom.NamedNodeMap;
import org.w3c.dom.Node;
import org.w3c.dom.NodeList;

@Copyright
public class Util
{
	/**
	 * Copies every attribute of an element node into a new map keyed by attribute name; an element
	 * without attributes yields an empty map.
	 */
	public static Map<String, String> getAttributes(Node n)
	{

		if (n == null)
		{
			throw new NullPointerException("null node");
		}

		// Only element nodes carry attributes here, so text, attribute or document nodes are
		// rejected rather than returning an empty map.
		if (n.getNodeType() != Node.ELEMENT_NODE)
		{
			throw new IllegalArgumentException("not element node");
		}

		Element e = (Element) n;

		Map<String, String> attributeMap = new HashMap<String, String>();

		if (e.hasAttributes())
		{
			NamedNodeMap map = e.getAttributes();
			for (int i = 0; i < map.getLength(); ++i)
			{
				Node child = map.item(i);
				attributeMap.put(child.getNodeName(), child.getNodeValue());
			}
		}

		return attributeMap;
	}

	/**
	 * Returns direct child elements whose name equals childName, in document order; grandchildren
	 * are not searched, and a null element gives an empty list.
	 */
	public static List<Element> getNamedChildElement(Element element, String childName)
	{
		List<Element> childs = new ArrayList<Element>();

		if (null == element || element.getNodeType() != Node.ELEMENT_NODE)
		{
			return childs;
		}

		NodeList childNodes = element.getChildNodes();
		if (null == childNodes || childNodes.getLength() == 0)
		{
			return childs;
		}
		for (int i = 0; i < childNodes.getLength(); i++)
		{
			Node child = childNodes.item(i);
			// Text and comment children between elements are skipped by the node type check.
			if (child.getNodeType() == Node.ELEMENT_NODE && child.getNodeName().equals(childName))
			{
				childs.add((Element) child);
			}
		}

		return childs;
	}

	/**
	 * 
	 * 
	 * @param enumClass
	 *            Class object for generateing an object, must be an Enum
	 * @param value
	 *            the given string
	 * @param needDashReplacement
	 *            whether replace "-" with "_" within
	 * @return an enum object that equals the name of the given value, returns null if value is null
	 * @throws IllegalArgumentException
	 */
	@SuppressWarnings({ "unchecked", "rawtypes" })
	public static Enum makeEnum(Class enumClass, String value, boolean needDashReplacement)
	{
		// A null value gives null before the class is checked, so a non-enum class is only
		// rejected for non-null input.
		if (null == value)
		{
			return null;
		}

		if (!enumClass.isEnum())
		{
			throw new IllegalArgumentException("The given class must be an enum.");
		}

		if (needDashReplacement)
		{
			// Lets XML forms such as "two-sided" match a constant named TWO_SIDED.
			value = value.replace("-", "_");
		}

		for (Object e : enumClass.getEnumConstants())
		{
			String name = ((Enum) e).name();
			// ignore the leading "_" of enum constant names
			if (name.startsWith("_"))
			{
				// Constants written as _1 match the value "1", since identifiers cannot begin with
				// a digit.
				name = name.substring(1);
			}
			// Matching ignores case, so "Mean" and "MEAN" both resolve to the same constant; the
			// first match in declaration order wins.
			if (value.equalsIgnoreCase(name))
			{
				return (Enum) e;
			}
		}

		throw new IllegalArgumentException(value + " is not one of value of " + enumClass.getName());
	}
}
