/*
 * Opens the find dialog of the window that owns the event source, switched to replace mode. The
 * dialog is chosen by window type: viewer, data and syntax frames each supply their own dialog,
 * and any other top window falls back to its viewer panel's dialog. The menu item is enabled only
 * for a non-empty core document; data frames also need to report that they can search.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.dialogs.base.edit.find.DataFindDlg;
import com.qualara.java_client.ui.dialogs.base.edit.find.SyntaxFindDlg;
import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerFindDlg;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;

import java.awt.Component;
import java.awt.event.ActionEvent;

/**
 * Specialized SpssAction that opens the find dialog of the parent window in
 * replace mode.
 * 
 */
public class ReplaceAction extends SpssAction
{

    /**
     * Constructs the action for "edit_replace"
     */
    public ReplaceAction()
    {
        this("edit_replace");
    }


    /**
     * 
     * @param actionId
     */
    public ReplaceAction(String actionId)
    {
        super(actionId);

        configureAction(true);
    }


    /*
     * (non-Javadoc)
     * 
     * @see com.qualara.java_client.ui.doc_types.actions.SpssAction#getMenuItemEnableStatus(com.qualara.java_client.ui.doc_types.ITopWindow)
     */
    @Override
    public boolean getMenuItemEnableStatus(ITopWindow topFrame)
    {
        // A missing core document and an empty document both disable the item.
        boolean enabled = (topFrame.getCoreDocument() != null && !topFrame.getCoreDocument().isDocumentEmpty());

        if (enabled && topFrame instanceof DataFrame)
        {
            // For data frames, the result of canSearch(true) replaces the enable state as a
            // further check.
            enabled = ((DataFrame) topFrame).canSearch(true);
        }

        return enabled;
    }


    /*
     * (non-Javadoc)
     * 
     * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
     */
    public void actionPerformed(ActionEvent e)
    {
        // The cast assumes the event source is a Component; any other source throws
        // ClassCastException.
        Component sourceObject = (Component) e.getSource();

        ITopWindow parentFrame = getTopWindow(sourceObject);

        if (parentFrame instanceof ViewerFrame)
        {
            ViewerFindDlg dlg = ((ViewerFrame) parentFrame).getSearchDialog();
            if (dlg != null)
            {
                // Replace mode is selected before the dialog is made visible, so it opens already
                // in replace mode.
                dlg.selectReplace(true);
                dlg.setVisible(true);
            }
        }
        else if (parentFrame instanceof DataFrame)
        {
            DataFindDlg dlg = ((DataFrame) parentFrame).getSearchDialog();
            // A null dialog means the action does nothing for this frame.
            if (dlg != null)
            {
                dlg.selectReplace(true);
                dlg.setVisible(true);
            }
        }
        else if (parentFrame instanceof SyntaxFrame)
        {
            SyntaxFindDlg dlg = ((SyntaxFrame) parentFrame).getSearchDialog();
            if (dlg != null)
            {
                dlg.selectReplace(true);
                dlg.setVisible(true);
            }
        }
        else
        {
            // The fallback calls getViewerPanel() without a null check, so a top window of any
            // other type must supply a viewer panel.
            ViewerFindDlg dlg = parentFrame.getViewerPanel().getSearchDialog();
            if (dlg != null)
            {
                dlg.selectReplace(true);
                dlg.setVisible(true);
            }
        }
    }

}
