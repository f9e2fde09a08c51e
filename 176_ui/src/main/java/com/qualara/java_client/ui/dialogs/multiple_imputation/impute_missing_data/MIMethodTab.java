/*
 * Builds and drives the Method tab of the impute-missing-data dialog. The user picks automatic or
 * custom imputation; under custom, FCS or monotone, interaction terms, a scale model (linear or
 * PMM with a predictions count) and a singularity tolerance. initialize creates the widgets, lays
 * them out, applies defaults and fixes the focus order. itemStateChanged and onModelTypeRadio then
 * keep the enabled state of dependent controls in step with the radios. validateTab checks the
 * active numeric fields, and getMethodTabSyntax turns the choices, plus text from the parent
 * dialog's variables and constraints tabs, into the IMPUTE subcommand.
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
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;

import java.awt.Color;
import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JTextArea;
import javax.swing.JTextField;
import javax.swing.UIManager;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Implements Method Tab Of Impute Missing Data Top Level Dialog
 */

public class MIMethodTab extends BaseProcedureTab implements ItemListener, DocumentListener {
	private int LABEL_LENGTH_IN_ENGLISH =  101;
    /**
     * Key under which the max-iterations spinner text is saved to and restored from the dialog
     * model.
     */
    private static String NUMBER_OF_ITERATIONS="IDS_MI_IMPUTE_FCS_ITERATIONS";
    /**
     * Groups the automatic and custom radios, so selecting one deselects the other.
     */
    private SpssButtonGroup mExportDistanceRadioGrp;
    private JRadioButton mAutoRadio, mCustomRadio, mFullyConditionRadio, mMonotoneRadio, mlinearRadio, mPMMRadio;
    private JCheckBox mIncludeTwoWayLCheck;
    /**
     * Wrapping, non-focusable text areas that sit under the automatic, FCS and monotone radios as
     * descriptions.
     */
    private JTextArea mAutoMessage, mFullyConditionMessage, mMonotoneMessage;
    /**
     * Groups the linear and PMM scale-model radios.
     */
    private SpssButtonGroup mLPButtonGroup;
    private IntTextField mPredictionsText;
    private JLabel mPredictionsLabel1, mPredictionsLabel2, mMaxIterationLabel, mToleranceLabel;
    /**
     * Border of the model-type panel; setModelTypeEnableState recolours its title so it looks
     * enabled or disabled with the radios inside it.
     */
    private TitledBorder mPLTitledBorder;
    private NumberSpinner mMaxIterations;
    private JComboBox  mToleranceCombo;
    
    /**
     * initialize runs only after the base tab is built, because it uses mParent for resources,
     * actions and the command-button panel.
     */
    public MIMethodTab(BaseTabbedDialog dlg) {
        super(dlg, true);
        initialize();
    }
    
    public void insertUpdate(DocumentEvent e) {}
    public void removeUpdate(DocumentEvent e) {}
    public void changedUpdate(DocumentEvent e) {}
    
    /**
     * Restores the max-iterations text when the model holds a value. It then calls
     * onModelTypeRadio so the predictions controls match the current PMM radio. A null model is
     * ignored.
     */
    public void loadTabState(DialogDataModel dlgModel, BaseProcedureDialog.NameLabelOption nameLableOption) {
        String val;
        if (dlgModel != null ) {
            val = (String)dlgModel.getString(NUMBER_OF_ITERATIONS);
            if (val != null)
                ((JTextField)mMaxIterations.getEditor()).setText(val);
            onModelTypeRadio();
        }
    }
    
	/**
	 * Only the max-iterations text is written here, under NUMBER_OF_ITERATIONS; loadTabState reads
	 * the same key back.
	 */
	@Override
    public void saveTabState(DialogDataModel dlgModel) {
        dlgModel.putString(NUMBER_OF_ITERATIONS,((JTextField)mMaxIterations.getEditor()).getText());
    }
    
    protected void aboutToShowTab() {
        super.aboutToShowTab();
    }
    
    /**
     * Only SELECTED events are handled. Selecting one radio in a group fires SELECTED on it, so
     * the partner's DESELECTED event needs no handling. Events from the check box and tolerance
     * combo match no branch and change nothing.
     */
    public void itemStateChanged(ItemEvent ie) {
        if (ie.getStateChange() == ItemEvent.SELECTED) {
        	// Custom mode re-enables the FCS/monotone choices, interactions, scale model and
        	// tolerance. The iteration controls are enabled only when FCS is the selected
        	// sub-method and disabled when monotone is, because the sub-radio keeps its selection
        	// while automatic mode is active.
        	if(ie.getSource() == mCustomRadio) {
        		mFullyConditionRadio.setEnabled(true);
        		mFullyConditionMessage.setEnabled(true);
        		if(mFullyConditionRadio.isSelected()) {
        			mMaxIterationLabel.setEnabled(true);
                    mMaxIterations.setEnabled(true);
                    mMaxIterations.getEditor().setEnabled(true);
                }
        		mMonotoneMessage.setEnabled(true);
        		mMonotoneRadio.setEnabled(true);
        		if(mMonotoneRadio.isSelected()){
        			mMaxIterationLabel.setEnabled(false);
                    mMaxIterations.setEnabled(false);
                    mMaxIterations.getEditor().setEnabled(false);
                }
        		mIncludeTwoWayLCheck.setEnabled(true);
        		setModelTypeEnableState(true);
        		mToleranceCombo.setEnabled(true);
        		mToleranceLabel.setEnabled(true);
        	}
            // Automatic mode disables every custom-only control but leaves their selections
            // untouched, so switching back to custom restores the earlier choices.
            if (ie.getSource() == mAutoRadio) {
            	mFullyConditionRadio.setEnabled(false);
            	mFullyConditionMessage.setEnabled(false);
            	mMaxIterationLabel.setEnabled(false);
                mMaxIterations.setEnabled(false);
                mMaxIterations.getEditor().setEnabled(false);
            	mMonotoneMessage.setEnabled(false);
            	mMonotoneRadio.setEnabled(false);
            	mIncludeTwoWayLCheck.setEnabled(false);
            	setModelTypeEnableState(false);
            	mToleranceCombo.setEnabled(false);
        		mToleranceLabel.setEnabled(false);
            }
            // Max iterations applies only to FCS, so it follows the FCS/monotone choice; the
            // label, the spinner and its editor are all toggled.
            if(ie.getSource() == mFullyConditionRadio) {
            	mMaxIterationLabel.setEnabled(true);
                mMaxIterations.setEnabled(true);
                mMaxIterations.getEditor().setEnabled(true);
            }
        	if(ie.getSource() == mMonotoneRadio) {
        		mMaxIterationLabel.setEnabled(false);
                mMaxIterations.getEditor().setEnabled(false);
                mMaxIterations.setEnabled(false);
        	}
        }
    }
    public String getDialogHelpID() {
        return "IDH_IDD_MI_METHOD";
    }
    public void reset() {
        super.reset();
        setDefaults();
    }
    
    /**
     * Automatic mode counts as a linear model even though the linear radio may not be the selected
     * one.
     */
    public boolean isLinearModel() {
    	if(mAutoRadio.isSelected())
    		return true;
    	return mlinearRadio.isSelected();
    }
    
    /**
     * Both radios must be checked: the monotone radio can stay selected while automatic mode is
     * active, and it does not apply then.
     */
    boolean isMonotoneSelected() {
    	if(mCustomRadio.isSelected() && mMonotoneRadio.isSelected())
    		return true;
    	return false;
    }
    
    /**
     * The method keyword comes from the model's booleans, read under the same keys the automatic
     * and monotone radios were created with; a null value counts as not selected. The other parts
     * are read from the live widgets. Example, custom FCS with 10 iterations, linear, no
     * interactions, tolerance T: "\n  /IMPUTE METHOD=FCS MAXITER= 10 " + imputations text +
     * "SCALEMODEL=LINEAR INTERACTIONS=NONE SINGULAR=T " + constraints text.
     */
    public String getMethodTabSyntax(DialogDataModel dlgModel) {
        StringBuffer returnVal = new StringBuffer("");
        returnVal.append("\n  /IMPUTE METHOD=");
        Boolean temp = (Boolean)dlgModel.getBoolean("IDS_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_RADIO");
        // Automatic emits only AUTO and the imputations count; the scale model, interactions and
        // tolerance are left out.
        if(temp!=null && temp ) {
        	returnVal.append("AUTO ");
        	returnVal.append(((ImputeMissingDataDlg)mParent).getVariablesTab().getNImputationsSyntax());
        }
        else {
        	temp = (Boolean)dlgModel.getBoolean("IDS_MI_IMPUTE_MISSING_METHOD_MONOTONE_RADIO");
        	if(temp!=null && temp )
        		returnVal.append("MONOTONE ");
        	else {
        		returnVal.append("FCS ");
        		// MAXITER is emitted only for FCS, using the spinner editor's raw text followed by
        		// a space.
        		returnVal.append("MAXITER= ").append(((JTextField)mMaxIterations.getEditor()).getText()+ " ");
        	}
        	
        	returnVal.append(((ImputeMissingDataDlg)mParent).getVariablesTab().getNImputationsSyntax());
        	// get model type details
        	if(mlinearRadio.isSelected())
        		returnVal.append("SCALEMODEL=LINEAR ");
        	else if(mPMMRadio.isSelected()) {
        		// PMM carries the predictions count in parentheses, e.g. text "5" gives
        		// "SCALEMODEL=PMM(5) ".
        		returnVal.append("SCALEMODEL=PMM(");
        		returnVal.append(mPredictionsText.getText());
        		returnVal.append(") ");
        	}
        	
        	// Get include interaction two way
        	if(mIncludeTwoWayLCheck.isSelected())
        		returnVal.append("INTERACTIONS=TWOWAY ");
        	else
        		returnVal.append("INTERACTIONS=NONE ");
        	// The tolerance is the combo's selected item as text, as loaded by setDefaults from
        	// the resource array.
        	returnVal.append("SINGULAR=").append(mToleranceCombo.getSelectedItem().toString()+ " ");
        }
        //Add the constraint tab syntax
        returnVal.append(((ImputeMissingDataDlg)mParent).getConstraintsTab().getImputeSyntax(dlgModel));
        return returnVal.toString();
    }
    
    /**
     * The tab is valid only when every currently active numeric field is non-blank and non-zero.
     */
    protected boolean validateTab() {
        return doValidation();
    }
    
    /**
     * The interactions check box gets initial focus, even though it is disabled while automatic
     * mode is active.
     */
    protected JComponent getDefaultFocusComponent() {
        return mIncludeTwoWayLCheck;
    }
    
    /**
     * initVars must run before any layout, because every add below uses the fields it creates.
     * setDefaults runs after layout to set selections and enabled state, and the focus order is
     * built last, once all components exist.
     */
    private void initialize() {
        initVars();
        super.initPanel();
        GridBagConstraints  gbc = new GridBagConstraints();
        gbc.weightx = 1.0d;
        gbc.weighty = 0;
        int anchor = GridBagConstraints.WEST;
        int GROUPBOX_INNER_MARGIN = DialogUtil.getGroupBoxInnerMargin();
        Insets textFieldInsets = new Insets(GROUPBOX_INNER_MARGIN, GROUPBOX_INNER_MARGIN, GROUPBOX_INNER_MARGIN, GROUPBOX_INNER_MARGIN);
        gbc.fill = GridBagConstraints.BOTH;
        // Row 0 holds the method group, spanning both columns and filling both directions.
        DialogUtil.addUsingGBL(this, setupImputationMethodPanel(), gbc, 0, 0, 2, 1, anchor, textFieldInsets);
        
        gbc.weightx = 1.0d;
        gbc.weighty = 0;
        textFieldInsets.set(GROUPBOX_INNER_MARGIN, GROUPBOX_INNER_MARGIN, GROUPBOX_INNER_MARGIN, GROUPBOX_INNER_MARGIN);
        gbc.fill = GridBagConstraints.HORIZONTAL;      
        DialogUtil.addUsingGBL(this, mIncludeTwoWayLCheck, gbc, 0, 1, 2, 1, anchor, textFieldInsets);
        
        DialogUtil.addUsingGBL(this, createModelTypePanel(), gbc, 0, 2, 2, 1, anchor, textFieldInsets);
        
        // The tolerance row is the only one with vertical weight, so extra height collects at the
        // bottom instead of spreading out the groups above.
        gbc.weightx = 0;
        gbc.weighty = 1.0d;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(this, mToleranceLabel, gbc, 0, 3, 1, 1, anchor, textFieldInsets);
        DialogUtil.addUsingGBL(this, mToleranceCombo, gbc, 1, 3, 1, 1, anchor, textFieldInsets);
        setDefaults();
        setFocusTraversalPolicy();
    }
    
    /**
     * Linear and PMM sit in rows 0 and 1. The predictions label, field and trailing label form row
     * 2, indented 25 pixels so they read as belonging to PMM.
     */
    private JPanel createModelTypePanel() {
        JPanel pnl = new JPanel(new GridBagLayout());
        pnl.setBorder(mPLTitledBorder);
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.WEST;
        Insets nullAttackInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
        DialogUtil.addUsingGBL(pnl, mlinearRadio, gbc, 0, 0, 1, 1, anchor, nullAttackInsets);
        DialogUtil.addUsingGBL(pnl, mPMMRadio, gbc, 0, 1, 1, 1, anchor, nullAttackInsets);
        
        JPanel pnl1 = new JPanel();
        pnl1.add(mPredictionsLabel1);
        pnl1.add(mPredictionsText);
        pnl1.add(mPredictionsLabel2);

        Insets textFieldInsets = new Insets(0, 25, 0, 0);
        gbc.weightx = 1.0D;
        DialogUtil.addUsingGBL(pnl, pnl1, gbc, 0, 2, 2, 1, anchor, textFieldInsets);
        return pnl;
    }
    
    /**
     * Indentation shows the hierarchy: the automatic description and the FCS/monotone radios are
     * indented by five inner margins, and the FCS and monotone descriptions by eight. The one
     * Insets object is reset before each add, so each component gets its own margins.
     */
    private JPanel setupImputationMethodPanel() {
        JPanel dlgPnl = PanelFactory.getEmptyPanel(getResString("IDS_MI_IMPUTE_MISSING_METHOD_IMPUTATION_TITLE"));
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0d;
        gbc.weighty = 0d;
        int GROUPBOX_INNER_MARGIN = DialogUtil.getGroupBoxInnerMargin();
        Insets textFieldInsets = new Insets(2, 2, 4, 0);
        int anchor = GridBagConstraints.WEST;
        
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(dlgPnl, mAutoRadio, gbc, 0, 0, 2, 1, anchor, textFieldInsets);      
        
        gbc.weightx = 1.0d;
        gbc.weighty = 0;
        textFieldInsets.set(4, GROUPBOX_INNER_MARGIN*5, 0, 2);
        gbc.fill = GridBagConstraints.HORIZONTAL;      
        DialogUtil.addUsingGBL(dlgPnl, mAutoMessage, gbc, 0, 1, 2, 1, anchor, textFieldInsets);
        
        gbc.weightx = 1.0d;
        gbc.weighty = 0;
        textFieldInsets.set(0, 2, 4, 2);
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(dlgPnl, mCustomRadio, gbc, 0, 2, 2, 1, anchor, textFieldInsets);    
        

        gbc.weighty = 0;
        gbc.weightx = 1.0d;
        textFieldInsets.set(0, GROUPBOX_INNER_MARGIN*5, 0, 0);
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(dlgPnl, mFullyConditionRadio, gbc, 0, 3, 2, 1, anchor, textFieldInsets);
        
        gbc.weightx = 1.0d;
        gbc.weighty = 0;
        textFieldInsets.set(0, GROUPBOX_INNER_MARGIN*8, 4, 0);
        gbc.fill = GridBagConstraints.HORIZONTAL;      
        DialogUtil.addUsingGBL(dlgPnl, mFullyConditionMessage, gbc, 0, 4, 2, 1, anchor, textFieldInsets);
        
        gbc.weightx = 0;
        gbc.weighty = 0;
        textFieldInsets.set(2, GROUPBOX_INNER_MARGIN*8, GROUPBOX_INNER_MARGIN-2, GROUPBOX_INNER_MARGIN);
        gbc.fill = GridBagConstraints.NONE;      
        // The iterations label and spinner share row 5 in two columns; every other row spans both.
        DialogUtil.addUsingGBL(dlgPnl, mMaxIterationLabel, gbc, 0, 5, 1, 1, anchor, textFieldInsets);
        
        gbc.weightx = 0;
        gbc.weighty = 0;
        textFieldInsets.set(0, GROUPBOX_INNER_MARGIN, GROUPBOX_INNER_MARGIN, GROUPBOX_INNER_MARGIN);
        gbc.fill = GridBagConstraints.NONE;      
        DialogUtil.addUsingGBL(dlgPnl, mMaxIterations, gbc, 1, 5, 1, 1, anchor, textFieldInsets);
        
        gbc.weightx = 0;
        gbc.weighty = 0;
        textFieldInsets.set(0, GROUPBOX_INNER_MARGIN*5, 4, 0);
        gbc.fill = GridBagConstraints.NONE;      
        DialogUtil.addUsingGBL(dlgPnl, mMonotoneRadio, gbc, 0, 6, 2, 1, anchor, textFieldInsets);
        
        // The monotone description is the only row with vertical weight, so it takes the group's
        // spare height.
        gbc.weighty = 1.0d;
        gbc.weightx = 0;
        textFieldInsets.set(0, GROUPBOX_INNER_MARGIN*8, GROUPBOX_INNER_MARGIN*2, 0);
        gbc.fill = GridBagConstraints.HORIZONTAL;      
        DialogUtil.addUsingGBL(dlgPnl, mMonotoneMessage, gbc, 0, 7, 2, 1, anchor, textFieldInsets);
        
        return dlgPnl;
    }
    
    /**
     * Sets keyboard traversal: the tab's controls in visual order, then each JButton on the
     * parent's command-button panel in that panel's order; other components on the panel are
     * skipped.
     */
    private void setFocusTraversalPolicy() {
        Vector order = new Vector();
        order.add(mAutoRadio);
        order.add(mCustomRadio);
        order.add(mFullyConditionRadio);
        order.add(mMaxIterations);
        order.add(mMonotoneRadio);
        order.add(mIncludeTwoWayLCheck);
        order.add(mLPButtonGroup);
        order.add(mPredictionsText);
        order.add(mToleranceCombo);
        
        JPanel cmdBtnPanel = (JPanel)(mParent.getCmdButtonPanel());
        for (int i=0; i < cmdBtnPanel.getComponentCount(); i++) {
            Component c = cmdBtnPanel.getComponent(i);
            if (c instanceof JButton) {
                order.add((JButton)c);
            }
        }
        setComponentOrder(order);
    }
    
    /**
     * Defaults: automatic mode, FCS pre-selected, linear model, no interactions, 10 iterations, 5
     * predictions, and the last tolerance choice selected. Custom-only controls are disabled
     * explicitly too, because selecting the automatic radio fires no event when it is already
     * selected.
     */
    private void setDefaults() {
    	mAutoRadio.setSelected(true);
    	mIncludeTwoWayLCheck.setEnabled(false);
    	mIncludeTwoWayLCheck.setSelected(false);

    	mFullyConditionRadio.setSelected(true);
    	mFullyConditionRadio.setEnabled(false);
    	mFullyConditionMessage.setEnabled(false);
    	
    	mMonotoneMessage.setEnabled(false);
    	mMonotoneRadio.setEnabled(false);
    	
    	mlinearRadio.setSelected(true);
    	
    	// The combo is emptied before refilling so a reset does not duplicate the resource
    	// entries.
    	if(mToleranceCombo.getItemCount()>0)
    		mToleranceCombo.removeAllItems();
    	String tempArray[] = getResStringArray("IDS_MI_IMPUTE_MISSING_METHOD_TOLERANCE_ARRARY");
    	for (int i=0; i<tempArray.length; i++) {
            mToleranceCombo.addItem(tempArray[i]);
    	}
    	// Selects the last resource entry; the combo is then made non-editable, so only listed
    	// values can reach the SINGULAR keyword.
    	mToleranceCombo.setSelectedIndex(tempArray.length - 1);
    	mToleranceCombo.setEditable(false);
    	mToleranceCombo.setEnabled(false);
    	
    	mMaxIterations.setValue(Integer.parseInt("10"));
    	mMaxIterationLabel.setEnabled(false);
        mMaxIterations.getEditor().setEnabled(false);
        mMaxIterations.setEnabled(false);
    	
    	mPredictionsText.setText("5");
    }

    /**
     * Creates and wires the components but does not place them. FCS and monotone form a second
     * group, nested under custom in the layout.
     */
    private void initVars() {
    	mAutoRadio = DialogUtil.createRadioButton(mParent, "IDS_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_RADIO",null);
    	mAutoRadio.addItemListener(this);
    	
    	mCustomRadio = DialogUtil.createRadioButton(mParent, "IDS_MI_IMPUTE_MISSING_METHOD_CUSTOM_RADIO",null);
    	mCustomRadio.addItemListener(this);
        
        mExportDistanceRadioGrp = new SpssButtonGroup();
        mExportDistanceRadioGrp.add(mAutoRadio);
        mExportDistanceRadioGrp.add(mCustomRadio);
        
        // The description areas are transparent, use the radio font, wrap at word boundaries and
        // cannot take focus, so they read as label text and are skipped in traversal.
        mAutoMessage = new JTextArea();
        mAutoMessage.setRows(1);
        mAutoMessage.setOpaque(false);
        mAutoMessage.setFont(mAutoRadio.getFont());
        mAutoMessage.setLineWrap(true);
        mAutoMessage.setWrapStyleWord(true);
        mAutoMessage.setText(getResString("IDS_MI_IMPUTE_MISSING_METHOD_AUTOMATIC_MESG"));
        mAutoMessage.setFocusable(false);
        
        mFullyConditionRadio = DialogUtil.createRadioButton(mParent, "IDS_MI_IMPUTE_MISSING_METHOD_FCS_RADIO",null);
        mFullyConditionRadio.addItemListener(this);
    	
    	mMonotoneRadio = DialogUtil.createRadioButton(mParent, "IDS_MI_IMPUTE_MISSING_METHOD_MONOTONE_RADIO",null);
    	mMonotoneRadio.addItemListener(this);
    	
    	SpssButtonGroup btngrp = new SpssButtonGroup();
    	btngrp.add(mFullyConditionRadio);
    	btngrp.add(mMonotoneRadio);
        
    	mFullyConditionMessage = new JTextArea();
    	mFullyConditionMessage.setRows(1);
    	mFullyConditionMessage.setOpaque(false);
    	mFullyConditionMessage.setFont(mAutoRadio.getFont());
    	mFullyConditionMessage.setLineWrap(true);
    	mFullyConditionMessage.setWrapStyleWord(true);
    	mFullyConditionMessage.setText(getResString("IDK_MI_IMPUTE_MISSING_METHOD_FCS_MESG"));
    	mFullyConditionMessage.setFocusable(false);
    	
        mMonotoneMessage = new JTextArea();
        // The monotone description is given three rows, against one for the others.
        mMonotoneMessage.setRows(3);
        mMonotoneMessage.setOpaque(false);
        mMonotoneMessage.setFont(mAutoRadio.getFont());
        mMonotoneMessage.setLineWrap(true);
        mMonotoneMessage.setWrapStyleWord(true);
        mMonotoneMessage.setText(getResString("IDS_MI_IMPUTE_MISSING_METHOD_MONOTONE_MESG"));
        mMonotoneMessage.setFocusable(false);
        
        ToggleButtonAction toggleAction = new ToggleButtonAction(mParent, "IDS_MI_IMPUTE_MISSING_METHOD_TWO_WAY_CHECK");
        mIncludeTwoWayLCheck = new JCheckBox(toggleAction);
        mIncludeTwoWayLCheck.addItemListener(this);
        
        // The linear and PMM actions override actionPerformed so that a click re-evaluates whether
        // the predictions controls are active. actionT is reassigned for PMM only after the linear
        // radio has been built from the first action.
        ToggleButtonAction actionT = new ToggleButtonAction(mParent, "IDS_MI_IMPUTE_MISSING_METHOD_MODEL_LINEAR") {
            public void actionPerformed(ActionEvent e) {
                onModelTypeRadio();
            }
        };
        
        mPLTitledBorder = BorderFactory.createTitledBorder(mParent.getResString("IDS_MI_IMPUTE_MISSING_METHOD_MODEL_TYPE_TITLE"));
        mLPButtonGroup = new SpssButtonGroup();
        
        mlinearRadio = new JRadioButton(actionT);
        actionT = new ToggleButtonAction(mParent, "IDS_MI_IMPUTE_MISSING_METHOD_MODEL_PMM") {
            public void actionPerformed(ActionEvent e) {
                onModelTypeRadio();
            }
        };
        mLPButtonGroup.add(mlinearRadio);
        mPMMRadio = new JRadioButton(actionT);
        mLPButtonGroup.add(mPMMRadio);
        
        mPredictionsText = new IntTextField(true);
        TextFieldAction editAction = new TextFieldAction(mParent, "IDS_MI_IMPUTE_MISSING_PREDICTIONS");
        mPredictionsText.setAction(editAction);
        mPredictionsText.setColumns(4);
        mPredictionsLabel1 = DialogUtil.createLabel(mParent, "IDS_MI_IMPUTE_MISSING_METHOD_MODEL_PRED1");
        mPredictionsLabel2 = DialogUtil.createLabel(mParent, "IDS_MI_IMPUTE_MISSING_METHOD_MODEL_PRED2");
        mPredictionsLabel1.setLabelFor(mPredictionsText);
        // This call must follow creation of the predictions field and labels, because it reaches
        // onModelTypeRadio, which enables or disables them.
        setModelTypeEnableState(true);        
        
        //maxIteration Part
        mMaxIterationLabel = DialogUtil.createLabel(mParent, "IDS_MI_IMPUTE_MISSING_METHOD_MAX_ITERATION_LABEL");
        mMaxIterations = new NumberSpinner(10, 0, Integer.MAX_VALUE, true, 1);
        ((JTextField)mMaxIterations.getEditor()).setColumns(10);
        mMaxIterationLabel.setLabelFor(mMaxIterations.getEditor());
        
      //Tolerance Part
        mToleranceLabel = DialogUtil.createLabel(mParent, "IDS_MI_IMPUTE_MISSING_METHOD_TOLERANCE_LABEL");
        ComboboxAction comboAction = new ComboboxAction(mParent, "IDS_MI_IMPUTE_MISSING_METHOD_TOLERANCE_LABEL");
        mToleranceCombo = new JComboBox();
        // The combo starts editable and enabled; setDefaults later makes it non-editable and
        // disabled.
        mToleranceCombo.setEditable(true);
        mToleranceCombo.addItemListener(this);
        mToleranceCombo.setAction(comboAction);
        mToleranceCombo.setEnabled(true);
        mToleranceLabel.setLabelFor(mToleranceCombo);
    }
    
    /**
     * Colours the border title from the look-and-feel label colours, since a border does not
     * follow component enabled state. It then syncs the predictions controls through
     * onModelTypeRadio and repaints so the new title colour shows.
     */
    private void setModelTypeEnableState(boolean beenable) {
        Color enabledColor = (Color)UIManager.get("Label.enabledForeground");
        Color disabledColor = (Color)UIManager.get("Label.disabledForeground");
        if (beenable) {
            mPLTitledBorder.setTitleColor(enabledColor);
        } else {
            mPLTitledBorder.setTitleColor(disabledColor);
        }
        mlinearRadio.setEnabled(beenable);
        mPMMRadio.setEnabled(beenable);
        onModelTypeRadio();
        repaint();
    }
    
    /**
     * Predictions are active only when PMM is both enabled and selected, so disabling the
     * model-type group also disables them even while PMM stays selected.
     */
    private void onModelTypeRadio() {
        boolean temp = mPMMRadio.isEnabled() && mPMMRadio.isSelected();
        mPredictionsLabel1.setEnabled(temp);
        mPredictionsLabel2.setEnabled(temp);
        mPredictionsText.setEnabled(temp);
    }
    
    /**
     * Max iterations is checked only when FCS is selected and enabled, which happens only in
     * custom mode. Predictions are checked only when the first check passed and PMM is active, so
     * at most one warning is shown. Any exception, such as a non-numeric entry reaching parseInt,
     * yields false with no warning.
     */
    private boolean doValidation() {
        boolean ret = true;
        
        try {
            if(mFullyConditionRadio.isSelected() && mFullyConditionRadio.isEnabled())
            	ret = validateText( (JTextField)mMaxIterations.getEditor(), "ERR_MI_IMPUTE_MISSING_METHOD_MESG1", "ERR_MI_IMPUTE_MISSING_METHOD_MESG2");
            if(ret && (mPMMRadio.isEnabled() && mPMMRadio.isSelected()))
                ret = validateText(mPredictionsText, "ERR_MI_IMPUTE_MISSING_METHOD_PRED_MESG1", "ERR_MI_IMPUTE_MISSING_METHOD_PRED_MESG2");
        } catch (Exception exc) {
            ret = false;
            return ret;
        }
        return ret;
    }
    
    /**
     * Blank text gives the blank message; text that parses to zero gives the zero message;
     * anything else, including negatives such as "-3", passes. On failure it shows the warning,
     * returns focus to the field and selects its text through the parent dialog's helper. Example:
     * "0" shows zeroMesg and returns false; "12" returns true.
     */
    private boolean validateText(JTextField txtField, String blankMesg, String zeroMesg) {
		String numTxt = txtField.getText();
		String message = null;
		if (numTxt.length() == 0) {
			message = getResString(blankMesg);
		}else if(Integer.parseInt(numTxt) == 0) {
			message = getResString(zeroMesg);
		}

		 if(message != null) {
			SpssAlertOptionPane.showWarningMessageDialog(this, message, VersionInfo.getAppVersionString());
			txtField.requestFocusInWindow();
			ImputeMissingDataDlg.setSelectionText(txtField);
			return false;
		}
		return true;
	}
}
