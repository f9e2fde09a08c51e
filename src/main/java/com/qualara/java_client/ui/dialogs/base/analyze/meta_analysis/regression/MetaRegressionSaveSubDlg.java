/*
 * Builds the modal Save sub-dialog of the meta-analysis regression procedure and turns its choices
 * into a /SAVE subcommand. Eleven rows each pair a checkbox, a label and a variable-name text
 * field. Seven rows sit in the first panel. The last four apply only when the main page's
 * fixed-effects flag is false, and they sit in a second panel. Toggling any checkbox runs
 * processControlStates, leaving any text field puts default names back into blank fields, and
 * continuePressed checks each selected name against the other selected names. The static
 * getSubDialogSyntax never touches the widgets: it reads each row's selection and name from a
 * DialogDataModel under the row's resource id.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.regression;

import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.MetaHelpIDHelper;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.VariableNameValidationHelper;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.IMetaConstants;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.MainPageInfo;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common.RegressionMainPageInfo;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;

/**
 * Acts as the ItemListener for all eleven checkboxes. The row widgets are created in initVars and
 * placed by the two panel builders. They must also be listed in validateVariableNames,
 * getOtherVariableNames, setDefaults, setDefaultsForEmptyTextFields, processControlStates and
 * setFocusTraversalPolicy, so a new row needs an entry in every one of these.
 */
public class MetaRegressionSaveSubDlg extends BaseSubDialog implements IMetaConstants, ItemListener {

	/*
	 * Constants
	 */

	private static String DEFAULT_PRED 					= "PRED";
	/**
	 * Together with DEFAULT_PRED just above, these hold one default variable name per row.
	 * setDefaults puts each one in its text field, setDefaultsForEmptyTextFields restores it when
	 * the field is left blank, and appendSaveSyntax falls back to it when the stored name is
	 * blank. For the two BLUP rows the default (BLUP, SE_BLUP) differs from the syntax keyword
	 * (BLUPS, SE_BLUPS) that getSubDialogSyntax passes.
	 */
	private static String DEFAULT_SE_PRED 				= "SE_PRED";
	private static String DEFAULT_CIPREDL 				= "CIPREDL";
	private static String DEFAULT_CIPREDU 				= "CIPREDU";
	private static String DEFAULT_RESID 				= "RESID";
	private static String DEFAULT_SE_RESID 				= "SE_RESID";
	private static String DEFAULT_LEVERAGE 				= "LEVERAGE";
	private static String DEFAULT_FIXPRED 				= "FIXPRED";
	private static String DEFAULT_SE_FIXPRED 			= "SE_FIXPRED";
	private static String DEFAULT_BLUPS 				= "BLUP";
	private static String DEFAULT_SE_BLUPS 				= "SE_BLUP";

	/**
	 * Resource ids, one per row, used three ways: DialogUtil looks up the checkbox and label text
	 * with them, each text field's TextFieldAction is built with them, and getSubDialogSyntax
	 * reads both the selection flag and the variable name from the DialogDataModel under them. The
	 * id given to a checkbox and to its text field's action must therefore match.
	 */
	private static String PREDICTED_VALUES_CHECKBOX = 
		"IDS_META_REGRESSION_SAVE_PREDICTED_VALUES_CHECKBOX";

	private static String STANDARD_ERR_OF_PREDICTED_VALUES_CHECKBOX = 
		"IDS_META_REGRESSION_SAVE_STANDARD_ERR_OF_PREDICTED_VALUES_CHECKBOX";

	private static String CONFIDENCE_INTERVAL_LOWER_CHECKBOX = 
		"IDS_META_REGRESSION_SAVE_CON_INTERVAL_LOWER_CHECKBOX";

	private static String CONFIDENCE_INTERVAL_UPPER_CHECKBOX = 
		"IDS_META_REGRESSION_SAVE_CON_INTERVAL_UPPER_CHECKBOX";

	private static String RESIDUALS_CHECKBOX = 
		"IDS_META_REGRESSION_SAVE_RESIDUALS_CHECKBOX";

	private static String STANDARD_ERR_RESIDUALS_CHECKBOX = 
		"IDS_META_REGRESSION_SAVE_STANDARD_ERR_RESIDUALS_CHECKBOX";

	private static String LEVERAGES_CHECKBOX = 
		"IDS_META_REGRESSION_SAVE_LEVERAGES_CHECKBOX";

	private static String FIXED_LINEAR_PREDICTION_CHECKBOX = 
		"IDS_META_REGRESSION_SAVE_FIXED_LINEAR_PREDICTION_CHECKBOX";

	private static String STDERROR_FIXED_LINEAR_PREDICTION_CHECKBOX = 
		"IDS_META_REGRESSION_SAVE_STDERROR_FIXED_LINEAR_PREDICTION_CHECKBOX";

	private static String BEST_LINEAR_UNBIASED_PREDICTION_CHECKBOX = 
		"IDS_META_REGRESSION_SAVE_BEST_LINEAR_UNBIASED_PREDICTION_CHECKBOX";

	private static String STDERROR_BULPS_CHECKBOX = 
		"IDS_META_REGRESSION_SAVE_STDERROR_BULPS_CHECKBOX";

	/*
	 * Variables
	 */

	private JLabel mSaveHeaderLabel;
	/**
	 * Headers over the label column and the text-field column of the first panel;
	 * mSaveHeaderLabel, just above, heads the checkbox column.
	 */
	private JLabel mItemToSaveHeaderLabel;
	private JLabel mCustomVarNameLabel;

	/**
	 * A second set of headers built from the same resource ids for the second panel, because a
	 * Swing component can sit in only one container at a time.
	 */
	private JLabel mCumSaveHeaderLabel;
	private JLabel mCumItemToSaveHeaderLabel;
	private JLabel mCumCustomVarNameLabel;

	/**
	 * Each row has three widgets: a checkbox whose own text is cleared, a label showing the row's
	 * text, and a text field for the name of the variable to save.
	 */
	private JCheckBox mPredictedValuesCheck;
	private JLabel mPredictedValuesLabel;
	private JTextField mPredictedValuesTextField;

	private JCheckBox mStandardOfPredictedErrorsCheck;
	private JLabel mStandardOfPredictedErrorsLabel;
	private JTextField mStandardOfPredictedErrorsTextField;

	private JCheckBox mConfidenceIntervalLowerBoundCheck;
	private JLabel mConfidenceIntervalLowerBoundLabel;
	private JTextField mConfidenceIntervalLowerBoundTextField;

	private JCheckBox mConfidenceIntervalUpperBoundCheck;
	private JLabel mConfidenceIntervalUpperBoundLabel;
	private JTextField mConfidenceIntervalUpperBoundTextField;

	private JCheckBox mResidualsCheck;
	private JLabel mResidualsLabel;
	private JTextField mResidualsTextField;

	private JCheckBox mStdErrResidualsCheck;
	private JLabel mStdErrResidualsLabel;
	private JTextField mStdErrResidualsTextField;

	private JCheckBox mLeveragesCheck;
	private JLabel mLeveragesLabel;
	private JTextField mLeveragesTextField;

	private JCheckBox mFixedLinearPredictionsCheck;
	private JLabel mFixedLinearPredictionsLabel;
	private JTextField mFixedLinearPredictionsTextField;

	private JCheckBox mStdErrorFixedLinearPredictionCheck;
	private JLabel mStdErrorFixedLinearPredictionLabel;
	private JTextField mStdErrorFixedLinearPredictionTextField;

	private JCheckBox mBestLinearUnbiasedPredictionCheck;
	private JLabel mBestLinearUnbiasedPredictionLabel;
	private JTextField mBestLinearUnbiasedPredictionTextField;

	private JCheckBox mStdErrorBULPSCheck;
	private JLabel mStdErrorBULPSLabel;
	private JTextField mStdErrorBULPSTextField;

	/**
	 * Supplies mIsFixedEffectsSelected, which processControlStates reads to disable the second
	 * panel's rows.
	 */
	private RegressionMainPageInfo mMainPageInfo;

	/*
	 * Methods
	 */

	/**
	* Constructor.
	*/
	public MetaRegressionSaveSubDlg(BaseProcedureDialog parent, String title, 
		RegressionMainPageInfo mainPageInfo) {

		// The widgets used on the next two lines are built by initVars, which init calls. They
		// must already exist when setDefaults runs, or its setText calls throw
		// NullPointerException.
		super(parent, title, true);
		mMainPageInfo = mainPageInfo;

		setDefaults();
		// Runs once here so that the text fields of unchecked rows start disabled, and so does the
		// whole second panel under a fixed-effects model.
		processControlStates();

		//center itself
		setLocationRelativeTo(parent);
	}

	/**
	 * Builds a fresh RegressionMainPageInfo, with the Regression type and false as its second
	 * argument, instead of passing mMainPageInfo. The help id returned by MetaHelpIDHelper
	 * therefore does not change with the current main-page settings.
	 */
	public String getDialogHelpID() {
		return (MetaHelpIDHelper.getSaveDialogHelp(
			new RegressionMainPageInfo(MainPageInfo.MetaAnalysisType.Regression, false)));
	}

	/**
	* This returns the syntax generated for the sub-dialog.
	*/
	public static String getSubDialogSyntax(DialogDataModel dataModel, 
		RegressionMainPageInfo mainPageInfo) {
		// Collects the save items, each written as a space, the keyword, and the variable name in
		// parentheses. Example: with the predicted-values row selected and a blank stored name,
		// and the residuals row selected with the name R1, strBuf becomes " PRED(PRED) RESID(R1)".
		StringBuilder strBuf = new StringBuilder();

		//first the individual studies items
		appendSaveSyntax(dataModel, strBuf, "PRED", DEFAULT_PRED, 
			PREDICTED_VALUES_CHECKBOX);

		// The seven first-panel rows are written whatever model is selected, in this fixed order,
		// which is also the order of the items after /SAVE.
		appendSaveSyntax(dataModel, strBuf, "SE_PRED", DEFAULT_SE_PRED, 
			STANDARD_ERR_OF_PREDICTED_VALUES_CHECKBOX);

		appendSaveSyntax(dataModel, strBuf, "CIPREDL", DEFAULT_CIPREDL, 
			CONFIDENCE_INTERVAL_LOWER_CHECKBOX);

		appendSaveSyntax(dataModel, strBuf, "CIPREDU", DEFAULT_CIPREDU, 
			CONFIDENCE_INTERVAL_UPPER_CHECKBOX);

		appendSaveSyntax(dataModel, strBuf, "RESID", DEFAULT_RESID, 
			RESIDUALS_CHECKBOX);

		appendSaveSyntax(dataModel, strBuf, "SE_RESID", DEFAULT_SE_RESID, 
			STANDARD_ERR_RESIDUALS_CHECKBOX);

		appendSaveSyntax(dataModel, strBuf, "LEVERAGE", DEFAULT_LEVERAGE, 
			LEVERAGES_CHECKBOX);

		//then the cumulative statistics items
		//(only for Random-effects model)
		if (!mainPageInfo.mIsFixedEffectsSelected) {
			// Under a fixed-effects model these four rows are skipped even when their flags in the
			// data model are true, matching the disabled second panel.
			appendSaveSyntax(dataModel, strBuf, "FIXPRED", DEFAULT_FIXPRED, 
				FIXED_LINEAR_PREDICTION_CHECKBOX);

			appendSaveSyntax(dataModel, strBuf, "SE_FIXPRED", DEFAULT_SE_FIXPRED, 
				STDERROR_FIXED_LINEAR_PREDICTION_CHECKBOX);

			// The keyword here is BLUPS while the default name is BLUP, so a selection left blank
			// is written as BLUPS(BLUP).
			appendSaveSyntax(dataModel, strBuf, "BLUPS", DEFAULT_BLUPS, 
				BEST_LINEAR_UNBIASED_PREDICTION_CHECKBOX);

			appendSaveSyntax(dataModel, strBuf, "SE_BLUPS", DEFAULT_SE_BLUPS, 
				STDERROR_BULPS_CHECKBOX);
		}

		// A separate buffer, so that nothing at all, not even the newline, is returned when no row
		// is selected; the caller then gets an empty string.
		StringBuffer sb = new StringBuffer();

		// Any selected row adds at least a space and its keyword, so a non-blank buffer means one
		// or more items. The result is then a newline, whatever SyntaxUtil.getSubCommand returns
		// for /SAVE, and the items in order.
		if (strBuf.toString().trim().length() > 0) {
			sb.append("\n");
			sb.append(SyntaxUtil.getSubCommand("/SAVE "));
			sb.append(strBuf.toString());	
		}

		return (sb.toString());
	}

	/**
	 * Gives exactly the result of validateVariableNames, which stops at the first invalid selected
	 * name.
	 */
	public boolean continuePressed() {
		return (validateVariableNames());
	}

	/**
	 * An unchecked row always passes, whatever its text field holds. For a checked row, the text
	 * field is handed to VariableNameValidationHelper together with mParentDlg and the names of
	 * the other checked rows, and the helper's verdict is returned unchanged.
	 */
	public boolean validateVariableName(JCheckBox checkBox,
		JTextField textField) {

		if (checkBox.isSelected()) {
			Vector<String>otherNames = getOtherVariableNames(checkBox);

			if (VariableNameValidationHelper.isValidVarName(mParentDlg, textField, otherNames)) {
				return true;

			} else {
				return false;
			}

		} else {
			return true;
		}
	}

	/**
	 * Checks the rows in layout order, first panel then second, and returns false at the first
	 * failure, so later rows are not checked until that one is corrected. Selection, not enabled
	 * state, decides which rows are checked: processControlStates only disables the second panel's
	 * checkboxes, so a box left checked there is still validated under a fixed-effects model.
	 */
	public boolean validateVariableNames() {
		//validate variable names on all text fields & display warning 
		//if any is invalid
		if (mPredictedValuesCheck.isSelected()) {
			if (!validateVariableName(mPredictedValuesCheck, mPredictedValuesTextField)) {
				return false;
			}
		}

		if (mStandardOfPredictedErrorsCheck.isSelected()) {
			if (!validateVariableName(mStandardOfPredictedErrorsCheck, 
				mStandardOfPredictedErrorsTextField)) {

				return false;
			}
		}

		if (mConfidenceIntervalLowerBoundCheck.isSelected()) {
			if (!validateVariableName(mConfidenceIntervalLowerBoundCheck, 
				mConfidenceIntervalLowerBoundTextField)) {

				return false;
			}
		}

		if (mConfidenceIntervalUpperBoundCheck.isSelected()) {
			if (!validateVariableName(mConfidenceIntervalUpperBoundCheck, 
				mConfidenceIntervalUpperBoundTextField)) {

				return false;
			}
		}

		if (mResidualsCheck.isSelected()) {
			if (!validateVariableName(mResidualsCheck, 
				mResidualsTextField)) {

				return false;
			}
		}

		if (mStdErrResidualsCheck.isSelected()) {
			if (!validateVariableName(mStdErrResidualsCheck, 
				mStdErrResidualsTextField)) {

				return false;
			}
		}

		if (mLeveragesCheck.isSelected()) {

			if (!validateVariableName(mLeveragesCheck, 
				mLeveragesTextField)) {

				return false;
			}
		}

		// The four second-panel rows follow the same pattern as the seven above.
		if (mFixedLinearPredictionsCheck.isSelected()) {

			if (!validateVariableName(mFixedLinearPredictionsCheck, 
				mFixedLinearPredictionsTextField)) {

				return false;
			}
		}

		if (mStdErrorFixedLinearPredictionCheck.isSelected()) {

			if (!validateVariableName(mStdErrorFixedLinearPredictionCheck, 
				mStdErrorFixedLinearPredictionTextField)) {

				return false;
			}
		}

		if (mBestLinearUnbiasedPredictionCheck.isSelected()) {

			if (!validateVariableName(mBestLinearUnbiasedPredictionCheck, 
				mBestLinearUnbiasedPredictionTextField)) {

				return false;		
			}
		}

		if (mStdErrorBULPSCheck.isSelected()) {

			if (!validateVariableName(mStdErrorBULPSCheck, 
				mStdErrorBULPSTextField)) {

				return false;	
			}
		}

		// Reached only when every selected row has passed; with no row selected, nothing is
		// validated and the result is true.
		return true;
	}

	/**
	 * Returns the raw text of every checked row except the one whose checkbox is passed, in layout
	 * order. Rows are matched by reference, so passing a checkbox that is not one of the eleven
	 * yields every checked name. Example: with the predicted-values, residuals and leverages rows
	 * checked and mResidualsCheck passed, the result holds the predicted-values and leverages
	 * texts. The texts are not trimmed, and duplicates are kept.
	 */
	public Vector<String> getOtherVariableNames(JCheckBox currentCheckBox) {
		Vector<String> otherVarNames = new Vector();

		// An unchecked row's name is left out, so a clash with the name in an unused row does not
		// count.
		if (currentCheckBox != mPredictedValuesCheck) {
			if (mPredictedValuesCheck.isSelected()) {
				otherVarNames.add(mPredictedValuesTextField.getText());
			}
		}

		if (currentCheckBox != mStandardOfPredictedErrorsCheck) {
			if (mStandardOfPredictedErrorsCheck.isSelected()) {
				otherVarNames.add(mStandardOfPredictedErrorsTextField.getText());
			}
		}

		if (currentCheckBox != mConfidenceIntervalLowerBoundCheck) {
			if (mConfidenceIntervalLowerBoundCheck.isSelected()) {
				otherVarNames.add(mConfidenceIntervalLowerBoundTextField.getText());
			}
		}

		if (currentCheckBox != mConfidenceIntervalUpperBoundCheck) {
			if (mConfidenceIntervalUpperBoundCheck.isSelected()) {
				otherVarNames.add(mConfidenceIntervalUpperBoundTextField.getText());
			}
		}

		if (currentCheckBox != mResidualsCheck) {
			if (mResidualsCheck.isSelected()) {
				otherVarNames.add(mResidualsTextField.getText());
			}
		}

		if (currentCheckBox != mStdErrResidualsCheck) {
			if (mStdErrResidualsCheck.isSelected()) {
				otherVarNames.add(mStdErrResidualsTextField.getText());
			}
		}

		if (currentCheckBox != mLeveragesCheck) {
			if (mLeveragesCheck.isSelected()) {
				otherVarNames.add(mLeveragesTextField.getText());
			}
		}

		if (currentCheckBox != mFixedLinearPredictionsCheck) {
			if (mFixedLinearPredictionsCheck.isSelected()) {
				otherVarNames.add(mFixedLinearPredictionsTextField.getText());
			}
		}

		if (currentCheckBox != mStdErrorFixedLinearPredictionCheck) {
			if (mStdErrorFixedLinearPredictionCheck.isSelected()) {
				otherVarNames.add(mStdErrorFixedLinearPredictionTextField.getText());
			}
		}

		if (currentCheckBox != mBestLinearUnbiasedPredictionCheck) {
			if (mBestLinearUnbiasedPredictionCheck.isSelected()) {
				otherVarNames.add(mBestLinearUnbiasedPredictionTextField.getText());
			}
		}

		if (currentCheckBox != mStdErrorBULPSCheck) {
			if (mStdErrorBULPSCheck.isSelected()) {
				otherVarNames.add(mStdErrorBULPSTextField.getText());
			}
		}

		return otherVarNames;
	}


	/*
	 * Utility functions
	 */

	private static void appendSaveSyntax(DialogDataModel dataModel, 
		StringBuilder strBuf, String keyword, String defaultVarName, 
		String checkBoxId) {

		// A missing key counts as unselected, so a model that holds no entry for this row adds
		// nothing for it.
		boolean isSel = (dataModel.containsBooleanKey(checkBoxId) ? 
			dataModel.getBoolean(checkBoxId).booleanValue() : false);

		if (isSel) {
			strBuf.append(" ");
			strBuf.append(keyword);

			//the textfield contains the variable name
			String varName = dataModel.getSafeString(checkBoxId);
			// The name is read under the same id as the flag, the id the text field's
			// TextFieldAction was built with. A blank or whitespace-only name falls back to the
			// default. A non-blank name is written as stored, including any spaces around it,
			// because trim is used only for the test.
			varName = (varName.trim().length() > 0 ? varName : defaultVarName);

			strBuf.append("(");
			strBuf.append(varName);
			strBuf.append(")");
		}
	}

	/**
	 * The order matters. The widgets must exist before setupPanel places them, pack sizes the
	 * window from the laid-out panels, and the focus order is built last; it appends whatever
	 * components mCmdButtonPanel holds when it runs.
	 */
	protected void init() {
		super.init();
		initVars();
		// getViewPanel supplies the container that setupPanel adds the two row panels to.
		setupPanel(getViewPanel());
		pack();			

		setFocusTraversalPolicy();
	}

	/**
	 * Builds every widget. Each row repeats one pattern: the checkbox gets the row id, and its own
	 * text is cleared so that the text shows only once, on the label built from the same id. The
	 * checkbox reports toggles to itemStateChanged. The text field gets a 150 by 25 preferred
	 * size, a TextFieldAction built with the same id, and its own MyFocusListener.
	 */
	protected void initVars() {
		//headers
		mSaveHeaderLabel = DialogUtil.createLabel(this, "IDS_META_SAVE_SAVE_HEADER");
		mItemToSaveHeaderLabel = DialogUtil.createLabel(this, "IDS_META_SAVE_ITEM_TO_SAVE_HEADER");
		mCustomVarNameLabel = DialogUtil.createLabel(this, "IDS_META_SAVE_CUST_VAR_NAME_HEADER");

		mCumSaveHeaderLabel = DialogUtil.createLabel(this, "IDS_META_SAVE_SAVE_HEADER");
		mCumItemToSaveHeaderLabel = DialogUtil.createLabel(this, "IDS_META_SAVE_ITEM_TO_SAVE_HEADER");
		mCumCustomVarNameLabel = DialogUtil.createLabel(this, "IDS_META_SAVE_CUST_VAR_NAME_HEADER");

		//predicted values row

		//check box
		mPredictedValuesCheck = DialogUtil.createCheckBox(this, PREDICTED_VALUES_CHECKBOX);
		mPredictedValuesCheck.setText("");
		// Every toggle re-runs processControlStates for all rows, not just this one.
		mPredictedValuesCheck.addItemListener(this);	

		//label
		mPredictedValuesLabel = DialogUtil.createLabel(this, PREDICTED_VALUES_CHECKBOX);

		//textfield
		mPredictedValuesTextField = new JTextField();
		// Only a preferred size; in the layout, the text-field column also stretches horizontally.
		mPredictedValuesTextField.setPreferredSize(new Dimension(150, 25));

		//action assignment and id persistence
		mPredictedValuesTextField.setAction(new TextFieldAction(this, PREDICTED_VALUES_CHECKBOX));
		// Leaving this field restores the default in every blank field, not only in this one.
		mPredictedValuesTextField.addFocusListener(new MyFocusListener());	

		//standard error of predicted errors row

		//check box
		mStandardOfPredictedErrorsCheck = DialogUtil.createCheckBox(this, STANDARD_ERR_OF_PREDICTED_VALUES_CHECKBOX);
		mStandardOfPredictedErrorsCheck.setText("");
		mStandardOfPredictedErrorsCheck.addItemListener(this);	

		//label
		mStandardOfPredictedErrorsLabel = DialogUtil.createLabel(this, STANDARD_ERR_OF_PREDICTED_VALUES_CHECKBOX);

		//textfield
		mStandardOfPredictedErrorsTextField = new JTextField();
		mStandardOfPredictedErrorsTextField.setPreferredSize(new Dimension(150, 25));

		//action assignment and id persistence
		mStandardOfPredictedErrorsTextField.setAction(new TextFieldAction(this, STANDARD_ERR_OF_PREDICTED_VALUES_CHECKBOX));
		mStandardOfPredictedErrorsTextField.addFocusListener(new MyFocusListener());	

		//confidence intervals lower bound row

		//check box
		mConfidenceIntervalLowerBoundCheck = DialogUtil.createCheckBox(this, CONFIDENCE_INTERVAL_LOWER_CHECKBOX);
		mConfidenceIntervalLowerBoundCheck.setText("");
		mConfidenceIntervalLowerBoundCheck.addItemListener(this);	

		//label
		mConfidenceIntervalLowerBoundLabel = DialogUtil.createLabel(this, CONFIDENCE_INTERVAL_LOWER_CHECKBOX);

		//textfield
		mConfidenceIntervalLowerBoundTextField = new JTextField();
		mConfidenceIntervalLowerBoundTextField.setPreferredSize(new Dimension(150, 25));

		//action assignment and id persistence
		mConfidenceIntervalLowerBoundTextField.setAction(new TextFieldAction(this, CONFIDENCE_INTERVAL_LOWER_CHECKBOX));
		mConfidenceIntervalLowerBoundTextField.addFocusListener(new MyFocusListener());	

		//confidence intervals upper bound row

		//check box
		mConfidenceIntervalUpperBoundCheck = DialogUtil.createCheckBox(this, CONFIDENCE_INTERVAL_UPPER_CHECKBOX);
		mConfidenceIntervalUpperBoundCheck.setText("");
		mConfidenceIntervalUpperBoundCheck.addItemListener(this);	

		//label
		mConfidenceIntervalUpperBoundLabel = DialogUtil.createLabel(this, CONFIDENCE_INTERVAL_UPPER_CHECKBOX);

		//textfield
		mConfidenceIntervalUpperBoundTextField = new JTextField();
		mConfidenceIntervalUpperBoundTextField.setPreferredSize(new Dimension(150, 25));

		//action assignment and id persistence
		mConfidenceIntervalUpperBoundTextField.setAction(new TextFieldAction(this, CONFIDENCE_INTERVAL_UPPER_CHECKBOX));
		mConfidenceIntervalUpperBoundTextField.addFocusListener(new MyFocusListener());	

		//residuals row

		//check box
		mResidualsCheck = DialogUtil.createCheckBox(this, RESIDUALS_CHECKBOX);
		mResidualsCheck.setText("");
		mResidualsCheck.addItemListener(this);	

		//label
		mResidualsLabel = DialogUtil.createLabel(this, RESIDUALS_CHECKBOX);

		//textfield
		mResidualsTextField = new JTextField();
		mResidualsTextField.setPreferredSize(new Dimension(150, 25));

		//action assignment and id persistence
		mResidualsTextField.setAction(new TextFieldAction(this, RESIDUALS_CHECKBOX));
		mResidualsTextField.addFocusListener(new MyFocusListener());	

		//standard error of residuals row

		//check box
		mStdErrResidualsCheck = DialogUtil.createCheckBox(this, STANDARD_ERR_RESIDUALS_CHECKBOX);
		mStdErrResidualsCheck.setText("");
		mStdErrResidualsCheck.addItemListener(this);	

		//label
		mStdErrResidualsLabel = DialogUtil.createLabel(this, STANDARD_ERR_RESIDUALS_CHECKBOX);

		//textfield
		mStdErrResidualsTextField = new JTextField();
		mStdErrResidualsTextField.setPreferredSize(new Dimension(150, 25));

		//action assignment and id persistence
		mStdErrResidualsTextField.setAction(new TextFieldAction(this, STANDARD_ERR_RESIDUALS_CHECKBOX));
		mStdErrResidualsTextField.addFocusListener(new MyFocusListener());	

		//leverages row

		//check box
		mLeveragesCheck = DialogUtil.createCheckBox(this, LEVERAGES_CHECKBOX);
		mLeveragesCheck.setText("");
		mLeveragesCheck.addItemListener(this);	

		//label
		mLeveragesLabel = DialogUtil.createLabel(this, LEVERAGES_CHECKBOX);

		//textfield
		mLeveragesTextField = new JTextField();
		mLeveragesTextField.setPreferredSize(new Dimension(150, 25));

		//action assignment and id persistence
		mLeveragesTextField.setAction(new TextFieldAction(this, LEVERAGES_CHECKBOX));
		mLeveragesTextField.addFocusListener(new MyFocusListener());	

		//fixed-effects predictions row

		//check box
		mFixedLinearPredictionsCheck = DialogUtil.createCheckBox(this, FIXED_LINEAR_PREDICTION_CHECKBOX);
		// Rows from here on go in the second panel, and processControlStates disables them when
		// the main page has a fixed-effects model selected.
		mFixedLinearPredictionsCheck.setText("");
		mFixedLinearPredictionsCheck.addItemListener(this);	

		//label
		mFixedLinearPredictionsLabel = DialogUtil.createLabel(this, FIXED_LINEAR_PREDICTION_CHECKBOX);

		//textfield
		mFixedLinearPredictionsTextField = new JTextField();
		mFixedLinearPredictionsTextField.setPreferredSize(new Dimension(150, 25));

		//action assignment and id persistence
		mFixedLinearPredictionsTextField.setAction(new TextFieldAction(this, FIXED_LINEAR_PREDICTION_CHECKBOX));
		mFixedLinearPredictionsTextField.addFocusListener(new MyFocusListener());	

		//standard error of fixed-effects predictions row

		//check box
		mStdErrorFixedLinearPredictionCheck = DialogUtil.createCheckBox(this, STDERROR_FIXED_LINEAR_PREDICTION_CHECKBOX);
		mStdErrorFixedLinearPredictionCheck.setText("");
		mStdErrorFixedLinearPredictionCheck.addItemListener(this);	

		//label
		mStdErrorFixedLinearPredictionLabel = DialogUtil.createLabel(this, STDERROR_FIXED_LINEAR_PREDICTION_CHECKBOX);

		//textfield
		mStdErrorFixedLinearPredictionTextField = new JTextField();
		mStdErrorFixedLinearPredictionTextField.setPreferredSize(new Dimension(150, 25));

		//action assignment and id persistence
		mStdErrorFixedLinearPredictionTextField.setAction(new TextFieldAction(this, STDERROR_FIXED_LINEAR_PREDICTION_CHECKBOX));
		mStdErrorFixedLinearPredictionTextField.addFocusListener(new MyFocusListener());	

		//best linear unbiased predictions (BLUPs) row

		//check box
		mBestLinearUnbiasedPredictionCheck = DialogUtil.createCheckBox(this, BEST_LINEAR_UNBIASED_PREDICTION_CHECKBOX);
		mBestLinearUnbiasedPredictionCheck.setText("");
		mBestLinearUnbiasedPredictionCheck.addItemListener(this);	

		//label
		mBestLinearUnbiasedPredictionLabel = DialogUtil.createLabel(this, BEST_LINEAR_UNBIASED_PREDICTION_CHECKBOX);

		//textfield
		mBestLinearUnbiasedPredictionTextField = new JTextField();
		mBestLinearUnbiasedPredictionTextField.setPreferredSize(new Dimension(150, 25));

		//action assignment and id persistence
		mBestLinearUnbiasedPredictionTextField.setAction(new TextFieldAction(this, BEST_LINEAR_UNBIASED_PREDICTION_CHECKBOX));
		mBestLinearUnbiasedPredictionTextField.addFocusListener(new MyFocusListener());	

		//standard errors of BLUPs row

		//check box
		mStdErrorBULPSCheck = DialogUtil.createCheckBox(this, STDERROR_BULPS_CHECKBOX);
		mStdErrorBULPSCheck.setText("");
		mStdErrorBULPSCheck.addItemListener(this);	

		//label
		mStdErrorBULPSLabel = DialogUtil.createLabel(this, STDERROR_BULPS_CHECKBOX);

		//textfield
		mStdErrorBULPSTextField = new JTextField();
		mStdErrorBULPSTextField.setPreferredSize(new Dimension(150, 25));

		//action assignment and id persistence
		mStdErrorBULPSTextField.setAction(new TextFieldAction(this, STDERROR_BULPS_CHECKBOX));
		mStdErrorBULPSTextField.addFocusListener(new MyFocusListener());	
	}

	/**
	 * Fills each text field with its default whether or not the row is checked, so an unchecked
	 * row still shows the name it would be saved under.
	 */
	private void setDefaults() {
		//set default variable for each item
		mPredictedValuesTextField.setText(DEFAULT_PRED);
		mStandardOfPredictedErrorsTextField.setText(DEFAULT_SE_PRED);

		mConfidenceIntervalLowerBoundTextField.setText(DEFAULT_CIPREDL);
		mConfidenceIntervalUpperBoundTextField.setText(DEFAULT_CIPREDU);

		mResidualsTextField.setText(DEFAULT_RESID);
		mStdErrResidualsTextField.setText(DEFAULT_SE_RESID);

		mLeveragesTextField.setText(DEFAULT_LEVERAGE);

		mFixedLinearPredictionsTextField.setText(DEFAULT_FIXPRED);
		mStdErrorFixedLinearPredictionTextField.setText(DEFAULT_SE_FIXPRED);

		mBestLinearUnbiasedPredictionTextField.setText(DEFAULT_BLUPS);
		mStdErrorBULPSTextField.setText(DEFAULT_SE_BLUPS);
	}

	/**
	 * Recomputes the enabled state of every row from the checkboxes and mMainPageInfo. It is
	 * called from the constructor and from itemStateChanged on every toggle, so it must stay cheap
	 * and must not change any selection.
	 */
	public void processControlStates() {
		//enable and disable controls based on checkboxes

		boolean selected = false;
		// Both locals are overwritten before they are read; isGrpEnabled matters only for the
		// second panel.
		boolean isGrpEnabled = true;

		//individual study items:
		selected = mPredictedValuesCheck.isSelected();
		// In the first panel only the text field follows its checkbox; the checkbox and the label
		// stay enabled at all times.
		mPredictedValuesTextField.setEnabled(selected);

		selected = mStandardOfPredictedErrorsCheck.isSelected();
		mStandardOfPredictedErrorsTextField.setEnabled(selected);

		selected = mConfidenceIntervalLowerBoundCheck.isSelected();
		mConfidenceIntervalLowerBoundTextField.setEnabled(selected);

		selected = mConfidenceIntervalUpperBoundCheck.isSelected();
		mConfidenceIntervalUpperBoundTextField.setEnabled(selected);

		selected = mResidualsCheck.isSelected();
		mResidualsTextField.setEnabled(selected);

		selected = mStdErrResidualsCheck.isSelected();
		mStdErrResidualsTextField.setEnabled(selected);

		selected = mLeveragesCheck.isSelected();
		mLeveragesTextField.setEnabled(selected);

		//cumulative statistics items (disabled for fixed-effects model):
		isGrpEnabled = (!mMainPageInfo.mIsFixedEffectsSelected);
		// Under a fixed-effects model isGrpEnabled is false, and the checkbox, label and text
		// field of each second-panel row are all disabled whatever their selection. Otherwise only
		// the text field depends on its checkbox. Example: random effects with BLUPs checked and
		// FIXPRED unchecked leaves both checkboxes enabled, the BLUP field enabled and the FIXPRED
		// field disabled.
		selected = mFixedLinearPredictionsCheck.isSelected();
		mFixedLinearPredictionsCheck.setEnabled(isGrpEnabled);
		mFixedLinearPredictionsLabel.setEnabled(isGrpEnabled);
		mFixedLinearPredictionsTextField.setEnabled(isGrpEnabled && selected);

		selected = mStdErrorFixedLinearPredictionCheck.isSelected();
		mStdErrorFixedLinearPredictionCheck.setEnabled(isGrpEnabled);
		mStdErrorFixedLinearPredictionLabel.setEnabled(isGrpEnabled);
		mStdErrorFixedLinearPredictionTextField.setEnabled(isGrpEnabled && selected);

		selected = mBestLinearUnbiasedPredictionCheck.isSelected();
		mBestLinearUnbiasedPredictionCheck.setEnabled(isGrpEnabled);
		mBestLinearUnbiasedPredictionLabel.setEnabled(isGrpEnabled);
		mBestLinearUnbiasedPredictionTextField.setEnabled(isGrpEnabled && selected);

		selected = mStdErrorBULPSCheck.isSelected();
		mStdErrorBULPSCheck.setEnabled(isGrpEnabled);
		mStdErrorBULPSLabel.setEnabled(isGrpEnabled);
		mStdErrorBULPSTextField.setEnabled(isGrpEnabled && selected);
	}

	/**
	 * Stacks the two row panels in one column of the view panel, the first panel at row 0 and the
	 * second at row 1.
	 */
	private void setupPanel(JPanel panel) {

		Insets insets = DialogUtil.getStandardControlInsets();
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.BOTH;

		// Both calls share gbc with weightx 1, weighty 0 and fill BOTH, so the panels widen with
		// the dialog but take no extra height.
		DialogUtil.addUsingGBL(panel, getIndividualStudiesPanel(), gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
		DialogUtil.addUsingGBL(panel, getCumulativeStatisticsPanel(), gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
	}

	/**
	 * Lays out seven rows in a three-column grid. Column 0 holds the checkboxes, column 1 the
	 * labels and column 2 the text fields, with the headers in row 0 and the items in rows 1 to 7.
	 * A row's checkbox, label and field must share one row index, or they drift apart on screen.
	 */
	private JPanel getIndividualStudiesPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		// The header and text-field insets add 10 pixels on the left and 5 at the bottom to the
		// standard ones. The label insets instead add 5 on top, which moves the labels down
		// relative to the checkbox and field in the same row.
		Insets standardInsets = DialogUtil.getStandardControlInsets();

		//specific insets
		Insets headerInsets = new Insets(standardInsets.top, 
			standardInsets.left + 10, standardInsets.bottom + 5, standardInsets.right);

		Insets labelInsets = new Insets(standardInsets.top + 5, 
			standardInsets.left + 10, standardInsets.bottom, standardInsets.right);

		Insets fieldInsets = new Insets(standardInsets.top, 
			standardInsets.left + 10, standardInsets.bottom + 5, standardInsets.right);

		panel.setBorder(BorderFactory.createTitledBorder(
			getResString("IDS_META_REGRESSION_PRED_VALUES_RESIDUALS_LEVERAGES_GRPBOX")));

		//headers
		DialogUtil.addUsingGBL(panel, mSaveHeaderLabel, gbc, 0, 0, 1, 1, 
			GridBagConstraints.FIRST_LINE_START, standardInsets);

		//save check boxes
		DialogUtil.addUsingGBL(panel, mPredictedValuesCheck, gbc, 0, 1, 1, 1, 
			GridBagConstraints.FIRST_LINE_START, standardInsets);

		DialogUtil.addUsingGBL(panel, mStandardOfPredictedErrorsCheck, gbc, 0, 2, 1, 1, 
			GridBagConstraints.FIRST_LINE_START, standardInsets);

		DialogUtil.addUsingGBL(panel, mConfidenceIntervalLowerBoundCheck, gbc, 0, 3, 1, 1, 
			GridBagConstraints.FIRST_LINE_START, standardInsets);

		DialogUtil.addUsingGBL(panel, mConfidenceIntervalUpperBoundCheck, gbc, 0, 4, 1, 1, 
			GridBagConstraints.FIRST_LINE_START, standardInsets);

		DialogUtil.addUsingGBL(panel, mResidualsCheck, gbc, 0, 5, 1, 1, 
			GridBagConstraints.FIRST_LINE_START, standardInsets);

		DialogUtil.addUsingGBL(panel, mStdErrResidualsCheck, gbc, 0, 6, 1, 1, 
			GridBagConstraints.FIRST_LINE_START, standardInsets);

		DialogUtil.addUsingGBL(panel, mLeveragesCheck, gbc, 0, 7, 1, 1, 
			GridBagConstraints.FIRST_LINE_START, standardInsets);

		//items to save label
		DialogUtil.addUsingGBL(panel, mItemToSaveHeaderLabel, gbc, 1, 0, 1, 1, 
			GridBagConstraints.FIRST_LINE_START, headerInsets);

		DialogUtil.addUsingGBL(panel, mPredictedValuesLabel, gbc, 1, 1, 1, 1, 
			GridBagConstraints.FIRST_LINE_START, labelInsets);

		DialogUtil.addUsingGBL(panel, mStandardOfPredictedErrorsLabel, gbc, 1, 2, 1, 1, 
			GridBagConstraints.FIRST_LINE_START, labelInsets);

		DialogUtil.addUsingGBL(panel, mConfidenceIntervalLowerBoundLabel, gbc, 1, 3, 1, 1, 
			GridBagConstraints.FIRST_LINE_START, labelInsets);

		DialogUtil.addUsingGBL(panel, mConfidenceIntervalUpperBoundLabel, gbc, 1, 4, 1, 1, 
			GridBagConstraints.FIRST_LINE_START, labelInsets);

		DialogUtil.addUsingGBL(panel, mResidualsLabel, gbc, 1, 5, 1, 1, 
			GridBagConstraints.FIRST_LINE_START, labelInsets);

		DialogUtil.addUsingGBL(panel, mStdErrResidualsLabel, gbc, 1, 6, 1, 1, 
			GridBagConstraints.FIRST_LINE_START, labelInsets);

		DialogUtil.addUsingGBL(panel, mLeveragesLabel, gbc, 1, 7, 1, 1, 
			GridBagConstraints.FIRST_LINE_START, labelInsets);

		//text fields
		gbc.weightx = 1;
		// Set only now, so that only the column-2 header and text fields carry weightx 1 and fill
		// their cells horizontally. The gbc object is shared, so anything added after this line
		// keeps these values.
		gbc.fill = GridBagConstraints.HORIZONTAL;

		DialogUtil.addUsingGBL(panel, mCustomVarNameLabel, gbc, 2, 0, 1, 1, 
			GridBagConstraints.FIRST_LINE_START, fieldInsets);

		DialogUtil.addUsingGBL(panel, mPredictedValuesTextField, gbc, 2, 1, 1, 1, 
			GridBagConstraints.FIRST_LINE_START, fieldInsets);

		DialogUtil.addUsingGBL(panel, mStandardOfPredictedErrorsTextField, gbc, 2, 2, 1, 1, 
			GridBagConstraints.FIRST_LINE_START, fieldInsets);

		DialogUtil.addUsingGBL(panel, mConfidenceIntervalLowerBoundTextField, gbc, 2, 3, 1, 1, 
			GridBagConstraints.FIRST_LINE_START, fieldInsets);

		DialogUtil.addUsingGBL(panel, mConfidenceIntervalUpperBoundTextField, gbc, 2, 4, 1, 1, 
			GridBagConstraints.FIRST_LINE_START, fieldInsets);

		DialogUtil.addUsingGBL(panel, mResidualsTextField, gbc, 2, 5, 1, 1, 
			GridBagConstraints.FIRST_LINE_START, fieldInsets);

		DialogUtil.addUsingGBL(panel, mStdErrResidualsTextField, gbc, 2, 6, 1, 1, 
			GridBagConstraints.FIRST_LINE_START, fieldInsets);

		DialogUtil.addUsingGBL(panel, mLeveragesTextField, gbc, 2, 7, 1, 1, 
			GridBagConstraints.FIRST_LINE_START, fieldInsets);

		return (panel);
	}

	/**
	 * The same grid as the first panel, holding in rows 1 to 4 the four rows that apply only when
	 * the fixed-effects flag is false, under the duplicated headers. processControlStates disables
	 * these rows under a fixed-effects model, but they stay visible.
	 */
	private JPanel getCumulativeStatisticsPanel() {
		JPanel panel = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();

		Insets standardInsets = DialogUtil.getStandardControlInsets();

		//specific insets
		Insets headerInsets = new Insets(standardInsets.top, 
			standardInsets.left + 10, standardInsets.bottom + 5, standardInsets.right);

		Insets labelInsets = new Insets(standardInsets.top + 5, 
			standardInsets.left + 10, standardInsets.bottom, standardInsets.right);

		Insets fieldInsets = new Insets(standardInsets.top, 
			standardInsets.left + 10, standardInsets.bottom + 5, standardInsets.right);

		panel.setBorder(BorderFactory.createTitledBorder(
			getResString("IDS_META_REGRESSION_RANDOM_EFFECTS_MODEL_PRED_GRPBOX")));

		//headers
		DialogUtil.addUsingGBL(panel, mCumSaveHeaderLabel, gbc, 0, 0, 1, 1, 
			GridBagConstraints.FIRST_LINE_START, standardInsets);

		//save check boxes
		DialogUtil.addUsingGBL(panel, mFixedLinearPredictionsCheck, gbc, 0, 1, 1, 1, 
			GridBagConstraints.FIRST_LINE_START, standardInsets);

		DialogUtil.addUsingGBL(panel, mStdErrorFixedLinearPredictionCheck, gbc, 0, 2, 1, 1, 
			GridBagConstraints.FIRST_LINE_START, standardInsets);

		DialogUtil.addUsingGBL(panel, mBestLinearUnbiasedPredictionCheck, gbc, 0, 3, 1, 1, 
			GridBagConstraints.FIRST_LINE_START, standardInsets);

		DialogUtil.addUsingGBL(panel, mStdErrorBULPSCheck, gbc, 0, 4, 1, 1, 
			GridBagConstraints.FIRST_LINE_START, standardInsets);

		//items to save label
		DialogUtil.addUsingGBL(panel, mCumItemToSaveHeaderLabel, gbc, 1, 0, 1, 1, 
			GridBagConstraints.FIRST_LINE_START, headerInsets);

		DialogUtil.addUsingGBL(panel, mFixedLinearPredictionsLabel, gbc, 1, 1, 1, 1, 
			GridBagConstraints.FIRST_LINE_START, labelInsets);

		DialogUtil.addUsingGBL(panel, mStdErrorFixedLinearPredictionLabel, gbc, 1, 2, 1, 1, 
			GridBagConstraints.FIRST_LINE_START, labelInsets);

		DialogUtil.addUsingGBL(panel, mBestLinearUnbiasedPredictionLabel, gbc, 1, 3, 1, 1, 
			GridBagConstraints.FIRST_LINE_START, labelInsets);

		DialogUtil.addUsingGBL(panel, mStdErrorBULPSLabel, gbc, 1, 4, 1, 1, 
			GridBagConstraints.FIRST_LINE_START, labelInsets);

		//text fields
		gbc.weightx = 1;
		// As in the first panel, weightx 1 and horizontal fill apply from here on only to the
		// field column.
		gbc.fill = GridBagConstraints.HORIZONTAL;

		DialogUtil.addUsingGBL(panel, mCumCustomVarNameLabel, gbc, 2, 0, 1, 1, 
			GridBagConstraints.FIRST_LINE_START, fieldInsets);

		DialogUtil.addUsingGBL(panel, mFixedLinearPredictionsTextField, gbc, 2, 1, 1, 1, 
			GridBagConstraints.FIRST_LINE_START, fieldInsets);

		DialogUtil.addUsingGBL(panel, mStdErrorFixedLinearPredictionTextField, gbc, 2, 2, 1, 1, 
			GridBagConstraints.FIRST_LINE_START, fieldInsets);

		DialogUtil.addUsingGBL(panel, mBestLinearUnbiasedPredictionTextField, gbc, 2, 3, 1, 1, 
			GridBagConstraints.FIRST_LINE_START, fieldInsets);

		DialogUtil.addUsingGBL(panel, mStdErrorBULPSTextField, gbc, 2, 4, 1, 1, 
			GridBagConstraints.FIRST_LINE_START, fieldInsets);

		return (panel);
	}

	// === Focus traversal ===
	// Called by <code>init</code>
	private void setFocusTraversalPolicy() {

		// Tab order visits each row's checkbox and then its text field, in layout order across
		// both panels. It skips the labels and headers, and ends with the command buttons.
		Vector<Component> components = new Vector();
		components.add(mPredictedValuesCheck);
		components.add(mPredictedValuesTextField);

		components.add(mStandardOfPredictedErrorsCheck);
		components.add(mStandardOfPredictedErrorsTextField);

		components.add(mConfidenceIntervalLowerBoundCheck);
		components.add(mConfidenceIntervalLowerBoundTextField);

		components.add(mConfidenceIntervalUpperBoundCheck);
		components.add(mConfidenceIntervalUpperBoundTextField);

		components.add(mResidualsCheck);
		components.add(mResidualsTextField);

		components.add(mStdErrResidualsCheck);
		components.add(mStdErrResidualsTextField);

		components.add(mLeveragesCheck);
		components.add(mLeveragesTextField);

		components.add(mFixedLinearPredictionsCheck);
		components.add(mFixedLinearPredictionsTextField);

		components.add(mStdErrorFixedLinearPredictionCheck);
		components.add(mStdErrorFixedLinearPredictionTextField);

		components.add(mBestLinearUnbiasedPredictionCheck);
		components.add(mBestLinearUnbiasedPredictionTextField);

		components.add(mStdErrorBULPSCheck);
		components.add(mStdErrorBULPSTextField);

		// The command buttons are appended in the order mCmdButtonPanel holds them, so focus moves
		// to them after the last text field.
		int numCmdBtns = mCmdButtonPanel.getComponentCount();

		for (int i = 0; i < numCmdBtns; i++) {
			Component currCmdBtn = mCmdButtonPanel.getComponent(i);
			components.add(currCmdBtn);
		}

		// The one-argument setFocusTraversalPolicy is the inherited window method that installs
		// the policy; it is not this private method, which takes no arguments.
		DialogFocusTraversalPolicy dftp = new DialogFocusTraversalPolicy(components, false);
		setFocusTraversalPolicy(dftp);
	}

	/**
	 * Restores the default in every text field whose trimmed text is empty, whether its row is
	 * checked or not; a field with any other text is left alone. Example: clearing the residuals
	 * field to two spaces and tabbing away makes it RESID again, while a field holding X stays X.
	 */
	private void setDefaultsForEmptyTextFields() {
		//individual studies items:
		if (mPredictedValuesTextField.getText().trim().length() == 0) {
			mPredictedValuesTextField.setText(DEFAULT_PRED);
		}

		if (mStandardOfPredictedErrorsTextField.getText().trim().length() == 0) {
			mStandardOfPredictedErrorsTextField.setText(DEFAULT_SE_PRED);
		}

		if (mConfidenceIntervalLowerBoundTextField.getText().trim().length() == 0) {
			mConfidenceIntervalLowerBoundTextField.setText(DEFAULT_CIPREDL);
		}

		if (mConfidenceIntervalUpperBoundTextField.getText().trim().length() == 0) {
			mConfidenceIntervalUpperBoundTextField.setText(DEFAULT_CIPREDU);
		}

		if (mResidualsTextField.getText().trim().length() == 0) {
			mResidualsTextField.setText(DEFAULT_RESID);
		}

		if (mStdErrResidualsTextField.getText().trim().length() == 0) {
			mStdErrResidualsTextField.setText(DEFAULT_SE_RESID);
		}

		if (mLeveragesTextField.getText().trim().length() == 0) {
			mLeveragesTextField.setText(DEFAULT_LEVERAGE);
		}

		//cumulative statistics predictions:
		if (mFixedLinearPredictionsTextField.getText().trim().length() == 0) {
			mFixedLinearPredictionsTextField.setText(DEFAULT_FIXPRED);
		}

		if (mStdErrorFixedLinearPredictionTextField.getText().trim().length() == 0) {
			mStdErrorFixedLinearPredictionTextField.setText(DEFAULT_SE_FIXPRED);
		}

		if (mBestLinearUnbiasedPredictionTextField.getText().trim().length() == 0) {
			mBestLinearUnbiasedPredictionTextField.setText(DEFAULT_BLUPS);
		}

		if (mStdErrorBULPSTextField.getText().trim().length() == 0) {
			mStdErrorBULPSTextField.setText(DEFAULT_SE_BLUPS);
		}

	}

	/*
	 * ItemListener overrides
	 */

	public void itemStateChanged(ItemEvent ie) {
		// Any checkbox change, to checked or unchecked, recomputes every row, so the handler never
		// needs to know which checkbox fired.
		processControlStates();
	}

	/**
	 * 
	 * Class used to re-insert the default variable names into emptied
	 * text fields when a text field loses focus
	 */

	protected class MyFocusListener implements FocusListener {
		/**
		 * Nothing is needed when a field gains focus.
		 */
		public void focusGained(FocusEvent fe) {}

		public void focusLost(FocusEvent fe) {
			// Refills the blank fields in all eleven rows, so focus leaving one field also
			// restores any other field that is blank.
			setDefaultsForEmptyTextFields();
		}
	}

}
