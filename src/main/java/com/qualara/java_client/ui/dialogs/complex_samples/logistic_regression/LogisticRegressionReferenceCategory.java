/*
 * Hosts a shared reference category panel tied to the parent logistic regression dialog's
 * dependent variable list, and checks a custom reference value before the dialog closes. init
 * builds the panel, lays it out and sets the tab order. continuePressed parses the typed text with
 * the dependent variable's format and rejects text that is blank, cannot be parsed, or falls under
 * the variable's missing-value rule. saveState and loadState move the editor text to and from the
 * dialog model under one key. init must run before the other methods, since mRefPanel is only
 * assigned there.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.logistic_regression;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.complex_samples.CommonReferenceCategory;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.plaf.basic.BasicComboBoxEditor;

/**
 * LogisticRegressionReferenceCategory class
 * Refer category dialog sub dialog window of LogisticRegression.
 */

public class LogisticRegressionReferenceCategory extends BaseSubDialog {
	/**
	 * Shared reference category panel, created in init and read by validation, state saving and
	 * state loading.
	 */
	CommonReferenceCategory mRefPanel;

	/**
	 * Creates a new Logistic Regression sub dialog
	 * 
	 * @param dialog
	 */
	public LogisticRegressionReferenceCategory(BaseProcedureDialog dialog, String title, boolean showHelp) {
		super(dialog, title, showHelp);
		setLocationRelativeTo(getParent());
	}

	/**
	 * Returns the help ID for this panel
	 * 
	 * @return
	 */
	public String getDialogHelpID() {
		return "idh_idd_cslr_refcat";
	}

	/*
	 * Verify the reference category: make sure a custom value was entered if
	 * the custom button was selected. (non-Javadoc)
	 * 
	 * @see
	 * com.qualara.java_client.ui.dialogs.common.BaseSubDialog#continuePressed()
	 */
	public boolean continuePressed() {
		// verify that custom data was entered
		if (mRefPanel.isCustomRadioSelected()) {
			// get the value textfield and check for contents
			String textValue = ((JTextField) ((BasicComboBoxEditor) mRefPanel.getValueComboBox().getEditor()).getEditorComponent()).getText();
			// Blank or whitespace-only text, such as "  ", gets the general warning and keeps the
			// dialog open.
			if (textValue == null || textValue.trim().equals("")) {
				SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_LOGISTIC_REGRESSION_REF_CAT_WARNING_MESSAGE"), VersionInfo.getAppVersionString());
				return false;
			}
			else {
				// Check if the selected value is in the range of missing values
				ISpssVariable dependVar = ((LogisticRegressionDlg) mParentDlg).getMainPanel().getDependentVariableList().getModel().getElementAt(0);
				OBS refObs = new OBS();
				// Parses the text into refObs using the dependent variable's format; a false
				// return means the text does not fit that format and is reported with error code
				// 0.
				if (!CellValueFormatter.stringToObs(textValue, dependVar.getFormat(), refObs)) {
					displayErrorDialog(0);
					return false;
				}

				OBS missingVal1 = new OBS();
				OBS missingVal2 = new OBS();
				OBS missingVal3 = new OBS();
				// Fills the three OBS holders and returns the rule that says how the branches
				// below read them: as a range, as a range plus one discrete value, or as one to
				// three discrete values.
				ISpssVariable.Rule missingRule = dependVar.getMissingValues(missingVal1, missingVal2, missingVal3);

				double refObsValue = refObs.getNum();
				// For range_plus, missingVal1..missingVal2 is an inclusive range and missingVal3
				// is one extra value; for example, range 90..99 plus 0 rejects 95 and 0 but
				// accepts 100.
				if (missingRule.value() == ISpssVariable.Rule.range_plus.value()) {
					// check range
					double minVal = missingVal1.getNum();
					double maxVal = missingVal2.getNum();
					// Check the discrete value
					double value = missingVal3.getNum();
					boolean isValid = true;
					// Double.compare tests for exact equality, and unlike == it also counts NaN as
					// equal to NaN.
					if (Double.compare(value, refObsValue) == 0)
						isValid = false;

					if (refObsValue >= minVal && refObsValue <= maxVal)
						isValid = false;

					if (!isValid) {
						displayErrorDialog(1);
						return false;
					}
				}
				else if (missingRule.value() == ISpssVariable.Rule.range.value()) { // check
																					// range
					double minVal = missingVal1.getNum();
					double maxVal = missingVal2.getNum();
					// Both ends are inclusive, so a value equal to minVal or maxVal is rejected.
					if (refObsValue >= minVal && refObsValue <= maxVal)
					{
						displayErrorDialog(1);
						return false;
					}
				}
				else if (missingRule.value() == ISpssVariable.Rule.three.value()) {
					// Matching any one of the three discrete missing values rejects the entry with
					// code 1.
					if (Double.compare(refObsValue, missingVal1.getNum()) == 0 || Double.compare(refObsValue, missingVal2.getNum()) == 0
							|| Double.compare(refObsValue, missingVal3.getNum()) == 0) {
						
						displayErrorDialog(1);
						return false;
					}

				}
				else if (missingRule.value() == ISpssVariable.Rule.two.value()) {
					if (Double.compare(refObsValue, missingVal1.getNum()) == 0 || Double.compare(refObsValue, missingVal2.getNum()) == 0)
					{
						
						displayErrorDialog(1);
						return false;
					}
				}
				else if (missingRule.value() == ISpssVariable.Rule.one.value()) {
					if (Double.compare(refObsValue, missingVal1.getNum()) == 0) 
					{
						
						displayErrorDialog(1);
						return false;
					}
				}
			}

		}
		// Reached when the custom option is off or when the value passed every check; a rule that
		// matches none of the branches above adds no check.
		return true;
	}

	/*
	 * Save the state of the current dialog. (non-Javadoc)
	 * 
	 * @see
	 * com.qualara.java_client.ui.dialogs.common.BaseSubDialog#saveState(com.qualara
	 * .java_client.ui.dialogs.common.DialogDataModel)
	 */
	protected boolean saveState(DialogDataModel model) {
		// Saves the base state first, then stores the editor's raw text after
		// UIToolResUtil.removeLocale. loadState reverses this with addLocale under the same key.
		super.saveState(model);

		// value of reference category
		model.putString("IDS_LOGISTIC_REF_CAT_COMBO_VALUE", UIToolResUtil.removeLocale(((JTextField) ((BasicComboBoxEditor) mRefPanel.getValueComboBox()
				.getEditor()).getEditorComponent()).getText()));

		return true;
	}

	/*
	 * Displays the saved state of the current dialog. (non-Javadoc)
	 * 
	 * @see
	 * com.qualara.java_client.ui.dialogs.common.BaseSubDialog#loadState(com.qualara
	 * .java_client.ui.dialogs.common.DialogDataModel)
	 */
	protected void loadState(DialogDataModel model) {
		// Restores the base state, then writes the stored string back into the editor field. The
		// key must match the one used in saveState.
		super.loadState(model);

		// combo box value
		String value = model.getString("IDS_LOGISTIC_REF_CAT_COMBO_VALUE");
		((JTextField) ((BasicComboBoxEditor) mRefPanel.getValueComboBox().getEditor()).getEditorComponent()).setText(UIToolResUtil.addLocale(value));
	}

	/*
	 * Initialize the dialog box with elements making up the dialog box.
	 * (non-Javadoc)
	 * 
	 * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#init()
	 */
	protected void init() {
		super.init();

		JPanel newPanel = getViewPanel();

		// add the reference category panel
		mRefPanel = new CommonReferenceCategory(mParentDlg, ((LogisticRegressionDlg) mParentDlg).getMainPanel().getDependentVariableList());
		// Full weight in both directions with BOTH fill lets the panel take all the space in the
		// view panel.
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(newPanel, mRefPanel, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

		// Starts the tab order from the panel's own component list, then appends only the JButton
		// children of the command panel, so focus moves from the panel's controls to the buttons.
		Vector compVector = mRefPanel.getSubDialogFocusTraversalPolicy();
		// set tab order
		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++) {
			Component c = mCmdButtonPanel.getComponent(i);
			if (c instanceof JButton)
				compVector.add(c);
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(compVector, false));

		// Packs after layout and focus setup so the window sizes itself to the added panel.
		pack();
	}

	/**
	 * Error code 0 shows the parse-failure message, and any other code shows the missing-value
	 * message. Afterwards focus returns to the combo box with its text selected, so the user can
	 * retype it at once.
	 */
	private void displayErrorDialog(int errorCode) {
		String errorMsg = null;

		if (errorCode == 0) {
			errorMsg = getResString("ERR_LOGISTIC_REGRESSION_REF_CAT_WARNING_MESSAGE_1");
		}
		else {
			errorMsg = getResString("ERR_LOGISTIC_REGRESSION_REF_CAT_WARNING_MESSAGE_2");
		}

		SpssAlertOptionPane.showWarningMessageDialog(this, errorMsg, VersionInfo.getAppVersionString());		
		mRefPanel.getValueComboBox().requestFocus();
		((JTextField) mRefPanel.getValueComboBox().getEditor().getEditorComponent()).selectAll();

	}

}
