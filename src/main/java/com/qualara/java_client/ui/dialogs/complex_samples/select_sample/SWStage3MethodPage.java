/*
 * Builds and drives a wizard page where the user picks the stage-3 sampling method from a
 * three-entry combo box and, for the first entry, chooses with or without replacement. init
 * creates the controls, selects without-replacement, then attaches this object as item listener
 * and lays the controls out. Every selection change flows through itemStateChanged, which keeps
 * the radios consistent with the combo, checks the rate on the stage-3 sample size page, updates
 * stage 4 completion and the disabled tree nodes, and marks stage 3 as changed. Before display,
 * aboutToShowPanel fills the shared label panel, selects this page's node in the menu tree and,
 * when an existing sample is being edited, loads the saved method once. getMethodName turns the
 * current choice into a method keyword.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.select_sample;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.complex_samples.common.StageInformation;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JSeparator;
import javax.swing.JTextArea;
import javax.swing.tree.TreePath;

class SWStage3MethodPage extends AbstractWizardPage implements ItemListener {
    final static String SW_STAGE3_METHOD_PAGE_ID = "SW_STAGE3_METHOD_PAGE_ID";

    // resource file
    private static final String SAMPLING_WIZARD_TITLE = "IDS_SW_SELECT_A_SAMPLE_WIZARD";

    // topic controller id
    private static final String SW_STAGE1_METHOD_PAGE_HELP_ID = "idh_idd_samp_wiz_method";

    // resource ids
    private static final String STAGE3_METHOD_PAGE_TITLE_LABEL =
            "IDS_SW_STAGE3_METHOD_PAGE_TITLE_LABEL";
    private static final String METHOD_PAGE_FIRST_LABEL =
            "IDS_SW_METHOD_PAGE_FIRST_LABEL_NOT_LOCKED";

    private static final String METHOD_NAMES = "IDS_SW_METHOD_NAMES";
    private static final String METHOD_LABEL = "IDS_SW_METHOD_LABEL";
    private static final String TYPE_LABEL = "IDS_SW_TYPE_LABEL";
    private static final String WITHOUT_REPLACEMENT = "IDS_SW_WITHOUT_REPLACEMENT";
    private static final String WITH_REPLACEMENT = "IDS_SW_WITH_REPLACEMENT";
    private static final String SIMPLE_RANDOM_SAMPLING = "IDS_SW_SIMPLE_RANDOM_SAMPLING";
    private static final String SIMPLE_SYSTEMATIC = "IDS_SW_SIMPLE_SYSTEMATIC";
    private static final String SIMPLE_SEQUENTIAL = "IDS_SW_SIMPLE_SEQUENTIAL";
    private static final String SAMPLING_RATES_CANNOT_EXCEED_ONE =
            "ERR_SW_SAMPLING_RATES_CANNOT_EXCEED_ONE";

    // variables
    private JLabel mMethodLabel;
    private JLabel mTypeLabel;
    private JComboBox mMethodTypeComboBox;
    private JRadioButton mWithoutReplacementRadio;
    private JRadioButton mWithReplacementRadio;
    /**
     * Wizard menu tree passed in by the dialog; this page selects its own node in it and hands its
     * cell renderer the nodes to draw disabled.
     */
    private SWCustomTree mMenuTree;
    /**
     * Reused list handed to the tree's cell renderer; itemStateChanged clears it and then adds
     * only the completion page node.
     */
    private Vector<SWMenuTreeNode> mNodesToDisable;
    /**
     * True until the first loadStateFromPlanFile call, so saved plan settings are applied once and
     * later visits keep the user's changes.
     */
    private boolean mIsFirstVisit = false;

    // constructor
    SWStage3MethodPage(BaseWizardDialog wizardDialog,
                         SWCustomTree menuTree) {
        super(SW_STAGE3_METHOD_PAGE_ID, wizardDialog.getResString(SAMPLING_WIZARD_TITLE),
                wizardDialog, true);
        mMenuTree = menuTree;
        // Starts the page as not yet visited so the first aboutToShowPanel in edit mode loads the
        // saved method.
        mIsFirstVisit = true;
    }

    public String getDialogHelpID()
    {
        return SW_STAGE1_METHOD_PAGE_HELP_ID;
    }

    /**
     * Single listener for the combo and both radios; whichever source fired, and even for a
     * deselection event, it ends by marking stage 3 as changed.
     */
    public void itemStateChanged(ItemEvent itemEvent) {
        boolean isSelected = false;

        // Item events arrive for both deselection and selection; only SELECTED events run the
        // radio branches below.
        if (itemEvent.getStateChange() == ItemEvent.SELECTED) {
            isSelected = true;
        }

        // Looked up by the same ID getNextPage returns; it can be null, so each use below is
        // guarded.
        SWStage3SampleSizePage stage3SSP = (SWStage3SampleSizePage)((SelectASampleWizardDlg)mWizardDialog).
                getWizardModel().getPage(
                "SW_STAGE3_SAMPLE_SIZE_ID");

        if (itemEvent.getSource().equals(mMethodTypeComboBox)) {
            // Only combo index 0 enables the replacement radios; every other entry disables both.
            boolean mtbIsSelected =
                    (mMethodTypeComboBox.getSelectedIndex() == 0) ? true : false;
            mWithoutReplacementRadio.setEnabled(mtbIsSelected);
            mWithReplacementRadio.setEnabled(mtbIsSelected);

            // For other entries without-replacement is forced on with this listener detached, so
            // the rate prompt and stage-4 update are not triggered by a change the user did not
            // make.
            if (!mtbIsSelected) {
                mWithoutReplacementRadio.removeItemListener(this);
                mWithoutReplacementRadio.setSelected(true);
                mWithoutReplacementRadio.addItemListener(this);
            }
        }
        else if (itemEvent.getSource().equals(mWithoutReplacementRadio)) {
            if (isSelected) {
                // The rate check applies only when the sample size page is initialized, its units
                // combo is at index 1 and its text holds a value above 1.0; for example "1.5"
                // prompts the user, while "0.4" or an empty field does not.
                if ((stage3SSP != null) && (stage3SSP.isInitialized()) &&
                    (stage3SSP.getUnitsComboBox().getSelectedIndex() == 1) &&
                    (stage3SSP.getValueTextField().getText().length() > 0) &&
                    (new Double(stage3SSP.getValueTextField().getText()).doubleValue() > 1.0)) {
                    int retVal =
                        SpssAlertOptionPane.showConfirmDialog(mWizardDialog,
                                          mWizardDialog.getResString(SAMPLING_RATES_CANNOT_EXCEED_ONE),
                                          VersionInfo.getAppVersionString(),
                                          SpssAlertOptionPane.IconType.eQuestion,
                                          SpssAlertOptionPane.OptionType.YES_NO_OPTION);

                    // Yes caps the value at 1; No selects with-replacement, whose own SELECTED
                    // event runs the with-replacement branch before this one continues.
                    if (retVal == SpssAlertOptionPane.YES_OPTION) {
                        stage3SSP.getValueTextField().setText("1");
                    } else {
                        mWithReplacementRadio.setSelected(true);
                    }
                }

                ((SelectASampleWizardDlg)mWizardDialog).
                    markStageComplete(4, mWithoutReplacementRadio.isSelected());
                // Stage 4 has just been marked complete only if without-replacement is still
                // selected after the prompt. When the sample size page is already complete, the
                // disabled set is replaced by the completion page node alone and handed to the
                // tree renderer.
                if ((stage3SSP != null) && (stage3SSP.isPageComplete())) {
                    mNodesToDisable.removeAllElements();
                    mNodesToDisable.add(((SelectASampleWizardDlg)mWizardDialog).
                                        getFromPageNodeMap("SW_COMPLETION_PAGE_ID"));
                    ((SWCustomTreeCellRenderer)mMenuTree.getCellRenderer()).
                        setNodesToDisableVector(mNodesToDisable);
                }
            }
        }
        else if (itemEvent.getSource().equals(mWithReplacementRadio)) {
            // Choosing with replacement leaves stage 4 marked incomplete, both before and after
            // the disabled-node refresh.
            if (isSelected) {
                ((SelectASampleWizardDlg)mWizardDialog).
                    markStageComplete(4, false);
                if ((stage3SSP != null) && (stage3SSP.isPageComplete())) {
                    mNodesToDisable.removeAllElements();
                    mNodesToDisable.add(((SelectASampleWizardDlg)mWizardDialog).
                                        getFromPageNodeMap("SW_COMPLETION_PAGE_ID"));
                    ((SWCustomTreeCellRenderer)mMenuTree.getCellRenderer()).
                        setNodesToDisableVector(mNodesToDisable);
                }
                ((SelectASampleWizardDlg)mWizardDialog).
                    markStageComplete(4, false);
            }
        }

        ((SelectASampleWizardDlg)mWizardDialog).
            markStateHasChanged(3);
    }

    /**
     * Order matters: controls must exist before defaults are set, the default selection is made
     * before listeners attach so it does not run itemStateChanged, and layout needs the created
     * controls.
     */
    public void init() {
        initVars();
        setDefaults();
        addListeners();
        addComponentsToMethodPanel();
    }

    @Override
    public boolean isLastPage() {
    return false;
    }

    @Override
    public boolean hasNextPage() {
        return true;
    }


    @Override
    public String getNextPage() {
            // Always continues to the stage-3 sample size page, the same page itemStateChanged
            // inspects.
            return "SW_STAGE3_SAMPLE_SIZE_ID";
    }

    /**
     * Runs on each showing: label text and tree selection first, then saved settings in edit mode,
     * then the page is pushed on the dialog's page stack.
     */
    protected void aboutToShowPanel() {
        loadLabelPanel();
        setTreeNodeSelected();
        // When editing an existing sample, load its settings from the plan file
        if ((((SWWelcomePage)((SelectASampleWizardDlg)mWizardDialog).getWizardModel().
              getPage("SAMPLING_WIZARD_WELCOME_PAGE_ID")).
             isEditSampleSelected())) {
            loadStateFromPlanFile();
        }
         ((SelectASampleWizardDlg)mWizardDialog).pushPageInStack(this);

    }

    /**
     * Does work only on the first call; the saved method is applied only when the design still has
     * three stages and stage 3 was not removed during the edit.
     */
    void loadStateFromPlanFile() {
        if (mIsFirstVisit) {
            // load sampling method
            if ((((SelectASampleWizardDlg)mWizardDialog).getNumStages() == 3) &&
                (!(((SelectASampleWizardDlg)mWizardDialog).isStage3RemovedViaEdit()))) {
                        loadSamplingMethod(((SelectASampleWizardDlg)mWizardDialog).getSpecification().
                                   getStage(3L));
            }

            // reset stateChanged var
            ((SelectASampleWizardDlg)mWizardDialog).setStateChanged(false);
             // The state-changed reset just above undoes marks made by listener events fired while
             // loading, so a load alone does not count as a user change; clearing the flag stops
             // later visits from reloading over user edits.
             mIsFirstVisit = false;
        }
    }

    /**
     * @return method type combo box
     */
    JComboBox getMethodTypeComboBox() {
        return mMethodTypeComboBox;
    }

    /**
     * @return WOR Radio
     */
    JRadioButton getWORRadio() {
        return mWithoutReplacementRadio;
    }

    /**
     * @return method type
     */
    String getMethodName() {
        // Maps the displayed, localized combo text back to a keyword: random sampling gives
        // SIMPLE_WOR or SIMPLE_WR by radio, systematic gives SIMPLE_SYSTEMATIC, sequential gives
        // SIMPLE_CHROMY, and an unmatched item leaves the empty string.
        String wORMethodName = "";

        if (mMethodTypeComboBox.getSelectedItem().
            equals(mWizardDialog.getResString(SIMPLE_RANDOM_SAMPLING))) {
            if (getWORRadio().isSelected()) {
                wORMethodName = "SIMPLE_WOR";
            } else {
                wORMethodName = "SIMPLE_WR";
            }
        } else if (mMethodTypeComboBox.getSelectedItem().
                equals(mWizardDialog.getResString(SIMPLE_SYSTEMATIC))) {
            wORMethodName = "SIMPLE_SYSTEMATIC";
        } else if (mMethodTypeComboBox.getSelectedItem().
                    equals(mWizardDialog.getResString(SIMPLE_SEQUENTIAL))) {
            wORMethodName = "SIMPLE_CHROMY";
        }

        return wORMethodName;
    }

    /**
     * load sampling method
     *
     * @param stageInfo stage information
     */
    private void loadSamplingMethod(StageInformation stageInfo) {
        // Key 1 is random sampling without replacement, 2 with replacement, 3 systematic and 4
        // sequential; any other key leaves the controls unchanged. The combo change still reaches
        // itemStateChanged and sets the radios' enabled state, while the radio listeners are
        // detached so no rate prompt appears.
        switch (stageInfo.getKey().getValue()) {
        case 1:
            mMethodTypeComboBox.setSelectedItem(mWizardDialog.getResString(
                                                        SIMPLE_RANDOM_SAMPLING));
            mWithoutReplacementRadio.removeItemListener(this);
            mWithoutReplacementRadio.setSelected(true);
            mWithoutReplacementRadio.addItemListener(this);
            break;
        case 2:
            mMethodTypeComboBox.setSelectedItem(mWizardDialog.getResString(
                                                        SIMPLE_RANDOM_SAMPLING));
            mWithReplacementRadio.removeItemListener(this);
            mWithReplacementRadio.setSelected(true);
            mWithReplacementRadio.addItemListener(this);
            break;
        case 3:
            mMethodTypeComboBox.setSelectedItem(mWizardDialog.getResString(SIMPLE_SYSTEMATIC));
            break;
        case 4:
            mMethodTypeComboBox.setSelectedItem(mWizardDialog.getResString(SIMPLE_SEQUENTIAL));
            break;
        }
    }

    /**
     * Loads the label panel for the method page
     *
     */
    private void loadLabelPanel() {
        // Text is a leading space, the title, a blank line, the first instruction and a trailing
        // newline plus space, written into the first child of the dialog's shared label panel,
        // which must be a JTextArea.
        StringBuilder sb = new StringBuilder();

        sb.append(" ");
        sb.append(mWizardDialog.getResString(STAGE3_METHOD_PAGE_TITLE_LABEL));
        sb.append("\n\n");
        sb.append(mWizardDialog.getResString(METHOD_PAGE_FIRST_LABEL));
        sb.append("\n ");
        (((JTextArea)((SelectASampleWizardDlg.sLabelPanel).getComponent(0)))).setText(sb.toString());
    }

    private void setTreeNodeSelected() {
        // The tree listens to its own selections; detaching it around this programmatic selection
        // keeps its handler from reacting, and it is reattached at the end.
        mMenuTree.removeTreeSelectionListener(mMenuTree);
        SWMenuTreeNode node = ((SelectASampleWizardDlg)mWizardDialog).
            getFromPageNodeMap(getID());
        // Marks this page's node visited before selecting it and scrolling it into view.
        node.setIsVisited(true);
        TreePath tp = new TreePath(node.getPath());
        mMenuTree.setSelectionPath(tp);
        mMenuTree.scrollPathToVisible(tp);
        mMenuTree.addTreeSelectionListener(mMenuTree);
    }

    /**
     * Adds components to the method panel
     *
     */
    private void addComponentsToMethodPanel() {
        // add label, combo and group panels
        JPanel mainMethodPanel = new JPanel(new GridBagLayout());
        mainMethodPanel.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));
        GridBagConstraints gbc = new GridBagConstraints();
        JPanel logoPanel;
        int anchor = GridBagConstraints.FIRST_LINE_END;
        Insets insets;

        logoPanel = new JPanel();
        // Fixed 200-pixel-wide placeholder spanning rows 0 and 1 of column 0, its height taken
        // from the page at the time the layout is built.
        logoPanel.setPreferredSize(new Dimension(200, mWizardPage.getHeight()));

        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        insets = new Insets(DialogUtil.getGroupBoxInnerMargin(), 0, 0, 0);
        DialogUtil.addUsingGBL(mainMethodPanel, logoPanel, gbc, 0, 0, 1, 2, anchor,
                               insets);

        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        DialogUtil.addUsingGBL(mainMethodPanel, mMethodLabel, gbc, 1, 0, 1, 1, anchor,
                               insets);

        JSeparator uiSep = new JSeparator();
        gbc.weightx = 0;
        gbc.weighty = 0;
        anchor = GridBagConstraints.CENTER;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        // The same Insets object is reset rather than rebuilt for each later cell; the separator
        // sits in column 2, row 0, indented by twice the inner margin on both sides.
        insets.set(DialogUtil.getGroupBoxInnerMargin(),
                   DialogUtil.getGroupBoxInnerMargin() * 2, 0,
                   DialogUtil.getGroupBoxInnerMargin() * 2);
        DialogUtil.addUsingGBL(mainMethodPanel, uiSep, gbc, 2, 0, 1, 1, anchor, insets);

        gbc.weightx = 1.0d;
        gbc.weighty = 1.0d;
        gbc.fill = GridBagConstraints.BOTH;
        anchor = GridBagConstraints.FIRST_LINE_START;
        insets.set(DialogUtil.getGroupBoxInnerMargin(), 0,
                   DialogUtil.getGroupBoxInnerMargin(),
                   DialogUtil.getGroupBoxInnerMargin() * 2);
        // The method group fills column 2, row 1 and takes all spare space, with weights of 1.0 in
        // both directions.
        DialogUtil.addUsingGBL(mainMethodPanel, setupMethodPanel(), gbc, 2, 1, 1, 1,
                               anchor,
                               null);

        // weighty is not reset here, so the main panel is added to the page with the weighty 1.0
        // left from the previous cell, along with fill BOTH.
        gbc.weightx = 1.0d;
        gbc.fill = GridBagConstraints.BOTH;
        insets.set(DialogUtil.getComponentGroupGap(),
                   DialogUtil.getComponentGroupGap(), 0,
                   DialogUtil.getGroupBoxInnerMargin() * 2);
        DialogUtil.addUsingGBL(mWizardPage, mainMethodPanel, gbc, 0, 0, 1, 1, anchor,
                               insets);
    }

    /**
     * Sets up the method type combo box, label and radio buttons
     *
     * @return JPanel
     */
    private JPanel setupMethodPanel() {
        // Two-row grid: type label and combo on row 0, the vertically stacked radios under the
        // combo in column 1, row 1, indented 10 pixels.
        JPanel groupPanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        int anchor = GridBagConstraints.FIRST_LINE_START;
        JPanel radioPanel;
        Insets insets =
            new Insets(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(), 0, 0);

        // first line
        DialogUtil.addUsingGBL(groupPanel, mTypeLabel, gbc, 0, 0, 1, 1, anchor, insets);
        gbc.weightx = 0.0;
        gbc.fill = GridBagConstraints.NONE;
        insets.set(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(), 0,
                   DialogUtil.getGroupBoxInnerMargin() * 2);
        DialogUtil.addUsingGBL(groupPanel, mMethodTypeComboBox, gbc, 1, 0, 1, 1, anchor,
                               insets);

        // second line
        radioPanel =
                PanelFactory.getBasicPanel(new JComponent[] { mWithoutReplacementRadio,
                                                              mWithReplacementRadio }, PanelFactory.PanelType.yaxis, null);
        // createButtonGroup is given the panel holding both radios rather than the buttons
        // themselves.
        DialogUtil.createButtonGroup(radioPanel);
        insets.set(DialogUtil.getGroupBoxInnerMargin(), 10, 0, DialogUtil.getGroupBoxInnerMargin() * 2);
        // weighty 1.0 on the last row sends leftover vertical space to the radio row, whose
        // content is anchored at the top left.
        gbc.weighty = 1.0d;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(groupPanel, radioPanel, gbc, 1, 1, 1, 1, anchor, insets);

        return groupPanel;
    }

    /**
     * Initializes components
     *
     */
    private void initVars() {
        mMethodLabel = new JLabel(mWizardDialog.getResString(METHOD_LABEL));

        String[] methodNames =
            mWizardDialog.getResStringArray(METHOD_NAMES);
        // Only the first three names from the resource array are used, so that array needs at
        // least three entries; the index test in itemStateChanged depends on this order.
        String[] method = new String[3];
        System.arraycopy(methodNames, 0, method, 0, method.length);
        mMethodTypeComboBox = new JComboBox(method);
        mTypeLabel = DialogUtil.createLabel(mWizardDialog, TYPE_LABEL);
        mTypeLabel.setLabelFor(mMethodTypeComboBox);

        // Each radio takes its text and behavior from a ToggleButtonAction keyed by a resource ID.
        ToggleButtonAction action =
            new ToggleButtonAction(mWizardDialog, WITHOUT_REPLACEMENT);
        mWithoutReplacementRadio = new JRadioButton(action);
        action = new ToggleButtonAction(mWizardDialog, WITH_REPLACEMENT);
        mWithReplacementRadio = new JRadioButton(action);

        mNodesToDisable = new Vector<SWMenuTreeNode>();
    }

    /**
     * Sets defaults for part of the UI
     *
     */
    private void setDefaults() {
        // Starting choice used until a saved plan or the user changes it.
        mWithoutReplacementRadio.setSelected(true);
    }

    /**
     * Sets listeners
     *
     */
    private void addListeners() {
        // One listener serves all three controls; itemStateChanged tells them apart by event
        // source.
        mMethodTypeComboBox.addItemListener(this);
        mWithoutReplacementRadio.addItemListener(this);
        mWithReplacementRadio.addItemListener(this);
    }
}
