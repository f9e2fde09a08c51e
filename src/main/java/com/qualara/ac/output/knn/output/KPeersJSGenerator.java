/*
 * Turns the chart JSON built by KPeers.createChartJSON into a Brunel parallel-coordinates chart.
 * getCommandSyntax and getDataset both read numPredictors and hasTarget from visualizationJSON and
 * refer to the same column names, so the syntax must match the dataset columns. Those names are
 * the fixed FOCAL and ID, the target name "targetField" and the predictor names "predictor1"
 * onward stored by KPeers. getCustomScript adds a call to KNNGraphViewer that passes element names
 * with a UUID suffix.
 */
package com.qualara.ac.output.knn.output;

import com.ibm.json.java.JSONArray;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.output.vis.brunel.BrunelGenerator;

import java.util.HashMap;
import java.util.UUID;

import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;

public class KPeersJSGenerator extends BrunelGenerator {

	 /**
	  * Filled as a side effect of getCommandSyntax, keyed by "target" and by each predictor key
	  * that method builds.
	  */
	 private HashMap<String, String> mXFieldNames = new HashMap<String, String>();

	public KPeersJSGenerator() {
    }
	 
	
	// builds the Brunel parallel coordinates syntax: the target (if any) and the predictors on the x-axis
	public String getCommandSyntax() {
		
		// KPeers already caps numPredictors at MAX_NUM_PREDICTORS; both casts unbox, so a missing
		// key throws a NullPointerException.
		int numPredictors = (Integer) visualizationJSON.get("numPredictors");
		boolean hasTarget = (Boolean) visualizationJSON.get("hasTarget");
			
		String commandSyntax = "title('" + getTitle() + "') ";
		commandSyntax += "x(" ;
		if (hasTarget) {
			mXFieldNames.put("target", getTargetFieldName());
			commandSyntax += getTargetFieldName();
		}
		for (int i = 0; i < numPredictors; i++) {
			// A comma goes before every predictor except the first when there is no target; with a
			// target and two predictors this yields
			// x(targetField,predictor1:linear,predictor2:linear).
			if (hasTarget || i > 0)
			 commandSyntax += ",";
		    String predNameKey = "predictor" + (i+1) + ":linear";
		    commandSyntax += predNameKey;
		    
		    String predictorName = (String) visualizationJSON.get(predNameKey);
		    mXFieldNames.put(predNameKey, predictorName);
		}
		commandSyntax += ") ";

		// The focal column holds alternating "Yes" and "No" values, so its two values take the two
		// listed colours; key() ties each line to the case count held in the ID column.
		commandSyntax += "key(" + getRecordIdFieldName() + ") color(" + getFocalFieldName()
		       + ":[" +  "#5aaafa" +  "," + "#81b532" + "]) parallel tooltip(#all) ";

		// Lists the columns by name again; for predictors these are the keys "predictor1" and so
		// on, because KPeers puts the real field names only in the labels.
		commandSyntax += "tooltip(" + getRecordIdFieldName() + ", " + getFocalFieldName() ;
		if (hasTarget) {
			commandSyntax +=  ", " + getTargetFieldName();
		}
		for (int i = 0; i < numPredictors; i++) {
			String predNameKey = "predictor" + (i+1);
			String predictorName = (String) visualizationJSON.get(predNameKey);
			 commandSyntax +=  ", " + predictorName;
		}
		commandSyntax += ") " ;
		commandSyntax += " interaction(none) " ;
		commandSyntax += "style('.element.point {size:8px}') style('opacity:1.0; stroke-width:2') ";
		commandSyntax += "style('.axis {label-location:left} ";
	    commandSyntax += getAxisLayoutSyntax() + "') ";

		return commandSyntax;
	}
	
	@Override
	protected String getAxisLayoutSyntax(int xPaddingBottom) {
		// The syntax to arrange for the labels on the x-axis to all show, presentable 
		String layoutSyntax = ".axis.x .title {transform: rotate(-45deg); padding-bottom:5px;} ";
		// xPaddingBottom is inserted as the pixel padding below the rotated tick labels.
		layoutSyntax += ".axis.x .tick text{transform: rotate(-45deg); " + 
		                             "font-size:12px; padding-bottom:" + xPaddingBottom + "px; padding-top: 5px} ";
		layoutSyntax += ".axis .tick line{size:8px; stroke-width:1px} ";
		layoutSyntax += ".axis.y .tick text{ font-size:12px; padding-right: 5px; padding-left: 15px}  ";
		layoutSyntax += ".axis.y .title {padding-left:5px; } ";
		return layoutSyntax;	
	}

	
	// build the dataset to be used with Brunel from the data in the visualizationJSON
	public Dataset getDataset() {
		
		int numPredictors = (Integer) visualizationJSON.get("numPredictors");
		boolean hasTarget = (Boolean) visualizationJSON.get("hasTarget");
		
		// Example: a target and three predictors give 2 + 3 + 1 = 6 columns; fieldIndex fills them
		// in the order focal, ID, target, predictors, so it ends equal to numFields.
		int numFields = 2 + numPredictors; // the focal and the record id fields plus the predictors
		if (hasTarget) 
			numFields += 1; // and the target
		Field[] fields = new Field[numFields];
		int fieldIndex = 0;


		// the focal field first
		JSONArray focalValuesJSONArray = (JSONArray) visualizationJSON.get("focalValues");
		String[] focalValuesArray = DataHelper.jsonArrayToStringValuesArray(focalValuesJSONArray);
		Field focalField = Fields.makeColumnField(getFocalFieldName(), getFocalFieldLabel(), focalValuesArray);
		fields[fieldIndex++] = focalField;
		
		// the recordId field
		JSONArray recordIdValuesJSONArray   = (JSONArray) visualizationJSON.get("recordIdValues");
		String[] recordIdValuesArray = DataHelper.jsonArrayToStringValuesArray(recordIdValuesJSONArray);
		Field recordIdField = Fields.makeColumnField(getRecordIdFieldName(), getRecordIdFieldLabel(), recordIdValuesArray);
		fields[fieldIndex++] = recordIdField;
		
		// the target field
		if (hasTarget) {
		   JSONArray targetValuesJSONArray   = (JSONArray) visualizationJSON.get("targetValues");
		   String[] targetValuesArray = DataHelper.jsonArrayToStringValuesArray(targetValuesJSONArray);
		   Field targetField = Fields.makeColumnField(getTargetFieldName(), getTargetFieldLabel(), targetValuesArray);
		   fields[fieldIndex++] = targetField;
		}
		
		// the predictor fields
		for (int i = 0; i < numPredictors; i++) {
			String predNameKey = "predictor" + (i+1);
			String predLabelKey = predNameKey + "Label";
			String predValuesKey = predNameKey + "ValuesArrays";
			String predictorName = (String) visualizationJSON.get(predNameKey);
			String predictorLabel = (String) visualizationJSON.get(predLabelKey);
			// Reads the array KPeers stored under "predictorNValuesArrays", which holds one string
			// per training row.
			JSONArray predictorValuesJSONArrays = (JSONArray) visualizationJSON.get(predValuesKey);
			String[] predictorValuesArray = DataHelper.jsonArrayToStringValuesArray(predictorValuesJSONArrays);
			Field predictorField = Fields.makeColumnField(predictorName, predictorLabel, predictorValuesArray);
			fields[fieldIndex++] = predictorField;
		}

		
		Dataset dataset = Dataset.make(fields);

		return dataset;
	}
	
	
	/**
	 * ID and FOCAL are fixed column names shared by getCommandSyntax and getDataset; their display
	 * labels come from the localized strings in the JSON.
	 */
	public String getRecordIdFieldName() {
		return "ID";
	}
	
	public String getRecordIdFieldLabel() {
		return (String) visualizationJSON.get("recordIdFieldLabel");
	}
	
	public String getFocalFieldName() {
		return "FOCAL";	
	}

	public String getFocalFieldLabel() {
		return (String) visualizationJSON.get("focalFieldLabel");	
	}

	public String getTargetFieldName() {
		return (String) visualizationJSON.get("targetFieldName");
	}
	
	public String getTargetFieldLabel() {
		return (String) visualizationJSON.get("targetFieldLabel");
	}
	
	public String getTitle() {
		return (String) visualizationJSON.get("title");
	}
	
	protected  String getCustomScript() {
	
		String script = "\n";
		
		// The UUID is created once and then reused, so repeated calls yield the same element
		// names; hyphens become underscores so that vKPeers_ and tableKPeers_ followed by the UUID
		// form valid JavaScript identifiers.
		if (mUUID == null) {
			mUUID = UUID.randomUUID();
		}
		String mvUUID = mUUID.toString().replace('-', '_');
		// Pass in the v variable name (with UUID), the interaction chart element name(with UUID) and the javascript
		// id for the interaction chart, so the other charts can be refreshed as well.
		script += "KNNGraphViewer.focalPointSelected(null, this, null, '" + mvUUID  + "', null, vKPeers_" + 
				     mvUUID + ",  tableKPeers_" +  mvUUID + ");";
		script += "\n";

		return script;
	}


	@Override
	public String getInteractionChartId() {
         // Matches KPeers.getItemId and the KPeers part of the names built in getCustomScript.
         return "KPeers";
	}

	@Override
	public BrunelGenerator.RESIZE_TYPE resizableType() {
		return BrunelGenerator.RESIZE_TYPE.RESIZE_HORIZONTALLY;
	}
}
