/*
 * Lays out the controls held in this class's fields into an options sidebar, with
 * `setupOptionsSidebarPanel` building it into `mOptions`. It builds four titled group panels and
 * one untitled filler panel, and places them on `mOptions` with `DialogUtil.addUsingGBL`. One
 * `GridBagConstraints` and one `Insets` object are changed and reused for every call, so any
 * setting not reset before a call carries over from the call before it. One `Dimension` is also
 * reused to give several text fields the same size. Every field must already hold its component,
 * because the method calls methods on most of them. The method calls
 * `setOptionFocusTraversalPolicy` only after every control is placed.
 */
package com.qualara.java_client.ui.dialogs.MC;
import com.qualara.java_client.ui.controls.FocusableTextArea;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IFrequencyScannerListener;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.controls.NumberSpinner;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.event.TableModelListener;

/**
 * Each field is a control of the options sidebar, and `setupOptionsSidebarPanel` only arranges and
 * sizes these controls into panels.
 */
public class MCSimulationTab extends BaseMCSimulationTab implements ItemListener, ActionListener, IFrequencyScannerListener, FocusListener, TableModelListener {

    // General options:
    private JPanel mOptions;
    private JLabel mNumOfSCasesLabel;
    private IntTextField mNumOfScasesField;
    private JLabel mTargetLabel;
    private JComboBox mTargetCombo;
    private JLabel mNumLabelEnd;

    /**
     * A `StringTextField` used as the caption of the stop-criteria radio buttons; it sits in row 2
     * of the maximum-cases group.
     */
    private StringTextField mStopCriteriaLabel;
    private JRadioButton mNoneButton;
    private JRadioButton mTailButton;
    private JLabel mTailTypeLabel;
    private JComboBox mTailTypeCombo;
    private JLabel mTailSideLabel;
    private JComboBox mTailSideCombo;
    private JLabel mTailPercentileLabel;
    private FloatTextField mTailPercenField;

    private JLabel mTailFreqLabel;
    private IntTextField mTailFreq;
    private JLabel mTailValueLabel;
    private FloatTextField mTailValueField;

    private JLabel mBinSpinnderLabel;
    private NumberSpinner mBinNumber;

    private JRadioButton mThresholdButton;
    private JLabel mThreshTypeLabel;
    private JComboBox mThreshTypeCombo;
    private JLabel mThreshPercenLabel;
    private FloatTextField mThreshPercenField;
    private JLabel mThreshConfLabel;
    private FloatTextField mThreshConfField;
    private JLabel mThreshValuefLabel;
    private FloatTextField mThreshValueField;


    // Fitting options:
    private StringTextField mNumCasesToUseLabel;
    private JRadioButton mNCasesButton;
    private JRadioButton mAllCases;
    private JLabel mNLabel;
    private IntTextField mLimitNCaseField;
    /**
     * A text area used as a caption; the layout code sets its row count from its text length, so
     * its height depends on the resource text.
     */
    private FocusableTextArea mFitForScaleFieldsLabel;
    private JRadioButton mAndersonDarlingButton;
    private JRadioButton mScaleKSButton;

    /**
     * Caption for the categorical and missing-value buttons; its row count is set from its own
     * text length and the row count of `mFitForScaleFieldsLabel`.
     */
    private FocusableTextArea mCatMissingLabel;
    private JRadioButton mMisExcludeButton;
    private JRadioButton mMisIncludeButton;

    // Random options:
    private JCheckBox mSeedCheck;
    private JButton mGenerateButton;
    private JLabel mSeedLabel;
    private IntTextField mSeedField;

    /**
     * Builds `mOptions` in this order: the maximum-cases and stop-criteria group, the fitting
     * group, the bin group, the random-seed group, then a filler. Within each group, the
     * constraints and insets are set right before each add.
     */
    private void setupOptionsSidebarPanel() {
        mOptions = PanelFactory.getEmptyPanel("");
        GridBagConstraints gc = new GridBagConstraints();
        gc.weightx = 0;
        gc.weighty = 0;
        // Every add uses this top-left anchor. `inset` is one object that `set` overwrites before
        // most adds, so later adds do not keep earlier margins unless `set` is skipped.
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets inset = new Insets(1, 0, 1, 2);
        gc.fill = GridBagConstraints.BOTH;

        // Titled group that holds rows 0 to 9: the case count, the target, and both stop-criteria
        // branches. Its grid is six columns wide.
        JPanel pa1 = PanelFactory.getEmptyPanel(mParent.getResString("IDS_MC_OPTION_MAX_CASES_TITLE"));
        // Nested row, so the count label, the field and the trailing label pack together without
        // taking on the six-column widths of the larger group.
        JPanel pa11 = PanelFactory.getEmptyPanel("");

        // first row: Maximum cases group
        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 0;
        gc.weighty = 1;
        inset.set(1, 2, 1, 2);
        DialogUtil.addUsingGBL(pa11, mNumOfSCasesLabel, gc, 0,0,1,1, anchor, inset);

        gc.weightx = 0;
        gc.weighty = 1;
        inset.set(1, 2, 1, 2);
        // The returned size is cloned before it is edited, so only this copy changes. The width
        // becomes 120 and the field keeps its natural height.
        Dimension d = (Dimension)mNumOfScasesField.getPreferredSize().clone();
        d.width = 120;
        mNumOfScasesField.setPreferredSize(d);
        mNumOfScasesField.setMinimumSize(d);
        DialogUtil.addUsingGBL(pa11, mNumOfScasesField, gc, 1,0,1,1, anchor, inset);
        // Extra width in this row goes to the trailing label, which keeps the label and the field
        // packed at the left.
        gc.weightx = 1;
        DialogUtil.addUsingGBL(pa11, mNumLabelEnd, gc, 2,0,1,1, anchor, inset);

        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 1;
        gc.weighty = 0;
        inset.set(1, 2, 1, 2);
        // The nested row spans all six columns of row 0, like the other full-width rows of the
        // group.
        DialogUtil.addUsingGBL(pa1, pa11, gc, 0,0,6,1, anchor, inset);

        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 1;
        gc.weighty = 0;
        inset.set(1, 2, 1, 4);

        // The target combo is narrowed to 60 pixels while keeping its natural height, then placed
        // with its label in an x-axis panel in row 1.
        Dimension dd = mTargetCombo.getPreferredSize();
        mTargetCombo.setPreferredSize(new Dimension(60, dd.height));
        mTargetCombo.setMinimumSize(new Dimension(60, dd.height));
        DialogUtil.addUsingGBL(pa1, PanelFactory.getBasicPanel(new JComponent[] {mTargetLabel, mTargetCombo}, PanelFactory.PanelType.xaxis, ""), gc, 0,1,6,1, anchor, inset);

        // second row: Stop criteria group
        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 1;
        gc.weighty = 0;
        inset.set(1, 2, 1, 4);
        DialogUtil.addUsingGBL(pa1, mStopCriteriaLabel, gc, 0,2,6,1, anchor, inset);

        inset.set(1, 6, 1, 2);
        // A left inset of 6 indents the radio buttons under the stop-criteria caption in row 2.
        DialogUtil.addUsingGBL(pa1, mNoneButton, gc, 0,3,6,1, anchor, inset);

        inset.set(1, 6, 1, 2);
        DialogUtil.addUsingGBL(pa1, mTailButton, gc, 0,4,6,1, anchor, inset);

        gc.weightx = 0;
        gc.weighty = 1;
        inset.set(1, 14, 1, 2);
        // A left inset of 14 indents the tail sub-options under their radio button. Row 5 holds
        // the type in columns 0 and 1 and the percentile in columns 2 and 3.
        DialogUtil.addUsingGBL(pa1, mTailTypeLabel, gc, 0,5,1,1, anchor, inset);

        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 1;
        gc.weighty = 1;
        inset.set(1, 2, 1, 2);
        DialogUtil.addUsingGBL(pa1, mTailTypeCombo, gc, 1,5,1,1, anchor, inset);

        gc.weightx = 0;
        gc.weighty = 1;
        inset.set(1, 4, 1, 2);
        DialogUtil.addUsingGBL(pa1, mTailPercentileLabel, gc, 2,5,1,1, anchor, inset);

        gc.weightx = 1;
        gc.weighty = 1;
        inset.set(1, 2, 1, 2);
        // `d` now holds the percentile field's size with its width set to 60. The same object then
        // sizes the tail value, threshold percentile, confidence, value and limit fields. All of
        // them get 60 pixels and this field's height.
        d = (Dimension)mTailPercenField.getPreferredSize().clone();
        d.width = 60;
        mTailPercenField.setPreferredSize(d);
        mTailPercenField.setMinimumSize(d);
        DialogUtil.addUsingGBL(pa1, mTailPercenField, gc, 3,5,1,1, anchor, inset);

        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 0;
        gc.weighty = 0;
        inset.set(1, 14, 1, 2);
        DialogUtil.addUsingGBL(pa1, mTailFreqLabel, gc, 0,6,1,1, anchor, inset);

        gc.weightx = 0;
        gc.weighty = 0;
        inset.set(1, 2, 1, 2);
        // The frequency field is sized to the type combo's preferred width, so column 1 lines up
        // across rows 5 and 6.
        dd = mTailFreq.getPreferredSize();
        int w = mTailTypeCombo.getPreferredSize().width;
        mTailFreq.setMinimumSize(new Dimension(w, dd.height));
        mTailFreq.setPreferredSize(new Dimension(w, dd.height));
        DialogUtil.addUsingGBL(pa1, mTailFreq, gc, 1,6,1,1, anchor, inset);

        inset.set(1, 4, 1, 2);
        gc.weightx = 0;
        gc.weighty = 0;
        gc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(pa1, mTailValueLabel, gc, 2,6,1,1, anchor, inset);

        inset.set(1, 2, 1, 2);
        gc.weightx = 0;
        gc.weighty = 0;
        mTailValueField.setPreferredSize(d);
        mTailValueField.setMinimumSize(d);
        DialogUtil.addUsingGBL(pa1, mTailValueField, gc, 3,6,1,1, anchor, inset);

        gc.weightx = 0;
        gc.weighty = 1;
        gc.fill = GridBagConstraints.NONE;
        inset.set(1, 4, 1, 2);
        // The tail side label and combo fill columns 4 and 5 of row 6. These are the only cells
        // that use those columns, and they are why the group is six columns wide.
        DialogUtil.addUsingGBL(pa1, mTailSideLabel, gc, 4,6,1,1, anchor, inset);

        gc.weightx = 1;
        gc.weighty = 1;
        // The side combo gets 4 pixels of space above and below, unlike the 1 pixel used for its
        // neighbours.
        inset.set(4, 2, 4, 2);
        DialogUtil.addUsingGBL(pa1, mTailSideCombo, gc, 5,6,1,1, anchor, inset);

        gc.weightx = 1;
        gc.weighty = 0;
        gc.fill = GridBagConstraints.NONE;
        inset.set(1, 6, 1, 2);
        // The threshold radio button fills row 7 across all six columns, indented like the other
        // radio buttons.
        DialogUtil.addUsingGBL(pa1, mThresholdButton, gc, 0,7,6,1, anchor, inset);

        inset.set(4, 14, 2, 2);
        gc.weightx = 0;
        gc.weighty = 0;
        // The threshold options take rows 8 and 9. Type and percentile are on row 8; confidence
        // and value are on row 9 in the same columns.
        DialogUtil.addUsingGBL(pa1, mThreshTypeLabel, gc, 0,8,1,1, anchor, inset);

        inset.set(1, 2, 1, 4);
        gc.weightx = 1;
        gc.weighty = 0;
        DialogUtil.addUsingGBL(pa1, mThreshTypeCombo, gc, 1,8,1,1, anchor, inset);

        inset.set(1, 4, 1, 2);
        gc.weightx = 0;
        gc.weighty = 0;
        DialogUtil.addUsingGBL(pa1, mThreshPercenLabel, gc, 2,8,1,1, anchor, inset);

        inset.set(1, 2, 1, 2);
        gc.weightx = 1;
        gc.weighty = 0;
        mThreshPercenField.setPreferredSize(d);
        mThreshPercenField.setMinimumSize(d);
        DialogUtil.addUsingGBL(pa1, mThreshPercenField, gc, 3,8,1,1, anchor, inset);

        inset.set(1, 14, 1, 2);
        gc.weightx = 0;
        gc.weighty = 1;
        DialogUtil.addUsingGBL(pa1, mThreshConfLabel, gc, 0,9,1,1, anchor, inset);

        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 1;
        gc.weighty = 1;
        inset.set(1, 2, 1, 2);
        mThreshConfField.setPreferredSize(d);
        mThreshConfField.setMinimumSize(d);
        DialogUtil.addUsingGBL(pa1, mThreshConfField, gc, 1,9,1,1, anchor, inset);

        inset.set(1, 4, 1, 2);
        gc.weightx = 0;
        gc.weighty = 0;
        DialogUtil.addUsingGBL(pa1, mThreshValuefLabel, gc, 2,9,1,1, anchor, inset);

        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 1;
        gc.weighty = 0;
        inset.set(1, 2, 1, 2);
        mThreshValueField.setPreferredSize(d);
        mThreshValueField.setMinimumSize(d);
        DialogUtil.addUsingGBL(pa1, mThreshValueField, gc, 3,9,1,1, anchor, inset);

        // Fitting group
        JPanel pa2 = PanelFactory.getEmptyPanel(mParent.getResString("IDS_MC_OPTION_FITTING_TITLE"));
        // Case-count panel: caption on row 0, "all cases" on row 1, "N cases" on row 2, and the N
        // field row on row 3.
        JPanel pa21 = PanelFactory.getEmptyPanel("");

        // first row: # of cases to use for fitting group
        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 1;
        gc.weighty = 0;
        inset.set(0, 2, 1, 2);
        DialogUtil.addUsingGBL(pa21, mNumCasesToUseLabel, gc, 0,0,1,1, anchor, inset);
        gc.fill = GridBagConstraints.NONE;
        JPanel pa211 = PanelFactory.getEmptyPanel("");
        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 0;
        gc.weighty = 1;
        inset.set(1, 0, 1, 2);
        DialogUtil.addUsingGBL(pa211, mNLabel, gc, 0,0,1,1, anchor, inset);
        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 1;
        gc.weighty = 1;
        inset.set(1, 2, 1, 2);
        mLimitNCaseField.setPreferredSize(d);
        mLimitNCaseField.setMinimumSize(d);
        DialogUtil.addUsingGBL(pa211, mLimitNCaseField, gc, 1,0,1,1, anchor, inset);
        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 1;
        gc.weighty = 0;
        inset.set(0, 4, 1, 2);
        DialogUtil.addUsingGBL(pa21, mAllCases, gc, 0,1,1,1, anchor, inset);

        gc.weightx = 1;
        gc.weighty = 0;
        inset.set(2, 4, 0, 2);
        DialogUtil.addUsingGBL(pa21, mNCasesButton, gc, 0,2,1,1, anchor, inset);
        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.weightx = 1;
        gc.weighty = 1;
        inset.set(0, 12, 0, 2);
        DialogUtil.addUsingGBL(pa21, pa211, gc, 0,3,1,1, anchor, inset);

        // second row: fit method
        JPanel pa22 = PanelFactory.getEmptyPanel("");

        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.weightx = 1;
        gc.weighty = 0;
        inset.set(1, 0, 2, 2);
        DialogUtil.addUsingGBL(pa22, mFitForScaleFieldsLabel, gc, 0,0,1,1, anchor, inset);
        // `multi` records how many rows the fit caption uses. Text longer than 44 characters gets
        // 2 rows; otherwise the caption keeps its current rows and `multi` stays 1. For example, a
        // 50-character caption gives 2 rows and `multi` = 2.
        int multi = 1;
        if (mFitForScaleFieldsLabel.getText().length() > 44) {
            mFitForScaleFieldsLabel.setRows(2);
            multi = 2;
        }
        // The minimum size is taken after the row count is set, so the caption cannot shrink below
        // the height of its wrapped text.
        mFitForScaleFieldsLabel.setMinimumSize(mFitForScaleFieldsLabel.getPreferredSize());


        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 1;
        gc.weighty = 0;
        inset.set(1, 4, 1, 2);
        DialogUtil.addUsingGBL(pa22, mAndersonDarlingButton, gc, 0,2,1,1, anchor, inset);
        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 0;
        gc.weighty = 1;
        inset.set(1, 4, 1, 2);
        DialogUtil.addUsingGBL(pa22, mScaleKSButton, gc, 0,3,1,1, anchor, inset);

        // third row: for categorical and missing values
        JPanel pa23 = PanelFactory.getEmptyPanel("");

        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.weightx = 1;
        gc.weighty = 0;
        inset.set(1, 0, 1, 2);
        // The caption spans grid rows 0 and 1, and the two buttons follow on rows 2 and 3.
        DialogUtil.addUsingGBL(pa23, mCatMissingLabel, gc, 0,0,1,2, anchor, inset);
        // Text longer than 80 characters gets `multi` + 1 rows. That is 3 rows when the fit
        // caption wrapped, otherwise 2. For example, captions of 50 and 90 characters give 2 and 3
        // rows.
        if (mCatMissingLabel.getText().length() > 80) {
            mCatMissingLabel.setRows(multi + 1);
        }
        dd = mCatMissingLabel.getPreferredSize();
        mCatMissingLabel.setMinimumSize(dd);

        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 1;
        gc.weighty = 0;
        inset.set(1, 4, 1, 2);
        DialogUtil.addUsingGBL(pa23, mMisExcludeButton, gc, 0,2,1,1, anchor, inset);
        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 0;
        gc.weighty = 1;
        inset.set(1, 4, 1, 2);
        DialogUtil.addUsingGBL(pa23, mMisIncludeButton, gc, 0,3,1,1, anchor, inset);

        gc.fill = GridBagConstraints.BOTH;
        gc.weightx = 1;
        gc.weighty = 0;
        inset.set(0, 2, 1, 2);
        DialogUtil.addUsingGBL(pa2, pa21, gc, 0,0,1,1, anchor, inset);
        gc.fill = GridBagConstraints.BOTH;
        gc.weightx = 1;
        gc.weighty = 0;
        inset.set(1, 2, 1, 2);
        DialogUtil.addUsingGBL(pa2, pa22, gc, 0,1,1,1, anchor, inset);
        gc.fill = GridBagConstraints.BOTH;
        gc.weightx = 1;
        gc.weighty = 1;
        inset.set(1, 2, 1, 2);
        DialogUtil.addUsingGBL(pa2, pa23, gc, 0,2,1,1, anchor, inset);

        // bin panel
        JPanel pa3 = PanelFactory.getEmptyPanel(getResString("IDS_MC_OPTION_EMPIRICAL_PANLE_TITLE"));
        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 0;
        gc.weighty = 1;
        inset.set(1, 0, 1, 2);
        // Bin group: a label and a number spinner on one row. The spinner is fixed at 80 pixels
        // wide with its natural height.
        DialogUtil.addUsingGBL(pa3, mBinSpinnderLabel, gc, 0,0,1,1, anchor, inset);
        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 1;
        gc.weighty = 1;
        inset.set(1, 2, 1, 2);
        dd = mBinNumber.getPreferredSize();
        mBinNumber.setMinimumSize(new Dimension(80, dd.height));
        mBinNumber.setPreferredSize(new Dimension(80, dd.height));
        DialogUtil.addUsingGBL(pa3, mBinNumber, gc, 1,0,1,1, anchor, inset);

        // random panel
        JPanel pa4 = PanelFactory.getEmptyPanel(getResString("IDS_MC_OPTION_RANDOM_SEED_PANLE_TITLE"));
        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 1;
        gc.weighty = 0;
        inset.set(1, 0, 1, 2);
        // Random group: the seed check box on row 0, the generate button indented on row 1, and
        // the seed row on row 2.
        DialogUtil.addUsingGBL(pa4, mSeedCheck, gc, 0,0,1,1, anchor, inset);
        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 1;
        gc.weighty = 0;
        inset.set(1, 6, 1, 2);
        DialogUtil.addUsingGBL(pa4, mGenerateButton, gc, 0,1,1,1, anchor, inset);

        JPanel pa41 = PanelFactory.getEmptyPanel("");
        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.weightx = 0;
        gc.weighty = 1;
        // `inset` is not reset here, so the seed label and seed field still use the (1, 6, 1, 2)
        // margins set for the generate button.
        DialogUtil.addUsingGBL(pa41, mSeedLabel, gc, 0,0,1,1, anchor, inset);

        // Give the seed field its own 40-pixel copy of d, so the fields already sized from d keep
        // 60.
        d = (Dimension)d.clone();
        d.width = 40;
        mSeedField.setPreferredSize(d);
        mSeedField.setMinimumSize(d);
        gc.fill = GridBagConstraints.NONE;
        gc.weightx = 1;
        gc.weighty = 1;
        DialogUtil.addUsingGBL(pa41, mSeedField, gc, 1,0,1,1, anchor, inset);
        gc.fill = GridBagConstraints.HORIZONTAL;
        gc.weightx = 1;
        gc.weighty = 1;
        // The seed row is added to row 2 of the random group with 2-pixel margins on every side.
        inset.set(2, 2, 2, 2);
        DialogUtil.addUsingGBL(pa4, pa41, gc, 0,2,1,1, anchor, inset);


        gc.fill = GridBagConstraints.BOTH;
        gc.weightx = 1;
        gc.weighty = 0;
        inset.set(1, 2, 1, 2);
        // The top-level grid has two columns. The first group spans both columns on row 0. The
        // fitting group takes column 0 over rows 1 and 2. The bin and random groups are stacked in
        // column 1.
        DialogUtil.addUsingGBL(mOptions, pa1, gc, 0,0,2,1, anchor, inset);
        gc.fill = GridBagConstraints.BOTH;
        gc.weightx = 1;
        gc.weighty = 0;
        inset.set(1, 2, 1, 2);
        DialogUtil.addUsingGBL(mOptions, pa2, gc, 0,1,1,2, anchor, inset);
        gc.fill = GridBagConstraints.BOTH;
        gc.weightx = 1;
        gc.weighty = 0;
        inset.set(1, 2, 1, 2);
        DialogUtil.addUsingGBL(mOptions, pa3, gc, 1,1,1,1, anchor, inset);
        gc.fill = GridBagConstraints.BOTH;
        gc.weightx = 1;
        gc.weighty = 1;
        inset.set(2, 2, 2, 2);
        DialogUtil.addUsingGBL(mOptions, pa4, gc, 1,2,1,1, anchor, inset);

        // The empty panel spans both columns on row 3 with weighty 1, so leftover height collects
        // below the groups and they stay at the top.
        JPanel pa5 = PanelFactory.getEmptyPanel("");
        gc.weightx = 0;
        gc.weighty = 1;
        gc.fill = GridBagConstraints.BOTH;
        inset.set(1, 2, 1, 2);
        DialogUtil.addUsingGBL(mOptions, pa5, gc, 0,3,2,1, anchor, inset);


        // Called last, after every control has been added to its panel.
        setOptionFocusTraversalPolicy();
    }

}
