package com.qualara.ac.output.xmlhelper.dom.impl.dataSelector;

import java.lang.annotation.Annotation;

/**
 * Makes the selectors that pick a setter's data from an element, by the setter's annotations
 * (Path, ChoicePath).
 */
public class DataSelectorFactory {
	private DataSelectorFactory() {
	}

	/**
	 * Each call builds a new selector from the annotations; nothing is cached per method.
	 */
	public static ListDataSelector makeListDataSelector(Class<?> objClass, Annotation[] annos) {
		return new ListDataSelector(objClass, annos);
	}

	public static ElementDataSelector makeElementDataSelector(Class<?> objClass, Annotation[] annos) {
		return new ElementDataSelector(objClass, annos);
	}

	/**
	 * String selectors get the method name, from which the default attribute path follows.
	 */
	public static StringDataSelector makeStringDataSelector(String methodName, Annotation[] annos) {
		return new StringDataSelector(methodName, annos);
	}
}
