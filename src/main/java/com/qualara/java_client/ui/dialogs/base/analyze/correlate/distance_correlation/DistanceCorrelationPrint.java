/*
 * Builds the modal sub-dialog where the user picks which distance-correlation results to print
 * (summary statistics, scatterplot, coefficients, a cross-product matrix with its three layouts, a
 * distance matrix) and can save the distance matrix to a file. Checkbox clicks and text edits feed
 * a small chain of enabling helpers: cross-product enables its layout options, distance matrix
 * enables the save option, and the save option enables the file name, directory and Browse
 * controls. Every text change and save-option toggle re-runs canEnableContinue, which keeps
 * Continue disabled while a requested file lacks a name or directory. The parent's data model is
 * read only to find a directory that may already be stored there.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.correlate.distance_correlation;

import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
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

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Listens to item changes on the save checkbox and to document changes on both file text fields;
 * both routes end in the same enable-and-validate calls.
 */
public class DistanceCorrelationPrint extends BaseSubDialog implements ItemListener, DocumentListener {

	private JCheckBox mSumDescStatsCheck;
	private JCheckBox mScatPlotCheck;
	private JCheckBox mDistCorrCoffCheck;
	private JCheckBox mCrossProdMatCheck;
	private JCheckBox mFullCheck;
	private JCheckBox mLowCheck;
	private JCheckBox mLNoDiagonalCheck;
	private JCheckBox mDistMatrixCheck;
	private JCheckBox mSaveMatAsFileCheck;
	
	private JLabel mOutFileNameLabel;
	private StringTextField mOutFileNameTextField;
	private JLabel mOutputFileDirectoryLabel;
	private FileTextField mOutputFileDirTextField;
	private JButton mBrowseBtn;
	
	/**
	 * Full path picked in the Browse dialog, with the save extension appended when missing; it is
	 * then copied into the directory field.
	 */
	private String mPath;
	
	/**
	 * Model of the owning procedure dialog, consulted in canEnableContinue for a directory already
	 * held under the directory key.
	 */
	private DialogDataModel mModel;
	
	/**
	 * Each key names a resource string for its control's action and, by the same key, the value
	 * stored for it; the save-file keys are the ones the validation logic reads back from the
	 * model.
	 */
	static final String DCRP_SUMMARY_DESCRIPTIVE_STATS_CHECK_KEY = "IDS_DCR_SUMMARY_DISC_STATS_CHECKBOX";
	static final String DCRP_DISTANCE_CORRELATION_COFF_CHECK_KEY = "IDS_DCR_DIST_CORR_COF_CHECKBOX";
	static final String DCRP_SCATTERPLOT_CHECK_KEY = "IDS_DCR_SCATTER_PLOT_CHECKBOX";
	static final String DCRP_CROSS_PRODUCT_MAT_CHECK_KEY = "IDS_DCR_CROSS_PROD_MAT_CHECKBOX";
	static final String DCRP_CPM_FULL_CHECK_KEY = "IDS_DCR_CPM_FULL_CHECKBOX";
	static final String DCRP_CPM_LOW_CHECK_KEY = "IDS_DCR_CPM_LOW_CHECKBOX";
	static final String DCRP_CPM_L_NO_DIAGONAL_CHECK_KEY = "IDS_DCR_CPM_L-NO_DIAGONAL_CHECKBOX";
	static final String DCRP_DISTANCE_MATRIX_CHECK_KEY = "IDS_DCR_DIST_MAT_CHECKBOX";
	static final String DCRP_SAVE_MATRIX_CHECK_KEY = "IDS_DCR_SAVE_MAT_AS_FILE_CHECKBOX";
	static final String DCRP_OUTPUT_FILE_NAME_EDIT = "IDS_DCR_OUTPUT_FILE_NAME_EDIT";
	static final String DCRP_OUTPUT_FILE_DIRECTORY = "IDS_DCR_OUTPUT_FILE_DIRECTORY";
	static final String BROWSE_BUTTON = "IDS_BROWSE_BUTTON";
	
	/**
	 * The parent must be a DistanceCorrelationDlg, because the cast in the last line throws a
	 * ClassCastException for any other procedure dialog.
	 */
	public DistanceCorrelationPrint(BaseProcedureDialog parent) {
		super(parent, parent.getResString("IDS_DCR_PRINT_TITLE"), true);
		setLocationRelativeTo(getParent());
		mModel = ((DistanceCorrelationDlg)getParent()).getDialogDataModel();
	}
	
	/**
	 * Insert, remove and change events on either text field all re-check Continue, so typing or
	 * clearing a name updates the button at once.
	 */
	@Override
	public void insertUpdate(DocumentEvent e) {
		enableContinue(canEnableContinue());
	}

	@Override
	public void removeUpdate(DocumentEvent e) {
		enableContinue(canEnableContinue());

	}

	@Override
	public void changedUpdate(DocumentEvent e) {
		enableContinue(canEnableContinue());
	}
	/**
	 * Registered only on the save checkbox, so it also runs when the selection is changed from
	 * code (for example while state is loaded), not just on a click.
	 */
	@Override
	public void itemStateChanged(ItemEvent e) {
		enableOutputFilesField();
		enableContinue(canEnableContinue());
	}
	
	@Override
	protected void init() {
		super.init();
		JPanel mainPanel = getViewPanel();
		initVars();
		setDefaults();
		// With the defaults, cross-product and distance matrix start unchecked, so the three
		// layout options and the save option start disabled.
		enableCPMoptionsCheck();
		enableSaveMatrixAsFile();
		enableOutputFilesField();
		GridBagConstraints gbc = new GridBagConstraints();
		int gap = DialogUtil.getComponentGroupGap();
		Insets insets = new Insets(0, 0, gap, 0);
		
		//---Summary Descriptive Statistics option
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(mainPanel, mSumDescStatsCheck, gbc , 0, 0, 1,
				1, GridBagConstraints.FIRST_LINE_START, insets);
		
		//---Scatter plot of paired variables
		gbc.weightx = 5;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(mainPanel, mScatPlotCheck, gbc , 1, 0, 1,
				1, GridBagConstraints.FIRST_LINE_START, insets);
		
		//---Distance Correlation Coefficients option
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(mainPanel, mDistCorrCoffCheck, gbc , 0, 1, 1,
				1, GridBagConstraints.FIRST_LINE_START, insets);
		
		//---Cross Product Matrix
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(mainPanel, setUpCrossProductMatrix(), gbc , 0, 2, 1,
				1, GridBagConstraints.FIRST_LINE_START, insets);
		
		//---Distance Matrix
		gbc.weightx = 1;
		// A vertical weight of 1 on the last row makes it take the spare height, which keeps the
		// rows above packed against the top.
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(mainPanel, setUpDistanceMatrixPanel(), gbc , 0, 3, 1,
				1, GridBagConstraints.FIRST_LINE_START, insets);
		
		// Tab order has to be set after all controls exist, and pack comes last so the dialog is
		// sized to the finished layout.
		setTabTraversalOrder();
		pack();
	}

	private void initVars() {
		ToggleButtonAction sumDescStatsAction = new ToggleButtonAction(this, DCRP_SUMMARY_DESCRIPTIVE_STATS_CHECK_KEY);
		mSumDescStatsCheck = new JCheckBox(sumDescStatsAction);
		
		ToggleButtonAction scatterPlotAction = new ToggleButtonAction(this, DCRP_SCATTERPLOT_CHECK_KEY);
		mScatPlotCheck = new JCheckBox(scatterPlotAction);
		
		ToggleButtonAction distCorrCoffAction = new ToggleButtonAction(this, DCRP_DISTANCE_CORRELATION_COFF_CHECK_KEY);
		mDistCorrCoffCheck = new JCheckBox(distCorrCoffAction);
		
		// Overriding actionPerformed makes each click on cross-product re-enable or disable its
		// three layout options right away.
		ToggleButtonAction cpmAction = new ToggleButtonAction(this, DCRP_CROSS_PRODUCT_MAT_CHECK_KEY){
			@Override
			public void actionPerformed(ActionEvent ev) {
				enableCPMoptionsCheck();
			}
		};
		mCrossProdMatCheck = new JCheckBox(cpmAction);
		
		ToggleButtonAction cpmFullAction = new ToggleButtonAction(this, DCRP_CPM_FULL_CHECK_KEY);
		mFullCheck = new JCheckBox(cpmFullAction);
		
		ToggleButtonAction cpmLowAction = new ToggleButtonAction(this, DCRP_CPM_LOW_CHECK_KEY);
		mLowCheck = new JCheckBox(cpmLowAction);
		
		ToggleButtonAction cpmLNoDiagonalAction = new ToggleButtonAction(this, DCRP_CPM_L_NO_DIAGONAL_CHECK_KEY);
		mLNoDiagonalCheck = new JCheckBox(cpmLNoDiagonalAction);

		// Each click on distance matrix re-runs the enabling of the save checkbox; the file fields
		// below it follow only the save checkbox's own state.
		ToggleButtonAction distMatrixAction = new ToggleButtonAction(this, DCRP_DISTANCE_MATRIX_CHECK_KEY){
			@Override
			public void actionPerformed(ActionEvent ev) {
				enableSaveMatrixAsFile();
			}
		};
		mDistMatrixCheck = new JCheckBox(distMatrixAction);
		
		ToggleButtonAction saveMatrixAction = new ToggleButtonAction(this, DCRP_SAVE_MATRIX_CHECK_KEY){
			@Override
			public void actionPerformed(ActionEvent ev) {
				enableOutputFilesField();
			}
		};
		mSaveMatAsFileCheck = new JCheckBox(saveMatrixAction);
		// This item listener is what triggers Continue validation when saving is switched on or
		// off; the action override alone only toggles the fields.
		mSaveMatAsFileCheck.addItemListener(this);
		
		// All nine checkboxes go into one shared group; the group's selection rules are whatever
		// that class enforces.
		SpssButtonGroup buttonGroup = new SpssButtonGroup();
		buttonGroup.add(mSumDescStatsCheck);
		buttonGroup.add(mScatPlotCheck);
		buttonGroup.add(mDistCorrCoffCheck);
		buttonGroup.add(mDistMatrixCheck);
		buttonGroup.add(mCrossProdMatCheck);
		buttonGroup.add(mFullCheck);
		buttonGroup.add(mLowCheck);
		buttonGroup.add(mLNoDiagonalCheck);
		buttonGroup.add(mSaveMatAsFileCheck);
		
		mOutFileNameTextField = new StringTextField();
		mOutFileNameTextField.setAction(new TextFieldAction(this,DCRP_OUTPUT_FILE_NAME_EDIT));
		// Document listeners on both fields make every edit re-run canEnableContinue.
		mOutFileNameTextField.getDocument().addDocumentListener(this);
		
		mOutFileNameLabel = DialogUtil.createLabel(this, "IDS_DCR_OUTPUT_FILE_NAMES_LABEL");
		mOutFileNameLabel.setLabelFor(mOutFileNameTextField);
		
		mOutputFileDirTextField = new FileTextField();
		mOutputFileDirTextField.setAction(new TextFieldAction(this, DCRP_OUTPUT_FILE_DIRECTORY));
		mOutputFileDirTextField.getDocument().addDocumentListener(this);
		
		mOutputFileDirectoryLabel = DialogUtil.createLabel(this, "IDS_DCR_OUTPUT_FILE_DIRECTORY_LABEL");
		mOutputFileDirectoryLabel.setLabelFor(mOutputFileDirTextField);
		
		// The Browse button reuses a ToggleButtonAction for its text and key, but its action only
		// opens the save dialog.
		ToggleButtonAction printAction = new ToggleButtonAction(this,
				BROWSE_BUTTON) {
			public void actionPerformed(ActionEvent evt) {
				showSaveDialog();
			}
		};
		mBrowseBtn = new JButton(printAction);
		
	}

	/**
	 * Output fields start disabled and the directory field starts empty; the directory field is
	 * not editable, so its text comes only from Browse or from loaded state.
	 */
	private void setDefaults() {
		mSumDescStatsCheck.setSelected(true);
		mDistCorrCoffCheck.setSelected(true);
		mFullCheck.setSelected(true);
		mOutFileNameLabel.setEnabled(false);
		mOutFileNameTextField.setEnabled(false);
		mOutFileNameTextField.setColumns(14);
		mOutputFileDirectoryLabel.setEnabled(false);
		mOutputFileDirTextField.setColumns(20);
		mOutputFileDirTextField.setEditable(false);
		mOutputFileDirTextField.setOpaque(true);
		mOutputFileDirTextField.setEnabled(false);
		// With focus traversal keys off, Tab pressed inside the directory field is not used to
		// move focus.
		mOutputFileDirTextField.setFocusTraversalKeysEnabled(false);
		mOutputFileDirTextField.setText("");
		mBrowseBtn.setEnabled(false);
	}
	
	@Override
	protected void loadState(DialogDataModel setModel) {
		super.loadState(setModel);
		enableCPMoptionsCheck();
		enableSaveMatrixAsFile();
		enableOutputFilesField();
		enableContinue(canEnableContinue());
	}
	
	private JPanel setUpCrossProductMatrix() {
		JPanel pnl = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		int gap = DialogUtil.getComponentGroupGap();
		Insets insets = new Insets(0, 0, gap, 0);
		
		//---Cross-product matrix
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(pnl, mCrossProdMatCheck, gbc , 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);
		
		// A 25-pixel left inset indents the three layout options under the cross-product checkbox.
		insets = new Insets(0, 25, 0, 0);
		//---Full option
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(pnl, mFullCheck, gbc , 0, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);
		
		//---Low option
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(pnl, mLowCheck, gbc , 0, 2, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);
		
		//---L-No diagonal option
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(pnl, mLNoDiagonalCheck, gbc , 0, 3, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);
		
		return pnl;
	}
	
	private JPanel setUpDistanceMatrixPanel() {
		JPanel pnl = new JPanel(new GridBagLayout());
		GridBagConstraints gbc = new GridBagConstraints();
		int gap = DialogUtil.getComponentGroupGap();
		Insets insets = new Insets(0, 0, gap, 0);
		
		//---Distance Matrix option
		gbc.weightx = 1;
		gbc.weighty = 1;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(pnl, mDistMatrixCheck, gbc , 0, 0, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);
		
		insets = new Insets(0, 25, 0, 0);
		//---Save mat as a file option
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(pnl, mSaveMatAsFileCheck, gbc , 0, 1, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);
		
		// A deeper 35-pixel indent and a 5-pixel top gap set the file controls under the save
		// option; the text fields fill horizontally while labels and button keep their preferred
		// width.
		insets = new Insets(5, 35, 0, 0);
		//---Outfile name label
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(pnl, mOutFileNameLabel, gbc , 0, 2, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);
		
		//---Outfile name edit
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(pnl, mOutFileNameTextField, gbc , 0, 3, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);
		
		//---Outfile directory label
		gbc.weightx = 0;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(pnl, mOutputFileDirectoryLabel, gbc , 0, 4, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);
		
		//---Outfile directory edit
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(pnl, mOutputFileDirTextField, gbc , 0, 5, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);
		
		//---Browse button
		gbc.weightx = 1;
		gbc.weighty = 0;
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(pnl, mBrowseBtn, gbc , 0, 6, 1, 1,
				GridBagConstraints.FIRST_LINE_START, insets);
		
		return pnl;
	}
	
	/**
	 * Layout options are usable only while cross-product is checked; unchecking disables them but
	 * keeps their selection.
	 */
	private void enableCPMoptionsCheck() {
		boolean enablePs = mCrossProdMatCheck.isSelected();
		mFullCheck.setEnabled(enablePs);
		mLowCheck.setEnabled(enablePs);
		mLNoDiagonalCheck.setEnabled(enablePs);
	}
	
	/**
	 * Disabling the save option here does not clear it, so the file fields follow the save
	 * checkbox's own selection, not the distance matrix one.
	 */
	private void enableSaveMatrixAsFile() {
		boolean enableSMAF = mDistMatrixCheck.isSelected();
		mSaveMatAsFileCheck.setEnabled(enableSMAF);
	}
	
	private void enableOutputFilesField() {
		boolean enableOutFields = mSaveMatAsFileCheck.isSelected();
		mOutFileNameLabel.setEnabled(enableOutFields);
		mOutFileNameTextField.setEnabled(enableOutFields);
		mOutputFileDirectoryLabel.setEnabled(enableOutFields);
		mOutputFileDirTextField.setEnabled(enableOutFields);
		mBrowseBtn.setEnabled(enableOutFields);
	}
	
	/**
	 * Returns true at once when saving is off. When it is on, a name plus directory text gives
	 * true; a non-blank directory with an empty name gives false; with an empty directory field, a
	 * non-empty directory in the model plus a name gives true. Example: name "out", directory
	 * field empty, model directory "data" gives true; name empty gives false.
	 */
	private boolean canEnableContinue(){
		if (mSaveMatAsFileCheck.isSelected()) {
			if (mOutFileNameTextField.getText().length()>0 && mOutputFileDirTextField.getText().length()>0) return true;
			// Reached only when the name or the directory text is empty; a non-blank directory
			// here means the name is the missing part.
			if (mOutputFileDirTextField.getText() != null && !mOutputFileDirTextField.getText().trim().isEmpty())return false;
			if (mModel.getString(DCRP_OUTPUT_FILE_DIRECTORY) != null && !mModel.getString(DCRP_OUTPUT_FILE_DIRECTORY).isEmpty()) {
				if (mOutFileNameTextField.getText().length() != 0) return true;
			}
			return false;
		}
		return true;
	}
	
	/**
	 * Opens a save-file chooser at the remembered data-files directory, local or remote according
	 * to the current server connection, showing only the save-extension filter.
	 */
	private void showSaveDialog() {
		
		RemoteFileChooser fChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile,
	            RemoteFileChooser.ChooserOption.Generic, 
	            FileLocationsUtil.getDataFilesDirectoryPath(), 
	            DataServerProxy.getDataProxy().isRemoteConnection());
		
		fChooser.setDialogTitle(getResString("IDS_SAVE_DIALOG_TITLE"));
	    
	    RefFileFilter fldFilter = new RefFileFilter(getResString("IDS_FILE_FILTER_DESC"), getResString("IDS_SAVE_FILE_EXTENSION"));
	    fChooser.addChoosableFileFilter(fldFilter);
	    
	    // Without the all-files filter, the chooser lists only files matching the save extension.
	    fChooser.setAcceptAllFileFilterUsed(false);
	    
	    fChooser.setFileFilter(fldFilter);
	    
	    // show the save dialog and check OK or Cancel
	    int saveConfirmed = fChooser.showSaveDialog(mParentDlg);

	    // On cancel nothing changes, so any previous path stays in the directory field.
	    if (saveConfirmed == JFileChooser.APPROVE_OPTION) {
	      mPath = fChooser.getSelectedFilePath();
	      // Stores the chooser's current directory so the next Browse starts there.
	      FileLocationsUtil.setDataFilesDirectoryPath(fChooser.getCurrentDirectory().getAbsolutePath());
	      // The extension is appended only when the path does not already end with it, so a
	      // selected file that has it is not doubled.
	      if(!mPath.endsWith(getResString("IDS_SAVE_FILE_EXTENSION")))
	    	  mPath += getResString("IDS_SAVE_FILE_EXTENSION");
	      // Setting the text fires the document listener, so Continue is re-validated right after
	      // a file is picked.
	      mOutputFileDirTextField.setText(mPath);
	    }
	}
	
	/**
	 * Focus moves through the nine checkboxes, then the name field and Browse, then each command
	 * button in panel order; labels and the directory field are left out of the list.
	 */
	private void setTabTraversalOrder() {
		Vector<Component> compVector = new Vector<Component>();
		compVector.add(mSumDescStatsCheck);
		compVector.add(mScatPlotCheck);
		compVector.add(mDistCorrCoffCheck);
		compVector.add(mCrossProdMatCheck);
		compVector.add(mFullCheck);
		compVector.add(mLowCheck);
		compVector.add(mLNoDiagonalCheck);
		compVector.add(mDistMatrixCheck);
		compVector.add(mSaveMatAsFileCheck);
		compVector.add(mOutFileNameTextField);
		compVector.add(mBrowseBtn);
		Component[] btnComp = mCmdButtonPanel.getComponents();
		for (int index = 0; index < btnComp.length; index++) {
			compVector.add(btnComp[index]);
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(compVector, false));
	}

}
