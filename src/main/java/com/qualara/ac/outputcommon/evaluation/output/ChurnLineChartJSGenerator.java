/*
 * Turns the per-model churn data in visualizationJSON into a Brunel area chart plus the HTML and
 * script around it. getDataset flattens every entry of ALLModels into four parallel columns
 * (cutoff, frequency, churn key, model name) and, along the way, stores the first model name and a
 * JavaScript array literal of all model names. getDefalultScaleValueStr then writes those two
 * values into its ModelEvaViewer call, so it must run after getDataset or it emits empty values.
 * getDefalultScaleValueStr, getZoomDiv and getAboveChartDiv share one lazily created mUUID, which
 * keeps their element ids matching.
 */
package com.qualara.ac.outputcommon.evaluation.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.ac.outputcommon.util.LegendColorUtil;
import com.qualara.output.vis.brunel.BrunelGenerator;

import java.util.UUID;

import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;

public class ChurnLineChartJSGenerator extends BrunelGenerator {

	private String mFirstModelName = "";
	private String mModelNameArrayStr = "";

	@Override
	public String getCommandSyntax() {

		String colorStr =  LegendColorUtil.getChurnLineColor( getStyleSheetBaseFolder());

		// The x domain is pinned to 0..1. The filter on model and legend fields lets the page show
		// one model's series at a time, and the 0.4 opacity keeps the two overlapping areas
		// visible.
		String commandSyntax = "area  x("+getXFieldName() +":[0.0, 1.0]"+":linear)  y("+getYFieldName()+":linear) ";
		          commandSyntax	+= " color("+getLegendFieldName()	+ ":"+colorStr+") style('opacity:0.4;') "; 
		          commandSyntax	+= " filter( "+getModelFieldName()  +","+getLegendFieldName()+") tooltip(#all) ";
                  commandSyntax += " axes(x:' ':11, y:grid) ";	          	         
                  commandSyntax += getTooltip();
		          commandSyntax += "  interaction(none) legends(none) ";	          	         
		return commandSyntax;
	}

	@Override
	public Dataset getDataset() {
		// ALLModels must be present; each entry is read as an object with modelName, Cutoff, freq0
		// and freq1 arrays.
		JSONArray modelArray = (JSONArray) visualizationJSON.get("ALLModels");
		String[] modelNames = new String[0];
		String legendVarArray[] = new String[0];
		Double cutPoints[] = new Double[0];
		Double xValues[] = new Double[0];
		Double yValues[] = new Double[0];
		
		String churn = getChurnName();
		String notChurn = getNotChurnName();
		
		mModelNameArrayStr = "[";

		for (int i = 0; i < modelArray.size(); i++) {
			JSONObject oneModel = (JSONObject) modelArray.get(i);
			String modelName = (String) oneModel.get("modelName");
			// Builds a JavaScript array literal such as ['A','B']. Model names are escaped for
			// single-quoted script literals.
			mModelNameArrayStr += "'" + escapeJsString(modelName) + "'";
			if (i < modelArray.size() - 1)
				mModelNameArrayStr += ",";

			// Each model adds two runs of rows that share the same cutoff x values: first freq0
			// tagged "churn", then freq1 tagged "notChurn". A model with 3 cutoffs adds 6 rows.
			// The columns stay aligned only if Cutoff, freq0 and freq1 have equal lengths, because
			// the label and model runs use the freq lengths.
			Double cutoffArray[] = DataHelper.jsonArrayToDoubleValuesArray((JSONArray) oneModel.get("Cutoff"));
			Double fq0array[] = DataHelper.jsonArrayToDoubleValuesArray((JSONArray) oneModel.get("freq0"));	
			Double fq1array[] = DataHelper.jsonArrayToDoubleValuesArray((JSONArray) oneModel.get("freq1"));
			xValues = appendArray(xValues, cutoffArray);
			yValues = appendArray(yValues, fq0array);
			// The legend column holds the fixed keys "churn"/"notChurn" rather than localized
			// text; the localized labels are read from visualizationJSON only in getAboveChartDiv.
			legendVarArray = appendArray(legendVarArray,
					churn,
					fq0array.length);
			modelNames = appendArray(modelNames, modelName,
					fq0array.length);

			xValues = appendArray(xValues, cutoffArray);
			yValues = appendArray(yValues, fq1array);
			legendVarArray = appendArray(legendVarArray,	notChurn,fq1array.length);
			modelNames = appendArray(modelNames, modelName, fq1array.length);
		}

		mModelNameArrayStr += "]";
		// An empty ALLModels, or models whose freq arrays are all empty, leave modelNames empty,
		// and this index throws.
		mFirstModelName = modelNames[0];

		Field xField = Fields.makeColumnField(getXFieldName(), "Cutoff Point",
				xValues);
		Field yField = Fields.makeColumnField(getYFieldName(),
				getYFieldName(), yValues);
		Field legendField = Fields.makeColumnField(getLegendFieldName(),"",legendVarArray);
		
		Field modelField = Fields.makeColumnField(getModelFieldName(), "",modelNames);

		Dataset dataset = Dataset.make(new Field[] { xField, yField,
				legendField, modelField });

		return dataset;
	}

	@Override
	public String getXFieldName() {
		return "CutPoints";
	}

	@Override
	public String getYFieldName() {
		return "Observations";
	}

	@Override
	public String getLegendFieldName() {
		return "ChurnStatus";
	}

	private String getLegendLabel(String key) {
		return (String) visualizationJSON.get(key);
	}

	private String getXLabel() {
		return "Cutoff";
	}

	private String getModelFieldName()
	{
		return "ModelName";
	}

	 private String getChurnName()
	 {
		 return "churn";
	 }
	 private String getNotChurnName()
	 {
		 return "notChurn";
	 }
	 public String getInteractionSubContainerStyle() {
		 return "style=\"display: block;\"";
	 }
	 
	@Override
	protected String getDefalultScaleValueStr() {
		// The same UUID must appear in the chart id, the slider id and the legend ids, so
		// whichever method runs first creates it and the others reuse it. Hyphens become
		// underscores to form the id suffix, e.g. "_1a2b..._..." instead of "-".
		if (mUUID == null)
			mUUID = UUID.randomUUID();
		String mvUUID = "_" + mUUID.toString().replace('-', '_');
		String ensembleModelRadioRootID = "MODEL_USE_radio"+ getLegendLabel("DisplayRadioUUID");

		String result = " ModelEvaViewer.DisplayPPChartForModel(";
		result += "'visualizationChurnLineChart" + mvUUID + "', ";
		result += "'" + escapeJsString(mFirstModelName) + "' ,";
		result += "'" + getModelFieldName() + "' ,";
		// mModelNameArrayStr is already a complete literal such as ['A','B'], so it is inserted
		// without extra quotes.
		result += mModelNameArrayStr + ", ";
		result += "'" +ensembleModelRadioRootID+ "', ";
		result += "null, null, null, null, null, null, null, null, null, null, null, null, null, null, null";
		result += "); \n";
		return result;
	}

	
	@Override
	protected String getZoomDiv()
	{
		String bottomSlider = "       <div class='xAxisSliderDIV' id='xAxisSlider_visualizationChurnLineChart";

		if (mUUID == null)
			mUUID = UUID.randomUUID();

		String mvUUID = "_" + mUUID.toString().replace('-', '_');
		bottomSlider += mvUUID + "' style=\"top: 0px;\">\n";
		bottomSlider += "\t\t\t\t\t<div id=\"cutoffPointSlider\"></div>\n";
		bottomSlider += "\t\t\t</div>\n";
		
		return bottomSlider;
	}

	@Override
	protected String getAboveChartDiv()
	{
		String html = "\t\t\t    <div style=\"display: flex; flex-direction: row; flex-wrap: wrap; justify-content: center; align-items: center;\">\n";
		String churn = getLegendLabel("churn");
		String notChurn = getLegendLabel("notChurn");
		
				if (mUUID == null)
					mUUID = UUID.randomUUID();

				String mvUUID = "_" + mUUID.toString().replace('-', '_');
				// Each legend entry passes its own div id plus both keys, so the handler can
				// toggle one series against the other; the UUID is passed again without its
				// leading underscore.
				html += "  \t\t          <div id='"+getChurnName() + mvUUID+"' onclick=\"ModelEvaViewer.handleLegendClick('visualizationChurnLineChart"+mvUUID+"','";
				html += getLegendFieldName()+"', '"+getChurnName()+ mvUUID+"', ['"+getChurnName()+"', '"+getNotChurnName()+"'], ";
				html += "'"+mvUUID.substring(1, mvUUID.length())+"', null)\"  style=\"margin-right:20px;\" > ";
				html += "<div class='clusterPIImg Cluster1' ></div><div class='PIText' >"+churn+"</div></div>\n";

				html += "  \t\t          <div id='"+getNotChurnName() + mvUUID+"' onclick=\"ModelEvaViewer.handleLegendClick('visualizationChurnLineChart"+mvUUID+"','";
				html += getLegendFieldName()+"', '"+getNotChurnName()+ mvUUID+"', ['"+getChurnName()+"', '"+getNotChurnName()+"'], ";
				html += "'"+mvUUID.substring(1, mvUUID.length())+"', null)\" > ";
				html += "<div class='clusterPIImg Cluster2' ></div><div class='PIText' >"+notChurn+"</div></div>\n";

				html += "\t\t        </div>\r\n";
		return html;
	}
	
	@Override
	public RESIZE_TYPE resizableType() {
		return RESIZE_TYPE.RESIZE_HORIZONTALLY;
	}

	/**
	 * Builds tooltip("Cutoff: ", CutPoints, "<br>", "Observations", " ", ChurnStatus, ": ",
	 * Observations), mixing quoted literal text with unquoted field references.
	 */
	private String getTooltip() {
		String toolTip = "tooltip(";
		toolTip += "\"";
		toolTip += getXLabel();
		toolTip += ": \"";
		toolTip += ", ";
		toolTip += getXFieldName();
		toolTip += ", ";
		toolTip += "\"<br>\"";  
		toolTip += ", \"";
		toolTip += getYFieldName();
		toolTip += "\", ";
		toolTip += "\" \"";
		toolTip += ", ";
		toolTip += getLegendFieldName();
		toolTip += ", ";
		toolTip += "\": \"";
		toolTip += ", ";
		toolTip += getYFieldName();
		toolTip += ") ";
		return toolTip;
	}

	@Override
	protected boolean needZoomControls()
	{
		return true;
	}
	
	@Override
	protected String getZoomPanelLayout()
	{
		return "";
	}

	@Override
	public String getTitle() {
		return null;
	}
	
	 public String getInteractionChartId()
	 {
		 return "ChurnLineChart";
	 }

	 /**
	  * Backslashes are doubled before quotes are escaped, so the backslash added for a quote is
	  * not doubled again; a'b\c becomes a\'b\\c.
	  */
	 private String escapeJsString(String value)
	 {
		 if (value == null)
			 return null;
		 return value.replace("\\", "\\\\").replace("'", "\\'");
	 }
	 
	 /**
	  * Returns a new array holding orig followed by newOne; neither input is changed, so callers
	  * must keep the returned array.
	  */
	 private Double[] appendArray(Double[] orig, Double newOne[])
	 {
	 		int total = orig.length+newOne.length;
	 		Double[] results = new Double[total];
	 		int index = 0;
	 		for(Double dv: orig)
	 		{
	 			results[index++] = dv;
	 		}
	 		for(Double ndv: newOne)
	 		{
	 			results[index++] = ndv;
	 		}
	 		return results;
	 }
	/**
	 * Appends newOne repeated length times, e.g. (["a"], "b", 2) gives ["a","b","b"]; a length of
	 * 0 returns a copy of orig.
	 */
	private String[] appendArray(String[] orig, String newOne, int length) {
		int total = orig.length + length;
		String[] results = new String[total];
		int index = 0;
		for (String dv : orig) {
			results[index++] = dv;
		}
		for (int i=0; i< length; i++) {
			results[index++] = newOne;
		}
		return results;
	}

}
