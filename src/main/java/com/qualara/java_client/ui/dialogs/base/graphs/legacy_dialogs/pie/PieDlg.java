/*
 * Shows a legacy pie chart dialog that asks which kind of data the chart summarizes, using three
 * mutually exclusive radio buttons. init creates the radios and focus order in initVars, lays them
 * out in a titled panel, then packs the dialog. When the user continues, getNextProcDlgActionKey
 * turns the chosen radio into the action key of the follow-up dialog. continuePressed does no
 * checking because a choice is selected from the start.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.legacy_dialogs.pie;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.graphs.res.GraphsResBundle;
import com.qualara.java_client.ui.dialogs.common.BaseGatingDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.HeadlessException;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JFrame;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;

public class PieDlg extends BaseGatingDialog {
    private JRadioButton mGroupsRadio;
    private JRadioButton mSeparateVariablesRadio;
    private JRadioButton mIndividualCasesRadio;

    /**
     * Sets the localized title after the superclass constructor, then positions the dialog
     * relative to its parent.
     */
    public PieDlg(JFrame parent) throws HeadlessException {
        super(parent,
                GraphsResBundle.getDefaultResourceBundleName(),
                GraphsResBundle.getImageFolder());

        setTitle(getResString("IDS_PIE_CAPTION"));
        setLocationRelativeTo(getParent());
    }

    @Override
    public String getIActionKey() {
        return "graphs_legacy_dialogs_pie";
    }

    @Override
    public String getDialogHelpID() {
        return "idh_gpie";
    }

    @Override
    public String getNextProcDlgActionKey() {
        String actionKey;

        // Reads the radio fields, so initVars must already have created them; otherwise they are
        // null. The final else also covers the third radio. For example, choosing the
        // separate-variables radio returns the sep_vars key.
        if (mGroupsRadio.isSelected()) {
            actionKey = "graphs_legacy_dialogs_pie_summary_groups_cases";
        } else if (mSeparateVariablesRadio.isSelected()) {
            actionKey = "graphs_legacy_dialogs_pie_summary_sep_vars";
        } else {
            actionKey = "graphs_legacy_dialogs_pie_value_individual_cases";

        }

        return actionKey;
    }

    /**
     * Returning true lets continue go ahead with no validation, since the radio group always holds
     * a selection.
     */
    @Override
    public boolean continuePressed() {
        return true;
    }

    /**
     * Initializes the GUI components.
     */
    @Override
    protected void init() {
        super.init();
        renameContinueAction("IDS_DEFINE");

        JPanel panel = getViewPanel();

        // Must run before setupChartPanel, which adds the radio fields to its panel.
        initVars();

        GridBagConstraints gbc = new GridBagConstraints();
        // Full weights with BOTH fill let the chart panel absorb all extra dialog space.
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;

        int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets controlInsets = DialogUtil.getStandardControlInsets();

        DialogUtil.addUsingGBL(panel, setupChartPanel(),
                gbc, 0, 0, 1, 1,
                anchor, controlInsets);

        // Sizes the dialog to the preferred sizes of everything added above.
        pack();
    }

    /**
     * Create chart panel from sub-component controls.
     */
    private JPanel setupChartPanel() {
        JPanel panel = new JPanel(new GridBagLayout());

        panel.setBorder(new TitledBorder(getResString("IDS_PIE_DATA_CHART_CAPTION")));
        panel.setLayout(new GridBagLayout());
        int anchor = GridBagConstraints.FIRST_LINE_START;

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        // A zero vertical weight on the first two rows keeps them from spreading apart when the
        // panel grows.
        gbc.weighty = 0.0;
        gbc.fill = GridBagConstraints.HORIZONTAL;

        Insets controlInsets = DialogUtil.getStandardControlInsets();

        DialogUtil.addUsingGBL(panel, mGroupsRadio,
                        gbc, 0, 0, 1, 1,
                        anchor, controlInsets);

        DialogUtil.addUsingGBL(panel, mSeparateVariablesRadio,
                        gbc, 0, 1, 1, 1,
                        anchor, controlInsets);

        // Only the last row takes extra height, so spare space falls below the third radio and all
        // three stay packed at the top.
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(panel, mIndividualCasesRadio,
                gbc, 0, 2, 1, 1,
                anchor, controlInsets);

        return panel;
    }

    /**
     * Create our needed UI components.
     */
    private void initVars() {
        mGroupsRadio = DialogUtil.createRadioButton(this, "IDS_PIE_GROUPS_RADIO", null);
        mSeparateVariablesRadio = DialogUtil.createRadioButton(this, "IDS_PIE_SEPARATE_VARS_RADIO", null);
        mIndividualCasesRadio = DialogUtil.createRadioButton(this, "IDS_PIE_INDIVIDUAL_CASES_RADIO", null);

        SpssButtonGroup group = new SpssButtonGroup();
        group.add(mGroupsRadio);
        group.add(mSeparateVariablesRadio);
        group.add(mIndividualCasesRadio);
        // Preselects the groups radio, so the groups key is the default result of
        // getNextProcDlgActionKey.
        group.setSelected(mGroupsRadio.getModel(), true);

        // Lists focus targets in tab order: the radio group first, then the three buttons.
        Vector v = new Vector<>();
        v.add(group);

        // On macOS the buttons are visited help, cancel, define; on other systems the order is
        // reversed.
        if (OSInfo.getOSType() == OSInfo.OSType.MAC) {
            v.add(mHelpButton);
            v.add(mCancelButton);
            v.add(mDefineButton);
        } else {
            v.add(mDefineButton);
            v.add(mCancelButton);
            v.add(mHelpButton);
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v, false));

    }

}
