/*
 * Defines a modal sub-dialog with a pair of radio buttons that chooses how the Bayes factor is
 * computed, either BIC or Rouder, and turns that choice into syntax. The init() override builds
 * the buttons, lays them out and sets the focus order. The constructor then selects BIC. Continue
 * asks for confirmation when Rouder is chosen while the designated data window has a weight
 * variable. The static getByesFactorSyntax needs only a DialogDataModel. It reads the boolean
 * stored under the BIC button's resource key, so it can run without the dialog being open.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.bayesian_stats;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.DocType;
import com.qualara.java_client.ui.SpssFrameMgr;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.doc_types.data.DataFrame;

import java.awt.GridBagConstraints;
import java.awt.Insets;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

@SuppressWarnings("serial")
public class RepeatedMeasAnovaBayesFactorSubDlg extends BaseSubDialog {

    private JRadioButton mBicRadio;
    private JRadioButton mRouderRadio;
    /**
     * Group that makes the two radio buttons mutually exclusive; it is also the entry placed in
     * the focus order.
     */
    private SpssButtonGroup mBRRadioGroup;

    RepeatedMeasAnovaBayesFactorSubDlg(BaseProcedureDialog parentDlg, String title) {
        super(parentDlg, title, true);
        // mBicRadio is created in initVars(), reached from init(), so it must already exist when
        // the constructor gets here; otherwise this call would dereference null.
        setDefaults();
        setLocationRelativeTo(parentDlg);
    }

    @Override
    public String getDialogHelpID() {
        return "idh_bayesian_repeated_bayes";
    }

    /*
     * Override the continuePressed() method to confirm if using ROUDER & with Weight variable is selected
     */
    @Override
    public boolean continuePressed() {
        boolean isContinue = true;
        String message;
        // The designated DE_DOC window is cast to DataFrame, so this assumes such a window exists
        // and is a DataFrame.
        boolean hasWeightVar = ((DataFrame) SpssFrameMgr.getSpssFrameMgr().getDesignatedWindow(DocType.DE_DOC))
                .hasWeightVar();

        if (mRouderRadio.isSelected() && hasWeightVar) {
            message = getResString("ERR_BAYESIAN_REPEATEDMEAS_BF_MESG");
            // The warning shows only for the Rouder-plus-weight combination. With BIC selected, or
            // with no weight variable, the method returns true without asking.
            int selection = SpssAlertOptionPane.showConfirmDialog(this, message, VersionInfo.getAppVersionString(),
                    SpssAlertOptionPane.IconType.eWarning, SpssAlertOptionPane.OptionType.OK_CANCEL_OPTION);
            // Only an explicit OK keeps isContinue true. Cancel, or closing the alert, returns
            // false.
            if (selection == SpssAlertOptionPane.CANCEL_OPTION || selection == SpssAlertOptionPane.CLOSED_OPTION){
                isContinue = false;
            }
        }
        return isContinue;
    }

    @Override
    protected void init() {
        super.init();
        initVars();
        setupPanel(getViewPanel());
        pack();
        setFocusTraversalPolicy();
    }

    protected void initVars() {
        mBicRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_BAYESIAN_REPEATEDMEAS_BF_BIC"));
        mRouderRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_BAYESIAN_REPEATEDMEAS_BF_ROUDER"));
        mBRRadioGroup = new SpssButtonGroup();
        mBRRadioGroup.add(mBicRadio);
        mBRRadioGroup.add(mRouderRadio);
    }

    public static String getByesFactorSyntax(DialogDataModel model) {

        // BIC is the fallback when the model has no entry for the key, for example before the
        // sub-dialog has ever been used.
        boolean isBic = true;
        StringBuilder sb = new StringBuilder();

        sb.append("\n");
        sb.append(SyntaxUtil.getSubCommand("/ESTBF"));
        if (model.containsBooleanKey("IDS_BAYESIAN_REPEATEDMEAS_BF_BIC")) {
            isBic = model.getBoolean("IDS_BAYESIAN_REPEATEDMEAS_BF_BIC");
        }
        // Example: a model holding false for the BIC key gives a newline, the /ESTBF subcommand
        // text, then " COMPUTATION=ROUDER". An absent key gives "COMPUTATION=BIC".
        sb.append(" COMPUTATION=").append(isBic ? "BIC" : "ROUDER");

        return sb.toString();
    }

    private void setDefaults() {
        mBicRadio.setSelected(true);
    }

    private void setupPanel(JPanel containerPanel) {

        containerPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_BAYESIAN_REPEATEDMEAS_BF_TITLE")));

        GridBagConstraints gbc = new GridBagConstraints();
        Insets controlInsets = DialogUtil.getStandardControlInsets();
        int x = 0;
        int y = 0;
        int w = 2;
        int h = 1;

        gbc.fill = GridBagConstraints.HORIZONTAL;
        gbc.weightx = 1.0;
        int anchor = GridBagConstraints.FIRST_LINE_START;

        DialogUtil.addUsingGBL(containerPanel, mBicRadio, gbc, x, y, w, h, anchor, controlInsets);

        ++y;
        // weighty is raised only for the last row, so spare vertical space goes to the Rouder row
        // instead of being split between the two buttons.
        gbc.weighty = 1.0;
        DialogUtil.addUsingGBL(containerPanel, mRouderRadio, gbc, x, y, w, h, anchor, controlInsets);
    }

    private void setFocusTraversalPolicy() {
        Vector components = new Vector();
        // The button group is added as one entry, not the two radio buttons, ahead of the command
        // buttons.
        components.add(mBRRadioGroup);

        // Add the command buttons to the traversal order
        int numComponents = mCmdButtonPanel.getComponentCount();

        for (int i = 0; i < numComponents; ++i) {
            components.add(mCmdButtonPanel.getComponent(i));
        }

        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(components, false));
    }
}
