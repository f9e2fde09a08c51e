/*
 * Offers the partial-correlation options: check boxes for means with standard deviations and for
 * zero-order correlations, plus a listwise or pairwise missing-value choice. Each control's action
 * is bound to the parent dialog under a key that PartialDlg.generateSyntax reads back from its
 * data model. init creates the controls, selects listwise, stacks the statistics panel above the
 * missing-value panel and then sets the focus order.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.correlate.partial;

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

@SuppressWarnings("serial")
public class PartialOptions extends BaseSubDialog {

    /**
     * Shared with PartialDlg, whose generateSyntax reads MEANS_KEY, ZERO_KEY and LISTWISE_KEY; the
     * missing-value output there depends only on the listwise value.
     */
    final static String MEANS_KEY = "IDS_PARTIAL_MEANS_STANDARD_DEVIATIONS";
    final static String ZERO_KEY = "IDS_PARTIAL_ZERO_ORDER";
    final static String PAIRWISE_KEY = "IDS_PARTIAL_PAIRWISE";
    final static String LISTWISE_KEY = "IDS_PARTIAL_LISTWISE";

    private JCheckBox mMeansCheck;
    private JCheckBox mZeroOrderCheck;

    private SpssButtonGroup mGroup;
    private JRadioButton mPairwiseRadio;
    private JRadioButton mListwiseRadio;

    PartialOptions(BaseProcedureDialog parent) {
        // The title comes from the parent's resource strings, so the sub-dialog uses the parent's
        // bundle.
        super(parent, parent.getResString("IDS_PARTIAL_OPTIONS_TITLE"), true);
        setLocationRelativeTo(getParent());
    }

    @Override
    public String getDialogHelpID() {
        return "idh_part_stat";
    }

    //----------------------------------------------------------------------

    @Override
    protected void init() {
        super.init();
        initVars();
        setDefaults();

        JPanel viewPanel = getViewPanel();

        JPanel staPanel = setupStatisticsPanel();
        JPanel missingvaluepanel = setupMisingValuePanel();

        GridBagConstraints gbc = new GridBagConstraints();
        gbc.weightx = 1.0;
        gbc.weighty = 1.0;
        gbc.fill = GridBagConstraints.BOTH;
        int anchor = GridBagConstraints.FIRST_LINE_START;
        int gap = DialogUtil.getComponentGroupGap();
        DialogUtil.addUsingGBL(viewPanel, staPanel, gbc, 0, 0, 1, 1, anchor, new Insets(0, 0, gap, 0));
        DialogUtil.addUsingGBL(viewPanel, missingvaluepanel, gbc, 0, 1, 1, 1, anchor, null);

        setFocusTraversalPolicy();

        pack();
    }

    protected void initVars() {
        // Actions are bound to mParentDlg rather than this sub-dialog, so the choices are stored
        // where the parent's syntax generation reads them.
        ToggleButtonAction rbMeans = new ToggleButtonAction(mParentDlg, MEANS_KEY);
        mMeansCheck = new JCheckBox(rbMeans);

        ToggleButtonAction rbZeroorder = new ToggleButtonAction(mParentDlg, ZERO_KEY);
        mZeroOrderCheck = new JCheckBox(rbZeroorder);

        ToggleButtonAction rbPairwise = new ToggleButtonAction(mParentDlg, PAIRWISE_KEY);
        mPairwiseRadio = new JRadioButton(rbPairwise);

        ToggleButtonAction rbListwise = new ToggleButtonAction(mParentDlg, LISTWISE_KEY);
        mListwiseRadio = new JRadioButton(rbListwise);
    }

    private JPanel setupMisingValuePanel() {
        JComponent[] comps = {mListwiseRadio, mPairwiseRadio};
        JPanel panel = PanelFactory.getBasicPanel(comps, PanelFactory.PanelType.yaxis,
                getResString("IDS_OPTIONS_MISSINGVALUE"));

        // Kept in a field because the focus sequence uses the group as one stop for both radio
        // buttons.
        mGroup = DialogUtil.createButtonGroup(panel);
        return panel;
    }

    private JPanel setupStatisticsPanel() {
        JComponent[] comps = {mMeansCheck, mZeroOrderCheck};
        JPanel panel = PanelFactory.getBasicPanel(comps, PanelFactory.PanelType.yaxis,
                getResString("IDS_OPTIONS_STATISTICS"));

        DialogUtil.createButtonGroup(panel);
        return panel;
    }

    private void setDefaults() {
        // Only the missing-value choice gets a default; the two statistics check boxes are left as
        // they are.
        mListwiseRadio.setSelected(true);
    }

    private void setFocusTraversalPolicy() {
        // Focus runs through both check boxes, the missing-value group and then every command
        // button.
        Vector seq = new Vector<>();

        seq.add(mMeansCheck);
        seq.add(mZeroOrderCheck);
        seq.add(mGroup);
        int count = mCmdButtonPanel.getComponentCount();
        for (int i = 0; i < count; i++) {
            seq.add(mCmdButtonPanel.getComponent(i));
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(seq, false));
    }
}
