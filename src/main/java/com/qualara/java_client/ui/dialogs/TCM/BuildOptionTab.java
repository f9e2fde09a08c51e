/*
 * A Swing tab of a tabbed procedure dialog that holds output options: two summary checkboxes, an
 * iteration-history checkbox, and a pair of radio buttons that choose between a dataset-name field
 * and a file path with a browse button. The radios and their fields are enabled only while the
 * history checkbox is checked. itemStateChanged keeps those enabled states in step as the user
 * clicks, and aboutToShowTab works them out again each time the tab is shown. getOutputTabSyntax
 * builds syntax text from booleans in a DialogDataModel, and validateTab blocks leaving the tab
 * when file output is chosen without a path. Components are created in initVars before any other
 * method touches them.
 */
package com.qualara.java_client.ui.dialogs.TCM;

import com.qualara.java_client.core.common.VersionInfo;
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

public class BuildOptionTab extends BaseProcedureTab implements ItemListener, ActionListener, DocumentListener {

	/**
	 * Keys handed to the TextFieldAction of the dataset-name field and of the file-path field.
	 */
	private static String DASET_SET_NAME = "IDS_MI_IMPUTE_MISSING_DATASET_NAME_KEY";
	private static String NEW_FILE_NAME = "IDS_MI_IMPUTE_MISSING_NEW_FILE_NAME_KEY";
	
	private JCheckBox mImputationModelCheck;
	private JCheckBox mDescriptiveCheck;
	private JCheckBox mCreateIterationHistoryCheck;
	private SpssButtonGroup mExportDistanceRadioGrp ;
	private JRadioButton mCreateDatasetRadio;
	private JRadioButton mWriteDataFileRadio;
	private JLabel mDatasetNameLabel;
	private FileTextField mNewDataFilePath;
	private StringTextField mDatasetNameValue;
	private JButton mDataFileButton;
	/**
	 * Starts empty, and getPESSyntax returns it unchanged.
	 */
	private String mPerAttributesSyntax = "";
	
	/**
	 * Every component field stays null until initialize runs, so nothing may touch the controls
	 * before this constructor returns.
	 */
	public BuildOptionTab(BaseTabbedDialog btd) {	
		super(btd, true);
		initialize();
	}

	/**
	 * Edits in the dataset-name field reach these three methods, which do nothing.
	 */
	public void insertUpdate(DocumentEvent e) {}

	public void removeUpdate(DocumentEvent e) {}

	public void changedUpdate(DocumentEvent e) {}

	/**
	 * Works in three steps, and their order matters: the radio checks read the isEnabled state set
	 * by the first step. When history is off, both radio blocks are skipped and every field stays
	 * disabled. For example, with history checked and the file radio selected, the radios, path
	 * and browse button end up enabled and the name field and label disabled.
	 */
	protected void aboutToShowTab() {
		super.aboutToShowTab();
		if(mCreateIterationHistoryCheck.isEnabled() && mCreateIterationHistoryCheck.isSelected()){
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
		if(mCreateDatasetRadio.isEnabled() && mCreateDatasetRadio.isSelected()){
			mDatasetNameValue.setEnabled(true);
			mDatasetNameLabel.setEnabled(true);
			mNewDataFilePath.setEnabled(false);
			mDataFileButton.setEnabled(false);
		}
		if(mWriteDataFileRadio.isEnabled() && mWriteDataFileRadio.isSelected()){
			mNewDataFilePath.setEnabled(true);
			mDataFileButton.setEnabled(true);
			mDatasetNameValue.setEnabled(false);
			mDatasetNameLabel.setEnabled(false);
		}		
	}
	/**
	 * One listener for all checkboxes and radios, picked apart by event source. The radio branches
	 * ignore the state change, so a deselect event on one radio is handled like a select of it.
	 * The fields end up matching whichever radio's event is delivered last.
	 */
	public void itemStateChanged(ItemEvent ie) {		
		int state = ie.getStateChange();
		if (ie.getSource() == mCreateIterationHistoryCheck) {
			if (state == ItemEvent.SELECTED) {
				mCreateDatasetRadio.setEnabled(true);
				if(mCreateDatasetRadio.isSelected()){
					mDatasetNameValue.setEnabled(true);
					mDatasetNameLabel.setEnabled(true);
				}
				mWriteDataFileRadio.setEnabled(true);
				if(mWriteDataFileRadio.isSelected()){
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
			// This also fires on calls to setSelected in code, such as the one in setDefaults.
			if (ie.getSource() == mCreateDatasetRadio){
				mDatasetNameValue.setEnabled(true);
				mDatasetNameLabel.setEnabled(true);
				mNewDataFilePath.setEnabled(false);
				mDataFileButton.setEnabled(false);
				
			}
			
			if(ie.getSource()== mWriteDataFileRadio){
				mNewDataFilePath.setEnabled(true);
				mDataFileButton.setEnabled(true);
				mDatasetNameValue.setEnabled(false);
				mDatasetNameLabel.setEnabled(false);
				
			 }
	}

	public void actionPerformed(ActionEvent ae) {
		// No action is taken on button clicks.
		ae.getSource();
	}

	
	public String getDialogHelpID() {
		return "IDH_IDD_MI_OUTPUT";
	}
	public void reset() {
		super.reset();
		setDefaults();
	}
	/**
	 * A null model value counts as unchecked. For example, with the model check true and the
	 * descriptive check null, the result is "\n  /MISSINGSUMMARIES NONE \n  /IMPUTATIONSUMMARIES
	 * MODELS ". With both unset, the second subcommand ends in "NONE ".
	 */
	public String getOutputTabSyntax(DialogDataModel model) {
	
		StringBuffer buff = new StringBuffer("");		
			buff.append("\n  /MISSINGSUMMARIES NONE ");
			buff.append("\n  /IMPUTATIONSUMMARIES ");
			boolean showNone = true;
			Boolean modelCheck = model.getBoolean("IDS_MI_IMPUTE_MISSING_OUTOUT_MODEL_CHECK");
			if(modelCheck != null && modelCheck){
				buff.append("MODELS ");
				showNone =  false;
			}
			
			Boolean decriptiveCheck = model.getBoolean("IDS_MI_IMPUTE_MISSING_OUTOUT_DESCRIPTIVE_CHECK");
			if(decriptiveCheck != null && decriptiveCheck){
				buff.append("DESCRIPTIVES ");
				showNone = false;
			}
			
			// NONE is written only when neither keyword was appended, so it never appears next to
			// MODELS or DESCRIPTIVES.
			if(showNone){
				buff.append("NONE ");
			}
			
		return buff.toString();
	}
	
	public String getPESSyntax(){
		return mPerAttributesSyntax;
	}
	
     StringTextField getDatasetField(){
		return mDatasetNameValue;	
	}
	
	 JButton getBrowseButton(){
		return mDataFileButton;	
	}
	
	 /**
	  * The enabled state of the browse button stands in for "history on and file radio selected".
	  * Otherwise the empty string is returned, even if the path field still holds old text.
	  */
	 String getHistoryFilePath(){
		String fileName = "";
		if (mDataFileButton.isEnabled()) {
			fileName = mNewDataFilePath.getText();
		} 
		return fileName;
	}
	
	public String getDataSetCommand(DialogDataModel model){
		StringBuffer buff = new StringBuffer("");
		model.getBoolean("IDS_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK");
		return buff.toString();
	}
	protected boolean validateTab() {
		return doValidation();
	}
	
	@Override
	protected JComponent getDefaultFocusComponent() {
		return mImputationModelCheck;
	}
	/**
	 * Must call initVars first, because setDefaults and setFocusTraversalPolicy use the
	 * components. The later gbc assignments override the earlier ones, so the empty panel at grid
	 * cell 0,0 is added with weightx 0, weighty 1 and fill BOTH.
	 */
	private void initialize() {
		initVars();
		super.initPanel();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		Insets ins = null;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		int margin = DialogUtil.getGroupBoxInnerMargin();
		ins = new Insets(margin, margin, margin, margin);		
		gbc.fill = GridBagConstraints.BOTH;
		final JComponent[] items = { mImputationModelCheck, mDescriptiveCheck };
		
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.BOTH;
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;		
		JPanel pane = new JPanel();
		DialogUtil.addUsingGBL(this, pane, gbc, 0, 0, 1, 1, anchor, ins);
		setDefaults();	
		setFocusTraversalPolicy();
	}

	/**
	 * Focus runs through seven of this tab's controls in order and then through each JButton of
	 * the parent's command panel, in panel order. Other components in that panel are skipped. The
	 * read-only path field is not in the order.
	 */
	private void setFocusTraversalPolicy() {
		Vector<JComponent> order = new Vector<JComponent>();
		order.add(mImputationModelCheck);
		order.add(mDescriptiveCheck);
		order.add(mCreateIterationHistoryCheck);
		order.add(mCreateDatasetRadio);
		order.add(mDatasetNameValue);
		order.add(mWriteDataFileRadio);
		order.add(mDataFileButton);
		JPanel buttonPanel = this.mParent.getCmdButtonPanel();
		for (int i = 0; i < buttonPanel.getComponentCount(); i++) {
			Component c = buttonPanel.getComponent(i);
			if (c instanceof JButton) // ensure order is for a Traversable object.
			{
				order.add((JButton) c);
			}
		}
		setComponentOrder(order);
	}

	/**
	 * The order matters. Selecting the create radio can fire itemStateChanged, which enables the
	 * name field and label, so they are disabled again after it. Unchecking the history box also
	 * fires that listener. The browse button is not disabled here; aboutToShowTab disables it when
	 * history is off.
	 */
	private void setDefaults() {
		mImputationModelCheck.setSelected(true);
		mCreateIterationHistoryCheck.setSelected(false);
		mDescriptiveCheck.setSelected(false);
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
	 * The checkbox resource keys are the same keys that getOutputTabSyntax reads from the model.
	 * The button group allows at most one of the two radios to be selected. The path field is not
	 * editable and has no border or background, so it looks like a label beside the browse button.
	 */
	private void initVars() {
		mImputationModelCheck = DialogUtil.createCheckBox(mParent, "IDS_MI_IMPUTE_MISSING_OUTOUT_MODEL_CHECK", null);
		mImputationModelCheck.addItemListener(this);
		mDescriptiveCheck = DialogUtil.createCheckBox(mParent, "IDS_MI_IMPUTE_MISSING_OUTOUT_DESCRIPTIVE_CHECK", null);
		mDescriptiveCheck.addItemListener(this);
		mCreateIterationHistoryCheck = DialogUtil.createCheckBox(mParent,
				"IDS_MI_IMPUTE_MISSING_OUTOUT_CREATE_CHECK", null);
		mCreateIterationHistoryCheck.addItemListener(this);
		mCreateDatasetRadio = DialogUtil.createRadioButton(mParent,
				"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_LABEL", null);
		mCreateDatasetRadio.addItemListener(this);
		mWriteDataFileRadio = DialogUtil.createRadioButton(mParent,
				"IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_LABEL", null);
		mWriteDataFileRadio.addItemListener(this);
		mExportDistanceRadioGrp = new SpssButtonGroup();
		mExportDistanceRadioGrp.add(mCreateDatasetRadio);
		mExportDistanceRadioGrp.add(mWriteDataFileRadio);
		mDatasetNameLabel = DialogUtil.createLabel(mParent, "IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_NEW_DATASET_NAME_LABEL");
		mDatasetNameValue = new StringTextField();
		mDatasetNameValue.setColumns(30);
		TextFieldAction action = new TextFieldAction(mParent, DASET_SET_NAME);
		mDatasetNameValue.setAction(action);
		mDatasetNameValue.getDocument().addDocumentListener(this);
		mDatasetNameLabel.setLabelFor(mDatasetNameValue);
		
		mNewDataFilePath = new FileTextField();
		mNewDataFilePath.setEditable(false);
		mNewDataFilePath.setOpaque(false);
		mNewDataFilePath.setBorder(BorderFactory.createEmptyBorder());
		action = new TextFieldAction(mParent, NEW_FILE_NAME);
		mNewDataFilePath.setAction(action);
		mDataFileButton = DialogUtil.createButton(mParent, "IDS_MI_IMPUTE_MISSING_OUTPUT_TAB_DATAFILE_BUTTON", null);
		// The button stays enabled until aboutToShowTab or an item event turns it off. Because
		// getHistoryFilePath tests this state, it returns the field text until then.
		mDataFileButton.setEnabled(true);
		mDataFileButton.addActionListener(this);
	}

	/**
	 * Builds a grid: the history check in row 0 across three columns, the create radio in row 1,
	 * the name label and field in row 2, and the file radio, browse button and path in row 3. The
	 * radios are indented by 3*margin and the label by 8*margin. The negative right inset on the
	 * label and left inset on the field pull the two together; with a margin of 4 that is -12
	 * pixels each. The single Insets object is changed with set before each add.
	 */
	@SuppressWarnings("unused")
	private JPanel setupIterationHistroyPanel(){
		JPanel pane = PanelFactory.getEmptyPanel(getResString("IDS_MI_IMPUTE_MISSING_OUTOUT_HISTORY_PANEL"));		
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		int margin = DialogUtil.getGroupBoxInnerMargin();
		Insets ins = new Insets(margin - 2, margin, margin, margin);
		int anchor = GridBagConstraints.FIRST_LINE_START;
		gbc.fill = GridBagConstraints.NONE;
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		ins.set(margin, margin, 0, margin);
		DialogUtil.addUsingGBL(pane, mCreateIterationHistoryCheck, gbc, 0, 0, 3, 1, anchor, ins);
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		ins.set(margin, 3 * margin, 0, margin);
		DialogUtil.addUsingGBL(pane, mCreateDatasetRadio, gbc, 0, 1, 3, 1, anchor, ins);
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		ins.set(margin, 8 * margin, 0, -3 * margin);
		DialogUtil.addUsingGBL(pane, mDatasetNameLabel, gbc, 0, 2, 1, 1, anchor, ins);
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		ins.set(margin, -3 * margin, 0, margin);
		DialogUtil.addUsingGBL(pane, mDatasetNameValue, gbc, 1, 2, 2, 1, anchor, ins);
		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.NONE;
		ins.set(margin, 3 * margin, 0, margin);
		DialogUtil.addUsingGBL(pane, mWriteDataFileRadio, gbc, 0, 3, 1, 1, anchor, ins);
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.NONE;
		ins.set(margin, margin, margin, margin);
		DialogUtil.addUsingGBL(pane, mDataFileButton, gbc, 1, 3, 1, 1, anchor, ins);
		gbc.weightx = 0.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		ins.set(margin+3, margin, margin , margin);
		DialogUtil.addUsingGBL(pane, mNewDataFilePath, gbc, 2, 3, 1, 1, anchor, ins);
		return pane;
	}

	/**
	 * Checks only while history is enabled and checked. If the file radio is chosen with an empty
	 * path, it shows a warning, moves focus to the browse button and returns false. Any exception
	 * also gives false, so the tab counts as invalid.
	 */
	private boolean doValidation() {
		try {
			if (mCreateIterationHistoryCheck.isEnabled() && mCreateIterationHistoryCheck.isSelected()) {
				int validateStatus = 1;
				if (mWriteDataFileRadio.isSelected() && mNewDataFilePath.getText().length() == 0) {
					SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_MI_IMPUTE_MISSING_NO_FILE_WARNING1"),
							VersionInfo.getAppVersionString());
					mDataFileButton.requestFocusInWindow();
					validateStatus = 0;
					return false;
				}
				if (validateStatus == 0) {
					return false;
				} else {
					return true;
				}
			}
			return true;
		} catch (Exception e) {
			return false;
		}
	}
}
