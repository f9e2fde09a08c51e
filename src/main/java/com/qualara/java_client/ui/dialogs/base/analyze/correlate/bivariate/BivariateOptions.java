/*
 * Builds the Options sub-dialog of the bivariate correlation dialog. It has two statistics check
 * boxes and two missing-value radio buttons, and each control's action is bound to the parent
 * dialog under one of the keys below. init creates the controls, applies the defaults, lays out
 * the two panels, sets the focus order and packs. Because the defaults and the panels both use the
 * controls, initVars must run first.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.correlate.bivariate;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Provides functionality for the "Options" sub-dialog of the "Bivariate"
 * dialog.
 */
public class BivariateOptions extends BaseSubDialog {
    /**
     * Package-visible resource keys, each handed to a ToggleButtonAction together with the parent
     * dialog.
     */
    static final String MEANS_KEY = "IDS_MEANS_STANDARD_DEVIATIONS";
    static final String CROSS_KEY = "IDS_CROSS";
    static final String PAIRWISE_KEY = "IDS_PAIRWISE";
    static final String LISTWISE_KEY = "IDS_LISTWISE";

    private JCheckBox mMeansCheck;
    private JCheckBox mCrossCheck;
    private JRadioButton mPairWiseRadio;
    private JRadioButton mListWiseRadio;
    /**
     * Group returned for the missing-value panel, kept so the two radio buttons form a single stop
     * in the focus order.
     */
    private SpssButtonGroup mGroup;

    public BivariateOptions(BaseProcedureDialog parentDlg) {
        super(parentDlg, parentDlg.getResString("IDS_BIVARIATE_OPTIONS_TITLE"), true);
        setLocationRelativeTo(getParent());
    }

    public String getDialogHelpID() {
        return "idh_corr_stat";
    }

    protected void init() {
        super.init();

        // The controls must exist before setDefaults touches them and before the panel builders
        // place them; a different order would dereference null fields.
        initVars();
        setDefaults();

        JPanel viewPanel = getViewPanel();

        JPanel statPanel = setupStatisticsPanel();
        JPanel missVaulePanel = setupMisingValuePanel();
        // Add the two panels using GridBagLayout
        GridBagConstraints gbc = new GridBagConstraints();

        gbc.weightx = 1.;
        gbc.weighty = 1.;
        gbc.fill = GridBagConstraints.BOTH;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int gap = DialogUtil.getComponentGroupGap();
        // The statistics panel sits in row 0 with a bottom inset of one group gap. The
        // missing-value panel goes in row 1 and reuses gbc, so its weighty stays 1.
        DialogUtil.addUsingGBL(viewPanel, statPanel, gbc, 0, 0, 1, 1, anchor, new Insets(0, 0, gap, 0));
        gbc.weightx = 1.;
        gbc.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(viewPanel, missVaulePanel, gbc, 0, 1, 1, 1, anchor, null);

        setFocusTraversalPolicy();

        pack();

    }

    protected void initVars() {
        // Every action receives mParentDlg rather than this sub-dialog, so the toggles are tied to
        // the parent procedure dialog.
        ToggleButtonAction action = new ToggleButtonAction(mParentDlg, MEANS_KEY);
        mMeansCheck = new JCheckBox(action);
        action = new ToggleButtonAction(mParentDlg, CROSS_KEY);
        mCrossCheck = new JCheckBox(action);
        action = new ToggleButtonAction(mParentDlg, PAIRWISE_KEY);
        mPairWiseRadio = new JRadioButton(action);
        action = new ToggleButtonAction(mParentDlg, LISTWISE_KEY);
        mListWiseRadio = new JRadioButton(action);
    }

    private void setDefaults() {
        // Pairwise is the initial missing-value choice.
        mPairWiseRadio.setSelected(true);
        // Means and Cross Products are only available if the Pearson
        // correlation coefficient is selected.
        boolean enabled = ((BivariateDlg) mParentDlg).isPearsonChecked();
        // When the parent's Pearson option is unchecked, both statistics boxes are disabled;
        // otherwise they keep the enabled state they were created with.
        if (!Boolean.valueOf(enabled)) {
            mMeansCheck.setEnabled(false);
            mCrossCheck.setEnabled(false);
        }

    }

    private JPanel setupStatisticsPanel() {

        JPanel p = null;
        JComponent[] components = new JComponent[] { mMeansCheck, mCrossCheck };
        p = PanelFactory.getBasicPanel(components, PanelFactory.PanelType.yaxis,
                getResString("IDS_OPTIONS_STATISTICS"));
        // The group returned for the statistics panel is not kept, unlike the one for the
        // missing-value panel.
        DialogUtil.createButtonGroup(p);

        return p;
    }

    private JPanel setupMisingValuePanel() {

        JPanel p = null;
        JComponent[] components = new JComponent[] { mPairWiseRadio, mListWiseRadio };
        p = PanelFactory.getBasicPanel(components, PanelFactory.PanelType.yaxis,
                getResString("IDS_OPTIONS_MISSINGVALUE"));
        mGroup = DialogUtil.createButtonGroup(p);

        return p;
    }

    private void setFocusTraversalPolicy() {
        // Focus order is Means, Cross, the radio group as one entry, then each command button in
        // its container order.
        Vector components = new Vector();
        components.add(mMeansCheck);
        components.add(mCrossCheck);
        components.add(mGroup);

        int num = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < num; i++) {
            components.add(mCmdButtonPanel.getComponent(i));
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(components, false));
    }
}
