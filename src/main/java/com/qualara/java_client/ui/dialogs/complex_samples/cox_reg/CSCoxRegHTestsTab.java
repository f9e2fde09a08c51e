/*
 * Builds the hypothesis-tests tab of a Cox regression dialog, with three option groups: test
 * statistic, sampling degrees of freedom, and multiple-comparison adjustment. The constructor runs
 * initializePanel, which creates the controls, applies the defaults, lays out the three panels and
 * then builds the keyboard focus order. The panel builders append to the shared mFocus list in
 * layout order, and the dialog's command buttons are added last. An item listener on the two
 * sampling buttons enables the value field only for the fixed choice, and validateTab checks that
 * field before the dialog proceeds.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.cox_reg;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureTab;
import com.qualara.java_client.ui.dialogs.common.BaseTabbedDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.FocusEvent;
import java.awt.event.FocusListener;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

public class CSCoxRegHTestsTab extends BaseProcedureTab implements ActionListener, ItemListener, FocusListener {

    private JRadioButton mFRadioButton;
    private JRadioButton mAdjustedFRadioButton;
    private JRadioButton mChiSquareRadioButton;
    private JRadioButton mAdjustedChiSquareRadioButton;
    private JRadioButton mLeastRadioButton;
    private JRadioButton mSeqSidakRadioButton;
    private JRadioButton mSeqBonRadioButton;
    private JRadioButton mSidakRadioButton;
    private JRadioButton mBonRadioButton;
    private JRadioButton mSampleDesignRadioButton;
    private JRadioButton mFixedRadioButton;
    private JLabel mValueLabel;
    private IntTextField mValueTextField;

    /**
     * Focus order handed to setComponentOrder: the statistic group, the sampling group, the value
     * field, the adjustment group, then the parent's JButtons.
     */
    private Vector<Object> mFocus;

    /**
     * The parent must be a CSCoxRegressionDlg, because setFocusTraversalPolicy casts it to reach
     * the command button panel.
     */
    public CSCoxRegHTestsTab(BaseTabbedDialog parent) {
        super(parent, true);
        initializePanel();
    }

    @Override
    public void focusGained(FocusEvent evt) {
    }

    @Override
    public void focusLost(FocusEvent evt) {
    }

    @Override
    public void reset() {
        // Restores the same selections that are applied during construction.
        setDefaults();
    }

    @Override
    public JComponent getDefaultFocusComponent() {
        return mFRadioButton;
    }

    @Override
    public void itemStateChanged(ItemEvent ie) {
        //enable only when fixed radiobutton is selected
        JRadioButton source = (JRadioButton) ie.getSource();
        // The choice goes by which button raised the event, not by whether it was selected or
        // deselected, so a switch between the two sampling buttons produces an event from each.
        if (source == mFixedRadioButton) {
            mValueLabel.setEnabled(true);
            mValueTextField.setEnabled(true);
            // Opacity is toggled with the enabled state so the field's background shows only while
            // it can be edited.
            mValueTextField.setOpaque(true);
        } else {
            mValueLabel.setEnabled(false);
            mValueTextField.setEnabled(false);
            mValueTextField.setOpaque(false);
        }
    }

    @Override
    public void actionPerformed(ActionEvent ae) {
    }

    @Override
    public String getDialogHelpID() {
        return "idh_cscoxreg_hyptests";
    }

    @Override
    public boolean validateTab() {
        // The value is checked only under the fixed choice; with sample-design degrees of freedom
        // the field's contents are ignored.
        if (mFixedRadioButton.isSelected()) {
            if (mValueTextField.getText().equals("")) {
                SpssAlertOptionPane.showWarningMessageDialog(mParent,
                        getResString("ERR_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_TEXTFIELD_ERROR_MESSAGE"),
                        VersionInfo.getAppVersionString());
                // Focus moves to the empty field so the user can type the missing value at once.
                mValueTextField.grabFocus();
                return false;
            } else {
                //range checking
                long currentValue = Long.parseLong(mValueTextField.getText());
                // Values below 1 are rejected without a message; for example "0" returns false
                // here, while "5" passes and the method returns true.
                if (currentValue < 1) {
                    return false;
                }
            }
        }
        return true;
    }


    private void initializePanel() {
        // initVars must run first, since setDefaults and every setup method use the controls and
        // mFocus it creates.
        initVars();
        setDefaults();

        GridBagConstraints gbc = new GridBagConstraints();
        int inset = DialogUtil.getComponentGroupGap();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets insets = new Insets(inset, 0, 0, inset);

        gbc.weightx = 1.0D;
        gbc.weighty = 1.0D;
        gbc.fill = GridBagConstraints.BOTH;

        int row = 0;

        // The statistic and sampling panels share row 0 in columns 0 and 1; the adjustment panel
        // spans both columns in row 1.
        DialogUtil.addUsingGBL(this, setupStatisticPanel(), gbc, 0, row, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(this, setupSamplingPanel(), gbc, 1, row, 1, 1, anchor, insets);
        DialogUtil.addUsingGBL(this, setupAdjustmentPanel(), gbc, 0, row + 1, 2, 1, anchor, insets);

        // This runs after all three panels are built, so every group is already in mFocus before
        // the command buttons are appended.
        setFocusTraversalPolicy();
    }

    private JPanel setupStatisticPanel() {
        JPanel statisticPanel = PanelFactory.getBasicPanel(
                new JComponent[]{mFRadioButton, mAdjustedFRadioButton, mChiSquareRadioButton, mAdjustedChiSquareRadioButton},
                PanelFactory.PanelType.yaxis,
                getResString("IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_TEST_STATISTICS_LABEL"));

        // Adding button group
        SpssButtonGroup buttonGroup = DialogUtil.createButtonGroup(statisticPanel);
        // The group is added as a single focus entry instead of its four buttons.
        mFocus.add(buttonGroup);
        return statisticPanel;
    }

    private JPanel setupSamplingPanel() {
        JPanel samplingPanel = new JPanel(new GridBagLayout());
        samplingPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_SAMPLING_DEGREES_LABEL")));
        GridBagConstraints gbc = new GridBagConstraints();
        // This sets the starting weights, but weightx is raised to 1 just below so the
        // sample-design row takes extra horizontal space.
        gbc.weightx = gbc.weighty = 0D;
        gbc.fill = GridBagConstraints.NONE;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int innerMargin = DialogUtil.getGroupBoxInnerMargin();
        int gap = DialogUtil.getComponentGroupGap();
        // standard control insets
        Insets stdInsets = DialogUtil.getStandardControlInsets();
        // anchorage insets
        Insets insets = new Insets(0, 0, 0, 0);

        gbc.weightx = 1.0D;
        insets.set(stdInsets.top, stdInsets.left, 0, innerMargin);
        // The sample-design button spans all three columns of row 0, above the fixed button, label
        // and field.
        DialogUtil.addUsingGBL(samplingPanel, mSampleDesignRadioButton, gbc, 0, 0, 3, 1, anchor, insets);
        gbc.weightx = 0D;
        // A vertical weight on row 1 pushes extra height below the fixed row, so the controls stay
        // at the top.
        gbc.weighty = 1.0D;
        insets.set(stdInsets.top, stdInsets.left, innerMargin, innerMargin);
        DialogUtil.addUsingGBL(samplingPanel, mFixedRadioButton, gbc, 0, 1, 1, 1, anchor, insets);
        insets.set(innerMargin, gap, gap, 0);
        DialogUtil.addUsingGBL(samplingPanel, mValueLabel, gbc, 1, 1, 1, 1, anchor, insets);
        gbc.weightx = 1D;
        gbc.fill = GridBagConstraints.NONE;
        // The right inset is seven group gaps; with a gap of 5 that leaves 35 pixels of trailing
        // space after the field.
        insets.set(innerMargin, innerMargin, gap, 7 * gap);
        DialogUtil.addUsingGBL(samplingPanel, mValueTextField, gbc, 2, 1, 1, 1, anchor, insets);

        // adding button group
        SpssButtonGroup buttonGroup = DialogUtil.createButtonGroup(samplingPanel);
        mFocus.add(buttonGroup);
        // The value field follows the sampling group, so tabbing reaches it straight after the
        // radio buttons.
        mFocus.add(mValueTextField);

        return samplingPanel;
    }

    private JPanel setupAdjustmentPanel() {
        JPanel adjustmentPanel = PanelFactory.getBasicPanel(
                new JComponent[]{mLeastRadioButton, mSeqSidakRadioButton, mSeqBonRadioButton, mSidakRadioButton, mBonRadioButton},
                PanelFactory.PanelType.yaxis,
                getResString("IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_ADJUSTMENT_LABEL"));

        // Adding button group
        SpssButtonGroup buttonGroup = DialogUtil.createButtonGroup(adjustmentPanel);
        mFocus.add(buttonGroup);

        return adjustmentPanel;
    }


    private void setFocusTraversalPolicy() {
        // append the dialog's command buttons to the focus order
        JPanel commandButtonPanel = ((CSCoxRegressionDlg) mParent).getCmdButtonPanel();
        for (int i = 0; i < commandButtonPanel.getComponentCount(); i++) {
            Component component = commandButtonPanel.getComponent(i);
            if (component instanceof JButton) {
                mFocus.add(component);
            }
        }
        // finally set the focus traversal policy
        setComponentOrder(mFocus);
    }

    private void initVars() {
        mFocus = new Vector<Object>();
        mFRadioButton = DialogUtil.createRadioButton(mParent, "IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_F_RADIOBUTTON", null);
        mAdjustedFRadioButton = DialogUtil.createRadioButton(mParent, "IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_ADJUSTED_F_RADIOBUTTON", null);
        mChiSquareRadioButton = DialogUtil.createRadioButton(mParent, "IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_CHISQUARE_RADIOBUTTON", null);
        mAdjustedChiSquareRadioButton = DialogUtil.createRadioButton(mParent, "IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_ADJUSTED_CHISQUARE_RADIOBUTTON", null);
        mLeastRadioButton = DialogUtil.createRadioButton(mParent, "IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_LEAST_RADIOBUTTON", null);
        mSeqSidakRadioButton = DialogUtil.createRadioButton(mParent, "IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_SEQUENTIAL_SIDAK_RADIOBUTTON", null);
        mSeqBonRadioButton = DialogUtil.createRadioButton(mParent, "IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_SEQUENTIAL_BONFERRONI_RADIOBUTTON", null);
        mSidakRadioButton = DialogUtil.createRadioButton(mParent, "IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_SIDAK_RADIOBUTTON", null);
        mBonRadioButton = DialogUtil.createRadioButton(mParent, "IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_BONFERRONI_RADIOBUTTON", null);
        mSampleDesignRadioButton = DialogUtil.createRadioButton(mParent, "IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_BASED_RADIOBUTTON", null);
        // Both sampling buttons are listened to, so a change in either direction updates the value
        // controls.
        mSampleDesignRadioButton.addItemListener(this);
        mFixedRadioButton = DialogUtil.createRadioButton(mParent, "IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_FIXED_RADIOBUTTON", null);
        mFixedRadioButton.addItemListener(this);
        mValueLabel = DialogUtil.createLabel(mParent, "IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_VALUE_LABEL");
        // The field is built with a range from 1 to Integer.MAX_VALUE, matching the lower bound
        // that validateTab enforces.
        mValueTextField = new IntTextField(1, Integer.MAX_VALUE, true);
        mValueTextField.setColumns(6);
        mValueTextField.setAction(new TextFieldAction(mParent, "IDS_COMPLEX_SAMPLES_COMMON_HYPOTHESIS_VALUE_LABEL"));
        // Ties the label to the field so the label's mnemonic moves focus into it.
        mValueLabel.setLabelFor(mValueTextField);
    }

    private void setDefaults() {
        mFRadioButton.setSelected(true);
        mLeastRadioButton.setSelected(true);
        mSampleDesignRadioButton.setSelected(true);
        // The value controls are disabled directly, so they start off even if selecting the
        // sample-design button fires no item event.
        mValueLabel.setEnabled(false);
        mValueTextField.setEnabled(false);
        mValueTextField.setOpaque(false);
    }
}
