/*
 * Builds a Brunel box-plot-style command and its two datasets from the JSON in visualizationJSON,
 * comparing overall predictor distributions with per-cluster ones. getCommandSyntax first runs
 * createAllDataField, which fills the field arrays and mColNames. It then fixes the UUID-suffixed
 * dataset names and writes three layers over the overall data and two over the cluster data.
 * getBrunelBuilderUsingCache depends on that order: it gets the command first, so the names exist,
 * then stores both datasets under those names in a shared DataCache while the command is parsed.
 * getDataset returns only the overall fields, so it relies on an earlier getCommandSyntax call
 * having built them.
 */
package com.qualara.ac.output.generic.output.cluster;

import com.ibm.json.java.JSONArray;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.ac.outputcommon.util.LegendColorUtil;
import com.qualara.output.vis.brunel.BrunelGenerator;

import java.util.UUID;

import org.brunel.action.Action;
import org.brunel.build.VisualizationBuilder;
import org.brunel.build.util.BuilderOptions;
import org.brunel.build.util.DataCache;
import org.brunel.build.util.SimpleCache;
import org.brunel.data.Dataset;
import org.brunel.data.Field;
import org.brunel.data.Fields;
import org.brunel.model.VisItem;

public class ClusterComparisonJSGenerator extends BrunelGenerator{
	/**
	 * Root of the overall dataset name; the UUID suffix is appended in getCommandSyntax.
	 */
	private static String mDatasetOverallRoot = "ClusterCompareOverall";
    private String mDatasetOverallName;
    
	private static String mDatasetClusterRoot = "ClusterCompareData";
	private String mDatasetClusterName;
   
	private String mPredictorColName = "PredictorName";
	private String mClusterColName = "ClusterName";
	private String mP25thCol = "p25th";
	private String mP75thCol = "p75th";
	private String mMedianCol = "median";
	
	private LocalizationProcessorBase mLocalizationProcessor;
	
	private Field[] mOverallDataFields;
	private Field[] mClusterDataFields;
	private String[] mColNames;
	
	public ClusterComparisonJSGenerator(LocalizationProcessorBase localizationProcessor){
		super();
		
		mLocalizationProcessor = localizationProcessor;
	}
	
	
	@Override
	public String getCommandSyntax() {
		String commandSyntax = "";
		
		createAllDataField();
		
		// The inherited UUID is created once and then reused, so repeated calls give the same
		// dataset names that getBrunelBuilderUsingCache stores data under.
		if (mUUID == null)
			mUUID = UUID.randomUUID();
        // Hyphens become underscores, so a UUID like 12ab-34cd gives the suffix "_12ab_34cd".
        String mvUUID = "_" + mUUID.toString().replace('-', '_');
        
		mDatasetOverallName = mDatasetOverallRoot+mvUUID;
		commandSyntax += "data('" + mDatasetOverallName +"')";
		// The overall layers use mColNames[0] as the category and mColNames[1] as the value, so
		// colNames needs at least two entries. This layer draws the full range, the next the
		// interquartile box in white, and the last a thin rect at the median.
		commandSyntax +=" bar x( " + mColNames[0] + ") yrange(" + mColNames[1] + ") range( " + mColNames[1] + ") style('width:60px;height:450px; fill:#c4effc;') legends(none) tooltip(#all) +";
		commandSyntax+= " bar x( "+ mColNames[0] + ") yrange(" + mColNames[1] + ") iqr( "+mColNames[1] + ") style('width:60px;fill:#ffffff;') legends(none) tooltip(#all) +";
		commandSyntax+=" point x( "+mColNames[0] + ") y(" + mColNames[1] + ") median( "+mColNames[1]+") style('symbol:rect;height:2;width:60px;fill:#19273c;') legends(none) tooltip(#all) ";
		mDatasetClusterName = mDatasetClusterRoot+mvUUID;
		
		// numClusters must be present as a JSON number; a missing key makes the cast and intValue
		// call throw.
		int numClusters = ((Number)(visualizationJSON.get("numClusters"))).intValue();
		String colorStr = LegendColorUtil.getLegendColorStr(this.getStyleSheetBaseFolder(),numClusters,0);
		
		String percent;
		// Bar thickness shrinks as clusters grow, so the bars fit side by side within each
		// predictor. For example, 8 clusters fall in the second branch and get 40%.
		if(numClusters <=6)
			percent = "60%";
		else if (numClusters <=10)
			percent = "40%";
		else 
			percent = "20%";
			
		commandSyntax += " + data('"+mDatasetClusterName+"') ";
		// x nests the cluster inside the predictor, so each predictor gets one bar per cluster
		// spanning p25th to p75th. Each cluster is colored from the palette fetched for
		// numClusters.
		commandSyntax += "bar x(" +mPredictorColName +", "+ mClusterColName + ") yrange("+mP25thCol+", "+mP75thCol+") color("+ mClusterColName +":[" +colorStr + "]) " + "style('size:" +percent +"') legends(none) tooltip(#all) + ";
		commandSyntax += "point x(" + mPredictorColName +", "+ mClusterColName + ") y("+mMedianCol+") color("+ mClusterColName +":[" +colorStr + "]) " +"style('size:" + percent +";  symbol:rect;') legends(none) tooltip(#all) ";
		
		// transpose swaps x and y for the whole chart, and axes(none) hides both axes.
		commandSyntax += " transpose axes(none) " ;
		
		return commandSyntax;
	}

	@Override
	public Dataset getDataset() {
		
		Dataset dataset;
		
		dataset = Dataset.make(mOverallDataFields);
		
 		return dataset; 
		
	}

	protected  VisualizationBuilder	getBrunelBuilderUsingCache(){
    	
        String command=getCommandSyntax();

        BuilderOptions options = new BuilderOptions();
        // DataCache.useCache is a static setting, so this cache is visible to every Brunel parse
        // until it is reset below.
        options.version = "2.6";
        options.accessibleContent = true;
        VisualizationBuilder builder = VisualizationBuilder.make(options);
        SimpleCache clustercache = new SimpleCache();
        DataCache.useCache(clustercache);

        Dataset datasetOverall = Dataset.make(mOverallDataFields);
        
        Dataset datasetCluster =  Dataset.make(mClusterDataFields);
        // The keys must equal the names written into data('...') by getCommandSyntax, or the parse
        // cannot resolve the datasets.
        clustercache.store(mDatasetClusterName, datasetCluster);
        clustercache.store(mDatasetOverallName, datasetOverall);
        Action action = Action.parse(command);
        VisItem vis = action.apply();
        // The entries are removed once apply has produced the VisItem; build then works from that
        // VisItem.
        clustercache.remove(mDatasetClusterName);
        clustercache.remove(mDatasetOverallName);
        
        builder.build(vis, getWidth(),getHeight());

        clustercache = null;
        // Clears the global cache so later Brunel work does not see this generator's cache.
        DataCache.useCache(null);
        datasetOverall=null;
        datasetCluster=null;
        return builder;
    }
	
	protected boolean needCache(){
		return true;
	}
	
	@Override
	public String getInteractionChartId() {
		
		return "ClusterComparisonBoxplot";
	}
	
	@Override
	public String getTitle() {
		
		return (String)visualizationJSON.get("title");
	}
	
	private void createAllDataField(){
		//Overall
		JSONArray pArray = (JSONArray)visualizationJSON.get("colNames");
        String[] colNames = DataHelper.jsonArrayToStringValuesArray(pArray);
        
		// Each JSON column named in colNames becomes one field. The first holds strings, with the
		// fixed unlocalized label "Input Field", and every later one holds doubles.
		mOverallDataFields = new Field[colNames.length];
		mColNames = new String[colNames.length];
        for (int i = 0; i < colNames.length; i++) {
            String colName = colNames[i];
            mColNames[i] = colName;
            
        	JSONArray dataArray = (JSONArray)visualizationJSON.get(colName);
        	
            if(i==0){
                mOverallDataFields[i] = Fields.makeColumnField(colName, "Input Field", DataHelper.jsonArrayToStringValuesArray(dataArray));
            	
            }
            else{
            	mOverallDataFields[i] = Fields.makeColumnField(colName, null, DataHelper.jsonArrayToDoubleValuesArray(dataArray));	
            }
		}		
		
		//Cluster compare data
		mClusterDataFields = new Field[7];
		
		JSONArray predArray = (JSONArray)visualizationJSON.get("predictors");
		String[] predCol = DataHelper.jsonArrayToStringValuesArray(predArray);
		String inputField = mLocalizationProcessor.process("Input_Field");
		// Column names stay the fixed strings used in the command, while the localized label is
		// the display name for the field.
		Field predField = Fields.makeColumnField(mPredictorColName, inputField, predCol);
		int index = 0;
		mClusterDataFields[index++] = predField;
		
		predArray = (JSONArray)visualizationJSON.get("clusters");
		// The variable predArray is reused here for the clusters column.
		String[] clusterCol = DataHelper.jsonArrayToStringValuesArray(predArray);
		String clusterID = mLocalizationProcessor.process("ClusterID");
		Field clusterField = Fields.makeColumnField(mClusterColName, clusterID, clusterCol);
		mClusterDataFields[index++] = clusterField;

		// Each JSON array gives one column of the cluster table, so entry i across predictors,
		// clusters, minimum, maximum, median, p25th and p75th describes one predictor/cluster row.
		JSONArray doubleArray = (JSONArray)visualizationJSON.get("minimum");
		Double[] doubleCol = DataHelper.jsonArrayToDoubleValuesArray(doubleArray);
		String minimum = mLocalizationProcessor.process("Minimum");
		Field minField = Fields.makeColumnField("minimum", minimum, doubleCol);
		mClusterDataFields[index++] = minField;
    	
		doubleArray = (JSONArray)visualizationJSON.get("maximum");
		doubleCol = DataHelper.jsonArrayToDoubleValuesArray(doubleArray);
		String maximum = mLocalizationProcessor.process("Maximum");
		Field maxField = Fields.makeColumnField("maximum", maximum, doubleCol);
		mClusterDataFields[index++] = maxField;
		
		doubleArray = (JSONArray)visualizationJSON.get("median");
		doubleCol = DataHelper.jsonArrayToDoubleValuesArray(doubleArray);
		String median =  mLocalizationProcessor.process("Median");
		Field medianField = Fields.makeColumnField(mMedianCol, median, doubleCol);
		mClusterDataFields[index++] = medianField;
		
		doubleArray = (JSONArray)visualizationJSON.get("p25th");
		doubleCol = DataHelper.jsonArrayToDoubleValuesArray(doubleArray);
		String twentyFifth = mLocalizationProcessor.process("p25th");
		Field p25Field = Fields.makeColumnField(mP25thCol, twentyFifth, doubleCol);
		mClusterDataFields[index++] = p25Field;
		
		doubleArray = (JSONArray)visualizationJSON.get("p75th");
		String seventyFifth = mLocalizationProcessor.process("p75th");
		doubleCol = DataHelper.jsonArrayToDoubleValuesArray(doubleArray);
		Field p75Field = Fields.makeColumnField(mP75thCol, seventyFifth, doubleCol);
		mClusterDataFields[index++] = p75Field;
		
	}	
	

}
