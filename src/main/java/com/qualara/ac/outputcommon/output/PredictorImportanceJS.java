/*
 * Extracts predictor importance values for a model and builds a chart description from them.
 * extract tries PMML mining fields first, filling missing values from extension mining fields
 * through derived-field chains; without PMML it tries model JSON, then StatXML diagnostics. Each
 * path fills the parallel name and importance lists plus a per-predictor JSON object, which
 * extract then sorts, labels and stores in mPredictorInformation. generate and generateJSONObject
 * call createDataJSON, which turns that state into either a warning leaf or a chart payload, so
 * extract must run first on the same instance.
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
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.Notification;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.common.Sort;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.common.exception.OutputMessages;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.common.MiningField;
import com.qualara.ac.output.xmldata.pmml.common.MiningSchema;
import com.qualara.ac.output.xmldata.pmml.common.ModelStats;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataDictionary;
import com.qualara.ac.output.xmldata.pmml.dictionary.DerivedField;
import com.qualara.ac.output.xmldata.pmml.dictionary.TransformationDictionary;
import com.qualara.ac.output.xmldata.statxml.ModelDiagnostics;
import com.qualara.ac.output.xmldata.statxml.PMMLModel;
import com.qualara.ac.output.xmldata.statxml.PredictiveSummary;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.Coordinates;
import com.qualara.ac.output.xmldata.statxml.common.CoordinatesGroup;
import com.qualara.ac.output.xmldata.statxml.common.MultivariateData;
import com.qualara.ac.output.xmldata.statxml.common.Statistic;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.data.ModelStatsJSON;
import com.qualara.ac.outputcommon.data.PredictorInfo;
import com.qualara.ac.outputcommon.data.PredictorTranslations;
import com.qualara.ac.outputcommon.data.json.Features;
import com.qualara.ac.outputcommon.data.json.MokshaJson;
import com.qualara.ac.outputcommon.data.json.Transformation;
import com.qualara.ac.outputcommon.timeseries.data.TSFieldNameUtil;
import com.qualara.ac.outputcommon.util.CommonPMML;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Hashtable;
import java.util.List;
import java.util.Map;

/**
 * Holds state between extract and generate. The PMML path appends to the lists without clearing
 * them, so a second extract call on PMML input adds to the first call's entries.
 */
public class PredictorImportanceJS implements GeneratorBase {
	
	/**
	 * Parallel to predictorImportances: the same index names and weighs the same predictor, and
	 * extract sorts both with one index list to keep that pairing.
	 */
	protected List<Transformation> predictorNames = new ArrayList<Transformation>();
	/**
	 * Rebuilt by findPredictorLabels in the final sorted order, one label per entry of
	 * predictorNames.
	 */
	protected List<String> predictorLabels = new ArrayList<String>();
	protected List<Double> predictorImportances = new ArrayList<Double>();
	protected Notification notification;
	protected String warningMsgKey;
	protected JSONObject mPredictorInformation;
	protected JSONObject mPredictorImportanceJSON;
	/**
	 * Only the parsed-features branch of extractFromJSON overwrites this; the PMML and StatXML
	 * paths keep the -1 set at the start of extract.
	 */
	protected int mMaxPIDecimals;
	/**
	 * Combined with mNumPredictors == 0 in checkPIValue, this selects the OC_PI_0001E warning.
	 */
	private boolean mHasIntercept = false;
	/**
	 * -1 means unknown; extract fills it from the StatXML "predictors" statistic or, if still
	 * negative, from the number of collected names.
	 */
	private int mNumPredictors=-1;
	/**
	 * Cleared when any non-target mining field has a NaN importance; createDataJSON then emits
	 * nothing unless processPIInformation later finds a positive sum and sets it again.
	 */
	private boolean mImportanceAvailable = true;
	/**
	 * Set by getMiningFieldList when the PMML holds a time-series model; names are then swapped
	 * for metric names read from the DATAMODEL container.
	 */
	private boolean mIsTSModel;
	/**
	 * Starts as the default key in extract and is replaced by a non-empty key that CommonPMML
	 * writes into the one-element array.
	 */
	protected String mTooltipKey;
	
	/**
	 * Key of the single value stored under each predictor name in jsonPredictors.
	 */
	private static final String IMPORTANCE = "importance";
	
	/**
	 * Returns false when no importance can be found on any path. On success it fills "predictors",
	 * "i18n" and "order", and on the PMML path also "dictionary" and possibly
	 * "UnivariateStatistics". A NullPointerException on the PMML path is rethrown as a
	 * Bad_XML_File message.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer)
			throws OutputMessageException {
		
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
		mTooltipKey = "Predictor_Importance_Description";
		
		// May be null; createDataJSON checks it before reading warnings.
		notification = (Notification) inputContainer.getContainerWithoutException(ContainerType.NOTIFICATION);
		
		// default max PI numbers of decimals (shown) is -1 (round to integer)
		mMaxPIDecimals = -1;
		PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
		DataDictionary dictionary = null;
		
		mPredictorInformation = new JSONObject();
		JSONObject jsonPredictors = new JSONObject();
		
		if(pmml != null) {
			// Reset here because getMiningFieldList only ever sets this to true.
			mIsTSModel = false;
			mImportanceAvailable = true;
			StatXML statxml = (StatXML) inputContainer.getContainerWithoutException(ContainerType.STATXML);
			
			if( statxml != null ){
				String intercept = statxml.getParameterValue("intercept");
				// Any value other than a case-insensitive "true", including a missing parameter,
				// gives false.
				mHasIntercept = (intercept != null && intercept.equalsIgnoreCase("true")); 
				// Only the first PMML model's summary is read; the "predictors" statistic is
				// truncated to an int by intValue.
				if(null != statxml.getPMMLModelList() && statxml.getPMMLModelList().size()>0){
					PMMLModel pmmlModel = statxml.getPMMLModelList().get(0);
					PredictiveSummary modelSumy = pmmlModel.getPredictiveSummary();
					if(modelSumy != null){
						Statistic sumStats = modelSumy.getStatsByName("predictors");
						if(sumStats != null && sumStats.getValue() != null){
							mNumPredictors = sumStats.getValue().intValue();
						}
					}
				}
			}
			try { 
				// One-element array used as an out-parameter so getMiningFieldList can hand back a
				// tooltip key along with the list.
				String[] tooltipKey = new String[1];
				List<MiningField> extMiningFields = new ArrayList<MiningField>();
				// Also sets mIsTSModel, so it must run before the DATAMODEL lookup below.
				List<MiningField> miningFields = getMiningFieldList(pmml, tooltipKey, extMiningFields);
				if (tooltipKey[0] != null && tooltipKey[0].length() > 0) {
					mTooltipKey = tooltipKey[0];
				}
				
				StatXML datamodelXML = null;
				if (mIsTSModel) {
					datamodelXML = (StatXML) inputContainer.getContainerWithoutException(ContainerType.DATAMODEL);
				}
				if (miningFields != null && miningFields.size() > 0) {
					// First pass over non-target fields: sums the present importances and marks
					// normalization when any magnitude exceeds 1. Example: 3 and 1 give sum 4 and
					// are stored as 0.75 and 0.25; 0.6 and 0.2 are stored unchanged.
					double sum = 0;
					boolean normalized = false; 		
					TransformationDictionary tranDict = pmml.getTransformationDictionary();
					DataDictionary dict = pmml.getDataDictionary();
					for(MiningField miningField: miningFields) 
					{
						if(miningField.getUsageType() != MiningField.FieldUsageType.predicted)
						{
							double importance = miningField.getImportance();
							if(!Double.isNaN(importance)) {
								sum += importance;
								if(Math.abs(importance)>1) normalized=true;
							}
							else {
								//missing importance value for some predictors
								mImportanceAvailable = false;
							}		
						}						
					}
					
					// The extension route needs a missing importance, some extension fields and
					// both dictionaries. Otherwise, with a positive sum, only fields that carry a
					// value are added. With sum <= 0 nothing is added and the empty-list check
					// below returns false.
					if(!mImportanceAvailable && !extMiningFields.isEmpty() && tranDict != null && dict != null) {						
						handlePIFromExtension(tranDict, dict, miningFields, extMiningFields, datamodelXML, jsonPredictors);
					}
					else if(sum > 0) {
						for(MiningField miningField : miningFields) {
							if(miningField.getUsageType() != MiningField.FieldUsageType.predicted) {
								Double importance = miningField.getImportance();
								if(importance != null && !importance.isNaN()) {
									String predictorName = miningField.getName();
									// For time-series models the metric name replaces the field
									// name only when the lookup returns a non-empty string.
									if (mIsTSModel && datamodelXML != null) {
										String realName = TSFieldNameUtil.getMetricName(datamodelXML, predictorName);
										if (realName.length() > 0) {
											predictorName = realName;
										}
									}
									predictorNames.add(new Transformation(predictorName));
									if(normalized) {
										predictorImportances.add(importance/sum);	
									}
									else {
										predictorImportances.add(importance);
									}
									JSONObject predictorJSON = new JSONObject();
									if(normalized) {
										predictorJSON.put(IMPORTANCE, Double.valueOf(importance/sum));
									}
									else {
										predictorJSON.put(IMPORTANCE, importance);
									}
									// Keyed by the possibly renamed name; a repeated name
									// overwrites the earlier JSON entry while both stay in the
									// lists.
									jsonPredictors.put(predictorName, predictorJSON);
								}
								
							}
						}
					}
					// Also catches the extension route when processPIInformation found no positive
					// sum.
					if(predictorImportances.size() == 0)
					{
						DebugUtils.getInstance().setFailureReason("No Predictors have an importance value");
						return false;
					}
					if(mNumPredictors<0){
						mNumPredictors=predictorNames.size();
					}
					dictionary = pmml.getDataDictionary();

					// predictor dictionary
					PredictorInfo pi = new PredictorInfo(predictorNames);
					pi.setDictionary(dictionary);
					JSONObject predictorDictionary = pi.getPredictorsAsJSON();
					mPredictorInformation.put("dictionary", predictorDictionary);
					
					// univariate statistics
					ModelStats modelStats = getModelStats(pmml);
					if(modelStats != null) {
						ModelStatsJSON ms = new ModelStatsJSON(pmml, modelStats);
						JSONObject univariateStats = ms.getUnivariateStatistics();
						if(univariateStats != null) {
							mPredictorInformation.put("UnivariateStatistics", univariateStats);
						}
					}else{
						if(null != pmml.getMiningModel()){
							modelStats = pmml.getMiningModel().getModelStats();
							if(null!=modelStats){
								ModelStatsJSON ms = new ModelStatsJSON(pmml, modelStats);
								JSONObject univariateStats = ms.getUnivariateStatistics();
								if(univariateStats != null) {
									mPredictorInformation.put("UnivariateStatistics", univariateStats);
								}
							}
						}
					}
				}
				else {
					DebugUtils.getInstance().setFailureReason("MiningFields does not exist");
					return false;
				}
			} catch(NullPointerException e) {
				throw new OutputMessageException(OutputMessages.Bad_XML_File, e.getLocalizedMessage(), "[COMMON]");
			}
		}
		else {
			//if there is no pmml, extract from json. 
			boolean isOK = extractFromJSON(inputContainer, jsonPredictors);
			if(!isOK) {
				//extract from statxml
				isOK = extractFromStatXML(inputContainer, jsonPredictors);
				if(!isOK) {
					//both methods fail
					return false;
				}
			}
						
		}
		mPredictorInformation.put("predictors", jsonPredictors);
		
		// translations into client languages for widget strings
		PredictorTranslations pt = new PredictorTranslations(localizationProcessor);
		mPredictorInformation.put("i18n", pt.getTranslationsObject());
		
		// Applying the same index list to both lists keeps each name beside its importance;
		// jsonPredictors is keyed by name and needs no reordering.
		List<Integer> sortIndexTemp = Sort.getsortindex(predictorImportances);
		predictorNames = Sort.sortByIndex(predictorNames, sortIndexTemp);
		predictorImportances = Sort.sortByIndex(predictorImportances, sortIndexTemp);
		
		// ordering (according to decreasing importance) for names
		JSONArray order = new JSONArray();
		for (Transformation name : predictorNames) {
			order.add(name.getName());
		}
		mPredictorInformation.put("order", order);
		
		// Runs after sorting so the labels follow the sorted order.
		findPredictorLabels();
		
		return true;
	}
	
	/**
	 * Returns the mining schema's main field list, or null when CommonPMML finds no schema.
	 * Extension fields are appended to the caller's list, and CommonPMML may write a tooltip key
	 * into tooltipKey[0].
	 */
	@SuppressWarnings("unchecked")
	List<MiningField> getMiningFieldList(PMML pmml, String[] tooltipKey,
			List<MiningField> extMiningFields) {
		List<MiningField> miningFields = null;
		List<MiningField> extMFields = null;
		MiningSchema miningSchema = CommonPMML.getMiningSchema(pmml, tooltipKey);
		if (null != miningSchema) {
			miningFields = miningSchema.getMiningFieldList();
			extMFields = miningSchema.getExtensionMinningField();
			// Copied element by element into the caller's list rather than returned, because the
			// return value already carries the main fields.
			if (extMFields != null && extMiningFields != null) {
				for (MiningField mf : extMFields) {
					extMiningFields.add(mf);
				}
			}
		}

		// Runs even when no schema was found, and only ever sets the flag to true.
		if(pmml.getTimeSeriesModel() != null) mIsTSModel = true;
		
		return miningFields;
	}
	
	/**
	 * Fills NaN importances of main mining fields from extension fields matched by resolved source
	 * name, then passes every non-target field to processPIInformation.
	 */
	private void handlePIFromExtension(TransformationDictionary tranDict, DataDictionary dict, 
			List<MiningField> miningFields, List<MiningField> extminingFields, 
			StatXML datamodelXML, JSONObject jsonPredictors) {
		List<MiningField> fieldWithPI = new ArrayList<MiningField>();
		Hashtable<String, Double> nameAndPI = new Hashtable<String, Double>();
		
		//build a table using derivedField: importance
		for(MiningField extminingField: extminingFields) {
			double importance = extminingField.getImportance();
			if(!Double.isNaN(importance)) {
				String name = extminingField.getName();
				String realName = findFieldRealName(tranDict, dict, name);
				nameAndPI.put(realName, importance);
			}
		}
		
		for(MiningField miningField: miningFields) {
			if(miningField.getUsageType() != MiningField.FieldUsageType.predicted) {
				double importance = miningField.getImportance();
				if(Double.isNaN(importance)) {
					Double pi = nameAndPI.get(miningField.getName());
					if(pi != null) {
						// Writes the value back into the PMML mining field object itself.
						miningField.setImportance(pi);
					}
				}
				// Fields still NaN are kept here; processPIInformation skips them.
				fieldWithPI.add(miningField);
			}
		}
		
		processPIInformation(fieldWithPI, datamodelXML, jsonPredictors);
		
	}
	
	/**
	 * Sums the present importances and, only when the sum is positive, marks importance as
	 * available and records each field. The list gets the raw value, while the JSON entry is
	 * divided by the sum when any magnitude exceeds 1: importances 2 and 6 give list values 2 and
	 * 6 but JSON values 0.25 and 0.75.
	 */
	private void processPIInformation(List<MiningField> miningFields, StatXML datamodelXML, 
			JSONObject jsonPredictors) {
		double sum = 0;
		boolean normalized = false; 	
		//calculate sum
		for(MiningField miningField: miningFields) 
		{
			if(miningField.getUsageType() != MiningField.FieldUsageType.predicted) {
				double importance = miningField.getImportance();
				if(!Double.isNaN(importance)) {
					sum += importance;
					if(Math.abs(importance)>1) normalized=true;
				}
			}						
		}
		
		if(sum > 0){
			mImportanceAvailable = true;
			for(MiningField miningField : miningFields) {
				if(miningField.getUsageType() != MiningField.FieldUsageType.predicted) {
					Double importance = miningField.getImportance();
					if(importance != null && !importance.isNaN()) {
						String predictorName = miningField.getName();
						if (mIsTSModel && datamodelXML != null) {
							String realName = TSFieldNameUtil.getMetricName(datamodelXML, predictorName);
							if (realName.length() > 0) {
								predictorName = realName;
							}
						}
						predictorNames.add(new Transformation(predictorName));
						predictorImportances.add(importance);
						
						JSONObject predictorJSON = new JSONObject();
						if(normalized) {
							predictorJSON.put(IMPORTANCE, Double.valueOf(importance/sum));
						}
						else {
							predictorJSON.put(IMPORTANCE, importance);
						}
						jsonPredictors.put(predictorName, predictorJSON);
					}
					
				}
			}
		}
		
	}
	

	/**
	 * Looks up each name in the "dictionary" JSON and uses its displayName, falling back to the
	 * name when that is null or empty. The JSON and StatXML paths never store a dictionary, so
	 * their labels are the names.
	 */
	private void findPredictorLabels() {
		predictorLabels = new ArrayList<String>();
		Object obj = mPredictorInformation.get("dictionary");
		if(obj != null) {
			JSONObject jsonObj = (JSONObject)obj;
			for(int i=0; i < predictorNames.size(); i++) { 
				JSONObject varobj = (JSONObject) jsonObj.get(predictorNames.get(i).getName());
				String label = (String) varobj.get("displayName");
				if(label ==null || label.length()==0) {
					label = predictorNames.get(i).getName();
				}
				predictorLabels.add(label);
			}
		}
		else {
			for(int i=0; i < predictorNames.size(); i++) {  
				String name = predictorNames.get(i).getName();
				predictorLabels.add(name);
			}
		}
		
	}
	
	/**
	 * Follows derived-field sources until it reaches a name present in the data dictionary. For
	 * example, d2 → d1 → age returns "age". A name that is not derived, or a derived field without
	 * a source, is returned unchanged.
	 */
	private String findFieldRealName(TransformationDictionary tranDict, DataDictionary dict, String dFieldName) {
		DerivedField df = tranDict.get(dFieldName);
		if(df == null) {
			return dFieldName;
		}
		String fieldName = df.getSourceFieldName();
		if(fieldName != null && fieldName.length()>0) {
			if(dict.getDataField(fieldName) != null) {
				return fieldName;
			}
			else {
				return findFieldRealName(tranDict, dict, fieldName);
			}
		}
		else {
			//not found
			return dFieldName;
		}
	}
	
	/**
	 * Reads only the first PMML model and stops at the first diagnostics entry with a
	 * "predictorImportance" coordinate group. The first element of each coordinate array becomes
	 * the importance, and the result is true only if at least one predictor was found.
	 */
	private boolean extractFromStatXML(InputContainer inputContainer, JSONObject jsonPredictors) {
		boolean bRet = false;
		StatXML statXML = (StatXML)inputContainer.getContainerWithoutException(ContainerType.STATXML);
		if(statXML != null && statXML.getPMMLModelList() != null && statXML.getPMMLModelList().size()>0 ) {
			PMMLModel pmmlModel = statXML.getPMMLModelList().get(0);
			if(pmmlModel != null && pmmlModel.getModelDiagnosticsAll() != null) {
				List<ModelDiagnostics> modelDiagList = pmmlModel.getModelDiagnosticsAll();
				for(ModelDiagnostics modelDiag : modelDiagList) {
					MultivariateData multiVar = modelDiag.getMultivariateData("predictorImportance");
					if(multiVar != null) {
						CoordinatesGroup coordnatesGrp = multiVar.getGroupedCoordinateByDescription("predictorImportance");
						if(coordnatesGrp != null) {
							List<Coordinates> coordnatesList = coordnatesGrp.getCoordinatesList();
							predictorNames = new ArrayList<Transformation>();
							predictorImportances = new ArrayList<Double>();
							ArrayList<Double> importances = new ArrayList<Double>();
							for(Coordinates coordinates : coordnatesList) {
								predictorNames.add(new Transformation(coordinates.getField()));
								Double importance = Double.valueOf(coordinates.getArray().asDoubleArray()[0]);
								importances.add(importance);
								predictorImportances.add(importance);
							}
							if(predictorImportances != null && predictorNames != null) {
								if(predictorNames.size() == predictorImportances.size() && predictorNames.size()>0) {
									for(int idx=0;idx<predictorImportances.size();idx++) {
										JSONObject predictorJSON = new JSONObject();
										predictorJSON.put(IMPORTANCE, predictorImportances.get(idx));
										// Keyed by getInputName, whereas the PMML path keys by the
										// raw mining field name.
										jsonPredictors.put(predictorNames.get(idx).getInputName(), predictorJSON);
									}
									
									bRet=true;
								}
							}
							// Stops after the first matching group even when it produced no
							// predictors.
							break;
						}
					}
				}
			}
		}
		return bRet;
	}
	
	@SuppressWarnings("unchecked")
	private boolean extractFromJSON(InputContainer inputContainer, JSONObject jsonPredictors){
		boolean bRet = false;
		try {
			MokshaJson mJson = (MokshaJson)inputContainer.getContainerWithoutException(ContainerType.PARSED_MODEL_VIS_JSON);
			if(null != mJson
					&& null != mJson.getModel() 
					&& null != mJson.getModel().getGeneral()
					&& null != mJson.getModel().getGeneral().getFeatures()
					){
				Features features = mJson.getModel().getGeneral().getFeatures();
				predictorImportances = features.getNormalizedImportances(true); // force to normalize importances above 100%
				// Built from the names plus the features' additional information, so getInputName
				// below may differ from the plain name.
				predictorNames = Transformation.fromJSONNames(features.getNames(), features.getAdditionalInformation());
				mMaxPIDecimals = features.getMaxDecimals();
			}else{
			
				String jsonStr = (String)inputContainer.getContainerWithoutException(ContainerType.MODEL_VIS_JSON);
				if (jsonStr != null) 
				{	
					JSONObject json = JSONObject.parse(jsonStr);
				
					//extract features from json
					JSONObject modelJson = (JSONObject) json.get("model");
					//handle no model case in json
					if(null == modelJson){
						DebugUtils.getInstance().setFailureReason("modelJson is null");
						return bRet;
					}
					Object featureObject = modelJson.get("features");
					if (featureObject != null && featureObject instanceof JSONObject){
						JSONObject featuresJSONObject = (JSONObject)featureObject;
						JSONArray featureNameArray = (JSONArray)featuresJSONObject.get("names");
						JSONArray featureImportancesArray = (JSONArray)featuresJSONObject.get("importances");
						if(	featureNameArray != null && 
							featureImportancesArray != null && 
							featureImportancesArray.size() > 0 &&
							featureImportancesArray.size() == featureNameArray.size()){
							predictorNames = new ArrayList<Transformation>();
							predictorImportances = new ArrayList<Double>();
							ArrayList<Double> importances = new ArrayList<Double>();
							for(int idx=0;idx<featureImportancesArray.size();idx++){
								String name = featureNameArray.get(idx).toString();
								predictorNames.add(new Transformation(name));
								// Each importance entry is cast to Number; a non-numeric entry
								// throws ClassCastException, which the IOException handler does
								// not catch.
								Double importance = Double.valueOf(((Number) featureImportancesArray.get(idx)).doubleValue());
								importances.add(importance);
								predictorImportances.add(importance);
							}
						}else{
							DebugUtils.getInstance().setFailureReason("featureNameArray is null/empty or featureImportancesArray is null/empty");
						}
					}
					else {
						DebugUtils.getInstance().setFailureReason("featureObject is null");
					}
				}
				else {
					DebugUtils.getInstance().setFailureReason("JSON is null");
				}
			}
	
			// Also reached when neither JSON source was usable; the lists then keep their earlier
			// contents, which are empty on a first call.
			if(predictorImportances != null && predictorNames != null) 
			{
				if(predictorNames.size() == predictorImportances.size() && predictorNames.size()>0)
				{
					for(int idx=0;idx<predictorImportances.size();idx++){
						JSONObject predictorJSON = new JSONObject();
						predictorJSON.put(IMPORTANCE, predictorImportances.get(idx));
						jsonPredictors.put( predictorNames.get(idx).getInputName(),predictorJSON);
					}
					bRet =  true;
				}
			}
		} catch (IOException e) {			
			LogUtils.getInstance()
				.addException(e)
				.logError("extractFromJSON error");
		}
		
		return bRet;
	}
	
	/**
	 * Returns the stats of the first model kind found in this fixed order, or null when none of
	 * the three kinds is present.
	 */
	ModelStats getModelStats(PMML pmml) {
		ModelStats modelStats = null;
		if(pmml.getGeneralRegressionModel() != null) {
			modelStats = pmml.getGeneralRegressionModel().getModelStats();
		}
		else if(pmml.getTreeModel() != null) {
			modelStats = pmml.getTreeModel().getModelStats();
		}
		else if(pmml.getClusteringModel() != null) {
			modelStats = pmml.getClusteringModel().getModelStats();
		}
		return modelStats;
		
	}
	
	@Override
	public Boolean validate() {
		return true;
	}
	

	/**
	 * Rebuilds the payload from scratch and leaves it null when importance is unavailable.
	 * Notification warnings take priority over checkPIValue. A warning yields a message-only leaf;
	 * otherwise a chart description embeds mPredictorInformation with a fixed y-axis maximum of
	 * "1".
	 */
	private void createDataJSON(OutputSettingBase outputSettings) {
		mPredictorImportanceJSON = null;	
		if(!mImportanceAvailable) {
			return;
		}
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
		OutputJsonGenerator generator = new OutputJsonGenerator(localizationProcessor, new ResourceLoader());
		warningMsgKey = "";
		if(notification != null) {
			//check warning messages
			if(notification.getValueByKey("AEQLE0020W").size() > 0){
				// all predictors have zero importance value warning
				warningMsgKey = "OC_PI_0001E";
			}else if(notification.getValueByKey("AEQTE0001E").size() > 0){
				//all predictors have zero values warning
				warningMsgKey = "OC_PI_0002E";
			}
		}
		//predictor importance have zero predictors or predictor names not exist 
		if(warningMsgKey.equals("")){
			checkPIValue();
		}
		
		if(warningMsgKey.length() >0 ){
			Map<String, String> msgMap = new HashMap<String,String>();
			msgMap.put(warningMsgKey, generator.getProcessor().process(warningMsgKey));
			NodeBase nodeJson = new LeafJson("PredictorImportanceJS",
					LeafJson.JSON_TYPE.visualizationJS, "PredictorImportanceJS",
					localizationProcessor.process("Predictor_Importance_Description"), null, null, msgMap);
			try {
				// The leaf's toString output is wrapped in braces before parsing. Any exception
				// leaves the payload null, so generate returns null.
				mPredictorImportanceJSON =	JSONObject.parse("{"+nodeJson.toString()+"}");
			} catch (Exception e) {
				mPredictorImportanceJSON = null;
			}
		} else {
			mPredictorImportanceJSON = new JSONObject();
			
			mPredictorImportanceJSON.put("itemId", "predImp");
			mPredictorImportanceJSON.put("itemJSImplType", "Brunel");
			mPredictorImportanceJSON.put("className", PredImpJSGenerator.class.getCanonicalName());
			mPredictorImportanceJSON.put("title", localizationProcessor.process("Predictor_Importance"));
			mPredictorImportanceJSON.put("predictorFieldLabel", localizationProcessor.process("Predictor"));
			mPredictorImportanceJSON.put("importanceFieldLabel", localizationProcessor.process("Importance"));
			mPredictorImportanceJSON.put("predictorInformation", mPredictorInformation);
			mPredictorImportanceJSON.put("yAxisMax","1");
		}
	}
	
	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {	
		createDataJSON(outputSettings);
		if(mPredictorImportanceJSON != null) {
			LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
			String json;
			try {
				json = mPredictorImportanceJSON.serialize();
			} catch (IOException e) {
				LogUtils.getInstance()
					.addException(e)
					.logError("generate error");
				return null;
			}
			return new LeafJson("PredictorImportanceJS",
					LeafJson.JSON_TYPE.visualizationJS, "PredictorImportanceJS",
					localizationProcessor.process(mTooltipKey), json, null);
		}
		return null;
	}

	
	/**
	 * A warning payload is returned as built; a chart payload is wrapped by JSONUtils with the
	 * localized tooltip. warningMsgKey is always set whenever the payload is non-null.
	 */
	public JSONObject generateJSONObject(OutputSettingBase outputSettings){
		createDataJSON(outputSettings);
		if(mPredictorImportanceJSON != null) {
			if(warningMsgKey.length() >0 ){
				return mPredictorImportanceJSON;
			} 
			LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
			return JSONUtils.getFullChartJSONObject("PredictorImportanceJS", LeafJson.JSON_TYPE.visualizationJS,
					localizationProcessor.process(mTooltipKey), mPredictorImportanceJSON);
		}
		return null;
	}
	
	/**
	 * The meta string is ignored.
	 */
	@Override
	public void setInstance(String meta) {
	}
	
	/**
	 * Returns the field itself, so changes made by the caller are seen by a later checkPIValue.
	 */
	public List<Double> getPredictorImportances() {
		return predictorImportances;
	}

	/**
	 * Replaces only the importances; keeping their order paired with predictorNames is up to the
	 * caller.
	 */
	public void setPredictorImportances(List<Double> predictorImportances) {
		this.predictorImportances = predictorImportances;
	}
		
	/**
	 * Requires extract to have run, since mPredictorInformation is null until then; returns ""
	 * when serialization fails.
	 */
	public String getPredictorInformation() {
		String retval = "";
		try {
			retval = mPredictorInformation.serialize();
		} catch (IOException e) {
			LogUtils.getInstance()
				.addException(e)
				.logError("getPredictorInformation error");
		}
		return retval;
	}
	
	/**
	 * An intercept-only model gives OC_PI_0001E, and empty lists give OC_PI_0002E. A total
	 * importance below 0.01 also gives OC_PI_0002E: 0.004 and 0.003 sum to 0.007 and trigger it.
	 * Normalized PMML values sum to 1 and pass.
	 */
	protected void checkPIValue(){
		warningMsgKey = "";
		if(mHasIntercept && mNumPredictors == 0){
			warningMsgKey="OC_PI_0001E";
		}else if(predictorImportances.isEmpty() || predictorNames.isEmpty()){
			warningMsgKey="OC_PI_0002E";
		}else{
			//calculate sum
			double sum = 0;
			for(int idx=0;idx<predictorImportances.size();idx++)
			{
				sum+=predictorImportances.get(idx);
			}
			if(sum<0.01){
				warningMsgKey="OC_PI_0002E";
			}
		}
	}
	
    /**
     * Built with Arrays.asList, so these lists have a fixed size: add and remove throw
     * UnsupportedOperationException, while set replaces in place.
     */
    static List<String> unaryOperators = Arrays.asList("sqrt", "log", "round", "square", "cbrt", "sin", "cos", "tan", "abs", "sigmoid");
    static List<String> binaryOperators= Arrays.asList("product", "max", "diff", "sum", "divide");
    static List<String> functionOperators= Arrays.asList("stdscaler", "minmaxscaler", "pca", "nxor", "cube", "featureagglomeration");

}
