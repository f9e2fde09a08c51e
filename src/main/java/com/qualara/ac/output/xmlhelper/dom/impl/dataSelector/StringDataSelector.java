/*
 * Reads the string value for a setter: through its Path xpath when one is present, else from an
 * attribute named after the setter.
 */
package com.qualara.ac.output.xmlhelper.dom.impl.dataSelector;

import com.qualara.ac.output.xmlhelper.XMLParseUtil;
import com.qualara.ac.output.xmlhelper.annotation.Path;
import com.qualara.ac.output.xmlhelper.copyright.Copyright;
import com.qualara.ac.output.xmlhelper.xpath.XPathUtil;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

@Copyright
public class StringDataSelector
{
	private final String methodName;

	private Path path = null;

	StringDataSelector(String methodName, Annotation[] annos)
	{
		this.methodName = methodName;
		for (Annotation an : annos)
		{
			if (an.annotationType() == Path.class)
			{
				path = (Path) an;
			}
		}
	}

	public String select(Element e)
	{
		if (path == null)
		{
			return getAttributeValue(e);
		}
		else
		{
			return getByPathAnnotation(e);
		}
	}

	protected String getAttributeValue(Element e)
	{

		List<String> names = new ArrayList<String>();
		// setUserId gives userId, then UserId; the first non-null value wins and no match gives
		// null. The method name needs at least four characters.
		names.add(methodName.substring(3, 4).toLowerCase() + methodName.substring(4));
		names.add(methodName.substring(3));

		for (String n : names)
		{
			String value = XMLParseUtil.getNamedStringAttributeValue(e, n);
			if (value != null)
			{
				return value;
			}
		}

		return null;
	}

	private String getByPathAnnotation(Element e)
	{

		return XPathUtil.evaluateValue(e, path.xpath());
	}
}
