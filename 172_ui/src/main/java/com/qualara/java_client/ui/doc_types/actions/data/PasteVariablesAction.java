/*
 * Pastes one copied variable definition as a numbered series of new variables in the variable
 * view. The enable check accepts only a variable view with whole rows selected and exactly one
 * element available to paste. actionPerformed opens PasteVariablesDlg prefilled with the source
 * variable's name and the selected row count. On OK it serializes that many clones, each renamed
 * with the chosen prefix and a rising suffix, into a variable-rows stream. The shared serializer
 * then writes that stream into the variable view table.
 */
package com.qualara.java_client.ui.doc_types.actions.data;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.comp_util.OutDataStream;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.dialogs.base.edit.PasteVariablesDlg;
import com.qualara.java_client.ui.doc_types.ITopWindow;
import com.qualara.java_client.ui.doc_types.SpssFrame;
import com.qualara.java_client.ui.doc_types.actions.SpssAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;
import com.qualara.java_client.ui.doc_types.data.DataView;
import com.qualara.java_client.ui.doc_types.data.VarViewTable;
import com.qualara.java_client.ui.doc_types.data.serialize.DataSerializer;
import com.qualara.java_client.ui.doc_types.data.serialize.DataSerializerPasteVariables;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Container;
import java.awt.event.ActionEvent;

import javax.swing.JTable;

public class PasteVariablesAction extends SpssAction
{
	/**
	 * One serializer supplies the copied items, counts what is available and performs the paste
	 * into the table.
	 */
	private DataSerializerPasteVariables mSerializer;
	
    public PasteVariablesAction(String str)
    {
        super(str);
        configureAction(true);
        mSerializer = new DataSerializerPasteVariables();
    }

    public void actionPerformed(ActionEvent ae)
    {
        Container comp = (Container)ae.getSource();
        SpssFrame frame = getFrame(comp.getParent());
    
        PasteVariablesDlg pasteVarDlg = new PasteVariablesDlg(frame);
        // Only the first copied item is used; the enable check allows the action only when exactly
        // one element is available.
        ISpssVariable sourceVariable = (ISpssVariable)(mSerializer.getCopiedItems().get(0));
        pasteVarDlg.getVariableNameTextField().setText(sourceVariable.getName());
        DataView dv = ((DataFrame)frame).getDataView();
        // 2 = variable view
        VarViewTable vvt = (VarViewTable)dv.getDataTable(2);
        // The dialog's default count is the number of selected variable rows.
        pasteVarDlg.getNumberOfVarsCreated().setText(""+vvt.getSelectedRowCount());
        
        pasteVarDlg.setVisible(true);
        if(pasteVarDlg.isOkPressed()){
        	
        	
        	PasteVariablesDlg.DataModel dm = pasteVarDlg.getData();
        	int numVars = dm.getNoOfVariablesToCreate();
        	int nameSuffix = dm.getVariableSuffix();
        	String namePrefix = dm.getVarName();
        	
        	OutDataStream ods = new OutDataStream();
        
            ods.setCharSetName(ComponentState.getCurrentCharsetName());
            

    		// The stream opens with the selection type name and the variable count, then holds one
    		// serialized variable per clone.
    		ods.process(DataSerializer.SelectionType.VAR_ROWS.name());
    		ods.process(numVars);
    		
        	for(int i=0; i<numVars; i++){
        		ISpssVariable newV;
				try {
					newV = (ISpssVariable)sourceVariable.clone();
				} catch (CloneNotSupportedException e) {
					TraceSettings.trace1(e.getMessage(),
	                        15);
					return;
				}
				// Post-increment gives consecutive names: prefix "age" and suffix 1 with three
				// variables yield age1, age2 and age3.
				String name = namePrefix+(nameSuffix++);
				newV.setName(name);
				newV.serialize(ods);
			}

        	DataSerializer.VariableRows row = new DataSerializer.VariableRows(ods.getStreamAsBytes());
        	ods.reset();
            mSerializer.deserializeVariableViewSelection(vvt, row);
            setDialogMilestone();
        }

        
    }

    public boolean getMenuItemEnableStatus(ITopWindow frame)
    {
        if (frame instanceof DataFrame)
        {
            DataView dv = ((DataFrame)frame).getDataView();
            int dataActive = dv.getActiveView();
            JTable vt = dv.getDataTable(2);
            
            if (dataActive == 2 && (
            		vt.getSelectedColumnCount() == vt.getColumnCount() ))
            {
            	int numberOfElementsAvailable = 0;
            	
            	// Variable rows available to paste are checked before data columns; either kind
            	// counts toward the single-element rule.
            	if(DataSerializer.varRowsAvailable()){
            		
            		numberOfElementsAvailable = mSerializer.numberOfElementsSelected(DataSerializer.VAR_ROW_FLAVOR);
            		
            	}
            	else if ( DataSerializer.dataColsAvailable() ){
            		numberOfElementsAvailable = mSerializer.numberOfElementsSelected(DataSerializer.DATA_COL_FLAVOR);
            	}
            	else if ( DataSerializer.dataColsAvailable() ){
            		numberOfElementsAvailable = mSerializer.numberOfElementsSelected(DataSerializer.DATA_COL_FLAVOR);
            	}
            		
            	
            	return numberOfElementsAvailable == 1;

            }
        }
        
        return false;
    }

}
