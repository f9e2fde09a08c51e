/*
 * Shared base for the style extensions: it holds the default colours, sizes and font fragments
 * they insert. testParameter lets a param entry switch off a group of settings.
 * parseStringValueAsJSONObject turns a font fragment into the JSON object a font parameter needs.
 */
package com.qualara.output.vis.common.extension;

import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.vis.common.nativeImpl.copyright.Copyright;

import java.io.IOException;

@Copyright
public abstract class SetCommonStyleExt extends TemplateParameterExt {
	
	/********** Data Frame **********/

	public static String DATA_FRAME_TEXT_COLOR = "Black";
	public static String DATA_FRAME_FILL_COLOR = "#f5f5f5";
	public static String DATA_FRAME_OUTLINE_WIDTH = "0.75px";
	public static String DATA_FRAME_FONT_FAMILY = "\"family\": \"Helvetica Neue, Helvetica\"";
	/**
	 * Font fragments are JSON member lists without braces, so they can be joined with commas;
	 * parseStringValueAsJSONObject adds the braces.
	 */
	public static String DATA_FRAME_AXIS_FONT = DATA_FRAME_FONT_FAMILY+","+"\"weight\": \"bold\",\"size\": \"10pt\"";
	public static String DATA_FRAME_TICK_FONT =  DATA_FRAME_FONT_FAMILY+","+"\"size\": \"10pt\"";
	public static String DATA_FRAME_TITLE_FONT =  DATA_FRAME_FONT_FAMILY+","+"\"weight\": \"bold\",\"size\": \"15pt\"";
	public static String DATA_FRMAE_AXIS_TICIK_SIZE = "7.5px";
	public static String DATA_FRAME_AXIS_SCALE_PADDING = "20px";
	

	/********** Legend Frame **********/
	public static String LEGEND_FRAME_SWATCHES_WIDTH = "12px";
	
	
	public static String LEGEND_LABLES_STYLE_FONT =  DATA_FRAME_FONT_FAMILY+","+"\"size\": \"10pt\"";

	/*
	 * 判断参数是否为真，默认值为 True
	 * 用于从 param 中获取开关值
	 */
	public Boolean testParameter(String key) {
		// An absent param or an absent key counts as enabled; a stored value must be a Boolean,
		// since it is cast.
		Boolean value = true;
		if(param != null){
			Object itemValue = BasicFactory.getItem(param, key);
			if(itemValue != null){
				value = (Boolean)itemValue;
			}
		}
		return value;
	}
	

	/*
	 * 将参数中 String 类型转换成的 Object 类型
	 */
	protected JSONObject parseStringValueAsJSONObject(String value){
		JSONObject json = BasicFactory.createJSONObject();
		// For DATA_FRAME_TICK_FONT this yields {"family": "Helvetica Neue, Helvetica","size":
		// "10pt"}; if parsing throws IOException, the empty object from the line above is
		// returned.
		String newValue = "{"+value+"}";
		try {
			json = BasicFactory.parse(newValue);
		} catch (IOException e) {
		}
		return json;
	}

}
