/*
 * Collects how cluster membership is saved: not at all, for a single solution with a given cluster
 * count, or for a range of solutions between a minimum and a maximum count. initVars builds three
 * radio buttons in one button group and three numeric fields, each with an action made from the
 * parent dialog and a resource key. setDefaults selects None before layout. Radio changes go
 * through itemStateChanged, which updates Continue, field enablement and an all-output-off
 * warning, while text edits only recheck Continue. continuePressed checks the numbers for the
 * selected mode before handing off to the base class.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.classify.hier_cluster;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;

import java.awt.Component;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * This class is responsible for creating the sub-dialog used for specifying save options
 * in the Base Hierarchical Cluster Analysis dialog.
 */
public class HierClusterSave extends BaseSubDialog
        implements DocumentListener, ItemListener {

    /**
     * Mutually exclusive through mClusterMemGroup; each change of selection reaches
     * itemStateChanged.
     */
    private JRadioButton mNoneSolRadio;
    private JRadioButton mSingleSolRadio;
    private JRadioButton mRangeSolRadio;
    /**
     * mNoOfClusterEdit is used only with the single-solution radio, mMaxClusterEdit and
     * mMinClusterEdit only with the range radio; enableEditBoxes disables whichever set is not in
     * use.
     */
    private IntTextField mNoOfClusterEdit;
    private IntTextField mMaxClusterEdit;
    private IntTextField mMinClusterEdit;
    private JLabel mNoOfClusterLabel;
    private JLabel mMaxClusterLabel;
    private JLabel mMinClusterLabel;
    private SpssButtonGroup mClusterMemGroup;

    /**
     * Resource keys handed to the actions of the radios and fields, so the parent dialog
     * identifies each control by its key.
     */
    static final String IDS_SAVE_NONE_SOL_KEY = "IDS_SAVE_HIER_CLUS_NONE";
    static final String IDS_SAVE_SINGLE_SOL_KEY = "IDS_SAVE_SINGLE_SOL_RADIO";
    static final String IDS_SAVE_RANGE_SOL_KEY = "IDS_SAVE_RANGE_SOL_RADIO";
    static final String IDS_SAVE_NUM_CLUS_KEY = "IDS_SAVE_NUM_CLUS_EDIT";
    static final String IDS_SAVE_MAX_CLUS_KEY = "IDS_SAVE_MAX_CLUS_EDIT";
    static final String IDS_SAVE_MIN_CLUS_KEY = "IDS_SAVE_MIN_CLUS_EDIT";

    /**
     * The title is looked up through the parent, so the parent must already be able to resolve
     * resource strings.
     */
    public HierClusterSave(HierarchicalClusterDlg parent) {
        super(parent, parent.getResString("IDS_HIER_CLUSTER_SAVE_TITLE"), true);
    }

    /**
     * DocumentListener
     */
    @Override
    public void insertUpdate(DocumentEvent e) {
        // Every kind of document change, whether insert, remove or attribute, only rechecks
        // whether Continue may be enabled.
        enableButtons();
    }

    @Override
    public void removeUpdate(DocumentEvent e) {
        enableButtons();
    }

    @Override
    public void changedUpdate(DocumentEvent e) {
        enableButtons();
    }

    /**
     * Called when the Continue button is hit.
     */
    public boolean continuePressed() {
        // Single-solution mode accepts a count of 2 or more; for example "1" shows the
        // out-of-range warning, puts focus on the field with its text selected, and returns false
        // so the dialog stays open.
        if (mSingleSolRadio.isSelected()) {
            // Fewer than 2 clusters is invalid.
            if (Integer.parseInt(mNoOfClusterEdit.getText()) < 2) {
                SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_OUTOF_RANGE_WARNING"), VersionInfo.getAppVersionString());

                mNoOfClusterEdit.requestFocus();
                mNoOfClusterEdit.selectAll();
                return false;

            }
        } else if (mRangeSolRadio.isSelected()) {
            // Both fields are parsed before any check, so both must hold numbers; enableButtons
            // keeps Continue disabled while either is empty.
            int max = Integer.parseInt(mMaxClusterEdit.getText());
            int min = Integer.parseInt(mMinClusterEdit.getText());
            // The minimum is checked first; min 1 with max 5 is rejected here rather than as a bad
            // range.
            if (min < 2) {
                SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_OUTOF_RANGE_WARNING"), VersionInfo.getAppVersionString());

                mMinClusterEdit.requestFocus();
                mMinClusterEdit.selectAll();
                return false;
            }

            // Equal bounds are rejected as well, for example min 4 and max 4, and focus goes to
            // the minimum field rather than the maximum.
            if (max <= min) {
                SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_INVALID_CLUS_RANGE_WARNING"), VersionInfo.getAppVersionString());

                mMinClusterEdit.requestFocus();
                mMinClusterEdit.selectAll();
                return false;
            }

            if (max < 2) {
                SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_OUTOF_RANGE_WARNING"), VersionInfo.getAppVersionString());

                mMaxClusterEdit.requestFocus();
                mMaxClusterEdit.selectAll();
                return false;
            }

        }
        // Reached when None is selected or every check for the chosen mode passes.
        return super.continuePressed();
    }

    /**
     * This routine informs the customizer what help document is to be used for
     * this dialog's context help.
     */
    public String getDialogHelpID() {
        return "idh_clus_sav";
    }

    /**
     * Event handler for all the ItemEvents fired from each of the components that may cause
     * the state of either of the command push buttons on the dialog to change.
     *
     * @param evt The event object.
     */
    public void itemStateChanged(ItemEvent evt) {
        // Runs on both selection and deselection events of the three radios; Continue and the
        // fields are updated before the possible warning so the dialog is already consistent when
        // it appears.
        enableButtons();
        enableEditBoxes();
        checkAllOutputOff();
    }

    /**
     * Loads the component values based on the information in the DialogDataModel.
     */
    protected void loadState(DialogDataModel dataModel) {
        // The base class may change which radio is selected, so field enablement is resynchronised
        // after it has loaded.
        super.loadState(dataModel);
        enableEditBoxes();
    }

    /**
     * Creates and layouts the components in the dialog.
     */
    protected void init() {
        // initVars must run before setDefaults and layout, since both use the fields it creates;
        // setTabTraversalOrder reads mCmdButtonPanel from the base class, so it comes after
        // super.init, and pack comes last to size the finished layout.
        super.init();
        initVars();
        setDefaults();

        JPanel viewPanel = getViewPanel();
        JPanel clusterMemberPanel = setupClusterMemPanel();

        GridBagConstraints c = new GridBagConstraints();
        c.weightx = 1.0;
        c.weighty = 1;
        c.fill = GridBagConstraints.BOTH;
        // The membership panel is the only child of the view panel, and its weights of 1 with BOTH
        // fill let it take all extra space.
        DialogUtil.addUsingGBL(viewPanel, clusterMemberPanel, c, 0, 0, 1, 1, GridBagConstraints.FIRST_LINE_START, null);

        setTabTraversalOrder();
        pack();
    }

    private void initVars() {

        mClusterMemGroup = new SpssButtonGroup();
        // The action variable is reused, but each radio gets its own action with its own key.
        ToggleButtonAction action = new ToggleButtonAction(mParentDlg, IDS_SAVE_NONE_SOL_KEY);
        mNoneSolRadio = new JRadioButton(action);
        mClusterMemGroup.add(mNoneSolRadio);

        action = new ToggleButtonAction(mParentDlg, IDS_SAVE_SINGLE_SOL_KEY);
        mSingleSolRadio = new JRadioButton(action);
        mClusterMemGroup.add(mSingleSolRadio);

        action = new ToggleButtonAction(mParentDlg, IDS_SAVE_RANGE_SOL_KEY);
        mRangeSolRadio = new JRadioButton(action);
        mClusterMemGroup.add(mRangeSolRadio);

        mNoneSolRadio.addItemListener(this);
        mSingleSolRadio.addItemListener(this);
        mRangeSolRadio.addItemListener(this);

        mNoOfClusterEdit = new IntTextField();
        // The listener is attached after setDocument because getDocument then returns the new
        // document; a listener added earlier would stay on the replaced default document and never
        // fire.
        mNoOfClusterEdit.setDocument(new FixedLengthNumericDocument(4, true, false));
        mNoOfClusterEdit.setAction(new TextFieldAction(mParentDlg, IDS_SAVE_NUM_CLUS_KEY));
        mNoOfClusterEdit.getDocument().addDocumentListener(this);

        mMaxClusterEdit = new IntTextField();
        mMaxClusterEdit.setDocument(new FixedLengthNumericDocument(4, true, false));
        mMaxClusterEdit.setAction(new TextFieldAction(mParentDlg, IDS_SAVE_MAX_CLUS_KEY));
        mMaxClusterEdit.getDocument().addDocumentListener(this);

        mMinClusterEdit = new IntTextField();
        mMinClusterEdit.setDocument(new FixedLengthNumericDocument(4, true, false));
        mMinClusterEdit.setAction(new TextFieldAction(mParentDlg, IDS_SAVE_MIN_CLUS_KEY));
        mMinClusterEdit.getDocument().addDocumentListener(this);

        mNoOfClusterLabel = DialogUtil.createLabel(mParentDlg, "IDS_NUM_CLUS_LABEL");
        // Ties each label to its field for mnemonic and accessibility purposes.
        mNoOfClusterLabel.setLabelFor(mNoOfClusterEdit);

        mMinClusterLabel = DialogUtil.createLabel(mParentDlg, "IDS_MIN_CLUS_LABEL");
        mMinClusterLabel.setLabelFor(mMinClusterEdit);

        mMaxClusterLabel = DialogUtil.createLabel(mParentDlg, "IDS_MAX_CLUS_LABEL");
        mMaxClusterLabel.setLabelFor(mMaxClusterEdit);
    }

    private void setDefaults() {
        // None is the starting choice, so enableEditBoxes leaves all three fields and labels
        // disabled; setColumns only sets the preferred width of four columns.
        mNoneSolRadio.setSelected(true);
        mNoOfClusterEdit.setColumns(4);
        mMaxClusterEdit.setColumns(4);
        mMinClusterEdit.setColumns(4);

        enableEditBoxes();
    }

    private void setTabTraversalOrder() {
        // Focus moves through the radio group as one stop, then the count, minimum and maximum
        // fields, and then the command buttons in their panel order.
        Vector voControls = new Vector();
        voControls.add(mClusterMemGroup);
        voControls.add(mNoOfClusterEdit);
        voControls.add(mMinClusterEdit);
        voControls.add(mMaxClusterEdit);

        Component[] components = mCmdButtonPanel.getComponents();
        for (Component comp1 : components) {
            voControls.add(comp1);
        }

        DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(voControls, false);
        setFocusTraversalPolicy(policy);
    }

    private JPanel setupClusterMemPanel() {
        // Rows are None, single solution, count label and field, range, minimum, then maximum;
        // radios span both columns, and labels are indented by two group gaps under their radio.
        JPanel p = new JPanel(new GridBagLayout());

        p.setBorder(new TitledBorder(getResString("IDS_CLUSTER_MEM_PANEL")));

        GridBagConstraints c = new GridBagConstraints();
        int gap = DialogUtil.getComponentGroupGap();

        c.weightx = 1;
        c.weighty = 0;
        c.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(p, mNoneSolRadio, c, 0, 0, 2, 1,
                GridBagConstraints.FIRST_LINE_START, null);

        c.weightx = 1;
        c.weighty = 0;
        c.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(p, mSingleSolRadio, c, 0, 1, 2, 1,
                GridBagConstraints.FIRST_LINE_START, null);

        c.weightx = 0;
        c.weighty = 0;
        c.fill = GridBagConstraints.NONE;
        Insets labelInsets = new Insets(0, gap * 2, 0, 0);
        DialogUtil.addUsingGBL(p, mNoOfClusterLabel, c, 0, 2, 1, 1,
                GridBagConstraints.FIRST_LINE_START, labelInsets);

        c.weightx = 1;
        c.weighty = 0;
        c.fill = GridBagConstraints.NONE;
        Insets insets0 = new Insets(0, gap, 0, 0);
        DialogUtil.addUsingGBL(p, mNoOfClusterEdit, c, 1, 2, 1, 1,
            GridBagConstraints.FIRST_LINE_START, insets0);

        c.weightx = 1;
        c.weighty = 0;
        c.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(p, mRangeSolRadio, c, 0, 3, 2, 1,
                GridBagConstraints.FIRST_LINE_START, null);

        c.weightx = 0;
        c.weighty = 0;
        c.fill = GridBagConstraints.NONE;

        Insets minLabelInsets = new Insets(0, gap * 2, gap, 0);
        DialogUtil.addUsingGBL(p, mMinClusterLabel, c, 0, 4, 1, 1,
                GridBagConstraints.FIRST_LINE_START, minLabelInsets);

        c.weightx = 1;
        c.weighty = 0;
        c.fill = GridBagConstraints.NONE;
        Insets insets2 = new Insets(0, gap, 0, 0);
        DialogUtil.addUsingGBL(p, mMinClusterEdit, c, 1, 4, 1, 1,
                GridBagConstraints.FIRST_LINE_START, insets2);

        c.weightx = 0;
        // Giving the last row vertical weight pushes extra height below it, keeping the earlier
        // rows packed at the top.
        c.weighty = 1;
        c.fill = GridBagConstraints.NONE;
        Insets maxLabelInsets = new Insets(0, gap * 2, gap, 0);
        DialogUtil.addUsingGBL(p, mMaxClusterLabel, c, 0, 5, 1, 1,
                GridBagConstraints.FIRST_LINE_START, maxLabelInsets);

        c.weightx = 1;
        c.weighty = 1;
        c.fill = GridBagConstraints.NONE;
        Insets insets = new Insets(0, gap, 0, 0);
        DialogUtil.addUsingGBL(p, mMaxClusterEdit, c, 1, 5, 1, 1,
            GridBagConstraints.FIRST_LINE_START, insets);

        return p;
    }

    /**
     * Enables or disables the Continue button based on the contents of the edit boxes
     * of the selected solution. If a required edit box is empty, the button is disabled.
     */
    private void enableButtons() {
        // Single needs a non-empty count, range needs both bounds non-empty, and None always
        // allows Continue; for example range with min "3" and max "" disables it.
        if (mSingleSolRadio.isSelected()){
            enableContinue(mNoOfClusterEdit.getText().length() > 0 ? true : false);
        } else if (mRangeSolRadio.isSelected()){
            enableContinue((mMaxClusterEdit.getText().length() > 0 && mMinClusterEdit.getText().length() > 0) ? true : false);
        } else {
            enableContinue(true);
        }
    }

    private void enableEditBoxes() {
        // Enable/Disable No Of Cluster Edit box.
        // Enable/Disable Label for that edit box.
        boolean value = mSingleSolRadio.isSelected();
        // Opacity follows the enabled state, so a disabled field is drawn without its own
        // background.
        mNoOfClusterEdit.setEnabled(value);
        mNoOfClusterEdit.setOpaque(value);
        mNoOfClusterLabel.setEnabled(value);

        // Enable/Disable Range of Solution Edit boxes.
        // Enable/Disable Labels for that Edit boxes.
        value = mRangeSolRadio.isSelected();
        mMaxClusterEdit.setEnabled(value);
        mMaxClusterEdit.setOpaque(value);
        mMaxClusterLabel.setEnabled(value);

        mMinClusterEdit.setEnabled(value);
        mMinClusterEdit.setOpaque(value);
        mMinClusterLabel.setEnabled(value);
    }

    private void checkAllOutputOff() {
        // Warns only when None is selected and the parent model has both the statistics and plots
        // check boxes off; the choice of None is left in place.
        if (mNoneSolRadio.isSelected()) {
            DialogDataModel model = mParentDlg.getDialogDataModel();
            if (model.getBoolean("IDS_DISP_STATS_CHECK") == false
                    && model.getBoolean("IDS_DISP_PLOTS_CHECK") == false) {
                SpssAlertOptionPane.showWarningMessageDialog(this, getResString("ERR_HIER_ALLOUTPUT_OFF_WARNING"), VersionInfo.getAppVersionString());
            }
        }
    }
}
