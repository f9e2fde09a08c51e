package com.qualara.ac.output.xmlhelper.sax.impl.callback;

import com.qualara.ac.output.xmlhelper.sax.impl.path.ElementPath;
import com.qualara.ac.output.xmlhelper.xpath.XPath;

import java.util.Collections;
import java.util.List;

/**
 * A setter of an element's text content (a path ending in text()): the text of the matched
 * element, read when it closes.
 */
public class TextContentSetMethodHolder extends CallBackHolder {
	private ElementPath matched;

	public TextContentSetMethodHolder(CallBackFunction callBack, XPath path) {
		super(callBack, path);
	}

	@Override
	public List<CallBackHolder> applyElementPath(ElementPath ep) {
		// Only the first matching element is kept, so the value is that element's text; later
		// matches are ignored.
		if (matched == null && ep.apply(getXPath())) {
			matched = ep;
		}
		// A text holder never creates child holders.
		return Collections.emptyList();
	}

	@Override
	public Object getCallBackParam() {
		// the element closes (and its text is set) before the holders it created are popped
		return matched != null ? matched.getTextContent() : null;
	}
}
