/*
 * Builds an options sub-dialog for a descriptive-statistics dialog, made of eleven statistic
 * checkboxes and four display-order radio buttons. init creates every control in initVars, records
 * a tab order, then builds four titled or plain panels and stacks them in one column of the view
 * panel. Each checkbox reports to itemStateChanged, which recomputes whether any statistic is
 * selected and passes that flag to enableContinue. The radio buttons are only placed in a shared
 * button group and carry no listener of their own. Labels and the title come from resource keys
 * resolved through the parent dialog.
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

public class DescriptivesOptions extends BaseSubDialog implements ItemListener {
    
    /* Keys for checkbox and radio button items */
    static final String VARIABLE_LIST_RADIO_KEY = "IDS_VAR_LIST_RADIO";
    static final String ALPHABETIC_RADIO_KEY = "IDS_ALPHABETIC_RADIO";
    static final String ASCENDING_MEANS_RADIO_KEY = "IDS_ASCENDING_MEANS_RADIO";
    static final String DESCENDING_MEANS_RADIO_KEY = "IDS_DESCENDING_MEANS_RADIO";
    static final String MEAN_KEY = "IDS_MEAN";
    static final String SUM_KEY = "IDS_SUM";
    static final String STDDEV_KEY = "IDS_STDDEV";
    static final String VARIANCE_KEY = "IDS_DESC_VARIANCE";
    static final String RANGE_KEY = "IDS_DESC_RANGE";
    static final String MINIMUM_KEY = "IDS_MINIMUM";
    static final String MAXIMUM_KEY = "IDS_MAX";
    static final String SE_MEAN_KEY = "IDS_SE_MEAN";
    static final String CV_KEY = "IDS_CV";
    static final String SKEWNESS_KEY = "IDS_SKEWNESS";
    static final String KURTOSIS_KEY = "IDS_KURT";

    // Descriptive Checkboxes
    private JCheckBox mMeanCheck;
    private JCheckBox mSumCheck;
    private JCheckBox mStddevCheck;
    private JCheckBox mVarianceCheck;
    private JCheckBox mRangeCheck;
    private JCheckBox mMinimumCheck;
    private JCheckBox mMaximumCheck;
    private JCheckBox mSeMeanCheck;
    private JCheckBox mCvCheck;

    // Distribution Checkboxes
    private JCheckBox mKurtosisCheck;
    private JCheckBox mSkewnessCheck;

    // Display Order Radios
    private JRadioButton mVarListRadio;
    private JRadioButton mAlphabeticRadio;
    private JRadioButton mAscMeansRadio;
    private JRadioButton mDescMeansRadio;
    
    // Button Group for Display Order Radios
    private SpssButtonGroup mSpssButtonGroup;    

    // Constructor
    public DescriptivesOptions(DescriptivesDlg parentDlg) {
        // The title is looked up through the parent dialog's resource strings. No controls exist
        // after construction; they are all created later in init, so the fields stay null until
        // then.
        super(parentDlg, parentDlg.getResString("IDS_DESCRIPTIVES_OPTIONS_TITLE"), true);
    }

    @Override
    public void itemStateChanged(ItemEvent e) {
        // Every checkbox is checked again on each event, whichever one fired, so the flag is true
        // when at least one statistic is selected. With the defaults (Mean, Std dev, Minimum,
        // Maximum), unchecking those four leaves the flag false. Radio button changes never reach
        // this method.
        boolean enable = ((mMeanCheck.isSelected()) || (mSumCheck.isSelected())
                || (mStddevCheck.isSelected()) || (mVarianceCheck.isSelected())
                || (mRangeCheck.isSelected()) || (mMinimumCheck.isSelected())
                || (mMaximumCheck.isSelected()) ||  (mSeMeanCheck.isSelected()) 
                || (mCvCheck.isSelected()) || (mKurtosisCheck.isSelected()) 
                || (mSkewnessCheck.isSelected()));
        // The flag goes to the inherited enableContinue, so that state follows whether any
        // statistic remains chosen.
        enableContinue(enable);
    }

    @Override
    public String getDialogHelpID() {
        return "idh_desc_opts";
    }

    @Override
    protected void init() {
        // Base initialisation runs first; the code below reads getViewPanel and mCmdButtonPanel,
        // which come from the base class.
        super.init();

        // initVars must run before setTabTraversal and the panel setup methods, because both read
        // the control fields and would otherwise see nulls.
        initVars();
        // Set panel tab ordering 
        this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));

        JPanel cp = getViewPanel();

        // Setup the main panels which are used for components
        JPanel sumMeanPanel = setupSumMeanPanel();
        JPanel dispersionPanel = setupDispersionPanel();
        JPanel distributionPanel = setupDistributionPanel();
        JPanel displayOrderPanel = setupDisplayOrderPanel();

        // Constraints for adding these main panels to the view panel
        GridBagConstraints aveStdGbc = new GridBagConstraints();
        // One constraints object is shared by all four panels: fill BOTH with both weights 1 lets
        // each panel stretch. The panels sit in column 0, rows 0 to 3, and the bottom inset of one
        // group gap separates each panel from the next.
        aveStdGbc.fill = GridBagConstraints.BOTH;
        aveStdGbc.weightx = 1;
        aveStdGbc.weighty = 1;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets groupInsets = new Insets(0, 0, DialogUtil.getComponentGroupGap(), 0);
        DialogUtil.addUsingGBL(cp, sumMeanPanel, aveStdGbc,
                0, 0, 1, 1, anchor, groupInsets);
        DialogUtil.addUsingGBL(cp, dispersionPanel, aveStdGbc,
                0, 1, 1, 1, anchor, groupInsets);
        DialogUtil.addUsingGBL(cp, distributionPanel, aveStdGbc,
                0, 2, 1, 1, anchor, groupInsets);
        DialogUtil.addUsingGBL(cp, displayOrderPanel, aveStdGbc,
                0, 3, 1, 1, anchor, groupInsets);

        // pack runs after every panel is added, so the dialog is sized to the preferred size of
        // the complete layout.
        pack();
    }

    /**
     * Creates the vars for component checkbox/radiobuttons 
     */
    private void initVars(){
        // The group has to exist before the radio buttons are created, since each one is added to
        // it right after construction.
        mSpssButtonGroup = new SpssButtonGroup();
        
        // Creates Mean checkbox
        ToggleButtonAction a = new ToggleButtonAction(mParentDlg, MEAN_KEY);
        // Each control is built from a ToggleButtonAction tied to the parent dialog and a resource
        // key. setSelected is called before addItemListener, so the default selection does not
        // trigger itemStateChanged while the fields are still being filled.
        mMeanCheck = new JCheckBox(a);
        mMeanCheck.setSelected(true);
        mMeanCheck.addItemListener(this);

        // Creates Sum checkbox
        a = new ToggleButtonAction(mParentDlg, SUM_KEY);
        mSumCheck = new JCheckBox(a); 
        mSumCheck.addItemListener(this);

        // Creates Std Deviation checkbox
        a = new ToggleButtonAction(mParentDlg, STDDEV_KEY);
        mStddevCheck = new JCheckBox(a);
        mStddevCheck.setSelected(true);
        mStddevCheck.addItemListener(this);

        // Creates Variance checkbox
        a = new ToggleButtonAction(mParentDlg, VARIANCE_KEY);
        mVarianceCheck = new JCheckBox(a);
        mVarianceCheck.addItemListener(this);

        // Creates Range checkbox
        a = new ToggleButtonAction(mParentDlg, RANGE_KEY);
        mRangeCheck = new JCheckBox(a);
        mRangeCheck.addItemListener(this);

        // Creates Minimum checkbox
        a = new ToggleButtonAction(mParentDlg, MINIMUM_KEY);
        mMinimumCheck = new JCheckBox(a);
        mMinimumCheck.setSelected(true);
        mMinimumCheck.addItemListener(this);

        // Creates Maximum checkbox
        a = new ToggleButtonAction(mParentDlg, MAXIMUM_KEY);
        mMaximumCheck = new JCheckBox(a);
        mMaximumCheck.setSelected(true);
        mMaximumCheck.addItemListener(this);

        // Creates SE Mean checkbox
        a = new ToggleButtonAction(mParentDlg, SE_MEAN_KEY);
        mSeMeanCheck = new JCheckBox(a);
        mSeMeanCheck.addItemListener(this);

        // Creates CV checkbox
        a = new ToggleButtonAction(mParentDlg, CV_KEY);
        mCvCheck = new JCheckBox(a);
        mCvCheck.addItemListener(this);

        // Creates Kurtosis checkbox
        a = new ToggleButtonAction(mParentDlg, KURTOSIS_KEY);
        mKurtosisCheck = new JCheckBox(a);
        mKurtosisCheck.addItemListener(this);

        // Creates Skewness checkbox
        a = new ToggleButtonAction(mParentDlg, SKEWNESS_KEY);
        mSkewnessCheck = new JCheckBox(a);
        mSkewnessCheck.addItemListener(this);

        // Creates Variable List radio button
        a = new ToggleButtonAction(mParentDlg, VARIABLE_LIST_RADIO_KEY);
        // Variable list is the default display order. Like the other radios it is joined to
        // mSpssButtonGroup and gets no item listener.
        mVarListRadio = new JRadioButton(a);
        mVarListRadio.setSelected(true);
        mSpssButtonGroup.add(mVarListRadio);
        
        // Creates Alphabetic radio button
        a = new ToggleButtonAction(mParentDlg, ALPHABETIC_RADIO_KEY);
        mAlphabeticRadio = new JRadioButton(a);
        mSpssButtonGroup.add(mAlphabeticRadio);

        // Creates Ascending Means radio button
        a = new ToggleButtonAction(mParentDlg, ASCENDING_MEANS_RADIO_KEY);
        mAscMeansRadio = new JRadioButton(a);
        mSpssButtonGroup.add(mAscMeansRadio);
        
        // Creates Descending Means radio button
        a = new ToggleButtonAction(mParentDlg, DESCENDING_MEANS_RADIO_KEY);
        mDescMeansRadio = new JRadioButton(a);
        mSpssButtonGroup.add(mDescMeansRadio);        
    }

    /**
     * Sets up the Tab Traversal in the DescriptivesOptions Dialog
     * @return Vector containing Tab Traversal in order
     */
    private Vector<Object> setTabTraversal(){
        // The order is the nine descriptive checkboxes, then kurtosis and skewness, then the
        // button group as a single entry rather than its four radios, then the command buttons.
        // Vector<Object> is used so that the group and the components can be mixed. Within the
        // dispersion grid this order runs down column 0, then column 1, then CV.
        Vector<Object> tabOrder = new Vector<>();
        // Descriptives panel
        tabOrder.add(mMeanCheck);
        tabOrder.add(mSumCheck);
        tabOrder.add(mStddevCheck);
        tabOrder.add(mVarianceCheck);
        tabOrder.add(mRangeCheck);
        tabOrder.add(mMinimumCheck);
        tabOrder.add(mMaximumCheck);
        tabOrder.add(mSeMeanCheck);
        tabOrder.add(mCvCheck);
        // Distribution panel
        tabOrder.add(mKurtosisCheck);
        tabOrder.add(mSkewnessCheck);
        // Add buttons
        tabOrder.add(mSpssButtonGroup);
        // The command panel is read at call time, so whatever components it holds then are
        // appended in index order; an empty panel adds nothing.
        for(int i = 0; i < mCmdButtonPanel.getComponentCount(); i++){
            tabOrder.add(mCmdButtonPanel.getComponent(i));            
        }
        
        return tabOrder;
    }

    /**
     * Sets up the Sum/mean panel
     *
     * @return JPanel returns the panel for the sum/mean checkbuttons
     */
    private JPanel setupSumMeanPanel() {
        // Main panel
        JPanel sumMeanPanel = new JPanel(true);
        sumMeanPanel.setLayout(new GridBagLayout());

        GridBagConstraints ves = new GridBagConstraints();
        Insets ctlInsets = DialogUtil.getStandardControlInsets();

        int anchor = GridBagConstraints.FIRST_LINE_START;

        // Mean gets weightx 0 and Sum gets weightx 1, so Sum's column absorbs any extra width and
        // both checkboxes stay at the left.
        ves.weightx = 0;
        ves.weighty = 1;
        DialogUtil.addUsingGBL(sumMeanPanel, mMeanCheck, ves,
                0, 0, 1, 1, anchor, ctlInsets);

        ves.weightx = 1;
        // The left inset is five group gaps; if getComponentGroupGap returned 6, Sum would start
        // 30 pixels to the right of Mean's cell.
        Insets groupInsets = new Insets(ctlInsets.top,
                5 * DialogUtil.getComponentGroupGap(),
                ctlInsets.bottom, ctlInsets.right);
        DialogUtil.addUsingGBL(sumMeanPanel, mSumCheck, ves,
                1, 0, 1, 1, anchor, groupInsets);

        // Button Group
        DialogUtil.createButtonGroup(sumMeanPanel);

        return sumMeanPanel;
    }

    /**
     * Sets up the Dispersion panel
     *
     * @return JPanel checkbox panel for Dispersion
     */
    private JPanel setupDispersionPanel() {
        // Main dispersion panel
        JPanel dispersionPanel = new JPanel(true);
        dispersionPanel.setLayout(new GridBagLayout());
        dispersionPanel.setBorder(
                new TitledBorder(getResString("IDS_DISPERSION")));

        // Layout grid
        GridBagConstraints dispersionGBL = new GridBagConstraints();
        // The dispersion grid has three columns: Std dev, Variance and Range in column 0; Minimum,
        // Maximum and S.E. mean in column 1; CV alone in column 2.
        dispersionGBL.weightx = 0;
        dispersionGBL.weighty = 0;

        Insets ctlInsets = DialogUtil.getStandardControlInsets();

        // Add components to layout grid with specific layout grid values
        DialogUtil.addUsingGBL(dispersionPanel, mStddevCheck, dispersionGBL,
                0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, ctlInsets);
        DialogUtil.addUsingGBL(dispersionPanel, mVarianceCheck, dispersionGBL,
                0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, ctlInsets);
        // Only row 2 gets weighty 1, so spare height collects in the bottom row and the upper rows
        // keep their natural height.
        dispersionGBL.weighty = 1;
        DialogUtil.addUsingGBL(dispersionPanel, mRangeCheck, dispersionGBL,
                0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, ctlInsets);
        dispersionGBL.weightx = 0;
        dispersionGBL.weighty = 0;
        DialogUtil.addUsingGBL(dispersionPanel, mMinimumCheck, dispersionGBL,
                1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, ctlInsets);
        DialogUtil.addUsingGBL(dispersionPanel, mMaximumCheck, dispersionGBL,
                1, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, ctlInsets);
        dispersionGBL.weighty = 1;
        DialogUtil.addUsingGBL(dispersionPanel, mSeMeanCheck, dispersionGBL,
                1, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, ctlInsets);
        // CV's weightx of 0.5 makes column 2 the only column with a non-zero weight, so it takes
        // all extra width and columns 0 and 1 stay packed to the left.
        dispersionGBL.weightx = 0.5;
        dispersionGBL.weighty = 0;
        DialogUtil.addUsingGBL(dispersionPanel, mCvCheck, dispersionGBL,
                2, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, ctlInsets);

        // Button Group
        DialogUtil.createButtonGroup(dispersionPanel);

        return dispersionPanel;
    }

    /**
     * Sets up the Distribution panel
     *
     * @return JPanel checkbox panel for Distribution
     */
    private JPanel setupDistributionPanel() {

        // Main  Distribution panel
        JPanel distributionPanel = new JPanel(true);
        distributionPanel.setLayout(new GridBagLayout());
        distributionPanel.setBorder(
                new TitledBorder(getResString("IDS_DISTRIBUTION")));

        // Layout grid
        GridBagConstraints distributionGridGBL = new GridBagConstraints();
        distributionGridGBL.weightx = 0;
        distributionGridGBL.weighty = 1;

        // A copy is edited so the object returned by getStandardControlInsets is left unchanged.
        // If the standard insets were (4, 4, 4, 4), this panel would use (0, 4, 6, 4): no top gap
        // under the border title and two extra pixels below.
        Insets ctlInsets = (Insets) DialogUtil.getStandardControlInsets().clone();
        ctlInsets.top = 0;
        ctlInsets.bottom += 2;

        // Add components to layout grid with specific layout grid values
        DialogUtil.addUsingGBL(distributionPanel, mKurtosisCheck,
                distributionGridGBL, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, ctlInsets);
        distributionGridGBL.weightx = 1;
        // Skewness is offset by three group gaps, a narrower spacing than the five used for Sum.
        // It keeps the copied top and bottom values so both checkboxes line up vertically.
        Insets groupInsets = new Insets(ctlInsets.top,
                3 * DialogUtil.getComponentGroupGap(),
                ctlInsets.bottom, ctlInsets.right);
        DialogUtil.addUsingGBL(distributionPanel, mSkewnessCheck,
                distributionGridGBL, 1, 0, 1, 1, GridBagConstraints.FIRST_LINE_START,
                groupInsets);

        // Button Group
        DialogUtil.createButtonGroup(distributionPanel);

        return distributionPanel;
    }

    /**
     * Sets up the Display Order panel
     *
     * @return JPanel radio button panel for Display Order
     */
    private JPanel setupDisplayOrderPanel() {

        // Main  Display Order panel
        JPanel displayOrderPanel = new JPanel(true);
        displayOrderPanel.setLayout(new GridBagLayout());
        displayOrderPanel.setBorder(new TitledBorder(
                getResString("IDS_DISPLAY_ORDER")));

        // Layout grid
        GridBagConstraints displayOrderGBL = new GridBagConstraints();
        // Fill HORIZONTAL with weightx 1 stretches each radio across the panel width, one per row
        // in rows 0 to 3.
        displayOrderGBL.weightx = 1;
        displayOrderGBL.weighty = 0;
        displayOrderGBL.fill = GridBagConstraints.HORIZONTAL;

        Insets ctlInsets = DialogUtil.getStandardControlInsets();

        // Add components to layout grid with specific layout grid values
        DialogUtil.addUsingGBL(displayOrderPanel, mVarListRadio, displayOrderGBL,
                0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, ctlInsets);
        DialogUtil.addUsingGBL(displayOrderPanel, mAlphabeticRadio, displayOrderGBL,
                0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, ctlInsets);        
        DialogUtil.addUsingGBL(displayOrderPanel, mAscMeansRadio, displayOrderGBL,
                0, 2, 1, 1, GridBagConstraints.FIRST_LINE_START, ctlInsets);
        // Only the last row gets vertical weight, so any spare height goes to Descending means'
        // cell, and the FIRST_LINE_START anchor keeps that radio at the top of it.
        displayOrderGBL.weighty = 1;
        DialogUtil.addUsingGBL(displayOrderPanel, mDescMeansRadio, displayOrderGBL,
                0, 3, 1, 1, GridBagConstraints.FIRST_LINE_START, ctlInsets);        

        return displayOrderPanel;
    }
}
