/*
 * Builds an object for the first typed path that matches the current element. It then returns
 * holders for every setter of that type, so nested attributes and elements fill the new object.
 * When the holder is popped, that object becomes the callback parameter.
 */
package com.qualara.ac.output.xmlhelper.sax.impl.callback;

import com.qualara.ac.output.xmlhelper.copyright.Copyright;
import com.qualara.ac.output.xmlhelper.reflect.ReflectUtil;
import com.qualara.ac.output.xmlhelper.sax.impl.TypedXPath;
import com.qualara.ac.output.xmlhelper.sax.impl.path.ElementPath;
import com.qualara.ac.output.xmlhelper.xpath.XPath;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;

@Copyright
public class ObjectSetMethodHolder extends CallBackHolder {

	private final List<TypedXPath> paths;
	/**
	 * Replaced on each match, so only the most recently built object is handed to the callback. It
	 * is null when ReflectUtil.newInstance cannot create the type.
	 */
	private Object targetObj;

	public ObjectSetMethodHolder(CallBackFunction callBack, List<TypedXPath> paths, XPath path) {
		super(callBack, path);
		this.paths = paths;
	}

	public List<TypedXPath> getTyPaths() {
		return paths;
	}

	@Override
	public List<CallBackHolder> applyElementPath(ElementPath ep) {
		List<CallBackHolder> setMethods = new ArrayList<CallBackHolder>();
		for (TypedXPath p : paths) {
			if (!ep.apply(p.getPath())) {
				continue;
			}
			targetObj = ReflectUtil.newInstance(p.getType());

			List<Method> methods = ReflectUtil.getSetMethodsOfClass(p.getType());
			for (Method method : methods) {
				// Child holders use the matched typed path as their parent and read the current
				// element's attributes.
				CallBackHolder makeSetMethod = SetMethodHolderFactory.makeSetMethod(method, targetObj, p.getPath(), ep.topAttributes());
				if (null != makeSetMethod) {
					setMethods.add(makeSetMethod);
				}
			}
			// Only the first matching path is used, so the order of the paths, such as ChoicePath
			// subclasses, decides the type built.
			break;
		}
		return setMethods;
	}

	public Object getCallBackParam() {
		return targetObj;
	}
}
