/*
 * Collects two string values that define the groups for the grouping variable selected in the
 * parent dialog. Document events on both fields call checkText, which keeps Continue enabled only
 * while both fields hold text. On Continue, each value goes through CharacterUtil.smartQuote
 * before the pair is stored in the parent's IndSamplesGroupVarModel at the selected index. Unlike
 * the numeric dialog, it has no radio choice and no equal-values check.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.comp_means.ind_samples_ttest;

import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class IndSamplesDefineGroupsForStrings extends BaseSubDialog implements DocumentListener
{

	static final String GROUP_1_STRING_TEXT = "IDS_STR_GROUP_1";
	static final String GROUP_2_STRING_TEXT = "IDS_STR_GROUP_2";

	private JLabel mGroup1Label;
	private JLabel mGroup2Label;
	private StringTextField mGroup1Text;
	private StringTextField mGroup2Text;

	/**
	 * Constructor
	 * @param parentDlg
	 */
	public IndSamplesDefineGroupsForStrings(BaseProcedureDialog parentDlg)
	{
		super(parentDlg, parentDlg.getResString("IDS_ISTT_DEFINE_GROUPS_TITLE"), true);
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#continuePressed()
	 */
	public boolean continuePressed()
	{
		// Both slots are filled here, never left empty as the numeric dialog does for a cut point.
		String[] stringGroupRanges = new String[2];
		stringGroupRanges[0] = CharacterUtil.smartQuote(mGroup1Text.getText());
		stringGroupRanges[1] = CharacterUtil.smartQuote(mGroup2Text.getText());

		// The selected index must be a valid row, or setElementPropertyAt throws
		// ArrayIndexOutOfBoundsException. Equal strings are accepted, and the method returns true
		// whatever the values are.
		TargetVariableList groupVarList = ((IndSamplesTTestDlg)mParentDlg).getGroupVarList();
		((IndSamplesGroupVarModel)groupVarList.getModel()).setElementPropertyAt(groupVarList.getSelectedIndex(), stringGroupRanges);

		return true;
	}


	/**
	 * @return help id
	 * @see com.qualara.java_client.ui.dialogs.common.BaseDialog#getDialogHelpID()
	 */
	public String getDialogHelpID()
	{
		return "idh_ttin_sdefgrp";
	}

	/**
	 * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
	 */
	public void insertUpdate(DocumentEvent e)
	{
		// All three document events funnel into checkText, so the enable rule lives in one place.
		checkText();
	}

	/**
	 * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
	 */
	public void removeUpdate(DocumentEvent e)
	{
		checkText();
	}

	/**
	 * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
	 */
	public void changedUpdate(DocumentEvent e)
	{
		checkText();
	}

	/**
	 * @see com.qualara.java_client.ui.dialogs.common.BaseDialog#init()
	 */
	protected void init()
	{
		super.init();
		initVars();

		// Continue starts disabled and is turned on only by checkText once both fields hold text.
		enableContinue(false);

		setupUI(getViewPanel());

		// setTabTraversal reads mCmdButtonPanel, so its buttons must already be present when this
		// runs.
		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));

		this.pack();
	}

	/**
	 * Check whether the user has entered data for both groups and enable or disable 'Continue' accordingly
	 */
	private void checkText()
	{
		boolean enable = false;

		// The test looks only at length; the content of the text is not checked here.
		if (mGroup1Text.getText().length() > 0 && mGroup2Text.getText().length() > 0)
		{
			enable = true;
		}
		enableContinue(enable);
	}

	/**
	 * Private method to init local variables
	 */
	private void initVars()
	{
		mGroup1Label = DialogUtil.createLabel(this, "IDS_GROUP_1_LABEL");
		Action a = new TextFieldAction(mParentDlg, GROUP_1_STRING_TEXT);
		mGroup1Text = new StringTextField(6);
		mGroup1Text.setAction(a);

		// Listeners go on each field's own document, which is never replaced here, unlike the
		// numeric fields that swap in a FloatDocument first.
		mGroup1Text.getDocument().addDocumentListener(this);
		mGroup1Label.setLabelFor(mGroup1Text);

		mGroup2Label = DialogUtil.createLabel(this, "IDS_GROUP_2_LABEL");
		a = new TextFieldAction(mParentDlg, GROUP_2_STRING_TEXT);
		mGroup2Text = new StringTextField(6);
		mGroup2Text.setAction(a);

		mGroup2Text.getDocument().addDocumentListener(this);
		mGroup2Label.setLabelFor(mGroup2Text);

	}

	/**
	 * Set up dialog UI
	 */
	private void setupUI(JPanel panel)
	{
		// Two rows, each with a label in column 0 and a field in column 1 at weightx 1.0 so it
		// takes the spare width. Labels are added with null insets, while each field gets the
		// group gap on its left, and Group 1 also gets the inner margin below.
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.weightx = 0.0;
		gbc.weighty = 0.0;
		int align = GridBagConstraints.LINE_START;

		Insets insets =
			new Insets(0, 20 + DialogUtil.getComponentGroupGap(),
					   DialogUtil.getGroupBoxInnerMargin(),
					   0);

		gbc.fill = GridBagConstraints.NONE;

		DialogUtil.addUsingGBL(panel, mGroup1Label, gbc, 0, 0, 1, 1, align, null);

		gbc.weightx = 1.0;
		align = GridBagConstraints.FIRST_LINE_START;

		insets.set(0, DialogUtil.getComponentGroupGap(),
				   DialogUtil.getGroupBoxInnerMargin(),
				   0);

		DialogUtil.addUsingGBL(panel, mGroup1Text, gbc, 1, 0, 1, 1, align, insets);

		gbc.weightx = 0.0;
		align = GridBagConstraints.LINE_START;

		insets.set(0, 20 + DialogUtil.getComponentGroupGap(), 0,
				   0);

		DialogUtil.addUsingGBL(panel, mGroup2Label, gbc, 0, 1, 1, 1, align, null);

		gbc.weightx = 1.0;
		align = GridBagConstraints.FIRST_LINE_START;

		insets.set(0, DialogUtil.getComponentGroupGap(), 0, 0);

		DialogUtil.addUsingGBL(panel, mGroup2Text, gbc, 1, 1, 1, 1, align, insets);

	}

	/**
	 * @return Vector with values of the tab order
	 */
	private Vector<Object> setTabTraversal()
	{
		Vector<Object> focusVector = new Vector<Object>();

		// Tab order: Group 1, Group 2, then each command button in panel order.
		focusVector.add(mGroup1Text);
		focusVector.add(mGroup2Text);
		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++)
		{
			focusVector.add(mCmdButtonPanel.getComponent(i));
		}

		return focusVector;
	}
}
