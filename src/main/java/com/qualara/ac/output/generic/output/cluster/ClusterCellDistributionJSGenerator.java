/*
 * Builds a multi-panel Brunel visualization of per-field distributions across clusters. Each field
 * gets its own dataset of rows for every cluster and bin, and its own chart command. The commands
 * are joined into one syntax string, and all panels are stacked in the same area. When the builder
 * is requested, buildMultiDatasets fills the shared dataset list, dataset map, syntax and custom
 * script. The datasets are then placed in a global Brunel data cache so the syntax can refer to
 * them by name, and the cache is cleared and detached after the build.
 */
package com.qualara.ac.output.generic.output.cluster;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.ac.outputcommon.util.LegendColorUtil;
import com.qualara.output.vis.brunel.BrunelGenerator;

import java.util.Arrays;
import java.util.HashMap;
import java.util.UUID;
import java.util.Vector;

import org.brunel.action.Action;
import org.brunel.build.VisualizationBuilder;
import org.brunel.build.util.BuilderOptions;
import org.brunel.build.util.DataCache;
import org.brunel.build.util.SimpleCache;
import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;
import org.brunel.model.VisItem;

/**
 * Cluster Distribution Visualization JSON information generator 
 *
 */
public class ClusterCellDistributionJSGenerator extends BrunelGenerator {
	/**
	 * Width and height percentages used in every panel's at() placement, so each panel covers the
	 * whole area.
	 */
	private int weightPecent = 100;
	private int heightPercent = 100;
	/**
	 * Dataset names in field order. They must match the data() names written into mTotalSyntax.
	 */
	private Vector<String> mDatasetIDs;
	private HashMap<String, Dataset> mDatasets;
	private String mTotalSyntax;
	/**
	 * Prefix for dataset names. The UUID and the base mode are appended to it.
	 */
	private static String mDatasetRoot = "ClusterCellData_";
	/**
	 * Call to the client script that selects a cell. It stays null until buildMultiDatasets runs.
	 */
	private String mCustomScript;
    
	@Override
	public String getCommandSyntax() {
		// Single-chart syntax. Index 0 gets the overall color and every later cluster the same
		// teal. Example: 3 clusters give [#CBF7FF,#00B6CB,#00B6CB].
		JSONArray idArray = (JSONArray) visualizationJSON.get("ClusterIDs");
    	int numCluster = idArray.size();
    	
		String overallColor = "#CBF7FF";
		String colorStr = "";
    	for (int i=1; i < numCluster; ++i) {
    		colorStr += "#00B6CB";
    		if (i < numCluster - 1) {
    			colorStr += ",";
    		}
    	}

    	String commandSyntax = "bar x(" + getXName() + ") y(" + getYName() + ") ";
    	commandSyntax += " color(" + getClusterField() + ":[" + overallColor + "," + colorStr + "]) ";
    	commandSyntax += getTooltip();
		commandSyntax += " effect(enter) interaction(none) legends(none)";
		commandSyntax += " filter(" + getClusterField() + ", " + ClusterCellDistributionJSGenerator.getPredictorField() + " ) ";
		return commandSyntax;
    }

    @Override
	public Dataset getDataset() {
    	// Returns an empty dataset, because the real data reaches Brunel through the cache under
    	// named datasets.
    	return Dataset.make(new Field[0]);
    }
    
    @Override 
    protected boolean needCache() {
    	return true;
    }
    
    @Override
    protected VisualizationBuilder getBrunelBuilderUsingCache() {
        // The UUID is fixed on first use. Identifiers, options and dataset names derived from it
        // then stay the same across calls on this instance.
        if (mUUID == null) {
            mUUID = UUID.randomUUID();
        }
        // Must run first, because it fills the dataset IDs, datasets and syntax used below. It
        // also rebuilds mDatasets, which the end of this method sets to null.
        this.buildMultiDatasets();
        
        String mvUUID = "_" + mUUID.toString().replace('-', '_');
        String chartID = this.getInteractionChartId();
		String brunelVizName = "visualization" + this.getInteractionChartId() + mvUUID;
		BuilderOptions options = new BuilderOptions();
		options.version = "2.6";
		options.accessibleContent = true;
		options.controlsIdentifier = chartID + mvUUID + "_control";
		options.visIdentifier = brunelVizName;
		// Every identifier carries the chart ID and UUID suffix, so two charts from separate
		// instances get different names.
		options.className += chartID + mvUUID;
		options.dataName = "table" + chartID + mvUUID + "_%d";
		options.visObject = "v" + chartID + mvUUID;
		
        VisualizationBuilder builder = VisualizationBuilder.make(options);

        SimpleCache cache = new SimpleCache();
        // The cache is global to Brunel and is set before parsing. The data('...') references in
        // mTotalSyntax resolve against the datasets stored here.
        DataCache.useCache(cache);
        
        for (String datasetID : mDatasetIDs) {
        	cache.store(datasetID, mDatasets.get(datasetID));
        }
        
        Action action = Action.parse(mTotalSyntax);
        VisItem vis = action.apply();
        
        // Build failures are logged and not rethrown. The builder is returned either way.
        try {
            builder.build(vis, getWidth(), getHeight());
        } catch (Exception ex) {
            LogUtils.getInstance().addException(ex).logError("Exception while creating Cluster Cell Distribution chart");
        }
        
        // The stored datasets are removed and the global cache reset to null, so later Brunel
        // builds do not see this chart's data.
        for (String datasetID : mDatasetIDs) {
        	cache.remove(datasetID); 
        }
        cache = null;
        mDatasets.clear();
        mDatasets = null;
        
        DataCache.useCache(null);
        return builder;
    }

    private void buildMultiDatasets() {
    	mDatasetIDs = new Vector<String>();
    	mDatasets = new HashMap<String, Dataset>();
    	mTotalSyntax = "";
    	
    	mCustomScript = "ClusterDistributionViewer.displaySelectedCell('";
    	
    	final Object useRelativeObj = visualizationJSON.get("useRelative");
    	String base = "Base";
    	boolean useRelative = false;
    	// The base mode decides the dataset name and the first script argument. Relative mode also
    	// switches the y values to "relativeCounts". Chart IDs ending in "Tile" use "Tile"; all
    	// others use "Base".
    	if (useRelativeObj != null && (boolean) useRelativeObj) {
    		useRelative = true;
    		base = "Relative";
    	} else if (this.getInteractionChartId().endsWith("Tile")) {
    		base = "Tile";
    	}
    	
        if (mUUID == null) {
            mUUID = UUID.randomUUID();
        }
        final String uid = "_" + mUUID.toString().replace('-', '_');
        // Example name shape: ClusterCellData__<uuid with underscores>_Base_<field>. The double
        // underscore comes from uid starting with "_".
        final String datasetRoot = mDatasetRoot + uid + "_" + base;
        mCustomScript += base + "', '";
        
    	final JSONArray idArray = (JSONArray) visualizationJSON.get("ClusterIDs");
    	final String[] clusterIDs = DataHelper.jsonArrayToStringValuesArray(idArray);
    	final JSONArray labelArray = (JSONArray) visualizationJSON.get("ClusterLabels");
    	final String[] cLabels = DataHelper.jsonArrayToStringValuesArray(labelArray);
    	final JSONArray nameArray = (JSONArray) visualizationJSON.get("fieldNames");
    	final String[] fieldNames = DataHelper.jsonArrayToStringValuesArray(nameArray);
    	final int numCluster = clusterIDs.length;
    	final int numFields = fieldNames.length;

    	final String overallColor = "#D8D8D8";
		String colorStr = "";
		// Index 0 is treated as the overall series and colored gray. Only clusters from index 1
		// take colors from the legend palette, and the cluster at index 1 becomes the initially
		// selected cluster in the script.
		for (int i=1; i < numCluster; ++i) {
			
			colorStr += LegendColorUtil.getColorForCluster(new Vector<String>(Arrays.asList(clusterIDs)), clusterIDs[i], getStyleSheetBaseFolder());
    		if (i < numCluster - 1) {
    			colorStr += ",";
    		}
    		if (i == 1)
    			mCustomScript += escapeForScript(clusterIDs[i]) + "', '";
		}
        
		String labelString = "{";
        String nameArrayStr = "[";
		for (int j=0; j < numFields; ++j) {
			if (j == 0)
				mCustomScript += escapeForScript(fieldNames[j]) + "', '";
	    	Double[] yValueTotal = null;
			String[] clusterNames = null;
			String[] clusterLabels = null;
			String[] predictorNames = null;
			String[] xValueTotal = null;
			boolean isCatVar = false;
			boolean isCatStartFromZero = false;
			int numCats = -1;
			String fieldLabel = "";
			String ylabel = "";
			
			// Clusters are visited in ID order, and each cluster's JSON must hold an entry for
			// every field name. Only the first cluster sets whether the field is categorical, its
			// category count and its label.
			for (int i=0; i < numCluster; ++i) {
				JSONObject clusterObj = (JSONObject) visualizationJSON.get(clusterIDs[i]);
				JSONObject fieldObj = (JSONObject) clusterObj.get(fieldNames[j]);
				
				final JSONArray xValues = (JSONArray) fieldObj.get("BinOrCatValues");
				final String[] xValueArray = DataHelper.jsonArrayToStringValuesArray(xValues);
				if (i == 0) {
					isCatVar = (boolean) fieldObj.get("IsCategorical");
					numCats = xValueArray.length;
					fieldLabel = (String) fieldObj.get("fieldLabel");
					labelString += "'" + escapeForScript(fieldNames[j]) + "':'" + escapeForScript(fieldLabel) + "',";
					nameArrayStr += "'" + escapeForScript(fieldNames[j]) + "'," ;
					if (isCatVar) {
						ylabel = getCountLabel();
						// A first category starting with "0" makes the tick count one lower in
						// createSyntaxForDataset.
						isCatStartFromZero = xValueArray[0].startsWith("0");
					} else
						ylabel = getFrequencyLabel(); 
				}
				
				JSONArray yValues;
				if (!useRelative)
					yValues = (JSONArray) fieldObj.get("counts");
				else
					yValues = (JSONArray) fieldObj.get("relativeCounts");
				
				final Double[] yValueArray = DataHelper.jsonArrayToDoubleValuesArray(yValues);
				
				// Rows are laid out cluster by cluster, with the cluster, label and field name
				// repeated once per bin. Example: 2 clusters with 3 bins give 6 rows whose
				// ClusterName is c0,c0,c0,c1,c1,c1. The x and y arrays must be the same length for
				// each cluster.
				if (yValueTotal == null) {
					xValueTotal = xValueArray;
					yValueTotal = yValueArray;
					clusterNames = new String[yValueArray.length];
					clusterLabels = new String[yValueArray.length];
					predictorNames = new String[yValueArray.length];
					
					for (int c=0; c < yValueArray.length; ++c) {
						clusterNames[c] = clusterIDs[i];
						predictorNames[c] = fieldNames[j];
						clusterLabels[c] = cLabels[i];	}
				} else {
					clusterNames = ClusterUtils.appendArray(clusterNames, clusterIDs[i], xValueArray.length);
					clusterLabels = ClusterUtils.appendArray(clusterLabels, cLabels[i], xValueArray.length);
					predictorNames = ClusterUtils.appendArray(predictorNames, fieldNames[j], xValueArray.length);
					xValueTotal = ClusterUtils.appendArray(xValueTotal, xValueArray);
					yValueTotal = ClusterUtils.appendArray(yValueTotal, yValueArray);
				}
			}
		
			final Field xField = Fields.makeColumnField("X", fieldLabel, xValueTotal);
			final Field yField = Fields.makeColumnField("Y", ylabel, yValueTotal);
			final Field clusterField = Fields.makeColumnField(getClusterField(), "", clusterNames);
			final Field predictorField = Fields.makeColumnField(ClusterCellDistributionJSGenerator.getPredictorField(), "", predictorNames);
			final Field clusterLabelField = Fields.makeColumnField(getClusterLabelField(), "", clusterLabels);
	
			final Dataset dataset = Dataset.make(new Field[] { xField, yField, clusterField, predictorField, clusterLabelField });
			
			final String datasetName = datasetRoot + "_" + fieldNames[j]; 
			mDatasetIDs.add(datasetName);
			mDatasets.put(datasetName, dataset);
			// Only the last field is left without a trailing " | " separator, so the joined syntax
			// forms one multi-panel command.
			mTotalSyntax += createSyntaxForDataset(datasetName, isCatVar, numCats, isCatStartFromZero, fieldLabel, overallColor, colorStr, j == numFields - 1);
		}
		
		// Closes the script call. The last character of the label map and name array is dropped to
		// remove the trailing comma left by the loop, which assumes at least one field.
		mCustomScript += getClusterField() + "', '" + getPredictorField() + "', ";
		mCustomScript += labelString.substring(0, labelString.length() - 1) + "} , " + nameArrayStr.substring(0, nameArrayStr.length() - 1) + "]);\n";
	}

    // Escapes a value for use inside a single-quoted JavaScript string literal
    private static String escapeForScript(final String value) {
    	// Backslashes are escaped before quotes. Otherwise the backslash added for a quote would
    	// itself be doubled. Example: it's becomes it\'s. Null is returned unchanged.
    	return value == null ? null : value.replace("\\", "\\\\").replace("'", "\\'");
    }

    private String createSyntaxForDataset(final String datasetName, final boolean isCatVar, int numCats, 
    		final boolean isCatStartFromZero, final String varLabel, final String overallColor, final String colorStr, final boolean lastField) {
    	String command = "";
    	final String atStr = " at(0, 0," + weightPecent + ", " + heightPercent + ")";
    	// Bar width shrinks as the categories grow: up to 5 gives 40px, up to 10 gives 25px, and
    	// more gives 18px. Example: 8 categories starting with "0" count as 7, giving 25px.
    	if (isCatVar) {
    		if (isCatStartFromZero)
    			numCats --;
    		command = "bar x(X) y(Y) axes(x:" + numCats + ", y:5:'"+ getCountLabel() + "') ";
    		if (numCats <= 5)
    			command += " style('width: 40px;')";
    		else if (numCats <= 10)
    			command += " style('width: 25px;')";
    		else 
    			command += " style('width: 18px;')";
    	} else {
    		// Continuous fields are drawn as a smoothed area over the bins instead of bars.
    		command = "area smooth(" + getYName() + ") x(" + getXName() + ") y(" + getYName() + ":linear) " +
    				"axes(x, y:'"+ getFrequencyLabel() + "') ";
    	}
    	command += " color(" + getClusterField() + ":[" + overallColor + "," + colorStr + "]) ";
    	command += getTooltip();
    	command += " effect(enter) interaction(none)  legends(none) ";
    	command += " filter(" + getClusterField() + ", " + ClusterCellDistributionJSGenerator.getPredictorField() + " ) ";
    	
    	// Each panel is placed at the full area and bound to its named dataset, so the panels
    	// overlap rather than sit side by side.
    	command = atStr + " data('" + datasetName + "') " + command;
    	if (!lastField)
    		command += " | "+ atStr;
    	
		return command;
	}

	@Override
	public String getTitle() {
        return (String)visualizationJSON.get("title");
	}
	
	public String getXName() {
		return "X";
    }


    public String getYName() {
    	return "Y";
    }
	
	public static String getClusterField() {
		return "ClusterName";
	}

	public static String getPredictorField() {
		return "PredictorName";
	}

	public String getFrequencyFieldLabel() {
		return (String) visualizationJSON.get("frequencyFieldLabel");
	}
	
	public String getClusterLabelField() {
		return "ClusterLabel";
	}
	
	public String getTooltip() {
		String tooltip = " tooltip('Cluster: ', " + getClusterLabelField() + ", '<br>Predictor: ', " + ClusterCellDistributionJSGenerator.getPredictorField() + ")";
		return tooltip;
	}

	@Override
	public String getInteractionCSS() {
		return "";
	}
	
	@Override
	public String getInteractionSubContainerStyle() {
		return "style=\"width: 100%;\"";
	}
	
	private String getFrequencyLabel() {
		return "Frequency";
	}

	private String getCountLabel() {
		return "Count";
	}


	@Override
	public String getInteractionChartId() {
		// The chart ID comes from "itemId" in the JSON. A value ending in "Tile" selects the Tile
		// base mode.
		return (String) visualizationJSON.get("itemId");
	}

	@Override
	protected String getCustomScript() {
		return mCustomScript;
	}
	
	

}
