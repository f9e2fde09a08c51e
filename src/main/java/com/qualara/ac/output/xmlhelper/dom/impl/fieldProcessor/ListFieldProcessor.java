/*
 * Fills a List-typed setter parameter from child elements. The element type comes from the
 * setter's generic parameter. A list data selector, built from that type and the setter's
 * annotations, picks the matching children, and the shared DOM parser turns each one into an
 * object.
 */
package com.qualara.ac.output.xmlhelper.dom.impl.fieldProcessor;

import com.qualara.ac.output.xmlhelper.ParserFactory;
import com.qualara.ac.output.xmlhelper.copyright.Copyright;
import com.qualara.ac.output.xmlhelper.dom.DomParser;
import com.qualara.ac.output.xmlhelper.dom.impl.data.DataSelectionResult;
import com.qualara.ac.output.xmlhelper.dom.impl.dataSelector.DataSelectorFactory;
import com.qualara.ac.output.xmlhelper.exception.XMLParserException;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.List;

import org.w3c.dom.Element;

@Copyright
class ListFieldProcessor extends FieldProcessor {

	/**
	 * Only the exact type java.util.List matches; ArrayList or another implementation as the
	 * parameter type does not.
	 */
	protected boolean apply(Class<?> type) {
		return type.getCanonicalName().equals("java.util.List");
	}

	protected Object parseDataFromElement(Element element, Method method) throws XMLParserException {
		// The parameter must have a plain class as its type argument, e.g. List<Item> gives Item;
		// a raw List or List<?> fails one of the casts.
		Class<?> argumentType = (Class<?>) ((ParameterizedType) method.getGenericParameterTypes()[0]).getActualTypeArguments()[0];
		List<DataSelectionResult> namedChildElement = DataSelectorFactory.makeListDataSelector(argumentType, method.getAnnotations()).select(element);
		// A null or empty selection returns null, so FieldProcessor.process skips the setter
		// rather than setting an empty list.
		if (null != namedChildElement && namedChildElement.size() > 0) {
			List<Object> list = new ArrayList<Object>(namedChildElement.size());
			DomParser parser = ParserFactory.make().getDomParser();
			for (DataSelectionResult e : namedChildElement) {
				// Each result is parsed as its own reported class, not as argumentType.
				list.add(parser.process(e.getElement(), e.getObjClass()));
			}
			return list;
		}
		return null;
	}
}
