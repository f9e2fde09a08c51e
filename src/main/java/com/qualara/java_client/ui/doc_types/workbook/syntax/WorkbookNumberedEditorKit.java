/*
 * Plugs the workbook syntax views into a styled editor kit: each getViewFactory call returns a new
 * WorkbookSyntaxViewFactory bound to the panel given at construction.
 */
package com.qualara.java_client.ui.doc_types.workbook.syntax;

import javax.swing.text.StyledEditorKit;
import javax.swing.text.ViewFactory;

public class WorkbookNumberedEditorKit extends StyledEditorKit {
//======================
    protected WorkbookSyntaxPanel mSyntaxMasterPanel;

    public WorkbookNumberedEditorKit(WorkbookSyntaxPanel aSyntaxMasterPanel) {
    // ========================================================
        mSyntaxMasterPanel = aSyntaxMasterPanel;
    }

    @Override
    public ViewFactory getViewFactory() {
        return new WorkbookSyntaxViewFactory(mSyntaxMasterPanel);
    }

}
