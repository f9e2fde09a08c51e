/*
 * Builds histogram chart options from a visualization specification and its data buffer.
 * getDataSourceOption reads x values and their frequencies, repeats each value by its frequency,
 * bins the result through ChartDataUtil and, in the same pass, records either normal curve
 * parameters or summary statistics. createChartOptions then writes those, plus the field names,
 * into the settings. When the x variable has an input date pattern, x is parsed to epoch
 * milliseconds and the bin edges are typed as dates. Settings are added even when the data source
 * is null.
 */
package com.qualara.java_client.core.documents.output.chart.graphservice.adapter;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.documents.output.chart.graphservice.ChartDataUtil;
import com.qualara.java_client.core.documents.output.chart.graphservice.ChartType;
import com.qualara.vis.specification.Attribute;
import com.qualara.vis.specification.LabelFrameSpecification;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.data.VariableSpecification;
import com.qualara.vis.specification.format.DateTimeType;
import com.qualara.vis.specification.format.FormatSpecification;
import com.qualara.vis.specification.label.DescriptionGroupSpecification;
import com.qualara.vis.specification.label.DescriptionSpecification;
import com.qualara.vis.specification.label.LabelSpecification;
import com.qualara.vis.specification.statistic.DistributionStatisticSpecification;

import java.nio.ByteBuffer;
import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import java.util.Vector;

import org.brunel.data.Field;
import org.brunel.data.Fields;

/**
 * A chart adapter for creating options used by histogram chart renderer
 * 
 */
public class HistogramChartAdapter extends ChartAdapter {
	private JSONObject mChartSettings;
	/**
	 * Filled only when a normal curve is shown: min, max, mean, stddev and count of the expanded
	 * values.
	 */
	private JSONObject mNormalDistParam = null;
	private JSONArray  mAdditionalStats = null;
	/**
	 * Names of the description entries found in the statistics summary frames; they choose which
	 * additional statistics are emitted.
	 */
	private Vector<String> mNormParamNames = null;
	private String mValueFieldName;
	private String mHistFieldName;
	/**
	 * Fixed names of the lower and upper bin edge columns, used both in the schema and in the
	 * settings.
	 */
	private String sLowerFieldName = "X1";
	private String sUpperFieldName = "X2";
	/**
	 * Both flags are set during binning inside getDataSourceOption, so they are only meaningful
	 * after that call.
	 */
	private boolean mShowNormalCurve = false;
	private boolean mShowAdditionalStat = false;
	
	public HistogramChartAdapter(VisualizationSpecification visSpec,  ByteBuffer ab) {
		super(visSpec, ab);
		createCommonSettings();
	}
	
	
	@Override
	public ChartType getChartType() {
		return  ChartType.HISTOGRAM_CHART;
	}


	@Override
	public boolean verifyViZmlChart() {
		return true;
	}

	@Override
	public void createChartOptions() {
		// Must run first: it sets the field names and the curve and statistic flags read below.
		JSONObject dataSourceOpt = getDataSourceOption();
		
		// The renderer receives the data source wrapped in a one-element array.
		JSONArray dataSoruceArray = new JSONArray() ;
		dataSoruceArray.add(dataSourceOpt);		
		
		String[] titleFnArray = getTitleAndFootnote();
		String title1 = getChartTitle("title1");
		if(titleFnArray.length > 0 && title1.length() == 0)
			title1 = titleFnArray[0];
		mChartSettings.put("title", title1);
		// An empty "subtitle" falls back to "title2".
		String subtitle = getChartTitle("subtitle");
		if(subtitle.length() == 0)
			subtitle = getChartTitle("title2");
		if(subtitle.length() > 0)
			mChartSettings.put("subtitle", subtitle);
		if(titleFnArray.length == 2){
			if(titleFnArray[1].length() > 0)
			mChartSettings.put("footnote", titleFnArray[1]);
		}
		
		mChartSettings.put("lowerField", sLowerFieldName);
		mChartSettings.put("upperField", sUpperFieldName);
		mChartSettings.put("histogramField", mHistFieldName);
		mChartSettings.put("valuesField", mValueFieldName);
		
		mChartSettings.put("isShowDistribution", mShowNormalCurve);
		
		// A normal curve takes precedence; createNormDistJson never sets both flags.
		if(mShowNormalCurve){
			mChartSettings.put("distributionName", "Normal");
			mChartSettings.put("distributionParams", mNormalDistParam);	
		} else if(mShowAdditionalStat){
			mChartSettings.put("additionalStats", mAdditionalStats);
		}
		addChartOptions("chartSettings", mChartSettings);
		if(dataSourceOpt != null)
			addChartOptions("dataSource", dataSoruceArray);
		Boolean isAggregatedData = new Boolean(true);
		addChartOptions("isAggregatedData", isAggregatedData);
	}
	
	

	@Override
	protected JSONObject getDataSourceOption() {
		ArrayList<VariableSpecification> xVarList = getXVariables();
		String[] xNameList = new String[xVarList.size()];
		String[] xAxisAttrNameList = getSourceNames(xVarList, xNameList);
		SimpleDateFormat sdf = null;
		String dateType = null;
		// Date handling is decided only by the first x variable.
		Attribute dataAttr = xVarList.get(0).getAttribute("inputDateFormatPattern");
		if(dataAttr != null){
		 	String timeFm ;
		    FormatSpecification formatSpec = xVarList.get(0).getDisplayFormatChild();
		    // A base format other than date or datetime is treated as a time-only format.
		    if(formatSpec.getBaseFormat() != DateTimeType.DATE &&
		    		formatSpec.getBaseFormat() != DateTimeType.DATETIME)
		    	timeFm = getTimeFormatFromSpec(formatSpec);
		    else
		    	timeFm = getDateFormatFromSpec(formatSpec);
		    dateType = timeFm;
		    String javeTimeFmStr = dataAttr.toString();
		    // The pattern is cut before a literal 'T', so "yyyy-MM-dd'T'HH:mm:ss" parses as
		    // "yyyy-MM-dd"; a 'T' at index 0 leaves it whole.
		    int index = javeTimeFmStr.indexOf("'T'");
		    if(index > 0){
		    	javeTimeFmStr = javeTimeFmStr.substring(0, javeTimeFmStr.indexOf("'T'"));
		    }
		    sdf = new SimpleDateFormat(javeTimeFmStr);
		}	
		
		ArrayList<VariableSpecification> yVarList = getYVariables();
		String[] yNameList = new String[xVarList.size()];
		String[] yAxisAttrNameList = getSourceNames(yVarList, yNameList);
		// Without a y variable, the "$WEIGHT" column supplies the frequencies.
		if(yVarList.size() == 0){
			yAxisAttrNameList = new String[1];
			yAxisAttrNameList[0] = "$WEIGHT";		
		}
		
		ArrayList<String> axisLabelList = getAxisLabels();
		HashMap<String, ArrayList<String>> dataArryMap = getData();
		if(dataArryMap == null || dataArryMap.size() == 0)
			return null;
		
		Set<String> keySet = dataArryMap.keySet();
		Iterator<String> keyIter = keySet.iterator();
		ArrayList<String> axisAttrValueList = null;
		ArrayList<String> valueAttrValueList = null;
		String valueType = "integer";
		// A key in both name lists fills both the value and the axis list.
		while(keyIter.hasNext()){
			String attrName = keyIter.next();	
			if(contains(yAxisAttrNameList, attrName))
		       valueAttrValueList = dataArryMap.get(attrName);			
			if(contains(xAxisAttrNameList,attrName)){
			   axisAttrValueList = dataArryMap.get(attrName);
			}
		}
		if(axisAttrValueList != null && valueAttrValueList != null){
			if(axisAttrValueList.size() != valueAttrValueList.size())
				return null;
			
			// The default name is "Frequency"; exactly two axis labels replace both names with the
			// first label.
			mValueFieldName = "Frequency";
			mHistFieldName = mValueFieldName;
			
			if(axisLabelList.size() == 2){
				mHistFieldName = axisLabelList.get(0);
				mValueFieldName = mHistFieldName;
			}
		}else{			
			return null;
		}			
		
		// Binning also computes the distribution statistics as a side effect.
		JSONArray dataArray = doBinning(axisAttrValueList, valueAttrValueList, sdf);
		String[] fieldAttrNameArray = new String[]{sLowerFieldName, sUpperFieldName};
		String[] typeArray = new String[]{"double", "double"};
		String[] formatArry = null;
		if(sdf != null){
			typeArray = new String[]{"date", "date"};
			formatArry = new String[]{dateType, dateType};
		}
		
		// The schema has two bin edge columns, typed double or date, plus the value column typed
		// integer.
		JSONArray fieldSchemaArray = createDataSchemaArray(fieldAttrNameArray, typeArray, 
				formatArry, mValueFieldName, valueType);
		
		JSONObject dataSourceObj = new JSONObject();
		dataSourceObj.put("data", dataArray);
	    dataSourceObj.put("schema", fieldSchemaArray);
	    dataSourceObj.put("type", "json");
	    return dataSourceObj;
	}
	
	/**
	 * Statistics come from the field built over the expanded values, so each value is weighted by
	 * its frequency.
	 */
	private void createNormDistJson(final Field f, Calendar cal, DateFormat df){
		Double sMean = (Double)f.property("mean");
		Double sStddev = (Double)f.property("stddev");
		if(showNormalLine()){
			mShowNormalCurve = true;
			mNormalDistParam = new JSONObject();
			mNormalDistParam.put("min", f.min());
			mNormalDistParam.put("max", f.max());
			mNormalDistParam.put("mean", sMean.doubleValue());
			mNormalDistParam.put("stddev", sStddev.doubleValue());
			mNormalDistParam.put("count", f.rowCount());
			mNormalDistParam.put("distribution", "Normal");
			
		}else if(showAdditionStats()){
			mShowAdditionalStat = true;
			mAdditionalStats = new JSONArray();
			// Additional statistics keep the fixed order Min, Max, Mean, Std.Dev, N, and only
			// names present in mNormParamNames are emitted.
			if(mNormParamNames.contains("min"))
			   mAdditionalStats.add(getStatJson("Min", f.min()));
			if(mNormParamNames.contains("max"))
			   mAdditionalStats.add(getStatJson("Max", f.max()));
			if(mNormParamNames.contains("mean"))
			   mAdditionalStats.add(getStatJson("Mean", sMean.doubleValue()));
			if(mNormParamNames.contains("stdev"))
			   mAdditionalStats.add(getStatJson("Std.Dev", sStddev.doubleValue()));	
			if(mNormParamNames.contains("count"))
			   mAdditionalStats.add(getStatJson("N", f.rowCount()));
		}
	}
	
	private JSONObject getStatJson(String key, double value){
		JSONObject sObj = new JSONObject();
		sObj.put("key", key);
		sObj.put("value", value);
		return sObj;
	}
	
	// repeats each value as many times as its frequency
	private Double[] getExpendedData(Double[] values0, Double[] graphFrequencyValues1) {
		Vector<Double>  vd = new Vector<Double>();
		for(int j = 0; j < values0.length; j++) {
			 // A frequency is compared as a double, so a fractional count such as 2.5 adds the
			 // value three times. A null value or frequency is skipped.
			 if(values0[j] == null || graphFrequencyValues1[j] == null)
				 continue;
			 // For example, value 3.0 with frequency 2 yields 3.0, 3.0.
			 for(int i = 0; i < graphFrequencyValues1[j]; i++){
				 vd.add(values0[j]);	
			 }
	    }
		return vd.toArray(new Double[vd.size()]);
	}
	
	/**
	 * Returns null for empty or mismatched input; otherwise returns the binned rows from
	 * ChartDataUtil.
	 */
	private JSONArray doBinning(ArrayList<String> vectorDataX, ArrayList<String> vectorDataY, DateFormat dateFormat){
		if (vectorDataX == null || vectorDataY == null
				|| vectorDataX.size() == 0 || vectorDataX.size() != vectorDataY.size()
						)
			return null;
		
		Calendar cal = Calendar.getInstance();		
		// A bad entry leaves only its own slot null. Frequencies are
		// always parsed as numbers, even when x is a date.
		Double[] createFieldValuesX = convertTo(vectorDataX , dateFormat, false);
		Double[] graphFrequencyValues = convertTo(vectorDataY, dateFormat, true);
		Double[] values0 = getExpendedData(createFieldValuesX, graphFrequencyValues);	
		// The field is built over the expanded values so that mean, stddev and rowCount reflect
		// the frequencies.
		final Field f = Fields.makeColumnField("x", "", values0);
		createNormDistJson(f, cal, dateFormat);
		return ChartDataUtil.getHistogramData(values0, dateFormat);
	}
	

	/**
	 * Sets the shared calendar to the timestamp and formats it, so the calendar's state changes on
	 * each call.
	 */
	private String getDateStr(long timeStamp, Calendar cal, DateFormat df){
		String str = null;
		cal.setTimeInMillis(timeStamp);
		str = df.format(cal.getTime());
		return str;
	}
    
    /**
     * Parses each string as a double, or as epoch milliseconds when it is an x value and a format
     * is given. The index is incremented before parsing, so a failed entry leaves its own slot
     * null and later values keep their positions.
     */
    protected Double[] convertTo(ArrayList<String> dateList, DateFormat df, boolean isY){
    	int i = 0;
    	Double[] dateArray = new Double[dateList.size()];
    	for(String str : dateList){
    		try{
    	       if(isY || df == null)
    	    	   dateArray[i++] = Double.parseDouble(str);
    		  
    		   else if(df != null)
    		       dateArray[i++] = (double)df.parse(str).getTime();			   
    	} catch(final ParseException ev) {
    		
        } catch (final NumberFormatException ev) {
        			
    	}	    	
     
    	}
    	 return dateArray;
    }
    
    /**
     * Shows a curve for the "NONPARAMETRIC TESTS" command or when the specification has any
     * distribution statistic.
     */
    private boolean showNormalLine(){
        String procName = this.getCommandName();
    	if(procName.equals("NONPARAMETRIC TESTS"))
    		return true;
    	
    	DistributionStatisticSpecification[] distStatAray = mVisSpec.findDescendantsOfType(DistributionStatisticSpecification.class);
		if(distStatAray != null && distStatAray.length > 0){
			return true;
		}    	
    	return false;
    }
    
    /**
     * Gathers description names from every label frame whose id starts with
     * "frame_statistics_summary" into one list; the result is true only when this call creates
     * that list.
     */
    private boolean showAdditionStats(){
    	boolean statsFound = false;
		LabelFrameSpecification[] labelFrameArray = mVisSpec.findDescendantsOfType(LabelFrameSpecification.class);		
		if(labelFrameArray != null && labelFrameArray.length > 0){
			for(int i = 0; i < labelFrameArray.length; i++){
				LabelFrameSpecification labelFrameSpec = labelFrameArray[i];
				String labelName = labelFrameSpec.getId();
				if(labelName.startsWith("frame_statistics_summary")){
					LabelSpecification labelSpec = labelFrameSpec.getLabelChild();
					if(labelSpec != null){
						DescriptionGroupSpecification[] descGroup = labelSpec.getDescriptionGroupSpecification() == null ? null
								: new DescriptionGroupSpecification[] { labelSpec.getDescriptionGroupSpecification() };
						for(int j = 0; descGroup != null && j < descGroup.length; j++){
							DescriptionSpecification[] descSpecArray = descGroup[j].getDescriptionSpecification();
							if(mNormParamNames == null && descSpecArray != null && descSpecArray.length > 0){
								statsFound = true;
								mNormParamNames = new Vector<String>();
							}
							for( int k = 0; descSpecArray != null && k < descSpecArray.length; k++){
								DescriptionSpecification descSpec = descSpecArray[k];
								mNormParamNames.add(descSpec.getName());								
							}
						}
					}					
				}			
			}
		}
    	
    	return statsFound;
    }  
	
    /**
     * Title, footnote and the field settings are added later in createChartOptions.
     */
    private void createCommonSettings(){
   	    mChartSettings = new JSONObject();
		mChartSettings.put("type", "histogram");
		mChartSettings.put("subtitle", "");
		mChartSettings.put("isShowKDE", false);
		mChartSettings.put("bandWidth", 1);
		mChartSettings.put("isAutoFit", false);
		mChartSettings.put("zoomSlider", false);
		mChartSettings.put("mouseTracker", false);
		mChartSettings.put("gridLines", true);
		mChartSettings.put("yAxisNameLocation", "middle");
    }
}
