/*
 * Builds the GLM options sub-dialog used by univariate, multivariate and repeated-measures
 * parents, picking its title, display check boxes and factor source by the parent's type. init
 * creates the controls in initVars, lays out the marginal-means, display and significance panels,
 * packs, which wires drag and drop between the two lists when the glass pane is a DragPane, and
 * then sets the focus order. loadState refills the source list from the parent's factor
 * combinations. The dialog listens to itself: target-list changes gate the compare-main-effects
 * box, that box gates the adjustment combo, and significance edits update the confidence
 * percentage and Continue.
 */
package com.qualara.java_client.ui.dialogs.adv_stats;

import com.qualara.java_client.ui.controls.FixedLengthNumericDocument;
import com.qualara.java_client.ui.controls.PanelFactory;
import com.qualara.java_client.ui.controls.PlainList;
import com.qualara.java_client.ui.controls.PlainListArrowButton;
import com.qualara.java_client.ui.controls.SpssArrowButton;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDragAdapter;
import com.qualara.java_client.ui.controls.drag_drop.PlainListDropListener;
import com.qualara.java_client.ui.dialogs.adv_stats.multivariate.MultivariateDlg;
import com.qualara.java_client.ui.dialogs.adv_stats.rep_measures.RepeatedMeasureDlg;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.FloatTextField;
import com.qualara.uitools.controls.drag_drop.DragPane;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.text.DecimalFormatSymbols;
import java.util.Vector;

import javax.swing.Action;
import javax.swing.DefaultListModel;
import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JComponent;
import javax.swing.JLabel;
import javax.swing.JMenuItem;
import javax.swing.JPanel;
import javax.swing.JPopupMenu;
import javax.swing.JScrollPane;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;
import javax.swing.event.ListDataEvent;
import javax.swing.event.ListDataListener;

/**
 * Registered as list-data listener on both list models, as document listener on the significance
 * field's document and as item listener on the compare check box; the handlers only adjust
 * enablement and labels and never change list contents.
 */
public class GLMCommonOptions extends BaseSubDialog implements ListDataListener,
                                                               DocumentListener,
                                                               ItemListener
{
  /**
   * The parent must be a UnivariateDlg, MultivariateDlg or RepeatedMeasureDlg: any other type
   * falls into the repeated-measures title here, but getSrcListModel then casts it to
   * RepeatedMeasureDlg.
   */
  public GLMCommonOptions(BaseProcedureDialog parentDlg)
  {
    // Created with an empty title, which is replaced below once the parent type is known.
    super(parentDlg, "", true);
    String title = "";
    if (parentDlg instanceof UnivariateDlg)
    {
      title = parentDlg.getResString("IDS_UNIVARIATE_OPTIONS_TITLE");
    }
    else if (parentDlg instanceof MultivariateDlg)
    {
      title = parentDlg.getResString("IDS_MULTIVARIATE_OPTIONS_TITLE");
    }
    else
    {
      title = parentDlg.getResString("IDS_REP_MEA_OPTIONS_TITLE");
    }
    setTitle(title);
  }

  /**
   * Fired by both lists' models; only the target list decides the result, so additions to the
   * source list just recheck the same condition.
   */
  public void intervalAdded(ListDataEvent lde)
  {
    mCompMainEffect.setEnabled(canCompareMainEffectEnabled());
  }

  /**
   * When the last comparable term leaves the target list, the box is cleared and the adjustment
   * combo returns to its first entry before being disabled, so no stale choice survives. Clearing
   * a checked box also fires itemStateChanged, which disables the combo and its label. The
   * removeAllElements in loadState reaches this handler too.
   */
  public void intervalRemoved(ListDataEvent lde)
  {
    boolean canCompareMainEffect = canCompareMainEffectEnabled();
    if (!canCompareMainEffect)
    {
      mCompMainEffect.setSelected(false);
      mConfiInterval.setSelectedIndex(0);
    }
    mCompMainEffect.setEnabled(canCompareMainEffect);
  }

  /**
   * Rechecks after entries are replaced in place, without the reset that a removal performs.
   */
  public void contentsChanged(ListDataEvent e)
  {
    mCompMainEffect.setEnabled(canCompareMainEffectEnabled());
  }

  /**
   * Every edit, including the initial setText in initVars, recomputes the percentage label and
   * allows Continue only while the field holds some text.
   */
  public void insertUpdate(DocumentEvent e)
  {
    formateConfidencePercentage();
    enableContinue(mSigLevel.getText().length() > 0);
  }

  public void removeUpdate(DocumentEvent e)
  {
    formateConfidencePercentage();
    enableContinue(mSigLevel.getText().length() > 0);
  }

  /**
   * Attribute changes get the same handling so all three document callbacks stay in step.
   */
  public void changedUpdate(DocumentEvent e)
  {
    formateConfidencePercentage();
    enableContinue(mSigLevel.getText().length() > 0);
  }

  /**
   * The combo and its label follow the check box, so an adjustment can be picked only while main
   * effects are compared; initVars starts both disabled to match the unchecked box.
   */
  public void itemStateChanged(ItemEvent e)
  {
    mConfiIntervalLabel.setEnabled(mCompMainEffect.isSelected());
    mConfiInterval.setEnabled(mCompMainEffect.isSelected());
  }

  /**
   * True when the target list holds at least one term without '*', that is a main effect rather
   * than an interaction; (OVERALL) counts only when it is not the sole entry. Examples:
   * [(OVERALL)] gives false; [A*B] gives false; [(OVERALL), A] gives true; [(OVERALL), A*B] also
   * gives true, because with two entries (OVERALL) passes the size test and contains no '*'.
   */
  public boolean canCompareMainEffectEnabled()
  {
    boolean canCompare = false;

    for (int i = 0; i < mTargetList.getModel().getSize(); i++)
    {
      String item = mTargetList.getModel().getElementAt(i).toString();
      if (!item.equals(OVERALL) || mTargetList.getModel().getSize() > 1)
      {
        if (!item.contains("*"))
        {
          canCompare = true;
          continue;
        }
      }
    }
    return canCompare;
  }

  /**
   * The same help topic id is returned whichever parent opened the dialog.
   */
  @Override
  public String getDialogHelpID()
  {
    return "idh_glmu_opt";
  }

  /**
   * Drag support is wired after layout and only when the glass pane is a DragPane.
   */
  @Override
  public void pack() 
  {
    super.pack();
    if (getGlassPane() instanceof DragPane)
    {
      addDragAdapters();
    }
  }

  @Override
  protected void init()
  {
    // initVars must run first: the panel builders, the pack override and setFocusTraversalPolicy
    // all read the controls it creates.
    super.init();
    initVars();
    JPanel content = getViewPanel();
    JPanel meansPanel = setupMeanPanel();
    // Kept in a field because setFocusTraversalPolicy walks its children.
    mDisplayPanel = setupDisplayPanel();
    JPanel confiPanel = setupSigLevelPanel();
    GridBagConstraints gbc = new GridBagConstraints();
    int componentGap = DialogUtil.getComponentGroupGap();
    Insets spacing = new Insets(0, 0, componentGap, 0);
    // The means panel gets all spare height and width; the rows below get weighty 0 and only
    // stretch horizontally.
    gbc.weightx = 1.0;
    gbc.weighty = 1.0;
    gbc.fill = GridBagConstraints.BOTH;
    int anchor = GridBagConstraints.FIRST_LINE_START;
    DialogUtil.addUsingGBL(content, meansPanel, gbc, 0, 0, 1, 1, anchor, spacing);

    spacing = new Insets(0, 0, componentGap, 0);
    gbc.weighty = 0.0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    DialogUtil.createButtonGroup(mDisplayPanel);
    DialogUtil.addUsingGBL(content, mDisplayPanel, gbc, 0, 1, 1, 1, anchor, spacing);
    gbc.weighty = 0.0;
    DialogUtil.addUsingGBL(content, confiPanel, gbc, 0, 2, 1, 1, anchor, null);
    // pack precedes setFocusTraversalPolicy; both need the finished panels, and the pack override
    // attaches the drag adapters to the two lists.
    pack();
    setFocusTraversalPolicy();
  }
  
  @Override
  protected void loadState(DialogDataModel state)
  {
    // After the base state is loaded, the source list is emptied and refilled so it reflects the
    // parent's current factors.
    super.loadState(state);
    ((DefaultListModel)mSrcList.getModel()).removeAllElements();
    // getSrcListModel fills and returns the list's existing model, so the list-data listener added
    // in initVars stays attached.
    mSrcList.setModel(getSrcListModel());
    // Index 0 is always the (OVERALL) entry that getSrcListModel adds first.
    mSrcList.setSelectedIndex(0);
  }

  /**
   * Both lists get a drag adapter and a drop listener sharing one move handler, so terms can be
   * dragged out of and dropped onto either list.
   */
  private void addDragAdapters()
  {
    DragPane glassPane = (DragPane)getGlassPane();
    PlainListDragAdapter factorsListAdapter = new PlainListDragAdapter(mSrcList,
                                                                       glassPane,
                                                                       "PlainList");
    DialogUtil.modifyMouseInputListeners(mSrcList, factorsListAdapter);
    glassPane.addDropListener(new PlainListDropListener(mSrcList, mPlainListVarMoveHandler));

    PlainListDragAdapter testListAdapter = new PlainListDragAdapter(mTargetList, glassPane, "PlainList");
    DialogUtil.modifyMouseInputListeners(mTargetList, testListAdapter);
    glassPane.addDropListener(new PlainListDropListener(mTargetList, mPlainListVarMoveHandler));
  }

  /**
   * Creates every control; each action is built from the parent dialog and one of the key
   * constants declared below.
   */
  private void initVars()
  {
    mSrcList = new PlainList(OPTIONS_SOURCE_LIST, PlainList.DragType.eAutoDragCopy);
    mSrcList.setDataSource(true);
    mSrcScrollPane = new JScrollPane(mSrcList);
    // The source scroll pane asks only for the list's minimum size.
    mSrcScrollPane.setPreferredSize(mSrcList.getMinimumSize());
    mSrcList.getModel().addListDataListener(this);

    mTargetList =  new PlainList(OPTIONS_TARGET_LIST, PlainList.DragType.eAutoDragCopy);
    mTargetScrollPane = new JScrollPane(mTargetList);
    Dimension targetSize = mTargetList.getMinimumSize();
    // The target list's preferred height is fixed at 40 pixels; its weighty in the means panel
    // lets it grow beyond that.
    targetSize.height = 40;
    mTargetScrollPane.setPreferredSize(targetSize);
    mTargetList.getModel().addListDataListener(this);

    mArrowButton = new PlainListArrowButton(SpssArrowButton.ButtonOrientation.right);

    Action compAction;
    compAction = new ToggleButtonAction(mParentDlg, COMPARE_MAIN_EFFECT);
    mCompMainEffect = new JCheckBox(compAction);
    // Starts disabled because the target list starts empty; the list listeners enable it once a
    // main effect is added.
    mCompMainEffect.setEnabled(false);
    mCompMainEffect.addItemListener(this);

    ComboboxAction confiAction;
    confiAction = new ComboboxAction(mParentDlg, CONFI_INTERVAL);
    mConfiInterval = new JComboBox(getResStringArray("IDS_REP_MEA_OPT_CONFIDENCE_COMBO_ITEMS"));
    mConfiInterval.setAction(confiAction);
    mConfiInterval.setEnabled(false);

    mConfiIntervalLabel = DialogUtil.createLabel(mParentDlg, "IDS_CONFIDENCE_INTERVAL_ADJUSTMENT");
    mConfiIntervalLabel.setEnabled(false);
    mConfiIntervalLabel.setLabelFor(mConfiInterval);

    Action homogenTestAction;
    homogenTestAction = new ToggleButtonAction(mParentDlg, HOMOGEN_TESTS);
    mHomogenTest = new JCheckBox(homogenTestAction);
    // Homogeneity tests and spread-versus-level plots start disabled; getSrcListModel enables them
    // only when the parent supplies a factor list, and nothing in this class disables them again.
    mHomogenTest.setEnabled(false);

    Action sprVsLevelAction;
    sprVsLevelAction = new ToggleButtonAction(mParentDlg, SPREAD_VS_LEVEL);
    mSprVsLevel = new JCheckBox(sprVsLevelAction);
    mSprVsLevel.setEnabled(false);

    Action descStatsAction = new ToggleButtonAction(mParentDlg, DESC_STATS);
    mDescStats = new JCheckBox(descStatsAction);

    Action estEffectSizeAction = new ToggleButtonAction(mParentDlg, EST_EFFECT_SIZE);
    mEstEffectSize = new JCheckBox(estEffectSizeAction);

    Action obsPowerAction = new ToggleButtonAction(mParentDlg, OBSERVED_POWER);
    mObsPower = new JCheckBox(obsPowerAction);

    Action paramEstAction = new ToggleButtonAction(mParentDlg, PARAM_EST);
    mParamEst = new JCheckBox(paramEstAction);
    
    Action sscpMatAction = new ToggleButtonAction(mParentDlg, SSCP_MAT);
    mSscpMat = new JCheckBox(sscpMatAction);
    
    Action resSscpMatAction = new ToggleButtonAction(mParentDlg, RESIDUAL_SSCP_MAT);
    mResSscpMat = new JCheckBox(resSscpMatAction);

    Action coefficientMatrixAction = new ToggleButtonAction(mParentDlg, CONTRAST_MAT);
    mCoefficientMatrix = new JCheckBox(coefficientMatrixAction);
    
    Action transformMatAction = new ToggleButtonAction(mParentDlg, TRANSFORM_MAT);
    mTransformMat = new JCheckBox(transformMatAction);
    
    Action resPlotAction = new ToggleButtonAction(mParentDlg, RESIDUAL_PLOT);
    mResPlot = new JCheckBox(resPlotAction);
    
    Action lackOfFitAction = new ToggleButtonAction(mParentDlg, LACK_OF_FIT);
    mLackOfFit = new JCheckBox(lackOfFitAction);
    
    Action generalFunAction = new ToggleButtonAction(mParentDlg, GEN_EST_FUN);
    mGeneralFun = new JCheckBox(generalFunAction);
    
    mConfiPercentLabel = new JLabel();
    // Initial text matching the default level; once the document listener is attached, the setText
    // below also runs through formateConfidencePercentage.
    mConfiPercentLabel.setText("95");
    
    mSigLevel = new FloatTextField(0.0000001, 0.9999999, 7, true);
    mSigLevel.setAction(new TextFieldAction(mParentDlg, SIGNIFICANCE_LEVEL));
    mSigLevel.setPreferredSize(new Dimension(50, 20));
    // The document is swapped in before the listener is added, since a listener on the field's
    // previous document would never hear edits.
    FixedLengthNumericDocument document = new FixedLengthNumericDocument(8, true, true);
    mSigLevel.setDocument(document);
    mSigLevel.getDocument().addDocumentListener(this);
    // Set after the listener is attached so the percentage label and Continue state are derived
    // from this default.
    mSigLevel.setText(".05");

    // Right points from source to target, left from target back to source.
    mArrowButton.registerVariableList(mSrcList, SpssArrowButton.ButtonOrientation.right);
    mArrowButton.registerVariableList(mTargetList, SpssArrowButton.ButtonOrientation.left);
    
    JPopupMenu srcMenu = new JPopupMenu();
    // Each list gets a right-click menu holding one item whose text is split across lines by
    // applyMultiLines.
    JMenuItem srcItem = new JMenuItem(DialogUtil.applyMultiLines(getResString("IDS_UNIVARIATE_OPTIONS_FACTORS_TOOLTIP")));
    srcMenu.add(srcItem);
    mSrcList.addMouseListener(new VariablesDlgPopupListener(srcMenu));
    
    JPopupMenu targetMenu = new JPopupMenu();
    JMenuItem targetItem = new JMenuItem(DialogUtil.applyMultiLines(getResString("IDS_UNIVARIATE_OPTIONS_TEST_TOOLTIP")));
    targetMenu.add(targetItem);
    mTargetList.addMouseListener(new VariablesDlgPopupListener(targetMenu));
  }
  
  /**
   * Focus runs source list, arrow, target list, compare box, adjustment combo, every child of the
   * display panel, significance field, then each command button; the adjustment label is not in
   * the order. Display panel children are read at run time, so the order follows whichever check
   * box set setupDisplayPanel chose.
   */
  private void setFocusTraversalPolicy()
  {
    Vector<Component> allComps = new Vector<Component>();
    allComps.add(mSrcList);
    allComps.add(mArrowButton);
    allComps.add(mTargetList);
    allComps.add(mCompMainEffect);
    allComps.add(mConfiInterval);
    int compCount = mDisplayPanel.getComponentCount();
    for (int i = 0; i < compCount; i++)
    {
      allComps.add(mDisplayPanel.getComponent(i));
    }
    allComps.add(mSigLevel);
    compCount = mCmdButtonPanel.getComponentCount();
    for (int i = 0; i < compCount; i++)
    {
      allComps.add(mCmdButtonPanel.getComponent(i));
    }
    setFocusTraversalPolicy(new DialogFocusTraversalPolicy(allComps, false));
  }
  
  /**
   * Appends to the existing model, so callers must empty it first as loadState does, or (OVERALL)
   * and the factors would be duplicated. The result always starts with (OVERALL); with factors [A,
   * B, A*B] it becomes [(OVERALL), A, B, A*B]. A null combination list leaves only (OVERALL) and
   * leaves the two factor-dependent check boxes as they were.
   */
  private DefaultListModel getSrcListModel()
  {
    DefaultListModel listModel = (DefaultListModel)mSrcList.getModel();
    Vector<String> fixedFactors = new Vector<String>();
    if (mParentDlg instanceof UnivariateDlg)
    {
      fixedFactors = ((UnivariateDlg)mParentDlg).getFactorCombinations();
    }
    else if (mParentDlg instanceof MultivariateDlg)
    {
      fixedFactors = ((MultivariateDlg)mParentDlg).getFactorCombinations();
    }
    else
    {
      // Repeated measures asks for the combinations under the OPTIONS key; any parent that is not
      // univariate or multivariate is cast here.
      fixedFactors = ((RepeatedMeasureDlg)mParentDlg).getFactorCombinations("OPTIONS");
    }
    listModel.addElement(OVERALL);
    if (fixedFactors != null)
    {
      for (int i = 0; i < fixedFactors.size(); i++)
      {
        listModel.addElement((String)fixedFactors.get(i));
      }
      mHomogenTest.setEnabled(true);
      mSprVsLevel.setEnabled(true);
    }
    return listModel;
  }

  /**
   * Three-column grid: column 0 holds the factors label and the source list spanning rows 1 to 4,
   * column 1 the arrow button, column 2 the target label, target list, compare box, adjustment
   * label and combo in rows 0 to 4.
   */
  private JPanel setupMeanPanel()
  {
    JPanel meansPanel = new JPanel();
    meansPanel.setLayout(new GridBagLayout());
    meansPanel.setBorder(new TitledBorder(getResString("IDS_ESTIMATED_MARGINAL_MEANS")));

    JLabel factorsLabel = DialogUtil.createLabel(mParentDlg, "IDS_FACTORS_AND_FACTOR_INTERACTIONS");
    factorsLabel.setLabelFor(mSrcList);
    JLabel targetLabel = DialogUtil.createLabel(mParentDlg, "IDS_DISPLAY_MEANS_FOR");
    targetLabel.setLabelFor(mTargetList);
    GridBagConstraints gbc = new GridBagConstraints();
    int anchor;

    gbc.weightx = 1;
    gbc.weighty = 0;
    gbc.fill = GridBagConstraints.BOTH;
    anchor = GridBagConstraints.FIRST_LINE_START;
    int margin = DialogUtil.getGroupBoxInnerMargin();
    int componentGap = DialogUtil.getComponentGroupGap();
    Insets insets = new Insets(margin, margin, 0, 0);
    Insets dlgInset1 = DialogUtil.getArrowButtonInsets();
    Insets dlgInset2 = DialogUtil.getStandardControlInsets();

    // "Factors and Factor Interactions:"
    gbc.fill = GridBagConstraints.HORIZONTAL;
    DialogUtil.addUsingGBL(meansPanel, factorsLabel, gbc, 0, 0, 1, 1, anchor, insets);
    // scroll pane: "Factors and Factor Interactions:"
    gbc.fill = GridBagConstraints.BOTH;
    Insets spacing = new Insets(0, margin, margin, 0);
    DialogUtil.addUsingGBL(meansPanel, mSrcScrollPane, gbc, 0, 1, 1, 4, anchor, spacing);
    // "Arrow button"
    anchor = GridBagConstraints.CENTER;
    gbc.weightx = 0;
    gbc.weighty = 0;
    gbc.fill = GridBagConstraints.NONE;
    DialogUtil.addUsingGBL(meansPanel, mArrowButton, gbc, 1, 1, 1, 1, anchor, dlgInset1);
    // "Display Means For:"
    gbc.weightx = 1;
    gbc.anchor = GridBagConstraints.FIRST_LINE_START;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    spacing = new Insets(margin, 0, 0, margin);
    DialogUtil.addUsingGBL(meansPanel, targetLabel, gbc, 2, 0, 1, 1, anchor, spacing);
    // Scroll pane: "Display Means for"
    gbc.fill = GridBagConstraints.BOTH;
    // Only the target scroll pane gets vertical weight here, so extra height in the panel goes to
    // it.
    gbc.weighty = 1;
    spacing = new Insets(0, 0, 0, margin);
    DialogUtil.addUsingGBL(meansPanel, mTargetScrollPane, gbc, 2, 1, 1, 1, anchor, spacing);
    // "Compare main effect"
    gbc.weightx = 1;
    gbc.weighty = 0;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    spacing = new Insets(componentGap, 0, 0, margin);
    DialogUtil.addUsingGBL(meansPanel, mCompMainEffect, gbc, 2, 2, 1, 1, anchor, spacing);
    // "Confidence interval adjust:"
    gbc.weightx = 1;
    gbc.fill = GridBagConstraints.HORIZONTAL;
    spacing = new Insets(componentGap, 0, dlgInset2.bottom, margin);
    DialogUtil.addUsingGBL(meansPanel, mConfiIntervalLabel, gbc, 2, 3, 1, 1, anchor, spacing);
    // Confidence interval adjustment combo
    gbc.weighty = 0;
    spacing = new Insets(0, 0, margin, margin);
    DialogUtil.addUsingGBL(meansPanel, mConfiInterval, gbc, 2, 4, 1, 1, anchor, spacing);

    return meansPanel;
  }

  /**
   * Univariate gets ten boxes including the contrast coefficient matrix; the other parents get
   * twelve, trading that matrix for the SSCP, residual SSCP and transformation matrix boxes. Boxes
   * left out are still created but are not shown.
   */
  private JPanel setupDisplayPanel()
  {
    JPanel displayPanel = null;
    if (mParentDlg instanceof UnivariateDlg)
    {
      displayPanel = PanelFactory.getGridPanel(new JComponent[]{mDescStats,
                                                                mEstEffectSize,
                                                                mObsPower,
                                                                mParamEst,
                                                                mCoefficientMatrix,
                                                                mHomogenTest,
                                                                mSprVsLevel,
                                                                mResPlot,
                                                                mLackOfFit,
                                                                mGeneralFun},
                                                                getResString("IDS_REP_MEA_OPT_DISPLAY"), 5, false, 25);
    }
    else
    {
      displayPanel = PanelFactory.getGridPanel(new JComponent[]{mDescStats,
                                                                mEstEffectSize,
                                                                mObsPower,
                                                                mParamEst,
                                                                mSscpMat,
                                                                mResSscpMat,
                                                                mTransformMat,
                                                                mHomogenTest,
                                                                mSprVsLevel,
                                                                mResPlot,
                                                                mLackOfFit,
                                                                mGeneralFun},
                                                                getResString("IDS_REP_MEA_OPT_DISPLAY"), 6, false, 25);
    }

    return displayPanel;
  }

  /**
   * Lays out one row: significance label, field, confidence caption, computed percentage and
   * percent sign; only the last cell has horizontal weight, so spare width collects at the right.
   */
  private JPanel setupSigLevelPanel()
  {
    JPanel confiPanel = new JPanel();
    confiPanel.setLayout(new GridBagLayout());

    JLabel signLabel = DialogUtil.createLabel(mParentDlg, "IDS_SIGNIFICANCE_LEVEL_EDIT_LABEL");
    signLabel.setLabelFor(mSigLevel);
    JLabel percentLabel = new JLabel(getResString("IDS_GLM_CONFIDENCE_INTERVAL"));
    JLabel percentSign = new JLabel(getResString("IDS_CONFIDENCE_INTERVAL_PERCENT_SIGN"));

    int anchor;
    GridBagConstraints gbc = new GridBagConstraints();
    gbc.weightx = 0;
    gbc.weighty = 0;
    anchor = GridBagConstraints.CENTER;
    gbc.fill = GridBagConstraints.NONE;
    Insets defaultInsets = DialogUtil.getStandardControlInsets();
    DialogUtil.addUsingGBL(confiPanel, signLabel, gbc, 0, 0, 1, 1, anchor, defaultInsets);
    anchor = GridBagConstraints.FIRST_LINE_START;
    DialogUtil.addUsingGBL(confiPanel, mSigLevel, gbc, 1, 0, 1, 1, anchor, defaultInsets);
    gbc.fill = GridBagConstraints.HORIZONTAL;
    anchor = GridBagConstraints.CENTER;
    DialogUtil.addUsingGBL(confiPanel, percentLabel, gbc, 2, 0, 1, 1, anchor, defaultInsets);
    gbc.fill = GridBagConstraints.HORIZONTAL;
    DialogUtil.addUsingGBL(confiPanel, mConfiPercentLabel, gbc, 3, 0, 1, 1, anchor, null);
    gbc.weightx = 1;
    DialogUtil.addUsingGBL(confiPanel, percentSign, gbc, 4, 0, 1, 1, anchor, null);

    return confiPanel;
  }

  /**
   * Turns the significance level into a confidence percentage as 100 minus level times 100,
   * written with the decimal separator of the locale from UIToolResUtil. Example: '.05' gives
   * 95.0, shown as '95.0', or '95,0' where the separator is a comma. Empty text or a lone '.'
   * shows 100 without parsing, so typing can pass through those states. A level of 1 or more gives
   * zero or less, and the label then holds only the separator.
   */
  private void formateConfidencePercentage()
  {
    if(mSigLevel.getText().equals("") || mSigLevel.getText().equals("."))
    {
      mConfiPercentLabel.setText("100");
    }
    else
    {
      DecimalFormatSymbols localSymbols=new DecimalFormatSymbols(UIToolResUtil.getSPSSLocale());
      // The period is replaced after toString because Double.toString always writes a period,
      // whatever the locale.
      Double percent = new Double(100.0 - Double.parseDouble(mSigLevel.getText()) * 100.0);
      if (percent > 0)
      {
        mConfiPercentLabel.setText(percent.toString().replace('.', localSymbols.getDecimalSeparator()));
      }
      else
      {
        mConfiPercentLabel.setText(Character.toString(localSymbols.getDecimalSeparator()));
      }
    }
  }

  /**
   * Shows the given menu at the mouse position when the event is the platform's popup trigger;
   * press and release are both checked because some platforms signal the trigger on press and
   * others on release.
   */
  class VariablesDlgPopupListener extends MouseAdapter
  {
    VariablesDlgPopupListener(JPopupMenu inPopup)
    {
      popup = inPopup;
    }

    public void mousePressed(MouseEvent e)
    {
      maybeShowPopup(e);
    }

    public void mouseReleased(MouseEvent e)
    {
      maybeShowPopup(e);
    }

    private void maybeShowPopup(MouseEvent e)
    {
      if (e.isPopupTrigger())
      {
        popup.show(e.getComponent(), e.getX(), e.getY());
      }
    }

    /**
     * Set once in the constructor and reused for every trigger.
     */
    JPopupMenu popup;
  }

  /**
   * Text of the first source-list entry; canCompareMainEffectEnabled compares target entries
   * against it.
   */
  public static final String OVERALL                       = "(OVERALL)";
  /**
   * Keys passed with the parent dialog to each control's action; the two list keys name the
   * PlainList instances.
   */
  public static final String SIGNIFICANCE_LEVEL            = "IDS_SIGNIFICANCE_LEVEL_EDIT";
  public static final String CONFI_LEVEL_LABEL             = "IDS_GLM_CONFIDENCE_INTERVAL";
  public static final String COMPARE_MAIN_EFFECT           = "IDS_GLM_COMPARE_MAIN_EFFECTS";
  public static final String CONFI_INTERVAL                = "IDS_CONFIDENCE_INTERVAL_COMBO";
  public static final String SSCP_MAT                      = "IDS_MULTIVARIATE_SSCP_MATRICES";
  public static final String GEN_EST_FUN                   = "IDS_GENERAL_ESTIMABLE_FUNCTION";
  public static final String LACK_OF_FIT                   = "IDS_LACK_OF_FIT";                                   
  public static final String RESIDUAL_PLOT                 = "IDS_RESIDUAL_PLOT";                                 
  public static final String SPREAD_VS_LEVEL               = "IDS_SPREAD_VS_LEVEL_PLOT";                          
  public static final String HOMOGEN_TESTS                 = "IDS_HOMOGENEITY_TESTS";                             
  public static final String CONTRAST_MAT                  = "IDS_CONTRACT_COEFFICIENT_MATRIX";                   
  public static final String PARAM_EST                     = "IDS_UNIVARIATE_PARAMETER_ESTIMATES";                
  public static final String OBSERVED_POWER                = "IDS_OBSERVED_POWER";                               
  public static final String EST_EFFECT_SIZE               = "IDS_ESTIMATE_OF_EFFECT_SIZE";
  public static final String DESC_STATS                    = "IDS_DISCRIPTIVE_STATITICS";
  public static final String RESIDUAL_SSCP_MAT             = "IDS_MULTIVARIATE_RESIDUAL_SSCP_MAT";
  public static final String TRANSFORM_MAT                 = "IDS_MULTIVARIATE_TRANSFORM_MATRIX";
  public static final String OPTIONS_SOURCE_LIST           = "IDS_OPTIONS_SRC_LIST";
  public static final String OPTIONS_TARGET_LIST           = "IDS_OPTIONS_TARGET_LIST";
  private static final String OPTIONS                      = "OPTIONS";

  // The combo boxes
  private JComboBox  mConfiInterval;

  // The check box
  private JCheckBox mCompMainEffect;
  private JLabel    mConfiIntervalLabel;
  /**
   * Shows the confidence percentage that formateConfidencePercentage derives from mSigLevel.
   */
  private JLabel    mConfiPercentLabel;
  private JCheckBox mHomogenTest;
  /**
   * Shown only in the univariate display grid.
   */
  private JCheckBox mCoefficientMatrix;
  private JCheckBox mDescStats;
  private JCheckBox mEstEffectSize;
  private JCheckBox mObsPower ;
  private JCheckBox mSprVsLevel;
  private JCheckBox mResSscpMat;
  private JCheckBox mResPlot;
  private JCheckBox mLackOfFit;
  
  private JCheckBox mGeneralFun;
  private JCheckBox mParamEst;
  /**
   * Shown only for non-univariate parents, as are mResSscpMat and mTransformMat.
   */
  private JCheckBox mSscpMat;
  private JCheckBox mTransformMat;

  /**
   * Its text drives both the percentage label and whether Continue is enabled.
   */
  private FloatTextField  mSigLevel;

  // The JList objects
  private PlainList mSrcList;
  private JScrollPane mSrcScrollPane;
  /**
   * Holds the terms chosen for marginal means; its contents alone decide whether main effects can
   * be compared.
   */
  private PlainList mTargetList;
  private JScrollPane mTargetScrollPane;

  private PlainListArrowButton mArrowButton;
  /**
   * Kept so setFocusTraversalPolicy can add its children in order.
   */
  private JPanel    mDisplayPanel;
}
