/*
 * Model sub-dialog for loglinear model selection, centred on its parent once the base class has
 * built it, with its factors and terms labels taken from this dialog's resources.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.loglinear_model_select;

import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.AbstractModelSubDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.shared.core_tools.system.OSInfo;

import javax.swing.JPanel;

public class LoglinearModelSelectModel extends AbstractModelSubDialog {

	public LoglinearModelSelectModel(BaseProcedureDialog parent, String title,
			VarListModel srcVarModel, VarListModel factorsModel,
			VarListModel percentileModel, String keyOneContext) {
		super(parent, title, srcVarModel, factorsModel, percentileModel,
				keyOneContext);
		setLocationRelativeTo(getParent());
	}

	public String getDialogHelpID() {
		return "idh_hilo_mod";
	}

	protected void initSubDialog(JPanel addPnl, JPanel buttonPnl) {
		mFactorsLbl.setText(getResString("IDS_MODEL_FACTORS_LIST"));
		mTermsLbl.setText(getResString("IDS_MODEL_CLASS_LIST"));
		
		// The terms label gets a keyboard mnemonic on every platform except Mac.
		if (OSInfo.getOSType() != com.qualara.shared.core_tools.system.OSInfo.OSType.MAC){
			mTermsLbl.setDisplayedMnemonic(getDlgAccessKey("IDK_MODEL_CLASS_LIST_KEY").intValue());
		}
		
		// Entries in the factors list are shown without icons.
		mFactorsVarList.setShowIcon(false);
	}
}
