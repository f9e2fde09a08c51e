package com.qualara.java_client.ui.dialogs.complex_samples.prepare_for_analysis;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;

import java.awt.Component;

import javax.swing.JComponent;

/**
 * This is the DropListener for the parent table of the Stage Sections pages of the Prepare For Analysis
 * wizard dialog.
 */
public class PFAStage1DropListener extends BasePFAStageDropListener {
    /**
     * Drop listener for the stage table, routing dropped variables into table cells.
     */
    public PFAStage1DropListener( PlainTable displayTable, Component otherList){
    	super(displayTable, otherList);
    }

    public PFAStage1DropListener( PlainTable targetTable, IVarMoveHandler varHandler, 
                              Component otherComp, 
							  BaseWizardDialog wizDialog, BasePFAStageDefineSubDialog subDialog ){
    	super(targetTable, varHandler, otherComp, wizDialog, subDialog);
    }
    
    
    /**
     * The data is being dropped on a jtable of stages
     */
    protected void importData( Object data, JComponent dropComponent, int row, int column){
		// see what data it is we have
		if( data instanceof ISpssVariable[] ){
		    // Both row and column selection are turned on so the drop can address a single cell.
		    PlainTable tempTable = (PlainTable)mDropTarget;
		    tempTable.setColumnSelectionAllowed(true);
		    tempTable.setRowSelectionAllowed(true);
		    // make sure the user dropped the variables on a valid row
		    if( row < tempTable.getRowCount()){
		    	TargetVariableList targetList = (TargetVariableList)dropComponent;
			    // The variables placed come from the list's selection, not from the dropped data.
			    Object [] selectedObjects = targetList.getSelectedValues( );
		        super.ProcessImportData(column, targetList, java.util.Arrays.copyOf(selectedObjects, selectedObjects.length, ISpssVariable[].class));
		    }
		}
		// The base handling runs for every drop, whether or not a cell was filled above.
		super.importData(data, dropComponent, row, column);
    }
}
