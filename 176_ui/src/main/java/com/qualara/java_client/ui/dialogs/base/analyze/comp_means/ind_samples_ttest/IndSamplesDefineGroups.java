/*
 * Lets the user define the two groups for the independent-samples t test's grouping variable,
 * either as two specified values or as a single cut point. The two radio buttons switch which
 * numeric fields are active. Item and document events recompute whether Continue is enabled from
 * whether the active fields hold text. init builds the controls, applies the defaults, lays them
 * out and sets the tab order. continuePressed writes the entered values into the parent dialog's
 * grouping-variable model and rejects two equal group values.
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

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class IndSamplesDefineGroups extends BaseSubDialog implements ItemListener, DocumentListener {

	/**
	 * Resource keys passed to the actions built on the parent dialog, one for each radio button
	 * and text field.
	 */
	final static String SPECIFIED_VALUES_RADIO_KEY	= "IDS_SPECIFIED_VALUES_RADIO";
	final static String CUT_POINT_RADIO_KEY			= "IDS_CUT_POINT_RADIO";
	final static String GROUP1_TEXT					= "IDS_GROUP1_TEXT";
	final static String GROUP2_TEXT					= "IDS_GROUP2_TEXT";
	final static String CUTPOINT_TEXT				= "IDS_CUTPOINT_TEXT";
	
	private SpssButtonGroup mButtonGroup;
	private JRadioButton	mSpecifiedValuesRadio;
	private JRadioButton	mCutPointRadio;
	private JLabel			mGroup1Label;
	private JLabel			mGroup2Label;
	private FloatTextField	mGroup1Text;
	private FloatTextField	mGroup2Text;
	private FloatTextField	mCutPointText;
	
	/**
	 * The title comes from the parent dialog's resources; the controls are built later, in init.
	 */
	public IndSamplesDefineGroups(BaseProcedureDialog parentDlg)
	{
		super(parentDlg, parentDlg.getResString("IDS_ISTT_DEFINE_GROUPS_TITLE"), true);
	}
	
	/* (non-Javadoc)
	 * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
	 */
	public void itemStateChanged(ItemEvent e) {
		// Branches on which radio raised the event, not on whether it became selected or
		// deselected. Opacity is toggled along with enablement so that inactive fields look
		// different from active ones.
		if (e.getSource() == mSpecifiedValuesRadio) {
			mGroup1Label.setEnabled(true);
			mGroup1Text.setEnabled(true);
			mGroup1Text.setOpaque(true);
			mGroup2Label.setEnabled(true);
			mGroup2Text.setEnabled(true);
			mGroup2Text.setOpaque(true);
			mCutPointText.setEnabled(false);
			mCutPointText.setOpaque(false);
			// In specified-values mode Continue needs both group fields to be non-empty.
			if ((mGroup1Text.getDocument().getLength() > 0) 
					&& (mGroup2Text.getDocument().getLength() > 0)) enableContinue(true);
			else enableContinue(false);
		} else {
			mGroup1Label.setEnabled(false);
			mGroup1Text.setEnabled(false);
			mGroup1Text.setOpaque(false);
			mGroup2Label.setEnabled(false);
			mGroup2Text.setEnabled(false);
			mGroup2Text.setOpaque(false);
			mCutPointText.setEnabled(true);
			mCutPointText.setOpaque(true);
			// In cut-point mode only the cut-point field has to hold text.
			if (mCutPointText.getDocument().getLength() > 0) enableContinue(true);
			else enableContinue(false);
		}
	}

	/* (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
	 */
	public void insertUpdate(DocumentEvent e) {
		// Every edit to any of the three fields re-runs the same check for whichever mode is
		// selected, so Continue follows the text as it is typed or deleted.
		if (mSpecifiedValuesRadio.isSelected())
		{
			if ((mGroup1Text.getDocument().getLength() > 0) 
					&& (mGroup2Text.getDocument().getLength() > 0)) enableContinue(true);
			else enableContinue(false);
		}
		if (this.mCutPointRadio.isSelected())
		{
			if (mCutPointText.getDocument().getLength() > 0) enableContinue(true);
			else enableContinue(false);
		}
	}

	/* (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
	 */
	public void removeUpdate(DocumentEvent e) {
		// Same check as insertUpdate, so clearing a required field disables Continue again.
		if (mSpecifiedValuesRadio.isSelected())
		{
			if ((mGroup1Text.getDocument().getLength() > 0) 
					&& (mGroup2Text.getDocument().getLength() > 0)) enableContinue(true);
			else enableContinue(false);
		}
		if (this.mCutPointRadio.isSelected())
		{
			if (mCutPointText.getDocument().getLength() > 0) enableContinue(true);
			else enableContinue(false);
		}
	}

	/* (non-Javadoc)
	 * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
	 */
	public void changedUpdate(DocumentEvent e) {
		// Same check again, for attribute changes on the documents.
		if (mSpecifiedValuesRadio.isSelected())
		{
			if ((mGroup1Text.getDocument().getLength() > 0) 
					&& (mGroup2Text.getDocument().getLength() > 0)) enableContinue(true);
			else enableContinue(false);
		}
		if (this.mCutPointRadio.isSelected())
		{
			if (mCutPointText.getDocument().getLength() > 0) enableContinue(true);
			else enableContinue(false);
		}
	}

	/**
	 * Always returns a two-slot array: the two group values, or the cut point followed by an empty
	 * string.
	 */
	public boolean continuePressed()
	{
		final int GROUPS_IDX = 2;
		String[] groupVals;

		groupVals = new String[GROUPS_IDX]; 
		if (mSpecifiedValuesRadio.isSelected())
		{
			groupVals[0] = mGroup1Text.getText();
			groupVals[1] = mGroup2Text.getText();
		}
		else
		{
			groupVals[0] = mCutPointText.getText();
			groupVals[1] = "";
		}
		
		// Requires the parent to be an IndSamplesTTestDlg whose grouping list uses an
		// IndSamplesGroupVarModel; otherwise the casts throw ClassCastException. The values are
		// attached to the currently selected grouping variable.
		TargetVariableList groupingVar = ((IndSamplesTTestDlg) mParentDlg).getGroupVarList();
		IndSamplesGroupVarModel model = ((IndSamplesGroupVarModel)groupingVar.getModel());
		model.setElementPropertyAt(groupingVar.getSelectedIndex(), groupVals);
		
		// The values are stored on the model before this check, so a rejected equal pair is still
		// written. The check compares text, not numbers: "1" and "1" are rejected, but "1" and
		// "1.0" pass.
		if (mSpecifiedValuesRadio.isSelected() && mGroup1Text.getText().equals(mGroup2Text.getText()))
		{
			SpssAlertOptionPane.showWarningMessageDialog(this, 
														 getResString("ERR_ISTT_EQUAL_VALUES_WARNING"), 
				   										 VersionInfo.getAppVersionString());
			return false;
		}
		
		return true;
	}

	public String getDialogHelpID()
	{
		return "idh_ttin_ndefgrp";
	}

    /**
     * The order matters. Controls must exist before setDefaults fills them. The command button
     * panel from super.init must exist before setTabTraversal reads it.
     */
    protected void init() {
        super.init();
        initVars();
        setDefaults();
        setupUI(getViewPanel());
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
        pack();
    }

    private void initVars() {
		mButtonGroup			= new SpssButtonGroup();
		final ToggleButtonAction specifiedValuesAction = new ToggleButtonAction(mParentDlg, SPECIFIED_VALUES_RADIO_KEY);
		mSpecifiedValuesRadio	= new JRadioButton(specifiedValuesAction);
		mSpecifiedValuesRadio.addItemListener(this);
		mButtonGroup.add(mSpecifiedValuesRadio);
		
		final ToggleButtonAction cutPointAction	= new ToggleButtonAction(mParentDlg, CUT_POINT_RADIO_KEY);
		mCutPointRadio			= new JRadioButton(cutPointAction);
		mCutPointRadio.addItemListener(this);
		mButtonGroup.add(mCutPointRadio);
		
		mGroup1Label = DialogUtil.createLabel(this, "IDS_GROUP_1_LABEL");
		final TextFieldAction group1Action = new TextFieldAction(mParentDlg, GROUP1_TEXT);
		// Each field gets the same numeric bounds and settings; setColumns below sets its display
		// width.
		mGroup1Text = new FloatTextField(-9.999999E06, 
										 9.9999999E07, 
										 15, 
										 false);
		mGroup1Text.setAction(group1Action);
		// The listener is added after setDocument because a listener attached earlier would stay
		// on the discarded original document.
		mGroup1Text.setDocument(new FloatDocument());
		mGroup1Text.setColumns(8);
		mGroup1Text.getDocument().addDocumentListener(this);
		mGroup1Label.setLabelFor(mGroup1Text);
		
		mGroup2Label = DialogUtil.createLabel(this, "IDS_GROUP_2_LABEL");
		final TextFieldAction group2Action = new TextFieldAction(mParentDlg, GROUP2_TEXT);
		mGroup2Text = new FloatTextField(-9.999999E06, 
										 9.9999999E07, 
				 						 15, 
				 						 false);
		mGroup2Text.setAction(group2Action);
		mGroup2Text.setDocument(new FloatDocument());
		mGroup2Text.setColumns(8);
		mGroup2Text.getDocument().addDocumentListener(this);
		mGroup2Label.setLabelFor(mGroup2Text);
		
		final TextFieldAction cutPointTextAction = new TextFieldAction(mParentDlg, CUTPOINT_TEXT);
		mCutPointText = new FloatTextField(-9.999999E06, 
				 						   9.9999999E07, 
				 				 		   15, 
				 						   false);
		mCutPointText.setAction(cutPointTextAction);
		mCutPointText.setDocument(new FloatDocument());
		mCutPointText.setColumns(8);
		mCutPointText.getDocument().addDocumentListener(this);
    } // initVars

    /**
     * The texts are set before the radio is selected. When the item listener fires, both group
     * fields already hold text, so Continue starts out enabled in specified-values mode.
     */
    private void setDefaults() {
    	mGroup1Text.setText("1");
    	mGroup2Text.setText("2");
    	mSpecifiedValuesRadio.setSelected(true);
    }

    /**
     * The button group is one tab stop, followed by the three fields and then each command button
     * in panel order.
     */
    private Vector<Object>setTabTraversal() {
        Vector<Object> controlVec = new Vector<Object>();
        controlVec.add(mButtonGroup);
        controlVec.add(mGroup1Text);
        controlVec.add(mGroup2Text);
        controlVec.add(mCutPointText);
        // Add the cmd buttons.
        for ( int i = 0; i < mCmdButtonPanel.getComponentCount(); i++ ) controlVec.add(mCmdButtonPanel.getComponent(i));
        return controlVec;
    }

    /**
     * Two-column grid. Row 0 is the specified-values radio across both columns, rows 1 and 2 are
     * the group labels and fields, and row 3 holds the cut-point radio beside its field.
     */
    private void setupUI(JPanel mainPanel) {
    	GridBagConstraints	gridBagConstraints_1;
    	// Group labels are indented 20 pixels plus the component gap, so they sit under their
    	// radio button; fields only get the gap.
    	final Insets gutterInsets = new Insets(0, 20 + DialogUtil.getComponentGroupGap(), DialogUtil.getGroupBoxInnerMargin(), 0);
    	final Insets textFieldLeftMargin = new Insets(0, DialogUtil.getComponentGroupGap(), DialogUtil.getGroupBoxInnerMargin(), 0);

    	gridBagConstraints_1 = new GridBagConstraints();
    	gridBagConstraints_1.weightx = 1;
    	gridBagConstraints_1.weighty = 0;
    	final int anchorNWCorner = GridBagConstraints.FIRST_LINE_START; 
    	final Insets noGutterInsets = DialogUtil.getStandardControlInsets();
    	gridBagConstraints_1.fill = GridBagConstraints.HORIZONTAL;
    	DialogUtil.addUsingGBL(mainPanel, mSpecifiedValuesRadio, gridBagConstraints_1, 0, 0, 2, 1, anchorNWCorner, noGutterInsets);
    	// The constraints object is reused, so weightx and fill have to be reset before each add.
    	// Labels get no horizontal weight and fields get all of it.
    	gridBagConstraints_1.weightx = 0;
        gridBagConstraints_1.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(mainPanel, mGroup1Label,gridBagConstraints_1, 0, 1, 1, 1, anchorNWCorner, gutterInsets);
    	gridBagConstraints_1.weightx = 1;
        DialogUtil.addUsingGBL(mainPanel, mGroup1Text,gridBagConstraints_1, 1, 1, 1, 1, anchorNWCorner, textFieldLeftMargin);
    	gridBagConstraints_1.weightx = 0;
        DialogUtil.addUsingGBL(mainPanel, mGroup2Label,gridBagConstraints_1, 0, 2, 1, 1, anchorNWCorner, gutterInsets);
    	gridBagConstraints_1.weightx = 1;
        DialogUtil.addUsingGBL(mainPanel, mGroup2Text,gridBagConstraints_1, 1, 2, 1, 1, anchorNWCorner, textFieldLeftMargin);
        gridBagConstraints_1.weightx = 0;
        // Giving the last row vertical weight moves any extra height below the controls instead of
        // spreading it between rows.
        gridBagConstraints_1.weighty = 1;
        DialogUtil.addUsingGBL(mainPanel, mCutPointRadio, gridBagConstraints_1, 0, 3, 1,1, anchorNWCorner, noGutterInsets);
    	gridBagConstraints_1.weightx = 1;
        // The cut-point field gets a top margin instead of a bottom one, unlike the group fields
        // above it.
        final Insets labelInsets = new Insets(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getComponentGroupGap(), 0, 0);
        DialogUtil.addUsingGBL(mainPanel, mCutPointText, gridBagConstraints_1, 1, 3, 1, 1, 
        		anchorNWCorner, labelInsets);
    }
}
