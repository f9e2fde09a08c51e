/*
 * Builds a Brunel chart that draws a precision-recall curve and a ROC curve for every model, as
 * two layouts joined by "|", along with HTML radio buttons that switch between them. getDataset
 * flattens the "ALLModels" JSON array into parallel columns with one row per curve point, and tags
 * each row with its model name and a shortened legend. getCommandSyntax uses the same column names
 * in its line, point, filter and color clauses. getDataset also stores the first model name, which
 * getDefalultScaleValueStr writes into a startup script, so that name is empty until getDataset
 * has run. getAboveChartDiv opens a flex div that getInteractionHTML closes.
 */
package com.qualara.ac.outputcommon.evaluation.output;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.ac.outputcommon.util.LegendColorUtil;
import com.qualara.output.vis.brunel.BrunelGenerator;

import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;

public class ROCPrecisionRecallJSGenerator extends BrunelGenerator {

	/**
	 * Holds the model name of the dataset's first row; it is set by getDataset and written by
	 * getDefalultScaleValueStr.
	 */
	private String mFirstModelName = "";
	
	
	@Override
	public String getCommandSyntax() {
		
		// The number of models sets how many legend colors are requested, and the same colorStr
		// feeds all four color() clauses so a model's line and points share a color.
		int numModels = ((JSONArray) visualizationJSON.get("ALLModels")).size();
		String colorStr = LegendColorUtil.getLegendColorStr(this.getStyleSheetBaseFolder(), numModels, 0);
		String commandSyntax ="";
		/*
		 * Render a line between any two consecutive points (x,y in array orders) with the same color
		 */
		commandSyntax = "at (0, 0, 100, 100) line x(" + this.getRecallFieldName() + ":[0,1]:linear) y(" + this.getPrecisionFieldName() + ":[0,1]:linear) tooltip(#all) "; 
		// Adds a Brunel filter on the model column, so the plotted rows can be restricted by
		// model.
		commandSyntax += " filter( " + this.getModelFieldName() + ")" ;
		commandSyntax += " color(" + this.getLegendFieldName() + ":[" + colorStr + "]) " ;
		/*
		 * Render a point at each data point with the same color 
		 */
		commandSyntax +=" + point x(" + this.getRecallFieldName() + ":[0,1]:linear) y(" + this.getPrecisionFieldName() + ":[0,1]:linear)  size(" + this.getRecallFieldName() + ":[50, 50]) tooltip(#all) "; 
		commandSyntax += " filter( " + this.getModelFieldName() + ")" ;
		commandSyntax += " color(" + this.getLegendFieldName() + ":[" + colorStr + "]) " ;
		commandSyntax += " interaction(call:'BrunelD3.crosshairs':mouseover) ";
		
		commandSyntax += "rectangular(aspect:1, square)  "; 
		commandSyntax += " axes(x:10:'" + this.getMeasureLabelStr("recallLabel").toUpperCase() + "':grid, y:10:'" + this.getMeasureLabelStr("precisionLabel").toUpperCase() + "':grid) "; 
		commandSyntax += "style('.inner {stroke-width:1px} " + this.getAxisLayoutSyntax() + " .element.point {stroke-width: 0px; fill-opacity: 1.0} ') " ;
		// guide(y:x) draws the diagonal reference line from (0,0) to (1,1).
		commandSyntax += " + guide(y:x)" ;
		
		// The "|" operator adds the ROC layout as a second chart, and it also spans the full 0 to
		// 100 area.
		commandSyntax += " | " ;
		/*
		 * ROC part
		 */
		commandSyntax += "at (0, 0, 100, 100) line x(" + this.getROCX() + ":[0,1]:linear) y(" + this.getROCY() + ":[0,1]:linear) tooltip(#all) ";
		commandSyntax += " filter( " + this.getModelFieldName() + ")";
		commandSyntax += " color(" + this.getLegendFieldName() + ":[" + colorStr + "]) " ;
		commandSyntax +=" + point x(" + this.getROCX() + ":[0,1]:linear) y(" + this.getROCY() + ":[0,1]:linear)  size(" + this.getROCX() + ":[50, 50]) tooltip(#all) "; 
		commandSyntax += " filter( " + this.getModelFieldName() + ")" ;
		commandSyntax += " color(" + this.getLegendFieldName() + ":[" + colorStr + "]) " ;
		commandSyntax += " interaction(call:'BrunelD3.crosshairs':mouseover) ";
		commandSyntax += "rectangular(aspect:1, square)  "; 
		// Unlike the precision-recall axes, the ROC axes are titled with the field names
		// themselves, not with labels read from the JSON.
		commandSyntax += " axes(x:10:'" + this.getROCX().toUpperCase() + "':grid, y:10:'" + this.getROCY().toUpperCase() + "':grid) "; 
		commandSyntax += "style('.inner {stroke-width:1px} " + this.getAxisLayoutSyntax() + " .element.point {stroke-width: 0px; fill-opacity: 1.0} ') " ;
		commandSyntax += " + guide(y:x)" ;
	

		return commandSyntax;
	}

	
	@Override
	public Dataset getDataset() {
		
		JSONArray modelArray = (JSONArray)visualizationJSON.get("ALLModels");
		
		
		String[] modelNames = new String[] {};
		String[] legends = new String[] {};

		Double[] recallValues = new Double[] {};
		Double[] precisionValues = new Double[] {};
		Double[] tprValues = new Double[] {};
		Double[] fprValues = new Double[] {};
		for(int i = 0; i < modelArray.size(); i++ ){
			JSONObject oneModel = (JSONObject)modelArray.get(i);
			String modelName = (String)oneModel.get("modelName");
			String legend = modelName;
			// Names longer than 8 characters keep their first 7 and gain "...", so "ModelAlpha1"
			// becomes "ModelAl..." while an 8-character name stays whole.
			if ( modelName.length() > 8){
				legend = modelName.substring(0, 7) + "...";
			}
			
			// Each model's four arrays are appended to their own columns, so the columns stay
			// aligned only if a model's Precision, Recall, TPR and FPR arrays all have the same
			// length.
			Double[] precisionArray = DataHelper.jsonArrayToDoubleValuesArray((JSONArray) oneModel.get("Precision"));
			Double[] recallArray = DataHelper.jsonArrayToDoubleValuesArray((JSONArray) oneModel.get("Recall"));
			Double[] tparray = DataHelper.jsonArrayToDoubleValuesArray((JSONArray) oneModel.get("TPR"));
			Double[] fparray = DataHelper.jsonArrayToDoubleValuesArray((JSONArray) oneModel.get("FPR"));

			
			recallValues = this.appendArray(recallValues, recallArray);
			precisionValues = this.appendArray(precisionValues, precisionArray);
			tprValues = this.appendArray(tprValues, tparray);
			fprValues = this.appendArray(fprValues, fparray);
			
			// The name and legend are repeated once per precision point, so a model with 3 points
			// adds 3 rows that carry its name.
			modelNames = this.appendArray(modelNames, modelName, precisionArray.length);
			legends = this.appendArray(legends, legend, precisionArray.length);

		}

		Field recallField = Fields.makeColumnField(this.getRecallFieldName(), this.getMeasureLabelStr("recallLabel"), recallValues);
		Field precisionField = Fields.makeColumnField(this.getPrecisionFieldName(), this.getMeasureLabelStr("precisionLabel"), precisionValues);

		// TPR is the ROC y axis and FPR the x axis, and each field's label is its own name.
		Field tprField = Fields.makeColumnField(this.getROCY(), this.getROCY(), tprValues);
		Field fprField = Fields.makeColumnField(this.getROCX(), this.getROCX(), fprValues);
		Field modelField = Fields.makeColumnField(this.getModelFieldName(), "", modelNames);
		Field legendField = Fields.makeColumnField(this.getLegendFieldName(), "", legends);
		// If no model contributes any points, modelNames is empty and this index throws.
		mFirstModelName = modelNames[0];

		return Dataset.make(new Field[] {recallField, precisionField, tprField, fprField, modelField, legendField});
	}

	

	private String getRecallFieldName(){
		return "recall";
	}
	
	private String getPrecisionFieldName(){
		return "precision";
	}
	
	public String getROCX(){
		return "FPR";
	}
	
	public String getROCY(){
		return "TPR";
	}
	
	public String getYFieldLabelPrecisionRecall(){
		return "Precision";
	}
	
	public String getTypeValueName(){
		return "ChartType";
	}
	
	public String getModelFieldName(){
		return "modelName";
	}
	
	public String getLegendFieldName(){
		return "Legends";
	}
	
	private String getROCLabel(){
		return "ROC";
	}
	
	private String getPrecisionRecallLabel(){
		return "Precision-Recall";
	}
	
	/**
	 * Returns null when the key is absent, and callers that call toUpperCase on the result would
	 * then throw.
	 */
	private String getMeasureLabelStr(String measureName){
		return (String)visualizationJSON.get(measureName);
	}
	
	/**
	 * Joins the values with ", " inside brackets, so {0.1, 0.5} gives "[0.1, 0.5]" and an empty
	 * array gives "[]".
	 */
	public static String getArrayString(Double[] dvalues){
		String result = "[";
		for ( int i = 0; i < dvalues.length; i++ ){
			result += dvalues[i];
			if ( i < (dvalues.length - 1) ){
				result += ", " ;
			}
		}
		result += "]" ;
		
		return result;
	}

	@Override
	protected String getAboveChartDiv() {
		String divStr = "";
		String chartId = this.getInteractionChartId();
		// Hyphens in the UUID become underscores, which keeps the element ids and the
		// visualization name free of dashes.
		String mvUUID = "_" + mUUID.toString().replace('-', '_');
		String brunelVizName = "visualization" + chartId + mvUUID;
		
		divStr += "	<div class='checkboxDiv' id='ROCPrecisionChart_" + mvUUID + "' style=\"margin-bottom:30px; margin-left: 60px;\">\n" ;
		
		divStr += "		<div style=\"margin-right: 40px;\">\n";
		// Both radios share one name, so only one can be selected; the ROC radio starts checked,
		// and each passes the visualization name and its pair of axis titles to the viewer script.
		divStr += "			<input type='radio' id='ROC_PR_radio" + mvUUID + "_ROC' name='ROC_PR_radio_group' onclick=\"ModelEvaViewer.showOrHideROCOrPR('" + brunelVizName + "', 'FPR', 'TPR')\" checked/>\n" ;
		divStr += "			<label for=\"ROC_PR_radio" + mvUUID + "_ROC\">" + this.getROCLabel() + "</label>\n";
		divStr += "		</div>\n";
		
		divStr += "		<div>\n";
		divStr += "			<input type='radio' id='ROC_PR_radio" + mvUUID + "_PR' name='ROC_PR_radio_group' onclick=\"ModelEvaViewer.showOrHideROCOrPR('" + brunelVizName + "', 'RECALL', 'PRECISION')\"/>\n" ;
		divStr += "			<label for=\"ROC_PR_radio" + mvUUID + "_PR\">" + this.getPrecisionRecallLabel() + "</label>\n";
		divStr += "		</div>\n";
		
		divStr += "	</div>\n";
		
		// This flex container is left open here and closed by the "</div>" that getInteractionHTML
		// returns.
		divStr += "<div style=\"display: flex;\">\n";
        return divStr;
	}
	
	public String getAdditionalStyleString(){
		return " clear:left;";
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.output.vis.brunel.BrunelGenerator#needZoomControls()
	 */
	@Override
	protected boolean needZoomControls() {
		// Zoom controls are requested, but getZoomDiv adds no markup and needZoomScript turns off
		// the zoom script.
		return true;
	}
	
	protected String getZoomDiv(){
		return "";
	}

	@Override
	protected boolean needZoomScript() {
		return false;
	}
	
	@Override
	protected String getDefalultScaleValueStr(){
        String result = "\nModelEvaViewer.initializeDisplayRadio('MODEL_USE_radio";
		// Backslashes are escaped before single quotes so that the quote escapes are not doubled,
		// which makes "a'b" become "a\'b" inside the single-quoted script argument.
		result += this.getMeasureLabelStr("DisplayRadioUUID") + "', '" + mFirstModelName.replace("\\", "\\\\").replace("'", "\\'") + "');\n";
		
		return result;
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.output.vis.brunel.BrunelGenerator#getInteractionHTML()
	 */
	@Override
	public String getInteractionHTML() {
		
		return "</div>";
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.output.vis.brunel.BrunelGenerator#getTitle()
	 */
	@Override
	public String getTitle() {
		/*
		 * No title
		 */
		return null;
	}
	
	/* (non-Javadoc)
	 * @see com.qualara.output.vis.brunel.BrunelGenerator#getInteractionChartId()
	 */
	@Override
	public String getInteractionChartId() {
		return "ROCPrecisionRecallChart";
	}
	
	/**
	 * Returns a new array holding orig followed by newOne and leaves both inputs unchanged, so
	 * {1.0} plus {2.0, 3.0} gives {1.0, 2.0, 3.0}.
	 */
	private Double[] appendArray(Double[] orig, Double[] newOne){
		int total = orig.length + newOne.length;
		Double[] results = new Double[total];
		int index = 0;
		for ( Double dv : orig){
			results[index++] = dv;
		}
		for ( Double ndv : newOne){
			results[index++] = ndv;
		}
		return results;
	}
	
	/**
	 * Appends newOne length times after a copy of orig, and a length of 0 returns only the copy.
	 */
	private String[] appendArray(String[] orig, String newOne, int length){
		int total = orig.length + length;
		String[] results = new String[total];
		int index = 0;
		for ( String dv : orig){
			results[index++] = dv;
		}
		for ( int i = 0; i < length; i++){
			results[index++] = newOne;
		}
		return results;
	}


}
