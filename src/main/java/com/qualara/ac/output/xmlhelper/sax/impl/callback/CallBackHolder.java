package com.qualara.ac.output.xmlhelper.sax.impl.callback;

import com.qualara.ac.output.xmlhelper.sax.impl.path.ElementPath;
import com.qualara.ac.output.xmlhelper.xpath.XPath;

import java.util.List;

/**
 * A setter waiting for its value: it is offered each opened element, may create holders for the
 * element's content, and hands its value to its call back when it is popped.
 */
public abstract class CallBackHolder {
	private final CallBackFunction callBack;
	private final XPath xpath;

	public CallBackHolder(CallBackFunction callBack, XPath xpath) {
		this.callBack = callBack;
		this.xpath = xpath;
	}

	public XPath getXPath() {
		return xpath;
	}

	/**
	 * Returns the holders to push for the element's content, or an empty list when there are none.
	 */
	public abstract List<CallBackHolder> applyElementPath(ElementPath ep);

	public abstract Object getCallBackParam();

	/**
	 * Runs once the holder is popped and passes on whatever getCallBackParam gives, null included.
	 */
	public void callBack() {
		callBack.invokeWith(getCallBackParam());
	}
}
