/*
 * Run action bound to a single workbook paragraph. It reuses RunAction's "run_all" key and ALL
 * segment, but when fired it hands its stored ParagraphItem to the enclosing WorkbookFrame to run.
 * It then logs whether the toolbar or a menu triggered it.
 */
package com.qualara.java_client.ui.doc_types.actions.workbook;

import com.ibm.spss.instrumentation.SegmentConstants;
import com.qualara.java_client.core.documents.workbook.item.ParagraphItem;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.syntax.RunAction;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.doc_types.workbook.WorkbookFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JButton;

public class RunParagraphAction extends RunAction {
    /**
     * Fixed at construction, so each instance always runs the same paragraph; running another
     * paragraph needs another instance.
     */
    private final ParagraphItem mParagraphItem;
	
	public RunParagraphAction(ParagraphItem item) {
		super("run_all", SyntaxFrame.SyntaxSegment.ALL);
		configureAction(true);
		mParagraphItem = item;
	}

	/**
	 * Handles Run menu action.
	 * 
	 * @param ev Action event.
	 */
	@Override
	public void actionPerformed(ActionEvent ev) {
		// The source is cast to Container unchecked, and the frame is found from its parent;
		// outside a WorkbookFrame nothing runs and nothing is logged.
		SpssFrame frame = getFrame(((Container)ev.getSource()).getParent());
		if (frame instanceof WorkbookFrame) {
			((WorkbookFrame)frame).runParagraphSyntax(mParagraphItem);
		    
		    String iActionId = null;
		    // The milestone is tagged as toolbar for a JButton source and as menu for anything
		    // else.
		    if (ev.getSource() instanceof JButton) {
				iActionId = SegmentConstants.ProcessName.TOOLBAR.getName();
			} else {
				iActionId = SegmentConstants.ProcessName.MENU.getName();
			}
		    setDialogMilestone(null, mActionId, iActionId);
		}
	}

}
