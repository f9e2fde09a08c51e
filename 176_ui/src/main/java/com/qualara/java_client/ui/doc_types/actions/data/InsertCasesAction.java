/*
 * Inserts empty cases (rows) in the data grid at the selection. The menu item is enabled only when
 * the client is not data-free and a data frame in view 0 has selected rows in its first table. The
 * action checks the data limit, creates a RowInsertEdit sized by the selection, records a
 * milestone and then moves the selection to the first selected row.
 */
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

public class InsertCasesAction extends SpssAction
{
    public InsertCasesAction(String key)
    {
        super(key);
        configureAction(true);
    }
    

    /**
     * Only enable the Insert Cases menu item if the data view currently
     * has a row selected.
     */
    public boolean getMenuItemEnableStatus(ITopWindow topWindow)
    {
    	// A data-free client never enables insertion, whatever the selection.
    	if ( DataMgr.getDataMgr().isDataFreeClient() ){
    		return false;
    	}

   		boolean enabled = false;
        if (topWindow instanceof DataFrame)
        {
            DataFrame dataFrame = (DataFrame) topWindow;
            DataView dataView = dataFrame.getDataView();
            
            if (dataView != null)
            {
	            if (dataView.getActiveView() == 0)
	            {
	                // Table 0 of the data view is the case grid used for the row selection.
	                DataViewTable dataViewTable = (DataViewTable) dataView.getDataTables()[0];
	                enabled = dataViewTable.getSelectedRows().length > 0;
	            }
            }
        }
        return enabled;
    }


    public void actionPerformed(ActionEvent ae)
    {
        // Get the Frame associated with this Action
        SpssFrame frame = getFrame ((Container) ae.getSource ());

        if (frame instanceof DataFrame)
        {
            DataFrame dataFrame = (DataFrame) frame;
            DataView dataView = dataFrame.getDataView ();
            // rowCount comes from the data source and may exceed the int range, which is why it is
            // held as a long.
            long rowCount = dataView.getDataSrc().rowCount();
            DataViewTable dataViewTable = (DataViewTable) dataView.getDataTables ()[0];
            int [] selRows = dataViewTable.getSelectedRows();

            if (selRows.length > 0)
            {
                // Check for outside of limits.
                if (!dataFrame.checkDataLimit(true, selRows.length))
                    return;
                
                // Selection starts past the last case: insert at the end.
                if (rowCount >= 0 && selRows[0] >= rowCount) 
                {
                	// Example: with 10 cases and rows 12 to 14 selected, selRows[0] is 12, which
                	// is at least 10, so 3 rows are inserted at position 10, the end of the data.
                	new RowInsertEdit((DataFrame)frame, dataViewTable.getTablePropertyManager(), rowCount, selRows.length );
                    setDialogMilestone();
                }
                else
                {         
	                // Example: with 10 cases and rows 4 to 6 selected, 3 rows are inserted at row
	                // 4. A negative rowCount skips this cap and uses the selection length.
	                int rowNum = selRows[0];
	                
	                // Do not insert past the end.
	                int newRows = rowCount >= 0 ? (int) Math.min (rowCount, selRows.length) : selRows.length;
	            	// The count is capped at rowCount, so with 2 cases and 5 rows selected from
	            	// row 0 only 2 rows are inserted.
	            	new RowInsertEdit((DataFrame)frame, dataViewTable.getTablePropertyManager(), rowNum, newRows);
	                setDialogMilestone();
	            }
                
                // Set the Selection to be on the first selected row
                dataViewTable.setColumnSelectionInterval(0, 0);
                // Column 0 is selected first, then the row, leaving the focus on the first cell of
                // the first selected row.
                dataViewTable.setRowSelectionInterval(selRows[0], selRows[0]);
            }
            else
            {
                // Reached only if the selection was cleared after the menu item was enabled.
                ComponentState.trace1 ("No rows selected for insertion", 15);
            }
        }
    }


    public String getIActionKey()
    {
        return "edit_insert_cases";
    }
}
