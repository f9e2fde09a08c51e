/*
 * Builds the estimation options sub-dialog for the linear mixed model dialog and records its
 * choices under string keys. init creates every control in initVars, lays them out through
 * setupViewPanel and its six panel builders, and then fixes the tab order, so the three calls must
 * run in that order. Radio buttons, the checkbox and the integer fields are bound to the parent
 * dialog through actions built from the key constants. saveState also stores the four combo
 * selections under those keys. Edits to text fields and the print-iterations checkbox feed
 * updateContinueButton, and choosing ML disables the Kenward-Roger option.
 */
package com.qualara.java_client.ui.dialogs.adv_stats.mixed_models;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ComboboxAction;
import com.qualara.java_client.ui.dialogs.common.actions.TextFieldAction;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;
import com.qualara.uitools.controls.IntTextField;
import com.qualara.uitools.res.UIToolResUtil;

import java.awt.Dimension;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.text.DecimalFormatSymbols;
import java.util.Vector;

import javax.swing.JCheckBox;
import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JRadioButton;
import javax.swing.border.TitledBorder;
import javax.swing.event.DocumentEvent;
import javax.swing.event.DocumentListener;

/**
 * Estimation sub-dialog for the mixed models module.
 */
@SuppressWarnings("serial")
public class MixedModelEstimation
    extends BaseSubDialog
    implements ItemListener, DocumentListener {
  /**
   * Each key does several jobs. It names the action that binds a control to the parent dialog, and
   * for fields and combos it is also used to create the matching label. For the four combos it is
   * also the data model key that saveState writes.
   */
  static final String REML_RADIO_KEY = "IDS_REML_RADIO_BUTTON";
  static final String ML_RADIO_KEY = "IDS_ML_RADIO_BUTTON";
  static final String RESIDUAL_RADIO_KEY = "IDS_RESIDUAL_RADIO_BUTTON";
  static final String SATTERTHW_RADIO_KEY = "IDS_SATTER_RADIO_BUTTON";
  static final String KENWARD_RADION_KEY = "IDS_KENWARD_RADIO_BUTTON";
  static final String LLC_ABSOLUTE_RADIO_KEY = "IDS_ABSOLUTE_LLC_RADIO";
  static final String LLC_RELATIVE_RADIO_KEY = "IDS_RELATIVE_LLC_RADIO";
  static final String PC_ABSOLUTE_RADIO_KEY = "IDS_ABSOLUTE_PC_RADIO";
  static final String PC_RELATIVE_RADIO_KEY = "IDS_RELATIVE_PC_RADIO";
  static final String HC_ABSOLUTE_RADIO_KEY = "IDS_ABSOLUTE_HC_RADIO";
  static final String HC_RELATIVE_RADIO_KEY = "IDS_RELATIVE_HC_RADIO";
  static final String PRINT_ITERS_HISTORY_CHECK_KEY = "IDS_PRINT_ITER_HISTORY";
  static final String LLC_VALUE_COMBO_KEY = "IDS_VALUE_LLC";
  static final String HC_VALUE_COMBO_KEY = "IDS_VALUE_HC";
  static final String PC_VALUE_COMBO_KEY = "IDS_VALUE_PC";
  static final String MAX_ITERS_TEXT_KEY = "IDS_MAX_ITERATION_TEXT";
  static final String MAX_STEP_HALV_TEXT_KEY = "IDS_MAX_STEP_HALV_TEXT";
  static final String PRINT_ITERS_TEXT_KEY = "IDS_STEPS";
  static final String MAX_SCORE_STEP_TEXT_KEY = "IDS_MAX_SCORING_STEPS";
  static final String SING_TOLERANCE_COMBO_KEY = "IDS_SINGULARITY_TOLERANCE";
  
  /**
   * Initial texts for the integer fields: 100 maximum iterations, 10 step halvings, and 1 for both
   * the print step and the scoring steps.
   */
  private static final String HUNDERED = "100";
  private static final String TEN = "10";
  private static final String FIVE = "5";
  private static final String ONE = "1";

  /**
   * The parameter estimation method of restricted maximum likelihood.
   */
  private JRadioButton mRestrictedRadio;
  /**
   * The parameter estimation method of maximum likelihood.
   */
  private JRadioButton mMaximumRadio;
  /**
   * The degrees of freedom adjustment method of residual adjustment.
   */
  private JRadioButton mResidualRadio;

  /**
   * The degrees of freedom adjustment method of Satterthwaite approximation.
   */
  private JRadioButton mSatterthwRadio;
  /**
   * The degrees of freedom adjustment method of Satterthwaite approximation
   * plus Kenward-Roger correction.
   */
  private JRadioButton mKenwardRadio;

  /**
   * The computational algorithm parameter of Change in absolute Log
   * Likelihood(LL).
   */
  private JRadioButton mLikelihoodAbsoluteRadio;
  /**
   * The computational algorithm parameter of Change in relative Log
   * Likelihood(LL).
   */
  private JRadioButton mLikelihoodRelativeRadio;
  /**
   * The computational algorithm parameter of Change in absolute parameter
   * estimates(PC).
   */
  private JRadioButton mParameterAbsoluteRadio;
  /**
   * The computational algorithm parameter of Change in relative parameter
   * estimates (PC).
   */
  private JRadioButton mParameterRelativeRadio;
  /**
   * The computational algorithm parameter of Change in absolute hessian
   * convergence (HC).
   */
  private JRadioButton mHessianAbsoluteRadio;
  /**
   * The computational algorithm parameter of Change in relative hessian
   * convergence (HC).
   */
  private JRadioButton mHessianRelativeRadio;
  /**
   * The iteration print checkbox.
   */
  private JCheckBox mPrintItersCheck;

  /**
   * The likelihood value combo box.
   */
  private JComboBox mLikelihoodValueCombo;
  /**
   * The parameter value combo box.
   */
  private JComboBox mParameterValueCombo;
  /**
   * The hessian value combo box.
   */
  private JComboBox mHessianValueCombo;
  /**
   * The singularity tolerance value combo box.
   */
  private JComboBox mSingToleranceCombo;

  /**
   * The maximum iterations edit box.
   */
  private IntTextField mMaxItersText;
  /**
   * The Maximum fisher scoring step halves edit box.
   */
  private IntTextField mMaxStepHalvText;
  /**
   * The print iterations edit box.
   */
  private IntTextField mPrintItersEdit;
  /**
   * The maximum fisher scoring steps edit box.
   */
  private IntTextField mMaxScoreSteptext;

  /**
   * The tab order of controls.
   */
  private Vector<Object> mTabOrder;

  /**
   * Group buttons -- restricted or maximum likelihood.
   */
  private SpssButtonGroup mRestMaxButtonGroup;
  /**
   * Group buttons -- residual or satterthwaite or kenward.
   */
  private SpssButtonGroup mFreedomButtonGroup;
  /**
   * Group buttons -- parameter converg absolute or relative.
   */
  private SpssButtonGroup mParamAbsRelButtonGroup;
  /**
   * Group buttons -- like converg absolute or relative.
   */
  private SpssButtonGroup mLikeAbsRelButtonGroup;
  /**
   * Group buttons -- hessian converg absolute or relative.
   */
  private SpssButtonGroup mHessAbsRelButtonGroup;

  /**
   * Constructor. It creates a modal dialog box.
   * 
   * @param parent
   *          the parent dialog
   */
  public MixedModelEstimation(MixedModelMainDlg parent) {
    // The third argument makes the dialog modal. The title is looked up through the parent's
    // resources, not this dialog's.
    super(parent, parent.getResString("IDS_LINEAR_MIXED_MODEL_ESTIMATION_TITLE"), true);
    this.setLocationRelativeTo(this.getParent());
  }

  /**
   * Gets the dialog help ID for the mixed model estimation sub-dialog.
   * 
   */
  @Override
  public String getDialogHelpID() {
    return "idh_mixl_esti";
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * java.awt.event.ItemListener#itemStateChanged(java.awt.event.ItemEvent)
   */
  @Override
  public void itemStateChanged(ItemEvent e) {
    // For a button or checkbox, getItem returns the component itself, so comparing identity tells
    // which control fired.
    Object sourceObj = e.getItem();
    boolean isSelected = (e.getStateChange() == ItemEvent.SELECTED);
    // The print step field is required only while the checkbox is ticked. Toggling the checkbox
    // therefore changes whether Continue may be enabled, and the check is run again here.
    if (sourceObj == mPrintItersCheck) {
      mPrintItersEdit.setEnabled(isSelected);
      mPrintItersEdit.setOpaque(isSelected);
      updateContinueButton();
    }

    // Kenward-Roger is not allowed with ML. If it is chosen when ML gets selected, the choice
    // moves to Satterthwaite, and the button stays disabled until ML is deselected by picking
    // REML.
    if (sourceObj == mMaximumRadio) {
      if (mKenwardRadio.isSelected()) {
        mKenwardRadio.setSelected(false);
        mSatterthwRadio.setSelected(true);
      }
      mKenwardRadio.setEnabled(!isSelected);
    }
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * javax.swing.event.DocumentListener#insertUpdate(javax.swing.event.DocumentEvent
   * )
   */
  @Override
  public void insertUpdate(DocumentEvent e) {
    // Every document event from the four integer fields leads to the same check. Typing into or
    // clearing any of them can switch Continue on or off.
    updateContinueButton();
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * javax.swing.event.DocumentListener#removeUpdate(javax.swing.event.DocumentEvent
   * )
   */
  @Override
  public void removeUpdate(DocumentEvent e) {
    updateContinueButton();
  }

  /*
   * (non-Javadoc)
   * 
   * @see
   * javax.swing.event.DocumentListener#changedUpdate(javax.swing.event.DocumentEvent
   * )
   */
  @Override
  public void changedUpdate(DocumentEvent e) {
    updateContinueButton();
  }
  
  /* (non-Javadoc)
   * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#continuePressed()
   */
  @Override
  public boolean continuePressed() {
    // Returns true without further checks. Empty required fields are handled earlier, when
    // updateContinueButton disables Continue.
    return true;
  }

  /**
   * Saves the selected combo box values in addition to the base state.
   * 
   * @param dataModel
   *          the DataModel to save changes in
   * @return true if state was saved
   */
  @Override
  protected boolean saveState(DialogDataModel dataModel) {
    // The combo values are written only when the base save succeeds. A false result from the base
    // leaves the data model without them and is passed on unchanged.
    boolean retVal = super.saveState(dataModel);
    if (retVal) {
      // The stored strings are the displayed items, so they carry the locale's decimal separator.
      // The cast holds because setComboValue adds only Strings.
      String strLikeval = (String) mLikelihoodValueCombo.getSelectedItem();
      dataModel.putString(LLC_VALUE_COMBO_KEY, strLikeval);

      String strHCval = (String) mHessianValueCombo.getSelectedItem();
      dataModel.putString(HC_VALUE_COMBO_KEY, strHCval);

      String strPCval = (String) mParameterValueCombo.getSelectedItem();
      dataModel.putString(PC_VALUE_COMBO_KEY, strPCval);

      String strTonVal = (String) mSingToleranceCombo.getSelectedItem();
      dataModel.putString(SING_TOLERANCE_COMBO_KEY, strTonVal);
    }
    return retVal;
  }

  /* (non-Javadoc)
   * @see com.qualara.java_client.ui.dialogs.common.BaseSubDialog#init()
   */
  @Override
  protected void init() {
    // Control creation, layout and tab order depend on each other in this sequence. The layout
    // methods create the button groups that setTabPolicy adds, and pack sizes the window only
    // after every panel exists.
    super.init();

    initVars();
    setupViewPanel(this.getViewPanel());
    setTabPolicy();
    pack();
  }

  /**
   * Initializes the variables for the control buttons.
   */
  private void initVars() {
    // The defaults are set directly on the buttons before any button group exists. REML,
    // Satterthwaite and the absolute option of each convergence pair start selected, and each of
    // them is the first button added to its group later.
    ToggleButtonAction rSetupAction = new ToggleButtonAction(mParentDlg,
        REML_RADIO_KEY);
    mRestrictedRadio = new JRadioButton(rSetupAction);
    mRestrictedRadio.setSelected(true);

    ToggleButtonAction mSetupAction = new ToggleButtonAction(mParentDlg,
        ML_RADIO_KEY);
    mMaximumRadio = new JRadioButton(mSetupAction);
    // Only the ML button gets an item listener. Its selection and deselection both drive the
    // enabled state of the Kenward-Roger button in itemStateChanged.
    mMaximumRadio.addItemListener(this);

    ToggleButtonAction sSetupAction = new ToggleButtonAction(mParentDlg,
        SATTERTHW_RADIO_KEY);
    mSatterthwRadio = new JRadioButton(sSetupAction);
    mSatterthwRadio.setSelected(true);

    ToggleButtonAction reSetupAction = new ToggleButtonAction(mParentDlg,
        RESIDUAL_RADIO_KEY);
    mResidualRadio = new JRadioButton(reSetupAction);

    ToggleButtonAction kSetupAction = new ToggleButtonAction(mParentDlg,
        KENWARD_RADION_KEY);
    mKenwardRadio = new JRadioButton(kSetupAction);

    ToggleButtonAction llafSetupAction = new ToggleButtonAction(mParentDlg,
        LLC_ABSOLUTE_RADIO_KEY);
    mLikelihoodAbsoluteRadio = new JRadioButton(llafSetupAction);
    mLikelihoodAbsoluteRadio.setSelected(true);

    ToggleButtonAction llfrSetupAction = new ToggleButtonAction(mParentDlg,
        LLC_RELATIVE_RADIO_KEY);
    mLikelihoodRelativeRadio = new JRadioButton(llfrSetupAction);

    ToggleButtonAction pcfSetupAction = new ToggleButtonAction(mParentDlg,
        PC_ABSOLUTE_RADIO_KEY);
    mParameterAbsoluteRadio = new JRadioButton(pcfSetupAction);
    mParameterAbsoluteRadio.setSelected(true);

    ToggleButtonAction pcfrSetupAction = new ToggleButtonAction(mParentDlg,
        PC_RELATIVE_RADIO_KEY);
    mParameterRelativeRadio = new JRadioButton(pcfrSetupAction);

    ToggleButtonAction hcfSetupAction = new ToggleButtonAction(mParentDlg,
        HC_ABSOLUTE_RADIO_KEY);
    mHessianAbsoluteRadio = new JRadioButton(hcfSetupAction);
    mHessianAbsoluteRadio.setSelected(true);

    ToggleButtonAction hcfrSetupAction = new ToggleButtonAction(mParentDlg,
        HC_RELATIVE_RADIO_KEY);
    mHessianRelativeRadio = new JRadioButton(hcfrSetupAction);

    ToggleButtonAction piCheckAction = new ToggleButtonAction(mParentDlg,
        PRINT_ITERS_HISTORY_CHECK_KEY);
    mPrintItersCheck = new JCheckBox(piCheckAction);
    // The checkbox starts unticked while the print step field starts disabled, so the two agree
    // until the user toggles the box.
    mPrintItersCheck.addItemListener(this);

    // Fixing the preferred size at its current value, as a separate Dimension copy, stops later
    // text from changing the field's requested size.
    mMaxItersText = new IntTextField(0, 99999999, true);
    mMaxItersText.setAction(new TextFieldAction(mParentDlg, MAX_ITERS_TEXT_KEY));
    mMaxItersText.setPreferredSize((Dimension) mMaxItersText.getPreferredSize()
                                                            .clone());
    mMaxItersText.setText(HUNDERED);
    // Each document listener is attached only after setText. A listener attached first would call
    // updateContinueButton during initialisation while later fields such as mMaxScoreSteptext are
    // still null, which would throw.
    mMaxItersText.getDocument().addDocumentListener(this);

    mMaxStepHalvText = new IntTextField(1, 99999999, true);
    mMaxStepHalvText.setAction(new TextFieldAction(mParentDlg,
        MAX_STEP_HALV_TEXT_KEY));
    mMaxStepHalvText.setText(TEN);
    mMaxStepHalvText.getDocument().addDocumentListener(this);

    mPrintItersEdit = new IntTextField(1, 99999999, true);
    mPrintItersEdit.setAction(new TextFieldAction(mParentDlg,
        PRINT_ITERS_TEXT_KEY));
    // Setting five columns gives the print step field a fixed width, because it shares its row
    // with the checkbox and a trailing label.
    mPrintItersEdit.setColumns(5);
    // Disabled and non-opaque to match the unticked checkbox. itemStateChanged flips both
    // properties together.
    mPrintItersEdit.setEnabled(false);
    mPrintItersEdit.setOpaque(false);
    mPrintItersEdit.setText(ONE);
    mPrintItersEdit.getDocument().addDocumentListener(this);

    mMaxScoreSteptext = new IntTextField(0, 99999999, true);
    mMaxScoreSteptext.setAction(new TextFieldAction(mParentDlg,
        MAX_SCORE_STEP_TEXT_KEY));
    mMaxScoreSteptext.setText(ONE);
    mMaxScoreSteptext.getDocument().addDocumentListener(this);

    ComboboxAction llcComboAction = new ComboboxAction(mParentDlg, LLC_VALUE_COMBO_KEY);
    String[] llcDataOption = { "0.1", "0.01", "0.001", "0.0001", "0.00001", "0" };
    mLikelihoodValueCombo = new JComboBox();
    // Items are added before the action is attached and the default is chosen. Adding to an empty
    // combo auto-selects the first item, here 0.1, which the setSelectedItem call below then
    // replaces.
    setComboValue(mLikelihoodValueCombo,  llcDataOption);
    mLikelihoodValueCombo.setAction(llcComboAction);
    mLikelihoodValueCombo.setEnabled(true);
    // The separator comes from the application locale, not the JVM default, so defaults and items
    // are converted the same way.
    DecimalFormatSymbols dfs = new DecimalFormatSymbols(UIToolResUtil.getSPSSLocale());
    String llcDefStr = "0";
    // The default has to be converted exactly as setComboValue converted the items. For a comma
    // locale, 0.000001 becomes 0,000001 and matches the item. A mismatched string would not be
    // found in a non-editable combo, and the first item would stay selected. A default of "0" has
    // no point, so it passes through unchanged.
    if (dfs.getDecimalSeparator() != '.')
      llcDefStr = llcDefStr.replace('.', dfs.getDecimalSeparator()); 
    mLikelihoodValueCombo.setSelectedItem(llcDefStr);

    ComboboxAction pcComboAction = new ComboboxAction(mParentDlg, PC_VALUE_COMBO_KEY);
    String[] pcDataOption = { "0.0001", "0.00001", "0.000001", "0.0000001", "0.00000001", "0" };
    mParameterValueCombo = new JComboBox();
    setComboValue(mParameterValueCombo, pcDataOption);
    // The parameter combo takes the likelihood combo's preferred size, so both convergence combos
    // request the same width even though this one's items are longer.
    mParameterValueCombo.setPreferredSize(mLikelihoodValueCombo.getPreferredSize());
    mParameterValueCombo.setAction(pcComboAction);
    mParameterValueCombo.setEnabled(true);
    String pcDefStr = "0.000001";
    if (dfs.getDecimalSeparator() != '.')
      pcDefStr = pcDefStr.replace('.', dfs.getDecimalSeparator()); 
    mParameterValueCombo.setSelectedItem(pcDefStr);

    ComboboxAction hcComboAction = new ComboboxAction(mParentDlg, HC_VALUE_COMBO_KEY);
    String[] hcDataOption = { "0.1", "0.01", "0.001", "0.0001", "0.00001", "0" };
    mHessianValueCombo = new JComboBox();
    setComboValue(mHessianValueCombo, hcDataOption);
    mHessianValueCombo.setAction(hcComboAction);
    mHessianValueCombo.setEnabled(true);
    String hcDefStr = "0";
    if (dfs.getDecimalSeparator() != '.')
      hcDefStr = hcDefStr.replace('.', dfs.getDecimalSeparator()); 
    mHessianValueCombo.setSelectedItem(hcDefStr);

    ComboboxAction tolComboAction = new ComboboxAction(mParentDlg, SING_TOLERANCE_COMBO_KEY);
    // The options run from smallest to largest, and the default chosen below is the first,
    // smallest item.
    String[] tolDataOption = { "0.000000000001", "0.00000000001", "0.0000000001", "0.000000001" };
    mSingToleranceCombo = new JComboBox();
    setComboValue(mSingToleranceCombo, tolDataOption);
    mSingToleranceCombo.setAction(tolComboAction);
    mSingToleranceCombo.setEnabled(true);
    String tolDefStr = "0.000000000001";
    if (dfs.getDecimalSeparator() != '.')
      tolDefStr = tolDefStr.replace('.', dfs.getDecimalSeparator()); 
    mSingToleranceCombo.setSelectedItem(tolDefStr);

    mTabOrder = new Vector<Object>();
  }
  
  /**
   * Adds the values to the combo box, replacing the decimal point with the
   * locale's decimal separator where it differs.
   *  
   * @param comboBox the combo box to fill
   * @param defaultVal the values to add
   */
  private void setComboValue(JComboBox comboBox, String[] defaultVal) {
    // Each call builds its own DecimalFormatSymbols for the application locale. For a locale whose
    // separator is a comma, "0.001" is added as "0,001", and a value with no point is added
    // unchanged.
    DecimalFormatSymbols dfs = new DecimalFormatSymbols(UIToolResUtil.getSPSSLocale());
    for (String val : defaultVal) {
      String defaultValStr = val;
      if (dfs.getDecimalSeparator() != '.')
        defaultValStr = val.replace('.', dfs.getDecimalSeparator()); 
      comboBox.addItem(defaultValStr);
    }
  }

  /**
   * Sets up the method panel from the Reml and Ml button.
   * 
   */
  private JPanel setupMethodPanel() {
    // The true argument requests a double-buffered panel, as in the other panel builders here.
    JPanel methodPanel = new JPanel(true);
    methodPanel.setLayout(new GridBagLayout());
    methodPanel.setBorder(new TitledBorder(this.getResString("IDS_METHOD_BORDER")));

    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

    int iAnchor = GridBagConstraints.WEST;

    // The group is built here, not in initVars, so it exists only after layout. setTabPolicy
    // relies on this when it adds the group.
    mRestMaxButtonGroup = new SpssButtonGroup();
    mRestMaxButtonGroup.add(mRestrictedRadio);
    mRestMaxButtonGroup.add(mMaximumRadio);

    // REML
    gridBagConstraints.weighty = 0.0;
    DialogUtil.addUsingGBL(methodPanel, mRestrictedRadio, gridBagConstraints,
        0, 0, 1, 1, iAnchor, null);

    // ML
    gridBagConstraints.weighty = 1.0;
    // Only the second row gets vertical weight, so any extra height falls below the ML button
    // instead of spreading the two radios apart.
    DialogUtil.addUsingGBL(methodPanel, mMaximumRadio, gridBagConstraints, 0,
        1, 1, 1, iAnchor, null);
    return methodPanel;
  }

  /**
   * Sets up the degree of freedom panel.
   * 
   */
  private JPanel setupDFPanel() {
    JPanel dfPanel = new JPanel(true);
    dfPanel.setLayout(new GridBagLayout());
    dfPanel.setBorder(new TitledBorder(this.getResString("IDS_FREEDOM_BORDER")));

    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

    int iAnchor = GridBagConstraints.WEST;

    // Satterthwaite is added first and shown on top, ahead of residual, even though the fields are
    // declared in the other order.
    mFreedomButtonGroup = new SpssButtonGroup();
    mFreedomButtonGroup.add(mSatterthwRadio);
    mFreedomButtonGroup.add(mResidualRadio);
    mFreedomButtonGroup.add(mKenwardRadio);

    gridBagConstraints.weighty = 0.0;
    DialogUtil.addUsingGBL(dfPanel, mSatterthwRadio, gridBagConstraints, 0, 0,
        1, 1, iAnchor, null);

    // Both lower rows take vertical weight, so extra height is shared between the residual and
    // Kenward-Roger rows.
    gridBagConstraints.weighty = 1.0;
    DialogUtil.addUsingGBL(dfPanel, mResidualRadio, gridBagConstraints, 0, 1,
        1, 1, iAnchor, null);

    gridBagConstraints.weighty = 1.0;
    DialogUtil.addUsingGBL(dfPanel, mKenwardRadio, gridBagConstraints, 0, 2, 1,
        1, iAnchor, null);
    return dfPanel;
  }

  /**
   * Sets up the iteration panel.
   * 
   */
  private JPanel setupIterationPanel() {
    JPanel iteratePanel = new JPanel(true);
    iteratePanel.setLayout(new GridBagLayout());
    iteratePanel.setBorder(new TitledBorder(this.getResString("IDS_ITERATIONS_BORDER")));

    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;

    int iAnchor = GridBagConstraints.WEST;

    // Text rows share one Insets. It keeps the standard top and left, sets the bottom to half the
    // group gap, and uses four times the standard right. For example, with a gap of 10 and a right
    // inset of 5, each row gets bottom 5 and right 20.
    Insets theStdCtrlInsets = DialogUtil.getStandardControlInsets();
    int iGap = DialogUtil.getComponentGroupGap();
    Insets theStdCtrlTxtInsets = new Insets(theStdCtrlInsets.top, theStdCtrlInsets.left,
                                            iGap/2, theStdCtrlInsets.right*4);

    gridBagConstraints.fill = GridBagConstraints.NONE;
    JLabel maxItersLabel = DialogUtil.createLabel(MixedModelEstimation.this, MAX_ITERS_TEXT_KEY);
    maxItersLabel.setLabelFor(mMaxItersText);
    DialogUtil.addUsingGBL(iteratePanel, maxItersLabel, gridBagConstraints, 0, 0, 1, 1,
        iAnchor, theStdCtrlTxtInsets);

    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.weightx = 1.0;
    // The text fields span two columns so they line up with the print row, which uses column 1 for
    // the field and column 2 for its trailing label.
    DialogUtil.addUsingGBL(iteratePanel, mMaxItersText, gridBagConstraints, 1, 0, 2, 1,
        iAnchor, theStdCtrlTxtInsets);

    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.weightx = 0.0;
    JLabel maxStepHalvLabel = DialogUtil.createLabel(MixedModelEstimation.this, MAX_STEP_HALV_TEXT_KEY);
    maxStepHalvLabel.setLabelFor(mMaxStepHalvText);
    DialogUtil.addUsingGBL(iteratePanel, maxStepHalvLabel, gridBagConstraints, 0, 1, 1, 1,
        iAnchor, theStdCtrlTxtInsets);

    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.weightx = 1.0;
    DialogUtil.addUsingGBL(iteratePanel, mMaxStepHalvText, gridBagConstraints, 1, 1, 2, 1,
        iAnchor, theStdCtrlTxtInsets);

    gridBagConstraints.fill = GridBagConstraints.NONE;
    gridBagConstraints.weightx = 0.0;
    DialogUtil.addUsingGBL(iteratePanel, mPrintItersCheck, gridBagConstraints, 0, 2, 1, 1,
        iAnchor, theStdCtrlTxtInsets);

    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 1.0;
    // Vertical weight on the last row pushes any extra height below the print row rather than
    // between the rows.
    DialogUtil.addUsingGBL(iteratePanel, mPrintItersEdit, gridBagConstraints, 1, 2, 1, 1,
        iAnchor, theStdCtrlTxtInsets);

    // This trailing label is built straight from the resource string, unlike the others made with
    // DialogUtil.createLabel, and it is tied to the print step field for accessibility.
    JLabel printItersName = new JLabel(this.getResString(PRINT_ITERS_TEXT_KEY));
    printItersName.setLabelFor(mPrintItersEdit);
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 1.0;
    DialogUtil.addUsingGBL(iteratePanel, printItersName, gridBagConstraints, 2, 2, 1, 1,
        GridBagConstraints.WEST, theStdCtrlTxtInsets);

    return iteratePanel;
  }

  /**
   * Sets up the log likelihood convergence panel.
   * 
   */
  private JPanel setupLogPanel() {
    JPanel llConvergeAbsoluPanel = new JPanel(true);
    llConvergeAbsoluPanel.setLayout(new GridBagLayout());
    llConvergeAbsoluPanel.setBorder(new TitledBorder(this.getResString("IDS_LONG_LIKE_CONVERG_BORDER")));

    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

    int iAnchor = GridBagConstraints.WEST;

    int iGap = DialogUtil.getComponentGroupGap();
    // The left indent starts at twice the group gap and is adjusted in place for each cell below.
    // With a gap of 8, the label gets left 12, the combo left 16, and the sub-panel left 16 with
    // bottom 4.
    Insets theRadioInsets = new Insets(0, 2 * iGap, 0, 0);

    mLikeAbsRelButtonGroup = new SpssButtonGroup();
    mLikeAbsRelButtonGroup.add(mLikelihoodAbsoluteRadio);
    mLikeAbsRelButtonGroup.add(mLikelihoodRelativeRadio);
    
    // This label is created against the parent dialog, not this dialog as the iteration labels
    // are, so its text comes from the parent's resources.
    JLabel llConvergeAbsoluLabel = DialogUtil.createLabel(mParentDlg, LLC_VALUE_COMBO_KEY);
    llConvergeAbsoluLabel.setLabelFor(mLikelihoodValueCombo);

    DialogUtil.addUsingGBL(llConvergeAbsoluPanel, mLikelihoodAbsoluteRadio,
        gridBagConstraints, 0, 0, 1, 1, iAnchor, null);

    gridBagConstraints.weightx = 1.0;
    DialogUtil.addUsingGBL(llConvergeAbsoluPanel, mLikelihoodRelativeRadio,
        gridBagConstraints, 1, 0, 1, 1, iAnchor, null);

    // The label and combo sit in their own sub-panel, which is placed in row 1 under the two
    // radios.
    JPanel authorizedPanel = new JPanel(new GridBagLayout());

    gridBagConstraints.weightx = 0.0;
    theRadioInsets.left = theRadioInsets.left - iGap/2;
    DialogUtil.addUsingGBL(authorizedPanel, llConvergeAbsoluLabel, gridBagConstraints,
        0, 0, 1, 1, iAnchor, theRadioInsets);

    gridBagConstraints.weightx = 1.0;
    theRadioInsets.left = theRadioInsets.left + iGap/2;
    DialogUtil.addUsingGBL(authorizedPanel, mLikelihoodValueCombo, gridBagConstraints,
        1, 0, 1, 1, iAnchor, theRadioInsets);

    // Only the sub-panel row has vertical weight, so extra height goes below the combo and not
    // between the radios.
    gridBagConstraints.weighty = 1.0;
    theRadioInsets.bottom = iGap/2;
    DialogUtil.addUsingGBL(llConvergeAbsoluPanel, authorizedPanel,
        gridBagConstraints, 0, 1, 1, 1, iAnchor, theRadioInsets);

    return llConvergeAbsoluPanel;
  }

  /**
   * Sets up the parameter convergence panel.
   * 
   */
  private JPanel setupParameterPanel() {
    JPanel paramConvergePanel = new JPanel(true);
    paramConvergePanel.setLayout(new GridBagLayout());
    paramConvergePanel.setBorder(new TitledBorder(this.getResString("IDS_PARAM_CONVER_BORDER")));

    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

    int iAnchor = GridBagConstraints.WEST;

    int iGap = DialogUtil.getComponentGroupGap();
    // Same inset sequence as the likelihood panel: twice the gap, then minus half a gap for the
    // label, then back up, then a half-gap bottom for the sub-panel.
    Insets theRadioInsets = new Insets(0, 2 * iGap, 0, 0);

    mParamAbsRelButtonGroup = new SpssButtonGroup();
    mParamAbsRelButtonGroup.add(mParameterAbsoluteRadio);
    mParamAbsRelButtonGroup.add(mParameterRelativeRadio);

    JLabel pcConvergeAbsoluLabel = DialogUtil.createLabel(mParentDlg, PC_VALUE_COMBO_KEY);
    pcConvergeAbsoluLabel.setLabelFor(mParameterValueCombo);

    DialogUtil.addUsingGBL(paramConvergePanel, mParameterAbsoluteRadio,
        gridBagConstraints, 0, 0, 1, 1, iAnchor, null);

    gridBagConstraints.weightx = 1.0;
    // The relative radio goes in grid column 2 here, while the likelihood and hessian panels use
    // column 1.
    DialogUtil.addUsingGBL(paramConvergePanel, mParameterRelativeRadio,
        gridBagConstraints, 2, 0, 1, 1, iAnchor, null);

    JPanel pcPanel = new JPanel(new GridBagLayout());
    gridBagConstraints.weightx = 0.0;
    theRadioInsets.left = theRadioInsets.left - iGap/2;
    // Inside pcPanel the label and combo sit in row 1, a row index local to this sub-panel.
    DialogUtil.addUsingGBL(pcPanel, pcConvergeAbsoluLabel, gridBagConstraints,
        0, 1, 1, 1, iAnchor, theRadioInsets);

    gridBagConstraints.weightx = 1.0;
    theRadioInsets.left = theRadioInsets.left + iGap/2;
    DialogUtil.addUsingGBL(pcPanel, mParameterValueCombo, gridBagConstraints,
        1, 1, 1, 1, iAnchor, theRadioInsets);

    gridBagConstraints.weighty = 1.0;
    theRadioInsets.bottom = iGap/2;
    DialogUtil.addUsingGBL(paramConvergePanel, pcPanel, gridBagConstraints,
        0, 1, 1, 1, iAnchor, theRadioInsets);
    return paramConvergePanel;
  }

  /**
   * Sets up the hessian convergence panel.
   * 
   */
  private JPanel setupHessianPanel() {
    JPanel hessianConvergePanel = new JPanel(true);
    hessianConvergePanel.setLayout(new GridBagLayout());
    hessianConvergePanel.setBorder(new TitledBorder(this.getResString("IDS_HESSIAN_CONVER_BORDER")));

    GridBagConstraints gridBagConstraints = new GridBagConstraints();
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;

    int iAnchor = GridBagConstraints.WEST;

    int iGap = DialogUtil.getComponentGroupGap();
    Insets theRadioInsets = new Insets(0, 2 * iGap, 0, 0);

    mHessAbsRelButtonGroup = new SpssButtonGroup();
    mHessAbsRelButtonGroup.add(mHessianAbsoluteRadio);
    mHessAbsRelButtonGroup.add(mHessianRelativeRadio);

    // Unlike the likelihood and parameter labels, this one is resolved against this dialog rather
    // than the parent.
    JLabel hcConvergeAbsoluLabel = DialogUtil.createLabel(this, HC_VALUE_COMBO_KEY);
    hcConvergeAbsoluLabel.setLabelFor(mHessianValueCombo);

    DialogUtil.addUsingGBL(hessianConvergePanel, mHessianAbsoluteRadio,
        gridBagConstraints, 0, 0, 1, 1, iAnchor, null);

    gridBagConstraints.weightx = 1.0;
    DialogUtil.addUsingGBL(hessianConvergePanel, mHessianRelativeRadio,
        gridBagConstraints, 1, 0, 1, 1, iAnchor, null);

    JPanel hcPanel = new JPanel(new GridBagLayout());

    gridBagConstraints.weightx = 0.0;
    // Each mutation of theRadioInsets takes effect for the next placement. Reordering these steps
    // changes which cell receives which indent.
    theRadioInsets.left = theRadioInsets.left - iGap/2;
    DialogUtil.addUsingGBL(hcPanel, hcConvergeAbsoluLabel, gridBagConstraints,
        0, 0, 1, 1, iAnchor, theRadioInsets);

    gridBagConstraints.weightx = 1.0;
    theRadioInsets.left = theRadioInsets.left + iGap/2;
    DialogUtil.addUsingGBL(hcPanel, mHessianValueCombo, gridBagConstraints,
        1, 0, 1, 1, iAnchor, theRadioInsets);

    gridBagConstraints.weighty = 1.0;
    theRadioInsets.bottom = iGap/2;
    DialogUtil.addUsingGBL(hessianConvergePanel, hcPanel, gridBagConstraints,
        0, 1, 1, 1, iAnchor, theRadioInsets);

    return hessianConvergePanel;
  }

  /**
   * Sets up the view panel with the sub panels and the scoring and tolerance
   * controls.
   */
  private void setupViewPanel(JPanel theViewPanel) {
    // Holds the scoring-steps field and the tolerance combo in a two-column grid, so they align
    // with each other separately from the titled panels above.
    JPanel otherPanel = new JPanel(true);
    otherPanel.setLayout(new GridBagLayout());

    JLabel maxScoreStepsLabel = DialogUtil.createLabel(MixedModelEstimation.this, MAX_SCORE_STEP_TEXT_KEY);
    maxScoreStepsLabel.setLabelFor(mMaxScoreSteptext);
    JLabel singToleranceLabel = DialogUtil.createLabel(MixedModelEstimation.this, SING_TOLERANCE_COMBO_KEY);
    singToleranceLabel.setLabelFor(mSingToleranceCombo);
    GridBagConstraints gridBagConstraints = new GridBagConstraints();

    int iGap = DialogUtil.getComponentGroupGap();
    Insets theInsets = DialogUtil.getStandardControlInsets();
    // Each block gets a bottom gap only, which spaces the six panels and the bottom row evenly
    // down one column.
    Insets theGrpInsets = new Insets(0, 0, iGap, 0);

    gridBagConstraints.weightx = 1.0;
    gridBagConstraints.weighty = 1.0;
    // The titled panels fill both directions with full weight, so they stretch to the dialog width
    // and share extra height.
    gridBagConstraints.fill = GridBagConstraints.BOTH;

    int iAnchor = GridBagConstraints.WEST;

    /* Add the method panel to this panel */
    DialogUtil.addUsingGBL(theViewPanel, setupMethodPanel(),
        gridBagConstraints, 0, 0, 1, 1, iAnchor, theGrpInsets);

    /* Add the DF panel to this panel */
    DialogUtil.addUsingGBL(theViewPanel, setupDFPanel(), gridBagConstraints,
        0, 1, 1, 1, iAnchor, theGrpInsets);

    /* Add the iteration panel to this panel */
    DialogUtil.addUsingGBL(theViewPanel, setupIterationPanel(),
        gridBagConstraints, 0, 2, 1, 1, iAnchor, theGrpInsets);

    /* Add the log panel to this panel */
    DialogUtil.addUsingGBL(theViewPanel, setupLogPanel(), gridBagConstraints,
        0, 3, 1, 1, iAnchor, theGrpInsets);

    /* Add the parameter panel to this panel */
    DialogUtil.addUsingGBL(theViewPanel, setupParameterPanel(),
        gridBagConstraints, 0, 4, 1, 1, iAnchor, theGrpInsets);

    /* Add the hessian panel to this panel */
    DialogUtil.addUsingGBL(theViewPanel, setupHessianPanel(), gridBagConstraints,
        0, 5, 1, 1, iAnchor, theGrpInsets);

    /* Scoring steps and singularity tolerance go at the bottom */
    Insets theStdCtrlMaxscInsets = new Insets(theInsets.top, theInsets.right, iGap,theInsets.left);
    // Resetting the shared constraints here matters because the panel placements above left fill
    // at BOTH and weights at 1. The labels must not stretch vertically or take extra width.
    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.weightx = 0.0;
    gridBagConstraints.weighty = 0.0;
    DialogUtil.addUsingGBL(otherPanel, maxScoreStepsLabel, gridBagConstraints, 0, 0,
        1, 1, iAnchor, theStdCtrlMaxscInsets);

    gridBagConstraints.weightx = 1.0;
    DialogUtil.addUsingGBL(otherPanel, mMaxScoreSteptext, gridBagConstraints, 1, 0,
        1, 1, iAnchor, theStdCtrlMaxscInsets);

    gridBagConstraints.weightx = 0.0;
    DialogUtil.addUsingGBL(otherPanel, singToleranceLabel, gridBagConstraints, 0, 1,
        1, 1, iAnchor, theStdCtrlMaxscInsets);

    gridBagConstraints.fill = GridBagConstraints.HORIZONTAL;
    gridBagConstraints.weightx = 1.0;
    DialogUtil.addUsingGBL(otherPanel, mSingToleranceCombo, gridBagConstraints, 1, 1,
        1, 1, iAnchor, theStdCtrlMaxscInsets);

    // The bottom row is placed with the constraints last set for the combo, horizontal fill and x
    // weight 1, so it spans the width without growing vertically.
    DialogUtil.addUsingGBL(theViewPanel, otherPanel, gridBagConstraints, 0, 6,
        1, 1, iAnchor, theGrpInsets);
  }

  /**
   * Sets the tab order policy
   */
  private void setTabPolicy() {
    // The order follows the layout from top to bottom: method, degrees of freedom, iterations, the
    // three convergence blocks, then the bottom row. Radio pairs are entered as their groups, not
    // as single buttons.
    mTabOrder.add(mRestMaxButtonGroup);
    mTabOrder.add(mFreedomButtonGroup);
    mTabOrder.add(mMaxItersText);
    mTabOrder.add(mMaxStepHalvText);
    mTabOrder.add(mPrintItersCheck);
    mTabOrder.add(mPrintItersEdit);
    mTabOrder.add(mLikeAbsRelButtonGroup);
    mTabOrder.add(mLikelihoodValueCombo);

    mTabOrder.add(mParamAbsRelButtonGroup);
    mTabOrder.add(mParameterValueCombo);

    mTabOrder.add(mHessAbsRelButtonGroup);
    mTabOrder.add(mHessianValueCombo);

    mTabOrder.add(mMaxScoreSteptext);
    mTabOrder.add(mSingToleranceCombo);

    // Command buttons come from the inherited button panel and are added last, in the order that
    // panel holds them.
    int cmdBtnCount = mCmdButtonPanel.getComponentCount();
    for (int i = 0; i < cmdBtnCount; i++) {
      mTabOrder.add(mCmdButtonPanel.getComponent(i));
    }

    // Replacing the policy only takes effect because every entry in mTabOrder was created before
    // this call. Calling it earlier would put nulls in the list.
    this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(mTabOrder, false));
  }
  
  /**
   * Continue is enabled only when the maximum iterations, scoring steps and step-halving fields
   * are all non-empty, and the print step is non-empty whenever its checkbox is ticked. For
   * example, ticking the box and clearing the print step disables Continue, and unticking it
   * enables Continue again. Only emptiness is tested here, not the numeric value.
   */
  private void updateContinueButton() {
    enableContinue(mMaxItersText.getText().length() > 0  
                   && mMaxScoreSteptext.getText().length() > 0
                   && mMaxStepHalvText.getText().length() > 0
                   && ((mPrintItersCheck.isSelected() && mPrintItersEdit.getText().length() > 0) 
                       || (!mPrintItersCheck.isSelected())));
  }

}
