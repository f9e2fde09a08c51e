package com.qualara.ac.output.base;

import com.ibm.json.java.JSONObject;
import com.qualara.ac.output.base.tree.LeafJson;

/**
 * JSON helpers of the output items: the chart item's JSON (wrapped like a table's), version
 * comparison of model JSON documents, DataTables sort options and path lookup.
 */
public class JSONUtils {
	private JSONUtils() {
	}

	/**
	 * A chart item as the viewer takes it, wrapped twice under its name like a table with its
	 * description: {name: {name: {"type": type, "outlineTitle": name, "description": ..., type: data}}}.
	 */
	@SuppressWarnings("unchecked")
	public static JSONObject getFullChartJSONObject(String name, LeafJson.JSON_TYPE type, String description, JSONObject data) {
		JSONObject info = new JSONObject();
		info.put("type", type.toString());
		info.put("outlineTitle", name);
		info.put("description", description);
		// A pivot table's data goes under "table", and any other type's data under the type's own
		// name.
		info.put(type == LeafJson.JSON_TYPE.pivotTable ? "table" : type.toString(), data);
		JSONObject inner = new JSONObject();
		inner.put(name, info);
		JSONObject outer = new JSONObject();
		outer.put(name, inner);
		return outer;
	}

	/**
	 * Compares dotted version numbers: positive when version is newer than base, 0 when they are
	 * the same, negative when it is older (missing parts count as 0; non-numeric parts compare as
	 * text).
	 */
	public static int compareVersions(String base, String version) {
		// Example: base "1.2" against version "1.10" compares 10 with 2, so the result is
		// positive. "1.2" against "1.2.0" gives 0.
		String[] b = base.trim().split("\\.");
		String[] v = version.trim().split("\\.");
		for (int i = 0; i < Math.max(b.length, v.length); i++) {
			String bp = i < b.length ? b[i] : "0";
			String vp = i < v.length ? v[i] : "0";
			int c;
			try {
				c = Long.compare(Long.parseLong(vp), Long.parseLong(bp));
			} catch (NumberFormatException e) {
				// Text comparison also applies when only one side is non-numeric. Only the sign of
				// the result matters.
				c = vp.compareTo(bp);
			}
			if (c != 0) {
				return c;
			}
		}
		return 0;
	}

	/**
	 * The DataTables "order" option of a table sorted on the given columns and directions ("asc",
	 * "desc"), e.g. 'order':[[0,'asc']].
	 */
	public static String buildDataTablesSortTableJson(int[] columns, String[] directions) {
		StringBuilder sb = new StringBuilder("'order':[");
		for (int i = 0; i < columns.length; i++) {
			if (i > 0) {
				sb.append(',');
			}
			// directions needs an entry for every column, or the index runs past its end.
			sb.append('[').append(columns[i]).append(",'").append(directions[i]).append("']");
		}
		return sb.append(']').toString();
	}

	/** The value at the path of keys in nested JSON objects, null where a key is missing. */
	public static Object get(JSONObject json, String[] path) {
		Object current = json;
		for (String key : path) {
			// A path through a non-object gives null. An empty path gives the json itself.
			if (!(current instanceof JSONObject)) {
				return null;
			}
			current = ((JSONObject) current).get(key);
		}
		return current;
	}
}
