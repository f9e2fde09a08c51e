/*
 * Table cell editor for variable names in the restructure wizard that refuses to end an edit while
 * the name is empty, fails the name validator, or matches a source variable, showing a warning
 * each time. Returning false keeps the cell in editing mode.
 */
package com.qualara.java_client.ui.dialogs.base.data.restructure;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;

import javax.swing.DefaultCellEditor;
import javax.swing.JTextField;

class SpssVarCellEditor extends DefaultCellEditor{
	private RestructureDataWizDlg mWizardDlg;
	
	public SpssVarCellEditor(JTextField textField, BaseWizardDialog dialog) {
		super(textField);
		// The cast throws ClassCastException unless the dialog is a RestructureDataWizDlg.
		mWizardDlg = (RestructureDataWizDlg)dialog;
		
	}

	@Override
	public boolean stopCellEditing() {
		String varName = (getCellEditorValue()).toString();
		
		if (varName.length() == 0) {
			SpssAlertOptionPane.showWarningMessageDialog(
					mWizardDlg,
					mWizardDlg.getResString("ERR_REST_V2C_MULTIVAR_EMPTYVAR_WARNING"),
					VersionInfo.getAppVersionString());
			return false;
		}
		
		int ret = VarNameValidator.validateSPSSName(varName, true).asInt();
		
		// Validator codes 1 through 7 are rejected with the matching bad-name warning; any other
		// code passes to the source-name check.
		if (ret > 0 && ret < 8) {
			DialogUtil.showBadSpssVarNameWarning(ret, mWizardDlg);
			return false;
		} else if (V2CSelectVarPage.getSrcVarNames().contains(varName.toLowerCase())) {
			SpssAlertOptionPane.showWarningMessageDialog(
					mWizardDlg,
					mWizardDlg.getResString("ERR_CANNOT_USE_SRCVAR_WARNING"),
					VersionInfo.getAppVersionString());
			return false;
		}
        
        return super.stopCellEditing();
    }
	
	
}
