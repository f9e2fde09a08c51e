/*
 * Builds a Swing tab where the user picks a mediator type (continuous or binary) and an outcome
 * type (continuous, binary or counts). A binary outcome also takes a link function; a counts
 * outcome takes a distribution and, for the negative binomial choice, a parameter that is either
 * typed in or estimated. The tab listens to every radio and combo and enables or disables the
 * dependent controls. After each item event it moves chosen variables on the parent dialog's other
 * tabs back to their source lists and asks the parent to refresh OK/Paste, whose condition comes
 * from enableOkPaste. Public getters turn the current selections into keyword strings and a
 * variant number. initialize must create the controls through initVars before laying them out, and
 * setDefaults then fixes the starting state.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.mediation_analysis;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.dialogs.UIToolDialogUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.SwingConstants;
import javax.swing.SwingUtilities;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Registers itself as item listener on every radio and combo, and as document and focus listener
 * on the value field, so one itemStateChanged routes all enabling logic by event source.
 */
public class MaTypeOfModelTab extends BaseProcedureTab implements ItemListener, ActionListener, FocusListener, DocumentListener {
    
    private JPanel mMainPanel;
    private JPanel mParameterPanel;
    private JRadioButton mContinous;
    private JRadioButton mBinary;
    private JRadioButton mOutContinous;
    private JRadioButton mOutBinary;
    private JRadioButton mCounts;
    private JRadioButton mSpecifyValueRadio;
    private JRadioButton mEstimateValueRadio;
    private JLabel mChooseLabel;
    private JLabel mLinkFunctionLabel;
    private JLabel mDistributionLabel;
    private JLabel mValueLabel;
    private JComboBox mLinkFunctionCombo;
    private JComboBox mDistributionCombo;
    private TitledBorder mParameterPanelBorder;
    private FloatTextField mValueField;
    private SpssButtonGroup mButtonGroup;
    /**
     * Makes the two mediator radios mutually exclusive.
     */
    private SpssButtonGroup mTypeButtonGroup;
    /**
     * Holds the three outcome radios (continuous, binary, counts), so exactly one outcome type is
     * chosen at a time.
     */
    private SpssButtonGroup mOTypeButtonGroup;
    /**
     * Pairs the specify-value and estimate-value radios inside the negative binomial parameter
     * panel.
     */
    private SpssButtonGroup mOParameterButtonGroup;
    
    /**
     * Resource keys passed to ToggleButtonAction and to the combo and text field actions.
     */
    public static final String RADIO_CONTINIOUS = "IDS_MA_TYPEOFMODEL_RADIO_CONTINIOUS";
    public static final String RADIO_BINARY = "IDS_MA_TYPEOFMODEL_RADIO_BINARY";
    public static final String OUT_RADIO_CONTINIOUS = "IDS_MA_TYPEOFMODEL_OUT_RADIO_CONTINIOUS";
    public static final String OUT_RADIO_BINARY = "IDS_MA_TYPEOFMODEL_OUT_RADIO_BINARY";
    public static final String RADIO_COUNTS = "IDS_MA_TYPEOFMODEL_RADIO_CUSTOM";
    public static final String LINK_FUNC_KEY = "IDS_MA_TYPEOFMODEL_LINK_FUNC_DOT";
    public static final String DISTRIBUTION_KEY = "IDS_MA_TYPEOFMODEL_DISTRIBUTION_KEY_DOT";
    public static final String RADIO_SPECIFY_VALUE = "IDS_MA_TYPEOFMODEL_SPECIFY_VAL";
    public static final String RADIO_ESTIMATE_VALUE = "IDS_MA_TYPEOFMODEL_ESTIMATE_VALUE";
    public static final String VALUE_FIELD_KEY = "IDS_MA_TYPEOFMODEL_VALUE_DOT";
    /**
     * Variant numbers returned as strings by getCurrentVariant.
     */
    public static final String FIRST_VARIANT = "1";
    public static final String SECOND_VARIANT = "2";
    public static final String THIRD_VARIANT = "3";
    public static final String FOURTH_VARIANT = "4";

    
    public MaTypeOfModelTab(BaseTabbedDialog dialog) {
        super(dialog, true);
        initialize();
    }
    
    private void initialize() {
        // initVars must run first, because every addUsingGBL call below places a component it
        // creates.
        initVars();
        
        mMainPanel = new JPanel();
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        
        gbc.weightx = 1; gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        
        // Standard insets based on gap between dialog edge and components
        Insets standardInsets = UIToolDialogUtil.getStandardDialogInsets();
        
        // Standard insets for control label and group border - no gap below
        Insets labelInsets = new Insets(standardInsets.top, standardInsets.left, 0, standardInsets.right);
        
        // Standard insets for controls in group
        // Same as label but with extra indent
        Insets controlInsets = new Insets(5, labelInsets.left*2, 0,labelInsets.right);
        
        // Standard insets for controls after group
        // Same as label but with extra gap above
        Insets controlAfterGroup = new Insets(15, standardInsets.left, 0,standardInsets.right);
        
        // Add controls to main dialog
        gbc.gridwidth=2; // Let it span both columns
        // Rows in this grid: 0 heading label, 1 mediator header, 2 mediator radios, 3 outcome
        // header, 4 continuous and binary outcome radios, 5 counts radio and link combo, 6
        // distribution combo, 7 parameter panel.
        DialogUtil.addUsingGBL(this, mChooseLabel, gbc, 0, 0, 2, 1, anchor, labelInsets);
        //   - variant radios
        gbc.gridwidth=1; // Reset to default span (just one column)
        DialogUtil.addUsingGBL(this, MediationAnalysisBaseDlg.setUpLinePanel(getResString("IDS_MA_TYPEOFMODEL_MED_TYPE")),
          gbc, 0, 1, 2, 1, anchor, controlAfterGroup);
        DialogUtil.addUsingGBL(this, mContinous, gbc, 0, 2, 1, 1, anchor, controlInsets);
        DialogUtil.addUsingGBL(this, mBinary, gbc, 1, 2, 1, 1, anchor, controlInsets);
	DialogUtil.addUsingGBL(this, MediationAnalysisBaseDlg.setUpLinePanel(getResString("IDS_MA_TYPEOFMODEL_MED_OUT_TYPE")),
	  gbc, 0, 3, 2, 1, anchor, controlAfterGroup);
        DialogUtil.addUsingGBL(this, mOutContinous, gbc, 0, 4, 1, 1, anchor, controlInsets);
        DialogUtil.addUsingGBL(this, mOutBinary, gbc, 1, 4, 1, 1, anchor, controlInsets);
	// The link function combo goes in column 1 of row 5, under the Binary outcome radio, with a
	// fixed 50-pixel left indent instead of controlInsets.
	JPanel linkCombo = comboBoxPanel(mLinkFunctionLabel, mLinkFunctionCombo);
	Insets extraIndent = (Insets)controlInsets.clone();
	extraIndent.set(5, 50, 0, 0);
	DialogUtil.addUsingGBL(this, linkCombo, gbc, 1, 5, 1, 1, anchor, extraIndent);
        DialogUtil.addUsingGBL(this, mCounts, gbc, 0, 5, 1, 1, anchor, controlInsets);
	
	// The distribution label is created here rather than in initVars, because it is only needed to
	// build this row's combo panel.
	mDistributionLabel = DialogUtil.createLabel(mParent, "IDS_MA_TYPEOFMODEL_DISTRIBUTION_DOT");
	mDistributionLabel.setLabelFor(mDistributionCombo);
	JPanel distCombo = comboBoxPanel(mDistributionLabel, mDistributionCombo);
	Insets extraIndent2 = (Insets)extraIndent.clone();
	extraIndent2.set(8, 50, 0, 0);
	DialogUtil.addUsingGBL(this, distCombo, gbc, 0, 6, 1, 1, anchor, extraIndent2);
	
	// Giving only the last row vertical weight sends spare height below it, so the rows above stay
	// packed at the top.
	gbc.weighty = 1;
	Insets custIndent = (Insets)controlInsets.clone(); // Indent to left same as checkbox
	custIndent.set(8, labelInsets.left*2, 0, labelInsets.right);
	DialogUtil.addUsingGBL(this, setupCustomPanel(), gbc, 0, 7, 1, 1, anchor, custIndent);
	
	/*--- setting default values ---*/
	setDefaults();
	
	// Set the focus traversal policy
        setFocusTraversalPolicy();
    }
    
    // setup default values
    private void setDefaults(){
        // The value field starts at "1", with Specify selected but disabled, because the default
        // outcome is continuous and the parameter area applies only to counts with the negative
        // binomial.
        mValueField.setText("1");
        mValueField.setVisible(true);
        mSpecifyValueRadio.setSelected(true);
        enableSpecifyText(false);
        enableParameterArea(false);
        enableLinkFuncCombo(false);
        enableDistributionCombo(false);
        // Selecting these radios can fire itemStateChanged. Selecting mContinous calls
        // enable4thVariant(true), which enables both combos, so aboutToShowTab recomputes their
        // enabled state later.
        mOutContinous.setSelected(true);
        mContinous.setSelected(true);
        mDistributionCombo.setSelectedIndex(0);
        mLinkFunctionCombo.setSelectedIndex(0);
    }
    
    @Override
    protected void aboutToShowTab() { 
        // Enabling is derived again from the selected outcome each time the tab is shown. With
        // counts selected the parameter area is left as itemStateChanged last set it.
        super.aboutToShowTab();
        if(mOutContinous.isSelected()){
            enableDistributionCombo(false);
            enableLinkFuncCombo(false);
            enableParameterArea(false);
        } else if(mOutBinary.isSelected()) {
            enableDistributionCombo(false);
            enableLinkFuncCombo(true);
            enableParameterArea(false);
        } else if(mCounts.isSelected()){
            enableDistributionCombo(true);
            enableLinkFuncCombo(false);
        }
	//for enabling/ disabling of OK button on first show of dialog
        updateOkPaste();
    }
    
    public boolean isContinousOutcomeSelected() {
        return mOutContinous.isSelected();
    } 
    
    public boolean isContinousMedTypeSelected() {
        return mContinous.isSelected();
    }
    
    public boolean isBinaryMedTypeSelected() {
        return mBinary.isSelected(); 
    }
    
    /**
     * Index 0 maps to LOGIT and any other index to LOG. The order of IDS_MA_LINK_FUNCTION_VALUES
     * must therefore match: picking the second item yields "LOG".
     */
    public String getMLinkFunctionValue() {
        String link_func = "";
        if(mLinkFunctionCombo.getSelectedIndex() == 0) {
            link_func = "LOGIT";
        } else {
            link_func = "LOG";
        }
        return link_func;
    }
    
    /**
     * Index 0 yields POISSON and any other index a negative binomial. With Specify selected and
     * the field reading 1.5, the result is "NEGBIN(1.5)", using the raw field text. With Estimate
     * selected it is "NEGBIN(MLE)".
     */
    public String getDistributionValueForCountOutcomeType() {
        String distribution = "";
        if(mDistributionCombo.getSelectedIndex() == 0) {
            distribution = "POISSON";
        } else {
            if(mSpecifyValueRadio.isSelected()) {
                distribution = "NEGBIN(" +mValueField.getText()+")";
            } else {
                distribution = "NEGBIN(MLE)";
            }
        }
        return distribution;
    }
    
    public boolean isCountOutcomeSelected() {
        return mCounts.isSelected();
    }
    
    // sets the focus traversal policy
    private void setFocusTraversalPolicy() {
        
    }
    
    // Initialize variables
    
    private void initVars() {
        // Creates and wires every control. Each ToggleButtonAction takes its label from the given
        // resource key.
        mChooseLabel = new JLabel(getResString("IDS_MA_TYPEOFMODEL_CHOOSE_LABEL"));
        mButtonGroup = new SpssButtonGroup();
        mContinous = new JRadioButton(new ToggleButtonAction(mParent, RADIO_CONTINIOUS));
        mContinous.addItemListener(this);
	mContinous.setToolTipText(getResString("IDS_MA_TYPEOFMODEL_MEDIATOR_CONTINUOUS_TOOLTIP"));
        mBinary = new JRadioButton(new ToggleButtonAction(mParent, RADIO_BINARY));
        mBinary.addItemListener(this);
	mBinary.setToolTipText(getResString("IDS_MA_TYPEOFMODEL_MEDIATOR_BINARY_TOOLTIP"));
        mTypeButtonGroup = new SpssButtonGroup();
        mTypeButtonGroup.add(mContinous);
        mTypeButtonGroup.add(mBinary);
        
        mOTypeButtonGroup = new SpssButtonGroup();
        mOutContinous = new JRadioButton(new ToggleButtonAction(mParent,OUT_RADIO_CONTINIOUS));
        mOutContinous.addItemListener(this);
	mOutContinous.setToolTipText(getResString("IDS_MA_TYPEOFMODEL_OUTCOME_CONTINUOUS_TOOLTIP"));
        mOutBinary = new JRadioButton(new ToggleButtonAction(mParent, OUT_RADIO_BINARY));
        mOutBinary.addItemListener(this);
	mOutBinary.setToolTipText(getResString("IDS_MA_TYPEOFMODEL_OUTCOME_BINARY_TOOLTIP"));
	
        mLinkFunctionLabel = DialogUtil.createLabel(mParent, LINK_FUNC_KEY);
        // The items come from a resource string array. The getters read only the selected index,
        // never the item text.
        mLinkFunctionCombo = new JComboBox(getResStringArray("IDS_MA_LINK_FUNCTION_VALUES"));
        mLinkFunctionLabel.setLabelFor(mLinkFunctionCombo);
        mLinkFunctionCombo.addItemListener(this);
        mLinkFunctionCombo.setAction(new ComboboxAction(mParent, LINK_FUNC_KEY));
        // The preferred width is the combo's minimum width plus 75 pixels, so the link function
        // choices have room.
        Dimension size = mLinkFunctionCombo.getMinimumSize();
        size.width += 75;
        mLinkFunctionCombo.setPreferredSize(size);
        
        mDistributionCombo = new JComboBox(getResStringArray("IDS_MA_DISTRIBUTION_VALUES"));
        mDistributionCombo.addItemListener(this);
        mDistributionCombo.setAction(new ComboboxAction(mParent, DISTRIBUTION_KEY));
        mDistributionCombo.setToolTipText(getResString("IDS_MA_TYPEOFMODEL_DISTRIBUTION_TOOLTIP"));
	
        // Specify and Estimate are grouped so only one parameter source can be selected. Both
        // start disabled until the negative binomial is chosen.
        mOParameterButtonGroup = new SpssButtonGroup();
        mSpecifyValueRadio = new JRadioButton(new ToggleButtonAction(mParent,RADIO_SPECIFY_VALUE));
        mSpecifyValueRadio.addItemListener(this);
        mEstimateValueRadio = new JRadioButton(new ToggleButtonAction(mParent,RADIO_ESTIMATE_VALUE));
        mEstimateValueRadio.addItemListener(this);
        mOParameterButtonGroup.add(mSpecifyValueRadio);
        mOParameterButtonGroup.add(mEstimateValueRadio);
        
        mValueLabel = DialogUtil.createLabel(mParent, VALUE_FIELD_KEY);
	mValueField = new FloatTextField(0.0, 20.0, 5, true);
	mValueField.setMaxPrecision(5);
	mValueLabel.setLabelFor(mValueField);
	// Every edit to the value field fires a document event, which re-runs the OK/Paste check, so
	// clearing the field can disable OK at once.
	mValueField.getDocument().addDocumentListener(this);
        mValueField.addFocusListener(this);
        mValueField.setAction(new TextFieldAction(mParent, VALUE_FIELD_KEY));
	mValueField.setColumns(13);
        mValueField.setHorizontalAlignment(SwingConstants.RIGHT);
        
        // The counts radio is created last and then added to the outcome group along with the
        // other two outcome radios.
        mCounts = new JRadioButton(new ToggleButtonAction(mParent, RADIO_COUNTS));
        mCounts.addItemListener(this);
	mCounts.setToolTipText(getResString("IDS_MA_TYPEOFMODEL_OUTCOME_COUNTS_TOOLTIP"));
        
        mOTypeButtonGroup.add(mOutContinous);
        mOTypeButtonGroup.add(mOutBinary);
        mOTypeButtonGroup.add(mCounts);
    }
    
    @Override
    public void actionPerformed(ActionEvent evt) {
        
    }
    
    /**
     * Radios fire an event both on deselection and on selection, so one switch can run two
     * branches here. The mOutBinary and mCounts branches test isSelected to tell which case they
     * are in.
     */
    @Override
    public void itemStateChanged(ItemEvent evt) {
        // Each event first disables the value field. Only the branches that find the negative
        // binomial or Specify active enable it again.
        enableSpecifyText(false);
        if(evt.getSource().equals(mDistributionCombo)) {            
            // Index 1 is the negative binomial entry. Picking it enables the Specify/Estimate
            // radios and the value field; any other index disables them.
            if(mDistributionCombo.getSelectedIndex() == 1){
                enableParameterArea(true);
                enableSpecifyText(true);
            } else{
		enableParameterArea(false);
                enableSpecifyText(false);
            } 
        } else if(evt.getSource() == mOutBinary){
            // A binary outcome uses the link function combo, not the distribution combo. Leaving
            // binary disables the link combo, and the parameter area is always turned off.
            if(mOutBinary.isSelected()) {
                enableLinkFuncCombo(true);
                enableDistributionCombo(false);
            } else {
                enableLinkFuncCombo(false);
            }
            enableParameterArea(false);
        } else if(evt.getSource() == mSpecifyValueRadio){
	    if(mSpecifyValueRadio.isSelected()){
                enableSpecifyText(true);
            } else {
                enableSpecifyText(false);
            }
        } else if(evt.getSource() == mCounts) {
            if(mCounts.isSelected()) {
                enableDistributionCombo(true);
                enableLinkFuncCombo(false);
            } else {
                enableDistributionCombo(false);
            }
	    if(mDistributionCombo.getSelectedIndex() == 1){
		enableParameterArea(true);
                enableSpecifyText(true);
	    } else {
		enableParameterArea(false);
                enableSpecifyText(false);
	    }
        }else if(evt.getSource() == mOutContinous) {
            enableParameterArea(false);
            enableLinkFuncCombo(false);
            enableDistributionCombo(false);
	} else if (evt.getSource() == mBinary) {
	    enable4thVariant(false);
	} else if (evt.getSource() == mContinous) {
	    enable4thVariant(true);
	}
	// Runs after every item event, including a link function, distribution or parameter radio
	// change, so any change on this tab sends the variables chosen on the other tabs back to their
	// source lists.
	removeSelectedVarsFromOtherTabs();
	//for enabling/ disabling of OK button
        updateOkPaste();
    }
    
    /**
     * Each block first copies the target list contents into a local list, because clearing the
     * targets before reading them would lose the variables. It then clears the targets and appends
     * the copies to the source list model. A block is skipped when the parent returns null for
     * that tab.
     */
    private void removeSelectedVarsFromOtherTabs(){
	//removing variables from the "Outcome", "Outcome Specification", "Mediator", "Mediators Specification" tabs
	if(((MediationAnalysisBaseDlg) mParent).getDependantVarTab() != null){
	    // Outcome targets are collected before mediator targets, so they return to the source list
	    // in that order.
	    List<ISpssVariable> all_dependants_v = new ArrayList<>();
	    for(int i = 0; i < ((MediationAnalysisBaseDlg) mParent).getDependantVarTab().getOutcomeTargetVarList().getModel().getSize(); i++) {
		all_dependants_v.add(((MediationAnalysisBaseDlg) mParent).getDependantVarTab().getOutcomeTargetVarList().getModel().getElementAt(i));
	    }
	    for(int i = 0; i < ((MediationAnalysisBaseDlg) mParent).getDependantVarTab().getMediatorTargetVarList().getModel().getSize(); i++) {
		all_dependants_v.add(((MediationAnalysisBaseDlg) mParent).getDependantVarTab().getMediatorTargetVarList().getModel().getElementAt(i));
	    }
	    ((MediationAnalysisBaseDlg) mParent).getDependantVarTab().getOutcomeTargetVarList().removeAll();
	    ((MediationAnalysisBaseDlg) mParent).getDependantVarTab().getMediatorTargetVarList().removeAll();

	    Iterator i = all_dependants_v.iterator();
	    while(i.hasNext()) {
		ISpssVariable v = (ISpssVariable)i.next();
		((MediationAnalysisBaseDlg) mParent).getDependantVarTab().getSrcVariableList().getModel().addElement(v);
	    }
	}
	//removing variables from the "Predictor Specification " tab
	if(((MediationAnalysisBaseDlg) mParent).getPredictorstab() != null){
	    // Predictor variables are copied before removeAll for the same reason as above, then
	    // appended to the predictor tab's own source list.
	    List<ISpssVariable> predictors_v = new ArrayList<>();
	    for(int i = 0; i < ((MediationAnalysisBaseDlg) mParent).getPredictorstab().getPredictorVariable().getModel().getSize(); i++) {
		predictors_v.add(((MediationAnalysisBaseDlg) mParent).getPredictorstab().getPredictorVariable().getModel().getElementAt(i));
	    }
	    ((MediationAnalysisBaseDlg) mParent).getPredictorstab().getPredictorVariable().removeAll();
	    
	    Iterator i = predictors_v.iterator();
	    while(i.hasNext()) {
		ISpssVariable v = (ISpssVariable)i.next();
		((MediationAnalysisBaseDlg) mParent).getPredictorstab().getSrcVariableList().getModel().addElement(v);
	    }
	}
    }
    
    /**
     * Toggles only the two parameter radios. The value field is handled separately by
     * enableSpecifyText, so callers usually set both.
     */
    private void enableParameterArea(boolean f){
        mSpecifyValueRadio.setEnabled(f);
        mEstimateValueRadio.setEnabled(f);
    }
    
    private void enableLinkFuncCombo(boolean f) {
        mLinkFunctionCombo.setEnabled(f);
    }
    
    private void enableDistributionCombo(boolean f) {
        mDistributionCombo.setEnabled(f);
    }
    
    private void enableSpecifyText(boolean f) {
        mValueField.setEnabled(f);
    }
    //overriden methods of DocumentListener
    @Override
    public void insertUpdate(DocumentEvent e) {
        updateOkPaste();
    }
    @Override
    public void removeUpdate(DocumentEvent e) {
        updateOkPaste();
    }
    @Override
    public void changedUpdate(DocumentEvent e) {
        updateOkPaste();
    }
    
    /**
     * Lays out a label with a 5-pixel right gap and no horizontal weight, and gives the combo all
     * spare width. It serves both the link function and distribution rows.
     */
    protected static JPanel comboBoxPanel(JLabel label, JComboBox combo){
	JPanel comboPanel = new JPanel(new GridBagLayout());
	
	Insets noAmount = new Insets(0, 0, 0, 5);
	Insets noInsets = new Insets(0, 0, 0, 0);
	    
	GridBagConstraints gbc = new GridBagConstraints();
	int anchor = GridBagConstraints.FIRST_LINE_START;

	gbc.weightx=0; gbc.weighty=0;
	DialogUtil.addUsingGBL(comboPanel, label, gbc, 0, 0, 1, 1, anchor, noAmount);
	gbc.weightx=1;
	DialogUtil.addUsingGBL(comboPanel, combo, gbc, 1, 0, 1, 1, anchor, noInsets);

	return comboPanel;
    }
    
    /**
     * The titled parameter panel holds Specify across two columns in row 0, the value label and
     * field in row 1, and Estimate across two columns in row 2. It is then wrapped in an outer
     * panel with no insets.
     */
    private JPanel setupCustomPanel() {
	JPanel matrixPanel = new JPanel(new GridBagLayout());
	    
	GridBagConstraints gbc = new GridBagConstraints();
	Insets noInsets = new Insets(0,0,0,0);
	
	gbc.fill = GridBagConstraints.NONE;
	gbc.weightx = 1; gbc.weighty = 1;
	    
	int anchor = GridBagConstraints.FIRST_LINE_START;
	DialogUtil.getComponentGroupGap();
	int cur_y = 0;
	    
	mParameterPanel = new JPanel(true);
        mParameterPanel.setLayout(new GridBagLayout());
	mParameterPanelBorder = new TitledBorder(getResString("IDS_MA_TYPEOFMODEL_PARAMETER"));
        mParameterPanel.setBorder(mParameterPanelBorder);
	    
	gbc.gridwidth = 2;
	DialogUtil.addUsingGBL(mParameterPanel, mSpecifyValueRadio, gbc, 0, cur_y, 2, 1, anchor, noInsets);
	cur_y ++;
	gbc.gridwidth = 1;
	
	// The value label is indented 10 pixels so it sits under the Specify radio's text rather than
	// its button.
	Insets labelAmt = new Insets(5, 10, 0, 5);
	Insets inputAmt = new Insets(5, 0, 0, 5);
	
	gbc.weightx=0;
	DialogUtil.addUsingGBL(mParameterPanel, mValueLabel, gbc, 0, cur_y, 1, 1, anchor, labelAmt);
	gbc.weightx=1;
	DialogUtil.addUsingGBL(mParameterPanel, mValueField, gbc, 1, cur_y, 1, 1, anchor, inputAmt);
	cur_y ++;
	    
	gbc.gridwidth = 2;
	gbc.weightx = 1;
	Insets twoInsets = new Insets(5, 0, 0, 0);
	DialogUtil.addUsingGBL(mParameterPanel, mEstimateValueRadio, gbc, 0, cur_y, 2, 1, anchor, twoInsets);
	    
	DialogUtil.addUsingGBL(matrixPanel, mParameterPanel, gbc, 0, 0, 1, 1, anchor, noInsets);
	return matrixPanel;
    }
    
    
    @Override
    public void reset() {
	super.reset();
	setDefaults();
	// After the defaults are set, both parameter radios are asked to become unselected on a later
	// event-queue turn, after any events queued by the reset. With neither selected, counts plus
	// the negative binomial keeps OK disabled until the user chooses.
	SwingUtilities.invokeLater(new Runnable() {
	    @Override
	    public void run() {
		mSpecifyValueRadio.setSelected(false);
		mEstimateValueRadio.setSelected(false);
	    }
	});
    }
    
    @Override
    public String getDialogHelpID() { 
	// Help topic ID used for this tab.
	return "idh_ma_tm";
    }

    public boolean isBinaryOutcomeSelected() {
	return mOutBinary.isSelected();
    }

    //in binary mediator variant 4 is not available (4th radio button)
    private void enable4thVariant(boolean f) {
	// Enables or disables the binary and counts outcomes together with both combos. With f false a
	// binary mediator is left with only a continuous outcome.
	mOutBinary.setEnabled(f);
	mCounts.setEnabled(f);
	mLinkFunctionCombo.setEnabled(f);
	mDistributionCombo.setEnabled(f);
	// Parameter controls follow the counts radio as it stands before the outcome is forced below.
	if(mCounts.isSelected()){
	    enableParameterArea(true);
	    enableSpecifyText(true);
	} else {
	    enableParameterArea(false);
	    enableSpecifyText(false);
	}
	// The outcome is always reset to continuous, which can fire more item events: a counts radio
	// losing selection runs its branch and disables the distribution combo.
	mOutContinous.setSelected(true);
    }
    
    /**
     * Maps the mediator and outcome pair to a variant. Continuous/continuous gives "1",
     * binary/continuous "2", continuous with binary or counts "3", and binary with binary or
     * counts "4". For example, a continuous mediator with a counts outcome returns "3". No
     * matching pair gives "0", and any exception gives "1".
     */
    public String getCurrentVariant() {
	try{
	    //variant number from 0 to 4
	    if(this.isContinousMedTypeSelected() && this.isContinousOutcomeSelected()) {      //CONTINUOUS CONTINUOUS
		return FIRST_VARIANT;
	    } else if(this.isBinaryMedTypeSelected() && this.isContinousOutcomeSelected()) {  //BINARY CONTINUOUS
		return SECOND_VARIANT;
	    } else if(this.isContinousMedTypeSelected() && this.isBinaryOutcomeSelected()) {  //CONTINUOUS BINARY
		return THIRD_VARIANT;
	    } else if(this.isContinousMedTypeSelected() && this.isCountOutcomeSelected()){    //CONTINUOUS COUNTS
		return THIRD_VARIANT;
	    } else if(this.isBinaryMedTypeSelected() && this.isBinaryOutcomeSelected())      //BINARY BINARY
		return FOURTH_VARIANT;
	    else if(this.isBinaryMedTypeSelected() && this.isCountOutcomeSelected()) {       //BINARY COUNTS
		return FOURTH_VARIANT;
	    } else
		return "0";
	} catch(Exception e){
	    return FIRST_VARIANT;
	}
    }

    //with "Count" outcome and negative binomial distribution, OK needs a parameter choice and, when specifying, a value
    public boolean enableOkPaste(){
	boolean ok = true;
	// Only a counts outcome with distribution index 1 (negative binomial) can block OK. Selecting
	// Specify with a field of only spaces trims to empty and gives false; selecting Estimate
	// passes whatever the field holds.
	if(mCounts.isSelected() && mDistributionCombo.getSelectedIndex() == 1){
	    if(!mSpecifyValueRadio.isSelected() && !mEstimateValueRadio.isSelected())
		    ok = false;
	    else if(mSpecifyValueRadio.isSelected() &&
	      mValueField.getText().trim().isEmpty())
		    ok = false;
	}
	return ok;
    }
    
    /**
     * Delegates to the parent dialog, which is cast to MediationAnalysisBaseDlg, so this tab
     * assumes that parent type.
     */
    private void updateOkPaste(){
	((MediationAnalysisBaseDlg)mParent).updateOKPaste();
    }
}
