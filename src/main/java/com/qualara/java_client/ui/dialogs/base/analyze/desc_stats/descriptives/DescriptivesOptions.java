/*
 * Builds the options sub-dialog for the descriptives dialog, with ten statistic check boxes and
 * four display-order radio buttons. init first runs initVars to create every control, then sets
 * the focus order, then builds four panels and stacks them top to bottom in the view panel. The
 * panel builders and setTabTraversal read the control fields, so initVars must run before them.
 * The dialog listens to all ten check boxes and enables Continue only while at least one of them
 * is checked.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.desc_stats.descriptives;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

/**
 * Registers itself as the ItemListener on each statistic check box. The radio buttons get no
 * listener, so they never affect Continue.
 */
public class DescriptivesOptions extends BaseSubDialog
    implements ItemListener
{
    /**
     * Resource keys for the display-order radios, handed with the parent dialog to
     * ToggleButtonAction when each radio is built.
     */
    static final String VARIABLE_LIST_RADIO_KEY     = "IDS_VAR_LIST_RADIO";
    static final String ALPHABETIC_RADIO_KEY        = "IDS_ALPHABETIC_RADIO";
    static final String ASCENDING_MEANS_RADIO_KEY   = "IDS_ASCENDING_MEANS_RADIO";
    static final String DESCENDING_MEANS_RADIO_KEY = "IDS_DESCENDING_MEANS_RADIO";

    /**
     * Resource keys for the statistic check boxes, used the same way as the radio keys above.
     */
    static final String MEAN_KEY      = "IDS_MEAN";
    static final String SUM_KEY       = "IDS_SUM";
    static final String STDDEV_KEY    = "IDS_STDDEV";
    static final String VARIANCE_KEY  = "IDS_DESC_VARIANCE";
    static final String RANGE_KEY     = "IDS_DESC_RANGE";
    static final String MINIMUM_KEY   = "IDS_MINIMUM";
    static final String MAXIMUM_KEY   = "IDS_MAX";
    static final String SE_MEAN_KEY   = "IDS_SE_MEAN";
    static final String SKEWNESS_KEY  = "IDS_SKEWNESS"; 
    static final String KURTOSIS_KEY  = "IDS_KURT";

    /**
     * These stay null until initVars runs inside init. itemStateChanged reads all ten, so no item
     * event may reach it before the last one is created.
     */
    private JCheckBox mMeanCheck;
    private JCheckBox mSumCheck;
    private JCheckBox mStddevCheck;
    private JCheckBox mVarianceCheck;
    private JCheckBox mRangeCheck;
    private JCheckBox mMinimumCheck;
    private  JCheckBox mMaximumCheck;
    private JCheckBox mSeMeanCheck;
    private JCheckBox mKurtosisCheck;
    private JCheckBox mSkewnessCheck;
    
    /**
     * All four radios join mSpssButtonGroup, so at most one display order is selected; Variable
     * list starts selected.
     */
    private JRadioButton mVarListRadio;
    private JRadioButton mAlphabeticRadio;
    private JRadioButton mAscMeansRadio;
    private JRadioButton mDescMeansRadio;
    /**
     * This group, not its radios, goes into the tab order as a single entry.
     */
    private SpssButtonGroup mSpssButtonGroup;

    /**
     * Only the title is resolved here, from the parent's resources; the controls and layout are
     * built in init.
     */
    public DescriptivesOptions(DescriptivesDlg parentDlg) {
        super(parentDlg, parentDlg.getResString("IDS_DESCRIPTIVES_OPTIONS_TITLE"), true);
    }
    
    /**
     * Ignores the event and rechecks all ten boxes each time. With the defaults (Mean, Std dev,
     * Minimum, Maximum), unchecking those four disables Continue on the last uncheck, and checking
     * Sum then enables it again.
     */
    public void itemStateChanged(ItemEvent e) {
        // Continue is only allowed while at least one statistic is selected
        enableContinue( mMeanCheck.isSelected()
                        || mSumCheck.isSelected()
                        || mStddevCheck.isSelected()
                        || mVarianceCheck.isSelected()
                        || mRangeCheck.isSelected()
                        || mMinimumCheck.isSelected()
                        || mMaximumCheck.isSelected()
                        || mSeMeanCheck.isSelected()
                        || mKurtosisCheck.isSelected()
                        || mSkewnessCheck.isSelected() );
    }
    
    public String getDialogHelpID() {
        return "idh_desc_opts";
    }

    /**
     * super.init runs first, so mCmdButtonPanel already holds its buttons when setTabTraversal
     * copies them; initVars must come before the panel builders, which place the existing fields.
     */
    protected void init() {
        super.init();
        
        initVars();
        
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
        
        JPanel viewPanel = getViewPanel();
        JPanel sumMeanPanel = setupSumMeanPanel();
        JPanel dispersionPanel = setupDispersionPanel();
        JPanel distributionPanel = setupDistributionPanel();
        JPanel displayOrderPanel = setupDisplayOrderPanel();
        
        // One constraints object serves all four panels: fill BOTH with weight 1.0 lets each group
        // stretch with the dialog. Rows 0 to 3 give the order sums/mean, dispersion, distribution,
        // display order.
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.fill    = GridBagConstraints.BOTH;
        constraints.weightx = 1.0;
        constraints.weighty = 1.0;

        int anchor = GridBagConstraints.FIRST_LINE_START;
        int gap = DialogUtil.getComponentGroupGap();
        // Only a bottom inset, one group gap, separates each panel from the one below it.
        Insets insets = new Insets(0, 0, gap, 0);

        
        DialogUtil.addUsingGBL(viewPanel, sumMeanPanel, constraints, 0, 0, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(viewPanel, dispersionPanel, constraints, 0, 1, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(viewPanel, distributionPanel, constraints, 0, 2, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(viewPanel, displayOrderPanel, constraints, 0, 3, 1, 1, anchor, insets);

        // Sizes the window to the preferred size of the finished layout.
        pack();
    }
    
    /***********************************************************
     * private methods 
     */
    private void initVars() {
        // Created first, because the radio buttons further down are added to it as they are built.
        mSpssButtonGroup = new SpssButtonGroup();
        
        // Statistics check boxes ...
        // 1. Mean
        ToggleButtonAction meanAction = new ToggleButtonAction(mParentDlg, MEAN_KEY);
        mMeanCheck = new JCheckBox(meanAction);
        // Each default selection is set before addItemListener, so these initial setSelected calls
        // never trigger itemStateChanged while later fields are still null. Swapping the two lines
        // would cause a NullPointerException.
        mMeanCheck.setSelected(true);
        mMeanCheck.addItemListener(this);
        // 2. Sum
        ToggleButtonAction sumAction = new ToggleButtonAction(mParentDlg, SUM_KEY);
        mSumCheck = new JCheckBox(sumAction);
        mSumCheck.addItemListener(this);
        // 3. stddev/
        ToggleButtonAction stddevAction = new ToggleButtonAction (mParentDlg, STDDEV_KEY);
        mStddevCheck = new JCheckBox(stddevAction);
        // Standard deviation is one of the four statistics checked by default, along with Mean,
        // Minimum and Maximum.
        mStddevCheck.setSelected(true);
        mStddevCheck.addItemListener(this);
        // 4. variance
        ToggleButtonAction varianceAction = new ToggleButtonAction (mParentDlg, VARIANCE_KEY);
        mVarianceCheck = new JCheckBox(varianceAction);
        mVarianceCheck.addItemListener(this);
        // 5. Range
        ToggleButtonAction rangeAction = new ToggleButtonAction(mParentDlg, RANGE_KEY);
        mRangeCheck = new JCheckBox(rangeAction);
        mRangeCheck.addItemListener(this);
        //6. Minimum
        ToggleButtonAction minimumAction = new ToggleButtonAction (mParentDlg, MINIMUM_KEY);
        mMinimumCheck = new JCheckBox(minimumAction);
        mMinimumCheck.setSelected(true);
        mMinimumCheck.addItemListener(this);
        // 7. Maximum
        ToggleButtonAction maximumAction = new ToggleButtonAction (mParentDlg, MAXIMUM_KEY);
        mMaximumCheck = new JCheckBox(maximumAction);
        mMaximumCheck.setSelected(true);
        mMaximumCheck.addItemListener(this);
        // 8. Standard Errors of the Mean
        ToggleButtonAction seMeanAction = new ToggleButtonAction(mParentDlg, SE_MEAN_KEY);
        mSeMeanCheck = new JCheckBox(seMeanAction);
        mSeMeanCheck.addItemListener(this);
        // 9. Kurtosis
        ToggleButtonAction kurtosisAction = new ToggleButtonAction(mParentDlg, KURTOSIS_KEY );
        mKurtosisCheck = new JCheckBox(kurtosisAction);
        mKurtosisCheck.addItemListener(this);
        // 10. Skewness
        ToggleButtonAction skewnessAction = new ToggleButtonAction(mParentDlg, SKEWNESS_KEY);
        mSkewnessCheck = new JCheckBox(skewnessAction);
        mSkewnessCheck.addItemListener(this);
        
        // Display Order Radios
        // 1. Variable List
        ToggleButtonAction varListAction = new ToggleButtonAction(mParentDlg, VARIABLE_LIST_RADIO_KEY);
        mVarListRadio = new JRadioButton(varListAction);
        // The variable-list order is the default; the other three radios start unselected.
        mVarListRadio.setSelected(true);
        mSpssButtonGroup.add(mVarListRadio);
        // 2. Alphabetic
        ToggleButtonAction alphabeticAction = new ToggleButtonAction(mParentDlg, ALPHABETIC_RADIO_KEY);
        mAlphabeticRadio = new JRadioButton(alphabeticAction);
        mSpssButtonGroup.add(mAlphabeticRadio);
        // 3. Ascending means
        ToggleButtonAction ascMeansAction = new ToggleButtonAction(mParentDlg, ASCENDING_MEANS_RADIO_KEY);
        mAscMeansRadio = new JRadioButton(ascMeansAction);
        mSpssButtonGroup.add(mAscMeansRadio);
        // 4. Descending means
        ToggleButtonAction descMeansAction = new ToggleButtonAction(mParentDlg, DESCENDING_MEANS_RADIO_KEY);
        mDescMeansRadio = new JRadioButton(descMeansAction);
        mSpssButtonGroup.add(mDescMeansRadio);
    }
    
    /**
     * Lists the ten check boxes in creation order, then the radio group as one element, then every
     * child of mCmdButtonPanel in its panel order. The result becomes the dialog's focus traversal
     * sequence.
     */
    private Vector<Object> setTabTraversal() {
        Vector<Object> tabOrder = new Vector<Object>();
        
        tabOrder.add(mMeanCheck);
        tabOrder.add(mSumCheck);
        tabOrder.add(mStddevCheck);
        tabOrder.add(mVarianceCheck);
        tabOrder.add(mRangeCheck);
        tabOrder.add(mMinimumCheck);
        tabOrder.add(mMaximumCheck);
        tabOrder.add(mSeMeanCheck);
        tabOrder.add(mKurtosisCheck);
        tabOrder.add(mSkewnessCheck);
        tabOrder.add(mSpssButtonGroup);
        // Reads the command panel's children at call time, so buttons added to it after init are
        // not in the sequence.
        for (int i=0; i < mCmdButtonPanel.getComponentCount(); i++) {
            tabOrder.add(mCmdButtonPanel.getComponent(i));
        }
        
        return tabOrder;
    }
    
    /**
     * Mean and Sum sit side by side in one borderless row.
     */
    private JPanel setupSumMeanPanel() {
        JPanel sumMeanPanel = new JPanel(true);
        sumMeanPanel.setLayout(new GridBagLayout());
        
        GridBagConstraints constraints = new GridBagConstraints();
        Insets insets = DialogUtil.getStandardControlInsets();

        // align to the leading edge of the dialog
        // Add mean checkbox
        int anchor = GridBagConstraints.FIRST_LINE_START;
        // Mean gets weightx 0 and Sum gets 1.0, so spare width goes to the Sum column and both
        // boxes stay on the leading edge.
        constraints.weightx = 0.0;
        constraints.weighty = 1.0;
        DialogUtil.addUsingGBL(sumMeanPanel, mMeanCheck, constraints, 0, 0, 1, 1, anchor, insets);
        
        // Add SUM checkbox
        constraints.weightx = 1.0;
        // Add these two so that the top of SUM checkbox is at the same level as MEAN checkbox
        insets = new Insets(insets.top, 5*DialogUtil.getComponentGroupGap(), insets.bottom, insets.right);
        DialogUtil.addUsingGBL(sumMeanPanel, mSumCheck, constraints, 1, 0, 1, 1, anchor, insets);
        
        DialogUtil.createButtonGroup( sumMeanPanel );
        
        return sumMeanPanel;
    }
    
    /**
     * Lays out a 2 by 3 titled grid: column 0 holds Std dev, Variance, Range and column 1 holds
     * Minimum, Maximum, S.E. mean.
     */
    private JPanel setupDispersionPanel() {
        JPanel dispersionPanel = new JPanel(true);
        
        // Set the layout manager for the panel
        dispersionPanel.setLayout(new GridBagLayout());
        dispersionPanel.setBorder(new TitledBorder(getResString("IDS_DISPERSION")));
        
        GridBagConstraints constraints = new GridBagConstraints();
        // position agains top of panel
        constraints.weightx = 0;  // can't grow horizontally
        constraints.weighty = 0;
        
        Insets insets = DialogUtil.getStandardControlInsets();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        
        int col = 0;
        int row = 0;
        
        DialogUtil.addUsingGBL(dispersionPanel, mStddevCheck, constraints, col, row, 1, 1, anchor, insets);
        ++row;
        DialogUtil.addUsingGBL(dispersionPanel,mVarianceCheck, constraints, col, row, 1, 1, anchor, insets);
        ++row;
        // Only the last row has weighty 1.0, so extra height goes below Range instead of spreading
        // the rows apart.
        constraints.weighty = 1.0;  // Push last into row to bottom
        DialogUtil.addUsingGBL(dispersionPanel, mRangeCheck, constraints, col, row, 1, 1, anchor, insets);
        
        col=1;
        row=0;
        // Column 1 takes the spare width, which keeps column 0 at its preferred width; weighty is
        // reset so Minimum and Maximum stay packed at the top.
        constraints.weightx = 1.0;  // can grow horizontally
        constraints.weighty = 0.0;  // push back to default
        DialogUtil.addUsingGBL(dispersionPanel,mMinimumCheck, constraints, col, row, 1, 1, anchor, insets);
        ++row;
        DialogUtil.addUsingGBL(dispersionPanel, mMaximumCheck, constraints, col, row, 1, 1, anchor, insets);
        ++row;
        constraints.weighty = 1.0;  // Push last into row to bottom
        // Same bottom push as Range, applied to the last row of the second column.
        DialogUtil.addUsingGBL(dispersionPanel,mSeMeanCheck, constraints, col, row, 1, 1, anchor, insets);

        DialogUtil.createButtonGroup(dispersionPanel);
        
        return dispersionPanel;
    }
    
    /**
     * Kurtosis and Skewness share one titled row.
     */
    private JPanel setupDistributionPanel() {
        JPanel distributionPanel = new JPanel(true);

        distributionPanel.setLayout(new GridBagLayout());
        distributionPanel.setBorder(new TitledBorder(getResString("IDS_DISTRIBUTION")));
        
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 0;
        constraints.weighty = 1.0;

        Insets insets = DialogUtil.getStandardControlInsets();
        // get rid of insets top and adjust bottom
        insets = (Insets)insets.clone();
        insets.top = 0;
        // A zero top and a bottom two pixels larger move this row up against the border title.
        insets.bottom += 2;
        
        int anchor = GridBagConstraints.FIRST_LINE_START;

        DialogUtil.addUsingGBL(distributionPanel,mKurtosisCheck, constraints, 0, 0, 1, 1, anchor, insets);
        
        constraints.weightx = 1.0;
        // set top and bottom to that of kurtosis and right to that of insets
        int gap = DialogUtil.getComponentGroupGap();
        // Skewness keeps Kurtosis's top and bottom so both tops line up, and starts three group
        // gaps to the right; with a gap of 4 that is 12.
        insets = new Insets(insets.top, 3*gap, insets.bottom, insets.right);
        DialogUtil.addUsingGBL(distributionPanel, mSkewnessCheck, constraints, 1, 0, 1, 1, anchor, insets);
        
        DialogUtil.createButtonGroup(distributionPanel);
        return distributionPanel;
    }
    
    /**
     * Stacks the four order radios in one titled column; fill HORIZONTAL with weightx 1.0
     * stretches each row to the panel width.
     */
    private JPanel setupDisplayOrderPanel() {
        JPanel displayOrderPanel = new JPanel(true);

        displayOrderPanel.setLayout(new GridBagLayout());
        displayOrderPanel.setBorder(new TitledBorder(getResString("IDS_DISPLAY_ORDER")));
        
        GridBagConstraints constraints = new GridBagConstraints();
        constraints.weightx = 1.0;
        constraints.weighty = 0;
        constraints.fill    = GridBagConstraints.HORIZONTAL;

        Insets insets = DialogUtil.getStandardControlInsets();
        
        int anchor = GridBagConstraints.FIRST_LINE_START;

        DialogUtil.addUsingGBL(displayOrderPanel, mVarListRadio, constraints, 0, 0, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(displayOrderPanel, mAlphabeticRadio, constraints, 0, 1, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(displayOrderPanel, mAscMeansRadio, constraints, 0, 2, 1, 1, anchor, insets);
        
        // Only the Descending means row takes extra height, so the radios stay grouped at the top.
        constraints.weighty = 1.0;
        DialogUtil.addUsingGBL(displayOrderPanel, mDescMeansRadio, constraints, 0, 3, 1, 1, anchor, insets);
        
        return displayOrderPanel;
    }

}
