package com.ibm.vis.engine.internal.grammar.label;

import com.ibm.vis.engine.internal.Data;
import com.ibm.vis.engine.internal.FormatInfo;
import com.ibm.vis.engine.internal.ImageStyle;
import com.ibm.vis.engine.internal.VisInterface;
import com.ibm.vis.engine.internal.data.Field;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.ibm.vis.engine.internal.nativeImpl.Copyright;
import com.ibm.vis.engine.internal.scene.ItemBuilder;
import com.ibm.vis.engine.internal.struct.Shape;
import com.ibm.vis.exceptions.ErrorCode;
import com.ibm.vis.exceptions.internal.SpecException;
import com.ibm.vis.spec.internal.ArgumentSpec;
import com.ibm.vis.spec.internal.FieldValueRefSpec;
import com.ibm.vis.spec.internal.ImageSpec;
import com.ibm.vis.spec.internal.StringValueSpec;
import com.ibm.vis.spec.internal.StyleSpec;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

@Copyright("\r\n\r\nLicensed Materials - Property of IBM\r\n\r\nIBM Business Analytics: Rapidly Adaptive Visualization Engine\r\n\r\n(C) Copyright IBM Corp. 2012,2014\r\n\r\nUS Government Users Restricted Rights - Use, duplication or\r\ndisclosure restricted by GSA ADP Schedule Contract with IBM Corp.\r\n\r\n")
public class TextProducer {
	// REF method constants
    public static final String REF_METHOD_AUTO = "auto";
    public static final String REF_METHOD_DATA = "data";
    public static final String REF_METHOD_RAWDATA = "rawdata";
    public static final String REF_METHOD_LABEL = "label";
    public static final String REF_METHOD_ID = "id";
    public static final String REF_METHOD_ROW = "row";
    public static final String REF_METHOD_COUNT = "count";
    public static final String REF_METHOD_COL = "col";
    public static final String REF_METHOD_IMAGE = "image";

	/**
	 * Sets the method of field references without a method to "label".
	 */
	public static Object[] updateEmptyFieldMethodToLabel(Object[] content) {
		List<Object> list = new ArrayList<Object>();
		for (Object object:content) {
			// Returns a new array, but the FieldValueRefSpec elements are changed in place, so the
			// caller's specs are modified as well.
			if (BasicFactory.isString(object) || BasicFactory.isNumber(object)) {
				list.add(object);
			} else if (object instanceof FieldValueRefSpec) {
				if (((FieldValueRefSpec)object).method == null) {
					((FieldValueRefSpec)object).method = "label"; 
				}
				list.add(object);

			} else {
				list.add(object);
			}
			
		}
		return list.toArray(new Object[list.size()]);
	}


	public static TextContent makeTextContent (VisInterface vis, Data data, Object[] content, int rowIx) {
		return makeTextContentWithContext(vis, data, content, rowIx, null);
	}
	
	/**
	 * Make label from "$arg or $field". If data is not null, then data of item is used. If data is null, then
	 * the data of the referenced field is used.
	 * @param vis @NotNull
	 * @param data @Nullable - data to use. If null, then data of the field is used
	 * @param content
	 * @param row
	 * @param context context for producing some diagram elements - ex bar (optional)
	 * @return the label, possibly null
	 */
	public static TextContent makeTextContentWithContext (VisInterface vis, Data data, Object[] content, int row, HashMap<String, Object> context) {
		if (content == null || content.length == 0) {
			return null;
		}

		// Every part created here shares the context's minimum font size.
		TextContent textContent = new TextContent(vis.getVisContext().getMinimumFontSize());
		for (Object obj : content) {
			if (obj == null) {
				continue;
			}

			if (BasicFactory.isNumber(obj)) { //either Integer or Double
				textContent.addNumber((Number)obj, null);
			} else if (BasicFactory.isString(obj)) {
				textContent.addString((String)obj, null);
			} else if (obj instanceof FieldValueRefSpec) {
				addFieldReference(vis, data, row, (FieldValueRefSpec) obj, textContent);
			} else if (context != null && obj instanceof ArgumentSpec) {
				ArgumentSpec argRef = (ArgumentSpec) obj;
				// The named argument is looked up in the context map, and all arguments share a
				// single "format_info" entry.
				String argValue = (String) context.get(argRef.args);
				FormatInfo formatInfo = (FormatInfo) context.get("format_info");
				if (argValue != null) {
					TextContentPart part = new TextContentPart(argValue, argRef.style, vis.getVisContext().getMinimumFontSize());
					part.setFormatInfo(formatInfo);
					textContent.addTextContentPart(part);
				}
			} else if (obj instanceof ImageSpec) {
				// A fresh ImageSpec is built holding only the source, so other settings on the
				// spec are not applied.
				ImageSpec pattern = new ImageSpec();
				pattern.source =((ImageSpec)obj).source;
				if (!addImage(pattern, textContent)) {
					// If any image fails, the whole label is discarded instead of being returned
					// partly built.
					return null;
				}
			} else if (obj instanceof StringValueSpec) {
				StringValueSpec str = (StringValueSpec) obj;
				if (str.value == null) {
					throw new SpecException("Value must be provided when defining string content with style.", ErrorCode.SPEC_INVALID_PARAMETERS);
				}
				textContent.addString(str.value, str.style);
			}
		}
		// Null is returned when nothing was added, for example when every field reference failed
		// to resolve.
		return textContent.size() > 0 ? textContent : null;
	}

	private static boolean addImage(ImageSpec pattern, TextContent label) {
		if (pattern != null) {
			ImageStyle style = new ImageStyle(pattern);
			style.setImageInText();
			Shape shape = ItemBuilder.makeRectangle(0, 0, style.getWidth(), style.getHeight(), null);
			shape.setOutline(null);
			shape.setImage(style);
			label.addShape(shape);
			return true;
		}
		return false;
	}

	/**
	 * Can be referenced by method:
	 * - data value: data
	 * - raw value: rawdata
	 * - field label: label
	 * - field id: id
	 * - row #: row
	 * - nb rows: count
	 * - column index: col
	 * - category image: image
	 *
	 * @param vis
	 * @param data @Nullable - data to use (if null, use data from field (field.data)
	 * @param rowIx
	 * @param ref
	 * @param label
	 * @return true if a part was added
	 */
	private static boolean addFieldReference(VisInterface vis, Data data, int rowIx, FieldValueRefSpec ref, TextContent label) {
		String value;
		FormatInfo formatInfo = null;

		Field field = (Field) vis.getByID(ref.$ref);
		if (field == null) {
			return false;
		}

		Data dataToUse = (data != null ? data : field.data);

		String method = ref.method != null ? ref.method : REF_METHOD_AUTO;
		StyleSpec style = ref.style; 
		if (REF_METHOD_AUTO.equals(method)) {
			// without a row, the label is used when data is available; otherwise the data value
			if (dataToUse == null || rowIx != -1) {
				method = REF_METHOD_DATA;
			} else {
				method = REF_METHOD_LABEL;
			}
		}
		if (REF_METHOD_DATA.equals(method)) {
			if (dataToUse == null || dataToUse.rows == null || dataToUse.rows.length == 0 || rowIx == -1) {
				return false;
			}
			value = field.getFormattedStringValue(dataToUse.rows[rowIx].data[field.getIndex()], dataToUse.rows[rowIx].index, ref.format);
			formatInfo = field.getFormatInfo(dataToUse.rows[rowIx].data[field.getIndex()], dataToUse.rows[rowIx].index, ref.format);
		} else if (REF_METHOD_RAWDATA.equals(method)) {
			if (dataToUse == null || rowIx == -1) {
				return false;
			}
			// The raw double is truncated to an int, so a value like 2.7 becomes "2".
			value = String.valueOf((int) dataToUse.rows[rowIx].data[field.getIndex()]);
		} else if (REF_METHOD_LABEL.equals(method)) {
			value = field.label != null ? field.label : field.id;
			label.setAlphabetic(true);
		} else if (REF_METHOD_ID.equals(method)) {
			value = field.id;
			label.setAlphabetic(true);
		} else if (REF_METHOD_ROW.equals(method)) {
			// Rows are shown 1-based; row index -1 means no row, and nothing is added.
			value = rowIx != -1 ? "" + (rowIx + 1) : null;
		} else if (REF_METHOD_COUNT.equals(method)) {
			value = dataToUse != null ? "" + dataToUse.rows.length : null;
		} else if (REF_METHOD_COL.equals(method)) {
			value = "" + field.getIndex();
		} else if (REF_METHOD_IMAGE.equals(method)) {
			value = null; // check if field can be loaded as image
			if (field.categories == null) {
				throw new SpecException("'method:" + REF_METHOD_IMAGE + "' can only be used with categorical fields.",
						ErrorCode.SPEC_INVALID_PARAMETERS);
			}
			if (style != null) {
				throw new SpecException("Style is not supported when 'method:" + REF_METHOD_IMAGE + "' is used in field reference.",
						ErrorCode.SPEC_INVALID_PARAMETERS);
			}
			if (rowIx == -1 || dataToUse == null) {
				return false;
			}
			// Category data holds the category index as a double. NaN or out-of-range indices add
			// nothing.
			double catIx = dataToUse.rows[rowIx].data[field.getIndex()];
			if (!Double.isNaN(catIx) && ((int) catIx) >= 0 && (int) catIx < field.categories.length) {
				String iconKey = field.categories[(int) catIx];
				if (iconKey != null) { 
					ImageSpec pattern = new ImageSpec();
					// The category string serves as the key for the resource definition used as
					// the image source.
					pattern.source = vis.getResourceDefinition(iconKey);
					return addImage(pattern, label);
				}
			}
		} else {
			// An unknown method adds nothing and does not raise an error.
			value = null;
		}

		if (value != null) {
			TextContentPart labelPart = new TextContentPart(value, style, vis.getVisContext().getMinimumFontSize());
			labelPart.setFormatInfo(formatInfo);
			label.addTextContentPart(labelPart);
			return true;
		}
		return false;
	}

	/**
	 * @param vis 
	 * @param content 
	 * @return true if content holds a reference to a categorical field or a string.
	 * If this is the case, this means that content is categorical / alphabetic!
	 */
	public static boolean isContentCategorical(VisInterface vis, Object[] content) {
		// Throws if content is null; callers must pass an array.
		int l = content.length;
		for (int i = 0; i < l; i++) {
			Object obj = content[i];
			if (obj != null) {
				if (obj instanceof FieldValueRefSpec) {
					Field field = (Field) vis.getByID(((FieldValueRefSpec) obj).$ref);
					if (field != null && field.isCategorical()) {
						return true;
					}	
				} else if (BasicFactory.isString(obj)) {
					return true;
				}
			}
		}
		return false;
	}
}
