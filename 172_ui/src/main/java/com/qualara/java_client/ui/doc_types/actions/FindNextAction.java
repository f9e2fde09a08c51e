/*
 * Drives the repeat-find command, where both the enable check and the handler look up the search
 * dialog owned by the current top window and need that dialog to hold a non-empty last search
 * value. Enablement tests window kinds in order: a data-frame overview tab is always disabled,
 * then viewer, data, syntax and workbook frames are checked, and any other window is reached
 * through its viewer panel. The handler repeats the search by calling findNext on that same
 * dialog.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.dialogs.base.edit.find.DataFindDlg;
import com.qualara.java_client.ui.dialogs.base.edit.find.SyntaxFindDlg;
import com.qualara.java_client.ui.dialogs.base.edit.find.ViewerFindDlg;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.output.ViewerFrame;
import com.qualara.java_client.ui.doc_types.syntax.SyntaxFrame;
import com.qualara.java_client.ui.doc_types.workbook.WorkbookFrame;

import java.awt.Component;
import java.awt.event.ActionEvent;

public class FindNextAction extends SpssAction
{

	/**
	 * Create a new FindNextAction object.
	 */
	public FindNextAction()
	{
		// The no-argument form uses the same key that getIActionKey returns.
		this("edit_find_next");
	}
	public FindNextAction(String id)
	{
		super(id);
		configureAction(true);
	}
	
	@Override
	public boolean getMenuItemEnableStatus(ITopWindow topFrame)
	{
		boolean enabled = false;
		// A missing core document counts as empty, and isDocumentEmpty is only called on a
		// document that exists.
		boolean isEmpty = topFrame.getCoreDocument() == null || topFrame.getCoreDocument().isDocumentEmpty();
		// Checked before the type branches, so an overview tab stays disabled whatever kind of
		// frame it belongs to.
		if (topFrame instanceof SpssFrame && SpssFrame.isDataFrameOverviewTab((SpssFrame) topFrame))
		{
			return false;
		}
		else if (topFrame instanceof ViewerFrame)
		{
			ViewerFindDlg fdlg = ((ViewerFrame)topFrame).getSearchDialog();
			// Enabled only with a dialog holding a non-empty last search term, and then only if
			// the document is not empty.
			enabled = fdlg != null && fdlg.getLastFindValue().length() > 0;
			
			enabled = enabled && !isEmpty;
		}
		else if (topFrame instanceof DataFrame)
		{
			DataFindDlg fdlg = ((DataFrame)topFrame).getSearchDialog();
			enabled = fdlg != null && fdlg.getLastFindValue().length() > 0;
			
			enabled = enabled && !isEmpty;
			if (enabled)
			{
				// Asked only after the cheaper checks pass, so canSearch(false) can still disable
				// the command for the data grid.
				enabled = ((DataFrame)topFrame).canSearch(false);
			}
		}
		else if (topFrame instanceof SyntaxFrame)
		{
			SyntaxFindDlg fdlg = ((SyntaxFrame)topFrame).getSearchDialog();
			enabled = fdlg != null && fdlg.getLastFindValue().length() > 0;
			
			enabled = enabled && !isEmpty;
		}
		else if (topFrame instanceof WorkbookFrame)
		{
			ViewerFindDlg fdlg = ((WorkbookFrame)topFrame).getSearchDialog();
			enabled = fdlg != null && fdlg.getLastFindValue().length() > 0;
			
			enabled = enabled && !isEmpty;
		}
		else // any instance of ITopWindow is probably a viewer window
		{
			// Every other window type reaches its search dialog through the window's viewer panel.
			ViewerFindDlg fdlg = topFrame.getViewerPanel().getSearchDialog();
			enabled = fdlg != null && fdlg.getLastFindValue().length() > 0;
			
			enabled = enabled && !isEmpty;
		}
		return enabled;
	}
	
	@Override
	public void actionPerformed(ActionEvent e)
	{
		
		// Runs before any lookup, so it is recorded even when no search runs.
		setDialogMilestone();
		
		// The event source locates the owning top window, and that window's search dialog is
		// reused.
		ITopWindow topFrame = this.getTopWindow((Component)e.getSource());
		if (topFrame instanceof ViewerFrame)
		{
			ViewerFindDlg fdlg = ((ViewerFrame)topFrame).getSearchDialog();
			if (fdlg != null && fdlg.getLastFindValue().length() > 0)
			{			
				fdlg.findNext();
			}						
		}
		else if (topFrame instanceof DataFrame)
		{
			DataFindDlg fdlg = ((DataFrame)topFrame).getSearchDialog();
			if (fdlg != null && fdlg.getLastFindValue().length() > 0)
			{			
				fdlg.findNext();
			}
		}
		else if (topFrame instanceof SyntaxFrame)
		{
			SyntaxFindDlg fdlg = ((SyntaxFrame)topFrame).getSearchDialog();
			// Same guard as the enable check, so in this branch findNext is only called with a
			// remembered term.
			boolean enabled = fdlg != null && fdlg.getLastFindValue().length() > 0;

			if (enabled)
			{
				fdlg.findNext();
			}
		}
		else // any instance of ITopWindow is probably a viewer window
		{
			ViewerFindDlg fdlg = topFrame.getViewerPanel().getSearchDialog();
			if (fdlg != null && fdlg.getLastFindValue().length() > 0)
			{
				fdlg.findNext();
			}
		}
	}
	

	public String getIActionKey()
	{
		// Fixed key that matches the default id used by the no-argument constructor.
		return "edit_find_next";
	}

}
