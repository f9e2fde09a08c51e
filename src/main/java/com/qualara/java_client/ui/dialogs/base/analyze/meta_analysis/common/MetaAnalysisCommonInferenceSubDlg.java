/*
 * Builds the meta-analysis Inference sub-dialog and turns its saved settings into a command syntax
 * fragment. The constructor creates the estimator radios, the standard-error adjustment radios and
 * two regression-only check boxes, then lays them out and sets their defaults.
 * processControlStates enables or disables them from the main page info and from the No-adjustment
 * radio. It runs at construction, after loading state, and whenever an adjustment radio changes.
 * The static getSubDialogSyntax reads the same model keys, with the same defaults, to emit
 * INTERCEPT, DISTRIBUTION, ESTIMATE and ADJUSTSE clauses.
 */
package com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.common;

import com.qualara.java_client.ui.controls.SpssButtonGroup;
import com.qualara.java_client.ui.dialogs.base.analyze.meta_analysis.MetaHelpIDHelper;
import com.qualara.java_client.ui.dialogs.common.BaseProcedureDialog;
import com.qualara.java_client.ui.dialogs.common.BaseSubDialog;
import com.qualara.java_client.ui.dialogs.common.DialogDataModel;
import com.qualara.java_client.ui.dialogs.common.DialogFocusTraversalPolicy;
import com.qualara.java_client.ui.dialogs.common.DialogUtil;
import com.qualara.java_client.ui.dialogs.common.actions.ToggleButtonAction;

import java.awt.FlowLayout;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.awt.event.ItemEvent;
import java.awt.event.ItemListener;
import java.util.Vector;

import javax.swing.BorderFactory;
import javax.swing.JCheckBox;
import javax.swing.JPanel;
import javax.swing.JRadioButton;

/**
 * Each radio and check box is bound by its key string to the dialog data model through
 * ToggleButtonAction or DialogUtil.createCheckBox. The static syntax builder and isNoAdjustment
 * read those same keys back.
 */
public class MetaAnalysisCommonInferenceSubDlg extends BaseSubDialog implements IMetaConstants {
  private JRadioButton mREMLRadio, mMLRadio, mBayesRadio, mHedgesRadio, mHunterRadio, mLairdRadio, mSidikRadio;
  private SpssButtonGroup mEstimatorGroup;   // method
  private JRadioButton mNoRadio, mKHRadio, mTKHRadio;
  private SpssButtonGroup mSEAdjustmentGroup;   // adjustment
  private JCheckBox mIncludeInterceptInRegressionCheck;
  private JCheckBox mEstimateStatisticsBasedOnTDistributionCheck;
  /**
   * Decides whether the regression-only check boxes are built and which groups are enabled. It is
   * set once in the constructor and never reassigned.
   */
  private MainPageInfo mMainPageInfo;

  public MetaAnalysisCommonInferenceSubDlg(BaseProcedureDialog baseProcedureDialog, String title, MainPageInfo mainPageInfo) {
    super(baseProcedureDialog, title, true);
    mMainPageInfo = mainPageInfo;
    // Order matters here: myInit must create the controls before setDefaults selects them.
    // processControlStates needs both the controls and the No radio's default selection to compute
    // enablement.
    myInit();
    setDefaults();
    processControlStates();
    setLocationRelativeTo(baseProcedureDialog);  // centers on parent dialog
  }

  @Override
  protected void loadState(DialogDataModel dataModel) {
    super.loadState(dataModel);
    // Loading can change which adjustment radio is selected, so enablement is recomputed from the
    // loaded values.
    processControlStates();
  }

  @Override
  public String getDialogHelpID() {
    return MetaHelpIDHelper.getInferenceDialogHelp(mMainPageInfo);
  }

  @Override
  protected void init() {
    super.init();
  }

  /**
   * When a key is missing (null), it falls back to the same default as setDefaults: REML, No
   * adjustment, intercept included and t distribution all true. For example, with regression,
   * random effects, the KH key true and the No key false, the result is " INTERCEPT=INCLUDE
   * ESTIMATE=REML ADJUSTSE=KNAPP_HARTUNG" with no DISTRIBUTION.
   */
  public static String getSubDialogSyntax(DialogDataModel Base, MainPageInfo Info) {
    StringBuilder buf = new StringBuilder();

    boolean reml = Base.getBoolean("IDS_META_REML_RADIO") != null ? Base.getBoolean("IDS_META_REML_RADIO") : true;
    boolean ml = Base.getBoolean("IDS_META_ML_RADIO") != null ? Base.getBoolean("IDS_META_ML_RADIO") : false;
    boolean bayes = Base.getBoolean("IDS_META_BAYES_RADIO") != null ? Base.getBoolean("IDS_META_BAYES_RADIO") : false;
    boolean hedges = Base.getBoolean("IDS_META_HEDGES_RADIO") != null ? Base.getBoolean("IDS_META_HEDGES_RADIO") : false;
    boolean hunter = Base.getBoolean("IDS_META_HUNTER_RADIO") != null ? Base.getBoolean("IDS_META_HUNTER_RADIO") : false;
    boolean laird = Base.getBoolean("IDS_META_LAIRD_RADIO") != null ? Base.getBoolean("IDS_META_LAIRD_RADIO") : false;
    boolean no = Base.getBoolean("IDS_META_NO_RADIO") != null ? Base.getBoolean("IDS_META_NO_RADIO") : true;
    boolean kh = Base.getBoolean("IDS_META_KH_RADIO") != null ? Base.getBoolean("IDS_META_KH_RADIO") : false;
    boolean interceptVal = Base.getBoolean("IDS_SE_INCLUDE_INTERCEPT_IN_REGRESSION_CHECK") != null ? Base.getBoolean("IDS_SE_INCLUDE_INTERCEPT_IN_REGRESSION_CHECK") : true;
    boolean distVal = Base.getBoolean("IDS_INFERENCE_ESTIMATE_BASED_ON_TDISTRIBUTION_CHECK") != null ? Base.getBoolean("IDS_INFERENCE_ESTIMATE_BASED_ON_TDISTRIBUTION_CHECK") : true;

    if (Info instanceof RegressionMainPageInfo) {
      buf.append(" INTERCEPT=").append(interceptVal ? "INCLUDE" : "EXCLUDE");
      // DISTRIBUTION is written when fixed effects are selected, or under random effects only when
      // No adjustment is chosen. This mirrors when processControlStates enables the t-distribution
      // check box.
      if (!Info.isFixedEffectsSelected() ? no : true) {
        buf.append(" DISTRIBUTION=").append(distVal ? "T" : "NORMAL");
      }
    }

    if (doEstimator(Info)) {
      buf.append(" ESTIMATE=");
      // Sidik-Jonkman is the fallback when none of the other six flags is true. There is no
      // separate read of its own key. Because REML is checked first and defaults to true when
      // absent, a missing REML key selects REML.
      String estimator = "SIDIK_JONKMAN";

      if (reml) {
        estimator = "REML";
      }
      else if (ml) {
        estimator = "ML";
      }
      else if (bayes) {
        estimator = "BAYES";
      }
      else if (hedges) {
        estimator = "HEDGES";
      }
      else if (hunter) {
        estimator = "HUNTER_SCHMIDT";
      }
      else if (laird) {
        estimator = "DERSIMONIAN_LAIRD";
      }
      buf.append(estimator);
    }

    if (doStandardErrorAdjustment(Info)) {
      buf.append(" ADJUSTSE=");
      // Only No and KH are read. Any state where both are false maps to the truncated
      // Knapp-Hartung option.
      String adjustment = "";
      if (no) {
        adjustment = "NONE";
      }
      else if (kh) {
        adjustment = "KNAPP_HARTUNG";
      }
      else {
        adjustment = "TRUNCATED_KNAPP_HARTUNG";
      }
      buf.append(adjustment);
    }
    return buf.toString();
  }

  protected void myInit() {
    initVars();
    setupPanel(this.getViewPanel());

    pack();
    setFocusTraversalPolicy();
  }

  protected void initVars() {
    // The seven estimators share one button group, so selecting one clears the others.
    mREMLRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_META_REML_RADIO"));
    mMLRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_META_ML_RADIO"));
    mBayesRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_META_BAYES_RADIO"));
    mHedgesRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_META_HEDGES_RADIO"));
    mHunterRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_META_HUNTER_RADIO"));
    mLairdRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_META_LAIRD_RADIO"));
    mSidikRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_META_SIDIK_RADIO"));
    mEstimatorGroup = new SpssButtonGroup();
    mEstimatorGroup.add(mREMLRadio);
    mEstimatorGroup.add(mMLRadio);
    mEstimatorGroup.add(mBayesRadio);
    mEstimatorGroup.add(mHedgesRadio);
    mEstimatorGroup.add(mHunterRadio);
    mEstimatorGroup.add(mLairdRadio);
    mEstimatorGroup.add(mSidikRadio);

    mNoRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_META_NO_RADIO"));
    // Each adjustment radio gets its own listener so that a change in the No selection
    // re-evaluates the t-distribution check box.
    mNoRadio.addItemListener(new MyItemListener());
    mKHRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_META_KH_RADIO"));
    mKHRadio.addItemListener(new MyItemListener());
    mTKHRadio = new JRadioButton(new ToggleButtonAction(this, "IDS_META_TKH_RADIO"));
    mTKHRadio.addItemListener(new MyItemListener());
    mIncludeInterceptInRegressionCheck = DialogUtil.createCheckBox(this, "IDS_SE_INCLUDE_INTERCEPT_IN_REGRESSION_CHECK");
    mEstimateStatisticsBasedOnTDistributionCheck = DialogUtil.createCheckBox(this, "IDS_INFERENCE_ESTIMATE_BASED_ON_TDISTRIBUTION_CHECK");

    mSEAdjustmentGroup = new SpssButtonGroup();
    mSEAdjustmentGroup.add(mNoRadio);
    mSEAdjustmentGroup.add(mKHRadio);
    mSEAdjustmentGroup.add(mTKHRadio);
  }

  // we establish the control states based on other control states
  private void processControlStates() {
    boolean fIncludeInterceptInRegression = false;
    // For random effects, the t-distribution option is enabled only when the adjustment group is
    // active and No is selected. Under fixed effects it is always enabled.
    if (!mMainPageInfo.isFixedEffectsSelected()) {
      fIncludeInterceptInRegression = doStandardErrorAdjustment(mMainPageInfo) && mNoRadio.isSelected();
    }
    else {
      fIncludeInterceptInRegression = true;
    }

    mEstimateStatisticsBasedOnTDistributionCheck.setEnabled(fIncludeInterceptInRegression);

    // The estimator and adjustment radios are enabled for any non-regression page, and for a
    // regression page only when fixed effects is not selected.
    boolean fEstimator = doEstimator(mMainPageInfo);
    mREMLRadio.setEnabled(fEstimator);
    mMLRadio.setEnabled(fEstimator);
    mBayesRadio.setEnabled(fEstimator);
    mHedgesRadio.setEnabled(fEstimator);
    mHunterRadio.setEnabled(fEstimator);
    mLairdRadio.setEnabled(fEstimator);
    mSidikRadio.setEnabled(fEstimator);

    boolean fAdjustment = doStandardErrorAdjustment(mMainPageInfo);
    mNoRadio.setEnabled(fAdjustment);
    mKHRadio.setEnabled(fAdjustment);
    mTKHRadio.setEnabled(fAdjustment);
  }

  private static boolean doStandardErrorAdjustment(MainPageInfo info) {
    return isRegressionAndRandomEffectsSelected(info);
  }

  private static boolean doEstimator(MainPageInfo info) {
    return isRegressionAndRandomEffectsSelected(info);
  }

  private static boolean isRegressionAndRandomEffectsSelected(MainPageInfo info) {
    // This reads the mIsFixedEffectsSelected field directly, while other code here calls
    // isFixedEffectsSelected().
    return (info instanceof RegressionMainPageInfo) ? !info.mIsFixedEffectsSelected : true;
  }

  private void setDefaults() {
    // These selections match the fallbacks in getSubDialogSyntax, so an untouched dialog and a
    // missing model key produce the same syntax.
    mIncludeInterceptInRegressionCheck.setSelected(true);
    mEstimateStatisticsBasedOnTDistributionCheck.setSelected(true);
    mREMLRadio.setSelected(true);
    mNoRadio.setSelected(true);
  }

  private void setupPanel(JPanel panel) {
    Insets margins = DialogUtil.getStandardControlInsets();

    // One constraints object is reused for every add in all three panels, so values set on it
    // earlier, such as fill and weightx, stay on it for later adds.
    GridBagConstraints gbc = new GridBagConstraints();
    int space = DialogUtil.getComponentGroupGap();
    Insets insets = new Insets(space / 2, 0, space / 2, 0);

    int anchor = GridBagConstraints.FIRST_LINE_START;

    // Do REML or ML
    JPanel methodPanel = new JPanel(new GridBagLayout());
    gbc.fill = GridBagConstraints.HORIZONTAL;
    methodPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_META_ESTIMATOR_TITLE")));
    int theRow = 0;
    // The estimators form two rows of four columns. REML spans columns 0 and 1, so ML and Bayes
    // sit in columns 2 and 3, above Laird and Sidik.
    DialogUtil.addUsingGBL(methodPanel, mREMLRadio, gbc, 0, theRow, 2, 1, anchor, margins);
    DialogUtil.addUsingGBL(methodPanel, mMLRadio, gbc, 2, theRow, 1, 1, anchor, margins);
    DialogUtil.addUsingGBL(methodPanel, mBayesRadio, gbc, 3, theRow++, 1, 1, anchor, margins);
    DialogUtil.addUsingGBL(methodPanel, mHedgesRadio, gbc, 0, theRow, 1, 1, anchor, margins);
    DialogUtil.addUsingGBL(methodPanel, mHunterRadio, gbc, 1, theRow, 1, 1, anchor, margins);
    DialogUtil.addUsingGBL(methodPanel, mLairdRadio, gbc, 2, theRow, 1, 1, anchor, margins);
    DialogUtil.addUsingGBL(methodPanel, mSidikRadio, gbc, 3, theRow++, 1, 1, anchor, margins);

    // Adjust standard errors
    JPanel adjustSEPanel = new JPanel(new GridBagLayout());
    gbc.fill = GridBagConstraints.HORIZONTAL;
    adjustSEPanel.setBorder(BorderFactory.createTitledBorder(getResString("IDS_META_ESA_TITLE")));
    theRow = 0;
    DialogUtil.addUsingGBL(adjustSEPanel, mNoRadio, gbc, 0, theRow++, 1, 1, anchor, margins);
    DialogUtil.addUsingGBL(adjustSEPanel, mKHRadio, gbc, 0, theRow++, 1, 1, anchor, margins);
    gbc.weightx = 1.0;
    DialogUtil.addUsingGBL(adjustSEPanel, mTKHRadio, gbc, 0, theRow++, 1, 1, anchor, margins);

    // The row counter is reset so that the outer panel's rows start at 0. The regression check
    // boxes take row 0 when present, pushing the two groups down one row.
    theRow = 0;

    // regression-only options go on top
    if (dlgIsRegression()) {
      JPanel defaultsPanel = new JPanel(new FlowLayout(FlowLayout.LEFT, 0,0));
      defaultsPanel.add(mIncludeInterceptInRegressionCheck);
      defaultsPanel.add(mEstimateStatisticsBasedOnTDistributionCheck);

      DialogUtil.addUsingGBL(panel, defaultsPanel, gbc, 0, theRow++, 1, 1, anchor, insets);
    }

    DialogUtil.addUsingGBL(panel, methodPanel, gbc, 0, theRow++, 1, 1, anchor, insets);
    DialogUtil.addUsingGBL(panel, adjustSEPanel, gbc, 0, theRow++, 1, 1, anchor, insets);
  }

  private boolean dlgIsRegression() {
    return mMainPageInfo instanceof RegressionMainPageInfo;
  }

  private void setFocusTraversalPolicy() {
    // Tab order follows the visual order: the regression check boxes when present, then the two
    // radio groups, then each command button in panel order.
    Vector vCtls = new Vector();

    if (dlgIsRegression()) {
      vCtls.add(mIncludeInterceptInRegressionCheck);
      vCtls.add(mEstimateStatisticsBasedOnTDistributionCheck);
    }

    vCtls.add(mEstimatorGroup);
    vCtls.add(mSEAdjustmentGroup);

    int numCtrls = this.mCmdButtonPanel.getComponentCount();
    for (int i = 0; i < numCtrls; i++) {
      vCtls.add(mCmdButtonPanel.getComponent(i));
    }

    // The false flag is passed through to DialogFocusTraversalPolicy together with the ordered
    // control list.
    this.setFocusTraversalPolicy(new DialogFocusTraversalPolicy(vCtls, false));  // set complete policy, period.
  }

  class MyItemListener implements ItemListener {
    @Override
    public void itemStateChanged(ItemEvent e) {
      processControlStates();
    }
  } // end MyItemListener

  /**
   * An absent key counts as No adjustment, the same default used by setDefaults and
   * getSubDialogSyntax.
   */
  public static boolean isNoAdjustment(DialogDataModel Base) {
    return Base.getBoolean("IDS_META_NO_RADIO") != null ? Base.getBoolean("IDS_META_NO_RADIO") : true;
  }
}
