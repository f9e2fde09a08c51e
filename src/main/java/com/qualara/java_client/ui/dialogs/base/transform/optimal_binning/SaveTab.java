/*
 * Builds and checks the save options of the optimal binning dialog: a check box that turns on
 * creating binned variables, each named from a source variable plus an underscore and a suffix, an
 * option to replace existing variables with those names, and an optional rules file path.
 * validateTab checks the suffix, the 64-character limit and name clashes against the variables of
 * the dialog's VariablesTab. During that check, isDuplicateInSource refills the shared mIntoSyntax
 * and mDeleteSyntax buffers, which getIntoSyntax and getDeleteSyntax later turn into command text.
 * On a clash without replacement, a WarningDialog lets the user accept replacement, reported back
 * through mOKPressed and mChkReplace.
 */
package com.qualara.java_client.ui.dialogs.base.transform.optimal_binning;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.common.fopen.RefFileFilter;
import com.qualara.java_client.core.comp_util.FileLocationsUtil;
import com.qualara.java_client.core.comp_util.PES_Repository;
import com.qualara.java_client.core.comp_util.PesFile;
import com.qualara.java_client.core.documents.data.VarNameValidator;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.server.DataServerProxy;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.FileValidator;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;
import com.qualara.java_client.ui.resources.ResUtil;
import com.qualara.shared.core_tools.system.OSInfo;
import com.qualara.uitools.dialogs.BaseDialog;
import com.qualara.uitools.dialogs.UIToolDialogUtil;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.border.EmptyBorder;

/**
 * Save dialog for Optimal Binning.
 */
@SuppressWarnings("serial")
public class SaveTab extends BaseProcedureTab implements ItemListener, FocusListener {

	private JCheckBox mChkCreateVariable;
	private StringTextField mTxtSuffix;
	private FileTextField mTxtFile;
	private JCheckBox mChkReplace;
	/**
	 * Rebuilt on every Browse click, so no chooser state is kept between clicks except the stored
	 * data files directory.
	 */
	private RemoteFileChooser mFileChooser;
	private JButton mCmdBrowse;
	private JLabel mLblSuffix;
	/**
	 * Space-separated names of existing variables that clash with new binned names; cleared and
	 * refilled on each duplicate check, with no trailing space.
	 */
	private StringBuffer mDeleteSyntax;
	/**
	 * Space-separated new binned variable names in source order, written by isDuplicateInSource
	 * and read by getIntoSyntax.
	 */
	private StringBuffer mIntoSyntax;
	/**
	 * Set by the WarningDialog buttons and keys; validateTab reads it right after the dialog
	 * closes to decide whether a clash still fails validation.
	 */
	private boolean mOKPressed;

	/**
	 * Constructor.
	 * 
	 * @param tabDlg
	 *            parent tabbed dialog that contains this tab
	 */
	public SaveTab(BaseTabbedDialog tabDlg) {
		super(tabDlg, true);
	}

	/*
	 * BaseProcedureTab override
	 */
	public void reset() {
		// Resets the base tab first, then restores this tab's own controls to the unchecked,
		// default-suffix, empty-file state.
		super.reset();
		setDefaults();
	}

	/*
	 * Returns the help ID for this tab.
	 */
	@Override
	public String getDialogHelpID() {
		return "IDH_IDD_SAVE_PANEL";
	}

	/*
	 * Handles check Boxes - Specifically the "Create binned variables" check box
	 */
	public void itemStateChanged(ItemEvent e) {

		// Only the create-variables box is registered with this listener; the suffix field, its
		// label and the replace box follow its selection so they are usable only when new
		// variables will be made.
		Object source = e.getSource();
		if (source.equals(mChkCreateVariable)) {
			if (mChkCreateVariable.isSelected()) {
				mTxtSuffix.setEnabled(true);
				mChkReplace.setEnabled(true);
				mLblSuffix.setEnabled(true);
				// Opacity is switched along with the enabled state so the disabled suffix field
				// shows the panel background.
				mTxtSuffix.setOpaque(true);
			} else {
				mTxtSuffix.setEnabled(false);
				mChkReplace.setEnabled(false);
				mLblSuffix.setEnabled(false);
				mTxtSuffix.setOpaque(false);
			}
		}
	}

	public void focusLost(FocusEvent e) {
	}

	/*
	 * Handles text fields
	 */
	public void focusGained(FocusEvent e) {
		// Selecting the whole text on focus lets typing replace the previous suffix or path
		// instead of appending to it.
		Object source = e.getSource();
		if (source.equals(mTxtSuffix)) {
			mTxtSuffix.selectAll();
		}
		if (source.equals(mTxtFile)) {
			mTxtFile.selectAll();
		}
	}

	/*
	 * BaseProcedureTab override
	 */
	protected void initPanel() {
		super.initPanel();
		// The order matters: setDefaults and setupGUI use the components that initVars creates, so
		// initVars must run first.
		initVars();
		setDefaults();
		setupGUI();
	}

	/*
	 * BaseProcedureTab override
	 */
	protected void aboutToShowTab() {
		super.aboutToShowTab();
		// The focus order is rebuilt each time the tab is shown, which also appends the dialog's
		// tabbed pane to the inherited mComponentOrder.
		setFocusTraversalPolicy();
	}

	/***************************************************************************
	 * Custom validation
	 **************************************************************************/
	/*
	 * BaseProcedureTab override
	 */
	protected boolean validateTab() {
		boolean isValid = true;

		// The suffix, length and duplicate checks run only when binned variables will be created;
		// otherwise validation goes straight to the rules file path.
		if (this.mChkCreateVariable.isSelected()) {

			String errMsg = "";

			// A result code of 0 from the name validator means the suffix is accepted as a
			// variable name on its own; any other code rejects it.
			if (VarNameValidator.validateSPSSName(mTxtSuffix.getText(), true).asInt() == 0) {
				isValid = true;
			} else {
				isValid = false;
				errMsg = getResString("ERR_OPTIMAL_BINNING_SAVE_WARNING");
			}

			if (!isValid) {
				SpssAlertOptionPane.showWarningMessageDialog(mParent, errMsg, VersionInfo
						.getAppVersionString());

				// Focus is moved after the warning has closed, queued on the event thread, so the
				// user lands on the suffix with its text selected.
				SwingUtilities.invokeLater(new Runnable() {
					public void run() {
						mTxtSuffix.requestFocus();
						mTxtSuffix.selectAll();
					}
				});

				return false;
			}
			String dupes = new String();
			int count = 0;

			VariablesTab tab = ((OptimalBinningDlg) mParent).getMVariablesTab();
			ISpssVariable[] allVars = tab.getVariables();
			ISpssVariable[] binnedVars = tab.getVarsToBin();
			ISpssVariable guideVar = tab.getGuideVariable();
			// Merges the tab's variable list and the variables to bin into one array; the new
			// names are later compared against every entry of it.
			ISpssVariable[] varArray = new ISpssVariable[allVars.length + binnedVars.length];

			for (int i = 0; i < allVars.length; i++) {
				varArray[count++] = allVars[i];
			}

			for (int i = 0; i < binnedVars.length; i++) {
				varArray[count++] = binnedVars[i];
			}

			// Check if any Source/New Variable name exceeds 64 bytes
			if (isExceed64Bytes(binnedVars) == true) {
				if (isValid) {
					SpssAlertOptionPane.showWarningMessageDialog(mParent, getResString("ERR_OPTIMAL_BINNING_SAVE_EXCEED_VARIABLE_NAME_WARNING"), VersionInfo.getAppVersionString());
				}
				return false;
			}

			// Besides returning the clashing names, this call rewrites mIntoSyntax and
			// mDeleteSyntax, which getIntoSyntax and getDeleteSyntax depend on.
			dupes = isDuplicateInSource(varArray, binnedVars, guideVar);
			// With replacement already selected, clashes are allowed, and their names stay in
			// mDeleteSyntax for the DELETE VARIABLES command.
			if (!mChkReplace.isSelected() && dupes.length() > 0) {
				if (!isValid)
					return false;
				else {
					// The warning call returns only after the dialog is disposed; on Cancel,
					// Escape or Enter on Cancel, mOKPressed is false and validation fails here.
					showDuplicateVarsWarning(dupes);
					isValid = false;
					// When OK was chosen, isValid stays false, so the rules file check below is
					// skipped and the result comes from the base class validation.
					if (!mOKPressed)
						return mOKPressed;
				}
			}// end if check dup
		}// end if check create new

		// The path is checked only when one was typed, and whether it is on a remote server is
		// taken from the data server connection.
		if (mTxtFile.getText().length() > 0 && isValid) {
			return FileValidator.validatePath(this, mTxtFile.getText(), true, 
					DataServerProxy.getDataProxy().isRemoteConnection());
		}

		return super.validateTab();
	}

	/***************************************************************************
	 * Focus
	 **************************************************************************/

	/*
	 * BaseProcedureTab override
	 */
	protected JComponent getDefaultFocusComponent() {
		return mChkCreateVariable;
	}

	/***************************************************************************
	 * Syntax
	 **************************************************************************/
	/*
	 * Returns the SAVE=YES (INTO=...) syntax when binned variables are created.
	 */
	String getIntoSyntax() {

		// Yields an empty string when no binned variables are created, so no SAVE clause is added.
		StringBuffer saveSyntax = new StringBuffer("");

		if (mChkCreateVariable.isSelected()) {

			saveSyntax.append("SAVE=YES (INTO=");
			// mIntoSyntax is filled only inside validateTab, so the names appear here only after a
			// validation has run; for example sources age and income with suffix bin give SAVE=YES
			// (INTO=age_bin income_bin).
			if (mIntoSyntax.length() > 0) {
				saveSyntax.append(mIntoSyntax);
			}
			saveSyntax.append(")\n");
		}

		return saveSyntax.toString();
	}// end method getIntoSyntax

	/*
	 * Returns the DELETE VARIABLES command for replaced variables, or null if there is none.
	 */
	String getDeleteSyntax() {

		// validateTab runs first because it rebuilds mDeleteSyntax; the && makes the buffer be
		// read only after a successful validation, which may show warning dialogs again.
		if (validateTab() && mDeleteSyntax.length() > 0) {

			String deleteCommand = new String();
			// Joins the main command text with the formatted list of names held in mDeleteSyntax.
			deleteCommand = SyntaxUtil.getMainCommand("DELETE VARIABLES").toString();
			deleteCommand = deleteCommand.concat(SyntaxUtil.getMainCommandParamters(mDeleteSyntax.toString()).toString());
			 
			return deleteCommand;
		} else {
			return null;
		}
	}// end method getDeleteSyntax

	/**
	 * Produces the OUTFILE RULES subcommand with the trimmed path quoted by
	 * CharacterUtil.smartQuote, or an empty string when the path field is blank.
	 */
	String getRulesFiles() {

		StringBuffer rulesSyntax = new StringBuffer("");

		// Any exception is swallowed, and whatever was appended before it is returned.
		try {
			if (mTxtFile.getText().trim().length() > 0) {

				rulesSyntax.append(SyntaxUtil.getSubCommand("/OUTFILE RULES="));

				rulesSyntax.append(CharacterUtil.smartQuote(mTxtFile.getText().trim()));
				rulesSyntax.append("\n");
			}

		} catch (Exception e) {

		}
		return rulesSyntax.toString();

	}// end method getRulesFiles

	/**
	 * Looks up a PesFile in the repository by the trimmed rules file path and returns its
	 * per-attributes syntax, or an empty string when there is no entry or no syntax.
	 */
	String getRulesPerAttributes() {
		
		String perAttributesCommand= "";
		PesFile pesFilePointer = PES_Repository.getPesFile(mTxtFile.getText().trim());
		
		if (pesFilePointer != null) {
            String optBinningPes = pesFilePointer.getPerAttributesSyntax();
            if (optBinningPes != null) {
                perAttributesCommand += optBinningPes;
            }
        }
		
		return perAttributesCommand;
	}// end method getRulesPerAttributes

	/***************************************************************************
	 * Main setup
	 **************************************************************************/
	/**
	 * Initializes instance variables for UI components.
	 */
	private void initVars() {
		// The create-variables box is the only component whose item events this tab handles; the
		// replace box has no listener here.
		mChkCreateVariable = new JCheckBox(new ToggleButtonAction(mParent, "IDS_OPTIMAL_BINNING_SAVE_BINNED_DATA_CHECK"));
		mChkCreateVariable.addItemListener(this);
		mChkReplace = new JCheckBox(new ToggleButtonAction(mParent, "IDS_OPTIMAL_BINNING_SAVE_REPLACE_CHECK"));
		// The suffix field starts non-opaque to match its disabled default state set in
		// setDefaults.
		mTxtSuffix = new StringTextField(15);
		mTxtSuffix.setOpaque(false);
		mTxtSuffix.addFocusListener(this);
		mTxtSuffix.setAction(new TextFieldAction(mParent, "IDS_SUFFIX_TEXT"));

		mLblSuffix = DialogUtil.createLabel(this.mParent, "IDS_OPTIMAL_BINNING_SAVE_SUFFIX_TEXT");
		mLblSuffix.setLabelFor(mTxtSuffix);

		mTxtFile = new FileTextField();
		mTxtFile.setColumns(30);
		mTxtFile.addFocusListener(this);
		mTxtFile.setAction(new TextFieldAction(mParent, "IDS_FILE_TEXT"));

		// The button's action is overridden so clicking Browse opens the rules file chooser
		// instead of toggling anything.
		ToggleButtonAction possBtnAction = new ToggleButtonAction(mParent, "IDS_OPTIMAL_BINNING_SAVE_BROWSE_BUTTON") {
			public void actionPerformed(ActionEvent ae) {
				openSaveDialog();
			}
		};
		mCmdBrowse = new JButton(possBtnAction);

		// Both buffers are created here once and later only cleared and refilled, never replaced.
		mDeleteSyntax = new StringBuffer();
		mIntoSyntax = new StringBuffer();

	}

	/**
	 * Sets defaults for UI components.
	 */
	private void setDefaults() {
		mLblSuffix.setEnabled(false);
		mTxtSuffix.setEnabled(false);
		mChkReplace.setEnabled(false);
		mChkReplace.setSelected(false);
		mChkCreateVariable.setSelected(false);
		// The default suffix comes from the resource bundle, so the initial new names depend on
		// the localized text.
		mTxtSuffix.setText(getResString("IDS_OPTIMAL_BINNING_SAVE_BIN_VALUE"));

		mTxtFile.setText("");
	}// end method setDefaults

	/**
	 * Instantiates and sets component location/size for UI components. Adds all components to the panel.
	 */
	private void setupGUI() {

		// general UI variables
		GridBagConstraints gbc = new GridBagConstraints();

		// Both group panels share the north-west anchor, horizontal fill and full horizontal
		// weight.
		int gbc_anchor = GridBagConstraints.NORTHWEST;

		Insets gen_insets = DialogUtil.getStandardControlInsets();
		Insets insets = new Insets(DialogUtil.getComponentGroupGap(), 0, 0, 0);

		gbc.fill = GridBagConstraints.HORIZONTAL;

		gbc.weightx = 1.0;
		gbc.weighty = 0;

		JPanel savePanel = setupSaveVariablesPanel();

		DialogUtil.addUsingGBL(this, savePanel, gbc, 0, 0, 1, 1, gbc_anchor, insets);

		// Only the rules panel gets vertical weight, so any extra height goes to the lower group
		// and the save group keeps its preferred height.
		gbc.weighty = 1.0;

		// The same Insets object is reused for the second group, now with the standard bottom
		// inset added.
		insets.set(DialogUtil.getComponentGroupGap(), 0, gen_insets.bottom, 0);

		JPanel rulesPanel = setupSaveRulesPanel();
		DialogUtil.addUsingGBL(this, rulesPanel, gbc, 0, 1, 1, 1, gbc_anchor, insets);

	}// end method setupGUI

	/**
	 * Creates the Save Variables Panel.
	 * 
	 * @return JPanel for saving binned variables
	 */
	private JPanel setupSaveVariablesPanel() {

		JPanel p = new JPanel(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();

		int gbc_anchor = GridBagConstraints.NORTHWEST;

		gbc.fill = GridBagConstraints.NONE;

		Insets gen_insets = DialogUtil.getStandardControlInsets();
		// Doubled left inset sets the check box in from the group border.
		Insets insets = new Insets(gen_insets.top, gen_insets.left * 2, gen_insets.bottom, gen_insets.right);

		JPanel containerPanel = PanelFactory.getEmptyPanel(getResString("IDS_OPTIMAL_BINNING_SAVE_ACTIVA_DATASHEET_TITLE"));

		gbc.weightx = 1.0;
		gbc.weighty = 0;

		DialogUtil.addUsingGBL(containerPanel, mChkCreateVariable, gbc, 0, 0, 2, 1, gbc_anchor, insets);

		// The suffix row, explanation text and replace box are indented by four group-box margins,
		// showing that they depend on the check box above.
		int gbWidth = DialogUtil.getGroupBoxInnerMargin();
		insets.set(gen_insets.top, gbWidth * 4, gen_insets.bottom, gen_insets.right);

		// The label and suffix field sit in a nested grid so the field can stretch beside its
		// label in a single row of the container.
		JPanel tmp = new JPanel(new GridBagLayout());

		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(tmp, mLblSuffix, gbc, 0, 0, 1, 1, gbc_anchor, insets);

		insets.set(gen_insets.top, gen_insets.left, gen_insets.bottom, gen_insets.right);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		gbc.weightx = 1.0;
		DialogUtil.addUsingGBL(tmp, mTxtSuffix, gbc, 1, 0, 1, 1, gbc_anchor, insets);

		insets.set(4 * gen_insets.left, 0, gen_insets.top, gen_insets.right);
		DialogUtil.addUsingGBL(containerPanel, tmp, gbc, 0, 1, 1, 1, gbc_anchor, insets);

		insets.set(gen_insets.left * 4, gbWidth * 4, gen_insets.bottom, gen_insets.right);
		// A non-focusable, wrapping, transparent text area with the label font acts as a
		// multi-line explanatory label three rows high.
		JTextArea lbl = new JTextArea(getResString("IDS_OPTIMAL_BINNING_SAVE_ONE_LABEL"), 3, 40);
		lbl.setOpaque(false);
		lbl.setLineWrap(true);
		lbl.setWrapStyleWord(true);
		lbl.setFont(mLblSuffix.getFont());
		lbl.setFocusable(false);
		DialogUtil.addUsingGBL(containerPanel, lbl, gbc, 0, 2, 2, 1, gbc_anchor, insets);

		JSeparator sep = new JSeparator();
		sep.setSize(sep.getMinimumSize());
		// The separator sits between the naming controls and the replace option, with its right
		// inset larger than its left.
		insets.set(gbWidth , gen_insets.left * 2, gbWidth, gbWidth * 3);
		DialogUtil.addUsingGBL(containerPanel, sep, gbc, 0, 3, 2, 1, gbc_anchor, insets);

		insets.set(0, gbWidth * 4, gbWidth, gen_insets.right);
		DialogUtil.addUsingGBL(containerPanel, mChkReplace, gbc, 0, 4, 2, 1, gbc_anchor, insets);

		return containerPanel;
	}// end method setupSaveVariablesPanel

	/**
	 * Creates the File Panel.
	 * 
	 * @return JPanel for File
	 */
	private JPanel setupSaveRulesPanel() {

		JPanel p = new JPanel(new GridBagLayout());

		GridBagConstraints gbc = new GridBagConstraints();

		int gbc_anchor = GridBagConstraints.NORTHWEST;

		gbc.fill = GridBagConstraints.HORIZONTAL;

		Insets gen_insets = DialogUtil.getStandardControlInsets();
		Insets insets = new Insets(gen_insets.top, gen_insets.left, gen_insets.bottom, gen_insets.right);

		JPanel containerPanel = PanelFactory.getEmptyPanel(getResString("IDS_OPTIMAL_BINNING_SAVE_RULE_TITLE"));

		// This placeholder label is replaced by the created label below; only the created one is
		// laid out and linked to the file field.
		JLabel label = new JLabel();

		gbc.weightx = 1.0;

		gbc.weighty = 1.0;

		label = DialogUtil.createLabel(this.mParent, "IDS_OPTIMAL_BINNING_SAVE_FILE_FILETEXT");
		DialogUtil.addUsingGBL(containerPanel, label, gbc, 0, 0, 1, 1, gbc_anchor, insets);
		label.setLabelFor(mTxtFile);

		insets.set(gen_insets.top, 0, gen_insets.bottom, gen_insets.right);
		// The path field, at column 1, stretches horizontally, while the Browse button at column 2
		// gets no extra width.
		DialogUtil.addUsingGBL(containerPanel, mTxtFile, gbc, 1, 0, 1, 1, gbc_anchor, insets);

		gbc.weightx = 0.0;
		DialogUtil.addUsingGBL(containerPanel, mCmdBrowse, gbc, 2, 0, 1, 1, gbc_anchor, insets);

		gbc.weightx = 1.0;

		JTextArea lbl = new JTextArea(getResString("IDS_OPTIMAL_BINNING_SAVE_SPECIFY_FILE_LABEL"), 2, 40);
		lbl.setOpaque(false);
		lbl.setLineWrap(true);
		lbl.setWrapStyleWord(true);
		lbl.setFont(label.getFont());
		lbl.setFocusable(false);
		// The explanation starts under the path field and spans the field and button columns.
		DialogUtil.addUsingGBL(containerPanel, lbl, gbc, 1, 1, 2, 1, gbc_anchor, insets);

		return containerPanel;
	}// end method setupSaveRulesPanel

	/**
	 * Sets components in the focus order
	 */
	private void setFocusTraversalPolicy() {

		Vector traversalOrder = new Vector();
		// Besides the tab's own order, the dialog's tabbed pane is added to the inherited
		// component order list.
		mComponentOrder.add(((OptimalBinningDlg) this.mParent).getTabbedPane());

		// Tab order runs from top to bottom: create box, suffix, replace box, path field, Browse
		// button.
		traversalOrder.add(mChkCreateVariable);
		traversalOrder.add(mTxtSuffix);
		traversalOrder.add(mChkReplace);
		traversalOrder.add(mTxtFile);
		traversalOrder.add(mCmdBrowse);

		setComponentOrder(traversalOrder);
	}

	///////////////////////////////////////////////////////////////////
	// Saving
	///////////////////////////////////////////////////////////////////
	/**
	 * Displays a file save dialog for choosing the rules file.
	 */
	private void openSaveDialog() {
		DataServerProxy 		dataProxy;	
		dataProxy = DataServerProxy.getDataProxy();
		
		// The save chooser opens in the stored data files directory and browses the remote
		// server's files when the data proxy has a remote connection.
		mFileChooser = new RemoteFileChooser(RemoteFileChooser.ChooserType.SaveFile, 
				RemoteFileChooser.ChooserOption.Syntax, FileLocationsUtil.getDataFilesDirectoryPath(), 
				dataProxy.isRemoteConnection());
		mFileChooser.setDialogTitle(getResString("IDS_OPTIMAL_BINNING_SAVE_DIALOG_TITLE"));

		String sAcceptExt = getResString("IDS_OPTIMAL_BINNING_SAVE_SPSS_EXTENSION");
		String sAcceptDes = getResString("IDS_OPTIMAL_BINNING_SAVE_SPSS_FILTER");

		// Only files can be picked, and with the accept-all filter off, only the single
		// resource-defined extension is offered.
		mFileChooser.setFileSelectionMode(JFileChooser.FILES_ONLY);
		mFileChooser.setFileFilter(new RefFileFilter(sAcceptDes, sAcceptExt));
		mFileChooser.setAcceptAllFileFilterUsed(false);

		if (mFileChooser.showSaveDialog(mParent) == JFileChooser.APPROVE_OPTION) {
			// On approval, the chosen directory is stored as the new data files directory, so the
			// next chooser opens there, and the chosen path goes into the text field.
			FileLocationsUtil.setDataFilesDirectoryPath(mFileChooser
					.getCurrentDirectory().getAbsolutePath());
			mTxtFile.setText(mFileChooser.getSelectedFilePath());
		}
	}// end method openSaveDialog

	/**
	 * Builds the new binned variable names (source name + "_" + suffix) into the INTO syntax and collects
	 * existing variables with the same names into the DELETE syntax. A new name equal to the guide variable
	 * name gets "1" appended.
	 * 
	 * @param allVarsList
	 *            variables to compare the new names against
	 * @param sourceBinnedArray
	 *            variables to bin
	 * @param ivGuideVariable
	 *            guide variable, may be null
	 * @return names of the duplicated variables, one per line; empty if there are none
	 */
	private String isDuplicateInSource(ISpssVariable[] allVarsList, ISpssVariable[] sourceBinnedArray, 
			ISpssVariable ivGuideVariable) {

		StringBuffer sb = new StringBuffer();
		String dupeString = new String();// no need to assume one result in list - may be many
		
		// Both shared buffers are cleared first, so repeated validations do not pile up names from
		// earlier calls.
		mIntoSyntax.delete(0, mIntoSyntax.length());
		mDeleteSyntax.delete(0, mDeleteSyntax.length());

		for (int i = 0; i < sourceBinnedArray.length; i++) {
			sb.delete(0, sb.length());

			sb.append(sourceBinnedArray[i].getName());
			sb.append("_");
			sb.append(this.mTxtSuffix.getText().trim());

			// Example: source age with suffix bin gives age_bin; if the guide variable is itself
			// named age_bin, the new name becomes age_bin1.
			if (ivGuideVariable != null && sb.toString().equals(ivGuideVariable.getName())) {
				sb.append("1");
			}

			mIntoSyntax.append(sb.toString() + " ");

			// compare new name with existing variables
			for (int j = 0; j < allVarsList.length; j++) {
				if (sb.toString().equals(allVarsList[j].getName())) {
					if (dupeString == null) {
						dupeString = "";
					}

					// Each clash adds the name with a newline for the warning text and with a
					// space for the DELETE list.
					dupeString = dupeString + allVarsList[j].getName() + "\n";
					this.mDeleteSyntax.append(allVarsList[j].getName());
					this.mDeleteSyntax.append(" ");
				}
			}// end dupe check inner loop
		}// dupes check outer loop

		// Drops the trailing space, so for example a_bin b_bin followed by a space becomes a_bin
		// b_bin.
		if (this.mDeleteSyntax.length() > 0)
			this.mDeleteSyntax.delete(this.mDeleteSyntax.length() - 1, this.mDeleteSyntax.length());
		if (this.mIntoSyntax.length() > 0)
			this.mIntoSyntax.delete(this.mIntoSyntax.length() - 1, this.mIntoSyntax.length());

		return dupeString;
	}// end method isDuplicateInSource

	/**
	 * Reports true when the trimmed suffix alone, or any source name plus underscore plus suffix,
	 * is longer than 64 characters as counted by String and StringBuffer length.
	 */
	private boolean isExceed64Bytes(ISpssVariable[] varsToBinArray) {
		
		boolean returnValue = false;
		StringBuffer sb = new StringBuffer();	
		
		// The suffix-only check applies even when the create box is off, while the per-name check
		// below runs only when it is on.
		if (this.mTxtSuffix.getText().trim().length() > 64) {
			returnValue = true;
			return returnValue;
		}
		
		if (this.mChkCreateVariable.isSelected()) {

			for (int nCnt = 0; nCnt < varsToBinArray.length; nCnt++) {
	
				sb.delete(0, sb.length());
	
				sb.append(varsToBinArray[nCnt].getName());
				sb.append("_");
				sb.append(this.mTxtSuffix.getText().trim());
	
				// Example: a 60-character source name with suffix bin gives 60 plus 1 plus 3,
				// which is 64 and passes; suffix bins gives 65 and fails, stopping at the first
				// such name.
				if (sb.length() > 64) {
					returnValue = true;
					break;
				}
	
			}
		}

		return returnValue;

	}

	/**
	 * Displays a dialog containing duplicate info.
	 * 
	 * @param varList
	 *            names of the duplicated variables
	 */
	private void showDuplicateVarsWarning(String varList) {
		// The dialog shows itself in its own constructor, so this call returns only once that
		// constructor has returned.
		new WarningDialog(mParent, varList);
	}// end method showDuplicateVarsWarning

	/**
	 * Lists the clashing variable names and records the user's answer in the enclosing tab's
	 * mOKPressed, also selecting mChkReplace when the answer is OK.
	 */
	private class WarningDialog extends BaseDialog implements FocusListener, KeyListener {

		private JTextArea mVarArea;
		private JButton mOkButton;
		private JButton mCancelButton;

		WarningDialog(BaseDialog parent, String varList) {
			// The parent's resource bundle and image path are passed on, so the title and labels
			// come from the same resources as the main dialog.
			super(
					parent,
					parent.getResString("IDS_OPTIMAL_BINNING_TITLE"),
					true, parent.getResourceBundle(), parent.getImageFilePath());

			doInit(varList);
			pack();
			setLocationRelativeTo(parent);
			// validateTab reads mOKPressed as soon as this constructor returns, so it relies on
			// setVisible blocking until OK, Cancel, Enter or Escape disposes the dialog.
			setVisible(true);
		}

		private void doInit(String varList) {
			initVars(varList);
			addComponents();
			// The buttons are built here and placed south of the view panel's parent, instead of
			// through the setupCmdButtonPanel hook, which returns null.
			mCmdButtonPanel = setupCmdButtons();

			UIToolDialogUtil.normalizeButtonWidths(mCmdButtonPanel);
			mViewPanel.getParent().add(mCmdButtonPanel, BorderLayout.SOUTH);
		}// end method doInit

		private void initVars(String varList) {

			// The trailing newline left by the duplicate scan is trimmed; the read-only area is
			// the first focus stop and takes the key handling below.
			mVarArea = new JTextArea(varList.trim());
			mVarArea.setMinimumSize(new Dimension(350, 100));
			mVarArea.setEditable(false);
			mVarArea.setOpaque(false);
			mVarArea.addFocusListener(this);
			mVarArea.addKeyListener(this);

			AbstractAction okAction = new AbstractAction(ResUtil
					.getCommonDlgString("IDS_OK")) {
				public void actionPerformed(ActionEvent ae) {
					// Accepting also ticks the replace box on the tab, so later validations skip
					// the duplicate warning and the clashing names go to DELETE VARIABLES.
					mChkReplace.setSelected(true);
					mOKPressed = true;
					dispose();
				}
			};

			mOkButton = new JButton(okAction);
			mOkButton.addKeyListener(this);

			AbstractAction cancelAction = new AbstractAction(ResUtil
					.getCommonDlgString("IDS_CANCEL")) {
				public void actionPerformed(ActionEvent ae) {
					// Cancelling leaves the replace box as it was, so validateTab fails and the
					// warning comes back on the next validation.
					mOKPressed = false;
					dispose();
				}
			};

			mCancelButton = new JButton(cancelAction);
			mCancelButton.addKeyListener(this);

		}// end method initVars

		private void addComponents() {

			GridBagConstraints gbc = new GridBagConstraints();

			Insets gen_insets = UIToolDialogUtil.getStandardDialogInsets();
			Insets insets = new Insets(gen_insets.top, gen_insets.left, 0, gen_insets.right);

			int gbc_anchor = GridBagConstraints.NORTHWEST;
			JLabel label = DialogUtil.createLabel((BaseDialog) getParent(),
					"IDS_OPTIMAL_BINNING_VARIABLE_REPLACE_WARNING_LABEL");
			label.setLabelFor(mVarArea);

			DialogUtil.addUsingGBL(mViewPanel, label, gbc, 0, 0, 1, 1, gbc_anchor, insets);

			gbc.weightx = 1.0;
			gbc.weighty = 1.0;
			gbc.fill = GridBagConstraints.BOTH;

			insets.set(0, insets.left, 0, insets.right);

			JScrollPane scrollPane = new JScrollPane(mVarArea);
			scrollPane.setAutoscrolls(true);

			scrollPane.setPreferredSize(mVarArea.getMinimumSize());
			scrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_AS_NEEDED);
			scrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_AS_NEEDED);

			DialogUtil.addUsingGBL(mViewPanel, scrollPane, gbc, 0, 1, 1, 1, gbc_anchor, insets);

		}// end method addComponents

		public void doHelp() {
		}

		protected JPanel setupCmdButtonPanel() {
			return null;
		}

		private JPanel setupCmdButtons() {

			JPanel pane = new JPanel(true);

			pane.setBorder(new EmptyBorder(DialogUtil.getMainButtonGap(), 0, 0, 0));

			// On Mac, Cancel comes before OK and the row is right-aligned; other systems center
			// the row with OK first.
			if (OSInfo.getOSType() == OSInfo.OSType.MAC) {// right-to-left
				pane.setLayout(new FlowLayout(FlowLayout.RIGHT, 5, 0));
				pane.add(mCancelButton);
				pane.add(mOkButton);
			} else { // Windows-type OS's
				pane.setLayout(new FlowLayout(FlowLayout.CENTER, 5, 0));
				pane.add(mOkButton);
				pane.add(mCancelButton);
			}

			// OK is the default button, so Enter selects it through the root pane.
			getRootPane().setDefaultButton(mOkButton);

			return pane;
		}// end method setupCmdButtons

		protected void setTabTraversal() {

			Vector traversalOrder = new Vector();

			traversalOrder.add(mVarArea);

			// Focus order follows the visual button order chosen in setupCmdButtons, after the
			// name list.
			if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
				traversalOrder.add(mCancelButton);
				traversalOrder.add(mOkButton);
			} else {
				traversalOrder.add(mOkButton);
				traversalOrder.add(mCancelButton);
			}

			setFocusTraversalPolicy(new DialogFocusTraversalPolicy(traversalOrder, false));

		}// end method setTabTraversal

		public void focusGained(FocusEvent e) {
			// Any gain of focus on the name list selects all of its text.
			mVarArea.selectAll();
		}

		public void focusLost(FocusEvent e) {
		}

		/*
		 * Enter confirms (unless on the Cancel button), Escape cancels.
		 */
		public void keyPressed(KeyEvent e) {

			// Enter on the Cancel button cancels; Enter on the name list or the OK button
			// confirms, with the same effects as the OK action.
			if (e.getKeyCode() == KeyEvent.VK_ENTER) {
				if (e.getSource().equals(mCancelButton)) {
					mOKPressed = false;
				} else {
					mChkReplace.setSelected(true);
					mOKPressed = true;
				}// end if cancel button
				dispose();
			} else if (e.getKeyCode() == KeyEvent.VK_ESCAPE) {
				mOKPressed = false;
				dispose();
			}// enter or escape
		}// end method keyPressed

		public void keyReleased(KeyEvent e) {
		}

		public void keyTyped(KeyEvent e) {
		}

	}// end nested class WarningDialog

}// end class SaveTab
