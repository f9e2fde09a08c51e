/*
 * Lets the user pick a comparison rule and a value for the selected variable, and stores the
 * result in the dialog data model as one string under RULE_KEY, such as an operator followed by a
 * value. init calls initVars, which uses the last selected variable's type to build either a
 * string or a numeric value field and combo, and then lays the controls out. The document
 * listeners keep Continue enabled only while the field has text. continuePressed checks numeric
 * input before saveState writes the string, and loadState parses such a string back into the combo
 * and field, so it needs init to have run first.
 */
package com.qualara.java_client.ui.dialogs.pro_stats.linear_reg;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.uitools.controls.ContextEnabledTextField;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Sub dialog for linear Regression rules.
 * 
 */
class LinearRegressionRule extends BaseSubDialog implements DocumentListener, FocusListener {

	// To hold the rule if it is overridden for the current variable
	public static String RULE_KEY = "IDS_LINEAR_REG_RULE_KEY";

	/**
	 * Index 0 maps to "=" and index 1 to "~="; when the combo holds more than two items, indexes 2
	 * to 5 map to "<", "<=", ">" and ">=".
	 */
	private JComboBox mRuleCombo;
	/**
	 * A StringTextField for a nonzero variable type, otherwise a ContextEnabledTextField backed by
	 * a FixedLengthNumericDocument.
	 */
	private ContextEnabledTextField mValueText;
	private String[] mComboItems;
	/**
	 * Set from the parent LinearRegressionDlg for the label, and overwritten by loadState with
	 * whatever text comes before the operator.
	 */
	private String mVarNameStr;
	/**
	 * Type of the last selected variable: zero takes the numeric path and nonzero the string path,
	 * and it stays 0 when nothing is selected.
	 */
	private short mType;

	/**
	 * Creates the rule sub dialog.
	 * 
	 * @param bpd
	 */
	public LinearRegressionRule(BaseProcedureDialog bpd) {
		super(bpd, bpd.getResString("IDS_REG_LINEAR_RULES_TITLE"), true);
	}

	/**
	 * Focus on input field is gained.
	 * 
	 */
	public void focusGained(FocusEvent e) {
		// Selecting all on focus lets new typing replace the old value; focusLost clears the
		// selection again.
		mValueText.selectAll();
	}

	/**
	 * Focus is lost from the input field.
	 * 
	 */
	public void focusLost(FocusEvent e) {
		mValueText.select(0, 0);

	}


	public String getDialogHelpID() {
		return "idh_regr_nrule";
	}

	/**
	 * Method for the DocumentListener.
	 * 
	 */
	public void insertUpdate(DocumentEvent e) {
		// Any edit re-evaluates the button, so Continue is enabled exactly while the field is
		// non-empty; the other two listener methods do the same.
		enableContinue(mValueText.getText().length() > 0);
	}


	/**
	 * Method for the DocumentListener.
	 * 
	 */
	public void removeUpdate(DocumentEvent e) {
		enableContinue(mValueText.getText().length() > 0);
	}


	/**
	 * Method for the DocumentListener.
	 * 
	 */
	public void changedUpdate(DocumentEvent e) {
		enableContinue(mValueText.getText().length() > 0);
	}


	/**
	 * Continue button is pressed
	 * 
	 * @return true to close the dialog, false to keep it open.
	 */
	public boolean continuePressed() {
		// Do range checking if numeric field
		if (mRuleCombo.getItemCount() > 2) {
			// A lone ".", "-" or "+" is not a number Double.parseDouble can read, so it is
			// rejected with a warning before parsing, and the field is refocused with its text
			// selected.
			if ((mValueText.getText().equals(".")) ||
					(mValueText.getText().equals("-")) ||
					(mValueText.getText().equals("+"))) {
				SpssAlertOptionPane.showWarningMessageDialog(this,
						getResString("ERR_REG_LINEAR_RULES_INVALID_VAL_MSG"),
						VersionInfo.getAppVersionString()); // Title
				mValueText.requestFocus();
				mValueText.selectAll();
				return false;
			}

			double valDouble = Double.parseDouble(mValueText.getText());
			// Accepts -99999 to 999999 inclusive, so -100000 fails and 999999 passes; returning
			// false keeps the dialog open.
			if ((valDouble < -99999) || (valDouble > 999999)) {
				SpssAlertOptionPane.showWarningMessageDialog(this,
						getResString("ERR_REG_LINEAR_RULES_INVALID_VAL_MSG"),
						VersionInfo.getAppVersionString()); // Title
				mValueText.requestFocus();
				mValueText.selectAll();
				return false;
			}
		}
		return true;
	}


	/**
	 * Save the overridden rules.
	 * 
	 * @param dataModel
	 * @return true if model was updated, false otherwise.
	 */
	@Override
	protected boolean saveState(DialogDataModel dataModel) {
		super.saveState(dataModel);

		// Each selected item picks its operator. For a nonzero type the value is wrapped by
		// CharacterUtil.smartQuote, and a numeric value is appended as typed, so "=" with 12
		// stores "=12".
		if (mRuleCombo.getSelectedItem().equals(mComboItems[0])) {
			if (mType > 0) {
				dataModel.putString(RULE_KEY, "="
						+ CharacterUtil.smartQuote(mValueText.getText()));
			} else {
				dataModel.putString(RULE_KEY, "=" + mValueText.getText());
			}
		}
		if (mRuleCombo.getSelectedItem().equals(mComboItems[1])) {
			if (mType > 0) {
				dataModel.putString(RULE_KEY, "~="
						+ CharacterUtil.smartQuote(mValueText.getText()));
			} else {
				dataModel.putString(RULE_KEY, "~=" + mValueText.getText());
			}
		}
		// Indexes 2 to 5 are read only when the combo has more than two items, so a shorter string
		// combo is never indexed past 1.
		if (mRuleCombo.getItemCount() > 2) {
			if (mRuleCombo.getSelectedItem().equals(mComboItems[2])) {
				dataModel.putString(RULE_KEY, "<" + mValueText.getText());
			}
			if (mRuleCombo.getSelectedItem().equals(mComboItems[3])) {
				dataModel.putString(RULE_KEY, "<=" + mValueText.getText());
			}
			if (mRuleCombo.getSelectedItem().equals(mComboItems[4])) {
				dataModel.putString(RULE_KEY, ">" + mValueText.getText());
			}
			if (mRuleCombo.getSelectedItem().equals(mComboItems[5])) {
				dataModel.putString(RULE_KEY, ">=" + mValueText.getText());
			}
		}

		return true;
	}

	/**
	 * Restore the overridden rules that were previously saved.
	 * 
	 * @param dataModel
	 */
	@Override
	protected void loadState(DialogDataModel dataModel) {
		super.loadState(dataModel);

		// With no stored rule, the field and combo keep their defaults.
		if (dataModel.getString(RULE_KEY) != null) {
			String varNameKey = dataModel.getString(RULE_KEY);

			String[] varNamesEquals;
			String[] varNamesNotEquals;
			String[] varNamesLess;
			String[] varNamesLessSign;
			String[] varNamesGreater;
			String[] varNamesGreaterSign;

			// "~=" also contains "=", so it has to be checked first
			if (varNameKey.contains("~=")) {
				// Text after "~=" that contains a quote loses its first and last characters, so
				// "~='abc'" puts abc in the field; element 0 is empty when nothing precedes the
				// operator.
				mRuleCombo.setSelectedItem(mComboItems[1]);
				varNamesNotEquals = varNameKey.split("~=");
				mVarNameStr = varNamesNotEquals[0];
				String ruleContent = varNamesNotEquals[1];
				if (ruleContent.contains("'")) {
					mValueText.setText(ruleContent.substring(1, ruleContent.length()-1));
				}
				else {
					mValueText.setText(varNamesNotEquals[1]);
				}
			}

			else if (varNameKey.contains("=")) {
				// This branch also matches "<=" and ">=" strings; the checks below then override
				// what it set.
				mRuleCombo.setSelectedItem(mComboItems[0]);
				varNamesEquals = varNameKey.split("=");
				mVarNameStr = varNamesEquals[0];
				String ruleContent = varNamesEquals[1];
				if (ruleContent.contains("'")) {
					mValueText.setText(ruleContent.substring(1, ruleContent.length()-1));
				}
				else {
					mValueText.setText(varNamesEquals[1]);
				}
			}

			// The four checks are separate ifs, so the last match wins. For "<=5", the "=" branch
			// selects index 0 with "5", this check selects index 2 with "=5", and the "<=" check
			// finally selects index 3 with "5".
			if (mRuleCombo.getItemCount() > 2 && varNameKey.contains("<")) {
				mRuleCombo.setSelectedItem(mComboItems[2]);
				varNamesLess = varNameKey.split("<");
				mVarNameStr = varNamesLess[0];
				mValueText.setText(varNamesLess[1]);
			}

			if (mRuleCombo.getItemCount() > 2 && varNameKey.contains("<=")) {
				mRuleCombo.setSelectedItem(mComboItems[3]);
				varNamesLessSign = varNameKey.split("<=");
				mVarNameStr = varNamesLessSign[0];
				mValueText.setText(varNamesLessSign[1]);
			}

			// The same override happens for ">=": ">" selects index 4 first, then the ">=" check
			// selects index 5.
			if (mRuleCombo.getItemCount() > 2 && varNameKey.contains(">")) {
				mRuleCombo.setSelectedItem(mComboItems[4]);
				varNamesGreater = varNameKey.split(">");
				mVarNameStr = varNamesGreater[0];
				mValueText.setText(varNamesGreater[1]);
			}

			if (mRuleCombo.getItemCount() > 2 && varNameKey.contains(">=")) {
				mRuleCombo.setSelectedItem(mComboItems[5]);
				varNamesGreaterSign = varNameKey.split(">=");
				mVarNameStr = varNamesGreaterSign[0];
				mValueText.setText(varNamesGreaterSign[1]);
			}
		}
	}

	/**
	 * Builds the dialog layout.
	 */
	@Override
	protected void init() {

		// initVars must run before the layout because it creates mRuleCombo and mValueText, which
		// are used below.
		super.init();

		// Check to see if Numeric or String variable
		initVars();

		JPanel vp = getViewPanel();
		vp.setLayout(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;

		Insets BORDERS = DialogUtil.getStandardControlInsets();

		// Top label on the first row
		JLabel defineLabel = new JLabel(getResString("IDS_REG_LINEAR_RULES_DEFINE_LABEL"));
		gbc.weightx = 0;
		gbc.weighty = 0;
		DialogUtil.addUsingGBL(vp, defineLabel, gbc, 0, 0, 1, 1, anchor, BORDERS);

		// Name of the variable selected
		JLabel varNameLabel = new JLabel(mVarNameStr);
		// Layout rows are: 0 the prompt, 1 the variable name, 2 the value heading in column 1, and
		// 3 the combo and the value field side by side.
		DialogUtil.addUsingGBL(vp, varNameLabel, gbc, 0, 1, 1, 1, GridBagConstraints.LINE_END, BORDERS);

		// Column Headings
		JLabel valueLabel = DialogUtil.createLabel(this, "IDS_REG_LINEAR_RULES_VALUE_LABEL");
		// Links the heading to the value field so that the label's mnemonic moves focus to it.
		valueLabel.setLabelFor(mValueText);
		DialogUtil.addUsingGBL(vp, valueLabel, gbc, 1, 2, 1, 1, anchor, BORDERS);

		// Add the rule selector combo box.
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(vp, mRuleCombo, gbc, 0, 3, 1, 1, anchor, BORDERS);

		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(vp, mValueText, gbc, 1, 3, 1, 1, anchor, BORDERS);


		mRuleCombo.setSize(new Dimension(149, mRuleCombo.getMinimumSize().height));
		pack();
	}

	/**
	 * Create the value field and rule choices based on the type of the selected variable.
	 */
	private void initVars() {
		// Get the variables selected in the source list.
		ISpssVariable[] selVars = mParentDlg.getDialogDataModel().getVarArray("IDS_SELECTION_KEY");
		// The loop keeps only the last variable's type; a null or empty array leaves mType at 0,
		// which selects the numeric path.
		if (selVars != null && selVars.length != 0) {
			for (ISpssVariable vr : selVars) {
				mType = vr.getType();
			}
		}
		if (mType != 0) {
			mValueText = new StringTextField();
			mComboItems = getResStringArray("IDS_REG_LINEAR_RULES_RULES_STRING_COMBO");
			mRuleCombo = new JComboBox(mComboItems);
		} else {
			mValueText = new ContextEnabledTextField();
			mComboItems = getResStringArray("IDS_REG_LINEAR_RULES_RULES_COMBO");
			mRuleCombo = new JComboBox(mComboItems);
			FixedLengthNumericDocument numDoc = new FixedLengthNumericDocument(5, false, true);
			mValueText.setDocument(numDoc);
		}

		// Listeners are attached to the document after setDocument, so the numeric field's
		// replacement document is the one that is watched.
		mValueText.getDocument().addDocumentListener(this);
		mValueText.addFocusListener(this);
		// The cast requires the parent to be a LinearRegressionDlg, or it throws
		// ClassCastException.
		mVarNameStr = ((LinearRegressionDlg) mParentDlg).getVarName();
		setDefaults();
	}

	/**
	 * Sets default values for the fields.
	 */
	private void setDefaults() {

		// Disable Continue/OK button
		enableContinue(false);

		// Give the value field the initial focus
		SwingUtilities.invokeLater(new Runnable() {
			public void run() {
				// Deferred with invokeLater so that focus is requested after the events already
				// queued, such as showing the dialog, have been handled.
				mValueText.requestFocusInWindow();
			}
		});
	}

}
