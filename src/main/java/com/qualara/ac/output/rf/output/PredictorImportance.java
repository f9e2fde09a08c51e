/*
 * Fills the inherited predictor name and importance lists, from StatXML when that container is
 * present and otherwise from the parsed model JSON. The StatXML path keeps positive Gini
 * importances from the first PMML model's diagnostics, maps them to data-model field names, sorts,
 * sets the more-than-ten flag and then calls the base extract. The JSON path reads names and
 * importances from the General features or from a raw features object and sorts them the same way.
 * Both lists are reordered by one shared index, so name i stays paired with importance i.
 */
package com.qualara.ac.output.rf.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.util.DebugUtils;
import com.qualara.ac.output.common.Notification;
import com.qualara.ac.output.common.Sort;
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
import com.qualara.ac.outputcommon.output.PredictorImportanceBase;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class PredictorImportance extends PredictorImportanceBase{
	private static int NUM_FIELDS_PER_PAGE = 10;
	
	public String getTooltipKey(){
		return "PI_description_Random_Tree";
	}	
	
	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) throws OutputMessageException{
		// Read before the StatXML check, so it is set on both paths.
		notification = (Notification) inputContainer.getContainerWithoutException(ContainerType.NOTIFICATION);
		
		StatXML statXML = (StatXML) inputContainer.getContainerWithoutException(ContainerType.STATXML);
		// This path skips super.extract and leaves isMoreThanTen unset.
		if(statXML == null) {
			return extractFromJSON(inputContainer);
		}

		try{
			
			List<PMMLModel> pmmlModels = statXML.getPMMLModelList();
			if(pmmlModels!=null && !pmmlModels.isEmpty() ){

				PMMLModel pmmlModel = pmmlModels.get(0);
				if(pmmlModel!=null){
					ModelDiagnostics modelDiagnostics = pmmlModel.getModelDiagnostics();
					if(modelDiagnostics != null){
						List<MultivariateData> multivariateDataList = modelDiagnostics.getMultivariateData();
						int i=0;
						
						for(i=0; i<multivariateDataList.size(); i++){
							MultivariateData multivariateData = multivariateDataList.get(i);

							if(multivariateData.getDescription().equals("Predictor importance")){
								//found
							}

							// Every multivariate entry that has both coordinate sets appends to
							// the same lists.
							Coordinates piIndexCoordinates = multivariateData.getCoordsByFeatureStatistic("statistic", StatisticName.predictorIndex);
							Coordinates piValuesCoordinates = multivariateData.getCoordsByFeatureStatistic("statistic", StatisticName.GiniImportance);

							if(piIndexCoordinates != null && piValuesCoordinates != null){

								List<Integer> predictorNameIndexes = Arrays.asList(piIndexCoordinates.getArray().asIntArray());
								List<Double> giniImportanceValues = Arrays.asList(piValuesCoordinates.getArray().asDoubleArray());
								List<Field> fields = statXML.getDataModel().getFieldList();

								int giniImpValuesIdx=0;
								for (;giniImpValuesIdx < giniImportanceValues.size(); giniImpValuesIdx++){
									Double giniImpValue = giniImportanceValues.get(giniImpValuesIdx);
									// Only positive values are kept, and the index list gives each
									// value's field position. Example: indexes [2,0] with values
									// [0.4,0.0] add just field 2's name with 0.4.
									if(giniImpValue >0){
										String predictorName = fields.get(predictorNameIndexes.get(giniImpValuesIdx)).getName();
										predictorNames.add(predictorName);
										predictorImportances.add(giniImportanceValues.get(giniImpValuesIdx));
									}

								}

								// Both lists are reordered by one index list built from the
								// importances.
								List<Integer> sortIndexTemp = Sort.getsortindex(predictorImportances);
								predictorNames = Sort.sortByIndex(predictorNames,sortIndexTemp);
								predictorImportances = Sort.sortByIndex(predictorImportances,sortIndexTemp);
							}
						}
					}
				}
			}
			
			// Twelve kept importances set the flag; exactly ten leave it false.
			if(predictorImportances.size() > NUM_FIELDS_PER_PAGE)
				isMoreThanTen = true;
			else
				isMoreThanTen = false;
			
		} catch (NullPointerException e) {
			// A null anywhere in the StatXML chain is reported as a bad XML file message with the
			// exception text.
			throw new OutputMessageException(OutputMessages.Bad_XML_File, e.getLocalizedMessage(), "[COMMON]");
		}
		
		super.extract(outputWidgetName, outputSettings, inputContainer);
		
		return true;
	}
	
	/**
	 * Returns false when the parsed JSON, the model or usable feature data is missing.
	 */
	private boolean extractFromJSON(InputContainer inputContainer){
		boolean bRet = false;
		
		//get JSON object
		MokshaJson mokshaJson = (MokshaJson)inputContainer.getContainerWithoutException(ContainerType.PARSED_MODEL_VIS_JSON);
		if(mokshaJson != null){
			Model model = mokshaJson.getModel();
			if(null == model){
				return false;
			}
			JSONObject modelJson = model.getJSON();
			// Features in the general section take priority over the raw "features" object.
			if(model.getGeneral() != null && model.getGeneral().getFeatures() != null){
				
				Features features = model.getGeneral().getFeatures();
				this.predictorImportances = features.getNormalizedImportances();
				this.predictorNames = features.getNames();
				bRet = true;
			}
			else{
			
				Object featureObject = modelJson.get("features");
	
				if(featureObject != null && featureObject instanceof JSONObject){
					JSONObject featuresJSONObject = (JSONObject) featureObject;
					// Feature names, importances
					JSONArray featureNameArray = (JSONArray)featuresJSONObject.get("names");
					JSONArray featureImportancesArray = (JSONArray)featuresJSONObject.get("importances");
					// Example: 3 names with 2 importances are rejected, as is an empty importance
					// array.
					if(featureNameArray != null && featureImportancesArray != null 
							&& featureImportancesArray.size()>0 && featureImportancesArray.size() == featureNameArray.size()){
						
						// New lists replace the fields, so no values from an earlier call are
						// mixed in.
						this.predictorNames = new ArrayList<String>();
						this.predictorImportances = new ArrayList<Double>();
						for (int i=0; i<featureNameArray.size();i++){
							// Names go through toString; importances must be JSON numbers or the
							// cast throws.
							String name = (featureNameArray.get(i)).toString();
							Double importance = ((Number)featureImportancesArray.get(i)).doubleValue();
							predictorNames.add(name);
							predictorImportances.add(importance);
						}
						bRet = true;
					}
					else{
						DebugUtils.getInstance().setFailureReason("featureNameArray is null/empty or featureImportancesArray is null/empty");
					}
				}
				else{
					DebugUtils.getInstance().setFailureReason("featureObject is null");
				}
			}
			//sort by importance
			List<Integer> sortIndexTemp = Sort.getsortindex(this.predictorImportances);
			this.predictorNames = Sort.sortByIndex(this.predictorNames,sortIndexTemp);
			this.predictorImportances = Sort.sortByIndex(this.predictorImportances,sortIndexTemp);
		}
		
		// True only when names and importances were read.
		return bRet;
		
	}
}
