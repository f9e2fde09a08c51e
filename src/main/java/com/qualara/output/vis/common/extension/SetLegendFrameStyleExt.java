/*
 * Adds template parameters that restyle a legend found by the target path: title colour and bold
 * font, label colour and font, and swatch size. Each group is added unless param sets its key
 * (title, label or swatches) to false. Parameter ids end with this extension's id, so instances
 * with different ids do not share names.
 */
package com.qualara.output.vis.common.extension;

import com.ibm.json.java.JSONObject;
import com.qualara.output.vis.common.nativeImpl.copyright.Copyright;

@Copyright
public class SetLegendFrameStyleExt extends SetCommonStyleExt {
	
	/**********  EXT**********/
	public static String LEGEND_TITLE = "title";
	public static String LEGEND_LABEL = "label";
	public static String LEGEND_SWATCHES = "swatches";
	

	@Override
	public void extendVisJSON(JSONObject visJSON) {
		
		if(testParameter(LEGEND_TITLE)){
			// 修改 title color
			addParameter(visJSON, "color", DATA_FRAME_TEXT_COLOR, "setLegendFrameTitle"+id,target+"/titleStyle/fill");
			// 修改 title font
			addParameter(visJSON, "font", parseStringValueAsJSONObject(DATA_FRAME_AXIS_FONT), "setLegendFrameTitleFont"+id, target+"/titleStyle/font");
		}
		
		if(testParameter(LEGEND_LABEL)){
			// legend item label color
			addParameter(visJSON, "color", DATA_FRAME_TEXT_COLOR, "setLegendItemLabel"+id, target+"/labelStyle/fill");
			// legend item label font
			addParameter(visJSON, "font", parseStringValueAsJSONObject(LEGEND_LABLES_STYLE_FONT), "setLegendItemLabelFont"+id,target+"/labelStyle/font");
		}
		
		if(testParameter(LEGEND_SWATCHES)){
			// legend swatches
			addParameter(visJSON, "string", LEGEND_FRAME_SWATCHES_WIDTH, "setLegendSwatchedSize"+id, target+"/itemStyle/size");
		}
		
	}
	
}
