/*
 * Builds and runs the Save tab of a forecasting dialog. Check boxes choose which series are saved
 * under user-typed root names: predicted values, confidence limits, noise residuals and a
 * forecast-flag field. Radio buttons choose the destination, and a further check box exports a
 * model system file. Every control action calls updateEnableStates, which recomputes enablement
 * from the current selections, the gating info's active-dataset permission and the parent dialog's
 * model tab. doValidateTab checks names and paths, showing one error and focusing the bad field.
 * appendSyntax then writes a /SAVE subcommand and, when a destination or export applies, an
 * /OUTFILE subcommand into the caller's buffer.
 */
package com.qualara.java_client.ui.dialogs.TCM;

import com.qualara.charteditor.component.DateTextField;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.TCM.controls_models.TCMUtilities;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;

import java.awt.Component;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.text.MessageFormat;
import java.util.ArrayList;
import java.util.Vector;

import javax.swing.DefaultCellEditor;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTable;
import javax.swing.JTextField;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableCellEditor;

public class TCMForcastingSaveTab extends BaseProcedureTab {

	/**
	 * Parent dialog, used to show error dialogs, to switch to this tab, to create radio and browse
	 * buttons, and to read the model tab's re-estimate flag.
	 */
	private TCMForcastingDlg mTCMForcastingDlgParent = null;

	JCheckBox mPredictedValuesCheckBox;
	JLabel mPredictedValuesRootNameLabel;
	JTextField mPredictedValuesRootNameTextField;

	JCheckBox mUpperLowerConfLimitsCheckBox;
	JLabel mUpperRootNameLabel;
	JTextField mUpperRootNameTextField;
	JLabel mLowerRootNameLabel;
	JTextField mLowerRootNameTextField;

	JCheckBox mNoiseResidualsCheckBox;
	JLabel mNoiseResidualsRootNameLabel;
	JTextField mNoiseResidualsRootNameTextField;

	JCheckBox mIndicateCasesContainingForcastsCheckBox;
	JLabel mIndicateCasesFieldNameLabel;
	JTextField mIndicateCasesFieldNameTextField;

	JLabel mTargetsToSaveLabel;
	JComboBox mTargetsToSaveComboBox;

	/**
	 * Outer group: the new-data-file radio and the active-dataset radio exclude each other.
	 */
	SpssButtonGroup mSavePredictionsToDataFileORActiveDatasetButtonGroup = new SpssButtonGroup();
	/**
	 * Inner group under the new-data-file choice: the file radio and the new-dataset radio exclude
	 * each other, and their selection is kept even while the outer choice leaves them disabled.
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

	JCheckBox mExportModelSystemCheckBox;

	JLabel mExportmodelSystemFileLabel;

	JTextField mExportmodelSystemFileTextField;

	JButton mExportmodelSystemFileBrowseButton;

	/**
	 * Queried through canWriteToActiveDataset, both to pick the default outer radio and to enable
	 * the active-dataset radio; it must be set before initialize runs.
	 */
	private TCMForecastGatingInfo mTCMForecastGatingInfo;

	/**
	 * Base insets for panels and text fields, with 2 pixels on the right only; the indented
	 * variants built from it add 30 to its left value.
	 */
	private Insets mMasterInsets = new Insets(0, 0, 0, 2);

	/**
	 * Six-pixel left inset used for the check boxes and radio buttons that head each group.
	 */
	private Insets mLeftSpaceInset = new Insets(0, 6, 0, 0);

	private Insets mRightSpaceInsets = new Insets(0, 0, 0, 6);

	/**
	 * @param tcmForcastingDlg
	 * @param pTCMForecastGatingInfo
	 */
	public TCMForcastingSaveTab(TCMForcastingDlg tcmForcastingDlg, TCMForecastGatingInfo pTCMForecastGatingInfo) {
		// The parent and gating info are stored before initialize, because building controls,
		// setting defaults and computing enablement all read them.
		super(tcmForcastingDlg, true);
		mTCMForcastingDlgParent = tcmForcastingDlg;
		mTCMForecastGatingInfo = pTCMForecastGatingInfo;
		initialize();
	}

	/**
	 * Refills the shared mComponentOrder vector in place on every call and returns it. The
	 * lower-limit field comes before the upper-limit one, matching their left-to-right placement
	 * in the layout.
	 */
	@Override
	public Vector<Object> getComponentOrder() {
		mComponentOrder.clear();
		mComponentOrder.add(mPredictedValuesCheckBox);
		mComponentOrder.add(mPredictedValuesRootNameTextField);
		mComponentOrder.add(mUpperLowerConfLimitsCheckBox);
		mComponentOrder.add(mLowerRootNameTextField);
		mComponentOrder.add(mUpperRootNameTextField);
		mComponentOrder.add(mNoiseResidualsCheckBox);
		mComponentOrder.add(mNoiseResidualsRootNameTextField);
		mComponentOrder.add(mIndicateCasesContainingForcastsCheckBox);
		mComponentOrder.add(mIndicateCasesFieldNameTextField);
		mComponentOrder.add(mTargetsToSaveComboBox);
		mComponentOrder.add(mSavePredictionsAndTransformedDataToNewDatafileRB);
		mComponentOrder.add(mSPSSDataFileRB);
		mComponentOrder.add(mSPSSDatafileFileTextField);
		mComponentOrder.add(mSPSSDatafileFileBrowseButton);
		mComponentOrder.add(mNewDatasetFileRB);
		mComponentOrder.add(mNewDatasetNameTextField);
		mComponentOrder.add(mSavePredictionsToActiveDatasetRB);
		mComponentOrder.add(mExportModelSystemCheckBox);
		mComponentOrder.add(mExportmodelSystemFileTextField);
		mComponentOrder.add(mExportmodelSystemFileBrowseButton);
		return mComponentOrder;
	}

	/**
	 * Stops at the first failing panel, so the destination panel is checked only when all names
	 * are valid, and at most one error dialog appears per call.
	 */
	public boolean doValidateTab() {
		boolean retVal = false;
		retVal = validateSaveTargetsPanel();
		if (retVal) {
			retVal = validateDestinationOptionsPanel();
		}
		return retVal;
	}

	/**
	 * Checks only controls that are both enabled and selected. With the file radio chosen,
	 * TCMUtilities.isValidFileDirectory must accept the path; otherwise the new-dataset name must
	 * be non-blank. The export path is checked last, and only if everything before it passed.
	 */
	private boolean validateDestinationOptionsPanel() {
		boolean retVal = true;
		if (mSavePredictionsAndTransformedDataToNewDatafileRB.isEnabled()
				&& mSavePredictionsAndTransformedDataToNewDatafileRB.isSelected()) {
			// Whichever inner radio is selected decides which entry is validated: the file path or
			// the dataset name.
			if (mSPSSDataFileRB.isEnabled() && mSPSSDataFileRB.isSelected()) {
				// Check to see if it is a valid file name and not empty
				retVal = TCMUtilities.isValidFileDirectory(mTCMForcastingDlgParent, mSPSSDatafileFileTextField
						.getText(), getResString("IDS_TS_FORECASTING_EMPTY_FILE_NAME_ERROR"), //$NON-NLS-1$
						getResString("IDS_TS_FORECASTING_INVALID_FOLDER_LOCATION_ERROR")); //$NON-NLS-1$
			} else {
				if (mNewDatasetNameTextField.isEnabled() && mNewDatasetNameTextField.getText() == null
						|| mNewDatasetNameTextField.getText().trim().length() == 0) {
					throwTextFieldError(mNewDatasetNameTextField, getResString("IDS_TS_FORECASTING_INVALID_DATASETNAME_ERROR")); //$NON-NLS-1$
					retVal = false;
				}
			}
		}
		// The export box is enabled only when the model tab re-estimates from data, so its path is
		// validated only in that mode.
		if (retVal && mExportModelSystemCheckBox.isEnabled() && mExportModelSystemCheckBox.isSelected()) {
			retVal = TCMUtilities.isValidFileDirectory(mTCMForcastingDlgParent,
					mExportmodelSystemFileTextField.getText(), getResString("IDS_TS_FORECASTING_EMPTY_FILE_NAME_ERROR"), //$NON-NLS-1$
					getResString("IDS_TS_FORECASTING_INVALID_FOLDER_LOCATION_ERROR")); //$NON-NLS-1$
			mExportmodelSystemFileTextField.requestFocusInWindow();
			mExportmodelSystemFileTextField.selectAll();
		}
		return retVal;
	}

	/**
	 * Collects the fields of the checked root targets in the order predicted, upper, lower,
	 * residual, and checks them together so that a repeated root is caught. For example, Predicted
	 * and NResidual both set to Fc fails on the residual field. The forecast-flag field is checked
	 * separately afterwards, and only when its box is checked.
	 */
	private boolean validateSaveTargetsPanel() {
		boolean retVal;
		ArrayList<JTextField> rootNameJTextFieldList = new ArrayList<JTextField>();
		if (mPredictedValuesCheckBox.isSelected()) {
			rootNameJTextFieldList.add(mPredictedValuesRootNameTextField);
		}
		// Confidence limits add two fields, upper before lower, so UCL typed in both is reported
		// on the lower field.
		if (mUpperLowerConfLimitsCheckBox.isSelected()) {
			rootNameJTextFieldList.add(mUpperRootNameTextField);
			rootNameJTextFieldList.add(mLowerRootNameTextField);
		}
		if (mNoiseResidualsCheckBox.isSelected()) {
			rootNameJTextFieldList.add(mNoiseResidualsRootNameTextField);
		}
		retVal = areRootNamesValid(rootNameJTextFieldList, true);
		if (retVal && mIndicateCasesContainingForcastsCheckBox.isSelected()) {
			retVal = isNameValid(mIndicateCasesFieldNameTextField, false);
		}
		return retVal;
	}

	/**
	 * Checks one field by wrapping it in a one-element list, with the duplicate check off because
	 * a single name has nothing to clash with.
	 */
	private boolean isNameValid(JTextField jTextField, boolean checkforDuplicates) {
		ArrayList<JTextField> rootNameJTextFieldList = new ArrayList<JTextField>();
		rootNameJTextFieldList.add(jTextField);
		return areRootNamesValid(rootNameJTextFieldList, false);
	}

	/**
	 * @param rootNameJTextFieldList
	 * @param checkforDuplicates
	 * @return
	 */
	private boolean areRootNamesValid(ArrayList<JTextField> rootNameJTextFieldList, boolean checkforDuplicates) {
		// Walks the fields in order and stops at the first failure, so only one message is shown.
		// Each name must be non-empty and must pass VarNameValidator.validateSPSSName: codes above
		// zero other than 100 show its warning, while zero, negative codes and 100 pass. It must
		// also be at most 63 characters, so a 64-character name is rejected. Duplicates are
		// compared as exact, case-sensitive strings, and only names that passed the earlier checks
		// are recorded.
		ArrayList<String> rootNameList = new ArrayList<String>();
		int retval = 0;
		boolean retVal = true;
		for (JTextField variableLabelJTextField : rootNameJTextFieldList) {
			String variableLabelName = variableLabelJTextField.getText();
			if (variableLabelName == null || variableLabelName.length() == 0) {
				throwTextFieldError(variableLabelJTextField, getResString("IDS_TS_FORECASTING_INVALID_NAME_ROOTNAME_ERROR")); //$NON-NLS-1$
				retVal = false;
				break;
			} else {
				retval = VarNameValidator.validateSPSSName(variableLabelName, true).asInt();
				if (retval > 0 && retval != 100) {
					DialogUtil.showBadSpssVarNameWarning(retval, mTCMForcastingDlgParent);
					variableLabelJTextField.selectAll();
					variableLabelJTextField.requestFocus();
					retVal = false;
					break;
				} else if (variableLabelName.length() > 63) {
					throwTextFieldError(variableLabelJTextField, getResString("IDS_TS_FORECASTING_INVALID_LENGTH_ROOTNAME_ERROR")); //$NON-NLS-1$
					retVal = false;
					break;
				} else if (checkforDuplicates) {
					if (rootNameList.contains(variableLabelName)) {
						throwTextFieldError(variableLabelJTextField, getResString("IDS_TS_FORECASTING_DUPLICATE_ROOTNAME_ERROR")); //$NON-NLS-1$
						retVal = false;
						break;
					} else {
						rootNameList.add(variableLabelName);
					}
				}
			}
		}
		return retVal;
	}

	/**
	 * @param jTextField
	 * @param errorString
	 */
	private void throwTextFieldError(JTextField jTextField, String errorString) {
		// Switches the parent to this tab first, so the field is showing when focus is requested.
		// Focus and text selection are set before the error dialog, so the user is on the bad
		// entry once it closes.
		mTCMForcastingDlgParent.selectSaveTab();
		jTextField.requestFocusInWindow();
		jTextField.selectAll();
		TCMForcastingDlg.throwErrorDialog(mTCMForcastingDlgParent, errorString);
	}

	/**
	 * The /SAVE part is written before /OUTFILE; each helper adds nothing when its conditions are
	 * unmet, so the buffer may end up unchanged.
	 */
	public void appendSyntax(StringBuffer pStringBuffer) {
		appendSaveTargetsSyntax(pStringBuffer);
		appendDestinationOptionsSyntax(pStringBuffer);
	}

	/**
	 * @param pStringBuffer
	 * @return
	 */
	private String appendSaveTargetsSyntax(StringBuffer pStringBuffer) {
		// Everything, FORECASTFLAG included, is written only when at least one of the three root
		// targets is checked, so the flag alone emits no /SAVE. Example: with predicted checked,
		// root Predicted and combo index 0, this appends a new line, the /SAVE subcommand text,
		// then TARGETS(FILTERED) PREDICTED(Predicted). Returns the whole buffer contents, not just
		// the appended part.
		if (isARootTargetSelected()) {
			pStringBuffer.append("\n");
			pStringBuffer.append(SyntaxUtil.getSubCommand("/SAVE "));
			// Combo index 0, the series-to-display item, maps to FILTERED; any other index, here
			// the all-targets item, maps to ALL.
			if (mTargetsToSaveComboBox.getSelectedIndex() == 0) {
				pStringBuffer.append("TARGETS(FILTERED)");
			} else {
				pStringBuffer.append("TARGETS(ALL)");
			}
			// Root names are inserted as typed, unquoted and untrimmed, so this relies on
			// doValidateTab having passed.
			if (mPredictedValuesCheckBox.isSelected()) {
				pStringBuffer.append(MessageFormat.format(" PREDICTED({0})", mPredictedValuesRootNameTextField
						.getText()));
			}
			if (mUpperLowerConfLimitsCheckBox.isSelected()) {
				pStringBuffer.append(MessageFormat.format(" CL(LCLROOT={0} UCLROOT={1})", mLowerRootNameTextField
						.getText(), mUpperRootNameTextField.getText()));
			}
			if (mNoiseResidualsCheckBox.isSelected()) {
				pStringBuffer.append(MessageFormat.format(" NRESIDUAL({0})", mNoiseResidualsRootNameTextField
						.getText()));
			}
			if (mIndicateCasesContainingForcastsCheckBox.isSelected()) {
				pStringBuffer.append(MessageFormat.format(" FORECASTFLAG({0})", mIndicateCasesFieldNameTextField
						.getText()));
			}
		}
		return pStringBuffer.toString();
	}

	/**
	 * @return
	 */
	private boolean isARootTargetSelected() {
		// Confidence limits count as one target even though they use two root names; the
		// forecast-flag box is not a root target.
		return (mPredictedValuesCheckBox.isSelected() || mUpperLowerConfLimitsCheckBox.isSelected() || mNoiseResidualsCheckBox
				.isSelected());
	}

	/**
	 * Returns the typed dataset name only when a root target is checked, the enabled new-data-file
	 * radio is selected and the new-dataset radio is selected. Otherwise it returns null,
	 * including when the active dataset is the destination.
	 */
	public String getNewDatasetName() {
		String newDataSetName = null;
		if (isARootTargetSelected() && mSavePredictionsAndTransformedDataToNewDatafileRB.isSelected()
				&& mSavePredictionsAndTransformedDataToNewDatafileRB.isEnabled() && mNewDatasetFileRB.isSelected()) {
			newDataSetName = mNewDatasetNameTextField.getText();
		}
		return newDataSetName;
	}

	/**
	 * @param pStringBuffer
	 * @return
	 */
	private String appendDestinationOptionsSyntax(StringBuffer pStringBuffer) {
		// /OUTFILE is written when a root target is checked with the new-file destination chosen,
		// or when the enabled export option is chosen.
		if ((isARootTargetSelected()
				&& mSavePredictionsAndTransformedDataToNewDatafileRB.isSelected() && mSavePredictionsAndTransformedDataToNewDatafileRB
						.isEnabled()) || (mExportModelSystemCheckBox.isSelected() && mExportModelSystemCheckBox
						.isEnabled())) {
			// Example: with export checked and path text m.xml, plus the new-dataset radio chosen
			// with name Out, this gives MODELSYSTEM with m.xml passed through SyntaxUtil.wrapText
			// using a single quote, then DATA = Out.
			pStringBuffer.append("\n");
			pStringBuffer.append(SyntaxUtil.getSubCommand(" /OUTFILE "));
			// Tests selection and enablement, so a checked but disabled export box adds no
			// MODELSYSTEM.
			if (mExportModelSystemCheckBox.isSelected() && mExportModelSystemCheckBox.isEnabled()) {
				// An empty path becomes two single quotes, so the keyword still has a value; any
				// other path goes through SyntaxUtil.wrapText.
				String exportModelSystemFile = "''";
				if (mExportmodelSystemFileTextField.getText().length() > 0) {
					exportModelSystemFile = SyntaxUtil.wrapText(mExportmodelSystemFileTextField.getText(), '\'');
				}
				pStringBuffer.append(MessageFormat.format(" MODELSYSTEM = {0}", exportModelSystemFile));
			}
			// Radio selection within the inner group is kept even when the active dataset is
			// chosen, so DATA is written only when the chosen inner radio is also enabled.
			if (mSPSSDataFileRB.isSelected() && mSPSSDataFileRB.isEnabled()) {
				String dataFile = "''"; //$NON-NLS-1$
				if (mSPSSDatafileFileTextField.getText().length() > 0) {
					dataFile = SyntaxUtil.wrapText(mSPSSDatafileFileTextField.getText(), '\'');
				}
				pStringBuffer.append(MessageFormat.format(" DATA = {0}", dataFile));
			} else if (mNewDatasetFileRB.isSelected() && mNewDatasetFileRB.isEnabled()) {
				// A new dataset is referenced by its bare name, not quoted like a file path.
				pStringBuffer.append(MessageFormat.format(" DATA = {0}", mNewDatasetNameTextField.getText()));
			}
		}
		return pStringBuffer.toString();
	}

	/**
	 * Restores the defaults and recomputes which controls are enabled.
	 */
	@Override
	public void reset() {
		setDefaults();
		updateEnableStates();
	}

	/**
	 * Fixed help topic ID for this tab.
	 */
	@Override
	public String getDialogHelpID() {
		String s = "idh_tcm_forecasting_save";
		return s;
	}

	/**
	 * Empty: nothing is read from the data model, so the controls keep the values set by
	 * setDefaults or by the user.
	 */
	@Override
	protected void loadTabState(DialogDataModel pDataModel, BaseProcedureDialog.NameLabelOption nameLabelOption) {
	}

	/**
	 * Empty: nothing is written to the result set; the tab's output reaches callers through
	 * appendSyntax and getNewDatasetName.
	 */
	@Override
	protected void saveTabState(DialogDataModel pDialogResultSet) {
	}

	/**
	 * initVars must run first because every panel builder places the fields it creates.
	 * setDefaults and updateEnableStates run last, so enablement reflects the default selections.
	 */
	private void initialize() {
		initVars();
		JPanel jPanel = PanelFactory.getEmptyPanel("");
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		gridBagConstraints.weightx = 0.00000;
		gridBagConstraints.weighty = 0.00000;
		int anchor = GridBagConstraints.FIRST_LINE_START;

		DialogUtil.getGroupBoxInnerMargin();

		// Layout all the Panels
		Insets insets = mMasterInsets;

		// The three group panels stack in rows 0 to 2, filling horizontally, with no vertical
		// weight.
		JPanel jPanel2 = getSaveTargetsPanel();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		DialogUtil.addUsingGBL(jPanel, jPanel2, gridBagConstraints, 0, 0, 1, 1, anchor, insets);

		JPanel jPanel3 = getDestinationObservationsPanel();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		DialogUtil.addUsingGBL(jPanel, jPanel3, gridBagConstraints, 0, 1, 1, 1, anchor, insets);

		JPanel jPanel4 = getExpertModelSystemPanel();
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 0.0;
		DialogUtil.addUsingGBL(jPanel, jPanel4, gridBagConstraints, 0, 2, 1, 1, anchor, insets);

		// A blank panel in row 3 takes all extra vertical space (weighty 1, fill BOTH), which
		// keeps the groups packed at the top.
		gridBagConstraints.weightx = 1.0;
		gridBagConstraints.weighty = 1.0;
		gridBagConstraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(jPanel, new JPanel(), gridBagConstraints, 0, 3, 1, 1, anchor, insets);
		// The assembled panel fills the tab itself, using the same BOTH constraints.
		DialogUtil.addUsingGBL(this, jPanel, gridBagConstraints, 0, 0, 1, 1, anchor, insets);

		setDefaults();
		setFocusTraversalPolicy();
		updateEnableStates();
	}

	/**
	 * Recomputes enablement from scratch on every call, so the order of calls does not matter.
	 * Each root-name label and field follows its own check box. The destination radios need a
	 * checked root target; the inner radios also need the new-data-file radio selected, and each
	 * inner entry needs its own radio selected. Example: with predicted checked and both
	 * new-data-file and new-dataset selected, both inner radios and the dataset-name field are
	 * enabled, but the file path controls are not.
	 */
	private void updateEnableStates() {
		boolean enableFlag = mPredictedValuesCheckBox.isSelected();
		mPredictedValuesRootNameLabel.setEnabled(enableFlag);
		mPredictedValuesRootNameTextField.setEnabled(enableFlag);
		enableFlag = mUpperLowerConfLimitsCheckBox.isSelected();
		mUpperRootNameLabel.setEnabled(enableFlag);
		mUpperRootNameTextField.setEnabled(enableFlag);
		mLowerRootNameLabel.setEnabled(enableFlag);
		mLowerRootNameTextField.setEnabled(enableFlag);

		enableFlag = mNoiseResidualsCheckBox.isSelected();
		mNoiseResidualsRootNameLabel.setEnabled(enableFlag);
		mNoiseResidualsRootNameTextField.setEnabled(enableFlag);

		enableFlag = mIndicateCasesContainingForcastsCheckBox.isSelected();
		mIndicateCasesFieldNameLabel.setEnabled(enableFlag);
		mIndicateCasesFieldNameTextField.setEnabled(enableFlag);

		// True when any root target is selected
		enableFlag = mPredictedValuesCheckBox.isSelected() || mUpperLowerConfLimitsCheckBox.isSelected()
				|| mNoiseResidualsCheckBox.isSelected();

		boolean sPSSDatafileEnableFlag = enableFlag && mSavePredictionsAndTransformedDataToNewDatafileRB.isSelected()
				&& mSPSSDataFileRB.isSelected();
		boolean newDataFileEnableFlag = (mSavePredictionsAndTransformedDataToNewDatafileRB.isSelected() && enableFlag && mNewDatasetFileRB
				.isSelected());

		// Same condition as enableFlag: the targets combo matters only when /SAVE will be written.
		mTargetsToSaveLabel.setEnabled(isARootTargetSelected());
		mTargetsToSaveComboBox.setEnabled(isARootTargetSelected());

		mSavePredictionsAndTransformedDataToNewDatafileRB.setEnabled(enableFlag);
		mSPSSDataFileRB.setEnabled(enableFlag && mSavePredictionsAndTransformedDataToNewDatafileRB.isSelected());
		mSPSSDatafileFileLabel.setEnabled(sPSSDatafileEnableFlag);
		mSPSSDatafileFileTextField.setEnabled(sPSSDatafileEnableFlag);
		mSPSSDatafileFileBrowseButton.setEnabled(sPSSDatafileEnableFlag);

		mNewDatasetFileRB.setEnabled(enableFlag && mSavePredictionsAndTransformedDataToNewDatafileRB.isSelected());
		mNewDatasetNameLabel.setEnabled(newDataFileEnableFlag);
		mNewDatasetNameTextField.setEnabled(newDataFileEnableFlag);

		// The active-dataset radio also requires the gating info to permit writing there.
		// Disabling a radio does not change its selection.
		mSavePredictionsToActiveDatasetRB.setEnabled(enableFlag && mTCMForecastGatingInfo.canWriteToActiveDataset());

		enableFlag = mExportModelSystemCheckBox.isSelected();
		// Reads the parent's model tab on every call, including during construction, so that tab
		// must already be reachable. The export box is enabled only when the tab reports
		// re-estimation from data, and its path controls also need the box checked.
		boolean reestimateFromData = mTCMForcastingDlgParent.getModelTab().isReestimateFromData();
		mExportModelSystemCheckBox.setEnabled(reestimateFromData);

		mExportmodelSystemFileLabel.setEnabled(reestimateFromData && enableFlag);
		mExportmodelSystemFileTextField.setEnabled(reestimateFromData && enableFlag);
		mExportmodelSystemFileBrowseButton.setEnabled(reestimateFromData && enableFlag);
	}

	/**
	 * Unchecks every save option, refills the root-name fields with their default names, and
	 * clears the paths and the dataset name. It then picks the outer destination from the gating
	 * info: the active dataset when it may be written, otherwise the new-data-file radio.
	 */
	public void setDefaults() {
		mPredictedValuesCheckBox.setSelected(false);

		mPredictedValuesRootNameTextField.setText("Predicted");

		mUpperLowerConfLimitsCheckBox.setSelected(false);
		mUpperRootNameTextField.setText("UCL");
		mLowerRootNameTextField.setText("LCL");

		mNoiseResidualsCheckBox.setSelected(false);
		mNoiseResidualsRootNameTextField.setText("NResidual");

		mNoiseResidualsCheckBox.setSelected(false);
		mNoiseResidualsRootNameTextField.setText("NResidual");

		mIndicateCasesContainingForcastsCheckBox.setSelected(false);
		mIndicateCasesFieldNameTextField.setText("ForecasteIndicator");
		mTargetsToSaveComboBox.setSelectedIndex(0);

		mExportModelSystemCheckBox.setSelected(false);
		mExportmodelSystemFileTextField.setText("");

		boolean activeDatasetEnabled = mTCMForecastGatingInfo.canWriteToActiveDataset();
		mSavePredictionsAndTransformedDataToNewDatafileRB.setSelected(!activeDatasetEnabled);
		mSavePredictionsToActiveDatasetRB.setSelected(activeDatasetEnabled);
		// Both inner radios are set selected in turn; mNewDatasetFileRB is the last selection made
		// in their shared group.
		mSPSSDataFileRB.setSelected(true);
		mSPSSDatafileFileTextField.setText("");

		mNewDatasetFileRB.setSelected(true);
		mNewDatasetNameTextField.setText("");
		updateEnableStates();
	}

	/**
	 * Refreshes enablement each time the tab is shown, since the model tab's re-estimate setting
	 * read by updateEnableStates may have changed while another tab was active.
	 */
	protected void aboutToShowTab() {
		updateEnableStates();
	}

	/**
	 * Creates every control. Each check box and radio button gets a listener that calls
	 * updateEnableStates, so any click re-syncs enablement. Labels are bound to their fields with
	 * setLabelFor. Check boxes and labels are created against mParent; radio and browse buttons
	 * are created against the parent dialog.
	 */
	private void initVars() {
		mPredictedValuesCheckBox = DialogUtil.createCheckBox(mParent,
				"IDS_TCM_FORCASTING_SAVETAB_PREDICTED_VALUES_CHECKBOX", new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						updateEnableStates();
					}
				});

		mPredictedValuesRootNameLabel = DialogUtil.createLabel(mParent,
				"IDS_TCM_FORCASTING_SAVETAB_PREDICTED_VALUESROOTNAME_LABEL");
		mPredictedValuesRootNameTextField = new JTextField();
		mPredictedValuesRootNameLabel.setLabelFor(mPredictedValuesRootNameTextField);

		mUpperLowerConfLimitsCheckBox = DialogUtil.createCheckBox(mParent,
				"IDS_TCM_FORCASTING_SAVETAB_UPPER_LOWER_CONF_LIMITS_CHECKBOX", new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						updateEnableStates();
					}
				});

		mUpperRootNameLabel = DialogUtil.createLabel(mParent, "IDS_TCM_FORCASTING_SAVETAB_UPPER_ROOTNAME_LABEL");
		mLowerRootNameLabel = DialogUtil.createLabel(mParent, "IDS_TCM_FORCASTING_SAVETAB_LOWER_ROOTNAME_LABEL");

		mLowerRootNameTextField = new JTextField();
		mUpperRootNameTextField = new JTextField();
		mUpperRootNameLabel.setLabelFor(mUpperRootNameTextField);
		mLowerRootNameLabel.setLabelFor(mLowerRootNameTextField);

		mNoiseResidualsCheckBox = DialogUtil.createCheckBox(mParent,
				"IDS_TCM_FORCASTING_SAVETAB_NOISE_RESIDUALS_CHECKBOX", new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						updateEnableStates();
					}
				});

		mNoiseResidualsRootNameLabel = DialogUtil.createLabel(mParent,
				"IDS_TCM_FORCASTING_SAVETAB_NOISE_RESIDUALS_ROOTNAME_LABEL");
		mNoiseResidualsRootNameTextField = new JTextField();
		mNoiseResidualsRootNameLabel.setLabelFor(mNoiseResidualsRootNameTextField);

		mIndicateCasesContainingForcastsCheckBox = DialogUtil.createCheckBox(mParent,
				"IDS_TCM_FORCASTING_SAVETAB_INDICATE_CASES_FORCASTS_CHECKBOX", new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						updateEnableStates();
					}
				});

		mIndicateCasesFieldNameLabel = DialogUtil.createLabel(mParent,
				"IDS_TCM_FORCASTING_SAVETAB_INDICATE_CASES_FORCASTS_FIELD_NAME_LABEL");
		mIndicateCasesFieldNameTextField = new JTextField();
		mIndicateCasesFieldNameLabel.setLabelFor(mIndicateCasesFieldNameTextField);

		mTargetsToSaveLabel = DialogUtil.createLabel(mParent, "IDS_TCM_FORCASTING_SAVETAB_TARGET_TO_SAVE_LABEL");
		// Item order matters: appendSaveTargetsSyntax maps index 0 to FILTERED and any other index
		// to ALL.
		mTargetsToSaveComboBox = new JComboBox(new String[] {
				getResString("IDS_TCM_FORCASTING_SAVETAB_TARGETS_SPECIFIED_BY_SERIES_TODISPLAY_RB"),
				getResString("IDS_TCM_FORCASTING_SAVETAB_ALL_TARGETS_RB") });

		mSavePredictionsAndTransformedDataToNewDatafileRB = DialogUtil.createRadioButton(mTCMForcastingDlgParent,
				"IDS_TCM_FORCASTING_SAVETAB_SAVE_PREDICTIONS_TO_NEW_DATAFILE_RB", new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						updateEnableStates();
					}
				});

		mSPSSDataFileRB = DialogUtil.createRadioButton(mTCMForcastingDlgParent,
				"IDS_TCM_FORCASTING_SAVETAB_A_NEW_SPSS_DATAFILE_RB", new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						updateEnableStates();
					}
				});

		mSPSSDatafileFileLabel = DialogUtil.createLabel(mParent,
				"IDS_TCM_FORCASTING_SAVETAB_A_NEW_SPSS_DATAFILE_FILE_LABEL");

		mSPSSDatafileFileTextField = new JTextField();
		mSPSSDatafileFileLabel.setLabelFor(mSPSSDatafileFileTextField);

		// Passes true, so the data-file extension is appended when it is missing; the field is
		// overwritten only when a path was chosen.
		mSPSSDatafileFileBrowseButton = DialogUtil.createButton(mTCMForcastingDlgParent,
				"IDS_TCM_FORCASTING_SAVETAB_A_NEW_SPSS_DATAFILE_FILE_BROWSE_LABEL", new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ae) {
						String saveDataFileSelected = showSaveDialog(
								getResString("IDS_TCM_FORCASTING_SAVETAB_SAVEAS_DATA_DIALOG_TITLE"), //$NON-NLS-1$
								getResString("IDS_TCM_FORCASTING_SAVETAB_SAVEAS_DATA_FILE_FILTER"), //$NON-NLS-1$
								getResString("IDS_TCM_FORCASTING_SAVETAB_SAVEAS_DATA_FILE_FILTER_EXTN"), //$NON-NLS-1$
								true);
						// An empty result means the dialog was cancelled
						if (saveDataFileSelected != null && saveDataFileSelected.length() > 0) {
							mSPSSDatafileFileTextField.setText(saveDataFileSelected);
						}
					}
				});

		mNewDatasetFileRB = DialogUtil.createRadioButton(mTCMForcastingDlgParent,
				"IDS_TCM_FORCASTING_SAVETAB_A_NEW_DATASET_RB", new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						updateEnableStates();
					}
				});

		mNewDatasetNameLabel = DialogUtil.createLabel(mParent,
				"IDS_TCM_FORCASTING_SAVETAB_A_NEW_DATASET_DATASETNAME_LABEL");
		mNewDatasetNameTextField = new JTextField();
		mNewDatasetNameLabel.setLabelFor(mNewDatasetNameTextField);

		mSavePredictionsToActiveDatasetRB = DialogUtil.createRadioButton(mTCMForcastingDlgParent,
				"IDS_TCM_FORCASTING_SAVETAB_SAVE_PREDICTIONS_TO_ACTIVE_DATASET_RB", new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						updateEnableStates();
					}
				});

		// The groups are filled after all radios exist; each pair is made mutually exclusive by
		// its group rather than by listeners.
		mSPSSDataFileOrNewDatasetButtonGroup.add(mSPSSDataFileRB);
		mSPSSDataFileOrNewDatasetButtonGroup.add(mNewDatasetFileRB);

		mSavePredictionsToDataFileORActiveDatasetButtonGroup.add(mSavePredictionsAndTransformedDataToNewDatafileRB);
		mSavePredictionsToDataFileORActiveDatasetButtonGroup.add(mSavePredictionsToActiveDatasetRB);

		mExportModelSystemCheckBox = DialogUtil.createCheckBox(mParent,
				"IDS_TCM_FORCASTING_SAVETAB_EXPORT_MODEL_SYSTEM_CHECKBOX", new ActionListener() {
					public void actionPerformed(ActionEvent ae) {
						updateEnableStates();
					}
				});

		mExportmodelSystemFileLabel = DialogUtil.createLabel(mParent,
				"IDS_TCM_FORCASTING_SAVETAB_EXPORT_MODEL_SYSTEM_FILE_LABEL");

		mExportmodelSystemFileTextField = new JTextField();
		mExportmodelSystemFileLabel.setLabelFor(mExportmodelSystemFileTextField);

		// Passes false, so the chosen model path is kept exactly as returned.
		mExportmodelSystemFileBrowseButton = DialogUtil.createButton(mTCMForcastingDlgParent,
				"IDS_TCM_FORCASTING_SAVETAB_EXPORT_MODEL_SYSTEM_FILE_BROWSE_LABEL", new ActionListener() {
					@Override
					public void actionPerformed(ActionEvent ae) {
						String exportMmodelSystemFileSelected = showSaveDialog(
								getResString("IDS_TCM_FORCASTING_SAVETAB_SAVEAS_MODEL_DIALOG_TITLE"), //$NON-NLS-1$
								getResString("IDS_TCM_FORCASTING_SAVETAB_SAVEAS_MODEL_FILE_FILTER"), //$NON-NLS-1$
								getResString("IDS_TCM_FORCASTING_SAVETAB_SAVEAS_MODEL_FILE_FILTER_EXTN"), //$NON-NLS-1$
								false);
						// An empty result means the dialog was cancelled
						if (exportMmodelSystemFileSelected != null && exportMmodelSystemFileSelected.length() > 0) {
							mExportmodelSystemFileTextField.setText(exportMmodelSystemFileSelected);
						}
					}
				});
	}

	/**
	 * Opens a save-mode RemoteFileChooser starting in the stored data-files directory, offering
	 * only the given filter. After approval the stored directory is updated, so the next chooser
	 * opens where this one ended. Any other outcome returns an empty string, which the browse
	 * listeners treat as cancelled.
	 */
	public String showSaveDialog(String pTitle, String pFilterDescription, String pFilterExtn, boolean pAppendExtn) {
		RemoteFileChooser remoteFileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile,
				RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil.getDataFilesDirectoryPath(), true);
		remoteFileChooser.setDialogTitle(pTitle);// title
		remoteFileChooser.setFileFilter(new RefFileFilter(pFilterDescription, pFilterExtn));
		remoteFileChooser.setAcceptAllFileFilterUsed(false);
		int option = remoteFileChooser.showSaveDialog(this);
		// If the user chose a file, remember its directory and return its path
		if (option == JFileChooser.APPROVE_OPTION) {
			String fileName = remoteFileChooser.getSelectedFilePath();
			FileLocationsUtil.setDataFilesDirectoryPath(remoteFileChooser.getCurrentDirectory().getAbsolutePath());
			// With pAppendExtn, the data-file extension resource is appended unless it occurs
			// anywhere in the lowercased path, not only at the end. For example, with extension
			// .x, out becomes out.x, while out.x is left as it is.
			if (pAppendExtn) {
				if (fileName.toLowerCase().indexOf(
						getResString("IDS_TCM_FORCASTING_SAVETAB_SAVEAS_DATA_FILE_FILTER_EXTN")) == -1) { //$NON-NLS-1$
					fileName = fileName
							.concat(getResString("IDS_TCM_FORCASTING_SAVETAB_SAVEAS_DATA_FILE_FILTER_EXTN")); //$NON-NLS-1$
				}
			}
			return fileName;
		}
		return ""; //$NON-NLS-1$
	}

	/**
	 * Selects the new-data-file radio; setSelected fires no ActionEvent, so callers must call
	 * updateEnableStates afterwards to refresh enablement.
	 */
	private void autoSelectSavePredictionsAndTransformationsButton() {
		mSavePredictionsAndTransformedDataToNewDatafileRB.setSelected(true);
	}

	/**
	 * @return
	 */
	private JPanel getSaveTargetsPanel() {

		// Places each check box, indented 6 pixels, above its label and field row in rows 0 to 7.
		// The targets label and combo then go into a left-aligned flow panel on row 8.
		JPanel jPanel = PanelFactory.getEmptyPanel(getResString("IDS_TCM_FORCASTING_SAVETAB_SAVE_TARGETS_GRPBX"));
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.getGroupBoxInnerMargin();
		Insets insets = mMasterInsets;
		Insets leftTwiceMarinInset = new Insets(insets.top, insets.left + 30, insets.bottom,
				insets.right);

		gridBagConstraints.weightx = 0.00000;
		gridBagConstraints.weighty = 0.00000;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(jPanel, mPredictedValuesCheckBox, gridBagConstraints, 0, 0, 1, 1, anchor,
				mLeftSpaceInset);
		JPanel jPanel3 = getLabelTexFieldPanel(new JLabel[] { mPredictedValuesRootNameLabel },
				new JTextField[] { mPredictedValuesRootNameTextField });
		gridBagConstraints.weightx = 1.000000;
		gridBagConstraints.weighty = 0.00000;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(jPanel, jPanel3, gridBagConstraints, 0, 1, 1, 1, anchor, insets);

		gridBagConstraints.weightx = 0.00000;
		gridBagConstraints.weighty = 0.00000;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(jPanel, mUpperLowerConfLimitsCheckBox, gridBagConstraints, 0, 2, 1, 1, anchor,
				mLeftSpaceInset);
		JPanel jPanel3_1 = getLabelTexFieldPanel(new JLabel[] { mLowerRootNameLabel, mUpperRootNameLabel },
				new JTextField[] { mLowerRootNameTextField, mUpperRootNameTextField });
		gridBagConstraints.weightx = 0.00000;
		gridBagConstraints.weighty = 1.00000;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(jPanel, jPanel3_1, gridBagConstraints, 0, 3, 1, 1, anchor, insets);

		gridBagConstraints.weightx = 0.00000;
		gridBagConstraints.weighty = 0.00000;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(jPanel, mNoiseResidualsCheckBox, gridBagConstraints, 0, 4, 1, 1, anchor,
				mLeftSpaceInset);
		JPanel jPanel3_NoiseResidual = getLabelTexFieldPanel(new JLabel[] { mNoiseResidualsRootNameLabel },
				new JTextField[] { mNoiseResidualsRootNameTextField });
		gridBagConstraints.weightx = 0.00000;
		gridBagConstraints.weighty = 1.00000;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(jPanel, jPanel3_NoiseResidual, gridBagConstraints, 0, 5, 1, 1, anchor, insets);

		gridBagConstraints.weightx = 0.00000;
		gridBagConstraints.weighty = 0.00000;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(jPanel, mIndicateCasesContainingForcastsCheckBox, gridBagConstraints, 0, 6, 1, 1,
				anchor, mLeftSpaceInset);
		JPanel jPanel3_IndicateCasesCheckBoxPanel = getLabelTexFieldPanel(
				new JLabel[] { mIndicateCasesFieldNameLabel }, new JTextField[] { mIndicateCasesFieldNameTextField });
		gridBagConstraints.weightx = 0.00000;
		gridBagConstraints.weighty = 1.00000;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(jPanel, jPanel3_IndicateCasesCheckBoxPanel, gridBagConstraints, 0, 7, 1, 1, anchor,
				insets);

		JPanel jPanelTargetTosave = new JPanel(new FlowLayout(FlowLayout.LEFT));
		jPanelTargetTosave.add(mTargetsToSaveLabel);
		jPanelTargetTosave.add(mTargetsToSaveComboBox);
		gridBagConstraints.weightx = 0.00000;
		gridBagConstraints.weighty = 0.00000;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(jPanel, jPanelTargetTosave, gridBagConstraints, 0, 8, 2, 1, anchor, mLeftSpaceInset);
		return jPanel;
	}

	/**
	 * @param labelsArray
	 * @param textFieldsArray
	 * @return
	 */
	private JPanel getLabelTexFieldPanel(JLabel[] labelsArray, JTextField[] textFieldsArray) {
		// Lays the label and field pairs in one row: label i goes to column 2i and its field to
		// column 2i+1, so the lower/upper pair fills columns 0 to 3. Only the first label gets the
		// extra 30-pixel indent, and textFieldsArray must be at least as long as labelsArray. The
		// fields take the horizontal slack with weight 1.
		JPanel jPanel = PanelFactory.getEmptyPanel("");
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.getGroupBoxInnerMargin();
		Insets insets = mMasterInsets;
		// Indented insets for the first label
		Insets leftTwiceMarinInset = new Insets(insets.top, insets.left + 30, insets.bottom,
				insets.right);
		for (int labelIndex = 0; labelIndex < labelsArray.length; labelIndex++) {
			JLabel jLabel = labelsArray[labelIndex];
			gridBagConstraints.weightx = 0.00000;
			gridBagConstraints.weighty = 0.00000;
			gridBagConstraints.fill = GridBagConstraints.NONE;
			Insets leftInsets = insets;
			if (labelIndex == 0) {
				leftInsets = leftTwiceMarinInset;
			}
			DialogUtil.addUsingGBL(jPanel, jLabel, gridBagConstraints, labelIndex * 2, 0, 1, 1, anchor, leftInsets);
			gridBagConstraints.weightx = 1.000000;
			gridBagConstraints.weighty = 0;
			gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
			DialogUtil.addUsingGBL(jPanel, textFieldsArray[labelIndex], gridBagConstraints, labelIndex * 2 + 1, 0, 1,
					1, anchor, insets);
		}
		return jPanel;
	}

	/**
	 * @return
	 */
	private JPanel getDestinationObservationsPanel() {
		// The outer radios sit at a 6-pixel indent. The inner radios, the file browse row and the
		// dataset-name row sit 30 pixels further in, showing they belong under the new-data-file
		// choice. The active-dataset radio comes last, in row 5.
		JPanel jPanel = PanelFactory.getEmptyPanel(getResString("IDS_TCM_FORCASTING_SAVETAB_DESTINATION_OPTIONS_GRPBX"));
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.getGroupBoxInnerMargin();
		Insets insets = mMasterInsets;
		Insets insetsLeft2xInner = new Insets(insets.top, insets.left + 30, insets.bottom,
				insets.right);
		Insets insetsLeft3xInner = new Insets(insetsLeft2xInner.top, insetsLeft2xInner.left + 30,
				insetsLeft2xInner.bottom, insetsLeft2xInner.right);
		gridBagConstraints.weightx = 0.00000;
		gridBagConstraints.weighty = 0.00000;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(jPanel, mSavePredictionsAndTransformedDataToNewDatafileRB, gridBagConstraints, 0, 0, 1,
				1, anchor, mLeftSpaceInset);

		gridBagConstraints.weightx = 0.000000;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(jPanel, mSPSSDataFileRB, gridBagConstraints, 0, 1, 1, 1, anchor, insetsLeft2xInner);

		JPanel jPanel2 = getSpssFileBrowsePanel();
		gridBagConstraints.weightx = 1;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(jPanel, jPanel2, gridBagConstraints, 0, 2, 1, 1, anchor, insetsLeft2xInner);

		gridBagConstraints.weightx = 0.000000;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(jPanel, mNewDatasetFileRB, gridBagConstraints, 0, 3, 1, 1, anchor, insetsLeft2xInner);

		JPanel jPanel3 = getLabelTexFieldPanel(new JLabel[] { mNewDatasetNameLabel }, new JTextField[] { mNewDatasetNameTextField });
		gridBagConstraints.weightx = 0.000000;
		gridBagConstraints.weighty = 1;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(jPanel, jPanel3, gridBagConstraints, 0, 4, 1, 1, anchor, insetsLeft2xInner);

		gridBagConstraints.weightx = 0.000000;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(jPanel, mSavePredictionsToActiveDatasetRB, gridBagConstraints, 0, 5, 1, 1, anchor,
				mLeftSpaceInset);
		return jPanel;
	}

	/**
	 * @return
	 */
	private JPanel getSpssFileBrowsePanel() {
		// One row: the label, indented 30 pixels, then the stretching path field, then the browse
		// button.
		JPanel jPanel = PanelFactory.getEmptyPanel("");
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.getGroupBoxInnerMargin();
		Insets insets = mMasterInsets;
		Insets insetsLeft2xInner = new Insets(insets.top, insets.left + 30, insets.bottom,
				insets.right);

		gridBagConstraints.weightx = 0.00000;
		gridBagConstraints.weighty = 0.00000;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(jPanel, mSPSSDatafileFileLabel, gridBagConstraints, 0, 0, 1, 1, anchor,
				insetsLeft2xInner);

		gridBagConstraints.weightx = 1.00000;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(jPanel, mSPSSDatafileFileTextField, gridBagConstraints, 1, 0, 1, 1, anchor, insets);

		gridBagConstraints.weightx = 0.00000;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(jPanel, mSPSSDatafileFileBrowseButton, gridBagConstraints, 2, 0, 1, 1, anchor, insets);
		return jPanel;
	}

	/**
	 * @return
	 */
	private JPanel getExpertModelSystemPanel() {
		// The export check box sits on row 0 with its file row beneath it; through
		// updateEnableStates, the box decides whether that row is enabled.
		JPanel jPanel = PanelFactory.getEmptyPanel("");
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.getGroupBoxInnerMargin();
		Insets insets = mMasterInsets;
		Insets insetsLefttInner = new Insets(0, insets.left + 30, insets.bottom, insets.right);

		gridBagConstraints.weightx = 0.00000;
		gridBagConstraints.weighty = 0.00000;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(jPanel, mExportModelSystemCheckBox, gridBagConstraints, 0, 0, 1, 1, anchor,
				mLeftSpaceInset);

		JPanel jPanel2 = getExpertModelSystemFileBrowsePanel();
		gridBagConstraints.weightx = 1;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(jPanel, jPanel2, gridBagConstraints, 0, 1, 1, 1, anchor, insets);
		return jPanel;
	}

	/**
	 * @return
	 */
	private JPanel getExpertModelSystemFileBrowsePanel() {
		// The same label, stretching field and browse button row as the data-file panel, used here
		// for the export path.
		JPanel jPanel = PanelFactory.getEmptyPanel("");
		GridBagConstraints gridBagConstraints = new GridBagConstraints();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		DialogUtil.getGroupBoxInnerMargin();
		Insets insets = mMasterInsets;
		Insets insetsLeft2xInner = new Insets(insets.top, insets.left + 30, insets.bottom,
				insets.right);

		gridBagConstraints.weightx = 0.00000;
		gridBagConstraints.weighty = 0.00000;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(jPanel, mExportmodelSystemFileLabel, gridBagConstraints, 0, 0, 1, 1, anchor,
				insetsLeft2xInner);

		gridBagConstraints.weightx = 1;
		gridBagConstraints.weighty = 0;
		gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(jPanel, mExportmodelSystemFileTextField, gridBagConstraints, 1, 0, 1, 1, anchor,
				insets);

		gridBagConstraints.weightx = 0.00000;
		gridBagConstraints.weighty = 0.00000;
		gridBagConstraints.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(jPanel, mExportmodelSystemFileBrowseButton, gridBagConstraints, 2, 0, 1, 1, anchor,
				insets);
		return jPanel;
	}

	/**
	 * Collects only the JButton children of the parent's command-button panel, in panel order, and
	 * hands them to setComponentOrder; the tab's own controls are listed separately by
	 * getComponentOrder.
	 */
	@SuppressWarnings("unchecked")
	private Vector<Object> setFocusTraversalPolicy() {
		Vector focusTraversalPolicyVector = new Vector();
		JPanel cmdButtonPanel = mParent.getCmdButtonPanel();
		for (int componentIndex = 0; componentIndex < cmdButtonPanel.getComponentCount(); componentIndex++) {
			Component component = cmdButtonPanel.getComponent(componentIndex);
			if (component instanceof JButton) {
				focusTraversalPolicyVector.add(component);
			}

		}
		setComponentOrder(focusTraversalPolicyVector);
		return focusTraversalPolicyVector;
	}

	/**
	 * Two-column table on DateTimeTableModel: the first column is 50 pixels wide and the second
	 * 150, with the last column absorbing resizes.
	 */
	class DateTimeTable extends JTable {
		DateTimeTableModel mDateTimeTableModel;

		DateTextField mDateTextField;

		DateTimeTable() {
			mDateTimeTableModel = new DateTimeTableModel();
			setModel(mDateTimeTableModel);
			setAutoResizeMode(AUTO_RESIZE_LAST_COLUMN);
			getColumnModel().getColumn(0).setPreferredWidth(50);
			getColumnModel().getColumn(1).setPreferredWidth(150);
		}
	}

	/**
	 * Cell editor backed by a DateTextField. It copies a cell value into the field only for
	 * columns after the first and only when the value is non-null; otherwise the field keeps its
	 * earlier text. The edited value is the field's text.
	 */
	class DateTextFieldEditor extends DefaultCellEditor implements TableCellEditor {

		private DateTextField mField;

		DateTextFieldEditor(DateTextField mField) {
			super(mField);
			this.mField = mField;
		}

		public Component getTableCellEditorComponent(JTable table, Object value, boolean isSelected, int row, int column) {
			if (column > 0 && value != null) {
				mField.setText(value.toString());
			}
			return mField;
		}

		public Object getCellEditorValue() {
			return mField.getText();
		}
	}

	/**
	 * Fixed 2-by-2 model: row 0 is read-only and row 1 is editable. Column 0 shows the start and
	 * end labels for rows 0 and 1, and every other cell reports an empty string.
	 */
	class DateTimeTableModel extends DefaultTableModel {
		public int getColumnCount() {
			return 2;
		}

		public int getRowCount() {
			return 2;
		}

		public boolean isCellEditable(int row, int col) {
			return (row == 0) ? false : true;
		}

		public String getColumnName(int col) {
			return col == 0 ? "" : getResString("IDS_TCM_FORCASTING_MODELTAB_DATE_AND_TIME_LABEL");
		}

		public Object getValueAt(int row, int col) {
			String rowName = "";
			switch (col) {
			case 0:
				if (row == 0) {
					rowName = getResString("IDS_TCM_FORCASTING_MODELTAB_START_LABEL");
				} else {
					rowName = getResString("IDS_TCM_FORCASTING_MODELTAB_END_LABEL");
				}
				break;
			}
			return rowName;
		}
	}

}
