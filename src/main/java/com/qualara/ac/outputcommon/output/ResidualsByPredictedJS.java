/*
 * Collects parallel lists of residuals, predicted values and frequencies for a
 * residuals-by-predicted chart, then renders them into a JSON leaf through the
 * ResidualsByPredictedJSON.vm template. extract picks the source: StatXML comes first, tried
 * through its PMML diagnostics and then through the plain ResidualByPredicted bivariate data; the
 * parsed model JSON is used only when StatXML is absent. validate reports whether any list holds
 * data. generate localizes the axis titles and then renders the template with this object as its
 * data, so extract must run before generate, and the axis labels are null until generate runs.
 */
package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.JSONUtils;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.DebugUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.statxml.ModelDiagnostics;
import com.qualara.ac.output.xmldata.statxml.PMMLModel;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.Array;
import com.qualara.ac.output.xmldata.statxml.common.BivariateData;
import com.qualara.ac.output.xmldata.statxml.common.Coordinates;
import com.qualara.ac.output.xmldata.statxml.common.DataGroup;
import com.qualara.ac.output.xmldata.statxml.common.StatisticName;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.data.json.Evaluation;
import com.qualara.ac.outputcommon.data.json.General;
import com.qualara.ac.outputcommon.data.json.Model;
import com.qualara.ac.outputcommon.data.json.MokshaJson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class ResidualsByPredictedJS implements GeneratorBase {
    /**
     * Template file name, resolved under com/qualara/ac/outputcommon/vm/ in generate.
     */
    private static final String VM_NAME = "ResidualsByPredictedJSON.vm";
    /**
     * Keys are localization keys whose values generate replaces with the localized text before
     * rendering.
     */
    private Map<String, String> msgMap = new HashMap<String, String>();
    /**
     * Parallel per-point lists: residuals[i], predictedValues[i] and frequencies[i] describe one
     * plotted point. The constructor starts them empty so that the JSON and StatXML readers can
     * append to them.
     */
    protected List<Double> residuals;
    protected List<Double> predictedValues;
    protected List<Integer> frequencies;
    /**
     * Taken from the predicted-linear-predictor coordinate on the PMML path or from the residual
     * coordinate on the StatXML path; it stays null on the JSON path.
     */
    protected String fieldName;
    /**
     * Localized axis titles, null until generate runs.
     */
    protected String yAxisTitle;
    protected String xAxisTitle;

    public ResidualsByPredictedJS() {
        super();
        residuals = new ArrayList<Double>();
        predictedValues = new ArrayList<Double>();
        frequencies = new ArrayList<Integer>();
    }

    @Override
    public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) throws OutputMessageException {
        // StatXML takes precedence: when it is present the parsed model JSON is never consulted,
        // even if both StatXML attempts fail.
        StatXML statXML = (StatXML) inputContainer.getContainerWithoutException(ContainerType.STATXML);
        boolean retValue = false;
        if (statXML != null) {
            // extractFromPMML returns true without data when the target or PMML is missing, or
            // when the target is neither continuous nor binomial with trials, so the fallback
            // below runs only when the expected diagnostics are absent.
            retValue = extractFromPMML(statXML, outputSettings, inputContainer);
            if (!retValue) // if extract from PMML failed to extract data, extact ResidualsByPredicted data to make sure what data exists or not
            {
                retValue = extractValuesFromStatXML(statXML);
            }
            return retValue;
        }
        MokshaJson mokshaJson = (MokshaJson) inputContainer.getContainerWithoutException(ContainerType.PARSED_MODEL_VIS_JSON);
        if (mokshaJson != null) {
            retValue = extractFromJSON(mokshaJson);
            return retValue;
        }
        // Reached only when neither container exists, so retValue is still false here.
        DebugUtils.getInstance().setFailureReason("StatXML and Moksha Json not present");
        return retValue;

    }

    @SuppressWarnings("unused")
    public Boolean extractFromPMML(StatXML statXML, OutputSettingBase outputSettings, InputContainer inputContainer) {
        // Here true means there is nothing to extract, not success: the lists stay empty and
        // validate rejects them later.
        String targetField = statXML.getTargetField();
        if (targetField == null || targetField.length() == 0) {
            return true;
        }
        PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
        if (pmml == null) {
            return true;
        }
        // Deviance residuals are read for a continuous target, or for a categorical one whose
        // parameters say distribution BINOMIAL and useTrials true, both compared
        // case-insensitively; otherwise the method returns true with no data.
        boolean isScale = pmml.getDataDictionary().isFieldContinuous(targetField);
        boolean isOK = isScale;
        if (!isOK) {
            String distribution = statXML.getParameterValue("distribution");
            String useTrials = statXML.getParameterValue("useTrials");
            isOK = distribution != null && useTrials != null && distribution.equalsIgnoreCase("BINOMIAL") && useTrials.equalsIgnoreCase("true");
        }
        if (isOK) {
            PMMLModel pmmlModel = statXML.getPMMLModelByID("0");
            if (pmmlModel == null || pmmlModel.getModelDiagnostics() == null) {
                return false;
            }
            List<DataGroup> dataGroupList = pmmlModel.getModelDiagnostics().getDataGroupList();
            // A missing description, coordinate or frequency feature in the first group that has
            // bivariate data fails the whole method rather than moving on to a later group.
            for (DataGroup dataGroup : dataGroupList) {
                if (dataGroup.getBivariateDataList() != null) {
                    List<BivariateData> bivariateDatas = dataGroup.getBivariateDataList();
                    BivariateData residualsByPredictedBvData = null;
                    Coordinates coordinate;
                    for (BivariateData bivariateData : bivariateDatas) {
                        if (bivariateData.getDescription().equals("standardizedDevianceResidualByPredictedLinearPredictor")) {
                            residualsByPredictedBvData = bivariateData;
                            break;
                        }
                    }

                    if (residualsByPredictedBvData == null) {
                        return false;
                    }

                    // The predicted-linear-predictor statistic supplies the x values and also the
                    // field name.
                    coordinate = residualsByPredictedBvData.getCoordsByFeatureStatistic("statistic", StatisticName.predictedLinearPredictor);
                    if (coordinate == null) {
                        return false;
                    }
                    // An empty array leaves the previous list in place instead of replacing it.
                    if (coordinate.getArray().getN() > 0) {
                        this.predictedValues = coordinate.getArray().asDoubleListArray();
                    }

                    this.fieldName = coordinate.getField();

                    coordinate = residualsByPredictedBvData.getCoordsByFeatureStatistic("statistic", StatisticName.standardizedDevianceResidual);
                    if (coordinate == null) {
                        return false;
                    }
                    if (coordinate.getArray().getN() > 0) {
                        this.residuals = coordinate.getArray().asDoubleListArray();
                    }

                    List<Coordinates> frequency = residualsByPredictedBvData.getCoordinateByFeature("frequency");
                    if (frequency == null) {
                        return false;
                    }
                    // Only the first frequency coordinate is read.
                    if (frequency.get(0).getArray().getN() > 0) {
                        this.frequencies = frequency.get(0).getArray().asIntListArray();
                    }
                    // only the first data group with bivariate data is used
                    break;
                }
            }

        }
        return true;

    }

    /**
     * extract data from JSON
     */
    @SuppressWarnings("unchecked")
    public Boolean extractFromJSON(MokshaJson mokshaJson) {
        // Returns false when the model or the observed/predicted object is missing. A missing
        // model JSON or missing arrays still return true with nothing appended, leaving emptiness
        // to validate.
        Model model = mokshaJson.getModel();
        if (null == model)
            return false;

        JSONObject modelJson = model.getJSON();
        if (modelJson != null) {
            JSONObject observedByPredictedJSON = null;
            // The version comes from the model JSON's version key, falling back to the General
            // section. With no version at all, the older observedByPredicted location in the model
            // JSON is used.
            Object versionObj = modelJson.get("version");
            if (versionObj == null) {
                General general = model.getGeneral();
                versionObj = general.getVersion();
            }

            if (versionObj != null) {
                String versionStr = versionObj.toString();
                // When compareVersions returns zero or more, the points come from the evaluation's
                // data object instead of the model JSON.
                if (JSONUtils.compareVersions("1.0.1", versionStr) >= 0) {
                    Evaluation evaluation = mokshaJson.getEvaluation();
                    JSONObject evaluationJson = evaluation.getJSON();
                    if (evaluationJson != null) {
                        observedByPredictedJSON = (JSONObject) evaluationJson.get("data");
                    }
                } else {
                    observedByPredictedJSON = (JSONObject) modelJson.get("observedByPredicted");
                }
            } else {
                observedByPredictedJSON = (JSONObject) modelJson.get("observedByPredicted");
            }

            if (observedByPredictedJSON == null) {
                return false;
            }

            JSONArray observedJsonArray = (JSONArray) observedByPredictedJSON.get("observed");
            JSONArray predictedJsonArray = (JSONArray) observedByPredictedJSON.get("predicted");
            JSONArray frequencyJsonArray = (JSONArray) observedByPredictedJSON.get("frequency");

            // Values are appended, not replaced, so calling this twice on one instance duplicates
            // every point.
            if (observedJsonArray != null && predictedJsonArray != null) {
                for (int i = 0; i < predictedJsonArray.size(); i++) {
                    this.predictedValues.add(((Number) predictedJsonArray.get(i)).doubleValue());
                }

                // Each residual is observed minus predicted at the same index: observed 5.0 and
                // predicted 3.5 give 1.5. The predicted array must be at least as long as the
                // observed one.
                for (int i = 0; i < observedJsonArray.size(); i++) {
                    this.residuals
                            .add(((Number) observedJsonArray.get(i)).doubleValue() - ((Number) predictedJsonArray.get(i)).doubleValue());
                }

                // Without a frequency array each predicted point gets weight 1, so frequencies
                // matches predictedValues in length.
                if (frequencyJsonArray != null) {
                    for (int i = 0; i < frequencyJsonArray.size(); i++) {
                        this.frequencies.add(((Number) frequencyJsonArray.get(i)).intValue());
                    }
                } else {
                    for (int i = 0; i < predictedJsonArray.size(); i++) {
                        this.frequencies.add(1);
                    }
                }
            }
        }

        return true;
    }

    /**
     * Fallback reader for model 0's diagnostics entry described as ResidualByPredicted, using the
     * plain residual and predicted statistics; most failures record a reason with DebugUtils, but
     * missing coordinates return false without one.
     */
    private boolean extractValuesFromStatXML(StatXML statXML) {
        PMMLModel pmmlModel = statXML.getPMMLModelByID("0");
        if (pmmlModel == null) {
            DebugUtils.getInstance().setFailureReason("PMML Model 0 not present");
            return false;
        }

        ModelDiagnostics md;
        List<BivariateData> bivariateDatas;
        Coordinates coordinates;
        Array rawArray;
        BivariateData resByPredBvData = null;
        md = pmmlModel.getModelDiagnostics();
        if (md != null) {
            md.getTargetField();

            bivariateDatas = md.getBivariateDataList();
            for (BivariateData bivariateData : bivariateDatas) {
                // The match is case-sensitive and stops at the first entry with this description.
                if (bivariateData.getDescription().equals("ResidualByPredicted")) {
                    resByPredBvData = bivariateData;
                    break;
                }
            }
        }

        if (resByPredBvData == null) {
            DebugUtils.getInstance().setFailureReason("ResidualsByPredicted BivariateData not present");
            return false;
        }

        coordinates = resByPredBvData.getCoordsByFeatureStatistic("statistic", StatisticName.residual);
        if (coordinates == null) {
            return false;
        }
        fieldName = coordinates.getField();
        rawArray = coordinates.getArray();
        // Residuals and predicted values replace the existing lists, while the frequencies below
        // are appended.
        residuals = rawArray.asDoubleListArray();

        coordinates = resByPredBvData.getCoordsByFeatureStatistic("statistic", StatisticName.predicted);
        if (coordinates == null) {
            return false;
        }
        rawArray = coordinates.getArray();
        predictedValues = rawArray.asDoubleListArray();

        List<Coordinates> coordinatesList;
        double d;
        coordinatesList = resByPredBvData.getCoordinateByFeature("frequency");
        // Exactly one frequency coordinate is required. Each value is truncated toward zero by the
        // int cast, so 2.9 becomes 2.
        if (coordinatesList != null && !coordinatesList.isEmpty() && coordinatesList.size() == 1) {
            rawArray = coordinatesList.get(0).getArray();
            Double[] df = rawArray.asDoubleArray();
            for (Double x : df) {
                d = x.doubleValue();
                frequencies.add(((int) d));
            }
        } else {
            return false;
        }
        return true;
    }

    public Boolean validate() {
        // Passes when any list has data. generate renders only when all three are non-empty, so a
        // partly filled set validates but still yields a leaf with null JSON.
        if (residuals.size() == 0 && predictedValues.size() == 0 && frequencies.size() == 0) {
            return false;
        }
        return true;
    }

    @SuppressWarnings("unchecked")
    public NodeBase generate(OutputSettingBase outputSettings) {
        NodeBase node = null;
        // Localization follows the client locale from the output settings.
        LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());

        OutputJsonGenerator generator = new OutputJsonGenerator(localizationProcessor, new ResourceLoader());
        // The titles are set before rendering so that getYAxisLabel and getXAxisLabel return them
        // once this object is handed to the template.
        yAxisTitle = generator.getProcessor().process("Standardized_Deviance_Residual");
        xAxisTitle = generator.getProcessor().process("predicted_value_Linear_predictor");

        String json = null;
        // If any list is empty the leaf is still built, with the same description but with null
        // JSON.
        if (residuals.isEmpty() || predictedValues.isEmpty() || frequencies.isEmpty()) {
            node = new LeafJson("ResidualsByPredictedJS", LeafJson.JSON_TYPE.visualizationJS, "ResidualsByPredictedJS", localizationProcessor.process("Residuals_By_Predicted_Description"), json, null);
        } else {
            Iterator<String> it = msgMap.keySet().iterator();
            while (it.hasNext()) {
                String key = it.next();
                msgMap.put(key, generator.getProcessor().process(key));
            }
            // The template receives this object as its data.
            json = generator.Generator("com/qualara/ac/outputcommon/vm/" + VM_NAME, this);
            node = new LeafJson("ResidualsByPredictedJS", LeafJson.JSON_TYPE.visualizationJS, "ResidualsByPredictedJS", localizationProcessor.process("Residuals_By_Predicted_Description"), json, null);
        }

        return node;
    }

    /**
     * Returns null; this generator's content is produced by generate.
     */
    @Override
    @SuppressWarnings("null")
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
        JSONObject tableObject = null;
        return tableObject;
    }

    public List<Double> getResiduals() {
        return residuals;
    }

    public void setResiduals(List<Double> residuals) {
        this.residuals = residuals;
    }

    public List<Double> getPredictedValues() {
        return predictedValues;
    }

    public void setPredictedValues(List<Double> predictedValues) {
        this.predictedValues = predictedValues;
    }

    public List<Integer> getFrequencies() {
        return frequencies;
    }

    public void setFrequencies(List<Integer> frequencies) {
        this.frequencies = frequencies;
    }

    public String getFieldName() {
        return fieldName;
    }

    public void setFieldName(String fieldName) {
        this.fieldName = fieldName;
    }

    /**
     * Null until generate has run.
     */
    public String getYAxisLabel() {
        return yAxisTitle;
    }

    public String getXAxisLabel() {
        return xAxisTitle;
    }

    @Override
    public void setInstance(String meta) {
    }
}
