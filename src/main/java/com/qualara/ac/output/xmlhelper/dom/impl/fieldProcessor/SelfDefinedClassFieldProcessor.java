package com.qualara.ac.output.xmlhelper.dom.impl.fieldProcessor;

import com.qualara.ac.output.xmlhelper.ParserFactory;
import com.qualara.ac.output.xmlhelper.dom.impl.data.DataSelectionResult;
import com.qualara.ac.output.xmlhelper.dom.impl.dataSelector.DataSelectorFactory;
import com.qualara.ac.output.xmlhelper.exception.XMLParserException;

import java.lang.reflect.Method;

import org.w3c.dom.Element;

/**
 * Fills a setter of a binding class from the child element its Path (or ChoicePath, or the class
 * name) selects, built by the DOM parser.
 */
class SelfDefinedClassFieldProcessor extends FieldProcessor {
	protected boolean apply(Class<?> type) {
		// Matches every type, so which processor handles a setter depends on the order the
		// processors are tried in.
		return true;
	}

	protected Object parseDataFromElement(Element element, Method method) throws XMLParserException {
		DataSelectionResult result = DataSelectorFactory.makeElementDataSelector(method.getParameterTypes()[0], method.getAnnotations()).select(element);
		if (result == null || result.getElement() == null) {
			return null;
		}
		// Recurses through a new DOM parser, building the picked element as the selected class
		// rather than the parameter type.
		return ParserFactory.make().getDomParser().process(result.getElement(), result.getObjClass());
	}
}
