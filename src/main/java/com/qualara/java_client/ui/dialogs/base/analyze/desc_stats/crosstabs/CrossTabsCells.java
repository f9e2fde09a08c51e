/*
 * Builds the crosstabs Cells sub-dialog, which offers check boxes for counts, percentages,
 * column-proportion z-tests and residuals, a numeric threshold for hiding small counts, and a
 * radio group for noninteger weights. init calls initVars to create every control, wiring each to
 * the parent dialog through a ToggleButtonAction or TextFieldAction keyed by the constants below.
 * It then builds five titled panels, lays them out in a two-column grid with the weights panel
 * spanning the bottom, and sets the tab order. Every check box and the threshold field report
 * changes to updateState, which recomputes whether Continue and the dependent controls are
 * enabled.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.crosstabs;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

public class CrossTabsCells extends BaseSubDialog implements ItemListener {
    /**
     * Resource keys. Each is passed with the parent dialog to a ToggleButtonAction or
     * TextFieldAction, and LESS_THAN is also looked up directly through getResString for the
     * threshold label.
     */
    static final String OBSERVED = "IDS_OBSERVED";
    static final String EXPECTED = "IDS_EXPECTED";
    static final String HIDE_SMALL = "IDS_HIDE_SMALL";
    static final String LESS_THAN = "IDS_LESS_THAN";
    static final String ROW = "IDS_ROW";
    static final String COLUMN = "IDS_COLUMN";
    static final String COMPARE_COLUMN_PROPORTIONS = "IDS_COMPARE_COLUMN_PROPORTIONS";
    static final String ADJUST_P_VALUES = "IDS_ADJUST_P_VALUES";
    static final String TOTAL = "IDS_TOTAL";
    static final String ADJUSTED = "IDS_ADJUSTED";
    static final String STANDARDIZED = "IDS_STANDARDIZED";
    static final String UNSTANDARDIZED = "IDS_UNSTANDARDIZED";
    static final String ROUND_CELL = "IDS_ROUND_CELL";
    static final String TRUNCATE_CELL = "IDS_TRUNCATE_CELL";
    static final String NO_ADJUST = "IDS_NO_ADJ";
    static final String ROUND_CASE = "IDS_ROUND_CASE";
    static final String TRUNCATE_CASE = "IDS_TRUNCATE_CASE";
    
    /**
     * All controls stay null until initVars runs inside init, so updateState and
     * isAnyCheckBoxChecked must not be reached before then.
     */
    private JCheckBox mObservedCheck;
    private JCheckBox mExpectedCheck;
    private JCheckBox mHideSmallCheck;
    private JLabel mLessThanLabel;
    private IntTextField mLessThanEdit;
    private JCheckBox mRowCheck;
    private JCheckBox mColCheck;
    private JCheckBox mCompareColumnProportionsCheck;
    private JCheckBox mAdjustPValuesCheck;
    private JCheckBox mTotalCheck;
    private JCheckBox mUnStdCheck;
    private JCheckBox mStdCheck;
    private JCheckBox mAdjCheck;
    /**
     * Created in setupWeightPanel rather than initVars, and added to the tab order as a single
     * entry instead of its five buttons.
     */
    private SpssButtonGroup mRadioButtonGroup;
    

    public CrossTabsCells(BaseProcedureDialog parent){
        
          // The title comes from the parent dialog's resources under IDS_CELLS_TITLE.
          super(parent, parent.getResString("IDS_CELLS_TITLE"), true); //$NON-NLS-1$
    }    
    
    /**
     * Called when an item is selected or deselected within a Combo or 
     * Check Box etc.
     * @param e the event that was generated.
     */
    public void itemStateChanged(ItemEvent e) {
        // The event is ignored: every change re-evaluates all dependent states, so it does not
        // matter which check box fired.
        updateState();
    }
    
    
    /**
     * Recomputes everything from current selections rather than tracking the last change, so it
     * can be called from both the item listener and the threshold field's document listener. For
     * example, with only Hide small checked and the threshold cleared, Continue is disabled while
     * the label and field stay enabled for re-entry. Unchecking Compare column proportions
     * disables Adjust p-values but leaves its selection as it was.
     */
    private void updateState() {
        enableContinue(isAnyCheckBoxChecked());
        mAdjustPValuesCheck.setEnabled(mCompareColumnProportionsCheck.isSelected());
        mLessThanLabel.setEnabled(mHideSmallCheck.isSelected());
        mLessThanEdit.setEnabled(mHideSmallCheck.isSelected());
    }

    
    /**
     * Help topic key for this sub-dialog.
     */
    public String getDialogHelpID() {
        return "idh_xtab_cell"; //$NON-NLS-1$
    }
    
    protected void init(){

        // initVars must run before the setup methods, because they place the fields it creates.
        // setupWeightPanel must run before setFocusTraversalPolicy, because it creates
        // mRadioButtonGroup, which the tab order includes.
        super.init();
        
        initVars();         
        
        JPanel viewPanel = getViewPanel();
             
        JPanel tmpPanel = setupCountPanel();
        JPanel percentPanel = setupPercentPanel();
        JPanel zTestPanel = setupZTestPanel();
        JPanel residualPanel = setupResidualPanel();
        JPanel weightPanel = setupWeightPanel();
        

        // One constraints object is reused for all five panels. fill is set to BOTH before the
        // first add and is never reset, so every panel fills its cell.
        GridBagConstraints gbc = new GridBagConstraints();               
        gbc.weightx = 1.0; // allow for resizing.
        gbc.weighty = 1.0; // allow for resizing.
                
        int gridx;
        int gridy;
        int gridwidth;
        int gridheight;
        int anchor;
        int top;
        int left;
        int bottom;
        int right;               
        Insets insets;
        // Vertical spacing between panel groups, applied as bottom inset to the four upper panels.
        int gap = DialogUtil.getComponentGroupGap();
                

        /*
         * Add the dialog panels
         */ 
         
        gridx = 0;
        gridy = 0;
        gridwidth = 1;
        gridheight = 1;
        anchor = GridBagConstraints.FIRST_LINE_START;
        top = 0;
        left = 0;
        bottom = gap;
        right = 0;
        insets = new Insets(top, left, bottom, right);                 
        gbc.fill = GridBagConstraints.BOTH;

        // Called on each of the four check-box panels before it is added. The weights panel is not
        // passed here; it gets its own SpssButtonGroup in setupWeightPanel.
        DialogUtil.createButtonGroup(tmpPanel);
        
        DialogUtil.addUsingGBL(viewPanel, tmpPanel, gbc, gridx, gridy, gridwidth, gridheight, anchor, insets);  
        
        gridx = 1;
        anchor = GridBagConstraints.FIRST_LINE_START;
        top = 0;
        left = 0;
        bottom = gap;
        right = 0;
        insets = new Insets(top, left, bottom, right);                 
        DialogUtil.createButtonGroup(zTestPanel);      
            
        DialogUtil.addUsingGBL(viewPanel, zTestPanel, gbc, gridx, gridy, gridwidth, gridheight, anchor, insets);        
        
        gridx = 0;
        gridy = 1;
        anchor = GridBagConstraints.FIRST_LINE_START;
        top = 0;
        left = 0;
        bottom = gap;
        // Only the percentages panel receives a right inset; the counts panel above it has none.
        right = gap;
        insets = new Insets(top, left, bottom, right);                 
        DialogUtil.createButtonGroup(percentPanel);  
                    
        DialogUtil.addUsingGBL(viewPanel, percentPanel, gbc, gridx, gridy, gridwidth, gridheight, anchor, insets);
        
        gridx = 1;
        anchor = GridBagConstraints.FIRST_LINE_START;
        top = 0;
        left = 0;
        bottom = gap;
        right = 0;
        insets = new Insets(top, left, bottom, right);  
        DialogUtil.createButtonGroup(residualPanel);                 
        
        DialogUtil.addUsingGBL(viewPanel, residualPanel, gbc, gridx, gridy, gridwidth, gridheight, anchor, insets); 
        
        // Row 2 spans both columns, so the weights panel sits under both the left and right
        // panels. insets is passed as null here, unlike the other four panels.
        gridx = 0;
        gridy = 2;
        gridwidth = 2;
        anchor = GridBagConstraints.FIRST_LINE_START;
        insets = null;  
                 
        DialogUtil.addUsingGBL(viewPanel, weightPanel, gbc, gridx, gridy, gridwidth, gridheight, anchor, insets); 
        
        // Packing after all panels are added sizes the dialog to its full contents. The focus
        // policy comes after so that every listed control already exists.
        pack();
        
        setFocusTraversalPolicy();

        // Sets the starting state of Adjust p-values. Compare column proportions starts unchecked,
        // so Adjust p-values starts disabled until the item listener updates it.
        mAdjustPValuesCheck.setEnabled(mCompareColumnProportionsCheck.isSelected());
    }
    
    
    /**
     * Creates the check boxes and the threshold field, and registers this dialog as item listener
     * on every check box. Only Observed starts selected, so isAnyCheckBoxChecked is true from the
     * start.
     */
    private void initVars() {
        
        ToggleButtonAction action = new ToggleButtonAction(mParentDlg, OBSERVED);
        mObservedCheck = new JCheckBox(action);
        mObservedCheck.setSelected(true);
        mObservedCheck.addItemListener(this);
        
        action = new ToggleButtonAction(mParentDlg, EXPECTED);
        mExpectedCheck = new JCheckBox(action);
        mExpectedCheck.addItemListener(this);
        
        action = new ToggleButtonAction(mParentDlg, HIDE_SMALL);
        mHideSmallCheck = new JCheckBox(action);
        mHideSmallCheck.addItemListener(this);
        
        mLessThanLabel = new JLabel(getResString(LESS_THAN));
        // The threshold defaults to 5 and starts disabled, matching Hide small, which starts
        // unchecked.
        mLessThanEdit = new IntTextField(2, Integer.MAX_VALUE, true);
        mLessThanEdit.setText("5");
        TextFieldAction textAction = new TextFieldAction(mParentDlg, LESS_THAN);
        mLessThanEdit.setAction(textAction);
        mLessThanEdit.setEnabled(false);
        // Editing the text fires no item events, so this listener is what re-runs updateState when
        // the threshold is typed or cleared. Every kind of document change triggers the same
        // update.
        mLessThanEdit.getDocument().addDocumentListener(new DocumentListener() {
            public void insertUpdate(DocumentEvent e) {
                updateState();
            }
            public void removeUpdate(DocumentEvent e) {
                updateState();                
            }
            public void changedUpdate(DocumentEvent e) {
                updateState();                
            }            
        });
        
        action = new ToggleButtonAction(mParentDlg, ROW);
        mRowCheck = new JCheckBox(action);
        mRowCheck.addItemListener(this);
        
        action = new ToggleButtonAction(mParentDlg, COLUMN);
        mColCheck = new JCheckBox(action);
        mColCheck.addItemListener(this);
        
        action = new ToggleButtonAction(mParentDlg, COMPARE_COLUMN_PROPORTIONS);
        mCompareColumnProportionsCheck = new JCheckBox(action);
        mCompareColumnProportionsCheck.addItemListener(this);
        
        action = new ToggleButtonAction(mParentDlg, ADJUST_P_VALUES);
        mAdjustPValuesCheck = new JCheckBox(action);
        mAdjustPValuesCheck.addItemListener(this);
        
        action = new ToggleButtonAction(mParentDlg, TOTAL);
        mTotalCheck = new JCheckBox(action);
        mTotalCheck.addItemListener(this);
        
        action = new ToggleButtonAction(mParentDlg, UNSTANDARDIZED);
        mUnStdCheck = new JCheckBox(action);
        mUnStdCheck.addItemListener(this);
        
        action = new ToggleButtonAction(mParentDlg, STANDARDIZED);
        mStdCheck = new JCheckBox(action);
        mStdCheck.addItemListener(this);
        
        action = new ToggleButtonAction(mParentDlg, ADJUSTED);
        mAdjCheck = new JCheckBox(action);
        mAdjCheck.addItemListener(this);
        
    }

    
    /**
     * The tab order follows the panels as laid out: counts, percentages, z-test, residuals, then
     * the weights group and the command buttons. The threshold label is left out because it takes
     * no input.
     */
    private void setFocusTraversalPolicy() {

        Vector originalTabOrdering = new Vector();

        originalTabOrdering.add(mObservedCheck);
        originalTabOrdering.add(mExpectedCheck);
        originalTabOrdering.add(mHideSmallCheck);
        originalTabOrdering.add(mLessThanEdit);
        originalTabOrdering.add(mRowCheck);
        originalTabOrdering.add(mColCheck);
        originalTabOrdering.add(mTotalCheck);
        originalTabOrdering.add(mCompareColumnProportionsCheck);
        originalTabOrdering.add(mAdjustPValuesCheck);
        originalTabOrdering.add(mUnStdCheck);
        originalTabOrdering.add(mStdCheck);
        originalTabOrdering.add(mAdjCheck);
        originalTabOrdering.add(mRadioButtonGroup);

        // Appends the command buttons in the order the command panel holds them at the time of the
        // call, so they come last in the tab cycle.
        for(int i = 0; i < mCmdButtonPanel.getComponentCount(); ++i){
            originalTabOrdering.add(mCmdButtonPanel.getComponent(i));
        }

        // configure focus traversal
        DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(originalTabOrdering, false);
        setFocusTraversalPolicy(policy);
        
    }

    /**
     * Stacks Observed, Expected and Hide small in rows 0 to 2, each spanning two columns. Row 3
     * holds the threshold label and field side by side. The insets are cloned because this method
     * mutates them, and the standard insets from DialogUtil must stay unchanged for the other
     * panels.
     */
    private JPanel setupCountPanel() {
        
        JPanel tempPanel = new JPanel();
        tempPanel.setLayout(new GridBagLayout());
        tempPanel.setBorder(new TitledBorder(getResString("IDS_COUNTS")));
        
        GridBagConstraints gbc = new GridBagConstraints();               
        gbc.weightx = 1.0; // allow for resizing.
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        int gridx;
        int gridy;
        int gridwidth;
        int gridheight;
        int anchor;
        Insets insets;
        
        //
        // Add Components
        // 
                
        gridx = 0;
        gridy = 0;
        gridwidth = 2;
        gridheight = 1;
        anchor = GridBagConstraints.FIRST_LINE_START;
        insets = (Insets)DialogUtil.getStandardControlInsets().clone(); 

        DialogUtil.addUsingGBL(tempPanel, mObservedCheck, gbc, gridx, gridy, gridwidth, gridheight, anchor, insets);
        
        
        gridx = 0;
        gridy = 1;
        gridwidth = 2;
        gridheight = 1;
        anchor = GridBagConstraints.FIRST_LINE_START;

        DialogUtil.addUsingGBL(tempPanel, mExpectedCheck, gbc, gridx, gridy, gridwidth, gridheight, anchor, insets);
        
        gridx = 0;
        gridy = 2;
        gridwidth = 2;
        gridheight = 1;
        anchor = GridBagConstraints.FIRST_LINE_START;

        DialogUtil.addUsingGBL(tempPanel, mHideSmallCheck, gbc, gridx, gridy, gridwidth, gridheight, anchor, insets);
        
        
        // Giving only the last row vertical weight makes it take up any extra height, so the rows
        // above stay packed at the top.
        gbc.weighty = 1.0;
        
        gridx = 0;
        gridy = 3;
        gridwidth = 1;
        gridheight = 1;
        anchor = GridBagConstraints.FIRST_LINE_START;
        // Indents the label 18 pixels further than the check boxes so it reads as part of Hide
        // small. For example, a standard left inset of 5 gives 23.
        insets.left += 18;
        // The label keeps its natural width, while the field in column 1 fills horizontally and
        // takes the extra width.
        gbc.fill = GridBagConstraints.NONE;

        DialogUtil.addUsingGBL(tempPanel, mLessThanLabel, gbc, gridx, gridy, gridwidth, gridheight, anchor, insets);
        
        gridx = 1;
        gridy = 3;              
        anchor = GridBagConstraints.FIRST_LINE_START;
        // The field sits 1 pixel right of the label, replacing the indented left inset rather than
        // adding to it.
        insets.left = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        DialogUtil.addUsingGBL(tempPanel, mLessThanEdit, gbc, gridx, gridy, gridwidth, gridheight, anchor, insets);
        
        return tempPanel;
    }

    /**
     * Stacks Row, Column and Total. The standard insets are shared uncloned here because this
     * method never changes them.
     */
    private JPanel setupPercentPanel() {
        
        JPanel tempPanel = new JPanel();
        tempPanel.setLayout(new GridBagLayout());
        tempPanel.setBorder(new TitledBorder(getResString("IDS_PERCENTAGE_PANEL_TITLE")));
        
        GridBagConstraints gbc = new GridBagConstraints();               
        gbc.weightx = 1.0; // allow for resizing.
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        
        int gridx;
        int gridy;
        int gridwidth;
        int gridheight;
        int anchor;
        Insets insets;       
                
        //
        // Add Components
        // 
                
        gridx = 0;
        gridy = 0;
        gridwidth = 1;
        gridheight = 1;
        anchor = GridBagConstraints.FIRST_LINE_START;
        insets = DialogUtil.getStandardControlInsets();                        

        DialogUtil.addUsingGBL(tempPanel, mRowCheck, gbc, gridx, gridy, gridwidth, gridheight, anchor, insets);
        
        
        gridx = 0;
        gridy = 1;
        gridwidth = 1;
        gridheight = 1;
        anchor = GridBagConstraints.FIRST_LINE_START;
        
        DialogUtil.addUsingGBL(tempPanel, mColCheck, gbc, gridx, gridy, gridwidth, gridheight, anchor, insets);
        
        
        // Only the Total row takes extra height, keeping the three boxes together at the top.
        gbc.weighty = 1.0;

        gridx = 0;
        gridy = 2;
        gridwidth = 1;
        gridheight = 1;
        anchor = GridBagConstraints.FIRST_LINE_START;
        
        DialogUtil.addUsingGBL(tempPanel, mTotalCheck, gbc, gridx, gridy, gridwidth, gridheight, anchor, insets);
        
        return tempPanel;
    }

    /**
     * Places Adjust p-values under Compare column proportions, indented 12 pixels. It uses a fresh
     * clone because it changes the left inset, while the first row uses the shared standard insets
     * unchanged.
     */
    private JPanel setupZTestPanel() {
        
        JPanel tempPanel = new JPanel();
        tempPanel.setLayout(new GridBagLayout());
        tempPanel.setBorder(new TitledBorder(getResString("IDS_Z_TEST")));
        
        GridBagConstraints gbc = new GridBagConstraints();               
        gbc.weightx = 1.0; // allow for resizing.
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        
        int gridx;
        int gridy;
        int gridwidth;
        int gridheight;
        int anchor;
        Insets insets;    
                
        //
        // Add Components
        // 
                
        gridx = 0;
        gridy = 0;
        gridwidth = 1;
        gridheight = 1;
        anchor = GridBagConstraints.FIRST_LINE_START;
        insets = DialogUtil.getStandardControlInsets();                        

        DialogUtil.addUsingGBL(tempPanel, mCompareColumnProportionsCheck, gbc, gridx, gridy, gridwidth, gridheight, anchor, insets);
        
        
        gbc.weighty = 1.0;

        gridx = 0;
        gridy = 1;
        gridwidth = 1;
        gridheight = 1;
        anchor = GridBagConstraints.FIRST_LINE_START;
        insets = (Insets)DialogUtil.getStandardControlInsets().clone();
        insets.left += 12;
        
        DialogUtil.addUsingGBL(tempPanel, mAdjustPValuesCheck, gbc, gridx, gridy, gridwidth, gridheight, anchor, insets);
        
        
        return tempPanel;
    }
    
    /**
     * Stacks the Unstandardized, Standardized and Adjusted residual check boxes, with only the
     * last row taking extra height.
     */
    private JPanel setupResidualPanel() {
        
        JPanel tempPanel = new JPanel();
        tempPanel.setLayout(new GridBagLayout());
        tempPanel.setBorder(new TitledBorder(getResString("IDS_RESIDUALS_CELL_DISPLAY")));
        
        GridBagConstraints gbc = new GridBagConstraints();               
        gbc.weightx = 1.0; // allow for resizing.
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        
        int gridx;
        int gridy;
        int gridwidth;
        int gridheight;
        int anchor;
        Insets insets;    
                
        //
        // Add Components
        // 
                
        gridx = 0;
        gridy = 0;
        gridwidth = 1;
        gridheight = 1;
        anchor = GridBagConstraints.FIRST_LINE_START;
        insets = DialogUtil.getStandardControlInsets();                        

        DialogUtil.addUsingGBL(tempPanel, mUnStdCheck, gbc, gridx, gridy, gridwidth, gridheight, anchor, insets);
        
        
        gridx = 0;
        gridy = 1;
        gridwidth = 1;
        gridheight = 1;
        anchor = GridBagConstraints.FIRST_LINE_START;
        
        DialogUtil.addUsingGBL(tempPanel, mStdCheck, gbc, gridx, gridy, gridwidth, gridheight, anchor, insets);
        
        
        gbc.weighty = 1.0;

        gridx = 0;
        gridy = 2;
        gridwidth = 1;
        gridheight = 1;
        anchor = GridBagConstraints.FIRST_LINE_START;
        
        DialogUtil.addUsingGBL(tempPanel, mAdjCheck, gbc, gridx, gridy, gridwidth, gridheight, anchor, insets);
        
        
        return tempPanel;
    }
    
    /**
     * Lays out five radio buttons in a 2 by 3 grid: the cell options in column 0, the case options
     * in column 1, and No adjustment alone in row 2. Round cell starts selected. The buttons are
     * local variables, so the selection is only reachable through mRadioButtonGroup and the
     * actions on the parent dialog.
     */
    private JPanel setupWeightPanel() {
        
        JPanel tempPanel = new JPanel();
        tempPanel.setLayout(new GridBagLayout());
        tempPanel.setBorder(new TitledBorder(getResString("IDS_NONINT_WT")));     
        
        ToggleButtonAction action = new ToggleButtonAction(mParentDlg, ROUND_CELL);
        JRadioButton roundCellButton = new JRadioButton(action);
        roundCellButton.setSelected(true);
        
        action = new ToggleButtonAction(mParentDlg, ROUND_CASE);
        JRadioButton roundCaseButton = new JRadioButton(action);
        
        action = new ToggleButtonAction(mParentDlg, TRUNCATE_CELL);
        JRadioButton truncateCellButton = new JRadioButton(action);
        
        action = new ToggleButtonAction(mParentDlg, TRUNCATE_CASE);
        JRadioButton truncateCaseButton = new JRadioButton(action);
        
        action = new ToggleButtonAction(mParentDlg, NO_ADJUST);
        JRadioButton noAdjButton = new JRadioButton(action);
        
        // Buttons are added to the group in a different order from their grid positions; only one
        // can be selected at a time.
        mRadioButtonGroup = new SpssButtonGroup();
        
        mRadioButtonGroup.add(roundCellButton);
        mRadioButtonGroup.add(truncateCellButton);
        mRadioButtonGroup.add(noAdjButton);
        mRadioButtonGroup.add(roundCaseButton);
        mRadioButtonGroup.add(truncateCaseButton);
        
        
        GridBagConstraints gbc = new GridBagConstraints();               
        // weightx switches between 0 for column 0 and 1 for column 1, so all spare width goes to
        // the case column and the cell column keeps its natural width.
        gbc.weightx = 0.0;
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        
        int gridx;
        int gridy;
        int gridwidth;
        int gridheight;
        int anchor;
        Insets insets;    
                
        //
        // Add Components
        // 
                
        gridx = 0;
        gridy = 0;
        gridwidth = 1;
        gridheight = 1;
        anchor = GridBagConstraints.FIRST_LINE_START;
        insets = DialogUtil.getStandardControlInsets();                        

        DialogUtil.addUsingGBL(tempPanel, roundCellButton, gbc, gridx, gridy, gridwidth, gridheight, anchor, insets);
        
        gbc.weightx = 1.0;
        
        gridx = 1;
        gridy = 0;
        gridwidth = 1;
        gridheight = 1;
        anchor = GridBagConstraints.FIRST_LINE_START;
        
        DialogUtil.addUsingGBL(tempPanel, roundCaseButton, gbc, gridx, gridy, gridwidth, gridheight, anchor, insets);
     
        gbc.weightx = 0.0;
        
        gridx = 0;
        gridy = 1;
        gridwidth = 1;
        gridheight = 1;
        anchor = GridBagConstraints.FIRST_LINE_START;
        
        DialogUtil.addUsingGBL(tempPanel, truncateCellButton, gbc, gridx, gridy, gridwidth, gridheight, anchor, insets);
        
        gbc.weightx = 1.0;
        
        gridx = 1;
        gridy = 1;
        gridwidth = 1;
        gridheight = 1;
        anchor = GridBagConstraints.FIRST_LINE_START;
        
        DialogUtil.addUsingGBL(tempPanel, truncateCaseButton, gbc, gridx, gridy, gridwidth, gridheight, anchor, insets);
        
        // The last row takes all spare height, and weightx goes back to 0 for the column-0 button.
        gbc.weighty = 1.0;
        gbc.weightx = 0.0;
        
        gridx = 0;
        gridy = 2;
        gridwidth = 1;
        gridheight = 1;
        anchor = GridBagConstraints.FIRST_LINE_START;
        
        DialogUtil.addUsingGBL(tempPanel, noAdjButton, gbc, gridx, gridy, gridwidth, gridheight, anchor, insets);
        
        return tempPanel;
    }
    
    
    /**
     * Returns true when at least one of ten check boxes is selected. Adjust p-values is not one of
     * them, so it cannot enable Continue on its own.
     */
    private boolean isAnyCheckBoxChecked(){
        boolean enable = false;
        
        if(mObservedCheck.isSelected() ||
           mExpectedCheck.isSelected() ||
           mRowCheck.isSelected() ||
           mColCheck.isSelected() ||
           mTotalCheck.isSelected() ||
           mUnStdCheck.isSelected() ||
           mStdCheck.isSelected() ||
           mAdjCheck.isSelected() ||
           mCompareColumnProportionsCheck.isSelected() ||
           mHideSmallCheck.isSelected()
          ){
            enable = true;
        }
        
        // An empty threshold overrides any selection while Hide small is checked. For example,
        // Observed and Hide small checked with the field cleared gives false, and typing 5 makes
        // it true again. Only the text length is checked here.
        if (mHideSmallCheck.isSelected() && (mLessThanEdit.getText().length() == 0)) {
            enable = false;
        }
            
        return enable;
    }
    
    
}
