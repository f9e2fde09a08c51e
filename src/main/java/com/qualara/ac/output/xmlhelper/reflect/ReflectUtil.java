package com.qualara.ac.output.xmlhelper.reflect;

import com.qualara.ac.output.xmlhelper.XMLParseUtil;
import com.qualara.ac.output.xmlhelper.copyright.Copyright;

import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xml.sax.Attributes;

/**
 * Utility class of reflection.
 *
 */
@Copyright
public class ReflectUtil {

	/**
	 * Get all setter methods in a class and its super classes(exclude java.lang.object).
	 * @param clazz The class from which the search for setter methods starts.
	 * @return A list of setter methods.
	 */
	public static List<Method> getSetMethodsOfClass(Class<?> clazz) {
		List<Method> methods = new ArrayList<Method>();
		// Walks up to but not including Object; an interface, a primitive or Object itself has no
		// such superclass chain and the loop never meets Object.
		for (Class<?> c = clazz; c != Object.class; c = c.getSuperclass()) {
			Method[] declaredMethods = c.getDeclaredMethods();

			for (Method method : declaredMethods) {
				String name = method.getName();
				// Any one-argument method whose name starts with "set" qualifies, whatever its
				// return type or access; overridden setters appear once per declaring class.
				if (name.startsWith("set")) {
					Class<?>[] parameterTypes = method.getParameterTypes();
					if (parameterTypes.length == 1) {
						methods.add(method);
					}
				}
			}
		}
		return methods;
	}

	/**
	 * Get all getter methods in a class and its super classes(exclude java.lang.object).
	 * @param clazz The class from which the search for getter methods starts.
	 * @return A list of getter methods.
	 */
	public static List<Method> getGetMethodsOfClass(Class<?> clazz) {
		List<Method> methods = new ArrayList<Method>();
		for (Class<?> c = clazz; c != Object.class; c = c.getSuperclass()) {
			Method[] declaredMethods = c.getDeclaredMethods();

			for (Method method : declaredMethods) {
				String name = method.getName();
				// Requires at least one character after "get", so a bare "get()" is excluded.
				if (name.startsWith("get") &&
						name.length() >= 4
						&& method.getReturnType() != null
						&& method.getParameterTypes().length == 0) {
					methods.add(method);
				}
			}
		}
		return methods;
	}

	/**
	 * Create a new instance of the class.
	 * @param clazz The class from which the new object will from from.
	 * @return A new instance of the class.
	 */
	public static <T> T newInstance(Class<T> clazz) {
		try {
			// Needs an accessible no-argument constructor; when construction fails this returns
			// null rather than throwing.
			return clazz.newInstance();
		} catch (IllegalAccessException e) {
		} catch (InstantiationException e) {
		}
		return null;
	}

	/**
	 * The parameter type of a method(assume the method has one parameter!).
	 * @param method The parameter type of this method will be returned.
	 * @return The parameter type of the method.
	 */
	public static Class<?> getParameterType(Method method) {
		return method.getParameterTypes()[0];
	}

	/**
	 * The generic type of the list parameter of a method.
	 * @param method The generic type of the list parameter of this method will be returned.
	 * @return The generic type of the list parameter of the method.
	 */
	public static Class<?> getListParameterGenericType(Method method) {
		return (Class<?>) ((ParameterizedType) method.getGenericParameterTypes()[0]).getActualTypeArguments()[0];
	}

	/**
	 * Invoke an ordinary method with a single parameter within the method group handled by SetMethod.
	 * @param method The method will be invoked.
	 * @param obj The object of the method will be invoked.
	 * @param attributeValue The parameter of the method will be invoked.
	 */
	public static void invokeOrdinaryMethod(Method method, Object obj, String attributeValue) {
		Class<?> type = getParameterType(method);
		String typeName = type.getCanonicalName();

		try {
			if (null != attributeValue) {
				// Values that fail to parse, and parameter types not listed here, leave the field
				// unchanged because every exception is swallowed below.
				if (type.isEnum()) {
					method.invoke(obj, XMLParseUtil.makeEnum(type, attributeValue, true));
				} else if (typeName.equals("boolean") || typeName.equals("java.lang.Boolean")) {
					method.invoke(obj, Boolean.parseBoolean(attributeValue));
				} else if (typeName.equals("int") || typeName.equals("java.lang.Integer")) {
					method.invoke(obj, Integer.parseInt(attributeValue));
				} else if (typeName.equals("long") || typeName.equals("java.lang.Long")) {
					method.invoke(obj, Long.parseLong(attributeValue));
				} else if (typeName.equals("float") || typeName.equals("java.lang.Float")) {
					method.invoke(obj, Float.parseFloat(attributeValue));
				} else if (typeName.equals("double") || typeName.equals("java.lang.Double")) {
					method.invoke(obj, Double.parseDouble(attributeValue));
				} else if (typeName.equals("java.lang.String")) {
					method.invoke(obj, attributeValue);
				}
			}
		} catch (Exception e) {

		}
	}

	/**
	 * Get the attribute value for the specified attribute on the set-method name.
	 * Firstly, search the attribute name with its first letter lower-cased.
	 * Secondly, search the attribute name as it is.
	 * @param methodName The name of the method from which the attribute name can be determined.
	 * @param atts All attributes in a matched element.
	 * @return The attribute value of this attribute.
	 */
	public static String getAttributeValue(String methodName, Attributes atts) {
		Map<String, String> map = toMap(atts);
		List<String> names = new ArrayList<String>();
		// For "setName" the first candidate is "name", then "Name"; the method name must be at
		// least four characters long.
		names.add(methodName.substring(3, 4).toLowerCase() + methodName.substring(4));
		names.add(methodName.substring(3));
		for (String n : names) {
			String value = map.get(n);
			if (value != null) {
				return value;
			}
		}
		return null;
	}
	
	/**
	 * Determine the attribute name according from a set-method name.
	 * @param setMethodName The name of the method from which the attribute name can be determined.
	 * @return The name of the attribute.
	 */
	public static String getAttributeNameFromSetMethod(String setMethodName) {
		return setMethodName.substring(3, 4).toLowerCase() + setMethodName.substring(4);
	}

	public static Map<String, String> toMap(Attributes atts) {
		Map<String, String> map = new HashMap<String, String>();
		for (int i = 0; i < atts.getLength(); ++i) {
			// Keys are local names, so prefixed attributes are matched without their prefix; a
			// later duplicate local name overwrites an earlier one.
			map.put(atts.getLocalName(i), atts.getValue(i));
		}
		return map;
	}
}
