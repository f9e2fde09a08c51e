package com.qualara.java_client.ui.dialogs.base.analyze.data_reduction.factor;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.fopen.RemoteFileChooser;

import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Scores submenu where you can select certain factor analysis scores options.
 */
public class FactorScores extends BaseSubDialog implements ActionListener {

    private JCheckBox mSaveVarCheckbox; // Save as variable checkbox option
    private JRadioButton mRegressionRadio; // Regression scores radio option
    private JRadioButton mBartlettRadio; // Bartlett scores radio option
    private JRadioButton mAndersonRadio; // Anderson-Rubin scores radio option
    private SpssButtonGroup mMethodButtonGrp; // Button grouping for scores methods
    private JCheckBox mDisplayFactorCheckbox; // Display factor score coefficient matrix checkbox option
    private GridBagConstraints mGridConstraints; // Grid bag constraints for use with components that have grid bag layout

    /**
     * Used to construct the subdialog off of the factor analysis main dialog.
     *
     * @param parentDlg The parent dialog.
     */
    public FactorScores(FactorDlg parentDlg) {
        // The title is read from the parent dialog's resources because this dialog's own resources
        // are not available until the superclass constructor has run.
        super(parentDlg, parentDlg.getResString("IDS_FA_SCORES_TITLE"), true);
    }

    /**
     * Gets the ID for the help topic for this dialog.
     *
     * @return The help topic.
     */
    @Override
    public String getDialogHelpID() {
        return "idh_fact_sco";
    }

    /**
     * Checks what option was selected and decides whether primary options are enabled or not.
     *
     * @param ae The action element.
     */
    @Override
    public void actionPerformed(ActionEvent ae) {
        // Only the save-as-variable checkbox changes anything here. The display checkbox also
        // reports to this listener, but it matches neither branch and is ignored.
        Object source = ae.getSource();
        // The method radios follow the save checkbox, so a scoring method can only be picked while
        // scores are being saved.
        if (source == mSaveVarCheckbox && mSaveVarCheckbox.isSelected()) { // Enables methods
            mRegressionRadio.setEnabled(true);
            mBartlettRadio.setEnabled(true);
            mAndersonRadio.setEnabled(true);
        } else if (source == mSaveVarCheckbox && !mSaveVarCheckbox.isSelected()) { // Disables methods
            mRegressionRadio.setEnabled(false);
            mBartlettRadio.setEnabled(false);
            mAndersonRadio.setEnabled(false);
        }
    }

    /**
     * Lays out the view panel and initializes the components for display.
     */
    @Override
    protected void init() {
        super.init();

        // The components must exist before setDefaults touches them, and before the panel builders
        // below place them.
        initVars();
        setDefaults();
        JPanel viewPanel = getViewPanel();
        JPanel savePanel = setupScoresPanel();
        JPanel methodPanel = setupMethodPanel();
        JPanel outputPanel = setupLowerScoresPanel();

        int anchor = GridBagConstraints.FIRST_LINE_START;
        int groupInnerMargin = DialogUtil.getGroupBoxInnerMargin();

        // mGridConstraints is shared and each setup method above leaves its own values in it, so
        // weight and fill are reset before the panels are placed.
        mGridConstraints.weightx = 1.0;
        mGridConstraints.weighty = 0.0;
        mGridConstraints.fill = GridBagConstraints.BOTH;
        DialogUtil.addUsingGBL(viewPanel, savePanel, mGridConstraints, 0, 0, 1, 1, anchor, null);
        // The method panel takes all spare vertical height. Its left inset is four group margins
        // so it sits indented under the save checkbox, for example 24 pixels when the margin is 6.
        mGridConstraints.weighty = 1.0;
        Insets panelIns = new Insets(groupInnerMargin, groupInnerMargin * 4, 0, 0);
        DialogUtil.addUsingGBL(viewPanel, methodPanel, mGridConstraints, 0, 1, 1, 1, anchor, panelIns);
        mGridConstraints.weighty = 0.0;
        // The same Insets object is reused: the lower panel keeps only the top gap and has no
        // indent.
        panelIns.set(groupInnerMargin, 0, 0, 0);
        DialogUtil.addUsingGBL(viewPanel, outputPanel, mGridConstraints, 0, 2, 1, 1, anchor, panelIns);

        // The tab order is built only after every control and the command buttons exist, and
        // pack() comes last so the size reflects the final layout.
        setFocusTraversalPolicy(new DialogFocusTraversalPolicy(setTabTraversal(), false));
        pack();

    }

    /**
     * Loads the state into the dialog from the data model.
     *
     * @param model An instance of the data model associated with this dialog.
     */
    @Override
    protected void loadState(DialogDataModel model) {
        // A missing flag counts as false. The radios stay disabled from setDefaults unless the
        // stored state says scores are saved.
        Boolean bool = model.getBoolean("IDS_FA_SAVE_AS_VAR");
        if (bool != null && bool == true) {
            mRegressionRadio.setEnabled(true);
            mBartlettRadio.setEnabled(true);
            mAndersonRadio.setEnabled(true);
        }
        super.loadState(model);
    }

    /**
     * Initializes all of the components.
     */
    private void initVars() {
        ToggleButtonAction actReg = new ToggleButtonAction(mParentDlg, "IDS_FA_REGRESSION");
        mRegressionRadio = new JRadioButton(actReg);
        ToggleButtonAction actArm = new ToggleButtonAction(mParentDlg, "IDS_FA_BARTLETT");
        mBartlettRadio = new JRadioButton(actArm);
        ToggleButtonAction actAnd = new ToggleButtonAction(mParentDlg, "IDS_FA_ANDERSON_RUBIN");
        mAndersonRadio = new JRadioButton(actAnd);

        mMethodButtonGrp = new SpssButtonGroup();
        mMethodButtonGrp.add(mRegressionRadio);
        mMethodButtonGrp.add(mBartlettRadio);
        mMethodButtonGrp.add(mAndersonRadio);

        ToggleButtonAction actSaveAs = new ToggleButtonAction(mParentDlg, "IDS_FA_SAVE_AS_VAR");
        mSaveVarCheckbox = new JCheckBox(actSaveAs);
        // This listener is what keeps the method radios enabled or disabled in step with the
        // checkbox.
        mSaveVarCheckbox.addActionListener(this);

        ToggleButtonAction actDisplay = new ToggleButtonAction(mParentDlg, "IDS_FA_DISPLAY_FACTOR");
        mDisplayFactorCheckbox = new JCheckBox(actDisplay);
        mDisplayFactorCheckbox.addActionListener(this);

        SpssButtonGroup checkBoxGroup = new SpssButtonGroup();
        checkBoxGroup.add(mSaveVarCheckbox);
        checkBoxGroup.add(mDisplayFactorCheckbox);

        mGridConstraints = new GridBagConstraints();
    }

    /**
     * Set default values.
     */
    private void setDefaults() {
        // Regression is preselected so that a method is already chosen when the radios become
        // enabled.
        mRegressionRadio.setSelected(true);
        mDisplayFactorCheckbox.setSelected(false);
        mSaveVarCheckbox.setSelected(false);
        mRegressionRadio.setEnabled(false);
        mBartlettRadio.setEnabled(false);
        mAndersonRadio.setEnabled(false);
        // When saving is not allowed, the checkbox cannot be checked, so the methods stay disabled
        // unless the loaded state enables them.
        if (!RemoteFileChooser.enableSaveInModeler()) {
            mSaveVarCheckbox.setEnabled(false);
        }
    }

    /**
     * This adds the save as variable checkbox to its own panel.
     *
     * @return The panel.
     */
    private JPanel setupScoresPanel() {
        JPanel scoresPanel = new JPanel(new GridBagLayout());
        scoresPanel.setBorder(BorderFactory.createEmptyBorder());

        int anchor = GridBagConstraints.FIRST_LINE_START;
        mGridConstraints.weightx = 1.0;
        mGridConstraints.weighty = 1.0;
        // NONE keeps the checkbox at its natural size instead of stretching it across the row.
        mGridConstraints.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(scoresPanel, mSaveVarCheckbox, mGridConstraints, 0, 0, 1, 1, anchor, null);

        return scoresPanel;
    }

    /**
     * Set up the method panel. This panel contains regression scores, Bartlett scores, and Anderson-Rubin scores radio
     * options.
     */
    private JPanel setupMethodPanel() {
        JPanel methodPanel = new JPanel(new GridBagLayout());
        methodPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_FA_METHOD_SCORES_PANEL")));
        int anchor = GridBagConstraints.FIRST_LINE_START;

        int groupInnerMargin = DialogUtil.getGroupBoxInnerMargin();
        Insets standardControlInsets = DialogUtil.getStandardControlInsets();
        mGridConstraints.weightx = 1.0;
        mGridConstraints.weighty = 0.0;
        mGridConstraints.fill = GridBagConstraints.HORIZONTAL;
        Insets bufInsets = new Insets(standardControlInsets.top, groupInnerMargin, 0, groupInnerMargin);
        DialogUtil.addUsingGBL(methodPanel, mRegressionRadio, mGridConstraints, 0, 0, 1, 1, anchor, bufInsets);
        bufInsets.set(standardControlInsets.top, groupInnerMargin, 0, groupInnerMargin);
        DialogUtil.addUsingGBL(methodPanel, mBartlettRadio, mGridConstraints, 0, 1, 1, 1, anchor, bufInsets);
        // Only the last radio takes vertical weight, so the spare space falls below it and the
        // three stay packed at the top. It alone gets a bottom inset.
        mGridConstraints.weighty = 1.0;
        bufInsets.set(standardControlInsets.top, groupInnerMargin, groupInnerMargin, groupInnerMargin);
        DialogUtil.addUsingGBL(methodPanel, mAndersonRadio, mGridConstraints, 0, 2, 1, 1, anchor, bufInsets);

        return methodPanel;
    }

    /**
     * Sets up the panel for the lower scores option.
     *
     * @return The panel for the lower scores option.
     */
    private JPanel setupLowerScoresPanel() {
        JPanel scorePanel = new JPanel(new GridBagLayout());
        scorePanel.setBorder(BorderFactory.createEmptyBorder());

        int anchor = GridBagConstraints.FIRST_LINE_START;
        mGridConstraints.weightx = 1.0;
        mGridConstraints.weighty = 1.0;
        mGridConstraints.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(scorePanel, mDisplayFactorCheckbox, mGridConstraints, 0, 0, 1, 1, anchor, null);

        return scorePanel;
    }

    /**
     * Defines the tab order for this dialog.
     *
     * @return The vector containing the order.
     */
    private Vector<Object> setTabTraversal() {
        Vector<Object> tabOrder = new Vector<Object>();
        tabOrder.add(mSaveVarCheckbox);
        // The whole group is added here rather than each radio on its own.
        tabOrder.add(mMethodButtonGrp);
        tabOrder.add(mDisplayFactorCheckbox);
        // Only JButton children of the command panel are added; any other components in it are
        // skipped.
        for (int index = 0; index < mCmdButtonPanel.getComponentCount(); index++) {
            if (mCmdButtonPanel.getComponent(index) instanceof JButton) {
                tabOrder.add(mCmdButtonPanel.getComponent(index));
            }
        }
        return tabOrder;
    }
}
