/*
 * Prepares a residual histogram node for a JavaScript chart, rendered from a template in the
 * shared output package. extract and validate both report extractSuccess, which starts false, and
 * generate builds a node only when that flag is true, returning null otherwise. When it builds
 * one, it localizes the title, takes the description from the common localization bundle, and
 * renders the template with this object passed in, alongside getItemId, getClassName, getTitle,
 * getXAxisLabel, getValues and getFrequencies. The two private helpers locate the standardized
 * deviance residual coordinates and their frequencies in model diagnostics.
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
import com.qualara.ac.output.gle.output.data.LocalizationProcessor;
import com.qualara.ac.output.xmldata.statxml.ModelDiagnostics;
import com.qualara.ac.output.xmldata.statxml.common.Array;
import com.qualara.ac.output.xmldata.statxml.common.BivariateData;
import com.qualara.ac.output.xmldata.statxml.common.Coordinates;
import com.qualara.ac.output.xmldata.statxml.common.DataGroup;
import com.qualara.ac.output.xmldata.statxml.common.StatisticName;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;

import java.util.ArrayList;
import java.util.List;

public class ResidualHistogramJS implements GeneratorBase {

    //residual histogram vm
    private static final String VM_NAME = "HistogramJSON.vm";
	/**
	 * Gate for extract, validate and generate; starts false.
	 */
	private Boolean extractSuccess = false;
	protected String mTitle;
	protected String xAxisLabel = "";
	/**
	 * Arrays read by getValues and getFrequencies; both must be set before either getter is
	 * called.
	 */
	private Array valuesArray;
	private Array freqArray;

	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
		return extractSuccess;
	}

	public Boolean validate() {
		return extractSuccess;
	}

	public NodeBase generate(OutputSettingBase outputSettings) {

		if (extractSuccess) {
			LocalizationProcessorBase localizationProcessor = new LocalizationProcessor(outputSettings.getClientLocale());
			OutputJsonGenerator generator = new OutputJsonGenerator(localizationProcessor, new ResourceLoader());
			// mTitle is set here, so getTitle returns null until generate has run with
			// extractSuccess true.
			mTitle = generator.getProcessor().process("Residual_Histogram");
			LocalizationProcessorBase commonProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
			// The description comes from the common bundle, while the title comes from this
			// module's own LocalizationProcessor.
			String descrip = commonProcessor.process("Residual_Histogram_Description");
			String json = generator.Generator("com/qualara/ac/outputcommon/vm/HistogramJSON.vm", this);        
			return new LeafJson("ResidualHistogramJS", LeafJson.JSON_TYPE.visualizationJS, "ResidualHistogramJS", descrip, json, null);
		}
		return null;
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		JSONObject tableObject=null;
		return tableObject;
	}

	public String getItemId()
	{
		return "residHistJS";
	}

	public String getClassName()
	{
		return "com.qualara.ac.outputcommon.output.HistogramJSGenerator";
	}

	public String getTitle()
	{

		return mTitle;
	}

	public String getXAxisLabel()
	{

		return xAxisLabel; 
	}
	
	public List<Double> getValues()
	{
		// Copies each element into a new list, so callers can change the result without touching
		// valuesArray.
		List<Double> retval = new ArrayList<Double>();
		Double[] values = valuesArray.asDoubleArray();
        for (int valIdx = 0; valIdx < values.length; valIdx++)
        {
            retval.add(values[valIdx]);
        }

		return retval;
	}
	
	public List<Double> getFrequencies()
	{
		List<Double> retval = new ArrayList<Double>();
        // Frequencies are exposed as doubles here, unlike the Integer lists in the
        // residuals-by-predicted generators.
        Double[] freqs = freqArray.asDoubleArray();
        for (int freqIdx = 0; freqIdx < freqs.length; freqIdx++)
        {
            retval.add(freqs[freqIdx]);
        }

		return retval;
	}

	private Coordinates getStandardizedDevResidual(ModelDiagnostics modelDiag) {
		List<DataGroup> dataGroups =  modelDiag.getDataGroupList();
		Coordinates result = null;

		// Uses the first group holding the bivariate entry; if that entry lacks the residual
		// coordinate, the search still stops there and returns null.
		for(DataGroup group : dataGroups) {
			BivariateData bivarData = group.getBivariateData("standardizedDevianceResidualByPredictedLinearPredictor");
			if(bivarData != null) {
				//now get the standardizedDevianceResiduals
				result = bivarData.getCoordsByFeatureStatistic("statistic", StatisticName.standardizedDevianceResidual);
				break;
			}

		}

		return result;
	}

	private Coordinates getStandardizedDevResidualFrequencies(ModelDiagnostics modelDiag) {
		List<DataGroup> dataGroups =  modelDiag.getDataGroupList();
		List<Coordinates> result = null;

		for(DataGroup group : dataGroups) {
			BivariateData bivarData = group.getBivariateData("standardizedDevianceResidualByPredictedLinearPredictor");
			if(bivarData != null) {
				//now get the frequencies
				result = bivarData.getCoordinateByFeature("frequency");
				break;
			}

		}

		// Only the first frequency coordinate is returned; a null or empty list gives null.
		return (result != null && result.size() > 0) ? result.get(0) : null;
	}
	@Override
	public void setInstance(String meta) {
	}
}
