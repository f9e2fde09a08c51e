package com.qualara.java_client.core.documents.output.interactive;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;
import com.qualara.java_client.core.documents.output.ProcedureAggregator;
import com.qualara.java_client.core.documents.output.lighttable.JsonTableItem;
import com.qualara.java_client.core.server.IDataStream;
import com.qualara.java_client.core.server.InputDataStream;
import com.qualara.java_client.core.server.OutputDataStream;
import com.qualara.shared.export.table_export.TableImager;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import org.w3c.dom.Element;
import org.w3c.dom.NodeList;

/**
 * Helpers shared by the interactive items whose data arrive as one JSON object with numbered
 * parts ("0" the data model, "1" the main view statistics, then tables and further views).
 * Each item keeps its settings in a small JSON state object; the state and the original data
 * are what the item writes to the output document and reads back.
 */
final class InteractiveItemSupport {
	static final String STATE_ATTRIBUTE = "itemState";

	private InteractiveItemSupport() {
	}

	/** Parses item data (compressed or plain JSON). */
	static JSONObject parse(byte[] rawData) throws IOException {
		InputStream in = TableImager.getProperInputStream(rawData);
		try {
			return JSONObject.parse(in);
		} finally {
			// The stream is closed even when parsing fails.
			in.close();
		}
	}

	/** Part n of the item data, or null. */
	static Object part(JSONObject data, int n) {
		// Parts are keyed by decimal text, so part 2 is the key "2".
		return data == null ? null : data.get(Integer.toString(n));
	}

	static JSONObject objectPart(JSONObject data, int n) {
		Object o = part(data, n);
		return o instanceof JSONObject ? (JSONObject)o : null;
	}

	static ByteBuffer toBuffer(JSONObject json) throws IOException {
		ByteArrayOutputStream baos = new ByteArrayOutputStream();
		json.serialize(baos);
		// The buffer wraps exactly the serialized bytes, so its limit is the byte count that store
		// writes.
		return ByteBuffer.wrap(baos.toByteArray());
	}

	/** The "table" entry of a table part, or null when the part has none (or the text "null"). */
	static JSONObject tableOf(JSONObject tablePart) {
		if (tablePart == null)
			return null;
		Object t = tablePart.get("table");
		return t instanceof JSONObject ? (JSONObject)t : null;
	}

	/** The "tableFilter" entry of a table part, or null. */
	static JSONObject filterOf(JSONObject tablePart) {
		if (tablePart == null)
			return null;
		Object t = tablePart.get("tableFilter");
		return t instanceof JSONObject ? (JSONObject)t : null;
	}

	/** A table item showing the table (with the filter when given), or null without a table. */
	static JsonTableItem newTableItem(String locale, JSONObject dataModel, JSONObject table, JSONObject filter,
			int width, int height) throws IOException {
		if (table == null)
			return null;
		JsonTableItem item = new JsonTableItem(locale);
		item.setDataModelJson(dataModel);
		item.setVDPData(toBuffer(table));
		item.setWidth(width);
		item.setHeight(height);
		// The pivot table is refreshed only when a filter is given.
		if (filter != null) {
			item.setTableFilterVDPData(toBuffer(filter));
			item.refreshLightPivotTable();
		}
		return item;
	}

	/** Parses JSON text (an object or an array); null when it does not parse. */
	static Object parseText(String text) {
		try {
			String t = text.trim();
			// Only a leading "[" selects the array parser. Any other text goes to the object
			// parser.
			return t.startsWith("[") ? JSONArray.parse(t) : JSONObject.parse(t);
		} catch (IOException e) {
			return null;
		}
	}

	/** {key: value}; value given as JSON text is parsed, other text kept as a string. */
	static JSONObject params(String key, Object value) {
		JSONObject json = new JSONObject();
		if (value instanceof String) {
			String s = ((String)value).trim();
			// Only text starting with "[" or "{" is tried as JSON. If it does not parse, the
			// untrimmed value is kept. "[1,2]" becomes an array, and "a1" stays a string.
			if (s.startsWith("[") || s.startsWith("{")) {
				Object parsed = parseText(s);
				json.put(key, parsed != null ? parsed : value);
				return json;
			}
		}
		json.put(key, value);
		return json;
	}

	/** Writes the state text and the original data after the base fields. */
	static void store(IDataStream data, JSONObject state, ByteBuffer original) {
		OutputDataStream ods = (OutputDataStream)data;
		// A null state is written as "", which retrieveState reads back as null.
		ods.process(state == null ? "" : state.toString());
		if (original != null) {
			// The length comes first, then the bytes. A length of 0 marks no data, and
			// retrieveData reads them in the same order.
			ods.process(original.limit());
			ods.process(original.array());
		} else {
			ods.process(0);
		}
	}

	/** Reads the state written by store; returns it (or null when empty). */
	static JSONObject retrieveState(IDataStream data) {
		// Reads must follow the order of store: state text, then length, then bytes.
		String s = ((InputDataStream)data).retrieveStringUTF8();
		Object o = s.length() > 0 ? parseText(s) : null;
		return o instanceof JSONObject ? (JSONObject)o : null;
	}

	/** Reads the original data written by store, or null. */
	static ByteBuffer retrieveData(IDataStream data) {
		InputDataStream ids = (InputDataStream)data;
		int length = ids.retrieveInt();
		return length > 0 ? ByteBuffer.wrap(ids.retrieveBytes(length)) : null;
	}

	/** Puts the state on the item's interactiveJSON element. */
	static void putState(Element itemElement, JSONObject state) {
		if (itemElement == null || state == null)
			return;
		NodeList nodes = itemElement.getElementsByTagName("interactiveJSON");
		// Only the first interactiveJSON element is used. Without one, the state is not written.
		if (nodes.getLength() > 0)
			((Element)nodes.item(0)).setAttribute(STATE_ATTRIBUTE, state.toString());
	}

	/** The state stored on the item's interactiveJSON element, or null. */
	static JSONObject getState(Element itemElement, ProcedureAggregator aggregator) {
		Element json = aggregator.getChildByTag(itemElement, "interactiveJSON");
		if (json == null)
			return null;
		String s = json.getAttribute(STATE_ATTRIBUTE);
		Object o = s.length() > 0 ? parseText(s) : null;
		return o instanceof JSONObject ? (JSONObject)o : null;
	}

	static int getInt(JSONObject state, String key, int def) {
		Object o = state == null ? null : state.get(key);
		// Any JSON number is taken and truncated, so 2.7 gives 2. A string such as "3" gives the
		// default.
		return o instanceof Number ? ((Number)o).intValue() : def;
	}

	static boolean getBoolean(JSONObject state, String key, boolean def) {
		Object o = state == null ? null : state.get(key);
		// Only a JSON boolean counts. The text "true" gives the default.
		return o instanceof Boolean ? ((Boolean)o).booleanValue() : def;
	}

	static String getString(JSONObject state, String key, String def) {
		Object o = state == null ? null : state.get(key);
		// Any non-null value is turned into text, so the number 5 gives "5".
		return o != null ? o.toString() : def;
	}
}
