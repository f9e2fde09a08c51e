/*
 * Builds the weighted-kappa criteria sub-dialog and turns the settings it stores in a
 * DialogDataModel into /MISSING and /CRITERIA syntax. init creates the controls in initVars, lays
 * them out in setupPanel, then sets the keyboard order. The constructor then applies defaults and
 * registers the dialog as a listener on the confidence field, whose text decides whether Continue
 * is enabled. The static getCriteriaDlgSyntax never touches the controls; it reads only model keys
 * and falls back to the same values that setDefaults selects.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.scale.cohen;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/** Class for weight kappa custom sub dialog
 */

public class CriteriaSubDlg extends BaseSubDialog implements DocumentListener
{
	/**
	 * Each of the three button groups pairs two radios, and only the first radio's model key of
	 * each pair is read when syntax is built.
	 */
	private SpssButtonGroup mWeightingGroup;
	private JRadioButton mLinearRadio, mQuadraticRadio;

	private SpssButtonGroup mMissingValuesGroup1;
	private JRadioButton mTableRadio, mListwiseRadio;

	private SpssButtonGroup mMissingValuesGroup2;
	private JRadioButton mExcludeRadio, mIncludeRadio;

	private JCheckBox mCaseSensitiveCheck;

	/**
	 * Its text is the only input that canEnableContinue checks.
	 */
	private FloatTextField mConfidenceIntervalField;

	CriteriaSubDlg(BaseProcedureDialog parentDlg, String className)
	{
		super(parentDlg, className, true);

		// The controls must already exist here, so init must have run during the super
		// constructor. Defaults are applied before the listener is added, so setting "95" fires no
		// Continue update.
		setDefaults();
		// Re-check the Continue button whenever the confidence level text changes.
		mConfidenceIntervalField.getDocument().addDocumentListener(this);

		this.setLocationRelativeTo(parentDlg);
	}

	/**
	 * This overrides BaseSubDialog.getDialogHelpID
	 *
	 * @return - the string for the help id.
	 */
	public String getDialogHelpID()
	{
		return "idh_cwk_crit"; //$NON-NLS-1$
	}

	/*
	 * returns syntax snippet for /MISSING SCOPE=TABLE|LISTWISE CLASSMISSING=EXCLUDE|INCLUDE
	 * /CRITERIA WEIGHTING=LINEAR|QUADRATIC IGNORE_CASE=TRUE|FALSE ASYMPTOTIC_CILEVEL=value
	 */
	static String getCriteriaDlgSyntax(DialogDataModel dm)
	{
		// Each Boolean key maps null or true to the default keyword and only an explicit false to
		// the alternative. For example, IDS_WK_TABLE_RADIO stored as false gives "SCOPE=LISTWISE",
		// while a missing key gives "SCOPE=TABLE".
		StringBuilder str = new StringBuilder();

		str.append(SyntaxUtil.getSubCommand("/MISSING SCOPE=")); //$NON-NLS-1$
		Boolean b = dm.getBoolean("IDS_WK_TABLE_RADIO"); //$NON-NLS-1$
		str.append(((b != null) && (!b.booleanValue())) ? "LISTWISE" : "TABLE");  //$NON-NLS-1$//$NON-NLS-2$

        b = dm.getBoolean("IDS_WK_EXCLUDE_RADIO"); //$NON-NLS-1$
        str.append(" CLASSMISSING="); //$NON-NLS-1$
        // The newline ends the /MISSING line before /CRITERIA starts.
        str.append(((b != null) && (!b.booleanValue())) ? "INCLUDE" : "EXCLUDE").append("\n"); //$NON-NLS-1$//$NON-NLS-2$

		str.append(SyntaxUtil.getSubCommand("/CRITERIA WEIGHTING=")); //$NON-NLS-1$
		b = dm.getBoolean("IDS_WK_LINEAR_RADIO"); //$NON-NLS-1$
		str.append(((b != null) && (!b.booleanValue() ) ? "QUADRATIC" : "LINEAR")); //$NON-NLS-1$ //$NON-NLS-2$

		b = dm.getBoolean("IDS_WK_CASESENSITIVE_CHECK"); //$NON-NLS-1$
		str.append(" IGNORE_CASE="); //$NON-NLS-1$
		// The mapping is inverted: a selected case-sensitive check (true or absent) yields
		// IGNORE_CASE=FALSE, and only an unchecked box yields TRUE.
		str.append(((b != null) && (!b.booleanValue())) ? "TRUE" : "FALSE" ); ////$NON-NLS-1$ //$NON-NLS-2$

		// The stored confidence text is appended verbatim with no numeric check. The literal
		// default applies only when the model has no string for the key.
		String ins = "95"; // initialize to default: 95 //$NON-NLS-1$

		if (dm.getString("IDS_WK_CONFIDENCE_INTERVAL_LABEL") != null) //$NON-NLS-1$
				ins = dm.getString("IDS_WK_CONFIDENCE_INTERVAL_LABEL"); //$NON-NLS-1$
		str.append(" ASYMPTOTIC_CILEVEL=").append(ins); //$NON-NLS-1$

		return str.toString();
	}

	protected void init()
	{
		// Order matters: controls must exist before setupPanel places them, and the focus policy
		// is built last because it reads the command button panel's children as they stand at that
		// point.
		super.init();

		initVars();
		setupPanel(getViewPanel());
		this.pack();
		setFocusTraversalPolicy();
	}

	protected void initVars()
	{
		// Weighting pane

		mLinearRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_WK_LINEAR_RADIO")); //$NON-NLS-1$
		mQuadraticRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_WK_QUADRATIC_RADIO")); //$NON-NLS-1$

		mWeightingGroup = new SpssButtonGroup();
		mWeightingGroup.add(mLinearRadio);
		mWeightingGroup.add(mQuadraticRadio);

		// Missing values pane 1

		mTableRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_WK_TABLE_RADIO")); //$NON-NLS-1$
		mListwiseRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_WK_LISTWISE_RADIO")); //$NON-NLS-1$

		// Missing values pane 2

		mExcludeRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_WK_EXCLUDE_RADIO")); //$NON-NLS-1$
		mIncludeRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_WK_INCLUDE_RADIO")); //$NON-NLS-1$

		mMissingValuesGroup1 = new SpssButtonGroup();
		mMissingValuesGroup1.add(mTableRadio);
		mMissingValuesGroup1.add(mListwiseRadio);

		mMissingValuesGroup2 = new SpssButtonGroup();
		mMissingValuesGroup2.add(mExcludeRadio);
		mMissingValuesGroup2.add(mIncludeRadio);

		mCaseSensitiveCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_WK_CASESENSITIVE_CHECK")); //$NON-NLS-1$
		// The field is bounded by 0.0 and 100.0, and setAllowMinMax is applied to those two
		// bounds. Its action reports to the parent dialog, unlike the toggle actions, which report
		// to this dialog.
		mConfidenceIntervalField = new FloatTextField(0.0, 100.0, 1, true);
		mConfidenceIntervalField.setAllowMinMax(false, false);
		mConfidenceIntervalField.setColumns(8);
		mConfidenceIntervalField.setAction(new TextFieldAction(mParentDlg, "IDS_WK_CONFIDENCE_INTERVAL_LABEL")); //$NON-NLS-1$
	}

	private void setDefaults()
	{
		// These selections match the fallbacks in getCriteriaDlgSyntax (LINEAR, TABLE, EXCLUDE,
		// IGNORE_CASE=FALSE, 95), so an untouched dialog and an empty model give the same syntax.
		mLinearRadio.setSelected(true);
		mTableRadio.setSelected(true);
		mExcludeRadio.setSelected(true);
		mCaseSensitiveCheck.setSelected(true);
		mConfidenceIntervalField.setText("95");//$NON-NLS-1$
	}

	private void setupPanel(JPanel viewPanel)
	{
		Insets ins = DialogUtil.getStandardControlInsets();
		// One constraints object is reused for every add, so weightx and fill set once carry over
		// to all later rows.
		GridBagConstraints gbc = new GridBagConstraints();

		int gap = DialogUtil.getComponentGroupGap();
		// Half the group gap goes above each pane and half below; a gap of 10 gives 5 and 5.
		Insets panelInsets = new Insets(gap/2, 0, gap/2, 0);

		int side = GridBagConstraints.FIRST_LINE_START;

        // Weighting pane

		gbc.weightx = 1;
		JPanel paneWeighting = new JPanel(new GridBagLayout());
		gbc.fill = GridBagConstraints.HORIZONTAL;
		paneWeighting.setBorder(BorderFactory.createTitledBorder(getResString("IDS_WK_WEIGHTING_SCALE_TITLE"))); //$NON-NLS-1$
		DialogUtil.addUsingGBL(paneWeighting, mLinearRadio, gbc, 0, 0, 1, 1, side, ins);
		DialogUtil.addUsingGBL(paneWeighting, mQuadraticRadio, gbc, 0, 1, 1, 1, side, ins);

		// Add the weighting pane

		DialogUtil.addUsingGBL(viewPanel, paneWeighting, gbc, 0, 0, 1, 1, side, panelInsets);

		// Missing values pane 1

		JPanel missingValuesPane = new JPanel(new GridBagLayout());
		missingValuesPane.setBorder(BorderFactory.createTitledBorder(getResString("IDS_WK_MISSING_VALUES_TITLE"))); //$NON-NLS-1$

		JPanel pane = new JPanel(new GridBagLayout());
		pane.setBorder(BorderFactory.createTitledBorder(getResString("IDS_WK_MISSING_VALUES_TITLE1"))); //$NON-NLS-1$
		DialogUtil.addUsingGBL(pane, mTableRadio, gbc, 0, 0, 1, 1, side, ins);
		DialogUtil.addUsingGBL(pane, mListwiseRadio, gbc, 0, 1, 1, 1, side, ins);

		// Missing values pane 2
		JPanel pane2 = new JPanel(new GridBagLayout());
		pane2.setBorder(BorderFactory.createTitledBorder(getResString("IDS_WK_MISSING_VALUES_TITLE2"))); //$NON-NLS-1$
		DialogUtil.addUsingGBL(pane2, mExcludeRadio, gbc, 0, 0, 1, 1, side, ins);
		DialogUtil.addUsingGBL(pane2, mIncludeRadio, gbc, 0, 1, 1, 1, side, ins);

		DialogUtil.addUsingGBL(missingValuesPane, pane, gbc, 0, 0, 1, 1, side, ins);
		// Both sub-panes are nested inside one titled missing-values pane, stacked in rows 0 and
		// 1.
		DialogUtil.addUsingGBL(missingValuesPane, pane2, gbc, 0, 1, 1, 1, side, ins);

		// Add the missing values pane

		DialogUtil.addUsingGBL(viewPanel, missingValuesPane, gbc, 0, 1, 1, 1, side, panelInsets);

		// Case sensitivity check
		DialogUtil.addUsingGBL(viewPanel, mCaseSensitiveCheck, gbc, 0, 2, 1, 1, side, panelInsets);

		// Asymptotic confidence interval pane
		JPanel confIntervalPanel = new JPanel( new FlowLayout(FlowLayout.LEFT) );
		JLabel label = DialogUtil.createLabel(this, "IDS_WK_CONFIDENCE_INTERVAL_LABEL");
		confIntervalPanel.add(label);

		confIntervalPanel.add(mConfidenceIntervalField);
		// Linking the label to the field lets the label's mnemonic move focus into the field.
		label.setLabelFor(mConfidenceIntervalField);

		// Set only before the last row, so the confidence row absorbs any extra vertical space and
		// the rows above stay at the top.
		gbc.weighty = 1;
		DialogUtil.addUsingGBL( viewPanel, confIntervalPanel, gbc, 0, 3, 1, 1, side, ins);
	}

	private void setFocusTraversalPolicy()
	{
		int i;
		// The vector order becomes the Tab order: the three groups, the check box, the field, then
		// each command button in panel order.
		Vector v = new Vector<>();

		v.add(mWeightingGroup);
		v.add(mMissingValuesGroup1);
		v.add(mMissingValuesGroup2);
		v.add(mCaseSensitiveCheck);
		v.add(mConfidenceIntervalField);

		// Add order of command buttons

		for (i = 0; i < mCmdButtonPanel.getComponentCount(); ++i)
			v.add(mCmdButtonPanel.getComponent(i));

		this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v, false));
	}

	private boolean canEnableContinue()
	{
		// Only emptiness is tested: a field holding just a space still enables Continue.
		return (this.mConfidenceIntervalField.getText().length() > 0);
	}

	/**
	 * Enables or disables the Continue button of this Dialog.
	 *
	 * @param e					a
	 *                     		<code>DocumentEvent</code> object.
	 *
	 */
	public void insertUpdate(DocumentEvent e)
    {
		// Swing calls this after the insertion, so getText already includes the new characters.
		enableContinue(canEnableContinue());
    }

	/**
	 * Enables or disables the Continue button of this Dialog.
	 *
	 * @param e					a
	 *                     		<code>DocumentEvent</code> object.
	 *
	 */
	public void removeUpdate(DocumentEvent e)
    {
		// Deleting the last character leaves length 0, which disables Continue.
		enableContinue(canEnableContinue());
    }

	/**
	 * Enables or disables the Continue button of this Dialog.
	 *
	 * @param e					a
	 *                     		<code>DocumentEvent</code> object.
	 *
	 */
	public void changedUpdate(DocumentEvent e)
    {
		// Attribute changes leave the text as it was, so this re-applies the current state.
		enableContinue(canEnableContinue());
    }
}
