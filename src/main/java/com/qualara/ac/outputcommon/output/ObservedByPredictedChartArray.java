/*
 * Extends the single observed-by-predicted chart to models with several target fields, drawing one
 * chart per model diagnostic. extract reads the NeuralNetwork model from the StatXML input and
 * fills four index-aligned lists of target names, observed, predicted and frequency values, adding
 * null where data is missing. It also stores a target dropdown in the output settings.
 * generateJSONObject then loads each target's arrays into the parent's fields in turn, renders
 * each with its own chart index and caches the resulting list. When there is at most one
 * diagnostic, both steps fall back to the parent's single-chart behaviour.
 */
package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.util.DebugUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.statxml.ModelDiagnostics;
import com.qualara.ac.output.xmldata.statxml.PMMLModel;
import com.qualara.ac.output.xmldata.statxml.StatXML;
import com.qualara.ac.output.xmldata.statxml.common.Array;
import com.qualara.ac.output.xmldata.statxml.common.BivariateData;
import com.qualara.ac.output.xmldata.statxml.common.Coordinates;
import com.qualara.ac.outputcommon.data.CommonOutputLocalizationProcessor;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.CommonPMML;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * JSON builder for the Observed By Predicted chart array, one chart per target.
  */
public class ObservedByPredictedChartArray extends ObservedByPredictedChart {

    
    /**
     * Cached per-target chart objects; null until generateJSONObject first builds them, after
     * which later calls reuse the list.
     */
    private ArrayList<JSONObject> mJsonTables = null;
    /**
     * These four lists grow in step, one entry per diagnostic, so index i in each list, in the
     * dropdown and in the output array refers to the same target.
     */
    private List<String> targetNameList = new ArrayList<>();
    private List<Double[]> observedValList	= new ArrayList<>();
	private List<Double[]> predictedValList	= new ArrayList<>();
	private List<Double[]> frequencyValList	= new ArrayList<>();

    @Override
    public Boolean extract( String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer ) {
    	// Default description key; it is replaced by the PMML-derived key near the end when PMML
    	// input is present.
    	mTooltipKey = "Observed_By_Predicted_Description";
		boolean ret = false;
		StatXML statXML = (StatXML) inputContainer.getContainerWithoutException(ContainerType.STATXML);
		if (statXML != null) {
			PMMLModel pmmlModel = statXML.getPMMLModelByType( "NeuralNetwork" );
			if( pmmlModel == null ) {
				DebugUtils.getInstance().setFailureReason("pmmlModel NeuralNetwork does not exist");
				return false;
			}
			List<ModelDiagnostics>  mdList = pmmlModel.getModelDiagnosticsAll();
			// With one diagnostic or none, the lists stay empty and the parent's single-chart
			// extraction runs; generateJSONObject then sees the empty list and delegates as well.
			if (mdList.size() <= 1)
				return super.extract(outputWidgetName, outputSettings, inputContainer);
			//one chart per model diagnostic
			for( ModelDiagnostics md: mdList ){
				targetNameList.add(md.getTargetField());
				List<BivariateData > bivariateDatas = md.getBivariateDataList();
				BivariateData observedByPredictedBvData = null;
				if( null == bivariateDatas || bivariateDatas.isEmpty() ){
					DebugUtils.getInstance().setFailureReason("BivariateData does not exist");
					observedValList.add(null);
					predictedValList.add(null);
					frequencyValList.add(null);
	        		continue;

				}
				// Only the first matching bivariate data item is used. If none match, nulls are
				// added for this target so the lists stay in step with targetNameList.
				for (BivariateData bivariateData : bivariateDatas) {
					if( bivariateData.getDescription().equals( "observedByPredicted") ||
							bivariateData.getDescription().equals( "PredictedByObserved" ) ){
						observedByPredictedBvData = bivariateData;
						List<Coordinates> coordinates = observedByPredictedBvData.getCoordinateByFeature( "observed" );
						// Exactly one coordinate entry is required; zero entries or several are
						// treated as missing.
						if( coordinates != null && !coordinates.isEmpty() && (coordinates.size() == 1) ) {
							Array rawArray = coordinates.get(0).getArray();
							observedValList.add(rawArray.asDoubleArray());
							ret = true; // return true if at least one model diagnostic has observed value.
						}
						else{
							DebugUtils.getInstance().setFailureReason("No Observed values");
							observedValList.add(null);
						}
						//statistic holds the predicted values

						coordinates = observedByPredictedBvData.getCoordinateByFeature( "statistic" );
						if( coordinates != null && !coordinates.isEmpty() && (coordinates.size() == 1) ) {
							Array rawArray = coordinates.get(0).getArray();
							predictedValList.add(rawArray.asDoubleArray());
						}
						else {
							DebugUtils.getInstance().setFailureReason("No Statistic values");
							predictedValList.add(null);
						}
						coordinates = observedByPredictedBvData.getCoordinateByFeature( "frequency" );
						if( coordinates != null && !coordinates.isEmpty() && (coordinates.size() == 1) ){
							Array rawArray = coordinates.get(0).getArray();
							frequencyValList.add(rawArray.asDoubleArray());
						}
						else
						{
							DebugUtils.getInstance().setFailureReason("No Frequency values");
							frequencyValList.add(null);
						}
						break;
					}
				}
				if( observedByPredictedBvData == null ){
					observedValList.add(null);
					predictedValList.add(null);
					frequencyValList.add(null);
				}
			}
			// The dropdown lists every target, including those that ended up without data.
			outputSettings.setOpDropDownListHTML( getOPDropdownHTML(targetNameList, outputSettings) );

	        PMML pmml = (PMML)inputContainer.getContainerWithoutException(ContainerType.PMML);
	        if( pmml != null ) {
	            mTooltipKey = CommonPMML.getObsevByPredTooltipKey(pmml);
	        }
       }
		// False when the StatXML input is absent or when no diagnostic had observed values.
		return ret;
    }


    @Override
    public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
    	if (null == mJsonTables)
    	{
        	if(observedValList.size() == 0)
        		return super.generateJSONObject(outputSettings);
        	mJsonTables = new ArrayList<>();
        	for(int i = 0; i < observedValList.size(); i++)
        	{

				if( observedValList.get(i) != null )
				{
					// The parent renders from shared value fields, so each target's arrays must be
					// loaded just before that target is rendered.
					setObservedValues( observedValList.get(i));
        	    	setPredictedValues( predictedValList.get(i));
        	    	setFrequencies( frequencyValList.get(i));
        	    	// The '_i' suffix makes the parent's div and data variable ids unique per
        	    	// target. Clearing it afterwards keeps later renders from inheriting the
        	    	// suffix.
        	    	outputSettings.setChartIdx("_"+Integer.toString(i));
        	    	mJsonTables.add(super.generateJSONObject(outputSettings));
					outputSettings.setChartIdx(null);
				} else
				{//no observed values: keep a null entry for this target
					mJsonTables.add(null);
				}
        	}
    	}
		// The list is wrapped as 'values', with null entries kept so that positions still match
		// the dropdown options.
		JSONObject retval = new JSONObject();
		JSONArray tables = new JSONArray();
        for(int idx = 0; idx < mJsonTables.size(); idx++)
        {
        	tables.add(mJsonTables.get(idx));
        }
        retval.put("values", tables);
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());        
        retval.put("description", localizationProcessor.process("Observed_By_Predicted_Description"));
        return retval;
    }

	
    /**
     * Builds the target selector: a select whose options are the localized, escaped target names
     * in list order, with the first one preselected. Its ids carry a suffix taken from the
     * settings UUID. Its onchange passes that suffix, the select id and the chart-array div id to
     * MdlVizUtils.ClassificationDropdownChanged. An empty list gives a select with no options.
     */
    private String getOPDropdownHTML(List<String> targetList, OutputSettingBase outputSettings) {
		LocalizationProcessorBase localizationProcessor = new CommonOutputLocalizationProcessor(outputSettings.getClientLocale());
    	UUID uuidStr = outputSettings.getUUID();
		String divStr = "";

		String controlLabel = localizationProcessor.process("TargetCtrLabel");

		String mvUUID = "_"+uuidStr.toString().replace('-', '_');

		String ulID = "OP_DROPOWN_UL"+mvUUID;
		String selectID = "OP_DROPOWN_LIST"+mvUUID;
		String divIDs = "['chartArrayDivObservedByPredictedChartArray"+mvUUID+"']";
		divStr+="\t\t<ul id=\""+ulID+"\" class=\"mdlvr\" style=\"width: 250px; margin-top: 0px;\">"+"\n"+
			"\t\t\t<div style=\"display: flex; flex-direction: row; align-items: center; margin-left:20px; \">"+"\n";
		divStr+="\t\t\t\t<div class=\"selectLabel\">"+controlLabel+"</div>"+"\n";
		divStr+="\t\t\t\t<select id=\""+selectID+"\" class=\"custom_select_01\" \n"+
				"\t\t\t\t\t onchange=\"MdlVizUtils.ClassificationDropdownChanged('"+mvUUID+"', '"+selectID+"', "+divIDs+")\">"+"\n";
		if(!targetList.isEmpty()) {
			String first = escapeHtml(localizationProcessor.process(targetList.get(0)));
			divStr += "\t\t\t\t<option ";
			divStr += " value=\"" + first + "\" selected>"+first+"</option>"+"\n";
			for(int i = 1; i< targetList.size(); i++) {
				String  label = escapeHtml(localizationProcessor.process(targetList.get(i)));
				divStr += "\t\t\t\t<option";
				divStr += " value=\"" + label + "\">" + label + "</option>"+"\n";
			}
		}
		divStr += "\t\t\t\t</select>"+"\n"+
				"\t\t\t</div>";
		divStr+="\t\t</ul>"+"\n";
		return divStr;
	}

    // escapes text placed into HTML content and attribute values
    private static String escapeHtml(String text) {
		if (text == null)
			return null;
		// The ampersand is replaced first so that the entities added by the later replacements are
		// not escaped a second time.
		return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")
				.replace("\"", "&quot;").replace("'", "&#39;");
	}
}
