package com.qualara.java_client.ui.doc_types.workbook.syntax;

import com.qualara.shared.syntaxeditor.SyntaxBoxView;

import javax.swing.text.AbstractDocument;
import javax.swing.text.BoxView;
import javax.swing.text.ComponentView;
import javax.swing.text.Element;
import javax.swing.text.IconView;
import javax.swing.text.LabelView;
import javax.swing.text.StyleConstants;
import javax.swing.text.View;
import javax.swing.text.ViewFactory;

/**
 * Views of a workbook syntax item: each line (paragraph) is a SyntaxBoxView that keeps the line's
 * state (bookmark, errors, command block ...), the lines stand in one vertical box, and text runs
 * are labels.
 */
public class WorkbookSyntaxViewFactory implements ViewFactory {

	protected WorkbookSyntaxPanel mSyntaxMasterPanel;

	public WorkbookSyntaxViewFactory(WorkbookSyntaxPanel syntaxMasterPanel) {
		mSyntaxMasterPanel = syntaxMasterPanel;
	}

	public View create(Element elem) {
		String kind = elem.getName();
		if (AbstractDocument.ParagraphElementName.equals(kind)) {
			return new SyntaxBoxView(elem);
		} else if (AbstractDocument.SectionElementName.equals(kind)) {
			return new BoxView(elem, View.Y_AXIS);
		} else if (StyleConstants.ComponentElementName.equals(kind)) {
			return new ComponentView(elem);
		} else if (StyleConstants.IconElementName.equals(kind)) {
			return new IconView(elem);
		}
		// content runs and anything else are shown as text
		return new LabelView(elem);
	}
}
