package com.qualara.java_client.ui.dialogs.adv_stats.variance_comp;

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
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;

import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.GridBagConstraints;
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
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Handle the Save save-dialog for VarianceComps
 *
 */
public class VarianceCompsSave extends BaseSubDialog implements ItemListener,
		DocumentListener, FocusListener {
	
	// ------ ResourceIds for display strings etc.
	static final String VAR_COMP_EST_CHECK = "IDS_GLM_VC_SAVE_EST_CHECK";
	static final String COMP_COVAR = "IDS_GLM_VC_SAVE_COMP_COV_CHECK";
	static final String COV_MATRIX = "IDS_GLM_VC_SAVE_COV_MAT_RADIO";
	static final String COR_MATRIX = "IDS_GLM_VC_SAVE_COR_MAT_RADIO";
	static final String CREATE_NEW_DATASET = "IDS_GLM_VC_SAVE_CREATE_NEW_DATASET_RADIO";
	static final String WRITE_NEW_DATAFILE = "IDS_GLM_VC_SAVE_WRITE_NEW_DATA_FILE_RADIO";
	static final String FILE_PATH = "IDS_FILE_PATH";
	static final String FILE_BUTTON = "IDS_GLM_VC_SAVE_FILE_BUTTON";
	static final String DESTIN_VAL = "IDS_GLM_VC_SAVE_DEST_FOR_VAL_LABEL";
	static final String DATASET_NAME_LABEL = "IDS_GLM_VC_SAVE_DATASET_NAME";
	static final String DATASET_NAME_TEXT = "IDS_DATASET_NAME_TEXT";

	// ------ Widgets
	private JCheckBox mVarCompEstCheck;
	private JCheckBox mCompCovarCheck;
	private JRadioButton mCovMatrixRadio;
	private JRadioButton mCorMatrixRadio;
	private JLabel mDestinValLabel;
	private JLabel mDataSetNameLabel;
	private FileTextField mFilePathText;
	private JTextField mDatasetNameText;
	private JButton mFileButton;
	private JRadioButton mCreateNewDataSetRadio;
	private JRadioButton mWriteNewDataFileRadio;
	private SpssButtonGroup mDataButtonGroup;
	private SpssButtonGroup mMatrixButtonGroup;
	private SpssButtonGroup mCompButtonGroup;

	/**
	 * Create an instance of the modal Save subdialog for VarianceComps.
	 * 
	 * @param procedureDialog
	 */
	public VarianceCompsSave(BaseProcedureDialog procedureDialog) {
		super(procedureDialog,
				procedureDialog.getResString("IDS_GLM_VC_SAVE"), true);
	}

	@Override
	public String getDialogHelpID() {
		return "idh_varc_save";
	}
	
	// ------ ItemListener interface

	/**
	 * Handle events from the radio buttons (only create-new-dataset and
	 * write-new-data-file).
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
		Object source = e.getSource();
		if (source == mCreateNewDataSetRadio) {
			// Switching radios re-enables only the chosen side's fields; the other radio stays
			// enabled so the user can switch back.
			setDestinationEnabled(true, true, false);
			mWriteNewDataFileRadio.setEnabled(true);
			mCreateNewDataSetRadio.requestFocusInWindow();
		} else if (source == mWriteNewDataFileRadio) {
			setDestinationEnabled(true, false, true);
			mCreateNewDataSetRadio.setEnabled(true);
			mWriteNewDataFileRadio.requestFocusInWindow();
		}
		setContinueEnabled();
	}
	
	// ------ DocumentListener interface
	
	@Override
	public void insertUpdate(DocumentEvent e) {
		setContinueEnabled();
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		setContinueEnabled();
	}

	@Override
	public void changedUpdate(DocumentEvent e) {
		setContinueEnabled();
	}

	// -------- FocusListener interface
	
	@Override
	public void focusLost(FocusEvent e) {

	}

	@Override
	public void focusGained(FocusEvent e) {
		JTextField tf = (JTextField) e.getSource();
		tf.setSelectionStart(0);
		tf.setSelectionEnd(tf.getText().length());
	}
	

	/**
	 * Re-set the file path text before painting so the file path field
	 * refreshes its displayed text.
	 */
	@Override
	public void paint(Graphics g) {
		// Setting the same text again before painting forces the file path field to refresh what
		// it shows.
		mFilePathText.setText(mFilePathText.getText());
		super.paint(g);
		super.validate();
	}
	

	/**
	 * Validate the dataset name if the dataset name field is in use.
	 */
	@Override
	public boolean continuePressed() {
		// A disabled name field means the dataset destination is not in use, so no name check is
		// needed and Continue proceeds.
		if (mDatasetNameText.isEnabled()) {
			return (isValidDatasetName());
		}
		return true;
	}


	/**
	 * Build the widgets, lay them out, set their defaults and the tab order.
	 */
	@Override
	protected void init() {
		super.init();
		initVars();
		addComponents(getViewPanel());
		setDefaults();
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(
				setTabTraversal(), false));
		pack();
	}

	/**
	 * Initialize widget variables.
	 */
	protected void initVars() {
		ToggleButtonAction action = new ToggleButtonAction(this,
				VAR_COMP_EST_CHECK) {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (mVarCompEstCheck.isSelected()) {
					setDestinationEnabled(true, true, true);
				} else {
					// A covariance check that is disabled counts as unchecked here, so a stale
					// selection on a disabled box cannot keep the destination enabled.
					if (!mCompCovarCheck.isEnabled()
							|| !mCompCovarCheck.isSelected()) {
						setDestinationEnabled(false, false, false);
					}
				}
				setContinueEnabled();
			}
		};

		mVarCompEstCheck = new JCheckBox(action);
		action = new ToggleButtonAction(this, COMP_COVAR) {

			@Override
			public void actionPerformed(ActionEvent e) {
				if (mCompCovarCheck.isSelected()) {
					mCovMatrixRadio.setEnabled(true);
					mCorMatrixRadio.setEnabled(true);
					setDestinationEnabled(true, true, true);
				} else {
					mCovMatrixRadio.setEnabled(false);
					mCorMatrixRadio.setEnabled(false);
					if (!mVarCompEstCheck.isSelected()) {
						setDestinationEnabled(false, false, false);
					}
				}
				setContinueEnabled();
			}
		};
		mCompCovarCheck = new JCheckBox(action);
		mCompButtonGroup = new SpssButtonGroup();
		mCompButtonGroup.add(mVarCompEstCheck);
		mCompButtonGroup.add(mCompCovarCheck);

		action = new ToggleButtonAction(this, COV_MATRIX);
		mCovMatrixRadio = new JRadioButton(action);
		action = new ToggleButtonAction(this, COR_MATRIX);
		mCorMatrixRadio = new JRadioButton(action);
		mMatrixButtonGroup = new SpssButtonGroup();
		mMatrixButtonGroup.add(mCovMatrixRadio);
		mMatrixButtonGroup.add(mCorMatrixRadio);

		// ---- Destination radios
		mDestinValLabel = new JLabel(getResString(DESTIN_VAL));
		
		action = new ToggleButtonAction(this,
 CREATE_NEW_DATASET);
		mCreateNewDataSetRadio = new JRadioButton(action);
		mCreateNewDataSetRadio.addItemListener(this);

		mDataSetNameLabel = DialogUtil.createLabel(this, DATASET_NAME_LABEL);
		mDatasetNameText = new StringTextField(14);
		TextFieldAction dsAction = new TextFieldAction(this, DATASET_NAME_TEXT);
		mDatasetNameText.setAction(dsAction);
		// text field will be "disabled" until radio is selected:
		mDatasetNameText.setEnabled(false);
		// Fix the preferred size at its initial value.
		Dimension dim = (Dimension) mDatasetNameText.getPreferredSize().clone();
		mDatasetNameText.setPreferredSize(dim);

		mDataSetNameLabel.setLabelFor(mDatasetNameText);

		mDatasetNameText.getDocument().addDocumentListener(this);
		mDatasetNameText.addFocusListener(this);

		action = new ToggleButtonAction(this, WRITE_NEW_DATAFILE);
		mWriteNewDataFileRadio = new JRadioButton(action);
		mWriteNewDataFileRadio.addItemListener(this);
		action = new ToggleButtonAction(this, FILE_BUTTON) {

			@Override
			public void actionPerformed(ActionEvent e) {
				showSaveDialog();
			}
		};
		mFileButton = new JButton(action);
		mFileButton.setEnabled(false);
		mFilePathText = new FileTextField();
		dsAction = new TextFieldAction(this, FILE_PATH);
		mFilePathText.setAction(dsAction);
		
		// ------ End destination group
		
		mDataButtonGroup = new SpssButtonGroup();
		mDataButtonGroup.add(mCreateNewDataSetRadio);
		mDataButtonGroup.add(mWriteNewDataFileRadio);
	}

	
	/**
	 * Load the dataModel state into the save dialog and update which
	 * controls are enabled.
	 */
	@Override
	protected void loadState(DialogDataModel dataModel) {
		super.loadState(dataModel);

		if (mVarCompEstCheck.isSelected()) {
			setDestinationEnabled(true, true, true);
			enableContinue((mDatasetNameText.isEnabled() && mDatasetNameText
					.getText().length() > 0)
					|| (mFilePathText.isEnabled() && mFilePathText.getText()
							.length() > 0));
		} else {
			setDestinationEnabled(false, false, false);
		}

		Boolean booleanValue = dataModel.getBoolean("IDS_GLM_VC_OPTIONS_MAX_LIKELIHOOD_RADIO");
		Boolean bValue = dataModel.getBoolean("IDS_GLM_VC_OPTIONS_RES_MAX_LIKELIHOOD_RADIO");
		
		// The covariance check is enabled only when the options dialog chose maximum likelihood or
		// restricted maximum likelihood; a null value from the data model counts as not chosen.
		if ((booleanValue != null && booleanValue) || (bValue != null && bValue)) {
			mCompCovarCheck.setEnabled(true);
		}
		// Runs after the estimates branch, so when covariances are checked the destination is
		// enabled and the continue state recomputed regardless of what the first branch did.
		if (mCompCovarCheck.isEnabled() && mCompCovarCheck.isSelected()) {
			mCovMatrixRadio.setEnabled(true);
			mCorMatrixRadio.setEnabled(true);
			setDestinationEnabled(true, true, true);
			enableContinue((mDatasetNameText.isEnabled() && mDatasetNameText
					.getText().length() > 0)
					|| (mFilePathText.isEnabled() && mFilePathText.getText()
							.length() > 0));
		} else {
			if (mCompCovarCheck.isEnabled() && !mCompCovarCheck.isSelected()) {
				// if Est is checked then the destination should not be
				// disabled
				if (!mVarCompEstCheck.isSelected()) {
					mCovMatrixRadio.setEnabled(false);
					mCorMatrixRadio.setEnabled(false);
					setDestinationEnabled(false, false, false);
				}
			}
		}

        // Focus is requested later so it runs after the dialog is shown; requesting it directly
        // during load can be ignored while the window is not yet visible.
        SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				mVarCompEstCheck.requestFocusInWindow();
			}
        });
	}

	// ------ Protected and private methods

	/**
	 * Set up the default state of the components in the sub dialog.
	 */
	private void setDefaults() {
		// radio buttons
		mCompCovarCheck.setEnabled(false);
		// Covariance matrix is the default choice; both matrix radios stay disabled until the
		// covariance check is selected.
		mCovMatrixRadio.setSelected(true);
		mCovMatrixRadio.setEnabled(false);
		mCorMatrixRadio.setEnabled(false);
		mCreateNewDataSetRadio.setSelected(true);

		// text field
		mFilePathText.setBorder(BorderFactory.createEmptyBorder());
		mFilePathText.setEditable(false);
		mFilePathText.setText("");
		setDestinationEnabled(false, false, false);

		// buttons
		enableContinue(true);
	}

	/**
	 * Enable the continue button unless an output option is checked without
	 * a destination dataset name or file path.
	 */
	private void setContinueEnabled() {
		// With no output option checked there is nothing to save, so Continue is always allowed;
		// otherwise a non-empty enabled file path or dataset name is required.
		if (!mVarCompEstCheck.isSelected()
				&& (!mCompCovarCheck.isEnabled() || !mCompCovarCheck.isSelected())) {
			enableContinue(true);
		} else {
			if (mFilePathText.isEnabled() && mFilePathText.getText().length() > 0) {
				enableContinue(true);
			} else {
				// Starts disabled, then a non-empty enabled dataset name turns it back on; an
				// empty or disabled name leaves it off.
				enableContinue(false);
				if (mDatasetNameText.isEnabled()) {
					if (mDatasetNameText.getText().length() > 0) {
						enableContinue(true);
					} else {
						enableContinue(false);
					}
				}
			}
		}
	}

	/**
	 * Add the widgets to the dialog
	 */
	private void addComponents(JPanel subPanel) {
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets standardInsets = DialogUtil.getStandardControlInsets();

		DialogUtil.addUsingGBL(subPanel, mVarCompEstCheck, gbc, 0, 0, 2, 1, anchor, standardInsets);
		DialogUtil.addUsingGBL(subPanel, mCompCovarCheck, gbc, 0, 1, 2, 1, anchor, standardInsets);
		// Matrix radios sit 13 standard left insets in, below the covariance check they depend on.
		Insets insets = new Insets(standardInsets.top, standardInsets.left*13, standardInsets.bottom, standardInsets.right);
		DialogUtil.addUsingGBL(subPanel, mCovMatrixRadio, gbc, 0, 2, 2, 1, anchor, insets);
		DialogUtil.addUsingGBL(subPanel, mCorMatrixRadio, gbc, 0, 3, 2, 1, anchor, insets);
		DialogUtil.addUsingGBL(subPanel, mDestinValLabel, gbc, 0, 4, 2, 1, anchor, standardInsets);
		DialogUtil.addUsingGBL(subPanel, mCreateNewDataSetRadio, gbc, 0, 5, 2, 1, anchor, standardInsets);
		gbc.weightx = 0;
		gbc.fill = GridBagConstraints.NONE;
		// The same insets object is reused for the file button row below, so both the dataset
		// label and the file button get the 7-inset indent.
		insets.set(standardInsets.top, standardInsets.left*7, standardInsets.bottom, standardInsets.right);
		DialogUtil.addUsingGBL(subPanel, mDataSetNameLabel, gbc, 0, 6, 1, 1, anchor, insets);
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(subPanel, mDatasetNameText, gbc, 1, 6, 1, 1, anchor, standardInsets);

		DialogUtil.addUsingGBL(subPanel, mWriteNewDataFileRadio, gbc, 0, 7, 2, 1, anchor, standardInsets);
		gbc.weightx = 0;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(subPanel, mFileButton, gbc, 0, 8, 1, 1, anchor, insets);
		gbc.weightx = 1;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(subPanel, mFilePathText, gbc, 1, 8, 1, 1, anchor, standardInsets);
	}

	/**
	 * Open a save file dialog and put the chosen path, with the file
	 * extension appended if missing, into the file path field.
	 */
	private void showSaveDialog() {
		RemoteFileChooser fc = new RemoteFileChooser(
				RemoteFileChooser.ChooserType.SaveFile,
				RemoteFileChooser.ChooserOption.Generic,
				FileLocationsUtil.getDataFilesDirectoryPath(), DataServerProxy
						.getDataProxy().isRemoteConnection());
		fc.setDialogTitle(getResString("IDS_GLM_VC_SAVE_FILE_CHOOSER_TITLE"));

		RefFileFilter glmFilter = new RefFileFilter(
				getResString("IDS_GLM_VC_SAVE_FILE_FILTER_DESC"),
				getResString("IDS_GLM_VC_SAVE_FILE_EXTENSION"));
		fc.setFileFilter(glmFilter);

		fc.setAcceptAllFileFilterUsed(false);

		int returnVal = fc.showSaveDialog(this);
		// 0: the user approved a file
		if (returnVal == RemoteFileChooser.APPROVE_OPTION) {
			String path = fc.getSelectedFilePath();
			// Remembers the chooser's directory so the next file dialog opens in the same place.
			FileLocationsUtil.setDataFilesDirectoryPath(fc.getCurrentDirectory()
					.getAbsolutePath());
			// The extension from resources is added only when the chosen path does not already end
			// with it, so it is never doubled.
			if (!path.endsWith(getResString("IDS_GLM_VC_SAVE_FILE_EXTENSION"))) {
				path += getResString("IDS_GLM_VC_SAVE_FILE_EXTENSION");
			}
			mFilePathText.setText(path);
			enableContinue(true);
		}
	}

	/**
	 * Set up the tab order for Save subdialog.
	 * 
	 * @return an array of components in the dialog
	 */
	private Vector<Object> setTabTraversal() {
		Vector<Object> order = new Vector<Object>();

		order.add(mVarCompEstCheck);
		order.add(mCompCovarCheck);
		order.add(mMatrixButtonGroup);
		order.add(mDataButtonGroup);
		order.add(mDatasetNameText);
		order.add(mFileButton);

		// Command buttons come last in the tab order, after all option and destination controls.
		int n = mCmdButtonPanel.getComponentCount();
		for (int i = 0; i < n; i++) {
			order.add(mCmdButtonPanel.getComponent(i));
		}
		return order;
	}

	/**
	 * Enabling /disabling the destination controls
	 * 
	 * @param overRide
	 *            whether the destination label is enabled
	 * @param dataSetEnabled
	 *            whether the create-new-dataset radio is enabled; the dataset
	 *            name label and field are enabled only if it is also selected
	 * @param fileEnabled
	 *            whether the write-new-data-file radio is enabled; the file
	 *            button and path field are enabled only if it is also selected
	 */
	private void setDestinationEnabled(boolean overRide, boolean dataSetEnabled,
			boolean fileEnabled) {
		mDestinValLabel.setEnabled(overRide);
		
		mCreateNewDataSetRadio.setEnabled(dataSetEnabled);
		// The name field follows both the enable flag and the radio's selection, so enabling the
		// destination group does not enable the field for the unselected choice.
		if (dataSetEnabled && mCreateNewDataSetRadio.isSelected()) {
			mDataSetNameLabel.setEnabled(true);
			mDatasetNameText.setEnabled(true);
			mDatasetNameText.setOpaque(true);
		} else {
			mDataSetNameLabel.setEnabled(false);
			mDatasetNameText.setEnabled(false);
			mDatasetNameText.setOpaque(false);
		}
        mWriteNewDataFileRadio.setEnabled(fileEnabled);
		// Same rule for the file side: the button and path field are live only when the file radio
		// is both enabled and selected.
		if (fileEnabled && mWriteNewDataFileRadio.isSelected()) {
			mFileButton.setEnabled(true);
			mFilePathText.setEnabled(true);
			mFilePathText.setOpaque(true);
		} else {
			mFileButton.setEnabled(false);
			mFilePathText.setEnabled(false);
			mFilePathText.setOpaque(false);
		}
	}

	/**
	 * Check if the dataset name is a valid name. Checking will be performed
	 * only if the text field contains any text.
	 * 
	 * @return return true if the dataset name is a valid name else it will
	 *         return false
	 */
	private boolean isValidDatasetName() {
		boolean goodToCont = false;
		// An empty name is treated as invalid without calling the validator; the field keeps focus
		// and its text is selected so the user can retype it.
		if (mDatasetNameText.getText().length() > 0) {
			// 1: the name is valid
			if (DatasetNameValidator.validateDatasetName(
					mDatasetNameText.getText(), this) == 1) {
				goodToCont = true;
			}
			mDatasetNameText.selectAll();
			mDatasetNameText.requestFocus();
		} else {
			goodToCont = false;
		}
		return goodToCont;
	}
	

}
