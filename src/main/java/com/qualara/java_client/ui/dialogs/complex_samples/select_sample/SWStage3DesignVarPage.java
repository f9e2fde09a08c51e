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
import com.qualara.java_client.ui.controls.SpssArrowButton.ButtonOrientation;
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
import com.qualara.java_client.ui.dialogs.complex_samples.common.StageInformation;
import com.qualara.shared.core_tools.format.CellValueFormatter;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Color;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Map.Entry;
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
 * Defines the Stage Three Design Variable Selection page specific code.
 */
class SWStage3DesignVarPage extends AbstractWizardPage implements IVarMoveHandler, ListDataListener, DocumentListener {
  static final String SW_STAGE3_DESIGN_VAR_PAGE_ID = "SW_STAGE3_DESIGN_VAR_PAGE_ID";
  private static final String SAMPLING_WIZARD_TITLE = "IDS_SW_SELECT_A_SAMPLE_WIZARD";
  private static final String SW_STAGE1_DESIGN_VAR_PAGE_HELP_ID = "idh_idd_samp_wiz_design";

  // Panel Widgets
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
  private boolean mIsFirstVisit = false;

  private static final String STAGE3_DESIGN_VAR_PAGE_TITLE_LABEL = "IDS_SW_STAGE3_DESIGN_VAR_PAGE_TITLE_LABEL";
  private static final String DESIGN_VAR_PAGE_FIRST_LABEL = "IDS_SW_DESIGN_VAR_PAGE_FIRST_LABEL";
  private static final String DESIGN_VAR_PAGE_SECOND_LABEL = "IDS_SW_DESIGN_VAR_PAGE_SECOND_LABEL";

  private static final String VARIABLES_LABEL = "IDS_SW_VARIABLES_LABEL";
  private static final String STRATIFY_LABEL = "IDS_SW_STRATIFY_LABEL";
  private static final String CLUSTERS_LABEL = "IDS_SW_CLUSTERS_LABEL";

  private static final String STAGE_LABEL = "IDS_SW_STAGE_LABEL";

  private static final String STAGE_THREE_NODE = "IDS_SW_STAGE_THREE_NODE";
  private static final String DRAW_SAMPLE_NODE = "IDS_SW_DRAW_SAMPLE_NODE";
  private static final String DISACRD_STAGE_THREE = "ERR_SW_DISACRD_STAGE_THREE";

  private Vector<SWMenuTreeNode> mNodesToDisable;
  private Map<String, Map<String, String>> mValueLabelMap;

  private static final String DEFINE_DIALOG_WARN_MSG = "ERR_SW_DEFINE_DIALOG_WARN_MSG";

  private boolean isStage3UpdatedFlag;

  /**
   * Constructor
   * @param inWizardDialog The dialog which will host this panel.
   * @param inMenuTree The navigation tree of the wizard.
   */
  SWStage3DesignVarPage(BaseWizardDialog inWizardDialog, SWCustomTree inMenuTree) {
    super(SW_STAGE3_DESIGN_VAR_PAGE_ID, inWizardDialog.getResString(SAMPLING_WIZARD_TITLE), inWizardDialog, true);
    mMenuTree = inMenuTree;
    mIsFirstVisit = true;
  }

  /* (non-Javadoc)
   * @see javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent)
   */
  public void insertUpdate(DocumentEvent inEvent) {
    ((SelectASampleWizardDlg) mWizardDialog).markStateHasChanged(3);
  }

  /* (non-Javadoc)
   * @see javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent)
   */
  public void removeUpdate(DocumentEvent inEvent) {
    ((SelectASampleWizardDlg) mWizardDialog).markStateHasChanged(3);
  }

  /* (non-Javadoc)
   * @see javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent)
   */
  public void changedUpdate(DocumentEvent inEvent) {
    // empty implementation (needed to use this class as DocumentListener)
  }

  /* (non-Javadoc)
   * @see javax.swing.event.ListDataListener#intervalAdded(javax.swing.event.ListDataEvent)
   */
  public void intervalAdded(ListDataEvent e) {
    ((SelectASampleWizardDlg) mWizardDialog).markStateHasChanged(3);

    // Looks up the stage three sample size page so its exclude list can be kept in step with the
    // stratify list.
    SWStage3SampleSizePage lStage3SampleSizePage =
      (SWStage3SampleSizePage) mWizardDialog.getWizardModel().getPage("SW_STAGE3_SAMPLE_SIZE_ID");

    /**
     * Coping with the mismatch in exclude list and the strata list.
     */
    if (e.getSource().equals(mStratifyTargetVarList.getModel())) {
      // Only additions to the stratify list matter here. The name of the first added element
      // (index0) is appended to the exclude list data. If that page has no exclude data yet, stage
      // three is instead flagged as updated.
      Vector lExcludeListData = lStage3SampleSizePage.getExcludeListData();
      if (lExcludeListData != null) {
        VarListModel lModel = (VarListModel) e.getSource();
        lExcludeListData.addElement(lModel.getElementAt(e.getIndex0()).getName());
        this.setEditPlanFileStage3Updated(false);
      } else {
        this.setEditPlanFileStage3Updated(true);
      }
    }
  }

  /* (non-Javadoc)
   * @see javax.swing.event.ListDataListener#intervalRemoved(javax.swing.event.ListDataEvent)
   */
  public void intervalRemoved(ListDataEvent e) {
    ((SelectASampleWizardDlg) mWizardDialog).markStateHasChanged(3);
  }

  /* (non-Javadoc)
   * @see javax.swing.event.ListDataListener#contentsChanged(javax.swing.event.ListDataEvent)
   */
  public void contentsChanged(ListDataEvent e) {
    // empty implementation (needed to use this class as ListDataListener)
  }

  @Override
  public boolean preMoveVariables(ISpssVariable[] inVars, VariableList inFromList) {
    // Every move goes through the stratify check; a false return cancels the move.
    return premoveStratifyVariables();
  }

  public String getDialogHelpID() {
    return SW_STAGE1_DESIGN_VAR_PAGE_HELP_ID;
  }

  /**
   * Builds the page's widgets, listeners and layout.
   */
  public void init() {
    initVars();
    addListeners();
    addComponentsToDesignPanel();
  }

  public boolean isLastPage() {
    return false;
  }

  public boolean hasNextPage() {
    return true;
  }

  public String getNextPage() {
    return "SW_STAGE3_METHOD_PAGE_ID";
  }

  /**
   * Leaving the page pushes the current label into the tree node and clears the source selection.
   * Validation itself always passes.
   */
  public boolean validate() {
    setStageLabel();
    this.mSrcVariableList.clearSelection();
    return true;
  }

  @Override
  protected void aboutToShowPanel() {
    loadLabelPanel();
    loadSourceList();
    // In edit mode the plan-file values are loaded before the tree node state is set.
    if (((SWWelcomePage) mWizardDialog.getWizardModel().getPage("SAMPLING_WIZARD_WELCOME_PAGE_ID")).isEditSampleSelected()) {
      loadStateFromPlanFile();

      SWStage3SampleSizePage lStage3SampleSizePage =
        (SWStage3SampleSizePage) mWizardDialog.getWizardModel().getPage("SW_STAGE3_SAMPLE_SIZE_ID");
      this.setTreeNodesEnabled(lStage3SampleSizePage.isPageComplete());
      ((SelectASampleWizardDlg) mWizardDialog).getIncompleteStageLabel().setVisible(!lStage3SampleSizePage.isPageComplete());

    } else {
      // Setting the tree nodes enabled state as per the value of the isPageComplete().
      SWStage3SampleSizePage lStage3SampleSizePage =
        (SWStage3SampleSizePage) mWizardDialog.getWizardModel().getPage("SW_STAGE3_SAMPLE_SIZE_ID");

      // Outside edit mode the sample size page may not be registered yet, so it is checked for
      // null.
      if (null != lStage3SampleSizePage) {
        this.setTreeNodesEnabled(lStage3SampleSizePage.isPageComplete());
        ((SelectASampleWizardDlg) mWizardDialog).getIncompleteStageLabel().setVisible(!lStage3SampleSizePage.isPageComplete());
      }

    }
    // Selection, page-stack push and drop registration happen on every showing, in both modes.
    setTreeNodeSelected();

    // Populate the page stack to set up the navigation tree.
    (((SelectASampleWizardDlg) mWizardDialog)).pushPageInStack(this);

    // Register this page's lists as drop targets of the glass pane.
    if (mWizardDialog.getGlassPane() instanceof DragPane) {
      DragPane dp = (DragPane) mWizardDialog.getGlassPane();
      // Drop listeners left by earlier pages are cleared so only this page's three lists accept
      // drops.
      dp.getDropListeners().removeAllElements();
      dp.addDropListener(new VarListDropListener(mSrcVariableList));
      dp.addDropListener(new VarListDropListener(mStratifyTargetVarList));
      dp.addDropListener(new VarListDropListener(mClustersTargetVarList));
    }
  }

  @Override
  protected void aboutToHidePanel() {
    // An index of -1 means this page is no longer registered in the wizard model. Stage three is
    // being dropped, so the user is asked whether to discard it.
    if (mWizardDialog.getWizardModel().getIndexOfPage(this) == -1) {

      SWStage3SampleSizePage lStage3SampleSizePage =
        (SWStage3SampleSizePage) mWizardDialog.getWizardModel().getPage("SW_STAGE3_SAMPLE_SIZE_ID");

      // If the sample size page was initialized, the discard prompt only appears when that page is
      // incomplete. If it was never initialized, the prompt always appears.
      if (lStage3SampleSizePage.isInitialized()) {
        // Ask the user to confirm discarding the incomplete stage three.
        if (!lStage3SampleSizePage.isPageComplete()) {
          // A result of 1 from the confirm dialog is treated as agreement to discard stage three.
          // Any other result leaves the stage in place.
          if (SpssAlertOptionPane.YES_OPTION == SpssAlertOptionPane.showConfirmDialog(
            mWizardDialog,
            mWizardDialog.getResString(SWStage3DesignVarPage.DISACRD_STAGE_THREE),
            VersionInfo.getAppVersionString(),
            SpssAlertOptionPane.IconType.eQuestion,
            SpssAlertOptionPane.OptionType.YES_NO_OPTION)) {

            (((SelectASampleWizardDlg) mWizardDialog)).removeStage3TreeNodes();
            ((SelectASampleWizardDlg) mWizardDialog).setStage3Added(false);
            ((SelectASampleWizardDlg) mWizardDialog).unregisterStage3Pages();
            ((SelectASampleWizardDlg) mWizardDialog).setStageRemoved();

            // The stage count is only decremented while it is above 1, so it never drops below one
            // stage.
            if (((SelectASampleWizardDlg) mWizardDialog).getNumStages() > 1) {
              ((SelectASampleWizardDlg) mWizardDialog).decrementNumStages();
            }
            if (!((SelectASampleWizardDlg) mWizardDialog).isStage2RemovedViaEdit()) {
              ((SelectASampleWizardDlg) mWizardDialog).setStage2RemovedViaEdit(true);
            }
            ((SelectASampleWizardDlg) mWizardDialog).setStageRemoved();

            // After stage three is removed, the stage two summary page reloads its labels and
            // table and re-enables its tree nodes. This makes stage two the end of the design
            // again.
            SWStage2SummaryPage lStage2SummaryPage =
              (SWStage2SummaryPage) mWizardDialog.getWizardModel().getPage("SW_STAGE2_SUMMARY_PAGE_ID");

            lStage2SummaryPage.loadNextStageLabels();
            lStage2SummaryPage.loadSummaryTable();

            lStage2SummaryPage.setTreeNodesEnabled(true);
          }
        }
      } else {

        // Same discard sequence as above, for the case where the sample size page was never
        // initialized.
        if (SpssAlertOptionPane.YES_OPTION == SpssAlertOptionPane.showConfirmDialog(
          mWizardDialog,
          mWizardDialog.getResString(SWStage3DesignVarPage.DISACRD_STAGE_THREE),
          VersionInfo.getAppVersionString(),
          SpssAlertOptionPane.IconType.eQuestion,
          SpssAlertOptionPane.OptionType.YES_NO_OPTION)) {

          (((SelectASampleWizardDlg) mWizardDialog)).removeStage3TreeNodes();
          ((SelectASampleWizardDlg) mWizardDialog).setStage3Added(false);
          ((SelectASampleWizardDlg) mWizardDialog).unregisterStage3Pages();
          ((SelectASampleWizardDlg) mWizardDialog).setStageRemoved();

          if (((SelectASampleWizardDlg) mWizardDialog).getNumStages() > 1) {
            ((SelectASampleWizardDlg) mWizardDialog).decrementNumStages();
          }
          if (!((SelectASampleWizardDlg) mWizardDialog).isStage2RemovedViaEdit()) {
            ((SelectASampleWizardDlg) mWizardDialog).setStage2RemovedViaEdit(true);
          }
          ((SelectASampleWizardDlg) mWizardDialog).setStageRemoved();

          SWStage2SummaryPage lStage2SummaryPage =
            (SWStage2SummaryPage) mWizardDialog.getWizardModel().getPage("SW_STAGE2_SUMMARY_PAGE_ID");

          lStage2SummaryPage.loadNextStageLabels();
          lStage2SummaryPage.loadSummaryTable();

          lStage2SummaryPage.setTreeNodesEnabled(true);

        }

      }

    }
  }

  /**
   * Allows other pages to access the clusters list model.
   * @return The model associated with the clusters list.
   */
  VarListModel getClusterListModel() {
    return mClustersTargetVarList.getModel();
  }

  /**
   * Allows other pages to access the stratify list model.
   * @return The model associated with the stratify list.
   */
  VarListModel getStratifyListModel() {
    return mStratifyTargetVarList.getModel();
  }

  /**
   * Allows other pages to access the source list model.
   * @return The model associated with the source list.
   */
  VarListModel getSourceListModel() {
    return mSrcVariableList.getModel();
  }

  /**
   * Get the stage three label.
   * @return The text of the stage label field.
   */
  String getStage3Label() {
    return mStageTextField.getText();
  }

  /* Updates the name of the stage three tree node with the stage label
   * entered in the text field.
   */
  void setStageLabel() {
    // get the index for the node.
    int lStageThreeNodeIndex;

    // The index returned for the add-stage-three node is used directly as a child index of the
    // tree root. The two must therefore stay aligned.
    lStageThreeNodeIndex =
      ((SelectASampleWizardDlg) mWizardDialog).getIndexofNode(SelectASampleWizardDlg.TreeNodeType.ADD_STAGE_THREE.getValue());

    // get the reference of the stage three node.
    SWMenuTreeNode lTreeNode =
      (SWMenuTreeNode) ((SWMenuTreeNode) ((DefaultTreeModel) mMenuTree.getModel()).getRoot()).getChildAt(lStageThreeNodeIndex);

    // An empty label leaves the node with just the stage three name. Otherwise the result is
    // "<name>: <label>", for example "Stage 3: Wards".
    if (mStageTextField.getText().length() > 0) {
      lTreeNode.setUserObject(mWizardDialog.getResString(SWStage3DesignVarPage.STAGE_THREE_NODE)
        + ": " + mStageTextField.getText());
      lTreeNode.setMenuName(mWizardDialog.getResString(SWStage3DesignVarPage.STAGE_THREE_NODE)
        + ": " + mStageTextField.getText());
    } else {
      lTreeNode.setUserObject(mWizardDialog.getResString(SWStage3DesignVarPage.STAGE_THREE_NODE));
      lTreeNode.setMenuName(mWizardDialog.getResString(SWStage3DesignVarPage.STAGE_THREE_NODE));
    }

    // The tree is refreshed on a later event-queue turn so the renamed node is repainted after the
    // current event finishes.
    SwingUtilities.invokeLater(new Runnable() {
      public void run() {
        mMenuTree.updateUI();
      }
    });
  }

  /**
   * On the first visit, loads the stage three design variables and label from the plan file being edited.
   */
  void loadStateFromPlanFile() {
    // Plan-file values are loaded only on the first visit. Reloading them would add the same
    // variables to the target lists again.
    if (mIsFirstVisit) {
      // Stage three values are read only when the plan has exactly three stages and stage three
      // was not removed during this edit.
      if (((SelectASampleWizardDlg) mWizardDialog).getNumStages() == 3
        && !((SelectASampleWizardDlg) mWizardDialog).isStage3RemovedViaEdit()) {
        StageInformation lStageInformation = ((SelectASampleWizardDlg) mWizardDialog).getSpecification().
        getStage(
          Long.parseLong("3"));
        this.loadStrataVars(lStageInformation);
        this.loadClusterVars(lStageInformation);
        this.loadStageLabel(lStageInformation);
        // Resets the source list selection to its first row after the loaded variables are taken
        // out of it.
        mSrcVariableList.setSelectedIndex(0);
      }
      ((SelectASampleWizardDlg) mWizardDialog).setStateChanged(false);
      ((SelectASampleWizardDlg) mWizardDialog).markStageComplete(5, true);
      // Cleared here, so later visits skip the plan-file load.
      mIsFirstVisit = false;
    }
  }

  /**
   * Returns the mapping of strata and cluster variables of the 1st,2nd and 3rd stage (with MISSING values) to their
   * respective VIs. The map returned must contain the entries in the following order: 1st stage strata first followed by
   * 1st stage cluster, then 2nd stage strata followed by 2nd stage cluster and finally 3rd stage strata variables.
   * 
   * @return The map mapping of strata and cluster variables of the 1st,2nd and 3rd stage (with MISSING values) to their
   *         respective VIs
   */
  Map<String, Vector<String>> getStrataVariablesWithMissingVals() {
    int lCount;
    int lVarListSize;
    // A LinkedHashMap keeps insertion order, and callers rely on that order. If a name appears in
    // more than one list, its value is replaced but it keeps its first position.
    Map<String, Vector<String>> lMap = new LinkedHashMap<String, Vector<String>>();

    // 1st stage strata and cluster variable
    SWStage1DesignVarPage lStage1DesignVaraible =
      (SWStage1DesignVarPage) mWizardDialog.getWizardModel().getPage("SW_STAGE1_DESIGN_VAR_PAGE_ID");
    TargetVariableList lStratifyTargetVarList = lStage1DesignVaraible.getStrataTargetList();
    TargetVariableList lClustersTargetVarList = lStage1DesignVaraible.getClusterTargetList();

    lVarListSize = lStratifyTargetVarList.getModel().getSize();

    for (lCount = 0; lCount < lVarListSize; lCount++) {
      lMap.put(
        lStratifyTargetVarList.getModel().getElementAt(lCount).getName(), getVIMap((SpssVariable) lStratifyTargetVarList.getModel().getElementAt(
        lCount)));
    }

    lVarListSize = lClustersTargetVarList.getModel().getSize();
    for (lCount = 0; lCount < lVarListSize; lCount++) {
      lMap.put(
        lClustersTargetVarList.getModel().getElementAt(lCount).getName(), getVIMap((SpssVariable) lClustersTargetVarList.getModel().getElementAt(
        lCount)));
    }

    // 2nd stage strata and cluster variable
    SWStage2DesignVarPage lStage2DesignVaraible =
      (SWStage2DesignVarPage) mWizardDialog.getWizardModel().getPage("SW_STAGE2_DESIGN_VAR_PAGE_ID");
    lStratifyTargetVarList = lStage2DesignVaraible.getStrataTargetList();
    lClustersTargetVarList = lStage2DesignVaraible.getClusterList();

    lVarListSize = lStratifyTargetVarList.getModel().getSize();
    for (lCount = 0; lCount < lVarListSize; lCount++) {
      // Stage two strata are filled with getSampleValues rather than getVIMap. Their entry
      // therefore holds formatted values, and the call also records them in mValueLabelMap.
      lMap.put(
        lStratifyTargetVarList.getModel().getElementAt(lCount).getName(), this.getSampleValues((SpssVariable) lStratifyTargetVarList.getModel().getElementAt(
        lCount)));
    }

    lVarListSize = lClustersTargetVarList.getModel().getSize();
    for (lCount = 0; lCount < lVarListSize; lCount++) {
      lMap.put(
        lClustersTargetVarList.getModel().getElementAt(lCount).getName(), getVIMap((SpssVariable) lClustersTargetVarList.getModel().getElementAt(
        lCount)));
    }

    // Stage three contributes only its strata variables; its cluster list is not included.
    lVarListSize = mStratifyTargetVarList.getModel().getSize();
    for (lCount = 0; lCount < lVarListSize; lCount++) {
      lMap.put(
        mStratifyTargetVarList.getModel().getElementAt(lCount).getName(), getVIMap((SpssVariable) mStratifyTargetVarList.getModel().getElementAt(
        lCount)));
    }
    return lMap;
  }

  /**
   * Returns the mapping of strata and cluster variables of the 1st,2nd and 3rd stage (with VALID values) to their
   * respective sample values. The map returned must contain the entries in the following order: 1st stage strata first
   * followed by 1st stage cluster, then 2nd stage strata followed by 2nd stage cluster and finally 3rd stage strata
   * variables. @return The mapping of strata and cluster variables of the 1st,2nd and 3rd stage (with VALID
   * values) to their respective sample values
   */
  Map<String, Vector<String>> getStrataVariablesWithVals() {
    SpssVariable lSpssVariable;
    int lCount;
    int lVarListSize;
    // Same ordering rule as above. Every entry here goes through getSampleValues, so
    // mValueLabelMap is filled for every listed variable that has value labels.
    Map<String, Vector<String>> lMap = new LinkedHashMap<String, Vector<String>>();

    // 1st stage strata and cluster variable
    SWStage1DesignVarPage lStage1DesignVaraible =
      (SWStage1DesignVarPage) mWizardDialog.getWizardModel().getPage("SW_STAGE1_DESIGN_VAR_PAGE_ID");
    TargetVariableList lStratifyTargetVarList = lStage1DesignVaraible.getStrataTargetList();
    TargetVariableList lClustersTargetVarList = lStage1DesignVaraible.getClusterTargetList();

    lVarListSize = lStratifyTargetVarList.getModel().getSize();
    for (lCount = 0; lCount < lVarListSize; lCount++) {
      lMap.put(
        lStratifyTargetVarList.getModel().getElementAt(lCount).getName(), this.getSampleValues((SpssVariable) lStratifyTargetVarList.getModel().getElementAt(
        lCount)));
    }

    lVarListSize = lClustersTargetVarList.getModel().getSize();
    for (lCount = 0; lCount < lVarListSize; lCount++) {
      lSpssVariable = (SpssVariable) lClustersTargetVarList.getModel().getElementAt(lCount);
      lMap.put(lClustersTargetVarList.getModel().getElementAt(lCount).getName(), this.getSampleValues(lSpssVariable));
    }

    // 2nd stage strata and cluster variable
    SWStage2DesignVarPage lStage2DesignVaraible =
      (SWStage2DesignVarPage) mWizardDialog.getWizardModel().getPage("SW_STAGE2_DESIGN_VAR_PAGE_ID");
    lStratifyTargetVarList = lStage2DesignVaraible.getStrataTargetList();
    lClustersTargetVarList = lStage2DesignVaraible.getClusterList();

    lVarListSize = lStratifyTargetVarList.getModel().getSize();
    for (lCount = 0; lCount < lVarListSize; lCount++) {
      lMap.put(
        lStratifyTargetVarList.getModel().getElementAt(lCount).getName(), this.getSampleValues((SpssVariable) lStratifyTargetVarList.getModel().getElementAt(
        lCount)));
    }

    lVarListSize = lClustersTargetVarList.getModel().getSize();
    for (lCount = 0; lCount < lVarListSize; lCount++) {
      lMap.put(
        lClustersTargetVarList.getModel().getElementAt(lCount).getName(), this.getSampleValues((SpssVariable) lClustersTargetVarList.getModel().getElementAt(
        lCount)));
    }


    lVarListSize = mStratifyTargetVarList.getModel().getSize();
    for (lCount = 0; lCount < lVarListSize; lCount++) {
      lMap.put(
        mStratifyTargetVarList.getModel().getElementAt(lCount).getName(), this.getSampleValues((SpssVariable) mStratifyTargetVarList.getModel().getElementAt(
        lCount)));
    }

    return lMap;
  }

  /**
   * Sets whether stage three was updated while editing a plan file.
   */
  void setEditPlanFileStage3Updated(boolean inIsEditPlanFileStage3Updated) {
    isStage3UpdatedFlag = inIsEditPlanFileStage3Updated;
  }

  /**
   * Returns whether stage three was updated while editing a plan file.
   */
  boolean getEditPlanFileStage3Updated() {
    return isStage3UpdatedFlag;
  }

  /**
   * Returns the strata variable names as a vector.
   */
  Vector<String> getStrataVarList() {
    Vector<String> lStrataVarList = new Vector<String>();

    for (int lCount = 0; lCount < mStratifyTargetVarList.getModel().getSize(); lCount++) {
      lStrataVarList.add(mStratifyTargetVarList.getModel().getElementAt(lCount).getName());
    }
    return lStrataVarList;
  }

  /**
   * Return the cluster variable names as a vector of strings.
   */
  Vector<String> getClusterVarList() {
    Vector<String> lClusterVarList = new Vector<String>();

    for (int lCount = 0; lCount < mClustersTargetVarList.getModel().getSize(); lCount++) {
      lClusterVarList.add(mClustersTargetVarList.getModel().getElementAt(lCount).getName());
    }
    return lClusterVarList;
  }

  Map<String, Map<String, String>> getValueLabelMap() {
    return mValueLabelMap;
  }

  /* Asks for confirmation before a stratify variable used in the unequal sample size definition
   * is moved out of the stratify list. Returns false if the move is cancelled.
   */
  private boolean premoveStratifyVariables() {
    boolean checkForStrata = true;
    int confirmmationVariable;
    Vector<String> lDialogueBox = null;

    SWStage3SampleSizePage lStage3SampleSizePge =
      (SWStage3SampleSizePage) mWizardDialog.getWizardModel().getPage("SW_STAGE3_SAMPLE_SIZE_ID");
    SWWelcomePage lWelcomePage = (SWWelcomePage) mWizardDialog.getWizardModel().getPage("SAMPLING_WIZARD_WELCOME_PAGE_ID");

    // The confirmation is only needed when unequal sample sizes are chosen and the define dialog
    // was continued. In every other case the move goes ahead and stage three is flagged as
    // updated.
    if (lStage3SampleSizePge != null && lStage3SampleSizePge.isUnequalRadioSelected()) {

      if (lStage3SampleSizePge.isContinuePressedOnDefine()) {

        // In edit mode the column data comes from the plan-file columns; otherwise it comes from
        // the table columns. A copy is made so the checks below work on their own vector.
        if (lWelcomePage.isEditSampleSelected()) {
          lDialogueBox = new Vector<String>(lStage3SampleSizePge.getEditColumnVector());
        } else {
          lDialogueBox = new Vector<String>(lStage3SampleSizePge.getTableColumnData());
        }

        // A left orientation means the move is out of the stratify list, back to the source list.
        ButtonOrientation lOrientation = mStratifyArrowButton.getArrowOrientation();

        if (null != mStratifyTargetVarList.getSelectedValue()) {
          // A warning is raised only when the selected stratify variable is one of the columns
          // used by the defined sample sizes.
          if (lDialogueBox.contains(((SpssVariable) mStratifyTargetVarList.getSelectedValue()).getName())
            && lOrientation.equals(ButtonOrientation.left)) {

            confirmmationVariable =
              SpssAlertOptionPane.showConfirmDialog(
                mWizardDialog,
                mWizardDialog.getResString(DEFINE_DIALOG_WARN_MSG),
                VersionInfo.getAppVersionString(),
                SpssAlertOptionPane.IconType.eQuestion,
                SpssAlertOptionPane.OptionType.YES_NO_OPTION);

            // On confirmation, the defined sizes are invalidated: the define-continued state is
            // cleared, completion is recomputed for tree nodes and stage marking, and Next is
            // enabled. Otherwise the move is cancelled by returning false.
            if (confirmmationVariable == SpssAlertOptionPane.YES_OPTION) {
              this.setEditPlanFileStage3Updated(true);
              ((SelectASampleWizardDlg) mWizardDialog).setStage3StratifyErrorOccurred(true);
              lStage3SampleSizePge.setContinuePressedOnDefine(false);

              lStage3SampleSizePge.setTreeNodesEnabled(lStage3SampleSizePge.isPageComplete());
              ((SelectASampleWizardDlg) mWizardDialog).markStageComplete(3, lStage3SampleSizePge.isPageComplete());

              mWizardDialog.enableNext(true);
            } else if (SpssAlertOptionPane.YES_OPTION != confirmmationVariable) {
              this.setEditPlanFileStage3Updated(false);
              checkForStrata = false;
            }
          } else {
            this.setEditPlanFileStage3Updated(true);
          }
        } else {
          this.setEditPlanFileStage3Updated(true);
        }
      }
    } else {
      this.setEditPlanFileStage3Updated(true);
    }

    return checkForStrata;
  }

  /**
   * Gets the sample values of the variable and records its value labels in the value label map.
   * @param inSpssVariable The variable whose sample values are required.
   * @return The formatted values that have value labels.
   */
  private Vector<String> getSampleValues(SpssVariable inSpssVariable) {
    Vector<String> lSampleValues = new Vector<String>();
    Map<String, String> lSubMap = new HashMap<String, String>();

    // Loop through the value label entries
    Map.Entry<OBS, String> lEntry;
    Set<Map.Entry<OBS, String>> lEntrySet;
    OBS lObs;
    String lValueLabel;
    IValueLabelMap lVarValueLabels = inSpssVariable.getValueLabels();
    lEntrySet = lVarValueLabels.getValueLabelEntries();

    // A variable without value labels returns an empty vector and adds nothing to mValueLabelMap.
    if (lVarValueLabels.size() > 0) {
      Iterator<Map.Entry<OBS, String>> lIter = lEntrySet.iterator();
      while (lIter.hasNext()) {
        // Get the Obs value
        lEntry = lIter.next();
        lObs = lEntry.getKey();
        lValueLabel = lEntry.getValue();
        // The formatted value is both the list entry and the key in the per-variable label map, so
        // the two stay matched.
        lSampleValues.add(CellValueFormatter.obsToString(lObs, inSpssVariable.getFormat()));
        lSubMap.put(CellValueFormatter.obsToString(lObs, inSpssVariable.getFormat()), lValueLabel);
      }
      // Replaces any earlier entry for the same variable name.
      mValueLabelMap.put(inSpssVariable.getName(), lSubMap);
    }
    return lSampleValues;
  }

  /**
   * Gets the value labels of the variable.
   * @param inSpssVariable The variable whose value labels are required.
   * @return The value labels vector associated with the variable.
   */
  private Vector<String> getVIMap(SpssVariable inSpssVariable) {
    Vector<String> lValueLabel = new Vector<String>();
    Map.Entry<OBS, String> lEntry;
    Set<Map.Entry<OBS, String>> lEntrySet;
    IValueLabelMap lVarValueLabels = inSpssVariable.getValueLabels();
    lEntrySet = lVarValueLabels.getValueLabelEntries();

    // Only the label texts are collected, in the order the entry set iterates.
    Iterator<Map.Entry<OBS, String>> lIter = lEntrySet.iterator();
    while (lIter.hasNext()) {
      lEntry = lIter.next();
      lValueLabel.add(lEntry.getValue());
    }

    return lValueLabel;
  }

  /**
   * Load the variableList with the source list model of the first stage page.
   */
  private void loadSourceList() {
    SWStage1DesignVarPage lStage1DesignVaraible =
      (SWStage1DesignVarPage) mWizardDialog.getWizardModel().getPage("SW_STAGE1_DESIGN_VAR_PAGE_ID");
    // Shares the stage one source model object, so elements removed from it here are also gone
    // from that model.
    mSrcVariableList.setModel(lStage1DesignVaraible.getSourceListModel());
    // Selects the first row; the list is expected to be non-empty.
    mSrcVariableList.setSelectedIndex(0);
  }

  /**
   * Loads the strata variables list box with prepicked strata variables.
   * @param inStageOne The stage pertaining to the strata variables.
   */
  private void loadStrataVars(StageInformation inStageOne) {
    LocallyUniqueId lActiveDataSourceId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
    ISpssDataSrc lDataSrc = DataMgr.getDataMgr().getDataSource(lActiveDataSourceId);
    ISpssVariable lVariable;
    int lVarIndexInDataDict;

    for (int lCount = 0; lCount < inStageOne.getStrataListSize(); lCount++) {
      // A return of -1 means the plan-file variable is not in the active dataset. It is skipped
      // without warning.
      lVarIndexInDataDict = lDataSrc.findVarIndex(inStageOne.getStrataVariable(lCount));
      if (lVarIndexInDataDict != -1) {
        lVariable = lDataSrc.getVariable(lVarIndexInDataDict);
        // The variable is moved, not copied: it is added to the target list and removed from the
        // source list.
        mStratifyTargetVarList.getModel().addElement(lVariable);
        mSrcVariableList.getModel().removeElement(lVariable);
      }
    }
  }

  /**
   * Loads the cluster variables list box with prepicked cluster variables.
   * @param inStageOne The stage pertaining to the cluster variables.
   */
  private void loadClusterVars(StageInformation inStageOne) {
    LocallyUniqueId lActiveDataSourceId = ProcedureDlgMgr.getMgr().getActiveDatasetId();
    ISpssDataSrc lDataSrc = DataMgr.getDataMgr().getDataSource(lActiveDataSourceId);
    ISpssVariable lVariable;
    int lVarIndexInDataDict;

    for (int lCount = 0; lCount < inStageOne.getClusterListSize(); lCount++) {
      // Same lookup and move as for the strata variables, applied to clusters.
      lVarIndexInDataDict = lDataSrc.findVarIndex(inStageOne.getClusterVariable(lCount));
      if (lVarIndexInDataDict != -1) {
        lVariable = lDataSrc.getVariable(lVarIndexInDataDict);
        mClustersTargetVarList.getModel().addElement(lVariable);
        mSrcVariableList.getModel().removeElement(lVariable);
      }
    }
  }

  /**
   * If the panel is in edit mode then set the Stage Label.
   * @param inStageOne The Stage.
   */
  private void loadStageLabel(StageInformation inStageOne) {
    mStageTextField.setText(inStageOne.getLabel());
  }

  /*
   * Rebuilds the list of navigation tree nodes to disable, depending on whether stage three is complete.
   */
  private void setTreeNodesEnabled(boolean enabled) {
    // The disabled-node list is rebuilt from scratch on every call, so passing true re-enables
    // every node.
    mNodesToDisable.removeAllElements();

    addStage3Nodes(enabled);
    addRemainingNodes(enabled);

    (((SWCustomTreeCellRenderer) mMenuTree.getCellRenderer())).setNodesToDisableVector(mNodesToDisable);
  }

  /**
   * Enable/disable the tree nodes associated with stage three of sampling wizard.
   * @param treeNodeFlag The flag indicating if the tree nodes needs to be enabled/disabled.
   */
  private void addStage3Nodes(boolean treeNodeFlag) {
    // When stage three is incomplete, its output-variable and summary nodes cannot be reached.
    if (!treeNodeFlag) {
      // Stage Three nodes.
      // Stage Three Output Variables.
      mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_STAGE3_OUTPUT_VAR_PAGE_ID"));
      // Stage Three Summary.
      mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_STAGE3_SUMMARY_PAGE_ID"));
    }
  }

  /**
   * Enable/disable the the tree nodes associated with the sampling wizard except the first three stages.
   * @param treeNodeFlag The flag used to enable or disable tree nodes.
   */
  private void addRemainingNodes(boolean treeNodeFlag) {
    if (!treeNodeFlag) {
      // This node is looked up by its resource string rather than a page id.
      mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(mWizardDialog.getResString(DRAW_SAMPLE_NODE)));
      // Selection Options
      mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_SELECTION_OPTIONS_PAGE_ID"));
      // Output Files
      mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_OUTPUT_FILES_PAGE_ID"));
      // Completion Page
      mNodesToDisable.add(((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap("SW_COMPLETION_PAGE_ID"));
    }
  }

  /**
   * Loads the label panel of the wizard.
   */
  private void loadLabelPanel() {
    StringBuilder lStringBuilder = new StringBuilder();
    // The leading space and blank lines shape the text in the shared label panel's first
    // component, which must be a JTextArea.
    lStringBuilder.append(" ");
    lStringBuilder.append(mWizardDialog.getResString(SWStage3DesignVarPage.STAGE3_DESIGN_VAR_PAGE_TITLE_LABEL));
    lStringBuilder.append("\n\n");
    lStringBuilder.append(mWizardDialog.getResString(SWStage3DesignVarPage.DESIGN_VAR_PAGE_FIRST_LABEL));
    lStringBuilder.append("\n\n");
    lStringBuilder.append(mWizardDialog.getResString(SWStage3DesignVarPage.DESIGN_VAR_PAGE_SECOND_LABEL));
    ((JTextArea) (SelectASampleWizardDlg.sLabelPanel.getComponent(0))).setText(lStringBuilder.toString());
  }

  /**
   * Traverse the tree and select this page's nodes.
   */
  private void setTreeNodeSelected() {
    // The tree's own selection listener is detached while the selection is set from code, so it
    // does not react as if the user had navigated. It is re-added afterwards.
    mMenuTree.removeTreeSelectionListener(mMenuTree);

    SWMenuTreeNode lTreeNode = ((SelectASampleWizardDlg) mWizardDialog).getFromPageNodeMap(getID());
    // The node is marked visited before it is selected.
    lTreeNode.setIsVisited(true);
    TreePath lTreePath = new TreePath(lTreeNode.getPath());
    mMenuTree.setSelectionPath(lTreePath);
    mMenuTree.scrollPathToVisible(lTreePath);

    mMenuTree.addTreeSelectionListener(mMenuTree);
  }

  /**
   * Add the components to the panel.
   */
  private void addComponentsToDesignPanel() {

    JPanel lDesignVarPanel = new JPanel(new GridBagLayout());
    lDesignVarPanel.setBorder(BorderFactory.createLineBorder(Color.LIGHT_GRAY));

    GridBagConstraints lGridBagConstraint = new GridBagConstraints();
    int lAnchorConstraint = GridBagConstraints.FIRST_LINE_START;

    // Insets: top, left, bottom, right
    final Insets lInsets = new Insets(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin() * 2, 0, 0);
    DialogUtil.addUsingGBL(lDesignVarPanel, mVariablesLabel, lGridBagConstraint, 0, 0, 1, 1, lAnchorConstraint, lInsets);

    lGridBagConstraint.weightx = 1.0;
    lGridBagConstraint.weighty = 1.0;
    lGridBagConstraint.fill = GridBagConstraints.BOTH;
    lInsets.set(0, DialogUtil.getGroupBoxInnerMargin() * 2, DialogUtil.getGroupBoxInnerMargin() * 2, 0);
    // The source list spans rows 1 to 6 and takes spare space, so it runs alongside both target
    // lists and the stage panel.
    DialogUtil.addUsingGBL(lDesignVarPanel, mSrcScrollPane, lGridBagConstraint, 0, 1, 1, 6, lAnchorConstraint, lInsets);

    lGridBagConstraint.weightx = 0.0;
    lGridBagConstraint.weighty = 0.0;
    lGridBagConstraint.fill = GridBagConstraints.NONE;
    lInsets.set(DialogUtil.getGroupBoxInnerMargin(), DialogUtil.getGroupBoxInnerMargin(), 0, 0);
    DialogUtil.addUsingGBL(lDesignVarPanel, mStratifyLabel, lGridBagConstraint, 2, 0, 1, 1, lAnchorConstraint, lInsets);

    lGridBagConstraint.weightx = 1.0;
    lGridBagConstraint.weighty = 1.0;
    lGridBagConstraint.fill = GridBagConstraints.BOTH;
    // A right inset of 20 keeps the target lists away from the panel border.
    lInsets.set(0, DialogUtil.getGroupBoxInnerMargin(), 0, 20);
    DialogUtil.addUsingGBL(lDesignVarPanel, mStratifyScrollPane, lGridBagConstraint, 2, 1, 1, 1, lAnchorConstraint,
      lInsets);

    lGridBagConstraint.weightx = 0.0;
    lGridBagConstraint.weighty = 0.0;
    lGridBagConstraint.fill = GridBagConstraints.NONE;
    lInsets.set(15, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
    DialogUtil.addUsingGBL(lDesignVarPanel, mClustersLabel, lGridBagConstraint, 2, 2, 1, 1, lAnchorConstraint, lInsets);

    lGridBagConstraint.weightx = 1.0;
    lGridBagConstraint.weighty = 1.0;
    lGridBagConstraint.fill = GridBagConstraints.BOTH;
    lInsets.set(0, DialogUtil.getGroupBoxInnerMargin(), 0, 20);
    DialogUtil.addUsingGBL(lDesignVarPanel, mClusterScrollPane, lGridBagConstraint, 2, 3, 1, 1, lAnchorConstraint,
      lInsets);

    lAnchorConstraint = GridBagConstraints.CENTER;
    lGridBagConstraint.weightx = 0.0;
    lGridBagConstraint.weighty = 0.0;
    lGridBagConstraint.fill = GridBagConstraints.NONE;
    Insets lArrowButtonInsets = DialogUtil.getArrowButtonInsets();
    // The arrow buttons sit in column 1, between the source list and the target lists, on the same
    // rows as the lists they feed.
    DialogUtil.addUsingGBL(lDesignVarPanel, mStratifyArrowButton, lGridBagConstraint, 1, 1, 1, 1, lAnchorConstraint,
      lArrowButtonInsets);

    DialogUtil.addUsingGBL(lDesignVarPanel, mClusterArrowButton, lGridBagConstraint, 1, 3, 1, 1, lAnchorConstraint,
      lArrowButtonInsets);
    lAnchorConstraint = GridBagConstraints.LAST_LINE_START;

    lGridBagConstraint.weightx = 1.0;
    lGridBagConstraint.weighty = 1.0;
    lGridBagConstraint.fill = GridBagConstraints.HORIZONTAL;
    lInsets.set(15, 20, DialogUtil.getGroupBoxInnerMargin() * 2, 20);
    // The stage panel spans columns 1 and 2 on row 6, below the target lists.
    DialogUtil.addUsingGBL(lDesignVarPanel, setupStagePanel(), lGridBagConstraint, 1, 6, 2, 1, lAnchorConstraint,
      lInsets);

    lGridBagConstraint.weightx = 1.0;
    lGridBagConstraint.fill = GridBagConstraints.BOTH;
    lInsets.set(DialogUtil.getComponentGroupGap(), DialogUtil.getComponentGroupGap(), 0, DialogUtil.getGroupBoxInnerMargin() * 2);
    DialogUtil.addUsingGBL(mWizardPage, lDesignVarPanel, lGridBagConstraint, 0, 0, 1, 1, lAnchorConstraint, lInsets);
  }

  /**
   * Configure and build the stage panel.
   * @return The stage panel.
   */
  private JPanel setupStagePanel() {

    JPanel lStagePanel = new JPanel(new GridBagLayout());

    DialogUtil.applyTopBorder(lStagePanel);

    GridBagConstraints lGridBagConstraint = new GridBagConstraints();
    int lAnchorConstraint = GridBagConstraints.FIRST_LINE_START;

    // Insets: top, left, bottom, right
    final Insets lInsets = new Insets(15, DialogUtil.getGroupBoxInnerMargin(), 0, 0);
    DialogUtil.addUsingGBL(lStagePanel, mStageLabel, lGridBagConstraint, 0, 0, 1, 1, lAnchorConstraint, lInsets);

    lGridBagConstraint.weightx = 1.0;
    lGridBagConstraint.weighty = 1.0;
    lGridBagConstraint.fill = GridBagConstraints.BOTH;
    DialogUtil.addUsingGBL(lStagePanel, mStageTextField, lGridBagConstraint, 1, 0, 1, 1, lAnchorConstraint, lInsets);

    return lStagePanel;
  }

  /**
   * Initialize the panel's widgets.
   */
  private void initVars() {
    mSrcVariableList = new SrcVariableList();
    mSrcScrollPane = new JScrollPane(mSrcVariableList);
    // The preferred size equals the minimum size, so the scroll panes start small and grow only
    // through GridBag weights.
    mSrcScrollPane.setPreferredSize(mSrcVariableList.getMinimumSize());
    mVariablesLabel = DialogUtil.createLabel(mWizardDialog, VARIABLES_LABEL);
    mVariablesLabel.setLabelFor(mSrcVariableList);

    mStratifyTargetVarList = new TargetVariableList();
    // Each target list is given a 150 by 50 minimum size, which also becomes its scroll pane's
    // preferred size.
    mStratifyTargetVarList.setMinimumSize(new Dimension(150, 50));
    mStratifyScrollPane = new JScrollPane(mStratifyTargetVarList);
    mStratifyScrollPane.setPreferredSize(mStratifyTargetVarList.getMinimumSize());
    mStratifyLabel = DialogUtil.createLabel(mWizardDialog, SWStage3DesignVarPage.STRATIFY_LABEL);
    mStratifyLabel.setLabelFor(mStratifyTargetVarList);

    mClustersTargetVarList = new TargetVariableList();
    mClustersTargetVarList.setMinimumSize(new Dimension(150, 50));
    mClusterScrollPane = new JScrollPane(mClustersTargetVarList);
    mClusterScrollPane.setPreferredSize(mClustersTargetVarList.getMinimumSize());
    mClustersLabel = DialogUtil.createLabel(mWizardDialog, SWStage3DesignVarPage.CLUSTERS_LABEL);
    mClustersLabel.setLabelFor(mClustersTargetVarList);

    mStratifyArrowButton = new ArrowButton(ButtonOrientation.right);
    // Only the stratify button has a move handler, so the pre-move confirmation applies to
    // stratify moves only.
    mStratifyArrowButton.setVarMoveHandler(this);
    mStratifyArrowButton.registerVariableList(mSrcVariableList, ButtonOrientation.right);
    mStratifyArrowButton.registerVariableList(mStratifyTargetVarList, ButtonOrientation.left);

    mClusterArrowButton = new ArrowButton(ButtonOrientation.right);
    mClusterArrowButton.registerVariableList(mSrcVariableList, ButtonOrientation.right);
    mClusterArrowButton.registerVariableList(mClustersTargetVarList, ButtonOrientation.left);

    mStageTextField = new StringTextField();
    mStageTextField.setColumns(12);
    // Stage labels are limited to 255 characters. setDocument replaces the default document, so
    // the listener is added later, in addListeners.
    mStageTextField.setDocument(new FixedLengthDocument(255));
    mStageLabel = DialogUtil.createLabel(mWizardDialog, STAGE_LABEL);
    mStageLabel.setLabelFor(mStageTextField);

    // this will be populated to disable the tree nodes.
    mNodesToDisable = new Vector<SWMenuTreeNode>();
    // The value label map is created once and only ever filled by getSampleValues.
    mValueLabelMap = new HashMap<String, Map<String, String>>();

    // Stage three counts as updated until a list event or a move says otherwise.
    isStage3UpdatedFlag = true;

  }

  /**
   * Add's listeners to the required widgets.
   */
  private void addListeners() {
    // Must run after initVars, because it attaches to the models and the document created there.
    mStratifyTargetVarList.getModel().addListDataListener(this);
    mClustersTargetVarList.getModel().addListDataListener(this);
    mStageTextField.getDocument().addDocumentListener(this);
  }

}
