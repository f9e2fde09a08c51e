package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.ui.dialogs.base.edit.find.DataFindDlg;
import com.qualara.java_client.ui.dialogs.base.edit.find.SyntaxFindDlg;
import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerFindDlg;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;

import java.awt.Component;
import java.awt.event.ActionEvent;

/**
 * This is an action to find text
 */
public class FindAction extends SpssAction
{
	/*---------------------------------------------------------------------------
	  The ctor.
	---------------------------------------------------------------------------*/

	public FindAction ()
	{
        this("edit_find" );
	}
	/**
	 * Constructor for a hierarchy of actions
	 *
	 * @param id Action id as string
	 */
	public FindAction(String id)
	{
		super(id);
    	configureAction(true);
	}

	/*---------------------------------------------------------------------------
	  The isEnabled is invoked to set the states (i.e. on,off or disabled)
	  of items in the File Find menu.
	---------------------------------------------------------------------------*/

	public boolean getMenuItemEnableStatus(ITopWindow aSelWin)
	{
        // 1 means empty or no document; a data frame can still turn this back to 0 or 1 below.
        int empty = (aSelWin.getCoreDocument() == null || aSelWin.getCoreDocument().isDocumentEmpty() ) ? 1:0;
        if (empty == 0 && aSelWin instanceof DataFrame )
		{
			// disable empty data frame search
            DataView dataView = ((DataFrame)aSelWin).getDataView();
            // With active view 0 on a data-free client, find is always disabled.
            if( dataView != null && dataView.getActiveView() == 0 )
            {
                if( DataMgr.getDataMgr().isDataFreeClient() )
                {
                    return false;
                }
            }
            // For data frames the final answer comes from canSearch, replacing the emptiness
            // result.
            empty = ((DataFrame)aSelWin).canSearch(false) ? 0:1;
		}
        return (empty == 0);
	}

	/*---------------------------------------------------------------------------
	  Handle the event.
	  Show the find dialog of the active window.
	---------------------------------------------------------------------------*/
	public void actionPerformed(ActionEvent e)
	{
        // Determine which object invoked the action and dispatch to appropriate handler
        ITopWindow targetFrame = getTopWindow((Component) e.getSource());
     	if (targetFrame instanceof ViewerFrame)
        {
            ViewerFindDlg dialog = ((ViewerFrame) targetFrame).getSearchDialog();
            if( dialog!= null )
            {
                // Opens the dialog on its find tab even if it was last used for replace.
                dialog.selectReplace(false); // force find
                dialog.setVisible(true);
            }
        }
		else if(targetFrame instanceof DataFrame)
		{
			DataFindDlg dialog = ((DataFrame) targetFrame).getSearchDialog();
			if( dialog!= null )
			{
                dialog.selectReplace(false); // force find
                dialog.setVisible(true);
			}
		}
		else if(targetFrame instanceof SyntaxFrame)
		{
			SyntaxFindDlg dialog = ((SyntaxFrame) targetFrame).getSearchDialog();
			if( dialog!= null )
			{
                dialog.selectReplace(false); // force find
                dialog.setVisible(true);
			}
		}
		else
		{
            // Any other window falls back to its viewer panel's search dialog.
            ViewerFindDlg dialog = targetFrame.getViewerPanel().getSearchDialog();
            if( dialog!= null )
            {
                dialog.selectReplace(false); // force find
                dialog.setVisible(true);
            }
		}
        setDialogMilestone();
	}

   public String getIActionKey()
    {
            return "edit_find";
    }
}
