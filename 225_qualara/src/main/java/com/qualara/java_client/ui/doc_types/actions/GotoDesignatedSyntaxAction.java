/*
 * Brings the designated syntax window to the front. The menu item is disabled when workbooks are
 * enabled. Otherwise it is enabled on every window except the designated syntax frame itself.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.doc_types.IHierarchyViewerDocument;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;

import java.awt.Frame;
import java.awt.event.ActionEvent;

public class GotoDesignatedSyntaxAction extends SpssAction
{
    public GotoDesignatedSyntaxAction() {
    		this("window_goto_designated_syntax");
    }
    
    public GotoDesignatedSyntaxAction(String actionID)
    {
        super(actionID);
        configureAction(true);
    }
    
    @Override
    public void actionPerformed(ActionEvent e)
    {
        SpssFrameMgr outputFrameMgr = SpssFrameMgr.getSpssFrameMgr();
        // The designated window is restored from a minimised state with Frame.NORMAL before
        // toFront, so it becomes visible as well as raised.
        SpssFrame outputFrame = outputFrameMgr.getDesignatedWindow(DocType.SYNTAX_DOC);
        outputFrame.setState(Frame.NORMAL);
        outputFrame.toFront();
    }

    @Override
    public boolean getMenuItemEnableStatus(ITopWindow topWnd)
    {
        // When workbooks are enabled the item is off in every window, before any window test runs.
        if (VersionInfo.workbookEnabled()) {
            return false;
        }
        
        boolean isAvailable = true;

        // The GotoDesignatedSyntaxAction in the Window menu should be enabled on any child window 
        // other than the designated one
        IHierarchyViewerDocument vd = null;
        // Only syntax frames can disable the item here; all other windows keep the default of
        // true.
        if (topWnd instanceof SpssFrame && ((SpssFrame)topWnd).docType()
                .equals(DocType.SYNTAX_DOC)) {
            isAvailable = !(SpssFrameMgr.getSpssFrameMgr().isDesignated((SpssFrame)topWnd));
        }
        
        return isAvailable;
    }
 }
