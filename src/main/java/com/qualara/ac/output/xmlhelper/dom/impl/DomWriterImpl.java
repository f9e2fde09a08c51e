/*
 * Writes an object as a DOM element named after its simple class name, reading one getter at a
 * time and skipping getters marked Ignored or returning null. Strings, boxed Boolean, Integer,
 * Long, Float and Double, and enums become attributes or text. A list gives one child element per
 * item and any other value gives one child element, each built by recursion and named after the
 * item's own class.
 */
package com.qualara.ac.output.xmlhelper.dom.impl;

import com.qualara.ac.output.xmlhelper.annotation.Ignored;
import com.qualara.ac.output.xmlhelper.annotation.Path;
import com.qualara.ac.output.xmlhelper.copyright.Copyright;
import com.qualara.ac.output.xmlhelper.dom.DomWriter;
import com.qualara.ac.output.xmlhelper.exception.XMLParserException;
import com.qualara.ac.output.xmlhelper.reflect.ReflectUtil;
import com.qualara.ac.output.xmlhelper.xpath.XPath;
import com.qualara.ac.output.xmlhelper.xpath.XPathPart;

import java.lang.reflect.Method;
import java.util.List;

import org.w3c.dom.Document;
import org.w3c.dom.Element;

@Copyright
public class DomWriterImpl implements DomWriter
{
	@Override
	public <T> Element process(Document doc, T obj) throws XMLParserException
	{
		Element topEle = doc.createElement(obj.getClass().getSimpleName());

		List<Method> methods = ReflectUtil.getGetMethodsOfClass(obj.getClass());

		if (methods.size() == 0)
		{
			return topEle;
		}

		for (Method m : methods)
		{
			String name = m.getName();
			if (null != m.getAnnotation(Ignored.class))
			{
				continue;
			}

			Object value = null;
			try
			{
				value = m.invoke(obj);
			}
			catch (Exception ex)
			{
				throw new XMLParserException(ex);
			}

			if (null == value)
			{
				continue;
			}

			Element leafEle = topEle;

			// Attribute name from the getter name: getFirstName gives charAt(3) 'F', lowered to
			// 'f', plus substring(4) 'irstName', so firstName.
			String nodeName = name.charAt(3) + "";
			nodeName = nodeName.toLowerCase() + name.substring("get".length() + 1);

			Path path = m.getAnnotation(Path.class);
			if (null != path)
			{
				// Each part before the last becomes a newly created nested element, so with a/b/@c
				// the value lands under new a and b elements; two getters sharing a prefix each
				// build their own chain.
				XPath paths = XPath.compile(path.xpath());
				if (paths.getPartCount() > 1)
				{
					for (int i = 0; i < paths.getPartCount() - 1; i++)
					{
						XPathPart part = paths.getPart(i);
						Element thisEle = doc.createElement(part.getPart());
						leafEle.appendChild(thisEle);

						leafEle = thisEle;
					}

				}
				// The last part picks the target: @c gives attribute c, a text-content path writes
				// the element's text, and any other name is used as the attribute name.
				if (paths.isAttritute())
				{
					nodeName = paths.getPart(paths.getPartCount() - 1).getPart().substring(1);
				}
				else if (paths.isTextContent())
				{
					nodeName = null;
				}
				else
				{
					nodeName = paths.getPart(paths.getPartCount() - 1).getPart();
				}
			}

			// For lists and other objects nodeName is not used; child element names come from the
			// item classes.
			if (value instanceof List && ((List<?>) value).size() > 0)
			{
				for (Object o : (List<?>) value)
				{
					leafEle.appendChild(process(doc, o));
				}
			}
			else if (value instanceof String || value.getClass().isPrimitive() || value.getClass().equals(Boolean.class)
					|| value.getClass().equals(Integer.class) || value.getClass().equals(Long.class) || value.getClass().equals(Float.class)
					|| value.getClass().equals(Double.class) || value.getClass().isEnum())
			{
				if (null == nodeName)
				{
					leafEle.setTextContent(value.toString());
				}
				else
				{
					leafEle.setAttribute(nodeName, value.toString());
				}
			}
			else if (value instanceof Object)
			{
				leafEle.appendChild(process(doc, value));
			}
		}

		return topEle;
	}

}
