/*
 * Builds the parameter estimates pivot table for a time series model from three inputs: the PMML
 * model, the data model and the statistics XML. extract walks the parameter rows of the first
 * model's training summary. For each row, ParsedParamName splits the row name into metric, model
 * term and lag. Consecutive rows are grouped into ModelParameterInfo entries with
 * ModelParameterTermsInfo children, and each row's four statistics are appended to parallel cell
 * lists. generate then localizes the transformation and term labels, fills a template with the
 * grouped data and cells, and wraps the JSON in a LeafJson. extract must run before generate,
 * because the grouped list is only created inside extract.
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
import com.qualara.ac.output.timeseries.output.data.ModelParameterInfo;
import com.qualara.ac.output.timeseries.output.data.ModelParameterTermsInfo;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.common.MiningField;
import com.qualara.ac.output.xmldata.pmml.timeseries.ARIMA;
import com.qualara.ac.output.xmldata.pmml.timeseries.ExponentialSmoothing;
import com.qualara.ac.output.xmldata.pmml.timeseries.PredicterEffect;
import com.qualara.ac.output.xmldata.pmml.timeseries.TimeSeriesModel;
import com.qualara.ac.output.xmldata.statxml.PMMLModel;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.ParameterEstimate;
import com.qualara.ac.output.xmldata.statxml.common.ParameterStats;
import com.qualara.ac.output.xmldata.statxml.common.TrainingSummary;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.timeseries.data.TSFieldNameUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Implementation of features for parameter estimates table of
 * time series models.
 */
public class TSParameterEstimates implements GeneratorBase {
    /**
     * Total number of fields in all segments.
     */
    protected int numFields = 0;

    /**
     * Model parameter information list.
     */
    protected ArrayList<ModelParameterInfo> modelParameterInfoList;

    /**
     * Coefficient cell data.
     */
    protected List<Double> coefficientCells = new ArrayList<Double>();

    /**
     * Std Error cell data.
     */
    protected List<Double> stdErrorCells = new ArrayList<Double>();

    /**
     * T cell data.
     */
    protected List<Double> tCells = new ArrayList<Double>();

    /**
     * Significance cell data.
     */
    protected List<Double> significanceCells = new ArrayList<Double>();

    /**
     * Message Key.
     */
    protected String msgKey;

    /**
     * Whether extract successful or not
     */
    protected boolean extracSuccess;

    /**
     * Helper class to parse parameter name into a metric name, metric key, 
     * model term, lag number.
     */
    private class ParsedParamName {
        /** Metric name **/
        private String mMetricName = "";

        /** Model term **/
        private String mModelTerm = "";

        /** Lag number **/
        private String mLagNum = "";

        /** Parameter name **/
        private String mParam = "";
        
        /** Metric key **/
        private String mMetricKey = "";

        /**
         * Constructor
         * @param parameterStats
         * @param isArima
         */
        public ParsedParamName(ParameterStats parameterStats,
                boolean isArima, PMML pmml, StatXML dataModelXML) {
            // When parameterStats is null every part stays the empty string, so the row gets an
            // empty metric name and an empty term.
            if (null != parameterStats) {
                mParam = parameterStats.getParamName();
                // For ARIMA, the metric comes from the row name's leading key and the term from
                // the text after it. Otherwise every row maps to the predicted field, and the
                // whole row name is its term, so each distinct name opens its own term.
                if (isArima) {
                    mMetricName = extractMetricName(dataModelXML);
                    mModelTerm = extractModelTerm();
                } else {
                    mMetricName = extractPredictedMetricName(pmml,dataModelXML);
                    mModelTerm = mParam;
                }
                
                // The lag is parsed for both model kinds, but extract only reads it when the model
                // is ARIMA.
                mLagNum = extractLagNumber();
                
                // The key is the text before the first space, so "x1 AR Lag 2" gives "x1", and a
                // name with no space is returned whole. getTransformation uses this key to find a
                // predictor's own transformation.
                mMetricKey = extractMetricKey();
            }
        }
        
        /**
         * Extract the metric key alone from the parameter name.
         * @return String
         */
        private String extractMetricKey() {
            String metricKey = mParam;
            int indexOfFirstSpace = mParam.indexOf(' ');
            if (indexOfFirstSpace != -1) {
                metricKey = mParam.substring(0, indexOfFirstSpace);
            }
            return metricKey;
        }

        /**
         * Extract the metric name from the parameter name.
         * @return String
         */
        private String extractMetricName(StatXML dataModelXML) {
            // Only the leading key is turned into a display name through the data model; a name
            // without a space is shown as it stands.
            String metricName = mParam;
            int indexOfFirstSpace = mParam.indexOf(' ');
            if (indexOfFirstSpace != -1) {
                String metricKey = mParam.substring(0, indexOfFirstSpace);
                metricName = TSFieldNameUtil
                        .getMetricName(dataModelXML, metricKey);
            }
            return metricName;
        }

        /**
         * Extract the MA or AR term from the parameter name.
         * @return String
         */
        private String extractModelTerm() {
            // A name with no space yields "", which matches the empty current term that extract
            // starts each metric with.
            String modelTerm = "";
            int indexOfFirstSpace = mParam.indexOf(' ');
            if (indexOfFirstSpace != -1) {
                // This matches "Lag" without a trailing space, unlike the lag extractor. Any
                // earlier occurrence of "Lag" after the first space ends the term there.
                int indexOfLag = mParam.indexOf("Lag", indexOfFirstSpace);
                if (indexOfLag != -1) {
                    // The leading and trailing spaces are kept, so "x1 AR Lag 2" gives " AR ".
                    // extract compares this untrimmed text when grouping and trims it only to
                    // build the term key.
                    modelTerm = mParam.substring(indexOfFirstSpace, indexOfLag);
                } else {
                    modelTerm = mParam.substring(indexOfFirstSpace);
                }
            }
            return modelTerm;
        }

        /**
         * Extract the lag number from the parameter name.
         * @return String
         */
        private String extractLagNumber() {
            String lagStr = "";
            // Only the first "Lag " after the first space counts. Everything after it is the lag
            // text, so "x1 AR Lag 2" gives "2".
            int indexOfLag = mParam.indexOf("Lag ", mParam.indexOf(' '));
            if (indexOfLag != -1) {
                lagStr = mParam.substring(indexOfLag);
                // For "x1 AR Lag 2", "Lag " is found at index 6, substring gives "Lag 2", and
                // dropping its four characters leaves "2".
                lagStr = lagStr.substring("Lag ".length());
            }
            return lagStr;
        }

        /**
         * Get metric name.
         * @return String
         */
        public String getMetricName() {
            return mMetricName;
        }

        /**
         * Get metric key.
         * @return String
         */
        public String getMetricKey() {
            return mMetricKey;
        }

        /**
         * Get model term.
         * @return String
         */
        public String getModelTerm() {
            return mModelTerm;
        }

        /**
         * Get lag number.
         * @return String
         */
        public String getLagNumber() {
            return mLagNum;
        }
    }

    /*
     * Get Message Key
     */
    public String getMsgKey() {
        return msgKey;
    }

    /*
     * Set Message Key
     */
    public void setMsgKey(String msgKey) {
        this.msgKey = msgKey;
    }

    /*
     * (non-Javadoc)
     * @see com.qualara.ac.output.base.GeneratorBase#extract(java.lang.String, com.qualara.ac.output.base.OutputSettingBase, com.qualara.ac.output.base.InputContainer)
     */
    public Boolean extract(String outputWidgetName,
            OutputSettingBase outputSettings, InputContainer inputContainer)
            throws OutputMessageException {
        // Reset on each call; each early return for a missing container or training summary sets
        // it back to false.
        extracSuccess = true;

        // Any of the three containers missing ends extraction with false before the grouped list
        // is created, so modelParameterInfoList keeps whatever it held before.
        PMML pmml = (PMML) inputContainer
                .getContainerWithoutException(ContainerType.PMML);
        if (pmml == null) {
            extracSuccess = false;
            return false;
        }

        StatXML dataModelXML = (StatXML) inputContainer
                .getContainerWithoutException(ContainerType.DATAMODEL);
        if (dataModelXML == null) {
            extracSuccess = false;
            return false;
        }

        StatXML statXML = (StatXML) inputContainer
                .getContainerWithoutException(ContainerType.STATXML);
        if (statXML == null) {
            extracSuccess = false;
            return false;
        }

        // Only the grouped list is replaced per call; numFields and the four cell lists are
        // appended to and never cleared in this method.
        modelParameterInfoList = new ArrayList<ModelParameterInfo>();

        List<PMMLModel> pmmlModels = statXML.getPMMLModelList();
        if (pmmlModels != null && !pmmlModels.isEmpty()) {
            // Only the first model in the statistics XML is read, and a null first entry returns
            // true with an empty grouped list.
            PMMLModel pmmlModel = pmmlModels.get(0);
            if (pmmlModel != null) {
                boolean isArima = false;
                // A missing summary, a missing algorithm name, or any name other than ARIMA
                // (compared without case) takes the non-ARIMA path.
                if (null != pmmlModel.getPredictiveSummary()
                        && null != pmmlModel.getPredictiveSummary()
                                .getAlgorithmName()
                        && pmmlModel.getPredictiveSummary().getAlgorithmName()
                                .equalsIgnoreCase("ARIMA")) {
                    isArima = true;
                }

                TrainingSummary trainingSummary = pmmlModel
                        .getTrainingSummary();
                if (trainingSummary == null) {
                    extracSuccess = false;
                    return false;
                }

                List<ParameterEstimate> parameterEstimatesList = trainingSummary
                        .getParameterEstimates();
                // A null estimate list leaves the grouped list empty and still returns true.
                if (null != parameterEstimatesList) {
                    Iterator<ParameterEstimate> parameterEstimatesListIt = parameterEstimatesList
                            .iterator();
                    while (parameterEstimatesListIt.hasNext()) {
                        // modelParameterInfo starts null, so the first metric change flushes
                        // nothing and this placeholder terms object is simply replaced.
                        ModelParameterInfo modelParameterInfo = null;
                        List<ModelParameterTermsInfo> modelTermsList = new ArrayList<ModelParameterTermsInfo>();
                        ModelParameterTermsInfo modelParameterTermsInfo = new ModelParameterTermsInfo();
                        List<String> lagsList = new ArrayList<String>();

                        // Starting from empty strings makes the first row count as a new metric,
                        // unless its own metric name is also empty.
                        String currentMetricName = "";
                        String currentModelTerm = "";

                        ParameterEstimate parameterEstimate = parameterEstimatesListIt
                                .next();
                        List<ParameterStats> parameterStatsList = parameterEstimate
                                .getParameterStatsList();
                        Iterator<ParameterStats> parameterStatsListIt = parameterStatsList
                                .iterator();
                        while (parameterStatsListIt.hasNext()) {
                            ParameterStats parameterStats = parameterStatsListIt
                                    .next();

                            ParsedParamName paramEstimate = new ParsedParamName(
                                    parameterStats, isArima, pmml, dataModelXML);

                            // if new metric name found
                            String metricName = paramEstimate.getMetricName();
                            // Grouping depends on a metric's rows being adjacent: if rows for a
                            // metric reappear after another metric, that metric gets a second
                            // entry.
                            if (!metricName.equals(currentMetricName)) {
                                // add the current model term, done processing metric
                                if (null != modelParameterTermsInfo
                                        && null != modelParameterInfo) {
                                    modelTermsList.add(modelParameterTermsInfo);
                                    modelParameterInfo
                                            .setModelParameterTerms(modelTermsList);
                                    modelParameterInfoList
                                            .add(modelParameterInfo);
                                }

                                // beginning to process new metric
                                modelParameterInfo = new ModelParameterInfo();
                                // The transformation is looked up once per metric, from the key of
                                // that metric's first row.
                                modelTermsList = new ArrayList<ModelParameterTermsInfo>();
                                modelParameterInfo.setFieldName(metricName);
                                modelParameterInfo
                                        .setTransformationKey(getTransformation(
                                                pmml,
                                                paramEstimate.getMetricKey()));
                                currentMetricName = metricName;
                                // Clearing the current term and the open term forces the next
                                // check to open a fresh term for the new metric, and keeps the
                                // previous metric's term out of the new list.
                                currentModelTerm = "";
                                modelParameterTermsInfo = null;
                            }

                            // if new model term found
                            String modelTerm = paramEstimate.getModelTerm();
                            // Example: rows "x1 AR Lag 1", "x1 AR Lag 2", "x1 MA Lag 1" give one
                            // x1 entry with term " AR " (lags 1 and 2) and term " MA " (lag 1).
                            if (!modelTerm.equals(currentModelTerm)) {
                                // The previous term of the same metric is completed here; for the
                                // first term of a metric it is null and nothing is added.
                                if (modelParameterTermsInfo != null) {
                                    modelTermsList.add(modelParameterTermsInfo);
                                }
                                
                                modelParameterTermsInfo = new ModelParameterTermsInfo();
                                String termKey = modelTerm.trim();
                                // Only the first ", " and then the first remaining "," become "_":
                                // "A, B" gives "A_B", and "A,B,C" gives "A_B,C". replaceFirst
                                // takes a regular expression, but neither pattern has special
                                // characters.
                                termKey = termKey.replaceFirst(", ", "_");
                                termKey = termKey.replaceFirst(",", "_");
                                modelParameterTermsInfo
                                        .setTermKey(termKey);
                                // Each term gets its own lag list, so lags from an earlier term
                                // never leak into the next.
                                lagsList = new ArrayList<String>();
                                currentModelTerm = modelTerm;
                            }

                            if (isArima) {

                                String lagStr = paramEstimate.getLagNumber();
                                if (lagStr.length() > 0) {
                                    lagsList.add(lagStr);
                                }

                                if (null != modelParameterTermsInfo) {
                                    // The same list object is set on every row of the term, so all
                                    // lags gathered for the term end up on it. Non-ARIMA terms
                                    // never get lags set.
                                    modelParameterTermsInfo.setLags(lagsList);
                                }
                            }

                            // The four lists stay parallel, with one entry per row in read order
                            // across all estimates, so index i in each list describes the same
                            // row.
                            coefficientCells.add(parameterStats.getEstimate());
                            stdErrorCells.add(parameterStats.getStdError());
                            tCells.add(parameterStats.getTTest());
                            significanceCells.add(parameterStats.getSig());
                            if (coefficientCells.isEmpty()
                                    || stdErrorCells.isEmpty()
                                    || tCells.isEmpty()
                                    || significanceCells.isEmpty()) {
                                return false;
                            }

                            // Counts rows, not metrics or terms, summed over every estimate.
                            numFields++;

                            // After the last row of each estimate the open metric is flushed. The
                            // next estimate starts with a fresh null entry, so a metric never
                            // continues across estimates.
                            if (!parameterStatsListIt.hasNext()) {// add the column of last modeltermsinfo
                                if (null != modelParameterTermsInfo
                                        && null != modelParameterInfo) {
                                    modelTermsList.add(modelParameterTermsInfo);
                                    modelParameterInfo
                                            .setModelParameterTerms(modelTermsList);
                                    modelParameterInfoList
                                            .add(modelParameterInfo);
                                }

                            }
                        }
                    }
                }
            }
        }

        return true;
    }

    /**
     * Extract the predicted metric name.
     * @param pmml Parsed PMML xml 
     * @param dataModelXML Parsed DataModel xml
     * @return String
     */
    private String extractPredictedMetricName(PMML pmml, StatXML dataModelXML) {
        String metricName = "";
        
        // Returns "" when the schema or its field list is missing, or when no field is marked
        // predicted.
        if (null != pmml && null != pmml.getTimeSeriesModel()
                && null != pmml.getTimeSeriesModel().getMiningSchema() 
                && null != pmml.getTimeSeriesModel().getMiningSchema().getMiningFieldList()) {
            
            List<MiningField> miningFields = pmml.getTimeSeriesModel().getMiningSchema().getMiningFieldList();
            
            if (miningFields.size() > 0) {                    
                for (MiningField miningField : miningFields) {
                    // Every predicted field overwrites the name, so if several are marked, the
                    // last one in the list wins.
                    if (miningField.getUsageType() == 
                            MiningField.FieldUsageType.predicted) {
                        String metricKey = miningField.getName();
                        metricName = TSFieldNameUtil.getMetricName(dataModelXML, metricKey);
                    }
                }
            }
        }
        return metricName;
    }

    /**
     * Get transformation information from PMML.
     * @param pmml Parsed PMML model
     * @param metricKey Metric Key to reference unique metric 
     * @return String
     */
    private String getTransformation(PMML pmml, String metricKey) {
        // "none" is kept when the time series model has neither an ARIMA nor an exponential
        // smoothing part.
        String transformationStr = "none";

        TimeSeriesModel timeSeriesModel = pmml.getTimeSeriesModel(); 
        ARIMA arima = timeSeriesModel.getARIMA();
        if (arima != null) {
            // A key with its own predictor effect uses that effect's transformation; any other key
            // falls back to the ARIMA-level transformation.
            PredicterEffect predEffect = arima.getPredicterEffect(metricKey);
            if (predEffect != null) {
                transformationStr = predEffect.getTransformation();
            } else {
                transformationStr = arima.getTransformation();
            }
        } else {
            ExponentialSmoothing expSmoothing = 
                    timeSeriesModel.getExponentialSmoothing();
            if (expSmoothing != null) {
                transformationStr = expSmoothing.getTransformation();
            }
        }

        return transformationStr;
    }

    /*
     * (non-Javadoc)
     * @see com.qualara.ac.output.base.GeneratorBase#validate()
     */
    public Boolean validate() {
        return true;
    }

    /*
     * (non-Javadoc)
     * @see com.qualara.ac.output.base.GeneratorBase#generate(com.qualara.ac.output.base.OutputSettingBase)
     */
    public NodeBase generate(OutputSettingBase outputSettings) {
        LocalizationProcessorBase localizationProcessor = new LocalizationProcessor(
                outputSettings.getClientLocale());
        OutputJsonGenerator generator = new OutputJsonGenerator(
                localizationProcessor, new ResourceLoader());
        Map<String, Object> output = new HashMap<String, Object>();

        // Runs before the map is filled, so the template sees the localized transformation and
        // term names set on the list entries.
        localizeTransInfo(generator);

        output.put("numFields", numFields);
        output.put("modelParameterInfoList", modelParameterInfoList);
        output.put("coefficientCells", coefficientCells);
        output.put("stdErrorCells", stdErrorCells);
        output.put("tCells", tCells);
        output.put("significanceCells", significanceCells);

        // The map keys are the names the template reads; the cells are passed as flat lists and
        // matched to rows by numFields and their shared order.
        String json = generator.Generator(
                "com/qualara/ac/output/timeseries/vm/TSParameterEstimates.vm",
                output);

        // With a message key set, its localized text goes in msgMap under the raw key. Otherwise
        // the leaf is built without a message map.
        if (getMsgKey() != null) {
            Map<String, String> msgMap = new HashMap<String, String>();
            msgMap.put(getMsgKey(), generator.getProcessor().process(
                    getMsgKey()));
            return new LeafJson(
                    "ParameterEstimates",
                    LeafJson.JSON_TYPE.pivotTable,
                    "ParameterEstimates",
                    localizationProcessor
                            .process("Parameter_Estimates_Description"), json,
                    null, msgMap);
        } else {
            return new LeafJson("ParameterEstimates",
                    LeafJson.JSON_TYPE.pivotTable, "ParameterEstimates",
                    localizationProcessor
                            .process("Parameter_Estimates_Description"), json,
                    null);
        }
    }

    /**
     * Not supported for this table; always returns null.
     */
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
        JSONObject tableObject = null;
        return tableObject;
    }
    
    /**
     * Does nothing for this table.
     */
    public void setInstance(String meta) {

    }

    /**
     * Get model information.
     * @param index Index to reference unique model
     * @return ModelParameterInfo
     */
    public ModelParameterInfo getModelParameterInfo(int index) {
        // Indexes follow the order in which extract flushed metrics; an index outside the list
        // throws IndexOutOfBoundsException.
        return modelParameterInfoList.get(index);
    }

    /**
     * Localize transformation and model term info
     * @param generator Output Json Generator
     */
    protected void localizeTransInfo(OutputJsonGenerator generator) {
        Iterator<ModelParameterInfo> modelParameterInfoListIt = modelParameterInfoList
                .iterator();
        while (modelParameterInfoListIt.hasNext()) {
            ModelParameterInfo modelParameterInfo = modelParameterInfoListIt
                    .next();
            // The stored key is prefixed before lookup, so a key of "none" is localized as
            // "TRANSFORMATION_none".
            modelParameterInfo.setTransformationStr(generator.getProcessor()
                    .process("TRANSFORMATION_" + modelParameterInfo.getTransformationKey()));

            // extract sets a term list on every entry before adding it, so this list is not null
            // for entries built there.
            List<ModelParameterTermsInfo> modelParameterTermsInfoList = modelParameterInfo
                    .getModelParameterTerms();

            Iterator<ModelParameterTermsInfo> modelParameterTermsInfoIt = modelParameterTermsInfoList
                    .iterator();
            while (modelParameterTermsInfoIt.hasNext()) {
                ModelParameterTermsInfo modelParameterTermsInfo = modelParameterTermsInfoIt
                        .next();
                if (modelParameterTermsInfo != null) {
                    String termKey = modelParameterTermsInfo.getTermKey();
                    // The term key built in extract, such as "A_B", is itself the localization
                    // key, and its localized text becomes the displayed term name.
                    String termName = generator.getProcessor().process(termKey);
                    modelParameterTermsInfo.setTermName(termName);
                }
            }
        }
    }
}
