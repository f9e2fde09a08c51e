/*
 * Holds the parts of an ECharts option object as raw JavaScript text, plus an optional
 * column-based data source and per-div override options. Static helpers build common parts
 * (toolbox, dataZoom, grid), pick theme colors, symbols and bar sizes, and make element IDs.
 * ScriptBuilder.buildScript reads each part through the getters and emits it under its key only
 * when it is nonempty. It turns the DataField columns into a dataset of rows and calls setOption
 * for each div, followed by that div's override. The parts are inserted verbatim, so each setter
 * must be given valid JavaScript object or array text.
 */
package com.ibm.wml.echartbuilder;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.OutputSettingBase;

import java.util.Hashtable;
import java.util.UUID;
import java.util.Vector;

public class ChartOptions {
	/**
	 * Returned by getSrsizableattr; nothing else in this class reads it.
	 */
	private static final String sRsizableAttr = "data-resizable";// ="horizontally"
	/**
	 * Each constant's toString yields its lowercase value rather than the constant name, so
	 * RESIZE_BOTH prints "both".
	 */
	public static enum RESIZE_TYPE {
		
		NOT_RESIZABLE("not_resizable"),
		RESIZE_HORIZONTALLY("horizontally"),
		RESIZE_VERTICALLY("vertically"),
		RESIZE_BOTH("both");
		
		private final String mValue;
		
		private RESIZE_TYPE(String value) {
			mValue = value;
		}
		
		public String toString() {
			return mValue;
		}
	}
	// The default font is IBM Plex Sans
	private final static String FONTFAMILY = "IBM Plex Sans, Helvetica Neue, Helvetica, Arial, Roboto, sans-serif";
	private final static String SHAPE_CIRCLE = "circle";
	private final static String SHAPE_RECT = "rect";
	private final static String SHAPE_ROUNDRECT  = "roundRect";
	private final static String SHAPE_TRIANGLE = "triangle";
	private final static String SHAPE_DIAMOND = "diamond";
	private final static String SHAPE_PIN = "pin";
	/**
	 * Filled on the first call to getSymbolFor through fillVector, in the order circle, triangle,
	 * roundRect, diamond, rect, pin.
	 */
	private static Vector<String>sSymbols;
	
	/**
	 * Orders 0 to 5 index the list directly, and larger orders wrap with modulo 5: order 6 gives
	 * index 1 (triangle) and 7 gives index 2 (roundRect). A negative order makes Vector.get throw.
	 */
	public static String getSymbolFor(int order) { // order starts from 0
		if (sSymbols == null) {
			fillVector();
		}
		int symbolOrder = order;
	
		if (order > 5) { // if order is greater than 5, the symbol is starting
							// from beginning agian.
			symbolOrder = order % 5;
		}
		return sSymbols.get(symbolOrder);
	}
	//*** end of the symbols
	
	private DataField[] mDataSource;

	// options related to chart design
	private String mTitleOption, mXaxisOption, mYaxisOption, mGridOption,
			mSeriesOption, mTooltipOption;
	private String mColorOption;
	private String mDataZoomOption;
	private String mLegendOption;
	private boolean mUseAnimation;

	private String mToolboxOption;

	// Use hashtable to map chart div id to the options
	private Hashtable<String, String> mOverrideOptions;

	/**
	 * Every string option starts empty, which buildScript treats as "omit this key". Animation
	 * defaults to on, and the data source and override table stay null until first set.
	 */
	public ChartOptions() {
		mDataSource = null;
		mTitleOption = "";
		mXaxisOption = "";
		mYaxisOption = "";
		mGridOption = "";
		mSeriesOption = "";
		mTooltipOption = "";
		mDataZoomOption = "";
		mColorOption = "";
		mLegendOption = "";
		mUseAnimation = true;
		mOverrideOptions = null;
		mToolboxOption = "";
	}

	public String getTitleOption() {
		return mTitleOption;
	}

	public void setTitleOption(String titleOption) {
		this.mTitleOption = titleOption;
	}

	public String getXaxisOption() {
		return mXaxisOption;
	}

	public void setXaxisOption(String xaxisOption) {
		this.mXaxisOption = xaxisOption;
	}

	public String getYaxisOption() {
		return mYaxisOption;
	}

	public void setYaxisOption(String yaxisOption) {
		this.mYaxisOption = yaxisOption;
	}
	
	public String getGridOption() {
		return mGridOption;
	}

	public void setGridOption(String gridOption) {
		this.mGridOption = gridOption;
	}
	
	public String getColorOption() {
		return mColorOption;
	}

	public void setColorOption(String colorOption) {
		this.mColorOption = colorOption;
	}
	
	public String getSeriesOption() {
		return mSeriesOption;
	}

	public void setSeriesOption(String seriesOption) {
		this.mSeriesOption = seriesOption;
	}
	
	public String getTooltipOption() {
		return mTooltipOption;
	}

	public void setTooltipOption(String tooltipOption) {
		this.mTooltipOption = tooltipOption;
	}
	
	public String getToolboxOption() {
		return mToolboxOption;
	}

	public void setToolboxOption(String toolboxOption) {
		this.mToolboxOption = toolboxOption;
	}
	
	/**
	 * Shortcut for a vertical toolbox placed 30 pixels from the top at the given left position.
	 */
	public static String getDefaultToolboxOptString(String leftPct, String saveAsImageName)
	{
		return getDefaultToolboxOptString(leftPct, 30, "vertical", saveAsImageName);
	}
	
	/**
	 * Only the exact, case-sensitive "vertical" uses top and leftPct; any other orientation places
	 * the toolbox at top 0, right 25 and ignores both. The object enables restore, dataZoom, a
	 * read-only dataView and saveAsImage, with saveAsImageName embedded between single quotes as
	 * given.
	 */
	public static String getDefaultToolboxOptString(String leftPct, int top, String orientation, String saveAsImageName)
	{
		String toolboxOpt = "{ show: true, orient: '"+orientation+ "', ";
		
		if (orientation.equals("vertical")){
			toolboxOpt += "top:"+top+", left: '"+leftPct+"',";
		} else{
			toolboxOpt += "top: 0, right: 25,";
		}
		
		toolboxOpt += " feature: {restore: {title: 'Reset'}, dataZoom:{title:{zoom: 'Zoom', back: 'Zoom back'}}, dataView:{readOnly: true, title: 'Data view', lang: ['Data view', 'Close', 'Refresh']}, saveAsImage: {title: 'Save as image', name:'"+saveAsImageName+"'}}}";
		return toolboxOpt;
	}
	
	/**
	 * Returns two comma-separated dataZoom entries with no enclosing brackets, sharing one percent
	 * range: an inside zoom and a 12-pixel slider placed bottom pixels up. For example, (0, 50, _,
	 * 10) shows the first half of x axis 0.
	 */
	public static String createXZoomString(int startIndex, int endIndex, int sliderHight, int bottom)
	{
		String xZoom = "{type: 'inside', xAxisIndex: [0], start: "+ startIndex+", end: "+endIndex+"}, {type: 'slider', show: true, xAxisIndex: [0], start:"+ startIndex+ ", end: "+endIndex + ", filterMode: 'empty', bottom: "+bottom+", throttle: 0, height: 12 }";
		
		return xZoom;
	}
	/**
	 * Same pair as the int overload, but it uses startValue/endValue, which ECharts reads as axis
	 * values or category indices rather than percentages.
	 */
	public static String createXZoomString(double startValue, double endValue, int sliderHight, int bottom)
	{
		String xZoom = "{type: 'inside', xAxisIndex: [0], startValue: "+ startValue+", endValue: "+endValue+"}, {type: 'slider', show: true, xAxisIndex: [0], startValue:"+ startValue+ ", endValue: "+endValue + ", filterMode: 'empty', bottom: "+bottom+", throttle: 0, height: 12}";
		return xZoom;
	}
	
	/**
	 * Vertical counterpart for y axis 0: the slider is 12 pixels wide and placed by leftPercent,
	 * which is quoted and so may carry a unit such as "90%".
	 */
	public static String createYZoomString(int startIndex, int endIndex, int sliderWidth, String leftPercent)
	{
		String xZoom = "{type: 'inside', yAxisIndex: [0], start: "+ startIndex+", end: "+endIndex+"}, {type: 'slider', show: true, yAxisIndex: [0], start:"+ startIndex+ ", end: "+endIndex + ", filterMode: 'empty' , left: '"+leftPercent+"', throttle: 0, width: 12}";
		return xZoom;
	}
	
	public static String createYZoomString(double startValue, double endValue, int sliderWidth, String leftPercent)
	{
		String xZoom = "{type: 'inside', yAxisIndex: [0], startValue: "+ startValue+", endValue: "+endValue+"}, {type: 'slider', show: true, yAxisIndex: [0], startValue:"+ startValue+ ", endValue: "+endValue + ", filterMode: 'empty', left: '"+leftPercent+"', throttle: 0, width:12}";
		return xZoom;
	}
	
	/**
	 * With isPercentage, (10, 5, 5, 15, true) yields top:'10%', left:'5%' and so on; otherwise the
	 * numbers are bare, and ECharts reads them as pixels. containLabel keeps axis labels inside
	 * the grid box.
	 */
	public static String createGridOptString(int top, int left, int right, int bottom, boolean isPercentage)
	{
		if (isPercentage){
	    	return "{top:'"+top+"%', left:'"+left+"%', right:'"+right+"%', bottom: '"+bottom+"%', containLabel: true}";

		}
    	return "{top:"+top+", left:"+left+", right:"+right+", bottom: "+bottom+", containLabel: true}";
	}
	
	public String getDataZoomOption() {
		return mDataZoomOption;
	}

	public void setDataZoomOption(String dataZoomOption) {
		this.mDataZoomOption = dataZoomOption;
	}

	public String getLegendOption() {
		return mLegendOption;
	}

	public void setLegendOption(String legendOption) {
		this.mLegendOption = legendOption;
	}
	
	public boolean isAnimationUsed() { return mUseAnimation; }
	
	public void setUseAnimation(boolean useAnimation) {mUseAnimation = useAnimation;}
	
	/**
	 * Replaces any earlier override for the same divID; Hashtable rejects a null key or value with
	 * a NullPointerException.
	 */
	public void addOverrideOption(String divID, String option) {
		if (mOverrideOptions == null) {
			mOverrideOptions = new Hashtable<String, String>();
		}
		mOverrideOptions.put(divID, option);
	}
	
	/**
	 * Returns "" both before any override is added and when divID has none, so callers can test
	 * length instead of null. Once the table exists, a null divID makes Hashtable.get throw.
	 */
	public String getOverrideOptionFor(String divID) {
		String result = "";
		if (mOverrideOptions != null) {
			result = mOverrideOptions.get(divID);
		}
		if (result == null) {
			result = "";
		}
		return result;
	}

	public static String getFontFamily() {
		return FONTFAMILY;
	}

	/**
	 * Unknown styles fall back to #6929c4, and a null style throws. For the two theme/ styles the
	 * result is not a color literal but a quote-closing JavaScript expression that reads the
	 * --chart-major-color CSS variable, so it yields a color only when spliced inside a
	 * single-quoted string in the generated script.
	 */
	public static String getColor(String style) { 
		if (style.equals("dark"))
			return "#41D6C3";
		else if (style.equals("light"))
			return "#a6266e";
		else if (style.equals("blue30"))
			return "#79A6F6";
		else if (style.equals("carbon-v9")||style.equals("aqua30"))
			return "#00b6cb";
		else if (style.equals("carbon-dark"))
			return "#8a3ffc";
		else if (style.equals("theme/light")||style.equals("theme/dark"))
			return "\'+getComputedStyle(document.body).getPropertyValue('--chart-major-color')+\'";
		else 
			return "#6929c4";
	}
	
	/**
	 * Dark variants get a light font color, and every other style gets a dark one.
	 */
	public static String getFontColor(String style) { 
		if (style.equals("dark")|| style.equals("carbon-dark")|| style.equals("theme/dark"))
			return "#ffff";
		else 
			return "#152935";
	}
	
		
	
	/**
	 * Returns loose key/value pairs, not a complete object, to be spliced into an axis option.
	 * Dark styles also color the split and axis lines gray.
	 */
	public static String getAxisLineColor(String style, Boolean hasSplitLine) {
		if (style.equals("dark")|| style.equals("carbon-dark")|| style.equals("theme/dark")) {
			return "splitLine:{show:true,lineStyle:{type: 'dotted',color:'#a2a9b0'}},axisLine:{lineStyle:{color:'#a2a9b0'}}";
		} else {
			return "splitLine:{show:true,lineStyle:{type: 'dotted'}}";
		}
	}
	
	/**
	 * Get a unique ID from the OutputSettingsBase object. If there is no UUID
	 * in outputSettings, create a unique UUID and store it in the
	 * outputSettings object.
	 * 
	 * @param outputSettings
	 *            the OutputSettings object.
	 * @param root
	 *            the root part of the output ID
	 * @param suffix
	 *            the suffix of the output ID
	 * @return the unique output ID by concatenating the root, the UUID
	 *         in outputSettings and the suffix.
	 */
	public static String getUniqueID(OutputSettingBase outputSettings,
			String root, String suffix) {
		// The UUID is created once and stored back, so later calls with the same settings object
		// share it and IDs built with different roots or suffixes match for the same output.
		UUID uuid = outputSettings.getUUID();
		if (uuid == null) {
			uuid = UUID.randomUUID();
			outputSettings.setUUID(uuid);
		}
		// Hyphens become underscores so the ID can also serve as a JavaScript variable name, as
		// buildScript writes "var id = echarts.init(...)". Root "chart" and suffix "_div" give
		// chart_, then the UUID with underscores, then _div.
		return root + "_" + uuid.toString().replace("-", "_") + suffix;
	}
	
	/**
	 * Chooses sizes by height band: up to 250, below 400, below 550, and above. Only the lowest
	 * band depends on numBars (five or fewer bars give width 20 and font 10, more give 10 and 8)
	 * and sets endValue: 2 for heights 151 to 180, 1 for 150 or less, and -1 otherwise. For
	 * example, (160, 8) gives barWidth 10, fontSize 8 and endValue 2.
	 */
	public static JSONObject calculateBarWidth(int heightSetting, int numBars) {
		if(heightSetting<=250){
			int barWidth = numBars<=5?20:10;
			int fontSize = numBars<=5?10:8;
			int endValue = -1;
			int nameFontSize = 12;
			int  labelFontSize = 6;
			
			if (heightSetting<=180 && heightSetting>150)
				endValue =2;
			if (heightSetting<=150)
				endValue =1;
						
					
			JSONObject obj= new JSONObject();
			obj.put("barWidth", barWidth);
			obj.put("fontSize", fontSize);
			obj.put("endValue", endValue);
			obj.put("nameFontSize", nameFontSize);
			obj.put("labelFontSize", labelFontSize);
			return obj;
		}
		else if(heightSetting<400){
			int barWidth = 20;
			int fontSize = 10;
			int endValue = -1;
			int nameFontSize = 12;
			int  labelFontSize = 9;
			JSONObject obj= new JSONObject();
			obj.put("barWidth", barWidth);
			obj.put("fontSize", fontSize);
			obj.put("endValue", endValue);
			obj.put("nameFontSize", nameFontSize);
			obj.put("labelFontSize", labelFontSize);
			return obj;			
		}
		else if(heightSetting<550){			
			JSONObject obj= new JSONObject();
			obj.put("barWidth", 30);
			obj.put("fontSize", 12);
			obj.put("endValue", -1);
			obj.put("nameFontSize", 15);
			obj.put("labelFontSize", 10);
			return obj;					
		}
		else{		
			JSONObject obj= new JSONObject();
			obj.put("barWidth", 40);
			obj.put("fontSize", 12);
			obj.put("endValue", -1);
			obj.put("nameFontSize", 15);
			obj.put("labelFontSize", 12);
			return obj;	
		}
		
	}

	/**
	 * Every column must have the same record count as the first. On a mismatch the partial copy is
	 * dropped, the source becomes null and false is returned. An empty array throws at sources[0].
	 * The outer array is copied, but the DataField objects are shared.
	 */
	public boolean setDataSource(DataField[] sources) {
		boolean success = true;
		mDataSource = new DataField[sources.length];
		int index = 0;
		int count = sources[0].getNumRecords();
		for (DataField obj : sources) {
			if(count!=obj.getNumRecords())
			{
				success = false;
				break;
			}
			mDataSource[index] = obj;
			index ++;
		}
		if(!success)
			mDataSource = null;
		
		return success;
	}

	public DataField[] getDataSource() {
		return mDataSource;
	}
	
	/**
	 * The null check lets it be called repeatedly, and the insertion order decides which symbol
	 * each order maps to in getSymbolFor.
	 */
	private static void fillVector() {
		if (sSymbols == null) {
			sSymbols = new Vector<String>();
			sSymbols.add(SHAPE_CIRCLE);
			sSymbols.add(SHAPE_TRIANGLE);
			sSymbols.add(SHAPE_ROUNDRECT);
			sSymbols.add(SHAPE_DIAMOND);
			sSymbols.add(SHAPE_RECT);  
			sSymbols.add(SHAPE_PIN);  
		}
	}
	public static String  getSrsizableattr(){
		return sRsizableAttr;
	}
	
	/**
	 * One column of the chart dataset: buildScript emits its name as a header cell and one value
	 * per row. It quotes and escapes values when the field is a string and otherwise casts them to
	 * Double.
	 */
	public static class DataField {
		private String mName;
		private boolean mIsString;
		private Object[] mData;

		/**
		 * Copies the elements into a new array so later changes to the caller's array do not reach
		 * the column; a null data array throws.
		 */
		public DataField(String name, boolean isString, Object[] data) {
			mName = name;
			mIsString = isString;
			mData = new Object[data.length];
			int index = 0;
			for (Object obj : data) {
				mData[index] = obj;
				index++;
			}
		}

		public String getName() {
			return mName;
		}

		public void setName(String name) {
			this.mName = name;
		}

		public boolean isFieldString() {
			return mIsString;
		}

		public void setFieldString(boolean isString) {
			this.mIsString = isString;
		}

		/**
		 * Returns the stored array itself, so writes to it change the column.
		 */
		public Object[] getData() {
			return mData;
		}

		/**
		 * Stores the given array without copying, unlike the constructor, and getNumRecords then
		 * reports its length.
		 */
		public void setmData(Object[] mData) {
			this.mData = mData;
		}

		/**
		 * setDataSource compares this count across columns, and buildScript uses the first
		 * column's count as the row total.
		 */
		public int getNumRecords() {
			return mData.length;
		}
	}

	
	
}
