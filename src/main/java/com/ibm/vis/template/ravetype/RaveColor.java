package com.ibm.vis.template.ravetype;

import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.ColorUtil;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;
import com.ibm.vis.template.internal.TemplateUtils;

import java.io.IOException;

/**
 * Color Type ---------- RAVE color parameter type can be a string or a JSON object.
 * 
 * The string value can be:
 * 
 * - name: color name, like "Red", "Green". - hexString: RGB hex string value, like "#ff0000" - cssRgb: css style rgb
 * string, like "rgb(255,0,0)".
 * 
 * JSON object value contains one or several keys: h, s, l, r, g, b, a
 */
public class RaveColor extends AbstractDataType {
	private Object colorValue;

	/**
	 * Initialize colorValue as RGB JSON object.
	 * 
	 * @param red
	 *            Red value
	 * @param green
	 *            Green value
	 * @param blue
	 *            Blue value
	 * @param alpha
	 *            Opacity value
	 */
	public void setRGBA(Number red, Number green, Number blue, Number alpha) {
		// Builds the JSON text by hand so only non-null components become keys, in r, g, b, a
		// order; red 255, green null, blue 0 gives { "r": 255, "b": 0 }.
		String rgba = "";
		// Validation runs before the string is built, so a rejected component leaves the previous
		// colorValue untouched.
		ColorUtil.validateRGB(red, green, blue);
		ColorUtil.validateZeroToOneRange(alpha);
		if (red != null) {
			rgba = "\"r\": " + red;
		}

		if (green != null) {
			if (rgba.equals("")) {
				rgba = "\"g\": " + green;
			} else {
				rgba = rgba + ", " + "\"g\": " + green;
			}
		}

		if (blue != null) {
			if (rgba.equals("")) {
				rgba = "\"b\": " + blue;
			} else {
				rgba = rgba + ", " + "\"b\": " + blue;
			}
		}

		if (alpha != null) {
			if (rgba.equals("")) {
				rgba = "\"a\": " + alpha;
			} else {
				rgba = rgba + ", " + "\"a\": " + alpha;
			}
		}

		// When every argument is null the braces are skipped and the empty string goes to the
		// parser as it is.
		if (!rgba.equals(""))
			rgba = "{ " + rgba + " }";

		// Parse failures surface as EngineException here, unlike setHSLA, which lets the
		// IOException propagate to the caller.
		try {
			colorValue = BasicFactory.parse(rgba);
		} catch (IOException e) {
			throw new EngineException("Failed to convert RGB values into a JSONObject",
					ErrorCode.TEMPLATE_INVALID_ARGUMENT);
		}
	}

	/**
	 * Initialize colorValue as HSL JSON object.
	 * 
	 * @param hue
	 *            Hue value
	 * @param saturation
	 *            Saturation value
	 * @param lightness
	 *            Lightness value
	 * @param alpha
	 *            Opacity value
	 * @throws IOException
	 */
	public void setHSLA(Number hue, Number saturation, Number lightness, Number alpha) throws IOException {
		// Same key-joining scheme as setRGBA with keys h, s, l, a; hue 120 and lightness 0.5 give
		// { "h": 120, "l": 0.5 }.
		String hsla = "";
		ColorUtil.validateHSL(hue, saturation, lightness);
		ColorUtil.validateZeroToOneRange(alpha);
		if (hue != null) {
			hsla = "\"h\": " + hue;
		}

		if (saturation != null) {
			if (hsla.equals("")) {
				hsla = "\"s\": " + saturation;
			} else {
				hsla = hsla + ", " + "\"s\": " + saturation;
			}
		}

		if (lightness != null) {
			if (hsla.equals("")) {
				hsla = "\"l\": " + lightness;
			} else {
				hsla = hsla + ", " + "\"l\": " + lightness;
			}
		}

		if (alpha != null) {
			if (hsla.equals("")) {
				hsla = "\"a\": " + alpha;
			} else {
				hsla = hsla + ", " + "\"a\": " + alpha;
			}
		}

		if (!hsla.equals(""))
			hsla = "{ " + hsla + " }";

		colorValue = BasicFactory.parse(hsla);
	}

	/**
	 * Sets delta for dValue, dLightness, dSaturation and dAlpha. Null arguments are skipped. Not supported for a
	 * string color.
	 * 
	 * @param value
	 *            Delta for the Value
	 * @param saturation
	 *            Delta for Saturation
	 * @param lightness
	 *            Delta for Lightness
	 * @param alpha
	 *            Delta for Alpha (Opacity)
	 */

	public void setDelta(Number value, Number saturation, Number lightness, Number alpha) {
		// Deltas are added as keys on the color object, so a color with no value becomes an object
		// holding only delta keys.
		if (colorValue == null) {
			colorValue = BasicFactory.createJSONObject();
		} else if (BasicFactory.isString(colorValue)) {
			throw new EngineException("Delta values is not supported for String color", ErrorCode.PARAMETER_INVALID_VALUE);
		}

		// Each delta is written only when given, so a later call keeps deltas it does not mention
		// and overwrites the ones it does.
		if (value != null)
			BasicFactory.put(colorValue, "dValue", value);

		if (saturation != null)
			BasicFactory.put(colorValue, "dSaturation", saturation);

		if (lightness != null)
			BasicFactory.put(colorValue, "dLightness", lightness);

		if (alpha != null)
			BasicFactory.put(colorValue, "dAlpha", alpha);
	}

	/**
	 * Sets color name for colorValue, like "Red".
	 * 
	 * @param colorValue
	 *            Color Name
	 */
	public void setColorByName(String colorValue) {
		ColorUtil.validateColorName(colorValue);
		this.colorValue = colorValue;
	}

	/**
	 * Sets color in hex string for colorValue. Has to be a hex string, like "#FF85FF"
	 * 
	 * @param colorValue
	 *            Color in Hex String
	 */
	public void setColorByHexString(String colorValue) {
		ColorUtil.validateColorHexString(colorValue);
		this.colorValue = colorValue;
	}

	/**
	 * Sets CSS RGB style string for colorValue. Has to be a CSS RGB string, like "rgb(255,0,0)".
	 * 
	 * @param colorValue
	 *            CSS RGB String
	 */
	public void setColorByCSSRgbString(String colorValue) {
		ColorUtil.validateColorCSSString(colorValue);
		this.colorValue = colorValue;
	}

	@Override
	public Object getValue() {
		return colorValue;
	}

	@Override
	public void setValue(Object colorValue) {
		TemplateUtils.validateForNotNullValue(colorValue, ErrorCode.PARAMETER_INVALID_VALUE,
				"Color parameter parameter value can not be null");

		// Strings and JSON objects are checked by different validators; any other type is reported
		// as a mismatch and the current value is kept.
		if (BasicFactory.isString(colorValue)) {
			ColorUtil.validateColorString(colorValue.toString());
			this.colorValue = colorValue;
		} else if (BasicFactory.isObject(colorValue)) {
			ColorUtil.validateColorObject((JSONObject) colorValue);
			this.colorValue = colorValue;
		} else
			reportTypeMismatch(colorValue, "RaveColor");
	}

	@Override
	public RaveDataType getType() {
		return RaveDataType.RaveColor;
	}
}
