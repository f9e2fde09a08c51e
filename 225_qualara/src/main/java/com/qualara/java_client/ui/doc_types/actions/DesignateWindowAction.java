/*
 * Makes the frame that raised the command the designated window for its document type. The enable
 * check offers the item only on SpssFrame windows that are not already designated. The action
 * branches on docType. A syntax document is designated through SyntaxMgr and the toolbar state is
 * refreshed. Output and workbook documents are first registered with HierarchyDocumentManager, and
 * then the frame is designated with SpssFrameMgr. Any other document type falls through and
 * nothing happens.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.core.documents.HierarchyDocumentManager;
import com.qualara.java_client.core.documents.ICoreDocument;
import com.qualara.java_client.core.documents.output.IOutputDocument;
import com.qualara.java_client.core.documents.syntax.ISyntaxDocument;
import com.qualara.java_client.core.documents.syntax.SyntaxMgr;
import com.qualara.java_client.core.documents.workbook.IWorkbookDocument;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;

import java.awt.Container;
import java.awt.event.ActionEvent;

public class DesignateWindowAction extends SpssAction
{
    public DesignateWindowAction() {
    	// The no-argument form uses the fixed id utilities_designate_window.
    	this("utilities_designate_window");
    }

    public DesignateWindowAction(String actionID)
    {
        super(actionID);
        configureAction(true);
    }
    
    @Override
    public boolean getMenuItemEnableStatus(ITopWindow topWnd) {
        boolean isAvailable = false;
        
         if (topWnd instanceof SpssFrame) {
             // Non-SpssFrame windows stay disabled; a frame that is already designated also
             // disables the item, because designating it again would change nothing.
             isAvailable = !(SpssFrameMgr.getSpssFrameMgr().isDesignated((SpssFrame)topWnd));
         }
         
         return isAvailable;
    }
    
    @Override
    public void actionPerformed(ActionEvent e)
    {
        // The frame is looked up from the event source with getFrame; the branches below call
        // methods on it without a null check.
        SpssFrame topFrame = getFrame((Container)e.getSource());
        // Syntax, Output or Workbook
            if (topFrame.docType().equals(DocType.SYNTAX_DOC)) {
                SyntaxMgr syntaxMgr = SyntaxMgr.getSyntaxMgr();
                // The syntax branch designates only the document and refreshes the toolbar; unlike
                // the other branches it does not call designateWindow on SpssFrameMgr.
                syntaxMgr.designateDocument((ISyntaxDocument) topFrame.getCoreDocument());
                topFrame.updateToolbarEnableStatus();
            }
            else if (topFrame.docType().equals(DocType.OUTPUT_DOC)) {
                ICoreDocument coreDoc = topFrame.getCoreDocument();
                // The assert runs only when assertions are enabled; otherwise a document of the
                // wrong type shows up as a ClassCastException on the cast below.
                assert(coreDoc instanceof IOutputDocument);
                HierarchyDocumentManager odm = HierarchyDocumentManager.getManager();
                // The document is designated with the hierarchy manager before the frame is
                // designated with the frame manager.
                odm.designateDocument((IOutputDocument) topFrame.getCoreDocument());
                SpssFrameMgr spssFrameMgr = SpssFrameMgr.getSpssFrameMgr();
                spssFrameMgr.designateWindow(topFrame);
            }
            else if (topFrame.docType().equals(DocType.WORKBOOK_DOC)) {
                ICoreDocument coreDoc = topFrame.getCoreDocument();
                assert(coreDoc instanceof IWorkbookDocument);
                HierarchyDocumentManager odm = HierarchyDocumentManager.getManager();
                // Same two-step order as the output branch, with the core document cast to
                // IWorkbookDocument.
                odm.designateDocument((IWorkbookDocument) topFrame.getCoreDocument());
                SpssFrameMgr spssFrameMgr = SpssFrameMgr.getSpssFrameMgr();
                spssFrameMgr.designateWindow(topFrame);
            }
    }
}
