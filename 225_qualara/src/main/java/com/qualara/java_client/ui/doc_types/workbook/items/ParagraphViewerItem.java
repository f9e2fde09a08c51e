package com.qualara.java_client.ui.doc_types.workbook.items;

import com.qualara.java_client.core.documents.output.IOutputItem;
import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;

/**
 * A simple viewer pane item used to represent a paragraph output item.
 * The name is taken from the item's description and the text from its contents.
 */

public class ParagraphViewerItem extends WorkbookHeaderViewerItem {
	
	/**
	 * Construct a new <code>ParagraphViewerItem</code> for the given <code>IOutputItem</code>.
	 * 
	 * @param workbookOutputItem The output item that generated this viewer item.
	 */
	public ParagraphViewerItem(IOutputItem workbookOutputItem) {
		// The description serves as the header text and the contents as the second argument,
		// unlike procedure items which take an explicit command identifier.
		super(workbookOutputItem, workbookOutputItem.getDescription(), workbookOutputItem.getContents());
		
		// The displayed name is the item's description, matching the header text passed above.
		setName(workbookOutputItem.getDescription());
		
		/* 
		 * Populate workbook output pane with HTML markup for the text.
		 */
		setText(workbookOutputItem.makeHTMLFromPlainText(workbookOutputItem.getContents()));
	}

	
	/**
	 * Get the identifier of this component type (for paragraph items, always <code>ComponentType.paragraph</code>).
	 */
	public IHierarchyViewerDocument.ComponentType getComponentType() {return IHierarchyViewerDocument.ComponentType.paragraph;}
}
