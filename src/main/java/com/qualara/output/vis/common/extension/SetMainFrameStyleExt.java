/*
 * Adds template parameters that restyle a chart's main frame: the title, the frame fill and
 * outline, and, for each of two coordinate dimensions, the axis title, scale padding, tick marks
 * and tick labels. Each group is added unless param maps its key to false through testParameter.
 * Every parameter is registered through addParameter with a target path under the extension's
 * target. The yAxis keys point at dimensions[0] and the xAxis keys at dimensions[1].
 */
package com.qualara.output.vis.common.extension;

import com.ibm.json.java.JSONObject;
import com.qualara.output.vis.common.nativeImpl.copyright.Copyright;

@Copyright
public class SetMainFrameStyleExt extends SetCommonStyleExt {
	
	/**********  EXT**********/
	public static String MAINFRAME = "mainFrame";
	
	public static String FRAMETITLE = "frameTitle";
	
	public static String YAXIS = "yAxis";
	public static String YAXIS_PADDING = "yAxisPadding";
	public static String YAXIS_TICK = "yAxisTick";
	public static String YAXIS_TICK_MARK = "yAxisTickMark";
	
	public static String XAXIS = "xAxis";
	public static String XAXIS_PADDING = "xAxisPadding";
	public static String XAXIS_TICK = "xAxisTick";
	public static String XAXIS_TICK_MARK = "xAxisTickMark";

	@Override
	public void extendVisJSON(JSONObject visJSON) {

		// The title group writes to the absolute path /titles[0] rather than under target, and its
		// parameter ids carry no id suffix, so two instances that both enable it add parameters
		// with the same ids.
		if(testParameter(FRAMETITLE)){
			// 修改 title 文字 color 
			addParameter(visJSON, "color", DATA_FRAME_TEXT_COLOR, "setDataFrameTitleFill","/titles[0]/style/fill");
			// 修改 title 文字 Font (字体、大小)
			addParameter(visJSON, "font", parseStringValueAsJSONObject(DATA_FRAME_TITLE_FONT), "setDataFrameTitleFont","/titles[0]/style/font");
			// 改变 title 类型
			addParameter(visJSON, "string", "title", "setDataFrameTitleType","/titles[0]/type");
		}
		
		if(testParameter(MAINFRAME)){
			// 修改main frame的fill 
			addParameter(visJSON, "color", DATA_FRAME_FILL_COLOR, "setDataFrameFill"+id, target+"/coordinates/style/fill");
			// 修改 mainframe outline 
			addParameter(visJSON, "string", DATA_FRAME_TEXT_COLOR, "setDataFrameOutlineColor"+id, target+"/coordinates/style/outline");
			// Type string routes the width through the string conversion in
			// createParameterValueJSON, which returns the text unchanged.
			addParameter(visJSON, "string", DATA_FRAME_OUTLINE_WIDTH, "setDataFrameOutlineWidth"+id, target+"/coordinates/style/stroke/width");
		}

		if(testParameter(YAXIS)){
			// 修改 axis label 颜色
			addParameter(visJSON, "string", DATA_FRAME_TEXT_COLOR, "setDataFrameYAxisFontColor"+id, target+"/coordinates/dimensions[0]/axis[0]/titleStyle/fill");
			// 修改 axis label 大小加粗
			addParameter(visJSON, "font", parseStringValueAsJSONObject(DATA_FRAME_AXIS_FONT), "setDataFrameYAxisFont"+id, target+"/coordinates/dimensions[0]/axis[0]/titleStyle/font");
		}
		
		if(testParameter(YAXIS_PADDING)){
			// Y padding uses type length, so its value 20px is stored as given; the X padding
			// below uses type string, goes through the string conversion and still yields 20px.
			addParameter(visJSON, "length", DATA_FRAME_AXIS_SCALE_PADDING, "setDataFrameYAxisScalePadding"+id, target+"/coordinates/dimensions[0]/scale/padding/right");
		}
		
		// Mark style fill and size for the first axis of dimension 0; the X counterpart below
		// differs only in the dimension index.
		if(testParameter(YAXIS_TICK_MARK)){
			addParameter(visJSON, "string", DATA_FRAME_TEXT_COLOR, "setDataFrameYAxisTickMarkFontColor"+id,target+"/coordinates/dimensions[0]/axis[0]/markStyle/fill");
			addParameter(visJSON, "string", DATA_FRMAE_AXIS_TICIK_SIZE, "setDataFrameYAxisTickMarkSize"+id, target+"/coordinates/dimensions[0]/axis[0]/markStyle/size");
		}
		
		if(testParameter(YAXIS_TICK)){
			addParameter(visJSON, "string", DATA_FRAME_TEXT_COLOR, "setDataFrameYAxisTickMarkLabelFontColor"+id,target+"/coordinates/dimensions[0]/axis[0]/tickStyle/fill");
			// Font values are JSON objects from parseStringValueAsJSONObject, such as a family
			// plus size 10pt, and are stored without string conversion because their type is font.
			addParameter(visJSON, "font", parseStringValueAsJSONObject(DATA_FRAME_TICK_FONT), "setDataFrameYAxisTickMarkLabelFont"+id, target+"/coordinates/dimensions[0]/axis[0]/tickStyle/font");
		}
		
		if(testParameter(XAXIS)){
			// 修改 axis label 颜色
			addParameter(visJSON, "string", DATA_FRAME_TEXT_COLOR, "setDataFrameXAxisFontColor"+id, target+"/coordinates/dimensions[1]/axis[0]/titleStyle/fill");
			// 修改 axis label 大小加粗
			addParameter(visJSON, "font", parseStringValueAsJSONObject(DATA_FRAME_AXIS_FONT), "setDataFrameXAxisFont"+id, target+"/coordinates/dimensions[1]/axis[0]/titleStyle/font");
		}
		
		if(testParameter(XAXIS_PADDING)){
			addParameter(visJSON, "string", DATA_FRAME_AXIS_SCALE_PADDING, "setDataFrameXAxisScalePadding"+id, target+"/coordinates/dimensions[1]/scale/padding/right");
		}
	
		if(testParameter(XAXIS_TICK_MARK)){
			addParameter(visJSON, "string", DATA_FRAME_TEXT_COLOR, "setDataFrameXAxisTickMarkFontColor"+id,target+"/coordinates/dimensions[1]/axis[0]/markStyle/fill");
			addParameter(visJSON, "string", DATA_FRMAE_AXIS_TICIK_SIZE, "setDataFrameXAxisTickMarkSize"+id, target+"/coordinates/dimensions[1]/axis[0]/markStyle/size");
		}
		
		if(testParameter(XAXIS_TICK)){
			addParameter(visJSON, "string", DATA_FRAME_TEXT_COLOR, "setDataFrameXAxisTickMarkLabelFontColor"+id,target+"/coordinates/dimensions[1]/axis[0]/tickStyle/fill");
			addParameter(visJSON, "font", parseStringValueAsJSONObject(DATA_FRAME_TICK_FONT), "setDataFrameXAxisTickMarkLabelFont"+id, target+"/coordinates/dimensions[1]/axis[0]/tickStyle/font");
		}
	}
	
}
