package com.qualara.java_client.ui.dialogs.missing_values.missingvalue_analysis;

import com.qualara.java_client.core.common.CommandLine;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.data.DatasetNameValidator;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.util.TraceSettings;

import java.awt.Component;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.border.Border;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Subdialog for the regression options: estimation adjustment, optional predictor limit and
 * optional saving of data to a new dataset or a file. It listens to its own text fields and
 * toggles so that dependent controls and the Continue button follow every change.
 */
public class MissingValueAnalysisRegression extends BaseSubDialog implements DocumentListener, FocusListener,
		ItemListener {

	//~ Static fields/initializers -------------------------------------------------------------------------------------

	static final String MVAR_RESIDUAL_RADIO_KEY = "IDS_MVAR_RESIDUALS_RADIO";
	static final String MVAR_NORMAL_VARIATE_KEY = "IDS_MVAR_NORMAL_VARIATES_RADIO";
	static final String MVAR_STUDENT_VAR_KEY = "IDS_MVAR_STUDENTS_VARIATES_RADIO";
	static final String MVAR_DEGREE_FREEDOM_KEY = "IDS_MVAR_DEGREE_FREEDOM_RADIO";
	static final String MVAR_NONE_RADIO_KEY = "IDS_MVAR_NONE_RADIO";
	static final String MVAR_MAX_PREDICTORS_CHECK_KEY = "IDS_MVAR_MAX_PREDICTORS_CHECK";
	/**
	 * Unlike the other keys this one and the two name keys below carry no IDS_ prefix; they are
	 * passed to TextFieldAction as keys, not looked up with getResString in this class.
	 */
	static final String MVAR_MAX_PREDICTORS_TEXT_KEY = "MVAR_MAX_PREDICTORS_TEXT_KEY";
	static final String MVAR_SAVE_DATA_KEY = "IDS_MVAR_SAVE_DATA_CHECK";
	static final String MVAR_CREATE_DATASET_KEY = "IDS_MVAR_CREATE_DATASET_RADIO";
	static final String MVAR_WRITE_DATAFILE_KEY = "IDS_MVAR_WRITE_FILE_RADIO";
	static final String MVAR_DATASET_NAME_KEY = "MVAR_DATASET_NAME_KEY";
	static final String MVAR_FILE_NAME_KEY = "MVAR_FILE_NAME_KEY";

	//~ Instance fields ------------------------------------------------------------------------------------------------

	// Controls in the "Estimation Adjustment" panel
	private JRadioButton mResidualRadio;
	private JRadioButton mNormalVariantRadio;
	private JRadioButton mStudentRadio;
	private JRadioButton mNoneRadio;
	private JLabel mDegreeFreedomLabel;
	private IntTextField mDegreeFreedomText;
	private JCheckBox mMaxPredictorsCheck;
	private IntTextField mMaxPredictorsText;

	// Controls in the "Save Data" panel
	private JCheckBox mSaveDataCheck;
	private JRadioButton mCreateDatasetRadio;
	private JLabel mDatasetNameLabel;
	private StringTextField mDatasetNameText;
	private JRadioButton mWriteDataFileRadio;
	private JButton mFileButton;
	private FileTextField mFileTextField;

	//~ Constructors ---------------------------------------------------------------------------------------------------

	public MissingValueAnalysisRegression(BaseProcedureDialog parentDialog) {
		super(parentDialog, parentDialog.getResString("IDS_MVAR_REGRESSION_TITLE"), true);
	}

	//~ Methods --------------------------------------------------------------------------------------------------------

	public String getDialogHelpID() {
		return "idh_miss_regr";
	}

	/**
	 * Resetting the file field's text to itself on every paint and validating afterwards keeps the
	 * field's display current with its content; removing it changes how the path is rendered after
	 * it is set from the file chooser.
	 */
	public void paint(Graphics g) {
		mFileTextField.setText(mFileTextField.getText());
		super.paint(g);
		super.validate();
	}

	// Re-evaluate the Continue button whenever text is inserted into a listened text field.
	public void insertUpdate(DocumentEvent e) {
		enableContinueButton();
	}

	// React to the checkboxes and radio buttons of the dialog:
	// enable the dependent controls according to their state.
	public void itemStateChanged(ItemEvent e) {

		Object source = e.getSource();

		// React to the "Maximum Predictors" checkbox
		if (source.equals(mMaxPredictorsCheck)) {
			boolean _checked = mMaxPredictorsCheck.isSelected();
			mMaxPredictorsText.setEnabled(_checked);
			mMaxPredictorsText.setOpaque(_checked);
			enableContinueButton();

		}
		// React to the "Save Data" checkbox
		else if (source.equals(mSaveDataCheck)) {
			enableSaveDataControls();
		}
		// React to the "Create Dataset" radio button
		else if (source.equals(mCreateDatasetRadio)) {
			enableDatasetControls();
		}
		// React to the "Write New Data File" radio button
		else if (source.equals(mWriteDataFileRadio)) {
			enableDatasetControls();
		}
		// React to the Estimation Adjustment radio buttons
		else {
			enableEstAdjustmentPanelControls();
		}
	}

	// Re-evaluate the Continue button whenever text is removed from a listened text field.
	public void removeUpdate(DocumentEvent e) {
		enableContinueButton();
	}

	// Re-evaluate the Continue button whenever a listened text field changes.
	public void changedUpdate(DocumentEvent e) {
		enableContinueButton();
	}

	// Validate the Number of Degrees of Freedom value before continuing this Subdialog
	public boolean continuePressed() {
		// Only the Student variate option is range-checked here, so a degrees value is ignored for
		// every other adjustment.
		boolean dismiss = true;
		int degreeFreedom = 0;

		if (mStudentRadio.isSelected()) {
			// Continue is disabled while this field is empty, so the text is expected to be
			// non-empty here; IntTextField(2, 200, true) limits typed input, yet the bounds are
			// checked again because a value such as 1 can still be typed.
			degreeFreedom = Integer.parseInt(mDegreeFreedomText.getText());
			if (degreeFreedom < 2 || degreeFreedom > 200) {
				SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_MVA_OUTOFRANGE_WARNING"),
						VersionInfo.getAppVersionString());
				mDegreeFreedomText.requestFocus();
				mDegreeFreedomText.selectAll();
				return false;
			}
		}

		// validate dataset name for new dataset with "save data" checkbox enabled
		if ((mSaveDataCheck.isSelected() == true) && mCreateDatasetRadio.isSelected() == true) {
			int retc = DatasetNameValidator.validateDatasetName(mDatasetNameText.getText(), this);
			// Any result other than 1 keeps the dialog open with the bad name selected for
			// retyping.
			if (retc != 1) {
				mDatasetNameText.requestFocus();
				mDatasetNameText.selectAll();
				dismiss = false;
			}

		} else {
			dismiss = super.continuePressed();
		}
		return dismiss;
	}

	// Implement FocusListener interface method, select all the text when the user gives focus to a textfield.
	public void focusGained(FocusEvent e) {
		JTextField[] textfields = { mDegreeFreedomText, mMaxPredictorsText, mDatasetNameText };
		for (int i = 0; i < textfields.length; i++) {
			if (e.getSource().equals(textfields[i])) {
				textfields[i].selectAll();
				break;
			}
		}
	}

	// Implement FocusListener interface method. Do nothing when focus is lost.
	public void focusLost(FocusEvent e) {
	}

	/**
	 * Loads the current state of the dialog model into its UI
	 */
	protected void loadState(DialogDataModel model) {
		// The base class restores control states from the model first; the enable methods below
		// then derive the enabled state from those restored selections.
		super.loadState(model);

		// update remainder of UI
		enableEstAdjustmentPanelControls();
		enableDatasetControls();
		enableSaveDataControls();

		// Mirrors the Maximum Predictors branch of itemStateChanged, since restoring the checkbox
		// state may not fire the listener.
		boolean _checked = mMaxPredictorsCheck.isSelected();
		mMaxPredictorsText.setEnabled(_checked);
		mMaxPredictorsText.setOpaque(_checked);
	}

	// INITIALIZATION METHODS
	protected void init() {
		super.init();

		JPanel subDialogViewPanel = getViewPanel();
		// Controls must exist before setDefaults and the enable methods touch them, and all of
		// these must run before the panels are built.
		initVars();
		setDefaults();
		enableEstAdjustmentPanelControls();
		enableSaveDataControls();
		enableContinueButton();

		GridBagConstraints gbc = new GridBagConstraints();
		int componentSpacing = DialogUtil.getComponentGroupGap();
		int inset = DialogUtil.getGroupBoxInnerMargin();

		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets groupInsets = new Insets(0, 0, componentSpacing, 0);

		// Add the "Estimation Adjustment" panel
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(subDialogViewPanel, setupEstAdjustmentPanel(), gbc,
				0, 0, 2, 1, anchor, groupInsets);
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;

		// Add the "Maximum Predictors" checkbox
		groupInsets.left = inset;
		DialogUtil.addUsingGBL(subDialogViewPanel, mMaxPredictorsCheck, gbc, 0, 1,
				1, 1, anchor, groupInsets);

		// Add the "Maximum Predictors" text field
		gbc.weightx = 1.0;
		groupInsets.left = componentSpacing;
		DialogUtil.addUsingGBL(subDialogViewPanel, mMaxPredictorsText, gbc, 1, 1,
				1, 1, anchor, groupInsets);

		// The save data panel sits at the same indent as the Maximum Predictors checkbox.
		groupInsets.left = inset;

		// The order of this array is fixed: createSaveDataPanel places controls by index.
		JComponent[] components = { mSaveDataCheck, mCreateDatasetRadio,
				mWriteDataFileRadio, mDatasetNameLabel, mDatasetNameText,
				mFileButton, mFileTextField };

		JPanel saveDataPanel = MissingValueAnalysisUtil.createSaveDataPanel(components);

		// Add the "Save Data" panel
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(subDialogViewPanel, saveDataPanel, gbc, 0, 2, 2, 1,
				anchor, groupInsets);

		setTabTraversalOrder();
		pack();
	}

	private JPanel setupEstAdjustmentPanel() {
		JPanel estAdjusPanel = new JPanel(new GridBagLayout());
		Border estAdjusBorder = new TitledBorder(
				getResString("IDS_MVAR_ESTIMATION_ADJ_PANEL"));
		estAdjusPanel.setBorder(estAdjusBorder);

		GridBagConstraints gbc = new GridBagConstraints();
		Insets dialogInsets = DialogUtil.getStandardControlInsets();
		int componentSpacing = DialogUtil.getComponentGroupGap();
		int inset = DialogUtil.getGroupBoxInnerMargin();

		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets groupInsets = new Insets(0, inset, dialogInsets.bottom, 0);

		// Add all the radio buttons in the panel
		gbc.weightx = 1.0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(estAdjusPanel, mResidualRadio, gbc, 0, 0, 2, 1,
				anchor, groupInsets);
		DialogUtil.addUsingGBL(estAdjusPanel, mNormalVariantRadio, gbc, 0, 1, 2, 1,
				anchor, groupInsets);
		DialogUtil.addUsingGBL(estAdjusPanel, mStudentRadio, gbc, 0, 2, 2, 1,
				anchor, groupInsets);
		gbc.weighty = 1.0;
		// Row 4 leaves row 3 free so the degrees of freedom label and field sit directly under the
		// Student radio button.
		DialogUtil.addUsingGBL(estAdjusPanel, mNoneRadio, gbc, 0, 4, 2, 1, anchor,
				groupInsets);

		// Add the degree of freedom label and text field
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		// Three gaps of indent marks the degrees field as belonging to the Student option.
		groupInsets.left = 3 * componentSpacing;
		DialogUtil.addUsingGBL(estAdjusPanel, mDegreeFreedomLabel, gbc, 0, 3, 1, 1,
				anchor, groupInsets);
		gbc.weightx = 1.0;
		groupInsets.left = componentSpacing;
		DialogUtil.addUsingGBL(estAdjusPanel, mDegreeFreedomText, gbc, 1, 3, 1, 1,
				GridBagConstraints.FIRST_LINE_START, groupInsets);

		return estAdjusPanel;
	}

	private void initVars() {
		// Create the radio buttons
		ToggleButtonAction residualAction = new ToggleButtonAction(this, MVAR_RESIDUAL_RADIO_KEY);
		mResidualRadio = new JRadioButton(residualAction);

		ToggleButtonAction normalVariateAction = new ToggleButtonAction(this, MVAR_NORMAL_VARIATE_KEY);
		mNormalVariantRadio = new JRadioButton(normalVariateAction);

		ToggleButtonAction studentAction = new ToggleButtonAction(this, MVAR_STUDENT_VAR_KEY);
		mStudentRadio = new JRadioButton(studentAction);

		ToggleButtonAction noneAction = new ToggleButtonAction(this, MVAR_NONE_RADIO_KEY);
		mNoneRadio = new JRadioButton(noneAction);

		ToggleButtonAction maxPredictorsAction = new ToggleButtonAction(this, 
				MVAR_MAX_PREDICTORS_CHECK_KEY);
		mMaxPredictorsCheck = new JCheckBox(maxPredictorsAction);

		// Create and enable listening to the degree of freedom field
		mDegreeFreedomText = new IntTextField(2, 200, true);
		TextFieldAction dofAction = new TextFieldAction(this,
				MVAR_DEGREE_FREEDOM_KEY);
		mDegreeFreedomText.setAction(dofAction);
		mDegreeFreedomText.getDocument().addDocumentListener(this);

		// Create and enable listening to the "Maximum Predictors" field
		mMaxPredictorsText = new IntTextField(1, Integer.MAX_VALUE, true);
		TextFieldAction maxPropAction = new TextFieldAction(this,
				MVAR_MAX_PREDICTORS_TEXT_KEY);
		mMaxPredictorsText.setAction(maxPropAction);
		mMaxPredictorsText.getDocument().addDocumentListener(this);

		// Create the label for degree of freedom field
		mDegreeFreedomLabel = DialogUtil.createLabel(mParentDlg,
				"IDS_MVAR_DEGREE_FREEDOM_LABEL");
		mDegreeFreedomLabel.setLabelFor(mDegreeFreedomText);

		// Create the "Save Data" checkbox
		ToggleButtonAction saveDataAction = new ToggleButtonAction(this, MVAR_SAVE_DATA_KEY);
		mSaveDataCheck = new JCheckBox(saveDataAction);

		// Create the "Create Dataset" and "Write New Data File" radio buttons
		ToggleButtonAction createDatasetAction = new ToggleButtonAction(this,
				MVAR_CREATE_DATASET_KEY);
		mCreateDatasetRadio = new JRadioButton(createDatasetAction);
		ToggleButtonAction writeDataFileAction = new ToggleButtonAction(this,
				MVAR_WRITE_DATAFILE_KEY);
		mWriteDataFileRadio = new JRadioButton(writeDataFileAction);

		// Create the "Dataset Name" label and text field
		mDatasetNameText = new StringTextField();
		TextFieldAction datasetNameAction = new TextFieldAction(this,
				MVAR_DATASET_NAME_KEY);
		mDatasetNameText.setAction(datasetNameAction);
		mDatasetNameText.getDocument().addDocumentListener(this);
		mDatasetNameLabel = DialogUtil.createLabel(mParentDlg,
				"IDS_MVAR_DATASET_NAME_LABEL");
		mDatasetNameLabel.setLabelFor(mDatasetNameText);

		// Create the Browse button and File Name text field
		ToggleButtonAction browseFileButtonAction = 
				new ToggleButtonAction(this, "IDS_MVAR_FILE_BUTTON") {
					public void actionPerformed(ActionEvent e) {
						boolean remoteConnection = DataServerProxy.getDataProxy().isRemoteConnection();
						RemoteFileChooser fileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile,
								RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil.getDataFilesDirectoryPath(),
								remoteConnection);

						fileChooser.setDialogTitle(MissingValueAnalysisRegression.this.getResString("IDS_MVA_SAVE_FILE_TITLE"));

						RefFileFilter fileFilter = new RefFileFilter(
								MissingValueAnalysisRegression.this.getResString("IDS_MVA_FILE_FILTER"),
								MissingValueAnalysisRegression.this.getResString("IDS_MVA_FILE_EXTENSION"));
						fileChooser.setFileFilter(fileFilter);
						fileChooser.setAcceptAllFileFilterUsed(false);

						int action_rc = fileChooser.showSaveDialog(MissingValueAnalysisRegression.this);

						// User did not cancel - file presumed good
						if (action_rc == RemoteFileChooser.APPROVE_OPTION) {
							FileLocationsUtil.setDataFilesDirectoryPath(fileChooser.getCurrentDirectory().getAbsolutePath());
							String selectedFilePath = fileChooser.getSelectedFilePath();

							// The save extension is appended only when missing, so "out" becomes
							// "out" plus the extension while a name that already ends in it is
							// left alone.
							if (!selectedFilePath.endsWith(MissingValueAnalysisRegression.this.getResString("IDS_MVA_SAVE_FILE_EXTENSION"))) {
								selectedFilePath += MissingValueAnalysisRegression.this.getResString("IDS_MVA_SAVE_FILE_EXTENSION");
							}

							mFileTextField.setText(selectedFilePath);
						} else {
							TraceSettings.trace1("No Selection", TraceSettings.TRACE_GENERAL);
						}

						enableContinueButton();
					}
				};
				mFileButton = new JButton(browseFileButtonAction);

				mFileTextField = new FileTextField();
				mFileTextField.setAction(new TextFieldAction(this, MVAR_FILE_NAME_KEY));
				mFileTextField.setBorder(BorderFactory.createEmptyBorder());

				mDegreeFreedomText.addFocusListener(this);
				mMaxPredictorsText.addFocusListener(this);
				mDatasetNameText.addFocusListener(this);
				mDatasetNameText.setColumns(20);
				mFileTextField.setColumns(20);
				mDegreeFreedomText.setColumns(5);

				mResidualRadio.addItemListener(this);
				mNormalVariantRadio.addItemListener(this);
				mStudentRadio.addItemListener(this);
				mNoneRadio.addItemListener(this);
				mMaxPredictorsCheck.addItemListener(this);
				mSaveDataCheck.addItemListener(this);
				mCreateDatasetRadio.addItemListener(this);
				mWriteDataFileRadio.addItemListener(this);
	}

	private void setDefaults() {
		mResidualRadio.setSelected(true);
		mMaxPredictorsCheck.setSelected(false);
		// Default of 5 lies inside the accepted 2 to 200 range, so selecting Student variates
		// never starts with an invalid value.
		mDegreeFreedomText.setText("5");
		boolean _checked = mMaxPredictorsCheck.isSelected();
		mMaxPredictorsText.setEnabled(_checked);
		mMaxPredictorsText.setOpaque(_checked);
		mCreateDatasetRadio.setSelected(true);
		// The file path is only ever filled from the Browse button, so the field is never
		// editable.
		mFileTextField.setEnabled(false);
		mFileTextField.setOpaque(false);
		mFileTextField.setEditable(false);

		// disable the Save Data checkbox when saving is not enabled
		if (!RemoteFileChooser.enableSaveInModeler()) {
			mSaveDataCheck.setEnabled(false);
		}

		// In this calling mode writing a file is preselected instead of creating a dataset;
		// enableSaveDataControls also disables the dataset option.
		if (CommandLine.isClementineCaller() && RemoteFileChooser.getFileBrowseCallback() != null) {
			mWriteDataFileRadio.setSelected(true);
		}
	}

	// Set the tab traversal order of the controls in the dialog.
	private void setTabTraversalOrder() {
		Vector components = new Vector();

		/* Create the button groups for the radio buttons and put them in the Vector */
		// "Estimation Adjustment" should be put in front (top to bottom) of "Save Data File"
		SpssButtonGroup estAdjusBtnGrp = new SpssButtonGroup();
		estAdjusBtnGrp.add(mResidualRadio);
		estAdjusBtnGrp.add(mNormalVariantRadio);
		estAdjusBtnGrp.add(mStudentRadio);
		estAdjusBtnGrp.add(mNoneRadio);

		SpssButtonGroup saveDataBtnGrp = new SpssButtonGroup();
		saveDataBtnGrp.add(mCreateDatasetRadio);
		saveDataBtnGrp.add(mWriteDataFileRadio);

		components.add(estAdjusBtnGrp);
		components.add(mDegreeFreedomText);
		components.add(mMaxPredictorsCheck);
		components.add(mMaxPredictorsText);
		components.add(mSaveDataCheck);
		components.add(saveDataBtnGrp);
		components.add(mDatasetNameText);
		// The read-only file text field is left out so tab skips it.
		components.add(mFileButton);

		Component[] buttonPanelComponents = mCmdButtonPanel.getComponents();
		for (int i = 0; i < buttonPanelComponents.length; i++) {
			components.add(buttonPanelComponents[i]);
		}

		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(components, false));
	}

	// Enables/disables controls related to the Save Data checkbox
	private void enableSaveDataControls() {
		boolean dataCheckBoxChecked = mSaveDataCheck.isSelected();
		mCreateDatasetRadio.setEnabled(dataCheckBoxChecked);

		// Runs after the dataset radio is enabled from the checkbox so that this mode's disabling
		// always wins.
		if (CommandLine.isClementineCaller() && RemoteFileChooser.getFileBrowseCallback() != null) {
			mCreateDatasetRadio.setEnabled(false);
			mWriteDataFileRadio.setSelected(true);
		}

		mWriteDataFileRadio.setEnabled(dataCheckBoxChecked);
		enableDatasetControls();
		enableContinueButton();
	}

	// Enables/disables controls related to the Create Dataset and Write New Data File
	private void enableDatasetControls() {
		boolean datasetSelected = mCreateDatasetRadio.isSelected();
		boolean dataCheckBoxChecked = mSaveDataCheck.isSelected();

		mDatasetNameText.setEnabled(dataCheckBoxChecked && datasetSelected);
		mDatasetNameText.setOpaque(dataCheckBoxChecked && datasetSelected);
		mDatasetNameLabel.setEnabled(dataCheckBoxChecked && datasetSelected);
		mFileButton.setEnabled(dataCheckBoxChecked && (!datasetSelected));
		mFileTextField.setEnabled(mWriteDataFileRadio.isSelected() && dataCheckBoxChecked);
	}

	// Validates and enables the Continue button
	private void enableContinueButton() {
		boolean enable = true;

		// Case 1: Student variate is selected
		if (mStudentRadio.isSelected()) {
			enable = mDegreeFreedomText.getDocument().getLength() != 0;
		}

		// Case 2: max predictors is specified
		if (enable && mMaxPredictorsCheck.isSelected()) {
			enable = mMaxPredictorsText.getDocument().getLength() != 0;
		}

		// Case 3: save data is specified
		if (enable && mSaveDataCheck.isSelected()) {
			if (mCreateDatasetRadio.isSelected()) {
				if (mDatasetNameText.getDocument().getLength() == 0) {
					enable = false;
				}
			} else {
				// The file field is checked with getText rather than its document length, unlike
				// the other fields; a null text is treated as acceptable.
				if (mFileTextField.getText() != null
						&& mFileTextField.getText().length() == 0) {
					enable = false;
				}
			}
		}

		enableContinue(enable);
	}

	// Enable/disable the degree of freedom controls depending on the
	// selected estimation adjustment radio button
	private void enableEstAdjustmentPanelControls() {
		// Degrees of freedom controls are active only for the Student variate option.
		boolean status = mStudentRadio.isSelected();

		mDegreeFreedomLabel.setEnabled(status);
		mDegreeFreedomText.setEnabled(status);
		mDegreeFreedomText.setOpaque(status);
		enableContinueButton();
	}
}
