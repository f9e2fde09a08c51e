/*
 * Checks that a model's diagnostics can support a standardized-deviance-residual versus
 * predicted-linear-predictor chart, and loads the plotted series into fields inherited from
 * ResidualsByPredictedChart. extract runs a chain of guards in order: StatXML present, a non-empty
 * target, PMML present, and a target that is continuous or binomial with trials. At the first
 * failing guard it records the reason with DebugUtils and returns false. It then reads the first
 * matching bivariate entry of model "0". generateJSONObject builds on the parent's output and only
 * renames its chart key.
 */
package com.qualara.ac.output.gle.output;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.util.DebugUtils;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.BivariateData;
import com.qualara.ac.output.xmldata.statxml.common.Coordinates;
import com.qualara.ac.output.xmldata.statxml.common.DataGroup;
import com.qualara.ac.output.xmldata.statxml.common.StatisticName;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.output.ResidualsByPredictedChart;

import java.util.List;

/**
 * standardized deviance residual by predicted linear predictor
 * scale vs scale
 *
 */
public class ResidualsByPredicted extends ResidualsByPredictedChart {

	/**
	 * Mirrors the outcome of extract; set true only when a matching group supplied all
	 * coordinates.
	 */
	private boolean mValid = false;

	/**
	 * Requires a target that is scale or binomial with trials.
	 *
	 */
	@Override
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
		
		// Continuity comes from the PMML data dictionary, while the distribution settings come
		// from StatXML parameters.
		boolean isScale = pmml.getDataDictionary().isFieldContinuous(targetField);
		
		String distribution = statXML.getParameterValue("distribution");
		String useTrials = statXML.getParameterValue("useTrials");
		     
	    // Both comparisons ignore case: distribution "binomial" with useTrials "TRUE" qualifies,
	    // while "BINOMIAL" with "false" does not.
	    boolean binomialWithTrial = distribution.equalsIgnoreCase("BINOMIAL") &&  useTrials.equalsIgnoreCase("true");
    
		
		// Example: a categorical target with distribution POISSON fails here, while a continuous
		// target passes whatever the distribution.
		if(!isScale && !binomialWithTrial) {
			DebugUtils.getInstance().setFailureReason("Target " + targetField + " is not scale or binomial with trial");
			mValid = false;
			return mValid;
		}   

		// The first group holding the named bivariate entry supplies all three series, and the
		// loop then stops.
		List<DataGroup> dataGroupList = statXML.getPMMLModelByID("0").getModelDiagnostics().getDataGroupList();
		for(DataGroup dataGroup: dataGroupList) {

			if (dataGroup.getBivariateDataList() == null)
				continue;
			List<BivariateData> bivariateDatas = dataGroup.getBivariateDataList();

			BivariateData residualsByPredictedBvData = null;

			for (BivariateData bivariateData : bivariateDatas) {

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

			// When the array reports N of 0, the inherited list keeps its earlier value.
			if(coordinate.getArray().getN() > 0) predictedValues = coordinate.getArray().asDoubleListArray();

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
			if(frequency.get(0).getArray().getN() > 0) frequencies = frequency.get(0).getArray().asIntListArray();
			mValid = true;
			break;
		}
		
		// The loop can finish without any matching group; this check then fails extraction when no
		// residual values were loaded, even if predicted values were.
		if (residuals.size() == 0){
        	DebugUtils.getInstance().setFailureReason("residual is null");
        	mValid = false;
        	return mValid;
        }
		
		return true;
	}



	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		JSONObject obj_org= super.generateJSONObject(outputSettings);
		JSONObject obj = new JSONObject();
		// Only three keys are copied: the chart entry moves from the parent's
		// chart.ResidualsByPredictedChart key to chart.ResidualsByPredicted, and any other keys of
		// the parent object are dropped.
		obj.put("chart.ResidualsByPredicted", obj_org.get("chart.ResidualsByPredictedChart"));
		obj.put("title", obj_org.get("title"));
		obj.put("description", obj_org.get("description"));
		return obj;
	}

}
