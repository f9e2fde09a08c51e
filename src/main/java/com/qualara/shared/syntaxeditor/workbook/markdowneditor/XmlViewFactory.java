/*
 * View factory that wraps each element it receives in a new XmlView, whatever its kind.
 */
package com.qualara.shared.syntaxeditor.workbook.markdowneditor;

import javax.swing.text.Element;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

public class XmlViewFactory implements ViewFactory {

	@Override
	public View create(Element elem) {
		View v = new XmlView(elem);
		return v;
	}

}
