/*
 * Captures one attribute value during SAX parsing for a holder whose path ends in an attribute. It
 * spawns no child holders, and the captured value becomes the callback parameter.
 */
package com.qualara.ac.output.xmlhelper.sax.impl.callback;

import com.qualara.ac.output.xmlhelper.copyright.Copyright;
import com.qualara.ac.output.xmlhelper.sax.impl.path.ElementPath;
import com.qualara.ac.output.xmlhelper.xpath.XPath;

import java.util.Collections;
import java.util.List;

@Copyright
public class AttributeSetMethodHolder extends CallBackHolder {

	private String value;

	public AttributeSetMethodHolder(CallBackFunction callBack, XPath path) {
		super(callBack, path);
	}

	public List<CallBackHolder> applyElementPath(ElementPath ep) {
		final XPath path = getXPath();
		if (ep.apply(path) && path.isAttritute()) {
			// The attribute name comes from the path's last part and is read from the current top
			// element. A missing attribute stores null, which later leaves the setter uncalled.
			value = ep.topAttributes().get(path.getAttributeName(path.getPartCount() - 1));
		}
		return Collections.emptyList();
	}

	@Override
	public Object getCallBackParam() {
		return value;
	}
}
