/*
 * Builds a Swing tab of check boxes and combo boxes for choosing tree output statistics, and keeps
 * their enabled states consistent with each other and with the parent dialog. initPanel creates
 * the controls through initVars, lays out three titled group panels in a grid, and then calls
 * setDefaults. setDefaults reads the parent TreeDlg's dependent variable, data model and
 * target-category flag to set the initial selections and decide which controls are enabled. After
 * that, itemStateChanged is registered on the two node performance boxes and on the rows combo,
 * and it re-derives the enabled state of the rows, sort order, percentile increment and cumulative
 * display controls. aboutToShowTab rebuilds the focus order on each show and queues focus to the
 * summary check box.
 */
package com.qualara.java_client.ui.dialogs.trees;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineCheckBox;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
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
import javax.swing.SwingUtilities;

/**
 * Represents a tab which allows user to choose different output statistics for the Classification and regression Tree.
 */
public class TreeOutputStats extends BaseProcedureTab implements ItemListener {

    /**
     * Each key is given, together with mParent, to the ToggleButtonAction or ComboboxAction of
     * exactly one control built in initVars.
     */
    final static String                    SUMMARY_CHECKBOX                      = "IDS_TREE_OUTPUT_SUMMARY";
    final static String                    RISK_CHECKBOX                         = "IDS_TREE_OUTPUT_RISK";
    final static String                    CLASSIFICATION_TREE_CHECKBOX          = "IDS_TREE_OUTPUT_CLASSIFICATION_TABLE";
    final static String                    CPSP_CHECKBOX                         = "IDS_TREE_OUTPUT_COST_PRIOR_PROBABILITY_SCORE_AND_PROFIT_VALUES";
    final static String                    IMP_TO_MODEL_CHECKBOX                 = "IDS_TREE_OUTPUT_IMPORTANCE_TO_MODEL";
    final static String                    SURROGATES_BY_SPLIT_CHECKBOX          = "IDS_TREE_OUTPUT_SURROGATES_BY_SPLIT";
    final static String                    SUMMARY_NP_CHECKBOX                   = "IDS_TREE_OUTPUT_SUMMARY_NP";
    final static String                    TARGET_CATEGORY_CHECKBOX              = "IDS_TREE_OUTPUT_BY_TARGET_CATEGORY";
    final static String                    DISPLAY_CHECKBOX                      = "IDS_TREE_OUTPUT_DISPLAY_CUMULATIVE_STATISTICS";
    final static String                    ROWS_COMBO                            = "IDS_TREEOUTPUTSTAT_ROWS_COMBO";
    final static String                    SORT_ORDER_COMBO                      = "IDS_TREEOUTPUTSTAT_SORT_ORDER_COMBO";
    final static String                    PERCENTILE_INC_COMBO                  = "IDS_TREEOUTPUTSTAT_PERCENT_INC_COMBO";


	/**
	 * All controls stay null until initVars runs. They are then shared by the layout methods, the
	 * focus order, setDefaults and the item listener.
	 */
	private JCheckBox                      mSummaryCheck;
	private JCheckBox                      mRiskCheck;
    private JCheckBox                      mClassTableCheck;
    private JCheckBox                      mCPSPCheck;
    private JCheckBox                      mImpToModelCheck;
    private JCheckBox                      mSurrogatesCheck;
    private JCheckBox                      mSummaryNPCheck;
    private JCheckBox                      mTargetCatogaryCheck;
    /**
     * Each label is tied to its combo through setLabelFor and is enabled or disabled alongside it.
     * The sort order and percentile labels go through DialogUtil.enableHTMLComponent rather than
     * setEnabled.
     */
    private JLabel                         mRowsLabel;
    private JLabel                         mSortOrderLabel;
    private JLabel                         mPercentIncLabel;
    private JComboBox                      mRowsCombo; 
    private JComboBox                      mSortOrderCombo;
    private JComboBox                      mPercentIncCombo; 
    private JCheckBox                      mDisplayCheck;
    /**
     * Constructor
     * 
     * @param dialog
     *    The Tree output dialog
     */
    public TreeOutputStats(BaseTabbedSubDialog dialog) {
        // Creates no controls. The fields are filled only when initPanel calls initVars.
        super(dialog,true);
        
    }
    
    /*
     * (non-Javadoc)
     * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
     */
    @Override
    public void itemStateChanged(ItemEvent item) {
        
        // The branch runs only while the source box is enabled, so a selection change on a
        // disabled box leaves the dependent controls as they are. The flag b is true when at least
        // one node performance box is both enabled and selected.
        if(item.getSource() == mSummaryNPCheck && mSummaryNPCheck.isEnabled() ){
            
            // The two node performance check boxes share one SpssButtonGroup; the dependent group
            // stays enabled while either check box is both enabled and selected.
            boolean b = (mSummaryNPCheck.isEnabled() && mSummaryNPCheck.isSelected())
                    || (mTargetCatogaryCheck.isEnabled() && mTargetCatogaryCheck.isSelected());
            // Worked case: the summary box is disabled, and the target box is enabled and
            // selected, so b is true. The rows and sort order controls are enabled. If the rows
            // index is 0, the percentile label and combo stay disabled and the display check is
            // enabled.
            mRowsLabel.setEnabled(b);
            mRowsCombo.setEnabled(b);
            DialogUtil
                    .enableHTMLComponent(mSortOrderLabel, b);
            mSortOrderCombo.setEnabled(b);
            DialogUtil.enableHTMLComponent(mPercentIncLabel,
                    b &&  mRowsCombo.getSelectedIndex() != 0);
            mPercentIncCombo.setEnabled( b && mRowsCombo.getSelectedIndex() != 0);
            mDisplayCheck.setEnabled(b && mRowsCombo.getSelectedIndex() != 1); 
        }
        // Computes the same flag as the branch above, so the dependent controls end in the same
        // state whichever of the two boxes changed.
        if(item.getSource() == mTargetCatogaryCheck && mTargetCatogaryCheck.isEnabled() ){
            boolean b = (mSummaryNPCheck.isEnabled() && mSummaryNPCheck.isSelected())
                    || (mTargetCatogaryCheck.isEnabled() && mTargetCatogaryCheck.isSelected());
            mRowsLabel.setEnabled(b);
            mRowsCombo.setEnabled(b);
            DialogUtil
                    .enableHTMLComponent(mSortOrderLabel, b);
            mSortOrderCombo.setEnabled(b);
            DialogUtil.enableHTMLComponent(mPercentIncLabel,
                    b &&  mRowsCombo.getSelectedIndex() != 0);
            mPercentIncCombo.setEnabled(b && mRowsCombo.getSelectedIndex() != 0);
            mDisplayCheck.setEnabled(b && mRowsCombo.getSelectedIndex() != 1);  
        }
        // Looks only at the rows index and ignores the node performance boxes. Index 0 disables
        // the percentile controls and enables the display check, index 1 does the reverse, and any
        // higher index enables both. Swing sends a deselect and a select event for one change, and
        // both pass through here with the same current index.
        if(item.getSource() == mRowsCombo){
            DialogUtil.enableHTMLComponent(mPercentIncLabel,
                  mRowsCombo.getSelectedIndex() != 0);
            mPercentIncCombo.setEnabled(mRowsCombo.getSelectedIndex() != 0 );
            mDisplayCheck.setEnabled(mRowsCombo.getSelectedIndex() != 1);
        }
        
    }

    /*
     * (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureTab#getDialogHelpID()
     */
    @Override
    public String getDialogHelpID() {
        // Fixed help topic key returned for this tab.
        return "idh_idd_output_statistics";
    }

    /*
     * (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureTab#getDefaultFocusComponent()
     */
    @Override
    public JComponent getDefaultFocusComponent() {
        // Returns null if called before initVars has run. aboutToShowTab relies on it being set.
        return mSummaryCheck;
    }

    
    /**
     * Sets up the focus traversal order and moves the focus to the default
     * control whenever the tab is about to be shown.
     */
     @Override
     protected void aboutToShowTab() {
        super.aboutToShowTab();
        // Rebuilt on every show because the command buttons are read from the parent's button
        // panel at that moment.
        setFocusTraversalPolicy();
        // Queued on the event dispatch thread, so the focus request runs only after the current
        // event has been handled.
        SwingUtilities.invokeLater(new Runnable() {
            @Override
            public void run() {
                getDefaultFocusComponent().requestFocus();
            }
        });
     }
    
    /*
     * (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.BaseProcedureTab#initPanel()
     */
    @Override
    protected void initPanel() {
       super.initPanel();
       // Must come before every setup method and before setDefaults, because they all place or
       // change the fields it creates.
       initVars();
       
       // Both weights are 1 and fill is BOTH, so the three group panels share and stretch into the
       // tab's space.
       GridBagConstraints  gridBag = new GridBagConstraints();
       gridBag.weightx = 1;
       gridBag.weighty = 1;
       gridBag.fill    = GridBagConstraints.BOTH;
       int anchor = GridBagConstraints.WEST;
       
       int compGap = DialogUtil.getComponentGroupGap();
       Insets defInsets = DialogUtil.getStandardDialogInsets();
       // One Insets object is reused for all three panels, and it is reset with set before each
       // later add.
       Insets grpBoxPadding = new Insets(defInsets.top, defInsets.left, compGap, compGap);
     
       JPanel modelPanel = setupModelPanel();
       DialogUtil.createButtonGroup(modelPanel);
       // The model panel sits at column 0, row 0. The independent variable panel goes below it at
       // column 0, row 1. The node performance panel takes column 1 with a height of two rows.
       DialogUtil.addUsingGBLOnSpssTab(this, modelPanel, gridBag, 
               0,0,1,1,anchor,grpBoxPadding);
       
       
       // Top inset is 0, so the lower left panel sits directly under the model panel.
       grpBoxPadding.set(0, defInsets.left, defInsets.bottom, compGap);
       JPanel independentVarPanel = setupIndependentVarPanel();
       DialogUtil.createButtonGroup(independentVarPanel);
       DialogUtil.addUsingGBLOnSpssTab(this, independentVarPanel, gridBag, 
               0,1,1,1,anchor,grpBoxPadding);
       
       
       // Left inset is 0, because the left column panels already end with a compGap right inset.
       grpBoxPadding.set(defInsets.top, 0, defInsets.bottom, defInsets.right);
       JPanel nodePerformancePanel = setupNodePerformancePanel();
       DialogUtil.addUsingGBLOnSpssTab(this, nodePerformancePanel, gridBag, 
               1,0,1,2,anchor,grpBoxPadding);
       
       // Runs last, after the item listeners were registered in initVars, so the setSelected calls
       // in setDefaults also reach itemStateChanged.
       setDefaults();
    }

    /**
     * Initializes all the panel controls
     */
    protected void initVars() {
        
        //Summary check box
        ToggleButtonAction summaryCheckAction = new ToggleButtonAction(
                mParent, SUMMARY_CHECKBOX);
        // Each check box takes its text and behaviour from a ToggleButtonAction keyed by one of
        // the constants above.
        mSummaryCheck = new JCheckBox(summaryCheckAction);
        
        //Risk check box
        ToggleButtonAction riskCheckAction = new ToggleButtonAction(
                mParent, RISK_CHECKBOX);
        mRiskCheck = new JCheckBox(riskCheckAction);
        
        //Classification table check box
        ToggleButtonAction classTableCheckAction = new ToggleButtonAction(
                mParent, CLASSIFICATION_TREE_CHECKBOX);
        mClassTableCheck = new JCheckBox(classTableCheckAction);
        
        //Cost prior probability and score and profit values check box
        ToggleButtonAction cpspCheckAction = new ToggleButtonAction(
                mParent, CPSP_CHECKBOX);
        // Assigned to a JCheckBox field, so SpssMultiLineCheckBox is a JCheckBox subclass.
        // setDefaults enables it through DialogUtil.enableHTMLComponent instead of setEnabled.
        mCPSPCheck = new SpssMultiLineCheckBox(cpspCheckAction);
        
        // Importance to model check box
        ToggleButtonAction impToModelCheckAction = new ToggleButtonAction(
                mParent, IMP_TO_MODEL_CHECKBOX);
        mImpToModelCheck = new JCheckBox(impToModelCheckAction);
        
        // Surrogates by split check box
        ToggleButtonAction  surrogatesCheckAction = new ToggleButtonAction(
                mParent, SURROGATES_BY_SPLIT_CHECKBOX);
        mSurrogatesCheck = new JCheckBox(surrogatesCheckAction);
        
        // Node performance summary check box
        ToggleButtonAction  summaryNPCheckAction = new ToggleButtonAction(
                mParent, SUMMARY_NP_CHECKBOX);
        mSummaryNPCheck = new JCheckBox(summaryNPCheckAction);
        // Only the two node performance boxes and the rows combo get this listener. The other
        // check boxes have no effect on any other control.
        mSummaryNPCheck.addItemListener(this);
        
        // Target check box
        ToggleButtonAction  targetCategoryCheckAction = new ToggleButtonAction(
                mParent, TARGET_CATEGORY_CHECKBOX);
        mTargetCatogaryCheck = new JCheckBox(targetCategoryCheckAction);
        mTargetCatogaryCheck.addItemListener(this);
        
        //Rows label 
        mRowsLabel = DialogUtil.createLabel(mParent,"IDS_TREE_OUTPUT_ROWS");
        
        // Sort order label
        mSortOrderLabel = DialogUtil.createLabel(mParent,"IDS_TREE_OUTPUT_SORT_ORDER");
        
        // Percentile increment label
        mPercentIncLabel = DialogUtil.createLabel(mParent,"IDS_TREE_OUTPUT_PERCENTILE_INCREMENT");

        // Rows Combo box
        String rows[] =getResStringArray("IDS_TREE_OUTPUT_ROWS_COMBO_ITEMS");
        // The listener and setDefaults treat index 0 and index 1 of this resource array specially,
        // so the order of its items matters.
        mRowsCombo = new JComboBox(rows);
        mRowsCombo.setAction(new ComboboxAction(mParent,ROWS_COMBO));
        
        //Sort order Combo box
        String sortOrder[] =getResStringArray("IDS_TREE_OUTPUT_SORT_ORDER_COMBO_ITEMS");
        mSortOrderCombo = new JComboBox(sortOrder);
        mSortOrderCombo.setAction(new ComboboxAction(mParent,SORT_ORDER_COMBO));
        
        // Added after the combo's action is set. Any selection change then re-drives the
        // percentile and display controls.
        mRowsCombo.addItemListener(this);
        
        //Percentile Increment Combo box
        String percentIncCombo[] ={"1%", "2%", "5%", "10%", "20%", "25%"};
        // The entries are fixed literals, not resource strings.
        mPercentIncCombo=new JComboBox(percentIncCombo);
        mPercentIncCombo.setAction(new ComboboxAction(mParent,PERCENTILE_INC_COMBO));
        mPercentIncCombo.setSelectedIndex(3); // Default value is 10%
        
        //Set labels for,which combo boxes they belongs to
        mRowsLabel.setLabelFor(mRowsCombo);                                                                        
        mSortOrderLabel.setLabelFor(mSortOrderCombo); 
        mPercentIncLabel.setLabelFor(mPercentIncCombo); 
        
        //Display cumulative statistic 
        ToggleButtonAction  displayCheckAction = new ToggleButtonAction(
                mParent, DISPLAY_CHECKBOX);
        // Its enabled state depends on both node performance boxes and on the rows index, never on
        // its own selection.
        mDisplayCheck = new JCheckBox(displayCheckAction);
        
    }
    
    /**
     * Set the focus traversal order for this tab
     */
    private void setFocusTraversalPolicy() {

        // The insertion order is the tab order: model boxes, independent variable boxes, node
        // performance boxes, the three combos, the display check, then the command buttons.
        Vector components = new Vector();

        components.add(mSummaryCheck);
        components.add(mRiskCheck);
        components.add(mClassTableCheck);
        components.add(mCPSPCheck);
        components.add(mImpToModelCheck);
        components.add(mSurrogatesCheck);
        components.add(mSummaryNPCheck);
        components.add(mTargetCatogaryCheck);
        components.add(mRowsCombo);
        components.add(mSortOrderCombo);
        components.add(mPercentIncCombo);
        components.add(mDisplayCheck);
        
        // Throws ClassCastException unless mParent is a TreeOutput. Only JButton children are
        // added, in the panel's child order.
        JPanel panel = ((TreeOutput) mParent).getCmdButtonPanel();
        for (int i = 0; i < panel.getComponentCount(); i++) {
            Component comp = panel.getComponent(i);
            if (comp instanceof JButton) {
                components.add(comp);
            }
        }
        setComponentOrder(components);
    }
    
    /**
     * Builds the Models panel
     * 
     * @return The panel with controls for models
     */
    private JPanel setupModelPanel(){
        //Panel to hold all the controls
        JPanel modelPanel = new JPanel();
        // Single column GridBagLayout with a titled border whose text comes from a resource key.
        modelPanel.setLayout(new GridBagLayout());
        modelPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_TREE_OUTPUT_MODEL")));
        
        GridBagConstraints gridBag = new GridBagConstraints();

        gridBag.weightx = 1;
        gridBag.weighty = 0;
        
        gridBag.fill    = GridBagConstraints.HORIZONTAL;
        
        int anchor = GridBagConstraints.WEST;
        
        Insets defInsets = DialogUtil.getStandardControlInsets();
        DialogUtil.addUsingGBLOnSpssTab(modelPanel,mSummaryCheck,gridBag,0,0,1,1,
                anchor,defInsets);
        
        DialogUtil.addUsingGBLOnSpssTab(modelPanel,mRiskCheck,gridBag, 0,1,1,1,
                anchor,defInsets);
        
        DialogUtil.addUsingGBLOnSpssTab(modelPanel,mClassTableCheck,gridBag,0,2,1,1,
                anchor,defInsets);
        
        // Only the last row gets vertical weight, so it takes all of the panel's extra height.
        gridBag.weighty = 1;
        DialogUtil.addUsingGBLOnSpssTab(modelPanel,mCPSPCheck,gridBag,0,3,1,1,
                anchor,defInsets);
        
        return modelPanel;
    }
    
    /**
     * Builds the Independent variable Panel
     * 
     * @return The panel with cotrol for independent variables
     */
    private JPanel setupIndependentVarPanel(){
        //Panel to hold all the controls
        JPanel independentVarPanel = new JPanel();
        // Same single column pattern as the model panel, with two rows.
        independentVarPanel.setLayout(new GridBagLayout());
        independentVarPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_TREE_OUTPUT_INDEPENDENT_VARIABLES")));
                     
        
        GridBagConstraints gridBag = new GridBagConstraints();

        gridBag.weightx = 1;
        gridBag.weighty = 0;
        
        gridBag.fill    = GridBagConstraints.HORIZONTAL;
        
        int anchor = GridBagConstraints.WEST;
        
        //Add the importance to model controls
        Insets defInsets = DialogUtil.getStandardControlInsets();
        DialogUtil.addUsingGBLOnSpssTab(independentVarPanel,mImpToModelCheck,gridBag, 0,0,1,1,
                anchor,defInsets);
        
        //Add the surrogates controls
        gridBag.weighty = 1;
        DialogUtil.addUsingGBLOnSpssTab(independentVarPanel,mSurrogatesCheck,gridBag, 0,1,1,1,
                anchor,defInsets);
        
        return independentVarPanel;
    }
    
    
    /**
     * Builds the Node Performance panel
     * 
     * @return The node performance panel
     */
    private JPanel setupNodePerformancePanel(){
        
        
      JPanel nodePerformancePanel = new JPanel();
      nodePerformancePanel.setLayout(new GridBagLayout());
      nodePerformancePanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_TREE_OUTPUT_NODE_PERFORMANCE"))); 
       
      // An empty panel with only a top border, placed in row 2 with compGap above and below so it
      // draws a separator line.
      JPanel horizontalPanel=new JPanel(); // To create horizontal line for separation
      DialogUtil.applyTopBorder(horizontalPanel);
      
      // The group is local and is not kept in a field, so only the two boxes refer to it.
      SpssButtonGroup buttonGroup  = new SpssButtonGroup();
      buttonGroup.add(mSummaryNPCheck);
      buttonGroup.add(mTargetCatogaryCheck);
        
      GridBagConstraints gridBag   = new GridBagConstraints();

      gridBag.weightx = 1;
      gridBag.weighty = 0;
      
      gridBag.fill    = GridBagConstraints.HORIZONTAL;
      
      int anchor = GridBagConstraints.WEST;
      
      // Add the node performance controls
      int compGap     = DialogUtil.getComponentGroupGap();
      Insets defInsets = DialogUtil.getStandardControlInsets();

      DialogUtil.addUsingGBLOnSpssTab(nodePerformancePanel,mSummaryNPCheck,gridBag ,0,0,1,1,
              anchor,defInsets);
   
      DialogUtil.addUsingGBLOnSpssTab(nodePerformancePanel,mTargetCatogaryCheck,gridBag, 0,1,1,1,
              anchor,defInsets);
    
      // Add horizontal line at specified position
      Insets topBottomBorder   = new Insets(compGap, 0, compGap, 0);
      // Rows 0 and 1 hold the two node performance boxes, row 2 the separator, and row 3 the combo
      // panel.
      DialogUtil.addUsingGBLOnSpssTab(nodePerformancePanel,horizontalPanel,gridBag, 0,2,1,1,
              anchor,topBottomBorder);  
      
      gridBag.weighty = 1;
      // Fill NONE keeps the combo panel at its preferred size instead of stretching it across the
      // group.
      gridBag.fill    = GridBagConstraints.NONE;
      JPanel comboBoxPanel = setupComboBoxPanel();
      DialogUtil.addUsingGBLOnSpssTab(nodePerformancePanel,comboBoxPanel,gridBag,0,3,1,1,
              anchor,defInsets);
      
      return nodePerformancePanel;
        
    }
    
    
    /**
     * Builds the Combo box panel
     * 
     * @return Panel with combo boxes for node perfomance
     */
    private JPanel setupComboBoxPanel(){
        
        JPanel comboBoxPanel   = new JPanel();
        // Two column grid: labels in column 0 and their controls in column 1, one pair per row.
        comboBoxPanel.setLayout(new GridBagLayout());
       
        GridBagConstraints gridBag   = new GridBagConstraints();

        gridBag.weightx = 1;
        gridBag.weighty = 0;
        
        gridBag.fill    = GridBagConstraints.HORIZONTAL;
        
        int anchor = GridBagConstraints.WEST;
        
        int compGap     = DialogUtil.getComponentGroupGap();
        Insets defInsets = DialogUtil.getStandardControlInsets();
        DialogUtil.addUsingGBLOnSpssTab(comboBoxPanel,mRowsLabel,gridBag, 0,0,1,1,
                anchor,defInsets);
        
        // The row 0 pair uses the plain control insets.
        DialogUtil.addUsingGBLOnSpssTab(comboBoxPanel,mRowsCombo,gridBag, 1,0,1,1,
                anchor,defInsets);
        
        // Create a new Insets and change the top so that it is compGap/2 pixels
        // more.
        Insets sortOrderLabelInsets = new Insets(defInsets.top + compGap / 2,
                defInsets.left, defInsets.bottom, defInsets.right);

        // Worked case with compGap 10: the sort order label gets top plus 5 and its combo top plus
        // 10, which shifts the combo's row relative to the label.
        DialogUtil.addUsingGBLOnSpssTab(comboBoxPanel, mSortOrderLabel,
                gridBag, 0, 1, 1, 1, anchor, sortOrderLabelInsets);

        // Change the top so that it is compGap pixels more.
       sortOrderLabelInsets.set(defInsets.top + compGap,
               defInsets.left, defInsets.bottom, defInsets.right);

        DialogUtil.addUsingGBLOnSpssTab(comboBoxPanel, mSortOrderCombo,
                gridBag, 1, 1, 1, 1, anchor, sortOrderLabelInsets);

        // Create a new Insets and change the top so that it is compGap/2 pixels
        // more.
        Insets percentIncLabelInsets = new Insets(defInsets.top + compGap / 2,
                defInsets.left, defInsets.bottom, defInsets.right);

        DialogUtil.addUsingGBLOnSpssTab(comboBoxPanel, mPercentIncLabel,
                gridBag, 0, 2, 1, 1, anchor, percentIncLabelInsets);

        // Change the top so that it is compGap/2 + compGap/3 pixels more.
        percentIncLabelInsets.set(defInsets.top + compGap / 2 + compGap / 3,
                defInsets.left, defInsets.bottom, defInsets.right);

        DialogUtil.addUsingGBLOnSpssTab(comboBoxPanel, mPercentIncCombo,
                gridBag, 1, 2, 1, 1, anchor, percentIncLabelInsets);
        
        // The display check is in the last row and alone takes the extra height.
        gridBag.weighty = 1;
        // Change the top so that it is compGap/2 pixels more.
        percentIncLabelInsets.set(defInsets.top + compGap / 2,
                defInsets.left, defInsets.bottom, defInsets.right);

        // Spans both columns (gridwidth 2) at row 3, with top plus compGap divided by 2.
        DialogUtil.addUsingGBLOnSpssTab(comboBoxPanel, mDisplayCheck,
                gridBag, 0, 3, 2, 1, anchor, percentIncLabelInsets);
        return comboBoxPanel;
    }

    /**
     * Initialize the check boxes with default selection.
     */
    private void setDefaults(){
        
        // Five boxes start selected. The CPSP, importance, surrogates and display boxes start
        // unselected.
        mSummaryCheck.setSelected(true);
        mRiskCheck.setSelected(true);
        mClassTableCheck.setSelected(true);
        // These fire itemStateChanged while the boxes still have their default enabled state. The
        // recomputation further down sets the final state anyway.
        mSummaryNPCheck.setSelected(true);
        mTargetCatogaryCheck.setSelected(true);
        
        // The parent dialog's parent must be a TreeDlg, or these casts throw ClassCastException.
        DialogDataModel dialogDataModel = ((TreeDlg)(mParent.getParent())).getDialogDataModel();
        ISpssVariable dependentVariable = ((TreeDlg)(mParent.getParent())).getDependentVariable();
        boolean isTarget_Categorical = false;
        // With no dependent variable, both level flags stay false. The classification table, CPSP
        // and both node performance boxes are then disabled, and so is every control that depends
        // on them.
        if( dependentVariable != null)
        {
            // When a variable exists, exactly one of the two flags is true: a level value other
            // than 3 sets this one, and a value equal to 3 sets the one below.
            isTarget_Categorical = dependentVariable.getMeasurementLevel().value() != 3;
        }
        boolean isTargetCatDefined = ((TreeDlg)(mParent.getParent())).isTargetCategoryDefined();
        
        boolean isTargetVarNominal = false;
        if( dependentVariable != null)
        {
            isTargetVarNominal = dependentVariable.getMeasurementLevel().value() == 3;
        }
       
       	mClassTableCheck.setEnabled(isTarget_Categorical); // Enable only if Target variable is not nominal.
        DialogUtil.enableHTMLComponent(mCPSPCheck , isTarget_Categorical); // Enable only if Target variable is not nominal.
        
        boolean isProfitValueEditable = false;
        // A missing value in the data model counts as false.
        Boolean bValue = dialogDataModel.getBoolean("IDS_TREE_OPT_PROFIT_CUSTOM");
        if(  bValue != null )
        {      
            isProfitValueEditable = bValue.booleanValue();
        }
        
        String [] growingMethodArray = getResStringArray("IDS_TREE_GROWING_METHOD_ARRAY");
        // The stored integer indexes the resource array, so the combo's order and the array's
        // order must agree.
        int growingMethodIndex = dialogDataModel.getInteger("IDS_TREE_GROWING_METHOD_COMBOBOX").intValue();
        
        // Importance is enabled only for the CRT entry. Surrogates are enabled for QUEST or CRT.
        boolean isImportanceAvailable = growingMethodArray[growingMethodIndex].equals("CRT");
        mImpToModelCheck.setEnabled(isImportanceAvailable);
        
        boolean isGrowingMethodQUEST = growingMethodArray[growingMethodIndex].equals("QUEST");
        boolean isGrowingMethodCRT = growingMethodArray[growingMethodIndex].equals("CRT");
        boolean shouldSurrogatesEnable = isGrowingMethodQUEST || isGrowingMethodCRT;
        mSurrogatesCheck.setEnabled(shouldSurrogatesEnable);
                
        // Worked case: level value 3 enables the summary box whatever the profit setting, and
        // disables the target box. With a level value other than 3, custom profit true and a
        // target category defined, both boxes are enabled.
        mSummaryNPCheck.setEnabled(isTargetVarNominal || (isTarget_Categorical && isProfitValueEditable)); // Enable only if target variable is nominal, or not nominal with custom profit values
        mTargetCatogaryCheck.setEnabled(isTarget_Categorical && isTargetCatDefined); // Enable only if target variable is not nominal and a target category is defined.
        
        // Same rule as in itemStateChanged: at least one node performance box must be enabled and
        // selected.
        boolean bEnable =    (mSummaryNPCheck.isEnabled() && mSummaryNPCheck.isSelected()) 
                                || 
                            (mTargetCatogaryCheck.isEnabled() && mTargetCatogaryCheck.isSelected());
        
        mRowsLabel.setEnabled(bEnable);
        mRowsCombo.setEnabled(bEnable);

        DialogUtil.enableHTMLComponent(mSortOrderLabel, bEnable);
        mSortOrderCombo.setEnabled(bEnable);
        
        // Worked case: bEnable is true and the rows index is 1, so the percentile controls are
        // enabled and the display check is disabled. With index 0 it is the other way round.
        boolean b = bEnable &&  mRowsCombo.getSelectedIndex() != 0;
        DialogUtil.enableHTMLComponent(mPercentIncLabel, b);
        mPercentIncCombo.setEnabled(b );
        
        mDisplayCheck.setEnabled( bEnable && mRowsCombo.getSelectedIndex() != 1);
    }

}
