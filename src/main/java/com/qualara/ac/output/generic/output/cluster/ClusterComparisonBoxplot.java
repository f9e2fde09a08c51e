/*
 * Builds a cluster comparison box-plot visualization from a PMML clustering model. extract reads
 * the clustering model profile once. It stores overall and per-cluster statistics for continuous
 * predictors in mAllData and a mode summary per cluster for categorical predictors in mCatFields.
 * generate then walks the continuous predictors, flattens their statistics into parallel column
 * vectors through handleOnePredictor, and serializes them as one JSON leaf. extract has to run
 * first, because generate reads the collections extract fills and returns null while
 * extractSuccess is false.
 */
package com.qualara.ac.output.generic.output.cluster;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.OutputJsonGenerator;
import com.qualara.ac.output.common.ResourceLoader;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.ac.output.generic.output.data.GenericLocalizationProcessor;
import com.qualara.ac.output.publicapi.RequestResponseObjects;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.cluster.Cluster;
import com.qualara.ac.output.xmldata.pmml.cluster.ClusteringModel;
import com.qualara.ac.output.xmldata.pmml.cluster.ClusteringModelProfile;
import com.qualara.ac.output.xmldata.pmml.common.Array;
import com.qualara.ac.output.xmldata.pmml.common.MiningField;
import com.qualara.ac.output.xmldata.pmml.common.MiningSchema;
import com.qualara.ac.output.xmldata.pmml.common.NumericInfo;
import com.qualara.ac.output.xmldata.pmml.common.PartitionFieldStats;
import com.qualara.ac.output.xmldata.pmml.common.UnivariateStats;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataDictionary;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataField;
import com.qualara.ac.output.xmldata.pmml.dictionary.Value;
import com.qualara.ac.output.xmldata.pmml.modelexplanation.ModelExplanation;
import com.qualara.ac.outputcommon.data.BoxplotData;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.CommonPMML;

import java.io.IOException;
import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Hashtable;
import java.util.List;
import java.util.Locale;
import java.util.Vector;

/**
 * Follows the GeneratorBase cycle of extract, validate and generate; handleOnePredictor is
 * protected so a subclass can change how rows are laid out, and a ClusterComparisonGrid subclass
 * also gets a cluster legend.
 */
public class ClusterComparisonBoxplot implements GeneratorBase {
	
	DecimalFormat mNumFormater = new DecimalFormat(".00");
	
	protected String mTitle = "";

	/**
	 * Starts true and is set to false only when fillInfo rejects a categorical field; the other
	 * early false returns in extract leave it unchanged.
	 */
	protected boolean extractSuccess = true;
	protected JSONArray mPredictorNames = new JSONArray();
	protected JSONArray boxPlotData = new JSONArray();
	protected JSONArray binnedData = new JSONArray();
	
	/**
	 * Keyed by predictor name, filled only for continuous predictors whose overall statistics
	 * carry NumericInfo.
	 */
	protected Hashtable<String, Double> mOverallMinValues;
	protected Hashtable<String, Double> mOverallMaxValues;
	
	/**
	 * Overall pairs for every continuous predictor are added first, then the pairs of each cluster
	 * in cluster-list order; handleOnePredictor relies on the overall entry coming first.
	 */
	ArrayList<PredictorNameDataPair> mAllData;
	
	/**
	 * Subset of mAllPredNames holding the fields the dictionary marks as continuous; every other
	 * name is handled as categorical.
	 */
	protected Vector<String> mScalePredName;
	protected Vector<String> mAllPredNames;
	
	/**
	 * Prefix for generated cluster ids, so the third cluster gets the id cluster_2.
	 */
	protected static String sClusterRoot = "cluster";
	protected Vector<String> mClusterIDs;
	protected Vector<String> mClusterLabels;
	protected Vector<String> predictorCol;
	protected Vector<String> predictorLabelCol;
	/**
	 * Together with predictorCol, predictorLabelCol and the min, max, median and quartile vectors,
	 * forms parallel columns with one row per predictor and cluster pair, all filled by
	 * handleOnePredictor.
	 */
	protected Vector<String> cluserCol;
	protected Vector<Double> minCol;
	protected Vector<Double> maxCol;
	protected Vector<Double> medianCol;
	protected Vector<Double> p25thCol;
	protected Vector<Double> p75thCol;
	
	protected DataDictionary dictionary;
	/**
	 * Maps each categorical field name to one CategoricalField per cluster, in cluster-list order.
	 */
	protected Hashtable<String, Vector<CategoricalField>> mCatFields;
	
	/**
	 * Used as both name and label of the overall box, and handleOnePredictor uses this name to
	 * tell overall entries from cluster entries.
	 */
	private static final String OVERALL = "Overall";
	
	@Override
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
		// Get PMML object
		PMML pmml = (PMML) inputContainer.getContainerWithoutException(ContainerType.PMML);
		// Every missing PMML piece below ends extraction with false before any state is built.
		if (pmml == null) {
			return false;
		}
		
		this.dictionary = pmml.getDataDictionary();
		if (dictionary == null) {
			return false;
		}
		
		ClusteringModel clusterModel = pmml.getClusteringModel();
		if (clusterModel == null) {
			return false;
		}
		
		ModelExplanation modelExpl = CommonPMML.getModelExplanation(pmml);
		if (modelExpl == null) {
			return false;
		}
		
		// get the model profile
		if (modelExpl.getModelProfile() == null) {
			return false;
		}
		ClusteringModelProfile modelProf = modelExpl.getModelProfile().getClusteringModelProfile();
		// unsupported case
		if (modelProf == null) {        
			return false;
		}
		// get the model stats and cluster list from the clustering model
		if (   (modelProf.getModelStats() == null) 
				|| (modelProf.getClusterList() == null)
				|| (modelProf.getClusterList().size() == 0)) {
			return false;
		}
				
		// get the field definitions, that are to be used for rows 
		// of the boxplots
		MiningSchema schema = clusterModel.getMiningSchema();
		if (schema == null) {
			return false;
		}

		// Only emptiness is checked here; the statistics of each continuous predictor are looked
		// up by name further down.
		List<UnivariateStats> overallStats = modelProf.getModelStats().getUnivariateStatsList();
		if (overallStats == null || overallStats.size() == 0) {
			return false;
		}
		
		// get the active + predicted fields (sorted by position) for boxplots
		List<MiningField> fieldList = schema.getSortedMiningFieldListPI();
		
		// if there are more than 100 predictors, do not generate the output
		// and return silently instead
		if (fieldList.size() > 100 ) {
			return false;
		}
	
		mScalePredName = new Vector<String>();
		mAllPredNames = new Vector<String>();
		mCatFields = new Hashtable<String, Vector<CategoricalField>>();
		
		//  Determine whether to use scalar or categorical boxplots
		for (MiningField field: fieldList) {
			String fieldName = field.getName();
			
			mAllPredNames.add(fieldName);
			if (dictionary.isFieldContinuous(fieldName)) {
				mScalePredName.add(fieldName);
			}
		}
		
	
		// store the overall numeric stats if they are provided
		// for the scalar boxplot table
		this.mAllData = new ArrayList<PredictorNameDataPair>();
		mOverallMinValues = new Hashtable<String, Double>();
		mOverallMaxValues = new Hashtable<String, Double>();

		for (String pname : mScalePredName) {
			UnivariateStats overallStat = modelProf.getModelStats().getUnivariateStats(pname);
			NumericInfo numInfor = overallStat.getNumbericInfo();
			// A predictor without numeric overall info gets no overall min or max and no Overall
			// box.
			if (numInfor == null) {
				continue;
			}
			// store minimum and maximum values		   
			double max = numInfor.getMaximum();
			double min = numInfor.getMinimum();
			
			// Both name and label are OVERALL, which marks this entry as the overall column in
			// handleOnePredictor.
			BoxplotData data = getData(numInfor, OVERALL, OVERALL);

			mOverallMinValues.put(pname, min);
			mOverallMaxValues.put(pname, max);			
			
			if (overallStat.getContStats() != null) {
				// Continuous statistics hold the count and value arrays that getBinnedData expands
				// into raw values.
				data.setBinnedData(getBinnedData(overallStat.getContStats().getArrayList()));
			}
				
			// The dictionary display name is preferred; an empty or null one falls back to the
			// field name.
			String label = dictionary.getDataField(pname).getDisplayName();
			if (label == null || label.length() == 0) {
				label = pname;
			}
			
			PredictorNameDataPair pair = new PredictorNameDataPair(pname, data, label);
			this.mAllData.add(pair);
		}
		
		// get the cluster statistics for each predictor used for the scalar boxplot.
		List<Cluster> clusterList = modelProf.getClusterList();
						
		mClusterIDs = new Vector<String>();
		mClusterLabels = new  Vector<String>();
		
		// Counts the clusters so each gets a positional id, independent of its name.
		int cindex = 0;
		for (Cluster cluster: clusterList) {
			
			// Every cluster needs a partition with at least one field statistic, otherwise the
			// whole extraction returns false.
			if (cluster.getPartition() == null) {
				return false;
			}

			List<PartitionFieldStats> partStats = cluster.getPartition().getPartitionFieldStatsList();
			if (   (partStats == null) 
					|| (partStats.size() == 0)) {
				return false;
			}
			
			String clusterName = cluster.getName();
			// The underscore form becomes the box name, while the unchanged name is passed as its
			// label and stored in mClusterLabels.
			clusterName = clusterName.replace("-", "_");
			
			String cid =  sClusterRoot + "_" + cindex;
			cindex++;
			mClusterIDs.add(cid);
			mClusterLabels.add(cluster.getName()) ;
			
			for (PartitionFieldStats partStat: partStats) {
				String fieldName = partStat.getField();
				NumericInfo numInfo = partStat.getNumbericInfo();
				
				// Only fields with numeric info produce cluster boxes; categorical fields are
				// summarized in the next loop.
				if (   (numInfo != null) 
						&& (null != mOverallMinValues)) {
					
					BoxplotData data  = getData(numInfo, clusterName, cluster.getName());
					
					if (null != mOverallMinValues 
					 && null != fieldName) {
					 // Each cluster box carries the overall minimum and maximum of its predictor;
					 // the maximum is only set when the predictor has an overall entry.
					 data.setOverallMin(mOverallMinValues.get(fieldName));
					}
					 if (null != mOverallMaxValues
						&& null != fieldName
						&& mOverallMaxValues.containsKey(fieldName)) {
					  data.setOverallMax(mOverallMaxValues.get(fieldName).doubleValue());
					 }
					
					 data.setBinnedData(getBinnedData(partStat.getArrayList()));	
					 String label = dictionary.getDataField(fieldName).getDisplayName();
					 if (label == null || label.length() == 0) {
						label = fieldName;
					}

					PredictorNameDataPair pair = new PredictorNameDataPair(fieldName, data, label);

					// add the data pair to the vector AllData
					this.mAllData.add(pair);
				}
			}
	
		}
		
		// Second pass over all fields, building per-cluster mode summaries for every field that is
		// not continuous.
		for (String fname : mAllPredNames) {
			Vector<CategoricalField> catFields = new Vector<CategoricalField>();
			if (!mScalePredName.contains(fname)) {
				// field is categorical
				for (Cluster cluster: clusterList) {
					if (cluster.getPartition() == null) {
						return false;
					}
					// Looks up this field's statistics in each cluster's partition; the count
					// array is matched against the dictionary value list in fillInfo.
					PartitionFieldStats catpartSt = cluster.getPartition().getPartitionStatsForField(fname);	
					Array countArray = catpartSt.getArray();											
					CategoricalField catField = new CategoricalField(fname, cluster.getClusterName());
					catField.setClusterSize(cluster.getSize());
					// The first field whose counts do not fit its dictionary values aborts the
					// whole extraction and marks it failed.
					if (!fillInfo(catField, countArray, this.dictionary) ) {
						extractSuccess = false;  
						return this.extractSuccess;
					}
					catFields.add(catField);	
				}
				mCatFields.put(fname, catFields);
					
			}
		}
		
		// The legend is only added when the running object is a ClusterComparisonGrid.
		if (this.extractSuccess && this instanceof ClusterComparisonGrid) {
			setLegendHtml(outputSettings);
		}	
		
		return this.extractSuccess;
	}

	
	@Override
	public Boolean validate() {
		
		// Reports the outcome recorded by extract without rechecking any data.
		return this.extractSuccess;
	}

	
	@Override
	public NodeBase generate(OutputSettingBase outputSettings) {
		
		if (extractSuccess) {
		    LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(
		    		Locale.forLanguageTag(outputSettings.getClientLocale()));
		    
		    OutputJsonGenerator generator = new OutputJsonGenerator(localizationProcessor,
		    		new ResourceLoader());		
		   
		    // Title and description come from localization keys resolved for the client locale.
		    mTitle = generator.getProcessor().process("Cluster_comparison");
		    
		    String colName = "ScalePredictors";

		    // The table starts with the ScalePredictors name column; handleOnePredictor appends
		    // the Overall column on the first predictor that has one.
		    Vector<String> colNames = new Vector<String>();
		    colNames.add(colName);
		    		
		    // fill in all column
		    Vector<String> predNameCol = new Vector<String>();
			    
		   	ArrayList<Double[]> colValues = new ArrayList<>();
		 
			predictorCol = new Vector<String>();
			cluserCol = new Vector<String>();
		
			minCol = new Vector<Double>();
			maxCol= new Vector<Double>();
			medianCol= new Vector<Double>();	
			p25thCol= new Vector<Double>();	
			p75thCol= new Vector<Double>();	
					
			predictorLabelCol = new Vector<String>();
			int index = 0;
			 // One pass per continuous predictor, in the order they were found in the mining
			 // schema.
			 for (index =0; index<this.mScalePredName.size();  index++){
					String predName = this.mScalePredName.get(index);
					String predLabel = "";
					
					this.mPredictorNames.add(predName);
														
					Vector<BoxplotData> predData = new Vector<BoxplotData>();
					// Scans all pairs for this predictor, so predData holds its overall box first
					// and then one box per cluster; the label ends up as that of the last match.
					for (int i=0; i < this.mAllData.size(); i++) {					
						PredictorNameDataPair apair = this.mAllData.get(i);
						String predictor = apair.getPredName();
						if (predName.equals(predictor)) {
							predData.add(apair.getData());
							predLabel = apair.getPredLabel();
						}
					}
					handleOnePredictor(predName, predLabel, predNameCol, predData, colNames, colValues);					 
			 }
			
			// Holds the name column, the overall columns and the per-cluster row columns that the
			// front end reads.
			JSONObject obj = new JSONObject();
			
            obj.put("itemId", this.getItemId());
            obj.put("itemJSImplType", "Brunel");
            obj.put("target", "");
            obj.put("className", "com.qualara.ac.output.generic.output.cluster.ClusterComparisonJSGenerator");
            obj.put("title", getTitle());
            
            String[] colNameArray = Arrays.copyOf(colNames.toArray(), colNames.toArray().length, String[].class);                
            obj.put("colNames", DataHelper.stringArrayToJSONArray(colNameArray));            
            
            String[] firstArray = Arrays.copyOf(predNameCol.toArray(), predNameCol.toArray().length, String[].class);             
            obj.put(colNames.get(0), DataHelper.stringArrayToJSONArray(firstArray)); 
                 
            // colValues is offset by one from colNames because the first column holds names, not
            // numbers.
            for (int j=1; j<colNames.size(); j++) {
            	obj.put(colNames.get(j), DataHelper.doubleArrayToJSONArray(colValues.get(j-1)));
            }
                    
			 // The following arrays are the per-cluster rows, aligned by index: entry k of
			 // predictors, clusters, minimum, maximum, median, p25th and p75th describes the same
			 // box.
			 String[] predArray = Arrays.copyOf(this.predictorCol.toArray(), this.predictorCol.toArray().length, String[].class); 
				obj.put("predictors",  DataHelper.stringArrayToJSONArray(predArray));
				
				String[] clusterArray = Arrays.copyOf(this.cluserCol.toArray(), this.cluserCol.toArray().length, String[].class); 
				obj.put("clusters",  DataHelper.stringArrayToJSONArray(clusterArray));
				
				Double[] minArray =  Arrays.copyOf(this.minCol.toArray(),  this.minCol.toArray().length, Double[].class); 
				obj.put("minimum",  DataHelper.doubleArrayToJSONArray(minArray));	
				
				Double[] maxArray =  Arrays.copyOf(this.maxCol.toArray(),  this.maxCol.toArray().length, Double[].class); 
				obj.put("maximum",  DataHelper.doubleArrayToJSONArray(maxArray));	
				
				Double[] medianArray =  Arrays.copyOf(this.medianCol.toArray(),  this.medianCol.toArray().length, Double[].class); 
				obj.put("median",  DataHelper.doubleArrayToJSONArray(medianArray));	
				
				Double[] p25Array =  Arrays.copyOf(this.p25thCol.toArray(),  this.p25thCol.toArray().length, Double[].class); 
				obj.put("p25th",  DataHelper.doubleArrayToJSONArray(p25Array));	
				
				Double[] p75Array =  Arrays.copyOf(this.p75thCol.toArray(),  this.p75thCol.toArray().length, Double[].class); 
				obj.put("p75th",  DataHelper.doubleArrayToJSONArray(p75Array));	
				
			String json ;
			// The serialized JSON becomes a visualization leaf with the localized description.
			try{
				// Construct Leaf
				json = obj.serialize();
				return new LeafJson(
		                "ClusterComparisonBoxplot",
		                LeafJson.JSON_TYPE.visualizationJS,
		                "ClusterComparisonBoxplot",
		                localizationProcessor.process("Cluster_comparison_Description"), 
		                json,
		                null);
			}catch (IOException e) {
				LogUtils.getInstance().addException(e).logError("error");
			}
			// Reached only after a serialization IOException has been logged.
			return null;
		}
		else{
			return null;
		}
	}

	@Override
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		//for av widget which should return the JSONObject instead of a NodeBase
		JSONObject tableObject = null;
		// Always returns null.
		return tableObject;
	}

	@Override
	public String getItemId() {
		return "ClusterComparisonBoxplot";
	}

	public String getTitle(){
		return mTitle;
	}


	/**
	 * Ties a predictor name and display label to one box of statistics, either the overall box or
	 * a cluster box.
	 */
	class PredictorNameDataPair {
		private String mPredName;
		private String mPredLabel;
		private BoxplotData mData;
		
		public PredictorNameDataPair(String predName, BoxplotData data, String label) {
			mPredName = predName;
			mData = data;
			mPredLabel = label;
		}
		
		public String getPredName() {
			return mPredName;
		}
		
		public BoxplotData getData() {
			return mData;
		}
		
		public String getPredLabel() {
			return mPredLabel;
		}
	}
	
	/***
	 * handle one predictor, fill the data into passed-in columns 
	 * @param predName, predictor name for one group of data
	 * @param preLabel, predictor label for one group of data
	 * @param predNameCol the predictor name column in result table
	 * @param predData array of boxplot data
	 * @param colNames one element for one table column
	 * @param colValues array of column values
	 */
	protected void handleOnePredictor(String predName, String preLabel, Vector<String> predNameCol, Vector<BoxplotData> predData, Vector<String> colNames, ArrayList<Double[]> colValues)
	{
		// fill the real data			
		for (int i=0; i< predData.size(); i++) {
			BoxplotData data = predData.get(i);
			String name = data.getClusterName();
			// Cluster entries each add one row to every parallel column vector.
			if (!name.equals(OVERALL)) {
				this.predictorLabelCol.addElement(preLabel); 
				this.predictorCol.add(predName);
				this.cluserCol.add(name);
				this.minCol.add(data.getTransMin());
				this.maxCol.add(data.getTransMax());
				this.medianCol.add(data.getTransfMedian());
				this.p25thCol.add(data.getTransfFirstQuartile());
				this.p75thCol.add(data.getTransfThirdQuartile());
			}
			else {				
				// The order of min, max, median, first quartile and third quartile is the same
				// order in which predNameCol repeats the name.
				Double[] values = new Double[5];  // 5 entries for min, max, median, 25th, 75th
				int index = 0;
		
				// Adds the predictor name five times, once per statistic, so the name column stays
				// as long as the Overall column.
				if (i == 0) {
				  // first element always for overall stats
				  predNameCol.addElement(predName); 
				  predNameCol.addElement(predName); 
				  predNameCol.addElement(predName); 
				  predNameCol.addElement(predName);
				  predNameCol.addElement(predName); 
				}
				
				values[index++] = data.getTransMin();
				values[index++] = data.getTransMax();
				values[index++] = data.getTransfMedian();
				values[index++] = data.getTransfFirstQuartile();
				values[index++] = data.getTransfThirdQuartile();
				
				// The first predictor creates the Overall column; later predictors append their
				// five values to it, so predictors A and B give ten values: A's five followed by
				// B's five.
				if (!colNames.contains(name)) {
					colNames.addElement(name);
					colValues.add(values);					
				}
				else {
					// The overall entry sits at index 0 of predData, and index 0 of colValues
					// holds the Overall column.
					Double [] existing = colValues.get(i);
					Double [] combined = new Double[existing.length + values.length];
					//add old data to the new array
					System.arraycopy(existing,0,combined,0,existing.length);
					//add new data to the new array
					System.arraycopy(values,0,combined,existing.length,values.length);
					colValues.remove(i);
					colValues.add(i,combined);	
				}
				
			}
		}
	}
	
	/*
	 * Create a BoxplotData object for a cluster that contains the 
	 * basic boxplot statistics
	 */
	private BoxplotData getData(NumericInfo numInfor, String clustername, String clusterLabel){
     	// Copies the six summary statistics unchanged; no missing or out-of-order values are
     	// checked here.
     	Double min = numInfor.getMinimum();
    	double max = numInfor.getMaximum();
    	double median = numInfor.getMedian();
    	double mean = numInfor.getMean();
    	double firstQ = numInfor.getQuantile25();
    	double thirdQ = numInfor.getQuantile75();
		
		// create data with these basic stats
		BoxplotData data = new BoxplotData(clustername, clusterLabel, min, max, firstQ, thirdQ, median, mean);

		return data;
		}
	
	/**
	 * Expands a value and count histogram into a flat array of repeated values, or returns null
	 * when the two arrays cannot be paired.
	 */
	private double[] getBinnedData(List<com.qualara.ac.output.xmldata.pmml.common.Array> arrayList) {
		double[] result = null;
		 
		 if (arrayList == null || arrayList.size() != 2) {
			 return result;
		 }
		 
		 // Array values for each bin
		 com.qualara.ac.output.xmldata.pmml.common.Array counts = null;
		 com.qualara.ac.output.xmldata.pmml.common.Array values = null;
		 
		 // The integer-typed array is taken as the counts and the real-typed one as the bin
		 // values; if both have the same type, one stays null and the result is null.
		 for (int i=0; i <2; i++) {
			com.qualara.ac.output.xmldata.pmml.common.Array.Array_Type type = arrayList.get(i).getType();
			if (type == Array.Array_Type._int) {
				counts = arrayList.get(i);
			}
			else if (type == Array.Array_Type.real) {
				values = arrayList.get(i);
			}
		 }
		 
		
		 // Counts and values must have the same length so they can be paired by index.
		 if (counts == null || values == null 
				 || counts.getN() != values.getN()	) {
			 return result;
		 }
		 
		 int[] countValues = counts.asIntArray();
		 double[] realValues = values.asDoubleArray();
		 
		 // fill result with all bin values
		 Vector<Double> nonZeroValues = new Vector<Double>();
		 // Each value is repeated as many times as its count; counts 2, 0, 1 with values 1.5, 2.5,
		 // 4.0 give 1.5, 1.5, 4.0.
		 for (int num = 0 ; num < countValues.length; num++) {
			 int c = countValues[num];
			 double realValue = realValues[num];
			 for (int j=0; j <c; j++) {
				nonZeroValues.add(realValue);
			 }
		 }
		 
		 // fill in result
		 result = new double[nonZeroValues.size()];
		 int index = 0;
		 for (double val: nonZeroValues) {
		   result[index++] = val;
		 }
		 return result;
	}

	/**
	 * Fills a CategoricalField with the most frequent category of one cluster and returns false
	 * when the counts do not match the dictionary values.
	 */
	private boolean fillInfo(CategoricalField catField, Array countArray, DataDictionary dict) {
				
		int[] counts = countArray.asIntArray();
		
		DataField dField = dict.getDataField(catField.getFieldName());
		List<Value> vlist = dField.getValueList();
		
		if (counts.length != vlist.size() ) {
			// no. of values and value counts must always match
			return false;
		}
		
		// determine mode and its value
		int max = -1;
		// The strict comparison keeps the first maximum, so counts 3, 5, 5 select index 1 with a
		// count of 5.
		int index = -1;
		for (int i=0; i < counts.length; i++) {
			if (max < counts[i]) {
				max = counts[i];
				index = i;
			}
		}
		// An empty count array leaves index at -1, and the field is rejected.
		if (index < 0) {
			return false;
		}
		catField.setCount(max);
		Value modeV = vlist.get(index);
		catField.setModeCatValue(modeV.getValue());
		// use display value as the label
		String label = modeV.getDisplayValue();
		// The display value is preferred as the label; an empty or null one falls back to the raw
		// category value.
		if (label == null || label.length() == 0) {
			label = modeV.getValue();
		}		
		catField.setModeCatLabel(label);
		
		// get number of categories (number of value elements) for this categorical field
		catField.setNumCats(vlist.size());
		
		return true;
	}
	
	/** Add a legend in the output window
	 * 
	 */
	private void setLegendHtml(OutputSettingBase outputSettings) {

		String html = "\n\t\t\t<div style=\"display: block; margin-left: 30px;\">\n";
		
		// At most 12 clusters appear in the legend.
		int size = mClusterLabels.size();
		if (size > 12) {
			size = 12;
		}
		  
		for (int i = 0; i< size; i++) {
		  html += "\t\t\t   <div style=\"display: flex;\">\n" ;		
		  // The CSS class Cluster1, Cluster2 and so on follows the cluster's position in the list,
		  // and the label is HTML-escaped before insertion.
		  html +="\t\t\t       <div class='clusterPIImg Cluster"  + (i+1) + "' ></div><div class='PIText' >"+escapeHtml(mClusterLabels.get(i)) + "</div>\n";	
		  html += "               </div>\n";
		}

		html += "\t\t\t</div>\n</div>";
		// The legend is registered for the ClusterComparisonGrid table item and placed on the
		// right.
		outputSettings.addLegendDivForItem("table.ClusterComparisonGrid", html, RequestResponseObjects.CUSTOM_LEGEND_POSITION.RIGHT);
		
		return;
	
	}

	/**
	 * Escapes the five HTML-special characters so a cluster label cannot change the legend markup;
	 * null becomes an empty string.
	 */
	private static String escapeHtml(String text) {
		if (text == null) {
			return "";
		}
		StringBuilder sb = new StringBuilder(text.length());
		for (int i = 0; i < text.length(); i++) {
			char c = text.charAt(i);
			switch (c) {
			case '&': sb.append("&amp;"); break;
			case '<': sb.append("&lt;"); break;
			case '>': sb.append("&gt;"); break;
			case '"': sb.append("&quot;"); break;
			case '\'': sb.append("&#39;"); break;
			default: sb.append(c);
			}
		}
		return sb.toString();
	}

	/**
	 * Ignores the passed metadata.
	 */
	@Override
	public void setInstance(String meta) {
	}
}
