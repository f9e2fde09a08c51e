/*
 * Loads the standardized deviance residuals, predicted linear-predictor values and frequencies of
 * model "0", and renders them through a shared JSON template as a JavaScript visualization node.
 * extract applies guards in order: StatXML, a non-empty target, PMML, a continuous or
 * binomial-with-trials target, and present model diagnostics. It logs the first failing reason
 * through DebugUtils. It then copies the series from the first data group holding the
 * standardizedDevianceResidualByPredictedLinearPredictor entry. validate reports mValid, and
 * generate localizes the axis titles before rendering, so getXAxisLabel and getYAxisLabel return
 * text only after generate has run.
 */
package com.qualara.ac.output.gle.output;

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
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.BivariateData;
import com.qualara.ac.output.xmldata.statxml.common.Coordinates;
import com.qualara.ac.output.xmldata.statxml.common.DataGroup;
import com.qualara.ac.output.xmldata.statxml.common.StatisticName;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResidualsByPredictedJS implements GeneratorBase {
	//residuals by predicted vm
	private static final String VM_NAME = "ResidualsByPredictedJSON.vm";
	/**
	 * Field of the predicted-values coordinate, set during extract.
	 */
	private String fieldName;

	//residuals for plotting
	private List<Double> residuals = new ArrayList<Double>();
	
	//predicted values for plotting
	private List<Double> predictedValues = new ArrayList<Double>();
	
	//frequencies for plotting
	private List<Integer> frequencies = new ArrayList<Integer>();
	
	/**
	 * Message keys whose values generate replaces with localized text.
	 */
	private Map<String,String> msgMap=new HashMap<String,String>();
	private String yAxisTitle;
	private String xAxisTitle;
	/**
	 * extract returns true after its loop even when no group matched, leaving this false, so
	 * validate is the reliable check of a successful extraction.
	 */
	private boolean mValid = false;
	@Override
	/**
	 * Requires a target that is scale or binomial with trials.
	 *
	 */
	public Boolean extract(String outputWidgetName,
			OutputSettingBase outputSettings, InputContainer inputContainer)
			throws OutputMessageException {
		StatXML statXML = (StatXML) inputContainer.getContainerWithoutException(ContainerType.STATXML);
		if (null == statXML) {
			DebugUtils.getInstance().setFailureReason("No StatXML");
			mValid = false;
			return mValid;
		}

		String targetField = statXML.getTargetField();
		if (null == targetField || 0 == targetField.length()) {
			DebugUtils.getInstance().setFailureReason("No Target");
			mValid = false;
			return mValid;
		}


		PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
		if (null == pmml){
			DebugUtils.getInstance().setFailureReason("No PMML");
			mValid = false;
			return mValid;
		}
		
		// The target passes if PMML lists it as continuous, whatever the distribution parameter
		// says.
		boolean isScale = pmml.getDataDictionary().isFieldContinuous(targetField);
		
		String distribution = statXML.getParameterValue("distribution");
		String useTrials = statXML.getParameterValue("useTrials");
		     
	    // Case-insensitive: "Binomial" with "True" counts as binomial with trials.
	    boolean binomialWithTrial = distribution.equalsIgnoreCase("BINOMIAL") &&  useTrials.equalsIgnoreCase("true");
    
		
		if(!isScale && !binomialWithTrial) {
			DebugUtils.getInstance().setFailureReason("Target " + targetField + " is not scale or binomial with trial");
			mValid = false;
			return mValid;
		}


		// Model "0" and its diagnostics are checked before the data groups are read from them.
		if (null == statXML.getPMMLModelByID("0") || null == statXML.getPMMLModelByID("0").getModelDiagnostics()) {
			DebugUtils.getInstance().setFailureReason("No model diagnostics");
			mValid = false;
			return mValid;
		}

		List<DataGroup> dataGroupList = statXML.getPMMLModelByID("0").getModelDiagnostics().getDataGroupList();
		for(DataGroup dataGroup: dataGroupList) {

			// Groups without a bivariate list are skipped.
			if (dataGroup.getBivariateDataList() == null)
				continue;
			List<BivariateData> bivariateDatas = dataGroup.getBivariateDataList();

			BivariateData residualsByPredictedBvData = null;

			for (BivariateData bivariateData : bivariateDatas) {

				// Exact, case-sensitive description match; the first hit in a group wins.
				if(bivariateData.getDescription().equals("standardizedDevianceResidualByPredictedLinearPredictor")) {
					//have found the bivar data with the right description so break away
					residualsByPredictedBvData = bivariateData;
					break;
				}
			}

			if (residualsByPredictedBvData == null) {
				continue;
			}


			//get ready to plot residuals by predicted Values
			Coordinates coordinate = residualsByPredictedBvData.getCoordsByFeatureStatistic("statistic", StatisticName.predictedLinearPredictor);
			if(coordinate == null) {
				DebugUtils.getInstance().setFailureReason("predictedLinearPredictor coordinate is null");
				mValid = false;
				return mValid;
			}

			// An array with N of 0 leaves predictedValues unchanged, which for a fresh object is
			// the empty list and leads generate to the description-only node.
			if(coordinate.getArray().getN() > 0) predictedValues = coordinate.getArray().asDoubleListArray();

			// Taken from the predicted-values coordinate, not the residual one.
			this.fieldName=coordinate.getField();

			coordinate = residualsByPredictedBvData.getCoordsByFeatureStatistic("statistic", StatisticName.standardizedDevianceResidual);
			if(coordinate == null) {
				DebugUtils.getInstance().setFailureReason("Statistic coordinate is null");
				mValid = false;
				return mValid;
			}

			if(coordinate.getArray().getN() > 0) residuals = coordinate.getArray().asDoubleListArray();

			List<Coordinates> frequency = residualsByPredictedBvData.getCoordinateByFeature("frequency");

			if(frequency == null) {
				DebugUtils.getInstance().setFailureReason("frequency is null");
				mValid = false;
				return mValid;
			}
			// Only the first frequency coordinate is read, and its values are kept as Integers.
			if(frequency.get(0).getArray().getN() > 0) frequencies = frequency.get(0).getArray().asIntListArray();
			// mValid turns true only here, after all three series were looked up from one matching
			// group.
			mValid = true;
			break;
		}


		// Reached both after a match and when no group matched; in the latter case mValid is still
		// false.
		return true;
	}

	@Override
	public Boolean validate() {
		return mValid;
	}

	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {
		// Uses the common localization bundle for every string, including the description.
		LocalizationProcessorBase localizationProcessor=new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
		OutputJsonGenerator generator=new OutputJsonGenerator(localizationProcessor, new ResourceLoader());

		// Axis titles are set before the emptiness check, so they are available even when no chart
		// JSON is produced.
		this.yAxisTitle=generator.getProcessor().process("Standardized_Deviance_Residual");
		this.xAxisTitle=generator.getProcessor().process("predicted_value_Linear_predictor");

		// Example: 50 residuals and 50 predicted values but no frequencies still give a node with
		// a description only and null JSON.
		if(residuals.isEmpty()||predictedValues.isEmpty()||frequencies.isEmpty()) 
			return new LeafJson("ResidualsByPredictedJS", LeafJson.JSON_TYPE.visualizationJS, 
					"ResidualsByPredictedJS", localizationProcessor.process("Residuals_By_Predicted_Description"), null, null);

		// Only values of existing keys change, so calling put while iterating keySet does not
		// alter the HashMap's structure.
		for(String key:msgMap.keySet())
			msgMap.put(key, generator.getProcessor().process(key));

		// Renders the shared template by its full resource path, with this object passed in.
		String json=generator.Generator("com/qualara/ac/outputcommon/vm/ResidualsByPredictedJSON.vm", this);
		return new LeafJson("ResidualsByPredictedJS", LeafJson.JSON_TYPE.visualizationJS, 
				"ResidualsByPredictedJS", localizationProcessor.process("Residuals_By_Predicted_Description"), json, null);

	}

	/**
	 * Returns null; this generator's output comes from generate.
	 */
	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {

		JSONObject tableObject=null;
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

	@Override
	public void setInstance(String meta) {
	}
	public String getFieldName() {
		return fieldName;
	}

	public void setFieldName(String fieldName) {
		this.fieldName = fieldName;
	}

	public String getYAxisLabel() {
		return yAxisTitle;
	}

	public String getXAxisLabel() {
		return xAxisTitle;
	}
}
