/*
 * Handles drops of variables onto the stage 2 Define table. When a variable array lands on an
 * existing row, the selected variables of the dragged target list go to ProcessImportData, unless
 * the column limit would be exceeded. The base class's importData runs afterwards in every case.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.prepare_for_analysis;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;

import java.awt.Component;

import javax.swing.JComponent;

public class PFAStage2DropListener extends BasePFAStageDropListener {
	
	public PFAStage2DropListener(PlainTable table,Component panel) {
		super(table,panel);
		
	}

	public PFAStage2DropListener(PlainTable table, IVarMoveHandler varMover, Component panel, BaseWizardDialog baseDlg, BasePFAStageDefineSubDialog defineDlg) {
		super(table, varMover, panel, baseDlg, defineDlg);
	}

	@Override
	protected void importData(Object data, JComponent c, int row, int col) {
		if ( data instanceof ISpssVariable[] ) {
			PlainTable pt = (PlainTable) mDropTarget;
			pt.setColumnSelectionAllowed(true);
			pt.setRowSelectionAllowed(true);
			if ( row < pt.getRowCount() ) {
				TargetVariableList list = (TargetVariableList) c;
				// The variables come from the list's selection, not from the dropped data object.
				ISpssVariable[] variables = list.getSelectedValues();
				int importItems = 0;			
				// existing column count minus one plus the dropped variables; at most 5 are allowed
				int NonEmptyColumnNames =  mPFA.getDefineTableModel().getColumnIdentifiers().size()-1;
				NonEmptyColumnNames += variables.length;
				if(NonEmptyColumnNames > 5){
					SpssAlertOptionPane.showInformationMessageDialog(mBaseDlg,mBaseDlg.getResString("ERR_PFA_DEFINE_DIALOG_SIZE_WARN_MSG"), VersionInfo.getAppVersionString()); 
					importItems = 0;
				}
				else
					importItems = variables.length;
				if(importItems != 0){
					super.ProcessImportData(col,list,variables);
				}
			}
		}
		super.importData(data, c, row, col);
	}

}
