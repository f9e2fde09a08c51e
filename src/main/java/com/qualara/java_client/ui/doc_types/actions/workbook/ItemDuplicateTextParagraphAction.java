/*
 * Context-menu action that, when fired inside a workbook frame, asks that frame to duplicate its
 * current item.
 */
package com.qualara.java_client.ui.doc_types.actions.workbook;

import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.output.OutputContextMenuAction;
import com.qualara.java_client.ui.doc_types.workbook.WorkbookFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

public class ItemDuplicateTextParagraphAction extends OutputContextMenuAction
{
	public ItemDuplicateTextParagraphAction() {
		this("context_workbook_delete_text_paragraph");
	}
	
	public ItemDuplicateTextParagraphAction(String key) {
		super(key);
	}
	
	@Override
	public void actionPerformed(ActionEvent ev)
	{
		// The source is cast to Container unchecked, and the frame is then looked up from its
		// parent.
		Container c = (Container)ev.getSource();
		Container parent = c.getParent();
		SpssFrame frame = getFrame(parent);
		// The cast is needed because doDuplicate is called on the WorkbookFrame type; other frames
		// are ignored.
		if(frame instanceof WorkbookFrame)
			((WorkbookFrame)frame).doDuplicate();
	}
}
