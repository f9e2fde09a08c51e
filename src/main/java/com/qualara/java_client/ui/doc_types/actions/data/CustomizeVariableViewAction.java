package com.qualara.java_client.ui.doc_types.actions.data;

import com.qualara.java_client.ui.dialogs.documents.data.CustomizeVariableViewDlg;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.VarViewTable;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JTable;

/**
 * View -> 'Customize Variable View" menu item action.
 *
 *
 */
public class CustomizeVariableViewAction extends SpssAction
{

	/**
	 * Constructor
	 */
	public CustomizeVariableViewAction()
	{
		super("view_customize_var_view"); //$NON-NLS-1$
		configureAction(true);
	}

	/**
	 * Perform the menu action
	 *
	 * @param ae  the menu event which caused the action
	 */
	@Override
    public void actionPerformed(ActionEvent ae)
	{
		SpssFrame sp = getFrame((Container)ae.getSource());
		if(sp instanceof DataFrame)
		{
			DataFrame df = (DataFrame)sp;
			// Get the table that's currently displayed in the data pane...
			JTable dataPaneTable = df.getDataView().getDataTable(df.getDataView().getActiveView());
			
			// The dialog applies only to Variable View; in Data View the action does nothing.
			if(dataPaneTable instanceof VarViewTable)
			{
				CustomizeVariableViewDlg dlg = new CustomizeVariableViewDlg(df);
				dlg.setVisible(true);
				// Only an OK close refreshes the displayed attributes; a cancel leaves the table
				// as it was.
				if(dlg.isOkAction())
				{
					// update attributes in this table
					((VarViewTable)dataPaneTable).updateDisplayedAttributes();
				}
			}
		}
	}

	/**
	 * Returns the enabled status of the menu action, based on the given
	 * active frame.
	 *
	 * @param frame The currently active frame; eventually, this method
	 * may return a result based on information in the frame.
	 * @return boolean <code>true</code> if the menu item should be enabled for use.
	 */
	@Override
    public boolean getMenuItemEnableStatus(ITopWindow frame)
	{
		if(frame instanceof DataFrame)
		{
			DataFrame df = (DataFrame)frame;
			// Enablement follows the active view, so the item turns off as soon as the user
			// switches to Data View.
			JTable dataPaneTable = df.getDataView().getDataTable(df.getDataView().getActiveView());
			if(dataPaneTable instanceof VarViewTable)
			{
				// Enabled if there are attributes in the Source list...
				return srcVariableListHasAttributes();
			}
		}
		return false;
	}
	
	/**
	 * Always returns true, so in Variable View enablement depends only on the active table type.
	 */
	private boolean srcVariableListHasAttributes()
	{
		// always treated as having attributes for now
		return true;
	}
}
