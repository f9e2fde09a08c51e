/*
 * Builds and runs the loadings sub-dialog of the categorical principal components procedure. It
 * offers a variance check box, a component-loadings check box, a centroid check box and two
 * bordered sections; each section has All/Selected radio buttons and an available list and a
 * selected list joined by an arrow button. init creates the controls, wires listeners and
 * defaults, lays them out and sets the tab order, in that order. itemStateChanged keeps enabled
 * states in step with the check boxes and radios. loadState prunes each pair of lists against
 * variable maps from the parent dialog and appends the variables the lists do not yet hold.
 */
package com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.catpca;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;
import com.qualara.java_client.ui.controls.ArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.controls.SrcVariableList;
import com.qualara.java_client.ui.controls.TargetVariableList;
import com.qualara.java_client.ui.controls.VarListModel;
import com.qualara.java_client.ui.controls.VariableList;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.CommonOneSetMainDlg;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.OptimalScalingDropListener;
import com.qualara.java_client.ui.dialogs.market_research.multi_correspond_analysis_opt_scaling.SimpleListCellRenderer;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.JScrollPane;
import javax.swing.ScrollPaneConstants;

/**
 * Listens to its own check boxes and radio buttons, so every enable and disable change passes
 * through itemStateChanged.
 */
public class LoadingPlots extends BaseSubDialog implements ItemListener {

  //IDS
  static final String DISP_COMP_LOADINGS = "IDS_CATPCA_LOAD_DISP_COMP_LOADINGS";
  static final String INCLUDE_CENTROIDS = "IDS_CATPCA_LOAD_INCLUDE_CENTROIDS";

  /**
   * The LOADING_* keys are for the loading section's radios and labels, and the INCLUDE_CENTR_*
   * keys are for the centroid section's. The AVAILABLE and SELECTED keys also become the list
   * identifiers in createLabelFromKeyForVarlist.
   */
  static final String LOADING_ALL_VARS        = "IDS_CATPCA_LOAD_ALL_VARS";
  static final String LOADING_SELECTED_VARS   = "IDS_CATPCA_LOAD_SELECTED_VARS";
  static final String LOADING_VARS_AVAILABLE  = "IDS_CATPCA_LOAD_AVAILABLE";
  static final String LOADING_VARS_SELECTED   = "IDS_CATPCA_LOAD_SELECTED";
  static final String INCLUDE_CENTR_ALL_VARS        = "IDS_CATPCA_LOAD_CENTR_ALL_VARS";
  static final String INCLUDE_CENTR_SELECTED_VARS   = "IDS_CATPCA_LOAD_CENTR_SELECTED_VARS";
  static final String INCLUDE_CENTR_AVAILABLE       = "IDS_CATPCA_LOAD_CENTR_AVAILABLE";
  static final String INCLUDE_CENTR_SELECTED        = "IDS_CATPCA_LOAD_CENTR_SELECTED";

  /**
   * Cleared by default and has no item listener, so it never changes the enabled state of other
   * controls.
   */
  private JCheckBox         mVarianceCheck;
  /**
   * Master switch: when cleared, updatePanels disables the whole loading section, the centroid
   * check box and the centroid section.
   */
  private JCheckBox         mDisplayCompLoadings;

  /**
   * Enabled only while component loadings are displayed, and gates the centroid section.
   */
  private JCheckBox         mIncludeCentroids;

  /**
   * Transparent panel used only for its titled border; the loading controls are added to the view
   * panel in the same grid area, not to this panel.
   */
  private JPanel            mLoadingPanel;

  private JLabel            mLoadingInclude;
  private JRadioButton      mLoadingIncludeAllVars;
  private JRadioButton      mLoadingIncludeSelectedVars;
  private JLabel            mLoadingAvailable;
  private JLabel            mLoadingSelected;
  /**
   * Contents are reconciled in loadState against the second map from the parent dialog.
   */
  private SrcVariableList   mLoadingAvailableVars;
  private TargetVariableList mLoadingSelectedVars;
  private ArrowButton       mLoadingArrow;

  /**
   * Its border title is a single space, and the centroid check box is laid out on the border's top
   * edge.
   */
  private JPanel            mIncludeCentroidsPanel;

  private JLabel            mIncludeCentroidsInclude;
  private JRadioButton      mIncludeCentroidsIncludeAllVars;
  private JRadioButton      mIncludeCentroidsIncludeSelectedVars;
  private JLabel            mIncludeCentroidsAvailable;
  private JLabel            mIncludeCentroidsSelected;
  /**
   * Contents are reconciled in loadState against the first map from the parent dialog.
   */
  private SrcVariableList   mIncludeCentroidsAvailableVars;
  private TargetVariableList mIncludeCentroidsSelectedVars;
  private ArrowButton       mIncludeCentroidsArrow;


  /**
   * Created in setDefaults, so setTabTraversal, which lists these groups, must run after it.
   */
  private SpssButtonGroup   mLoadingIncludeButtonGroup;
  private SpssButtonGroup   mCentroidsIncludeButtonGroup;

  /**
   * The Celenoid panes hold the centroid lists; enableIncludeCentroidsLists toggles their vertical
   * bars together with the lists.
   */
  private JScrollPane mCelenoidAvailableVarsScrollPane;
  private JScrollPane mCelenoidSelectedVarsScrollPane;
  private JScrollPane mLoadingAvailableVarsScrollPane;
  private JScrollPane mLoadingSelectedVarsScrollPane;

  /**
   * Constructor.
   *
   * @param parent The dialog that invoked this dialog.
   * @param resource Title of the resource.
   * @param modal A value indicating whether this dialog is modal.
   */
  public LoadingPlots(BaseProcedureDialog parent, String resource, boolean modal) {
    super(parent, resource, modal);
    // Calls the overridden pack below, so the drag adapters are registered before the dialog is
    // positioned.
    pack();
    // Centers on the parent once pack has fixed the dialog size.
    setLocationRelativeTo(parent);

  }
  // --------------------- interface BaseProcedureDialog ---------------------

  /**
   * Get help context id for this dialog
   */
  public String getDialogHelpID()
  {
    // Fixed help topic for this sub-dialog.
    return "idh_cpca_loading";
  }

  /**
   * Override the pack method in order to re-register the drag adapters of the variable lists.
   */
  public void pack() {
    // Sizes the dialog first, then refreshes drag and drop for the four variable lists.
    super.pack();
    // Drag adapters are set up only when the glass pane is a DragPane; otherwise the lists get no
    // drag and drop support here.
    if (this.getGlassPane() instanceof DragPane) {
      //update drag adapters.
      DialogUtil.removeDragAdapters((DragPane)this.getGlassPane(), this);
      // Source and target arrays are paired by index: index 0 is the loading pair, index 1 the
      // centroid pair.
      SrcVariableList[] sourceLists = new SrcVariableList[]{
          mLoadingAvailableVars, mIncludeCentroidsAvailableVars
      };
      TargetVariableList[] targetLists = new TargetVariableList[]{
          mLoadingSelectedVars, mIncludeCentroidsSelectedVars
      };
      OptimalScalingDropListener.addDragAdapters((DragPane) this.getGlassPane(), this, this, sourceLists, targetLists);
    }
  }

  // --------------------- interface ItemListener ---------------------

  public void itemStateChanged(ItemEvent itemEvent) {
    // Either check box recomputes both sections. A radio pair only re-enables its own lists, which
    // are enabled exactly when its Selected radio is on. Example: choosing Selected variables in
    // the loading section enables the loading lists and arrow, and leaves the centroid section
    // untouched.
    if (itemEvent.getSource() == mDisplayCompLoadings)
      updatePanels();
    else if (itemEvent.getSource() == mIncludeCentroids)
      updatePanels();
    else if (itemEvent.getSource() == mLoadingIncludeAllVars || itemEvent.getSource() == mLoadingIncludeSelectedVars)
      enableLoadingLists(mLoadingIncludeSelectedVars.isSelected());
    else if (itemEvent.getSource() == mIncludeCentroidsIncludeAllVars || itemEvent.getSource() == mIncludeCentroidsIncludeSelectedVars)
      enableIncludeCentroidsLists(mIncludeCentroidsIncludeSelectedVars.isSelected());

  }

  // --------------------- methods specific to this subdialog ---------------------

  protected boolean isDisplayComponentLoadings() {
    // Reports whether the component-loadings check box is ticked.
    return mDisplayCompLoadings.isSelected();
  }

  // --------------------- methods overriding BaseSubDialog ---------------------


  protected JPanel setupCmdButtonPanel() {
    JPanel panel = super.setupCmdButtonPanel();
    // Puts the access key from the resource onto the Continue button of the standard command
    // button panel.
    CommonOneSetMainDlg.setMnemonicOnContinueButton(panel, getDlgAccessKey("IDK_CATPCA_LOAD_SAVE_CONTINUE_KEY"));
    return panel;
  }


  /**
   * Initialize the object.
   */
  protected void init() {
    // Order matters: setDefaults needs the controls from initVars, setupViewPanel needs the scroll
    // panes, and setTabTraversal needs the button groups from setDefaults and the command button
    // panel.
    super.init();
    initVars();
    setDefaults();
    setupViewPanel();
    setTabTraversal();
  }


  /**
   * Runs after the base class restores saved state, then brings the four lists in line with the
   * variables the parent dialog now offers.
   */
  protected void loadState(DialogDataModel dataModel)
  {
    // Restoring first means the lists hold the previously saved variables that the maps below are
    // checked against.
    super.loadState(dataModel);
    //Add variables stored for centroid and loading listboxes into the appropriate one.  Some
    // may have moved to the selected list.
    // There might also have been some variables removed if they were used in the group variable
    // list in the main dialog.  These have to be removed from the centroid/loading variables.
    List lists = ((CatPrincipalComponentsDlg)mParentDlg).getMultiNominalVars();
    // Index 0 is the map for the centroid lists, index 1 the map for the loading lists; keys are
    // variable ids as ints. The cast requires the parent to be a CatPrincipalComponentsDlg.
    Map map = (Map)lists.get(0);
    updateListFromLoadingMap(map, mIncludeCentroidsAvailableVars);
    // Example: map ids {3,5,8}, available holds 3 and 4, selected holds 5. Variable 4 is dropped,
    // 3 and 5 stay, and 8 is left in the map. The available list is processed first, so an id in
    // both lists survives only in the available one.
    updateListFromLoadingMap(map, mIncludeCentroidsSelectedVars);
    //anything remaining now goes into the centroid avariable list.
    VarListModel model = mIncludeCentroidsAvailableVars.getModel();
    // Whatever is left in the map is new to both lists and is appended to the available list in
    // the map's key iteration order.
    if (map.size() > 0) {
      Iterator keys = map.keySet().iterator();
      while (keys.hasNext()) {
        model.addElement((ISpssVariable)map.get(keys.next()));
      }
    }
    // Same reconcile and append for the loading lists, using the second map.
    map = (Map)lists.get(1);
    updateListFromLoadingMap(map, mLoadingAvailableVars);
    updateListFromLoadingMap(map, mLoadingSelectedVars);
    model = mLoadingAvailableVars.getModel();
    if (map.size() > 0) {
      Iterator keys = map.keySet().iterator();
      while (keys.hasNext()) {
        model.addElement((ISpssVariable)map.get(keys.next()));
      }
    }
  }

  /**
   * Walks the list once: an id found in the map is kept and removed from the map, and an id not
   * found is removed from the list. Both the map and the list model are modified, so afterwards
   * the map holds only ids the list did not already contain.
   */
  private void updateListFromLoadingMap(Map<Integer,ISpssVariable> loadingMap, VariableList varList) {
    //the map contains all of the variables that have not been used in the
    //Grouping variable list.  The available list from the main dialog might now have been updated to
    //remove some of these.  For each variable in the var list I need to remove it from the map.
    //All variables left in the map should be added to the centroid availables for this moment.
    VarListModel model = varList.getModel();
    int count = model.getSize();
    for (int i=0; i<count; i++) {
      ISpssVariable var = model.getElementAt(i);
      // The int id is boxed to Integer for containsKey and remove, so remove works by key here,
      // not by position.
      int id = var.getId().asInt();
      if (loadingMap.containsKey(id)) {
        loadingMap.remove(id);  //I want this to remain in this panels lists
      } else {
        //the variable was not in the mapped list, so remove it from this list.  var is not in the map of available
        // variables.
        model.removeElement(var); //we do need to remove it since var list is no longer available.
        // After a removal the next element shifts into slot i, so stepping i and count back makes
        // it checked next. Example: [a,b,c] with b absent: i=1 removes b, i drops to 0 and count
        // to 2, then i=1 checks c.
        --i;  //our loop index is affected by the element being removed.
        --count;
      }
    }

  }

  //--------------------- private methods ---------------------


  private void setDefaults() {
    // The groups make each All/Selected pair mutually exclusive.
    mLoadingIncludeButtonGroup = new SpssButtonGroup();
    mLoadingIncludeButtonGroup.add(mLoadingIncludeAllVars);
    mLoadingIncludeButtonGroup.add(mLoadingIncludeSelectedVars);
    mCentroidsIncludeButtonGroup = new SpssButtonGroup();
    mCentroidsIncludeButtonGroup.add(mIncludeCentroidsIncludeAllVars);
    mCentroidsIncludeButtonGroup.add(mIncludeCentroidsIncludeSelectedVars);
    // Listeners are attached before the defaults below, so those setSelected calls fire
    // itemStateChanged and set the initial enabled states.
    mDisplayCompLoadings.addItemListener(this);
    mIncludeCentroids.addItemListener(this);
    mLoadingIncludeAllVars.addItemListener(this);
    mLoadingIncludeSelectedVars.addItemListener(this);
    mIncludeCentroidsIncludeAllVars.addItemListener(this);
    mIncludeCentroidsIncludeSelectedVars.addItemListener(this);
    mLoadingAvailableVars.setCellRenderer(new SimpleListCellRenderer());
    mLoadingSelectedVars.setCellRenderer(new SimpleListCellRenderer());
    mIncludeCentroidsAvailableVars.setCellRenderer(new SimpleListCellRenderer());
    mIncludeCentroidsSelectedVars.setCellRenderer(new SimpleListCellRenderer());

    // Right moves the highlighted available variables to the selected list, left moves them back,
    // for each pair.
    mLoadingArrow.registerVariableList(mLoadingAvailableVars, SpssArrowButton.ButtonOrientation.right);
    mLoadingArrow.registerVariableList(mLoadingSelectedVars, SpssArrowButton.ButtonOrientation.left);
    mIncludeCentroidsArrow.registerVariableList(mIncludeCentroidsAvailableVars, SpssArrowButton.ButtonOrientation.right);
    mIncludeCentroidsArrow.registerVariableList(mIncludeCentroidsSelectedVars, SpssArrowButton.ButtonOrientation.left);

    mVarianceCheck.setSelected(false);
    // Fires updatePanels: the loading section is enabled, but its lists stay disabled because
    // neither radio is selected yet. The centroid section is disabled because its check box is
    // clear.
    mDisplayCompLoadings.setSelected(true);
    // Fires itemStateChanged for the loading radios; Selected is off, so the loading lists stay
    // disabled.
    mLoadingIncludeAllVars.setSelected(true);
    mIncludeCentroidsIncludeAllVars.setSelected(true);
  }

  private void setTabTraversal() {
    // Tab order follows the layout from top to bottom, with the command buttons added last.
    Vector controls = new Vector();
    controls.add(mVarianceCheck);
    controls.add(mDisplayCompLoadings);
    controls.add(mLoadingIncludeButtonGroup);
    controls.add(mLoadingAvailableVars);
    controls.add(mLoadingArrow);
    controls.add(mLoadingSelectedVars);
    controls.add(mIncludeCentroids);
    controls.add(mCentroidsIncludeButtonGroup);
    controls.add(mIncludeCentroidsAvailableVars);
    controls.add(mIncludeCentroidsArrow);
    controls.add(mIncludeCentroidsSelected);
    //add the command buttons.
    Component[] buttons = mCmdButtonPanel.getComponents();
    for (Component button : buttons) {
      controls.add(button);
    }

    DialogFocusTraversalPolicy policy = new DialogFocusTraversalPolicy(controls, false);
    setFocusTraversalPolicy(policy);
  }

  /**
   * Initialize all of the visual controls.
   */
  private void initVars() {
    // outer panel controls

    mVarianceCheck = new JCheckBox(new ToggleButtonAction(this, "IDS_CATPCA_LOAD_VARIANCE_ACC_FOR"));
    // Each ToggleButtonAction takes its text from the given resource key.
    mDisplayCompLoadings = new JCheckBox(new ToggleButtonAction(this, DISP_COMP_LOADINGS));

    mIncludeCentroids = new JCheckBox(new ToggleButtonAction(this, INCLUDE_CENTROIDS));

    // First inner panel controls
    mLoadingAvailableVars = new SrcVariableList();
    mLoadingSelectedVars = new TargetVariableList();
    // The arrow starts pointing right; registerVariableList in setDefaults ties it to both lists.
    mLoadingArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
    // Second inner panel controls
    mIncludeCentroidsAvailableVars = new SrcVariableList();
    mIncludeCentroidsSelectedVars = new TargetVariableList();
    mIncludeCentroidsArrow = new ArrowButton(SpssArrowButton.ButtonOrientation.right);
    //create scrollpanesfor the varlists used.
    mLoadingAvailableVarsScrollPane = new JScrollPane(mLoadingAvailableVars);
    // The lists are wrapped here, and setupViewPanel lays out these scroll panes, not the bare
    // lists.
    mLoadingSelectedVarsScrollPane = new JScrollPane(mLoadingSelectedVars);
    mCelenoidAvailableVarsScrollPane = new JScrollPane(mIncludeCentroidsAvailableVars);
    mCelenoidSelectedVarsScrollPane = new JScrollPane(mIncludeCentroidsSelectedVars);

    mLoadingPanel = new JPanel(new GridBagLayout());
    mLoadingPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_CATPCA_LOAD_LOADING_VARS")));
    mLoadingInclude = new JLabel(getResString("IDS_CATPCA_LOAD_INCLUDE_COLON"));
    mLoadingIncludeAllVars = new JRadioButton(new ToggleButtonAction(this, LOADING_ALL_VARS));
    mLoadingIncludeSelectedVars = new JRadioButton(new ToggleButtonAction(this, LOADING_SELECTED_VARS));
    // The label is tied to its list so its mnemonic moves focus to the list.
    mLoadingAvailable = createLabelFromKeyForVarlist(LOADING_VARS_AVAILABLE, mLoadingAvailableVars);
    mLoadingSelected = createLabelFromKeyForVarlist(LOADING_VARS_SELECTED, mLoadingSelectedVars);

    mIncludeCentroidsPanel = new JPanel(new GridBagLayout());
    // A one-space title keeps the border's title gap, which the centroid check box covers.
    mIncludeCentroidsPanel.setBorder(BorderFactory.createTitledBorder(" "));
    mIncludeCentroidsInclude = new JLabel(getResString("IDS_CATPCA_LOAD_CENTR_INCLUDE"));
    mIncludeCentroidsIncludeAllVars = new JRadioButton(new ToggleButtonAction(this, INCLUDE_CENTR_ALL_VARS));
    mIncludeCentroidsIncludeSelectedVars = new JRadioButton(new ToggleButtonAction(this, INCLUDE_CENTR_SELECTED_VARS));
    mIncludeCentroidsAvailable = createLabelFromKeyForVarlist(INCLUDE_CENTR_AVAILABLE, mIncludeCentroidsAvailableVars);
    mIncludeCentroidsSelected = createLabelFromKeyForVarlist(INCLUDE_CENTR_SELECTED, mIncludeCentroidsSelectedVars);
  }

  private JLabel createLabelFromKeyForVarlist(String key, VariableList var) {
    // The key doubles as the list identifier.
    var.setIdentifier(key);
    // The label text comes from the parent dialog's resources.
    JLabel label = DialogUtil.createLabel(mParentDlg, key);
    label.setLabelFor(var);
    return label;
  }

  private void setupViewPanel() {

    JPanel pnlView = getViewPanel();

    //resize scrollpanes for optimal size.
    Dimension scrollPaneSize = new Dimension(DialogUtil.getVarListWidth(), DialogUtil.getVarListHeight());
    mLoadingAvailableVarsScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    mLoadingAvailableVarsScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
    mLoadingAvailableVarsScrollPane.setPreferredSize(scrollPaneSize);
    mLoadingSelectedVarsScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    mLoadingSelectedVarsScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
    mLoadingSelectedVarsScrollPane.setPreferredSize(scrollPaneSize);
    // The centroid lists get half the standard height; for example, a list height of 200 gives
    // 100.
    Dimension varListScrollPaneSize = new Dimension(DialogUtil.getVarListWidth(), DialogUtil.getVarListHeight()/2);
    mCelenoidAvailableVarsScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    mCelenoidAvailableVarsScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
    mCelenoidAvailableVarsScrollPane.setPreferredSize(varListScrollPaneSize);
    mCelenoidSelectedVarsScrollPane.setHorizontalScrollBarPolicy(ScrollPaneConstants.HORIZONTAL_SCROLLBAR_AS_NEEDED);
    mCelenoidSelectedVarsScrollPane.setVerticalScrollBarPolicy(ScrollPaneConstants.VERTICAL_SCROLLBAR_AS_NEEDED);
    mCelenoidSelectedVarsScrollPane.setPreferredSize(varListScrollPaneSize);

    //use a transparent background for the panels.
    mLoadingPanel.setOpaque(false);
    // Both bordered panels are transparent, so the controls laid out over their area show through.
    mIncludeCentroidsPanel.setOpaque(false);
    // The check box sits on the centroid panel's border line; being opaque, its background hides
    // the line behind its text.
    mIncludeCentroids.setOpaque(true);

    GridBagConstraints constraints = new GridBagConstraints();
    int anchor = GridBagConstraints.CENTER;
    Insets standardInsets = DialogUtil.getStandardControlInsets();
    int bigGap = DialogUtil.getComponentGroupGap();
    // Insets take top, left, bottom, right order, so this adds the large gap on the left,
    // indenting the radio column from the border.
    Insets topRightInsets = new Insets(standardInsets.top, bigGap, standardInsets.bottom, standardInsets.right);  //extra set at side
    // Large gap on top.
    Insets panelInsets = new Insets(bigGap, standardInsets.left, standardInsets.bottom, standardInsets.right);  // extra space at top.
    // Large gap on the right, separating the selected column from the border.
    Insets topLeftInsets = new Insets(standardInsets.top, standardInsets.left, standardInsets.bottom, bigGap);  //extra set at side
    // The standard left value is used as the top inset, with no other margin.
    Insets subPanelInsets = new Insets(standardInsets.left, 0, 0, 0);
    // Full-width rows for the two top check boxes and the loading panel.
    constraints.fill = GridBagConstraints.BOTH;
    constraints.weightx = 1;
    constraints.weighty = 0;
    // outer panel controls
    DialogUtil.addUsingGBL(pnlView, mVarianceCheck, constraints, 0, 0, 4, 1, anchor, null);
    DialogUtil.addUsingGBL(pnlView, mDisplayCompLoadings, constraints, 0, 1, 4, 1, anchor, null);

    // The loading panel takes the area behind the loading label, radios, lists and arrow, which
    // are added later to the same view panel.
    DialogUtil.addUsingGBL(pnlView, mLoadingPanel, constraints, 0, 2, 4, 6, anchor, null);
    // NONE keeps the check box at its preferred width so it covers only part of the border line.
    constraints.fill = GridBagConstraints.NONE;
    DialogUtil.addUsingGBL(pnlView, mIncludeCentroids, constraints, 0, 8, 4, 1, GridBagConstraints.LINE_START, standardInsets);
    constraints.fill = GridBagConstraints.BOTH;
    // Same starting row as the check box, so the check box lies on this panel's top border.
    DialogUtil.addUsingGBL(pnlView, mIncludeCentroidsPanel, constraints, 0, 8, 4, 6, GridBagConstraints.CENTER, subPanelInsets);

//    empty components to help insure that labels and button align
    DialogUtil.addUsingGBL(pnlView, new JPanel(), constraints, 0, 2, 4, 1, anchor, panelInsets);
    // Spacer rows with the large top inset mark the top and bottom of the bordered areas so the
    // labels and buttons inside line up.
    DialogUtil.addUsingGBL(pnlView, new JPanel(), constraints, 0, 7, 4, 1, anchor, panelInsets);
    DialogUtil.addUsingGBL(pnlView, new JPanel(), constraints, 0, 13, 4, 1, anchor, panelInsets);

    // Column 0 holds the Include label and the radio buttons, top-aligned.
    anchor = GridBagConstraints.FIRST_LINE_START;
    //labels with radio buttons
    constraints.fill = GridBagConstraints.HORIZONTAL;
    constraints.weightx = 0;
    constraints.weighty = 0;
    DialogUtil.addUsingGBL(pnlView, mLoadingInclude, constraints, 0, 4, 1, 1, anchor, topRightInsets);
    DialogUtil.addUsingGBL(pnlView, mLoadingIncludeAllVars, constraints, 0, 5, 1, 1, anchor, topRightInsets);
    DialogUtil.addUsingGBL(pnlView, mLoadingIncludeSelectedVars, constraints, 0, 6, 1, 1, anchor, topRightInsets);

    DialogUtil.addUsingGBL(pnlView, mIncludeCentroidsInclude, constraints, 0, 10, 1, 1, anchor, topRightInsets);
    DialogUtil.addUsingGBL(pnlView, mIncludeCentroidsIncludeAllVars, constraints, 0, 11, 1, 1, anchor, topRightInsets);
    DialogUtil.addUsingGBL(pnlView, mIncludeCentroidsIncludeSelectedVars, constraints, 0, 12, 1, 1, anchor, topRightInsets);

    // List headings sit above the lists; column 1 is available, column 3 is selected, and the
    // arrow takes column 2.
    anchor = GridBagConstraints.LINE_START;
    //two labels at the top of the lists.
    DialogUtil.addUsingGBL(pnlView, mLoadingAvailable, constraints, 1, 3, 1, 1, anchor, standardInsets);
    DialogUtil.addUsingGBL(pnlView, mLoadingSelected, constraints, 3, 3, 1, 1, anchor, topLeftInsets);
    DialogUtil.addUsingGBL(pnlView, mIncludeCentroidsAvailable, constraints, 1, 9, 1, 1, anchor, standardInsets);
    DialogUtil.addUsingGBL(pnlView, mIncludeCentroidsSelected, constraints, 3, 9, 1, 1, anchor, topLeftInsets);
    //Scrollpanes that contain the varlists.
    constraints.fill = GridBagConstraints.BOTH;
    // Only the scroll panes get weight, so extra dialog space goes to the lists.
    constraints.weightx = 1;
    constraints.weighty = 1;
    DialogUtil.addUsingGBL(pnlView, mLoadingAvailableVarsScrollPane, constraints, 1, 4, 1, 3, anchor, standardInsets);
    DialogUtil.addUsingGBL(pnlView, mLoadingSelectedVarsScrollPane, constraints, 3, 4, 1, 3, anchor, topLeftInsets);
    DialogUtil.addUsingGBL(pnlView, mCelenoidAvailableVarsScrollPane, constraints, 1, 10, 1, 3, anchor, standardInsets);
    DialogUtil.addUsingGBL(pnlView, mCelenoidSelectedVarsScrollPane, constraints, 3, 10, 1, 3, anchor, topLeftInsets);
    //arrow buttons between the lists.
    constraints.fill = GridBagConstraints.NONE;
    // Arrows keep their preferred size and stay centered between the two lists.
    constraints.weightx = 0;
    constraints.weighty = 0;
    anchor = GridBagConstraints.CENTER;
    Insets arrowInsets = DialogUtil.getArrowButtonInsets();
    DialogUtil.addUsingGBL(pnlView, mLoadingArrow, constraints, 2, 4, 1, 3, anchor, arrowInsets);
    DialogUtil.addUsingGBL(pnlView, mIncludeCentroidsArrow, constraints, 2, 10, 1, 3, anchor, arrowInsets);


  }

  /**
   * Recomputes both sections from the two check boxes; the loading section must be updated first.
   */
  private void updatePanels() {
    // Update the loading panel
    boolean doLoading = mDisplayCompLoadings.isSelected();
    enableLoadingPanel(doLoading);
    // enableLoadingPanel has just set the centroid check box enabled to match doLoading, so this
    // is true only when loadings are on and the check box is ticked. Example: loadings off with
    // centroids ticked leaves the centroid section disabled.
    boolean doCentroids = mIncludeCentroids.isEnabled() && mIncludeCentroids.isSelected() ? true : false;
    // Update the include centroids panel
    enableIncludeCentroidsPanel(doLoading && doCentroids);
  }

  /**
   * Enables or disables the section's label and radios, plus the centroid check box.
   */
  private void enableLoadingPanel(boolean enable) {
    mLoadingPanel.setEnabled(enable);
    mLoadingInclude.setEnabled(enable);
    mLoadingIncludeAllVars.setEnabled(enable);
    mLoadingIncludeSelectedVars.setEnabled(enable);
    mIncludeCentroids.setEnabled(enable);
    // The lists stay disabled unless the section is enabled and Selected variables is chosen.
    enableLoadingLists(enable && mLoadingIncludeSelectedVars.isSelected());
  }

  /**
   * Mirrors enableLoadingPanel for the centroid section, without touching any check box.
   */
  private void enableIncludeCentroidsPanel(boolean enable) {
    mIncludeCentroidsPanel.setEnabled(enable);
    mIncludeCentroidsInclude.setEnabled(enable);
    mIncludeCentroidsIncludeAllVars.setEnabled(enable);
    mIncludeCentroidsIncludeSelectedVars.setEnabled(enable);
    // The lists need both an enabled section and the Selected radio.
    enableIncludeCentroidsLists(enable && mIncludeCentroidsIncludeSelectedVars.isSelected());
  }

  /**
   * Toggles the headings, both lists and the arrow as one unit.
   */
  private void enableLoadingLists(boolean enable) {
    mLoadingAvailable.setEnabled(enable);
    mLoadingAvailableVars.setEnabled(enable);
    mLoadingSelected.setEnabled(enable);
    mLoadingSelectedVars.setEnabled(enable);
    mLoadingArrow.setEnabled(enable);

    // Set the enable states of the associated scroll bars
    if(mLoadingAvailableVarsScrollPane.getVerticalScrollBar() != null) {
    	// A disabled list also gets a disabled scroll bar and no wheel scrolling; the null check
    	// skips a pane with no vertical bar.
    	mLoadingAvailableVarsScrollPane.getVerticalScrollBar().setEnabled(enable);
    	mLoadingAvailableVarsScrollPane.setWheelScrollingEnabled(enable);
    }
    if(mLoadingSelectedVarsScrollPane.getVerticalScrollBar() != null) {
    	mLoadingSelectedVarsScrollPane.getVerticalScrollBar().setEnabled(enable);
    	mLoadingSelectedVarsScrollPane.setWheelScrollingEnabled(enable);
    }
  }

  /**
   * Same as enableLoadingLists for the centroid lists and their scroll panes.
   */
  private void enableIncludeCentroidsLists(boolean enable) {
    mIncludeCentroidsAvailable.setEnabled(enable);
    mIncludeCentroidsAvailableVars.setEnabled(enable);
    mIncludeCentroidsSelected.setEnabled(enable);
    mIncludeCentroidsSelectedVars.setEnabled(enable);
    mIncludeCentroidsArrow.setEnabled(enable);

    // Set the enable states of the associated scroll bars
    if(mCelenoidAvailableVarsScrollPane.getVerticalScrollBar() != null) {
    	mCelenoidAvailableVarsScrollPane.getVerticalScrollBar().setEnabled(enable);
    	mCelenoidAvailableVarsScrollPane.setWheelScrollingEnabled(enable);
    }
    if(mCelenoidSelectedVarsScrollPane.getVerticalScrollBar() != null) {
    	mCelenoidSelectedVarsScrollPane.getVerticalScrollBar().setEnabled(enable);
    	mCelenoidSelectedVarsScrollPane.setWheelScrollingEnabled(enable);
    }
  }
}
