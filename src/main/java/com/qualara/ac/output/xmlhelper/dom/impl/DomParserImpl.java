/*
 * Turns a DOM element into an instance of the requested class. A DefinedParser on the class hands
 * the element to that parser; otherwise a new instance is made through the no-argument
 * constructor. Each setter found by ReflectUtil that is not marked Ignored then goes to the
 * FieldProcessor chosen for it, which fills the instance from the element.
 */
package com.qualara.ac.output.xmlhelper.dom.impl;

import com.qualara.ac.output.xmlhelper.annotation.DefinedParser;
import com.qualara.ac.output.xmlhelper.annotation.Ignored;
import com.qualara.ac.output.xmlhelper.copyright.Copyright;
import com.qualara.ac.output.xmlhelper.dom.DomParser;
import com.qualara.ac.output.xmlhelper.dom.impl.fieldProcessor.FieldProcessor;
import com.qualara.ac.output.xmlhelper.exception.XMLParserException;
import com.qualara.ac.output.xmlhelper.reflect.ReflectUtil;

import java.lang.reflect.Method;
import java.util.List;

import org.w3c.dom.Element;

@Copyright
public class DomParserImpl implements DomParser
{
	@SuppressWarnings({ "unchecked", "rawtypes" })
	@Override
	public <T> T process(Element element, Class<T> clazz) throws XMLParserException
	{
		// A null element yields null before any instance is created.
		if (null == element)
		{
			return null;
		}
		
		DefinedParser dp = clazz.getAnnotation(DefinedParser.class);
		if(null != dp)
		{
			UserDefinedParser parser;
			try
			{
				parser = dp.clazz().newInstance();
				return  (T) parser.process(element);
			}
			catch (IllegalAccessException e)
			{
				throw new XMLParserException(e);
			}
			catch (InstantiationException e)
			{
				throw new XMLParserException(e);
			}
		}
		
		T object = null;
		try
		{
			// Reflection failures, such as a missing or inaccessible no-argument constructor, are
			// wrapped in XMLParserException.
			object = clazz.newInstance();
		}
		catch (IllegalAccessException e)
		{
			throw new XMLParserException(e);
		}
		catch (InstantiationException e)
		{
			throw new XMLParserException(e);
		}

		List<Method> methods = ReflectUtil.getSetMethodsOfClass(clazz);

		if (methods.size() == 0)
		{
			return object;
		}

		for (Method m : methods)
		{
			if(null != m.getAnnotation(Ignored.class))
			{
				continue;
			}
			
			FieldProcessor.make(m).process(element, clazz, object, m);

		}

		return object;
	}

}
