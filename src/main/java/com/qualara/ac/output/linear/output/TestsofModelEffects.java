/*
 * Builds a "Tests of Model Effects" pivot table for a linear model from StatXML model diagnostics
 * and a PMML general regression model. extract must run before the table is built. It resets and
 * fills twelve parallel per-row lists: row names plus one list per statistic. It also fills the
 * caption and the two eta flags. Rows are added in this order: a model row, one row per remaining
 * model test, then the Error and Total ANOVA rows. createTable reads the lists and flags to
 * declare columns and then fill cells one column block at a time, and generate and
 * generateJSONObject each wrap that table, one as a JSON leaf node and the other as a JSON object.
 */
package com.qualara.ac.output.linear.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.DebugUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.linear.output.data.LEOutputResourceBundle;
import com.qualara.ac.output.linear.output.data.LocalizationProcessor;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.common.AnovaRow;
import com.qualara.ac.output.xmldata.pmml.common.ModelStats;
import com.qualara.ac.output.xmldata.pmml.common.UnivariateStats;
import com.qualara.ac.output.xmldata.pmml.generalregression.GeneralRegressionModel;
import com.qualara.ac.output.xmldata.pmml.mining.Segment;
import com.qualara.ac.output.xmldata.pmml.modelexplanation.ModelExplanation;
import com.qualara.ac.output.xmldata.statxml.ModelDiagnostics;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.ModelTestStats;
import com.qualara.ac.output.xmldata.statxml.common.Statistic;
import com.qualara.ac.output.xmldata.statxml.common.StatisticName;
import com.qualara.ac.outputcommon.data.CommonResUtil;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.output.client.table.create.CellText;
import com.qualara.output.client.table.create.StringText;
import com.qualara.output.client.table.create.TableCreator;

import java.text.DecimalFormat;
import java.text.Format;
import java.util.ArrayList;
import java.util.List;

public class TestsofModelEffects implements GeneratorBase {

  private PMML mPMML = null;

  /**
   * Row labels. extract adds one entry to every other per-row list for each name added here, in
   * the same order, because createTable indexes all of them by the position of the name.
   */
  private List<String> mChildRowNames;

  private List<Double> mSumSquare;

  private List<Integer> mDF;

  private List<Double> mMeanSquares;

  private List<Double> mFstats;

  private List<Double> mSigs;

  private List<Double> mEtaEst;

  private List<Double> mEtaLower;

  private List<Double> mEtaUpper;

  private List<Double> mPEtaEst;

  private List<Double> mPEtaLower;

  private List<Double> mPEtaUpper;

  /**
   * Keys for the per-row statistics. Each label is the name passed to ModelTestStats.getStat.
   * NAME, F and SIG have no label and are never looked up by key, since F and Sig come from the
   * F-test accessors.
   */
  private enum TestStatsType {
    // In order as they will appear in table
    NAME, sumSquare("sumOfSquares"),
    DF("df2"),
    MEAN_SQUARE("meanOfSquares"),
    F, SIG,
    ETA_EST("etaSquared"),
    ETA_LOWER("lowerCIEtaSquared"),
    ETA_UPPER("upperCIEtaSquared"),
    P_ETA_EST("partialEtaSquared"),
    P_ETA_LOWER("lowerCIPartialEtaSquared"),
    P_ETA_UPPER("upperCIPartialEtaSquared");

    private String label = null;

    TestStatsType() {
    };

    TestStatsType(String _label) {
      label = _label;
    };

    public String getLabel() {
      return label;
    }
  }

  /**
   * Becomes true once any row supplies an eta-squared estimate or bound. It then turns on the
   * three Eta Squared columns in createTable and adds the caption footnote.
   */
  private boolean hasEtaData = false;

  private boolean hasPartialEtaData = false;

  private String mTarget;

  /**
   * Double.MAX_VALUE marks an R squared found in neither the diagnostics nor the model
   * explanation, and the caption then shows an empty value for it.
   */
  private double mRSq;

  private double mAdjustedRSq;

  /**
   * Set by init to "#.###", which keeps at most three fraction digits and drops trailing zeros, so
   * 12.5 prints as 12.5 and 3.14159 as 3.142.
   */
  private Format mNumFormat;

  /**
   * Lines of the caption are joined with a newline: the dependent variable, the R squared line,
   * and the eta footnote when present.
   */
  private String mCaption;

  /**
   * Fills the row lists and the caption from the StatXML and PMML inputs. Returns false if
   * StatXML, the model diagnostics, the PMML, the general regression model, its model stats or the
   * target's ANOVA stats are missing. It also returns false if the PMML holds a segmented mining
   * model.
   */
  @SuppressWarnings("unchecked")
  @Override
  public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer _container) {
    // Creates fresh lists on every call, so a second extract does not append to the rows of the
    // first.
    init();
    StatXML statXML = (StatXML) _container.getContainerWithoutException(ContainerType.STATXML);
    if (null == statXML) {
      DebugUtils.getInstance().setFailureReason("StatXML not present");
      return false;
    }
    mTarget = statXML.getTargetField();
    String intercept = statXML.getParameterValue("intercept");
    boolean includeIntercept = true;
    // Only the text false, in any letter case, turns the intercept off, and a missing parameter
    // leaves it on. The setting decides the label of the Total row.
    if (intercept != null && intercept.equalsIgnoreCase("false")) {
      includeIntercept = false;
    }

    // Diagnostics are read from the model with ID 0 in the StatXML.
    ModelDiagnostics modelDlgnos = statXML.getPMMLModelByID("0").getModelDiagnostics();
    if (null == modelDlgnos) {
      return false;
    }

    mPMML = (PMML) _container.getContainerWithoutException(ContainerType.PMML);
    if (null == mPMML) {
      return false;
    }
    if ((mPMML.getMiningModel() != null) && (mPMML.getMiningModel().getSegmentation() != null)) {
      List<Segment> segmentList = mPMML.getMiningModel().getSegmentation().getSegmentList();
      if ((segmentList != null) && (segmentList.size() > 0))
        return false;
    }

    // get PMMLModelExplanation if it exists
    ModelExplanation modelExp = null;
    if (mPMML != null) {
      modelExp = mPMML.getModelExplanation();
    }

    // R squared is taken from the StatXML diagnostics first, then from the PMML predictive model
    // quality, and otherwise stays at the MAX_VALUE marker. Adjusted R squared below follows the
    // same order.
    if (modelDlgnos.getStatistic(StatisticName.RSquare) == null) {
      mRSq = Double.MAX_VALUE;
      // try PMML-modelExp
      if ((modelExp != null) && (modelExp.getPredictiveModelQuality() != null))
        mRSq = modelExp.getPredictiveModelQuality().getR_squared();
    }
    else {
      mRSq = modelDlgnos.getStatistic(StatisticName.RSquare);
    }

    if (null == modelDlgnos.getStatistic(StatisticName.adjustedRSquare)) {
      mAdjustedRSq = Double.MAX_VALUE;
      // try PMML-modelExp
      if ((modelExp != null) && (modelExp.getPredictiveModelQuality() != null))
        mAdjustedRSq = modelExp.getPredictiveModelQuality().getAdj_r_squared();
    }
    else {
      mAdjustedRSq = modelDlgnos.getStatistic(StatisticName.adjustedRSquare);
    }

    List<ModelTestStats> modelTestStatsList = modelDlgnos.getModelTestStatsList();

    CommonResUtil resUtil = new CommonResUtil(LEOutputResourceBundle.getDefaultResourceBundleName(), outputSettings.getClientLocale());

    boolean hasCorrectModel = false;

    // Only the first test whose ID is Corrected model, ignoring case, becomes the leading row, and
    // it is labelled with the localized Model string.
    for (ModelTestStats testStats : modelTestStatsList) {
      if (testStats.getTestID().equalsIgnoreCase("Corrected model")) {
        String mname = resUtil.getString("Model");
        getOneRowStats(testStats, mname);
        hasCorrectModel = true;
        break;
      }
    }
    // no corrected model test: take the model row from the PMML ANOVA stats
    if ((!hasCorrectModel) && (mPMML.getGeneralRegressionModel() != null)) {
      ModelStats modelStat = mPMML.getGeneralRegressionModel().getModelStats();
      if (modelStat != null) {
        UnivariateStats stats = modelStat.getUnivariateStats(mPMML.getGeneralRegressionModel().getTargetVariableName());
        // In this fallback model row, each missing ANOVA value becomes null so that every list
        // still grows by exactly one. Eta values are always null here, and degrees of freedom are
        // truncated to int, so 4.0 becomes 4.
        AnovaRow anovaRow = stats.getAnovaRowByType("Model");
        if (anovaRow != null) {
          String mname = resUtil.getString("Corrected_Model");
          mChildRowNames.add(mname);
          if (anovaRow.getSumOfSquares() != null) {
            mSumSquare.add(anovaRow.getSumOfSquares());
          }
          else {
            mSumSquare.add(null);
          }
          if (anovaRow.getMeanOfSquares() != null) {
            mMeanSquares.add(anovaRow.getMeanOfSquares());
          }
          else {
            mMeanSquares.add(null);
          }
          mEtaEst.add(null);
          mEtaLower.add(null);
          mEtaUpper.add(null);
          mPEtaEst.add(null);
          mPEtaLower.add(null);
          mPEtaUpper.add(null);
          if (anovaRow.getDegreesOfFreedom() != null) {
            mDF.add((int) anovaRow.getDegreesOfFreedom().doubleValue());
          }
          else {
            mDF.add(null);
          }

          if (anovaRow.getfValue() != null) {
            mFstats.add(anovaRow.getfValue());
          }
          else {
            mFstats.add(null);
          }

          if (anovaRow.getpValue() != null) {
            mSigs.add(anovaRow.getpValue());
          }
          else {
            mSigs.add(null);
          }
        }
      }
    }
    // now add rows for terms that are to be kept
    for (ModelTestStats testStats : modelTestStatsList) {
      // Remaining tests keep their StatXML order. The corrected-model test is skipped because it
      // already produced the first row, and the empty name makes getOneRowStats build the label
      // from the test ID.
      if (testStats.getTestID().equalsIgnoreCase("Corrected model")) {
        continue;
      }
      getOneRowStats(testStats, "");
    }

    // fetch the error and total rows
    GeneralRegressionModel generalModel = mPMML.getGeneralRegressionModel();
    // The Error and Total rows need the general regression model. Without it extract returns false
    // even though earlier rows are already in the lists.
    if (generalModel == null) {
      return false;
    }
    ModelStats lmModelStats = generalModel.getModelStats();
    if (lmModelStats == null) {
      return false;
    }
    // ANOVA stats are looked up by the StatXML target field, while the fallback model row above
    // used the PMML target variable name.
    UnivariateStats anovaStats = lmModelStats.getUnivariateStats(mTarget);
    if (anovaStats == null) {
      return false;
    }
    AnovaRow errorRow = anovaStats.getAnovaRowByType("Error");
    // A missing Error or Total row adds nothing, because getOneRowStats(AnovaRow) returns early on
    // null.
    getOneRowStats(errorRow, resUtil.getString("Error"));
    AnovaRow totalRow = anovaStats.getAnovaRowByType("Total");
    String totalName = "";
    if (includeIntercept) {
      totalName = resUtil.getString("Corrected_Total");
    }
    else {
      totalName = resUtil.getString("Total");
    }
    getOneRowStats(totalRow, totalName);

    String capText = resUtil.getString("Dependent_Variable") + " " + mTarget;
    mCaption = capText;

    String rsq = "";
    if (mRSq != Double.MAX_VALUE) {
      rsq = mNumFormat.format(mRSq);
    }
    String rSqmesg = "";
    // For JS chart output the R squared label is built with an HTML sup tag. Otherwise the
    // localized labels without superscript are used.
    if (outputSettings.needJSchart()) {
      rSqmesg = "R<sup>2</sup>" + " = " + rsq + " (" + resUtil.getString("Adjusted_R_Squared") + "= " + mNumFormat.format(mAdjustedRSq) + ")";
    }
    else {
      rSqmesg = resUtil.getString("R_Squared_None_sup") + " = " + rsq + " (" + resUtil.getString("Adjusted_R_Squared_None_sup") + "= " + mNumFormat.format(mAdjustedRSq) + ")";
    }

    mCaption = mCaption + "\n" + rSqmesg;

    // add footnote when eta data is present
    if (hasEtaData() || hasPartialEtaData()) {
      String footerTest = resUtil.getString("Footnote_TestModel");
      mCaption = mCaption + "\n" + footerTest;
    }

    return true;
  }

  /**
   * Maps a PMML field name to its data dictionary display name. It falls back to the name itself
   * when there is no PMML, no dictionary, no such field, or an empty display name.
   */
  private String getVarDisplayName(String __varName) {
    String retval = __varName;
    if ((null != mPMML) && (null != mPMML.getDataDictionary()) && (null != mPMML.getDataDictionary().getDataField(__varName))) {
      String displayName = mPMML.getDataDictionary().getDataField(__varName).getDisplayName();
      if ((null != displayName) && displayName.length() > 0)
        retval = displayName;
    }

    return retval;
  }

  /**
   * Appends one row from a StatXML model test. A non-empty rowName is used as given, and an empty
   * one makes the label from the test ID.
   */
  private void getOneRowStats(ModelTestStats testStats, String rowName) {
    if (rowName.length() > 0) {
      mChildRowNames.add(rowName);
    }
    else {
      String testId = testStats.getTestID();
      if (testId != null) {
        // Interaction terms are split on the star and each part is mapped through
        // getVarDisplayName. For ID a*b with display names A and B, the label is "A * B".
        String[] varNames = testId.split("\\*");
        String combined = "";
        for (String varName : varNames) {
          if (combined.length() > 0) {
            combined += " * ";
          }
          combined += getVarDisplayName(varName);
        }
        mChildRowNames.add(combined);
      }
      else {
        // A null test ID adds a null label, which keeps the lists aligned.
        mChildRowNames.add(testStats.getTestID());
      }
    }
    Statistic stat = null;

    List<Statistic> allStats = testStats.getStatistic();
    // If the test has no statistics at all, each list from sum of squares to partial eta upper
    // still gets a null in the else branch, so row indices stay aligned.
    if ((allStats != null) && (allStats.size() > 0)) {
      stat = testStats.getStat(TestStatsType.sumSquare.getLabel()); // sumSquare
      if (stat != null)
        mSumSquare.add(stat.getValue());
      else {
        mSumSquare.add(null);
      }

      stat = testStats.getStat(TestStatsType.MEAN_SQUARE.getLabel()); // meanOfSquares
      if (stat != null) {
        mMeanSquares.add(stat.getValue());
      }
      else {
        // fall back to the "meanSquare" statistic
        stat = testStats.getStat("meanSquare");
        if (stat != null)
          mMeanSquares.add(stat.getValue());
        else
          mMeanSquares.add(null);
      }

      // Any one of the three eta values, on any row, is enough to show the whole Eta Squared
      // column group. Rows without a value get null cells.
      stat = testStats.getStat(TestStatsType.ETA_EST.getLabel()); // etaSquared
      if (stat != null) {
        mEtaEst.add(stat.getValue());
        if (!hasEtaData) {
          hasEtaData = true;
        }
      }
      else {
        mEtaEst.add(null);
      }
      stat = testStats.getStat(TestStatsType.ETA_LOWER.getLabel()); // lowerCIEtaSquared
      if (stat != null) {
        mEtaLower.add(stat.getValue());
        if (!hasEtaData) {
          hasEtaData = true;
        }
      }
      else {
        mEtaLower.add(null);
      }
      stat = testStats.getStat(TestStatsType.ETA_UPPER.getLabel()); // upperCIEtaSquared
      if (stat != null) {
        mEtaUpper.add(stat.getValue());
        if (!hasEtaData) {
          hasEtaData = true;
        }
      }
      else {
        mEtaUpper.add(null);
      }
      // Partial eta follows the same rule through its own flag, so the two column groups appear
      // independently.
      stat = testStats.getStat(TestStatsType.P_ETA_EST.getLabel()); // partialEtaSquared
      if (stat != null) {
        mPEtaEst.add(stat.getValue());

        if (!hasPartialEtaData) {
          hasPartialEtaData = true;
        }
      }
      else {
        mPEtaEst.add(null);
      }
      stat = testStats.getStat(TestStatsType.P_ETA_LOWER.getLabel()); // lowerCIPartialEtaSquared
      if (stat != null) {
        mPEtaLower.add(stat.getValue());

        if (!hasPartialEtaData) {
          hasPartialEtaData = true;
        }
      }
      else {
        mPEtaLower.add(null);
      }
      stat = testStats.getStat(TestStatsType.P_ETA_UPPER.getLabel()); // upperCIPartialEtaSquared
      if (stat != null) {
        mPEtaUpper.add(stat.getValue());

        if (!hasPartialEtaData) {
          hasPartialEtaData = true;
        }
      }
      else {
        mPEtaUpper.add(null);
      }
    }
    else {
      mSumSquare.add(null);
      mMeanSquares.add(null);
      mEtaEst.add(null);
      mEtaLower.add(null);
      mEtaUpper.add(null);
      mPEtaEst.add(null);
      mPEtaLower.add(null);
      mPEtaUpper.add(null);
    }

    // DF, significance and F statistic come from the F-test group
    Integer dfValue = testStats.getFTestDF1();
    // These three values are added for every test, whatever the statistic list held. The df column
    // shows only the first F-test degrees of freedom.
    mDF.add(dfValue);
    mSigs.add(testStats.getFTestSig());
    mFstats.add(testStats.getFTestFStatistic());
  }

  /**
   * Appends an Error or Total row from the PMML ANOVA stats. These rows never carry F,
   * significance or eta values. Mean square is kept only for the Error row, so the Total row shows
   * it empty.
   */
  private void getOneRowStats(AnovaRow anovaStats, String rowName) {
    if (null == anovaStats) {
      return;
    }
    boolean isError = false;
    if (anovaStats.getType().equals("Error")) {
      isError = true;
    }
    mChildRowNames.add(rowName);
    mSumSquare.add(anovaStats.getSumOfSquares());
    if (isError) {
      mMeanSquares.add(anovaStats.getMeanOfSquares());
    }
    else {
      mMeanSquares.add(null);
    }
    mEtaEst.add(null);
    mEtaLower.add(null);
    mEtaUpper.add(null);
    mPEtaEst.add(null);
    mPEtaLower.add(null);
    mPEtaUpper.add(null);
    // Degrees of freedom are truncated toward zero, so 95.0 becomes 95.
    Integer dfValue = new Integer((int) anovaStats.getDegreesOfFreedom().doubleValue());
    mDF.add(dfValue);
    mSigs.add(null);
    mFstats.add(null);
  }

  /**
   * Resets all per-row lists, the caption and the number format. extract calls it before reading
   * any input.
   */
  void init() {
    mChildRowNames = new ArrayList<String>();
    mSumSquare = new ArrayList<Double>();
    mMeanSquares = new ArrayList<Double>();
    mEtaEst = new ArrayList<Double>();
    mEtaLower = new ArrayList<Double>();
    mEtaUpper = new ArrayList<Double>();
    mPEtaEst = new ArrayList<Double>();
    mPEtaLower = new ArrayList<Double>();
    mPEtaUpper = new ArrayList<Double>();
    mDF = new ArrayList<Integer>();
    mSigs = new ArrayList<Double>();
    mFstats = new ArrayList<Double>();
    mCaption = "";
    mNumFormat = new DecimalFormat("#.###");

  }

  /**
   * Builds the pivot table from the extracted lists, so extract must have filled them first.
   * Columns are declared first, then cells are added one column block at a time. Every per-row
   * list must therefore have as many entries as mChildRowNames.
   */
  private TableCreator createTable(OutputSettingBase outputSettings) {

    LocalizationProcessorBase localizationProcessor = new LocalizationProcessor(outputSettings.getClientLocale());
    // create table creator and set table caption
    TableCreator tc = new TableCreator(localizationProcessor);
    tc.setTitle("Tests_of_Model_Effects"); //$NON-NLS-1$
    tc.setTableId("Tests of Model Effects"); //$NON-NLS-1$

    StringText cap = new StringText(tc, mCaption);
    tc.setCaption(cap);

    // Set cell decimal places to 3
    tc.addColumnDimension("Statistics").hideText(); //$NON-NLS-1$
    tc.addColumn("Type_III"); //$NON-NLS-1$
    // Column indexes for setColumnDecimals follow declaration order: 0 is sum of squares, 1 is df
    // with no decimals, 2 is mean square, 3 is F and 4 is Sig.
    tc.setColumnDecimals(0, 3);
    tc.addColumn("df"); //$NON-NLS-1$
    tc.setColumnDecimals(1, 0);
    tc.addColumn("Mean_Square"); //$NON-NLS-1$
    tc.setColumnDecimals(2, 3);
    tc.addColumn("F"); //$NON-NLS-1$
    tc.setColumnDecimals(3, 3);
    tc.addColumn("Sig"); //$NON-NLS-1$
    tc.setColumnDecimals(4, 3);

    // Eta columns take the next free indexes. With both groups present, eta uses 5 to 7 and
    // partial eta uses 8 to 10. With only partial eta present, it uses 5 to 7.
    int col = 5;
    if (hasEtaData) {
      CellText eta = tc.addColumn("Eta_Squared"); //$NON-NLS-1$
      eta.addChild("Estimate"); //$NON-NLS-1$
      tc.setColumnDecimals(col++, 3);
      CellText ci = eta.addChild("90%_Confidence_Interval"); //$NON-NLS-1$
      ci.addChild("Lower_Bound"); //$NON-NLS-1$
      tc.setColumnDecimals(col++, 3);
      ci.addChild("Upper_Bound"); //$NON-NLS-1$
      tc.setColumnDecimals(col++, 3);
    }

    if (hasPartialEtaData) {
      CellText peta = tc.addColumn("Partial_Eta_Squared"); //$NON-NLS-1$
      peta.addChild("Estimate"); //$NON-NLS-1$
      tc.setColumnDecimals(col++, 3);
      CellText ci = peta.addChild("90%_Confidence_Interval"); //$NON-NLS-1$
      ci.addChild("Lower_Bound"); //$NON-NLS-1$
      tc.setColumnDecimals(col++, 3);
      ci.addChild("Upper_Bound"); //$NON-NLS-1$
      tc.setColumnDecimals(col++, 3);
    }

    // construct table: first rows (labels), then all values by blocks by
    // columns
    tc.addRowDimension("Source"); //$NON-NLS-1$

    int rowIdx = 0;
    // Adding a row also supplies its sum of squares cell. The later loops each add one full
    // column, so their order must match the column declaration order above.
    for (; rowIdx < mChildRowNames.size(); rowIdx++) {
      StringText str = new StringText(tc, mChildRowNames.get(rowIdx));
      tc.addRow(str);
      // SS
      tc.addCell(mSumSquare.get(rowIdx));
    }

    for (rowIdx = 0; rowIdx < mChildRowNames.size(); rowIdx++) {
      // DF
      tc.addCell(mDF.get(rowIdx));
    }

    for (rowIdx = 0; rowIdx < mChildRowNames.size(); rowIdx++) {
      // Mean square
      tc.addCell(mMeanSquares.get(rowIdx));
    }

    for (rowIdx = 0; rowIdx < mChildRowNames.size(); rowIdx++) {
      // F
      tc.addCell(mFstats.get(rowIdx));
    }

    for (rowIdx = 0; rowIdx < mChildRowNames.size(); rowIdx++) {
      // Sigs
      tc.addCell(mSigs.get(rowIdx));
    }

    // Eta blocks are added only under the same flags that declared their columns, which keeps the
    // cell count equal to rows times declared columns.
    if (hasEtaData) {
      for (rowIdx = 0; rowIdx < mChildRowNames.size(); rowIdx++) {
        tc.addCell(mEtaEst.get(rowIdx));
      }
      for (rowIdx = 0; rowIdx < mChildRowNames.size(); rowIdx++) {
        tc.addCell(mEtaLower.get(rowIdx));
      }
      for (rowIdx = 0; rowIdx < mChildRowNames.size(); rowIdx++) {
        tc.addCell(mEtaUpper.get(rowIdx));
      }
    }

    if (hasPartialEtaData) {
      for (rowIdx = 0; rowIdx < mChildRowNames.size(); rowIdx++) {
        tc.addCell(mPEtaEst.get(rowIdx));
      }
      for (rowIdx = 0; rowIdx < mChildRowNames.size(); rowIdx++) {
        tc.addCell(mPEtaLower.get(rowIdx));
      }
      for (rowIdx = 0; rowIdx < mChildRowNames.size(); rowIdx++) {
        tc.addCell(mPEtaUpper.get(rowIdx));
      }
    }

    return tc;
  }

  @Override
  public NodeBase generate(OutputSettingBase outputSettings) {

    LocalizationProcessorBase localizationProcessor = new LocalizationProcessor(outputSettings.getClientLocale());

    // Wraps the table JSON in a pivot-table leaf that carries the localized description text.
    TableCreator tc = createTable(outputSettings);

    // return table
    if (tc != null) {
      String json = tc.getJSON();
      return new LeafJson("TestsofModelEffects", LeafJson.JSON_TYPE.pivotTable, "TestsofModelEffects", localizationProcessor.process("Tests_of_Model_Effects_Description"), json, null); //$NON-NLS-1$ //$NON-NLS-2$ //$NON-NLS-3$
    }
    return null;
  }

  @Override
  public JSONObject generateJSONObject(OutputSettingBase outputSettings) {

    // Builds the same table as generate, but returns it as a JSON object. The object carries the
    // table's self name and description key rather than a localized description.
    TableCreator table = createTable(outputSettings);

    if (table != null) {
      table.setTableSelfName("TestsofModelEffects");
      table.setTableDescriptionKey("Tests_of_Model_Effects_Description");
      return table.getJSONObject(true);
    }
    return null;
  }

  @Override
  public Boolean validate() {
    // True when extract produced at least one row.
    return this.getChildRowNames().size() > 0;
  }

  @Override
  public void setInstance(String meta) {
  }

  /**
   * @return the childRowNames
   */
  public List<String> getChildRowNames() {
    // Getters return the list fields themselves, not copies, so a caller that changes a list
    // changes what createTable draws.
    return mChildRowNames;
  }

  /**
   * @param __childRowNames
   *          the childRowNames to set
   */
  public void setChildRowNames(List<String> __childRowNames) {
    // Setters replace a list outright. A replacement must keep the same length as the other lists
    // for createTable's index loops to work.
    this.mChildRowNames = __childRowNames;
  }

  /**
   * @return the sumSquares
   */
  public List<Double> getSumSquare() {
    return mSumSquare;
  }

  /**
   * @param __sumSquares
   *          the sumSquares to set
   */
  public void setSumSquare(List<Double> __sumSquares) {
    this.mSumSquare = __sumSquares;
  }

  /**
   * @return the dfs
   */
  public List<Integer> getDf() {
    return mDF;
  }

  /**
   * @param __dfs
   *          the dfs to set
   */
  public void setDf(List<Integer> __dfs) {
    this.mDF = __dfs;
  }

  /**
   * @return the meanSquares
   */
  public List<Double> getMeanSquare() {
    return mMeanSquares;
  }

  /**
   * @param __meanSquares
   *          the meanSquares to set
   */
  public void setMeanSquare(List<Double> __meanSquares) {
    this.mMeanSquares = __meanSquares;
  }

  /**
   * @return the f_s
   */
  public List<Double> getF() {
    return mFstats;
  }

  /**
   * @param __f_s
   *          the f_s to set
   */
  public void setF(List<Double> __f_s) {
    this.mFstats = __f_s;
  }

  /**
   * @return the sigs
   */
  public List<Double> getSig() {
    return mSigs;
  }

  /**
   * @param __sigs
   *          the sigs to set
   */
  public void setSig(List<Double> __sigs) {
    this.mSigs = __sigs;
  }

  /**
   * @return the etaEstm
   */
  public List<Double> getEtaEstm() {
    return mEtaEst;
  }

  /**
   * @param __etaEstm
   *          the etaEstm to set
   */
  public void setEtaEstm(List<Double> __etaEstm) {
    this.mEtaEst = __etaEstm;
  }

  /**
   * @return the etaLower
   */
  public List<Double> getEtaLower() {
    return mEtaLower;
  }

  /**
   * @param __etaLower
   *          the etaLower to set
   */
  public void setEtaLower(List<Double> __etaLower) {
    this.mEtaLower = __etaLower;
  }

  /**
   * @return the etaUpper
   */
  public List<Double> getEtaUpper() {
    return mEtaUpper;
  }

  /**
   * @param __etaUpper
   *          the etaUpper to set
   */
  public void setEtaUpper(List<Double> __etaUpper) {
    this.mEtaUpper = __etaUpper;
  }

  /**
   * @return the hasEtaData
   */
  public boolean hasEtaData() {
    // Stays false until some row has an eta value. It also decides whether the caption gets the
    // footnote.
    return hasEtaData;
  }

  /**
   * @return the partialEta
   */
  public List<Double> getPartialEta() {
    return mPEtaEst;
  }

  /**
   * @param __partialEta
   *          the partialEta to set
   */
  public void setPartialEta(List<Double> __partialEta) {
    this.mPEtaEst = __partialEta;
  }

  /**
   * @return the partialEtaLower
   */
  public List<Double> getPartialEtaLower() {
    return mPEtaLower;
  }

  /**
   * @param __partialEtaLower
   *          the partialEtaLower to set
   */
  public void setPartialEtaLower(List<Double> __partialEtaLower) {
    this.mPEtaLower = __partialEtaLower;
  }

  /**
   * @return the partialEtaUpper
   */
  public List<Double> getPartialEtaUpper() {
    return mPEtaUpper;
  }

  /**
   * @param __partialEtaUpper
   *          the partialEtaUpper to set
   */
  public void setPartialEtaUpper(List<Double> __partialEtaUpper) {
    this.mPEtaUpper = __partialEtaUpper;
  }

  /**
   * @return the hasPartialEtaData
   */
  public boolean hasPartialEtaData() {
    // Stays false until some row has a partial eta value. It also decides the partial eta columns
    // and the footnote.
    return hasPartialEtaData;
  }

  /**
   * @return the caption
   */
  public String getCaption() {
    return mCaption;
  }

  /**
   * @param __caption
   *          the caption to set
   */
  public void setCaption(String __caption) {
    this.mCaption = __caption;
  }

}
