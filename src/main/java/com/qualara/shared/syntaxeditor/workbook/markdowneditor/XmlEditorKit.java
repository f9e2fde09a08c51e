/*
 * Editor kit for the "text/xml" content type that returns a single XmlViewFactory, created along
 * with the kit, to build its views.
 */
package com.qualara.shared.syntaxeditor.workbook.markdowneditor;

import javax.swing.text.StyledEditorKit;
import javax.swing.text.ViewFactory;

public class XmlEditorKit extends StyledEditorKit {
	private static final long	serialVersionUID	= 2969169649596107757L;
	private ViewFactory xmlViewFactory = new XmlViewFactory();
	
	@Override
	public ViewFactory getViewFactory() {
		return xmlViewFactory;
	}
	
	@Override
	public String getContentType() {
		return "text/xml";
	}

}
