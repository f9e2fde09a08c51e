/*
 * Provides a modal sub-dialog with one text field where the user enters a new name for a variable
 * in the add-variables merge, and stores it in the dialog data model under RENAME_KEY. The field
 * is created in init, so init has to run before continuePressed, saveState or loadState. On
 * Continue, an empty field is accepted, and a non-empty one must pass name validation. A name that
 * equals the variable's own name, ignoring case, is then accepted. Any other name is accepted only
 * if the parent dialog's checkRename returns false.
 */
package com.qualara.java_client.ui.dialogs.base.data.merge_files.add_variables;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;

import java.awt.GridBagConstraints;
import java.awt.Insets;

import javax.swing.JLabel;
import javax.swing.JPanel;

public class AddVariablesRename extends BaseSubDialog {

	/**
	 * Data-model key for the entered name; saveState stores null here when the field is empty.
	 */
	static final String RENAME_KEY = "IDS_ADD_VARIABLES_RENAME_KEY";

	AddVariablesDlg mDialog;
	ISpssVariable mRenameVar;

	StringTextField mRenameText;
	/**
	 * Text captured at the last Continue or load, compared by saveState against the stored name.
	 */
	String mIspssInitStr = null;
	String mIspssVarName = null;

	public AddVariablesRename(BaseProcedureDialog dialog) {
		super(dialog, "", true);
		mDialog = (AddVariablesDlg) dialog;
		String sOrignialTitle = getResString("IDS_ADD_RENAME_TITLE");
		// The title is the IDS_ADD_RENAME_TITLE format string filled with the variables tab's
		// title field.
		String sFullTitle = String.format(sOrignialTitle, mDialog.getVariablesTab().sRENAME_DIALOG_TITLE_KEY);
		setTitle(sFullTitle);
	}

	public AddVariablesRename(BaseProcedureDialog dialog, ISpssVariable var) {
		super(dialog, "", true);
		mDialog = (AddVariablesDlg) dialog;
		String sOrignialTitle = getResString("IDS_ADD_RENAME_TITLE");
		String sFullTitle = String.format(sOrignialTitle, mDialog.getVariablesTab().sRENAME_DIALOG_TITLE_KEY);
		setTitle(sFullTitle);
		// continuePressed reads this variable's name whenever the field is not empty.
		mRenameVar = var;
	}

	@Override
	public boolean continuePressed() {
		boolean bContinue = false;
		mIspssInitStr = mRenameText.getText();

		// An empty field means no rename and skips validation.
		if (mRenameText.getText().length() == 0) {
			bContinue = true;
		} else if (validateSPSSVarName()) {
			// Entering "AGE" for a variable named "age" is accepted without consulting the parent
			// dialog.
			if (mIspssInitStr.equalsIgnoreCase(mRenameVar.getName())) {
				bContinue = true;
			} else {
				bContinue = !mDialog.checkRename(mIspssInitStr, mRenameVar);
			}
		}

		// Reached on a name clash or a failed validation; the field is refocused and selected for
		// re-entry.
		if (!bContinue) {
			final String errorStrKey = "ERR_ADD_VARIABLES_RENAME_NAME_EXIST_WARNING";
			SpssAlertOptionPane.showWarningMessageDialog(this, getResString(errorStrKey), VersionInfo.getAppVersionString());
			mRenameText.requestFocus();
			mRenameText.selectAll();
		}

		return bContinue;
	}

	@Override
	public String getDialogHelpID() {
		return "IDH_ADDM_RENAME";
	}

	@Override
	protected void init() {
		super.init();
		initVars();
		JPanel viewPanel = getViewPanel();
		GridBagConstraints gc = new GridBagConstraints();
		Insets insThinTopPad = new Insets(10, 10, 0, 0);
		int iConstraint = GridBagConstraints.FIRST_LINE_START;

		gc.fill = GridBagConstraints.NONE;
		gc.weightx = 0;
		gc.weighty = 0;
		DialogUtil.addUsingGBL(viewPanel, new JLabel(getResString("IDS_ADD_VARIABLES_SOURCE_RENAME_LABEL")), gc, 0, 0, 1, 1, iConstraint,
				insThinTopPad);

		gc.weightx = 1;
		gc.weighty = 1;
		// Row 1 under the label; a weight of 1 lets the field take the extra space.
		DialogUtil.addUsingGBL(viewPanel, mRenameText, gc, 0, 1, 1, 1, iConstraint, insThinTopPad);

		pack();
	}

	@Override
	protected boolean saveState(DialogDataModel h) {
		boolean ret = super.saveState(h);

		if (mRenameText.getText().length() > 0) {
			// The field text replaces the stored name unless the stored name equals mIspssInitStr.
			if (mIspssVarName == null || !mIspssVarName.equals(mIspssInitStr)) {
				mIspssVarName = mRenameText.getText();
			}

			h.putString(RENAME_KEY, mIspssVarName);
		} else {
			h.putString(RENAME_KEY, null);
		}

		return ret;
	}

	@Override
	protected void loadState(DialogDataModel h) {
		super.loadState(h);

		// Only a stored non-null name is restored; otherwise the field keeps its current text.
		if (h.getString(RENAME_KEY) != null) {
			mIspssVarName = h.getString(RENAME_KEY);
			mIspssInitStr = mIspssVarName;
			mRenameText.setText(h.getString(RENAME_KEY));
			mRenameText.requestFocus();
			mRenameText.selectAll();
		}
	}

	private boolean validateSPSSVarName() {
		boolean bContinue = false;
		// Non-positive codes also pass; any other code goes to showBadSpssVarNameWarning, whose
		// return decides.
		int returnVar = VarNameValidator.validateSPSSName(mRenameText.getText(), true).asInt();

		// codes 3 and 100 are accepted without a warning
		if (returnVar <= 0 || returnVar == 3 || returnVar == 100)
			bContinue = true;
		else
			bContinue = DialogUtil.showBadSpssVarNameWarning(returnVar, this);

		if (!bContinue) {
			mRenameText.requestFocus();
			mRenameText.selectAll();
		}

		return bContinue;
	}

	private void initVars() {
		// Input is capped at 64 characters, while the field is 10 columns wide.
		FixedLengthDocument doc = new FixedLengthDocument(64);
		mRenameText = new StringTextField(10);
		mRenameText.setDocument(doc);
		setDefaults();
	}

	private void setDefaults() {
		enableContinue(true);
	}

}
