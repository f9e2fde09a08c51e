/*
 * Builds the stage 1 summary step of a wizard that prepares a complex-samples plan. On each show
 * it fills a read-only seven-column table with one row per added stage, either from wizard state
 * or from the plan file being edited. It also asks whether to add (or view) stage 2, and only
 * offers that question when the stage 1 estimator is not the first radio choice. Choosing to add
 * stage 2 and pressing Next grows the navigation tree and registers the stage 2 pages before
 * navigation moves on. The page also turns the stage 1 design, estimator and size choices into
 * /DESIGN, /ESTIMATOR and size subcommand text.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.prepare_for_analysis;

import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.ui.controls.FileTextField;
import com.qualara.java_client.ui.controls.PlainTable;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.SyntaxUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.complex_samples.DefineTableModel;
import com.qualara.java_client.ui.dialogs.complex_samples.SummaryTableCellRenderer;
import com.qualara.uitools.util.CharacterUtil;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.FocusTraversalPolicy;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Map;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.JTable;
import javax.swing.JTextArea;
import javax.swing.table.DefaultTableModel;
import javax.swing.table.TableColumnModel;
import javax.swing.text.Position;
import javax.swing.tree.DefaultTreeModel;

/**
 * Listens to item events from both yes/no radios so that the wizard's Finish button follows the
 * current answer.
 */
class PFAStage1SummaryPage extends AbstractWizardPage implements ItemListener {
    /**
     * Resource IDs for labels
     */
    static final String SUMMARY_PAGE_TITLE_LABEL = "IDS_PFA_SUMMARY_PAGE_TITLE_LABEL";
    static final String SUMMARY_PAGE_FIRST_LABEL = "IDS_PFA_SUMMARY_PAGE_FIRST_LABEL";
    static final String SUMMARY_PAGE_SECOND_LABEL = "IDS_PFA_SUMMARY_PAGE_SECOND_LABEL";

    private static final String PREPARE_FOR_ANALYSIS_WIZARD_TITLE = "IDS_PFA_PREPARE_FOR_ANALYSIS_WIZARD";
    /**
     * Key this page is registered under in the wizard model; setTreeNodeSelected also passes it
     * through getID() to find this page's tree node.
     */
    static final String STAGE1_SUMMARY_PAGE_ID = "STAGE1_SUMMARY_PAGE_ID";

    private static final String QUESTION_TO_ADD_STAGE2 = "IDS_PFA_ADD_STAGE2_QUESTION";
    private static final String QUESTION_TO_VIEW_STAGE2 = "IDS_PFA_VIEW_STAGE2_QUESTION";
    private static final String SUMMARY_LABEL = "IDS_PFA_SUMMARY_COLON";
    private static final String FILE_LABEL = "IDS_PFA_FILE_COLON";
    private static final String ADD_STAGE2 = "IDS_PFA_YES_ADD_STAGE2";
    private static final String DO_NOT_ADD_STAGE2 = "IDS_PFA_DO_NOT_ADD_STAGE2";
    private static final String VIEW_STAGE2 = "IDS_PFA_YES";
    private static final String DO_NOT_VIEW_STAGE2 = "IDS_PFA_NO";
    private static final String ADD_STAGE2_LABEL = "IDS_PFA_ANOTHER_STAGE";
    private static final String DO_NOT_ADD_STAGE2_LABEL = "IDS_PFA_LAST_STAGE";
    /**
     * Package-visible resource key; validate uses its resolved text to rename the tree node that
     * becomes stage 2.
     */
    static final String STAGE_TWO = "IDS_PFA_STAGE2";

    /**
     * Row height taken from row 0 the first time a renderer is installed, then reused for every
     * later renderer.
     */
    private int mDefaultRowHeight;
    private JLabel mSummaryLabel;
    private PlainTable mSummaryTable;
    private JScrollPane mTableScroll;
    private DefaultTableModel mTableModel;
    private JLabel mFileLabel;
    private FileTextField mFileTextField;
    private PFATree mMenuTree;
    private JLabel mQuestionLabel;
    private JRadioButton mAddStage2Radio;
    private JRadioButton mDoNotAddStage2Radio;
    private SpssButtonGroup mYesNoButtonGroup;
    private JTextArea mAddStage2Label;
    private JTextArea mDoNotAddStage2Label;
    /**
     * Stays true until setRendererToSummaryTable first runs, so the default row height is captured
     * only once.
     */
    private boolean mFirstVisit;

    /**
     * The title comes from a resource lookup on the wizard dialog, so the dialog must be able to
     * resolve resources before the page is built.
     */
    PFAStage1SummaryPage(BaseWizardDialog wizardDlg, PFATree menuTree) {
        super(STAGE1_SUMMARY_PAGE_ID,
                wizardDlg.getResString(PFAStage1SummaryPage.PREPARE_FOR_ANALYSIS_WIZARD_TITLE), wizardDlg, true);
        mMenuTree = menuTree;
        mFirstVisit = true;
    }

    public String getDialogHelpID() {
        return "idh_idd_anal_wiz_stage_summary";
    }

    /**
     * initVars must run first, because addComponentsToSummaryPanel places the components that
     * initVars creates; reversing the calls would add null components.
     */
    public void init() {
        initVars();
        addComponentsToSummaryPanel();
    }

    /**
     * Never the last page: Next is always offered, and getNextPage picks the target.
     */
    public boolean isLastPage() {
        return false;
    }

    public boolean hasNextPage() {
        return true;
    }

    /**
     * Adds stage 2 only when the add radio is visible and selected and stage 2 is not yet added.
     * Otherwise it returns true and changes nothing. It returns false only when stage 1 has no
     * cluster variable. Adding renames a root child as stage 2, adds the stage 2 nodes and
     * registers the stage 2 pages. It then expands a tree row and records two stages on the
     * dialog.
     */
    public boolean validate() {
        PFAStage1EstimationPage estimationPage = (PFAStage1EstimationPage) mWizardDialog.getWizardModel()
                .getPage("STAGE1_ESTIMATION_PAGE_ID");

        //Adding Stage 2 node to the tree when user clicks next from Stage 1 Summary page
        if (mAddStage2Radio.isVisible() && mAddStage2Radio.isSelected()
                && !((PFAWizardDlg) mWizardDialog).isStage2Added()) {
            // Read here because both the tree child index and the expanded row depend on whether
            // an existing plan file is being edited.
            PFAWelcomePage welcomePage = (PFAWelcomePage) mWizardDialog.getWizardModel()
                    .getPage("WELCOME_PAGE_ID");

            PFAStage1DesignPage designPage = (PFAStage1DesignPage) mWizardDialog.getWizardModel()
                    .getPage("STAGE1_DESIGN_PAGE_ID");
            // The check runs before any tree or page change. A refused Next therefore leaves the
            // tree and registered pages untouched, and the warning explains why.
            if (!designPage.IsClusterVarAvailable()) {
                SpssAlertOptionPane.showWarningMessageDialog(mWizardDialog,
                        mWizardDialog.getResString("ERR_PFA_CLUST_VAR_NECESSORY"), VersionInfo.getAppVersionString());
                return false;
            }
            PFATreeNode node;
            // When editing a plan file the root has one more child before the stage 2 slot, so
            // index 3 is used instead of 2.
            if (welcomePage.isEditPlanFileRadioSelected()) {
                node = (PFATreeNode) ((DefaultTreeModel) mMenuTree.getModel()).getChild(mMenuTree.getModel().getRoot(),
                        3);
            } else {
                node = (PFATreeNode) ((DefaultTreeModel) mMenuTree.getModel()).getChild(mMenuTree.getModel().getRoot(),
                        2);
            }
            // Both the menu name and the user object are set so the tree's lookup text and
            // displayed text agree. The pages are then unregistered before being registered, so
            // the stage 2 pages are not registered twice.
            node.setMenuName(mWizardDialog.getResString(STAGE_TWO));
            node.setUserObject(mWizardDialog.getResString(STAGE_TWO));

            ((PFAWizardDlg) mWizardDialog).addStage2TreeNodes(node);
            ((PFAWizardDlg) mWizardDialog).unregisterStage2Pages();
            ((PFAWizardDlg) mWizardDialog).registerStage2Pages();

            // Expanded row is 5, plus 1 when editing a plan file, plus 1 when the estimator radio
            // is 2. For example, editing with estimator 2 gives 5 + 1 + 1 = 7, and a new plan with
            // estimator 3 gives 5.
            if (estimationPage.getSelectedRadio() == 2) {
                if (welcomePage.isEditPlanFileRadioSelected()) {
                    mMenuTree.expandRow(7);
                } else {
                    mMenuTree.expandRow(6);
                }
            } else {
                if (welcomePage.isEditPlanFileRadioSelected()) {
                    mMenuTree.expandRow(6);
                } else {
                    mMenuTree.expandRow(5);
                }

            }
            ((PFAWizardDlg) mWizardDialog).setStage2Added(true);
            ((PFAWizardDlg) mWizardDialog).setNumStages(2);
        }

        // Also reached when stage 2 was already added or the question is hidden, so Next proceeds
        // without touching the tree.
        return true;
    }

    /**
     * A programmatic select still fires an item event, so itemStateChanged disables Finish as if
     * the user had clicked.
     */
    public void setAddStageRadioSelected() {
        mAddStage2Radio.setSelected(true);
    }

    /**
     * Goes to the stage 2 design page only after validate has added stage 2 and the first radio is
     * still selected. The radio reads "add" or "view" depending on state. Every other case jumps
     * to the completion page.
     */
    public String getNextPage() {
        if (((PFAWizardDlg) mWizardDialog).isStage2Added() && mAddStage2Radio.isSelected()) {
            return "STAGE2_DESIGN_PAGE_ID";
        } else {
            return "COMPLETION_PAGE_ID";
        }
    }

    /**
     * Builds the syntax from three earlier pages, fetched from the wizard model by ID. Lines start
     * on /DESIGN with optional STAGELABEL, STRATA and CLUSTER, followed by /ESTIMATOR TYPE. A size
     * subcommand is added only for estimator choice 2.
     */
    public String getGeneratedSyntax() {
        StringBuffer generatedSyntax = new StringBuffer();
        generatedSyntax.append(SyntaxUtil.getSubCommand("/DESIGN "));

        PFAStage1DesignPage designPage = (PFAStage1DesignPage) mWizardDialog.getWizardModel()
                .getPage("STAGE1_DESIGN_PAGE_ID");
        PFAStage1EstimationPage estimationPage = (PFAStage1EstimationPage) mWizardDialog.getWizardModel()
                .getPage("STAGE1_ESTIMATION_PAGE_ID");
        PFAStage1SizePage sizePage = (PFAStage1SizePage) mWizardDialog.getWizardModel()
                .getPage("STAGE1_SIZE_PAGE_ID");
        String stageLabel = designPage.getStageLabel();
        // An empty stage label omits the STAGELABEL keyword entirely, not just its value.
        if (!stageLabel.equals("")) {
            generatedSyntax.append("STAGELABEL=");
            generatedSyntax.append(CharacterUtil.smartQuote(stageLabel)).append(" ");
        }

        // For a list printing as [a, b], dropping commas gives [a b] and the substring strips the
        // brackets, leaving a b. An empty list prints as [], leaves an empty string, and STRATA is
        // skipped. This depends on the bracketed toString form.
        String strataVariables = designPage.getStrataVarList().toString().replace(",", "");
        String strataVariableList = strataVariables.substring(1, strataVariables.length() - 1);

        if (strataVariableList.length() > 0) {
            generatedSyntax.append("STRATA=").append(strataVariableList).append(" ");
        }

        // Same bracket-stripping as the strata list. An empty cluster list leaves out the CLUSTER
        // keyword.
        String clusterVariables = designPage.getClusterVarList().toString().replace(",", "");
        String clusterVariableList = clusterVariables.substring(1, clusterVariables.length() - 1);

        if (clusterVariableList.length() > 0) {
            generatedSyntax.append("CLUSTER=").append(clusterVariableList).append(" ");
        }

        // Estimator radios 1 to 3 map to WR, EQUAL_WOR and UNEQUAL_WOR. Any other value leaves
        // type empty, so the line ends at TYPE=.
        String type = "";
        switch (estimationPage.getSelectedRadio()) {
        case 1:
            type = "WR";
            break;
        case 2:
            type = "EQUAL_WOR";
            break;
        case 3:
            type = "UNEQUAL_WOR";
            break;
        }
        generatedSyntax.append("\n").append(SyntaxUtil.getSubCommand("/ESTIMATOR TYPE=")).append(type);

        // In each size case, unit index 1 writes INCLPROB and index 0 writes POPSIZE, and any
        // other index writes no size line. Size radio 1 takes a single value from the wizard, 2 a
        // matrix from the define table, and 3 a variable name from the size page.
        if (estimationPage.getSelectedRadio() == 2) {
            switch (sizePage.selectedRadio()) {
            case 1:
                if (sizePage.getUnitsComboBoxSelectedIndex() == 1) {
                    generatedSyntax.append("\n").append(SyntaxUtil.getSubCommand("/INCLPROB VALUE="))
                            .append(((PFAWizardDlg) mWizardDialog).getStage1Size());
                } else {
                    if (sizePage.getUnitsComboBoxSelectedIndex() == 0) {
                        generatedSyntax.append("\n").append(SyntaxUtil.getSubCommand("/POPSIZE VALUE="))
                                .append(((PFAWizardDlg) mWizardDialog).getStage1Size());
                    }
                }
                break;

            // The define syntax is built before the unit index is checked, so it is computed even
            // when neither INCLPROB nor POPSIZE is written.
            case 2:
                String syntax = getDefineSyntax();

                if (sizePage.getUnitsComboBoxSelectedIndex() == 1) {
                    generatedSyntax.append("\n").append(SyntaxUtil.getSubCommand("/INCLPROB MATRIX=")).append(syntax);
                } else {
                    if (sizePage.getUnitsComboBoxSelectedIndex() == 0) {
                        generatedSyntax.append("\n").append(SyntaxUtil.getSubCommand("/POPSIZE MATRIX=")).append(syntax);
                    }
                }
                break;

            case 3:
                if (sizePage.getUnitsComboBoxSelectedIndex() == 1) {
                    generatedSyntax.append("\n").append(SyntaxUtil.getSubCommand("/INCLPROB VARIABLE="))
                            .append(sizePage.readValueFromVariable());
                } else {
                    if (sizePage.getUnitsComboBoxSelectedIndex() == 0) {
                        generatedSyntax.append("\n").append(SyntaxUtil.getSubCommand("/POPSIZE VARIABLE="))
                                .append(sizePage.readValueFromVariable());
                    }
                }
                break;
            }
        }
        return generatedSyntax.toString();
    }

    /**
     * Only the add radio turning selected disables Finish, because another stage is still pending.
     * Its deselection, and any event from the other radio, enables Finish through the same
     * completion page rule. The two radios share a group, so one click can produce events from
     * both.
     */
    public void itemStateChanged(ItemEvent event) {
        boolean isSelected;
        Object source = event.getItem();
        if (event.getStateChange() == ItemEvent.SELECTED) {
            isSelected = true;
        } else {
            isSelected = false;
        }

        if (source.equals(mAddStage2Radio)) {
            if (isSelected) {
                mWizardDialog.enableFinish(false);
            } else {
                // The completion page may not be in the model yet; then Finish is simply enabled.
                // When its new-plan-file radio is on, Finish also needs a non-empty file name.
                PFACompletionPage completionPage = (PFACompletionPage) mWizardDialog.getWizardModel()
                        .getPage("COMPLETION_PAGE_ID");
                if (completionPage != null) {
                    if (completionPage.isNewPlanFileRadioSelected()) {
                        mWizardDialog.enableFinish(completionPage.getNewPlanFileName().length() > 0);
                    } else {
                        mWizardDialog.enableFinish(true);
                    }
                } else {
                    mWizardDialog.enableFinish(true);
                }
            }
        } else {
            PFACompletionPage completionPage = (PFACompletionPage) mWizardDialog.getWizardModel()
                    .getPage("COMPLETION_PAGE_ID");
            if (completionPage != null) {
                if (completionPage.isNewPlanFileRadioSelected()) {
                    mWizardDialog.enableFinish(completionPage.getNewPlanFileName().length() > 0);
                } else {
                    mWizardDialog.enableFinish(true);
                }
            } else {
                mWizardDialog.enableFinish(true);
            }
        }
    }

    /**
     * Runs on every show, in this order: select the tree node, update the shared header labels,
     * show the file name, set up the question, fill the table, push this page on the wizard's page
     * stack, set tab order and select the first row. setupQuestionLabelPanel must run after stage
     * 2 state is known, because it reads isStage2Added.
     */
    protected void aboutToShowPanel() {
        setTreeNodeSelected();
        setupLabelPanel();

        PFAWelcomePage welcomePage = (PFAWelcomePage) mWizardDialog.getWizardModel()
                .getPage("WELCOME_PAGE_ID");
        mFileTextField.setText(welcomePage.fileName());

        setupQuestionLabelPanel();

        // The table is read from the plan file only when editing, the plan is unmodified and the
        // wizard has no more stages than the specification. For example, editing a one-stage plan
        // after adding stage 2 gives 2 > 1, so rows come from wizard state.
        if (welcomePage.isEditPlanFileRadioSelected()) {
            if (((PFAWizardDlg) mWizardDialog).isPlanFileModified() || ((PFAWizardDlg) mWizardDialog).getNumStages()
                    > (int) ((PFAWizardDlg) mWizardDialog).getSpecification().getStageListSize()) {
                loadSummaryTable();
            } else {
                loadSummaryTableFromPlanFile();
            }
        } else {
            loadSummaryTable();
        }
        ((PFAWizardDlg) mWizardDialog).pushPageInStack(this);
        // Tab order is rebuilt on every show from the summary table and the yes/no group, extended
        // by the wizard's own components.
        mWizardDialog.setFocusTraversalPolicy(getTabTraversalPolicy());

        //Selects the first row in the summary table
        if (mSummaryTable.getModel().getRowCount() > 0) {
            mSummaryTable.changeSelection(0, 0, false, false);
        }
    }

    /**
     * The radio text is compared with the add caption, so the same radio acting as "view stage 2"
     * is ignored. Only an actual add while editing a plan file marks stage 2 of the plan as
     * modified.
     */
    protected void aboutToHidePanel() {
        if (mAddStage2Radio.isSelected()
                && mAddStage2Radio.getText().equals(mWizardDialog.getResString(ADD_STAGE2))) {
            PFAWelcomePage welcomePage = (PFAWelcomePage) (((PFAWizardDlg) mWizardDialog).getWizardModel()
                    .getPage("WELCOME_PAGE_ID"));
            if (welcomePage.isEditPlanFileRadioSelected()) {
                ((PFAWizardDlg) mWizardDialog).setPlanFileModified(2, true);
            }
        }
    }

    /**
     * Loads rows cumulatively: stage count 2 loads stages 1 and 2, and 3 loads all three. Any
     * other count loads nothing, but the renderer is still reset.
     */
    void loadSummaryTableFromPlanFile() {
        switch (((PFAWizardDlg) mWizardDialog).getNumStages()) {
        case 1:
            ((PFAWizardDlg) mWizardDialog).loadStage1SummaryFromPlan(mTableModel);
            break;
        case 2:
            ((PFAWizardDlg) mWizardDialog).loadStage1SummaryFromPlan(mTableModel);
            ((PFAWizardDlg) mWizardDialog).loadStage2SummaryFromPlan(mTableModel);
            break;
        case 3:
            ((PFAWizardDlg) mWizardDialog).loadStage1SummaryFromPlan(mTableModel);
            ((PFAWizardDlg) mWizardDialog).loadStage2SummaryFromPlan(mTableModel);
            ((PFAWizardDlg) mWizardDialog).loadStage3SummaryFromPlan(mTableModel);
            break;
        default:
            break;
        }
        setRendererToSummaryTable();
    }

    /**
     * A new define sub-dialog is built only to obtain its table model. Row and column data come
     * from the size page's edit copies when a plan file is being edited, and from its table data
     * otherwise.
     */
    private String getDefineSyntax() {
        PFAStage1SizePage sizePage = (PFAStage1SizePage) mWizardDialog.getWizardModel()
                .getPage("STAGE1_SIZE_PAGE_ID");
        PFAStage1DefineSubDialog defineSubDialog = new PFAStage1DefineSubDialog(mWizardDialog);
        Map rowMap;
        Vector colVector;

        PFAWelcomePage welcomePage = (PFAWelcomePage) mWizardDialog.getWizardModel()
                .getPage("WELCOME_PAGE_ID");
        if (welcomePage.isEditPlanFileRadioSelected()) {
            rowMap = sizePage.getEditColumnDataMap();
            colVector = sizePage.getEditColumnVector();
        } else {
            rowMap = sizePage.getTableRowData();
            colVector = sizePage.getTableColumnData();
        }
        return DefineTableModel.getDefineSyntax(defineSubDialog.getDefineTableModel(), rowMap, colVector);
    }

    /**
     * Estimator radio 1 hides the whole question. Because validate requires the add radio to be
     * visible, no stage 2 can be added from this page in that case. Otherwise the same two radios
     * are relabelled. When stage 2 already exists they ask whether to view it, with the
     * explanation texts hidden; when it does not, they ask whether to add it, with the
     * explanations shown.
     */
    private void setupQuestionLabelPanel() {
        PFAStage1EstimationPage estimationPage = (PFAStage1EstimationPage) mWizardDialog.getWizardModel()
                .getPage("STAGE1_ESTIMATION_PAGE_ID");

        if (estimationPage.getSelectedRadio() == 1) {
            mQuestionLabel.setVisible(false);
            mAddStage2Radio.setVisible(false);
            mAddStage2Label.setVisible(false);
            mDoNotAddStage2Radio.setVisible(false);
            mDoNotAddStage2Label.setVisible(false);
        } else {
            //Stage 2 already added
            if (((PFAWizardDlg) mWizardDialog).isStage2Added()) {
                mQuestionLabel.setVisible(true);
                mQuestionLabel.setText(mWizardDialog.getResString(QUESTION_TO_VIEW_STAGE2));
                mAddStage2Radio.setVisible(true);
                mAddStage2Radio.setText(mWizardDialog.getResString(VIEW_STAGE2));
                mAddStage2Label.setVisible(false);
                mDoNotAddStage2Radio.setVisible(true);
                mDoNotAddStage2Radio.setText(mWizardDialog.getResString(DO_NOT_VIEW_STAGE2));
                mDoNotAddStage2Label.setVisible(false);
            } else {
                //Stage 2 not added yet
                mQuestionLabel.setVisible(true);
                mQuestionLabel.setText(mWizardDialog.getResString(QUESTION_TO_ADD_STAGE2));
                mAddStage2Radio.setVisible(true);
                mAddStage2Radio.setText(mWizardDialog.getResString(ADD_STAGE2));
                mDoNotAddStage2Radio.setVisible(true);
                mDoNotAddStage2Radio.setText(mWizardDialog.getResString(DO_NOT_ADD_STAGE2));
                mAddStage2Label.setVisible(true);
                mDoNotAddStage2Label.setVisible(true);
            }
        }
    }

    /**
     * Adds one row per stage that the wizard reports as added, with stage 1 always present, then
     * resets the renderer so row heights are recomputed.
     */
    private void loadSummaryTable() {
        ((PFAWizardDlg) mWizardDialog).addStage1Row(mTableModel);

        if (((PFAWizardDlg) mWizardDialog).isStage2Added()) {
            ((PFAWizardDlg) mWizardDialog).addStage2Row(mTableModel);
        }

        if (((PFAWizardDlg) mWizardDialog).isStage3Added()) {
            ((PFAWizardDlg) mWizardDialog).addStage3Row(mTableModel);
        }
        setRendererToSummaryTable();
    }

    /**
     * A fresh renderer is installed on every load, with its row-height map cleared. Row heights
     * from an earlier visit are therefore not reused, and all are measured from the captured
     * default height.
     */
    private void setRendererToSummaryTable() {
        if (mFirstVisit) {
            mDefaultRowHeight = mSummaryTable.getRowHeight(0);
            mFirstVisit = false;
        }
        SummaryTableCellRenderer tableCellRenderer = new SummaryTableCellRenderer(mSummaryTable, mDefaultRowHeight);
        tableCellRenderer.clearRowHeightHashMap();
        mSummaryTable.setDefaultRenderer(Object.class, tableCellRenderer);
    }

    /**
     * Creates every component once. The page's show and hide methods only change text, visibility
     * and table rows afterwards.
     */
    private void initVars() {
        mSummaryLabel = DialogUtil.createLabel(mWizardDialog, SUMMARY_LABEL);

        String col1Header = mWizardDialog.getResString("IDS_PFA_TABLE_COLUMN1");
        String col2Header = mWizardDialog.getResString("IDS_PFA_TABLE_COLUMN2");
        String col3Header = mWizardDialog.getResString("IDS_PFA_TABLE_COLUMN3");
        String col4Header = mWizardDialog.getResString("IDS_PFA_TABLE_COLUMN4");
        String col5Header = mWizardDialog.getResString("IDS_PFA_TABLE_COLUMN5");
        String col6Header = mWizardDialog.getResString("IDS_PFA_TABLE_COLUMN6");
        String col7Header = mWizardDialog.getResString("IDS_PFA_TABLE_COLUMN7");

        // Cells are never editable, so the summary is display-only.
        mTableModel = new DefaultTableModel() {
            @Override
            public boolean isCellEditable(int row, int column) {
                return false;
            }
        };
        // Wrapping each header in HTML tags makes Swing render the header text as HTML.
        mTableModel.addColumn("<HTML>" + col1Header + "</HTML>");
        mTableModel.addColumn("<HTML>" + col2Header + "</HTML>");
        mTableModel.addColumn("<HTML>" + col3Header + "</HTML>");
        mTableModel.addColumn("<HTML>" + col4Header + "</HTML>");
        mTableModel.addColumn("<HTML>" + col5Header + "</HTML>");
        mTableModel.addColumn("<HTML>" + col6Header + "</HTML>");
        mTableModel.addColumn("<HTML>" + col7Header + "</HTML>");

        // Auto-resize is off, so the fixed widths below hold and a wider table scrolls
        // horizontally inside the scroll pane.
        mSummaryTable = new PlainTable(mTableModel);
        mSummaryTable.setAutoResizeMode(JTable.AUTO_RESIZE_OFF);
        mSummaryTable.setMinimumSize(new Dimension(300, 130));

        TableColumnModel columnModel = mSummaryTable.getColumnModel();
        int colCount = mSummaryTable.getColumnCount();
        // The first column is 50 wide, the last is 78, and the five in between are 73 each, for 50
        // + 5 × 73 + 78 = 493 preferred width.
        for (int column = 0; column < colCount; column++) {
            if (column == 0) {
                columnModel.getColumn(column).setPreferredWidth(50);
            } else if (column == mSummaryTable.getColumnCount() - 1) {
                columnModel.getColumn(column).setPreferredWidth(78);
            } else {
                columnModel.getColumn(column).setPreferredWidth(73);
            }
        }

        mTableScroll = new JScrollPane(mSummaryTable);
        // The scroll pane's preferred size is the table's 300 × 130 minimum, not its full
        // preferred width.
        mTableScroll.setPreferredSize(mSummaryTable.getMinimumSize());

        mFileLabel = new JLabel(mWizardDialog.getResString(FILE_LABEL));
        // The file field is read-only, borderless and non-opaque so it displays the welcome page's
        // file name as plain text.
        mFileTextField = new FileTextField();
        mFileTextField.setBorder(BorderFactory.createEmptyBorder());
        mFileTextField.setBackground(mWizardDialog.getBackground());
        mFileTextField.setOpaque(false);
        mFileTextField.setEditable(false);

        // This initial text is replaced in setupQuestionLabelPanel on every show.
        mQuestionLabel = new JLabel(mWizardDialog.getResString(QUESTION_TO_ADD_STAGE2));

        mYesNoButtonGroup = new SpssButtonGroup();

        // Both radios join one group, so exactly one stays selected. Each gets its listener before
        // the default selection below, so selecting "do not add" at init already runs
        // itemStateChanged and sets the Finish state.
        Action addStage2Action = new ToggleButtonAction(mWizardDialog, ADD_STAGE2);
        mAddStage2Radio = new JRadioButton(addStage2Action);
        mAddStage2Radio.addItemListener(this);
        mYesNoButtonGroup.add(mAddStage2Radio);

        Action doNotAddStage2Action = new ToggleButtonAction(mWizardDialog, DO_NOT_ADD_STAGE2);
        mDoNotAddStage2Radio = new JRadioButton(doNotAddStage2Action);
        mDoNotAddStage2Radio.addItemListener(this);
        mYesNoButtonGroup.add(mDoNotAddStage2Radio);
        mDoNotAddStage2Radio.setSelected(true);

        // Wrapping, borderless, non-focusable text areas act as multi-line explanations under each
        // radio and are skipped by the keyboard focus order.
        mAddStage2Label = new JTextArea(mWizardDialog.getResString(ADD_STAGE2_LABEL));
        mAddStage2Label.setLineWrap(true);
        mAddStage2Label.setWrapStyleWord(true);
        mAddStage2Label.setBorder(null);
        mAddStage2Label.setOpaque(false);
        mAddStage2Label.setFocusable(false);

        mDoNotAddStage2Label = new JTextArea(mWizardDialog.getResString(DO_NOT_ADD_STAGE2_LABEL));
        mDoNotAddStage2Label.setLineWrap(true);
        mDoNotAddStage2Label.setWrapStyleWord(true);
        mDoNotAddStage2Label.setBorder(null);
        mDoNotAddStage2Label.setOpaque(false);
        mDoNotAddStage2Label.setFocusable(false);
    }

    /**
     * The table comes before the radio group in the list passed to the wizard. The wizard returns
     * the full ordered component list used to build the policy.
     */
    private FocusTraversalPolicy getTabTraversalPolicy() {
        Vector radioTable = new Vector();
        radioTable.add(mSummaryTable);
        radioTable.add(mYesNoButtonGroup);

        Vector radioVector = ((PFAWizardDlg) mWizardDialog).getTabTraversal(radioTable);
        return new DialogFocusTraversalPolicy(radioVector, false);
    }

    /**
     * The tree's own selection listener is detached while the selection is set in code and
     * re-attached afterwards, so this page's show does not trigger the tree's reaction to a user
     * selection. The node is found by this page's ID and marked visited. The row is located by a
     * forward prefix match on its menu name from row 0.
     */
    private void setTreeNodeSelected() {
        mMenuTree.removeTreeSelectionListener(mMenuTree);
        PFATreeNode node = ((PFAWizardDlg) mWizardDialog).getFromPageNodeMap(getID());
        node.setIsVisited(true);
        mMenuTree.setSelectionPath(mMenuTree.getNextMatch(node.getMenuName(), 0, Position.Bias.Forward));
        mMenuTree.requestFocus();
        mMenuTree.addTreeSelectionListener(mMenuTree);
    }

    /**
     * Grid rows are: 0 caption, 1 table across two columns, 2 file panel, 3 question, 4 the two
     * radios side by side, 5 each radio's explanation under it, and 6 an empty filler. One
     * constraints object is reused, so weightx 1.0 set before the table applies to every later
     * component.
     */
    private void addComponentsToSummaryPanel() {
        JPanel summaryPanel = new JPanel(new GridBagLayout());
        summaryPanel.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));

        JLabel emptyLabel = new JLabel();

        GridBagConstraints constraints = new GridBagConstraints();
        final int anchor = GridBagConstraints.FIRST_LINE_START;
        // The top inset is the group box margin and the left is twice that, giving the caption its
        // indent.
        Insets insets = new Insets(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin() * 2, 0, 0);

        DialogUtil.addUsingGBL(summaryPanel, mSummaryLabel, constraints, 0, 0, 1, 1, anchor, insets);

        constraints.weightx = 1.0;
        constraints.weighty = 0.0;
        constraints.fill = GridBagConstraints.BOTH;
        insets.set(0, DialogUtil.getGroupBoxInnerMargin() * 2, 0, DialogUtil.getGroupBoxInnerMargin() * 2);
        DialogUtil.addUsingGBL(summaryPanel, mTableScroll, constraints, 0, 1, 2, 1, anchor, insets);

        JPanel fileLabelPanel = setupFilePanel();
        constraints.fill = GridBagConstraints.HORIZONTAL;
        insets.set(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin() * 2, 0,
                DialogUtil.getGroupBoxInnerMargin() * 2);
        DialogUtil.addUsingGBL(summaryPanel, fileLabelPanel, constraints, 0, 2, 2, 1, anchor, insets);

        insets.set(DialogUtil.getGroupBoxInnerMargin() * 2, DialogUtil.getGroupBoxInnerMargin() * 2, 0, 0);
        DialogUtil.addUsingGBL(summaryPanel, mQuestionLabel, constraints, 0, 3, 1, 1, anchor, insets);

        insets.set(DialogUtil.getGroupBoxInnerMargin(), 15, 0, 0);
        DialogUtil.addUsingGBL(summaryPanel, mAddStage2Radio, constraints, 0, 4, 1, 1, anchor, insets);
        insets.set(DialogUtil.getGroupBoxInnerMargin(), 0, 0, 0);
        DialogUtil.addUsingGBL(summaryPanel, mDoNotAddStage2Radio, constraints, 1, 4, 1, 1, anchor, insets);
        insets.set(DialogUtil.getGroupBoxInnerMargin(), 35, 20, 0);
        DialogUtil.addUsingGBL(summaryPanel, mAddStage2Label, constraints, 0, 5, 1, 1, anchor, insets);
        insets.set(DialogUtil.getGroupBoxInnerMargin(), 20, 20, 0);
        DialogUtil.addUsingGBL(summaryPanel, mDoNotAddStage2Label, constraints, 1, 5, 1, 1, anchor, insets);

        // The filler row alone takes extra vertical space, keeping the content pinned to the top
        // of the bordered panel.
        constraints.weighty = 1.0;
        DialogUtil.addUsingGBL(summaryPanel, emptyLabel, constraints, 0, 6, 2, 1, anchor, null);

        constraints.fill = GridBagConstraints.BOTH;
        insets.set(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0,
                DialogUtil.getComponentGroupGap());
        // The whole bordered panel sits in cell (1, 1) of the wizard page's own grid and fills
        // both directions.
        DialogUtil.addUsingGBL(mWizardPage, summaryPanel, constraints, 1, 1, 1, 1, anchor, insets);
    }

    /**
     * Rewrites the wizard's shared static header panel, which other pages also use. The casts rely
     * on its components being a label, then a text area, then a label. Nothing is set while the
     * panel is empty, but widths are still normalised. With estimator radio 1 the third label
     * becomes a single space.
     */
    private void setupLabelPanel() {
        PFAStage1EstimationPage estimationPage = (PFAStage1EstimationPage) mWizardDialog.getWizardModel()
                .getPage("STAGE1_ESTIMATION_PAGE_ID");

        if (PFAWizardDlg.sLabelPanel.getComponentCount() > 0) {
            ((JLabel) PFAWizardDlg.sLabelPanel.getComponent(0))
                    .setText(mWizardDialog.getResString(PFAStage1SummaryPage.SUMMARY_PAGE_TITLE_LABEL));

            if (estimationPage != null && estimationPage.getSelectedRadio() == 1) {
                ((JTextArea) PFAWizardDlg.sLabelPanel.getComponent(1))
                        .setText(mWizardDialog.getResString("IDS_PFA_SUMMARY_IF_WR_METHOD_FIRST_LABEL"));
                ((JLabel) PFAWizardDlg.sLabelPanel.getComponent(2)).setText(" ");
            } else {
                // When stage 2 is already added, the first header line uses the text for a
                // following stage; otherwise it uses the plain summary text.
                if (((PFAWizardDlg) mWizardDialog).isStage2Added()) {
                    ((JTextArea) PFAWizardDlg.sLabelPanel.getComponent(1))
                            .setText(mWizardDialog.getResString("IDS_PFA_SUMMARY_IF_NEXT_STAGE_FIRST_LABEL"));
                } else {
                    ((JTextArea) PFAWizardDlg.sLabelPanel.getComponent(1))
                            .setText(mWizardDialog.getResString("IDS_PFA_SUMMARY_FIRST_LABEL"));
                }
                ((JLabel) PFAWizardDlg.sLabelPanel.getComponent(2))
                        .setText(mWizardDialog.getResString("IDS_PFA_SUMMARY_SECOND_LABEL"));
            }
        }
        DialogUtil.normalizeLabelWidths(PFAWizardDlg.sLabelPanel);
    }

    /**
     * The file label keeps its natural width in column 0, and the text field takes all remaining
     * horizontal space in column 1.
     */
    private JPanel setupFilePanel() {
        JPanel filePanel = new JPanel(new GridBagLayout());

        GridBagConstraints constraints = new GridBagConstraints();
        final int anchor = GridBagConstraints.FIRST_LINE_START;

        DialogUtil.addUsingGBL(filePanel, mFileLabel, constraints, 0, 0, 1, 1, anchor, null);
        constraints.weightx = 1.0;
        constraints.fill = GridBagConstraints.HORIZONTAL;
        Insets insets = new Insets(0, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
        DialogUtil.addUsingGBL(filePanel, mFileTextField, constraints, 1, 0, 1, 1, anchor, insets);
        return filePanel;
    }
}
