/*
 * Workbook action that asks the enclosing WorkbookFrame to insert a new syntax-cell paragraph. It
 * then logs whether the toolbar or a menu triggered the insert.
 */
package com.qualara.java_client.ui.doc_types.actions.workbook;

import com.ibm.spss.instrumentation.SegmentConstants;
import com.qualara.java_client.core.documents.workbook.item.ParagraphItem;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.workbook.WorkbookFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JButton;

public class WorkbookInsertSyntaxParagraphAction extends WorkbookBaseAction
{
	public WorkbookInsertSyntaxParagraphAction(String key) {
		super(key);
		configureAction(false);
	}

	/**
	 * Returns the action key for this action.
	 */
	public String getIActionKey()
	{
		// Returns a fixed key no matter which key was passed to the constructor.
		return "workbook_insert_syntax_paragraph";
	}

	/**
	 * Handler for insert syntax menu action.
	 * @param ev Action event.
	 */
	@Override
	public void actionPerformed(ActionEvent ev) {
		// The source is cast to Container unchecked and the frame is found from its parent;
		// outside a WorkbookFrame nothing is inserted or logged.
		SpssFrame frame = getFrame(((Container)ev.getSource()).getParent());
		if (frame instanceof WorkbookFrame) {
			((WorkbookFrame)frame).insertNewParagraph(ParagraphItem.ParagraphType.SYNTAX_CELL);
		    
		    // A JButton source is logged as toolbar, and any other source as menu.
		    String iActionId = null;
		    if (ev.getSource() instanceof JButton) {
				iActionId = SegmentConstants.ProcessName.TOOLBAR.getName();
			} else {
				iActionId = SegmentConstants.ProcessName.MENU.getName();
			}
		    setDialogMilestone(null, mActionId, iActionId);
		}
	}
}
