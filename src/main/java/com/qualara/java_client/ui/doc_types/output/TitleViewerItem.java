/*
 * A text viewer item for titles: the constructor copies the output item's visibility and any
 * non-left alignment, puts the caret at offset 1 and turns on alignment control, while the
 * overrides report the title component type and the title default font.
 */
package com.qualara.java_client.ui.doc_types.output;

import com.qualara.java_client.core.common.OutputItemAlignment;
import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.core.documents.output.text.DefaultTextFontInfo;

public class TitleViewerItem extends TextViewerItem{

	/**************************************************************************
	 * @param outputItem
	 * @param text
	 * @param printerName
	 *************************************************************************/
	public TitleViewerItem(IOutputItem outputItem, String text, String printerName) {
		super(outputItem, text, printerName);
		setVisible( outputItem.getVisible() );
		if( outputItem.getAlignment() != OutputItemAlignment.Left )
		{
			setAlignment( outputItem.getAlignment() ); 	// Titles keep the alignment only if it is not left.
		}
		// Setting start and end to the same offset leaves an empty selection, so only a caret sits
		// there.
		mTextCtrl.setSelectionStart(1);
		mTextCtrl.setSelectionEnd(1);
		mTextCtrl.setAlignmentEnabled( true );
	}

	@Override
	public ViewerDocument.ComponentType getComponentType()
	{
		return ViewerDocument.ComponentType.title;
	}

	@Override
	protected DefaultTextFontInfo getOptionViewerFont()
	{
		// Each call builds a new font info for the Title text type; nothing is cached.
		DefaultTextFontInfo optviewerFont =	new DefaultTextFontInfo(DefaultTextFontInfo.TextType.Title);
		return optviewerFont;
	}

}
