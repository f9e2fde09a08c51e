/*
 * Pulls observed, predicted and frequency series for one model out of StatXML input and renders
 * them as a JSON visualization leaf through a Velocity template. extract must run before generate,
 * because it fills the three arrays that generate checks. If any array is missing or empty,
 * generate still returns the LeafJson, but with null JSON. The object itself is handed to the
 * template, so its public getters, including getFieldName and getMaxValue, are available there.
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
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.xmldata.statxml.ModelDiagnostics;
import com.qualara.ac.output.xmldata.statxml.PMMLModel;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.Array;
import com.qualara.ac.output.xmldata.statxml.common.BivariateData;
import com.qualara.ac.output.xmldata.statxml.common.Coordinates;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;

import java.util.List;

public class ObservedByPredicted implements GeneratorBase{
	private Double[] observed = null;
	private Double[] predicted = null;
	private Double[] frequency = null;
	private String targetFieldName;
	private final static String NAME = "Predicted by Observed";
	
	public ObservedByPredicted(){
		
	}

	@Override
	public void setInstance(String meta) {
		
	}
	

	@Override
	public Boolean extract(String outputWidgetName,OutputSettingBase outputSettings, InputContainer inputContainer) {
		StatXML statXML = (StatXML) inputContainer.getContainerWithoutException(ContainerType.STATXML);		
		
		if(statXML==null){
			DebugUtils.getInstance().setFailureReason("StatXML not present");
			return false;
		}

		boolean retValue = extractTargetAndPredictValue(statXML);
		if(!retValue)
			return false;
		
		return true;
	}

	@Override
	public Boolean validate() {
        return true;
	}

	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor =new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
		OutputJsonGenerator generator = new OutputJsonGenerator(localizationProcessor,new ResourceLoader());
		String json = null;
		// All three arrays must be non-null and non-empty. A partial extraction, where observed
		// was set before the statistic lookup failed, leaves json null while the leaf is still
		// built with the localized description.
		if(predicted!=null&&predicted.length>0&&observed!=null&&observed.length>0&&frequency!=null&&frequency.length>0)
			json = generator.Generator("com/qualara/ac/outputcommon/vm/ObservedByPredicted.vm", this);
		return new LeafJson("observedByPredicted",LeafJson.JSON_TYPE.visualization,NAME,localizationProcessor.process("Observed_By_Predicted_Description"),json,null);
	}
	
	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		JSONObject tableObject = null;	
		
		return tableObject;
	}

	@SuppressWarnings("unchecked")
	private boolean extractTargetAndPredictValue(StatXML statXML) {
		
		
		PMMLModel pmmlModel = statXML.getPMMLModelByID("0");		
		if(pmmlModel==null){
			DebugUtils.getInstance().setFailureReason("PMML Model 0 not present");
			return false;
		}
		
		BivariateData observedByPredictedBvData = null;
		
		ModelDiagnostics modelDiagnostics = pmmlModel.getModelDiagnostics();
		if(modelDiagnostics != null){
			targetFieldName = modelDiagnostics.getTargetField();
			List<BivariateData> bivariateDatas = modelDiagnostics.getBivariateDataList();
			
			for(BivariateData bivariateData:bivariateDatas){
				if (bivariateData.getDescription().equals("observedByPredicted")
					|| bivariateData.getDescription().equals("PredictedByObserved")) {
					observedByPredictedBvData = bivariateData;
					break;
				}
			}
		}
		
		if(observedByPredictedBvData==null)
			return false;
		
		List<Coordinates> coordinates = observedByPredictedBvData.getCoordinateByFeature("observed");
		if(coordinates==null||coordinates.isEmpty()||coordinates.size()!=1)
			return false;
		
		Array rawArray = coordinates.get(0).getArray();
		setObserved(rawArray.asDoubleArray());
		
		coordinates = observedByPredictedBvData.getCoordinateByFeature("statistic");
		if(coordinates==null||coordinates.isEmpty()||coordinates.size()!=1)
			return false;
		
		rawArray = coordinates.get(0).getArray();
		setPredicted(rawArray.asDoubleArray());
		
		
		coordinates = observedByPredictedBvData.getCoordinateByFeature("frequency");
		if(coordinates==null||coordinates.isEmpty()||coordinates.size()!=1)
			return false;
		
		rawArray = coordinates.get(0).getArray();
		setFrequency(rawArray.asDoubleArray());
		
		
		return true;
	}
	

	
	public Double[] getObserved() {
		return observed;
	}

	public void setObserved(Double[] observed) {
		this.observed = observed;
	}

	public Double[] getPredicted() {
		return predicted;
	}

	public void setPredicted(Double[] predicted) {
		this.predicted = predicted;
	}

	public Double[] getFrequency() {
		return frequency;
	}

	public void setFrequency(Double[] frequency) {
		this.frequency = frequency;
	}
	
	/**
	 * An unset target name yields "" rather than null.
	 */
	public String getFieldName() {
		if(targetFieldName!=null)
			return targetFieldName;
		else
			return "";
	}
	
	
	/**
	 * Both maxima start at 0.0, so the result is never below zero. Observed {-3.0, 2.5} and
	 * predicted {1.0, 4.0} give 4.0, while all-negative values give 0.0. Null arrays are skipped.
	 */
	public Double getMaxValue(){
		Double maxObserved = 0.0;
		Double maxPredicted = 0.0;
		
		if(observed!=null){
			for (int i = 0; i<observed.length; i++) {
				if (observed[i]>maxObserved)
					maxObserved = observed[i];
			}
		}
		
		if(predicted!=null){
			for (int i = 0; i<predicted.length; i++) {
				if (predicted[i]>maxPredicted)
					maxPredicted = predicted[i];
			}
		}
		
		return Math.max(maxObserved, maxPredicted);
		
	}
	

}
