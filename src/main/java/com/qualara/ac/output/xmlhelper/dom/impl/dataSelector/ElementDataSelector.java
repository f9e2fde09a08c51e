/*
 * Finds the one element a field is read from and the class to parse it as. A Path is evaluated
 * from the given element, and if it finds nothing there is no result. A ChoicePath then tries each
 * of its subclasses by simple name beneath that path, and the first hit decides the class. Failing
 * that, the Path result is used, or else the first child named after objClass.
 */
package com.qualara.ac.output.xmlhelper.dom.impl.dataSelector;

import com.qualara.ac.output.xmlhelper.XMLParseUtil;
import com.qualara.ac.output.xmlhelper.annotation.ChoicePath;
import com.qualara.ac.output.xmlhelper.annotation.Path;
import com.qualara.ac.output.xmlhelper.copyright.Copyright;
import com.qualara.ac.output.xmlhelper.dom.impl.data.DataSelectionResult;
import com.qualara.ac.output.xmlhelper.xpath.XPathUtil;

import java.lang.annotation.Annotation;
import java.util.List;

import org.w3c.dom.Element;

@Copyright
public class ElementDataSelector
{

	private final Class<?> objClass;

	private Path path = null;

	private ChoicePath choice = null;

	ElementDataSelector(Class<?> objClass, Annotation[] annos)
	{
		this.objClass = objClass;
		for (Annotation an : annos)
		{
			if (an.annotationType() == Path.class)
			{
				path = (Path) an;
			}
			else if (an.annotationType() == ChoicePath.class)
			{
				choice = (ChoicePath) an;
			}
		}
	}

	public DataSelectionResult select(Element element)
	{

		Element e = element;
		String p = "";
		if (path != null)
		{
			p = path.xpath();;
			e = getByPathAnnotation(e, p);
			if (null == e)
			{
				return null;
			}
		}

		if (choice != null && choice.subClasses().length > 0)
		{

			// With path detail and subclass A the tried path is detail/A; with no Path it is just
			// A. The ChoicePath xpaths are not used here.
			String pre = p + (p.length() > 0 ? "/" : "");

			// try the possible classes in order, the first match wins

			for (Class<?> clazz : choice.subClasses())
			{
				String choiceP = pre + clazz.getSimpleName();

				// Evaluated from the original element with the full path, not from the Path
				// result.
				Element tempe = getByPathAnnotation(element, choiceP);
				if (tempe != null)
				{
					return new DataSelectionResult(tempe, clazz);
				}
			}

		}

		// A Path that found a different element is returned as is; without such a Path, the search
		// falls back to the child named like objClass.
		if (e != element)
		{
			// p defined;
			return new DataSelectionResult(e, objClass);
		}

		// not defined
		List<Element> namedChildElement = XMLParseUtil.getNamedChildElement(element, objClass.getSimpleName());
		if (null != namedChildElement && namedChildElement.size() > 0)
		{
			return new DataSelectionResult(namedChildElement.get(0), objClass);
		}
		else
		{
			return null;
		}

	}

	private Element getByPathAnnotation(Element e, String p)
	{
		return XPathUtil.evaluateElement(e, p);
	}

}
