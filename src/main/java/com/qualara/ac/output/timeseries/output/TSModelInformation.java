/*
 * Turns a time-series model's PMML and StatXML inputs into a JSON pivot table describing the
 * model. extract reads both containers into instance fields: the build method, the ARIMA orders or
 * exponential smoothing type, eleven fit statistics, the Ljung-Box test values and a predictor
 * count. generate later reads those same fields, localizes them and fills a template. Because
 * generate reads only this state, extract must run first on the same instance. The static helpers
 * turn a PMML into an ARIMA order string or a smoothing model key, and extract calls them itself.
 */
package com.qualara.ac.output.timeseries.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.timeseries.output.data.LocalizationProcessor;
import com.qualara.ac.output.timeseries.output.data.ResUtil;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.common.MiningField;
import com.qualara.ac.output.xmldata.pmml.common.MiningSchema;
import com.qualara.ac.output.xmldata.pmml.timeseries.ARIMA;
import com.qualara.ac.output.xmldata.pmml.timeseries.ExponentialSmoothing;
import com.qualara.ac.output.xmldata.pmml.timeseries.NonseasonalComponent;
import com.qualara.ac.output.xmldata.pmml.timeseries.SeasonalComponent;
import com.qualara.ac.output.xmldata.pmml.timeseries.Seasonality_ExpoSmooth;
import com.qualara.ac.output.xmldata.pmml.timeseries.TimeSeriesModel;
import com.qualara.ac.output.xmldata.pmml.timeseries.Trend_ExpoSmooth;
import com.qualara.ac.output.xmldata.statxml.ModelDiagnostics;
import com.qualara.ac.output.xmldata.statxml.PMMLModel;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.ModelTestStats;
import com.qualara.ac.output.xmldata.statxml.common.StatisticName;
import com.qualara.ac.outputcommon.data.ContainerType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class TSModelInformation implements GeneratorBase {

    /**
     * Length of both fit-statistic arrays, and the count passed to the template; it must match the
     * eleven label and value slots filled in extract.
     */
    protected static int NUM_MODEL_FIT_STATS = 11;
    /**
     * Length of the Ljung-Box label array, and the length of the value array once a test result is
     * found.
     */
    protected static int NUM_LJUNG_BOX_STATS = 3;
    /**
     * Passed unchanged to the template as NumberOfRowHeaders.
     */
    protected static int NUM_ROW_HEADERS = 4;

    /**
     * Keeps this default only when StatXML has no usable first PMMLModel; otherwise extract
     * overwrites it with the algorithm name or with an empty string.
     */
    protected String  modelBuildingMethod = "ARIMA";

    // e.g., p=1,d=1,q=0
    protected String  arimaNonseasonalParameters = "";
    /**
     * Seasonal counterpart of the line above; both stay empty unless the build method is exactly
     * "ARIMA".
     */
    protected String  arimaSeasonalParameters = "";

    /**
     * Resource key produced by getExponentialSmoothingModelType; it is set only on the non-ARIMA
     * branch and is localized in generate.
     */
    protected String  exsmoothModelType = "";

    protected String[] modelFitStatisticsLabels = new String[NUM_MODEL_FIT_STATS];
    /**
     * Reset to NaN on each extract, so a slot keeps NaN when no diagnostics are present.
     */
    protected Double[] modelFitStatisticsValues = new Double[NUM_MODEL_FIT_STATS];

    protected String[] ljungBoxStatisticsLabels = new String[NUM_LJUNG_BOX_STATS];
    /**
     * Starts with zero length and is replaced only when a ModelTestStats entry exists; generate
     * uses the length as the flag for whether to emit Ljung-Box values.
     */
    protected Double[] ljungBoxStatisticsValues = new Double[0];

    /**
     * Number of mining fields whose usage type is not predicted, counted in extract.
     */
    protected int numOfPredictors = 0;

    /**
     * Optional message resource key; when it is non-null, generate attaches the localized message
     * to the result.
     */
    protected  String msgKey;
    
    /**
     * Set true at the start of extract and false on each early return.
     */
    protected boolean extracSuccess;

    public String getMsgKey() {
        return msgKey;
    }

    public void setMsgKey(String msgKey) {
        this.msgKey = msgKey;
    }

    /**
     * Returns false without touching the statistics when the PMML container, its TimeSeriesModel
     * or the StatXML container is missing; otherwise it fills the fields and returns true.
     */
    @Override
    public Boolean extract(String outputWidgetName,
                           OutputSettingBase outputSettings,
                           InputContainer inputContainer) throws OutputMessageException {         
        
        extracSuccess = true;
        
        // Input: PMML
        PMML pmml = (PMML)inputContainer.getContainerWithoutException(ContainerType.PMML);
        if (pmml == null) {
            extracSuccess = false;
            return false;
        }

        // Get TimeSeriesModel for modeling information
        TimeSeriesModel tsModel = pmml.getTimeSeriesModel();
        if (null == tsModel) {
            extracSuccess = false;
            return false;
        }

        // Input: StatXML
        StatXML statXML = (StatXML) inputContainer.getContainerWithoutException(ContainerType.STATXML);
        if (statXML == null) {
            extracSuccess = false;
            return false;
        }
        
        // Initialize the labels for Model Fit statistics
        modelFitStatisticsLabels[0] = ResUtil.getString("MSE");
        modelFitStatisticsLabels[1] = ResUtil.getString("RMSE");
        modelFitStatisticsLabels[2] = ResUtil.getString("RMSPE");
        modelFitStatisticsLabels[3] = ResUtil.getString("MAE");
        modelFitStatisticsLabels[4] = ResUtil.getString("MAPE");
        modelFitStatisticsLabels[5] = ResUtil.getString("MAXAE");
        modelFitStatisticsLabels[6] = ResUtil.getString("MAXAPE");
        modelFitStatisticsLabels[7] = ResUtil.getString("AIC");
        modelFitStatisticsLabels[8] = ResUtil.getString("BIC");
        
        // The two R-square labels come from different resource keys depending on whether JS charts
        // are requested; the other nine labels are the same either way.
        if (!outputSettings.needJSchart())
        {
            modelFitStatisticsLabels[9] = ResUtil.getString("R_SQUARE_None_sup");
            modelFitStatisticsLabels[10] = ResUtil.getString("STATIONARY_R_SQUARE_None_sup");
        }
        else
        {
            modelFitStatisticsLabels[9] = ResUtil.getString("R_SQUARE");
            modelFitStatisticsLabels[10] = ResUtil.getString("STATIONARY_R_SQUARE");
        }
        
        // Initialize default values for Model Fit statistics
        modelFitStatisticsValues[0] = Double.NaN;
        modelFitStatisticsValues[1] = Double.NaN;
        modelFitStatisticsValues[2] = Double.NaN;
        modelFitStatisticsValues[3] = Double.NaN;
        modelFitStatisticsValues[4] = Double.NaN;
        modelFitStatisticsValues[5] = Double.NaN;
        modelFitStatisticsValues[6] = Double.NaN;
        modelFitStatisticsValues[7] = Double.NaN;
        modelFitStatisticsValues[8] = Double.NaN;
        modelFitStatisticsValues[9] = Double.NaN;
        modelFitStatisticsValues[10] = Double.NaN;

        // Initialize the labels for Ljung-Box statistics
        ljungBoxStatisticsLabels[0] = ResUtil.getString("STATISTIC");
        ljungBoxStatisticsLabels[1] = ResUtil.getString("DF");
        ljungBoxStatisticsLabels[2] = ResUtil.getString("SIGNIFICANCE");

        // Traverse StatXML and extract statistics
        List<PMMLModel> pmmlModels = statXML.getPMMLModelList();
        // If the model list is null or empty, modelBuildingMethod stays "ARIMA" while both ARIMA
        // parameter strings keep their earlier values, which start out empty.
        if (pmmlModels != null && !pmmlModels.isEmpty()) {

            // Only process the first PMMLModel
            PMMLModel pmmlModel = pmmlModels.get(0);
            if (pmmlModel != null) {

                // Cleared first, so a missing summary or algorithm name makes the equals test
                // below fail and sends control to the exponential smoothing branch.
                modelBuildingMethod = "";
                // Get modelBuildingMethod from PredictiveSummary
                if (null != pmmlModel.getPredictiveSummary() &&
                    null != pmmlModel.getPredictiveSummary().getAlgorithmName()) {
                    modelBuildingMethod = pmmlModel.getPredictiveSummary().getAlgorithmName();
                }

                // Exact, case-sensitive match; any other name, including an empty one, is treated
                // as exponential smoothing.
                if (modelBuildingMethod.equals("ARIMA")) {
                    // Time Series Build Type: Non-seasonal, and Seasonal
                    arimaNonseasonalParameters = getArimaNonseasonalParameters(pmml);
                    arimaSeasonalParameters = getArimaSeasonalParameters(pmml);
                    
                }  else {
                    // ExSmooth Model Type:
                    exsmoothModelType = getExponentialSmoothingModelType(pmml);
                }
                
                // Without diagnostics, the fit values stay NaN and the Ljung-Box array keeps its
                // current length.
                ModelDiagnostics modelDiagnostics = pmmlModel.getModelDiagnostics();
                if (modelDiagnostics != null) {
                    // Model Fit Statistics
                    modelFitStatisticsValues[0] = modelDiagnostics.getStatistic(StatisticName.MSE);
                    modelFitStatisticsValues[1] = modelDiagnostics.getStatistic(StatisticName.RMSE);
                    modelFitStatisticsValues[2] = modelDiagnostics.getStatistic(StatisticName.RMSPE);
                    modelFitStatisticsValues[3] = modelDiagnostics.getStatistic(StatisticName.MAE);
                    modelFitStatisticsValues[4] = modelDiagnostics.getStatistic(StatisticName.MAPE);
                    modelFitStatisticsValues[5] = modelDiagnostics.getStatistic(StatisticName.MaxAE);
                    modelFitStatisticsValues[6] = modelDiagnostics.getStatistic(StatisticName.MaxAPE);
                    modelFitStatisticsValues[7] = modelDiagnostics.getStatistic(StatisticName.AIC);
                    modelFitStatisticsValues[8] = modelDiagnostics.getStatistic(StatisticName.BIC);
                    modelFitStatisticsValues[9] = modelDiagnostics.getStatistic(StatisticName.RSquared);
                    modelFitStatisticsValues[10] = modelDiagnostics.getStatistic(StatisticName.StationaryRSquared);

                    // Ljung-Box statistics: only the first 'ModelTestStats' is used.
                    List<ModelTestStats> modelTestStatsList = modelDiagnostics.getModelTestStatsList();
                    if (modelTestStatsList != null) {
                        Iterator<ModelTestStats> modelTestStatsIt = modelTestStatsList.iterator();
                        if (modelTestStatsIt.hasNext()) {
                            ModelTestStats modelTestStats = modelTestStatsIt.next();
                            // Allocated only here, so the array length tells generate whether a
                            // test result was found.
                            ljungBoxStatisticsValues = new Double[NUM_LJUNG_BOX_STATS];
                            ljungBoxStatisticsValues[0] = modelTestStats.getChiTestChiSquare();
                            // Degrees of freedom are converted to double so all three values share
                            // one array.
                            ljungBoxStatisticsValues[1] = modelTestStats.getChiTestDF().doubleValue();
                            ljungBoxStatisticsValues[2] = modelTestStats.getChiTestSig();
                        }
                    }
                }
            }
        }

        // for numOfPredictors
        MiningSchema miningSchema = tsModel.getMiningSchema();
        // Counting needs both the schema and its field list; without them numOfPredictors is left
        // unchanged.
        if (null != miningSchema && null != miningSchema.getMiningFieldList()) {
            List<MiningField> miningFields = miningSchema.getMiningFieldList();
            for (MiningField miningField : miningFields) {
                // For example, fields [sales (predicted), price, promo] add 2, because only the
                // predicted field is skipped.
                if (miningField.getUsageType() == MiningField.FieldUsageType.predicted) {
                    // ignore. do nothing
                }else {
                    numOfPredictors++;
                }
            }
        }

        // Reached even when no model, diagnostics or mining fields were found, with the defaults
        // left in place.
        return true;
    }

    /**
     * Uses the labelled form, for example "p=1,d=1,q=0".
     */
    public static String getArimaNonseasonalParameters(PMML pmml){
        return getArimaNonseasonalParameters(pmml, true);
    }

    /**
     * Requires pmml to hold a TimeSeriesModel, which extract checks before it calls this. With
     * p="2", d="1", q="0", the result is "p=2,d=1,q=0", or "2,1,0" when addEqualSign is false.
     */
    public static String getArimaNonseasonalParameters(PMML pmml, boolean addEqualSign){
        // Orders default to "0", so a model with no ARIMA element or no non-seasonal component
        // gives "p=0,d=0,q=0".
        String p = "0";
        String d = "0";
        String q = "0";
        // Get TimeSeriesModel for modeling information
        TimeSeriesModel timeSeriesModel = pmml.getTimeSeriesModel();
        ARIMA arima = timeSeriesModel.getARIMA();
        if ( null != arima ){
            NonseasonalComponent nc = arima.getNonseasonalComponent();
            if ( null != nc ){
                p = nc.getP();
                d = nc.getD();
                q = nc.getQ();
            }
        }

        // Built in the fixed order p, d, q with comma separators; the flag only controls the "x="
        // prefixes.
        String arimaParameters = "";
        if ( addEqualSign ){
            arimaParameters += "p=";
        }
        arimaParameters += p;
        arimaParameters += ",";

        if ( addEqualSign ){
            arimaParameters += "d=";
        }
        arimaParameters += d;
        arimaParameters += ",";

        if ( addEqualSign ){
            arimaParameters += "q=";
        }
        arimaParameters += q;
        return arimaParameters;
    }

    /**
     * Labelled form of the seasonal orders, in the same format as the non-seasonal string.
     */
    public static String getArimaSeasonalParameters(PMML pmml){
        return getArimaSeasonalParameters(pmml, true);
    }

    /**
     * Same layout and "0" defaults as the non-seasonal version, but read from the seasonal
     * component. A missing seasonal component gives "p=0,d=0,q=0".
     */
    public static String getArimaSeasonalParameters(PMML pmml, boolean addEqualSign){
        String p = "0";
        String d = "0";
        String q = "0";
        // Get TimeSeriesModel for modeling information
        TimeSeriesModel timeSeriesModel = pmml.getTimeSeriesModel();
        ARIMA arima = timeSeriesModel.getARIMA();
        if ( null != arima ){
            SeasonalComponent sc = arima.getSeasonalComponent();
            if ( null != sc ){
                p = sc.getP();
                d = sc.getD();
                q = sc.getQ();
            }
        }

        String arimaParameters = "";
        if ( addEqualSign ){
            arimaParameters += "p=";
        }
        arimaParameters += p;
        arimaParameters += ",";

        if ( addEqualSign ){
            arimaParameters += "d=";
        }
        arimaParameters += d;
        arimaParameters += ",";

        if ( addEqualSign ){
            arimaParameters += "q=";
        }
        arimaParameters += q;
        return arimaParameters;
    }

    /**
     * Maps the trend type and seasonality type of the ExponentialSmoothing element to a model
     * resource key. For example, trend "damped_additive" with no seasonality gives "Damped_Trend",
     * and trend "additive" with "multiplicative" seasonality gives "Winters_Multiplicative".
     */
    public static String getExponentialSmoothingModelType(PMML pmml){
        // Fallback result when there is no ExponentialSmoothing element or the pair is not mapped
        // below, such as a polynomial_exponential trend with additive seasonality.
        String modelType = "ExponentialSmoothing";
        // Get Trend Type and Seasonality type to determine modelType
        String trend = "";
        String seasonality = "";
        // Get TimeSeriesModel for modeling information
        TimeSeriesModel timeSeriesModel = pmml.getTimeSeriesModel();
        ExponentialSmoothing expSmoothing = timeSeriesModel.getExponentialSmoothing();
        if ( null != expSmoothing){
            Trend_ExpoSmooth trendExpoSmooth = expSmoothing.getTrendExponentialSmoothing();
            if ( null != trendExpoSmooth ){
                trend = trendExpoSmooth.getTrend();
            }

            Seasonality_ExpoSmooth seasonalityExpoSmooth = expSmoothing.getSeasonalityExponentialSmoothing();
            if ( null != seasonalityExpoSmooth ){
                seasonality = seasonalityExpoSmooth.getType();
            }

            // All comparisons are exact and case-sensitive; an unrecognized trend string leaves
            // the fallback key in place.
            if (trend.length() == 0){
                if (seasonality.length() == 0){
                    // === None Trend None Seasonality ===
                    modelType = "Simple";
                } else if (seasonality.equals("additive")){
                    // === None Trend Additive Seasonality ===
                    modelType = "Simple_Seasonal";
                } else if (seasonality.equals("multiplicative")){
                    // === None Trend Multiplicative Seasonality ===
                    modelType = "No_Trend_M";
                }
            } else if (trend.equals("additive")){
                if (seasonality.length() == 0){
                    // === Additive Trend None Seasonality ===
                    modelType = "Holts_Linear_Trend";
                } else if (seasonality.equals("additive")){
                    // === Additive Trend Additive Seasonality ===
                    modelType = "Winters_Additive";
                } else if (seasonality.equals("multiplicative")){
                    // === Additive Trend Multiplicative Seasonality ===
                    modelType = "Winters_Multiplicative";
                }
            } else if (trend.equals("damped_additive")){
                if (seasonality.length() == 0){
                    // === Damped Trend None Seasonality ===
                    modelType = "Damped_Trend";
                } else if (seasonality.equals("additive")){
                    // === Damped Trend Additive Seasonality ===
                    modelType = "DA_Trend_A";
                } else if (seasonality.equals("multiplicative")){
                    // === Damped Trend Multiplicative Seasonality ===
                    modelType = "DA_Trend_M";
                }
            } else if (trend.equals("multiplicative")){
                if (seasonality.length() == 0){
                    // === Multiplicative Trend None Seasonality ===
                    modelType = "M_Trend";
                } else if (seasonality.equals("additive")){
                    // === Multiplicative Trend Additive Seasonality ===
                    modelType = "M_Trend_A";
                } else if (seasonality.equals("multiplicative")){
                    // === Multiplicative Trend Multiplicative Seasonality ===
                    modelType = "M_Trend_M";
                }
            } else if (trend.equals("polynomial_exponential")){
                // Only the non-seasonal polynomial case is mapped; any seasonality here keeps the
                // fallback.
                if (seasonality.length() == 0){
                    // === Polynomial Trend None Seasonality ===
                    modelType = "Browns_Linear_Trend";
                }
            }
        }
        // The returned key is localized later in generate, not here.
        return modelType;
    }

    @Override
    public Boolean validate() {
        return true;
    }

    /**
     * Uses only the state left by extract and adds nothing new from the inputs.
     */
    @Override
    public NodeBase generate(OutputSettingBase outputSettings) {
    
        // Localizes resource keys for the client's locale; the same processor sits inside the JSON
        // generator and also localizes the description.
        LocalizationProcessorBase localizationProcessor =
            new LocalizationProcessor(outputSettings.getClientLocale());
        OutputJsonGenerator generator =
            new OutputJsonGenerator(localizationProcessor, new ResourceLoader());

        Map<String, Object> output = new HashMap<String, Object>();
        List<String> cellLabels = new ArrayList<String>();
        List<Object> cellIndex = new ArrayList<Object>();
        
        // The build method is itself used as a resource key, so "ARIMA" and any other algorithm
        // name are localized before display.
        String tsBuildMethodStr = generator.getProcessor().process(modelBuildingMethod);
        String tsBuildTypeStr = "";
        // For ARIMA, this gives localized "Non-seasonal" and "Seasonal" words followed by the
        // parameter strings, for example "Non-seasonal p=1,d=1,q=0; Seasonal p=0,d=0,q=0".
        if (modelBuildingMethod.equals("ARIMA")){
            // e.g., tsBuildTypeStr = "Non-seasonal p=1,d=1,q=0; Seasonal p=0,d=0,q=0"
            tsBuildTypeStr = generator.getProcessor().process("Non-seasonal");
            tsBuildTypeStr += " ";
            tsBuildTypeStr += arimaNonseasonalParameters;
            tsBuildTypeStr += "; ";
            tsBuildTypeStr += generator.getProcessor().process("Seasonal");
            tsBuildTypeStr += " ";
            tsBuildTypeStr += arimaSeasonalParameters;
        } else {
            tsBuildTypeStr = generator.getProcessor().process(exsmoothModelType);
        }
        
        // Post-increment gives the method cell index 0 and the build-type cell index 1.
        int index = 0;
        cellLabels.add(tsBuildMethodStr);
        cellIndex.add(Integer.valueOf(index++));

        cellLabels.add(tsBuildTypeStr);
        cellIndex.add(Integer.valueOf(index));

        // These map keys are the names the template reads, so renaming one here breaks the
        // matching lookup in the template.
        output.put("cellLabel", cellLabels);
        output.put("cellIndex", cellIndex);
        output.put("numOfPredictors", numOfPredictors);
        output.put("NumberOfRowHeaders", NUM_ROW_HEADERS);
        output.put("numOfModelFitStatistics", NUM_MODEL_FIT_STATS);
        output.put("ModelFitStatisticsLabels", modelFitStatisticsLabels);
        output.put("ModelFitStatisticsValues", modelFitStatisticsValues);
        output.put("numOfLjungBoxStatistics", NUM_LJUNG_BOX_STATS);
        output.put("LjungBoxStatisticsLabels", ljungBoxStatisticsLabels);
        // The values key is left out entirely when no Ljung-Box result was extracted, instead of
        // being sent as an empty array.
        if (ljungBoxStatisticsValues.length > 0)
        {
            output.put("LjungBoxStatisticsValues", ljungBoxStatisticsValues);
        }

        // Renders the classpath template with the map to produce the table JSON string.
        String json = generator.Generator("com/qualara/ac/output/timeseries/vm/TSModelInformation.vm", output);

        // With a message key, the key and its localized text go into the result through the extra
        // map argument; otherwise the shorter constructor is used. Either form is a pivot table
        // with the same id and the same localized description.
        if ( null != getMsgKey() ) {
            Map<String, String> msgMap = new HashMap<String, String>();
            msgMap.put(getMsgKey(), generator.getProcessor().process(getMsgKey()));
            return new LeafJson("TSModelInformation",LeafJson.JSON_TYPE.pivotTable,"TSModelInformation",
                               localizationProcessor.process("Model_Information_Description"), json, null, msgMap);
        } 

        return new LeafJson("TSModelInformation",LeafJson.JSON_TYPE.pivotTable,"TSModelInformation",
                             localizationProcessor.process("Model_Information_Description"),json, null);
    }

    public void setInstance(String meta) {        
    }

    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
        JSONObject tableObject = null;
        return tableObject;
    }
}
