/*
 * Starts a spell check in the data editor. The check runs through the data frame's own spell-check
 * dialog. The menu item is enabled only when the data view's active table, either the variable
 * view or the data view, says it can be spell-checked.
 */
package com.qualara.java_client.ui.doc_types.actions;

import com.qualara.java_client.ui.dialogs.base.utilities.spell_check.SpellCheck;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.data.DataViewTable;
import com.qualara.java_client.ui.doc_types.data.VarViewTable;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JTable;

@SuppressWarnings("serial")
public class SpellingAction extends SpssAction 
{

	public SpellingAction()
	{
		this("utilities_spellcheck");
	}
	
	public SpellingAction(String id)
	{
		super(id);
		configureAction(true);
	}
	
	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e)
	{
		// The frame is found starting from the event source itself, not its parent.
		SpssFrame frame = getFrame((Container)e.getSource());
		
		SpellCheck dlg = null;
		
		// Only data frames supply a spell-check dialog. For any other frame dlg stays null and
		// nothing happens.
		if (frame instanceof DataFrame)
		{
			DataFrame dataFrame = (DataFrame)frame;
			dlg = dataFrame.getSpellCheckDlg();
		}
		
		// The frame may return no dialog, so the check is skipped in that case.
		if ( (dlg != null) )
		{
			dlg.doSpellCheck();
		}
	}

	/**
	 * Disabled for non-data frames, for a data frame without a view, and for active tables of any
	 * other type.
	 */
	public boolean getMenuItemEnableStatus(ITopWindow frame){
		boolean enableStatus = false;
		if (frame instanceof DataFrame) {
			DataView dataView = ((DataFrame)frame).getDataView();
			
			if(dataView!= null){
				// The answer depends on the table shown for the active view, so switching between
				// variable and data view can change it.
				JTable currentTable = dataView.getDataTable(dataView.getActiveView());

				if (currentTable instanceof VarViewTable) {
                    enableStatus = ((VarViewTable) currentTable).canSpellCheck();
				} else if (currentTable instanceof DataViewTable) {
                    enableStatus = ((DataViewTable) currentTable).canSpellCheck();
				} 
			}
		} 
		return enableStatus;
	}
}
