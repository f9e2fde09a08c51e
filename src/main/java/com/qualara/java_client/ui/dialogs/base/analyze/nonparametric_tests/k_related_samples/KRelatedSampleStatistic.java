/*
 * Provides the Statistics sub-dialog with two check boxes, Descriptives and Quartiles. Their
 * toggle actions are bound to the parent dialog under the IDS_STAT keys, so the parent's
 * generateSyntax can read them to build a STATISTICS subcommand. init creates the boxes, lays them
 * out, sets the focus order and then packs the dialog.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.nonparametric_tests.k_related_samples;

import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JPanel;

class KRelatedSampleStatistic extends BaseSubDialog {
    /**
     * These key strings must match the ones the parent's generateSyntax reads.
     */
    static final String DESCRIPTIVE_CHECK = "IDS_STAT_DES_CHECK";
    static final String QUARTILES_CHECK = "IDS_STAT_QUARTILES_CHECK";
    private JCheckBox mQuartiles;
    private JCheckBox mDescriptive;

    public KRelatedSampleStatistic(BaseProcedureDialog parentDlg) {
        super(parentDlg, parentDlg.getResString("IDS_STATISTIC_TITLE"), true);
    }

    public String getDialogHelpID() {
        return "idh_ntkr_opt";
    }

    protected void init() {
        super.init();
        initVars();
        setupPanel(getViewPanel());
        setFocusTraversalPolicy();
        pack();
    }

    private void initVars() {

        // Passing mParentDlg ties each toggle action to the parent dialog rather than to this
        // sub-dialog.
        ToggleButtonAction descriptivesTBA = new ToggleButtonAction(mParentDlg, DESCRIPTIVE_CHECK);
        mDescriptive = new JCheckBox(descriptivesTBA);

        ToggleButtonAction quartilesTBA = new ToggleButtonAction(mParentDlg, QUARTILES_CHECK);
        mQuartiles = new JCheckBox(quartilesTBA);
    }

    /**
     * Order the dialog boxes focus circuit.
     */
    private void setFocusTraversalPolicy() {
        Vector v = new Vector();
        v.add(mDescriptive);
        v.add(mQuartiles);
        // Focus moves from Descriptives to Quartiles and then through each command button.
        int nTest = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < nTest; ++i) {
            v.add(mCmdButtonPanel.getComponent(i));
        }
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(v, false));
    }

    /**
     * Setup main panel for this dialog.
     *
     * @param panel JPanel the main panel from the base class.
     */
    private void setupPanel(JPanel panel) {
        Insets insets = DialogUtil.getStandardControlInsets();
        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        DialogUtil.addUsingGBL(panel, mDescriptive, gbc, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
        // Quartiles, in the last row, takes the vertical weight, so both boxes stay at the top.
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(panel, mQuartiles, gbc, 0, 1, 1, 1, GridBagConstraints.FIRST_LINE_START, insets);
    }

}
