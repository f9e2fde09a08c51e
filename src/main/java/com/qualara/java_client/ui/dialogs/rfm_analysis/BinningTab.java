/*
 * Builds the binning tab of the RFM dialog: a choice of nested or independent binning, a bin count
 * from 2 to 9 for each of recency, frequency and amount (default 5), and a choice of tie handling.
 * initPanel creates the controls through initVars, lays them out in three titled panels and sets
 * the focus order. reset restores the defaults. saveTabState and loadTabState carry only the three
 * bin counts through DialogDataModel under string keys. The protected getters let the dialog read
 * the choices, with bin counts returned as text.
 */
package com.qualara.java_client.ui.dialogs.rfm_analysis;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SpssMultiLineLabel;
import com.qualara.java_client.ui.controls.SpssMultiLineRadioButton;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.TypeAheadCombo;
import com.qualara.uitools.util.AccessibilityUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class BinningTab extends BaseProcedureTab implements ActionListener {

    /**
     * Width limit passed to both description labels and to the independent-binning button.
     */
    static final int DEFAULT_MAX_WIDTH = 420;

    private SpssMultiLineRadioButton mNestedButton;
    private JLabel mNestedLabel;

    private SpssMultiLineRadioButton mIndependentButton;
    private JLabel mIndependentLabel;

    private JLabel mRecencyNumBinsLabel;
    private TypeAheadCombo mRecencyCombo;

    private JLabel mFrequencyNumBinsLabel;
    private TypeAheadCombo mFrequencyCombo;

    private JLabel mAmountNumBinsLabel;
    private TypeAheadCombo mAmountCombo;

    /**
     * Boxed as an Integer, so setSelectedItem can match it against the Integer entries of
     * sDefaultBins.
     */
    private static final Integer DEFBINLIMIT = 5;
    private static final Integer[] sDefaultBins = new Integer[]{
            2, 3, 4, 5, 6, 7, 8, 9
    };

    /**
     * Eight entries, used as each combo's maximum row count so the whole list shows at once.
     */
    private static final int sNumberOfBins = sDefaultBins.length;

    private JRadioButton mSameTiesButton;
    private JRadioButton mRandomTiesButton;

    private SpssButtonGroup mBinningButtonGrp;
    private SpssButtonGroup mTiesButtonGrp;

    public BinningTab(RFMBaseDialog parent) {
        super(parent, true);
    }

    /**
     * After the base reset, restores nested binning, 5 bins for each measure and the same-ties
     * choice. These are the same defaults initVars sets.
     */
    public void reset() {
        super.reset();

        mNestedButton.setSelected(true);
        mRecencyCombo.setSelectedItem(DEFBINLIMIT);
        mFrequencyCombo.setSelectedItem(DEFBINLIMIT);
        mAmountCombo.setSelectedItem(DEFBINLIMIT);
        mSameTiesButton.setSelected(true);
    }


    /**
     * Creates every control and sets the initial selections. It must run before the layout and
     * focus-order code in initPanel, which uses these fields.
     */
    private void initVars() {
        ToggleButtonAction nestedAction = new ToggleButtonAction(mParent,
                "IDS_RFM_NESTED_BINNING");
        mNestedButton = new SpssMultiLineRadioButton(nestedAction);
        mNestedButton.getAccessibleContext().setAccessibleName(
                getResString("IDS_RFM_NESTED_BINNING"));
        // The result is cast to SpssMultiLineLabel at the next step to read its text as the
        // accessible text.
        mNestedLabel = DialogUtil
                .createMultiLineLabel(mParent, "IDS_RFM_NESTED_BINNING_DESCRIPTION",
                        DEFAULT_MAX_WIDTH);
        AccessibilityUtil.setAccessibleText(mNestedLabel,
                ((SpssMultiLineLabel) mNestedLabel).getLabelText());

        ToggleButtonAction independentAction = new ToggleButtonAction(mParent,
                "IDS_RFM_INDEPENDENT_BINNING");
        mIndependentButton = new SpssMultiLineRadioButton(independentAction, DEFAULT_MAX_WIDTH);
        mIndependentButton.getAccessibleContext().setAccessibleName(
                getResString("IDS_RFM_INDEPENDENT_BINNING")
        );
        mIndependentLabel = DialogUtil.createMultiLineLabel(mParent,
                "IDS_RFM_INDEPENDENT_BINNING_DESCRIPTION", DEFAULT_MAX_WIDTH);
        AccessibilityUtil.setAccessibleText(mIndependentLabel,
                ((SpssMultiLineLabel) mIndependentLabel).getLabelText());

        mBinningButtonGrp = new SpssButtonGroup();
        mBinningButtonGrp.add(mNestedButton);
        mBinningButtonGrp.add(mIndependentButton);
        mNestedButton.setSelected(true);

        mRecencyNumBinsLabel = DialogUtil.createLabel(mParent, "IDS_RFM_RECENCY_BIN_LABEL");
        // All three combos are filled from sDefaultBins, and each starts on DEFBINLIMIT.
        mRecencyCombo = new TypeAheadCombo(sDefaultBins);
        mRecencyCombo.setMaximumRowCount(sNumberOfBins);
        mRecencyCombo.setSelectedItem(DEFBINLIMIT);
        mRecencyCombo
                        .setEnabled(true);
        // Each combo has a fixed preferred size of 60 by 20.
        mRecencyCombo.setPreferredSize(new Dimension(60, 20));
        mRecencyNumBinsLabel.setLabelFor(mRecencyCombo);

        mFrequencyNumBinsLabel = DialogUtil.createLabel(mParent,
                "IDS_RFM_FREQUENCY_BIN_LABEL");
        mFrequencyCombo = new TypeAheadCombo(sDefaultBins);
        mFrequencyCombo.setMaximumRowCount(sNumberOfBins);
        mFrequencyCombo.setSelectedItem(DEFBINLIMIT);
        mFrequencyCombo
                        .setEnabled(true);
        mFrequencyCombo.setPreferredSize(new Dimension(60, 20));
        mFrequencyNumBinsLabel.setLabelFor(mFrequencyCombo);


        mAmountNumBinsLabel = DialogUtil.createLabel(mParent, "IDS_RFM_AMOUNT_BIN_LABEL");
        mAmountCombo = new TypeAheadCombo(sDefaultBins);
        mAmountCombo.setMaximumRowCount(sNumberOfBins);
        mAmountCombo.setSelectedItem(DEFBINLIMIT);
        mAmountCombo
                       .setEnabled(true);
        mAmountCombo.setPreferredSize(new Dimension(60, 20));
        mAmountNumBinsLabel.setLabelFor(mAmountCombo);

        // The tie buttons register this tab as their listener. actionPerformed is empty, so the
        // choice is only read later through isRandomTies.
        mSameTiesButton = DialogUtil.createRadioButton(mParent, "IDS_RFM_SAME_TIES", this);
        mRandomTiesButton = DialogUtil.createRadioButton(mParent, "IDS_RFM_RANDOM_TIES", this);

        mTiesButtonGrp = new SpssButtonGroup();
        mTiesButtonGrp.add(mSameTiesButton);
        mTiesButtonGrp.add(mRandomTiesButton);
        mSameTiesButton.setSelected(true);
    }

    /**
     * Runs the base setup, then initVars, then builds the binning, bin-count and ties panels and
     * places them on this tab.
     */
    protected void initPanel() {
        super.initPanel();
        initVars();

        JPanel binningPanel = new JPanel();
        binningPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_RFM_BINNING_BORDER_TITLE")));
        binningPanel.setLayout(new GridBagLayout());
        GridBagConstraints c = new GridBagConstraints();

        c.weightx = 1;
        c.weighty = 0;
        c.fill = GridBagConstraints.HORIZONTAL;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int spacer = DialogUtil.getComponentGroupGap();
        int innerMargin = DialogUtil.getGroupBoxInnerMargin();
        int leftIndent = DialogUtil.getGroupingIndent();

        Insets insets = DialogUtil.getStandardControlInsets();
        // columnInsets opens a gap above each panel. binComboInsets indents the bin labels and
        // combos by the inner margin plus the grouping indent.
        Insets columnInsets = new Insets(spacer, 0, 0, 0);
        Insets binComboInsets = new Insets(spacer, innerMargin + leftIndent,
                insets.bottom, insets.right);
        Insets binningChoiceInsets = new Insets(insets.top, innerMargin - 4, insets.bottom,
                insets.right);
        // binningChoiceInsets is reset between adds so the radio buttons sit at innerMargin - 4
        // and each description is indented under its button. With an inner margin of 10 and an
        // indent of 15, the buttons start at 6 and the descriptions at 25.
        DialogUtil.addUsingGBL(binningPanel, mNestedButton, c, 0, 0, 1, 1, anchor, binningChoiceInsets);
        binningChoiceInsets.set(insets.top,
                innerMargin + leftIndent, insets.bottom, insets.right);
        DialogUtil.addUsingGBL(binningPanel, mNestedLabel, c, 0, 1, 1, 1, anchor, binningChoiceInsets);
        binningChoiceInsets.set(insets.top, innerMargin - 4, insets.bottom, insets.right);
        DialogUtil.addUsingGBL(binningPanel, mIndependentButton, c, 0, 2, 1, 1, anchor, binningChoiceInsets);
        binningChoiceInsets.set(insets.top,
                innerMargin + leftIndent, insets.bottom, insets.right);
        DialogUtil.addUsingGBL(binningPanel, mIndependentLabel, c, 0, 3, 1, 1, anchor, binningChoiceInsets);

        JPanel numBinsPanel = new JPanel();
        numBinsPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_RFM_NUM_OF_BINS_BORDER_TITLE")));
        numBinsPanel.setLayout(new GridBagLayout());
        // setup labels
        c.weightx = 0;
        c.weighty = 0;
        // Labels go in column 0 with weightx 0 and anchor LINE_END, and combos go in column 1 with
        // weightx 1. Extra width therefore goes to the combo column, while the labels stay
        // right-aligned against their combos.
        anchor = GridBagConstraints.LINE_END;
        c.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(numBinsPanel, mRecencyNumBinsLabel, c, 0, 0, 1, 1, anchor, binComboInsets);
        DialogUtil.addUsingGBL(numBinsPanel, mFrequencyNumBinsLabel, c, 0, 1, 1, 1, anchor, binComboInsets);
        DialogUtil.addUsingGBL(numBinsPanel, mAmountNumBinsLabel, c, 0, 2, 1, 1, anchor, binComboInsets);

        c.fill = GridBagConstraints.NONE;
        c.weightx = 1;
        c.weighty = 0;
        anchor = GridBagConstraints.LINE_START;

        DialogUtil.addUsingGBL(numBinsPanel, mRecencyCombo, c,  1, 0, 1, 1, anchor, binComboInsets);
        DialogUtil.addUsingGBL(numBinsPanel, mFrequencyCombo, c, 1, 1, 1, 1, anchor, binComboInsets);
        DialogUtil.addUsingGBL(numBinsPanel, mAmountCombo, c, 1, 2, 1, 1, anchor, binComboInsets);

        JPanel tiesPanel = new JPanel();
        tiesPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_RFM_TIES_BORDER_TITLE")));
        tiesPanel.setLayout(new GridBagLayout());
        c.weightx = 1;
        c.weighty = 0;
        anchor = GridBagConstraints.FIRST_LINE_START;
        c.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(tiesPanel, mSameTiesButton, c, 0, 0, 1, 1, anchor,insets);
        DialogUtil.addUsingGBL(tiesPanel, mRandomTiesButton, c, 0, 1, 1, 1, anchor, insets);

        // add panels to tab
        c.fill = GridBagConstraints.HORIZONTAL;
        // The binning panel spans both columns of row 0. weighty is set to 1 only after that add,
        // so row 1, with bin counts on the left and ties on the right, takes any extra height. The
        // anchor is still FIRST_LINE_START from the ties layout.
        DialogUtil.addUsingGBL(this, binningPanel, c, 0, 0, 2, 1, anchor, columnInsets);
        c.weighty = 1;
        DialogUtil.addUsingGBL(this, numBinsPanel, c, 0, 1, 1, 1, anchor, columnInsets);
        DialogUtil.addUsingGBL(this, tiesPanel, c, 1, 1, 1, 1, anchor, columnInsets);

        setFocusTraversalPolicy();
    }

    /**
     * Focus moves through each binning button and its description, then the three combos and the
     * two tie buttons, and ends with each JButton from the parent's command panel.
     */
    private void setFocusTraversalPolicy() {
        Vector compVector = new Vector();
        compVector.add(mNestedButton);
        compVector.add(mNestedLabel);
        compVector.add(mIndependentButton);
        compVector.add(mIndependentLabel);
        compVector.add(mRecencyCombo);
        compVector.add(mFrequencyCombo);
        compVector.add(mAmountCombo);
        compVector.add(mSameTiesButton);
        compVector.add(mRandomTiesButton);

        JPanel buttonPanel = mParent.getCmdButtonPanel();
        int buttonCnt = buttonPanel.getComponentCount();
        for (int i = 0; i < buttonCnt; i++) {
            Component comp = buttonPanel.getComponent(i);
            if (comp instanceof JButton) {
                compVector.add(comp);
            }
        }
        setComponentOrder(compVector);
    }

    /**
     * Only the three bin counts are stored. The cast to Integer relies on the combos holding the
     * Integer entries from sDefaultBins.
     */
    public void saveTabState(DialogDataModel data) {
     super.saveTabState(data);
     data.putInteger("IDS_RFM_BINNING_RECENCY_NUM_OF_BINS", (Integer)mRecencyCombo.getSelectedItem());
     data.putInteger("IDS_RFM_BINNING_FREQUENCY_NUM_OF_BINS", (Integer)mFrequencyCombo.getSelectedItem());
     data.putInteger("IDS_RFM_BINNING_AMOUNT_NUM_OF_BINS", (Integer)mAmountCombo.getSelectedItem());
    }

    /**
     * A null value means the key is absent, and that combo keeps its current selection. Present
     * values are set straight on the combo's model.
     */
    public void loadTabState(DialogDataModel data, BaseProcedureDialog.NameLabelOption nameLabelOption) {
     super.loadTabState(data, nameLabelOption);
     Integer value = data.getInteger("IDS_RFM_BINNING_RECENCY_NUM_OF_BINS");
     if (value !=null) {
         mRecencyCombo.getModel().setSelectedItem(value);
     }
     value = data.getInteger("IDS_RFM_BINNING_FREQUENCY_NUM_OF_BINS");
     if (value !=null) {

         mFrequencyCombo.getModel().setSelectedItem(value);
     }
     value = data.getInteger("IDS_RFM_BINNING_AMOUNT_NUM_OF_BINS");
     if (value !=null) {
         mAmountCombo.getModel().setSelectedItem(value);
     }
    }
    protected boolean isNestedBinning() {
        return mNestedButton.isSelected();
    }

   protected boolean isRandomTies() {
        return mRandomTiesButton.isSelected();
    }

    /**
     * Returns the selected count as text, for example "5" for the default.
     */
    protected String getRecencyNumberOfBins() {
       return mRecencyCombo.getSelectedItem().toString();
    }

    protected String getFrequencyNumberOfBins() {
       return mFrequencyCombo.getSelectedItem().toString();
    }

    protected String getAmountNumberOfBins() {
       return mAmountCombo.getSelectedItem().toString();
    }

    public void actionPerformed(ActionEvent e) {
    }

   /**
    * The help ID depends on the parent dialog's mIsTransactions flag.
    */
   public String getDialogHelpID() {
        return ((RFMBaseDialog)mParent).mIsTransactions?
                "idh_rfm_binning_transactions" : "idh_rfm_binning_customers";
   }

    public JComponent getDefaultFocusComponent() {
        return mNestedButton;
    }

}
