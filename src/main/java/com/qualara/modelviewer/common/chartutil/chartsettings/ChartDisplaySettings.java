package com.qualara.modelviewer.common.chartutil.chartsettings;

import com.qualara.modelviewer.common.chartutil.DrawSettings;
import com.qualara.modelviewer.common.chartutil.LabelSettings;
import com.qualara.modelviewer.common.chartutil.TickLabelSettings;
import com.qualara.modelviewer.common.copyright.Copyright;

import java.awt.Color;
import java.awt.Paint;
import java.awt.Rectangle;
import java.util.HashMap;
import java.util.ResourceBundle;

/**
 * <code>ChartDisplaySettings</code> holds information about the display settings
 * for a chart and incorporates everything necessary to draw a chart.
 */
@Copyright
public class ChartDisplaySettings implements IChartDisplaySettings {

    private DrawSettings mXAxis = new DrawSettings();
    private DrawSettings mYAxis = new DrawSettings();
	private LabelSettings mTitle = new LabelSettings();
	private LabelSettings mSubtitle = new LabelSettings();
	private LabelSettings mXLabel = new LabelSettings();
	private LabelSettings mYLabel = new LabelSettings();
	private TickLabelSettings mXTickLabel = new TickLabelSettings();
	private TickLabelSettings mYTickLabel = new TickLabelSettings();
    /**
     * The default chart area is 400 by 400 at the origin.
     */
    private Rectangle mChartBoundary = new Rectangle(0, 0, 400, 400);
    private Paint mChartBkndPaint = Color.white;
    /**
     * The zoom is a percentage, and 100 means unscaled.
     */
    private int mZoomFactor = 100;
    private byte mChartType = 0;
    private byte mYAxisPosition = 1;
    private DrawSettings mPlotLineSettings = new DrawSettings();
    private DrawSettings mBaseLineSettings = new DrawSettings();
    private ChartCustomSettings mChartCustomSettings = new ChartCustomSettings();
	
	/**
	 * Map of predictor names to their DrawSettings, created on first use.
	 */
	private HashMap mPredNameSettingsMap = null;
	private boolean mIsVertical = true;
    private DrawSettings mGridLine = new DrawSettings();	

	/**
	 * The resource bundle argument is currently not stored or used.
	 */
	public ChartDisplaySettings(ResourceBundle resBundle) {	
	
	}

	/**
	 * Get the chart type for the whole chart.
	 * 
	 * @return Chart type.
	 */
	public byte getChartType() {
		return mChartType;
	}

	/**
	 * @param chartType Chart type.
	 */
	public void setChartType(byte chartType) {
		mChartType = chartType;
	}	
	
	/**
	 * Get the paint for the background of the whole chart.
	 * 
	 * @return Chart background paint.
	 */
	public Paint getChartBkndPaint() {
		return mChartBkndPaint;
	}

	/**
	 * @param chartBkndPaint Chart background paint.
	 */
	public void setChartBkndPaint(Paint chartBkndPaint) {
		// Unlike the axis setters, this setter and the plain label, tick and line setters accept
		// null and store it.
		mChartBkndPaint = chartBkndPaint;
	}	

	/**
	 * Get the draw settings for the plot line.
	 * 
	 * @return Draw settings for the plot line.
	 */
	public DrawSettings getPlotLineSettings() {
		return mPlotLineSettings;
	}

	/**
	 * @param plotLineSettings Draw settings for the plot line.
	 */
	public void setPlotLineSettings(DrawSettings plotLineSettings) {
		mPlotLineSettings = plotLineSettings;
	}
	
	/**
	 * Get the draw settings for the base line.
	 * 
	 * @return Draw settings for the base line.
	 */
	public DrawSettings getBaseLineSettings() {
		return mBaseLineSettings;
	}

	/**
	 * @param baseLineSettings Draw settings for the base line.
	 */
	public void setBaseLineSettings(DrawSettings baseLineSettings) {
		mBaseLineSettings = baseLineSettings;
	}	
	
	/**
	 * @return Draw settings for X-axis
	 */
	public DrawSettings getXAxisSettings() {
		return mXAxis;
	}

	/**
	 * @param xAxis Draw settings for X-axis
	 */
	public void setXAxisSettings(DrawSettings xAxis) {
		if(xAxis != null) {
			mXAxis = xAxis;
		}
	}

	/**
	 * @return Draw settings for Y-axis
	 */
	public DrawSettings getYAxisSettings() {
		return mYAxis;
	}

	/**
	 * @param yAxis Draw settings for Y-axis
	 */
	public void setYAxisSettings(DrawSettings yAxis) {
		if(yAxis != null) {
			mYAxis = yAxis;
		}
	}	

	/**
	 * @return Draw settings for grid line
	 */
	public DrawSettings getGridLineSettings() {
		return mGridLine;
	}

	/**
	 * @param gridLine Draw settings for grid line
	 */
	public void setGridLineSettings(DrawSettings gridLine) {
		if(gridLine != null) {
			mGridLine = gridLine;
		}
	}	
	
	/**
	 * @return Zoom factor
	 */	
	public int getZoomFactor() {
		return mZoomFactor;
	}

	/**
	 * @param zoomFactor Zoom factor
	 */	
	public void setZoomFactor(int zoomFactor) {
		// Zero is accepted, which scales drawing to nothing; negative values are ignored.
		if(zoomFactor >= 0) {
			mZoomFactor = zoomFactor;
		}
	}
	
	/**
	 * @return ChartCustomSettings Object
	 */
	public IChartCustomSettings getCustomSettings(){
		return mChartCustomSettings;
	} 
	
	/**
	 * @return Chart boundary
	 */
	public Rectangle getChartBoundary(){
		return mChartBoundary ;
	}
	
	/**
	 * @param mChartBoundary Chart boundary
	 */
	public void setChartBoundary(Rectangle mChartBoundary){
		// The rectangle is stored by reference, so changes the caller makes later affect this
		// chart.
		this.mChartBoundary = mChartBoundary;
	}
	
	/**
	 * @return LabelSettings Object for the title
	 */
	public LabelSettings getTitleSettings() {
		return mTitle;
	}

	/**
	 * @param titleSettings LabelSettings Object for the title
	 */
	public void setTitleSettings(LabelSettings titleSettings) {
		mTitle = titleSettings;
	}
	
	/**
	 * @return LabelSettings Object for the subtitle
	 */
	public LabelSettings getSubtitleSettings() {
		return mSubtitle;
	}

	/**
	 * @param subtitleSettings LabelSettings Object for the subtitle
	 */
	public void setSubtitleSettings(LabelSettings subtitleSettings) {
		mSubtitle = subtitleSettings;
	}	
	
	/**
	 * @return LabelSettings Object for the X-axis label
	 */
	public LabelSettings getXLabelSettings() {
		return mXLabel;
	}

	/**
	 * @param xLabelSettings LabelSettings Object for the X-axis label
	 */
	public void setXLabelSettings(LabelSettings xLabelSettings) {
		mXLabel = xLabelSettings;
	}

	/**
	 * @return LabelSettings Object for the Y-axis label
	 */
	public LabelSettings getYLabelSettings() {
		return mYLabel;
	}

	/**
	 * Sets the settings for the Y-Axis
	 * 
	 * @param yLabelSettings LabelSettings Object for the Y-axis label
	 */
	public void setYLabelSettings(LabelSettings yLabelSettings) {
		mYLabel = yLabelSettings;
	}

	/**
	 * @return TickLabelSettings Object for the X-axis tick labels
	 */
	public TickLabelSettings getXTickLabelSettings() {
		return mXTickLabel;
	}

	/**
	 * @param xTickLabelSettings TickLabelSettings Object for the X-axis tick labels
	 */
	public void setXTickLabelSettings(TickLabelSettings xTickLabelSettings) {
		mXTickLabel = xTickLabelSettings;
	}

	/**
	 * Return the settings for the Y-Axis tick labels
	 * 
	 * @return TickLabelSettings Object for the Y-axis tick labels
	 */
	public TickLabelSettings getYTickLabelSettings() {
		return mYTickLabel;
	}

	/**
	 * @param yTickLabelSettings TickLabelSettings Object for the Y-axis tick labels
	 */
	public void setYTickLabelSettings(TickLabelSettings yTickLabelSettings) {
		mYTickLabel = yTickLabelSettings;
	}
	
	/**
	 * Adds a name/DrawSettings pair to the map of predictor names and DrawSettings.
	 * 
	 * @param name Name of the predictor
	 * @param ds DrawSettings to be set for a predictor
	 */
	public void addPredictorSettings(String name, DrawSettings ds) {
		if (mPredNameSettingsMap == null)
			mPredNameSettingsMap = new HashMap();

		// Null and empty names are dropped, but a null DrawSettings is stored. A duplicate name
		// replaces the earlier entry.
		if ((name != null) && (!name.equals("")))
			mPredNameSettingsMap.put(name, ds);
	}
	
	/**
	 * @param name Name of the predictor
	 * @return DrawSettings of the predictor, or null if none is set
	 */
	public DrawSettings getPredictorSettings(String name) {
		// This returns null both when no predictor was ever added and when the name is unknown.
		DrawSettings ps = null;
		if (mPredNameSettingsMap != null)
			ps = (DrawSettings) mPredNameSettingsMap.get(name);
		return ps;
	}

	/**
	 * @return Whether bar is vertical
	 */
	public boolean isBarVertical() {
		return mIsVertical;
	}

	/**
	 * @param isVertical Whether bar is vertical
	 */
	public void setBarVertical(boolean isVertical) {
		mIsVertical = isVertical;
	}

	public byte getYAxisPosition(){
		return mYAxisPosition;
	}
	
	public void setYAxisPosition (byte position){
		mYAxisPosition = position;
	}
   
    /**
     * This always returns an empty string.
     */
    public String toString() {
		String myString = "";

		return myString;
    }
}
