/*
 * Renders the feature-selection error chart from the chart JSON that FeatureSelectionErrorLog
 * builds, read here through the inherited visualizationJSON. getDataset turns the parallel arrays
 * into Brunel fields. getCommandSyntax writes Brunel syntax that refers to those fields by the
 * fixed names from the get...FieldName methods, so the two methods must stay in step. Whether the
 * "kValues" key is present decides, in both methods, between a plain model/error line and one
 * colored line per K label.
 */
package com.qualara.ac.output.knn.output;

import com.ibm.json.java.JSONArray;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.ac.outputcommon.util.LegendColorUtil;
import com.qualara.output.vis.brunel.BrunelGenerator;

import java.util.ArrayList;

import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;

public class FeatureSelectionErrorLogJSGenerator extends BrunelGenerator 
{

	@Override
	public String getInteractionChartId() 
	{
		return "FeatureSelectionErrorLog";
	}

	/**
	 * Builds one Brunel command string; numTicks, the count of distinct model names, sets the
	 * number of x-axis ticks.
	 */
	@Override
	public String getCommandSyntax() 
	{
		String commandSyntax = "";
		int numTicks = getNumModels();
		
		JSONArray kValuesJSONArray = (JSONArray)visualizationJSON.get("kValues");
		// A missing "kValues" key means the plain FeatureSelection table was extracted.
		if (kValuesJSONArray == null)    // chart lists errors for the models (non-K)
		{
			commandSyntax += "line x(" + getModelFieldName() + ") y(" + getErrorFieldName() + ":linear) ";
			
			commandSyntax += "axes(x:"+ numTicks + ": '" + getModelFieldLabel().toUpperCase() + "':grid, y:'" + getErrorFieldLabel().toUpperCase() + "':grid) ";
				
			commandSyntax += "style('"+this.getAxisLayoutSyntax() + "') ";

			// The '+' overlays a second element on the same axes, which carries the feature name
			// as a point label.
			commandSyntax += " + x(" + getModelFieldName() + ") y(" + getErrorFieldName() + ":linear) label(" + getFeatureFieldName() + ") ";				
			   
			commandSyntax += "interaction(call:'BrunelD3.crosshairs':mouseover) ";	       
			commandSyntax +="tooltip(\"" + getModelFieldLabel() +": \"," + getModelFieldName() + ", \"<br>"+getErrorFieldLabel()+": \"," + getErrorFieldName() + ") ";
			
			commandSyntax += "style('.element.point{size:8px;fill-opacity:1.0;} ') legends(none) ";   
			// This string and the next append together form one style('...') argument; its closing
			// quote is written after the axis layout syntax.
			commandSyntax += "style('.axis {label-location:left}";  // move the feature selection labels to the left of the axis
			commandSyntax += this.getAxisLayoutSyntax()+ "') ";
		}
		else    // chart lists errors for the Feature/K combinations
		{
			// One legend color per distinct k value. Example: k values "1", "2", "1", "2" give 2
			// colors.
			int numUniqueKValues = getNumUniqueKValues();
			
			// Color is keyed on KLABEL ("K=1", ...), so the legend shows those labels. The same
			// color list is passed to the line and the point element, so each K keeps one color
			// across both.
			commandSyntax += "line x(" + getModelFieldName() + ") y(" + getErrorFieldName() + ") color( " + getKLabelsFieldName()+":["+LegendColorUtil.getLegendColorStr(getStyleSheetBaseFolder(), numUniqueKValues, 0)+"] ) ";
	        commandSyntax += " + point x("+getModelFieldName()+") y("+getErrorFieldName()+")  color( " + getKLabelsFieldName() + ":["+LegendColorUtil.getLegendColorStr(getStyleSheetBaseFolder(), numUniqueKValues, 0) +"] ) label( "+getFeatureFieldName()+" ) "; 

			commandSyntax += "interaction(call:'BrunelD3.crosshairs':mouseover) ";
			// The tooltip shows model and error, then k on a new line.
			commandSyntax += "tooltip(\"" + getModelFieldLabel() +": \"," + getModelFieldName() + ", \"<br>"+getErrorFieldLabel()+": \"," + getErrorFieldName() + ", ";   
			commandSyntax += "\"<br>"+getKFieldLabel() + ": \","+getKFieldName()+") ";  	        
			
			commandSyntax += " axes(x:"+ numTicks + ":'" + getModelFieldLabel().toUpperCase() + "':grid, y:'" +getErrorFieldLabel().toUpperCase() + "':grid) ";
			   
			commandSyntax += "style('.inner {stroke-width:1px} ";
			commandSyntax += this.getAxisLayoutSyntax()+" .element.point {stroke-width: 0px; fill-opacity: 1.0} ') ";
			// Hides the legend title so only the K= labels show.
			commandSyntax += "style('.legend .title { visibility: hidden}') ";
		}
		
		return commandSyntax;    
	}
	
	/**
	 * Fields are model, feature and error, followed by k and k label only when kValues exists. The
	 * arrays come from the same table rows, so they have equal lengths when built by
	 * FeatureSelectionErrorLog.
	 */
	@Override
	public org.brunel.data.Dataset getDataset() 
	{
		JSONArray modelValuesJSONArray = (JSONArray)visualizationJSON.get("modelValues");
		JSONArray featureValuesJSONArray = (JSONArray)visualizationJSON.get("featureValues");
		JSONArray errorValuesJSONArray = (JSONArray)visualizationJSON.get("errorValues");
		JSONArray kValuesJSONArray = (JSONArray)visualizationJSON.get("kValues");
		JSONArray kValueLabelsJSONArray = (JSONArray)visualizationJSON.get("kValueLabels");
		
		String[] modelValuesArray = DataHelper.jsonArrayToStringValuesArray(modelValuesJSONArray);
		String[] featureValuesArray = DataHelper.jsonArrayToStringValuesArray(featureValuesJSONArray);
		Double[] errorValuesArray = DataHelper.jsonArrayToDoubleValuesArray(errorValuesJSONArray);

		Field modelField = Fields.makeColumnField(getModelFieldName(), getModelFieldLabel(), modelValuesArray);
		Field featureField = Fields.makeColumnField(getFeatureFieldName(), getFeatureFieldLabel(), featureValuesArray);
		Field errorField = Fields.makeColumnField(getErrorFieldName(), getErrorFieldLabel(), errorValuesArray);
		
		Dataset dataset = null;
		
		if (kValuesJSONArray != null)
		{
			String[] kValuesArray = DataHelper.jsonArrayToStringValuesArray(kValuesJSONArray);
			Field kField = Fields.makeColumnField(getKFieldName(), getKFieldLabel(), kValuesArray);
			
			String[] kValueLabelsArray = DataHelper.jsonArrayToStringValuesArray(kValueLabelsJSONArray);
			// The label field reuses the k field's display label; its name "KLABEL" is the name
			// the color() clause refers to.
			Field kLabelsField = Fields.makeColumnField(getKLabelsFieldName(), getKFieldLabel(), kValueLabelsArray);	
			dataset = Dataset.make(new Field[] { modelField, featureField, errorField, kField, kLabelsField });
		}
		else
		{
			dataset = Dataset.make(new Field[] { modelField, featureField, errorField });
		}
		return dataset;
	}
	
	@Override
	public String getTitle() 
	{	
		return (String)visualizationJSON.get("title");
	}


	/**
	 * The field-name getters return fixed names used both as Dataset field names and inside the
	 * Brunel syntax. The label getters return the localized text stored in the chart JSON.
	 */
	public String getModelFieldName()
	{
		return "Model";
	}
	
	public String getModelFieldLabel()
	{	
		return (String)visualizationJSON.get("modelFieldLabel");
	}	
	
	public String getFeatureFieldName()
	{
		return "Feature";
	}
	
	public String getFeatureFieldLabel()
	{	
		return (String)visualizationJSON.get("featureFieldLabel");
	}	
	
	public String getErrorFieldName()
	{
		return "Error";
	}
	
	public String getErrorFieldLabel()
	{	
		return (String)visualizationJSON.get("errorFieldLabel");
	}
	
	
	public String getKFieldName()
	{
		return "K";
	}
	
	public String getKFieldLabel()
	{	
		return (String)visualizationJSON.get("kFieldLabel");
	}	
	
	public String getKLabelsFieldName()
	{
		return "KLABEL";
	}

	
	/**
	 * Counts distinct model names with a linear list search. Example: Model_1, Model_1, Model_2
	 * gives 2.
	 */
	private int getNumModels()
	{
		JSONArray modelValuesJSONArray = (JSONArray)visualizationJSON.get("modelValues");
		ArrayList<String> uniqueModelValues = new ArrayList<String>();
		for (int i=0; i<modelValuesJSONArray.size(); i++)
		{
			if (uniqueModelValues.contains((String)modelValuesJSONArray.get(i)) == false)
			{
				uniqueModelValues.add((String)modelValuesJSONArray.get(i));
			}
		}
		
		return uniqueModelValues.size();
	}
	
	
	/**
	 * Same distinct count for k values; returns 0 when the key is absent.
	 */
	private int getNumUniqueKValues()
	{
		ArrayList<String> uniqueKValues = new ArrayList<String>();
		
		JSONArray kValuesJSONArray = (JSONArray)visualizationJSON.get("kValues");
		if (kValuesJSONArray != null)
		{
			for (int i=0; i<kValuesJSONArray.size(); i++)
			{
				if (uniqueKValues.contains((String)kValuesJSONArray.get(i)) == false)
				{
					uniqueKValues.add((String)kValuesJSONArray.get(i));
				}
			}
		}
		
		return uniqueKValues.size();
	}
}
