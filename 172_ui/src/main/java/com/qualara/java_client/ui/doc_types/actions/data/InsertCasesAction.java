/*
 * Inserts empty cases into the data view at the selected rows through an undoable RowInsertEdit.
 * The item is enabled only for a DataFrame off the overview tab, on a client that is not
 * data-free, with the data view active and at least one row selected. actionPerformed first asks
 * the frame's data limit check for room, then picks the start row and count from the selection and
 * the source's row count. It then records a milestone and moves the selection to the first column
 * of the first selected row.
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
    public InsertCasesAction(String str)
    {
        super(str);
        configureAction(true);
    }
    
    public boolean getMenuItemEnableStatus(ITopWindow frame)
    {
    	boolean bRet = false;

        if (frame instanceof SpssFrame 
        		&&
        	SpssFrame.isDataFrameOverviewTab((SpssFrame)frame) )
        {
        	// The overview tab test comes first and overrides every other condition.
        	return false;
        }
	  
    	if (!DataMgr.getDataMgr().isDataFreeClient()
    			&&  frame instanceof DataFrame)
        {
            DataView dv = ((DataFrame)frame).getDataView();
            if (dv != null)
            {
                // 1 = data view
                if (dv.getActiveView() == 1)
                {
                    DataViewTable dt = (DataViewTable)dv.getDataTables()[0];
                    bRet = (dt.getSelectedRows().length > 0);
                }
            }
        }
        return bRet;
    }

    public void actionPerformed(ActionEvent ae)
    {
        SpssFrame frame = getFrame((Container)ae.getSource());
        if (frame instanceof DataFrame)
        {
            DataFrame df = (DataFrame)frame;
            DataView dv = df.getDataView();
            long numRows = dv.getDataSrc().rowCount();
            DataViewTable dt = (DataViewTable)dv.getDataTables()[0];
            int[] rowsSelected = dt.getSelectedRows();
            if (rowsSelected.length > 0)
            {
            	// Stops without inserting when the frame reports that adding this many rows would
            	// exceed the data limit.
            	if (!df.checkDataLimit(true, rowsSelected.length)){
            		return;
            	}
            	// A row count of -1 or less skips the bounds handling. When the first selected row
            	// is at or past the last case, the new cases go at the end: with 10 cases and rows
            	// 12 to 14 selected, three cases are inserted at row 10.
            	if (numRows > -1 && rowsSelected[0] >= numRows)
            	{
            		new RowInsertEdit((DataFrame)frame, dt.getTablePropertyManager(), numRows, rowsSelected.length);
            		setDialogMilestone();
            	}
            	else
            	{
            		int startRow = rowsSelected[0];
            		// Inside the existing cases the count is capped by the row count, e.g. rows 1
            		// to 3 selected in a 2-case source insert 2 cases at row 1.
            		int count = numRows > -1 ? (int)Math.min(numRows, rowsSelected.length) : rowsSelected.length;
            		new RowInsertEdit((DataFrame)frame, dt.getTablePropertyManager(), startRow, count);
            		setDialogMilestone();
            	}
            	
                // Collapses the selection to a single cell, the first selected row at the first
                // column.
                dt.setColumnSelectionInterval(0, 0);
                dt.setRowSelectionInterval(rowsSelected[0], rowsSelected[0]);
            }
            else
            {
                ComponentState.trace1("No rows selected for insertion", 
                        15);
            }
        }
    }

    public String getIActionKey()
    {
        return "edit_insert_cases";
    }
}
