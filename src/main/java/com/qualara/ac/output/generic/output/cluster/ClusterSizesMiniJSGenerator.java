/*
 * Produces a Brunel bar chart of cluster sizes from the inherited visualizationJSON and rewrites
 * the double-click handlers in the generated script. getDataset builds a name column and a size
 * column from the "clusterNames" and "clusterSizes" arrays. getCommandSyntax describes a sorted,
 * transposed bar chart with a labelled tooltip. insertChartIDToFunction swaps fixed handler
 * snippets for calls that carry the callback action id, the model id and a fixed chart item id.
 */
package com.qualara.ac.output.generic.output.cluster;

import com.ibm.json.java.JSONArray;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.output.vis.brunel.BrunelGenerator;

import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;

public class ClusterSizesMiniJSGenerator extends BrunelGenerator {
	
	public String getCommandSyntax()
	{
		String commandSyntax = "";
		
		// The y range is fixed at 0 to 100 whatever the data; later, transpose swaps the axes so
		// the bars run horizontally.
		commandSyntax = "bar x(" + getClusterNameField() 
			+ ") y(" + getSizeFieldName() + ":[0, 100]) ";
		
		commandSyntax += "sort(" + getSizeFieldName() + ")  ";
		
		
		commandSyntax += getTooltipWithLabel(getClusterNameLabel(), getClusterSizeLabel(), getClusterNameField(), getSizeFieldName());
		
		
		// The dblclick interaction produces the handler text that insertChartIDToFunction later
		// rewrites.
		commandSyntax += " transpose axes(none) effect(enter) interaction(call:'AutoModelActions.doViewGraph':dblclick) interaction(none) ";
		
		return commandSyntax;
	}
	
	public Dataset getDataset()
	{
		// Names and sizes come from separate arrays and are paired by position in the Dataset.
		JSONArray clusterNames = (JSONArray)visualizationJSON.get("clusterNames");
		String[] names = DataHelper.jsonArrayToStringValuesArray(clusterNames);
		Field nameField = Fields.makeColumnField(getClusterNameField(), getClusterNameLabel(), names);
		
		JSONArray clusterSizes = (JSONArray)visualizationJSON.get("clusterSizes");
		// Sizes go into the dataset as integers, while the y range is 0 to 100.
		Integer[] sizes = DataHelper.jsonArrayToIntegerValuesArray(clusterSizes);
		Field sizeField = Fields.makeColumnField(getSizeFieldName(), getClusterSizeLabel(), sizes);
		
		Dataset dataset = Dataset.make( new Field[]{nameField, sizeField} );
		
		return dataset;
	}
	
	public String getInteractionChartId()
	{
		return "ClusterSizesMiniJS";
	}
	
	private String getClusterNameField()
	{
		return "ClusterName";
	}
	
	public String getClusterNameLabel()
	{
		return (String)visualizationJSON.get("xAxisLabel");
	}
	
	public String getSizeFieldName()
	{
		return "ClusterSize";
	}
	
	public String getClusterSizeLabel()
	{
		return (String)visualizationJSON.get("yAxisLabel");
	}	
	
	public String getCallbackActionId () {
	  return (String) visualizationJSON.get( "callbackActionId" );
	}
	
	public String getModelId () {
          return (String) visualizationJSON.get( "modelId" );
        }
	
	public String getTitle()
	{
	    return (String)visualizationJSON.get("title");
	}
	/**
	 * Each of the three snippets must match the generated text exactly, and only its first
	 * occurrence is replaced; a snippet that is absent is left alone.
	 */
	protected String insertChartIDToFunction(String orig) 
	{
	   StringBuffer buffer = new StringBuffer(orig);
	   
	   String callbackActionId = getCallbackActionId();
	   String modelId = getModelId();
	   String defaultVisItemId = "chart.ClusterSizeChart"; //$NON-NLS-1$
	  
	    String funOrig = ".on('dblclick.user', function(d) {AutoModelActions.doViewGraph(d, this, element) })"; //$NON-NLS-1$
	    String funNew = ".on('dblclick.user', function(d) {AutoModelActions.doViewGraph(d, this, element, '" + callbackActionId + "', '" + modelId + "', '" + defaultVisItemId + "')})";

	    String funOrigNull = "AutoModelActions.doViewGraph(null, c.target, element, 'xy');"; //$NON-NLS-1$
	    String funNewNull = "AutoModelActions.doViewGraph(null, c.target, element,  '" + callbackActionId + "', '" + modelId + "', '" + defaultVisItemId + "');";	

	    String funDblOrig = ".on('dblclick.interact', function(d) {BrunelD3.select(d, this, element, updateAll) })"; //$NON-NLS-1$
	    String funDblNew = ".on('dblclick.interact', function(d) {AutoModelActions.doViewGraph(d, this, element, '" + callbackActionId + "', '" + modelId + "', '" + defaultVisItemId + "')})";
        
	   // This first search runs on orig and the later ones on buffer, which holds the text after
	   // the earlier replacements.
	   int index = orig.indexOf(funOrigNull);
	   if (index >= 0)
	   {
	    buffer = buffer.replace(index, index + funOrigNull.length(), funNewNull);
	   }
	   
	   index = buffer.indexOf(funOrig);
	   if (index >= 0)
	   {
	     buffer = buffer.replace(index, index + funOrig.length(), funNew);
	   }
	   
	   index = buffer.indexOf(funDblOrig);
	   if (index >= 0)
	   {
	     buffer = buffer.replace(index, index + funDblOrig.length(), funDblNew);
	   }
	   
	   return buffer.toString();
	}
}
