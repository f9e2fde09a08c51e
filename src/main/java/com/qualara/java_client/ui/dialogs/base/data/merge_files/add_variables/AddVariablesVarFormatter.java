/*
 * Builds the list text for each variable in the add-variables merge lists, reading renames and
 * current names from the parent AddVariablesDlg. In the excluded list a variable shows its name,
 * followed by "->newname" when a rename exists. Other lists show the dialog's current name. Lists
 * that neither tab treats as a key list add "(*)" for variables from the active dataset and "(+)"
 * otherwise.
 */
package com.qualara.java_client.ui.dialogs.base.data.merge_files.add_variables;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SpssVarFormatter;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;

public class AddVariablesVarFormatter extends SpssVarFormatter {
	AddVariablesDlg mDialog;

	public AddVariablesVarFormatter(TargetVariableList list, BaseProcedureDialog dialog) {
		super(list);
		mDialog = (AddVariablesDlg) dialog;
	}

	public AddVariablesDlg getAddVariablesDlg() {
		return mDialog;
	}

	@Override
	public boolean getShowIcons() {
		return true;
	}

	@Override
	public String getDisplayText(ISpssVariable var) {
		StringBuffer sb = new StringBuffer();
		String sRename = mDialog.getRename(var);
		String sLengthChar = null;

		if (mDialog.getVariablesTab().isExludeVarList(getVarList())) {
			sb.append(var.getName());
			if (sRename != null) {
				sb.append("->").append(sRename);
			} else if (null != sLengthChar) {
				sb.append(sLengthChar);
			}
		} else {
			sb.append(mDialog.getCurrentVarName(var));
			if (null != sLengthChar) {
				sb.append(sLengthChar);
			}
		}
		// For example, a variable "age" from the other dataset that is renamed "age2" in the
		// excluded list reads "age->age2(+)".
		if (!(mDialog.getVariablesTab().isKeyVarList(getVarList()) || mDialog.getMergeMethodTab().isKeyVarList(getVarList()))) {
			sb.append(mDialog.isVarFromActiveDataSet(var) ? ("(*)") : ("(+)"));
		}
		return sb.toString();
	}

	private String getStringLengthChar(ISpssVariable var) {
		String chr = null;
		// Type 0 gives null, types up to 8 (negative ones included) give "<", and larger types
		// give ">".
		if (var.getType() != 0) {
			if (var.getType() <= 8)
				chr = "<";
			else if (var.getType() > 8)
				chr = ">";
		}
		return chr;
	}
}
