package com.qualara.ac.output.xmlhelper.dom.impl.fieldProcessor;

import com.qualara.ac.output.xmlhelper.XMLParseUtil;
import com.qualara.ac.output.xmlhelper.dom.impl.dataSelector.DataSelectorFactory;

import java.lang.reflect.Method;

import org.w3c.dom.Element;

/**
 * Fills an enum setter from its attribute (or Path) value: the constant of that name or text.
 */
class EnumFieldProcessor extends FieldProcessor {
	protected boolean apply(Class<?> type) {
		return type.isEnum();
	}

	protected Object parseDataFromElement(Element element, Method method) {
		String value = DataSelectorFactory.makeStringDataSelector(method.getName(), method.getAnnotations()).select(element);
		// A missing value gives null. An unknown value throws IllegalArgumentException from
		// makeEnum instead of being skipped like an unparsable number.
		return value == null ? null : XMLParseUtil.makeEnum(method.getParameterTypes()[0], value, true);
	}
}
