package com.qualara.java_client.ui.dialogs.complex_samples.select_sample;

import com.qualara.java_client.core.common.ComponentState;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.complex_samples.SummaryTableCellRenderer;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.KeyboardFocusManager;
import java.awt.event.ActionEvent;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.KeyEvent;
import java.util.Vector;

import javax.swing.AbstractAction;
import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.KeyStroke;
import javax.swing.SwingUtilities;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Wizard page that summarizes stage 1 and any added stages 2 and 3 in a read-only table and shows
 * the sample file. When stage 1 uses WOR sampling, it also asks whether to add or view stage 2.
 * Its radio buttons drive Next, Finish and which menu tree nodes are drawn disabled.
 */
class SWStage1SummaryPage extends AbstractWizardPage implements ItemListener {
    /**
     * This ID is the page's key; setTreeNodeSelected looks up the page's menu node by it.
     */
    static final String SW_STAGE1_SUMMARY_PAGE_ID = "SW_STAGE1_SUMMARY_PAGE_ID";
    private static final String SAMPLING_WIZARD_TITLE = "IDS_SW_SELECT_A_SAMPLE_WIZARD";
    private static final String SW_STAGE1_SUMMARY_PAGE_HELP_ID = "idh_idd_samp_wiz_stage_summary";
    private static final String SUMMARY_PAGE_TITLE_LABEL = "IDS_SW_SUMMARY_PAGE_TITLE_LABEL";
    private static final String SUMMARY_PAGE_FIRST_LABEL_TYPE_ONE = "IDS_SW_SUMMARY_PAGE_FIRST_LABEL_TYPE_ONE";
    private static final String SUMMARY_PAGE_SECOND_LABEL_TYPE_ONE = "IDS_SW_SUMMARY_PAGE_SECOND_LABEL_TYPE_ONE";
    private static final String SUMMARY_PAGE_FIRST_LABEL_TYPE_TWO = "IDS_SW_SUMMARY_PAGE_FIRST_LABEL_TYPE_TWO";
    private static final String SUMMARY_PAGE_SECOND_LABEL_TYPE_TWO = "IDS_SW_SUMMARY_PAGE_SECOND_LABEL_TYPE_TWO";
    private static final String SUMMARY_LABEL = "IDS_SW_SUMMARY_LABEL";
    private static final String FILE_LABEL = "IDS_SW_FILE_LABEL";

    private static final String SUMMARY_QUESTION_LABEL_ADD_STAGE_TWO = "IDS_SW_SUMMARY_QUESTION_LABEL_ADD_STAGE_TWO";
    private static final String SUMMARY_QUESTION_LABEL_VIEW_STAGE_TWO = "IDS_SW_SUMMARY_QUESTION_LABEL_VIEW_STAGE_TWO";
    private static final String ADD_STAGE_TWO = "IDS_SW_ADD_STAGE_TWO";
    private static final String DO_NOT_ADD_STAGE_TWO = "IDS_SW_DO_NOT_ADD_STAGE_TWO";
    private static final String VIEW_STAGE_TWO = "IDS_SW_VIEW_STAGE_TWO";
    private static final String DO_NOT_VIEW_STAGE_TWO = "IDS_SW_DO_NOT_VIEW_STAGE_TWO";
    private static final String ADD_STAGE_TWO_LABEL = "IDS_SW_ADD_STAGE_TWO_LABEL";
    private static final String DO_NOT_ADD_STAGE_TWO_LABEL = "IDS_SW_DO_NOT_ADD_STAGE_TWO_LABEL";
    private static final String DRAW_SAMPLE_NODE = "IDS_SW_DRAW_SAMPLE_NODE";
    private static final String STAGE_TWO_NODE = "IDS_SW_STAGE_TWO_NODE";
    private static final String STAGE_THREE_NODE = "IDS_SW_STAGE_THREE_NODE";
    private static final String ADD_STAGE_TWO_NODE = "IDS_SW_ADD_STAGE_TWO_NODE";
    private static final String ADD_STAGE_THREE_NODE = "IDS_SW_ADD_STAGE_THREE_NODE";
    private static final String COLUMN_NAMES = "IDS_SW_COLUMN_NAMES";
    private static final String STAGE1_CLUSTER_VAR_NECESSARY_VIA_NEXT = "ERR_SW_STAGE1_CLUSTER_VAR_NECESSARY_VIA_NEXT";

    // Sampling methods constants
    private static final String SIMPLE_RANDOM_SAMPLING = "IDS_SW_SIMPLE_RANDOM_SAMPLING";
    private static final String PPS = "IDS_SW_PPS";
    private static final String WOR = "IDS_SW_WOR";
    private static final String WR = "IDS_SW_WR";

    // Sampling size constants
    private static final String READ_FROM = "IDS_SW_READ_FROM";
    private static final String VARIES_BY_STRATUM = "IDS_SW_VARIES_BY_STRATUM";
    private static final String LABEL_NONE = "IDS_SW_LABEL_NONE";
    private static final String NA_SIZE_STR = "IDS_SW_NA_SIZE_STR";

    private static final String EMPTY_STR = "";

    private JLabel mSummaryLabel;
    private PlainTable mSummaryTable;
    private JScrollPane mTableScroll;
    private DefaultTableModel mTableModel;

    private JLabel mFileLabel;
    private FileTextField mFileTextField;

    private JLabel mQuestionLabel;
    private JRadioButton mAddStage2Radio;
    private JRadioButton mDoNotAddStage2Radio;
    private JTextArea mAddStage2Label;
    private JTextArea mDoNotAddStage2Label;
    private JLabel mEmptyLabel;

    private SWCustomTree mMenuTree;

    /**
     * This field is never assigned, so the table model starts with zero rows. The addStageNRow
     * methods create rows with setRowCount.
     */
    private Object[][] mRowData;

    private Vector<SWMenuTreeNode> mNodesToDisable;

    // Summary table specific data
    private SummaryTableCellRenderer mSummaryTableCellRenderer;
    private boolean mIsFirstVisit = false;
    private int mDefaultRowHeight;

    SWStage1SummaryPage(BaseWizardDialog parentWizardDlg,
                        SWCustomTree menuTree) {
        super(SW_STAGE1_SUMMARY_PAGE_ID, parentWizardDlg
                .getResString(SAMPLING_WIZARD_TITLE), parentWizardDlg, true);
        mMenuTree = menuTree;
        // The default row height is captured on the first visit only; see
        // setRendererToSummaryTable.
        mIsFirstVisit = true;
    }

    /**
     * Gets the help topic for this dialog.
     *
     * @return the help topic for this dialog
     */
    public String getDialogHelpID() {
        return SW_STAGE1_SUMMARY_PAGE_HELP_ID;
    }

    /**
     * When radio buttons are selected, adjusting the components in the tree and the "Next" and "Finish" button
     * based on the user's selection.
     *
     * @param event
     * @see java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
     */
    public void itemStateChanged(ItemEvent event) {
        // Selecting one radio fires a deselect event for the other and a select event for itself;
        // the isSelected checks let only the select event act. When stage 2 is already added,
        // Do-not means skip viewing stage 2. In that case Next, Finish and the tree are enabled
        // only when the added stages' sample size pages are complete.
        if (event.getSource().equals(mDoNotAddStage2Radio)) {
            if (mDoNotAddStage2Radio.isSelected()) {
                if (((SelectASampleWizardDlg) mWizardDialog)
                        .isStage2Added()
                        && ((SelectASampleWizardDlg) mWizardDialog).isStage3Added()) {
                    SWStage2SampleSizePage stage2SampleSizePage = (SWStage2SampleSizePage) ((SelectASampleWizardDlg) mWizardDialog)
                            .getWizardModel().getPage(
                                    "SW_STAGE2_SAMPLE_SIZE_ID");

                    SWStage3SampleSizePage stage3SampleSizePage = (SWStage3SampleSizePage) ((SelectASampleWizardDlg) mWizardDialog)
                            .getWizardModel().getPage(
                                    "SW_STAGE3_SAMPLE_SIZE_ID");

                    // Both the stage 2 and stage 3 sample size pages must be complete. If either
                    // is incomplete, Next, Finish and the dependent tree nodes are disabled.
                    if (stage2SampleSizePage.isPageComplete() && stage3SampleSizePage.isPageComplete()) {
                        mWizardDialog.enableNext(true);
                        setTreeNodesEnabled(true);
                        mWizardDialog.enableFinish(true);
                    } else {
                        mWizardDialog.enableNext(false);
                        setTreeNodesEnabled(false);
                        mWizardDialog.enableFinish(false);
                    }


                } else if (((SelectASampleWizardDlg) mWizardDialog)
                        .isStage2Added()) {
                    SWStage2SampleSizePage sampleSizePage = (SWStage2SampleSizePage) ((SelectASampleWizardDlg) mWizardDialog)
                            .getWizardModel().getPage(
                                    "SW_STAGE2_SAMPLE_SIZE_ID");
                    // With no stage 2 sample size page, the buttons and the tree are left as they
                    // were.
                    if (sampleSizePage != null) {
                        if (sampleSizePage.isPageComplete()) {
                            mWizardDialog.enableNext(true);
                            setTreeNodesEnabled(true);
                            mWizardDialog.enableFinish(true);
                        } else {
                            mWizardDialog.enableNext(false);
                            setTreeNodesEnabled(false);
                            mWizardDialog.enableFinish(false);
                        }
                    }
                } else {
                    // With only stage 1 present nothing else needs completing, so Next, Finish and
                    // all tree nodes are enabled.
                    setTreeNodesEnabled(true);
                    mWizardDialog.enableNext(true);
                    mWizardDialog.enableFinish(true);
                }
            }
        } else if (event.getSource().equals(mAddStage2Radio)) {
            // Choosing to add or view stage 2 means continuing with Next, so Finish is turned off
            // while Next and the tree stay usable.
            if (mAddStage2Radio.isSelected()) {
                mWizardDialog.enableNext(true);
                setTreeNodesEnabled(true);
                mWizardDialog.enableFinish(false);
            }
        }
    }

    /**
     * Initializes the panels, labels, table and radio buttons.
     *
     * @see com.qualara.java_client.ui.dialogs.common.AbstractWizardPage#init()
     */
    public void init() {
        initVars();
        // setDefaults must run before addListeners so that the initial Do-not-add selection fires
        // no itemStateChanged. initVars must run before both, since they use the components it
        // creates.
        setDefaults();
        addListeners();
        addComponentsToSummaryPanel();
    }

    /*
     * Returns false; this is not the last page of the wizard
     */
    public boolean isLastPage() {
        return false;
    }

    /**
     * Returns true; a "Next" button is displayed on this page
     */
    public boolean hasNextPage() {
        return true;
    }

    /**
     * When stage 2 has been added and the radio button about viewing stage 2 is selected, the method returns
     * SW_STAGE2_DESIGN_VAR_PAGE_ID. Otherwise, the method returns SW_SELECTION_OPTIONS_PAGE_ID.
     *
     * @return the id of the next page
     */
    public String getNextPage() {

        // The Add/View radio leads into stage 2 only once isStage2Added is true. validate() sets
        // that flag when Add is chosen.
        if (((SelectASampleWizardDlg) mWizardDialog).isStage2Added()) {
            if (mAddStage2Radio.isSelected()) {
                return "SW_STAGE2_DESIGN_VAR_PAGE_ID";
            } else {
                return "SW_SELECTION_OPTIONS_PAGE_ID";
            }
        } else {
            return "SW_SELECTION_OPTIONS_PAGE_ID";
        }
    }

    /**
     * Checks that at least one cluster variable has been selected when adding stage 2 sampling, and if so adds the
     * stage 2 nodes and pages.
     *
     * @return false if stage 2 is being added without a stage 1 cluster variable, true otherwise
     */
    public boolean validate() {

        // The isVisible check matters because loadNextStageLabels hides the radios without
        // clearing their selection when stage 1 is not WOR; a hidden Add selection must not add
        // stage 2. The isStage2Added check makes this block run at most once; after that the Add
        // radio means viewing stage 2.
        if (mAddStage2Radio.isVisible() && mAddStage2Radio.isSelected()
                && !(((SelectASampleWizardDlg) mWizardDialog)
                .isStage2Added())) {
            SWStage1DesignVarPage stage1DesignVarPage = (SWStage1DesignVarPage) ((SelectASampleWizardDlg) mWizardDialog)
                    .getWizardModel().getPage(
                            "SW_STAGE1_DESIGN_VAR_PAGE_ID");

            // A stage 1 cluster variable is required before a stage 2 can be added. Returning
            // false here adds nothing to the tree or the wizard.
            if (stage1DesignVarPage.getClusterListModel().getSize() <= 0) {

                SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
                        mWizardDialog
                                .getResString(STAGE1_CLUSTER_VAR_NECESSARY_VIA_NEXT),
                        VersionInfo.getAppVersionString());
                return false;
            }
            int indexofAddStage2Node = ((SelectASampleWizardDlg) mWizardDialog)
                    .getIndexofNode(SelectASampleWizardDlg.TreeNodeType.ADD_STAGE_TWO.getValue());
            SWMenuTreeNode addStage2Node = (SWMenuTreeNode) (((SWMenuTreeNode) ((DefaultTreeModel) mMenuTree
                    .getModel()).getRoot()).getChildAt(indexofAddStage2Node));
            ((SelectASampleWizardDlg) mWizardDialog)
                    .addStage2TreeNodes(addStage2Node);

            ((SelectASampleWizardDlg) mWizardDialog).unregisterStage2Pages();
            ((SelectASampleWizardDlg) mWizardDialog).registerStage2Pages();

            // JTree.expandRow takes a displayed row index, not a child index, so this offset from
            // the node's child position depends on how many rows are currently shown above it.
            mMenuTree.expandRow(indexofAddStage2Node + 5);

            ((SelectASampleWizardDlg) mWizardDialog).setStage2Added(true);

            // The former add-stage-two node is renamed and re-registered under the STAGE_TWO_NODE
            // text. setTreeNodesEnabled looks the node up by that same resource string, so both
            // places must use the same key.
            addStage2Node.setUserObject(mWizardDialog.getResString(STAGE_TWO_NODE));
            addStage2Node.setMenuName(mWizardDialog.getResString(STAGE_TWO_NODE));
            ((SelectASampleWizardDlg) mWizardDialog).markStageComplete(2, false);

            ((SelectASampleWizardDlg) mWizardDialog).putInPageNodeMap(mWizardDialog
                            .getResString(STAGE_TWO_NODE),
                    addStage2Node);
        }
        return true;
    }

    /**
     * Builds a special read from string for right-to-left languages, incl. Bidi.
     *
     * @param readFrom The localized read from string.
     * @param varName  The user-specified variable name.
     * @return Returns the read from string modified to render correctly in a
     * right-to-left language.
     */
    public static String buildReadFromTextForBidiRTL(String readFrom, String varName) {
        StringBuilder readFromText = new StringBuilder();
        readFromText.append('(');
        // U+200E is the left-to-right mark and U+200F the right-to-left mark. Example: readFrom
        // "R" and varName "v" give "(", LRM, "R", RLM, "v", LRM, ")". The marks separate the
        // localized text from the variable name so the bidi algorithm orders each part by its own
        // direction. A null varName is appended as the text "null".
        readFromText.append('\u200e');
        readFromText.append(readFrom);
        readFromText.append('\u200f');
        readFromText.append(varName);
        readFromText.append('\u200e');
        readFromText.append(')');
        return readFromText.toString();
    }

    /**
     * aboutToShowPanel() is called when this page is about to be shown. Contents of Summary table and Summary label are
     * set again and table renderer is set again.
     *
     * @see com.qualara.java_client.ui.dialogs.common.AbstractWizardPage#aboutToShowPanel()
     */
    protected void aboutToShowPanel() {
        // loadNextStageLabels may change the radio selection, which runs itemStateChanged and
        // updates Next, Finish and the tree. setTreeNodeSelected runs last, after the page has
        // been pushed onto the stack.
        loadLabelPanel();
        loadNextStageLabels();
        loadSummaryTable();
        loadFileName();
        ((SelectASampleWizardDlg) mWizardDialog).pushPageInStack(this);
        setTreeNodeSelected();

    }

    /**
     * loadSummaryTable() loads a row into the Summary Table for stage 1 and for each added later stage, showing the
     * stage number, label, stratification variables, cluster variables, sample size and sampling method.
     */
    void loadSummaryTable() {
        // The order matters. addStage1Row truncates the model, and the renderer is installed only
        // after all rows exist.
        addStage1Row();
        if (((SelectASampleWizardDlg) mWizardDialog).isStage2Added()) {
            addStage2Row();
        }
        if (((SelectASampleWizardDlg) mWizardDialog).isStage3Added()) {
            addStage3Row();
        }
        setRendererToSummaryTable();
    }

    /**
     * loadNextStageLabels() is called when this page is displayed. The texts of the question label and radio buttons
     * are set and their visibility is controlled.
     * <p/>
     * These components are shown only if the user has selected WOR sampling on the stage 1 method page. Otherwise they
     * are made invisible. If stage 2 has not been added yet, the user is asked whether to add stage 2, else whether to
     * view stage 2.
     *
     * @see com.qualara.java_client.ui.dialogs.common.AbstractWizardPage#aboutToShowPanel()
     */
    void loadNextStageLabels() {


        SWStage1MethodPage methodPage = ((SWStage1MethodPage) ((SelectASampleWizardDlg) mWizardDialog)
                .getWizardModel().getPage("SW_STAGE1_METHOD_PAGE_ID"));

        JRadioButton worRadio = methodPage.getWORRadio();


        // When stage 1 is not WOR, the whole stage 2 question is hidden. The radio selection is
        // left as it was, which is why validate() also checks isVisible.
        if (!worRadio.isSelected()) {
            mQuestionLabel.setVisible(false);
            mAddStage2Radio.setVisible(false);
            mDoNotAddStage2Radio.setVisible(false);
            mAddStage2Label.setVisible(false);
            mDoNotAddStage2Label.setVisible(false);
        } else {
            // Once stage 2 exists, the same two radios are reused as View and Do-not-view, the
            // long descriptions are hidden and View is preselected. Otherwise Do-not-add is
            // preselected on every visit.
            if (((SelectASampleWizardDlg) mWizardDialog).isStage2Added()) {

                mQuestionLabel.setVisible(true);
                mQuestionLabel
                        .setText(mWizardDialog
                                .getResString(SUMMARY_QUESTION_LABEL_VIEW_STAGE_TWO));
                mAddStage2Radio.setVisible(true);
                mAddStage2Radio.setText(mWizardDialog
                        .getResString(VIEW_STAGE_TWO));
                mDoNotAddStage2Radio.setVisible(true);
                mDoNotAddStage2Radio.setText(mWizardDialog
                        .getResString(DO_NOT_VIEW_STAGE_TWO));
                mAddStage2Label.setVisible(false);
                mDoNotAddStage2Label.setVisible(false);
                // setSelected fires itemStateChanged only when the selection actually changes. If
                // View is already selected, no event follows.
                mAddStage2Radio.setSelected(true);

            } else {

                mQuestionLabel.setVisible(true);
                mQuestionLabel
                        .setText(mWizardDialog
                                .getResString(SUMMARY_QUESTION_LABEL_ADD_STAGE_TWO));
                mAddStage2Radio.setVisible(true);
                mAddStage2Radio.setText(mWizardDialog
                        .getResString(ADD_STAGE_TWO));
                mDoNotAddStage2Radio.setVisible(true);
                mDoNotAddStage2Radio.setText(mWizardDialog
                        .getResString(DO_NOT_ADD_STAGE_TWO));
                mAddStage2Label.setVisible(true);
                mDoNotAddStage2Label.setVisible(true);
                mDoNotAddStage2Radio.setSelected(true);
            }
        }
    }

    /**
     * Accessor for the Add Stage Two radio button
     *
     * @return
     */
    JRadioButton getAddStage2Radio() {
        return mAddStage2Radio;
    }

    /*
     * This method calls separate methods to enable/disable Stage2 and 3 nodes, and then enables/disables the remaining
     * nodes
     */
    void setTreeNodesEnabled(boolean enableNodes) {
        // The list is rebuilt from scratch on every call.
        mNodesToDisable.removeAllElements();

        // Flags to determine if we need to enable remaining nodes
        boolean stage2Complete = true;
        boolean stage3Complete = true;

        // If Stage2 is added, we need to check whether stage2 and stage3 nodes need to be
        // disabled, and whether enableNodes needs to be modified for the remaining nodes
        if (((SelectASampleWizardDlg) mWizardDialog).isStage2Added()) {
            stage2Complete = addStage2Nodes(enableNodes);

            // If Stage2 needs to be disabled, we need to update our array
            if (!enableNodes) {
                mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog)
                        .getFromPageNodeMap(mWizardDialog
                                .getResString(STAGE_TWO_NODE)));
            }
        }
        // If Stage 2 isn't added, but enableNodes has been set to false, we need to update our array
        else if (!enableNodes) {
            mNodesToDisable
                    .add(((SelectASampleWizardDlg) mWizardDialog)
                            .getFromPageNodeMap(mWizardDialog
                                    .getResString(ADD_STAGE_TWO_NODE)));
        }

        if (((SelectASampleWizardDlg) mWizardDialog).isStage3Added()) {
            // Stage 3 nodes are enabled only if stage 2 is complete as well.
            stage3Complete = addStage3Nodes(stage2Complete && enableNodes);

            // If Stage3 needs to be disabled, we need to update our array
            if (!enableNodes) {
                mNodesToDisable
                        .add(((SelectASampleWizardDlg) mWizardDialog)
                                .getFromPageNodeMap(mWizardDialog
                                        .getResString(STAGE_THREE_NODE)));
            }
        }

        //Stage 2 could be partially added w/out stage 3
        SWStage2SampleSizePage stage2Page = (SWStage2SampleSizePage) ((SelectASampleWizardDlg) mWizardDialog)
                .getWizardModel().getPage("SW_STAGE2_SAMPLE_SIZE_ID");
        // The add-stage-three node is disabled when everything is being disabled or when the stage
        // 2 sample size page is incomplete. The null check covers a model with no stage 2 sample
        // size page.
        if (stage2Page != null && (!enableNodes || !stage2Page.isPageComplete())) {
            mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog)
                    .getFromPageNodeMap(mWizardDialog
                            .getResString(ADD_STAGE_THREE_NODE)));
        }

        // Enable/Disable remaining nodes
        addRemainingNodes(enableNodes && stage2Complete && stage3Complete);

        // Tell the tree to draw the nodes as enabled/disabled
        ((SWCustomTreeCellRenderer) mMenuTree.getCellRenderer()).setNodesToDisableVector(mNodesToDisable);
        // updateUI is deferred to a later event, so the tree is redrawn with the new disabled list
        // after the current event has finished.
        SwingUtilities.invokeLater(new Runnable() {
            public void run() {
                mMenuTree.updateUI();
            }
        });

        // Show/Hide the "Wizard is incomplete" label
        ((SelectASampleWizardDlg) mWizardDialog).getIncompleteStageLabel()
                .setVisible(!enableNodes);
    }

    /**
     * This method sets default row height to table in first visit and after every visit to the page removes entry of
     * rows which have different height than the default. After removing all abnormal rows we set this summary table cell
     * renderer.
     */
    private void setRendererToSummaryTable() {

        // Row 0 always exists here because loadSummaryTable adds the stage 1 row first. Its height
        // on the first visit becomes the default, and every later visit reuses that value.
        if (mIsFirstVisit) {
            mDefaultRowHeight = mSummaryTable.getRowHeight(0);
            mIsFirstVisit = false;
        }
        // A new renderer is created on every visit and its row height map is cleared. This keeps
        // heights computed for earlier content from carrying over to the reloaded rows.
        mSummaryTableCellRenderer = new SummaryTableCellRenderer(mSummaryTable,
                mDefaultRowHeight);
        mSummaryTableCellRenderer.clearRowHeightHashMap();
        mSummaryTable.setDefaultRenderer(Object.class,
                mSummaryTableCellRenderer);
    }

    /**
     * This method load appropriate file name to be displayed in file text field on summary page.These file names are
     * obtained from welcome page depending on whether user has selected Draw sample or edit or design sample option on
     * welcome page.
     */
    private void loadFileName() {

        SWWelcomePage welcomePage = (SWWelcomePage) ((SelectASampleWizardDlg) mWizardDialog)
                .getWizardModel().getPage(
                        "SAMPLING_WIZARD_WELCOME_PAGE_ID");
        // The welcome page choice decides which file name is shown: design first, then edit,
        // otherwise the draw-sample name.
        if (welcomePage.isDesignSampleSelected()) {
            mFileTextField.setText(welcomePage.getDesignSampleFileName());
        } else if (welcomePage.isEditSampleSelected()) {
            mFileTextField.setText(welcomePage.getEditSampleFileName());
        } else {
            mFileTextField.setText(welcomePage.getDrawSampleFileName());
        }
    }

    private void addStage1Row() {
        // Setting the count to 1 drops the stage 2 and 3 rows left from the previous visit, so
        // this row must be built first. addStage2Row and addStage3Row then grow the model to 2 and
        // 3 rows, and a stage's row index is its stage number minus one.
        mTableModel.setRowCount(1);
        mTableModel.setValueAt("1", 0, 0); // First column is stage number...always "1" when Stage1
        SWStage1DesignVarPage stage1DesignVarPage = (SWStage1DesignVarPage) ((SelectASampleWizardDlg) mWizardDialog)
                .getWizardModel().getPage(
                        "SW_STAGE1_DESIGN_VAR_PAGE_ID");
        String label = stage1DesignVarPage.getStage1Label();
        // The label must not be null; an empty label is shown as the LABEL_NONE text.
        if (label.length() == 0) {

            mTableModel.setValueAt(mWizardDialog.getResString(LABEL_NONE), 0,
                    1);
        } else {
            mTableModel.setValueAt(label, 0, 1);
        }

        Vector stratifyVarForAddedStage1 = getStage1StratifyVarsList(stage1DesignVarPage);
        mTableModel.setValueAt(stratifyVarForAddedStage1, 0, 2);
        Vector clusterVarForAddedStage1 = getStage1ClusterVarsList(stage1DesignVarPage);
        mTableModel.setValueAt(clusterVarForAddedStage1, 0, 3);

        // Sampling Size Value
        String samplingSize = getStage1SamplingSize();

        // "per stratum" is appended only when stage 1 has stratify variables and the size parses
        // as a number. Example: size "50" with strata gives "50 " followed by sPerStratum.
        // Read-from text or the varies-by-stratum text fails to parse and is left unchanged.
        // Double.parseDouble also accepts forms such as "1e3" or " 50 ", and these get the suffix
        // too.
        if (stratifyVarForAddedStage1.size() > 0) {
            // if size is a not a number, we do not need to append "per stratum"
            try {
                Double.parseDouble(samplingSize);
                samplingSize = samplingSize + ' ' + SelectASampleWizardDlg.sPerStratum;
            } catch (NumberFormatException e) {
                // do nothing
            }
        }
        mTableModel.setValueAt(samplingSize, 0, 4);

        // Sampling method
        String samplingMethod = getStage1SamplingMethod();
        mTableModel.setValueAt(samplingMethod, 0, 5);
    }

    private Vector<String> getStage1StratifyVarsList(SWStage1DesignVarPage stage1DesignVarPage) {
        Vector<String> stratifyVars = new Vector<String>();
        for (int i = 0; i < stage1DesignVarPage.getStratifyListModel().getSize(); i++) {
            stratifyVars.add(stage1DesignVarPage.getStratifyListModel().getElementAt(i).getName());
        }
        return stratifyVars;
    }

    private Vector<String> getStage1ClusterVarsList(SWStage1DesignVarPage stage1DesignVarPage) {
        Vector<String> clusterVars = new Vector<String>();
        for (int i = 0; i < stage1DesignVarPage.getClusterListModel().getSize(); i++) {
            clusterVars.add(stage1DesignVarPage.getClusterListModel().getElementAt(i).getName());
        }
        return clusterVars;
    }

    /*
   * Gets sample size information
   */
    private String getStage1SamplingSize() {
        SWStage1SampleSizePage stage1SampleSizePage = (SWStage1SampleSizePage) (((SelectASampleWizardDlg) mWizardDialog)
                .getWizardModel().getPage(
                        "SW_STAGE1_SAMPLE_SIZE_ID"));
        // Stage 1 falls back to the NA text when no size page exists, while stages 2 and 3 check
        // isInitialized and give an empty string. When neither of the first two radios is
        // selected, the size varies by stratum.
        if (stage1SampleSizePage != null) {
            if (stage1SampleSizePage.getValueRadio().isSelected()) {
                return stage1SampleSizePage.getValueTextField().getText();
            } else if (stage1SampleSizePage.getReadFromVarRadio().isSelected()) {

                // Only a right-to-left base direction gets the directional marks. In all other
                // cases the text is "(" + READ_FROM text + variable name + ")" with no separator
                // added, so any spacing must come from the resource string.
                if (ComponentState.getBTD() == java.text.Bidi.DIRECTION_RIGHT_TO_LEFT) {
                    return buildReadFromTextForBidiRTL(mWizardDialog.getResString(READ_FROM), stage1SampleSizePage.getReadFromVarName());
                } else {
                    // default behavior, string build for LTR and Bidi LTR
                    // languages.
                    return '(' + mWizardDialog.getResString(READ_FROM)
                            + stage1SampleSizePage.getReadFromVarName() + ')';
                }
            } else {
                return mWizardDialog.getResString(VARIES_BY_STRATUM);
            }
        } else {
            return mWizardDialog.getResString(NA_SIZE_STR);
        }
    }

    /**
     * Gets the sampling method information.
     *
     * @return
     */
    private String getStage1SamplingMethod() {

        SWStage1MethodPage stage1MethodPage = (SWStage1MethodPage) ((SelectASampleWizardDlg) mWizardDialog)
                .getWizardModel().getPage(
                        "SW_STAGE1_METHOD_PAGE_ID");
        String samplingMethod = EMPTY_STR;
        // The method column stays empty until the method page has been initialized.
        if (stage1MethodPage.isInitialized()) {
            samplingMethod = (String) stage1MethodPage.getMethodTypeComboBox()
                    .getSelectedItem();

            // Matching is against localized resource text, so the combo box items must be exactly
            // those strings. In stage 1, both simple random and PPS get the WOR or WR suffix.
            // Example: method text "M" with WOR text "W" becomes "M(W)", with no space.
            if (samplingMethod.equals(mWizardDialog
                    .getResString(SIMPLE_RANDOM_SAMPLING))
                    || samplingMethod.equals(mWizardDialog.getResString(PPS))) {

                if (stage1MethodPage.getWORRadio().isSelected()) {
                    samplingMethod = samplingMethod.concat('(' + mWizardDialog
                            .getResString(WOR) + ')');
                } else {
                    samplingMethod = samplingMethod.concat('(' + mWizardDialog
                            .getResString(WR) + ')');
                }
            }
        }

        return samplingMethod;
    }

    private void addStage2Row() {
        mTableModel.setRowCount(2);
        mTableModel.setValueAt("2", 1, 0); // First column is stage number...always "2" when Stage2
        SWStage2DesignVarPage stage2DesignVarPage = (SWStage2DesignVarPage) ((SelectASampleWizardDlg) mWizardDialog)
                .getWizardModel().getPage(
                        "SW_STAGE2_DESIGN_VAR_PAGE_ID");
        String label = stage2DesignVarPage.getStage2Label();
        if (label.length() == 0) {

            mTableModel.setValueAt(mWizardDialog.getResString(LABEL_NONE), 1,
                    1);
        } else {
            mTableModel.setValueAt(label, 1, 1);
        }

        Vector<String> stratifyVarForAddedStage2 = getStage2StratifyVarsList(stage2DesignVarPage);
        mTableModel.setValueAt(stratifyVarForAddedStage2, 1, 2);
        Vector<String> clusterVarForAddedStage2 = getStage2ClusterVarsList(stage2DesignVarPage);
        mTableModel.setValueAt(clusterVarForAddedStage2, 1, 3);

        // Sample Size Value
        String samplingSize = getStage2SamplingSize();

        // Same rule as stage 1. An uninitialized stage 2 size page yields an empty string, which
        // throws NumberFormatException and so stays empty.
        if (stratifyVarForAddedStage2.size() > 0) {
            // if size is a not a number, we do not need to append "per stratum"
            try {
                Double.parseDouble(samplingSize);
                samplingSize = samplingSize + ' ' + SelectASampleWizardDlg.sPerStratum;
            } catch (NumberFormatException e) {
                // do nothing
            }
        }
        mTableModel.setValueAt(samplingSize, 1, 4);

        // Sampling method value
        String samplingMethod = getStage2SamplingMethod();
        mTableModel.setValueAt(samplingMethod, 1, 5);
    }

    private Vector<String> getStage2StratifyVarsList(SWStage2DesignVarPage stage2DesignVarPage) {
        Vector<String> stratifyVars = new Vector<String>();
        for (int i = 0; i < stage2DesignVarPage.getStratifyListModel().getSize(); i++) {
            stratifyVars.add(stage2DesignVarPage.getStratifyListModel().getElementAt(i).getName());
        }
        return stratifyVars;
    }

    private Vector<String> getStage2ClusterVarsList(SWStage2DesignVarPage stage2DesignVarPage) {
        Vector<String> clusterVars = new Vector<String>();
        for (int i = 0; i < stage2DesignVarPage.getClusterListModel().getSize(); i++) {
            clusterVars.add(stage2DesignVarPage.getClusterListModel().getElementAt(i).getName());
        }
        return clusterVars;
    }

    /**
     * Returns the sampling size
     *
     * @return
     */
    private String getStage2SamplingSize() {

        SWStage2SampleSizePage stage2SampleSizePage = (SWStage2SampleSizePage) ((SelectASampleWizardDlg) mWizardDialog)
                .getWizardModel().getPage(
                        "SW_STAGE2_SAMPLE_SIZE_ID");
        // The stage 2 size is empty until its page has been initialized; after that the same three
        // cases as stage 1 apply.
        if (stage2SampleSizePage.isInitialized()) {
            if (stage2SampleSizePage.getValueRadio().isSelected()) {
                return stage2SampleSizePage.getValueTextField().getText();
            } else if (stage2SampleSizePage.getReadFromVarRadio().isSelected()) {

                if (ComponentState.getBTD() == java.text.Bidi.DIRECTION_RIGHT_TO_LEFT) {
                    return buildReadFromTextForBidiRTL(mWizardDialog.getResString(READ_FROM), stage2SampleSizePage.getReadFromVarName());
                } else {
                    // Default behavior, String build for
                    // LTR and Bidi LTR languages.
                    return '(' + mWizardDialog.getResString(READ_FROM)
                            + stage2SampleSizePage.getReadFromVarName() + ')';
                }
            } else {
                return mWizardDialog.getResString(VARIES_BY_STRATUM);
            }
        } else {
            return EMPTY_STR;
        }
    }

    /**
     * Gets the sampling method information for stage 2.
     */
    private String getStage2SamplingMethod() {

        String samplingMethod = EMPTY_STR;

        SWStage2MethodPage stage2MethodPage = (SWStage2MethodPage) ((SelectASampleWizardDlg) mWizardDialog)
                .getWizardModel().getPage(
                        "SW_STAGE2_METHOD_PAGE_ID");
        // Stage 2 suffixes only simple random sampling, unlike stage 1, which also suffixes PPS.
        if (stage2MethodPage.isInitialized()) {
            samplingMethod = (String) stage2MethodPage.getMethodTypeComboBox()
                    .getSelectedItem();

            if (samplingMethod.equals(mWizardDialog
                    .getResString(SIMPLE_RANDOM_SAMPLING))) {
                if (stage2MethodPage.getWORRadio().isSelected()) {
                    samplingMethod = samplingMethod.concat('(' + mWizardDialog
                            .getResString(WOR) + ')');
                } else {
                    samplingMethod = samplingMethod.concat('(' + mWizardDialog
                            .getResString(WR) + ')');
                }
            }
        }

        return samplingMethod;

    }

    private void addStage3Row() {
        mTableModel.setRowCount(3);
        mTableModel.setValueAt("3", 2, 0); // First column is stage number...always "3" when Stage3
        SWStage3DesignVarPage stage3DesignVarPage = (SWStage3DesignVarPage) ((SelectASampleWizardDlg) mWizardDialog)
                .getWizardModel().getPage(
                        "SW_STAGE3_DESIGN_VAR_PAGE_ID");
        String label = stage3DesignVarPage.getStage3Label();
        if (label.length() == 0) {

            mTableModel.setValueAt(mWizardDialog.getResString(LABEL_NONE), 2,
                    1);
        } else {
            mTableModel.setValueAt(label, 2, 1);
        }

        Vector<String> stratifyVarForAddedStage3 = getStage3StratifyVarsList(stage3DesignVarPage);
        mTableModel.setValueAt(stratifyVarForAddedStage3, 2, 2);
        Vector<String> clusterVarForAddedStage3 = getStage3ClusterVarsList(stage3DesignVarPage);
        mTableModel.setValueAt(clusterVarForAddedStage3, 2, 3);

        // Sample Size Value
        String samplingSize = getStage3SamplingSize();

        // Same per-stratum rule as stages 1 and 2.
        if (stratifyVarForAddedStage3.size() > 0) {
            // if size is a not a number, we do not need to append "per stratum"
            try {
                Double.parseDouble(samplingSize);
                samplingSize = samplingSize + ' ' + SelectASampleWizardDlg.sPerStratum;
            } catch (NumberFormatException e) {
                // do nothing
            }
        }
        mTableModel.setValueAt(samplingSize, 2, 4);

        // Sampling method value
        String samplingMethod = getStage3SamplingMethod();
        mTableModel.setValueAt(samplingMethod, 2, 5);
    }

    private Vector<String> getStage3StratifyVarsList(SWStage3DesignVarPage stage3DesignVarPage) {
        Vector<String> stratifyVars = new Vector<String>();
        for (int i = 0; i < stage3DesignVarPage.getStratifyListModel().getSize(); i++) {
            stratifyVars.add(stage3DesignVarPage.getStratifyListModel().getElementAt(i).getName());
        }
        return stratifyVars;
    }

    private Vector<String> getStage3ClusterVarsList(SWStage3DesignVarPage stage3DesignVarPage) {
        Vector<String> clusterVars = new Vector<String>();
        for (int i = 0; i < stage3DesignVarPage.getClusterListModel().getSize(); i++) {
            clusterVars.add(stage3DesignVarPage.getClusterListModel().getElementAt(i).getName());
        }
        return clusterVars;
    }

    /**
     * Returns the sampling size for stage 3
     *
     * @return
     */
    private String getStage3SamplingSize() {

        SWStage3SampleSizePage stage3SampleSizePage = (SWStage3SampleSizePage) ((SelectASampleWizardDlg) mWizardDialog)
                .getWizardModel().getPage(
                        "SW_STAGE3_SAMPLE_SIZE_ID");
        if (stage3SampleSizePage.isInitialized()) {
            if (stage3SampleSizePage.getValueRadio().isSelected()) {
                return stage3SampleSizePage.getValueTextField().getText();
            } else if (stage3SampleSizePage.getReadFromVarRadio().isSelected()) {

                if (ComponentState.getBTD() == java.text.Bidi.DIRECTION_RIGHT_TO_LEFT) {
                    return buildReadFromTextForBidiRTL(mWizardDialog.getResString(READ_FROM), stage3SampleSizePage.getReadFromVarName());
                } else {
                    // Default behavior, String build for
                    // LTR and Bidi LTR languages.
                    return '(' + mWizardDialog.getResString(READ_FROM)
                            + stage3SampleSizePage.getReadFromVarName() + ')';
                }
            } else {
                return mWizardDialog.getResString(VARIES_BY_STRATUM);
            }
        } else {
            return EMPTY_STR;
        }
    }

    /**
     * Gets the sampling method information for stage 3.
     *
     * @return samplingMethod
     */
    private String getStage3SamplingMethod() {
        SWStage3MethodPage stage3MethodPage = (SWStage3MethodPage) ((SelectASampleWizardDlg) mWizardDialog)
                .getWizardModel().getPage(
                        "SW_STAGE3_METHOD_PAGE_ID");
        String samplingMethod = EMPTY_STR;

        if (stage3MethodPage.isInitialized()) {
            samplingMethod = (String) stage3MethodPage.getMethodTypeComboBox()
                    .getSelectedItem();

            if (samplingMethod.equals(mWizardDialog
                    .getResString(SIMPLE_RANDOM_SAMPLING))) {
                if (stage3MethodPage.getWORRadio().isSelected()) {
                    samplingMethod = samplingMethod.concat('(' + mWizardDialog
                            .getResString(WOR) + ')');
                } else {
                    samplingMethod = samplingMethod.concat('(' + mWizardDialog
                            .getResString(WR) + ')');
                }
            }
        }

        return samplingMethod;
    }

    /**
     * Called by setTreeNodesEnabled; enables/disables Stage2 nodes in the menu tree
     *
     * @param enableNodes The state that the nodes should be set to
     * @return Return true if stage2 is fully complete, false otherwise
     */
    private boolean addStage2Nodes(boolean enableNodes) {
        // When disabling, all five stage 2 page nodes go into the list and true is returned. The
        // caller ANDs the result with enableNodes, so the return value matters only when enabling.
        if (!enableNodes) {
            mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(
                    "SW_STAGE2_DESIGN_VAR_PAGE_ID"));
            mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(
                    "SW_STAGE2_METHOD_PAGE_ID"));
            mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(
                    "SW_STAGE2_SAMPLE_SIZE_ID"));
        }

        SWStage2SampleSizePage page = (SWStage2SampleSizePage) (((SelectASampleWizardDlg) mWizardDialog)
                .getWizardModel().getPage(
                        "SW_STAGE2_SAMPLE_SIZE_ID"));

        // When enabling with an incomplete sample size page, the design, method and size nodes
        // stay enabled. The output and summary nodes are disabled, and stage 2 is reported as
        // incomplete.
        if (enableNodes) {
            if (!page.isPageComplete()) {
                mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(
                        "SW_STAGE2_OUTPUT_VAR_PAGE_ID"));
                mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(
                        "SW_STAGE2_SUMMARY_PAGE_ID"));
                return false;
            }

        } else {
            mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(
                    "SW_STAGE2_OUTPUT_VAR_PAGE_ID"));
            mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(
                    "SW_STAGE2_SUMMARY_PAGE_ID"));
        }
        return true;
    }

    /**
     * Called by setTreeNodesEnabled; enables/disables Stage3 nodes in the menu tree
     *
     * @param enableNodes The state that the nodes should be set to
     * @return Return true if stage3 is fully complete, false otherwise
     */
    private boolean addStage3Nodes(boolean enableNodes) {
        // Mirrors addStage2Nodes for the stage 3 pages, with the same meaning of the return value.
        if (!enableNodes) {
            mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(
                    "SW_STAGE3_DESIGN_VAR_PAGE_ID"));
            mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(
                    "SW_STAGE3_METHOD_PAGE_ID"));
            mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(
                    "SW_STAGE3_SAMPLE_SIZE_ID"));
        }

        SWStage3SampleSizePage page = (SWStage3SampleSizePage) (((SelectASampleWizardDlg) mWizardDialog)
                .getWizardModel().getPage(
                        "SW_STAGE3_SAMPLE_SIZE_ID"));

        if (enableNodes) {
            if (!page.isPageComplete()) {
                mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(
                        "SW_STAGE3_OUTPUT_VAR_PAGE_ID"));
                mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(
                        "SW_STAGE3_SUMMARY_PAGE_ID"));
                return false;
            }

        } else {
            mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(
                    "SW_STAGE3_OUTPUT_VAR_PAGE_ID"));
            mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(
                    "SW_STAGE3_SUMMARY_PAGE_ID"));
        }
        return true;
    }

    /**
     * Called by setTreeNodesEnabled; enables/disables Draw A Sample nodes in the menu tree
     *
     * @param enableNodes The state that the nodes should be set to
     */
    private void addRemainingNodes(boolean enableNodes) {
        // If we disable these nodes, they need to be added to the list of disabled nodes
        if (!enableNodes) {
            mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(
                    mWizardDialog.getResString(DRAW_SAMPLE_NODE)));
            mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(
                    "SW_SELECTION_OPTIONS_PAGE_ID"));
            mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(
                    "SW_OUTPUT_FILES_PAGE_ID"));
            mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(
                    "SW_COMPLETION_PAGE_ID"));
        }
    }

    /**
     * This method loads the text of the Summary label panel. Label panel has two different messages, chosen depending
     * on whether the first stage has been locked or not.
     */
    private void loadLabelPanel() {
        // The text goes into the first component of the shared static sLabelPanel, which must be a
        // JTextArea.
        StringBuilder labelPanelMessage = new StringBuilder();
        labelPanelMessage.append(mWizardDialog
                .getResString(SUMMARY_PAGE_TITLE_LABEL));
        labelPanelMessage.append("\n\n"); //$NON-NLS-1$
        // A locked stage 1 gets the TYPE_TWO texts, otherwise TYPE_ONE. In both cases each part is
        // separated by a blank line.
        if (((SelectASampleWizardDlg) mWizardDialog).isStage1Locked()) {
            labelPanelMessage.append(mWizardDialog
                    .getResString(SUMMARY_PAGE_FIRST_LABEL_TYPE_TWO));
            labelPanelMessage.append("\n\n"); //$NON-NLS-1$
            labelPanelMessage.append(mWizardDialog
                    .getResString(SUMMARY_PAGE_SECOND_LABEL_TYPE_TWO));
        } else {
            labelPanelMessage.append(mWizardDialog
                    .getResString(SUMMARY_PAGE_FIRST_LABEL_TYPE_ONE));
            labelPanelMessage.append("\n\n"); //$NON-NLS-1$
            labelPanelMessage.append(mWizardDialog
                    .getResString(SUMMARY_PAGE_SECOND_LABEL_TYPE_ONE));

        }
        ((JTextArea) ((SelectASampleWizardDlg.sLabelPanel).getComponent(0)))
                .setText(labelPanelMessage.toString());
    }

    /**
     * Selects this page's node in the menu tree and marks it as visited, without notifying the tree's own selection
     * listener.
     */
    private void setTreeNodeSelected() {
        // The tree is its own selection listener. It is detached while the selection is set here
        // in code, so this change does not run its selection handling, and is reattached
        // afterwards.
        mMenuTree.removeTreeSelectionListener(mMenuTree);

        // This page must be registered in the page node map under its own ID.
        SWMenuTreeNode node = ((SelectASampleWizardDlg) mWizardDialog)
                .getFromPageNodeMap(getID());
        node.setIsVisited(true);
        TreePath nodeToSelectedPath = new TreePath(node.getPath());
        mMenuTree.setSelectionPath(nodeToSelectedPath);
        mMenuTree.scrollPathToVisible(nodeToSelectedPath);
        mMenuTree.addTreeSelectionListener(mMenuTree);
    }

    /**
     * Adds all the components that are displayed in the summary panel.
     */
    private void addComponentsToSummaryPanel() {
        final JPanel summaryPanel = new JPanel(new GridBagLayout());
        summaryPanel.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));

        GridBagConstraints gbc = new GridBagConstraints();
        int anchorFlag = GridBagConstraints.LINE_START;
        // The left inset is twice the inner margin. The same Insets object is reset with set()
        // before each later component.
        Insets paddingInsets = new Insets(DialogUtil.getGroupBoxInnerMargin(),
                DialogUtil.getGroupBoxInnerMargin() * 2, 0, 0);

        // Summary label
        DialogUtil.addUsingGBL(summaryPanel, mSummaryLabel, gbc, 0, 0, 1, 1,
                anchorFlag, paddingInsets);

        // Summary table
        gbc.weightx = 1;
        // gbc is reused, so weighty 0 carries over to the following rows; only the empty label
        // sets it to 1.
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.BOTH;
        paddingInsets
                .set(
                        0,
                        DialogUtil.getGroupBoxInnerMargin() * 2,
                        0,
                        DialogUtil.getGroupBoxInnerMargin() * 2);
        // The table, the file panel and the empty label span both grid columns. The radios and
        // their descriptions sit side by side in columns 0 and 1 of rows 4 and 5.
        DialogUtil.addUsingGBL(summaryPanel, mTableScroll, gbc, 0, 1, 2, 1,
                anchorFlag, paddingInsets);

        // File panel
        JPanel filePanel = setupFilePanel();
        gbc.weightx = 1;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        paddingInsets
                .set(
                        DialogUtil.getGroupBoxInnerMargin(),
                        DialogUtil.getGroupBoxInnerMargin() * 2,
                        0,
                        DialogUtil.getGroupBoxInnerMargin() * 2);
        DialogUtil.addUsingGBL(summaryPanel, filePanel, gbc, 0, 2, 2, 1,
                anchorFlag, paddingInsets);

        // Question label
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        paddingInsets.set(DialogUtil.getGroupBoxInnerMargin() * 2,
                DialogUtil.getGroupBoxInnerMargin() * 2, 0, 0);
        DialogUtil.addUsingGBL(summaryPanel, mQuestionLabel, gbc, 0, 3, 1, 1,
                anchorFlag, paddingInsets);

        // First option radio button
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        paddingInsets.set(DialogUtil.getGroupBoxInnerMargin(), 15, 0, 0);
        DialogUtil.addUsingGBL(summaryPanel, mAddStage2Radio, gbc, 0, 4, 1, 1,
                anchorFlag, paddingInsets);

        // Second option radio button
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        paddingInsets.set(DialogUtil.getGroupBoxInnerMargin(), 0, 0, 0);
        DialogUtil.addUsingGBL(summaryPanel, mDoNotAddStage2Radio, gbc, 1, 4,
                1, 1, anchorFlag, paddingInsets);

        // First option's long description
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        paddingInsets.set(DialogUtil.getGroupBoxInnerMargin(), 35, 20,
                DialogUtil.getGroupBoxInnerMargin() * 2);
        DialogUtil.addUsingGBL(summaryPanel, mAddStage2Label, gbc, 0, 5, 1, 1,
                anchorFlag, paddingInsets);

        // Second option's long description
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        paddingInsets.set(DialogUtil.getGroupBoxInnerMargin(), 20, 20,
                DialogUtil.getGroupBoxInnerMargin() * 2);
        DialogUtil.addUsingGBL(summaryPanel, mDoNotAddStage2Label, gbc, 1, 5,
                1, 1, anchorFlag, paddingInsets);

        // Empty label
        gbc.weightx = 1;
        // The empty label in the last row takes all extra vertical space, which keeps the content
        // above it at the top of the panel.
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        DialogUtil.addUsingGBL(summaryPanel, mEmptyLabel, gbc, 0, 6, 2, 1,
                anchorFlag, null);

        // Package everything up
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.BOTH;
        paddingInsets.set(DialogUtil.getComponentGroupGap(), DialogUtil
                .getComponentGroupGap(), 0, DialogUtil
                .getGroupBoxInnerMargin() * 2);
        DialogUtil.addUsingGBL(mWizardPage, summaryPanel, gbc, 1, 1, 1, 1,
                anchorFlag, paddingInsets);

        // Called last, once both radio buttons are inside summaryPanel.
        DialogUtil.createButtonGroup(summaryPanel);
    }

    /**
     * Sets up, aligns and adds all the components on the file panel. The file panel displays the path and name of the
     * file selected on the welcome page.
     *
     * @return fileNamePanel.
     */
    private JPanel setupFilePanel() {
        JPanel fileNamePanel = new JPanel(new GridBagLayout());
        GridBagConstraints gbc = new GridBagConstraints();
        int anchorFlag = GridBagConstraints.LINE_START;

        // File label
        DialogUtil.addUsingGBL(fileNamePanel, mFileLabel, gbc, 0, 0, 1, 1,
                anchorFlag, null);

        // File textfield
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        Insets paddingInsets = new Insets(0, DialogUtil
                .getGroupBoxInnerMargin(), 0, 0);
        DialogUtil.addUsingGBL(fileNamePanel, mFileTextField, gbc, 1, 0, 1, 1,
                anchorFlag, paddingInsets);

        return fileNamePanel;
    }

    /**
     * initializes Summary table, Summary label and all other components.
     */
    private void initVars() {
        mSummaryLabel = DialogUtil
                .createLabel(mWizardDialog, SUMMARY_LABEL);

        // clone keeps the "<html>" wrapping out of the array returned by getResStringArray. The
        // array must hold at least six names, because the addStageNRow methods write columns 0 to
        // 5 and setValueAt on a missing column throws.
        String[] colNames = mWizardDialog.getResStringArray(
                COLUMN_NAMES).clone();
        // Headers wrapped in <html> are rendered as HTML by Swing, so a long localized header can
        // wrap within its column width.
        for (int i = 0; i < colNames.length; i++) {
            String colName = colNames[i];
            // Column headers are rendered as html
            colNames[i] = "<html>" + colName + "</html>";
        }

        // configuring the model
        mTableModel = new DefaultTableModel(mRowData, colNames) {
            public boolean isCellEditable(int row, int col) {
                // Make all cells read only.
                return false;
            }
        };

        // configuring the table
        mSummaryTable = new PlainTable(mTableModel);
        mSummaryTable.setMinimumSize(new Dimension(300, 120));
        TableColumnModel tcm = mSummaryTable.getColumnModel();
        // The first column is 70 pixels wide, the last 111 and the rest 93. With six columns that
        // totals 70 + 4 × 93 + 111 = 553 pixels, wider than the 300-pixel minimum, so the scroll
        // pane scrolls horizontally instead of squeezing the columns.
        for (int i = 0; i < mSummaryTable.getColumnCount(); i++) {
            if (i == 0) {
                tcm.getColumn(i).setPreferredWidth(70);
            } else if (i == (mSummaryTable.getColumnCount() - 1)) {
                tcm.getColumn(i).setPreferredWidth(111);
            } else {
                tcm.getColumn(i).setPreferredWidth(93);
            }
        }

        // AUTO_RESIZE_OFF keeps the preferred widths set above instead of fitting the columns to
        // the viewport.
        mSummaryTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        mSummaryTable.getTableHeader().setReorderingAllowed(false);
        mSummaryLabel.setLabelFor(mSummaryTable);

        // configuring the scrollPane
        mTableScroll = new JScrollPane(mSummaryTable);
        // The viewport's preferred size is the table's 300 × 120 minimum, not the table's full
        // size.
        mTableScroll.setPreferredSize(mSummaryTable.getMinimumSize());

        // File label & file textfield
        mFileLabel = new JLabel(mWizardDialog.getResString(FILE_LABEL));
        mFileTextField = new FileTextField();
        // With no border, and made read-only and transparent in setDefaults, the file field reads
        // as plain text.
        mFileTextField.setBorder(null);

        // Question label and both radio buttons
        mQuestionLabel = new JLabel(mWizardDialog
                .getResString(SUMMARY_QUESTION_LABEL_ADD_STAGE_TWO));
        ToggleButtonAction action = new ToggleButtonAction(mWizardDialog,
                ADD_STAGE_TWO);
        mAddStage2Radio = new JRadioButton(action);
        action = new ToggleButtonAction(mWizardDialog, DO_NOT_ADD_STAGE_TWO);
        mDoNotAddStage2Radio = new JRadioButton(action);

        mAddStage2Label = new JTextArea(mWizardDialog
                .getResString(ADD_STAGE_TWO_LABEL));
        mAddStage2Label.setLineWrap(true);
        mAddStage2Label.setWrapStyleWord(true);
        mAddStage2Label.setBorder(null);
        mAddStage2Label.setOpaque(false);
        // Not focusable, so Tab passes over the long description.
        mAddStage2Label.setFocusable(false);
        // A fixed 70 × 45 preferred size makes the wrapped text take its width from the grid cell
        // instead of one unwrapped line. The height stays 45 pixels however long the localized
        // text is.
        mAddStage2Label.setPreferredSize(new Dimension(70, 45));

        mDoNotAddStage2Label = new JTextArea(mWizardDialog
                .getResString(DO_NOT_ADD_STAGE_TWO_LABEL));
        // Configured the same way as mAddStage2Label.
        mDoNotAddStage2Label.setLineWrap(true);
        mDoNotAddStage2Label.setWrapStyleWord(true);
        mDoNotAddStage2Label.setBorder(null);
        mDoNotAddStage2Label.setOpaque(false);
        mDoNotAddStage2Label.setFocusable(false);
        mDoNotAddStage2Label.setPreferredSize(new Dimension(70, 45));

        mEmptyLabel = new JLabel();

        // Holds the tree nodes that are to be drawn disabled
        mNodesToDisable = new Vector<SWMenuTreeNode>();

        // Tab moves focus from the table to the selected radio button, Shift+Tab to the previous component
        Action myTabAction = new AbstractAction() {
            // Tab goes to whichever radio button is selected. When the radios are hidden because
            // stage 1 is not WOR, the request has no effect, since hidden components cannot take
            // focus.
            public void actionPerformed(ActionEvent e) {
                if (mAddStage2Radio.isSelected()) {
                    mAddStage2Radio.requestFocusInWindow();
                } else {
                    mDoNotAddStage2Radio.requestFocusInWindow();
                }
            }
        };
        Action myShiftTabAction = new AbstractAction() {
            public void actionPerformed(ActionEvent e) {
                KeyboardFocusManager.getCurrentKeyboardFocusManager()
                        .focusPreviousComponent();
            }
        };

        // JTable binds Tab and Shift+Tab to cell navigation by default. Rebinding them in
        // WHEN_FOCUSED makes both keys move focus out of the table.
        mSummaryTable.getInputMap(JComponent.WHEN_FOCUSED).put(
                KeyStroke.getKeyStroke(KeyEvent.VK_TAB, 0), "tabOut");
        mSummaryTable.getInputMap(JComponent.WHEN_FOCUSED).put(
                KeyStroke.getKeyStroke(KeyEvent.VK_TAB, KeyEvent.SHIFT_MASK),
                "tabIn");
        mSummaryTable.getActionMap().put("tabIn", myShiftTabAction);
        mSummaryTable.getActionMap().put("tabOut", myTabAction);

    }

    private void setDefaults() {
        mDoNotAddStage2Radio.setSelected(true);
        mFileTextField.setEditable(false);
        mFileTextField.setOpaque(false);
    }

    private void addListeners() {
        // Add listeners for the radio buttons about adding stage 2 sampling
        mDoNotAddStage2Radio.addItemListener(this);
        mAddStage2Radio.addItemListener(this);
    }
}
