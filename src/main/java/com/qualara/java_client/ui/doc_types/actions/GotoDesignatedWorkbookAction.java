/*
 * Brings the designated workbook window to the front. The menu item is available only when
 * workbooks are enabled. It is enabled on every window except the designated workbook frame.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;

import java.awt.Frame;
import java.awt.event.ActionEvent;

public class GotoDesignatedWorkbookAction extends SpssAction
{
    public GotoDesignatedWorkbookAction() {
   		this("window_goto_designated_workbook");	
    }

    public GotoDesignatedWorkbookAction(String actionID)
    {
        super(actionID);
        configureAction(true);
    }
    
    @Override
    public void actionPerformed(ActionEvent e)
    {
        // The designated workbook frame is restored with Frame.NORMAL and then raised.
        SpssFrame workbookFrame = SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.WORKBOOK_DOC);
        workbookFrame.setState(Frame.NORMAL);
        workbookFrame.toFront();
    }
    
    @Override
    public boolean getMenuItemEnableStatus(ITopWindow topWnd)
    {
        // When workbooks are not enabled the item is off everywhere, before any window test runs.
        if (!VersionInfo.workbookEnabled()) {
            return false;
        }
        
        boolean isAvailable = true;
        
        // The GotoDesignatedWorkbookAction on the Window menu should be enabled on any child window 
        // other than the designated one
        if (topWnd instanceof SpssFrame) {
            SpssFrame odf = (SpssFrame) topWnd;
            if (odf.docType().equals(DocType.WORKBOOK_DOC)) {
                // Only a workbook frame that is itself designated turns the item off; other
                // workbook frames and all other windows leave it on.
                isAvailable = !(SpssFrameMgr.getSpssFrameMgr().isDesignated(odf));
            }
        }
       
        return isAvailable;
    }
 }
