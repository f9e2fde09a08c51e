/*
 * Keeps the stack of active callback holders during SAX parsing, starting with a root holder for
 * the target object. applyElementPath offers each element path to the holders from the element
 * path's top location upward and pushes any holders they spawn. It also records the stack size
 * that existed before, which pop later unwinds back to. pop fires each removed holder's callback,
 * so values flow into setters innermost first.
 */
package com.qualara.ac.output.xmlhelper.sax.impl.callback;

import com.qualara.ac.output.xmlhelper.copyright.Copyright;
import com.qualara.ac.output.xmlhelper.reflect.ReflectUtil;
import com.qualara.ac.output.xmlhelper.sax.impl.path.ElementPath;
import com.qualara.ac.output.xmlhelper.xpath.XPath;

import java.lang.reflect.Method;
import java.util.List;
import java.util.Stack;

@Copyright
public class SetMethodHolderStack {

	private Stack<CallBackHolder> methodStack;

	public SetMethodHolderStack(Class<?> clazz, Object obj) {
		methodStack = new Stack<CallBackHolder>();
		methodStack.add(new RootMethodHolder(clazz, obj));
	}

	public void applyElementPath(ElementPath ep) {
		int start = methodStack.size();
		// The bound is re-read on each pass, so holders pushed during the loop are offered the
		// same element. For example, attribute holders spawned for the root element read its
		// attributes in this same pass.
		for (int i = ep.getTopLocation(); i < methodStack.size(); ++i) {
			methodStack.addAll(methodStack.get(i).applyElementPath(ep));
		}
		// The pre-existing size is recorded with the element so that closing it pops exactly the
		// holders it caused.
		ep.registerTopElementIndexes(start);
	}

	/**
	 * Holders are popped last-in first-out. Attribute and nested setters therefore fill an object
	 * before its object holder passes that object to the parent setter.
	 */
	public void pop(String xpath, int start) {
		while (methodStack.size() > start) {
			methodStack.pop().callBack();
		}
	}

	private static class RootMethodHolder extends CallBackHolder {

		private final Class<?> clazz;
		private final Object obj;

		public RootMethodHolder(Class<?> clazz, Object obj) {
			super(new CallBackFunction() {
				public void invokeWith(Object param) {
				}
			}, null);
			this.clazz = clazz;
			this.obj = obj;
		}

		@Override
		public List<CallBackHolder> applyElementPath(ElementPath ep) {
			Stack<CallBackHolder> methodStack = new Stack<CallBackHolder>();
			// Holders are only spawned for an element path of length one, the document root.
			if (ep.getLength() != 1) {
				return methodStack;
			}
			List<Method> setMethodsOfClass = ReflectUtil.getSetMethodsOfClass(clazz);
			for (Method method : setMethodsOfClass) {
				// The parent path is the class's simple name, e.g. Order, so child paths take the
				// form Order/@id. The root callback does nothing because obj is already the
				// target.
				methodStack.add(SetMethodHolderFactory.makeSetMethod(method, obj, XPath.compile(clazz.getSimpleName()), ep.topAttributes()));
			}
			return methodStack;
		}

		@Override
		public Object getCallBackParam() {
			return obj;
		}
	}
}
