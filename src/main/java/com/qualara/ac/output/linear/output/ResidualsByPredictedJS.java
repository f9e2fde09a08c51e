/*
 * Supplies the residuals-by-predicted scatter data for a linear model. extract needs StatXML and
 * PMML model "0" with its diagnostics. From those it takes the bivariate block described as
 * "ResidualByPredicted" and copies its residual, predicted and frequency arrays into fields.
 * generate then sets the localized axis titles and renders ResidualsByPredictedJSON.vm against the
 * getters. When any array is null or empty, generate still returns a leaf, but with null JSON.
 */
package com.qualara.ac.output.linear.output;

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
import com.qualara.ac.output.xmldata.statxml.common.StatisticName;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;

import java.util.List;

public class ResidualsByPredictedJS implements GeneratorBase
{

	private Double[] residualValues = null;
	private Double[] predictedValues = null;
	private Double[] frequencies = null;

	private String targetFieldName;

	private String xAxisTitle;
	private String yAxisTitle;

	private static final String NAME = "Residuals by Predicted";

	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer)
	{
		// get the statXML
		StatXML statXML = (StatXML) inputContainer.getContainerWithoutException(ContainerType.STATXML);

		if (statXML == null)
		{
			DebugUtils.getInstance().setFailureReason("StatXML not present");
			return false;
		}

		// All lookups and their failure reasons live in extractValuesFromStatXML; this method only
		// passes its result on.
		boolean retValue = extractValuesFromStatXML(statXML);

		if (!retValue)
		{
			return false;
		}

		return true;
	}

	@Override
	public Boolean validate()
	{
		return true;
	}

	@Override
	public NodeBase generate(OutputSettingBase outputSettings)
	{
		LocalizationProcessorBase processor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
		OutputJsonGenerator generator = new OutputJsonGenerator(processor, new ResourceLoader());

		// The axis titles are filled only here, so getXAxisLabel and getYAxisLabel return null
		// until generate has run.
		this.xAxisTitle = generator.getProcessor().process("Predicted");
		this.yAxisTitle = generator.getProcessor().process("Residual");

		String json = null;

		// Missing data is not an error; the leaf is then created without JSON
		if (residualValues != null && residualValues.length > 0 && predictedValues != null && predictedValues.length > 0 && frequencies != null && frequencies.length > 0)
		{
			// The template reads getResiduals, getPredictedValues, getFrequencies, getFieldName
			// and the axis labels from this object.
			json = generator.Generator("com/qualara/ac/outputcommon/vm/ResidualsByPredictedJSON.vm", this);
		}

		return new LeafJson("ResidualsByPredictedJS", LeafJson.JSON_TYPE.visualizationJS, NAME, processor.process("Residuals_By_Predicted_Description"), json, null);
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings)
	{
		// This chart has no JSON object form, so the result is always null.
		JSONObject tableObject = null;
		return tableObject;
	}

	@Override
	public void setInstance(String meta)
	{

	}

	/**
	 * Extract the necessary values from statXML
	 * 
	 * @param statXML
	 * @return true if no errors
	 */
	private boolean extractValuesFromStatXML(StatXML statXML)
	{
		// Get the PMML model
		PMMLModel pmmlModel = statXML.getPMMLModelByID("0");

		if (pmmlModel == null)
		{
			DebugUtils.getInstance().setFailureReason("PMML Model 0 not present");
			return false;
		}
		BivariateData residualsByPredictedBvData = null;
		// get residuals By Predicted from model diagnostics
		ModelDiagnostics md = pmmlModel.getModelDiagnostics();
		// Without model diagnostics the search below is skipped and the missing-data failure is
		// reported.
		if (md != null)
		{
			// get target field
			this.targetFieldName = md.getTargetField();

			List<BivariateData> bivariateDatas = md.getBivariateDataList();

			// The first block whose description equals "ResidualByPredicted" exactly is used;
			// later matches are ignored.
			for (BivariateData bivariateData : bivariateDatas)
			{
				if (bivariateData.getDescription().equals("ResidualByPredicted"))
				{
					residualsByPredictedBvData = bivariateData;
					break;
				}
			}
		}

		if (residualsByPredictedBvData == null)
		{
			DebugUtils.getInstance().setFailureReason("ResidualsByPredicted BivariateData not present");
			return false;
		}

		// Selects the coordinate set whose "statistic" feature is the residual; a missing set
		// fails without setting a failure reason.
		Coordinates coordinates = residualsByPredictedBvData.getCoordsByFeatureStatistic("statistic", StatisticName.residual);

		if (coordinates == null)
		{
			return false;
		}

		Array rawArray = coordinates.getArray();

		// Residuals are stored before the predicted lookup, so a later false return leaves this
		// array set.
		setResiduals(rawArray.asDoubleArray());

		coordinates = residualsByPredictedBvData.getCoordsByFeatureStatistic("statistic", StatisticName.predicted);

		if (coordinates == null)
		{
			return false;
		}
		rawArray = coordinates.getArray();

		setPredictedValues(rawArray.asDoubleArray());

		List<Coordinates> coordinatesList = residualsByPredictedBvData.getCoordinateByFeature("frequency");

		// Exactly one frequency coordinate set is accepted; none, or more than one, makes
		// extraction fail.
		if (coordinatesList == null || coordinatesList.isEmpty() || coordinatesList.size() != 1)
		{
			return false;
		}

		rawArray = coordinatesList.get(0).getArray();

		setFrequencies(rawArray.asDoubleArray());

		return true;
	}

	public Double[] getResiduals()
	{
		return residualValues;
	}

	public void setResiduals(Double[] residualValues)
	{
		this.residualValues = residualValues;
	}

	public Double[] getPredictedValues()
	{
		return predictedValues;
	}

	public void setPredictedValues(Double[] predicted)
	{
		this.predictedValues = predicted;
	}

	public Double[] getFrequencies()
	{
		return frequencies;
	}

	public void setFrequencies(Double[] frequency)
	{
		this.frequencies = frequency;
	}

	/**
	 * Returns an empty string instead of null when diagnostics gave no target field.
	 */
	public String getFieldName()
	{
		if (targetFieldName != null)
		{
			return targetFieldName;
		}

		return "";
	}

	public String getYAxisLabel()
	{
		return yAxisTitle;
	}

	public String getXAxisLabel()
	{
		return xAxisTitle;
	}
}
