package com.qualara.java_client.ui.dialogs.base.data.merge_files.add_cases;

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

/**
 * AddCasesRename - The add cases dialog's for source Renaming <br>
 * this dialog allows the user to rename a source variable
 *
 */
@SuppressWarnings("serial")
public class AddCasesRename extends BaseSubDialog {

	public static final String RENAME_KEY = "IDS_ADD_VARIABLES_RENAME_KEY";

	StringTextField mRenameText;
	String mIspssVarName = null;
	String mIspssInitStr = null;
	BaseProcedureDialog mDialog = null;
	ISpssVariable mRenameVar = null;

	/**
	 * Constructor for the dialog for renaming source list
	 *
	 * @param theDialog owning dialog of subdialog
	 *
	 * @param theVar which will be renamed
	 *
	 * @param theTitle of subdialog
	 *
	 */
	public AddCasesRename(BaseProcedureDialog theDialog, ISpssVariable theVar, String theTitle) {
		super(theDialog, theTitle, true);
		mDialog = theDialog;
		mRenameVar = theVar;
	}

	/**
	 * Performs on continue button pressed and validation of UI entries.
	 *
	 * @return true if validation of entries succeeds; false if user content
	 * fails validation.
	 */
	public boolean continuePressed() {
		boolean validated = false;
		boolean bFromInvalidSPSSName = true;
		mIspssInitStr = mRenameText.getText();
		// An empty entry is accepted and counts as clearing the rename; saveState then stores
		// null.
		if (mRenameText.getText().length() == 0) {//null is same as reset
			validated = true;
		} else {
			bFromInvalidSPSSName = validateSPSSVarName();
			if (bFromInvalidSPSSName) {
				// the variable's own name in any case is accepted; otherwise the name must not exist yet
				validated = mIspssInitStr.equalsIgnoreCase(mRenameVar.getName()) || !((AddCasesDlg) mDialog).checkRename(mIspssInitStr, mRenameVar)
				;
			}
		}
		if (!validated) {
			// When the name check already failed it has shown its own warning, so only the
			// duplicate-name case gets a message here.
			if (!bFromInvalidSPSSName)
				;
			else SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_ADD_VARIABLES_RENAME_NAME_EXIST_WARNING")
					, VersionInfo.getAppVersionString());
			mRenameText.requestFocus();
			mRenameText.selectAll();
		}
		return validated;
	}

	/**
	 * context-sensitive help ID.
	 */
	public String getDialogHelpID() {
		return "IDH_ADDM_RENAME";
	}

	/**
	 * Initialize the dialog.
	 */
	protected void init() {
		super.init();
		initVars();
		JPanel aViewPanel = getViewPanel();
		GridBagConstraints c = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets t2pInsets = new Insets(10, 10, 0, 0);
		c.fill = GridBagConstraints.NONE;
		c.weightx = 0;
		c.weighty = 0;
		JLabel renameLabel = new JLabel(getResString("IDS_ADD_VARIABLES_SOURCE_RENAME_LABEL"));
		DialogUtil.addUsingGBL(aViewPanel, renameLabel, c, 0, 0, 1, 1, anchor, t2pInsets);
		c.weightx = 1;
		c.weighty = 1;
		DialogUtil.addUsingGBL(aViewPanel, mRenameText, c, 0, 1, 1, 1, anchor, t2pInsets);
		pack();
	}

	/**
	 * Save the dialog state.
	 *
	 * @param dataModel The data model to store UI settings in.
	 * @return true if the state can be saved; false otherwise.
	 */
	protected boolean saveState(DialogDataModel dataModel) {
		boolean canSave = super.saveState(dataModel);
		if (mRenameText.getText().length() > 0) {
			// The stored name is replaced only when the text differs from what was last loaded or
			// checked in continuePressed.
			if (mIspssVarName == null || !mIspssVarName.equals(mIspssInitStr)) {
				mIspssVarName = mRenameText.getText();
			}
			dataModel.putString(RENAME_KEY, mIspssVarName);
		} else {
			dataModel.putString(RENAME_KEY, null);
		}
		return canSave;
	}

	/**
	 * Load the UI state from the stored dialog model.
	 *
	 * @param dataModel The data model to load UI settings from.
	 */
	protected void loadState(DialogDataModel dataModel) {
		super.loadState(dataModel);
		if (dataModel.getString(RENAME_KEY) != null) {
			mIspssVarName = dataModel.getString(RENAME_KEY);
			mIspssInitStr = mIspssVarName;
			mRenameText.setText(dataModel.getString(RENAME_KEY));
			mRenameText.requestFocus();
			mRenameText.selectAll();
		}
	}

	/*
	 * validateSPSSVarName
	 * checks if it's a good SPSS Name
	 */
	private boolean validateSPSSVarName() {
		boolean result = false;
		int aVal = VarNameValidator.validateSPSSName(mRenameText.getText(), true).asInt();
		// Codes 0 and below, 3 and 100 are accepted outright; any other code shows a warning, and
		// its result decides whether the name passes.
		result = aVal <= 0 || aVal == 3 || aVal == 100 || DialogUtil.showBadSpssVarNameWarning(aVal, this);
		if (!result) {
			mRenameText.requestFocus();
			mRenameText.selectAll();
		}
		return result;
	}

	private void initVars() {
		// The document caps input at 64 characters, while the field shows 10 columns.
		FixedLengthDocument aRename = new FixedLengthDocument(64);
		mRenameText = new StringTextField(10);
		mRenameText.setDocument(aRename);
		setDefaults();
	}

	/**
	 * Set the default UI settings.
	 */
	private void setDefaults() {
		enableContinue(true);
	}
} // end AddCasesRename
