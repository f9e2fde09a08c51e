package com.qualara.java_client.ui.controlbar;

import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.doc_types.SpssFrame;

import java.awt.event.ActionEvent;
import java.util.List;
import java.util.Objects;

import javax.swing.AbstractAction;
import javax.swing.JCheckBoxMenuItem;

public class ToolbarMenuAction extends AbstractAction
{
	private ToolbarObject mToolbarObject;
	
	/**
	 * The name shown in the menu is captured once, here. Renaming the toolbar later does not
	 * change an existing action.
	 */
	public ToolbarMenuAction(ToolbarObject lastActivatedToolbarObject)
	{
		mToolbarObject = lastActivatedToolbarObject;
		putValue(AbstractAction.NAME, mToolbarObject.getName());
	}
	
	
	@Override
	public void actionPerformed(ActionEvent e)
	{
		 if (e.getSource() instanceof JCheckBoxMenuItem) 
		 {
			 // This triggers on each and every Toolbar menu element, determine which is selected as represented with checkbox menu items.
			 JCheckBoxMenuItem item = (JCheckBoxMenuItem) e.getSource();
			 SpssFrameMgr frameMgr = SpssFrameMgr.getSpssFrameMgr();
			 SpssFrame activeWin = frameMgr.getLastActiveFrame();
			 
			 List<ToolbarObject> toolbars = activeWin.getToolbarPrefCache();
			 // This compares a Long with a Long returned by getBarId by value. Matches are
			 // therefore found whenever both ids hold the same number.
			 Long barId = mToolbarObject.getBarId();
			 
			 for (ToolbarObject object : toolbars)
			 {
				 if (Objects.equals(object.getBarId(), barId))
				 {
					 object.setVisible(item.isSelected());
					 // Persists the visibility of the toolbar this action was built for, not of
					 // the matched cache entry.
					 ToolbarsUtil.saveToolbarVisibleState(mToolbarObject);
				 }
			 }
			 
			 //apply the change to the toolbars of all open documents
			 SpssFrame[] docs = frameMgr.getOpenDocuments();
			for (SpssFrame doc : docs)
			{
				// Every open document is given the active window's cache list itself, so they all
				// share that same list.
				doc.setToolbarPrefCache(toolbars);
				doc.refreshToolbar();
			}	
	 
		 } 
	}
}
