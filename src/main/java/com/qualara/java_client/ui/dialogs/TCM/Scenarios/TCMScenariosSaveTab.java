/*
 * Builds the Save tab of the time-series scenarios dialog. Check boxes pick which forecast series
 * to save, each with a root name. Radio buttons send results to an external data file, a new
 * dataset, or the active dataset. Construction runs initialize, which creates controls in
 * initVars, lays out two group panels, applies defaults and then enable states. Every check box
 * and radio listener calls updateEnableStates, so dependent fields follow the selections.
 * doValidateTab checks the save targets and then the destination, and appendSyntax writes the
 * /SAVE and /OUTFILE subcommands from the same control state, including any password captured by
 * showSaveDialog.
 */
package com.qualara.java_client.ui.dialogs.TCM.Scenarios;

import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.TCM.TCMForcastingDlg;
import com.qualara.java_client.ui.dialogs.TCM.TCMForecastGatingInfo;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.TCMUtilities;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;

/**
 * Save tab for scenario forecasts; validateTab always returns true, so the real checks live in the
 * public doValidateTab, which shows its own error dialogs and moves focus to the offending field.
 */
public class TCMScenariosSaveTab extends BaseProcedureTab {

	// declare GUI controls
	JCheckBox mPredictedValuesCheckBox;
	JLabel mPredictedValuesRootNameLabel;
	JTextField mPredictedValuesRootNameTextField;
	JCheckBox mUpperLowerConfLimitsCheckBox;
	JLabel mUpperRootNameLabel;
	JTextField mUpperRootNameTextField;
	JLabel mLowerRootNameLabel;
	JTextField mLowerRootNameTextField;
	JCheckBox mIndicateCasesContainingForcastsCheckBox;
	JLabel mIndicateCasesFieldNameLabel;
	JTextField mIndicateCasesFieldNameTextField;

	SpssButtonGroup mSaveTargetsButtonGroup = new SpssButtonGroup();
	/**
	 * Pairs the new-data-file radio with the active-dataset radio, the top-level destination
	 * choice filled in by initVars.
	 */
	SpssButtonGroup mSavePredictionsToDataFileORActiveDatasetButtonGroup = new SpssButtonGroup();
	/**
	 * Pairs the external data file radio with the new dataset radio, the two choices nested under
	 * the new-data-file option.
	 */
	SpssButtonGroup mSPSSDataFileOrNewDatasetButtonGroup = new SpssButtonGroup();

	JRadioButton mSavePredictionsAndTransformedDataToNewDatafileRB;
	JRadioButton mSPSSDataFileRB;
	JLabel mSPSSDatafileFileLabel;
	JTextField mSPSSDatafileFileTextField;
	JButton mSPSSDatafileFileBrowseButton;
	JRadioButton mNewDatasetFileRB;
	JLabel mNewDatasetNameLabel;
	JTextField mNewDatasetNameTextField;
	JRadioButton mSavePredictionsToActiveDatasetRB;

	private TCMScenariosDlg mTCMScenariosDlgParent;
	/**
	 * Supplies canWriteToActiveDataset, read both when choosing the default destination in
	 * setDefaults and when enabling the active-dataset radio in updateEnableStates.
	 */
	private TCMForecastGatingInfo mTCMForecastGatingInfo;

	/**
	 * Null until showSaveDialog returns a file with encryption requested;
	 * appendDestinationOptionsSyntax adds the encryption syntax only for the external data file
	 * choice and only when this is non-empty.
	 */
	private String mEncryptFilePassword = null;

	/**
	 * Fields are assigned before initialize because initVars passes mTCMScenariosDlgParent to
	 * control factories and setDefaults reads mTCMForecastGatingInfo; calling initialize first
	 * would dereference null.
	 */
	public TCMScenariosSaveTab(TCMScenariosDlg dlgParent, TCMForecastGatingInfo mTCMForecastGatingInfo) {
		super(dlgParent, true);
		mTCMScenariosDlgParent = dlgParent;
		this.mTCMForecastGatingInfo = mTCMForecastGatingInfo;
		initialize();
	}

	@Override
	protected boolean validateTab() {
		return true;
	}

	/**
	 * The tab keeps nothing in the dialog data model, so loading and saving state do nothing and
	 * the controls hold their values only in memory.
	 */
	@Override
	protected void loadTabState(DialogDataModel dataModel, BaseProcedureDialog.NameLabelOption nameLabelOption) {
	}

	@Override
	protected void saveTabState(DialogDataModel dataModel) {
	}

	/**
	 * Clears and refills the shared mComponentOrder on each call. The lower limit field comes
	 * before the upper one, matching the left-to-right order built in getSaveTargetsPanel.
	 */
	@Override
	public Vector<Object> getComponentOrder() {
		mComponentOrder.clear();
		mComponentOrder.add(mPredictedValuesCheckBox);
		mComponentOrder.add(mPredictedValuesRootNameTextField);
		mComponentOrder.add(mUpperLowerConfLimitsCheckBox);
		mComponentOrder.add(mLowerRootNameTextField);
		mComponentOrder.add(mUpperRootNameTextField);
		mComponentOrder.add(mIndicateCasesContainingForcastsCheckBox);
		mComponentOrder.add(mIndicateCasesFieldNameTextField);
		mComponentOrder.add(mSaveTargetsButtonGroup);
		mComponentOrder.add(mSavePredictionsAndTransformedDataToNewDatafileRB);
		mComponentOrder.add(mSPSSDataFileRB);
		mComponentOrder.add(mSPSSDatafileFileTextField);
		mComponentOrder.add(mSPSSDatafileFileBrowseButton);
		mComponentOrder.add(mNewDatasetFileRB);
		mComponentOrder.add(mNewDatasetNameTextField);
		mComponentOrder.add(mSavePredictionsToActiveDatasetRB);
		return mComponentOrder;
	}

	@Override
	protected void aboutToShowTab() {
	}

	/**
	 * Checks are short-circuited: the destination is examined only when every save target name
	 * passes, so at most one error dialog appears per attempt.
	 */
	public boolean doValidateTab() {
		boolean isValid = false;
		// first check the predictions/upper lower limits.
		isValid = validateSaveTargetsPanel();
		if (isValid) {
			// see on the destination options panel
			isValid = validateDestinationOptionsPanel();
		}

		return isValid;
	}

	/**
	 * Only the new-data-file branch needs checking, and only while that radio is both enabled and
	 * selected; updateEnableStates enables it only when a predicted or confidence-limit target is
	 * checked.
	 */
	private boolean validateDestinationOptionsPanel() {
		boolean isValid = true;
		if (mSavePredictionsAndTransformedDataToNewDatafileRB.isEnabled() && mSavePredictionsAndTransformedDataToNewDatafileRB.isSelected()) {
			// For the external file choice, TCMUtilities.isValidFileDirectory decides validity and
			// receives the messages for an empty name and a bad folder.
			if (mSPSSDataFileRB.isEnabled() && mSPSSDataFileRB.isSelected()) {
				isValid = TCMUtilities.isValidFileDirectory(mTCMScenariosDlgParent, mSPSSDatafileFileTextField.getText(), getResString("IDS_TS_FORECASTING_EMPTY_FILE_NAME_ERROR"), getResString("IDS_TS_FORECASTING_INVALID_FOLDER_LOCATION_ERROR"));
			} else if (mNewDatasetNameTextField.isEnabled() && null == mNewDatasetNameTextField.getText() || (mNewDatasetNameTextField.getText().trim().length() == 0)) {
				throwTextFieldError(mNewDatasetNameTextField, getResString("IDS_TS_FORECASTING_INVALID_DATASETNAME_ERROR"));
				isValid = false;
			}
		}
		return isValid;
	}

	/**
	 * Collects the root-name fields of the checked targets so duplicates are caught across
	 * predicted, upper and lower names. For example, Predicted set to "UCL" with upper still "UCL"
	 * fails on the upper field. With neither box checked the list is empty and passes.
	 */
	private boolean validateSaveTargetsPanel() {
		boolean isValid = true;
		ArrayList<JTextField> nameTextFields = new ArrayList<JTextField>();
		if (mPredictedValuesCheckBox.isSelected()) {
			nameTextFields.add(mPredictedValuesRootNameTextField);
		}
		if (mUpperLowerConfLimitsCheckBox.isSelected()) {
			nameTextFields.add(mUpperRootNameTextField);
			nameTextFields.add(mLowerRootNameTextField);
		}
		isValid = areRootNamesValid(nameTextFields, true);
		// The forecast indicator name is checked on its own, so it is not compared against the
		// root names; an indicator named "Predicted" passes here.
		if (isValid && mIndicateCasesContainingForcastsCheckBox.isSelected()) {
			isValid = isNameValid(mIndicateCasesFieldNameTextField, false);
		}
		return isValid;
	}

	/**
	 * Wraps one field in a single-element list, so the duplicate comparison in areRootNamesValid
	 * can never find a match.
	 */
	private boolean isNameValid(JTextField aNameTextField, boolean shouldCheckDuplicates) {
		ArrayList<JTextField> nameTextFields = new ArrayList<JTextField>();
		nameTextFields.add(aNameTextField);
		return areRootNamesValid(nameTextFields, false);
	}

	/**
	 * Switches the parent to this tab first so the focus request and text selection land on a
	 * visible field before the modal error dialog opens.
	 */
	private void throwTextFieldError(JTextField errorTextField, String errorMssg) {
		mTCMScenariosDlgParent.selectSaveTab();
		errorTextField.requestFocusInWindow();
		errorTextField.selectAll();
		TCMForcastingDlg.throwErrorDialog(mTCMScenariosDlgParent, errorMssg);
	}

	/**
	 * Checks each field in list order and stops at the first failure. Each name is tested in turn
	 * for being empty, failing the variable-name validator, exceeding 63 characters, and, when
	 * requested, repeating an earlier name.
	 */
	private boolean areRootNamesValid(ArrayList<JTextField> nameTextFields, boolean shouldCheckDuplicates) {
		boolean isValid = true;
		ArrayList<String> uniqueRootNames = new ArrayList<String>();
		// perform the basic validations on the name text fields.
		for (JTextField nameTextField : nameTextFields) {
			String name = nameTextField.getText();
			// A whitespace-only name such as " " is not caught here and is left to the
			// variable-name validator.
			if (null == name || 0 == name.length()) {
				throwTextFieldError(nameTextField, getResString("IDS_TS_FORECASTING_INVALID_NAME_ROOTNAME_ERROR"));
				isValid = false;
				break;
			} else {
				// Zero, negative codes and the code 100 are all let through; any other positive
				// code is reported.
				int iErrNum = VarNameValidator.validateSPSSName(name, true).asInt();
				if (iErrNum > 0 && iErrNum != 100) {
					// This branch shows the validator's warning through DialogUtil rather than
					// throwTextFieldError, so it does not switch to this tab first.
					DialogUtil.showBadSpssVarNameWarning(iErrNum, mTCMScenariosDlgParent);
					nameTextField.selectAll();
					nameTextField.requestFocus();
					isValid = false;
					break;
				} else if (name.length() > 63) {
					throwTextFieldError(nameTextField, getResString("IDS_TS_FORECASTING_INVALID_LENGTH_ROOTNAME_ERROR"));
					isValid = false;
					break;
				}
				// The comparison uses String equality, so it is case-sensitive: "ucl" and "UCL"
				// count as different names.
				if (shouldCheckDuplicates) { // add in our list and check against any duplicated rootname.
					if (uniqueRootNames.contains(name)) {
						throwTextFieldError(nameTextField, getResString("IDS_TS_FORECASTING_DUPLICATE_ROOTNAME_ERROR"));
						isValid = false;
						break;
					}
					// A name is recorded only after it passes, so the second of two equal names is
					// the one flagged.
					uniqueRootNames.add(name);
				}
			}
		}
		return isValid;
	}

	/**
	 * The /SAVE part comes before /OUTFILE. Both add text only when predicted values or confidence
	 * limits are checked, so the indicator box alone produces no syntax.
	 */
	public void appendSyntax(StringBuffer buffer) {
		appendSaveTargetsSyntax(buffer);
		appendDestinationOptionsSyntax(buffer);
	}

	/**
	 * appends save targets subcommand syntax to given stringbuffer.
	 */
	private String appendSaveTargetsSyntax(StringBuffer buffer) {

		// With neither series checked nothing is appended at all, including FORECASTFLAG, because
		// the indicator is nested inside this test.
		if (mPredictedValuesCheckBox.isSelected() || mUpperLowerConfLimitsCheckBox.isSelected()) {
			buffer.append("\n");
			buffer.append(SyntaxUtil.getSubCommand("/SAVE "));

			if (mPredictedValuesCheckBox.isSelected()) {
				// With the defaults and both series checked, the keywords added are "
				// PREDICTED(Predicted)" and then " CL(LCLROOT=LCL UCLROOT=UCL)", with the lower
				// root placed first.
				buffer.append(MessageFormat.format(" PREDICTED({0})", mPredictedValuesRootNameTextField.getText()));
			}

			if (mUpperLowerConfLimitsCheckBox.isSelected()) {
				buffer.append(MessageFormat.format(" CL(LCLROOT={0} UCLROOT={1})", mLowerRootNameTextField.getText(), mUpperRootNameTextField.getText()));
			}

			if (mIndicateCasesContainingForcastsCheckBox.isSelected()) {
				buffer.append(MessageFormat.format(" FORECASTFLAG({0})", mIndicateCasesFieldNameTextField.getText()));
			}
		}
		return buffer.toString();
	}

	/**
	 * Returns the typed name only under the same conditions that make
	 * appendDestinationOptionsSyntax write DATA with the dataset name; otherwise it returns null.
	 * The text is returned untrimmed.
	 */
	public String getNewDatasetName() {
		String newDatasetName = null;
		boolean shouldAppendSyntax = (mPredictedValuesCheckBox.isSelected() || mUpperLowerConfLimitsCheckBox.isSelected()) ? true : false;
		if (shouldAppendSyntax && mSavePredictionsAndTransformedDataToNewDatafileRB.isSelected() && mSavePredictionsAndTransformedDataToNewDatafileRB.isEnabled()) {
			if (mNewDatasetFileRB.isSelected()) {
				newDatasetName = mNewDatasetNameTextField.getText();
			}
		}
		return newDatasetName;
	}

	/**
	 * appends the /OUTFILE subcommand to the given stringbuffer.
	 */
	private String appendDestinationOptionsSyntax(StringBuffer buffer) {
		boolean shouldAppendSyntax = (mPredictedValuesCheckBox.isSelected() || mUpperLowerConfLimitsCheckBox.isSelected()) ? true : false;
		if (shouldAppendSyntax && mSavePredictionsAndTransformedDataToNewDatafileRB.isSelected() && mSavePredictionsAndTransformedDataToNewDatafileRB.isEnabled()) {
			buffer.append("\n");
			buffer.append(SyntaxUtil.getSubCommand(" /OUTFILE "));
			if (mSPSSDataFileRB.isSelected()) {
				// A typed path is wrapped in single quotes by SyntaxUtil.wrapText; an empty field
				// still yields DATA = '' so the subcommand stays well formed.
				String dataFileName = ((mSPSSDatafileFileTextField.getText().length() > 0) ? SyntaxUtil.wrapText(mSPSSDatafileFileTextField.getText(), '\'') : "\'\'");
				buffer.append(MessageFormat.format(" DATA = {0}", dataFileName));
				// The password is kept from the last encrypted save choice and is added only after
				// the DATA clause for the external file.
				if (null != mEncryptFilePassword && mEncryptFilePassword.length() > 0) {
					String optionalSyntax = SyntaxUtil.getEncryptPasswordSyntax(mEncryptFilePassword);
					if (optionalSyntax != null) {
						buffer.append(optionalSyntax);
					}
				}
			} else if (mNewDatasetFileRB.isSelected()) {
				buffer.append(MessageFormat.format(" DATA = {0}", mNewDatasetNameTextField.getText()));
			}
		}
		return buffer.toString();
	}

	@Override
	public void reset() {
		setDefaults();
		updateEnableStates();
	}

	@Override
	public String getDialogHelpID() {
		return "idh_tcm_scenarios_save";
	}

	/**
	 * initVars must run before the panel builders because they place the controls it creates.
	 */
	private void initialize() {

		initVars();

		JPanel basePanel = PanelFactory.getEmptyPanel("");
		GridBagConstraints gbc = new GridBagConstraints();
		// a default.
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;

		// let's layout the various groups.
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets groupInsets = new Insets(DialogUtil.getGroupBoxInnerMargin(), 0, 3, 2);
		JPanel saveTargetsGroupPanel = getSaveTargetsPanel();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(basePanel, saveTargetsGroupPanel, gbc, 0, 0, 1, 1, anchor, groupInsets);

		JPanel destinationObservationsGroupPanel = getDestinationObservationsPanel();
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		DialogUtil.addUsingGBL(basePanel, destinationObservationsGroupPanel, gbc, 0, 1, 1, 1, anchor, groupInsets);

		// The empty filler panel in row 2 takes all spare vertical space (weighty 1, fill BOTH),
		// which keeps both groups pinned to the top.
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(basePanel, new JPanel(), gbc, 0, 2, 1, 1, anchor, groupInsets);

		// gbc still has fill BOTH and both weights at 1 from the filler, so basePanel stretches
		// over the whole tab.
		DialogUtil.addUsingGBL(this, basePanel, gbc, 0, 0, 1, 1, anchor, groupInsets);

		setDefaults();
		setFocusTraversalPolicy();
		updateEnableStates();

	}

	/**
	 * Recomputes every dependent enable state from the current selections; disabling a control
	 * does not change what is selected in it.
	 */
	private void updateEnableStates() {
		// enable states of the root name fields
		boolean isPredictionRootNameSelected = mPredictedValuesCheckBox.isSelected();
		mPredictedValuesRootNameLabel.setEnabled(isPredictionRootNameSelected);
		mPredictedValuesRootNameTextField.setEnabled(isPredictionRootNameSelected);
		// enable states for lower/upper confidence limits.
		boolean isConfLimitsSelected = mUpperLowerConfLimitsCheckBox.isSelected();
		mUpperRootNameLabel.setEnabled(isConfLimitsSelected);
		mUpperRootNameTextField.setEnabled(isConfLimitsSelected);
		mLowerRootNameLabel.setEnabled(isConfLimitsSelected);
		mLowerRootNameTextField.setEnabled(isConfLimitsSelected);
		// forecast cases indicator field
		boolean isIndicateFrcstCasesSelected = mIndicateCasesContainingForcastsCheckBox.isSelected();
		mIndicateCasesFieldNameLabel.setEnabled(isIndicateFrcstCasesSelected);
		mIndicateCasesFieldNameTextField.setEnabled(isIndicateFrcstCasesSelected);

		// enable state calculation
		boolean isAnySaveTargetSelected = (mPredictedValuesCheckBox.isSelected() || mUpperLowerConfLimitsCheckBox.isSelected());
		boolean isSaveToNewDatafile = (isAnySaveTargetSelected && mSavePredictionsAndTransformedDataToNewDatafileRB.isSelected());
		boolean isSavePredictionsToExternalSPSSFile = (isSaveToNewDatafile && mSPSSDataFileRB.isSelected());
		boolean isNewDatasetFile = (mSavePredictionsAndTransformedDataToNewDatafileRB.isSelected() && isAnySaveTargetSelected && mNewDatasetFileRB.isSelected());

		mSavePredictionsAndTransformedDataToNewDatafileRB.setEnabled(isAnySaveTargetSelected);
		mSPSSDataFileRB.setEnabled(isSaveToNewDatafile);
		mSPSSDatafileFileLabel.setEnabled(isSavePredictionsToExternalSPSSFile);
		mSPSSDatafileFileTextField.setEnabled(isSavePredictionsToExternalSPSSFile);
		mSPSSDatafileFileBrowseButton.setEnabled(isSavePredictionsToExternalSPSSFile);

		mNewDatasetFileRB.setEnabled(isSaveToNewDatafile);
		mNewDatasetNameLabel.setEnabled(isNewDatasetFile);
		mNewDatasetNameTextField.setEnabled(isNewDatasetFile);

		// The active-dataset radio needs a checked series and permission from the gating info.
		mSavePredictionsToActiveDatasetRB.setEnabled(isAnySaveTargetSelected && mTCMForecastGatingInfo.canWriteToActiveDataset());
	}

	/**
	 * Restores the factory state: all targets unchecked, default root names, and empty file and
	 * dataset names.
	 */
	public void setDefaults() {

		mPredictedValuesCheckBox.setSelected(false);
		mPredictedValuesRootNameTextField.setText("Predicted");
		mUpperLowerConfLimitsCheckBox.setSelected(false);
		mUpperRootNameTextField.setText("UCL");
		mLowerRootNameTextField.setText("LCL");
		mIndicateCasesContainingForcastsCheckBox.setSelected(false);
		mIndicateCasesFieldNameTextField.setText("ForecasteIndicator");

		// check if active dataset can be written upon
		boolean canWriteToActiveDataset = mTCMForecastGatingInfo.canWriteToActiveDataset();
		// The destination defaults to the active dataset when it can be written and otherwise to a
		// new data file, so exactly one of the pair starts selected.
		mSavePredictionsAndTransformedDataToNewDatafileRB.setSelected(!canWriteToActiveDataset);
		mSavePredictionsToActiveDatasetRB.setSelected(canWriteToActiveDataset);

		mSPSSDataFileRB.setSelected(true);
		mSPSSDatafileFileTextField.setText("");

		mNewDatasetFileRB.setSelected(true);
		mNewDatasetNameTextField.setText("");

		updateEnableStates();
	}

	/**
	 * Creates every control. Each check box and radio listener just calls updateEnableStates, and
	 * the browse button only fills the file field.
	 */
	private void initVars() {

		// checkboxes for various save targets
		mPredictedValuesCheckBox = DialogUtil.createCheckBox(mParent, "IDS_TCM_SCENARIOS_SAVETAB_PREDICTED_VALUES_CHECKBOX", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				updateEnableStates();
			}
		});
		mPredictedValuesRootNameLabel = DialogUtil.createLabel(mParent, "IDS_TCM_SCENARIOS_SAVETAB_PREDICTED_VALUESROOTNAME_LABEL");
		mPredictedValuesRootNameTextField = new JTextField();
		mPredictedValuesRootNameLabel.setLabelFor(mPredictedValuesRootNameTextField);

		mUpperLowerConfLimitsCheckBox = DialogUtil.createCheckBox(mParent, "IDS_TCM_SCENARIOS_SAVETAB_UPPER_LOWER_CONF_LIMITS_CHECKBOX", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				updateEnableStates();
			}
		});
		mUpperRootNameLabel = DialogUtil.createLabel(mParent, "IDS_TCM_SCENARIOS_SAVETAB_UPPER_ROOTNAME_LABEL");
		mLowerRootNameLabel = DialogUtil.createLabel(mParent, "IDS_TCM_SCENARIOS_SAVETAB_LOWER_ROOTNAME_LABEL");
		mLowerRootNameTextField = new JTextField();
		mUpperRootNameTextField = new JTextField();
		mUpperRootNameLabel.setLabelFor(mUpperRootNameTextField);
		mLowerRootNameLabel.setLabelFor(mLowerRootNameTextField);

		mIndicateCasesContainingForcastsCheckBox = DialogUtil.createCheckBox(mParent, "IDS_TCM_SCENARIOS_SAVETAB_INDICATE_CASES_FORCASTS_CHECKBOX", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				updateEnableStates();
			}
		});
		mIndicateCasesFieldNameLabel = DialogUtil.createLabel(mParent, "IDS_TCM_SCENARIOS_SAVETAB_INDICATE_CASES_FORCASTS_FIELD_NAME_LABEL");
		mIndicateCasesFieldNameTextField = new JTextField();
		mIndicateCasesFieldNameLabel.setLabelFor(mIndicateCasesFieldNameTextField);

		// radio buttons for save scenario/ save predictions etc.
		mSavePredictionsAndTransformedDataToNewDatafileRB = DialogUtil.createRadioButton(mTCMScenariosDlgParent, "IDS_TCM_SCENARIOS_SAVETAB_SAVE_PREDICTIONS_TO_NEW_DATAFILE_RB", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				updateEnableStates();
			}
		});
		mSPSSDataFileRB = DialogUtil.createRadioButton(mTCMScenariosDlgParent, "IDS_TCM_SCENARIOS_SAVETAB_A_NEW_SPSS_DATAFILE_RB", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				updateEnableStates();
			}
		});
		mSPSSDatafileFileLabel = DialogUtil.createLabel(mParent, "IDS_TCM_SCENARIOS_SAVETAB_A_NEW_SPSS_DATAFILE_FILE_LABEL");
		mSPSSDatafileFileTextField = new JTextField();
		mSPSSDatafileFileLabel.setLabelFor(mSPSSDatafileFileTextField);
		mSPSSDatafileFileBrowseButton = DialogUtil.createButton(mTCMScenariosDlgParent, "IDS_TCM_SCENARIOS_SAVETAB_A_NEW_SPSS_DATAFILE_FILE_BROWSE_LABEL", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				// The chooser returns an empty string on cancel, so the field keeps its previous
				// path.
				String saveFile = showSaveDialog(getResString("IDS_TCM_SCENARIOS_SAVETAB_SAVEAS_DATA_DIALOG_TITLE"), getResString("IDS_TCM_SCENARIOS_SAVETAB_SAVEAS_DATA_FILE_FILTER"), getResString("IDS_TCM_SCENARIOS_SAVETAB_SAVEAS_DATA_FILE_FILTER_EXTN"));
				// an empty result means the chooser was cancelled
				if (saveFile != null && saveFile.length() > 0) {
					mSPSSDatafileFileTextField.setText(saveFile);
				}
			}
		});

		mNewDatasetFileRB = DialogUtil.createRadioButton(mTCMScenariosDlgParent, "IDS_TCM_SCENARIOS_SAVETAB_A_NEW_DATASET_RB", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				updateEnableStates();
			}
		});
		mNewDatasetNameLabel = DialogUtil.createLabel(mParent, "IDS_TCM_SCENARIOS_SAVETAB_A_NEW_DATASET_DATASETNAME_LABEL");
		mNewDatasetNameTextField = new JTextField();
		mNewDatasetNameLabel.setLabelFor(mNewDatasetNameTextField);

		// add this for save data to active dataset option
		mSavePredictionsToActiveDatasetRB = DialogUtil.createRadioButton(mTCMScenariosDlgParent, "IDS_TCM_SCENARIOS_SAVETAB_SAVE_PREDICTIONS_TO_ACTIVE_DATASET_RB", new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				updateEnableStates();
			}
		});

		// define the button groups
		mSPSSDataFileOrNewDatasetButtonGroup.add(mSPSSDataFileRB);
		mSPSSDataFileOrNewDatasetButtonGroup.add(mNewDatasetFileRB);

		mSavePredictionsToDataFileORActiveDatasetButtonGroup.add(mSavePredictionsAndTransformedDataToNewDatafileRB);
		mSavePredictionsToDataFileORActiveDatasetButtonGroup.add(mSavePredictionsToActiveDatasetRB);
	}

	/**
	 * Pops up the save dialog to let the user select the name/location of the file.
	 * 
	 * @return String filename, or an empty string if nothing was chosen
	 */
	public String showSaveDialog(String dlgTitle, String filter, String extn) {
		RemoteFileChooser chooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile, RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil.getDataFilesDirectoryPath(), true);
		chooser.setDialogTitle(dlgTitle);
		chooser.setFileFilter(new RefFileFilter(filter, extn));
		chooser.setAcceptAllFileFilterUsed(false);
		int retVal = chooser.showSaveDialog(this);
		if (retVal == RemoteFileChooser.APPROVE_OPTION) {
			String selectedFile = chooser.getSelectedFilePath();
			FileLocationsUtil.setDataFilesDirectoryPath(chooser.getCurrentDirectory().getAbsolutePath());
			// indexOf looks for the extension anywhere in the path, not only at its end. For
			// example, "results" gets the extension appended, while a path already containing it
			// is returned unchanged.
			if (selectedFile.indexOf(getResString("IDS_TCM_SCENARIOS_SAVETAB_SAVEAS_FILE_FILTER_EXTN")) == -1) {
				selectedFile = selectedFile.concat(getResString("IDS_TCM_SCENARIOS_SAVETAB_SAVEAS_FILE_FILTER_EXTN"));
			}
			// The password is replaced only when encryption was requested this time; otherwise any
			// earlier password is kept.
			if (chooser.isEncryptFileWithPassword()) {
				mEncryptFilePassword = chooser.getEncryptFilePassword();
			}
			return selectedFile;
		}
		return "";
	}

	/**
	 * Rows 0 to 5 alternate between each check box and the row holding its label and field. The
	 * confidence-limit row puts the lower pair before the upper pair.
	 */
	private JPanel getSaveTargetsPanel() {
		// outermost panel for the save targets
		JPanel saveTargetsPanel = PanelFactory.getEmptyPanel(getResString("IDS_TCM_SCENARIOS_SAVETAB_SAVE_TARGETS_GRPBX"));
		// component holders
		JPanel labelTextFieldPanel;
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int baseMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets baseInsets = new Insets(0, baseMargin, baseMargin, baseMargin);
		Insets indentedGroupInsets = new Insets(baseInsets.top, baseInsets.left + 30, baseInsets.bottom, baseInsets.right);

		// defaults
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;

		// layout the individual componets.
		DialogUtil.addUsingGBL(saveTargetsPanel, mPredictedValuesCheckBox, gbc, 0, 0, 1, 1, anchor, baseInsets);
		labelTextFieldPanel = getLabelTexFieldPanel(new JLabel[] { mPredictedValuesRootNameLabel }, new JTextField[] { mPredictedValuesRootNameTextField });
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(saveTargetsPanel, labelTextFieldPanel, gbc, 0, 1, 1, 1, anchor, baseInsets);

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(saveTargetsPanel, mUpperLowerConfLimitsCheckBox, gbc, 0, 2, 1, 1, anchor, baseInsets);
		labelTextFieldPanel = getLabelTexFieldPanel(new JLabel[] { mLowerRootNameLabel, mUpperRootNameLabel }, new JTextField[] { mLowerRootNameTextField, mUpperRootNameTextField });
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(saveTargetsPanel, labelTextFieldPanel, gbc, 0, 3, 1, 1, anchor, baseInsets);

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(saveTargetsPanel, mIndicateCasesContainingForcastsCheckBox, gbc, 0, 4, 1, 1, anchor, baseInsets);
		labelTextFieldPanel = getLabelTexFieldPanel(new JLabel[] { mIndicateCasesFieldNameLabel }, new JTextField[] { mIndicateCasesFieldNameTextField });
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(saveTargetsPanel, labelTextFieldPanel, gbc, 0, 5, 1, 1, anchor, baseInsets);
		return saveTargetsPanel;
	}

	/**
	 * labels and textfields are parallel arrays; textfields must have at least as many entries as
	 * labels or indexing fails. Pair i uses columns 2i and 2i+1, so two pairs fill columns 0 to 3.
	 * Only the first label is indented 30 pixels.
	 */
	private JPanel getLabelTexFieldPanel(JLabel[] labels, JTextField[] textfields) {
		JPanel labelTextfieldPanel = PanelFactory.getEmptyPanel("");
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int baseMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets baseInsets = new Insets(2, 0, baseMargin, baseMargin * 2);
		Insets indentedInsets = new Insets(baseInsets.top, baseInsets.left + 30, baseInsets.bottom, baseInsets.right);

		int currIndex = 0;
		for (JLabel currLabel : labels) {
			gbc.weightx = 0.0;
			gbc.weighty = 0.0;
			gbc.fill = GridBagConstraints.NONE;
			Insets insetsToUse = ((currIndex == 0) ? indentedInsets : baseInsets);
			DialogUtil.addUsingGBL(labelTextfieldPanel, currLabel, gbc, currIndex * 2, 0, 1, 1, anchor, insetsToUse);
			gbc.weightx = 1.0;
			gbc.weighty = 0.0;
			gbc.fill = GridBagConstraints.HORIZONTAL;
			DialogUtil.addUsingGBL(labelTextfieldPanel, textfields[currIndex], gbc, (currIndex * 2 + 1), 0, 1, 1, anchor, baseInsets);
			currIndex++;
		}
		return labelTextfieldPanel;
	}

	/**
	 * Rows 0 to 5 hold the new-data-file radio, its two indented sub-choices with their inputs,
	 * and finally the active-dataset radio at the base indent.
	 */
	private JPanel getDestinationObservationsPanel() {
		// outermost panel for the destination options
		JPanel observationsPanel = PanelFactory.getEmptyPanel(getResString("IDS_TCM_SCENARIOS_SAVETAB_DESTINATION_OPTIONS_GRPBX"));
		// component holders
		JPanel labelTextFieldPanel;
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int baseMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets baseInsets = new Insets(0, baseMargin, baseMargin, baseMargin);
		Insets indentedGroupInsets = new Insets(baseInsets.top, baseInsets.left + 30, baseInsets.bottom, baseInsets.right);
		Insets indentedLabelFieldInsets = new Insets(indentedGroupInsets.top, indentedGroupInsets.left + 30, indentedGroupInsets.bottom, indentedGroupInsets.right);

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(observationsPanel, mSavePredictionsAndTransformedDataToNewDatafileRB, gbc, 0, 0, 1, 1, anchor, baseInsets);
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(observationsPanel, mSPSSDataFileRB, gbc, 0, 1, 1, 1, anchor, indentedGroupInsets);
		// cluster these into a single panel
		JPanel spssDatasourcePanel = getSpssFileBrowsePanel();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(observationsPanel, spssDatasourcePanel, gbc, 0, 2, 1, 1, anchor, indentedGroupInsets);
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(observationsPanel, mNewDatasetFileRB, gbc, 0, 3, 1, 1, anchor, indentedGroupInsets);
		labelTextFieldPanel = getLabelTexFieldPanel(new JLabel[] { mNewDatasetNameLabel }, new JTextField[] { mNewDatasetNameTextField });
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(observationsPanel, labelTextFieldPanel, gbc, 0, 4, 1, 1, anchor, indentedGroupInsets);
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(observationsPanel, mSavePredictionsToActiveDatasetRB, gbc, 0, 5, 1, 1, anchor, baseInsets);
		return observationsPanel;
	}

	/**
	 * Lays out one row of three columns: the indented label, a field that takes the spare width,
	 * and the browse button.
	 */
	private JPanel getSpssFileBrowsePanel() {
		JPanel fileBrowsePanel = PanelFactory.getEmptyPanel("");
		GridBagConstraints gbc = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int baseMargin = DialogUtil.getGroupBoxInnerMargin();
		Insets baseInsets = new Insets(2, 0, baseMargin, baseMargin * 2);
		Insets indentedInsets = new Insets(baseInsets.top, baseInsets.left + 30, baseInsets.bottom, baseInsets.right);
		// label & field
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(fileBrowsePanel, mSPSSDatafileFileLabel, gbc, 0, 0, 1, 1, anchor, indentedInsets);
		gbc.weightx = 1;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(fileBrowsePanel, mSPSSDatafileFileTextField, gbc, 1, 0, 1, 1, anchor, baseInsets);
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(fileBrowsePanel, mSPSSDatafileFileBrowseButton, gbc, 2, 0, 1, 1, anchor, baseInsets);
		return fileBrowsePanel;
	}

	/**
	 * Adds only the JButtons from the parent's command button panel to the focus order passed to
	 * setComponentOrder. The tab's own controls are listed separately by getComponentOrder.
	 */
	private Vector<Object> setFocusTraversalPolicy() {
		Vector<Object> focusItems = new Vector<Object>();
		JPanel buttonPanel = mParent.getCmdButtonPanel();
		for (int count = 0; count < buttonPanel.getComponentCount(); count++) {
			Component comp = buttonPanel.getComponent(count);
			if (comp instanceof JButton) {
				focusItems.add(comp);
			}
		}
		setComponentOrder(focusItems);
		return focusItems;
	}

}
