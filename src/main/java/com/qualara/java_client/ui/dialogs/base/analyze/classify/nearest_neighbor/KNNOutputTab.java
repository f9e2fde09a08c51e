/*
 * Builds the Output tab of the nearest-neighbor dialog: two output checkboxes plus an export
 * section for a model XML file and for focal-case distances written either to a new dataset or to
 * a data file. The item and action handlers keep the enabled state of dependent controls in step,
 * and aboutToShowTab re-derives it from the parent dialog's split-variable state and focal-case
 * list. getExportTabSyntax turns the choices into PRINT, VIEWMODEL and OUTFILE syntax and records
 * the emitted paths for getModelFilePath and getNewDataFilePath, so it must run before those
 * getters. validateTab blocks leaving the tab while a required path or dataset name is missing.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.classify.nearest_neighbor;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.data.DatasetNameValidator;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The tab registers itself as item listener on the checkboxes and radios and as action listener on
 * the two browse buttons, and is attached as document and focus listener to the dataset name
 * field.
 */
public class KNNOutputTab extends BaseProcedureTab implements ItemListener, java.awt.event.ActionListener,
		DocumentListener, FocusListener {

	/** key for the IDS_KNN_EXPORT_DEP_VAR_NAMES string */
	static String KNN_EXPORT_DEP_VAR_NAMES="IDS_KNN_EXPORT_DEP_VAR_NAMES";
	/** key for the IDS_KNN_EXPORT_FILE_NAMES_PRE string */
	static String KNN_EXPORT_FILE_ROOT_NAMES="IDS_KNN_EXPORT_FILE_NAMES_PRE";

	private static String DISPLAY_IN_MAP = "IDS_KNN_EXPORT_DISPLAY_IN_MAP";
	private static String DISPLAY_IN_PEER = "IDS_KNN_EXPORT_DISPLAY_IN_PEER";
	/**
	 * Action key that ties the dataset name field to the dialog's data model.
	 */
	private static String DASET_SET_NAME = "IDS_KNN_EXPORT_DATASET_NAME_KEY";
	/**
	 * Action key that ties the new data file path field to the dialog's data model.
	 */
	private static String NEW_FILE_NAME = "IDS_KNN_EXPORT_NEW_FILE_NAME_KEY";

	// Output section
	private JCheckBox mCaseSummaryCheck;
	private JCheckBox mChartAndTableCheck;

	// Export section
	private JCheckBox mExportModelXMLCheck;
	/**
	 * Read-only display of the model file path, filled by the save dialog behind mModelXMLButton.
	 */
	private FileTextField mXMLFilePath;
	private JButton mModelXMLButton;
	private JCheckBox mExportDistanceCheck;
	/**
	 * Groups the create-dataset and write-data-file radios so only one of them is selected.
	 */
	private SpssButtonGroup mExportDistanceRadioGrp;
	private JRadioButton mCreateDatasetRadio;
	private JRadioButton mWriteDataFileRadio;
	private JLabel mDatasetNameLabel;
	/**
	 * Read-only display of the distance data file path, filled by the save dialog behind
	 * mDataFileButton.
	 */
	private FileTextField mNewDataFilePath;
	private StringTextField mDatasetNameValue;
	private JButton mDataFileButton;

	/**
	 * Path last emitted as MODEL= by getExportTabSyntax; empty when that call emitted no model
	 * export.
	 */
	private String mModelPath = "";
	/**
	 * Path last emitted as a file FOCALCASES= by getExportTabSyntax; stays empty when a dataset
	 * name was emitted instead.
	 */
	private String mNewDataFilePathString = "";

	/**
	 * All controls, layout, defaults and focus order are built here, so the tab is usable right
	 * after construction.
	 */
	public KNNOutputTab(BaseTabbedDialog aParent) {
		super(aParent, true);
		initialize();
	}

	/* (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
	 */
	public void insertUpdate(DocumentEvent e) {
	}

	/* (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
	 */
	public void removeUpdate(DocumentEvent e) {
	}

	/* (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
	 */
	public void changedUpdate(DocumentEvent e) {
	}

	/* (non-Javadoc)
	 * @see java.awt.event.FocusListener#focusGained(java.awt.event.FocusEvent)
	 */
	public void focusGained(FocusEvent e) {
	}

	/* (non-Javadoc)
	 * @see java.awt.event.FocusListener#focusLost(java.awt.event.FocusEvent)
	 */
	public void focusLost(FocusEvent e) {
	}

	/**
	 * Runs each time the tab is shown, because the Variables tab and split state may have changed.
	 * Each block reads the enabled state set by the block before it, so the order is model check,
	 * its button and field, distance check, radios, then the field pairs.
	 */
	@Override
	protected void aboutToShowTab() {

		super.aboutToShowTab();

		// Only enable dataset export if there is one focal variable
		VarListModel varListModel =
				((NearestNeighborAnalysisDlg) mParent).getVariablesTab().getFocalCaseIdentifierListModel();

		// A split variable turns model export off even when the check is still selected.
		if (((NearestNeighborAnalysisDlg) mParent).hasSplitVar()) {
			mExportModelXMLCheck.setEnabled(false);
		} else {
			mExportModelXMLCheck.setEnabled(true);
		}

		// Testing isEnabled as well as isSelected keeps the browse button and path disabled when a
		// selected check has just been disabled.
		if (!mExportModelXMLCheck.isEnabled() || !mExportModelXMLCheck.isSelected()) {
			mModelXMLButton.setEnabled(false);
			mXMLFilePath.setEnabled(false);
		} else {
			mModelXMLButton.setEnabled(true);
			mXMLFilePath.setEnabled(true);
		}

		// Distance export needs exactly one focal case identifier variable. With zero or two, the
		// check is disabled and deselected and both target texts are cleared, so a later re-enable
		// starts empty.
		if (varListModel.getSize() == 1) {
			mExportDistanceCheck.setEnabled(true);
		} else {
			mExportDistanceCheck.setEnabled(false);
			mExportDistanceCheck.setSelected(false);
			mNewDataFilePath.setText("");  
			mDatasetNameValue.setText("");
		}
		
		if (!mExportDistanceCheck.isEnabled() || !mExportDistanceCheck.isSelected()) {
			mCreateDatasetRadio.setEnabled(false);
			mWriteDataFileRadio.setEnabled(false);
		} else {
			mCreateDatasetRadio.setEnabled(true);
			mWriteDataFileRadio.setEnabled(true);
		}
		
		// Only the active radio's branch changes the field states; in every other case the fields
		// keep whatever state they already had.
		if (!mCreateDatasetRadio.isEnabled() || !mCreateDatasetRadio.isSelected()) {
		} else {
			mDatasetNameValue.setEnabled(true);
			mDatasetNameLabel.setEnabled(true);
			mNewDataFilePath.setEnabled(false);
			mDataFileButton.setEnabled(false);
		}
		
		if (!mWriteDataFileRadio.isEnabled() || !mWriteDataFileRadio.isSelected()) {
		} else {
			mNewDataFilePath.setEnabled(true);
			mDataFileButton.setEnabled(true);
			mDatasetNameValue.setEnabled(false);
			mDatasetNameLabel.setEnabled(false);
		}

		// When enableSaveInModeler returns false, setForClementine runs last and overrides the
		// states set above.
		if (!RemoteFileChooser.enableSaveInModeler()) {
			setForClementine();
		}
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	public void itemStateChanged(ItemEvent e) {

		boolean isSelected;
		int stateChange = e.getStateChange();

		// The model browse button and path field follow the checkbox's new state.
		if (e.getSource() == mExportModelXMLCheck) {
			if (stateChange == ItemEvent.SELECTED) {
				isSelected = true;
				mModelXMLButton.setEnabled(isSelected);
				mXMLFilePath.setEnabled(isSelected);
			} else {
				isSelected = false;
				mModelXMLButton.setEnabled(isSelected);
				mXMLFilePath.setEnabled(isSelected);
			}
		}

		// On selection, only the fields belonging to the radio already selected are re-enabled; on
		// deselection the radios and all four fields are disabled.
		if (e.getSource() == mExportDistanceCheck) {
			if (stateChange == ItemEvent.SELECTED) {
				isSelected = true;
				mCreateDatasetRadio.setEnabled(isSelected);
				if (mCreateDatasetRadio.isSelected()) {
					mDatasetNameValue.setEnabled(isSelected);
					mDatasetNameLabel.setEnabled(isSelected);
				}
				mWriteDataFileRadio.setEnabled(isSelected);
				if (mWriteDataFileRadio.isSelected()) {
					mNewDataFilePath.setEnabled(isSelected);
					mDataFileButton.setEnabled(isSelected);
				}
			} else {
				isSelected = false;
				mCreateDatasetRadio.setEnabled(isSelected);
				mDatasetNameValue.setEnabled(isSelected);
				mDatasetNameLabel.setEnabled(isSelected);
				mWriteDataFileRadio.setEnabled(isSelected);
				mNewDataFilePath.setEnabled(isSelected);
				mDataFileButton.setEnabled(isSelected);
			}
		}

		// stateChange is not checked for the radios, so this branch runs on both their SELECTED
		// and DESELECTED events and applies the create-dataset layout either way.
		if (e.getSource() == mCreateDatasetRadio) {
			isSelected = true;
			mDatasetNameValue.setEnabled(isSelected);
			mDatasetNameLabel.setEnabled(isSelected);
			mNewDataFilePath.setEnabled(!isSelected);
			mDataFileButton.setEnabled(!isSelected);
		}

		if (e.getSource() == mWriteDataFileRadio) {
			isSelected = true;
			mNewDataFilePath.setEnabled(isSelected);
			mDataFileButton.setEnabled(isSelected);
			mDatasetNameValue.setEnabled(!isSelected);
			mDatasetNameLabel.setEnabled(!isSelected);
		}
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent)
	 */
	public void actionPerformed(ActionEvent e) {

		// fileTarget 0 routes the chosen path to the distance data file field and 1 routes it to
		// the model XML field; the three keys name resource strings for the dialog title, filter
		// description and extension.
		int fileTarget;
		String titleKey;
		String filterKey;
		String extensionKey;
		
		Object source = e.getSource();
		if (source == mDataFileButton) {
			fileTarget = 0;
			titleKey = "IDS_NEAREST_NEIGHBOR_EXPORT_DISTANCE_SAVE_DIALOG_TITLE";
			filterKey = "IDS_NEAREST_NEIGHBOR_EXPORT_DISTANCE_FILE_FILTER";
			extensionKey = "IDS_NEAREST_NEIGHBOR_EXPORT_DISTANCE_FILE_FILTER_EXTN";
			showSaveDialog(titleKey, filterKey, extensionKey, fileTarget);
		}
		else if (source == mModelXMLButton) {
			fileTarget = 1;
			titleKey = "IDS_NEAREST_NEIGHBOR_EXPORT_SAVE_DIALOG_TITLE";
			filterKey = "IDS_NEAREST_NEIGHBOR_EXPORT_XML_FILE_FILTER";
			extensionKey = "IDS_NEAREST_NEIGHBOR_EXPORT_XML_FILE_FILTER_EXTN";
			showSaveDialog(titleKey, filterKey, extensionKey, fileTarget);
		}
	}

	public String getDialogHelpID() {
		return "IDH_IDD_KNN_OUTPUT";
	}

	/**
	 * Base state is reset first, then this tab's own defaults are applied on top.
	 */
	public void reset() {

		super.reset();
		setDefaults();
	}

	/**
	 * Return the output tab syntax: the PRINT and VIEWMODEL subcommands and, when
	 * exports are requested, the OUTFILE subcommand with the file paths in quotes.
	 *
	 * @param dataModel The control values input to the generated syntax.
	 * @return The output tab syntax.
	 */
	public String getExportTabSyntax(DialogDataModel dataModel) {

		// Both remembered paths are cleared on every call, so the getters report only what this
		// call emitted.
		mModelPath = "";
		mNewDataFilePathString = "";

		StringBuffer buffer = new StringBuffer("");
		buffer.append("\n  /PRINT ");
		
		// A missing value (null) counts as unchecked, here and for every Boolean read below.
		Boolean caseSummaryChecked = dataModel.getBoolean("IDS_NEAREST_NEIGHBOR_OPTIONS_OUTPUT_SUMMARY");
		if ((caseSummaryChecked != null) && caseSummaryChecked.booleanValue())
			buffer.append("CPS ");
		else
			buffer.append("NONE ");
		
		Boolean chartsChecked = dataModel.getBoolean("IDS_NEAREST_NEIGHBOR_OPTIONS_OUTPUT_CHARTS");
		buffer.append("\n  /VIEWMODEL DISPLAY=");
		if ((chartsChecked != null) && chartsChecked.booleanValue())
			buffer.append("YES ");
		else
			buffer.append("NO ");
			
		Boolean exportModelChecked = 
			dataModel.getBoolean("IDS_NEAREST_NEIGHBOR_EXPORT_MODEL");
		boolean splitVariableExists = ((NearestNeighborAnalysisDlg) mParent).hasSplitVar();
		StringBuffer exportBuffer = new StringBuffer("");
		Boolean exportDatafileChecked = 
			dataModel.getBoolean("IDS_NEAREST_NEIGHBOR_EXPORT_DISTANCE_CONTROL");
		// Example: summary checked, charts unchecked, model checked with path P and no split,
		// distance checked with a new dataset named N gives "\n  /PRINT CPS \n  /VIEWMODEL
		// DISPLAY=NO \n  /OUTFILE MODEL='P' FOCALCASES='N'".
		if ((exportModelChecked != null && exportModelChecked.booleanValue()) ||
		    (exportDatafileChecked != null && exportDatafileChecked.booleanValue())) {
			// MODEL= is emitted only without a split variable and only when the path field has
			// text.
			if ((exportModelChecked != null && exportModelChecked.booleanValue()) && !splitVariableExists) {
				if (mXMLFilePath.getText().length() > 0) {
					exportBuffer.append("MODEL='").append(mXMLFilePath.getText()).append("' ");
					mModelPath = mXMLFilePath.getText();
				}
			}
			if (exportDatafileChecked != null && exportDatafileChecked.booleanValue()) {
				Boolean createDatasetChecked = 
					dataModel.getBoolean("IDS_NEAREST_NEIGHBOR_EXPORT_NEW_DATASET");
				// The dataset branch records no path, so getNewDataFilePath stays empty when a
				// dataset is created.
				if (createDatasetChecked != null && createDatasetChecked.booleanValue()) 
					exportBuffer.append("FOCALCASES='").append(mDatasetNameValue.getText()).append("'");
				else {
					exportBuffer.append("FOCALCASES='").append(mNewDataFilePath.getText()).append("' ");
					mNewDataFilePathString = mNewDataFilePath.getText();
				}
			}
		}
		
		// OUTFILE is written only when some export clause was built; a checked model export with
		// an empty path and no distance export adds nothing.
		if (exportBuffer.toString().length() > 0) {
			buffer.append("\n  /OUTFILE ");
			buffer.append(exportBuffer.toString());
		}
		
		return buffer.toString();
	}
	
	/**
	 * Valid only after getExportTabSyntax has run for the current settings.
	 */
	String getModelFilePath() {
		return mModelPath;
	}
	
	String getNewDataFilePath() {
		return mNewDataFilePathString;
	}
	
	/**
	 * Gets the DATASET DECLARE syntax command to create a new dataset.
	 *
	 * @param dataModel The dialog data model; not used.
	 * @return The DATASET DECLARE syntax command to create a new dataset, or an empty
	 * string if no new dataset is requested.
	 */
	public String getDataSetCommand(DialogDataModel dataModel) {

		// Reads the live controls, not the data model. Example: dataset name N gives "\nDATASET
		// DECLARE N."; a disabled or unselected create-dataset radio gives an empty string.
		StringBuffer buffer = new StringBuffer("");
		
		if (mCreateDatasetRadio.isEnabled() && mCreateDatasetRadio.isSelected())
		    buffer.append("\nDATASET DECLARE ").append(mDatasetNameValue.getText()).append(".");
		
		return buffer.toString();
	}
	
	/**
	 * Returns the field text whether or not dataset creation is selected.
	 */
	public String getNewDatasetName()
	{
		return mDatasetNameValue.getText();
	}

	protected boolean validateTab() {
		return doValidation();
	}

	protected JComponent getDefaultFocusComponent() {
		return mExportModelXMLCheck;
	}

	//--------------------------------------------------------------------
	// Private methods
	//--------------------------------------------------------------------
	private void initialize() {

		// initVars must come before the panel setup because the panels place the controls it
		// creates; defaults and focus order need the finished layout.
		initVars();
		super.initPanel();

		GridBagConstraints c = new GridBagConstraints();
		JPanel p;
		int x = 0;
		int y = 0;
		int w = 1;
		int h = 1;
		int anchor;

		// Dialog panels stack vertically
    c.weightx = 1.0;
    c.weighty = 0.0;
		x = 0;
		y = 0;
		anchor = GridBagConstraints.FIRST_LINE_START;
		// One inset of the group box inner margin on every side is shared by both stacked panels.
		Insets insets = new Insets(DialogUtil.getGroupBoxInnerMargin(),
      DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(),
      DialogUtil.getGroupBoxInnerMargin());
    c.fill = GridBagConstraints.BOTH;
		p = setupOutputPanel();
		DialogUtil.addUsingGBL((JPanel) this, p, c, x, y, w, h, anchor, insets);
		
    // Only the second panel gets vertical weight, so extra height goes to the export section.
    c.weightx = 0.0;
    c.weighty = 1.0;
		x = 0;
		y = 1;
		anchor = GridBagConstraints.FIRST_LINE_START;
    c.fill = GridBagConstraints.BOTH;
		p = setupFilesPanel();
		DialogUtil.addUsingGBL((JPanel) this, p, c, x, y, w, h, anchor, insets);

		setDefaults();
		setFocusTraversalPolicy();
	}

	/**
	 * Places the two output checkboxes in rows 0 and 1, each spanning two columns and keeping its
	 * natural size.
	 */
	private JPanel setupOutputPanel() {

		JPanel outerPanel;
		GridBagConstraints c = new GridBagConstraints();
		int x = 0;
		int y = 0;
		int h = 1;
		int anchor;
		Insets labelInsets;

		outerPanel = PanelFactory.getEmptyPanel(getResString("IDS_NEAREST_NEIGHBOR_OPTIONS_OUTPUT_TITLE"));

		// UI stacks vertically and doesn't expand
		c.weightx = 1.0;
		c.weighty = 0.0;
		anchor = GridBagConstraints.FIRST_LINE_START;
		labelInsets = new Insets(DialogUtil.getGroupBoxInnerMargin() - 2,
		  2, 4, DialogUtil.getGroupBoxInnerMargin());

		// Case Summary checkbox
		x = 0;
		c.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(outerPanel, mCaseSummaryCheck, c, x, y++,
		  2, h, anchor, labelInsets);
		
		// Charts and Tables checkbox
		DialogUtil.addUsingGBL(outerPanel, mChartAndTableCheck, c, x, y++,
		  2, h, anchor, labelInsets);

		return outerPanel;
	}

	/**
	 * Focus moves through the output checks, the export checks, the dataset radio and name, the
	 * file radio and its browse button, then every JButton on the parent's command panel in panel
	 * order.
	 */
	private void setFocusTraversalPolicy() {

		Vector<Component> v = new Vector<Component>();
		v.add(mCaseSummaryCheck);
		v.add(mChartAndTableCheck);
		v.add(mExportModelXMLCheck);
		v.add(mExportDistanceCheck);
		v.add(mCreateDatasetRadio);
		v.add(mDatasetNameValue);
		v.add(mWriteDataFileRadio);
		v.add(mDataFileButton);

		JPanel jpb = mParent.getCmdButtonPanel();
		for (int i = 0; i < jpb.getComponentCount(); i++) {
			Component winComp = jpb.getComponent(i);
			if (winComp instanceof JButton) {
				v.add(winComp);
			}
		}

		setComponentOrder(v);
	}

	/**
	 * The create-dataset radio is preselected so that this choice is in place once distance export
	 * is enabled. The distance check itself is not changed here.
	 */
	private void setDefaults() {

		mCaseSummaryCheck.setSelected(true);  
		mChartAndTableCheck.setSelected(true);
		
		mExportModelXMLCheck.setEnabled(true);
		
		mExportModelXMLCheck.setSelected(false);
		
		mModelXMLButton.setEnabled(false);  
		mXMLFilePath.setEnabled(false);  
		
		mCreateDatasetRadio.setSelected(true);  
		mCreateDatasetRadio.setEnabled(false);
		
		mWriteDataFileRadio.setEnabled(false);

		mDatasetNameValue.setEnabled(false);
		mDatasetNameLabel.setEnabled(false);
		mNewDataFilePath.setEnabled(false);
		mNewDataFilePath.setText("");  
		mXMLFilePath.setText("");

		// Same override as at the end of aboutToShowTab, so the setForClementine state survives a
		// reset.
		if (!RemoteFileChooser.enableSaveInModeler()) {
			setForClementine();
		}
	}
	
	/**
	 * Forces model export on and locks it, along with its browse button and path field. The path
	 * is loaded from the data model entry named by the path field's own action key, and distance
	 * export is disabled.
	 */
	private void setForClementine() {
		mExportModelXMLCheck.setSelected(true);
		mExportModelXMLCheck.setEnabled(false);

		mModelXMLButton.setEnabled(false);
		mXMLFilePath.setEnabled(false);

		DialogDataModel dataModel;
		dataModel = ((NearestNeighborAnalysisDlg) mParent).getDialogDataModel();
		
		if (dataModel != null) {
			String xmlFilePath = dataModel.getString("EXPORT_XML_FILE_PATH");
			if (xmlFilePath != null)
				mXMLFilePath.setText(xmlFilePath);
		}
		
		mExportDistanceCheck.setEnabled(false);
	}

	/**
	 * Creates every control and wires this tab as its listener; the output checkboxes and distance
	 * controls take their resource keys from DialogUtil factories, and the model check takes its
	 * key from a ToggleButtonAction.
	 */
	private void initVars() {

		// Output section
		mCaseSummaryCheck = 
			DialogUtil.createCheckBox(mParent, "IDS_NEAREST_NEIGHBOR_OPTIONS_OUTPUT_SUMMARY", null);
		mCaseSummaryCheck.addItemListener(this);
		
		mChartAndTableCheck = 
			DialogUtil.createCheckBox(mParent, "IDS_NEAREST_NEIGHBOR_OPTIONS_OUTPUT_CHARTS", null);
		mChartAndTableCheck.addItemListener(this);

		// Model File Section
		ToggleButtonAction exportAction = new ToggleButtonAction(mParent, "IDS_NEAREST_NEIGHBOR_EXPORT_MODEL");
		mExportModelXMLCheck = new JCheckBox(exportAction);
		mExportModelXMLCheck.addItemListener(this);

		// The path fields are read-only and borderless, so they only display what showSaveDialog
		// writes into them.
		mXMLFilePath = new FileTextField();
		mXMLFilePath.setEditable(false);
		mXMLFilePath.setOpaque(false);
		mXMLFilePath.setBorder(BorderFactory.createEmptyBorder());
		TextFieldAction textAction = new TextFieldAction(mParent, "EXPORT_XML_FILE_PATH");
		mXMLFilePath.setAction(textAction);

		// Both browse buttons use the same label resource.
		mModelXMLButton = DialogUtil.createButton(mParent, "IDS_GLM_EXPORT_DATA_FILE_BUTTON", null);
		mModelXMLButton.setEnabled(true);
		mModelXMLButton.addActionListener(this);
		
		// Export distance dependent variable section
		mExportDistanceCheck = DialogUtil.createCheckBox(mParent, "IDS_NEAREST_NEIGHBOR_EXPORT_DISTANCE_CONTROL", null);
		mExportDistanceCheck.addItemListener(this);
		mCreateDatasetRadio = DialogUtil.createRadioButton(mParent, "IDS_NEAREST_NEIGHBOR_EXPORT_NEW_DATASET", null);
		mCreateDatasetRadio.addItemListener(this);
		mWriteDataFileRadio = DialogUtil.createRadioButton(mParent, "IDS_NEAREST_NEIGHBOR_EXPORT_NEW_DATA_FILE", null);
		mWriteDataFileRadio.addItemListener(this);
		
		mExportDistanceRadioGrp = new SpssButtonGroup();
		mExportDistanceRadioGrp.add(mCreateDatasetRadio);
		mExportDistanceRadioGrp.add(mWriteDataFileRadio);

		mDatasetNameLabel = DialogUtil.createLabel(mParent, "IDS_NEAREST_NEIGHBOR_EXPORT_NEW_DATASET_NAME");
		mDatasetNameValue = new StringTextField();
		mDatasetNameValue.setColumns(30);
		mDatasetNameValue.setAction(new TextFieldAction(mParent, DASET_SET_NAME));
		mDatasetNameValue.addFocusListener(this);
		mDatasetNameValue.getDocument().addDocumentListener(this);
		mDatasetNameLabel.setLabelFor(mDatasetNameValue);

		// Export files panel
		mNewDataFilePath = new FileTextField();
		mNewDataFilePath.setEditable(false);
		mNewDataFilePath.setOpaque(false);
		mNewDataFilePath.setBorder(BorderFactory.createEmptyBorder());
		textAction = new TextFieldAction(mParent, NEW_FILE_NAME);
		mNewDataFilePath.setAction(textAction);

		mDataFileButton = DialogUtil.createButton(mParent, "IDS_GLM_EXPORT_DATA_FILE_BUTTON", null);
		mDataFileButton.setEnabled(true);
		mDataFileButton.addActionListener(this);
		
	}

	/**
	 * Grid rows: 0 model check; 1 browse button and model path; 2 empty; 3 distance check; 4
	 * create-dataset radio; 5 name label and field; 6 write-file radio; 7 browse button and file
	 * path. The negative left and right insets pull each second-column control toward its
	 * first-column partner.
	 */
	private JPanel setupFilesPanel() {

		JPanel outerPanel;
		GridBagConstraints c = new GridBagConstraints();
		Insets labelInsets;
		int x = 0;
		int y = 0;
		int h = 1;
		int anchor;
		
		outerPanel = PanelFactory.getEmptyPanel(getResString("IDS_NEAREST_NEIGHBOR_EXPORT_FILE_TILE"));
		
		c.weightx = 1.0;
		c.weighty = 0.0;
		anchor = GridBagConstraints.FIRST_LINE_START;
		labelInsets = new Insets(DialogUtil.getGroupBoxInnerMargin() - 2,
		  DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(),
		  DialogUtil.getGroupBoxInnerMargin());
	
		c.fill = GridBagConstraints.NONE;
		x = 0;
		DialogUtil.addUsingGBL(outerPanel, mExportModelXMLCheck, c, x, y++, 2, h, anchor, labelInsets);


		c.weightx = 0.0;  
		c.weighty = 0.0;
    c.fill = GridBagConstraints.NONE;
		labelInsets.set(DialogUtil.getGroupBoxInnerMargin(),
		  DialogUtil.getGroupBoxInnerMargin() * 4, DialogUtil.getGroupBoxInnerMargin(),
		  -DialogUtil.getGroupBoxInnerMargin() * 3);
		DialogUtil.addUsingGBL(outerPanel, mModelXMLButton, c, x, y, 1, h, anchor, labelInsets);
		
		c.weightx = 1.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		int l = DialogUtil.getGroupBoxInnerMargin();
		labelInsets.set(l + 3, -DialogUtil.getGroupBoxInnerMargin() * 3, l, l);
		DialogUtil.addUsingGBL(outerPanel, mXMLFilePath, c, ++x, y++, 1, h, anchor, labelInsets);

		
		c.weightx = 1.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;
		labelInsets.set(DialogUtil.getGroupBoxInnerMargin(),
		  DialogUtil.getGroupBoxInnerMargin(), 0, DialogUtil.getGroupBoxInnerMargin());
		x = 0;
		// row 2 stays empty
		y++;
		DialogUtil.addUsingGBL(outerPanel, mExportDistanceCheck, c, x, y++, 2, h, anchor, labelInsets);
		
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;
		labelInsets.set(DialogUtil.getGroupBoxInnerMargin(),
		  DialogUtil.getGroupBoxInnerMargin() * 3, 0, DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(outerPanel, mCreateDatasetRadio, c, x, y++, 2, h, anchor, labelInsets);
		
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;
		labelInsets.set(DialogUtil.getGroupBoxInnerMargin(),
		  DialogUtil.getGroupBoxInnerMargin() * 8, 0, -DialogUtil.getGroupBoxInnerMargin() * 7);
		DialogUtil.addUsingGBL(outerPanel, mDatasetNameLabel, c, x, y, 1, h, anchor, labelInsets);
		
		c.weightx = 1.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		labelInsets.set(DialogUtil.getGroupBoxInnerMargin(),
		  -DialogUtil.getGroupBoxInnerMargin() * 7, 0, DialogUtil.getGroupBoxInnerMargin() * 22);
		DialogUtil.addUsingGBL(outerPanel, mDatasetNameValue, c, ++x, y++, 1, h, anchor, labelInsets);
		
		c.weightx = 0.0;
		c.weighty = 0.0;
		c.fill = GridBagConstraints.NONE;
		x = 0;
		labelInsets.set(DialogUtil.getGroupBoxInnerMargin(),
		  DialogUtil.getGroupBoxInnerMargin() * 3, 0, DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(outerPanel, mWriteDataFileRadio, c, x, y++, 2, h, anchor, labelInsets);
		
		c.weightx = 0.0;
		// The last row takes the vertical weight, so spare height falls below the final controls.
		c.weighty = 1.0;
		c.fill = GridBagConstraints.NONE;
		labelInsets.set(DialogUtil.getGroupBoxInnerMargin(),
		  DialogUtil.getGroupBoxInnerMargin() * 8, DialogUtil.getGroupBoxInnerMargin(),
		  DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(outerPanel, mDataFileButton, c, x, y, 1, h, anchor, labelInsets);

		c.weightx = 0.0;
		c.weighty = 1.0;
		c.fill = GridBagConstraints.HORIZONTAL;
		labelInsets.set(DialogUtil.getGroupBoxInnerMargin() + 3,
		  DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(),
		  DialogUtil.getGroupBoxInnerMargin());
		DialogUtil.addUsingGBL(outerPanel, mNewDataFilePath, c, ++x, y, 1, h, anchor, labelInsets);

		return outerPanel;
	}

	/**
	 * The chooser opens in the stored data files directory, and that directory is updated only
	 * when a file is approved.
	 */
	private void showSaveDialog(String titleKey, String filterKey, String extensionKey, int fileTarget) {
		
		RemoteFileChooser fc =
		  new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile,
		  RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil.getDataFilesDirectoryPath(), true);
		fc.setDialogTitle(getResString(titleKey));
		fc.setFileFilter(new RefFileFilter(getResString(filterKey),
		  getResString(extensionKey)));
		fc.setAcceptAllFileFilterUsed(false);
		
		int returnVal = fc.showSaveDialog(mParent);
		
		// 0: the user approved the selection
		if (returnVal == JFileChooser.APPROVE_OPTION) {

			String exportFilePath = fc.getSelectedFilePath();
			FileLocationsUtil.setDataFilesDirectoryPath(fc.getCurrentDirectory().getAbsolutePath());

			// add appropriate extension if not already present
			if (exportFilePath.indexOf(getResString(extensionKey)) == -1) {
				exportFilePath = exportFilePath.concat(getResString(extensionKey));
			}

			// A cancelled dialog leaves both path fields unchanged.
			if (fileTarget == 0)
				mNewDataFilePath.setText(exportFilePath);
			else
				mXMLFilePath.setText(exportFilePath);

		} // end File chooser
		
	}

	/**
	 * Paths are checked first and the dataset name second, so at most one warning is shown per
	 * attempt.
	 */
	private boolean doValidation() {

		try {

			boolean modelValidationComplete = true;

			boolean newDataFileValidationComplete = true;

			// A path is required only while the model check is both enabled and selected; in the
			// setForClementine state the check is disabled, so no path is demanded.
			if (mExportModelXMLCheck.isEnabled() && mExportModelXMLCheck.isSelected())
				modelValidationComplete = (mXMLFilePath.getText().length() > 0);

			// A data file path is required only when writing to a file; the create-dataset choice
			// is checked further down.
			if (mExportDistanceCheck.isEnabled() && mExportDistanceCheck.isSelected()) {
				if (mWriteDataFileRadio.isSelected())
				  newDataFileValidationComplete = (mNewDataFilePath.getText().length() > 0);
			}

			// One shared warning covers both missing paths; focus goes to the model browse button
			// if that path is missing, otherwise to the data file browse button.
			if (!modelValidationComplete || !newDataFileValidationComplete) {

				SpssAlertOptionPane.showWarningMessageDialog(this,
				  getResString("ERR_NEAREST_NEIGHBOR_NO_FILE_PATH_WARNING"),
				  VersionInfo.getAppVersionString());
				if (!modelValidationComplete) {
					mModelXMLButton.requestFocusInWindow();
					return false;
				} else {
					mDataFileButton.requestFocusInWindow();
					return false;
				}
			}

			// Validate new dataset name
			if (!mExportDistanceCheck.isEnabled() || !mExportDistanceCheck.isSelected() ||
					!mCreateDatasetRadio.isSelected())
				return true;
			
			String newDatasetName = mDatasetNameValue.getText();
			
			if (newDatasetName.length() == 0) 
			{
				SpssAlertOptionPane.showWarningMessageDialog(this,
				  getResString("ERR_NEAREST_NEIGHBOR_EMPTY_DATASET_NAME_WARNING"),
				  VersionInfo.getAppVersionString());
				NearestNeighborAnalysisDlg.setSelectionText(mDatasetNameValue);
				return false;
			}
			// A validator result of 0 rejects the name; the field text is then selected so it can
			// be retyped.
			if (DatasetNameValidator.validateDatasetName(newDatasetName, this) == 0) 
			{
				NearestNeighborAnalysisDlg.setSelectionText(mDatasetNameValue);
				return false;
			}
			
			return true;

		} catch (Exception ex) {
			// Any exception during the checks makes the tab report invalid without showing a
			// message.
			return false;
		}
	}
}
