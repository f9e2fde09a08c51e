/*
 * Makes the current syntax or output window the designated one for its type. The command is
 * enabled only for frames that SpssFrameMgr does not already report as designated. Syntax frames
 * are designated through SyntaxMgr and then refresh their toolbar. Output frames are recorded both
 * in OutputManager and in SpssFrameMgr.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.output.OutputManager;
import com.qualara.java_client.core.documents.syntax.ISyntaxDocument;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

public class DesignateWindowAction extends SpssAction
{

    public DesignateWindowAction()
    {
        this("utilities_designate_window");
    }

    public DesignateWindowAction(String key)
    {
        super(key);
        configureAction(true);
    }


    @Override
    public boolean getMenuItemEnableStatus(ITopWindow window)
    {
        // Any SpssFrame qualifies while it is not already designated; other windows disable the
        // item.
        if (window instanceof SpssFrame)
        {
            SpssFrameMgr mgr = SpssFrameMgr.getSpssFrameMgr();
            return !mgr.isDesignated((SpssFrame)window);
        }
        return false;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        SpssFrame frame = getFrame((Container)e.getSource());

        // Frames of any other document type match neither branch, so the action does nothing for
        // them.
        if (frame.docType().equals(DocType.SYNTAX_DOC))
        {
            // Here only the syntax manager records the change, and the toolbar is refreshed so its
            // enable states reflect the new designation.
            SyntaxMgr.getSyntaxMgr().designateDocument((ISyntaxDocument)frame.getCoreDocument());
            frame.updateToolbarEnableStatus();
        }
        else if (frame.docType().equals(DocType.OUTPUT_DOC))
        {
            assert frame.getCoreDocument() instanceof IOutputDocument;
            OutputManager.getOutputManager().designateDocument((IOutputDocument)frame.getCoreDocument());
            SpssFrameMgr.getSpssFrameMgr().designateWindow(frame);
        }
    }

}
