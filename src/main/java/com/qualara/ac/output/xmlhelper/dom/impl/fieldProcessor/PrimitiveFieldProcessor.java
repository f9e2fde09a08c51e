package com.qualara.ac.output.xmlhelper.dom.impl.fieldProcessor;

import com.qualara.ac.output.xmlhelper.dom.impl.dataSelector.DataSelectorFactory;
import com.qualara.ac.output.xmlhelper.reflect.TypeClassifier;

import java.lang.reflect.Method;

import org.w3c.dom.Element;

/**
 * Fills a setter of a string, number or boolean from its attribute (or Path) value; a value that
 * does not parse leaves the field as it is, as on the SAX side.
 */
class PrimitiveFieldProcessor extends FieldProcessor {
	protected boolean apply(Class<?> type) {
		return TypeClassifier.classify(type) == TypeClassifier.TypeClass.Primitive;
	}

	protected Object parseDataFromElement(Element element, Method method) {
		String value = DataSelectorFactory.makeStringDataSelector(method.getName(), method.getAnnotations()).select(element);
		if (value == null) {
			return null;
		}
		Class<?> type = method.getParameterTypes()[0];
		try {
			if (type == String.class) {
				return value;
			} else if (type == boolean.class || type == Boolean.class) {
				// parseBoolean never throws: anything other than "true", in any case, gives false.
				return Boolean.parseBoolean(value);
			} else if (type == int.class || type == Integer.class) {
				// Numbers are trimmed and strings are not, so spaces around a string value stay in
				// it.
				return Integer.parseInt(value.trim());
			} else if (type == long.class || type == Long.class) {
				return Long.parseLong(value.trim());
			} else if (type == double.class || type == Double.class) {
				return Double.parseDouble(value.trim());
			} else if (type == float.class || type == Float.class) {
				return Float.parseFloat(value.trim());
			} else if (type == short.class || type == Short.class) {
				return Short.parseShort(value.trim());
			}
		} catch (NumberFormatException e) {
			// An unparsable number gives null, the same result as a missing value.
			return null;
		}
		// Types such as Character or Date, which TypeClassifier also classes as Primitive, reach
		// this line and give null.
		return null;
	}
}
