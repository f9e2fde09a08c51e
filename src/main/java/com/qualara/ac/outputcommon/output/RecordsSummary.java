/*
 * Builds the records summary output. extract reads used and dropped record counts from a StatXML
 * container, preferring the first PMML model's predictive summary and falling back to the data
 * model. It then derives totals and percentages, and queues a localized warning footnote when
 * records were dropped or a notification is present. generate packs these fields into a map,
 * renders JSON from a template and wraps it in a LeafJson node; it returns null when isValid finds
 * no usable percentages. All results live in instance fields, so extract must run before generate
 * on the same instance.
 */
package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.DebugUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.Notification;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.xmldata.statxml.PMMLModel;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.Counts;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This class is to calculate statistics for record summary result
 */
public class RecordsSummary implements GeneratorBase{
	/**
	 * Read from the input container in extract and only kept as a field; generate does not use it.
	 */
	private Notification notification;
	/**
	 * Set in extract from whether the frequencyWeightField parameter is non-empty; it chooses the
	 * footnote key and which pair of percentages isValid checks.
	 */
	private boolean hasFrequencyWeight = false;
	/**
	 * The four counts stay null when the first PMML model has no predictive summary; the two
	 * totals below are their sums.
	 */
	private Integer unweightedCount;
	private Integer droppedCount;
	private Integer weightedCount;
	private Integer weightedDroppedCount;
	private Integer totalWeightedCount;
	private Integer totalUnweightedCount;
	/**
	 * Percentages stay 0.0 unless their total is non-zero, and isValid relies on that to reject
	 * empty results.
	 */
	private double unweightedCountPercent = 0.0;
	private double droppedCountPercent = 0.0;
	private double weightedCountPercent = 0.0;
	private double weightedDroppedCountPercent = 0.0;
	
	/**
	 * Message keys appended in extract; generate localizes each one into msgMap. extract appends
	 * without clearing, so a second call on the same instance adds another key and another
	 * footnote.
	 */
	private List<String> warningMsgKeys = new ArrayList<String>();
	// localized footnote texts
	private List<String> footnotes = new ArrayList<String>();
	private boolean hasFootnotes = false;
	
	@SuppressWarnings("rawtypes")
	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings,
			InputContainer inputContainer) {
		StatXML statXML = (StatXML) inputContainer.getContainerWithoutException(ContainerType.STATXML);
		if(statXML == null){
			DebugUtils.getInstance().setFailureReason("No StatXML provided");
			return false;
		}
		//get frequency weight field 
		if( statXML.getParameterValue("frequencyWeightField") != null 
				&& statXML.getParameterValue("frequencyWeightField").length() > 0){
			hasFrequencyWeight = true;
		}else{
			hasFrequencyWeight = false;
		}
		PMMLModel pmmlModel = null;
		List<PMMLModel> pmmlModels = statXML.getPMMLModelList();
		// Only the first model is read; a missing or empty list fails the extraction with a debug
		// reason.
		if(pmmlModels != null && !pmmlModels.isEmpty()){
			pmmlModel = pmmlModels.get(0);
		}
		if(pmmlModel == null){
			DebugUtils.getInstance().setFailureReason("PMML Model 0 not present");
			return false;
		}
		
		if( null != pmmlModel.getPredictiveSummary()){	

			Counts counts = pmmlModel.getPredictiveSummary().getCounts();
			// All four counts must be present in the summary's Counts. If any is null the data
			// model's counts are used instead, and without a data model extraction fails with no
			// reason recorded.
			if( null != counts && counts.getTotalCount() != null 
					&& counts.getDroppedCount() != null
					&& counts.getTotalFreq() != null
					&& counts.getDroppedFreq() != null){
				unweightedCount = pmmlModel.getPredictiveSummary().getTotalCount();
				droppedCount = pmmlModel.getPredictiveSummary().getDroppedCount();
				weightedCount = pmmlModel.getPredictiveSummary().getTotalFreq();
				weightedDroppedCount = pmmlModel.getPredictiveSummary().getDroppedFreq();
			}else{
				//fallback
				if(statXML.getDataModel() == null){					
					return false;
				}
				unweightedCount = statXML.getDataModel().getUnweightedCount();
				droppedCount = statXML.getDataModel().getDroppedCount();
				weightedCount = statXML.getDataModel().getWeightedCount();
				weightedDroppedCount = statXML.getDataModel().getWeightedDroppedCount();
			}

			// Example: 90 used and 10 dropped records give a total of 100, so the unweighted
			// percentages become 90.0 and 10.0.
			totalWeightedCount = weightedCount + weightedDroppedCount;
			totalUnweightedCount = unweightedCount + droppedCount;
			
			// Guards the division; with a zero total both percentages keep 0.0.
			if(0 != totalUnweightedCount){
				unweightedCountPercent = unweightedCount.doubleValue()/totalUnweightedCount.doubleValue()*100.0;
				droppedCountPercent = droppedCount.doubleValue()/totalUnweightedCount.doubleValue()*100.0;
			}
			
			if(0 != totalWeightedCount){
				weightedCountPercent = weightedCount.doubleValue()/totalWeightedCount.doubleValue()*100.0;
				weightedDroppedCountPercent = weightedDroppedCount.doubleValue()/totalWeightedCount.doubleValue()*100.0;
			}		
		}
		
		// init footnotes
		notification = (Notification)inputContainer.getContainerWithoutException(ContainerType.NOTIFICATION);
		// && binds tighter than ||, so any one of three conditions adds the footnote: a non-empty
		// notification list under this key, a positive dropped count, or a positive weighted
		// dropped count. Null counts from a missing predictive summary fail the last two tests.
		if( null != notification  && notification.getValueByKey("AEQLE0008W").size()  > 0
			|| null != droppedCount && droppedCount > 0
			|| null != weightedDroppedCount && weightedDroppedCount > 0){
			
			hasFootnotes = true;		
			String footnoteKey;
			// Only one footnote is added per call, and the weighted key is used when a frequency
			// weight field is set.
			if(hasFrequencyWeight){
				footnoteKey = "OC_RS_0002W";
				warningMsgKeys.add(footnoteKey);
			}else{		
				footnoteKey = "OC_RS_0001W";
				warningMsgKeys.add(footnoteKey);
			}
			// The footnote is localized here with the client locale, and generate localizes the
			// same key again for msgMap.
			LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale().toString());
			String footnote = localizationProcessor.process(footnoteKey);
			footnotes.add(footnote);
		}
			
		return true;
	}
	
	@Override
	public Boolean validate() {
		return true;
	}
	
	@SuppressWarnings("unchecked")
	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale().toString());
		OutputJsonGenerator generator = new OutputJsonGenerator(localizationProcessor, new ResourceLoader());
		// No output node is produced when isValid rejects the counts; callers receive null.
		if(!isValid()){
			return null;
		}
		Map<String, Object> output = new HashMap<String, Object>();
		output.put("hasFrequencyWeight", hasFrequencyWeight);
		output.put("unweightedCount", unweightedCount);
		output.put("droppedCount", droppedCount);
		output.put("unweightedCountPercent", unweightedCountPercent);
		output.put("droppedCountPercent", droppedCountPercent);
		output.put("weightedCount", weightedCount);
		output.put("weightedDroppedCount", weightedDroppedCount);
		output.put("weightedCountPercent", weightedCountPercent);
		// This map key differs from the field name; the template at the path below receives the
		// map under these keys.
		output.put("weightedDroppedPercent", weightedDroppedCountPercent);
		output.put("totalWeightedCount", totalWeightedCount);
		output.put("totalUnweightedCount", totalUnweightedCount);
		
		// footnote
		output.put("hasFootnotes", hasFootnotes);
		output.put("footnotes", footnotes);
		output.put("warningMsg", warningMsgKeys);
		// use velocity to generate a json string.
		String json = generator.Generator("com/qualara/ac/outputcommon/vm/RecordsSummary.vm", output);
		// The map from each warning key to its localized text is attached only when extract
		// recorded a warning; otherwise the shorter LeafJson constructor is used.
		if(warningMsgKeys.size() > 0){
			Map<String, String> msgMap = new HashMap<String, String>();
			for(String key : warningMsgKeys){
				msgMap.put(key, generator.getProcessor().process(key));
			}
			return new LeafJson("RecordsSummary", LeafJson.JSON_TYPE.pivotTable, "RecordsSummary", 
					localizationProcessor.process("Records_Summary_Description"), json, null, msgMap);
		}
		return new LeafJson("RecordsSummary", LeafJson.JSON_TYPE.pivotTable, "RecordsSummary", 
				localizationProcessor.process("Records_Summary_Description"), json, null);
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		// Always returns null; this generator's JSON comes only from generate.
		JSONObject tableObject = null;
		return tableObject;
	}

	/**
	 * Ignores meta; no state is set from it.
	 */
	@Override
	public void setInstance(String meta) {
		
	}
	
	/*****
	 * Private Methods
	 *****/
	private boolean isValid(){
		// Returns false when both percentages of the selected kind are 0.0, as happens when the
		// total was zero or the predictive summary was missing. A weighted result is judged only
		// on the weighted percentages, even if unweighted counts exist.
		if(hasFrequencyWeight){
			if(weightedCountPercent == 0.0 && weightedDroppedCountPercent == 0.0){
				return false;
			}
		}else{
			if(unweightedCountPercent == 0.0 && droppedCountPercent == 0.0){
				return false;
			}
		}
		return true;
	}

}
