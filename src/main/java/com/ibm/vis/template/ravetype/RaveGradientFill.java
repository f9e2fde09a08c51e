package com.ibm.vis.template.ravetype;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.Gradient;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.EngineException;
import com.ibm.vis.template.internal.TemplateUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * GradientFill ------------ contains: - type: type of gradient - colors: A collection of gradient handle colors
 * defined as an array of colorOffset values. - focus: A position to start painting the gradient. - angle: angle of
 * the gradient. - global: global flag.
 */
public class RaveGradientFill extends AbstractDataType {
	/**
	 * Keys of the fill JSON object; x and y are nested under the focus key.
	 */
	private static final String KEY_TYPE = "type";
	private static final String KEY_COLORS = "colors";
	private static final String KEY_ANGLE = "angle";
	private static final String KEY_FOCUS = "focus";
	private static final String KEY_FOCUS_X = "x";
	private static final String KEY_FOCUS_Y = "y";
	private static final String KEY_GLOBAL = "global";
	/**
	 * Created lazily by getFillJSON, so getValue returns null until some setter has run.
	 */
	private JSONObject fillValue = null;
	private String gradientType;
	private Object focusX;
	private Object focusY;
	private double angle;
	private boolean isGlobal;

	private JSONObject getFillJSON() {
		if (fillValue == null)
			fillValue = BasicFactory.createJSONObject();

		return fillValue;
	}

	/**
	 * True only when the object has at least one key and every key is a fill attribute; an empty
	 * object or any unknown key gives false.
	 */
	public static boolean containsFillAttributes(JSONObject jo) {
		boolean valid = false;
		for (String key : BasicFactory.keySet(jo)) {
			if (!(KEY_ANGLE.equals(key) || KEY_COLORS.equals(key)
					|| KEY_FOCUS.equals(key) || KEY_GLOBAL.equals(key) || KEY_TYPE
						.equals(key))) {
				return false;
			} else {
				valid = true;
			}
		}
		return valid;
	}

	@Override
	public void setValue(Object object) {
		TemplateUtils.validateForNotNullValue(object, ErrorCode.PARAMETER_INVALID_VALUE,
				"Null gradient fill is not supported.");

		// Each key is checked and applied on its own, so an error part way through leaves the
		// earlier keys already written to the fill.
		if (BasicFactory.isObject(object)) {
			if (BasicFactory.containsKey(object, KEY_TYPE)) {
				Object item = BasicFactory.getItem(object, KEY_TYPE);
				if (!BasicFactory.isString(item)) {
					throw new EngineException("Invalid gradient type", ErrorCode.PARAMETER_INVALID_VALUE);
				}
				setGradientType((String) item);
			}

			if (BasicFactory.containsKey(object, KEY_ANGLE)) {
				Object item = BasicFactory.getItem(object, KEY_ANGLE);
				if (!BasicFactory.isNumber(item)) {
					throw new EngineException("Invalid gradient angle ", ErrorCode.PARAMETER_INVALID_VALUE);
				}
				setAngle((Number) item);
			}

			if (BasicFactory.containsKey(object, KEY_FOCUS)) {
				Object focus = BasicFactory.getItem(object, KEY_FOCUS);
				if (!BasicFactory.isObject(focus)) {
					throw new EngineException("Invalid gradient focus values", ErrorCode.PARAMETER_INVALID_VALUE);
				}
				// A missing x or y is passed on as null; RaveLength.setValue decides whether that
				// is accepted.
				Object x = BasicFactory.getItem(focus, KEY_FOCUS_X);
				Object y = BasicFactory.getItem(focus, KEY_FOCUS_Y);
				RaveLength xLen = new RaveLength();
				xLen.setValue(x);
				RaveLength yLen = new RaveLength();
				yLen.setValue(y);
				setFocus(xLen, yLen);
			}

			if (BasicFactory.containsKey(object, KEY_GLOBAL)) {
				Object item = BasicFactory.getItem(object, KEY_GLOBAL);
				if (!BasicFactory.isBoolean(item)) {
					throw new EngineException("Invalid global value ", ErrorCode.PARAMETER_INVALID_VALUE);
				}
				setGlobal((Boolean) item);
			}
			if (BasicFactory.containsKey(object, KEY_COLORS)) {
				Object item = BasicFactory.getItem(object, KEY_COLORS);
				if (!BasicFactory.isArray(item)) {
					throw new EngineException("Invalid color offset value", ErrorCode.PARAMETER_INVALID_VALUE);
				}
				// An empty colors array is rejected here, matching the non-empty rule in
				// setColorOffset.
				int size = BasicFactory.getJSONArraySize((JSONArray) item);
				if (size == 0) {
					throw new EngineException("Empty color offset list is not supported", ErrorCode.PARAMETER_INVALID_VALUE);
				}
				List<RaveColorOffset> colors = new ArrayList<RaveColorOffset>();
				// Every entry goes through RaveColorOffset.setValue, so one bad entry aborts the
				// whole list before any offsets are stored.
				for (int i = 0; i < size; i++) {
					Object value = BasicFactory.getArrayItem((JSONArray) item, i);
					final RaveColorOffset colorOffset = new RaveColorOffset();
					colorOffset.setValue(value);
					colors.add(colorOffset);
				}
				setColorOffset(colors);
			}
		} else {
			reportTypeMismatch(object, "RaveGradientFill");
		}
	}

	@Override
	public Object getValue() {
		return fillValue;
	}

	/**
	 * Sets the gradient type. Has to be a type accepted by Gradient.isValidGradientType.
	 * 
	 * @param gradientType
	 *            gradient type
	 */
	public void setGradientType(String gradientType) {
		TemplateUtils.validateForNotNullValue(gradientType, ErrorCode.PARAMETER_INVALID_VALUE,
				"Null gradient type is not supported.");

		if (!Gradient.isValidGradientType(gradientType)) {
			throw new EngineException("'" + gradientType + "' is not a supported fill gradient type.",
					ErrorCode.PARAMETER_INVALID_VALUE);
		}
		this.gradientType = gradientType;
		BasicFactory.put(getFillJSON(), KEY_TYPE, gradientType);
	}

	public String getGradientType() {
		return gradientType;
	}

	/**
	 * Sets focus point(x,y value) to start painting the gradient. At least one non-null argument with a non-null value
	 * is required. Otherwise exception will be thrown.
	 * 
	 * @param xValue
	 *            x of the focus point
	 * @param yValue
	 *            y of the focus point
	 */
	public void setFocus(RaveLength xValue, RaveLength yValue) {
		// First check needs at least one argument; the second also needs one of them to hold a
		// value.
		TemplateUtils.validate(xValue != null || yValue != null, ErrorCode.PARAMETER_INVALID_VALUE,
				"Both x and y value for focus cannot not be null");
		TemplateUtils.validate((xValue != null && xValue.getValue() != null)
				|| (yValue != null && yValue.getValue() != null), ErrorCode.PARAMETER_INVALID_VALUE,
				"Empty Rave Length parameter is not supported.");
		// Only the given coordinates become keys; a focus set with only x drops any earlier y from
		// the JSON, but the focusY field keeps its old value.
		JSONObject focusObj = null;
		if (xValue != null) {
			focusObj = BasicFactory.createJSONObject();

			BasicFactory.put(focusObj, KEY_FOCUS_X, xValue.getValue());
			this.focusX = xValue.getValue();
		}

		if (yValue != null) {
			if (focusObj == null) {
				focusObj = BasicFactory.createJSONObject();
			}
			BasicFactory.put(focusObj, KEY_FOCUS_Y, yValue.getValue());
			this.focusY = yValue.getValue();
		}

		if (focusObj != null) {
			BasicFactory.put(getFillJSON(), KEY_FOCUS, focusObj);
		}
	}

	public Object getFocusX() {
		return focusX;
	}
	public Object getFocusY() {
		return focusY;
	}
	/**
	 * Sets angle under which gradiant to be rendered. Non-null arguments is required. Otherwise exception will be
	 * thrown.
	 * 
	 * @param degree
	 *            Angle under which gradiant to be rendered. Ex: 30 (for 30 degree)
	 */
	public void setAngle(Number degree) {
		TemplateUtils.validateForNotNullValue(degree, ErrorCode.PARAMETER_INVALID_VALUE,
				"Null Gradient angle is not supported");
		// The Number is stored unchanged in the JSON, while the field keeps its double form.
		BasicFactory.put(getFillJSON(), KEY_ANGLE, degree);
		this.angle = degree.doubleValue();
	}

	public double getAngle() {
		return angle;
	}
	/**
	 * 
	 * @param isGlobal
	 *            global flag of the gradient. Non-null arguments is required. Otherwise exception will be thrown.
	 * 
	 */
	public void setGlobal(Boolean isGlobal) {
		TemplateUtils.validateForNotNullValue(isGlobal, ErrorCode.PARAMETER_INVALID_VALUE,
				"Null Global value is not supported");
		BasicFactory.put(getFillJSON(), KEY_GLOBAL, isGlobal);
		this.isGlobal = isGlobal;
	}

	public boolean getIsGlobal() {
		return isGlobal;
	}
	/**
	 * Inserting the given Rave Color Offset at the given index. Missing positions before the index are filled with
	 * empty objects.
	 */
	public void insertColorOffset(RaveColorOffset colorOffset, int index) {
		// Index 0 is allowed, despite the message wording.
		TemplateUtils.validate(index >= 0, ErrorCode.TEMPLATE_INVALID_ARGUMENT,
				"Index of color offset should be greater then 0");
		JSONArray offsets = (JSONArray) BasicFactory.getItem(getFillJSON(), KEY_COLORS);
		if (offsets == null) {
			offsets = BasicFactory.createJSONArray();
			BasicFactory.put(getFillJSON(), KEY_COLORS, offsets);
		}

		int size = BasicFactory.getJSONArraySize(offsets);
		// Pads with empty objects up to the index so the insert has a valid position; size 1 and
		// index 3 add two placeholders, then the offset lands at position 3.
		if (size < index) {
			int missing = index - size;
			for (int offset = 0; offset < missing; offset++) {
				BasicFactory.add(offsets, BasicFactory.createJSONObject());
			}
		}

		Object colorValue = null;
		// A null offset or an offset with no value is inserted as an empty object, so the slot
		// still exists.
		if (colorOffset == null || colorOffset.getValue() == null) {
			colorValue = BasicFactory.createJSONObject();
		} else {
			colorValue = colorOffset.getValue();
		}
		BasicFactory.addAt(offsets, colorValue, index);
	}
	/**
	 * Sets Rave Color Offset values. Repeated calls overwrite the existing color offset values. Non-null, non-empty
	 * arguments is required. Otherwise exception will be thrown.
	 * 
	 * @param colorOffset
	 *            A color offset values as list.
	 */
	public void setColorOffset(List<RaveColorOffset> colorOffset) {
		// Replaces the whole colors array; offsets placed earlier by insertColorOffset are
		// discarded.
		TemplateUtils.validate(colorOffset != null && colorOffset.size() != 0, ErrorCode.PARAMETER_INVALID_VALUE,
				"Null or Empty color offset values are not supported.");

		JSONArray offsets = BasicFactory.createJSONArray();
		for (RaveColorOffset rc : colorOffset) {
			BasicFactory.add(offsets, rc.getValue());
		}

		BasicFactory.put(getFillJSON(), KEY_COLORS, offsets);
	}

	@Override
	public RaveDataType getType() {
		return RaveDataType.RaveGradientFill;
	}
}
