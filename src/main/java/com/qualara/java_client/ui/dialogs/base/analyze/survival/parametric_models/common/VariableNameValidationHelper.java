/*
 * Checks a proposed new variable name from a text field against naming rules, the caller's list of
 * names already in use, then the active dataset, in that order. It stops at the first failure,
 * shows one warning from this class's own message keys, and returns focus to the field.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.survival.parametric_models.common;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.uitools.dialogs.BaseDialog;

import java.text.MessageFormat;
import java.util.Vector;

import javax.swing.JTextField;

public class VariableNameValidationHelper {
	
	private static boolean isLegalValue(BaseDialog bdlg, String errVal) {
		int varErr = VarNameValidator.validateSPSSName(errVal, true).asInt();
		// Any positive validator code other than 100 is rejected with the standard bad-name
		// warning; zero, negatives and 100 pass.
		if (varErr > 0 && varErr != 100) {
			DialogUtil.showBadSpssVarNameWarning(varErr, bdlg);
			return false;
		}
		return true;
	}
	
	private static boolean existsInDataset(String errVal) {
		LocallyUniqueId active = ProcedureDlgMgr.getMgr().getActiveDatasetId();
		return DataMgr.getDataMgr().getDataSource(active).findVarIndex(errVal) >= 0;
	}

	public static boolean isValidVarName(BaseDialog bdlg, JTextField txtVarName, Vector <String> varList) {		
		String newVal = txtVarName.getText();
		if (!isLegalValue(bdlg, newVal)){
				txtVarName.requestFocusInWindow();
				return false;
			}
		// Case-sensitive match against the names the caller has already used, via Vector.contains.
		if (isDuplicateValue(newVal,varList)) {
			SpssAlertOptionPane.showWarningMessageDialog(bdlg,
					bdlg.getResString("IDS_PARAMETRIC_PREDICT_ERR_DUPLICATE_VALUE_MSG"),VersionInfo.getAppVersionString());
			txtVarName.requestFocusInWindow();
			return false;
		}
		// findVarIndex of 0 or more in the active dataset means the name is already taken there,
		// and the name is formatted into the warning.
		if (existsInDataset(newVal)) {
			SpssAlertOptionPane.showWarningMessageDialog(bdlg,
					MessageFormat.format(bdlg.getResString("IDS_PARAMETRIC_PREDICT_ERR_EXIST_VALUE_MSG"),newVal),
					VersionInfo.getAppVersionString());
			txtVarName.requestFocusInWindow();
			return false;
		}
		return true;
	}

	private static boolean isDuplicateValue(String newVal, Vector<String> varList) {
		return (varList.contains(newVal));

	}

}
