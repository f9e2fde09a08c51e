package com.qualara.java_client.ui.dialogs.multiple_imputation.impute_missing_data;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.dialogs.multiple_imputation.res.MultipleImputationResBundle;

import java.awt.Component;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JFrame;
import javax.swing.JOptionPane;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;

/**
 *
 * For Multiple Imputation Impute Missing Data dialog box
 * 
 */

public class ImputeMissingDataDlg extends BaseTabbedDialog {
	private MIVariablesTab mVariableTab;
	private MIMethodTab mMethodTab;
	private MIConstraintsTab mConstraintsTab;
	private MIOutputTab mOutputTab;
	
	public ImputeMissingDataDlg(JFrame parentFrame) {
		super(parentFrame, false, MultipleImputationResBundle.getDefaultResourceBundleName(), 
    			MultipleImputationResBundle.getImageFolder());
		this.setTitle(this.getResString("IDS_MI_IMPUTE_MISSING_DATA_TITLE"));
		this.setLocationRelativeTo(parentFrame);
	}
	
	/**
	 * Requests focus for the component and, if it is a text field, selects all its contents
	 * so it can be used to replace that content (to save the user a click step) 
	 * @param comp the component to focus
	 */
	public static void setSelectionText(final JComponent comp) {
		setSelectionText(comp, 0);
	}
	
	public static void setSelectionText(final JComponent comp, final int startPos) {
		// focus is requested later on the event dispatch thread
		SwingUtilities.invokeLater(new Runnable() {
			@Override
			public void run() {
				comp.requestFocusInWindow();
			}
		});
		// Selection runs at once, while focus is requested later, so the text is already selected
		// when the field gains focus.
		if (comp instanceof JTextField) {
			((JTextField) comp).setSelectionStart(startPos);
			((JTextField) comp).setSelectionEnd(((JTextField) comp).getText().length());
		}
	}
	
	/*
	 * Show dialog to save imputed output data file, return the file path chosen or ""
	 */
	public String showSaveDialog () {
		String titleStr = getResString("IDS_MI_IMPUTE_MISSING_SAVE_DIALOG_TITLE");
		String filterName = getResString("IDS_MI_IMPUTE_MISSING_FILE_FILTER");
		String filterExtn = getResString("IDS_MI_IMPUTE_MISSING_FILE_FILTER_EXTN");
		String startPath = FileLocationsUtil.getDataFilesDirectoryPath();
		RemoteFileChooser dlg = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile,
				RemoteFileChooser.ChooserOption.Generic, startPath, true);
		dlg.setDialogTitle(titleStr);
		dlg.setFileFilter(new RefFileFilter(filterName, filterExtn));
		dlg.setAcceptAllFileFilterUsed(false);
		if (dlg.showSaveDialog(this) == JFileChooser.APPROVE_OPTION) {
			String selectedFilePath = dlg.getSelectedFilePath();
			// The chosen folder is remembered so the next save dialog opens in the same place.
			FileLocationsUtil.setDataFilesDirectoryPath(dlg.getCurrentDirectory().getAbsolutePath());
			// The extension is appended only when it appears nowhere in the path, so a name that
			// contains it in the middle is returned unchanged.
			if (selectedFilePath.indexOf(filterExtn) == -1) {
				selectedFilePath = selectedFilePath.concat(filterExtn);
			}
			return selectedFilePath;
		} else {
			// An empty string means the user cancelled; callers test for it instead of null.
			return "";
		}
	}

	/** Loads the dialog state into the tabs */
	@Override
	public void loadDialogState() {
		super.loadDialogState();
		// The output tab is not loaded or saved here, unlike the other three tabs; it does take
		// part in reset and syntax generation.
		mVariableTab.loadTabState(getDialogDataModel(), getNameLabelOverride());
		mMethodTab.loadTabState(getDialogDataModel(), getNameLabelOverride());
		mConstraintsTab.loadTabState(getDialogDataModel(), getNameLabelOverride());
	}

	@Override
	public void saveDialogState() {
		super.saveDialogState();
		DialogDataModel dmdl = getDialogDataModel();
		mVariableTab.saveTabState(dmdl);
		mMethodTab.saveTabState(dmdl);
		mConstraintsTab.saveTabState(dmdl);
	}

	@Override
	public String generateSyntax() {
		StringBuffer syntaxBuffer = SyntaxUtil.startSyntax();
		syntaxBuffer.append("*Impute Missing Data Values.");		

		// For each tab, add syntax to buffer
		DialogDataModel dmdl = getDialogDataModel();

		// The dataset declaration and dataset command come before the per-tab subcommands so they
		// are emitted ahead of the main command.
		syntaxBuffer.append(mVariableTab.getDatasetDelcareSyntax());
		syntaxBuffer.append(mOutputTab.getDataSetCommand(dmdl));

		syntaxBuffer.append(mVariableTab.getVariablesTabSyntax(dmdl));
		syntaxBuffer.append(mMethodTab.getMethodTabSyntax(dmdl));
		syntaxBuffer.append(mConstraintsTab.getConstraintTabSyntax(dmdl));
		syntaxBuffer.append(mOutputTab.getOutputTabSyntax(dmdl));

		// Anything appended after terminateSyntax() falls outside the main command, so the PES
		// syntax of the variables and output tabs stays at the end.
		syntaxBuffer.append(SyntaxUtil.terminateSyntax());
		
		syntaxBuffer.append(mVariableTab.getPESSyntax());
		syntaxBuffer.append(mOutputTab.getPESSyntax());
		
		return syntaxBuffer.toString();
	}

	@Override
	public boolean okPastePressed() {
		// Validate data set name
		String newDSName = getVariablesTab().getDataSetName();
		// The name clash is checked only when the output dataset field is enabled, since a
		// disabled field's text is not used.
		if (newDSName.length() > 0 && mOutputTab.getDatasetField().isEnabled()) {			
			if (newDSName.equals(mOutputTab.getDatasetField().getText())) {
				// show alert message dialog
				String titleStr = VersionInfo.getAppVersionString();
				SpssAlertOptionPane.showWarningMessageDialog(this,
						getResString("ERR_MI_IMPUTE_MISSING_DUPLICATE_DATASET_NAME_WARNING"), titleStr);
				// If not on output tab then bring that tab to the front
				if (!(mTabbedPane.getSelectedComponent() instanceof MIOutputTab)) {
					// Index 3 is the output tab because init() adds the tabs in the order
					// variables, method, constraints, output; reordering init() breaks this jump.
					mTabbedPane.setSelectedIndex(3);
				}
				setSelectionText(mOutputTab.getDatasetField());
				return false;
			}
		}
		
		// Validate file name
		String srcFileName = getVariablesTab().getDataFilePath();
		String outFileName = mOutputTab.getHistoryFilePath();
		// The check is skipped when either path is empty, so an empty source and an empty history
		// path never count as the same file.
		if (srcFileName.length() > 0 && outFileName.length() > 0) {
			if (srcFileName.equals(outFileName)) {
				// show alert message dialog
				String titleStr = VersionInfo.getAppVersionString();
				SpssAlertOptionPane.showWarningMessageDialog(this,
						getResString("ERR_MI_IMPUTE_MISSING_DUPLICATE_FILE_PATH_WARNING"), titleStr);
				// If not on output tab then bring that tab to the front
				if (!(mTabbedPane.getSelectedComponent() instanceof MIOutputTab)) {
					mTabbedPane.setSelectedIndex(3);
				}
				// Focus goes to the browse button, not the path field, so the path is changed
				// through the chooser.
				mOutputTab.getBrowseButton().requestFocusInWindow();
				return false;
			}
		}
		
		boolean valid = true;
		
		// Var tab has to be first
		if (!mVariableTab.validateTab()) {
			valid = false;
		} else {			
			// The dataset name is checked only when the data set flag is off; init() starts it
			// off.
			if (!mVariableTab.getDataSetFlag()) {
				// The data set name is not acceptable
				if (!mVariableTab.isDataSetNameOK()) {
					// If not on the Variable tab side, we bring the tab to the front.
					if (!(mTabbedPane.getSelectedComponent() instanceof MIVariablesTab)) {
						// Index 0 is the variables tab, the first tab added in init().
						mTabbedPane.setSelectedIndex(0);
					}
					mVariableTab.selectDataSetNameField();
					valid = false;
				}
			}
		}
		if (!valid) {
			return false;
		}
		
		// The tabs are validated in tab order and the first failure stops the check, so only one
		// tab's problem is reported at a time.
		if (!mMethodTab.validateTab()) {
			return false;
		}
		
		if (!mConstraintsTab.validateTab()) {
			return false;
		}
		
		if (!mOutputTab.validateTab()) {
			return false;
		}
		
		return true;
	}

	@Override
	public String getIActionKey() {
		return "analyze_multiple_imputation_impute_missing_data";
	}
	
	/**
	 * @return - content of Variables Tab
	 */
	public MIVariablesTab getVariablesTab() {
		return mVariableTab;
	}

	/**
	 * @return - content of Constraints Tab
	 */
	public MIConstraintsTab getConstraintsTab() {
		return mConstraintsTab;
	}
	
	/**
	 * @return - content of Method Tab
	 */
	public MIMethodTab getMethodTab() {
		return mMethodTab;
	}

	@Override
	protected void enableOkPaste(boolean isEnabled) {
		super.enableOkPaste(isEnabled);
	}

	/** Asks whether to reset all tabs or only the current one, then resets accordingly.
	 */
	@Override
	public void reset() {
		// Display the warning dialog
		String[] labels = getResStringArray("IDS_MI_IMPUTE_MISSING_RESET_BUTTON_LABELS");
		int res = SpssAlertOptionPane.showOptionDialog(this, getResString("ERR_MI_IMPUTE_MISSING_WARNING2"), VersionInfo.getAppVersionString(),
                               SpssAlertOptionPane.IconType.eQuestion, labels, labels[0]);
		// Index 0 resets all tabs and index 1 only the selected tab; any other result (the third
		// label, index 2, or a closed prompt) cancels and leaves every tab untouched.
		if (res != 0 && res != 1) {
			return;
		}
		if(res == JOptionPane.YES_OPTION) { // Reset All
			super.reset();
			mVariableTab.reset();
			mMethodTab.reset();
			mConstraintsTab.reset();
			mOutputTab.reset();
		} else { // Reset This Tab Only
			Component selectedTab = mTabbedPane.getSelectedComponent();
			if (selectedTab instanceof BaseProcedureTab) {
				((BaseProcedureTab) selectedTab).reset();
			}
		}
	}

	/** Initializes the dialog components. */
	@Override
	protected void init() {
		super.init();

		// variables tab
		mVariableTab = new MIVariablesTab(this);
		addTab(getResString("IDS_MI_IMPUTE_MISSING_VARIABLE_TAB_TITLE"), mVariableTab);
		// The flag is set before the other tabs exist, so okPastePressed() checks the dataset name
		// unless something turns the flag on later.
		mVariableTab.setDataSetFlag(false);
		
		// method tab 
		mMethodTab = new MIMethodTab(this);
		addTab(getResString("IDS_MI_IMPUTE_MISSING_METHOD_TAB_TITLE"), mMethodTab);
		
		// constraints tab 
		mConstraintsTab = new MIConstraintsTab(this);
		addTab(getResString("IDS_MI_IMPUTE_MISSING_CONSTRAINTS_TAB_TITLE"), mConstraintsTab);
		
		// output tab 
		mOutputTab = new MIOutputTab(this);
		addTab(getResString("IDS_MI_IMPUTE_MISSING_OUTOUT_TAB_TITLE"), mOutputTab);
		
		// Packing after all four tabs are added sizes the dialog to fit the largest tab.
		pack();
	}

}
