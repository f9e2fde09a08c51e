package com.qualara.modelviewer.common.chartutil.chartsettings;

import com.qualara.modelviewer.common.copyright.Copyright;

/**
 * <code>IChartCustomSettings</code> holds information about the custom display settings of a chart.
 */
@Copyright
public interface IChartCustomSettings {


	/**
	 * Shows or hides the X-axis label depending on the boolean given
	 * 
	 * @param showXAxisLabel If true shows X-axis label. If false hides it
	 */
	public void showXLabel(boolean showXAxisLabel);

	/**
	 * @return Whether the X-axis label is drawn
	 */	
	public boolean getXLabelDisplayState();

	/**
	 * Shows or hides the Y-axis label depending on the boolean given
	 * 
	 * @param showYAxisLabel If true shows Y-axis label. If false hides it
	 */
	public void showYLabel(boolean showYAxisLabel);
	
	/**
	 * @return Whether the Y-axis label is drawn
	 */	
	public boolean getYLabelDisplayState();
	
	
	/**
	 * Shows or hides the boundary of the chart depending on the boolean given
	 * 
	 * @param showBoundary If true shows boundary. If false hides it
	 */
	public void showBoundary(boolean showBoundary);

	/**
	 * @return Whether the boundary of the chart is drawn
	 */	
	public boolean getBoundaryDisplayState();
	
	
	/**
	 * Show variable labels if set to true (default). Show the variable names if set to false.
	 * 
	 * @param showVariableLabels Show variable labels (default) or show the variable names 
	 */
	public void setVariableDisplayLabels(boolean showVariableLabels);
	
	/**
	 * @return Whether the variable labels are drawn
	 */
	public boolean getVariableDisplayLabels();	
	
	/**
	 * Show value labels if set to true (default). Show the data values if set to false.
	 * 
	 * @param showValueLabel Show value labels (default) or show the data values
	 */
	public void setValueDisplayLabels(boolean showValueLabel);
	
	/**
	 * @return Whether the value labels are drawn
	 */
	public boolean getValueDisplayLabels();
	
	

	/**
	 * Shows or hides the title of the chart depending on the boolean given
	 * 
	 * @param showTitle If true shows title. If false hides it
	 */
	public void showTitle(boolean showTitle);


	/**
	 * @return Whether the title of the chart is drawn
	 */
	public boolean getTitleDisplayState();


	/**
	 * Shows or hides the subtitle of the chart depending on the boolean given
	 * 
	 * @param showSubtitle If true shows subtitle. If false hides it
	 */
	public void showSubtitle(boolean showSubtitle);
	
	/**
	 * @return Whether the subtitle of the chart is drawn
	 */
	public boolean getSubtitleDisplayState();

	/**
	 * Show grid lines in the chart. 
	 * 
	 * @param showGridLines Show grid lines in the chart
	 */
	public void showGridLines(boolean showGridLines);

	/**
	 * @return Whether the grid lines are drawn
	 */	
	public boolean getGridLinesDisplayState();
}
