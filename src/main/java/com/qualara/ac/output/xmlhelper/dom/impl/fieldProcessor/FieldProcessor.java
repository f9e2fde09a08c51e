/*
 * Sets one property of an object from a DOM element through a single-argument setter. make picks
 * the first processor in a fixed order whose apply accepts the setter's parameter type. process
 * then has that subclass parse a value from the element and invokes the setter with it.
 */
package com.qualara.ac.output.xmlhelper.dom.impl.fieldProcessor;

import com.qualara.ac.output.xmlhelper.copyright.Copyright;
import com.qualara.ac.output.xmlhelper.exception.XMLParserException;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

import org.w3c.dom.Element;

@Copyright
public abstract class FieldProcessor {

	/**
	 * The array order decides which processor wins when more than one accepts a type. The same
	 * instances are shared by every call to make.
	 */
	private static final FieldProcessor[] processors = {
		new EnumFieldProcessor(),
		new ListFieldProcessor(),
		new PrimitiveFieldProcessor(),
		new SelfDefinedClassFieldProcessor()
	};

	public static FieldProcessor make(Method method) throws XMLParserException {
		for (FieldProcessor p : processors) {
			// Only the first parameter type is tested, so the method must declare at least one
			// parameter.
			if (p.apply(method.getParameterTypes()[0])) {
				return p;
			}
		}
		// This is an unchecked exception, not an XMLParserException, so callers catching only the
		// declared exception will not see it.
		throw new IllegalStateException("No any one FieldProcessor is applied for type:" + method.getParameterTypes()[0].getCanonicalName());
	}

	public void process(Element element, Class<?> clazz, Object object, Method method) throws XMLParserException {
		Object value = parseDataFromElement(element, method);
		// A null result means there is nothing to set, so the setter is not called and the
		// property keeps its current value.
		if (null != value) {
			try {
				method.invoke(object, value);
			} catch (SecurityException e) {
				throw new XMLParserException(e);
			} catch (IllegalArgumentException e) {
				throw new XMLParserException(e);
			} catch (IllegalAccessException e) {
				throw new XMLParserException(e);
			} catch (InvocationTargetException e) {
				throw new XMLParserException("Error invokation when: " + object + "." + method.getName() + "(" + value + ")!");
			}
		}

	}

	protected abstract boolean apply(Class<?> type);

	protected abstract Object parseDataFromElement(Element element, Method method) throws XMLParserException;
}
