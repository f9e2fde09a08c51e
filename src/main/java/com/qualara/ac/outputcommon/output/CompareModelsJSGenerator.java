/*
 * Builds a Brunel bar chart that ranks models by accuracy, from the "models" and "accuracyValues"
 * arrays in the inherited visualizationJSON. getDataset pairs the two arrays by index into the
 * Models and Accuracy columns that getCommandSyntax refers to, and the title and tooltip labels
 * also come from that JSON.
 */
package com.qualara.ac.outputcommon.output;

import com.ibm.json.java.JSONArray;
import com.qualara.output.vis.brunel.BrunelGenerator;

import java.util.ArrayList;

import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;

public class CompareModelsJSGenerator extends BrunelGenerator {

	@Override
	public String getCommandSyntax() {
	
		String xAxisLabel = (String)visualizationJSON.get("xAxisLabel");
		String yAxisLabel = (String)visualizationJSON.get("yAxisLabel");		
		
		String commandSyntax = "";
		// The accuracy axis is fixed to the range 0 to 1, so values are read as fractions; a value
		// of 0.85 draws a bar 85 percent of the way along.
		commandSyntax = "bar x(" + getXFieldName() + ") y(" + getYFieldName()+ ":[0,1]:linear) ";				
		// Sorting descending puts the most accurate model first, and transpose lays the bars out
		// horizontally.
		commandSyntax += "sort("+getYFieldName()+":descending) transpose title('"+getTitle()+"') effect(enter) interaction(none) ";
		commandSyntax += "style('.header {label-location:center} .element.bar {width: "+Integer.toString(10)+"px}') ";
		commandSyntax += "tooltip(\""+xAxisLabel+": \"," + getXFieldName() + ", \"<br>"+yAxisLabel+": \"," + getYFieldName() + ")";
		return commandSyntax;	
	}
	
	@Override
	public Dataset getDataset() {
		JSONArray modelNamesJSONArray = (JSONArray) visualizationJSON.get("models");
		JSONArray accuracyValuesJSONArray = (JSONArray) visualizationJSON.get("accuracyValues");
		
		ArrayList<String> modelNamesArray = new ArrayList<String>();
		ArrayList<Double> accuracyValuesArray = new ArrayList<Double>();
		
		for (int i=0; i<modelNamesJSONArray.size(); i++){
				modelNamesArray.add((String)modelNamesJSONArray.get(i));
		}
		for (int i=0; i<accuracyValuesJSONArray.size(); i++){
				// Each element is cast to Double, so the array must hold Double values; any other
				// type makes the cast throw ClassCastException.
				accuracyValuesArray.add((Double)accuracyValuesJSONArray.get(i));				
		}
		
		String [] names = modelNamesArray.toArray(new String[modelNamesArray.size()]);
		Field modelNamesField = Fields.makeColumnField(getXFieldName(), getXFieldLabel(), names);
						
		Double [] values = accuracyValuesArray.toArray(new Double[accuracyValuesArray.size()]);			
		Field accuracyValuesField = Fields.makeColumnField(getYFieldName(), getYFieldLabel(), values);
		
		Dataset dataset = Dataset.make(new Field[] { modelNamesField, accuracyValuesField });		
		return dataset;

	}
	
	@Override
	public String getXFieldName() {
		return "Models";
	}
	
	@Override
	public String getXFieldLabel() {		
		return "";
	}
	
	@Override
	public String getYFieldName() {
		return "Accuracy";
	}
	
	@Override
	public String getYFieldLabel() {
		return "";
	}
	
	@Override
	public String getTitle() {
		return (String)visualizationJSON.get("title");
	}

	@Override
	public String getInteractionCSS() {
		return "";
	}
	
    @Override
    public String getInteractionChartId() {
        return "CompareModelsJS";
    }
}
