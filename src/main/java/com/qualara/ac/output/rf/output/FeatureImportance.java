/*
 * Collects predictor names and importance values for a tree model's importance chart, filling the
 * `predictorNames` and `predictorImportances` lists it inherits from its base. `extract` first
 * looks for the statistics XML container. When that container is absent, it reads the parsed model
 * JSON instead and returns that path's result. On the XML path it reads parallel predictor-index
 * and Gini-importance arrays, keeps only positive values, and sets the footnote flag. It then
 * calls the base `extract` and finally rescales the importances to sum to 1, setting a warning key
 * when no importance is left.
 */
package com.qualara.ac.output.rf.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.util.DebugUtils;
import com.qualara.ac.output.common.Notification;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.xmldata.statxml.ModelDiagnostics;
import com.qualara.ac.output.xmldata.statxml.PMMLModel;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.Coordinates;
import com.qualara.ac.output.xmldata.statxml.common.MultivariateData;
import com.qualara.ac.output.xmldata.statxml.common.StatisticName;
import com.qualara.ac.output.xmldata.statxml.datamodel.Field;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.data.json.Features;
import com.qualara.ac.outputcommon.data.json.Model;
import com.qualara.ac.outputcommon.data.json.MokshaJson;
import com.qualara.ac.outputcommon.data.json.Transformation;
import com.qualara.ac.outputcommon.output.FeatureImportanceBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class FeatureImportance extends FeatureImportanceBase {
	/**
	 * Page size for the chart: more kept predictors than this turns on the footnote.
	 */
	private static int NUM_FIELDS_PER_PAGE = 10;
	/**
	 * Set only on the statistics XML path; the JSON path leaves it at whatever value it already
	 * had.
	 */
	private boolean isMoreThanTen = false;
	
	public String getTooltipKey() {
		return "PI_description_Random_Tree";
	}
    
    public boolean isNeedFootnote() {
    	return isMoreThanTen;
    }
	
	@Override
	public Boolean extract(String outputWidgetName,
			OutputSettingBase outputSettings, InputContainer inputContainer)
			throws OutputMessageException {
		// Fetched before the STATXML check so the inherited notification is set on both the XML
		// and JSON paths.
		notification = (Notification) inputContainer
				.getContainerWithoutException(ContainerType.NOTIFICATION);
		StatXML statXML = (StatXML) inputContainer
				.getContainerWithoutException(ContainerType.STATXML);
		if (statXML == null) {
			// The JSON path returns its own success flag and does not call the base `extract`.
			return extractFromJSON(inputContainer);
		}                

		try {
			List<PMMLModel> pmmlModels = statXML.getPMMLModelList();
			if (pmmlModels != null && !pmmlModels.isEmpty()) {
				PMMLModel pmmlModel = pmmlModels.get(0);
				if (pmmlModel != null) {
					ModelDiagnostics modelDiagnostics = pmmlModel
							.getModelDiagnostics();

					if (modelDiagnostics != null) {
						List<MultivariateData> multivariateDataList = modelDiagnostics
								.getMultivariateData();

						// Every diagnostics block that carries both coordinate arrays adds
						// entries, so entries from several blocks accumulate in the same inherited
						// lists.
						for (int i = 0; i < multivariateDataList.size(); i++) {
							MultivariateData multivariateData = multivariateDataList
									.get(i);

							if (multivariateData.getDescription().equals(
									"Predictor importance")) {
							}

							Coordinates piIndexCoordinates = multivariateData
									.getCoordsByFeatureStatistic("statistic",
											StatisticName.predictorIndex);

							Coordinates piValuesCoordinates = multivariateData
									.getCoordsByFeatureStatistic("statistic",
											StatisticName.GiniImportance);

							if (piIndexCoordinates != null
									&& piValuesCoordinates != null) {								
								// The two arrays are parallel. Entry i of the index array is the
								// position in the data model's field list of the predictor whose
								// importance is entry i. For example, indexes [3,0] with values
								// [0.0,0.4] add only field 0's name, with 0.4.
								List<Integer> predictorNameIndexes = Arrays.asList(piIndexCoordinates
										.getArray().asIntArray());
									
								List<Double> giniImportanceValues = Arrays.asList(piValuesCoordinates
											.getArray().asDoubleArray());								

								List<Field> fields = statXML.getDataModel()
										.getFieldList();

								for (int giniImpValuesIdx = 0; giniImpValuesIdx < giniImportanceValues.size(); giniImpValuesIdx++) {
									Double giniImpValue = giniImportanceValues.get(giniImpValuesIdx);
									// Zero and negative importances are dropped. A null entry
									// fails when unboxed, and the resulting NullPointerException
									// is turned by the catch below into a Bad_XML_File error.
									if(giniImpValue > 0 ) {
										String predictorName = fields
												.get(predictorNameIndexes.get(giniImpValuesIdx)).getName();

										predictorNames.add(new Transformation(
												predictorName));

										predictorImportances
												.add(giniImportanceValues.get(giniImpValuesIdx));
									}									
								}
							}
						}
					}
				}
			}
			
			// The comparison is strict, so exactly ten kept predictors need no footnote. The count
			// is taken after non-positive values were filtered out.
			if(predictorImportances.size() > NUM_FIELDS_PER_PAGE){
				isMoreThanTen = true;
			}else{
				isMoreThanTen = false;
			}
		} catch (NullPointerException e) {
			throw new OutputMessageException(OutputMessages.Bad_XML_File, e.getLocalizedMessage(), "[COMMON]");
		}
		
		// Normalization runs after the base extract, on the lists as they stand at that point.
		super.extract(outputWidgetName, outputSettings, inputContainer);
		NormalizePI();
		return true;
	}

	/**
	 * Prefers the structured Features section of the model's general part when both names and
	 * importances exist there. That section's normalized importances are used as given, without
	 * another `NormalizePI` pass. Otherwise it reads the raw "features" object from the model
	 * JSON. Returns false when nothing usable is found.
	 */
	private boolean extractFromJSON(InputContainer inputContainer) {
		boolean bRet = false;
		MokshaJson mokshaJson = (MokshaJson) inputContainer
				.getContainerWithoutException(ContainerType.PARSED_MODEL_VIS_JSON);
		if(mokshaJson != null){
			Model model = mokshaJson.getModel();
            if(null == model) return false;
			JSONObject modelJson = model.getJSON();
			if(model.getGeneral() != null && model.getGeneral().getFeatures() != null
					&& model.getGeneral().getFeatures().getNames() != null && model.getGeneral().getFeatures().getImportances() != null){
				Features features = model.getGeneral().getFeatures();
				predictorImportances = features.getNormalizedImportances();
				predictorNames = Transformation.fromJSONNames(features.getNames(), features.getAdditionalInformation());
				bRet = true;
			} else {
				Object featureObject = modelJson.get("features");
				if(featureObject != null && featureObject instanceof JSONObject){
					JSONObject featuresJSONObject = (JSONObject)featureObject;
					JSONArray featureNameArray = (JSONArray) featuresJSONObject.get("names");
					JSONArray featureImportancesArray = (JSONArray) featuresJSONObject.get("importances");

					// Rejects missing arrays, an empty importance array, or arrays of different
					// lengths. It records the reason and returns false, leaving the inherited
					// lists untouched.
					if ((null == featureNameArray || null == featureImportancesArray) ||
							(0 >= featureImportancesArray.size() || featureImportancesArray.size() != featureNameArray.size())) {
						DebugUtils.getInstance().setFailureReason("featureNameArray is null/empty or featureImportancesArray is null/empty");
						return bRet;
					}
					// Fresh lists replace the inherited ones, so this path never appends to
					// earlier values.
					predictorNames = new ArrayList<>();
					predictorImportances = new ArrayList<Double>();
					for (int i = 0; i < featureNameArray.size(); i++) {
						String name = featureNameArray.get(i).toString();
						// Casting to `Number` accepts both integer and decimal JSON values; a
						// non-numeric entry throws ClassCastException.
						Double importance = ((Number) featureImportancesArray.get(i)).doubleValue();
						predictorNames.add(new Transformation(name));
						predictorImportances.add(importance);
					}
					NormalizePI();
	                bRet = true;
				} else {
					DebugUtils.getInstance().setFailureReason("featureObject is null");
				}
			}	                				
		}
		return bRet;
	}
	
	/**
	 * Divides each importance by the total so they sum to 1. For example, [2,3,5] has sum 10 and
	 * becomes [0.2,0.3,0.5] with newSum 1.0. A sum of exactly 1 is left unchanged. A zero or
	 * negative sum is not divided at all, so newSum stays 0. An empty list does nothing and sets
	 * no warning.
	 */
	private void NormalizePI() {
		if(predictorImportances.size() >= 1){			
			double sum = 0;			
			
			for(int idx=0; idx<predictorImportances.size(); ++idx){
				sum = sum + predictorImportances.get(idx);
			}
			
			double newSum = 0.0;
			if(sum > 0.0d && sum != 1.0) {
				for(int idx=0; idx<predictorImportances.size(); ++idx){
					double normalizedValue = predictorImportances.get(idx) / sum;
					predictorImportances.set(idx, normalizedValue);
					
					newSum += normalizedValue;
				}
			}

			if(sum == 1.0) {
				newSum = 1;
			}
			
			// If the importances sum to (almost) 0, inform the user that no variable importances were calculated.
			if(newSum < 0.01){
				warningMsgKey = "OC_PI_0002E";
			}
		}
	}
}
