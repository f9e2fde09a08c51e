/*
 * Runs the syntax of one workbook paragraph, fixed when the action is built. On trigger, the frame
 * is found from the event source's parent. Only a WorkbookFrame is told to run the paragraph, and
 * a dialog milestone follows. Any other frame type is ignored.
 */
package com.qualara.java_client.ui.doc_types.actions.workbook;

import com.qualara.java_client.core.documents.workbook.item.ParagraphItem;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.syntax.RunAction;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.doc_types.workbook.WorkbookFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

public class RunParagraphAction extends RunAction {

    private final ParagraphItem mParagraphItem;

    public RunParagraphAction(ParagraphItem aParagraphItem) {
        // Uses the run_all key and the ALL segment, but actionPerformed is overridden, so the run
        // itself targets only the stored paragraph.
        super("run_all", SyntaxFrame.SyntaxSegment.ALL);
        configureAction(true);
        mParagraphItem = aParagraphItem;
    }

    @Override
    public void actionPerformed(ActionEvent aEvent) {
        // The event source must be a Container; any other source type makes this cast throw
        // ClassCastException.
        SpssFrame lFrame = getFrame(((Container) aEvent.getSource()).getParent());
        if (lFrame instanceof WorkbookFrame) {
            ((WorkbookFrame) lFrame).runParagraphSyntax(mParagraphItem);
            setDialogMilestone();
        }
    }
}
