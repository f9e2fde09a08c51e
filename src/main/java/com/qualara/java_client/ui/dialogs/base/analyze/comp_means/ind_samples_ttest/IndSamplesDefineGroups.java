/*
 * Collects how the grouping variable selected in the parent dialog splits cases into two groups:
 * either two specified values or one cut point, chosen with a pair of radio buttons. Radio item
 * events enable the chosen option's fields and disable the others. Document events on all three
 * fields keep Continue enabled only while the chosen option's fields are non-empty. On Continue
 * the entries are packed into a two-element array and stored in the parent's
 * IndSamplesGroupVarModel at the selected index, where its formatter renders them. init must build
 * every control before setting defaults, because selecting the default radio fires the item
 * listener, which touches every field.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.comp_means.ind_samples_ttest;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatDocument;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class IndSamplesDefineGroups extends BaseSubDialog implements ItemListener, DocumentListener
{
	/**
	 * Keys passed to ToggleButtonAction and TextFieldAction in initVars, which build each
	 * control's action from the parent dialog.
	 */
	static final String SPECIFIED_VALUES_RADIO_KEY = "IDS_SPECIFIED_VALUES_RADIO";
	static final String CUT_POINT_RADIO_KEY = "IDS_CUT_POINT_RADIO";
	static final String GROUP1_TEXT = "IDS_GROUP1_TEXT";
	static final String GROUP2_TEXT = "IDS_GROUP2_TEXT";
	static final String CUTPOINT_TEXT = "IDS_CUTPOINT_TEXT";

	private SpssButtonGroup mButtonGroup;
	private JRadioButton mSpecifiedValuesRadio;
	private JRadioButton mCutPointRadio;
	private JLabel mGroup1Label;
	private JLabel mGroup2Label;
	/**
	 * All three fields get the same FloatTextField constructor arguments, and each gets a
	 * FloatDocument in initVars.
	 */
	private FloatTextField mGroup1Text;
	private FloatTextField mGroup2Text;
	private FloatTextField mCutPointText;

	/**
	 * Constructor
	 * @param parentDlg
	 */
	public IndSamplesDefineGroups(BaseProcedureDialog parentDlg)
	{
		super(parentDlg, parentDlg.getResString("IDS_ISTT_DEFINE_GROUPS_TITLE"), true);
	}

	/* (non-Javadoc)
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	public void itemStateChanged(ItemEvent e)
	{
		// The branch depends only on which radio raised the event, not on whether it was selected
		// or deselected. A Specified values event turns the labels and two group fields on and the
		// cut point field off; any other event does the reverse, and opacity follows the enabled
		// state.
		if (e.getSource() == mSpecifiedValuesRadio) {
			mGroup1Label.setEnabled(true);
			mGroup1Text.setEnabled(true);
			mGroup1Text.setOpaque(true);
			mGroup2Label.setEnabled(true);
			mGroup2Text.setEnabled(true);
			mGroup2Text.setOpaque(true);
			mCutPointText.setEnabled(false);
			mCutPointText.setOpaque(false);
			// Continue needs both group values, so with only Group 1 filled in it stays disabled.
			if (mGroup1Text.getDocument().getLength() > 0 && mGroup2Text.getDocument().getLength() > 0)
			{
				enableContinue(true);
			}
			else
			{
				enableContinue(false);
			}
		} else {
			mGroup1Label.setEnabled(false);
			mGroup1Text.setEnabled(false);
			mGroup1Text.setOpaque(false);
			mGroup2Label.setEnabled(false);
			mGroup2Text.setEnabled(false);
			mGroup2Text.setOpaque(false);
			mCutPointText.setEnabled(true);
			mCutPointText.setOpaque(true);
			// The cut point option needs just one value.
			if (mCutPointText.getDocument().getLength() > 0) {
				enableContinue(true);
			} else {
				enableContinue(false);
			}
		}

	}

	/**
	 * Method insertUpdate.
	 * Enables the Continue button if the text fields of the selected option are filled in
	 */
	public void insertUpdate(DocumentEvent e)
	{
		// Re-evaluates Continue for whichever option is selected on every insert into any of the
		// three fields. removeUpdate and changedUpdate repeat the same check, so any change to the
		// rule must be made in all three.
		if (mSpecifiedValuesRadio.isSelected())
		{
			if (mGroup1Text.getDocument().getLength() > 0 && mGroup2Text.getDocument().getLength() > 0)
			{
				enableContinue(true);
			}
			else
			{
				enableContinue(false);
			}
		}
		if (mCutPointRadio.isSelected())
		{
			if (mCutPointText.getDocument().getLength() > 0)
			{
				enableContinue(true);
			}
			else
			{
				enableContinue(false);
			}
		}
	}

	/**
	 * Method removeUpdate.
	 * Enables the Continue button if the text fields of the selected option are filled in
	 */
	public void removeUpdate(DocumentEvent e)
	{
		if (mSpecifiedValuesRadio.isSelected())
		{
			if (mGroup1Text.getDocument().getLength() > 0 && mGroup2Text.getDocument().getLength() > 0)
			{
				enableContinue(true);
			}
			else
			{
				enableContinue(false);
			}
		}
		if (mCutPointRadio.isSelected())
		{
			if (mCutPointText.getDocument().getLength() > 0)
			{
				enableContinue(true);
			}
			else
			{
				enableContinue(false);
			}
		}
	}

	/* (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
	 */
	public void changedUpdate(DocumentEvent arg0)
	{
		if (mSpecifiedValuesRadio.isSelected())
		{
			if (mGroup1Text.getDocument().getLength() > 0 && mGroup2Text.getDocument().getLength() > 0)
			{
				enableContinue(true);
			}
			else
			{
				enableContinue(false);
			}
		}
		if (mCutPointRadio.isSelected())
		{
			if (mCutPointText.getDocument().getLength() > 0)
			{
				enableContinue(true);
			}
			else
			{
				enableContinue(false);
			}
		}
	}

	/* (non-Javadoc)
	 * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#continuePressed()
	 */
	public boolean continuePressed()
	{
		// Slot 0 holds the first value or the cut point. Slot 1 holds the second value, or an
		// empty string for a cut point, which is the value IndSamplesGroupVarFormatter checks
		// before choosing its CUTPOINT form.
		String[] groupRanges = new String[2];
		if (mSpecifiedValuesRadio.isSelected())
		{
			groupRanges[0] = mGroup1Text.getText();
			groupRanges[1] = mGroup2Text.getText();
		}
		else
		{
			groupRanges[0] = mCutPointText.getText();
			groupRanges[1] = "";
		}

		// getSelectedIndex must name a row of the model, since setElementPropertyAt throws
		// ArrayIndexOutOfBoundsException for -1 or any index past the end. The model copies both
		// slots and fires a contents change so the list redraws.
		TargetVariableList groupVarList = ((IndSamplesTTestDlg)mParentDlg).getGroupVarList();
		((IndSamplesGroupVarModel)groupVarList.getModel()).setElementPropertyAt(groupVarList.getSelectedIndex(), groupRanges);

		// This runs after the values are stored, so equal values stay in the model even though the
		// method then returns false. The comparison is on raw text: 3 and 3 trigger the warning,
		// but 3 and 3.0 pass.
		if (mSpecifiedValuesRadio.isSelected() && mGroup1Text.getText().equals(mGroup2Text.getText()))
		{
			SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_ISTT_EQUAL_VALUES_WARNING"),
														 VersionInfo.getAppVersionString());
			return false;
		}

		return true;
	}

	/**
	 * @return help id
	 * @see com.qualara.java_client.ui.dialogs.common.BaseDialog#getDialogHelpID()
	 */
	public String getDialogHelpID()
	{
		return "idh_ttin_ndefgrp";
	}

	/**
	 * @see com.qualara.java_client.ui.dialogs.common.BaseDialog#init()
	 */
	protected void init()
	{
		// setTabTraversal below reads mCmdButtonPanel, so that panel must hold its buttons before
		// the traversal policy is built.
		super.init();
		initVars();

		// Must follow initVars: selecting the default radio fires itemStateChanged, which
		// dereferences both labels and all three fields.
		setDefaults();

		setupUI(getViewPanel());

		setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));

		this.pack();
	}

	/**
	 * Private method to init local variables
	 */
	private void initVars()
	{
		mButtonGroup = new SpssButtonGroup();

		// Both radios join mButtonGroup and report to itemStateChanged through this listener.
		Action a = new ToggleButtonAction(mParentDlg, SPECIFIED_VALUES_RADIO_KEY);
		mSpecifiedValuesRadio = new JRadioButton(a);
		mSpecifiedValuesRadio.addItemListener(this);
		mButtonGroup.add(mSpecifiedValuesRadio);

		a = new ToggleButtonAction(mParentDlg, CUT_POINT_RADIO_KEY);
		mCutPointRadio = new JRadioButton(a);
		mCutPointRadio.addItemListener(this);
		mButtonGroup.add(mCutPointRadio);

		mGroup1Label = DialogUtil.createLabel(this, "IDS_GROUP_1_LABEL");
		mGroup1Text = new FloatTextField(-9999999.0, 99999999.0, 15, false);
		a = new TextFieldAction(mParentDlg, GROUP1_TEXT);
		mGroup1Text.setAction(a);

		// setDocument replaces the document the field was built with, so the listener is added
		// after it; attached earlier, it would sit on the discarded document and never fire.
		mGroup1Text.setDocument(new FloatDocument());
		mGroup1Text.setColumns(8);
		mGroup1Text.getDocument().addDocumentListener(this);
		mGroup1Label.setLabelFor(mGroup1Text);

		mGroup2Label = DialogUtil.createLabel(this, "IDS_GROUP_2_LABEL");
		mGroup2Text = new FloatTextField(-9999999.0, 99999999.0, 15, false);
		a = new TextFieldAction(mParentDlg, GROUP2_TEXT);
		mGroup2Text.setAction(a);
		mGroup2Text.setDocument(new FloatDocument());
		mGroup2Text.setColumns(8);
		mGroup2Text.getDocument().addDocumentListener(this);
		mGroup2Label.setLabelFor(mGroup2Text);

		mCutPointText = new FloatTextField(-9999999.0, 99999999.0, 15, false);
		a = new TextFieldAction(mParentDlg, CUTPOINT_TEXT);
		mCutPointText.setAction(a);
		mCutPointText.setDocument(new FloatDocument());
		mCutPointText.setColumns(8);
		mCutPointText.getDocument().addDocumentListener(this);

	}

	/**
	 * Set the default values in the dialog
	 */
	private void setDefaults()
	{
		// Fires itemStateChanged, which enables the group fields. Continue is then also disabled
		// directly while both fields are still empty.
		mSpecifiedValuesRadio.setSelected(true);

		enableContinue(false);

	}

	/**
	 * set tab traversal order
	 */
	private Vector<Object> setTabTraversal()
	{
		Vector<Object> focusVector = new Vector<Object>();

		// Tab order: the radio group as one stop, then Group 1, Group 2, the cut point field, and
		// then each command button in panel order.
		focusVector.add(mButtonGroup);
		focusVector.add(mGroup1Text);
		focusVector.add(mGroup2Text);
		focusVector.add(mCutPointText);
		for (int i = 0; i < mCmdButtonPanel.getComponentCount(); i++)
		{
			focusVector.add(mCmdButtonPanel.getComponent(i));
		}

		return focusVector;
	}

	/**
	 * Set up dialog UI
	 */
	private void setupUI(JPanel panel)
	{
		// Four rows. Row 0 holds the Specified values radio across both columns. Rows 1 and 2 each
		// hold a label in column 0, indented by 20 plus the group gap, with its field in column 1.
		// Row 3 holds the Cut point radio with its field beside it. Fields get weightx 1.0 so they
		// take the spare width.
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.weightx = 1.0;
		gbc.weighty = 0.0;
		int align = GridBagConstraints.FIRST_LINE_START;

		Insets defaultInsets = DialogUtil.getStandardControlInsets();

		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(panel, mSpecifiedValuesRadio, gbc, 0, 0, 2, 1, align, defaultInsets);
		gbc.weightx = 0.0;

		Insets insets = new Insets(0, 20 + DialogUtil.getComponentGroupGap(),
								   DialogUtil.getGroupBoxInnerMargin(), 0);
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(panel, mGroup1Label, gbc, 0, 1, 1, 1, align, insets);

		gbc.weightx = 1.0;
		insets.set(0, DialogUtil.getComponentGroupGap(), DialogUtil.getGroupBoxInnerMargin(), 0);
		DialogUtil.addUsingGBL(panel, mGroup1Text, gbc, 1, 1, 1, 1, align, insets);

		gbc.weightx = 0.0;
		insets.set(0, 20 + DialogUtil.getComponentGroupGap(),
				   DialogUtil.getGroupBoxInnerMargin(), 0);
		DialogUtil.addUsingGBL(panel, mGroup2Label, gbc, 0, 2, 1, 1, align, insets);

		gbc.weightx = 1.0;
		insets.set(0, DialogUtil.getComponentGroupGap(), DialogUtil.getGroupBoxInnerMargin(), 0);
		DialogUtil.addUsingGBL(panel, mGroup2Text, gbc, 1, 2, 1, 1, align, insets);

		gbc.weightx = 0.0;
		// weighty 1.0 on the last row gives it all spare height, keeping the rows above packed at
		// the top.
		gbc.weighty = 1.0;
		defaultInsets = DialogUtil.getStandardControlInsets();
		DialogUtil.addUsingGBL(panel, mCutPointRadio, gbc, 0, 3, 1, 1, align, defaultInsets);

		gbc.weightx = 1.0;
		insets = new Insets(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getComponentGroupGap(), 0, 0);
		DialogUtil.addUsingGBL(panel, mCutPointText, gbc, 1, 3, 1, 1, align, insets);

	}

}
