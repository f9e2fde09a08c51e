/*
 * Shows a sub-dialog with two radio buttons, listwise and by variable, inside a titled panel;
 * listwise starts selected. Both radios are built on ToggleButtonActions bound to the parent
 * dialog under the LISTWISE and BYVAR ids. init builds the panel, packs, and only then sets the
 * focus order, because that step reads the radio group and the command button panel.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.percentiles;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 * Missing Values sub-dialog of the percentiles dialog: cases are excluded listwise (the default)
 * or variable by variable. The choice is carried by toggle actions bound to the parent dialog;
 * PercentilesDlg writes /MISSING PAIRWISE when IDS_PERCENTILES_MISSING_BYVAR is set.
 */
public class PercentilesMissing extends BaseSubDialog
{
	private static final long serialVersionUID = 1L;

	/** IDS for components */
	final static String LISTWISE = "IDS_PERCENTILES_MISSING_LISTWISE";
	/**
	 * Both ids go to ToggleButtonAction together with the parent dialog, not this sub-dialog.
	 */
	final static String BYVAR = "IDS_PERCENTILES_MISSING_BYVAR";

	/**
	 * Created in setupMissingPanel. The focus policy adds the whole group as a single focus stop,
	 * so it must exist before setFocusTraversalPolicy runs.
	 */
	private SpssButtonGroup mRadioButtonGroup;

	public PercentilesMissing(BaseProcedureDialog parent)
	{
		// The title is looked up through the parent dialog's resource strings.
		super (parent, parent.getResString("IDS_PERCENTILES_MISSING_TITLE"), true);
	}

	public String getDialogHelpID()
	{
		return "idh_percentiles_missing";
	}

	protected void init()
	{
		super.init();
		JPanel viewPanel = getViewPanel();
		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 1.0;
		gbc.fill = GridBagConstraints.BOTH;
		// Weights of 1 with BOTH fill let the missing-values panel take all the space in the view
		// panel.
		DialogUtil.addUsingGBL(viewPanel, setupMissingPanel(), gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
		pack();
		// This runs after pack and after setupMissingPanel, since it reads mRadioButtonGroup and
		// mCmdButtonPanel.
		setFocusTraversalPolicy();
	}

	private void setFocusTraversalPolicy()
	{
		Vector<Object> vec = new Vector<Object>();
		vec.add(mRadioButtonGroup);
		// Each command button is added in panel order, after the radio group.
		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++)
		{
			vec.add(mCmdButtonPanel.getComponent(i));
		}
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(vec, false));
	}

	private JPanel setupMissingPanel()
	{
		JPanel panel = new JPanel();
		panel.setLayout(new GridBagLayout());
		panel.setBorder(new TitledBorder(getResString("IDS_PERCENTILES_MISSING_VALUES")));

		// The action is given mParentDlg, so the choice is tied to the parent dialog.
		JRadioButton listwise = new JRadioButton(new ToggleButtonAction(mParentDlg, LISTWISE));
		// Listwise is the default; the group keeps exactly one choice selected.
		listwise.setSelected(true);
		JRadioButton byVariable = new JRadioButton(new ToggleButtonAction(mParentDlg, BYVAR));

		mRadioButtonGroup = new SpssButtonGroup();
		mRadioButtonGroup.add(listwise);
		mRadioButtonGroup.add(byVariable);

		GridBagConstraints gbc = new GridBagConstraints();
		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		gbc.fill = GridBagConstraints.HORIZONTAL;
		int anchor = GridBagConstraints.FIRST_LINE_START;
		Insets insets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(panel, listwise, gbc, 0, 0, 1, 1, anchor, insets);
		// Only the last row gets vertical weight, so spare height collects below byVariable and
		// both radios stay at the top.
		gbc.weighty = 1.0;
		DialogUtil.addUsingGBL(panel, byVariable, gbc, 0, 1, 1, 1, anchor, insets);
		return panel;
	}
}
