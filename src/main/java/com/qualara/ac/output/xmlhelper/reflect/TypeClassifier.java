package com.qualara.ac.output.xmlhelper.reflect;

import java.util.Date;
import java.util.List;

/**
 * Sorts the parameter types of binding setters: values read from an attribute or text, lists of
 * child elements, and the binding classes of child elements.
 */
public class TypeClassifier {
	public enum TypeClass {
		Primitive, Enum, List, SelfDefined
	}

	private TypeClassifier() {
	}

	public static TypeClass classify(Class<?> type) {
		// Boxed numbers, Boolean, Character and Date count as values read from text; anything that
		// is not an enum or a List is taken as a binding class.
		if (type.isPrimitive() || type == String.class || Number.class.isAssignableFrom(type)
				|| type == Boolean.class || type == Character.class || Date.class.isAssignableFrom(type)) {
			return TypeClass.Primitive;
		}
		if (type.isEnum()) {
			return TypeClass.Enum;
		}
		if (List.class.isAssignableFrom(type)) {
			return TypeClass.List;
		}
		return TypeClass.SelfDefined;
	}
}
