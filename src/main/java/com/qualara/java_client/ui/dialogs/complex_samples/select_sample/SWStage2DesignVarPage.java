/*
 * Runs the second-stage design step of the sample wizard, where the user moves variables from a
 * source list into a stratify list and a clusters list and can type a stage label. init builds the
 * controls, registers this page as list-data and document listener so edits mark stage 2 changed,
 * and lays the controls out. aboutToShowPanel then refreshes the text, source model, lock state,
 * plan-file values, tree state and drop targets each time the page appears. A veto hook checks
 * stratify moves against variables already used on the stage 2 and stage 3 sample size pages.
 * aboutToHidePanel offers to discard stage 2 once the wizard model no longer lists this page, and
 * the package-level getters hand the chosen variables and value-label maps to other pages.
 */
package com.qualara.java_client.ui.dialogs.complex_samples.select_sample;

import com.qualara.java_client.core.common.LocallyUniqueId;
import com.qualara.java_client.core.common.VersionInfo;
import com.qualara.java_client.core.documents.data.DataMgr;
import com.qualara.java_client.core.documents.data.dictionary.ISpssDataSrc;
import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.OBS;
import com.qualara.java_client.core.documents.data.dictionary.SpssVariable;
import com.qualara.java_client.core.documents.data.dictionary.value_labels.IValueLabelMap;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.FixedLengthDocument;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.StringTextField;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.controls.drag_drop.VarListDropListener;
import com.qualara.java_client.ui.dialogs.common.AbstractWizardPage;
import com.qualara.java_client.ui.dialogs.common.BaseWizardDialog;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.IVarMoveHandler;
import com.qualara.java_client.ui.dialogs.common.ProcedureDlgMgr;
import com.qualara.java_client.ui.dialogs.common.SpssAlertOptionPane;
import com.qualara.java_client.ui.dialogs.common.WizardModel;
import com.qualara.java_client.ui.dialogs.complex_samples.common.StageInformation;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JScrollPane;
import javax.swing.JTextArea;
import javax.swing.SwingUtilities;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;
import javax.swing.tree.DefaultTreeModel;
import javax.swing.tree.TreePath;

/**
 * Implements IVarMoveHandler so the stratify arrow button can ask before moving, and the list-data
 * and document listener interfaces so changes to either target list or the label field call
 * markStateHasChanged(2) on the dialog.
 */
class SWStage2DesignVarPage extends AbstractWizardPage implements IVarMoveHandler, ListDataListener, DocumentListener
{

    /**
     * Passed to the superclass as this page's ID; setTreeNodeSelected finds the page's tree node
     * through getID().
     */
    static final String SW_STAGE2_DESIGN_VAR_PAGE_ID = "SW_STAGE2_DESIGN_VAR_PAGE_ID";
    /**
     * The IDS_ and ERR_ constants are resource keys resolved with getResString, not display text.
     */
    private static final String SAMPLING_WIZARD_TITLE = "IDS_SW_SELECT_A_SAMPLE_WIZARD";
    /**
     * Returned by getDialogHelpID for this page.
     */
    private static final String SW_STAGE1_DESIGN_VAR_PAGE_HELP_ID = "idh_idd_samp_wiz_design";
    private static final String STAGE2_DESIGN_VAR_PAGE_TITLE_LABEL = "IDS_SW_STAGE2_DESIGN_VAR_PAGE_TITLE_LABEL";
    private static final String DESIGN_VAR_PAGE_FIRST_LABEL_NOT_LOCKED = "IDS_SW_DESIGN_VAR_PAGE_FIRST_LABEL_NOT_LOCKED";
    private static final String DESIGN_VAR_PAGE_SECOND_LABEL_NOT_LOCKED = "IDS_SW_DESIGN_VAR_PAGE_SECOND_LABEL_NOT_LOCKED";
    private static final String DESIGN_VAR_PAGE_FIRST_LABEL_LOCKED = "IDS_SW_DESIGN_VAR_PAGE_FIRST_LABEL_LOCKED";
    private static final String VARIABLES_LABEL = "IDS_SW_VARIABLES_LABEL";
    private static final String STRATIFY_LABEL = "IDS_SW_STRATIFY_LABEL";
    private static final String CLUSTERS_LABEL = "IDS_SW_CLUSTERS_LABEL";
    private static final String STAGE_LABEL = "IDS_SW_STAGE_LABEL";

    /**
     * STAGE_TWO_NODE text prefixes the stage label in setStageLabel; the others are resolved and
     * then looked up in the dialog's page-node map when the disable list is built.
     */
    private static final String STAGE_TWO_NODE = "IDS_SW_STAGE_TWO_NODE";
    private static final String DRAW_SAMPLE_NODE = "IDS_SW_DRAW_SAMPLE_NODE";
    private static final String STAGE_THREE_NODE = "IDS_SW_STAGE_THREE_NODE";
    private static final String ADD_STAGE_THREE_NODE = "IDS_SW_ADD_STAGE_THREE_NODE";

    /**
     * DISACRD_STAGE_TWO is the confirmation shown before stage 2 is torn down in aboutToHidePanel;
     * DEFINE_DIALOG_WARN_MSG is the warning shown before a stratify variable already used by a
     * sample size page is moved.
     */
    private static final String DISACRD_STAGE_TWO = "ERR_SW_DISACRD_STAGE_TWO";
    private static final String DEFINE_DIALOG_WARN_MSG = "ERR_SW_DEFINE_DIALOG_WARN_MSG";

    private JLabel mVariablesLabel;
    private SrcVariableList mSrcVariableList;
    private JScrollPane mSrcScrollPane;

    private JLabel mStratifyLabel;
    private TargetVariableList mStratifyTargetVarList;
    private JScrollPane mStratifyScrollPane;

    private JLabel mClustersLabel;
    private TargetVariableList mClustersTargetVarList;
    private JScrollPane mClusterScrollPane;

    private JLabel mStageLabel;
    private StringTextField mStageTextField;

    private ArrowButton mStratifyArrowButton;
    private ArrowButton mClusterArrowButton;
    private SWCustomTree mMenuTree;
    /**
     * Emptied and refilled on each setTreeNodesEnabled call, then handed to the tree's cell
     * renderer as the set of nodes to show disabled.
     */
    private Vector<SWMenuTreeNode> mNodesToDisable;

    /**
     * The constructor sets this to true and loadStateFromPlanFile clears it, so plan-file values
     * are appended to the lists at most once; the false initializer is overwritten before any use.
     */
    private boolean mIsFirstVisit = false;
    /**
     * Variable name mapped to (formatted value -> value label). It is filled only as a side effect
     * of getSampleValues, and nothing in this class removes entries.
     */
    private Map<String, Map<String, String>> mValueLabelMap;

    /**
     * Starts true in initVars and is rewritten by intervalAdded and premoveStratifyVariables. It
     * is false after a declined warning or after an added stratify name was written to the exclude
     * list; the EditPlanFileStage2Updated accessors expose it.
     */
    private boolean isStage2UpdatedFlag;

    /**
     * Only stores the tree and marks the first visit; the controls do not exist until init runs,
     * so the getters below must not be called before that.
     */
    SWStage2DesignVarPage(BaseWizardDialog parent, SWCustomTree menuTree)
    {
        super(SW_STAGE2_DESIGN_VAR_PAGE_ID, parent.getResString(SAMPLING_WIZARD_TITLE), parent, true);

        mMenuTree = menuTree;
        mIsFirstVisit = true;
    }

    /**
     * Inserting into or deleting from the stage label field marks stage 2 changed; attribute-only
     * changes arrive in changedUpdate and are ignored.
     */
    @Override
    public void insertUpdate(DocumentEvent de)
    {
        ((SelectASampleWizardDlg) mWizardDialog).markStateHasChanged(2);
    }

    @Override
    public void removeUpdate(DocumentEvent de)
    {
        ((SelectASampleWizardDlg) mWizardDialog).markStateHasChanged(2);
    }

    @Override
    public void changedUpdate(DocumentEvent de)
    {
        // not needed...
    }

    /**
     * Fires for additions to either target list, including the ones made while loading a plan
     * file. For the stratify list it also appends the added variable's name to the stage 2 sample
     * size page's exclude list when that list exists. Only the element at index0 is recorded, so
     * an interval holding several elements adds one name.
     */
    @Override
    public void intervalAdded(ListDataEvent e)
    {
        ((SelectASampleWizardDlg) mWizardDialog).markStateHasChanged(2);
        SWStage2SampleSizePage sampleSizePage = (SWStage2SampleSizePage) mWizardDialog.getWizardModel().getPage(
            SWStage2SampleSizePage.SW_STAGE2_SAMPLE_SIZE_ID);

        // Comparing the event source with the stratify model tells the two lists apart; additions
        // to the cluster list only mark the state changed.
        if (e.getSource().equals(mStratifyTargetVarList.getModel()))
        {
            Vector<String> excludedList = sampleSizePage.getExcludeListData();
            if (excludedList != null)
            {
                ISpssVariable var = ((VarListModel) (e.getSource())).getElementAt(e.getIndex0());
                excludedList.addElement(var.getName());
                // False when the name went into the exclude list, true when the sample size page
                // has no exclude list yet.
                isStage2UpdatedFlag = false;
            }
            else
            {
                isStage2UpdatedFlag = true;
            }
        }
    }

    /**
     * Removals from either list mark stage 2 changed but leave the exclude list untouched.
     */
    @Override
    public void intervalRemoved(ListDataEvent e)
    {
        ((SelectASampleWizardDlg) mWizardDialog).markStateHasChanged(2);
    }

    @Override
    public void contentsChanged(ListDataEvent e)
    {
        // not needed...
    }

    @Override
    public String getDialogHelpID()
    {
        return SW_STAGE1_DESIGN_VAR_PAGE_HELP_ID;
    }

    /**
     * @return	boolean - true to perform variable move, else false
     */
    @Override
    public boolean preMoveVariables(ISpssVariable[] src, VariableList destllist)
    {
        // Both arguments are ignored: the answer depends only on the stratify list's current
        // selection and the arrow direction. Only mStratifyArrowButton registers this page as its
        // move handler in initVars, so moves through the cluster button are not checked here.
        return premoveStratifyVariables();
    }

    /**
     * Gets called as soon as the page gets added to the Wizard Dialog
     */
    @Override
    public void init()
    {
        // The order matters: addListeners attaches to the models and to the document that initVars
        // creates (the text field's document is replaced there), and the layout needs the finished
        // components.
        initVars();
        addListeners();
        addComponentsToDesignPanel();
    }

    /*
     * (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.ISpssWizardPage#isLastPage()
     */
    @Override
    public boolean isLastPage()
    {
        return false;
    }

    /**
     * Returns true when there is a next page. Subclasses should override this method
     * as and when needed
     */
    @Override
    public boolean hasNextPage()
    {
        return true;
    }

    /**
     * Returns the next page. Subclasses should override this method as and when needed
     */
    @Override
    public String getNextPage()
    {
        return SWStage2MethodPage.SW_STAGE2_METHOD_PAGE_ID;
    }

    /**
     * Same method is used by back and next buttons
     */
    @Override
    public boolean validate()
    {
        // The source selection is cleared whether or not validation passes; a false result keeps
        // the wizard on this page.
        mSrcVariableList.clearSelection();
        return validateStage2DesignVarPage();
    }

    /*
     * (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.AbstractWizardPage#aboutToShowPanel()
     */
    @Override
    protected void aboutToShowPanel()
    {
        // Runs on every showing. The source list is pointed at the stage 1 page's source model
        // before anything is restored into it.
        loadLabelPanel();
        loadSourceList();

        SWWelcomePage welcomePage = (SWWelcomePage) mWizardDialog.getWizardModel().getPage(SWWelcomePage.SAMPLING_WIZARD_WELCOME_PAGE_ID);

        // Edit branch: the stage-2 lock decides whether the controls are enabled, plan-file values
        // load once, and the sample size page is used without a null check. New-sample branch:
        // variables queued on the dialog go back into the source list, and the sample size page is
        // checked for null.
        if (welcomePage.isEditSampleSelected())
        {
            // After the plan file is loaded the control will be here
            JPanel containerPanel = (JPanel) mWizardPage.getComponent(0);

            // The lock disables the whole container panel and also sets the three lists directly;
            // the unlocked branch enables them the same way.
            if (((SelectASampleWizardDlg) mWizardDialog).isStage2Locked())
            {
                DialogUtil.enableAllComponents(containerPanel, false);
                mSrcVariableList.setEnabled(false);
                mStratifyTargetVarList.setEnabled(false);
                mClustersTargetVarList.setEnabled(false);
            }
            else
            {
                DialogUtil.enableAllComponents(containerPanel, true);
                mSrcVariableList.setEnabled(true);
                mStratifyTargetVarList.setEnabled(true);
                mClustersTargetVarList.setEnabled(true);
            }

            // Design Page defaults when the user NEXT to this page once the file has been loaded from another page
            loadStateFromPlanFile();
            SWStage2SampleSizePage sampleSizePage = (SWStage2SampleSizePage) mWizardDialog.getWizardModel().getPage(
                SWStage2SampleSizePage.SW_STAGE2_SAMPLE_SIZE_ID);

            // While the sample size page is incomplete, the nodes after it are greyed and the
            // incomplete-stage label is shown.
            setTreeNodesEnabled(sampleSizePage.isPageComplete());
            ((SelectASampleWizardDlg) mWizardDialog).getIncompleteStageLabel().setVisible(!sampleSizePage.isPageComplete());
        }
        else
        {
            restoreSourceListElements();

            SWStage2SampleSizePage sampleSizePage = (SWStage2SampleSizePage) mWizardDialog.getWizardModel().getPage(
                SWStage2SampleSizePage.SW_STAGE2_SAMPLE_SIZE_ID);
            if (sampleSizePage != null)
            {
                setTreeNodesEnabled(sampleSizePage.isPageComplete());
                ((SelectASampleWizardDlg) mWizardDialog).getIncompleteStageLabel().setVisible(!sampleSizePage.isPageComplete());
            }
        }

        // On every showing, this page's node is selected in the tree and the page is pushed on the
        // dialog's page stack.
        setTreeNodeSelected();
        ((SelectASampleWizardDlg) mWizardDialog).pushPageInStack(this);

        // The glass pane's drop listeners are replaced rather than added to, so while this page is
        // shown drops land only on its three lists.
        if (mWizardDialog.getGlassPane() instanceof DragPane)
        {
            DragPane dragPane = (DragPane) (mWizardDialog.getGlassPane());
            // remove all existing listeners so that when we show up, we are the only one listening...
            dragPane.getDropListeners().removeAllElements();
            // and add any applicable listeners...
            // add the list variable list to both the vars list and each target list
            dragPane.addDropListener(new VarListDropListener(mSrcVariableList));
            dragPane.addDropListener(new VarListDropListener(mStratifyTargetVarList));
            dragPane.addDropListener(new VarListDropListener(mClustersTargetVarList));
        }
    }

    /*
     * (non-Javadoc)
     * @see com.qualara.java_client.ui.dialogs.common.AbstractWizardPage#aboutToHidePanel()
     */
    @Override
    protected void aboutToHidePanel()
    {
        // Acts only when the wizard model no longer contains this page; otherwise hiding does
        // nothing.
        if (mWizardDialog.getWizardModel().getIndexOfPage(this) == -1)
        {
            SWStage2SampleSizePage sampleSizePage = (SWStage2SampleSizePage) mWizardDialog.getWizardModel().getPage(
                SWStage2SampleSizePage.SW_STAGE2_SAMPLE_SIZE_ID);
            // If the sample size page is initialized and complete, stage 2 is kept without asking.
            // If it is initialized but incomplete, or was never initialized, the user is asked
            // whether to discard stage 2, and both YES paths run the same teardown.
            if (sampleSizePage.isInitialized())
            {
                // if stage2 is complete do nothing
                if (!sampleSizePage.isPageComplete())
                {
                    if (SpssAlertOptionPane.YES_OPTION == SpssAlertOptionPane.showConfirmDialog(mWizardDialog,
                        mWizardDialog.getResString(DISACRD_STAGE_TWO), VersionInfo.getAppVersionString(),
                        SpssAlertOptionPane.OptionType.YES_NO_OPTION))
                    {
                        ((SelectASampleWizardDlg) mWizardDialog).removeStage2TreeNodes();
                        ((SelectASampleWizardDlg) mWizardDialog).unregisterStage2Pages();

                        ((SelectASampleWizardDlg) mWizardDialog).setStage2Added(false);
                        // The ADD_STAGE_THREE node's index is read after removeStage2TreeNodes has
                        // run and is used as a child index of the root. The stage count is
                        // decremented only while it is above 1, so this path never takes it below
                        // 1.
                        int nodeIndex = ((SelectASampleWizardDlg) mWizardDialog).getIndexofNode(SelectASampleWizardDlg.TreeNodeType.ADD_STAGE_THREE.getValue());
                        DefaultTreeModel treeModel = (DefaultTreeModel) (mMenuTree.getModel());
                        treeModel.removeNodeFromParent(((SWMenuTreeNode) ((SWMenuTreeNode) treeModel.getRoot()).getChildAt(nodeIndex)));
                        ((SelectASampleWizardDlg) mWizardDialog).setStageRemoved();

                        // decrement the number of stages value
                        if (((SelectASampleWizardDlg) mWizardDialog).getNumStages() > 1L)
                        {
                            ((SelectASampleWizardDlg) mWizardDialog).decrementNumStages();
                        }

                        // Once set, this flag makes loadStateFromPlanFile skip reading stage 2
                        // from the specification.
                        if (!((SelectASampleWizardDlg) mWizardDialog).isStage2RemovedViaEdit())
                            ((SelectASampleWizardDlg) mWizardDialog).setStage2RemovedViaEdit(true);

                        // Get the handle on next page and reload it
                        SWStage1SummaryPage nextPage = (SWStage1SummaryPage) mWizardDialog.getWizardModel().getPage(
                            SWStage1SummaryPage.SW_STAGE1_SUMMARY_PAGE_ID);
                        // The stage 1 summary page follows stage 1 again, so its next-stage
                        // labels, summary table and tree nodes are reloaded.
                        nextPage.loadNextStageLabels();
                        nextPage.loadSummaryTable();
                        nextPage.setTreeNodesEnabled(true);
                    }
                }
            }
            // Stage2 wizard has not been visited at all
            else
            {
                // The teardown here matches the initialized branch; the sample size page was never
                // initialized, so there is no completed stage to keep.
                if (SpssAlertOptionPane.YES_OPTION == SpssAlertOptionPane.showConfirmDialog(mWizardDialog, mWizardDialog.getResString(DISACRD_STAGE_TWO),
                    VersionInfo.getAppVersionString(), SpssAlertOptionPane.OptionType.YES_NO_OPTION))
                {
                    ((SelectASampleWizardDlg) mWizardDialog).removeStage2TreeNodes();
                    ((SelectASampleWizardDlg) mWizardDialog).unregisterStage2Pages();

                    ((SelectASampleWizardDlg) mWizardDialog).setStage2Added(false);
                    int nodeIndex = ((SelectASampleWizardDlg) mWizardDialog).getIndexofNode(SelectASampleWizardDlg.TreeNodeType.ADD_STAGE_THREE.getValue());
                    DefaultTreeModel treeModel = (DefaultTreeModel) (mMenuTree.getModel());
                    treeModel.removeNodeFromParent(((SWMenuTreeNode) ((SWMenuTreeNode) treeModel.getRoot()).getChildAt(nodeIndex)));
                    ((SelectASampleWizardDlg) mWizardDialog).setStageRemoved();

                    // decrement the number of stages value
                    if (((SelectASampleWizardDlg) mWizardDialog).getNumStages() > 1L)
                    {
                        ((SelectASampleWizardDlg) mWizardDialog).decrementNumStages();
                    }

                    if (!((SelectASampleWizardDlg) mWizardDialog).isStage2RemovedViaEdit())
                        ((SelectASampleWizardDlg) mWizardDialog).setStage2RemovedViaEdit(true);

                    // Get the handle on next page and reload it
                    SWStage1SummaryPage nextPage = (SWStage1SummaryPage) mWizardDialog.getWizardModel().getPage(
                        SWStage1SummaryPage.SW_STAGE1_SUMMARY_PAGE_ID);
                    nextPage.loadNextStageLabels();
                    nextPage.loadSummaryTable();
                    nextPage.setTreeNodesEnabled(true);
                }
            }
        }

    }

    VarListModel getClusterListModel()
    {
        return mClustersTargetVarList.getModel();
    }

    VarListModel getStratifyListModel()
    {
        return mStratifyTargetVarList.getModel();
    }

    /**
     * Returns whatever model loadSourceList last installed, which is the model the stage 1 page
     * returns from getSourceListModel.
     */
    VarListModel getSourceListModel()
    {
        return mSrcVariableList.getModel();
    }

    /**
     * Raw field text, possibly empty and not trimmed.
     */
    String getStage2Label()
    {
        return mStageTextField.getText();
    }

    /**
     * Finds the stage 2 node through the ADD_STAGE_TWO node index and renames it. When the field
     * is empty it falls back to the bare node text.
     */
    void setStageLabel()
    {
        int idx = ((SelectASampleWizardDlg) mWizardDialog).getIndexofNode(SelectASampleWizardDlg.TreeNodeType.ADD_STAGE_TWO.getValue());

        SWMenuTreeNode stageTwoNode = ((SWMenuTreeNode) ((SWMenuTreeNode) ((DefaultTreeModel) (mMenuTree.getModel())).getRoot()).getChildAt(idx));

        // To handle the case when the user deletes the stage label,
        // we have to update the stage node in the tree.
        if (mStageTextField.getText().length() > 0)
        {
            // Example: the label "Wards" gives the node text "<STAGE_TWO_NODE text>: Wards", and
            // the menu name is set to the same string.
            stageTwoNode.setUserObject(mWizardDialog.getResString(STAGE_TWO_NODE) + ": " + mStageTextField.getText());

            // Set the menu name, too
            stageTwoNode.setMenuName(mWizardDialog.getResString(STAGE_TWO_NODE) + ": " + mStageTextField.getText());
        }
        else
        {
            stageTwoNode.setUserObject(mWizardDialog.getResString(STAGE_TWO_NODE));

            // Set the menu name, too
            stageTwoNode.setMenuName(mWizardDialog.getResString(STAGE_TWO_NODE));
        }

        // Refresh the tree later on the event thread
        SwingUtilities.invokeLater(new Runnable()
        {
            @Override
            public void run()
            {
                // Queued on the event thread so the renamed node is laid out and painted with its
                // new text.
                mMenuTree.updateUI();
            }
        });
    }

    /**
     * The body runs only on the first visit. Values are appended to the current lists without
     * clearing them, so loading a second time would duplicate them.
     */
    void loadStateFromPlanFile()
    {

        if (mIsFirstVisit)
        {
            // Stage 2 is read from the specification only when it has more than one stage and
            // stage 2 was not discarded earlier through aboutToHidePanel.
            if ((((SelectASampleWizardDlg) mWizardDialog).getNumStages() > 1L)
                    && !((SelectASampleWizardDlg) mWizardDialog).isStage2RemovedViaEdit())
            {
                StageInformation stageInfo = ((SelectASampleWizardDlg) mWizardDialog).getSpecification().getStage(2L);

                loadStrataVars(stageInfo);
                loadClusterVars(stageInfo);
                loadStageLabel(stageInfo);
            }

            // To handle markStateHasChanged when loading the stage number fields
            if (!((SelectASampleWizardDlg) mWizardDialog).hasStateChanged())
                ((SelectASampleWizardDlg) mWizardDialog).setStateChanged(false);

            // Mark the stage as complete, just by loading the file
            ((SelectASampleWizardDlg) mWizardDialog).markStageComplete(5, true);
            // Cleared even when no stage 2 data was loaded, so later visits keep the user's edits.
            mIsFirstVisit = false;
        }
    }

    /**
     * Returns a new vector of names in list order; an empty cluster list gives an empty vector.
     */
    Vector<String> getClusterVarList()
    {
        Vector<String> clusterVarList = new Vector<String>();

        int clusterVarListCount = mClustersTargetVarList.getModel().getSize();

        for (int idx = 0; idx < clusterVarListCount; idx++)
        {
            clusterVarList.add((mClustersTargetVarList.getModel().getElementAt(idx)).getName());
        }

        return clusterVarList;
    }

    boolean getEditPlanFileStage2Updated()
    {
        return isStage2UpdatedFlag;
    }

    void setEditPlanFileStage2Updated(boolean value)
    {
        isStage2UpdatedFlag = value;
    }

    /**
     * Returns a new vector of stratify names in list order; an empty list gives an empty vector.
     */
    Vector<String> getStrataVarList()
    {
        Vector<String> strataVarList = new Vector<String>();

        int strataVarListCount = mStratifyTargetVarList.getModel().getSize();

        for (int idx = 0; idx < strataVarListCount; idx++)
        {
            strataVarList.add((mStratifyTargetVarList.getModel().getElementAt(idx)).getName());
        }

        return strataVarList;
    }

    /**
     * Map containing the Stratum and Cluster Variables with the
     * value labels
     *
     * @return Map<String, Vector<String>>
     */
    Map<String, Vector<String>> getStrataVariablesWithMissingVals()
    {
        // Keys are added in this order: stage 1 strata, stage 1 clusters, stage 2 strata; stage 2
        // clusters are not included. The values are label strings from getValueImageMap. If a name
        // appears in more than one list, the LinkedHashMap keeps its first position and the vector
        // from the last put.
        Map<String, Vector<String>> mVarsWithMissingValsMap = new LinkedHashMap<String, Vector<String>>();

        // Get the handle over the Strata and Cluster Vars lists from Stage1 design page...
        SWStage1DesignVarPage stage1Page = (SWStage1DesignVarPage) mWizardDialog.getWizardModel().getPage(
            SWStage1DesignVarPage.SW_STAGE1_DESIGN_VAR_PAGE_ID);
        TargetVariableList stage1StratifyVarList = stage1Page.getStrataTargetList();
        TargetVariableList stage1ClusterVarList = stage1Page.getClusterTargetList();

        // Go thru each of the strata variable list and populate the Map with value labels
        int stage1StrataVarListCount = stage1StratifyVarList.getModel().getSize();

        // Stage1 Selected Strata Vars
        for (int idx = 0; idx < stage1StrataVarListCount; idx++)
        {
            mVarsWithMissingValsMap.put((stage1StratifyVarList.getModel().getElementAt(idx)).getName(),
                getValueImageMap((SpssVariable) stage1StratifyVarList.getModel().getElementAt(idx)));
        }

        // Stage1 Selected Cluster Vars
        int stage1ClusterVarListCount = stage1ClusterVarList.getModel().getSize();

        for (int idx = 0; idx < stage1ClusterVarListCount; idx++)
        {
            mVarsWithMissingValsMap.put((stage1ClusterVarList.getModel().getElementAt(idx)).getName(),
                getValueImageMap((SpssVariable) stage1ClusterVarList.getModel().getElementAt(idx)));
        }

        // Stage2 Selected Strata Vars
        int stage2StrataVarListCount = mStratifyTargetVarList.getModel().getSize();

        for (int idx = 0; idx < stage2StrataVarListCount; idx++)
        {
            mVarsWithMissingValsMap.put((mStratifyTargetVarList.getModel().getElementAt(idx)).getName(),
                getValueImageMap((SpssVariable) mStratifyTargetVarList.getModel().getElementAt(idx)));
        }

        return mVarsWithMissingValsMap;
    }

    TargetVariableList getStrataTargetList()
    {
        return mStratifyTargetVarList;
    }

    TargetVariableList getClusterList()
    {
        return mClustersTargetVarList;
    }

    /**
     * Map containing the Stratum and Cluster Variables with their
     * formatted values
     *
     * @return Map<String, Vector<String>>
     */
    Map<String, Vector<String>> getStrataVariablesWithVals()
    {
        // Same key order as getStrataVariablesWithMissingVals, but each value is the list of
        // formatted codes from getSampleValues. Each call also stores, in mValueLabelMap, a
        // value-label map for every listed variable that has labels. A variable without labels
        // maps to an empty vector.
        Map<String, Vector<String>> mVarsWithMissingValsMap = new LinkedHashMap<String, Vector<String>>();

        // Get the handle over the Strata and Cluster Vars lists from Stage1 design page...
        SWStage1DesignVarPage stage1Page = (SWStage1DesignVarPage) mWizardDialog.getWizardModel().getPage(
            SWStage1DesignVarPage.SW_STAGE1_DESIGN_VAR_PAGE_ID);
        TargetVariableList stage1StratifyVarList = stage1Page.getStrataTargetList();
        TargetVariableList stage1ClusterVarList = stage1Page.getClusterTargetList();

        // Go thru each of the strata variable list and populate the Map with data
        int stage1StrataVarListCount = stage1StratifyVarList.getModel().getSize();

        // Stage1 Selected Strata Vars
        for (int idx = 0; idx < stage1StrataVarListCount; idx++)
        {
            mVarsWithMissingValsMap.put((stage1StratifyVarList.getModel().getElementAt(idx)).getName(),
                getSampleValues((SpssVariable) stage1StratifyVarList.getModel().getElementAt(idx)));
        }

        // Stage1 Selected Cluster Vars
        int stage1ClusterVarListCount = stage1ClusterVarList.getModel().getSize();

        for (int idx = 0; idx < stage1ClusterVarListCount; idx++)
        {
            mVarsWithMissingValsMap.put((stage1ClusterVarList.getModel().getElementAt(idx)).getName(),
                getSampleValues((SpssVariable) stage1ClusterVarList.getModel().getElementAt(idx)));
        }

        // Stage2 Selected Strata Vars
        int stage2StrataVarListCount = mStratifyTargetVarList.getModel().getSize();

        for (int idx = 0; idx < stage2StrataVarListCount; idx++)
        {
            mVarsWithMissingValsMap.put((mStratifyTargetVarList.getModel().getElementAt(idx)).getName(),
                getSampleValues((SpssVariable) mStratifyTargetVarList.getModel().getElementAt(idx)));
        }

        return mVarsWithMissingValsMap;
    }

    /**
     * Returns the Map keyed by variable name whose value maps each formatted value
     * of that variable to its value label.
     */
    public Map<String, Map<String, String>> getValueLabelMap()
    {
        // Empty until getStrataVariablesWithVals has run getSampleValues. Returns the field
        // itself, so callers see later updates.
        return mValueLabelMap;
    }

    /**
     * Returns false only when the user declines a warning. The stage 2 check runs when the stage 2
     * sample size page exists and Continue was pressed on its define step. The stage 3 check runs
     * afterwards only while canMove is still true.
     */
    private boolean premoveStratifyVariables()
    {
        WizardModel wizardModel = mWizardDialog.getWizardModel();

        SWStage2SampleSizePage stage2SampleSizePage = (SWStage2SampleSizePage) wizardModel.getPage(
            SWStage2SampleSizePage.SW_STAGE2_SAMPLE_SIZE_ID);
        SWStage3SampleSizePage stage3SampleSizePage = (SWStage3SampleSizePage) wizardModel.getPage(
            SWStage3SampleSizePage.SW_STAGE3_SAMPLE_SIZE_ID);
        SWStage3DesignVarPage swStage3DesignVarPage = (SWStage3DesignVarPage) wizardModel.getPage(
            SWStage3DesignVarPage.SW_STAGE3_DESIGN_VAR_PAGE_ID);

        boolean canMove = true;

        // Stage2 Sample Size page has been visited atleast once
        if (stage2SampleSizePage != null)
        {
            if (stage2SampleSizePage.isContinuePressedOnDefine())
            {
                Vector<String> usedVars;

                SWWelcomePage welcomePage = (SWWelcomePage) mWizardDialog.getWizardModel().getPage(
                    SWWelcomePage.SAMPLING_WIZARD_WELCOME_PAGE_ID);
                // In edit mode the used names come from the edit column vector, otherwise from the
                // table column data. Either is copied into a new Vector before the contains check.
                if (welcomePage.isEditSampleSelected())
                    usedVars = new Vector<String>(stage2SampleSizePage.getEditColumnVector());
                else
                    usedVars = new Vector<String>(stage2SampleSizePage.getTableColumnData());

                SpssArrowButton.ButtonOrientation direction = mStratifyArrowButton.getArrowOrientation();
                // Warns only when the selected stratify variable is among the used names and the
                // arrow points left, the orientation the stratify list was registered with.
                // Example: used names [region, district] with "district" selected and the arrow
                // pointing left bring up the prompt; selecting "age" does not.
                if (mStratifyTargetVarList.getSelectedValue() != null && usedVars.contains(((SpssVariable) mStratifyTargetVarList.getSelectedValue()).getName())
                        && direction.equals(SpssArrowButton.ButtonOrientation.left))
                {
                    if (SpssAlertOptionPane.YES_OPTION == SpssAlertOptionPane.showConfirmDialog(mWizardDialog,
                        (mWizardDialog.getResString(DEFINE_DIALOG_WARN_MSG)), VersionInfo.getAppVersionString(),
                        SpssAlertOptionPane.IconType.eWarning, SpssAlertOptionPane.OptionType.YES_NO_OPTION))
                    {

                        // Accepting undoes the define step: Continue is cleared on stage 2, and on
                        // stage 3 if it was pressed there; the error flags are set; and an Unequal
                        // choice is switched to option 1, with node and completion state
                        // recomputed.
                        isStage2UpdatedFlag = true;
                        ((SelectASampleWizardDlg) mWizardDialog).setStage2StratifyErrorOccurred(true);

                        stage2SampleSizePage.setContinuePressedOnDefine(false);

                        // Stage3 Sample Size Page has been visited atleast once and Continue has been pressed
                        if (stage3SampleSizePage != null && stage3SampleSizePage.isContinuePressedOnDefine())
                        {
                            ((SelectASampleWizardDlg) mWizardDialog).setStage3StratifyErrorOccurred(true);
                            stage3SampleSizePage.setContinuePressedOnDefine(false);

                            // Reset compute sampling weights also
                            // Setting this radio value directly so that OK does not get disabled
                            if (stage3SampleSizePage.isUnequalRadioSelected())
                                stage3SampleSizePage.setSelectedRadio(1);
                        }

                        // Check if the ratio computation type is set to Unequal, reset it back to Equal
                        // Setting this radio value directly so that OK does not get disabled
                        if (stage2SampleSizePage.isUnequalRadioSelected())
                        {
                            // Equal allocation and weight
                            stage2SampleSizePage.setSelectedRadio(1);

                            // Set the tree nodes enabled
                            stage2SampleSizePage.setTreeNodesEnabled(stage2SampleSizePage.isPageComplete());

                            // To mark this stage incompleted
                            ((SelectASampleWizardDlg) mWizardDialog).markStageComplete(2, stage2SampleSizePage.isPageComplete());
                        }
                        // Next is enabled again because the move is about to go through.
                        mWizardDialog.enableNext(true);
                        canMove = true;
                    }
                    else
                    {
                        // Declining cancels the move; the stage 3 check below is then skipped
                        // because canMove is false.
                        isStage2UpdatedFlag = false;
                        canMove = false;
                    }

                }
                else
                {
                    // The selection is not among the used names, or the arrow points right: the
                    // move goes ahead and the flag records a stage 2 update.
                    isStage2UpdatedFlag = true;
                }
            }
        }
        else
        {
            // getPage returned null for the stage 2 sample size page, so there is no define step
            // to protect.
            isStage2UpdatedFlag = true;
        }

        // Stage3 Sample Size Page has been visited atleast once and Continue has been pressed
        if (canMove && stage3SampleSizePage != null && stage3SampleSizePage.isContinuePressedOnDefine())
        {
            // Repeats the check against the names used by stage 3's sample size page, with the
            // same selection and arrow rules as above.
            Vector<String> usedVars;

            SWWelcomePage welcomePage = (SWWelcomePage) mWizardDialog.getWizardModel().getPage(
                SWWelcomePage.SAMPLING_WIZARD_WELCOME_PAGE_ID);
            if (welcomePage.isEditSampleSelected())
                usedVars = new Vector<String>(stage3SampleSizePage.getEditColumnVector());
            else
                usedVars = new Vector<String>(stage3SampleSizePage.getTableColumnData());

            SpssArrowButton.ButtonOrientation direction = mStratifyArrowButton.getArrowOrientation();
            if (mStratifyTargetVarList.getSelectedValue() != null && usedVars.contains(((SpssVariable) mStratifyTargetVarList.getSelectedValue()).getName())
                    && direction.equals(SpssArrowButton.ButtonOrientation.left))
            {
                if (SpssAlertOptionPane.YES_OPTION == SpssAlertOptionPane.showConfirmDialog(mWizardDialog,
                    (mWizardDialog.getResString(DEFINE_DIALOG_WARN_MSG)), VersionInfo.getAppVersionString(),
                    SpssAlertOptionPane.IconType.eWarning, SpssAlertOptionPane.OptionType.YES_NO_OPTION))
                {
                    // Accepting marks both the stage 2 and stage 3 design pages updated. Stage 3
                    // completion is recomputed, and is recomputed again after an Unequal choice is
                    // reset to option 1.
                    swStage3DesignVarPage.setEditPlanFileStage3Updated(true);
                    isStage2UpdatedFlag = true;

                    ((SelectASampleWizardDlg) mWizardDialog).setStage3StratifyErrorOccurred(true);
                    stage3SampleSizePage.setContinuePressedOnDefine(false);
                    stage3SampleSizePage.setTreeNodesEnabled(stage3SampleSizePage.isPageComplete());
                    mWizardDialog.enableNext(true);
                    ((SelectASampleWizardDlg) mWizardDialog).markStageComplete(3, stage3SampleSizePage.isPageComplete());
                    canMove = true;

                    // Reset compute sampling weights also
                    // Setting this radio value directly so that OK does not get disabled
                    if (stage3SampleSizePage.isUnequalRadioSelected())
                    {
                        stage3SampleSizePage.setSelectedRadio(1);
                        stage3SampleSizePage.setTreeNodesEnabled(stage3SampleSizePage.isPageComplete());
                        ((SelectASampleWizardDlg) mWizardDialog).markStageComplete(3, stage3SampleSizePage.isPageComplete());
                    }
                }
                else
                {
                    // Declining clears both update flags and cancels the move.
                    swStage3DesignVarPage.setEditPlanFileStage3Updated(false);
                    isStage2UpdatedFlag = false;
                    canMove = false;
                }

            }
            else
            {
                // No conflict with stage 3's names: both update flags are set and the move goes
                // ahead.
                isStage2UpdatedFlag = true;
                swStage3DesignVarPage.setEditPlanFileStage3Updated(true);
                canMove = true;
            }
        }
        return canMove;
    }

    /**
     * @param variable
     * @return the value labels of the variable
     */
    private Vector<String> getValueImageMap(SpssVariable variable)
    {
        // Returns only the label strings, in the entry set's iteration order, and drops the keys.
        // A variable with no value labels gives an empty vector.
        Vector<String> varImages = new Vector<String>();
        IValueLabelMap varValMap = variable.getValueLabels();

        Set<?> varValMapEntrySet = varValMap.getValueLabelEntries();

        for (Object entry : varValMapEntrySet)
        {
            Map.Entry<?, ?> varVals = (Map.Entry<?, ?>) entry;
            varImages.addElement((String) varVals.getValue());
        }

        return varImages;
    }

    /**
     * @param variable
     * @return the formatted values of the variable that have value labels
     */
    private Vector<String> getSampleValues(SpssVariable variable)
    {
        // Formats each value-label key with the variable's own format. The strings are returned in
        // entry-set order and are also paired with their labels in a new map, stored under the
        // variable's name in mValueLabelMap; that replaces any earlier entry. With no labels,
        // nothing is stored and an empty vector is returned.
        Vector<String> values = new Vector<String>();
        Map<String, String> valuesAndLabels = new HashMap<String, String>();
        IValueLabelMap valLabelMap = variable.getValueLabels();
        Set<?> valLabelMapEntrySet = valLabelMap.getValueLabelEntries();
        if (valLabelMap.size() > 0)
        {
            for (Object entry : valLabelMapEntrySet)
            {
                Map.Entry<?, ?> varVals = (Map.Entry<?, ?>) entry;
                // Keys are cast to OBS and values to String, so entries of other types throw
                // ClassCastException. Example: a key the format renders as "1" with label "North"
                // adds "1" to the result and "1" -> "North" to the map.
                OBS obs = (OBS) varVals.getKey();
                String val = (String) varVals.getValue();
                values.add(CellValueFormatter.obsToString(obs, variable.getFormat()));
                valuesAndLabels.put(CellValueFormatter.obsToString(obs, variable.getFormat()), val);
            }
            mValueLabelMap.put(variable.getName(), valuesAndLabels);
        }
        return values;
    }

    /**
     * Validation of Design Var Page focus on the Cluster list box. If cluster variable is removed and stage 3 is added, remove stage 3 nodes, update
     * buttons and move focus to cluster text box. Return true if you want to proceed to next page.
     *
     * @return true to proceed to the next page
     */
    private boolean validateStage2DesignVarPage()
    {
        // Leaving the page is blocked only when the cluster list is empty, stage 3 exists and
        // removeSubsequentStages(2, false) returns false; focus then moves to the cluster list.
        // When the removal succeeds, tree-node state is recomputed from the stage 2 sample size
        // page and queued variables are put back into the source list.
        boolean ok = true;

        if ((getClusterListModel().getSize() == 0) && (((SelectASampleWizardDlg) mWizardDialog).isStage3Added()))
        {
            if (((SelectASampleWizardDlg) mWizardDialog).removeSubsequentStages(2, false))
            {
                setTreeNodesEnabled(((SWStage2SampleSizePage) mWizardDialog.getWizardModel()
                    .getPage(SWStage2SampleSizePage.SW_STAGE2_SAMPLE_SIZE_ID)).isPageComplete());
                restoreSourceListElements();
            }
            else
            {
                mClustersTargetVarList.requestFocus(); // make sure cluster control shows focus...(via border)
                ok = false;
            }
        }
        return ok;
    }

    private void restoreSourceListElements()
    {
        // Appends every variable the dialog queued, in the dialog's order, with no duplicate check
        // against the model. The queue is then cleared so a later call does not add the same
        // variables again.
        for (ISpssVariable var : ((SelectASampleWizardDlg) mWizardDialog).getVarsToBeAdded())
        {
            mSrcVariableList.getModel().addElement(var);
        }
        ((SelectASampleWizardDlg) mWizardDialog).clearVarsTobeAdded();
    }

    private void loadSourceList()
    {
        // Runs on every showing: installs the stage 1 page's source model on this list and selects
        // row 0.
        SWStage1DesignVarPage stage1DesignVarPage = (SWStage1DesignVarPage) mWizardDialog.getWizardModel().getPage(
            SWStage1DesignVarPage.SW_STAGE1_DESIGN_VAR_PAGE_ID);

        mSrcVariableList.setModel(stage1DesignVarPage.getSourceListModel());
        mSrcVariableList.setSelectedIndex(0);
    }

    /**
     * @param stageInfo
     */
    private void loadStrataVars(StageInformation stageInfo)
    {
        // Names from the stage specification are looked up in the active dataset; a name absent
        // from the dataset returns -1 and is skipped silently. Each match is appended in
        // specification order, and each add fires intervalAdded, which marks stage 2 changed and
        // may write the exclude list.
        LocallyUniqueId docUid = ProcedureDlgMgr.getMgr().getActiveDatasetId();
        ISpssDataSrc spssDataSrc = DataMgr.getDataMgr().getDataSource(docUid);

        for (int idx = 0; idx < stageInfo.getStrataListSize(); idx++)
        {
            int varIndex = spssDataSrc.findVarIndex(stageInfo.getStrataVariable(idx));
            if (varIndex != -1)
            {
                ISpssVariable srcVar = spssDataSrc.getVariable(varIndex);
                mStratifyTargetVarList.getModel().addElement(srcVar);
            }
        }
    }

    /**
     * @param stageInfo
     */
    private void loadClusterVars(StageInformation stageInfo)
    {
        // Uses the same lookup as loadStrataVars for the cluster names; each add reaches
        // intervalAdded, which for this list only marks stage 2 changed.
        LocallyUniqueId docUid = ProcedureDlgMgr.getMgr().getActiveDatasetId();
        ISpssDataSrc spssDataSrc = DataMgr.getDataMgr().getDataSource(docUid);

        for (int idx = 0; idx < stageInfo.getClusterListSize(); idx++)
        {
            int varIndex = spssDataSrc.findVarIndex(stageInfo.getClusterVariable(idx));
            if (varIndex != -1)
            {
                ISpssVariable srcVar = spssDataSrc.getVariable(varIndex);
                mClustersTargetVarList.getModel().addElement(srcVar);
            }
        }
    }

    private void loadStageLabel(StageInformation stageInfo)
    {
        // Setting the text fires the document listener, so loading a label also marks stage 2
        // changed.
        mStageTextField.setText(stageInfo.getLabel());
    }

    /**
     * Disable the remaining nodes from here on, unless Stage 3 is present in which case
     * a stage 3 node gets added and the respective nodes need to be disabled
     */
    private void setTreeNodesEnabled(boolean disableStage2Nodes)
    {
        // Callers pass whether the stage 2 sample size page is complete. With stage 3 present and
        // false: stage 2 output and summary, five stage 3 nodes and the stage three node are
        // added, then addRemainingNodes(false) adds the four closing nodes. With true and stage 3
        // incomplete, only stage 3 output, stage 3 summary and the closing nodes are listed. With
        // everything complete the vector stays empty.
        mNodesToDisable.removeAllElements();
        boolean disableStage3Nodes = true;

        addStage2Nodes(disableStage2Nodes);

        if (((SelectASampleWizardDlg) mWizardDialog).isStage3Added())
        {
            disableStage3Nodes = addStage3Nodes(disableStage2Nodes);

            if (!disableStage2Nodes)
            {
                // While stage 2 is incomplete, the STAGE_THREE node is greyed if stage 3 exists,
                // and the ADD_STAGE_THREE node if it does not.
                mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(mWizardDialog.getResString(STAGE_THREE_NODE)));
            }
        }
        else
        {
            if (!disableStage2Nodes)
            {
                mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(mWizardDialog.getResString(ADD_STAGE_THREE_NODE)));
            }
        }
        // The closing nodes stay enabled only when stage 2 is complete and, if stage 3 exists,
        // stage 3 is complete too.
        addRemainingNodes(disableStage2Nodes && disableStage3Nodes);
        // Set the nodes to be modified in our custom renderer
        ((SWCustomTreeCellRenderer) mMenuTree.getCellRenderer()).setNodesToDisableVector(mNodesToDisable);
    }

    /**
     * Adds stage 2's output and summary nodes only when enabled is false.
     */
    private void addStage2Nodes(boolean enabled)
    {
        if (!enabled)
        {
            mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(SWStage2OutputVarPage.SW_STAGE2_OUTPUT_VAR_PAGE_ID));
            mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(SWStage2SummaryPage.SW_STAGE2_SUMMARY_PAGE_ID));
        }
    }

    /**
     * Returns false only when stage 2 is complete but the stage 3 sample size page is not; the
     * caller then keeps the closing nodes disabled. On the true path the stage 3 sample size page
     * is dereferenced, so it must be registered.
     */
    private boolean addStage3Nodes(boolean enabled)
    {
        // Stage 2 tree nodes invalid
        if (!enabled)
        {
            mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(SWStage3DesignVarPage.SW_STAGE3_DESIGN_VAR_PAGE_ID));
            mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(SWStage3MethodPage.SW_STAGE3_METHOD_PAGE_ID));
            mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(SWStage3SampleSizePage.SW_STAGE3_SAMPLE_SIZE_ID));
        }

        SWStage3SampleSizePage stage3SampleSizePage = (SWStage3SampleSizePage) mWizardDialog.getWizardModel().getPage(
            SWStage3SampleSizePage.SW_STAGE3_SAMPLE_SIZE_ID);

        if (enabled)
        {
            // Stage 3 tree nodes invalid
            if (!stage3SampleSizePage.isPageComplete())
            {
                mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(SWStage3OutputVarPage.SW_STAGE3_OUTPUT_VAR_PAGE_ID));
                mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(SWStage3SummaryPage.SW_STAGE3_SUMMARY_PAGE_ID));
                return false;
            }
        }
        else
        {
            mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(SWStage3OutputVarPage.SW_STAGE3_OUTPUT_VAR_PAGE_ID));
            mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(SWStage3SummaryPage.SW_STAGE3_SUMMARY_PAGE_ID));
        }

        return true;
    }

    /**
     * DRAW_SAMPLE_NODE is looked up by its resolved resource text; the other three are looked up
     * by page ID.
     */
    private void addRemainingNodes(boolean enabled)
    {
        if (!enabled)
        {
            mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(mWizardDialog.getResString(DRAW_SAMPLE_NODE)));
            mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(SWSelectionOptionsPage.SW_SELECTION_OPTIONS_PAGE_ID));
            mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(SWOutputFilesPage.SW_OUTPUT_FILES_PAGE_ID));
            mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(SWCompletionPage.SW_COMPLETION_PAGE_ID));
        }
    }

    /**
     * Builds the instruction text: the title, a blank line, then either the locked paragraph or
     * the two unlocked paragraphs separated by a blank line. It is written into the first child of
     * the dialog's static label panel, which is cast to JTextArea.
     */
    private void loadLabelPanel()
    {
        StringBuilder labelString = new StringBuilder();

        labelString.append(mWizardDialog.getResString(STAGE2_DESIGN_VAR_PAGE_TITLE_LABEL));
        labelString.append("\n");
        labelString.append("\n");

        if (((SelectASampleWizardDlg) mWizardDialog).isStage2Locked())
        {
            labelString.append(mWizardDialog.getResString(DESIGN_VAR_PAGE_FIRST_LABEL_LOCKED));
            labelString.append("\n");
            labelString.append("\n");
        }
        else
        {
            labelString.append(mWizardDialog.getResString(DESIGN_VAR_PAGE_FIRST_LABEL_NOT_LOCKED));
            labelString.append("\n");
            labelString.append("\n");
            labelString.append(mWizardDialog.getResString(DESIGN_VAR_PAGE_SECOND_LABEL_NOT_LOCKED));
        }

        ((JTextArea) SelectASampleWizardDlg.sLabelPanel.getComponent(0)).setText(labelString.toString());

    }

    private void setTreeNodeSelected()
    {
        // The tree is its own selection listener. It is detached while this node is selected in
        // code, so the selection does not reach that listener, and reattached afterwards; the node
        // is also marked visited.
        mMenuTree.removeTreeSelectionListener(mMenuTree);

        SWMenuTreeNode selectedNode = ((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(getID());
        selectedNode.setIsVisited(true);
        TreePath treePath = new TreePath(selectedNode.getPath());
        mMenuTree.setSelectionPath(treePath);
        mMenuTree.scrollPathToVisible(treePath);

        mMenuTree.addTreeSelectionListener(mMenuTree);
    }

    private void addComponentsToDesignPanel()
    {
        // One GridBagConstraints and one Insets object are reused for every call, so weight, fill
        // and insets are set again before each component. Leaving out a reset carries the previous
        // component's settings over to the next one.
        JPanel varsListPanel = new JPanel(new GridBagLayout());
        varsListPanel.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));

        GridBagConstraints gbc = new GridBagConstraints();
        final int anchor = GridBagConstraints.FIRST_LINE_START;
        // Insets are based on the group-box inner margin; the source column gets twice that margin
        // on the left.
        Insets componentInsets = new Insets(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin() * 2, 0, 0);

        // first column (variables)
        DialogUtil.addUsingGBL(varsListPanel, mVariablesLabel, gbc, 0, 0, 1, 1, anchor, componentInsets);

        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        componentInsets.set(0, DialogUtil.getGroupBoxInnerMargin() * 2, 2 * DialogUtil.getGroupBoxInnerMargin(), 0);
        DialogUtil.addUsingGBL(varsListPanel, mSrcScrollPane, gbc, 0, 1, 1, 6, anchor, componentInsets);

        // second column (stratify, cluster vars)
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        componentInsets.set(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(), 0, 0);
        DialogUtil.addUsingGBL(varsListPanel, mStratifyLabel, gbc, 2, 0, 1, 1, anchor, componentInsets);

        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        componentInsets.set(0, DialogUtil.getGroupBoxInnerMargin(), 0, 20);
        DialogUtil.addUsingGBL(varsListPanel, mStratifyScrollPane, gbc, 2, 1, 1, 1, anchor, componentInsets);

        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        componentInsets.set(15, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
        DialogUtil.addUsingGBL(varsListPanel, mClustersLabel, gbc, 2, 2, 1, 1, anchor, componentInsets);

        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        componentInsets.set(0, DialogUtil.getGroupBoxInnerMargin(), 0, 20);
        DialogUtil.addUsingGBL(varsListPanel, mClusterScrollPane, gbc, 2, 3, 1, 1, anchor, componentInsets);

        // The two arrow buttons are centred with the shared arrow insets and neither stretches nor
        // takes extra space.
        final int arrowButtonAnchor = GridBagConstraints.CENTER;
        gbc.weightx = 0;
        gbc.weighty = 0;
        gbc.fill = GridBagConstraints.NONE;
        Insets arrowButtonInsets = DialogUtil.getArrowButtonInsets();
        DialogUtil.addUsingGBL(varsListPanel, mStratifyArrowButton, gbc, 1, 1, 1, 1, arrowButtonAnchor, arrowButtonInsets);

        DialogUtil.addUsingGBL(varsListPanel, mClusterArrowButton, gbc, 1, 3, 1, 1, arrowButtonAnchor, arrowButtonInsets);

        // Now add the customized STAGE panel
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.HORIZONTAL;
        final int stageAnchor = GridBagConstraints.LAST_LINE_START;
        componentInsets.set(15, 20, 2 * DialogUtil.getGroupBoxInnerMargin(), 20);
        // The stage panel fills horizontally below the lists and is anchored to the bottom-left.
        DialogUtil.addUsingGBL(varsListPanel, setupStagePanel(), gbc, 1, 6, 2, 1, stageAnchor, componentInsets);

        // OK, add the GroupBox to the design panel...
        gbc.weightx = 1;
        gbc.fill = GridBagConstraints.BOTH;
        componentInsets.set(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0, DialogUtil.getGroupBoxInnerMargin() * 2);
        // The bordered group box is added to mWizardPage here. aboutToShowPanel treats
        // mWizardPage's first child as the container to enable or disable.
        DialogUtil.addUsingGBL(mWizardPage, varsListPanel, gbc, 0, 0, 1, 1, stageAnchor, componentInsets);
    }

    private JPanel setupStagePanel()
    {
        // Returns a new panel on each call with a top border: the stage label on the left and the
        // text field stretching to fill.
        JPanel stagePanel = new JPanel(new GridBagLayout());
        DialogUtil.applyTopBorder(stagePanel);
        GridBagConstraints gbc = new GridBagConstraints();
        // add the name label
        final int anchor = GridBagConstraints.FIRST_LINE_START;
        Insets componentInsets = new Insets(15, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
        DialogUtil.addUsingGBL(stagePanel, mStageLabel, gbc, 0, 0, 1, 1, anchor, componentInsets);

        // add the name text field
        gbc.weightx = 1;
        gbc.weighty = 1;
        gbc.fill = GridBagConstraints.BOTH;
        componentInsets.set(15, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
        DialogUtil.addUsingGBL(stagePanel, mStageTextField, gbc, 1, 0, 1, 1, anchor, componentInsets);

        return stagePanel;
    }

    private void initVars()
    {
        // ok, now add vars list...
        mSrcVariableList = new SrcVariableList();
        mSrcScrollPane = new JScrollPane(mSrcVariableList);
        // Each scroll pane uses its list's minimum size as its preferred size; for the target
        // lists that is the 150 x 50 set just before.
        mSrcScrollPane.setPreferredSize(mSrcVariableList.getMinimumSize());
        // create the labels BEFORE adding them to the src panel
        mVariablesLabel = DialogUtil.createLabel(mWizardDialog, VARIABLES_LABEL);
        mVariablesLabel.setLabelFor(mSrcVariableList);

        mStratifyTargetVarList = new TargetVariableList();
        mStratifyTargetVarList.setMinimumSize(new Dimension(150, 50));
        mStratifyScrollPane = new JScrollPane(mStratifyTargetVarList);
        mStratifyScrollPane.setPreferredSize(mStratifyTargetVarList.getMinimumSize());
        // create the labels BEFORE adding them to the src panel
        mStratifyLabel = DialogUtil.createLabel(mWizardDialog, STRATIFY_LABEL);
        mStratifyLabel.setLabelFor(mStratifyTargetVarList);

        mClustersTargetVarList = new TargetVariableList();
        mClustersTargetVarList.setMinimumSize(new Dimension(150, 50));
        mClusterScrollPane = new JScrollPane(mClustersTargetVarList);
        mClusterScrollPane.setPreferredSize(mClustersTargetVarList.getMinimumSize());

        // create the labels BEFORE adding them to the src panel
        mClustersLabel = DialogUtil.createLabel(mWizardDialog, CLUSTERS_LABEL);
        mClustersLabel.setLabelFor(mClustersTargetVarList);

        // The stratify button gets this page as move handler, so preMoveVariables can veto its
        // moves; the cluster button registers the same kind of lists but no handler.
        mStratifyArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mStratifyArrowButton.setVarMoveHandler(this);
        mStratifyArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
        mStratifyArrowButton.registerVariableList(mStratifyTargetVarList, SpssArrowButton.ButtonOrientation.left);

        mClusterArrowButton = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
        mClusterArrowButton.registerVariableList(mSrcVariableList, SpssArrowButton.ButtonOrientation.right);
        mClusterArrowButton.registerVariableList(mClustersTargetVarList, SpssArrowButton.ButtonOrientation.left);

        mStageTextField = new StringTextField();

        // replace the default string text field with a fixed length document
        mStageTextField.setColumns(12);
        // The document is replaced after the field is built, so the document listener must be
        // attached afterwards, which addListeners does; FixedLengthDocument is given 255.
        mStageTextField.setDocument(new FixedLengthDocument(255));
        mStageLabel = DialogUtil.createLabel(mWizardDialog, STAGE_LABEL);
        mStageLabel.setLabelFor(mStageTextField);

        // Both collections are created only here, so setTreeNodesEnabled and getSampleValues
        // depend on init having run.
        mNodesToDisable = new Vector<SWMenuTreeNode>();
        mValueLabelMap = new HashMap<String, Map<String, String>>();
        // Starts true, so stage 2 counts as updated until a move check or an addition to the
        // stratify list says otherwise.
        isStage2UpdatedFlag = true;
    }

    private void addListeners()
    {
        // Only the two target models and the label document are watched; changes to the source
        // list do not mark stage 2 changed.
        mStratifyTargetVarList.getModel().addListDataListener(this);
        mClustersTargetVarList.getModel().addListDataListener(this);
        mStageTextField.getDocument().addDocumentListener(this);
    }

}
