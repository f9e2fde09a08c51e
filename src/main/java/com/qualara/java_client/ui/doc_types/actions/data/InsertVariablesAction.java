package com.qualara.java_client.ui.doc_types.actions.data;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.data.VarViewTable;
import com.qualara.java_client.ui.doc_types.data.undo.VariableInsertEdit;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JTable;

/**
 * Action to insert new variables in either Data View or Variable View.
 */
public class InsertVariablesAction extends SpssAction
{

	public InsertVariablesAction(String name)
	{
		super(name);
		configureAction(true);
	}

	/**
	 * Adds a new variable at the selected column (Data View) or row (Variable View).
	 * @param ev the event whose source locates the frame
	 */
    @Override
    public void actionPerformed(ActionEvent ev)
	{
		SpssFrame dw = getFrame((Container)ev.getSource());
		if(dw instanceof DataFrame)
		{
			DataFrame df = (DataFrame)dw;
			DataView dataView = df.getDataView();

			// Make sure it's OK to add a new var here
			if(!dataView.canAddNewVariable())
			{
				return;
			}

			int currentView = dataView.getActiveView();
			// View 0 is Data View, where variables are columns; in Variable View they are rows.
			boolean addVarToDataView = (currentView == 0);

			int columnCount = dataView.getDataSrc().columnCount();
			JTable jt = (dataView.getDataTables())[0];
			int [] selectedIndices;
			if (addVarToDataView)
			{
				selectedIndices = jt.getSelectedColumns();
			}
			else
			{
				selectedIndices = jt.getSelectedRows();

				// make sure the selection is "new variable" row if there is
				// one visible
				dataView.selectNewVarRow(true);
			}

			if (selectedIndices.length > 0)
			{
				// selection of column greater than varCount is allowed.
				// need to create new variable for column within range
				// new columns created only if column selected is > varCount
				if(selectedIndices[0] >= columnCount)
				{
					// Selecting past the last variable fills the gap. For example, with 5
					// variables and column 7 selected, 3 variables are added at columns 5 to 7.
					int colCount = selectedIndices[0] - columnCount + 1;

					// Make sure data limit will not be exceeded
					if(!df.checkDataLimit(false, colCount))
					{
						return;
					}

					new VariableInsertEdit(df.getUndoManager(),  // the undo manager
										   dataView.getDataSrc(),	// source for add to data model
										   columnCount,		// start col. for add to data model
										   colCount,		// col. count for add to data model
										   0);  // row count for add to data model
				}
				else
				{
					// if column selected is <= varCount need to create only one new variable
					if(!df.checkDataLimit(false, 1))
					{
						return;
					}

					new VariableInsertEdit(df.getUndoManager(),  // the undo manager
										   dataView.getDataSrc(),	// source for add to data model
										   selectedIndices[0],		// start col. for add to data model
										   1,		// col. count for add to data model
										   0);  // row count for add to data model
				}
			}
			else
			{
				ComponentState.trace1("No rows/columns selected for insertion", ComponentState.TRACE_GENERAL); //$NON-NLS-1$
			}
		}
	}

	/**
	 * Enable insertion of new variable into given DataFrame if there's a column/row selected
	 * in Data View or Variable View, respectively.
	 */
	@Override
    public boolean getMenuItemEnableStatus(ITopWindow doc)
	{
		boolean enabled = false;
		JTable jt = null;
		if(doc instanceof DataFrame)
		{
			DataView dataView = ((DataFrame)doc).getDataView();
			if ( dataView != null )
			{
				if(dataView.getActiveView() == DataView.DATA_VIEW)
					jt = (dataView.getDataTables())[0];
				else
					jt = (VarViewTable)dataView.getDataTable(DataView.VARIABLE_VIEW);
			}
			if(jt!=null)
				enabled = jt.getSelectedColumns().length > 0;
		}
		return enabled;
	}
}
