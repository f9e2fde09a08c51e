/*
 * Builds and drives the method tab of the impute-missing-data dialog, where the user picks
 * automatic or custom imputation and, under custom, fully conditional (FCS) or monotone, plus
 * interactions, scale model, tolerance and an iteration limit. initialize creates the controls,
 * lays them out, applies defaults and fixes the tab order. itemStateChanged then keeps enabled
 * states in step with the radio choices. The max-iterations text is the only value saved to and
 * loaded from the data model. getMethodTabSyntax turns the choices into an "/IMPUTE METHOD="
 * clause and adds syntax from the parent dialog's variables and constraints tabs, after
 * doValidation has checked the iteration limit.
 */
package com.qualara.java_client.ui.dialogs.multiple_imputation.impute_missing_data;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.NumberSpinner;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class MIMethodTab extends BaseProcedureTab implements ItemListener, DocumentListener {

	/**
	 * Compared with the tolerance label's preferred width in initialize: if the label is more than
	 * 30 wider, the label and combo stop overlapping.
	 */
	private int LABEL_LENGTH_IN_ENGLISH = 101;//Need to compensate for localization of the tolerance label.
	private static String NUMBER_OF_ITERATIONS = "IDS_MI_IMPUTE_FCS_ITERATIONS";//Data model key for the maximum number of iterations.
	/**
	 * Holds the automatic and custom radios, so selecting one deselects the other.
	 */
	private com.qualara.java_client.ui.controls.SpssButtonGroup			mExportDistanceRadioGrp ;
	private javax.swing.JRadioButton 								mAutoRadio;
	/**
	 * Wrapped, non-focusable description text shown under a radio button; 45 and 47 are set up the
	 * same way.
	 */
	private javax.swing.JTextArea 									mAutoMessage;
	private javax.swing.JRadioButton 								mCustomRadio;	
	private javax.swing.JRadioButton 								mFullyConditionRadio;
	private javax.swing.JTextArea 									mFullyConditionMessage;
	private javax.swing.JRadioButton 								mMonotoneRadio;
	private javax.swing.JTextArea 									mMonotoneMessage;
	
	private javax.swing.JCheckBox 									mIncludeTwoWayLCheck;
	
	private javax.swing.JLabel 										mModelTypeLabel;
	private javax.swing.JComboBox 									mModelTypeCombo;
		
	private javax.swing.JLabel 										mMaxIterationLabel;
	/**
	 * Its editor's raw text, not a parsed value, is what gets saved, validated and written after
	 * MAXITER=.
	 */
	private com.qualara.uitools.controls.NumberSpinner 				mMaxIterations;
	
	private javax.swing.JLabel 										mToleranceLabel;
	/**
	 * The selected entry is written verbatim after SINGULAR=; by default it is the last entry of
	 * the resource array.
	 */
	private javax.swing.JComboBox 									mToleranceCombo;
	
	/** Creates a new instance of MIMethodTab */
	public MIMethodTab(BaseTabbedDialog d) {

		super(d, true);
		
		// Creates every control, so the other methods can assume the fields are non-null once
		// construction ends.
		initialize();
	}

	public void insertUpdate(DocumentEvent e) {
	}

    public void removeUpdate(DocumentEvent e) {
    }

    public void changedUpdate(DocumentEvent e) {
    }
    
	/**
	 * Inherited from BaseProcedureTab
	 */
    public void loadTabState(DialogDataModel dataModel, BaseProcedureDialog.NameLabelOption option) {
   	
    	// With no data model the spinner keeps its current text.
    	if (dataModel == null)
    		return ;
    	
    	// A missing key leaves the spinner as it is, which after setDefaults means 10. The text is
    	// set on the editor directly and is only checked later by doValidation.
    	String maxLimit = dataModel.getString(NUMBER_OF_ITERATIONS);
    	if(maxLimit != null)
    		((JTextField)mMaxIterations.getEditor()).setText(maxLimit);
	}
    
	
    /**
	 * Inherited from BaseProcedureTab
	 */
    public void saveTabState(DialogDataModel dataModel) {
    	
    	// Stores the editor text as typed, possibly empty or non-numeric; this is the value
    	// loadTabState restores.
    	String maxLimit = ((JTextField)mMaxIterations.getEditor()).getText();
    	dataModel.putString(NUMBER_OF_ITERATIONS, maxLimit);
	}
    
    protected void aboutToShowTab() {
    	
    	super.aboutToShowTab();
    }
    
    /**
     * Each branch tests only the event source, not the state change, so a deselect event runs the
     * same branch as a select. Item events from the check box and combos match no branch and
     * change nothing.
     */
    public void itemStateChanged(ItemEvent arg0) {
		
		//Automatic/custom radio events.
		if(arg0.getSource() == mCustomRadio)
		{
			mFullyConditionRadio.setEnabled(true);
			mFullyConditionMessage.setEnabled(true);
			// Under custom the iteration controls follow the inner choice: enabled for FCS,
			// disabled for monotone.
			if(mFullyConditionRadio.isSelected())
			{
				mMaxIterationLabel.setEnabled(true);
				mMaxIterations.setEnabled(true);
				mMaxIterations.getEditor().setEnabled(true);
			}			
						
			mMonotoneMessage.setEnabled(true);
			
			mMonotoneRadio.setEnabled(true);
			if(mMonotoneRadio.isSelected() == true)
			{
				mMaxIterationLabel.setEnabled(false);
				mMaxIterations.setEnabled(false);
				mMaxIterations.getEditor().setEnabled(false);
			}			
			
			mIncludeTwoWayLCheck.setEnabled(true);
			mModelTypeCombo.setEnabled(true);
			mModelTypeLabel.setEnabled(true);
			mToleranceCombo.setEnabled(true);
			mToleranceLabel.setEnabled(true);
		}
		
		if(arg0.getSource() == mAutoRadio)
		{
			// Disables the whole custom block but keeps its selections, so they return unchanged
			// when custom is chosen again.
			mFullyConditionRadio.setEnabled(false);
			mFullyConditionMessage.setEnabled(false);
			
			mMaxIterationLabel.setEnabled(false);
			mMaxIterations.setEnabled(false);
			mMaxIterations.getEditor().setEnabled(false);
			
			mMonotoneMessage.setEnabled(false);
			
			mMonotoneRadio.setEnabled(false);
			
			
			mIncludeTwoWayLCheck.setEnabled(false);
			mModelTypeCombo.setEnabled(false);
			mModelTypeLabel.setEnabled(false);
			mToleranceCombo.setEnabled(false);
			mToleranceLabel.setEnabled(false);
		}

		//Custom Box events.
		if(arg0.getSource() == mFullyConditionRadio)
		{
			// Selecting FCS enables the iteration controls even when called from code; setDefaults
			// relies on disabling them after it selects FCS.
			mMaxIterationLabel.setEnabled(true);
			mMaxIterations.setEnabled(true);
			mMaxIterations.getEditor().setEnabled(true);
		}
		
		if(arg0.getSource() == mMonotoneRadio)
		{
			mMaxIterationLabel.setEnabled(false);
			mMaxIterations.getEditor().setEnabled(false);
			mMaxIterations.setEnabled(false);
		}		
	}
	
	public String getDialogHelpID() {

		return "IDH_IDD_MI_METHOD";
	}

	/**
	 * Base reset first, then this tab's defaults, which also refill both combos.
	 */
	public void reset() {
		super.reset();
		setDefaults();
	}
	
	/**
	 * Automatic always counts as linear; otherwise the first model-type entry (index 0) is the
	 * linear one, matching SCALEMODEL=LINEAR in getMethodTabSyntax.
	 */
	public boolean isLinearModel() {
		
		if(mAutoRadio.isSelected() == true)
			return true;
		if(mModelTypeCombo.getSelectedIndex() == 0)
			return true;
		else
			return false;
	}
	
	boolean isMonotoneSelected() {
		
		// The FCS/monotone group keeps its selection while automatic is chosen, so monotone only
		// counts when custom is also selected.
		if((mCustomRadio.isSelected() == true) && (mMonotoneRadio.isSelected() == true))
			return true;
		else
			return false;
	}
	
	/**
	 * The method is chosen from Boolean data-model entries keyed by the radio resource IDs.
	 * Iterations, model type, interactions and tolerance are read from the live controls. Example
	 * with custom FCS and defaults: "\n  /IMPUTE METHOD=FCS MAXITER= 10 " + imputation-count
	 * syntax + "SCALEMODEL=LINEAR INTERACTIONS=NONE SINGULAR=<last tolerance entry> " +
	 * constraints syntax.
	 */
	public String getMethodTabSyntax(DialogDataModel dataModel) {

		StringBuffer methodTabSyntax= new StringBuffer("");
			
		methodTabSyntax.append("\n  /IMPUTE METHOD=");
		
		Boolean booleanValue = dataModel.getBoolean("IDS_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_RADIO");
		// A missing (null) entry counts as false, so it falls through to the custom branch.
		if(booleanValue != null && booleanValue == true)
		{
			methodTabSyntax.append("AUTO ");
			methodTabSyntax.append(((ImputeMissingDataDlg)mParent).getVariablesTab().getNImputationsSyntax());
		}
		else//Fully Conditional or Monotone
		{
			booleanValue = dataModel.getBoolean("IDS_MI_IMPUTE_MISSING_METHOD_MONOTONE_RADIO");
			// A null or false monotone entry selects FCS.
			if(booleanValue != null && booleanValue == true)//Monotone
			{
				methodTabSyntax.append("MONOTONE ");
			}
			else//Fully Conditional
			{
				methodTabSyntax.append("FCS ");
				// The editor text goes in verbatim, so validation is expected to have rejected
				// empty or zero text before syntax is built.
				methodTabSyntax.append("MAXITER= ").append(((JTextField)mMaxIterations.getEditor()).getText() + " ");
			}
			
			methodTabSyntax.append(((ImputeMissingDataDlg)mParent).getVariablesTab().getNImputationsSyntax());
			// A selected index other than 0 or 1, including -1 for no selection, adds no
			// SCALEMODEL keyword.
			if(mModelTypeCombo.getSelectedIndex() == 0)//Linear.
				methodTabSyntax.append("SCALEMODEL=LINEAR ");
			else if(mModelTypeCombo.getSelectedIndex() == 1)//PMM
				methodTabSyntax.append("SCALEMODEL=PMM ");
			
			if(mIncludeTwoWayLCheck.isSelected() == true)
				methodTabSyntax.append("INTERACTIONS=TWOWAY ");
			else
				methodTabSyntax.append("INTERACTIONS=NONE ");
			
			methodTabSyntax.append("SINGULAR=").append(mToleranceCombo.getSelectedItem().toString() + " ");
		}
		//Syntax from the constraints tab.
		methodTabSyntax.append(((ImputeMissingDataDlg)mParent).getConstraintsTab().getImputeSyntax(dataModel));	
			
		return methodTabSyntax.toString();
	}
	
	@Override
	protected boolean validateTab() {

		return doValidation();
	}	
	
	protected JComponent getDefaultFocusComponent() {
		
		return mIncludeTwoWayLCheck;
	}
	
	private void initialize () {		

		// Controls must exist before layout; setDefaults runs after layout and fills the combos;
		// the focus order comes last.
		initVars();//Initialize all objects.
		super.initPanel();
				
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.weightx = 1; gbc.weighty = 0;
		
		int labels = GridBagConstraints.FIRST_LINE_START;
		int labelMargin = DialogUtil.getGroupBoxInnerMargin(); 
		Insets lab_margin = new Insets(labelMargin,labelMargin,labelMargin,labelMargin);
		gbc.fill = GridBagConstraints.BOTH;
		
		// The method group spans both columns of row 0 and stretches horizontally (weightx 1, fill
		// BOTH).
		DialogUtil.addUsingGBL(this, setupImputationMethodPanel() , gbc, 0, 0, 2, 1, labels, lab_margin);
		
		//two-way interactions check box
		gbc.weightx = 0; gbc.weighty = 0;
		lab_margin.set(labelMargin,labelMargin,labelMargin,labelMargin);
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(this, mIncludeTwoWayLCheck, gbc, 0,1, 2, 1, labels, lab_margin);
		
		//model type Label and combo
		gbc.weightx = 0; gbc.weighty = 0;
		lab_margin.set(labelMargin,labelMargin+4,labelMargin,labelMargin);
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(this, mModelTypeLabel, gbc, 0, 2, 1, 1, labels, lab_margin);
		
		gbc.weightx = 0; gbc.weighty = 0;
		lab_margin.set(labelMargin,labelMargin,labelMargin,labelMargin);
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(this, mModelTypeCombo, gbc, 1, 2, 1, 1, labels, lab_margin);
		
		// weighty 1 on the last row takes spare height so the rows above stay packed at the top.
		gbc.weightx = 0; gbc.weighty = 1;
		// Negative right inset on the label and negative left inset on the combo pull them
		// together by offset each. If the margin were 5, offset is 25, so both insets are -25. If
		// the label were 140 wide, 140-101=39>30, so offset becomes -5 and both insets become +5,
		// a gap instead of an overlap.
		int offset = labelMargin * 5;
		//Longer translated labels need less overlap between label and combo.
		if((mToleranceLabel.getPreferredSize().getWidth() - LABEL_LENGTH_IN_ENGLISH) > 30)
			offset = -labelMargin;
		lab_margin.set(labelMargin,labelMargin+4,labelMargin,-offset);
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(this, mToleranceLabel, gbc, 0, 3, 1, 1, labels, lab_margin);
			
		gbc.weightx = 0; gbc.weighty = 1;
		lab_margin.set(labelMargin,-offset,labelMargin,labelMargin);
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(this, mToleranceCombo, gbc, 1, 3, 1, 1, labels, lab_margin);

		setDefaults();
		
		setFocusTraversalPolicy();
	}
	
	/**
	 * Rows 0-7 hold, in order: automatic, its text, custom, FCS, FCS text, the iteration label and
	 * spinner (columns 0 and 1), monotone and monotone text. Inner radios are indented five
	 * margins and their texts eight.
	 */
	private JPanel setupImputationMethodPanel() {
		
		JPanel imputationMethodPanel = PanelFactory.getEmptyPanel(getResString("IDS_MI_IMPUTE_MISSING_METHOD_IMPUTATION_TITLE"));
		GridBagConstraints gbc = new GridBagConstraints();

		gbc.weightx = 1; gbc.weighty = 0;
		
		int labels = GridBagConstraints.FIRST_LINE_START;
		int labelMargin = DialogUtil.getGroupBoxInnerMargin(); 
		Insets lab_margin = new Insets(2,2,4,0);
		
		int offset = labelMargin * 5;
		
		//Automatic Radio
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(imputationMethodPanel, mAutoRadio, gbc, 0, 0, 2, 1, labels, lab_margin);

		//Automatic Message
		gbc.weightx = 1; gbc.weighty = 0;
		lab_margin.set(4,offset,0,2);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(imputationMethodPanel, mAutoMessage, gbc, 0, 1, 2, 1, labels, lab_margin);
				
		//Custom Radio
		gbc.weightx = 1; gbc.weighty = 0;
		lab_margin.set(0,2,4,2);
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(imputationMethodPanel, mCustomRadio, gbc, 0, 2, 2, 1, labels, lab_margin);

		//Fully conditional specification Radio
		gbc.weighty = 0; gbc.weightx = 1;
		lab_margin.set(0,labelMargin * 5,0,0);
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(imputationMethodPanel, mFullyConditionRadio, gbc, 0, 3, 2, 1, labels, lab_margin);
		
		//Fully conditional specification Message
		gbc.weightx = 1; gbc.weighty = 0;
		lab_margin.set(0,labelMargin * 8,4,0);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(imputationMethodPanel, mFullyConditionMessage, gbc, 0, 4, 2, 1, labels, lab_margin);
	
		//Max no of iterations Label.
		gbc.weightx=0;gbc.weighty =0;
		lab_margin.set(2,labelMargin * 8, labelMargin - 2,labelMargin);
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(imputationMethodPanel, mMaxIterationLabel, gbc, 0, 5, 1, 1, labels, lab_margin);
		
		gbc.weightx=0; gbc.weighty =0;
		lab_margin.set(0,labelMargin,labelMargin,labelMargin);
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(imputationMethodPanel, mMaxIterations, gbc, 1, 5, 1, 1, labels, lab_margin);
				
		//Monotone Radio
		gbc.weightx = 0; gbc.weighty = 0;
		lab_margin.set(0,labelMargin * 5,4,0);
		gbc.fill = GridBagConstraints.NONE;
		DialogUtil.addUsingGBL(imputationMethodPanel, mMonotoneRadio, gbc, 0, 6, 2, 1, labels, lab_margin);
		
		//Monotone Message
		gbc.weighty = 1; gbc.weightx = 0;
		lab_margin.set(0,labelMargin * 8,labelMargin * 2,0);
		gbc.fill = GridBagConstraints.HORIZONTAL;
		DialogUtil.addUsingGBL(imputationMethodPanel, mMonotoneMessage, gbc, 0, 7, 2,1, labels, lab_margin);
		
		return imputationMethodPanel;
	}
	 
	private void setFocusTraversalPolicy()
    {
		// Order: the four radios, the check box, the model combo, the spinner and the tolerance
		// combo, then each JButton of the parent's command panel in panel order. The message areas
		// are left out because they are not focusable.
		Vector v = new Vector();

		v.add(mAutoRadio);
		v.add(mCustomRadio);
		v.add(mFullyConditionRadio);
		v.add(mMonotoneRadio);
		v.add(mIncludeTwoWayLCheck);
		v.add(mModelTypeCombo);
		v.add(mMaxIterations);
		v.add(mToleranceCombo);
		
		JPanel p = mParent.getCmdButtonPanel();
		for (int i = 0; i < p.getComponentCount(); i++) {
			
			Component c = p.getComponent(i);
			if (c instanceof JButton) {
				v.add(c);
			}
		}
		
		setComponentOrder(v);
    }    
    
	private void setDefaults()
	{		
		// Selecting automatic fires itemStateChanged, which disables the custom block.
		mAutoRadio.setSelected(true);
		
		mIncludeTwoWayLCheck.setEnabled(false);
		mIncludeTwoWayLCheck.setSelected(false);
		
		mFullyConditionRadio.setSelected(true);
		mFullyConditionRadio.setEnabled(false);
		mFullyConditionMessage.setEnabled(false);
		
		mMonotoneMessage.setEnabled(false);
		mMonotoneRadio.setEnabled(false);
		
		// Clearing first means a reset does not add the resource entries a second time.
		if(mModelTypeCombo.getItemCount() > 0)
			mModelTypeCombo.removeAllItems();
		
		String modelTypeArrary[] = getResStringArray("IDS_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_ARRARY");
		for(int iIndex = 0; iIndex < modelTypeArrary.length; iIndex++) {
			mModelTypeCombo.addItem(modelTypeArrary[iIndex]);
		}
		// Index 0 requires a non-empty model-type resource array, or JComboBox throws
		// IllegalArgumentException.
		mModelTypeCombo.setSelectedIndex(0);
		mModelTypeCombo.setEditable(false);
		mModelTypeCombo.setEnabled(false);
		if(mToleranceCombo.getItemCount() > 0)
			mToleranceCombo.removeAllItems();
		
		String ToleranceArrary[] = getResStringArray("IDS_MI_IMPUTE_MISSING_METHOD_TOLERANCE_ARRARY");
		for(int iIndex = 0; iIndex < ToleranceArrary.length; iIndex++) {
			mToleranceCombo.addItem(ToleranceArrary[iIndex]);
		}
		// The last entry is the default; with an empty array the index is -1, which JComboBox
		// treats as no selection.
		mToleranceCombo.setSelectedIndex(ToleranceArrary.length - 1);
		mToleranceCombo.setEditable(false);
		mToleranceCombo.setEnabled(false);
		
		// Same initial value as the spinner is constructed with, so a reset returns the limit to
		// 10.
		mMaxIterations.setValue(Integer.parseInt("10"));
		mMaxIterationLabel.setEnabled(false);
		mMaxIterations.getEditor().setEnabled(false);
		mMaxIterations.setEnabled(false);
	}
	
	private void initVars () {
		
		// Every radio registers this tab as item listener, so each selection runs
		// itemStateChanged.
		mAutoRadio= DialogUtil.createRadioButton(	mParent, "IDS_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_RADIO", null);
		mAutoRadio.addItemListener(this);
		
		/** CUSTOM RADIO BUTTON */
		mCustomRadio= DialogUtil.createRadioButton(	mParent, "IDS_MI_IMPUTE_MISSING_METHOD_CUSTOM_RADIO", null);
		mCustomRadio.addItemListener(this);
		
		mExportDistanceRadioGrp = new com.qualara.java_client.ui.controls.SpssButtonGroup();
		mExportDistanceRadioGrp.add(mAutoRadio);
		mExportDistanceRadioGrp.add(mCustomRadio);
		
		mAutoMessage = new JTextArea() ;
		mAutoMessage.setRows(1);
		// Transparent, word-wrapped and given the radio's font, so the text reads as a label under
		// the radio rather than an input field.
		mAutoMessage.setOpaque(false);
		mAutoMessage.setFont(mAutoRadio.getFont());
		mAutoMessage.setLineWrap(true);
		mAutoMessage.setWrapStyleWord(true);
		mAutoMessage.setText(getResString("IDS_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_MESG"));
		mAutoMessage.setFocusable(false);
		
		/** Fully conditional specification RADIO BUTTON */
		mFullyConditionRadio= DialogUtil.createRadioButton(mParent, "IDS_MI_IMPUTE_MISSING_METHOD_FCS_RADIO", null);
		mFullyConditionRadio.addItemListener(this);
		
		mMonotoneRadio= DialogUtil.createRadioButton(mParent, "IDS_MI_IMPUTE_MISSING_METHOD_MONOTONE_RADIO", null);
		mMonotoneRadio.addItemListener(this);
		
		// A second group, separate from the auto/custom group, so the FCS/monotone choice survives
		// switching to automatic and back.
		com.qualara.java_client.ui.controls.SpssButtonGroup sequenceGroup = new com.qualara.java_client.ui.controls.SpssButtonGroup();
		sequenceGroup.add(mFullyConditionRadio);
		sequenceGroup.add(mMonotoneRadio);
		
		mFullyConditionMessage = new JTextArea() ;
		mFullyConditionMessage.setRows(1);
		mFullyConditionMessage.setOpaque(false);
		mFullyConditionMessage.setFont(mAutoRadio.getFont());
		mFullyConditionMessage.setLineWrap(true);
		mFullyConditionMessage.setWrapStyleWord(true);
		mFullyConditionMessage.setText(getResString("IDK_MI_IMPUTE_MISSING_METHOD_FCS_MESG"));
		mFullyConditionMessage.setFocusable(false);
		
		mMonotoneMessage = new JTextArea();
		// Three rows, against one for the other two message areas.
		mMonotoneMessage.setRows(3);
		mMonotoneMessage.setOpaque(false);
		mMonotoneMessage.setFont(mAutoRadio.getFont());
		mMonotoneMessage.setLineWrap(true);
		mMonotoneMessage.setWrapStyleWord(true);
		mMonotoneMessage.setText(getResString("IDS_MI_IMPUTE_MISSING_METHOD_MONOTONE_MESG"));
		mMonotoneMessage.setFocusable(false);
		
		com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction	checkInclude = new ToggleButtonAction(mParent, "IDS_MI_IMPUTE_MISSING_METHOD_TWO_WAY_CHECK");
		mIncludeTwoWayLCheck = new JCheckBox(checkInclude);
		mIncludeTwoWayLCheck.addItemListener(this);
		
		mModelTypeLabel = DialogUtil.createLabel(mParent, "IDS_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_LABEL");
		
		com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction actionModelTypeCombo = new ComboboxAction(mParent, "IDS_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_LABEL");
		mModelTypeCombo = new javax.swing.JComboBox();
		// Created editable and enabled; setDefaults later makes both combos non-editable and
		// disabled.
		mModelTypeCombo.setEditable(true);
		mModelTypeCombo.addItemListener(this);
		mModelTypeCombo.setAction(actionModelTypeCombo);
		mModelTypeCombo.setEnabled(true);
		mModelTypeLabel.setLabelFor(mModelTypeCombo);
		
		mMaxIterationLabel = DialogUtil.createLabel(mParent, "IDS_MI_IMPUTE_MISSING_METHOD_MAX_ITERATION_LABEL");
		
		mMaxIterations = new com.qualara.uitools.controls.NumberSpinner (10, 0, Integer.MAX_VALUE, true, 1);
		((javax.swing.JTextField)mMaxIterations.getEditor()).setColumns(10);
		// The label points at the spinner's text editor, so its mnemonic moves focus into the
		// field you type in.
		mMaxIterationLabel.setLabelFor(mMaxIterations.getEditor());
		
		mToleranceLabel = DialogUtil.createLabel(mParent, "IDS_MI_IMPUTE_MISSING_METHOD_TOLERANCE_LABEL");
		
		com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction actionToleranceCombo = new ComboboxAction(mParent, "IDS_MI_IMPUTE_MISSING_METHOD_TOLERANCE_LABEL");
		mToleranceCombo = new javax.swing.JComboBox();
		mToleranceCombo.setEditable(true);
		mToleranceCombo.addItemListener(this);
		mToleranceCombo.setAction(actionToleranceCombo);
		mToleranceCombo.setEnabled(true);
		mToleranceLabel.setLabelFor(mToleranceCombo);
	}
	
	private boolean doValidation() {
		
		try {
			// Checked only when FCS is both selected and enabled; FCS is disabled under automatic,
			// so automatic skips this check.
			if(mFullyConditionRadio.isSelected() && mFullyConditionRadio.isEnabled())
			{
				String maxLimit = ((JTextField)mMaxIterations.getEditor()).getText();
				String ErrorMessage = null;
				
				// Empty text gives the first message and "0" the second. Text such as "abc" makes
				// parseInt throw, and the catch fails validation without any warning.
				if(maxLimit.length() == 0)
				{
					ErrorMessage = getResString("ERR_MI_IMPUTE_MISSING_METHOD_MESG1");
				}	
				else if(Integer.parseInt(maxLimit) == 0)
				{
					ErrorMessage = getResString("ERR_MI_IMPUTE_MISSING_METHOD_MESG2");
				}	
				if(ErrorMessage != null)
				{
					SpssAlertOptionPane.showWarningMessageDialog(	MIMethodTab.this,
																	ErrorMessage,
																	VersionInfo.getAppVersionString());
					// Focus goes back to the editor so the user can correct the value at once.
					mMaxIterations.getEditor().requestFocusInWindow();
					ImputeMissingDataDlg.setSelectionText(mMaxIterations.getEditor());
					return false;
				}					
			}	
		}

		catch (Exception ex) {
			return false;
		}
		return true;
	}

}
