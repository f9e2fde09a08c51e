/*
 * Swing tab of the multiple imputation dialog that collects summary options and an
 * iteration-history destination, and turns them into syntax fragments. initialize creates the
 * controls (registering this tab as their listener), lays them out and applies setDefaults.
 * aboutToShowTab and itemStateChanged then keep the radios, name field, path field and browse
 * button enabled only when iteration history is possible and chosen. The dialog reads
 * getOutputTabSyntax, getDataSetCommand and getPESSyntax from the dialog model and the method tab.
 * getPESSyntax only reflects the most recent getOutputTabSyntax call.
 */
package com.qualara.java_client.ui.dialogs.multiple_imputation.impute_missing_data;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.data.DatasetNameValidator;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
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
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

//
//  DESCRIPTION :
//      Output Tab for MultipleImputation dialog.
//
public class MIOutputTab extends BaseProcedureTab implements ItemListener, ActionListener, DocumentListener {

	/**
	 * Resource key given to the TextFieldAction of the dataset name field.
	 */
	private static String DASET_SET_NAME = "IDS_MI_IMPUTE_MISSING_DATASET_NAME_KEY";
	/**
	 * Resource key given to the TextFieldAction of the data file path field.
	 */
	private static String NEW_FILE_NAME = "IDS_MI_IMPUTE_MISSING_NEW_FILE_NAME_KEY";

	private JCheckBox mImputationModelCheck;

	private JCheckBox mDescriptiveCheck;

	private JCheckBox mCreateIterationHistoryCheck;

	/**
	 * Holds the two destination radios, which are added in initVars.
	 */
	private SpssButtonGroup mExportDistanceRadioGrp;

	private JRadioButton mCreateDatasetRadio;

	private JRadioButton mWriteDataFileRadio;

	private JLabel mDatasetNameLabel;

	/**
	 * Made non-editable in initVars, so in this class its text is set only by actionPerformed
	 * (browse result) or cleared by setDefaults.
	 */
	private FileTextField mNewDataFilePath;

	private StringTextField mDatasetNameValue;

	private JButton mDataFileButton;
	/**
	 * The Constructor
	 */
	public MIOutputTab(BaseTabbedDialog parent) {

		super(parent, true);

		// initialize reads mParent to create controls, so it runs only after the superclass
		// constructor.
		initialize();
	}

	/**
	 * Is called upon any modifications of the text.
	 *
	 * @param arg0 - the DocumentEvent
	 */
	public void insertUpdate(DocumentEvent arg0) {
	}

	/**
	 * Is called when any text is removed.
	 *
	 * @param arg0 - the DocumentEvent
	 */
	public void removeUpdate(DocumentEvent arg0) {
	}

	/**
	 * Is called when any text is changed .
	 *
	 * @param arg0 - the DocumentEvent
	 */
	public void changedUpdate(DocumentEvent arg0) {
	}

	/**
	 * Is called just before the parent is about to be displayed.
	 *
	 * Reset certain controls dependent upon the method tab.
	 */
	protected void aboutToShowTab() {

		// The base tab prepares itself before the dependent enable states are recomputed.
		super.aboutToShowTab();

		// A monotone method rules out iteration history; getOutputTabSyntax and getDataSetCommand
		// test the same condition. Only the enabled state changes, so the checkbox keeps its
		// selection and it comes back when the method changes.
		if (((ImputeMissingDataDlg) mParent).getMethodTab().isMonotoneSelected()) {
			mCreateIterationHistoryCheck.setEnabled(false);
		} 
		else {
			mCreateIterationHistoryCheck.setEnabled(true);
		}

		// The radios are usable only when the checkbox is both enabled and selected. Example:
		// checkbox ticked but monotone chosen gives a disabled checkbox, so this else branch
		// switches off both radios and all four fields.
		if (mCreateIterationHistoryCheck.isEnabled() && mCreateIterationHistoryCheck.isSelected()) {
			mCreateDatasetRadio.setEnabled(true);
			mWriteDataFileRadio.setEnabled(true);
		} 
		else {
			mCreateDatasetRadio.setEnabled(false);
			mWriteDataFileRadio.setEnabled(false);
			mDatasetNameValue.setEnabled(false);
			mDatasetNameLabel.setEnabled(false);
			mNewDataFilePath.setEnabled(false);
			mDataFileButton.setEnabled(false);
		}

		// A disabled radio fails isEnabled, so both blocks below are skipped whenever history is
		// off, and the fields stay disabled.
		if (mCreateDatasetRadio.isEnabled() && mCreateDatasetRadio.isSelected()) {
			mDatasetNameValue.setEnabled(true);
			mDatasetNameLabel.setEnabled(true);
			mNewDataFilePath.setEnabled(false);
			mDataFileButton.setEnabled(false);
		}

		if (mWriteDataFileRadio.isEnabled() && mWriteDataFileRadio.isSelected()) {
			mNewDataFilePath.setEnabled(true);
			mDataFileButton.setEnabled(true);
			mDatasetNameValue.setEnabled(false);
			mDatasetNameLabel.setEnabled(false);
		}
	}

	/**
	 * Convenience methods for ItemListener.
	 *
	 * @param e - ItemEvent.
	 */
	public void itemStateChanged(ItemEvent e) {

		// SELECTED or DESELECTED; only the history checkbox branch looks at it.
		int check = e.getStateChange();

		// Ticking re-enables both radios but restores only the fields of whichever radio is
		// already selected. Unticking disables all six dependent controls. The model and
		// descriptive checkboxes also send events here, but no branch handles them.
		if (e.getSource() == mCreateIterationHistoryCheck) {
			if (check == ItemEvent.SELECTED) {
				mCreateDatasetRadio.setEnabled(true);
				if (mCreateDatasetRadio.isSelected()) {
					mDatasetNameValue.setEnabled(true);
					mDatasetNameLabel.setEnabled(true);
				}
				mWriteDataFileRadio.setEnabled(true);
				if (mWriteDataFileRadio.isSelected()) {
					mNewDataFilePath.setEnabled(true);
					mDataFileButton.setEnabled(true);
				}
			} 
			else {
				mCreateDatasetRadio.setEnabled(false);
				mDatasetNameValue.setEnabled(false);
				mDatasetNameLabel.setEnabled(false);
				mWriteDataFileRadio.setEnabled(false);
				mNewDataFilePath.setEnabled(false);
				mDataFileButton.setEnabled(false);
			}
		}

		// The two radio branches mirror each other: the chosen destination's controls are enabled
		// and the other destination's are disabled.
		if (e.getSource() == mCreateDatasetRadio) {
			mDatasetNameValue.setEnabled(true);
			mDatasetNameLabel.setEnabled(true);
			mNewDataFilePath.setEnabled(false);
			mDataFileButton.setEnabled(false);
		}

		if (e.getSource() == mWriteDataFileRadio) {
			mNewDataFilePath.setEnabled(true);
			mDataFileButton.setEnabled(true);
			mDatasetNameValue.setEnabled(false);
			mDatasetNameLabel.setEnabled(false);
		}
	}

	/**
	 * Convenience method for ActionListener.
	 *
	 * @param  ae - ActionEvent.
	 */
	public void actionPerformed(ActionEvent ae) {
		// The parent shows the save dialog, and its returned path is placed in the read-only path
		// field.
		if (ae.getSource() == mDataFileButton) {
			String path = ((ImputeMissingDataDlg) mParent).showSaveDialog();
			mNewDataFilePath.setText(path);
		}
	}

	/**
	 * Get the help Id for the current help topic.
	 *
	 * @return  The help ID.
	 */
	public String getDialogHelpID() {
		// Help topic identifier for this tab.
		return "IDH_IDD_MI_OUTPUT";
	}

	/**
	 * Reset the tab to its default settings.
	 */
	public void reset() {
		super.reset();
		// Base reset runs first, then this tab's own controls go back to their initial values.
		setDefaults();
	}

	/**
	 * Produce OUTPUT syntax string from info held in the model.
	 *
	 * @model   The Dialog model
	 *
	 * @return  The OUTPUT syntax
	 */
	public String getOutputTabSyntax(DialogDataModel model) {
		StringBuffer buf = new StringBuffer("");
		// Cleared on every call so attribute syntax from an earlier file does not survive when
		// history is off or a dataset is chosen.
		mPerAttributesSyntax="";

		// Missing-value summaries are always NONE; only imputation summaries vary.
		buf.append("\n  /MISSINGSUMMARIES NONE ");
		buf.append("\n  /IMPUTATIONSUMMARIES ");

		// Stays true until a summary keyword is added. Example: neither box ticked gives
		// "/IMPUTATIONSUMMARIES NONE ", both ticked gives "MODELS DESCRIPTIVES ".
		boolean bNone = true;

		// Reads the same key the model checkbox was created with in initVars; a null value is
		// treated as unticked.
		Boolean bValue = model.getBoolean("IDS_MI_IMPUTE_MISSING_OUTOUT_MODEL_CHECK");
		if (bValue != null && bValue.booleanValue() == true) {
			buf.append("MODELS ");
			bNone = false;
		}

		bValue = model.getBoolean("IDS_MI_IMPUTE_MISSING_OUTOUT_DESCRIPTIVE_CHECK");
		if (bValue != null && bValue.booleanValue() == true) {
			buf.append("DESCRIPTIVES ");
			bNone = false;
		}

		if (bNone) {
			buf.append("NONE ");
		}

		//  Variables tab
		//
		buf.append(((ImputeMissingDataDlg) mParent).getVariablesTab().getOutputFileSyntax());

		//  Output tab
		//
		bValue = model.getBoolean("IDS_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK");
		// The model flag alone is not enough; a monotone method suppresses FCSITERATIONS even if
		// the box was ticked earlier.
		if (bValue != null && bValue.booleanValue() == true && !((ImputeMissingDataDlg) mParent).getMethodTab().isMonotoneSelected()) {
			buf.append("FCSITERATIONS=");
			// When the dataset radio key is true, the name is written as typed, unquoted.
			// Otherwise the path is quoted. Example: C:\it's.sav becomes 'C:\it''s.sav'.
			if (model.getBoolean("IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_LABEL")) {
				buf.append(mDatasetNameValue.getText()).append(" ");
			} else {
				// The path is wrapped in single quotes, with any single quote inside it doubled.
				buf.append("'").append(mNewDataFilePath.getText().replace("'", "''")).append("' ");
				
				// Keep the per-attribute syntax of the target file, if any.
				mPerAttributesSyntax="";
				String varLevel=null;
				// The lookup uses the raw path text, not the quoted form.
				PesFile pesFile = PES_Repository.getPesFile(mNewDataFilePath.getText());
	
				if(pesFile!=null) {
					varLevel=pesFile.getPerAttributesSyntax();
					
					if(varLevel != null) {
						// A leading newline separates the attribute syntax from whatever the
						// caller puts before it.
						mPerAttributesSyntax+="\n";
						mPerAttributesSyntax+=varLevel;
					}
				}
			}
		}

		return buf.toString();
	}
	
	/**
	 * Written only by getOutputTabSyntax, so callers must invoke that first to get current
	 * per-attribute syntax.
	 */
	private String mPerAttributesSyntax = "";
	
	public String getPESSyntax() {
		return mPerAttributesSyntax;
	}

	/**
	 * Package-level access to the dataset name field for other classes in this package.
	 */
	StringTextField getDatasetField() {
		return mDatasetNameValue;
	}

	/**
	 * Package-level access to the browse button for other classes in this package.
	 */
	JButton getBrowseButton() {
		return mDataFileButton;
	}

	String getHistoryFilePath() {
		String  newIterPath = "";

		// The browse button's enabled state stands in for "history on and file radio selected".
		// Example: a path is set but the dataset radio is chosen, so "" is returned.
		if (mDataFileButton.isEnabled()) {
			newIterPath = mNewDataFilePath.getText();
		}
		return newIterPath;
	}

	/**
	 * Produce DATASET command string from info held in the model.
	 *
	 * @param model  The Dialog model
	 *
	 * @return  DATASET command string.
	 */
	public String getDataSetCommand(DialogDataModel model) {
		StringBuffer buf = new StringBuffer("");

		// check the model for the iteration history option
		Boolean bValue = model.getBoolean("IDS_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK");
		// Same gate as the FCSITERATIONS output. The dataset radio must also be enabled and
		// selected, giving "\nDATASET DECLARE name." or an empty string.
		if (bValue != null && bValue.booleanValue() == true && !((ImputeMissingDataDlg) mParent).getMethodTab().isMonotoneSelected()) {
			if (mCreateDatasetRadio.isEnabled() && mCreateDatasetRadio.isSelected()) {
				buf.append("\nDATASET DECLARE ").append(mDatasetNameValue.getText()).append(".");
			}
		}
		return buf.toString();
	}

	/**
	 * This method implements the validation code that is to be executed when the
	 * user exits the tab containing the component (as opposed to changes to the
	 * contents of one of the controls).
	 *
	 * @return True if the component validates OK, otherwise false.
	 */
	protected boolean validateTab() {
		// Leaving the tab succeeds only if doValidation accepts the iteration-history settings.
		return doValidation();
	}

	/**
	 * Get Default focus component
	 */
	protected JComponent getDefaultFocusComponent() {
		// The model checkbox is also first in the focus order built by setFocusTraversalPolicy.
		return mImputationModelCheck;
	}

	/**
	 * Private methods
	 */
	private void initialize() {
		// Controls must exist before the panels that place them are built.
		initVars();
		super.initPanel();

		GridBagConstraints gridbagConstraints = new GridBagConstraints();

		// Main Panel
		//
		gridbagConstraints.weightx = 1.0;
		// Row 0 holds the display panel and row 1 the iteration history panel. Neither grows
		// vertically.
		gridbagConstraints.weighty = 0.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int inset = DialogUtil.getGroupBoxInnerMargin();
		Insets compInsets = new Insets(inset, inset, inset, inset);
		gridbagConstraints.fill = GridBagConstraints.BOTH;
		JPanel displayPanel = PanelFactory.getBasicPanel(new JComponent[] {mImputationModelCheck, mDescriptiveCheck},
				PanelFactory.PanelType.yaxis, getResString("IDS_MI_IMPUTE_MISSING_OUTOUT_DISPLAY_PANEL"));
		DialogUtil.addUsingGBL(this, displayPanel, gridbagConstraints, 0, 0, 1, 1, anchor, compInsets);

		gridbagConstraints.weightx = 1.0;
		gridbagConstraints.weighty = 0.0;
		gridbagConstraints.fill = GridBagConstraints.BOTH;
		DialogUtil.addUsingGBL(this, setupIterationHistroyPanel(), gridbagConstraints, 0, 1, 1, 1, anchor, compInsets);

		gridbagConstraints.weightx = 0.0;
		gridbagConstraints.weighty = 1.0;
		gridbagConstraints.fill = GridBagConstraints.BOTH;
		// An empty row 2 panel with weighty 1 takes all spare height, keeping both groups at the
		// top.
		DialogUtil.addUsingGBL(this, new JPanel(), gridbagConstraints, 0, 2, 1, 1, anchor, compInsets);

		// Runs after listeners are attached, so the default selections also pass through
		// itemStateChanged.
		setDefaults();
		setFocusTraversalPolicy();
	}

	private void setFocusTraversalPolicy() {
		Vector<JComponent> focusOrder = new Vector<JComponent>();

		focusOrder.add(mImputationModelCheck);
		focusOrder.add(mDescriptiveCheck);

		focusOrder.add(mCreateIterationHistoryCheck);
		focusOrder.add(mCreateDatasetRadio);
		focusOrder.add(mDatasetNameValue);
		focusOrder.add(mWriteDataFileRadio);
		// The read-only path field and the name label are left out of the focus order.
		focusOrder.add(mDataFileButton);

		// Append the dialog's command buttons.
		JPanel cmdPanel = mParent.getCmdButtonPanel();

		// Only JButton children of the parent's command panel are appended after this tab's
		// controls.
		for(int i = 0; i < cmdPanel.getComponentCount(); i++) {
			Component btnComponent = cmdPanel.getComponent(i);
			if(btnComponent instanceof javax.swing.JButton) {
				focusOrder.add((JComponent) btnComponent);
			}
		}

		setComponentOrder(focusOrder);
	}

	private void setDefaults() {
		mImputationModelCheck.setSelected(true);

		mCreateIterationHistoryCheck.setSelected(false);

		mDescriptiveCheck.setSelected(false);

		// Selecting the radio can fire itemStateChanged, which enables the name field and label,
		// so the disabling lines must come after it. The browse button's state is left to
		// aboutToShowTab.
		mCreateDatasetRadio.setSelected(true);
		mCreateDatasetRadio.setEnabled(false);
		mWriteDataFileRadio.setEnabled(false);
		mDatasetNameValue.setEnabled(false);
		mDatasetNameValue.setText("");
		mDatasetNameLabel.setEnabled(false);
		mNewDataFilePath.setEnabled(false);
		mNewDataFilePath.setText("");
	}

	/**
	 * Initialization of class members
	 */
	private void initVars() {
		//  Imputation model checkbox
		//
		mImputationModelCheck = DialogUtil.createCheckBox(mParent, "IDS_MI_IMPUTE_MISSING_OUTOUT_MODEL_CHECK", null);
		mImputationModelCheck.addItemListener(this);

		//  Descritive checkbox
		//
		mDescriptiveCheck = DialogUtil.createCheckBox(mParent, "IDS_MI_IMPUTE_MISSING_OUTOUT_DESCRIPTIVE_CHECK", null);
		mDescriptiveCheck.addItemListener(this);

		//  Create iteration history checkbox
		//
		mCreateIterationHistoryCheck = DialogUtil.createCheckBox(mParent, "IDS_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK", null);
		mCreateIterationHistoryCheck.addItemListener(this);

		//  New dataset radio
		//
		mCreateDatasetRadio = DialogUtil.createRadioButton(mParent, "IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_LABEL", null);
		mCreateDatasetRadio.addItemListener(this);

		//  Write file radio
		//
		mWriteDataFileRadio = DialogUtil.createRadioButton(mParent, "IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_LABEL", null);
		mWriteDataFileRadio.addItemListener(this);

		//  Button group
		//
		mExportDistanceRadioGrp = new SpssButtonGroup();
		mExportDistanceRadioGrp.add(mCreateDatasetRadio);
		mExportDistanceRadioGrp.add(mWriteDataFileRadio);

		//  Dataset name label
		//
		mDatasetNameLabel = DialogUtil.createLabel(mParent, "IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_NAME_LABEL");

		//  Dataset name field
		//
		mDatasetNameValue = new StringTextField();
		// Sets the preferred width of the dataset name field to 30 columns.
		mDatasetNameValue.setColumns(30);
		mDatasetNameValue.setAction(new TextFieldAction(mParent, DASET_SET_NAME));
		mDatasetNameValue.getDocument().addDocumentListener(this);
		mDatasetNameLabel.setLabelFor(mDatasetNameValue);

		//  Data file path
		//
		mNewDataFilePath = new FileTextField();
		// Non-editable, transparent and borderless, so the path field shows like a label next to
		// the browse button.
		mNewDataFilePath.setEditable(false);
		mNewDataFilePath.setOpaque(false);
		mNewDataFilePath.setBorder(BorderFactory.createEmptyBorder());
		mNewDataFilePath.setAction(new TextFieldAction(mParent, NEW_FILE_NAME));

		//  Data file button
		//
		mDataFileButton = DialogUtil.createButton(mParent, "IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_BUTTON", null);
		// aboutToShowTab recomputes this before the tab is displayed.
		mDataFileButton.setEnabled(true);
		mDataFileButton.addActionListener(this);
	}

	/**
	 * Build up the Iteration History panel from the pieces.
	 */
	private JPanel setupIterationHistroyPanel() {
		JPanel tmpPanel = PanelFactory.getEmptyPanel(getResString("IDS_MI_IMPUTE_MISSING_OUTOUT_HISTORY_PANEL"));

		GridBagConstraints gridbagConstraints = new GridBagConstraints();
		gridbagConstraints.weightx = 1.0;
		gridbagConstraints.weighty = 0.0;
		int inset = DialogUtil.getGroupBoxInnerMargin();
		// One Insets object is reused and overwritten with set() before each component is added.
		Insets compInsets = new Insets(inset - 2, inset, inset, inset);
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gridbagConstraints.fill = GridBagConstraints.NONE;

		// Iteration History check
		gridbagConstraints.weightx = 1.0;
		gridbagConstraints.weighty = 0.0;
		gridbagConstraints.fill = GridBagConstraints.NONE;
		compInsets.set(inset, inset, 0, inset);
		// The checkbox spans all three columns. Radios are indented by inset*3 beneath it.
		DialogUtil.addUsingGBL(tmpPanel, mCreateIterationHistoryCheck, gridbagConstraints, 0, 0, 3, 1, anchor, compInsets);

		// New dataset radio
		gridbagConstraints.weightx = 0.0;
		gridbagConstraints.weighty = 0.0;
		gridbagConstraints.fill = GridBagConstraints.NONE;
		compInsets.set(inset, inset * 3, 0, inset);
		DialogUtil.addUsingGBL(tmpPanel, mCreateDatasetRadio, gridbagConstraints, 0, 1, 3, 1, anchor, compInsets);

		// Dataset name label
		gridbagConstraints.weightx = 0.0;
		gridbagConstraints.weighty = 0.0;
		gridbagConstraints.fill = GridBagConstraints.NONE;
		// The label's negative right inset and the field's negative left inset pull the pair
		// together. Example: inset 5 gives the label left 40, right -15, and the field left -15.
		compInsets.set(inset, inset * 8, 0, - inset * 3);
		DialogUtil.addUsingGBL(tmpPanel, mDatasetNameLabel, gridbagConstraints, 0, 2, 1, 1, anchor, compInsets);

		// Dataset name value field
		gridbagConstraints.weightx = 1.0;
		gridbagConstraints.weighty = 0.0;
		gridbagConstraints.fill = GridBagConstraints.HORIZONTAL;
		compInsets.set(inset, - inset * 3, 0, inset);
		DialogUtil.addUsingGBL(tmpPanel, mDatasetNameValue, gridbagConstraints, 1, 2, 2, 1, anchor, compInsets);

		// Data file radio
		gridbagConstraints.weightx = 0.0;
		gridbagConstraints.weighty = 0.0;
		gridbagConstraints.fill = GridBagConstraints.NONE;
		compInsets.set(inset, inset * 3, 0, inset);
		// Row 3 holds the file radio, browse button and path display in columns 0, 1 and 2.
		DialogUtil.addUsingGBL(tmpPanel, mWriteDataFileRadio, gridbagConstraints, 0, 3, 1, 1, anchor, compInsets);

		// Data File Button
		gridbagConstraints.weightx = 0.0;
		gridbagConstraints.weighty = 1.0;
		gridbagConstraints.fill = GridBagConstraints.NONE;
		compInsets.set(inset, inset, inset, inset);
		DialogUtil.addUsingGBL(tmpPanel, mDataFileButton, gridbagConstraints, 1, 3, 1, 1, anchor, compInsets);

		// Data File display field
		gridbagConstraints.weightx = 0.0;
		gridbagConstraints.weighty = 1.0;
		gridbagConstraints.fill = GridBagConstraints.HORIZONTAL;
		compInsets.set(inset+3, inset, inset, inset);
		DialogUtil.addUsingGBL(tmpPanel, mNewDataFilePath, gridbagConstraints, 2, 3, 1, 1, anchor, compInsets);

		return tmpPanel;
	}

	/**
	 * Check the iteration history settings.
	 *
	 * @return  True if the settings are valid, otherwise false.
	 */
	private boolean doValidation() {
		try {
			// Nothing is checked while history is off or disabled, so leftover name or path values
			// never block leaving the tab.
			if (mCreateIterationHistoryCheck.isEnabled() && mCreateIterationHistoryCheck.isSelected()) {
				if (mCreateDatasetRadio.isSelected()) {
					String datasetName = mDatasetNameValue.getText();
					// An empty name warns and selects the field text so the user can type straight
					// into it.
					if (datasetName.length() == 0) {
						SpssAlertOptionPane.showWarningMessageDialog(this,
														getResString("ERR_MI_IMPUTE_MISSING_NO_DATASET_WARNING2"),
														VersionInfo.getAppVersionString());
						ImputeMissingDataDlg.setSelectionText(mDatasetNameValue);
						return false;
					} else if (DatasetNameValidator.validateDatasetName(datasetName, this) == 0) {
						ImputeMissingDataDlg.setSelectionText(mDatasetNameValue);
						return false;
					}
				}
				if (mWriteDataFileRadio.isSelected()) {
					// The path field cannot be typed into, so focus goes to the browse button
					// instead.
					if (mNewDataFilePath.getText().length() == 0) {
						SpssAlertOptionPane.showWarningMessageDialog(this,
														getResString("ERR_MI_IMPUTE_MISSING_NO_FILE_WARNING1"),
														VersionInfo.getAppVersionString());
						mDataFileButton.requestFocusInWindow();
						return false;
					}
				}
			}
			return true;
		}
		catch (Exception e) {
			// Any exception during the checks is reported as a failed validation.
			return false;
		}
	}
}
