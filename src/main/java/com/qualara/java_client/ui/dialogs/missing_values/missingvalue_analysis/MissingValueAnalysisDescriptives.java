/*
 * Builds a sub-dialog of checkboxes and one numeric field for choosing descriptive-statistics
 * options. init creates the controls through initVars, applies setDefaults, then lays them out as
 * a univariate checkbox above a titled panel. That panel holds three main checkboxes, two indented
 * dependent checkboxes, a separator and the omit-variable row. Each dependent checkbox is enabled
 * only while the checkbox above it is selected, and the omit row is enabled while any main option
 * is selected. The click handlers keep this in step, and loadState reapplies it after saved values
 * are restored.
 */
package com.qualara.java_client.ui.dialogs.missing_values.missingvalue_analysis;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.border.TitledBorder;

public class MissingValueAnalysisDescriptives extends BaseSubDialog implements FocusListener {
    
    //control keys....
    static final String MVAD_UNIVARIATE_KEY = "IDS_MVAD_UNIVAR_STATS_CHECK";
    static final String MVAD_PERCENTAGE_MISMATCH_KEY = "IDS_MVAD_PERC_MATCH_CHECK";
    static final String MVAD_SORTBY_MISSINGVAL_KEY = "IDS_MVAD_SORT_MISSING_VAL_CHECK";
    static final String MVAD_T_TEST_KEY = "IDS_MVAD_TTEST_CHECK";
    static final String MVAD_INCLUDE_PROB_KEY = "IDS_MVAD_INCLUDE_PROB_CHECK";
    static final String MVAD_CROSS_TAB_KEY = "IDS_MVAD_CROSS_TAB_CHECK";
    /**
     * Unlike the keys above, each of which goes to one checkbox's ToggleButtonAction in initVars,
     * this key goes to the TextFieldAction of the omit field.
     */
    static final String MVAD_OMIT_VAR_KEY = "IDS_MVAD_OMIT_VAR_EDIT";

    /**
     * All controls are created in initVars, so none may be touched before init has run.
     */
    private JCheckBox mUnivariateStatsCheck;
    private JCheckBox mPercentageMismatchCheck;
    private JCheckBox mSortMissingValCheck;   
    private JCheckBox mTTestCheck;
    private JCheckBox mIncludeProbCheck;  
    private JCheckBox mCrossTabCheck;
    private JLabel mOmitVarLabel;
    private FloatTextField mOmitVarText;
    private JLabel mPercentageCasesLabel;
    
    /**
     * The title comes from the parent dialog's resource strings, and the third argument is passed
     * through to BaseSubDialog unchanged.
     */
    public MissingValueAnalysisDescriptives(BaseProcedureDialog parentDlg) {
        super(parentDlg, parentDlg.getResString("IDS_MVAD_DESC_TITLE"), true);
    }

    @Override
    public String getDialogHelpID() {
        return "idh_miss_desc";
    }    

    @Override
    public void focusGained(FocusEvent e) {
        // Only mOmitVarText registers this listener, so focusing it selects its whole value and
        // typing replaces it rather than appending.
        mOmitVarText.selectAll();
    }

    @Override
    public void focusLost(FocusEvent e) {
    }    

    @Override
    protected void loadState(DialogDataModel dataModel) {
        // The base class restores the saved selections first. Calling setSelected in code fires no
        // ActionEvent, so the dependent enable states must be recomputed here from the restored
        // values.
        super.loadState(dataModel);
        
        //load up the enable/disable states
        mSortMissingValCheck.setEnabled(mPercentageMismatchCheck.isSelected());
        mIncludeProbCheck.setEnabled(mTTestCheck.isSelected());
        enableOmitVarControls();
    }

    @Override
    protected void init() {
        super.init();
        
        JPanel viewPanel = getViewPanel();
        
        //create the controls
        initVars();
        // setDefaults needs the controls initVars just built. enableOmitVarControls must follow
        // it: the defaults clear all three main options, so the omit row starts disabled.
        setDefaults();
        enableOmitVarControls();
                
        //single check box 
        GridBagConstraints gbc = new GridBagConstraints();
        int groupGap = DialogUtil.getComponentGroupGap();
        // This insets object is reused across calls, and only its bottom value changes between the
        // two rows below.
        Insets m = new Insets(0, 0, groupGap, 0);
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill =  GridBagConstraints.NONE;
        int anc = GridBagConstraints.FIRST_LINE_START;
        
        int yNdx = 0;        
        DialogUtil.addUsingGBL(viewPanel, mUnivariateStatsCheck, 
                gbc, 0, yNdx++, 1, 1, anc, m);
        // The indicator panel takes weighty 1 and fill BOTH, so it absorbs any extra dialog height
        // while the univariate checkbox keeps its natural size.
        gbc.weighty = 1;
        gbc.fill =  GridBagConstraints.BOTH;        
        JPanel pnlIndicator = setupIndicatorVarPanel();
        m.bottom = 0; //no gap at bottom in panel
        DialogUtil.addUsingGBL(viewPanel, pnlIndicator, 
                gbc, 0, yNdx++, 1, 1, anc, m);
  
        setTabTraversalOrder();
        pack();
    }
    
    private JPanel setupIndicatorVarPanel() {
        //----- Missing Value Analysis Indicator Variable Panel -------
        JPanel pnlIndicatorVar = new JPanel(new GridBagLayout());
        pnlIndicatorVar.setBorder(new TitledBorder(
                getResString("IDS_MVAD_INDICATOR_VAR_STATS_PANEL")));
        GridBagConstraints gbc = new GridBagConstraints();
        Insets checkBoxIndent = DialogUtil.getStandardControlInsets();
        int checkSpace = DialogUtil.getComponentGroupGap();
        int normalSpace = DialogUtil.getGroupBoxInnerMargin();
        // The side margins match the group-box inner margin, and the bottom spacing is the
        // standard control inset between stacked checkboxes.
        Insets m = new Insets(0, normalSpace, checkBoxIndent.bottom, normalSpace);
        
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill =  GridBagConstraints.NONE;
        int anc = GridBagConstraints.FIRST_LINE_START;
        int yNdx = 0;
        
        DialogUtil.addUsingGBL(pnlIndicatorVar, mPercentageMismatchCheck, 
                gbc, 0, yNdx++, 3, 1, anc, m);
        // Each dependent checkbox is indented by twice the group gap to show it belongs to the
        // checkbox above. The next call resets the indent for the following main option.
        m.left = checkSpace * 2;        
        DialogUtil.addUsingGBL(pnlIndicatorVar, mSortMissingValCheck, 
                gbc, 0, yNdx++, 3, 1, anc, m); 
        m.left = normalSpace;        
        DialogUtil.addUsingGBL(pnlIndicatorVar, mTTestCheck, 
                gbc, 0, yNdx++, 3, 1, anc, m); 
        m.left = checkSpace * 2;        
        DialogUtil.addUsingGBL(pnlIndicatorVar, mIncludeProbCheck, 
                gbc, 0, yNdx++, 3, 1, anc, m); 
        m.left = normalSpace; 
        // A larger gap follows the last checkbox, so the separator and omit row sit apart from the
        // options.
        m.bottom = checkSpace;
        DialogUtil.addUsingGBL(pnlIndicatorVar, mCrossTabCheck, 
                gbc, 0, yNdx++, 3, 1, anc, m);   
        JSeparator sep = new JSeparator(); //spans 3 columns
        gbc.fill =  GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(pnlIndicatorVar, sep, 
                gbc, 0, yNdx++, 3, 1, anc, m);
        
        // The last row places the label in column 0, the field in column 1 and the percent label
        // in column 2. Only column 2 gets weightx again, so it takes the spare width, and weighty
        // 1 puts spare height in this row.
        gbc.weightx = 0;
        gbc.weighty = 1;        

        m.left = checkSpace;
        // A zero right inset keeps the label, field and percent label close together.
        m.right = 0;
        gbc.fill =  GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(pnlIndicatorVar, mOmitVarLabel, 
                gbc, 0, yNdx, 1, 1, anc, m);
        DialogUtil.addUsingGBL(pnlIndicatorVar, mOmitVarText, 
                gbc, 1, yNdx, 1, 1, anc, m);  
        
        gbc.weightx = 1;
        m.right = normalSpace;
        DialogUtil.addUsingGBL(pnlIndicatorVar, mPercentageCasesLabel, 
                gbc, 2, yNdx++, 1, 1, anc, m);
        
        return pnlIndicatorVar;
    }

    private void initVars() {

        //----- Missing Value Analysis Descriptive Statistics panel --------      
        ToggleButtonAction actUnivariateStats = 
                new ToggleButtonAction(this, MVAD_UNIVARIATE_KEY);
        mUnivariateStatsCheck = new JCheckBox(actUnivariateStats);
        // Handles each click: it enables the sort checkbox to match this checkbox and refreshes
        // the omit row, since this option is one of its three triggers.
        ToggleButtonAction actPercentageMismatch = 
                new ToggleButtonAction(this, MVAD_PERCENTAGE_MISMATCH_KEY) {

            @Override
            public void actionPerformed(ActionEvent e) {
                boolean isChecked = mPercentageMismatchCheck.isSelected();
                mSortMissingValCheck.setEnabled(isChecked);
                enableOmitVarControls();
            }
        };
        mPercentageMismatchCheck = new JCheckBox(actPercentageMismatch); 
        ToggleButtonAction actSortMissingVal = 
                new ToggleButtonAction(this, MVAD_SORTBY_MISSINGVAL_KEY);
        mSortMissingValCheck = new JCheckBox(actSortMissingVal);
        
        ToggleButtonAction actTTest = 
                new ToggleButtonAction(this, MVAD_T_TEST_KEY) {

            // Same pattern as the percentage handler, but it gates the include-probabilities
            // checkbox instead.
            @Override
            public void actionPerformed(ActionEvent e) {
                boolean isChecked = mTTestCheck.isSelected();
                mIncludeProbCheck.setEnabled(isChecked);
                enableOmitVarControls();                
            }
        };
        mTTestCheck = new JCheckBox(actTTest);      
        ToggleButtonAction actIncludeProb = 
                new ToggleButtonAction(this, MVAD_INCLUDE_PROB_KEY);
        mIncludeProbCheck = new JCheckBox(actIncludeProb);       
        ToggleButtonAction actCrossTab = 
                new ToggleButtonAction(this, MVAD_CROSS_TAB_KEY) {

            // Cross-tab has no dependent checkbox, so its click only refreshes the omit row.
            @Override
            public void actionPerformed(ActionEvent e) {
                enableOmitVarControls();
            }
        };
        mCrossTabCheck = new JCheckBox(actCrossTab);
        
        // These are exactly the three checkboxes whose states feed enableOmitVarControls.
        SpssButtonGroup grp = new SpssButtonGroup();
        grp.add(mPercentageMismatchCheck);
        grp.add(mTTestCheck);
        grp.add(mCrossTabCheck);
        
        // The field is built with 0.0 and 100.0 as its range bounds.
        mOmitVarText = new FloatTextField(0.0, 100.0, -1, true);
        mOmitVarText.setIncludeMaxRange(false);
        mOmitVarText.setAction(new TextFieldAction(this, MVAD_OMIT_VAR_KEY));
        mOmitVarText.addFocusListener(this);
        mOmitVarLabel = DialogUtil.createLabel(mParentDlg, 
                "IDS_MVAD_OMIT_VAR_LABEL");
        // Linking the label to the field lets the label's mnemonic move focus into the field.
        mOmitVarLabel.setLabelFor(mOmitVarText);
        mPercentageCasesLabel = 
                new JLabel(getResString("IDS_MVAD_PERC_CASES_LABEL"), 
                JLabel.LEADING);
        
    }

    private void setDefaults() {    
        mUnivariateStatsCheck.setSelected(true);

        mPercentageMismatchCheck.setSelected(false);
        // The sort option defaults to checked but starts disabled, because percentage mismatch
        // starts cleared. It stays greyed but checked until that option is chosen.
        mSortMissingValCheck.setSelected(true);
        mSortMissingValCheck.setEnabled(mPercentageMismatchCheck.isSelected());
        
        mTTestCheck.setSelected(false);
        // Include-probabilities starts both disabled and cleared, since t-test starts cleared.
        mIncludeProbCheck.setEnabled(mTTestCheck.isSelected());
        mIncludeProbCheck.setSelected(false);
        
        mCrossTabCheck.setSelected(false);
        mOmitVarText.setColumns(4);
        // The default of 5 lies inside the 0 to 100 range, and four columns size the field for
        // short values.
        mOmitVarText.setText("5");
    }

    private void setTabTraversalOrder() {
        Vector<Component> v = new Vector<Component>();
        v.add(mUnivariateStatsCheck);
        v.add(mPercentageMismatchCheck);
        v.add(mSortMissingValCheck);
        v.add(mTTestCheck);
        v.add(mIncludeProbCheck);
        v.add(mCrossTabCheck);
        v.add(mOmitVarText);
        
        // The command buttons are appended in their panel order after the dialog's own controls.
        // Tab therefore moves from the omit field to the first button.
        Component[] cmdBtns = mCmdButtonPanel.getComponents();
        for (Component btn : cmdBtns) {
            v.add(btn);
        }
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v, false));
    }
    
    //OmitVar edit box only available if cross tab, percent mismatch or t-test are set
    private void enableOmitVarControls() {
        // For example, with only t-test checked this is true and the omit row is enabled. With all
        // three cleared, the field, its label and the percent label are all disabled.
        boolean enable = mCrossTabCheck.isSelected() 
                || mPercentageMismatchCheck.isSelected() 
                || mTTestCheck.isSelected();
        mOmitVarLabel.setEnabled(enable);
        mOmitVarText.setEnabled(enable);
        // Opacity follows enablement, so the field paints its background only while it can be
        // edited.
        mOmitVarText.setOpaque(enable);
        mPercentageCasesLabel.setEnabled(enable);
    }
}
