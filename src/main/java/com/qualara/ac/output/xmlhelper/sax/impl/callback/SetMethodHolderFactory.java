/*
 * Turns each single-argument setter into a callback holder chosen by parameter type. Self-defined
 * classes get object holders and Lists get list holders. Setters whose Path annotation denotes
 * text content get text holders, and anything else is read from an attribute. Each holder's path
 * is a clone of the parent XPath, extended by the setter's Path annotation, its ChoicePath
 * subclass names or the parameter's simple class name. Callbacks bind the setter to its target
 * object, passing either the built value or a converted string.
 */
package com.qualara.ac.output.xmlhelper.sax.impl.callback;

import com.qualara.ac.output.xmlhelper.annotation.ChoicePath;
import com.qualara.ac.output.xmlhelper.annotation.Path;
import com.qualara.ac.output.xmlhelper.copyright.Copyright;
import com.qualara.ac.output.xmlhelper.reflect.ReflectUtil;
import com.qualara.ac.output.xmlhelper.reflect.TypeClassifier;
import com.qualara.ac.output.xmlhelper.sax.impl.TypedXPath;
import com.qualara.ac.output.xmlhelper.xpath.XPath;

import java.lang.annotation.Annotation;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

@Copyright
public class SetMethodHolderFactory {

	private SetMethodHolderFactory() {
	}

	/**
	 * The type classification is checked before the text-content test, so a Path annotation on a
	 * List or self-defined setter never makes it a text holder.
	 */
	public static CallBackHolder makeSetMethod(Method method, Object obj, XPath parentPath, Map<String, String> attrs) {
		Class<?> parameterType = ReflectUtil.getParameterType(method);
		TypeClassifier.TypeClass type = TypeClassifier.classify(parameterType);
		if (type == TypeClassifier.TypeClass.SelfDefined) {
			// The callback hands the built object straight to the setter.
			return makeObjectSetMethod(new DefaultCallBackFunction(method, obj), makeTypedXPathFromMethod(method, parentPath, parameterType), parentPath);
		} else if (type == TypeClassifier.TypeClass.List) {
			return makeListSetMethod(method, obj, parentPath);
		} else if (isTextContentSetMethod(method)) {
			return makeTextContentSetMethodHolder(method, obj, parentPath);
		} else {
			return makeAttributeSetMethod(method, obj, parentPath, attrs);
		}
	}

	public static ObjectSetMethodHolder makeObjectSetMethod(CallBackFunction callBack, List<TypedXPath> paths, XPath parentPath) {
		return new ObjectSetMethodHolder(callBack, paths, parentPath);
	}

	private static ListSetMethodHolder makeListSetMethod(Method method, Object obj, XPath parentPath) {
		// The list setter is called once with the whole collected list, not once per item.
		CallBackFunction listCallBack = new DefaultCallBackFunction(method, obj);
		Class<?> type = ReflectUtil.getListParameterGenericType(method);
		List<TypedXPath> txs = makeTypedXPathFromMethod(method, parentPath, type);
		return new ListSetMethodHolder(listCallBack, txs, parentPath);
	}

	private static AttributeSetMethodHolder makeAttributeSetMethod(Method method, Object obj, XPath parentPath, Map<String, String> attrs) {
		// The name is derived from the setter name, e.g. setId gives id. Unless a Path annotation
		// overrides it, the path becomes @id.
		String attributeName = ReflectUtil.getAttributeNameFromSetMethod(method.getName());
		CallBackFunction valueCallBack = new ValueCallBackFunction(method, obj);
		String path = getPathOfPathAnnotation(method);
		if (null == path) {
			path = "@" + attributeName;
		}
		// The parent is cloned so the shared parent path stays unchanged, e.g. parent Order with
		// setId gives Order/@id.
		return new AttributeSetMethodHolder(valueCallBack, parentPath.clone().appendPath(XPath.compile(path)));
	}

	private static TextContentSetMethodHolder makeTextContentSetMethodHolder(Method method, Object obj, XPath parentPath) {
		CallBackFunction listCallBack = new DefaultCallBackFunction(method, obj);
		XPath xpath = parentPath.clone();
		String path = getPathOfPathAnnotation(method);
		if (null != path) {
			xpath.appendPath(XPath.compile(path));
		} else {
			xpath.appendPart("text()");
		}
		return new TextContentSetMethodHolder(listCallBack, xpath);
	}

	/**
	 * A Path annotation is appended first. A ChoicePath then adds one typed path per subclass,
	 * named by its simple name; e.g. Path items with subclasses Book and Disc gives
	 * parent/items/Book and parent/items/Disc. A Path alone gives one typed path of the parameter
	 * type. A ChoicePath with no subclasses leaves the list empty, so the fallback below appends
	 * the simple name after any Path already appended.
	 */
	private static List<TypedXPath> makeTypedXPathFromMethod(Method method, XPath parentPath, Class<?> parameterType) {
		List<TypedXPath> paths = new ArrayList<TypedXPath>();
		XPath xpath = parentPath.clone();
		Annotation[] annotations = method.getAnnotations();
		if (annotations != null && annotations.length > 0) {
			Path pathAnno = null;
			ChoicePath choiceAnno = null;
			for (Annotation ann : annotations) {
				if (ann instanceof Path) {
					pathAnno = (Path) ann;
				} else if (ann instanceof ChoicePath) {
					choiceAnno = (ChoicePath) ann;
				}
			}
			if (pathAnno != null) {
				xpath.appendPath(XPath.compile(pathAnno.xpath()));
			}
			if (choiceAnno != null) {
				for (Class<?> subClass : choiceAnno.subClasses()) {
					// Each subclass gets its own clone so sibling paths do not accumulate each
					// other's parts.
					paths.add(new TypedXPath(xpath.clone().appendPart(subClass.getSimpleName()), subClass));
				}
			} else if (pathAnno != null) {
				paths.add(new TypedXPath(xpath, parameterType));
			}
			if (paths.size() > 0) {
				return paths;
			}
		}
		// Reached when the method has neither a Path nor a ChoicePath annotation: the element is expected to be named
		// after the simple class name, for example Item for a class Item.
		paths.add(new TypedXPath(xpath.appendPart(parameterType.getSimpleName()), parameterType));
		return paths;
	}

	private static String getPathOfPathAnnotation(Method method) {
		Annotation[] annotations = method.getAnnotations();
		if (annotations != null && annotations.length > 0) {
			Path pathAnno = null;
			for (Annotation ann : annotations) {
				if (ann instanceof Path) {
					pathAnno = (Path) ann;
				}
			}
			if (pathAnno != null) {
				return pathAnno.xpath();
			}
		}
		return null;
	}

	private static boolean isTextContentSetMethod(Method method) {
		String pathOfPathAnnotation = getPathOfPathAnnotation(method);
		// The path is compiled only to ask whether it selects text content.
		return null != pathOfPathAnnotation && XPath.compile(pathOfPathAnnotation).isTextContent();
	}

	private static class DefaultCallBackFunction implements CallBackFunction {

		private final Method method;
		private final Object obj;

		public DefaultCallBackFunction(Method method, Object obj) {
			this.method = method;
			this.obj = obj;
		}

		/**
		 * Passes the parameter to the setter unchanged.
		 */
		public void invokeWith(Object param) {
			try {
				method.invoke(obj, param);
			} catch (IllegalArgumentException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
		}
	}

	private static class ValueCallBackFunction implements CallBackFunction {

		private final Method method;
		private final Object obj;

		public ValueCallBackFunction(Method method, Object obj) {
			this.method = method;
			this.obj = obj;
		}

		public void invokeWith(Object param) {
			// Non-string parameters are ignored. Strings are converted to the setter's parameter
			// type by ReflectUtil.invokeOrdinaryMethod, e.g. "42" for an int setter.
			if (null != param && param instanceof String) {
				ReflectUtil.invokeOrdinaryMethod(method, obj, (String) param);
			}
		}
	}
}
