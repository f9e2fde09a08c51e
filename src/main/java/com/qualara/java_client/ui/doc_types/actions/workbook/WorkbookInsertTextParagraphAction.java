package com.qualara.java_client.ui.doc_types.actions.workbook;

import com.ibm.spss.instrumentation.SegmentConstants;
import com.qualara.java_client.core.documents.workbook.item.ParagraphItem;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.workbook.WorkbookFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JButton;

/**
 * This action provides the insert text paragraph action for the workbook.
 */
public class WorkbookInsertTextParagraphAction extends WorkbookBaseAction
{
	/**
	 * configureAction(false) matches the syntax-paragraph insert action.
	 */
	public WorkbookInsertTextParagraphAction(String key) {
		super(key);
		configureAction(false);
	}

	/**
	 * Returns the action key for this action.
	 */
	public String getIActionKey()
	{
		return "workbook_insert_text_paragraph";
	}

	/**
	 * Handles insert text paragraph menu action.
	 * @param ev Action event.
	 */
	@Override
	public void actionPerformed(ActionEvent ev) {
		// Nothing is inserted or logged unless the frame found from the source's parent is a
		// WorkbookFrame; a non-Container source throws ClassCastException.
		SpssFrame frame = getFrame(((Container)ev.getSource()).getParent());
		if (frame instanceof WorkbookFrame) {
			((WorkbookFrame)frame).insertNewParagraph(ParagraphItem.ParagraphType.RICHTEXT_CELL);
		    // The process name tells toolbar use from menu use, with JButton counted as toolbar.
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
