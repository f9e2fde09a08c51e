/*
 * Builds parts of a visualization spec from data provider fields: the chart size, a field
 * description with nested format settings, and rows of numbers. Both fillJSONValue overloads skip
 * null values, so unset properties are left out of the JSON instead of being written as null.
 */
package com.qualara.output.vis.common.util;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.ibm.vis.engine.internal.nativeImpl.BasicFactory;
import com.qualara.output.vis.common.dataprovider.OutPutDataProviderField;
import com.qualara.output.vis.common.nativeImpl.copyright.Copyright;

import java.util.List;

@Copyright
public class VisJSONSpecUtil {
	public static void resizeVisSpecJSON(JSONObject visSpec, int width, int height) {
		final String CHART_SIZE_SPEC = "size";
		if (visSpec == null) {
			return;
		}
		// An existing size object is updated in place, which keeps its other keys; a missing one
		// is created and attached below.
		JSONObject sizeJSON = (JSONObject) BasicFactory.getItem(visSpec, CHART_SIZE_SPEC);
		if (sizeJSON == null) {
			sizeJSON = BasicFactory.createJSONObject();
		}
		BasicFactory.put(sizeJSON, "width", width);
		BasicFactory.put(sizeJSON, "height", height);
		BasicFactory.put(visSpec, CHART_SIZE_SPEC, sizeJSON);

	}
	
	public static JSONObject createDataField(OutPutDataProviderField dataProviderField) {
		JSONObject fieldSpec = BasicFactory.createJSONObject();
		JSONObject fieldFormatSpec = BasicFactory.createJSONObject();
		JSONObject fieldNegativeFormatSpec = BasicFactory.createJSONObject();
		JSONObject fieldZeroFormatSpec = BasicFactory.createJSONObject();
		JSONObject fieldNoSpaceFormatSpec = BasicFactory.createJSONObject();
		
		String prefix = dataProviderField.getPrefix();
		String suffix = dataProviderField.getSuffix();
		String numericPattern = dataProviderField.getNumericPattern();
		String datePattern = dataProviderField.getDatePattern();
		Object scientific = dataProviderField.getScientific();
		String scientificPattern = dataProviderField.getScientificPattern();
		String fitMethod = dataProviderField.getFitMethod();
		String noSpacePattern = dataProviderField.getNoSpacePattern();
		
		String negativeNumericPattern = dataProviderField.getNegativeNumericPattern();
		String negativeScientificPattern = dataProviderField.getNegativeScientificPattern();
		String zeroNumericPattern = dataProviderField.getZeroNumericPattern();
		String zeroScientificPattern = dataProviderField.getZeroScientificPattern();
			
		fillJSONValue(fieldFormatSpec, "prefix", prefix);
		fillJSONValue(fieldFormatSpec, "suffix", suffix);
		fillJSONValue(fieldFormatSpec, "fitMethod", fitMethod);
		fillJSONValue(fieldFormatSpec, "numericPattern", numericPattern);
		fillJSONValue(fieldFormatSpec, "datePattern", datePattern);
		fillJSONValue(fieldFormatSpec, "scientific", scientific);
		fillJSONValue(fieldFormatSpec, "scientificPattern", scientificPattern);
		
		// noSpaceFormat needs both values; with only one of them nothing nested is written,
		// although fitMethod alone still appears in the main format.
		if (fitMethod != null && noSpacePattern != null) {
			fillJSONValue(fieldNoSpaceFormatSpec, "fitMethod", fitMethod);
			fillJSONValue(fieldNoSpaceFormatSpec, "pattern", noSpacePattern);
			fillJSONValue(fieldFormatSpec, "noSpaceFormat", fieldNoSpaceFormatSpec);
		}
		
		// A negative sub-format is written when at least one pattern is set, and it holds only the
		// non-null ones, for example just numericPattern.
		if (negativeNumericPattern == null && negativeScientificPattern == null) {
			//Do nothing
		} else {
			fillJSONValue(fieldNegativeFormatSpec, "numericPattern", negativeNumericPattern);
			fillJSONValue(fieldNegativeFormatSpec, "scientificPattern", negativeScientificPattern);
			fillJSONValue(fieldFormatSpec, "negativeFormat", fieldNegativeFormatSpec);
		}
		
		// The zero sub-format follows the same rule.
		if (zeroNumericPattern == null && zeroScientificPattern == null) {
			//Do nothing
		} else {
			fillJSONValue(fieldZeroFormatSpec, "numericPattern", zeroNumericPattern);
			fillJSONValue(fieldZeroFormatSpec, "scientificPattern", zeroScientificPattern);
			fillJSONValue(fieldFormatSpec, "zeroFormat", fieldZeroFormatSpec);
		}
		
		fillJSONValue(fieldSpec, "id", dataProviderField.getId());
		fillJSONValue(fieldSpec, "min", dataProviderField.getMin());
		fillJSONValue(fieldSpec, "max", dataProviderField.getMax());
		fillJSONValue(fieldSpec, "unit", dataProviderField.getUnit());
		fillJSONValue(fieldSpec, "label", dataProviderField.getLabel());
		fillJSONValue(fieldSpec, "key", dataProviderField.isKey());
		fillJSONValue(fieldSpec, "timeZone", dataProviderField.getTimeZone());
		fillJSONValue(fieldSpec, "granularity", dataProviderField.getGranularity());
		fillJSONValue(fieldSpec, "order", dataProviderField.getOrder());
		fillJSONValue(fieldSpec, "categories", dataProviderField.getCategories());
		
		// format is always attached, as an empty object when every format property was null.
		fillJSONValue(fieldSpec, "format", fieldFormatSpec);
		return fieldSpec;

	}
	
    /**
     * Single-value overload: a null target or value adds nothing; otherwise the value is stored as
     * it is.
     */
    private static void fillJSONValue(JSONObject json, String key, Object value) {
        if(json == null || value == null) return;
        BasicFactory.put(json, key, value);
    }

    /**
     * Chosen only when the argument's static type is an array; the elements are copied in order
     * into a new JSONArray, so an empty array yields [].
     */
    private static void fillJSONValue(JSONObject json, String key, Object[] value) {
        if(json == null || value == null) return;
        JSONArray arrayValue = BasicFactory.createJSONArray();
        for (Object obj : value) { BasicFactory.add(arrayValue, obj);}
        BasicFactory.put(json, key, arrayValue);
    }

	/**
	 * One column per field: rowValue needs at least fields.size() entries or get throws
	 * IndexOutOfBoundsException, and any extra entries are ignored; for example, three fields with
	 * 5, null, 2 give [5, NaN, 2].
	 */
	public static JSONArray createDataRow(List<OutPutDataProviderField> fields, List<Number> rowValue) {
		int rowWidth = fields.size();
		JSONArray row = BasicFactory.createSizedJSONArray(rowWidth);
		for (int j = 0; j < rowWidth; j++) {
			Number variant = rowValue.get(j);
			if (variant != null) {
				BasicFactory.addAt(row, variant, j);
	
			} else { // missing values become NaN
				BasicFactory.addAt(row, Double.NaN, j);
			}
		}
		return row;
	}
	
	/**
	 * Prints how BasicFactory classifies an empty JSONArray, first as an array and then as an
	 * object.
	 */
	public static void main(String[] arg){
		String[] ss = new String[]{"a", "b"};
		JSONArray ssArray = BasicFactory.createJSONArray();
		System.out.println(BasicFactory.isArray(ssArray));
		System.out.println(BasicFactory.isObject(ssArray));
	}

}
