/*
 * Inserts new variables through an undoable VariableInsertEdit, either at a selected column in the
 * data view or at a selected row in the variable view. actionPerformed first asks the DataView
 * whether a variable may be added, then reads the selection from the first data table. It then
 * checks the frame's data limit and builds the edit at the chosen position. The enable check
 * requires a DataFrame off the overview tab whose active view table has at least one selected
 * column.
 */
package com.qualara.java_client.ui.doc_types.actions.data;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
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

public class InsertVariablesAction extends SpssAction
{
    public InsertVariablesAction(String str)
    {
        super(str);
        configureAction(true);
    }
    
    public void actionPerformed(ActionEvent ae)
    {
        SpssFrame frame = getFrame((Container)ae.getSource());
        if (frame instanceof DataFrame)
        {
            DataFrame df = (DataFrame)frame;
            DataView dv = df.getDataView();
            
        	// Nothing happens when the view refuses a new variable, and no milestone is recorded.
        	if (!dv.canAddNewVariable()){
        		return;
        	}
            
            int activeView = dv.getActiveView();
            // 1 = data view, 2 = variable view
            boolean bDataView = (activeView == 1);
            boolean bVarView = (activeView == 2); 
            ISpssDataSrc dataSrc = dv.getDataSrc();
            int numColumns = dataSrc.columnCount();
            // The same first table supplies selected columns in the data view and selected rows in
            // the variable view, where each row is one variable.
            JTable activeTable = (JTable)dv.getDataTables()[0];
            int[] selColumns = null;
            if (bDataView)
            {
                selColumns = activeTable.getSelectedColumns();
            }
            else if (bVarView)
            {
                selColumns = activeTable.getSelectedRows();
                // Called only in the variable view, before the edit is built.
                dv.selectNewVarRow(true);
            }
            
            if (selColumns != null && 
                        selColumns.length > 0)
            {
                // A first selection at or past the last variable fills the gap up to and including
                // it: with 5 variables and index 7 selected, delta is 7 - 5 + 1 = 3 variables
                // appended from position 5.
                if (selColumns[0] >= numColumns)
                {
                    int delta = selColumns[0] - numColumns + 1;
                	if (!df.checkDataLimit(false, delta)){
                		return;
                	}
                    new VariableInsertEdit(frame.getUndoManager(), 
                            dv.getDataSrc(), numColumns, delta, 0);
                }
                else
                {
                	// Inside the existing variables exactly one variable is inserted at the first
                	// selected index, however large the selection is.
                	if (!df.checkDataLimit(false, 1)){
                		return;
                	}
                    new VariableInsertEdit(frame.getUndoManager(), 
                            dv.getDataSrc(), selColumns[0], 1, 0);
                }
            }
            else
            {
                ComponentState.trace1("No rows/columns selected for insertion", 
                        15);
            }

            // The milestone is recorded even when nothing was selected and no edit was made.
            setDialogMilestone();
        }
    }

    public boolean getMenuItemEnableStatus(ITopWindow frame)
    {
    	boolean bRet = false;

        if (frame instanceof SpssFrame 
        		&&
        	SpssFrame.isDataFrameOverviewTab((SpssFrame)frame) )
        {
        	return false;
        }
        
        JTable activeTable = null;
        if (frame instanceof DataFrame)
        {
            DataView dv = ((DataFrame)frame).getDataView();
            if (dv != null)
            {
                if (dv.getActiveView() == 1)
                {
                    activeTable = (JTable)dv.getDataTables()[0];
                }
                else if (dv.getActiveView() == 2)
                {
                    activeTable = (VarViewTable)dv.getDataTable(2);
                }
            }

            if (activeTable != null)
            {
                // Both views are judged by their selected columns here.
                int[] numSelColumns = activeTable.getSelectedColumns();
                
                bRet = (numSelColumns.length > 0);
            }
        }
        return bRet;
    }

    public String getIActionKey()
    {
        return "edit_insert_variable";
    }
}
