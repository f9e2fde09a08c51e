/*
 * Sub-dialog of the mixed model dialog that sets whether and where the EBLUPs are saved. A
 * checkbox turns on a destination group that offers either a new dataset name or a data file
 * picked through a save chooser, plus a combine checkbox. Item events from the checkbox and the
 * two radios set which dependent controls are enabled, and the browse button opens the chooser
 * that fills the read-only path field. continuePressed validates the chosen destination before the
 * dialog may continue, and the count passed in as randomWithSolutionCount decides whether combine
 * can ever be enabled.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.mixed_models;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.documents.data.DatasetNameValidator;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class MixedModelExport extends BaseSubDialog implements ActionListener, ItemListener{

	private static final String DATASET_NAME_DEFAULT = "Mixed_EBLUPs";
	
	private JCheckBox mEBLUPSCheck;
	private TitledBorder mDestinationPanelBorder;
	private JRadioButton mDatasetRadio;
	private JRadioButton mDataFileRadio;
	private SpssButtonGroup mDestButtonGroup;
	private JLabel mDatasetNameLabel;
	private StringTextField mDatasetName;
	private FileTextField mDataFilePath;
	private JButton mDataFileButton;
	private JCheckBox mFileSaveSingleCheck;
	/**
	 * Read only in itemStateChanged, where a value above 1 allows the combine checkbox to be
	 * enabled.
	 */
	private int mRandomWithSolutionCount;

	/**
	 * The order matters. Controls are created before layout, and defaults are applied before
	 * listeners are attached, so setting them fires no itemStateChanged. The focus order is built
	 * last, from the components the command button panel holds at that point.
	 */
	public MixedModelExport(MixedModelMainDlg parent, int randomWithSolutionCount) {
		super(parent, parent.getResString("IDS_MIXED_MODEL_EXPORT_TITLE"), true);
		mRandomWithSolutionCount = randomWithSolutionCount;
		initVars();
		setupPanel(getViewPanel());
		pack();
		setDefaults();
		addListeners();
		setFocusTraversalPolicy();
		setLocationRelativeTo(parent);
	}

	public String getDialogHelpID() {
		return "idh_mixl_expo";
	}

	/**
	 * Returns false, which keeps the dialog open, when doValidate finds a missing or rejected
	 * destination.
	 */
	public boolean continuePressed() {
		return doValidate();
	}
	
	private void initVars() {
		mEBLUPSCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_MIXED_MODEL_EBLUPS"));
		mDestinationPanelBorder = new TitledBorder(getResString("IDS_MIXED_MODEL_DESTINATION_TITLE"));
		mDatasetRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, "IDS_MIXED_MODEL_DATASET_RADIO"));
		mDataFileRadio = new JRadioButton(new ToggleButtonAction(mParentDlg, "IDS_MIXED_MODEL_DATAFILE_RADIO"));
		mDestButtonGroup = new SpssButtonGroup();
		mDestButtonGroup.add(mDatasetRadio);
		mDestButtonGroup.add(mDataFileRadio);
		mDatasetName = new StringTextField(20);
		mDatasetName.setAction(new TextFieldAction(mParentDlg, "IDS_MIXED_MODEL_DATASET_NAME"));
		mDatasetNameLabel = DialogUtil.createLabel(mParentDlg, "IDS_MIXED_MODEL_DATASET_LABEL");
		mDatasetNameLabel.setLabelFor(mDatasetName);
		mDataFilePath = new FileTextField();
		// The path is filled only by the browse chooser, so the field is read-only and borderless
		// and looks like a label.
		mDataFilePath.setEditable(false);
		mDataFilePath.setOpaque(false);
		mDataFilePath.setBorder(BorderFactory.createEmptyBorder());
		mDataFilePath.setAction(new TextFieldAction(mParentDlg, "IDS_MIXED_MODEL_DATAFILE_PATH"));
		mDataFileButton = DialogUtil.createButton(this,"IDS_BROWSE_3_DOT", this);
		mFileSaveSingleCheck = new JCheckBox(new ToggleButtonAction(mParentDlg, "IDS_MIXED_MODEL_COMBINE_CHECK"));
	}

	private void addListeners() {
		mEBLUPSCheck.addItemListener(this);
		mDatasetRadio.addItemListener(this);
		mDataFileRadio.addItemListener(this);
	}

	/**
	 * At start the EBLUPs box is unchecked and every destination control is disabled. The dataset
	 * radio is preselected and the name is prefilled with the default. Combine is selected but
	 * stays disabled until itemStateChanged enables it.
	 */
	private void setDefaults() {
		mEBLUPSCheck.setSelected(false);
		mDatasetRadio.setEnabled(false);
		mDataFileRadio.setEnabled(false);
		mDataFileButton.setEnabled(false);
		mDataFilePath.setEnabled(false);
		mDatasetName.setEnabled(false);
		mDatasetName.setText(DATASET_NAME_DEFAULT);
		mDatasetNameLabel.setEnabled(false);
		DialogUtil.enableTitledBorder(mDestinationPanelBorder, false);
		mDatasetRadio.setSelected(true);
		mFileSaveSingleCheck.setSelected(true);
		mFileSaveSingleCheck.setEnabled(false);
	}

	private void setupPanel(JPanel panel) {
		GridBagConstraints constraints = new GridBagConstraints();
		Insets stdControlInsets = DialogUtil.getStandardControlInsets();
		constraints.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		constraints.weightx = 0.5;
		DialogUtil.addUsingGBL(panel, mEBLUPSCheck, constraints, 0, 0, 1, 1, anchor, stdControlInsets);
		JPanel destinationPanel = createDestinationPanel();
		// Cloned so that adding 24 to the left inset indents only the destination panel and the
		// combine checkbox, leaving the shared standard insets object unchanged.
		Insets newInsets = (Insets)stdControlInsets.clone();
		newInsets.left += 24;
		DialogUtil.addUsingGBL(panel, destinationPanel, constraints, 0, 1, 1, 1, anchor, newInsets);
		DialogUtil.addUsingGBL(panel, mFileSaveSingleCheck, constraints, 0, 2, 2, 1, anchor, newInsets);
	}

	private JPanel createDestinationPanel() {
		JPanel panel = new JPanel(true);
		panel.setLayout(new GridBagLayout());
		panel.setBorder(mDestinationPanelBorder);
		GridBagConstraints constraints = new GridBagConstraints();
		Insets stdControlInsets = DialogUtil.getStandardControlInsets();
		int anchor = GridBagConstraints.FIRST_LINE_START;
		// The rows run 0 dataset radio, 1 name label and field, 2 file radio, 3 path and 4 browse
		// button, so each input sits under its radio with 24 extra pixels of left inset.
		DialogUtil.addUsingGBL(panel, mDatasetRadio, constraints, 0, 0, 1, 1, anchor, stdControlInsets);
		DialogUtil.addUsingGBL(panel, mDataFileRadio, constraints, 0, 2, 1, 1, anchor, stdControlInsets);
		Insets newInsets = (Insets)stdControlInsets.clone();
		JPanel namePanel = new JPanel(new FlowLayout(FlowLayout.LEADING));
		namePanel.add(mDatasetNameLabel);
		namePanel.add(mDatasetName);
		newInsets.left += 24;
		constraints.fill = GridBagConstraints.HORIZONTAL;
		constraints.weightx = 1;
		DialogUtil.addUsingGBL(panel, namePanel, constraints, 0, 1, 1, 1, anchor, newInsets);
		DialogUtil.addUsingGBL(panel, mDataFilePath, constraints, 0, 3, 1, 1, anchor, newInsets);
		constraints.weightx = 0.0;
		constraints.fill = GridBagConstraints.NONE; 
		DialogUtil.addUsingGBL(panel, mDataFileButton, constraints, 0, 4, 1, 1, anchor, newInsets);
		return panel;
	}

	private void setFocusTraversalPolicy() {
		Vector order = new Vector();
		order.add(mEBLUPSCheck);
		// The button group goes in as one entry rather than as its two radios. The path field is
		// left out because it cannot be edited, and the command buttons follow in panel order.
		order.add(mDestButtonGroup);
		order.add(mDatasetName);
		order.add(mDataFileButton);
		order.add(mFileSaveSingleCheck);
		int len = mCmdButtonPanel.getComponentCount();
		for(int i = 0; i < len; i++) {
			order.add(mCmdButtonPanel.getComponent(i));
		}
		this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(order, false));
	}
		
	/**
	 * Recomputes every destination control from the checkbox and the radio selection. For example,
	 * checked with the file radio selected enables the radios, the browse button and the path, but
	 * disables the name label and field. Unchecked disables all of them, whichever radio is
	 * selected.
	 */
	private void enableDestinationGroup() {
		boolean s = mEBLUPSCheck.isSelected();
		mDatasetRadio.setEnabled(s);
		mDataFileRadio.setEnabled(s);
		mDataFileButton.setEnabled(mDataFileRadio.isEnabled() && mDataFileRadio.isSelected());
		mDataFilePath.setEnabled(mDataFileButton.isEnabled());
		mDatasetName.setEnabled(mDatasetRadio.isEnabled() && mDatasetRadio.isSelected());
		// Opacity follows the enabled state, so the disabled name field shows the panel
		// background.
		mDatasetName.setOpaque(mDatasetName.isEnabled());
		mDatasetNameLabel.setEnabled(mDatasetRadio.isEnabled() && mDatasetRadio.isSelected());
		DialogUtil.enableTitledBorder(mDestinationPanelBorder, s);
		repaint();
	}
	
	private void showSaveDialog() {
        RemoteFileChooser chooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile, RemoteFileChooser.ChooserOption.Generic, FileLocationsUtil.getDataFilesDirectoryPath(), true);
        chooser.setFileFilter(new RefFileFilter(getResString("IDS_META_SPSS_DATA_FILE_FILTER"), getResString("IDS_META_SPSS_DATA_FILE_FILTER_EXTN")));
        chooser.setAcceptAllFileFilterUsed(false);
        int returnVal = chooser.showSaveDialog(this);
        // 0 means the user approved the selection
        if (returnVal == RemoteFileChooser.APPROVE_OPTION)  {
        	// The chosen directory is stored as the data files directory for the next chooser.
        	FileLocationsUtil.setDataFilesDirectoryPath(chooser.getCurrentDirectory().getAbsolutePath());
            String fileName = chooser.getSelectedFilePath();
            // The extension from the filter resource is added when it is missing, so "results"
            // becomes "results" plus that extension, and a name that already ends with it is left
            // as it is. A cancelled chooser leaves the previous path unchanged.
            if(!fileName.endsWith(getResString("IDS_META_SPSS_DATA_FILE_FILTER_EXTN"))) {
            	fileName += getResString("IDS_META_SPSS_DATA_FILE_FILTER_EXTN");
            }
            mDataFilePath.setText(fileName);
        } 
	}
	
	/**
	 * Passes whenever the checkbox is off. For a dataset, a blank or whitespace-only name shows a
	 * warning, and a name the validator returns 0 for is rejected; both cases put focus back on
	 * the name field. For a file, an empty path shows a warning but does not move focus, since the
	 * field is read-only.
	 */
	private boolean doValidate() {
		if(mEBLUPSCheck.isSelected()) {
			if(mDatasetRadio.isSelected()) {
				String name = mDatasetName.getText();
				if(name.trim().length() == 0){
			        SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_META_SPECIFY_DATASET_MSG"), VersionInfo.getAppVersionString());
					mDatasetName.requestFocusInWindow();
					return false;
				}
				else if(DatasetNameValidator.validateDatasetName(name, this) == 0) {
					mDatasetName.requestFocusInWindow();
					return false;
				}
			}
			else {
				String fileName = mDataFilePath.getText();
				if(fileName.trim().length() == 0){
			        SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_META_SPECIFY_DATAFILE_MSG"), VersionInfo.getAppVersionString());
					return false;
				}
			}
		}
		return true;
	}

	public void itemStateChanged(ItemEvent e) {
		Object src = e.getSource();
		if (src == mEBLUPSCheck) {
			enableDestinationGroup();
			// Combine is enabled only when the checkbox is on and the count exceeds 1; with a
			// count of 1 it stays disabled, though still selected.
			mFileSaveSingleCheck.setEnabled(mEBLUPSCheck.isSelected() && mRandomWithSolutionCount > 1);
		}
		else if(src == mDatasetRadio) {
			mDatasetNameLabel.setEnabled(mDatasetRadio.isSelected());
			mDatasetName.setEnabled(mDatasetRadio.isSelected());
			mDatasetName.setOpaque(mDatasetRadio.isSelected());
		}
		else if(src == mDataFileRadio) {
			mDataFileButton.setEnabled(mDataFileRadio.isSelected());
			mDataFilePath.setEnabled(mDataFileRadio.isSelected());
		}
	}
	
	/**
	 * Only the browse button is handled here; action events from any other source are ignored.
	 */
	public void actionPerformed(ActionEvent evt) {
		if(evt.getSource() == mDataFileButton) {
			 showSaveDialog();
		}
	}
}
