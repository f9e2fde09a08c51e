/*
 * Enables and performs "find next" for the active window. Viewer, data and syntax frames use their
 * own search dialog, and any other top window uses the dialog of its viewer panel. Each branch
 * needs a non-null dialog with a non-empty last find value, so Find must have been used first.
 * Enabling also needs a non-empty core document and, for data frames, a true result from
 * canSearch(false).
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
 * This is an action to file find Next.
 */
public class FindNextAction extends SpssAction
{
/*---------------------------------------------------------------------------
  The ctor.
---------------------------------------------------------------------------*/

    public FindNextAction()
    {
        // The default id is the same key that getIActionKey returns.
        this( "edit_find_next" );
    }

	/**
	 * Constructor for a hierarchy of actions
	 *
	 * @param id Action id as string
	 */
	public FindNextAction(String id)
	{
		super(id);
    	configureAction(true);
	}

/*---------------------------------------------------------------------------
  The isEnabled is invoked to set the states (i.e. on,off or disabled)
  of items in the File Find menu.
---------------------------------------------------------------------------*/

	public boolean getMenuItemEnableStatus(ITopWindow docFrame)
	{
		// nFind and empty hold 0 or 1, and &= acts as a logical AND. For example, a last value of
		// "abc" gives nFind 1, but an empty document gives empty 1, so nFind &= 0 leaves 0 and the
		// item is disabled.
		int nFind = 0;
		// A null core document counts as empty.
		int empty = (docFrame.getCoreDocument()==null || docFrame.getCoreDocument().isDocumentEmpty()) ? 1:0;
		if( docFrame instanceof ViewerFrame )
		{
            ViewerFindDlg searchDialog = ((ViewerFrame) docFrame).getSearchDialog();
            nFind = (searchDialog != null && (searchDialog.getLastFindValue().length() > 0) ) ? 1:0;
            nFind &= (empty == 0) ? 1:0;
		}
		else if( docFrame instanceof DataFrame )
    	{
    		DataFindDlg dialog = ((DataFrame) docFrame).getSearchDialog();
 			nFind = (dialog != null && (dialog.getLastFindValue().length() > 0) ) ? 1:0;
			nFind &= (empty == 0) ? 1:0;
			// canSearch is consulted only when the earlier checks passed, and its result replaces
			// nFind.
			if( (nFind != 0) )
            {
				nFind = ((DataFrame)docFrame).canSearch(false) ? 1:0;
            }
    	}
		else if (docFrame instanceof SyntaxFrame)
		{
    		SyntaxFindDlg dialog = ((SyntaxFrame) docFrame).getSearchDialog();
 			nFind = (dialog != null && (dialog.getLastFindValue().length() > 0) ) ? 1:0;
			nFind &= (empty == 0) ? 1:0;
		}
		else
		{
            // Any other window type follows the same rules as a viewer frame, using its viewer
            // panel's dialog.
            ViewerFindDlg dialog = docFrame.getViewerPanel().getSearchDialog();
            nFind = (dialog != null && (dialog.getLastFindValue().length() > 0) ) ? 1:0;
            nFind &= (empty == 0) ? 1:0;
        }
		return (nFind!= 0);
    }

/*---------------------------------------------------------------------------
  Handle the event.
  Issue a "find next" request if find has been used in the active window.
---------------------------------------------------------------------------*/

    public void actionPerformed(ActionEvent e)
    {
        // The milestone is recorded before dispatch, even when nothing is searched.
        setDialogMilestone();
        ITopWindow targetFrame = getTopWindow((Component)e.getSource());
        if (targetFrame instanceof ViewerFrame)
        {
            ViewerFindDlg dialog = ((ViewerFrame) targetFrame).getSearchDialog();
            // This repeats only the dialog checks from the enable test, not the empty-document or
            // canSearch checks. With no previous search value the call does nothing.
            if( dialog != null && (dialog.getLastFindValue().length() > 0) )
            {
                dialog.findNext();
            }
        }
		else if(targetFrame instanceof DataFrame)
		{
			DataFindDlg dialog = ((DataFrame) targetFrame).getSearchDialog();
			if( dialog != null && (dialog.getLastFindValue().length() > 0) )
			{
				dialog.findNext();
			}
		}
		else if(targetFrame instanceof SyntaxFrame)
		{
			SyntaxFindDlg dialog = ((SyntaxFrame) targetFrame).getSearchDialog();
			boolean bHandle = (dialog!=null && (dialog.getLastFindValue().length()>0));

			if((bHandle))
			{
				dialog.findNext();
			}
		}
        else
        {
            // find on store frame
            ViewerFindDlg dialog = targetFrame.getViewerPanel().getSearchDialog();
            if( dialog != null && (dialog.getLastFindValue().length() > 0) )
            {
                dialog.findNext();
            }
        }
    }

    public String getIActionKey()
    {
            return "edit_find_next";
    }
}
