package com.qualara.java_client.ui.doc_types.actions.data;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.data.DataViewTable;
import com.qualara.java_client.ui.doc_types.data.undo.RowInsertEdit;

import java.awt.Container;
import java.awt.event.ActionEvent;

/**
 * Action to insert new cases in Data View.
 */
public class InsertCasesAction extends SpssAction
{

	public InsertCasesAction(String name)
	{
		super(name);
		configureAction(true);
	}

	/**
	 * Enable insertion of new case into given DataFrame, does not matter how cell is selected.
	 */
    @Override
    public boolean getMenuItemEnableStatus(ITopWindow doc)
	{
		boolean enabled = false;

		if( !DataMgr.getDataMgr().isDataFreeClient() )
	    {
			if(doc instanceof DataFrame)
			{
				DataView dataView = ((DataFrame)doc).getDataView();
				// Cases can be inserted only in Data View, view 0, and only when at least one row
				// is selected.
				if (dataView != null && dataView.getActiveView() == DataView.DATA_VIEW)
				{
					// If the table view is visible and one or more cell(s) are selected,
					//  add a case above the first selected cell:

					DataViewTable dataViewTable = (DataViewTable) dataView.getDataTables()[0];
					enabled = (dataViewTable.getSelectedRows().length > 0);
				}
			}
		}

		return enabled;
	}

	/**
	 * Adds new cases above the first selected row of the data view.
	 * @param ev the event whose source locates the frame
	 */
    @Override
    public void actionPerformed(ActionEvent ev)
	{
		SpssFrame frame = getFrame((Container)ev.getSource());
		if(frame instanceof DataFrame)
		{
			DataFrame df = (DataFrame) frame;
			DataView dataView = df.getDataView();
			long caseCount = dataView.getDataSrc().rowCount();

            DataViewTable dvt = 
                (DataViewTable) dataView.getDataTables()[0];
            int [] selRows = dvt.getSelectedRows();
            if (selRows.length > 0)
            {
            	// Make sure data limit will not be exceeded
            	if(!df.checkDataLimit(true, selRows.length))
            	{
	                return;
            	}
            	
                long firstRow;
                int rowCount;
                
                // Rows past the last case are appended at the end. For example, with 10 cases and
                // 3 rows selected from row 12, they are added at row 10.
                if(caseCount > -1 && selRows[0] >= caseCount)
                {
                    // selection is past the last case: append at the end
                    firstRow = caseCount;
                    rowCount = selRows.length;
                }
                else
                {
                    // Cannot insert cases more than caseCount.
                    firstRow = selRows[0];
                    // Caps the count at the number of existing cases. For example, with 2 cases
                    // and 5 rows selected, only 2 are inserted.
                    rowCount = caseCount > -1 ? (int) Math.min(caseCount, selRows.length) : selRows.length;
                }
                    
				// Use RowInsertEdit to perform insertion (for undo/redo support)
                new RowInsertEdit(df, // the current document
                        dvt.getTablePropertyManager(),  // 1st param of ctor for push to dac (formatter, var, etc.) 
                        firstRow,  // start row for add to data model
                        rowCount); // row count

                // select the first inserted row
                dvt.setColumnSelectionInterval(0,0);
                // Reselects the original first row, which now holds the first new case.
                dvt.setRowSelectionInterval(selRows[0],selRows[0]);
            }
            else {
            	ComponentState.trace1("No rows selected for insertion", ComponentState.TRACE_GENERAL); //$NON-NLS-1$
            }
		}
	}
}
