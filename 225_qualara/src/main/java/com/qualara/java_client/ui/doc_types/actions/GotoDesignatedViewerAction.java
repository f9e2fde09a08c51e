/*
 * Brings the designated viewer window to the front. In workbook mode that is the designated
 * workbook window; otherwise it is the designated output window. The menu item is enabled on every
 * window except an output or workbook frame that is itself designated.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.output.BaseViewerFrame;

import java.awt.Frame;
import java.awt.event.ActionEvent;

public class GotoDesignatedViewerAction extends SpssAction
{
    public GotoDesignatedViewerAction() {
    		this("window_goto_designated_viewer");	
    }

    public GotoDesignatedViewerAction(String actionID)
    {
        super(actionID);
        configureAction(true);
    }
    
    @Override
    public void actionPerformed(ActionEvent e)
    {
        SpssFrameMgr spssFrameMgr = SpssFrameMgr.getSpssFrameMgr();
        // The document type is chosen from workbookEnabled, and the result is cast to
        // BaseViewerFrame before it is restored to NORMAL and raised.
        BaseViewerFrame outputFrame = (BaseViewerFrame) spssFrameMgr.getDesignatedWindow(VersionInfo.workbookEnabled() ? DocType.WORKBOOK_DOC : DocType.OUTPUT_DOC);
        outputFrame.setState(Frame.NORMAL);
        outputFrame.toFront();
    }
    
    @Override
    public boolean getMenuItemEnableStatus(ITopWindow topWnd)
    {
        boolean isAvailable = true;
        
        // The GotoDesignatedViewerAction on the Window menu is enabled on any window
        // other than the designated output or workbook window
        IHierarchyViewerDocument vd = null;
        if (topWnd instanceof SpssFrame) {
            SpssFrame odf = (SpssFrame) topWnd;
            // Both output and workbook frames are tested whatever the mode, so a designated output
            // frame disables the item even while workbooks are enabled.
            if (odf.docType().equals(DocType.OUTPUT_DOC) ||
                odf.docType().equals(DocType.WORKBOOK_DOC)) {
                isAvailable = !(SpssFrameMgr.getSpssFrameMgr().isDesignated((SpssFrame)topWnd));
            }
        }
        
        return isAvailable;
    }
}
