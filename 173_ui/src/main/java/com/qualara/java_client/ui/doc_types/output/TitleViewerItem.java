/*
 * Shows a title output item as a text viewer item. The constructor copies visibility and, unless
 * it is Left, the alignment from the core output item. It then puts the text control's caret at
 * offset 1, enables alignment and greys the background in dark mode, while the font comes from the
 * Title text type.
 */
package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.common.OutputItemAlignment;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.text.DefaultTextFontInfo;
import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;
import com.qualara.java_client.ui.laf.LookAndFeelManager;

import java.awt.Color;
import java.awt.Graphics2D;

/**
 * A title viewer item.  Inherits from TextViewerItem.
 */
public class TitleViewerItem extends TextViewerItem {

	/**
	 * Constructor 
	 */
	public TitleViewerItem(IOutputItem anOutputItem, String aName, String aDescription) {
		super(anOutputItem, aName, aDescription);
		
		updateUI();
		
		this.setVisible(anOutputItem.getVisible());
		// A Left alignment is never applied here, so a left-aligned title keeps whatever alignment
		// the superclass constructor left in place.
		if(anOutputItem.getAlignment() != OutputItemAlignment.Left)
		{
			this.setAlignment(anOutputItem.getAlignment());
		}
		mTextCtrl.setSelectionStart(1);
		mTextCtrl.setSelectionEnd(1);
		mTextCtrl.setAlignmentEnabled(true);
		if (LookAndFeelManager.isDarkMode())
			mTextCtrl.setBackground(new Color(119,119,119));
	}

	
	@Override
	public IHierarchyViewerDocument.ComponentType getComponentType() {		
		return IHierarchyViewerDocument.ComponentType.title;
	}

	
	@Override
	protected DefaultTextFontInfo getOptionViewerFont() {
		return new DefaultTextFontInfo(DefaultTextFontInfo.TextType.Title);
	}
	
	
	@Override
	public void renderContents(Graphics2D g2d) {
		super.renderContents(g2d);
	}
	
	
}
