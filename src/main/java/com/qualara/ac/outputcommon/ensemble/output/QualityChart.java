package com.qualara.ac.outputcommon.ensemble.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.JSONUtils;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.common.MiningField;
import com.qualara.ac.output.xmldata.pmml.tree.Node;
import com.qualara.ac.output.xmldata.pmml.tree.TreeModel;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.CommonPMML;
import com.qualara.ac.outputcommon.util.NodeData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/**
 * Compares ensemble, reference (first tree) and naive accuracy for tree-based ensembles, and hands
 * the values to QualityChartJSGenerator through a Brunel visualization JSON.
 */
public class QualityChart implements GeneratorBase {

	/**
	 * Name of the extension on the last tree model that holds the ensemble accuracy.
	 */
	private static String EXT_BOOST = "boost";
	private boolean extractSuccess = true;
	private String mTitle;
	private String mTargetName;
	private Double mEnsembleAccuracy = 0D;
	private Double mReferenceAccuracy = 0D;
	private Double mNaiveAccuracy = 0D;


	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings,
			InputContainer inputContainer) {
		// Reset on each call; createDataJSON produces nothing while this is false.
		this.extractSuccess = true;
		PMML pmml = (PMML) inputContainer.getContainerWithoutException(
				ContainerType.PMML);	
		if(pmml != null){
			//first, check to see if this is ensemble model, we only need to build this asset for ensemble model
			if(!CommonPMML.isEnsembleModel(pmml)){
				extractSuccess = false;
				return false;
			}
			//retrieve all models
			List<TreeModel> modelList = pmml.getTreeModelList();

			//NOTE: at least 2 models are needed: the first is the reference model, the last the ensemble model
			if(modelList.size() < 2){
				extractSuccess = false;
				return false;
			}
			//0. the first model is the reference model
			TreeModel model = modelList.get(0);
			//1. Reference model accuracy is computed from the leaf nodes of the first model's tree
			Node rootNode = model.getNode();
			if(rootNode == null){
				extractSuccess = false;
				return false;
			}
			// A missing record count is taken as 0, so the check below rejects it.
			double recordCount = rootNode.getRecordCount() != null ? rootNode.getRecordCount().doubleValue() : 0;
			// Naive accuracy is the root's largest class count over all records, e.g. 600 of 1000
			// gives 0.6.
			double max = rootNode.getMaxRecordCount();
			//NOTE: max record count may be missing (NaN) for some models.
			if(Double.isNaN(max)||(recordCount <=0)){
				extractSuccess = false;
				return false;
			}
			//2.1. Calculate accuracy for first tree model(reference model)
			calculateReferenceAccuracy(rootNode,pmml);
			//build naive accuracy
			mNaiveAccuracy = max/recordCount;
			//2.2 get targetName:
			List<MiningField> miningFields = model.getMiningSchema().getMiningFieldList();
			if(!miningFields.isEmpty()){
				for(MiningField miningField: miningFields){
					//NOTE: the last field with 'predicted' or 'target' usage type is taken as the target
					if(miningField.getUsageType() == MiningField.FieldUsageType.predicted||
							miningField.getUsageType() == MiningField.FieldUsageType.target){
						mTargetName = miningField.getName();
					}
				}
			}

			//3. Ensemble model accuracy: treat last tree model in the list as ensemble model, get extension values from extension element with name "boost".
			model = modelList.get(modelList.size()-1);
			//retrieve accuracy from extension
			mEnsembleAccuracy = model.getExtensionValue(EXT_BOOST);

			// All three values must be real and positive, otherwise no chart is built.
			if(Double.isNaN(mReferenceAccuracy)||
					Double.isNaN(mNaiveAccuracy)||
					Double.isNaN(mEnsembleAccuracy)||
					(mReferenceAccuracy <=0)||
					(mNaiveAccuracy<=0)||
					(mEnsembleAccuracy<=0)){
				extractSuccess = false;
				return false;
			}
		}else {
			// extractSuccess keeps its value from the start of this call (true), so generate could
			// still build output after a missing PMML.
			return false;
		}
		return extractSuccess;
	}

	@Override
	public Boolean validate() {
		return true;
	}

	@SuppressWarnings("unchecked")
	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		JSONObject obj = createDataJSON(outputSettings);
		if(obj!=null){
			LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(
					Locale.forLanguageTag(outputSettings.getClientLocale()));
			// The description key is spelled as the localization bundle expects, so it must not be
			// corrected here alone.
			return JSONUtils.getFullChartJSONObject(getItemId(), LeafJson.JSON_TYPE.visualizationJS, localizationProcessor.process("Ensumble_Quality_Description"), obj);
		}else{
			return obj;
		}
	}

	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {
		NodeBase leafNode = null;
		JSONObject obj = createDataJSON(outputSettings);
		if(obj!=null){
			LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(
					Locale.forLanguageTag(outputSettings.getClientLocale()));
			String json;
			try {
				json = obj.serialize();
				leafNode = new LeafJson(getItemId(), LeafJson.JSON_TYPE.visualizationJS, getItemId(), localizationProcessor.process("Ensumble_Quality_Description"), json, null);
			} catch (IOException e) {
				LogUtils.getInstance().addException(e).logError("Exception occurred");
			}
		}
		return leafNode;
	}

	public String getItemId() {
		return "QualityChart";
	}

	public String getTitle(){
		return mTitle;
	}

	@Override
	public void setInstance(String meta) {
	}

	/**
	 * Returns null when extraction failed; both callers pass that on as no output.
	 */
	private JSONObject createDataJSON(OutputSettingBase outputSettings){		
		JSONObject obj = null;
		if(extractSuccess){
			LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(
					Locale.forLanguageTag(outputSettings.getClientLocale()));
			mTitle = localizationProcessor.process("Ensumble_Quality_Chart_title");
			String xLabel = localizationProcessor.process("Accuracy");
			String ensembleLabel = localizationProcessor.process("Ensemble");
			String refLabel = localizationProcessor.process("Reference");
			String naiveLabel = localizationProcessor.process("Naive");
			obj =  new JSONObject();
			obj.put("itemId", getItemId());
			obj.put("itemJSImplType", "Brunel");
			obj.put("target", mTargetName);
			// Names the class that renders this JSON, so renaming QualityChartJSGenerator requires
			// changing this string.
			obj.put("className", "com.qualara.ac.outputcommon.ensemble.output.QualityChartJSGenerator");
			obj.put("title", getTitle());
			// Fractions are stored as percentages, e.g. 0.853 becomes 85.3, matching the 0~100
			// range the generator expects.
			obj.put("Ensemble",mEnsembleAccuracy*100);
			obj.put("Reference",mReferenceAccuracy*100);
			obj.put("Naive",mNaiveAccuracy*100);

			obj.put("accuracyLabel",xLabel);
			obj.put("EnsembleLabel",ensembleLabel);
			obj.put("ReferenceLabel",refLabel);
			obj.put("NaiveLabel",naiveLabel);
		}
		return obj;
	}

	// Reference accuracy: sum of the leaf nodes' max counts divided by the total record count
	private void calculateReferenceAccuracy(Node firstRootNode,PMML pmml) {

		double totalRecords = 0;
		//get total number of record
		if(firstRootNode.getRecordCount() != null)
		{
			totalRecords = firstRootNode.getRecordCount().intValue();	
		}
		NodeData topNodeData = new NodeData(pmml, firstRootNode, null, null, "and", "or", "xor", "surrogate", "is_in", "is_not_in", "is_missing", "is_not_missing");
		int level = 0;
		// Collapse is requested only when the root has no record count.
		Boolean collapse = totalRecords == 0;
		topNodeData.findLeaves(firstRootNode, topNodeData, level, null, collapse);
		//if the root has no record count, use the count collected from the leaves
		if(totalRecords == 0){
			totalRecords = topNodeData.getRecordCount();
		}
		// If no record count can be found, mReferenceAccuracy keeps its old value, and the check
		// in extract then rejects a zero.
		if(totalRecords > 0){
			ArrayList<NodeData> leafNodes = topNodeData.getLeafNodeList();
			double summax = 0;
			double curmax = 0;
			for(NodeData curNode : leafNodes){
				curmax = curNode.getNodeMaxCount();
				// Leaves without a max count are skipped rather than making the sum NaN.
				if(!Double.isNaN(curmax))
				{					
					summax += curNode.getNodeMaxCount();				
				} 
			}
			mReferenceAccuracy = summax/totalRecords;	
		}
	}
}
