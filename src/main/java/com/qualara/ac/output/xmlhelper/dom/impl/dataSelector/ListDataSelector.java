/*
 * Collects every element a list field is filled from, each paired with the class to parse it as.
 * With a ChoicePath, each xpaths entry is appended to the Path and its matches are tagged with the
 * subclass at the same index, all matches of one entry coming before those of the next. Otherwise
 * the Path matches are used, or else the direct children named after objClass.
 */
package com.qualara.ac.output.xmlhelper.dom.impl.dataSelector;

import com.qualara.ac.output.xmlhelper.XMLParseUtil;
import com.qualara.ac.output.xmlhelper.annotation.ChoicePath;
import com.qualara.ac.output.xmlhelper.annotation.Path;
import com.qualara.ac.output.xmlhelper.copyright.Copyright;
import com.qualara.ac.output.xmlhelper.dom.impl.data.DataSelectionResult;
import com.qualara.ac.output.xmlhelper.xpath.XPathUtil;

import java.lang.annotation.Annotation;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

@Copyright
public class ListDataSelector
{
	private final Class<?> objClass;

	private Path path = null;

	private ChoicePath choice = null;

	ListDataSelector(Class<?> objClass, Annotation[] annos)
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

	public List<DataSelectionResult> select(Element e)
	{
		List<DataSelectionResult> all = new ArrayList<DataSelectionResult>();

		String p = "";
		if (path != null)
		{
			p = path.xpath();;
		}

		if (choice != null)
		{
			// Path items with xpaths a and b gives items/a and items/b; without a Path the paths
			// are just a and b.
			String pre = p + (p.length() > 0 ? "/" : "");

			// collect the matches of all possible xpaths in the sequence of the possible classes

			for (int i = 0; i < choice.xpaths().length; i++)
			{
				String subPath = choice.xpaths()[i];
				// subClasses must have at least as many entries as xpaths, or this indexing throws
				// ArrayIndexOutOfBoundsException.
				Class<? extends Object> clazz = choice.subClasses()[i];

				String choiceP = pre + subPath;

				List<DataSelectionResult> results = getByPathAnnotation(e, choiceP, clazz);
				if (null != results)
				{
					all.addAll(results);
				}
			}
		}
		else
		{
			// select only by path annotaion
			if (p.length() > 0)
			{
				// Returns null, not an empty list, when the path matches nothing; the other
				// branches return an empty list instead.
				return getByPathAnnotation(e, p, objClass);
			}
			// not defined, select by class name
			else
			{
				List<Element> namedChildElement = XMLParseUtil.getNamedChildElement(e, objClass.getSimpleName());
				List<DataSelectionResult> result = new ArrayList<DataSelectionResult>(namedChildElement.size());
				for (Element ele : namedChildElement)
				{
					result.add(new DataSelectionResult(ele, objClass));
				}
				return result;
			}
		}

		return all;
	}

	/**
	 * Returns null for no match, which the ChoicePath loop skips.
	 */
	private List<DataSelectionResult> getByPathAnnotation(Element e, String p, Class<?> clazz)
	{
		List<Element> evaluateList = XPathUtil.evaluateList(e, p);
		if (null != evaluateList && evaluateList.size() > 0)
		{
			List<DataSelectionResult> results = new ArrayList<DataSelectionResult>();
			for (int i = 0; i < evaluateList.size(); ++i)
			{
				results.add(new DataSelectionResult(evaluateList.get(i), clazz));
			}
			return results;
		}
		else
		{
			return null;
		}
	}

}
