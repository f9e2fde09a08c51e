package com.qualara.java_client.ui.dialogs.base.analyze.comp_means.ztest;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 * Sub dialog for the two missing-value choices of the z-test procedures. One class serves the
 * one-sample, paired and independent dialogs, and the static dialog type picks the help topic.
 */
public class MissingValuesOptions extends BaseSubDialog {

	/** Identifies the dialog to display - for IDH selection. */
	private static int sDialogType;
	/** Button group for scope of analyzed cases selection. */
	private SpssButtonGroup mButtonGroup1;
	/** Button group for user-defined missing values selection. */
	private SpssButtonGroup mButtonGroup2;
	/** 'Exclude cases analysis by analysis' radio button. */
	private JRadioButton mMissingAnalysisRadio;
	/** 'Exclude cases listwise' radio button. */
	private JRadioButton mMissingListwiseRadio;
	/** 'Exclude user-missing values' radio button. */
	private JRadioButton mMissingExcludeRadio;
	/** 'Include user-missing values' radio button. */
	private JRadioButton mMissingIncludeRadio;
	// -------------------------------------------------------------------------

	/**
	 * Constructs a new MissingValuesOptions dialog.  Spss sub dialog.
	 */
	public MissingValuesOptions(BaseProcedureDialog parent, String title) {
		super(parent, title, true);
	}

	// -------------------------------------------------------------------------

	@Override
	public String getDialogHelpID(){
		// Any dialog type other than 1, 2 or 3 falls through the switch, so the help ID stays
		// empty.
		String idhTag = ""; //$NON-NLS-1$
		// sDialogType is static, so it holds the value set by whichever procedure dialog was
		// constructed last, not necessarily the parent of this instance.
		switch (sDialogType) {
		case 1: idhTag = "idh_prop_onesample_missing"; //$NON-NLS-1$
			break;
		case 2: idhTag = "idh_prop_paired_missing"; //$NON-NLS-1$
			break;
		case 3: idhTag = "idh_prop_independent_missing"; //$NON-NLS-1$
			break;
		}
		return idhTag;
	}
	// -------------------------------------------------------------------------

	/**
	 * Build the "/MISSING" syntax block for the caller's convenience.
	 */
	static String generateMissingSyntax(final DialogDataModel aDataModel) {
		StringBuilder buf = new StringBuilder();

		// When the key is absent, the scope falls back to ANALYSIS, matching the radio selected in
		// setDefaults.
		boolean byAnalysis = true;	//"analysis" is default
		if (aDataModel.containsBooleanKey("IDS_EXC_CASE_ANA_RADIO1")) //$NON-NLS-1$
			byAnalysis = aDataModel.getBoolean("IDS_EXC_CASE_ANA_RADIO1"); //$NON-NLS-1$

		// When the key is absent, user-missing values default to EXCLUDE, matching the default
		// radio.
		boolean exclude = true;
		if (aDataModel.containsBooleanKey("IDS_ZTEST_MISSING_EXCLUDE")) //$NON-NLS-1$
			exclude = aDataModel.getBoolean("IDS_ZTEST_MISSING_EXCLUDE"); //$NON-NLS-1$

		// The leading newline puts /MISSING on its own line after the preceding subcommand text.
		// Example output: "/MISSING SCOPE=LISTWISE USERMISSING=INCLUDE".
		buf.append("\n"); //$NON-NLS-1$
		buf.append(SyntaxUtil.getSubCommand("/MISSING")); //$NON-NLS-1$
		buf.append(" SCOPE="); //$NON-NLS-1$
		buf.append(byAnalysis ? "ANALYSIS" : "LISTWISE"); //$NON-NLS-1$  //$NON-NLS-2$
		buf.append(" USERMISSING="); //$NON-NLS-1$
		buf.append(exclude ? "EXCLUDE" : "INCLUDE"); //$NON-NLS-1$  //$NON-NLS-2$
		return buf.toString();
	}
	// -------------------------------------------------------------------------

	/** {@inheritDoc} */
	@Override
	protected void init() {
		super.init();
		// The radios must exist before setDefaults selects them and before setupUI lays them out.
		initVars();
		setDefaults();
		setupUI(getViewPanel());
		// setTabTraversal reads mCmdButtonPanel, which super.init() has to have built first.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(
				setTabTraversal(), false));
		pack();
	}

	// -------------------------------------------------------------------------

	private void initVars() {
		// Exclude cases analysis by analysis radio
		ToggleButtonAction actn = new ToggleButtonAction(mParentDlg, "IDS_EXC_CASE_ANA_RADIO", 1); //$NON-NLS-1$
		mMissingAnalysisRadio = new JRadioButton(actn);
		// Exclude cases Listwise radio
		actn = new ToggleButtonAction(mParentDlg, "IDS_EXC_CASE_LIST_RADIO", 1); //$NON-NLS-1$
		mMissingListwiseRadio = new JRadioButton(actn);

		mButtonGroup1 = new SpssButtonGroup();
		mButtonGroup1.add(mMissingAnalysisRadio);
		mButtonGroup1.add(mMissingListwiseRadio);

		// These two actions are built without the group index 1 that the scope radios get. Only
		// the exclude key is read back when syntax is generated.
		actn = new ToggleButtonAction(mParentDlg, "IDS_ZTEST_MISSING_EXCLUDE"); //$NON-NLS-1$
		mMissingExcludeRadio = new JRadioButton(actn);

		actn = new ToggleButtonAction(mParentDlg, "IDS_ZTEST_MISSING_INCLUDE"); //$NON-NLS-1$
		mMissingIncludeRadio = new JRadioButton(actn);

		mButtonGroup2 = new SpssButtonGroup();
		mButtonGroup2.add(mMissingExcludeRadio);
		mButtonGroup2.add(mMissingIncludeRadio);
	}

	// -------------------------------------------------------------------------
	private void setDefaults() {
		// Selecting one radio per group gives each button group exactly one selection before any
		// saved state is applied.
		mMissingAnalysisRadio.setSelected(true);
		mMissingExcludeRadio.setSelected(true);
	}

	// -------------------------------------------------------------------------
	private Vector<Object> setTabTraversal() {
		Vector<Object> tabOrder = new Vector<Object>();
		// Each button group is added as a single tab stop rather than as its separate radios.
		tabOrder.add(mButtonGroup1);
		tabOrder.add(mButtonGroup2);
		// add commands buttons
		for (int button = 0; button < mCmdButtonPanel.getComponentCount(); button++) {
			tabOrder.add(mCmdButtonPanel.getComponent(button));
		}
		return tabOrder;
	}

	/**
	 * Helpful API for setting up panels. Constructs and returns a "Missing
	 * Values" panel.
	 *
	 * @param panelLabel
	 *            label of this panel
	 * @param topButton
	 *            top radio button in panel
	 * @param bottomButton
	 *            bottom radio button in panel
	 *
	 * @return Returns a "Missing Values" panel.
	 */
	private JPanel setupMissingValuesPanel(String panelLabel, JRadioButton topButton, JRadioButton bottomButton) {
		JPanel missingValuesPanel = new JPanel(new GridBagLayout());
		missingValuesPanel.setBorder(new TitledBorder(panelLabel));

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = DialogUtil.getStandardControlInsets();

		DialogUtil.addUsingGBL(missingValuesPanel, topButton, gbc, 0, 0, 1, 1, anchor, insets);

		// Only the bottom row gets vertical weight, so extra height goes below the second button
		// and both buttons stay at the top.
		gbc.weighty = 1;
		DialogUtil.addUsingGBL(missingValuesPanel, bottomButton, gbc, 0, 1, 1, 1, anchor, insets);

		return missingValuesPanel;
	}
	// -------------------------------------------------------------------------

	private void setupUI(JPanel aViewPanel) {
		// set top and column index for current section of UI.
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = DialogUtil.getStandardControlInsets();
		gbc.fill = GridBagConstraints.BOTH;

		// The scope panel goes in row 0 and the user-missing panel in row 1. Both get BOTH fill
		// and equal weights, so they share any extra space.
		JPanel missingDataPanel = setupMissingValuesPanel(
				getResString("IDS_ZTEST_MISSING_DATA_TITLE"), mMissingAnalysisRadio, //$NON-NLS-1$
				mMissingListwiseRadio);
		JPanel missingUserPanel = setupMissingValuesPanel(
				getResString("IDS_ZTEST_MISSING_USER_TITLE"), mMissingExcludeRadio, //$NON-NLS-1$
				mMissingIncludeRadio);

		// add mMissingDataPanel at 0, 0
		DialogUtil.addUsingGBL(aViewPanel, missingDataPanel, gbc, 0, 0, 1, 1, anchor, insets);

		// add mMissingUserPanel at 0, 1
		DialogUtil.addUsingGBL(aViewPanel, missingUserPanel, gbc, 0, 1, 1, 1, anchor, insets);
	}

	// -------------------------------------------------------------------------
	static void setDialogType(int dialogType) {
		// This sets the static type used by every later instance of this dialog.
		sDialogType = dialogType;
	}

}
