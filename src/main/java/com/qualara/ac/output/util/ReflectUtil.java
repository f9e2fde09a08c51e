package com.qualara.ac.output.util;

import com.qualara.ac.output.copyright.Copyright;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.ParameterizedType;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.xml.sax.Attributes;

@Copyright
public class ReflectUtil {
	/**
	 * Get all single-parameter set methods of class, including its parent class's
	 * NOTE: will not return get/set methods of Object class
	 * @param clazz
	 * @return
	 */
	public static List<Method> getSetMethodsOfClass(Class<?> clazz) {
		List<Method> methods = new ArrayList<Method>();
		Class<?> c = clazz;
		// Walks the class and its superclasses, so overridden setters appear once per declaring
		// class. An interface or primitive never reaches Object and fails with
		// NullPointerException on the null superclass.
		while (c != Object.class) {
			Method[] declaredMethods = c.getDeclaredMethods();
			for (Method m : declaredMethods) {
				String name = m.getName();
				// Any single-argument method starting with "set" is taken, whatever its return
				// type or visibility.
				if (name.startsWith("set")) { // a new set method found
					Class<?>[] parameterTypes = m.getParameterTypes();
					if (parameterTypes.length == 1) { // single param
						methods.add(m);
					}
				}
			}
			c = c.getSuperclass(); // update class
		}
		
		return methods;
	}
	
	/**
	 * Get all a list of get method
	 * NOTE: will not include Object methods
	 * @param clazz
	 * @param allowedParameter, the only allow parameter type of the get method
	 * @return
	 */
	public static List<Method> getGetMethodsOfClass(Class<?> clazz, Class<?> allowedParameter) {
		List<Method> methods = new ArrayList<Method>();
		Class<?> c = clazz;
		while (c != Object.class) {
			Method[] declaredMethods = c.getDeclaredMethods();
			for (Method m : declaredMethods) {
				String name = m.getName();
				// Accepts getters with no argument or exactly one of type allowedParameter; a bare
				// name "get" is skipped.
				if (name.startsWith("get") && (name.length() >= 4) && (m.getReturnType() != null) && (m.getParameterTypes().length <= 1)) {
					if ((m.getParameterTypes().length != 1) || allowedParameter.equals(m.getParameterTypes()[0])) {
						methods.add(m);
					}
					
				}
			}
			c = c.getSuperclass(); // update class
		}
		
		return methods;
	}
	
	/**
	 * to a method map
	 * @param methods
	 * @return
	 */
	public static Map<String, Method> toMethodMap(List<Method> methods) {
		Map<String, Method> map = new HashMap<String, Method>();
		for (Method m : methods) {
			// Later entries win on equal names, so the subclass method listed first is replaced by
			// the superclass method or another overload.
			map.put(m.getName(), m);
		}
		return map;
	}
	
	/**
	 * New an instance of class, return null for failure.
	 * @param <T>
	 * @param clazz
	 * @return
	 */
	public static <T> T newInstance(Class<T> clazz) {
		try {
			// Only access and instantiation failures become null; an exception thrown by the
			// constructor still propagates.
			return clazz.newInstance();
		} catch (IllegalAccessException e) {
			return null;
		} catch (InstantiationException e) {
			return null;
		}
	}
	
	/**
	 * Get the parameter type of the method, if the method has too many parameters, the first is returned
	 * @param m
	 * @return
	 */
	public static Class<?> getParameterType(Method m) {
		// Throws ArrayIndexOutOfBoundsException for a method without parameters.
		return m.getParameterTypes()[0];
	}
	
	/**
	 * Get the generic element type of the method's first (list) parameter
	 * @param m
	 * @return
	 */
	public static Class<?> getListParameterGenericType(Method m) {
		// Fails with ClassCastException unless the first parameter is declared generic with a
		// plain class argument, such as List<String>.
		return (Class<?>) ((ParameterizedType) m.getGenericParameterTypes()[0]).getActualTypeArguments()[0];
	}
	
	/**
	 * is primitive type: String, boolean(Boolean), int(Integer), long(Long), double(Double), float(Float)
	 * @param type
	 * @return
	 */
	public static boolean isPrimitiveType(Class<?> type) {
		// The canonical name is null for anonymous and local classes, which throws
		// NullPointerException here.
		String typeName = type.getCanonicalName(); // primitive type name is same as class name, if cannot get full name to match.
		return typeName.endsWith("java.lang.String") || typeName.equals("boolean") || typeName.equals("java.lang.Boolean") 
				|| typeName.equals("int") || typeName.equals("java.lang.Integer") || typeName.equals("long") || typeName.equals("java.lang.Long")
				|| typeName.equals("double") || typeName.equals("java.lang.Double") || typeName.equals("float") || typeName.equals("java.lang.Float");
	}
	
	/**
	 * is enum type
	 * @param type
	 * @return
	 */
	public static boolean isEnum(Class<?> type) {
		return type.isEnum();
	}
	
	/**
	 * is list type
	 * @param type
	 * @return
	 */
	public static boolean isList(Class<?> type) {
		return List.class.isAssignableFrom(type);
	}
	
	/**
	 * is Map type
	 * @param type
	 * @return
	 */
	public static boolean isMap(Class<?> type) {
		return Map.class.isAssignableFrom(type);
	}
	
	/**
	 * Invoke method
	 * @param m
	 * @param obj
	 * @param attributeValue
	 * @return true for success
	 */
	public static boolean tryInvokeOrdinaryMethod(Method m, Object obj, Object attributeValue) {
		Class<?> type = getParameterType(m);
		String typeName = type.getCanonicalName(); // primitive type name is same as class name, if cannot get full name to match.
		try {
			// A null value counts as success and leaves the property untouched.
			if (null == attributeValue) {
				return true;
			} else if (type.isEnum()) {
				// Enum values use makeEnum with dash replacement, so "a-b" maps to constant a_b.
				m.invoke(obj, makeEnum(type, attributeValue.toString(), true));
				return true;
			} else if (typeName.equals("boolean") || typeName.equals("java.lang.Boolean")) {
				m.invoke(obj, Boolean.parseBoolean(attributeValue.toString()));
				return true;
			} else if (typeName.equals("int") || typeName.equals("java.lang.Integer")) {
				m.invoke(obj, Integer.parseInt(attributeValue.toString()));
				return true;
			} else if (typeName.equals("long") || typeName.equals("java.lang.Long")) {
				m.invoke(obj, Long.parseLong(attributeValue.toString()));
				return true;
			} else if (typeName.equals("double") || typeName.equals("java.lang.Double")) {
				m.invoke(obj, Double.parseDouble(attributeValue.toString()));
				return true;
			} else if (typeName.equals("float") || typeName.equals("java.lang.Float")) {
				m.invoke(obj, Float.parseFloat(attributeValue.toString()));
				return true;
			} else if (typeName.equals("java.lang.String")) {
				m.invoke(obj, attributeValue);
				return true;
			}
			
			return false;
		} catch (Exception e) {
			return false;
		}
	}
	
	/**
	 * Invoke the get method
	 * @return null if failed
	 */
	public static Object invokeMethod(Method m, Object o, Object param) {
		try {
			// A null parameter returns null without calling the method.
			if (null == param) {
				return null;
			} else {
				return m.invoke(o, param);
			}
		} catch (IllegalArgumentException e) {
			return null;
		} catch (IllegalAccessException e) {
			return null;
		} catch (InvocationTargetException e) {
			return null;
		}
	}
	
	/**
	 * Invoke the get method
	 * @param m
	 * @param o
	 * @return null if failed
	 */
	public static Object invokeMethod(Method m, Object o) {
		try {
			return m.invoke(o);
		} catch (IllegalArgumentException e) {
		} catch (IllegalAccessException e) {
		} catch (InvocationTargetException e) {
		}
		return null;
	}
	
	/**
	 * make enum value
	 * @param enumClass
	 * @param value
	 * @param needDashReplacement if true, then any - will be replaced by _
	 * @return
	 */
	public static Enum makeEnum(Class enumClass, String value, boolean needDashReplacement) {
		if (null == value) {
			return null;
		} else if (!enumClass.isEnum()) {
			throw new IllegalArgumentException("The given class must be an enum.");
		} else {
			// need to replace 'dash' with underline
			if (needDashReplacement) {
				value = value.replace("-", "_");
			}
			
			// now search for it
			for (Object e : enumClass.getEnumConstants()) {
				// Exact, case-sensitive match on the constant name first.
				if (value.equals(((Enum)e).name())) {
					return (Enum) e;
				}
			}
			
			// for _A, _B to be value like A, B
			for (Object e : enumClass.getEnumConstants()) {
				// Falls back to a name with a leading underscore, for constants such as _1 whose
				// value could not be a Java identifier.
				if (("_" + value).equals(((Enum)e).name())) {
					return (Enum) e;
				}
			}
			
			// otherwise, throw runtime exception
			throw new IllegalArgumentException(value + " is not one of value of " + enumClass.getName());
		}
	}
	
	/**
	 * get the attribute value, from attributes; the method name like setOutPutTheme maps outPutTheme or OutPutTheme.
	 * NOTE: only the first char is matched case insensitively. 
	 * @param methodName
	 * @param atts
	 * @return null if failed
	 */
	public static String getAttributeValue(String methodName, Attributes atts) {
		// Looks up attributes by local name; with no namespace processing some SAX parsers report
		// an empty local name.
		Map<String, String> map = toMap(atts);
		List<String> names = new ArrayList<String>();
		// Both names assume a prefix of three characters ("set" or "get") and a name of at least
		// four characters, otherwise substring throws. For setOutPutTheme: outPutTheme is tried
		// before OutPutTheme.
		names.add(methodName.substring(3, 4).toLowerCase() + methodName.substring(4));
		names.add(methodName.substring(3));
		
		// must traverse from the 'list order'. Cannot use map to represent name-value pair directly
		for (String n : names) {
			String value = map.get(n);
			if (value != null) {
				return value;
			}
		}

		return null;
	}
	
	/**
	 * @param setMethodName
	 * @return
	 */
	public static String getAttributeNameFromSetMethod(String setMethodName) {
		return setMethodName.substring(3, 4).toLowerCase() + setMethodName.substring(4);
	}
	
	/**
	 * Convert the attributes to Map; key is local name; value is value String
	 * @param atts
	 * @return
	 */
	public static Map<String, String> toMap(Attributes atts) {
		Map<String, String> map = new HashMap<String, String>();
		for (int i = 0; i < atts.getLength(); i++) {
			// Duplicate local names from different namespaces keep the last value.
			map.put(atts.getLocalName(i), atts.getValue(i));
		}
		
		return map;
	}
}
