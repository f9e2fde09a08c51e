package com.qualara.modelviewer.common.chartutil.chartsettings;

import com.qualara.modelviewer.common.chartutil.DrawSettings;
import com.qualara.modelviewer.common.chartutil.LabelSettings;
import com.qualara.modelviewer.common.chartutil.TickLabelSettings;
import com.qualara.modelviewer.common.copyright.Copyright;

import java.awt.Paint;
import java.awt.Rectangle;

/**
 *
 * An interface defining what we expect a chart to have. The
 * implementation class will have get/set methods defined for all the
 * listed attributes. This would ideally help all the charts to be styled
 * with uniform settings.
 *
 */
@Copyright
public interface IChartDisplaySettings {
	
	// Types of chart
	public static final byte TV_CHART_NONE		= 0;
	/**
	 * Chart type codes are plain byte values, not an enum, so any byte is accepted by
	 * setChartType; the shown code does not check the range.
	 */
	public static final byte TV_CHART_GAINS		= 1;
	public static final byte TV_CHART_RESPONSES	= 2;
	public static final byte TV_CHART_INDEX		= 3;
	public static final byte TV_CHART_LIFT		= 4;
	public static final byte TV_CHART_PROFIT	= 5;
	public static final byte TV_CHART_ROI		= 6;
	/**
	 * TV_CHART_PRED_IMP is the highest chart code; code that switches over chart types needs a new
	 * case when a code is added here.
	 */
	public static final byte TV_CHART_PRED_IMP	= 7;
	
	/**
	 * Types of alignment for X,Y axis data labels
	 */
	public static final byte TV_ALIGN_LEFT		= 0;
	/**
	 * Alignment codes share the values 0 to 4 with other byte constants in this interface, so a
	 * chart type code passed where an alignment is expected compiles and is not caught.
	 */
	public static final byte TV_ALIGN_CENTER	= 1;
	public static final byte TV_ALIGN_RIGHT		= 2;
	/**
	 * TOP and BOTTOM follow the horizontal alignments in the same numbering, so one byte field can
	 * hold either a horizontal or a vertical alignment.
	 */
	public static final byte TV_ALIGN_TOP		= 3;
	public static final byte TV_ALIGN_BOTTOM	= 4;
	
	/**
	 * Defines where to locate the Y axis when a bar chart
	 * has negative values
	 */
	public static final byte TV_YAXIS_POS_X_0		= 0;
	/**
	 * TV_YAXIS_POS_X_0 is 0, the default that getYAxisPosition is documented to return; FIRST is
	 * the only other position defined.
	 */
	public static final byte TV_YAXIS_POS_X_FIRST   = 1;
	
	/**
	 * Getter for the chart type
	 * @return chart type
	 */
	public abstract byte getChartType();
	
	/**
	 * Setter for the chart type
	 * @param charttype
	 */
	public abstract void setChartType(byte charttype);

	
	/**
	 * Getter for the chart Background paint
	 * @return Background paint
	 */
	public abstract Paint getChartBkndPaint();

	/**
	 * Setter for the Background paint
	 * @param backgroundPaint
	 */
	public abstract void setChartBkndPaint(Paint backgroundPaint);
	
	/**
	 * Getter for the Plot line settings
	 * @return Plot line settings
	 */
	public abstract DrawSettings getPlotLineSettings();

	/**
	 * Setter for Plot line settings
	 * @param plotLineSettings
	 */
	public abstract void setPlotLineSettings(DrawSettings plotLineSettings);

	/**
	 * Getter for the base line settings
	 * @return  Base line settings
	 */
	public abstract DrawSettings getBaseLineSettings();

	/**
	 * Setter for the base line settings
	 * @param baseLineSettings
	 */
	public abstract void setBaseLineSettings(DrawSettings baseLineSettings);

	/**
	 * Getter for the  X Axis settings 
	 * @return X Axis settings
	 */
	public abstract DrawSettings getXAxisSettings();

	/**
	 * Setter for the X Axis settings 
	 * @param axisSettings
	 */
	public abstract void setXAxisSettings(DrawSettings axisSettings);

	/**
	 * Getter for the Y Axis Settings 
	 * @return Y Axis settings
	 */
	public abstract DrawSettings getYAxisSettings();

	/**
	 * Setter for the Y Axis settings 
	 * @param axisSettings
	 */
	public abstract void setYAxisSettings(DrawSettings axisSettings);

	/**
	 * Getter for the grid line settings 
	 * @return Grid line settings
	 */
	public abstract DrawSettings getGridLineSettings();

	/**
	 * Setter for the grid line settings 
	 * @param gridLineSettings
	 */
	public abstract void setGridLineSettings(DrawSettings gridLineSettings);

	/**
	 * Getter for the zoom factor
	 * @return zoom factor
	 */
	public abstract int getZoomFactor();

	/**
	 * Setter for the zoom factor
	 * @param zoomFactor
	 */
	public abstract void setZoomFactor(int zoomFactor);

	/**
	 * Getter for the chart boundary
	 * @return chart boundary
	 */
	public abstract Rectangle getChartBoundary();
	/**
	 * Setter for the chart boundary
	 * @param chartboundary
	 */
	public abstract void setChartBoundary(Rectangle chartboundary);

	/**
	 * Getter for the Title Label Settings
	 * @return Title Label settings 
	 */
	public abstract LabelSettings getTitleSettings();

	/**
	 * Setter for the Title label settings
	 * @param titleSettings
	 */
	public abstract void setTitleSettings(LabelSettings titleSettings);

	/**
	 * Getter for the sub title label settings
	 * @return sub Title label settings
	 */
	public abstract LabelSettings getSubtitleSettings();

	/**
	 * Setter for the sub Title label settings
	 * @param subtitleSettings
	 */
	public abstract void setSubtitleSettings(LabelSettings subtitleSettings);

	/**
	 * Getter for the X Axis Label Settings 
	 * @return X Axis label settings
	 */
	public abstract LabelSettings getXLabelSettings();

	/**
	 * Setter for the X Axis label settings
	 * @param xLabelSettings
	 */
	public abstract void setXLabelSettings(LabelSettings xLabelSettings);

	/**
	 * Getter for the Y Axis Label settings
	 * @return Y Axis label settings
	 */
	public abstract LabelSettings getYLabelSettings();

	/**
	 * Setter for the Y Axis label settings
	 * @param yLabelSettings
	 */
	public abstract void setYLabelSettings(LabelSettings yLabelSettings);

	/**
	 * Getter for the X tick label settings
	 * @return  X tick label settings
	 */
	public abstract TickLabelSettings getXTickLabelSettings();

	/**
	 * Setter for the X tick label settings
	 * @param xTickLabelSettings
	 */
	public abstract void setXTickLabelSettings(TickLabelSettings xTickLabelSettings);


	/**
	 * Getter for the Y tick label settings
	 * @return Y tick label settings 
	 */
	public abstract TickLabelSettings getYTickLabelSettings();
	
	/**
	 * Setter for the Y tick label Settings 
	 * @param yTickLabelSettings
	 */
	public abstract void setYTickLabelSettings(TickLabelSettings yTickLabelSettings);

	/**
	 * Getter for the custom settings 
	 * @return custom settings
	 */
	public abstract IChartCustomSettings getCustomSettings();

	/**
	 * Adds the predictor specific line settings
	 * @param predictorName
	 * @param lineSettings - line settings
	 */
	public abstract void addPredictorSettings(String predictorName, DrawSettings lineSettings);

	/**
	 * Getter for the predictor type line settings 
	 * @param predictorName
	 * @return line settings of the predictor
	 */
	public abstract DrawSettings getPredictorSettings(String predictorName);
	
	/**
	 * For a bar chart, indicates if the bars should be vertical.
	 * @param isVertical
	 */
	public abstract void setBarVertical(boolean isVertical);

	/**
	 *  For a bar chart, indicates if the bars are plotted vertically.
	 * @return	true if the bars are vertical
	 */
	public abstract boolean isBarVertical();

	/**
	 * Getter for the y- Axis position, default is TV_YAXIS_POS_X_0.
	 */
	public abstract byte getYAxisPosition();
	
	/*
	 * Setter for the y- Axis position
	 */
	public abstract void setYAxisPosition( byte position );

}
