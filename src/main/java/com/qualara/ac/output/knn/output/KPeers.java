package com.qualara.ac.output.knn.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.JSONUtils;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.common.Sort;
import com.qualara.ac.output.knn.output.data.KNNLocalizationProcessor;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.common.MiningField;
import com.qualara.ac.output.xmldata.pmml.common.MiningSchema;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataField;
import com.qualara.ac.output.xmldata.pmml.nearestneighbor.InlineTable;
import com.qualara.ac.output.xmldata.pmml.nearestneighbor.InlineTableRow;
import com.qualara.ac.output.xmldata.pmml.nearestneighbor.NearestNeighborModel;
import com.qualara.ac.output.xmlhelper.ParserFactory;
import com.qualara.ac.output.xmlhelper.XmlSerialization;
import com.qualara.ac.output.xmlhelper.dom.DomParser;
import com.qualara.ac.outputcommon.data.ContainerType;

import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Collects the target, record ids, focal labels and the most important predictors from the PMML
 * nearest-neighbor model's training instances, and hands them on as chart JSON for
 * KPeersJSGenerator.
 */
public class KPeers implements GeneratorBase  {

	private String mTitle = "";
	private boolean extractSuccess = true;

	protected List<String> predictorNames = new ArrayList<String>(); // the fields we display on the x-axis after the focal
	private String targetFieldName = ""; // the field displayed first on the x-axis
	private boolean hasTarget = false; // there might not be a target field
	private JSONArray recordIdValuesJSONArray = new JSONArray();
	private JSONArray targetValuesJSONArray = new JSONArray();
	private JSONArray focalValuesJSONArray = new JSONArray();
	protected List<JSONArray> predictorValuesArrays = new ArrayList<JSONArray>(); // the arrays of values for each predictor

	//for data table
	protected HashMap<String, String> fieldNamesToLabelsMap = new HashMap<String, String>();

	
	public static final int MAX_NUM_PREDICTORS = 5; // maximum number of predictors we want in our plot
	/*
	 _casecount is the original case number in the data set.  We add an alternating focal field of "Yes" or "No"
	 to be used for finding the focal record and its neighbors.
	*/
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings,
			InputContainer inputContainer) {

		// Any missing piece (PMML, model, mining schema or mining fields) makes extract return
		// false, so no chart is produced.
		PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
		if (pmml == null) {
			return false;
		}

		NearestNeighborModel kNNModel = pmml.getNearestNeighborModel();
		if (kNNModel == null) {
			return false;
		}

		MiningSchema miningSchema = kNNModel.getMiningSchema();

		if (miningSchema == null) {
			return false;
		}

		List<Double> predictorImportances = new ArrayList<Double>();
		List<MiningField> miningFields = miningSchema.getMiningFieldList();

		if (miningFields == null || miningFields.size() <= 0) {
			return false;
		}

		// go through the fields and get the names and the importances, while we're at it
		// we'll add the labels for them to the map(to be used in the Data table later)
		for (MiningField miningField : miningFields) {
			// Only the field whose usage is predicted becomes the target. If several are marked
			// predicted, the last one wins, and each still has its label added to the map.
			if (miningField.getUsageType() == MiningField.FieldUsageType.predicted) {
				targetFieldName = miningField.getName();
				addFieldLabelToMap(pmml, targetFieldName);
				hasTarget = true;
				continue;
			}
			// a predictor field
			predictorNames.add(miningField.getName());
			addFieldLabelToMap(pmml, miningField.getName());
			
			Double importance = miningField.getImportance();
			// Null or NaN importances are left out. The importance list can then be shorter than
			// predictorNames, and the predictors then keep their mining schema order.
			if (importance != null && !Double.isNaN(importance)) {
				predictorImportances.add(importance);
			}
		}

		//sort the predictors by importance
		if (!predictorImportances.isEmpty() && predictorImportances.size() == predictorNames.size()) {
			// The order of the sort index comes from Sort.getsortindex; the display order of the
			// first MAX_NUM_PREDICTORS predictors follows it.
			List<Integer> sortIndexTemp = Sort.getsortindex(predictorImportances);
			predictorNames  = Sort.sortByIndex(predictorNames, sortIndexTemp);
		}

		// we only want up to MAX_NUM_PREDICTORS, so create that many
		// JSONArray predictor values objects up front
		for (int i = 0; i < predictorNames.size(); i++) {
			if (i >= MAX_NUM_PREDICTORS) {
				break; 
			}
			// One value array per displayed predictor. Index i here lines up with
			// predictorNames.get(i) in parseTrainingInstances and createChartJSON.
			JSONArray predictorValuesJSONArray = new JSONArray();
			predictorValuesArrays.add(predictorValuesJSONArray);
		}

		// This counts every predictor, not only the displayed ones. For example, 1 predictor plus
		// a target gives 2 and is plotted, while 1 predictor with no target gives 1 and is
		// rejected.
		int numXAxisFields = predictorNames.size();
		if (hasTarget) 
			numXAxisFields += 1;

		// it's only worth plotting if we have at least 2 fields on the x-axis
		if (numXAxisFields < 2)
			return false;

		// parse the training instances
		// There may be any number of predictor fields, we just store a certain
		// number of them, by importance
		return parseTrainingInstances(pmml);
	}
	
	
	private boolean parseTrainingInstances(PMML pmml) {
		
		String fullPMMLStr = pmml.getPMML();
		if (fullPMMLStr == null) {
			return false;
		}
		// The InlineTable is cut out of the raw PMML text instead of taken from the model object.
		// A match at index 0 is treated the same as no match.
		int startIndex = fullPMMLStr.indexOf("<TrainingInstances");
		if (startIndex <= 0)
			return false;

		// The search continues after the opening tag, so the InlineTable found below must follow
		// TrainingInstances.
		String trainingInstancesStr = fullPMMLStr.substring(startIndex
				+ "<TrainingInstances".length());

		startIndex = trainingInstancesStr.indexOf("<InlineTable>");
		int endIndex = trainingInstancesStr.indexOf("</InlineTable>");
		// The closing tag must come after the opening one. A table found at offset 0 of the
		// remainder is also rejected.
		if (startIndex <= 0 || endIndex <= 0 || startIndex > endIndex) {
			return false;
		}

		// The end index is extended by the closing-tag length so that the substring is well-formed
		// XML.
		String dataString = trainingInstancesStr.substring(startIndex, 
				endIndex + "</InlineTable>".length());

		DomParser parser = ParserFactory.make().getDomParser();
	    InlineTable inlineTable = null;
	    
		try {
			inlineTable = parser.process(new XmlSerialization()
					.parse(dataString).getDocumentElement(),
					InlineTable.class);
		} catch (Exception e) {
			// A parse failure leaves inlineTable null, and the check below then returns false.
			e.printStackTrace();
		}

		if (inlineTable == null || inlineTable.getRow().size() <= 0) {
			return false;
		}

		// parse the values
		int rowIndex = 0;
		for (InlineTableRow row : inlineTable.getRow()) {
		  rowIndex++;
		  String rowIdValue = row.get("_casecount");
		  // Rows without _casecount add no id or focal value, but they still add target and
		  // predictor values. In that case the arrays differ in length.
		  if (rowIdValue != null) {
			  // Focal labels alternate by row position, starting at 1. Row 1 gives "No", row 2
			  // gives "Yes", and so on.
			  String focalValue = rowIndex%2 == 0? "Yes":"No";
			  focalValuesJSONArray.add(focalValue);
			  recordIdValuesJSONArray.add(rowIdValue);
		  }
		  if (hasTarget) {
			  String targetValue = row.get(targetFieldName);
			  targetValuesJSONArray.add(targetValue);
		  }
		  for (int i = 0; i < predictorNames.size(); i++) {
			  if (i >= MAX_NUM_PREDICTORS) {
				  break;
			  }
			  String pred = predictorNames.get(i);
			  String predictorValue = row.get(pred);
			  // Missing cells add whatever row.get returns, so every displayed array gets exactly
			  // one entry per row.
			  predictorValuesArrays.get(i).add(predictorValue);
		  }
		}	
		return true;
	}
	
	// add to the map of fieldNames to labels for this field
		private void addFieldLabelToMap(PMML pmml, String fieldName) {
			// The label is stored only when the display name is non-empty. Fields without one have
			// no map entry.
			if (pmml != null && pmml.getDataDictionary() != null) {
				DataField dataField = pmml.getDataDictionary().getDataField(fieldName);
				if (dataField != null && dataField.getDisplayName() != null && dataField.getDisplayName().length() > 0) {
					fieldNamesToLabelsMap.put(fieldName, dataField.getDisplayName());
				}
			}
		}


	public Boolean validate() {

		return true;
	}

	public NodeBase generate(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor = 
				new KNNLocalizationProcessor(outputSettings.getClientLocale());
		
		JSONObject jsonObject = createChartJSON(outputSettings);
		if (null != jsonObject) {
			try {
				String json = jsonObject.serialize();
				return new LeafJson(getItemId(), LeafJson.JSON_TYPE.visualizationJS, 
						getItemId(), localizationProcessor.process("K_Peers_Description"),
				        json, null);
			} catch (IOException e) {
				LogUtils.getInstance().addException(e).logError("generate error");
				return null;
			}
		}
		return null;
	}

	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		JSONObject dataJSON = createChartJSON(outputSettings);		
		if (dataJSON != null) {
			LocalizationProcessorBase localizationProcessor = 
						new KNNLocalizationProcessor(outputSettings.getClientLocale());
			
			return JSONUtils.getFullChartJSONObject(this.getItemId(), LeafJson.JSON_TYPE.visualizationJS,
					localizationProcessor.process("K_Peers_Description"), dataJSON);
		}
		return null;
	}

	public String getItemId() {
		return "KPeers";
	}

	public String getTitle() {
		return mTitle;
	}

	public void setInstance(String meta) {
	}

	
	/*
	 * Builds the chart JSON: item id, implementation type, generator class name, title,
	 * the record id and focal labels and values, the target (if any) and up to
	 * MAX_NUM_PREDICTORS predictors with their labels and values.
	 */
	private JSONObject createChartJSON(OutputSettingBase outputSettings) {
		// extractSuccess is never changed from true here, so JSON is built even when extract
		// returned false.
		if (extractSuccess) {
			LocalizationProcessorBase localizationProcessor = 
					new KNNLocalizationProcessor(outputSettings.getClientLocale());
			
            OutputJsonGenerator generator = new OutputJsonGenerator(
    				localizationProcessor,  new ResourceLoader());
            // mTitle is set as a side effect here. getTitle returns "" until createChartJSON has
            // run.
            mTitle = generator.getProcessor().process("Parallel_Coordinates");

			JSONObject obj = new JSONObject();
			obj.put("itemId", getItemId());
			obj.put("itemJSImplType", "Brunel");
			obj.put("className", "com.qualara.ac.output.knn.output.KPeersJSGenerator");
			obj.put("title", getTitle());
			obj.put("recordIdFieldLabel", generator.getProcessor().process("ID"));
			obj.put("focalFieldLabel", generator.getProcessor().process("Focal"));
			obj.put("recordIdValues", recordIdValuesJSONArray);
			obj.put("focalValues", focalValuesJSONArray);
			obj.put("hasTarget", hasTarget);
			if (hasTarget) {
				// The JSON carries the fixed column name "targetField", and the actual field name
				// goes in as the label.
				obj.put("targetFieldName", "targetField");
				obj.put("targetFieldLabel", targetFieldName);
				obj.put("targetValues", targetValuesJSONArray);
			}
			// This must match the number of predictorN keys written below, because the generator
			// loops numPredictors times over them.
			obj.put("numPredictors", Math.min(predictorNames.size(), MAX_NUM_PREDICTORS));
			for (int i = 0; i < predictorNames.size(); i++) {
				if (i >= MAX_NUM_PREDICTORS) {
					break; // just break out of the loop if we have already stored the max number of predictors
				}

				String predNameKey = "predictor" + (i+1);
				String predLabelKey = predNameKey + "Label";
				String predValuesKey = predNameKey + "ValuesArrays";
				// The key and value are both "predictorN", which is the column name Brunel uses.
				// The real field name is stored as the label.
				obj.put(predNameKey, predNameKey);
				obj.put(predLabelKey, predictorNames.get(i));
				obj.put(predValuesKey, predictorValuesArrays.get(i));
 			}

			return obj;
		}
		return null;
	}

}
