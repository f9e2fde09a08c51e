package com.qualara.ac.output.base.table;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.io.IOException;
import java.util.List;

/**
 * The JSON text of the output table's cells (as the output library's table reads them, see
 * com.qualara.output.client.table.util.JsonCellText): plain text, a variable, a variable's value
 * (numeric or string), and a composite cell of such parts. The items build rule and split texts
 * with these where they have no table at hand.
 */
public class JSONHelper {

	/** A plain text cell. */
	public static String getStringText(String text) {
		JSONObject value = new JSONObject();
		value.put("value", text);
		// Gives e.g. {"text":{"stringText":{"value":"abc"}}}.
		return cell("stringText", value);
	}

	/** A cell naming a variable (shown by its label where the table knows it). */
	public static String getVariableText(String variable) {
		JSONObject value = new JSONObject();
		value.put("variable", variable);
		return cell("variableText", value);
	}

	/** A numeric value of a variable (shown with the variable's value label where there is one). */
	public static String getNumericDataCellText(String variable, double number) {
		JSONObject value = new JSONObject();
		value.put("variable", variable);
		value.put("value", Double.valueOf(number));
		return cell("numericDataText", value);
	}

	/** A string value of a variable. */
	public static String getStringDataCellText(String variable, String text) {
		JSONObject value = new JSONObject();
		value.put("variable", variable);
		value.put("value", text);
		return cell("stringDataText", value);
	}

	/** A cell of the given cells (JSON texts made by this class) one after the other. */
	public static String getCompositeText(List<String> parts) {
		JSONArray children = new JSONArray();
		for (String part : parts) {
			try {
				// Each part is parsed back into an object, so the composite holds nested objects
				// rather than quoted strings.
				children.add(JSONObject.parse(part));
			} catch (IOException e) {
				// One part that is not JSON text fails the whole cell.
				throw new IllegalArgumentException("not a cell's JSON text: " + part, e);
			}
		}
		JSONObject compositeText = new JSONObject();
		compositeText.put("compositeText", children);
		JSONObject text = new JSONObject();
		text.put("text", compositeText);
		return text.toString();
	}

	/**
	 * Every cell has the shape {"text": {kind: value}}. An empty parts list gives an empty
	 * "compositeText" array.
	 */
	private static String cell(String kind, JSONObject value) {
		JSONObject inner = new JSONObject();
		inner.put(kind, value);
		JSONObject text = new JSONObject();
		text.put("text", inner);
		return text.toString();
	}
}
