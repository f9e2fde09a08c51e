/*
 * Implements Find Next. It reuses the search dialog already attached to the window and repeats the
 * last search. The enable check needs a search dialog with a non-empty last find value and a
 * non-empty core document. Data frames must also pass canSearch(false), and workbook frames are
 * always disabled. The action repeats only the dialog and find-value checks, not the
 * empty-document or canSearch checks.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.dialogs.base.edit.find.DataFindDlg;
import com.qualara.java_client.ui.dialogs.base.edit.find.SyntaxFindDlg;
import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerFindDlg;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.doc_types.workbook.WorkbookFrame;

import java.awt.Component;
import java.awt.event.ActionEvent;

public class FindNextAction extends SpssAction
{
    public FindNextAction()
    {
    		this("edit_find_next");
    }

    public FindNextAction(String actionID)
    {
        super(actionID);
        configureAction(true);
    } 
    
    @Override
    public boolean getMenuItemEnableStatus(ITopWindow topWnd)
    {
    		boolean enabled = false;
    		
        // A missing core document counts as empty, so any window without one is disabled.
        boolean emptyDoc = topWnd.getCoreDocument() == null || topWnd.getCoreDocument().isDocumentEmpty();
        if(topWnd instanceof ViewerFrame) {
        		ViewerFindDlg fd = ((ViewerFrame)topWnd).getSearchDialog();
        		// The null check on the dialog comes before getLastFindValue, so a window that was
        		// never searched stays disabled.
        		enabled = fd != null && fd.getLastFindValue().length() > 0;
        		enabled = enabled && !emptyDoc;
        }
        else if(topWnd instanceof DataFrame) {
            DataFindDlg fd = ((DataFrame) topWnd).getSearchDialog();
            enabled = fd != null && fd.getLastFindValue().length() > 0;
            enabled = enabled && !emptyDoc; 
            if (enabled) {
                // canSearch is asked only once the cheaper checks have passed.
                enabled = ((DataFrame)topWnd).canSearch(false);
            }
        }
        else if(topWnd instanceof SyntaxFrame) {
        		SyntaxFindDlg fd = ((SyntaxFrame)topWnd).getSearchDialog();
        		enabled = fd != null && fd.getLastFindValue().length() > 0;
        		enabled = enabled && !emptyDoc; 
        }
        else if (topWnd instanceof WorkbookFrame) {
            // find next stays disabled for workbook frames
        }
        else { 
    			// Any other window falls back to the search dialog of its viewer panel.
    			ViewerFindDlg fd = topWnd.getViewerPanel().getSearchDialog();
    			enabled = fd != null && fd.getLastFindValue().length() > 0;
    			enabled = enabled && !emptyDoc; 
        }
        
        return enabled;
    }

    @Override
    public void actionPerformed(ActionEvent e)
    {
        // The milestone is recorded before the lookup, even if no search ends up running.
        setDialogMilestone();
    	
        // Unlike copy and cut, the top window is resolved from the event source itself, not from
        // its parent.
        ITopWindow topWnd = getTopWindow((Component) e.getSource());
        if(topWnd instanceof ViewerFrame) {
            ViewerFrame viewerFrame = ((ViewerFrame) topWnd);
            ViewerFindDlg fd = viewerFrame.getSearchDialog();
            if (fd != null && fd.getLastFindValue().length() > 0) {
                fd.findNext();
            }
        }
        else if(topWnd instanceof DataFrame) {
            DataFindDlg fd = (DataFindDlg)((DataFrame) topWnd).getSearchDialog();
            if (fd != null && fd.getLastFindValue().length() > 0) {
                fd.findNext();
            }
        }
        else if(topWnd instanceof SyntaxFrame) {
        		SyntaxFindDlg fd = ((SyntaxFrame) topWnd).getSearchDialog();
        		boolean doFindNext = fd != null && fd.getLastFindValue().length() > 0;
        		if (doFindNext) {
        			fd.findNext();
        		}
        }
        else {
        		// The fallback mirrors the enable check and searches through the viewer panel's
        		// dialog.
        		ViewerFindDlg fd = topWnd.getViewerPanel().getSearchDialog();
        		if (fd != null && fd.getLastFindValue().length() > 0) {
        			fd.findNext();
        		}
        }
    }

    public String getIActionKey() {
        return "edit_find_next";
    }
}
