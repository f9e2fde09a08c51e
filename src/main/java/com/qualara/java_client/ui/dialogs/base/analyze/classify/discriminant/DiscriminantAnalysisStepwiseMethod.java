/*
 * Builds and runs the stepwise-method sub-dialog of discriminant analysis, where the user picks
 * one of five selection methods, an entry/removal criterion based on F values or F probabilities,
 * and two display options. init creates the controls, fills in defaults, lays them out and then
 * sets the tab order. Item events from three radio buttons and document events from the five
 * numeric fields switch which fields are enabled and recheck whether Continue may be pressed.
 * continuePressed then checks the order of the entry and removal values before the dialog may
 * close. Each numeric field gets a TextFieldAction built from the parent dialog and one of the
 * public key constants.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.classify.discriminant;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * The dialog is its own item, document and focus listener, so one set of handlers serves every
 * control it registers in initVars.
 */
public class DiscriminantAnalysisStepwiseMethod extends BaseSubDialog implements ItemListener,DocumentListener, FocusListener
{
    /**
     * Each key is paired with the parent dialog in a TextFieldAction; this one goes to the
     * V-to-enter field, which is active only when the Rao method is selected.
     */
    public final static String RAOS_KEY = "IDS_STEPWISE_ROAS";
    public final static String FENTRY_KEY = "IDS_STEPWISE_FENTRY";
    public final static String FREMOVED_KEY = "IDS_STEPWISE_FREMOVAL";
    public final static String PENTRY_KEY = "IDS_STEPWISE_PENTRY";
    public final static String PREMOVAL_KEY = "IDS_STEPWISE_PREMOVAL";
    
    //method selection controls
    private JRadioButton mRdoWilks,mRdoUnexplained,mRdoMahalanobis,mRdoFRatio,mRdoRaos;

    //criteria seletion control
    private JRadioButton mRdoFValue,mRdoFProbability;
    
    //check box
    private JCheckBox mChkSummary,mChkPairwise;

    /**
     * The five numeric fields: V to enter, F entry/removal and probability entry/removal, each
     * with the label of the same suffix on the next line.
     */
    private FloatTextField mTxtVEnter,mTxtFEntry,mTxtFRemoval,mTxtPEntry,mTxtPRemoval;
    private JLabel mLblVEnter,mLblEntry,mLblRemoval,mLblEntryProb,mLblRemovalProb;
    /**
     * Assigned in addComponents from the method and criteria panels; setTabTraversal adds each
     * group as one entry, so both fields must be set before the tab order is built.
     */
    private SpssButtonGroup mGrpMethod, mGrpCriteria;
    
    /**
     * Only places the window over the parent; the controls are built in init, not here.
     */
    public DiscriminantAnalysisStepwiseMethod(BaseProcedureDialog parent, String title, boolean modal)
    {   super(parent, title, modal);
        setLocationRelativeTo(getParent());
    }
     
    public String getDialogHelpID()
    {
    	return "IDH_DISC_MET";
    }

    /**
     * Updates the enabled state of the criteria fields when a method or criteria changes.
     * @param e
     */
    public void itemStateChanged(ItemEvent e) {
        // Only the Rao, F value and F probability buttons register this listener. The enabled
        // states are updated first, then enableContinue rechecks the blank fields for the current
        // selection.
        enableEntryRemoval();
        enableVToEnter();
        enableContinue();
    }
    
    public void focusGained(FocusEvent e){
        // Selecting the whole text on focus lets a typed value replace the old one; each source is
        // tested separately, but at most one matches.
        if(e.getSource().equals(mTxtVEnter)) mTxtVEnter.selectAll();
        if(e.getSource().equals(mTxtFEntry)) mTxtFEntry.selectAll();
        if(e.getSource().equals(mTxtFRemoval)) mTxtFRemoval.selectAll();
        if(e.getSource().equals(mTxtPEntry)) mTxtPEntry.selectAll();
        if(e.getSource().equals(mTxtPRemoval)) mTxtPRemoval.selectAll();
    }
    
    //clear the entry criteria text field selection.
    public void focusLost(FocusEvent e)
    {
        // select(0, 0) drops the selection so a field that loses focus no longer shows highlighted
        // text.
        if(e.getSource().equals(mTxtVEnter)) mTxtVEnter.select(0, 0);
        if(e.getSource().equals(mTxtFEntry)) mTxtFEntry.select(0, 0);
        if(e.getSource().equals(mTxtFRemoval)) mTxtFRemoval.select(0, 0);
        if(e.getSource().equals(mTxtPEntry)) mTxtPEntry.select(0, 0);
        if(e.getSource().equals(mTxtPRemoval)) mTxtPRemoval.select(0, 0);
    }

    /**
     * Document listener methods.
     *
     */
    public void changedUpdate(DocumentEvent e) {
        // Any edit in one of the five fields rechecks whether Continue may be enabled.
        enableContinue();
    }

    public void insertUpdate(DocumentEvent e) {
        enableContinue();
    }

    public void removeUpdate(DocumentEvent e) {
        enableContinue();
    }

    /*
     * Warns and keeps the dialog open when the entry and removal criteria are inconsistent.
     */
    public boolean continuePressed()
    {
        // With F values, entry must be strictly greater than removal: the defaults 3.84 and 2.71
        // pass, while 3 and 3 are rejected. Blank text is normally ruled out earlier, since
        // enableContinue disables Continue when either field is empty.
        if(mRdoFValue.isSelected()){
            if(Double.parseDouble(mTxtFEntry.getText())<=Double.parseDouble(mTxtFRemoval.getText())){
                SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_DISCRIMINANT_DEFINE_RANGE_WARNING"), VersionInfo.getAppVersionString());
                // Focus moves to the removal field with its text selected so the user can retype
                // it. Returning false keeps the dialog open.
                mTxtFRemoval.requestFocus();
                mTxtFRemoval.selectAll();
                return false;
            }                
        }
        if(mRdoFProbability.isSelected() ){
            // With probabilities the order is reversed: entry must be strictly less than removal.
            // The defaults .05 and .10 pass; .10 and .10 are rejected.
            if(Double.parseDouble(mTxtPEntry.getText())>=Double.parseDouble(mTxtPRemoval.getText())){
                SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_DISCRIMINANT_DEFINE_RANGE_WARNING"), VersionInfo.getAppVersionString()); 
                mTxtPRemoval.requestFocus();
                mTxtPRemoval.selectAll();
                return false;
            }
        }
        return true;
    }
    //get  UI done
    private void initVars()
    {
        //radio buttons
        mRdoWilks = new JRadioButton(new ToggleButtonAction(this,"IDS_DISCRIMINANT_STEPWISE_WILKS_RADIO"));
        // Each button's text comes from a resource key passed through ToggleButtonAction together
        // with this dialog.
        mRdoUnexplained = new JRadioButton(new ToggleButtonAction(this,"IDS_DISCRIMINANT_STEPWISE_UNEXPLAINED_RADIO"));
        mRdoMahalanobis = new JRadioButton(new ToggleButtonAction(this,"IDS_DISCRIMINANT_STEPWISE_MAHALANOBIS_RADIO"));
        mRdoFRatio = new JRadioButton(new ToggleButtonAction(this,"IDS_DISCRIMINANT_STEPWISE_FRATIO_RADIO"));
        mRdoRaos = new JRadioButton(new ToggleButtonAction(this,"IDS_DISCRIMINANT_STEPWISE_RAOS_RADIO"));
        mRdoFValue = new JRadioButton(new ToggleButtonAction(this,"IDS_DISCRIMINANT_STEPWISE_FVALUE_RADIO"));
        mRdoFProbability = new JRadioButton(new ToggleButtonAction(this,"IDS_DISCRIMINANT_STEPWISE_USEFPROBABILITY_RADIO"));
        
        //check boxes
        mChkSummary = new JCheckBox(new ToggleButtonAction(this,"IDS_DISCRIMINANT_STEPWISE_SUMMARY_CHECK"));
        mChkPairwise = new JCheckBox(new ToggleButtonAction(this,"IDS_DISCRIMINANT_STEPWISE_PAIRWISE_CHECK"));
        
        //labels and text boxes
        mLblVEnter = DialogUtil.createLabel(this,"IDS_DISCRIMINANT_STEPWISE_VTOENTER_LABEL");
        mLblEntry = DialogUtil.createLabel(this,"IDS_DISCRIMINANT_STEPWISE_ENTRY_LABEL");
        mLblRemoval = DialogUtil.createLabel(this,"IDS_DISCRIMINANT_STEPWISE_REMOVAL_LABEL");
        mLblEntryProb = DialogUtil.createLabel(this,"IDS_REG_BL_OPTIONS_ENTRY_LABEL");
        mLblRemovalProb = DialogUtil.createLabel(this,"IDS_DISCRIMINANT_STEPWISE_REMOVALF_LABEL");
        mTxtVEnter = new FloatTextField(-9999.0,9999.0,4);
        mTxtPEntry = new FloatTextField(0.0,1.0,3);
        mTxtPRemoval = new FloatTextField(0.0,1.0,3);
        mTxtFEntry = new FloatTextField(0.0,99999.0,4);
        mTxtFRemoval = new FloatTextField(0.0,99999.0,4);
        // These actions are built with mParentDlg rather than this dialog, each paired with its
        // key constant.
        mTxtVEnter.setAction(new TextFieldAction(mParentDlg,RAOS_KEY));
        mTxtFEntry.setAction(new TextFieldAction(mParentDlg,FENTRY_KEY));
        mTxtFRemoval.setAction(new TextFieldAction(mParentDlg,FREMOVED_KEY));
        mTxtPEntry.setAction(new TextFieldAction(mParentDlg,PENTRY_KEY));
        mTxtPRemoval.setAction(new TextFieldAction(mParentDlg,PREMOVAL_KEY));
        //listeners
        mRdoRaos.addItemListener(this);
        mRdoFProbability.addItemListener(this);
        mRdoFValue.addItemListener(this);
        // All five documents feed enableContinue, so Continue follows every keystroke.
        mTxtVEnter.getDocument().addDocumentListener(this);
        mTxtPEntry.getDocument().addDocumentListener(this);
        mTxtPRemoval.getDocument().addDocumentListener(this);    
        mTxtFEntry.getDocument().addDocumentListener(this);
        mTxtFRemoval.getDocument().addDocumentListener(this);
        mTxtFEntry.addFocusListener(this);
        mTxtFRemoval.addFocusListener(this);
        mTxtPEntry.addFocusListener(this);
        mTxtPRemoval.addFocusListener(this);   
        mTxtVEnter.addFocusListener(this);
        //set labels for
        mLblVEnter.setLabelFor(mTxtVEnter);
        mLblEntry.setLabelFor(mTxtFEntry);
        mLblRemoval.setLabelFor(mTxtFRemoval);
        mLblEntryProb.setLabelFor(mTxtPEntry);
        mLblRemovalProb.setLabelFor(mTxtPRemoval);
        
    }
    
    /**
     * set default UI.
     *
     */
    private void setDefaults()
    {
        // initVars has already registered the listeners, so these setText and setSelected calls
        // also fire document and item events. The explicit setEnabled calls leave only the F value
        // fields active, matching the Wilks and F value defaults.
        mTxtVEnter.setText("0");
        mTxtFEntry.setText("3.84");
        mTxtFRemoval.setText("2.71");
        mTxtPEntry.setText(".05");
        mTxtPRemoval.setText(".10");  
        mTxtVEnter.setEnabled(false);
        mTxtPEntry.setEnabled(false);
        mTxtPRemoval.setEnabled(false);
        mLblVEnter.setEnabled(false);
        mLblEntryProb.setEnabled(false);
        mLblRemovalProb.setEnabled(false);
        mRdoWilks.setSelected(true);
        mRdoFValue.setSelected(true);
        mChkSummary.setSelected(true);       
    }

    private Vector<Object> setTabTraversal() {

        // The order is method group, V field, criteria group, the four criteria fields, the two
        // check boxes, and then each command button in panel order.
        Vector<Object> tabOrder = new Vector<Object>();
        tabOrder.add(mGrpMethod);
        tabOrder.add(mTxtVEnter);
        tabOrder.add(mGrpCriteria);
        tabOrder.add(mTxtFEntry);
        tabOrder.add(mTxtFRemoval);
        tabOrder.add(mTxtPEntry);
        tabOrder.add(mTxtPRemoval);
        tabOrder.add(mChkSummary);
        tabOrder.add(mChkPairwise);
        //add the Continue,Cancle,Help button for tab traversal
        for(int x = 0; x < mCmdButtonPanel.getComponentCount(); x++)
        {    tabOrder.add(mCmdButtonPanel.getComponent(x));
        }
        return tabOrder;
    }
    
    protected void init()
    {   super.init();
    
        // Order matters: the controls must exist before defaults are set, and the tab order needs
        // mGrpMethod and mGrpCriteria, which only addComponents assigns.
        initVars();       
        setDefaults();
        addComponents(getViewPanel());        

        this.setFocusTraversalPolicy(
                new DialogFocusTraversalPolicy(setTabTraversal(), false));
        // pack sizes the window to the finished layout.
        pack();
    }
    
    private void enableVToEnter(){
        // Opacity changes along with the enabled state, so a disabled V field does not paint its
        // own background.
        if (mRdoRaos.isSelected()){
            mLblVEnter.setEnabled(true);
            mTxtVEnter.setEnabled(true);
            mTxtVEnter.setOpaque(true);
        }
        else{
            mLblVEnter.setEnabled(false);
            mTxtVEnter.setEnabled(false);
            mTxtVEnter.setOpaque(false);
        }
    }
    
    private void enableEntryRemoval(){
        // Exactly one pair of fields is active. The else branch also covers the case where F value
        // is not selected, which enables the probability pair.
        if(mRdoFValue.isSelected()){
            mLblEntry.setEnabled(true);
            mLblRemoval.setEnabled(true);
            mTxtFEntry.setEnabled(true);
            mTxtFRemoval.setEnabled(true);
            mLblEntryProb.setEnabled(false);
            mLblRemovalProb.setEnabled(false);
            mTxtPEntry.setEnabled(false);
            mTxtPRemoval.setEnabled(false);
            mTxtFEntry.setOpaque(true);
            mTxtFRemoval.setOpaque(true);
            mTxtPEntry.setOpaque(false);
            mTxtPRemoval.setOpaque(false);
        }else{
            mLblEntry.setEnabled(false);
            mLblRemoval.setEnabled(false);
            mTxtFEntry.setEnabled(false);
            mTxtFRemoval.setEnabled(false);
            mLblEntryProb.setEnabled(true);
            mLblRemovalProb.setEnabled(true);
            mTxtPEntry.setEnabled(true);
            mTxtPRemoval.setEnabled(true);
            mTxtFEntry.setOpaque(false);
            mTxtFRemoval.setOpaque(false);
            mTxtPEntry.setOpaque(true);
            mTxtPRemoval.setOpaque(true);
        }
    }

    /**
     * Method to add the method box, the display box and the criteria box.
     * @param parentPanel
     */
    private void addComponents(JPanel parentPanel)
    {
        // Six cells: the five method buttons plus a panel holding the V-to-enter label and field,
        // shown under them by getGridPanel with a count of 6.
        JComponent panes[] = new JComponent[6];
               
        //since grid bag layout is used, needs to add text boxes and their prompts in one panel
        JPanel innerCritPanel = new JPanel();
        JPanel methodPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        Insets margins = null;
        
        //set the common insets, just get the copy data from standard control insets
        margins = DialogUtil.getStandardControlInsets();
        // The set calls below change this Insets object rather than margins, which is read again
        // later for the display panel.
        Insets insets = new Insets(margins.left, margins.top, margins.right, margins.bottom); 
        
        //Margin between component groups
        int spaceBetweenGroups = DialogUtil.getComponentGroupGap();
        // labelBuffer, four inner margins, is the left indent of the sub-labels under each radio
        // button and also the gap before each removal field.
        int labelBuffer = DialogUtil.getGroupBoxInnerMargin() * 4;
        
        /*
         *  add ui components in method panel
         */        
        //Add methods choice to method panel
        panes[0] = mRdoWilks;
        panes[1] = mRdoUnexplained;
        panes[2] = mRdoMahalanobis;
        panes[3] = mRdoFRatio;
        panes[4] = mRdoRaos;
        
        gbc.fill = GridBagConstraints.BOTH;
        int anchor = GridBagConstraints.FIRST_LINE_END;
        gbc.weightx = 1;
        gbc.weighty = 1;
        
        //labels need to be organized too
        insets.set(0,labelBuffer,spaceBetweenGroups,0);
        DialogUtil.addUsingGBL(methodPanel, this.mLblVEnter, gbc, 0, 0, 1, 1, anchor, insets);
        insets.set(0,spaceBetweenGroups,spaceBetweenGroups,0);
        DialogUtil.addUsingGBL(methodPanel, this.mTxtVEnter, gbc, 1, 0, 1, 1, anchor, insets);
        panes[5] = methodPanel;
                
        //Put the methods in a panel - RADIO
        JPanel methodsPanel = PanelFactory.getGridPanel(panes,getResString("IDS_KMEANS_METHOD"),6);
        
        // Group the Method buttons together. They will exclude one another
        mGrpMethod = DialogUtil.createButtonGroup(methodsPanel);
        // The method box goes in cell 0,0 of the view, with a gap to its right and below.
        anchor = GridBagConstraints.FIRST_LINE_START;
        insets.set(0, 0, spaceBetweenGroups, spaceBetweenGroups);
        //add the top left panel on dialog view
        DialogUtil.addUsingGBL(parentPanel, methodsPanel, gbc, 0, 0, 1, 1, anchor, insets);
        
        /*
         * add ui components in display panel
         */
        JPanel displayPanel = PanelFactory.getEmptyPanel(getResString("IDS_DISPLAY_PANEL"));
        
        //the size of display panel depend on itself        
        gbc.weightx = 0;
        // The summary box gets no extra width; setting weightx back to 1 for the pairwise box
        // gives any spare width to the second column.
        gbc.fill = GridBagConstraints.HORIZONTAL;

        //add the component in display panel
        insets.set(margins.top, margins.left *2, margins.bottom, margins.right);
        DialogUtil.addUsingGBL(displayPanel, mChkSummary, gbc, 0, 0, 1, 1, anchor, insets);
        gbc.weightx = 1;
        insets.set(margins.top, DialogUtil.getGroupBoxInnerMargin() *10, margins.bottom, margins.right);
        DialogUtil.addUsingGBL(displayPanel, mChkPairwise, gbc, 1, 0, 1, 1, anchor, insets);

        //add the lower left panel on dialog view
        gbc.fill = GridBagConstraints.BOTH;
        insets.set(0,0,spaceBetweenGroups,0);
        // The display box goes in row 1 and spans two columns, under both the method box and the
        // criteria box.
        DialogUtil.addUsingGBL(parentPanel, displayPanel, gbc, 0, 1, 2, 1, anchor, insets);
        
        //Both panels - Radio
        DialogUtil.createButtonGroup(displayPanel);
        
        /*
         *  add components of criteria panel
         */
        JPanel criteriaPanel = new JPanel(new GridBagLayout());
        
        //Add F Value box to criteria panel
        DialogUtil.addUsingGBL(criteriaPanel, mRdoFValue, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null); 
        // Criteria rows: 0 holds the F value button, 1 the F fields, 2 the F probability button, 3
        // the probability fields.
        gbc.fill = GridBagConstraints.BOTH;

        //Add FEntry and FRemoval text boxes to criteria panel
        JPanel ftxtPanel = new JPanel(new GridBagLayout());
        anchor = GridBagConstraints.FIRST_LINE_END;
        // Label, entry field, label, removal field run in one row, in columns 0 to 3 of their own
        // panel.
        insets.set(0,labelBuffer,0,0);
        DialogUtil.addUsingGBL(ftxtPanel, mLblEntry, gbc, 0, 0, 1, 1, anchor, insets);
        insets.set(0,spaceBetweenGroups,0,0);
        DialogUtil.addUsingGBL(ftxtPanel, mTxtFEntry, gbc, 1, 0, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(ftxtPanel, mLblRemoval, gbc, 2, 0, 1, 1, anchor, insets);
        insets.set(0,labelBuffer,0,spaceBetweenGroups);
        DialogUtil.addUsingGBL(ftxtPanel, mTxtFRemoval, gbc, 3, 0, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(criteriaPanel, ftxtPanel, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
        
        //Add probability of f to criteria panel
        anchor = GridBagConstraints.FIRST_LINE_START;
        // The top inset of labelBuffer separates the F probability button from the F fields above
        // it.
        insets.set(labelBuffer,0,0,0);
        DialogUtil.addUsingGBL(criteriaPanel, mRdoFProbability, gbc, 0, 2, 1, 1, anchor, insets);

        //Add 2 prompts and 2 text boxes to probability panel 
        JPanel pvaluePanel = new JPanel(new GridBagLayout());
        anchor = GridBagConstraints.FIRST_LINE_END;
        insets.set(0,labelBuffer,0,0);
        DialogUtil.addUsingGBL(pvaluePanel, mLblEntryProb, gbc, 0, 0, 1, 1, anchor, insets);
        insets.set(0,spaceBetweenGroups,0,0);
        DialogUtil.addUsingGBL(pvaluePanel, mTxtPEntry, gbc, 1, 0, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(pvaluePanel, mLblRemovalProb, gbc, 2, 0, 1, 1, anchor, insets);
        insets.set(0,labelBuffer,0,spaceBetweenGroups);
        DialogUtil.addUsingGBL(pvaluePanel, mTxtPRemoval, gbc, 3, 0, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(criteriaPanel, pvaluePanel, gbc, 0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, null);
        
        //Panel - Radio
        mGrpCriteria = DialogUtil.createButtonGroup(criteriaPanel);

        //Put the criteria in a titled panel - Radio 
        JComponent criteriaPanes[] = new JComponent[1];
        criteriaPanes[0] = criteriaPanel;
        // The criteria panel is wrapped as the single cell of a titled grid panel.
        JPanel criteriaBorderPane = PanelFactory.getGridPanel(criteriaPanes,getResString("IDS_ALSCAL_CRITERIA"), 1);
        
        //add the right side panel on dialog view
        insets.set(0,0,spaceBetweenGroups,0);
        // The criteria box goes in column 1, row 0, to the right of the method box.
        DialogUtil.addUsingGBL(parentPanel, criteriaBorderPane, gbc, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        
    }
    
    /**
     * enable continue button
     */
    private void enableContinue(){
        // Each flag starts true and can only turn false for a selected option whose fields are
        // blank after trimming. With Rao and F value selected, a blank V field disables Continue
        // even when both F fields are filled. Blank probability fields are ignored while F value
        // is selected.
        boolean valueNotBlank = true;
        boolean fBothSpecified = true; //both FEntry and FRemoval are specified
        boolean betweenZeroOne = true; //both PEntry and PRemoval are specified
        if(mRdoRaos.isSelected()){
            if(mTxtVEnter.getText().trim().equals(""))
                valueNotBlank = false;
            else 
                valueNotBlank = true;
        }
        if(mRdoFValue.isSelected()){
            if(mTxtFEntry.getText().trim().equals("")|| mTxtFRemoval.getText().trim().equals(""))
                fBothSpecified = false;
            else 
                fBothSpecified = true;
        }
        if(mRdoFProbability.isSelected()){
            if(mTxtPEntry.getText().trim().equals("")|| mTxtPRemoval.getText().trim().equals(""))
                betweenZeroOne = false;
            else 
                betweenZeroOne = true;
        }
        // All three checks must pass; the overloaded enableContinue(boolean) then sets the state
        // of the Continue button.
        if(valueNotBlank && fBothSpecified && betweenZeroOne)
            enableContinue(true);
        else
            enableContinue(false);
    }
}
