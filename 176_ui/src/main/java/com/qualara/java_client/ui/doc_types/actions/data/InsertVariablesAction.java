/*
 * Inserts variables from either the data sheet (view 0) or the variable sheet. Selected columns or
 * rows of table 0 are read as variable positions. A selection past the last variable fills the gap
 * with new variables up to it, and otherwise one variable is inserted at the first selected
 * position. Each insertion is a VariableInsertEdit on the frame's undo manager, guarded by the
 * data limit check. The menu item uses table 0 in view 0 and the VarViewTable in other views, and
 * is enabled when that table has selected columns.
 */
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

public class InsertVariablesAction extends SpssAction
{
    public InsertVariablesAction(String key)
    {
        super(key);
        configureAction(true);
    }

    
    public void actionPerformed(ActionEvent ev)
    {
        SpssFrame frame = getFrame((Container)ev.getSource());
        if (frame instanceof DataFrame)
        {
            boolean dataSheetView=false;
            JTable dataViewTable = null;
            DataFrame dataFrame = (DataFrame)frame;
            DataView dataView = dataFrame.getDataView();
            // The data view can refuse new variables, in which case nothing happens and no
            // milestone is recorded.
            if(!dataView.canAddNewVariable()) {
                return;
            }
            
            if(dataView.getActiveView() == 0){
                dataSheetView=true;
            }
            
            int[] selVars=null;
            // columnCount is the number of existing variables and is the boundary for the
            // past-the-end case.
            int columnCount=dataView.getDataSrc().columnCount();
            dataViewTable = dataView.getDataTables()[0];
            
            if(dataSheetView){
                // On the data sheet each column is a variable, so the selected column indices are
                // the positions.
                selVars= dataViewTable.getSelectedColumns ();  
                
            }else{
                // On the variable sheet the rows are the variables.
                selVars = dataViewTable.getSelectedRows();
                //Selecting the first variable name cell.
                dataView.selectNewVarRow(true);
            }
            //If the var sheet/data view is selected get the selectedColumns/Rows.
            
            if (selVars.length>0){
                
                // Selection beyond the last variable: add variables up to it
                if (selVars[0] >= columnCount){
                    // Example: with 5 variables and position 7 selected, variableCount is 7 - 5 +
                    // 1 = 3, so variables are created at positions 5, 6 and 7.
                    int variableCount=(selVars[0]-columnCount+1);
                    // false as the first argument checks the variable limit; InsertCasesAction
                    // passes true for cases.
                    if (! dataFrame.checkDataLimit(false, variableCount))
                    {
                        //do not continue to add variables
                        return;
                    }
                    // The edit is created with the undo manager and data source and is not kept;
                    // the final argument is 0 in both branches.
                    new VariableInsertEdit
                    (frame.getUndoManager(), dataView.getDataSrc(),
                            columnCount, variableCount, 0);
                    
                }
                else{ //insert the variable with data columns selection
                    // Only one variable is added here, so the limit is checked for 1.
                    if (! dataFrame.checkDataLimit(false, 1L))
                    {
                        return;
                    }
                    new VariableInsertEdit
                    (frame.getUndoManager(), dataView.getDataSrc(),
                            selVars[0], 1, 0);
                }
            }
            else {
                ComponentState.trace1 ("No rows/columns selected for insertion", 15);
            }  
            // This runs even when nothing was selected, but not after the early returns above.
            setDialogMilestone(); //common event stream point 
        }
    }

    @Override
    public boolean getMenuItemEnableStatus(ITopWindow topWindow)
    {
        boolean enabled = false; 
        JTable dataViewTable = null;
        
        if (topWindow instanceof DataFrame)
        {
            DataFrame dataFrame = (DataFrame)topWindow;
            DataView dataView = dataFrame.getDataView();
            if (dataView != null)
            {
                // View 0 reads the data grid; any other view reads table 1 as a VarViewTable.
                if (dataView.getActiveView() == 0){
                    dataViewTable = dataView.getDataTables()[0];  
                }
                else{
                    //Insert variable in the variableview           
                    dataViewTable = (VarViewTable)dataView.getDataTable(1);
                }
            }
            
            // A null data view leaves the table null, so the item stays disabled.
            if (dataViewTable != null)
            {
                enabled = dataViewTable.getSelectedColumns().length > 0;
            }
        }
        return enabled;
    }

    public String getIActionKey()
    {
        return "edit_insert_variable";
    }
}
