/*
 * Turns the clustering profile in a PMML document into JSON for a grid chart of clusters by
 * fields. The chart has one column per cluster plus an "Overall" column. extract must run first:
 * it builds the Overall profile of every mining field, then the profile of each cluster. Each
 * cluster cell is scaled against the matching Overall cell as a percentage. Continuous fields are
 * kernel-smoothed onto a 226-point grid computed once per field in the Overall pass and reused for
 * every cluster, so their x positions line up. generate, generateJSONObject and createChartJSON
 * read the shared fields filled by extract, and they return null once extractSuccess is false.
 */
package com.qualara.ac.output.generic.output.cluster;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.GeneratorBase;
import com.qualara.ac.output.base.InputContainer;
import com.qualara.ac.output.base.JSONUtils;
import com.qualara.ac.output.base.OutputSettingBase;
import com.qualara.ac.output.base.tree.LeafJson;
import com.qualara.ac.output.base.tree.NodeBase;
import com.qualara.ac.output.base.util.LogUtils;
import com.qualara.ac.output.common.LocalizationProcessorBase;
import com.qualara.ac.output.common.data.DataHelper;
import com.qualara.ac.output.generic.output.data.GenericLocalizationProcessor;
import com.qualara.ac.output.xmldata.pmml.PMML;
import com.qualara.ac.output.xmldata.pmml.cluster.Cluster;
import com.qualara.ac.output.xmldata.pmml.cluster.ClusteringModel;
import com.qualara.ac.output.xmldata.pmml.cluster.ClusteringModelProfile;
import com.qualara.ac.output.xmldata.pmml.cluster.CustomCluster;
import com.qualara.ac.output.xmldata.pmml.common.Array;
import com.qualara.ac.output.xmldata.pmml.common.ContStats;
import com.qualara.ac.output.xmldata.pmml.common.MiningField;
import com.qualara.ac.output.xmldata.pmml.common.MiningSchema;
import com.qualara.ac.output.xmldata.pmml.common.NumericInfo;
import com.qualara.ac.output.xmldata.pmml.common.PartitionFieldStats;
import com.qualara.ac.output.xmldata.pmml.common.UnivariateStats;
import com.qualara.ac.output.xmldata.pmml.dictionary.DataDictionary;
import com.qualara.ac.output.xmldata.pmml.dictionary.Value;
import com.qualara.ac.output.xmldata.pmml.modelexplanation.ModelExplanation;
import com.qualara.ac.outputcommon.data.ContainerType;
import com.qualara.ac.outputcommon.util.ClusterFieldProfile;
import com.qualara.ac.outputcommon.util.CommonPMML;

import java.io.IOException;
import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.StringTokenizer;
import java.util.Vector;

import org.brunel.data.auto.Auto;
import org.brunel.data.util.Range;

public class ClusterCellDistributionBase implements GeneratorBase {

	/**
	 * Locale.ROOT keeps '.' as the decimal separator, so the three-decimal strings this formatter
	 * produces can be read back with Double.parseDouble when values are rounded.
	 */
	DecimalFormat mNumFormater = new DecimalFormat("0.000", DecimalFormatSymbols.getInstance(Locale.ROOT));
	protected String mTitle = "";
	protected boolean extractSuccess = true;

	/**
	 * Prefix for cluster ids; clusters become "cluster_0", "cluster_1" and so on in list order.
	 */
	protected static String sClusterRoot = "cluster";
	/**
	 * Keys of mAllData in output order: "Overall" first when any field was profiled, then each
	 * cluster id.
	 */
	protected Vector<String> mAllClusterNames;
	protected int mTotalCases = -1;
	/**
	 * Keyed by cluster id and filled only for clusters that carry a custom cluster.
	 */
	protected HashMap<String, CustomCluster> mCustomClusters;
	protected boolean hasLabelOrDescription = false;
	/**
	 * Holds each cluster's size under its id, plus the summed size under "Overall" when that sum
	 * is positive.
	 */
	protected HashMap<String, Integer> mClusterSizes;

	//data used for visualization
	protected Vector<String> mAllFieldNames;
	protected Vector<String> mAllFieldLabels;
	protected Vector<Double> mAllImportances;
	/**
	 * Parallel to mClusterLabels: index 0 is "Overall", then the generated ids, whose labels are
	 * the model's cluster names with '-' replaced by '_'.
	 */
	protected JSONArray mClusterIDs;
	protected JSONArray mClusterLabels;
	protected JSONArray mFieldNameArray;
	/**
	 * Maps "Overall" or a cluster id to a JSON object holding one profile object per field name.
	 */
	protected Map<String, JSONObject> mAllData;
	public static final String sOVERALL = "Overall";
	/**
	 * Overall profiles of the continuous fields; each cluster reuses the grid x values and
	 * bandwidth stored here, so it must be filled before the cluster pass.
	 */
	protected Map<String, ClusterFieldProfile> mScaleOveralls;
	/**
	 * mFieldNames and mFieldLabels are script-style literals built by string concatenation, e.g.
	 * fields a and b labelled A and B give "['a', 'b']" and "{'a': 'A', 'b': 'B'}".
	 */
	protected String mFieldNames;
	protected String mFieldLabels;
	protected DataDictionary mDictionary;
	protected String style;
	protected boolean mUsingEchart;

	/**
	 * Returns false as soon as any required PMML part is missing or a field fails to profile. It
	 * resets all chart state before the field loops, so extract can be called again on new input.
	 */
	public Boolean extract(String outputWidgetName, OutputSettingBase outputSettings, InputContainer inputContainer) {
		mUsingEchart = true;
		style = outputSettings.getChartStyle();
		PMML pmml = (PMML)inputContainer.getContainerWithoutException(ContainerType.PMML);
		if(pmml == null)
			return false;

		mDictionary = pmml.getDataDictionary();
		if(mDictionary == null)
			//minimal info
			return false;

		ClusteringModel clusterModel = pmml.getClusteringModel();
		if(clusterModel == null)
			return false;

		ModelExplanation modelExpl = CommonPMML.getModelExplanation(pmml);
		if(modelExpl == null)
			return false;

		if(modelExpl.getModelProfile() == null)
			return false;

		ClusteringModelProfile modelProf = modelExpl.getModelProfile().getClusteringModelProfile();
		if(modelProf == null)
			return false;

		// Model statistics supply the Overall column, and at least one cluster is needed for the
		// remaining columns.
		if(modelProf.getModelStats() == null || modelProf.getClusterList() == null || modelProf.getClusterList().size() == 0)
			return false;

		MiningSchema schema = clusterModel.getMiningSchema();
		if(schema == null)
			return false;

		List<UnivariateStats> overallStats = modelProf.getModelStats().getUnivariateStatsList();
		if(overallStats == null || overallStats.size() == 0)
			return false;

		//initialize variables
		mClusterIDs = new JSONArray();
		mClusterLabels = new JSONArray();
		mAllData = new HashMap<String, JSONObject>();
		mClusterSizes = new HashMap<String, Integer>();
		mCustomClusters = new HashMap<String, CustomCluster>();
		hasLabelOrDescription = false;
		// Get Sorted Mining Fields
		List<MiningField> fieldList = schema.getSortedMiningFieldListPI();
        mAllClusterNames = new Vector<String>();
        mAllFieldNames = new Vector<String>();
        mAllFieldLabels = new Vector<String>();
        mAllImportances = new Vector<Double>();
		// Collects the Overall profile of each field; it is stored only if at least one field was
		// added.
		JSONObject overallclusterField = new JSONObject();
        mFieldNameArray = new JSONArray();
        // Both strings are opened here and closed after the loop, where the trailing ", " left by
        // the last field is trimmed.
        mFieldNames = "[";
        mFieldLabels = "{";
        mScaleOveralls = new HashMap<String, ClusterFieldProfile>();

        //limitation
        if(fieldList.size() > 100)
        	return false;
		//firstly get Overall values
		for(MiningField field: fieldList) {
			String fieldName = field.getName();
			String fieldLabel = mDictionary.getDataField(fieldName).getDisplayName();
			if(fieldLabel == null || fieldLabel.length() == 0)
				fieldLabel = fieldName;
			mFieldNameArray.add(fieldName);
			mAllFieldNames.add(fieldName);
			mAllFieldLabels.add(fieldLabel);
			mFieldNames += "'" + quoteLiteral(fieldName) + "', ";
			mFieldLabels += "'" + quoteLiteral(fieldName) + "': '" + quoteLiteral(fieldLabel) + "', ";
			// Any field the dictionary does not mark as continuous is handled as categorical.
			boolean isCatgorical = !mDictionary.isFieldContinuous(fieldName);
			ClusterFieldProfile fieldProfile = new ClusterFieldProfile(fieldName, fieldLabel, isCatgorical);
			if(!Double.isNaN(field.getImportance())) {
				fieldProfile.setImportanceValue(field.getImportance());
				mAllImportances.add(field.getImportance());
			}
			//get categorical or continuous data
			UnivariateStats overallStat = modelProf.getModelStats().getUnivariateStats(fieldName);
			// Stays null unless counts were found, and setRelativeCounts later reports failure
			// when a cluster meets a field whose Overall counts are missing.
			double[] relativeCounts = null;
			if(isCatgorical) {
				if(overallStat.getDiscrStats() != null) {
					List<Array> arrayList = overallStat.getDiscrStats().getArrayList();
					// Counts are used only when there is exactly one array and its length equals
					// the dictionary's value list, so each count pairs with the category at the
					// same index.
					if(arrayList != null && arrayList.size() == 1) {
						//values
						List<Value> valueList = mDictionary.getDataField(fieldName).getValueList();
						if(valueList != null && arrayList.get(0) != null) {
							int[] counts = arrayList.get(0).asIntArray();
							if(counts.length == valueList.size()) {
								String[] cats = new String[valueList.size()];
								relativeCounts = new double[counts.length];
								int index = 0;
								for(Value v: valueList) {
									cats[index] = v.getValue();
									// Overall against itself is 100 percent for every category.
									relativeCounts[index] = 100;
									index++;
								}
								fieldProfile.setCounts(counts);
								fieldProfile.setBinOrCatValues(cats);
							}
						}
					}
				}
			} else {
				ContStats contStat = overallStat.getContStats();
				if(contStat == null)
					return false;
				// Only equal-width-binned statistics are smoothed; a continuous field with other
				// statistics is still registered in mScaleOveralls, but without counts or grid.
				if(contStat.getExtension() != null && contStat.getExtension().getName().equals("EqualWidthBinning")) {
					List<Array> contData = contStat.getArrayList();
					if(contData != null && contData.size() == 2) {
						this.getContData(contData, fieldProfile, true);
						//set dummy relative counts
						relativeCounts = new double[fieldProfile.getCounts().size()];
						for(int r = 0; r < relativeCounts.length; r++)
							relativeCounts[r] = 100;//origin value
					}
				}
				// Registered here so the cluster pass can smooth this field onto the same x grid.
				mScaleOveralls.put(fieldProfile.getFieldName(), fieldProfile);
			}
			// Continuous fields that were smoothed get 100 at each of their grid points; other
			// fields keep the array set above or null.
			fieldProfile.setRelativeCounts(relativeCounts);
			// getContData runs inside this loop, so a failure it signals is seen here before the
			// field is added.
			if(!extractSuccess)
				return extractSuccess;
			overallclusterField.put(fieldProfile.getFieldName(), fieldProfile.convertToJSONObject());
		}
		// Overall is added first so it leads both the id and label arrays ahead of every cluster.
		if(overallclusterField.size() > 0) {
			mClusterIDs.add(sOVERALL);
			mClusterLabels.add(sOVERALL);
			mAllClusterNames.add(sOVERALL);
			mAllData.put(sOVERALL, overallclusterField);
		}
		//remove extra comma
		mFieldNames = mFieldNames.substring(0, mFieldNames.length() - 2);
		mFieldNames += "]";
		mFieldLabels = mFieldLabels.substring(0, mFieldLabels.length() - 2);
		mFieldLabels += "}";
		//secondly continue on clusters
		List<Cluster> clusterList = modelProf.getClusterList();

		int totalSize = 0;
		int cindex = 0;
		for(Cluster cluster: clusterList) {
			if(cluster.getPartition() == null)
				return false;
			List<PartitionFieldStats> partStats = cluster.getPartition().getPartitionFieldStatsList();
			if(partStats == null || partStats.size() == 0)
				return false;
			String clusterName = cluster.getName();
			//avoid special characters
			clusterName = clusterName.replace("-", "_"); 
			JSONObject clusterFieldObj = new JSONObject();
			for(MiningField field: fieldList) {
				String fieldName = field.getName();
				String fieldLabel = mDictionary.getDataField(fieldName).getDisplayName();
				if(fieldLabel == null || fieldLabel.length() == 0)
					fieldLabel = fieldName;
				boolean isCatgorical = !mDictionary.isFieldContinuous(fieldName);
				ClusterFieldProfile fieldProfile = new ClusterFieldProfile(fieldName, fieldLabel, isCatgorical);
				if(!Double.isNaN(field.getImportance()))
					fieldProfile.setImportanceValue(field.getImportance());
				//get categorical or continuous data
				PartitionFieldStats partStat = cluster.getPartition().getPartitionStatsForField(fieldName);
				if(isCatgorical) {
					List<Value> valueList = mDictionary.getDataField(fieldName).getValueList();
					if(partStat.getArray() != null && valueList != null) {
						// mode or bins values
						int[] counts = partStat.getArray().asIntArray();
						if(counts.length == valueList.size()) {
							String[] cats = new String[valueList.size()];
							int index = 0;
							for(Value v: valueList)
								cats[index++] = v.getValue();
							// -1 tells setCounts that no total frequency was given.
							double totalCount = -1;
							if(partStat.getCounts() != null)
								totalCount = partStat.getCounts().getTotalFreq();
							// setCounts returns the index of the chosen category, or a negative
							// value when none is chosen; that category's value is recorded as the
							// cell's mode.
							int selected = fieldProfile.setCounts(counts, totalCount);
							fieldProfile.setBinOrCatValues(cats);
							//record mode
							if(selected >= 0)
								fieldProfile.setMeanOrMostFreq(cats[selected]);
						}
					}
				} else {
					// The mean is recorded only for equal-width-binned fields, matching the
					// Overall pass.
					if(partStat.getExtension() != null && partStat.getExtension().getName().equals("EqualWidthBinning")) {
						List<Array> contData = partStat.getExtension().getArrayList();
						if(contData != null && contData.size() == 2) {
							// false selects the grid reuse path, so the cluster's counts are
							// evaluated at the Overall grid's x values.
							this.getContData(contData, fieldProfile, false);
						}
						NumericInfo numInfo = partStat.getNumbericInfo();
						if(numInfo != null) {
							double meanV = numInfo.getMean();
							if(!Double.isNaN(meanV))
								fieldProfile.setMeanOrMostFreq(meanV);
						}
					}
				}
				// Needs this field's Overall profile already in mAllData; missing Overall counts
				// or categories set extractSuccess to false, which is returned at the end.
				this.setRelativeCounts(fieldProfile);
				clusterFieldObj.put(fieldProfile.getFieldName(), fieldProfile.convertToJSONObject());
			}
			// Ids are positional, so cluster names that collide after the '-' replacement still
			// get distinct keys.
			String cid = sClusterRoot + "_" + cindex;
			mClusterIDs.add(cid);
			mClusterLabels.add(clusterName);
			mClusterSizes.put(cid,  cluster.getSize());
			if(cluster.getCustomCluster() != null) {
				mCustomClusters.put(cid, cluster.getCustomCluster());
				if(!hasLabelOrDescription && cluster.getCustomCluster().hasLabelOrDescription())
					hasLabelOrDescription = true;
			}
			totalSize += cluster.getSize();
			mAllClusterNames.add(cid);
			mAllData.put(cid,  clusterFieldObj);
			cindex++;
		}
		// The Overall size is the sum of the cluster sizes, stored only when positive.
		if(totalSize > 0)
			mClusterSizes.put(sOVERALL,  totalSize);
		// A caller-supplied customized model string is kept; otherwise it becomes ", " plus the
		// label object literal, ", " and the name array literal.
		if(outputSettings.getCustomizedModelString() == null || outputSettings.getCustomizedModelString().length() == 0)
			outputSettings.setCustomizedModelString(", " + this.mFieldLabels + ", " + this.mFieldNames);
		return extractSuccess;

	}

	/**
	 * Reports the last value of extractSuccess, which extract's early false returns do not change.
	 */
	public Boolean validate() {
		return extractSuccess;
	}
	
	/**
	 * Wraps the chart JSON in a visualization leaf with localized title and description; a
	 * serialization IOException is logged and yields null.
	 */
	public NodeBase generate(OutputSettingBase outputSettings) {
		if(!extractSuccess)
			return null;
        String preferredLocale = outputSettings.getClientLocale();
        // The client locale is given as a language tag such as "en-US".
        LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(Locale.forLanguageTag(preferredLocale));
		JSONObject obj = createChartJSON(outputSettings);
		if(obj != null) {
			mTitle = localizationProcessor.process("Cluster_Cell_Distribution");
			obj.put("className", "com.qualara.ac.output.generic.output.cluster.ClusterCellDistributionJSGenerator");
			obj.put("title", mTitle);
			String json;
			try {
				// serialize can throw IOException, which is the failure handled below.
				json = obj.serialize();
				return new LeafJson("ClusterCellDistributionBase",
						LeafJson.JSON_TYPE.visualizationJS,
						"ClusterCellDistributionBase",
						localizationProcessor.process("Cluster_Cell_Distribution_Description"),
						json, null);
			} catch (IOException e) {
				LogUtils.getInstance().addException(e).logError("error");
			}
		}
		return null;
	}

	/**
	 * Builds the same chart object as generate, but returns it through JSONUtils as a full chart
	 * JSON object instead of a serialized leaf.
	 */
	public JSONObject generateJSONObject(OutputSettingBase outputSettings) {
		JSONObject dataJSON = createChartJSON(outputSettings);
		if(dataJSON != null) {
            String preferredLocale = outputSettings.getClientLocale();
            LocalizationProcessorBase localizationProcessor = new GenericLocalizationProcessor(Locale.forLanguageTag(preferredLocale));
			mTitle = localizationProcessor.process("Cluster_Cell_Distribution");
			dataJSON.put("className", "com.qualara.ac.output.generic.output.cluster.ClusterCellDistributionJSGenerator");
			dataJSON.put("title", mTitle);
			return JSONUtils.getFullChartJSONObject("ClusterCellDistributionBase", 
					LeafJson.JSON_TYPE.visualizationJS, 
					localizationProcessor.process("cluster_cell_distribution_Description"),
					dataJSON);
		}
		return null;
	}

	/**
	 * Each entry of mAllClusterNames becomes a top-level key holding its per-field data, next to
	 * the id and label arrays that give column order.
	 */
	protected JSONObject createChartJSON(OutputSettingBase outputSettings) {
		if(!extractSuccess)
			return null;
		JSONObject obj = new JSONObject();
		obj.put("itemId", getItemId());
		obj.put("itemJSImplType", "Brunel");
		obj.put("target", "");
		obj.put("ClusterIDs", mClusterIDs);
		obj.put("ClusterLabels", mClusterLabels);
		
		// Keys come from mAllClusterNames, so each key is read in the order the columns were
		// added.
		for(String key: mAllClusterNames) {
			obj.put(key, mAllData.get(key));
		}
		obj.put("fieldNames", mFieldNameArray);
		obj.put("fieldNameLabelObj", mFieldLabels);
		obj.put("fieldNameArray", mFieldNames);
		return obj;
	}

	public String getItemId() {
		return "ClusterCellDistributionBase";
	}

	public String getTitle() {
		return mTitle;
	}

	/**
	 * Reads a bin-count array and a bin-value array from a two-array binning. It drops bins whose
	 * count is zero, then either builds the Overall smoothed grid or evaluates a cluster on the
	 * existing grid. The profile is left unchanged when either array type is absent.
	 */
	private void getContData(List<Array> arrayList, ClusterFieldProfile fieldProfile, boolean overall) {
		Array counts = null;
		Array values = null;
		// The two arrays are told apart by their element type rather than by position: the int
		// array holds counts and the real array holds values.
		for(int i = 0; i < 2; i++) {
			Array.Array_Type type = arrayList.get(i).getType();
			if(type == Array.Array_Type._int)
				counts = arrayList.get(i);
			else if(type == Array.Array_Type.real)
				values = arrayList.get(i);
		}
		// min and max are taken only over bins with a positive count, so empty tail bins do not
		// widen the plotting range.
		double min = Double.POSITIVE_INFINITY;
		double max = Double.NEGATIVE_INFINITY;
		if(counts != null && values != null) {
			int[] countValues = counts.asIntArray();
			double[] realValues = values.asDoubleArray();
			//skip bins with zero counts
			Vector<Double> nonZeroValues = new Vector<Double>();
			Vector<Integer> nonZeroCount = new Vector<Integer>();
			// countValues and realValues are paired by index, so the value array must be at least
			// as long as the count array.
			for(int num = 0; num < countValues.length; num++) {
				int c = countValues[num];
				double realValue = realValues[num];
				if(c > 0) { 
					if(realValue < min)
						min = realValue;
					if(realValue > max)
						max = realValue;
					nonZeroCount.add(c);
					nonZeroValues.add(realValue);
				}
			}
			// 226 points are the 225 intervals of the grid plus both ends; both smoothing paths
			// check for this exact length.
			double[] smoothedX = new double[226];
			double[] smoothedY = new double[226];
			// overall builds the grid and bandwidth; a cluster reuses them from mScaleOveralls.
			if(overall)
				calculateKernelSmoothingValues(nonZeroValues, nonZeroCount, min, max, smoothedX, smoothedY, fieldProfile);
			else
				this.calculateSmoothedYvalues(nonZeroCount, nonZeroValues, smoothedY, fieldProfile);
		}
	}

	/**
	 * relative proportion values of a field against its overall counts
	 * @param fieldProfile
	 */
	private void setRelativeCounts(ClusterFieldProfile fieldProfile) {
		//overall must exists
		JSONObject overObj = mAllData.get(sOVERALL);
		// The Overall profile of every mining field is stored before the cluster pass begins, so
		// this lookup finds the field's Overall entry.
		JSONObject fieldOverall = (JSONObject)overObj.get(fieldProfile.getFieldName());
		JSONArray overallCountArray = (JSONArray)fieldOverall.get("counts");
		if(overallCountArray == null) {
			extractSuccess = false;
			return;
		}
		// Overall counts and categories are paired by index and looked up for each cluster
		// category below.
		Double[] overall = DataHelper.jsonArrayToDoubleValuesArray(overallCountArray);
		JSONArray overallCatArray = (JSONArray)fieldOverall.get("BinOrCatValues");
		if(overallCatArray == null) {
			extractSuccess = false;
			return;
		}
		Double[] fieldCounts = DataHelper.jsonArrayToDoubleValuesArray(fieldProfile.getCounts());
		JSONArray fieldCatArray = fieldProfile.getBinOrCatValues();
		// Each cluster category is matched to the Overall category with an equal value, and its
		// count becomes a percentage of that Overall count. For continuous fields both use the
		// same grid x values. E.g. a cluster count of 12 against an Overall count of 48 gives
		// 12/48*100 = 25.0.
		double[] relativeCounts = new double[fieldCounts.length];
		for(int c = 0; c < fieldCatArray.size(); c++) {
			Object tempObj = fieldCatArray.get(c);
			double overallCountValue = 0;
			for(int i = 0; i < overallCatArray.size(); i++) {
				// Linear search; for a continuous field this compares each of the 226 grid points
				// against up to 226 Overall points.
				if(areTwoEqual(tempObj, overallCatArray.get(i))) {
					overallCountValue = overall[i];
					break;
				}
			}
			// An unmatched category or a zero Overall count gives 0, so there is no division by
			// zero.
			if(overallCountValue > 0)
				relativeCounts[c] = Double.parseDouble(mNumFormater.format((fieldCounts[c]/overallCountValue)*100));
			else
				relativeCounts[c] = 0;
		}
		fieldProfile.setRelativeCounts(relativeCounts);
	}
	/**
	 * Backslashes are doubled before quotes are escaped; reversing the order would double the
	 * backslash added for each quote. E.g. it's becomes it\'s.
	 */
	private static String quoteLiteral(String s) {
		return s.replace("\\", "\\\\").replace("'", "\\'");
	}
	/**
	 * Numbers are compared by their double values, so an Integer 3 matches a Double 3.0; other
	 * objects are compared by their string forms.
	 */
	private boolean areTwoEqual(Object obj1, Object obj2) {
		//int or double, could be either
		if(obj1 instanceof Number)
			return ((Number)obj1).doubleValue() == ((Number)obj2).doubleValue();
		return obj1.toString().equals(obj2.toString());
	}
	
	/**
	 * Builds the HTML for one grid cell and writes its tooltip text into tooltip[0]. The tooltip
	 * shows the label, the importance, and the mean or mode when one exists. The value line
	 * appears only when predictor is empty; a non-empty predictor prefixes the tooltip instead.
	 */
	protected String getCellString(String cluster, String field, String[] tooltip, String predictor, String style) {
		String cellStr = "<div style=\"padding: 5px; padding-bottom: 10px; width: 110px; height: 40px; text-align: left;\">";
		String tooltipStr = predictor;
		// The style parameter, not the field of the same name, picks white text for style names
		// containing "dark" and a dark color otherwise.
		String fontColor = style.contains("dark")? "#ffffff" : "#152935";
		if(tooltipStr.length() > 0)
			tooltipStr += ": ";
		// cluster must be a key of mAllData ("Overall" or a generated id) and field one of its
		// field names.
		JSONObject clusterObj = mAllData.get(cluster);
		JSONObject fieldObj = (JSONObject)clusterObj.get(field);
		boolean isCatVar = (Boolean)fieldObj.get("IsCategorical");
		String fieldLabel = (String)fieldObj.get("fieldLabel");
		cellStr += this.getCellString(fieldLabel);
		tooltipStr += fieldLabel;
		Object tempobj = fieldObj.get("importanceValue");
		if(tempobj != null) {
			double piv = ((Number)tempobj).doubleValue();
			tooltipStr += "<br>Importance: " + mNumFormater.format(piv);
		}
		tempobj = fieldObj.get("meanOrMostFreq");
		// For categorical fields the percent text, when present, is appended to both the cell and
		// the tooltip.
		if(tempobj != null && predictor.length() == 0) {
			String meanValue = (String)tempobj;
			cellStr += "<br> <span style= \"font-weight: bold; color: " + fontColor + ";\">   " + meanValue;
			String statStr = "Mean";
			if(isCatVar) {
				statStr = "Most Frequency Category";
				tempobj = fieldObj.get("percent");
				if(tempobj != null) {
					cellStr += " " + (String)tempobj;
					meanValue += " " + (String)tempobj;
				}
			}
			tooltipStr += "<br>" + statStr + ": " + meanValue;
		}
		// The tooltip is returned through the array because the method's return value is the cell
		// HTML.
		tooltip[0] = tooltipStr;
		return cellStr + "</span></div>";

	}
	/**
	 * Shortens a label to fit about two lines of 20 characters. Labels of 20 characters or less,
	 * and multi-word labels under 40, are returned as they are. A single word over 20 becomes its
	 * first 18 characters plus " ...", and so does a label whose first word is 20 characters or
	 * longer.
	 */
	protected String getCellString(String orig) {
		String result = orig;
		int length = orig.length();
		if(length <= 20)
			return result;
		// Words are split on spaces only.
		StringTokenizer tokes = new StringTokenizer(result, " ");
		if(tokes.countTokens() == 1) {
			result = result.substring(0, 18);
			result += " ...";
			return result;
		} else if(result.length() < 40)
			return result;
		//more than one token and at least 40 characters: wrap into two lines
		result = "";
		String firstLine = "";
		boolean firstLineFull = false;
		String secondLine = "";
		while(tokes.hasMoreTokens()) {
			String cstr = tokes.nextToken();
			// Only a first word is checked for this length; a long later word is handled by the
			// line rules below.
			if(cstr.length() >= 20 && firstLine.length() == 0) {
				result = orig.substring(0, 18);
				result += " ...";
				return result;
			}
			int firstL = firstLine.length();
			if(firstL == 0)
				firstLine = cstr + " ";
			else if(!firstLineFull) {
				// A word that would bring the first line to 20 characters starts the second line.
				if(firstL + cstr.length() >= 20) {
					firstLineFull = true;
					secondLine = cstr + " ";
					if(secondLine.length() >= 20) {
						secondLine = secondLine.substring(0, 18);
						result = firstLine + secondLine + " ...";
						return result;
					}
				} else
					firstLine += cstr + " ";
			} else {
				if(secondLine.length() + cstr.length() >= 20) {
					int sL = secondLine.length();
					// The second line keeps at most 16 characters before " ...". E.g. "Total
					// number of customer service calls made" gives first line "Total number of "
					// and second line "customer service " (17 characters); 16 - 17 drops "calls",
					// giving "Total number of customer service  ...".
					sL = 16 - sL;
					if(sL <= 0) {
						sL = 0;
						cstr = "";
					} else
						cstr = cstr.substring(0, sL);
					result = firstLine + secondLine + cstr + " ...";
					return result;
				} else
					secondLine += cstr +  " ";
			}
		}
		// Reached when every word fits; each line keeps its trailing space.
		result = firstLine + secondLine;
		return result;
	}

	/*
	 * kernel smoothing method
	 */
	//the input xMin, xMax are the original min/max for this array of values; they are needed for binning, but they are usually 
    // close enough to XstarMin, XstarMax that they will give the appropriate starting bin
    //because min and max are not provided, smoothing is done on both ends, 
	//no matter positive, negative or all positive/negative
	private void calculateKernelSmoothingValues(Vector<Double> origCutValues, Vector<Integer> origCounts, double xMin, double xMax, double[] smoothedX,  double[] smoothedY, ClusterFieldProfile field){
		
        //should have already checked, nulls
        if(smoothedX == null || smoothedX.length != 226)
        	return;
        if(smoothedY == null || smoothedY.length != 226)
        	return;
        
        // The bandwidth h is a tenth of the nonzero data range, e.g. values from 0 to 90 give h =
        // 9.
        double R= xMax - xMin;

        //fixed, now constant as 10
        double h= R / 10;

        // This section determines minimum and maximum of the plotting range
        Range range = Auto.makeSimpleLinearScale(xMin, xMax);

        // Brunel's linear scale returns the rounded plotting range; it is then widened by 1/18 of
        // its span on each side. E.g. a 0 to 90 scale becomes -5 to 95, with a step of 100/225,
        // about 0.444.
        double X1star  = (double)range.low;   
        double X2star = (double)range.high; 

        double Rstar =X2star - X1star;

        double XstarMin = X1star - Rstar/18;  
        double XstarMax = X2star + Rstar/18;  

//      FORMATION OF temp ARRAY (#225 intervals)

        double X_step = (XstarMax-XstarMin)/225;
    	double tempV;
        // k runs through 225 inclusive, filling all 226 slots from XstarMin to XstarMax.
        for (int k=0; k<=225; k++)
        {
        	tempV = XstarMin + X_step * k;
            smoothedX[k] = Double.parseDouble(mNumFormater.format(tempV));
        }

        //finally
        calculateSmoothedYvalues(origCounts, origCutValues, smoothedY, smoothedX, h);
        field.setCounts(smoothedY);
        field.setBinOrCatValues(smoothedX);
        field.setKernelSmoother(h);
	}
	
	/**
	 * Evaluates a cluster's binned counts on the grid and bandwidth that the Overall pass stored
	 * for the same field, so cluster and Overall curves share x values.
	 */
	private void calculateSmoothedYvalues(Vector<Integer> origCounts, Vector<Double> origCutValues, double[] smoothedY,
			ClusterFieldProfile field) {
		// The profile is always present for continuous fields, since the Overall pass registers
		// every one.
		double[] smoothedOverallX = mScaleOveralls.get(field.getFieldName()).getCutValues();
		double smoother = mScaleOveralls.get(field.getFieldName()).getKernelSmoother();
        //should have already checked, nulls
        if(smoothedY == null || smoothedY.length != 226)
        	return;
        
        calculateSmoothedYvalues(origCounts, origCutValues, smoothedY, smoothedOverallX, smoother);
        field.setCounts(smoothedY);
        field.setBinOrCatValues(smoothedOverallX);
	}
	/**
	 * Triweight kernel sum: at each grid x every bin value adds count*(1-u^2)^3, where u is the
	 * distance divided by the bandwidth and capped at 1. Bins one bandwidth or more away add
	 * nothing.
	 */
	private void calculateSmoothedYvalues(Vector<Integer> origCounts, Vector<Double> origCutValues, double[] smoothedY,
			double[] smoothedX, double smoother) {
        double hr = 1.0/smoother;
        // 1.09375 is 35/32, the triweight kernel's normalizing constant, divided here by the
        // bandwidth.
        double coeff = 1.09375*hr;  
    	double sum,sdiff,u_i,diffi, tempV;
        for (int k=0; k<=225; k++)
        {
            sum=0.0;
            for (int i=0; i<origCutValues.size(); i++)
            {
            	// E.g. with h = 9, a bin 4.5 away has u = 0.5, giving weight 0.75^3 = 0.421875; a
            	// count of 4 adds 1.6875, and times 1.09375/9 this gives about 0.205.
            	sdiff = Math.abs(origCutValues.get(i) - smoothedX[k]);
                sdiff *=hr;
                u_i = Math.min(sdiff, 1.0);  
                diffi = 1.0-(u_i*u_i);

                diffi=diffi*diffi*diffi;
                sum += (double)origCounts.get(i)*diffi;
            }
            // A point that no bin reaches is set to exactly 0 instead of passing through the
            // formatter.
            if (sum==0)
            	smoothedY[k] = 0d;
            else
            {
            	tempV = coeff*sum;
                smoothedY[k] =  Double.parseDouble(mNumFormater.format(tempV));
            }

        }
	}

	public void setInstance(String meta) {
	}
}
