/*
 * Collects objects for a List setter during SAX parsing. Each element matching one of its typed
 * paths spawns an object holder whose callback appends the built object to resultList. When this
 * holder is popped, the whole accumulated list goes to its own callback in a single call.
 */
package com.qualara.ac.output.xmlhelper.sax.impl.callback;

import com.qualara.ac.output.xmlhelper.copyright.Copyright;
import com.qualara.ac.output.xmlhelper.sax.impl.TypedXPath;
import com.qualara.ac.output.xmlhelper.sax.impl.path.ElementPath;
import com.qualara.ac.output.xmlhelper.xpath.XPath;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@Copyright
public class ListSetMethodHolder extends CallBackHolder {

	/**
	 * One list instance is shared by all spawned holders and handed to the callback. Objects are
	 * appended when each child holder is popped, that is, when its element closes.
	 */
	private final List<Object> resultList;
	private final List<TypedXPath> tyPaths;

	public ListSetMethodHolder(CallBackFunction callBack, List<TypedXPath> xpaths, XPath path) {
		super(callBack, path);
		this.tyPaths = xpaths;
		resultList = new ArrayList<Object>();
	}

	public List<TypedXPath> getTyPaths() {
		return tyPaths;
	}

	@Override
	public List<CallBackHolder> applyElementPath(ElementPath ep) {
		List<CallBackHolder> setMethods = new ArrayList<CallBackHolder>();
		// Every typed path is tested, so one element can spawn several holders. Each holder is
		// limited to the one path it matched.
		for (TypedXPath tx : tyPaths) {
			if (ep.apply(tx.getPath())) {
				final CallBackFunction cbf = new CallBackFunction() {
					public void invokeWith(Object param) {
						resultList.add(param);
					}
				};
				CallBackHolder sm = SetMethodHolderFactory.makeObjectSetMethod(cbf, Collections.singletonList(tx), getXPath());
				setMethods.add(sm);
			}
		}
		return setMethods;
	}

	public Object getCallBackParam() {
		return resultList;
	}
}
