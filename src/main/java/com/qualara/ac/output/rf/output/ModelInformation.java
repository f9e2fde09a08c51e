/*
 * Builds the model-information pivot table for a tree model. `extract` reads the target, weight
 * fields, imbalance setting and predictor count from the statistics XML parameters. It treats a
 * continuous target as regression and anything else as classification. From the first PMML model's
 * diagnostics it reads G-mean and per-category true positive rates when imbalance handling is on,
 * accuracy otherwise, or R-squared for regression. `generate` must run after `extract`: it puts
 * the stored fields into a map, renders them through a template into JSON, and wraps the result in
 * a `LeafJson`. That wrapper carries a localized message when a message key has been set.
 */
package com.qualara.ac.output.rf.output;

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
import com.qualara.ac.output.rf.output.data.LocalizationProcessor;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.statxml.ModelDiagnostics;
import com.qualara.ac.output.xmldata.statxml.PMMLModel;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.Value;
import com.qualara.ac.output.xmldata.statxml.common.Coordinates;
import com.qualara.ac.output.xmldata.statxml.common.MultivariateData;
import com.qualara.ac.output.xmldata.statxml.common.StatisticName;
import com.qualara.ac.output.xmldata.statxml.datamodel.DataModel;
import com.qualara.ac.output.xmldata.statxml.datamodel.Field;
import com.qualara.ac.outputcommon.data.ContainerType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ModelInformation implements GeneratorBase {
	/**
	 * Defaults to empty, and `extract` keeps it non-null so a missing target becomes "".
	 */
	private String target = "";
	private String targetDisplayName;
	private String frequncyWeightField;

	private String regressionWeightField;
	private String modelBuildingMethod;
	/**
	 * Empty by default, so `generate` reports zero categories when no imbalance diagnostics were
	 * read.
	 */
	private String[] truePositiveCategories = new String[0];
	private int numOfPredictors = 0;
	/**
	 * Boxed so it can hold null. In that case `generate` emits null for both accuracy and
	 * misclassification rate.
	 */
	private Double modelAccuracy = 0.0d;
	/**
	 * Stays 0 unless a regression model's diagnostics provide R-squared.
	 */
	private double rSquare = 0.0d;
	private double gMean = 0.0d;
    private Double  [] truePositiveRates = new Double[0];
	private String msgKey;

	private boolean isClassificationModel = true;
	private boolean handleImbalanceData = false;

	public String getMsgKey() {
		return msgKey;
	}

	public void setMsgKey(String msgKey) {
		this.msgKey = msgKey;
	}

	public String getTarget() {
		return target;
	}

	public void setTargetDisplayName(String targetDisplayName) {
		this.targetDisplayName = targetDisplayName;
	}

	public String getTargetDisplayName() {
		return targetDisplayName;
	}

	/**
	 * The argument is ignored.
	 */
	public void setInstance(String meta) {

	}

	public Boolean extract(String outputWidgetName,
			OutputSettingBase outputSettings, InputContainer inputContainer) throws OutputMessageException {
		// Both STATXML and PMML containers are required. Without either, it returns false and
		// keeps the values from any earlier call.
		StatXML statXML = (StatXML)inputContainer.getContainerWithoutException(ContainerType.STATXML);
		if( statXML == null )
			return false;

		PMML pmml = (PMML)inputContainer.getContainerWithoutException(ContainerType.PMML);
		if( pmml == null )
			return false;

		// Reset at the start of each call, so values from a previous extract are not carried over.
		frequncyWeightField = "";
		regressionWeightField = "";
		handleImbalanceData = false;

		// Only the exact string "true" turns imbalance handling on.
		if ((statXML.getParameterValue("handleImbalanceData") != null)  && (statXML.getParameterValue("handleImbalanceData").equals("true"))) {
		    handleImbalanceData = true;
		}

		target = statXML.getParameterValue("targetField");
		if (null == target) target = "";

		frequncyWeightField = statXML.getParameterValue("frequencyWeightField");
		if (frequncyWeightField==null) frequncyWeightField = "";

		regressionWeightField = statXML.getParameterValue("regressionWeightField");
		if (regressionWeightField==null) regressionWeightField = "";

		// The display name falls back to the raw target name. It is replaced by the PMML data
		// dictionary's display name only when that dictionary has a field of that name.
		setTargetDisplayName(getTarget());
		if (null != target
			&& null != pmml.getDataDictionary()
			&& null != pmml.getDataDictionary().getDataField(target))
			setTargetDisplayName(pmml.getDataDictionary().getDataField(target).getDisplayName());


		List<Value> predictorFields =  statXML.getParameterListValue("inputFieldList");

		// Left at its previous value when the parameter list is absent.
		if (predictorFields != null)
		    numOfPredictors = predictorFields.size();

		DataModel dataModel = statXML.getDataModel();
		Field targetField = dataModel.getFieldByName(target);
		// Only a continuous measure selects regression. A target that is not found in the data
		// model, or has any other measure, is treated as classification. The method string is a
		// localization key resolved in `generate`.
		if (null != targetField && targetField.getMeasure().equals(Field.Field_Type.continuous)) {
		    isClassificationModel = false;
		    modelBuildingMethod = "Random_Trees_Regression";
		} else {
		    isClassificationModel = true;
		    modelBuildingMethod = "Random_Trees_Classification";
		}

		List<PMMLModel> pmmlModels = statXML.getPMMLModelList();

		if (pmmlModels != null && !pmmlModels.isEmpty()) {
			PMMLModel pmmlModel = pmmlModels.get(0);
			if (pmmlModel != null) {
				ModelDiagnostics modelDiagnostics = pmmlModel.getModelDiagnostics();

				if (modelDiagnostics != null) {
					if (isClassificationModel) {
						// Reads G-mean, then scans every diagnostics block. Category values and
						// true positive rates are parallel arrays, and a later block that carries
						// them overwrites an earlier one.
						if (handleImbalanceData) {
						    gMean = modelDiagnostics.getStatistic(StatisticName.Gmean);
							List<MultivariateData> multivariateDataList = modelDiagnostics
									.getMultivariateData();

							for (int i = 0; i < multivariateDataList.size(); i++) {
								MultivariateData multivariateData = multivariateDataList
									.get(i);

								if (multivariateData.getDescription().equals(
									"Imbalance Classification Diagnostics")) {
								}

								Coordinates categoryValuesCoordinates = multivariateData
									.getCoordsByFeatureStatistic("statistic",
											StatisticName.categoryValues);

								if(categoryValuesCoordinates != null){
								    truePositiveCategories = categoryValuesCoordinates.getArray().asStringArray();
								}

								Coordinates truePositiveRateValuesCoordinates = multivariateData
									.getCoordsByFeatureStatistic("statistic",
											StatisticName.truePositiveRate);

								if(truePositiveRateValuesCoordinates != null){
								    truePositiveRates = truePositiveRateValuesCoordinates.getArray().asDoubleArray();
								}
							}
						}
						else { // RF : we don't use HandleImbalanceData
						    // Without imbalance handling, only accuracy is read; G-mean and the
						    // rate arrays keep their defaults.
						    modelAccuracy = modelDiagnostics.getStatistic(StatisticName.modelAccuracy);
						}
					}
					else { // RF regression model
	    				if (modelDiagnostics.getStatistic(StatisticName.RMSE) != null) {
	    					modelDiagnostics.getStatistic(StatisticName.RMSE);
	    				}
	    				// R-squared is assigned only when present, otherwise the earlier value
	    				// remains.
	    				if (modelDiagnostics.getStatistic(StatisticName.RSquare) != null) {
	    					rSquare = modelDiagnostics.getStatistic(StatisticName.RSquare);
	    		        }
					}

				}
			}
		}

		return true;
	}

	public Boolean validate() {
		return true;
	}

	/**
	 * Assumes `extract` has run, since the weight field strings and the method key are used
	 * directly. Labels and indices are built in the order target display name, optional frequency
	 * weight, optional regression weight, then the localized method. For example, with only a
	 * frequency weight the labels are [target, freq, method] and the indices [0,1,2]; with no
	 * weights they are [target, method] and [0,1].
	 */
	public NodeBase generate(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor = new LocalizationProcessor(outputSettings.getClientLocale());
		OutputJsonGenerator generator = new OutputJsonGenerator(localizationProcessor, new ResourceLoader());
		Map<String, Object> output = new HashMap<String, Object>();

		List<String> cellLabels = new ArrayList<String>();
		List<Object> cellIndex = new ArrayList<Object>();

		int index = 0;

		cellLabels.add(targetDisplayName);
		cellIndex.add(index);

		if (frequncyWeightField.length() > 0) {			
			index++;
			cellLabels.add(frequncyWeightField);
			cellIndex.add(index);
		}

		if (regressionWeightField.length() > 0) {
		    index++;
			cellLabels.add(regressionWeightField);
			cellIndex.add(index);
		}

		// Ensures the method label always takes the next index after the last label added.
		index++;

		String randomTreesStr = generator.getProcessor().process(modelBuildingMethod);

		cellLabels.add(randomTreesStr);
		cellIndex.add(index);

		output.put("cellLabel", cellLabels);
		output.put("cellIndex", cellIndex);

		output.put("target", target);
		// The flags are passed as the strings "true" and "false", not as booleans.
		output.put("isClassificationModel", isClassificationModel == true ? "true" : "false");
		output.put("handleImbalanceData", handleImbalanceData == true ? "true"		    : "false");
		output.put("modelBuildingMethod", randomTreesStr);
		output.put("frequncyWeightField", frequncyWeightField);
		output.put("regressionWeightField", regressionWeightField);
		output.put("numOfPredictors", numOfPredictors);

		if (null == modelAccuracy) {
			output.put("modelAccuracy", null);
			output.put("misclassificationRate", null);
		}
		else {
			output.put("modelAccuracy", modelAccuracy);
			// The misclassification rate is the complement of accuracy, so 0.85 gives about 0.15.
			output.put("misclassificationRate", 1 - modelAccuracy);
		}

		if (Double.isNaN(rSquare)) {
			output.put("relativeError", Double.NaN);
			output.put("varianceExplained", Double.NaN);
		}
		else {
			// The relative error is 1 minus R-squared, so 0.64 gives about 0.36. A NaN R-squared
			// is passed through as NaN for both values instead.
			output.put("relativeError", 1 - rSquare);
			output.put("varianceExplained", rSquare);
		}

		output.put("gMean", gMean);
		// The category count is taken from the array length, with zero when the array is null.
		output.put("numOfTruePositiveCategories", truePositiveCategories != null ? truePositiveCategories.length : 0);
		output.put("truePositiveCategories", truePositiveCategories);
	    output.put("truePositiveRates", truePositiveRates);

		// Renders the collected map through the template into the table's JSON string.
		String json = generator.Generator(
			"com/qualara/ac/output/rf/vm/ModelInformation.vm", output);
		if (getMsgKey() != null)
		{
			// The message map pairs the key with its localized text and is passed through the
			// extra `LeafJson` argument.
			Map<String, String> msgMap = new HashMap<String, String>();
			msgMap.put(getMsgKey(), generator.getProcessor().process(getMsgKey()));
			return new LeafJson(
					"ModelInformation",
					LeafJson.JSON_TYPE.pivotTable,
					"ModelInformation",
					localizationProcessor.process("Model_Information_Description"),
					json, null, msgMap);
		}
		return new LeafJson(
				"ModelInformation",
				LeafJson.JSON_TYPE.pivotTable,
				"ModelInformation",
				localizationProcessor.process("Model_Information_Description"),
				json, null);
	}

	/**
	 * Always returns null.
	 */
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		JSONObject tableObject = null;

		return tableObject;
	}
}
