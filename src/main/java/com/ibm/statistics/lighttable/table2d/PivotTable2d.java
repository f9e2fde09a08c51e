package com.ibm.statistics.lighttable.table2d;

import com.ibm.json.java.JSONArray;
import com.ibm.json.java.JSONObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The 2-D model of a table written as JSON (the form TableCreator writes): "title", "caption",
 * "footnotes", "dimensions" (each with a "role" and a tree of "children" categories) and "cells",
 * whose "compactCells" list the values in category order from a start "index". A start index
 * gives, per dimension, the category as a subscript of fixed width over {@link #IDS}.
 */
public class PivotTable2d {

	/** The subscript alphabet of compact cell indices. */
	static final String IDS = "0123456789abcdefghijklmnopqrstuvwxyzABCDEFGHIJKLMNOPQRSTUVWXYZ %&()+,-./:;<=>?@[]^_`|~";

	private final String mTitle;
	private final String mCaption;
	private final List<String> mFootnotes = new ArrayList<String>();
	private final List<Dimension2d> mDimensions = new ArrayList<Dimension2d>();
	/** Cell texts by category indices in dimension order, e.g. "2,0". */
	private final Map<String, String> mCells = new HashMap<String, String>();

	/**
	 * Casts assume the shape described above; missing "footnotes", "dimensions" or "cells" are
	 * skipped.
	 */
	public PivotTable2d(JSONObject table) {
		mTitle = text((JSONObject) table.get("title"));
		mCaption = text((JSONObject) table.get("caption"));
		JSONArray footnotes = (JSONArray) table.get("footnotes");
		for (int i = 0; footnotes != null && i < footnotes.size(); i++)
			mFootnotes.add(text((JSONObject) footnotes.get(i)));
		JSONArray dims = (JSONArray) table.get("dimensions");
		for (int i = 0; dims != null && i < dims.size(); i++) {
			JSONObject dim = (JSONObject) dims.get(i);
			// The position i is the dimension's place in the cell keys.
			Dimension2d d = new Dimension2d(this, i, (String) dim.get("role"), text(dim));
			// Only leaves become categories; parent nodes are not counted.
			addLeaves(dim, d.mCategories);
			mDimensions.add(d);
		}
		// Dimensions must be read first, because the compact cells take their subscript widths and
		// wrap-around from the category counts.
		JSONArray cells = (JSONArray) table.get("cells");
		for (int i = 0; cells != null && i < cells.size(); i++) {
			JSONObject holder = (JSONObject) ((JSONObject) cells.get(i)).get("cells");
			JSONObject compact = holder == null ? null : (JSONObject) holder.get("compactCells");
			if (compact != null)
				readCompactCells((String) compact.get("index"), (JSONArray) compact.get("value"));
		}
	}

	/** The locale the table's numbers and dates are shown in (null: the default locale). */
	private java.util.Locale mLocale;

	public void setLocale(java.util.Locale locale) {
		mLocale = locale;
	}

	public java.util.Locale getLocale() {
		// Never null.
		return mLocale != null ? mLocale : java.util.Locale.getDefault();
	}

	public String getTitle() {
		return mTitle;
	}

	public String getCaption() {
		return mCaption;
	}

	public List<String> getFootnotes() {
		return mFootnotes;
	}

	public int getDimensionCount() {
		return mDimensions.size();
	}

	public Dimension2d getDimension(int index) {
		return mDimensions.get(index);
	}

	/** The index-th dimension with the "row" role; null when there is none. */
	public Dimension2d getRowDimension(int index) {
		return byRole("row", index);
	}

	public Dimension2d getColumnDimension(int index) {
		return byRole("column", index);
	}

	public Dimension2d getLayerDimension(int index) {
		return byRole("layer", index);
	}

	/** The text of the cell at the category indices (one per dimension, in dimension order); null when empty. */
	public String getCell(int[] categories) {
		StringBuilder key = new StringBuilder();
		for (int c : categories)
			key.append(key.length() == 0 ? "" : ",").append(c);
		return mCells.get(key.toString());
	}

	boolean hasNonEmptyCell(int dimension, int category) {
		for (String key : mCells.keySet())
			if (Integer.parseInt(key.split(",")[dimension]) == category && mCells.get(key).length() > 0)
				return true;
		return false;
	}

	private Dimension2d byRole(String role, int index) {
		for (Dimension2d d : mDimensions)
			if (role.equals(d.getRole()) && index-- == 0)
				return d;
		return null;
	}

	private static void addLeaves(JSONObject parent, List<String> leaves) {
		JSONArray children = (JSONArray) parent.get("children");
		for (int i = 0; children != null && i < children.size(); i++) {
			JSONObject child = (JSONObject) children.get(i);
			// A child with no "children", or an empty array, is a leaf; null children are skipped.
			JSONArray grandKids = child == null ? null : (JSONArray) child.get("children");
			if (grandKids != null && grandKids.size() > 0)
				addLeaves(child, leaves);
			else if (child != null)
				leaves.add(text(child));
		}
	}

	/** Subscript width of a dimension: characters of IDS needed to number its categories. */
	private static int width(int categories) {
		int width = 1;
		// With the 86 characters of IDS, up to 86 categories take one character and up to 7396
		// take two. Zero categories still take one. The long keeps the product from overflowing.
		for (long possible = IDS.length(); possible < categories; possible *= IDS.length())
			width++;
		return width;
	}

	/** Stores the values in category order (last dimension fastest) from the start index on. */
	private void readCompactCells(String start, JSONArray values) {
		int n = mDimensions.size();
		if (n == 0 || values == null)
			return;
		int[] pos = new int[n];
		int offset = 0;
		for (int d = 0; d < n; d++) {
			int w = width(mDimensions.get(d).getCategoryCount());
			// A missing or short start leaves that dimension, and every later one, at category 0.
			if (start != null && start.length() >= offset + w) {
				int v = 0;
				for (int k = 0; k < w; k++)
					v = v * IDS.length() + Math.max(0, IDS.indexOf(start.charAt(offset + k)));
				pos[d] = v;
			}
			offset += w;
		}
		for (int i = 0; i < values.size(); i++) {
			// The first position out of range ends the read; the remaining values are dropped.
			for (int d = 0; d < n; d++)
				if (pos[d] >= mDimensions.get(d).getCategoryCount())
					return;
			StringBuilder key = new StringBuilder();
			for (int d = 0; d < n; d++)
				key.append(d == 0 ? "" : ",").append(pos[d]);
			Object v = values.get(i);
			// Null becomes "". Whole finite doubles lose the ".0", so 3.0 becomes "3"; NaN and
			// infinities keep their toString form.
			mCells.put(key.toString(), v == null ? "" : v instanceof Double && ((Double) v) == Math.rint((Double) v)
					&& !Double.isInfinite((Double) v) ? Long.toString(((Double) v).longValue()) : v.toString());
			for (int d = n - 1; d >= 0; d--) {
				// Odometer order, last dimension fastest: with 2 × 3 categories, (0, 2) is
				// followed by (1, 0). The first dimension is never reset, so it runs past its
				// count and the check above stops.
				if (++pos[d] < mDimensions.get(d).getCategoryCount() || d == 0)
					break;
				pos[d] = 0;
			}
		}
	}

	/**
	 * The text of a label object ({"text": {"text": {"stringText": {"value"/"key"}}}} or
	 * {"text": {"stringText": ...}}, or a numeric,
	 * variable or data text with a "value" or "variable"}); "" when it has none.
	 */
	static String text(JSONObject label) {
		JSONObject t = label == null ? null : (JSONObject) label.get("text");
		// the table builder writes "text" -> "text" -> the text kind, other versions "text" -> kind
		if (t != null && t.get("text") instanceof JSONObject)
			t = (JSONObject) t.get("text");
		if (t == null)
			return "";
		// The first kind object that yields a value wins.
		for (Object kind : t.values()) {
			if (kind instanceof JSONObject) {
				JSONObject k = (JSONObject) kind;
				Object v = k.get("value");
				// An empty "value" falls back to "key", then to "variable".
				if (v == null || v.toString().isEmpty())
					v = k.get("key") != null ? k.get("key") : k.get("variable");
				if (v != null)
					return v.toString();
			}
		}
		return "";
	}
}
