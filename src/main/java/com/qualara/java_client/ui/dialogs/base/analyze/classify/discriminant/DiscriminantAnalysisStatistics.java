/*
 * Presents nine check boxes for discriminant analysis statistics, split into three titled panels:
 * descriptives, function coefficients and matrices. init drives the setup: initVars creates the
 * boxes and their groups, addComponents places the panels into the view panel, and setTabTraversal
 * builds the focus order. The check box fields are shared by all three steps, so initVars must run
 * before either of the other two. Each box's action is built from this dialog and a resource key.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.classify.discriminant;

import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComponent;
import javax.swing.JPanel;

public class DiscriminantAnalysisStatistics extends BaseSubDialog {

    private JCheckBox mChkMeans;
    private JCheckBox mChkANONA;
    private JCheckBox mChkBoxM;
    private JCheckBox mChkFisher;
    private JCheckBox mChkUnstandardized;
    private JCheckBox mChkWGCorrelation;
    private JCheckBox mChkWGCovariance;
    private JCheckBox mChkSGCovariance;
    private JCheckBox mChkTotalCovariance;

    /**
     * After the superclass constructor has run, the dialog is centred over its parent window.
     */
    public DiscriminantAnalysisStatistics(BaseProcedureDialog baseDialog, String sTitle, boolean bInit) {
        super(baseDialog, sTitle, bInit);
        this.setLocationRelativeTo(this.getParent());
    }

    /**
     * Returns the fixed help identifier for this dialog.
     */
    public String getDialogHelpID() {
        return "IDH_DISC_STA";
    }

    /**
     * The steps run in a fixed order: the view panel and command buttons come from super.init(),
     * the boxes must exist before they are laid out or ordered for focus, and pack() comes last so
     * the size fits the finished layout.
     */
    protected void init() {
        super.init();
        this.initVars();
        this.addComponents(this.getViewPanel());
        this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(this.setTabTraversal(), false));
        this.pack();
    }

    private void initVars() {
        this.mChkMeans = new JCheckBox(new ToggleButtonAction(this, "IDS_DISCRIMINANT_STATISTICS_MEANS_CHECK"));
        this.mChkANONA = new JCheckBox(new ToggleButtonAction(this, "IDS_DISCRIMINANT_STATISTICS_ANOVA_CHECK"));
        this.mChkBoxM = new JCheckBox(new ToggleButtonAction(this, "IDS_DISCRIMINANT_STATISTICS_BOX_CHECK"));
        this.mChkFisher = new JCheckBox(new ToggleButtonAction(this, "IDS_DISCRIMINANT_STATISTICS_FISHER_CHECK"));
        this.mChkUnstandardized = new JCheckBox(new ToggleButtonAction(this, "IDS_REG_BL_SAVE_UNSTANDARDIZE_CHECK"));
        this.mChkWGCorrelation = new JCheckBox(new ToggleButtonAction(this, "IDS_DISCRIMINANT_STATISTICS_WGCORRELATION_CHECK"));
        this.mChkWGCovariance = new JCheckBox(new ToggleButtonAction(this, "IDS_DISCRIMINANT_STATISTICS_WGCOVARIANCE_CHECK"));
        this.mChkSGCovariance = new JCheckBox(new ToggleButtonAction(this, "IDS_DISCRIMINANT_STATISTICS_SGCOVARIANCE_CHECK"));
        this.mChkTotalCovariance = new JCheckBox(new ToggleButtonAction(this, "IDS_DISCRIMINANT_STATISTICS_TOTALCOVARIANCE_CHECK"));
        // Each group holds the same boxes as one of the three panels below, so panels and groups
        // stay in step when a box is added or moved.
        SpssButtonGroup grp1 = new SpssButtonGroup();
        grp1.add(this.mChkMeans);
        grp1.add(this.mChkANONA);
        grp1.add(this.mChkBoxM);
        SpssButtonGroup grp2 = new SpssButtonGroup();
        grp2.add(this.mChkFisher);
        grp2.add(this.mChkUnstandardized);
        SpssButtonGroup grp3 = new SpssButtonGroup();
        grp3.add(this.mChkWGCorrelation);
        grp3.add(this.mChkWGCovariance);
        grp3.add(this.mChkSGCovariance);
        grp3.add(this.mChkTotalCovariance);
    }

    /**
     * The grid has two columns. Descriptives sits at (0,0) and coefficients at (0,1). Matrices
     * sits at (1,0) and spans two rows, so it runs the height of both left panels. The number
     * passed to getGridPanel matches the count of boxes in each panel: 3, 2 and 4.
     */
    private void addComponents(JPanel viewPanel) {
        GridBagConstraints gbc = new GridBagConstraints();
        new JPanel(new GridBagLayout());
        gbc.weightx = 1.0D;
        gbc.weighty = 1.0D;
        gbc.fill = GridBagConstraints.BOTH;
        int anchor = 23;
        JComponent[] pnlStats = new JComponent[]{this.mChkMeans, this.mChkANONA, this.mChkBoxM};
        JPanel pnlStat = PanelFactory.getGridPanel(pnlStats, this.getResString("IDS_DISCRIMINANT_STATISTICS_DESCRIPTIVE_TITLE"), 3);
        // Left-column panels get a group gap below and to the right, which separates them from
        // each other and from the matrices column.
        Insets topLeft = new Insets(0, 0, DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap());
        DialogUtil.addUsingGBL(viewPanel, pnlStat, gbc, 0, 0, 1, 1, anchor, topLeft);
        pnlStats = new JComponent[]{this.mChkFisher, this.mChkUnstandardized};
        pnlStat = PanelFactory.getGridPanel(pnlStats, this.getResString("IDS_DISCRIMINANT_STATISTICS_COEFFICIENTS_TITLE"), 2);
        DialogUtil.addUsingGBL(viewPanel, pnlStat, gbc, 0, 1, 1, 1, anchor, topLeft);
        pnlStats = new JComponent[]{this.mChkWGCorrelation, this.mChkWGCovariance, this.mChkSGCovariance, this.mChkTotalCovariance};
        pnlStat = PanelFactory.getGridPanel(pnlStats, this.getResString("IDS_DISCRIMINANT_STATISTICS_MATRICES_TITLE"), 4);
        // Matrices is in the rightmost column, so it gets only a bottom gap.
        DialogUtil.addUsingGBL(viewPanel, pnlStat, gbc, 1, 0, 1, 2, anchor, new Insets(0, 0, DialogUtil.getComponentGroupGap(), 0));
    }

    /**
     * Focus moves through the nine boxes panel by panel in reading order, then through the command
     * buttons.
     */
    private Vector<Object> setTabTraversal() {
        Vector<Object> vec = new Vector();
        vec.add(this.mChkMeans);
        vec.add(this.mChkANONA);
        vec.add(this.mChkBoxM);
        vec.add(this.mChkFisher);
        vec.add(this.mChkUnstandardized);
        vec.add(this.mChkWGCorrelation);
        vec.add(this.mChkWGCovariance);
        vec.add(this.mChkSGCovariance);
        vec.add(this.mChkTotalCovariance);
        // The command buttons added here are whatever mCmdButtonPanel holds when this method runs,
        // so it must be called after that panel is filled.
        int count = this.mCmdButtonPanel.getComponentCount();

        for (int i = 0; i < count; ++i) {
            vec.add(this.mCmdButtonPanel.getComponent(i));
        }

        return vec;
    }
}
