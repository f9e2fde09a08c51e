/*
 * Pulls the residual-versus-predicted diagnostics of model "0" out of the StatXML container and
 * turns them into a visualization node. extract walks the model's data groups and takes the first
 * bivariate entry described as standardizedDevianceResidualByPredictedLinearPredictor. From it, it
 * copies the t-statistic, p-value, partial correlation, predicted values, residuals, frequencies
 * and field name into this object's fields. generate then reads those fields: when all three
 * plotting lists hold values it renders a template with this object passed in, and otherwise it
 * returns a node carrying only the description. extract has to run before generate, since nothing
 * else fills the lists.
 */
package com.qualara.ac.output.gle.output;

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
import com.qualara.ac.output.gle.output.data.LocalizationProcessor;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.BivariateData;
import com.qualara.ac.output.xmldata.statxml.common.Coordinates;
import com.qualara.ac.output.xmldata.statxml.common.DataGroup;
import com.qualara.ac.output.xmldata.statxml.common.StatisticName;
import com.qualara.ac.outputcommon.data.ContainerType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ResidualByPredicted implements GeneratorBase{
	//residuals by predicted vm
	private static final String VM_NAME = "ResidualByPredicted.vm";

	/**
	 * Field of the predicted-values coordinate, set during extract.
	 */
	private String fieldName;
	
	/**
	 * Statistics copied from the matched bivariate entry; each stays null until extract finds one.
	 */
	private Double tStatistic;
	private Double pValue;
	private Double partialCorrelationCoefficient;

	//residuals for plotting
	private List<Double> residuals = new ArrayList<Double>();
	
	//predicted values for plotting
	private List<Double> predictedValues = new ArrayList<Double>();
	
	//frequencies for plotting
	private List<Integer> frequencies = new ArrayList<Integer>();
	
	/**
	 * Message keys mapped to localized text; when it has entries, generate attaches it to the
	 * node.
	 */
	private Map<String,String> msgMap=new HashMap<String,String>();

	public Boolean extract(String outputWidgetName,
			OutputSettingBase outputSettings, InputContainer inputContainer)
			throws OutputMessageException {
		
		// Only model "0" is read; its diagnostics supply the data groups scanned below.
		StatXML statXML = (StatXML)inputContainer.getContainerWithoutException(ContainerType.STATXML);
		List<DataGroup> dataGroupList = statXML.getPMMLModelByID("0").getModelDiagnostics().getDataGroupList();
		for(DataGroup dataGroup: dataGroupList) {

			// Groups with no bivariate list are skipped rather than treated as failures.
			if (dataGroup.getBivariateDataList() == null)
				continue;
			List<BivariateData> bivariateDatas = dataGroup.getBivariateDataList();

			
			BivariateData residualsByPredictedBvData = null;
			
			for (BivariateData bivariateData : bivariateDatas) {
				
				// Only the first entry in a group with this exact description is used; the
				// comparison is case-sensitive.
				if(bivariateData.getDescription().equals("standardizedDevianceResidualByPredictedLinearPredictor")) {
					//have found the bivar data with the right description so break away
					residualsByPredictedBvData = bivariateData;
					break;
				}
			}

			// No match in this group, so move on to the next one; if no group matches, the loop
			// ends and extract still returns true with the lists untouched.
			if (residualsByPredictedBvData == null){
				continue;
			}

			// These three values are taken before any coordinate check, so they stay set even when
			// a later missing coordinate makes extract return false.
			this.tStatistic = residualsByPredictedBvData.getStatistic("t-Statistic");
			this.pValue = residualsByPredictedBvData.getStatistic("P-Value");
			this.partialCorrelationCoefficient = residualsByPredictedBvData.getStatistic("partialCorrelationCoefficient");
			
			//get ready to plot residuals by predicted Values
			Coordinates coordinate = residualsByPredictedBvData.getCoordsByFeatureStatistic("statistic", StatisticName.predictedLinearPredictor);
			if(coordinate == null) return false;
			// An array with N of 0 leaves predictedValues as it was; with the initial empty list,
			// that later makes generate return the description-only node.
			if(coordinate.getArray().getN() > 0) predictedValues = coordinate.getArray().asDoubleListArray();
			
			// fieldName comes from the predicted-values coordinate, not the residual one.
			this.fieldName=coordinate.getField();
			
			coordinate = residualsByPredictedBvData.getCoordsByFeatureStatistic("statistic", StatisticName.standardizedDevianceResidual);
			if(coordinate == null) return false;
			if(coordinate.getArray().getN() > 0) residuals = coordinate.getArray().asDoubleListArray();
			
			
			// Only the first coordinate of the frequency feature is read below.
			List<Coordinates> frequency = residualsByPredictedBvData.getCoordinateByFeature("frequency");

			if(frequency == null) return false;
			if(frequency.get(0).getArray().getN() > 0) frequencies = frequency.get(0).getArray().asIntListArray();
			// Stop after the first group that yields a match, so later groups cannot overwrite the
			// values.
			break;

		}

		return true;
	}

	public Boolean validate() {
		return true;
	}

	public NodeBase generate(OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor=new LocalizationProcessor(
				outputSettings.getClientLocale());
		OutputJsonGenerator generator=new OutputJsonGenerator(localizationProcessor, new ResourceLoader());
		// Example: 120 residuals and 120 predicted values but an empty frequencies list still take
		// this branch, so the node has a description and no JSON.
		if(residuals.isEmpty()||predictedValues.isEmpty()||frequencies.isEmpty()) 
			return new LeafJson("ResidualByPredicted", LeafJson.JSON_TYPE.visualization, 
					"ResidualByPredicted", localizationProcessor.process("Residuals_By_Predicted_Description"), null, null);
		
		// Renders the template by its full resource path, with this object passed in.
		String json=generator.Generator("com/qualara/ac/output/gle/vm/ResidualByPredicted.vm", this);
		if(msgMap.isEmpty())
			return new LeafJson("ResidualByPredicted", LeafJson.JSON_TYPE.visualization, 
					"ResidualByPredicted", localizationProcessor.process("Residuals_By_Predicted_Description"), json, null);
		else
		{
			// Overwriting values of keys already in a HashMap while iterating its keySet does not
			// change the map's structure, so no ConcurrentModificationException is raised; adding
			// a new key here would throw.
			for(String key:msgMap.keySet())
				msgMap.put(key, generator.getProcessor().process(key));

			return new LeafJson("ResidualByPredicted", LeafJson.JSON_TYPE.visualization, 
					"ResidualByPredicted", localizationProcessor.process("Residuals_By_Predicted_Description"), json, null, msgMap);
		}
	}

	/**
	 * Returns null; this generator's output comes only from generate.
	 */
	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {

		JSONObject tableObject=null;
		return tableObject;
	}

  public Double gettStatistic() {
    return tStatistic;
  }

  public void settStatistic(Double tStatistic) {
    this.tStatistic = tStatistic;
  }

  public Double getpValue() {
    return pValue;
  }

  public void setpValue(Double pValue) {
    this.pValue = pValue;
  }

  public Double getPartialCorrelationCoefficient() {
    return partialCorrelationCoefficient;
  }

  public void setPartialCorrelationCoefficient(
      Double partialCorrelationCoefficient) {
    this.partialCorrelationCoefficient = partialCorrelationCoefficient;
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
	public void setInstance(String meta) {}
  public String getFieldName() {
    return fieldName;
  }

  public void setFieldName(String fieldName) {
    this.fieldName = fieldName;
  }

}
