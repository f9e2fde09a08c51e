/*
 * Applies a syntax font change to every open workbook window, then records a milestone for the
 * action. It walks the open documents held by the frame manager, calls changeSyntaxFont on each
 * WorkbookFrame and skips other frame types.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.workbook.WorkbookFrame;
import com.qualara.java_client.ui.segment.MilestoneMgr;

import java.awt.event.ActionEvent;
import java.util.Iterator;

public class WorkbookSyntaxFontAction extends SpssAction {

    public WorkbookSyntaxFontAction(String action) {
        super(action);

        configureAction(false);
    }

    public void actionPerformed(ActionEvent evt) {
        Iterator it = java.util.Arrays.asList(SpssFrameMgr.getSpssFrameMgr().getOpenDocuments()).iterator();

        while (it.hasNext()) {
            SpssFrame frame = (SpssFrame) it.next();

            if (frame instanceof WorkbookFrame) {
                ((WorkbookFrame) frame).changeSyntaxFont();
            }
        }

        // The milestone is recorded once, after the loop, even when no workbook is open.
        MilestoneMgr.addMilestoneForAllUser(null, getActionId(), "UIWithoutMilestone");
    }
}
