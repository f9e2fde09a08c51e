/*
 * Splits the scored records of a TCM output into one value holder per time series, where a series
 * is one combination of dimension values plus one metric. The static extract walks the records
 * once and finds each metric's observed, predicted, LCI, UCI and residual columns by name. For
 * each record it appends one time point and each present value to the matching holder. The holder
 * getters then cut those parallel lists by position into a fitted part, a lag part and a forecast
 * part. They use the lag and forecast span copied when the holder was built, and treat the last
 * forecastSpan entries as the forecast. Z-scores are computed on first request.
 */
package com.qualara.ac.output.tcm.util;

import com.qualara.ac.output.tcm.output.TCMOutput;
import com.qualara.ac.output.common.data.CycTime;
import com.qualara.ac.output.common.data.TSHelper;
import com.qualara.ac.output.common.exception.OutputMessageException;
import com.qualara.analyticframework.api.pull.RecordIterator;
import com.qualara.datamodel.DataModel;
import com.qualara.datamodel.Field;
import com.qualara.datamodel.Fields;
import com.qualara.datarecord.DataVal;
import com.qualara.datarecord.IntVal;
import com.qualara.datarecord.RealVal;
import com.qualara.datarecord.Record;
import com.qualara.math.statistics.Power;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

public class TimeSeriesValues {
	
	private  Logger log = LogManager.getLogger(TimeSeriesValues.class); 

	/**
	 * Static and overwritten by every extract call; each instance copies them at construction
	 * and slices with its own copy.
	 */
	static int maxLag;
	static Integer forecastSpan;
	
	private final int seriesMaxLag;
	private final Integer seriesForecastSpan;
	
	
	/**
	 * Every list below gets one entry per record of this series as long as its column exists. A
	 * column absent from the data model leaves its list empty.
	 */
	private List<Double> stdTimeList;
	private List<String> nonStdTimeList;
	private List<Double> obValList;
	private List<Double> predictedValList;
	private List<Double> forecastLowerValList;
	private List<Double> forecastUpperValList;
	private List<Double> residualValList;
	/**
	 * Null until getZscoreValues or getForecastZscoreValues first runs calZscore.
	 */
	private List<Double> zScoreValList;
	
	/**
	 * Dimension values in the helper's dimension-field order, followed by the metric name.
	 */
	private String[] target;
	
	//-- for parse DataModel:
	private static final String CONNECT_STRING = "_";
	
	/**
	 * Suffixes appended to a metric name to find its companion columns; for metric sales, the
	 * predicted column is sales_predicted.
	 */
	private static final String LCI_SUFFIX = CONNECT_STRING+"LCI";// lower_confidence
	private static final String UCI_SUFFIX = CONNECT_STRING+"UCI"; // upper_confidence
	private static final String PRE_SUFFIX = CONNECT_STRING+"predicted"; //--predicted
	private static final String RES_SUFFIX = CONNECT_STRING+"residual";//--residual
	
	
	/**
	 * Package-private and called from extract while it holds the class lock, so the lag and span
	 * it copies are the ones just set for this extraction.
	 */
	TimeSeriesValues(String[] target) {
	
		log.debug("[TCM]init time series values...");

		this.target = target;
		this.seriesMaxLag = maxLag;
		this.seriesForecastSpan = forecastSpan;
		stdTimeList = new ArrayList<Double>();
		nonStdTimeList = new ArrayList<String>();
		obValList = new ArrayList<Double>();
		predictedValList = new ArrayList<Double>();
		forecastLowerValList = new ArrayList<Double>();
		forecastUpperValList = new ArrayList<Double>();
		residualValList = new ArrayList<Double>();	
	}
	
	  /**
	   * Synchronized on the class because it writes the shared static lag and span that each new
	   * holder copies. It returns null when the output has no data model or no record iterator.
	   */
	  public static synchronized Map<String, TimeSeriesValues>  extract(TCMOutput tcm_out) {
		
		DataModel score_dataModel = tcm_out.getInputDataModel();
		
		RecordIterator score_recIter = tcm_out.getRecordIterator();
		
		if((score_dataModel == null) || (score_recIter ==null)){
			return null;
		}
		
		maxLag = tcm_out.getTsHelper().getMaxLag();
		forecastSpan = tcm_out.getForecastedTimePoint();
		
		// A missing forecast count is treated as zero, which makes every forecast getter return an
		// empty list.
		if(forecastSpan==null) forecastSpan=0;
		
		TSHelper tsHelper = tcm_out.getTsHelper();
		//--return a map,, return null if metricFieldNames in TSHelper  is empty..
		Map<String, Integer[]> mapForMetric = parseDataModel(tsHelper,score_dataModel);
		// Thrown when the helper lists no metric fields, the only case where parseDataModel
		// returns null.
		if(mapForMetric==null){
			throw new OutputMessageException(null);
		}
		Map<String, TimeSeriesValues> valuesHolders = new HashMap<String,TimeSeriesValues> ();
		Fields dataModel_Fields = score_dataModel.getFields();
		
		while(score_recIter.hasNext()){
			Record  rec= score_recIter.next();
			//-- check time fields, get from record, //
			String nonStdTimePoint = null;
			Double stdTimePoint=null;
			if(tsHelper.isNonStdTime()){
				List<DataVal> cyc = new ArrayList<DataVal>();
				// The cycle field values, in the helper's cycle-field order, form one CycTime
				// whose string is the time key for this record.
				for(String cycleField:tsHelper.getCycleFieldList()){
					int fieldIndex = score_dataModel.getFields().getFieldPos(cycleField);
					cyc.add(rec.getField(fieldIndex));
				}
				@SuppressWarnings("unchecked")
				CycTime<DataVal> cycTime = new CycTime(cyc);
				nonStdTimePoint = cycTime.toString();
			}else{
				int timeFieldIndex=score_dataModel.getFields().getFieldPos(tsHelper.getTimeField());
				// The cast requires the time field to hold a RealVal; any other value type fails
				// with ClassCastException.
				RealVal val =  (RealVal) rec.getField(timeFieldIndex);
				stdTimePoint = toSeconds(val);
			}
			
			// -- group the values by time series, keyed by dimension values and metric
		
			List<String> seriesDimNames = new ArrayList<String>();
			// The string forms of the dimension values identify the series, so records sharing
			// them feed the same holders.
			for( String dimField : tsHelper.getDimFieldNames() ){
				String strVal =  rec.getField(dataModel_Fields.getFieldPos(dimField)).getUnderlyingValue().toString();
				seriesDimNames.add(strVal);
			}
			
			for(String metric : mapForMetric.keySet()){
				List<String> temp = new ArrayList<String>();
				temp.addAll(seriesDimNames);
				temp.add(metric);
				//-- set val at time time series for metric, 
				TimeSeriesValues  holder = null;
				// For example, dimensions east and retail with metric sales give the list [east,
				// retail, sales] before encoding. That list also becomes the holder's target
				// array.
				String seriesKey = tsHelper.toEncodedName(temp);
				String[] target = temp.<String>toArray(new String[0]);
				
				// The first record of a series creates its holder. Later records append to it in
				// iterator order.
				if(!valuesHolders.containsKey(seriesKey)){
					holder = new  TimeSeriesValues(target);
					valuesHolders.put(seriesKey, holder);
				}else{
					holder = valuesHolders.get(seriesKey);
				}
				
				if(tsHelper.isNonStdTime()){
					holder.getNonStdTimeList().add(nonStdTimePoint);
				}else{
					holder.getStdTimeList().add(stdTimePoint);
				}
				// The index layout matches parseDataModel: 0 observed, 1 predicted, 2 LCI, 3 UCI,
				// 4 residual. A value of -1 means the column is absent and that list is not
				// appended to.
				Integer[] indexes =  mapForMetric.get(metric);
				
				int obValFieldIndex = indexes[0];//--原始的观测值
				if(obValFieldIndex!=-1){
					holder.getObValList().add(getVal(rec.getField(obValFieldIndex)));
				}
				int preValFieldIndex = indexes[1];//--在maxLag滞后时 预测的值
				if(preValFieldIndex!=-1){
					holder.getPredictedValList().add(getVal(rec.getField(preValFieldIndex)));
				}
				int lciValFieldIndex = indexes[2];
				if(lciValFieldIndex!=-1){//--forecast lci
					holder.getForecastedLowerValuesList().add(getVal(rec.getField(lciValFieldIndex)));
				}
				int uciValFieldIndex = indexes[3];//--forecast uci
				if(uciValFieldIndex!=-1){
					holder.getForecastedUpperValuesList().add(getVal(rec.getField(uciValFieldIndex)));
				}
				int resValFieldIndex = indexes[4];//--残差
				if(resValFieldIndex!=-1){
					holder.getResidualValuesList().add(getVal(rec.getField(resValFieldIndex)));
				}
			}	
		}
		return valuesHolders;
	}
	  
	/**
	 * Converts numeric cells to double. Any other value type, including a null cell, raises
	 * IllegalArgumentException and ends the whole extract.
	 */
	private static double getVal(DataVal val){
		if(val instanceof RealVal){
			return ((RealVal)val).getVal();
		}else if (val instanceof IntVal){
			return Long.valueOf(((IntVal)val).getVal()).doubleValue();
		}else{
			throw new IllegalArgumentException("No support other type of values.");
		}
	}

	/**
	 * DATE values are multiplied by 86400, so 1.5 becomes 129600. TIME, TIMESTAMP and REAL pass
	 * through unchanged, and any other type yields 0.
	 */
	private static double toSeconds(RealVal val) {
		DataVal.DataType dataType = val.getDataType();
		if(dataType==DataVal.DataType.DATE){
			return (val.getVal()*24*3600);
		}else if(dataType==DataVal.DataType.TIME || dataType==DataVal.DataType.TIMESTAMP || dataType ==DataVal.DataType.REAL){
			return  val.getVal();
		}
		return 0;		
	}

	/**
	 * Maps each metric name to the field positions of its observed, predicted,
	 * LCI, UCI and residual fields (-1 if absent).
	 * @return the map, or null if there are no metric fields
	 */
	private static Map<String, Integer[]> parseDataModel(TSHelper tsHelper,DataModel dataModel) {
		
		// With at least one field, every metric gets an array on the first pass even if no column
		// ever matches it. With zero fields the map is empty, and extract then appends nothing.
		// When two fields match the same slot, the later position wins.
		Fields fields = dataModel.getFields();
		int numOfFields = fields.getNumberOfFields();
		
		List<String> metricFieldNames = tsHelper.getMetricFieldNames();
		
		if(metricFieldNames.isEmpty()){
			return null;
		}
		
		Map<String, Integer[]> metricIndexMap = new HashMap<String,Integer[]> ();
		for(int i =0; i<numOfFields; i++){
			Field field =  fields.getField(i);
			for(String metricName : metricFieldNames){
				Integer[] array=null;
					if(metricIndexMap.containsKey(metricName)){
						array = metricIndexMap.get(metricName);
					}else{
						array = new Integer[5];
						Arrays.fill(array, -1);
						metricIndexMap.put(metricName, array);
					}
				String fieldName = field.getName();
				// For example, with fields [time, sales, sales_LCI, sales_UCI] at positions 0 to
				// 3, metric sales ends as [1, -1, 2, 3, -1].
				if(fieldName.equals(metricName)){
					array[0] = i;
				}else if (fieldName.equals(metricName+PRE_SUFFIX)){
					array[1] = i;					
				}else if (fieldName.equals(metricName+LCI_SUFFIX)){
					array[2] = i;
				}else if (fieldName.equals(metricName+UCI_SUFFIX)){
					array[3] = i;
				}else if (fieldName.equals(metricName+RES_SUFFIX)){
					array[4] = i;
				}
			}
		}
		return metricIndexMap;
	}
	
	/**
	 * Z-scores run over the observed values without their last forecastSpan entries, followed by
	 * the forecast part of the predicted values. When both lists are filled, the result has the
	 * same length as the full observed list.
	 */
	private void calZscore() {
		List<Double>  valList = new ArrayList<Double>();
		if(getObValList()!=null &&  !getObValList().isEmpty()){
			valList.addAll(getObValList().subList(0, getObValList().size()-seriesForecastSpan));
		}
		if(getForecastedValues() !=null && !getForecastedValues().isEmpty()){
			valList.addAll(getForecastedValues());
		}
		if(valList.isEmpty()){
			return ;
		}
		
		this.zScoreValList= new ArrayList<Double>(valList.size());
		Double sum = 0d;
		Double sumOfPow = 0d;
		boolean allSame = true;
		for(int i=0; i< valList.size(); i++){
			sum += valList.get(i);
			sumOfPow += Power.pow(valList.get(i), 2);
			if(valList.get(i).doubleValue() != valList.get(0).doubleValue()){
				allSame = false;
			}
		}
		// Uses the population deviation, the square root of the mean of squares minus the squared
		// mean. For 1, 2, 3 the mean is 2, theta is about 0.8165 and the z-scores are about
		// -1.2247, 0 and 1.2247.
		Double mean = sum/valList.size();
		Double meanOfPow = sumOfPow/valList.size();
		Double theta = Math.sqrt(meanOfPow-(Power.pow(mean, 2)));
		// Returning here leaves an empty, non-null list, so later calls skip recomputation and
		// both z-score getters return empty lists.
		if(allSame || theta.equals(0.0)){ // zero deviation: all values are the same
			return ;
		}
		for(int i=0; i< valList.size(); i++){
			Double value = valList.get(i);
			zScoreValList.add((value - mean)/theta);
		}
	}

	/**
	 * @return the stdTimeList
	 */
	public List<Double> getStdTimeList() {
		return stdTimeList;
	}
	/**
	 * @return the nonStdTimeList
	 */
	public List<String> getNonStdTimeList() {
		return nonStdTimeList;
	}
	/**
	 * @return the obValList
	 */
	public List<Double> getObValList() {
		return obValList;
	}
	/**
	 * @return the predictedValList
	 */
	public List<Double> getPredictedValList() {
		return predictedValList;
	}
	/**
	 * @return the forecastLowerValList
	 */
	public List<Double> getForecastedLowerValuesList() {
		return forecastLowerValList;
	}
	/**
	 * @return the forecastUpperValList
	 */
	public List<Double> getForecastedUpperValuesList() {
		return forecastUpperValList;
	}
	/**
	 * @return the residualValList
	 */
	private List<Double> getResidualValuesList() {
		return residualValList;
	}

	/**
	 * @return List<Double> size is N-maxLag-forecastSpan
	 */
	public List<Double> getObservedValues() {
		if(obValList.isEmpty()){
			return Collections.emptyList();
		}
		// With 10 records, lag 2 and span 3, this returns indices 2 to 6 (five values). subList
		// returns a view over the internal list and throws IndexOutOfBoundsException when the list
		// is shorter than lag plus span.
		return obValList.subList(seriesMaxLag, obValList.size()-seriesForecastSpan);
	}
	/**
	 * @return  List<Double> size is N-maxLag-forecastSpan
	 */
	public List<Double> getResidualValues() {
		if(residualValList.isEmpty()){
			return Collections.emptyList();
		}
		return residualValList.subList(seriesMaxLag, residualValList.size()-seriesForecastSpan);
	}
	
	/**
	 * @return  List<Double> size is forecastSpan
	 */
	public List<Double> getForecastedTime() {
		// The forecast slices take the last seriesForecastSpan entries; in the 10/2/3 example,
		// that is indices 7 to 9.
		if(stdTimeList.isEmpty()  || (seriesForecastSpan == 0)){
			return Collections.emptyList();
		}
		return stdTimeList.subList(stdTimeList.size()-seriesForecastSpan, stdTimeList.size());
	}
	/**
	 * @return  List<String> size is forecastSpan
	 */
	public List<String> getForecastedNonStdTime() {
		if(nonStdTimeList.isEmpty()  || (seriesForecastSpan == 0)){
			return Collections.emptyList();
		}
		return nonStdTimeList.subList(nonStdTimeList.size()-seriesForecastSpan, nonStdTimeList.size());
	}
	
	/**
	 * @return  List<Double> size is forecastSpan
	 */
	public List<Double> getForecastedValues() {
		if(predictedValList.isEmpty() || (seriesForecastSpan == 0)){
			return Collections.emptyList();
		}
		return predictedValList.subList(predictedValList.size()-seriesForecastSpan, predictedValList.size());
	}
	public List<Double> getForecastedLowerValues() {
		if(forecastLowerValList.isEmpty() || (seriesForecastSpan == 0)){
			return Collections.emptyList();
		}
		return forecastLowerValList.subList(forecastLowerValList.size()-seriesForecastSpan, forecastLowerValList.size());
	}
	public List<Double> getForecastedUpperValues() {
		if(forecastUpperValList.isEmpty() || (seriesForecastSpan == 0)){
			return Collections.emptyList();
		}
		return forecastUpperValList.subList(forecastUpperValList.size()-seriesForecastSpan, forecastUpperValList.size());
	}
	
	
	
	/**
	 * size is N-maxLag-forecastSpan
	 */
	public List<Double> getFitTime() {
		if(stdTimeList.isEmpty()){
			return Collections.emptyList();
		}
		return stdTimeList.subList(seriesMaxLag, stdTimeList.size()-seriesForecastSpan);
	}
	/**
	 * size is N-maxLag-forecastSpan
	 */
	public List<String> getFitNonStdTime() {
		if(nonStdTimeList.isEmpty()){
			return Collections.emptyList();
		}
		return nonStdTimeList.subList(seriesMaxLag, nonStdTimeList.size()-seriesForecastSpan);
	}

	/**
	 * size is maxLag
	 */
	public List<Double> getLagTime() {
		if(stdTimeList.isEmpty()){
			return Collections.emptyList();
		}
		// The lag window is the maxLag entries just before the forecast part, so it overlaps the
		// end of the fit window; in the 10/2/3 example, both hold indices 5 and 6.
		return stdTimeList.subList(stdTimeList.size()-(seriesMaxLag)-seriesForecastSpan, stdTimeList.size() - seriesForecastSpan);
	}
	/**
	 * size is maxLag
	 */
	public List<String> getLagNonStdTime() {
		if(nonStdTimeList.isEmpty()){
			return Collections.emptyList();
		}
		return nonStdTimeList.subList(nonStdTimeList.size()-seriesMaxLag-seriesForecastSpan, nonStdTimeList.size()-seriesForecastSpan);
	}
	/**
	 * @return  List<Double> size is maxLag
	 */
	public List<Double> getLagObservedValues() {
		if(obValList.isEmpty()){
			return Collections.emptyList();
		}
		return obValList.subList(obValList.size()-seriesMaxLag-seriesForecastSpan, obValList.size()-seriesForecastSpan);
	}
	
	/**
	 * size is N-maxLag-forecastSpan
	 */
	public List<Double> getFitValues() {
		if(predictedValList.isEmpty()){
			return Collections.emptyList();
		}
		// Takes the same positions as getFitTime and getObservedValues, so fitted, observed and
		// time values line up index by index.
		return predictedValList.subList(seriesMaxLag, predictedValList.size()-seriesForecastSpan);
	}
	/**
	 * Computed lazily once per instance; the split uses the forecastSpan copied at construction.
	 */
	public List<Double> getZscoreValues() {
		if(zScoreValList==null){
			calZscore();
		}
		if(zScoreValList==null || zScoreValList.isEmpty()){
			return Collections.emptyList();
		}
		// The observed portion of the z-scores. Unlike getObservedValues it is not trimmed by
		// maxLag, so it starts at the first record.
		return zScoreValList.subList(0, zScoreValList.size() -seriesForecastSpan);
	}
	
	public List<Double> getForecastZscoreValues() {
		// forecastSpan is null only for an instance built before any extract call has run.
		if(seriesForecastSpan==null || seriesForecastSpan==0){
			return Collections.emptyList();
		}
		if(zScoreValList==null){
			calZscore();
		}
		if(zScoreValList==null || zScoreValList.isEmpty()){
			return Collections.emptyList();
		}
		// These last entries come from the predicted forecast values that calZscore appended after
		// the observed ones.
		return zScoreValList.subList(zScoreValList.size() -seriesForecastSpan, zScoreValList.size());
	}
	/**
	 * Returns the internal array built in extract.
	 */
	public String[] getTarget() {
		return target;
	}
	
}
