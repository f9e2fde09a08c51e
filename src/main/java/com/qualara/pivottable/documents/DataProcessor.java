package com.qualara.pivottable.documents;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.selection.IPvtSelectItem;
import com.qualara.vis.ItemInfo;
import com.qualara.vis.Source;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.VisualizationSpecification;
import com.qualara.vis.specification.data.EmbeddedSourceSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;
import com.qualara.vizimager.VizDataSource;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Reads and writes the values of the data the edited table draws: the external data sources of
 * its visualization, else the sources embedded in its specification. A value is addressed by
 * the source name of its column and by its case (row); when the case is unknown (-1), the row
 * whose facet columns hold the given categories is used.
 */
public class DataProcessor {

	/**
	 * @return the value of the variable in the case, or null
	 */
	public static String getStringValue(int caseNo, PTInfo info, SourceVariableSpecification var) {
		// A negative case, or a case past the end of the column, gives null.
		if (var == null || caseNo < 0) {
			return null;
		}
		String[] values = getColumnValues(info, var.getSourceName());
		return caseNo < values.length ? values[caseNo] : null;
	}

	/**
	 * @return all values of the variable's column (empty if there is none)
	 */
	public static String[] getColumnValues(PTInfo info, SourceVariableSpecification var) {
		return var == null ? new String[0] : getColumnValues(info, var.getSourceName());
	}

	/**
	 * @return all values of the column with the source name (empty if there is none)
	 */
	public static String[] getColumnValues(PTInfo info, String sourceName) {
		// An external source is looked up first, so it wins over an embedded column with the same
		// name.
		VizDataSource ext = findExternal(info, sourceName);
		if (ext != null) {
			String[] v = ext.getDoubleColumnAsString(sourceName);
			return v == null ? new String[0] : v;
		}
		EmbeddedSourceSpecification emb = findEmbedded(info, sourceName);
		if (emb != null) {
			// col is never -1 here, because findEmbedded only returns a source that has the
			// column.
			int col = DataManager.getColumnBySourceName(emb, sourceName);
			String[][] data = emb.getData();
			// Row 0 of the embedded data is skipped, so case n is data[n + 1]. For example, 5 data
			// rows give 4 values; no rows give an empty array.
			String[] v = new String[Math.max(0, data.length - 1)];
			for (int r = 1; r < data.length; r++) {
				// A row shorter than the column index gives null for that case.
				v[r - 1] = col < data[r].length ? data[r][col] : null;
			}
			return v;
		}
		return new String[0];
	}

	/**
	 * @return the value labels (value to label) of the variable's column, or null
	 */
	public static Map<String, String> getValueLabels(PTInfo info, SourceVariableSpecification var) {
		// Only external sources give value labels; an embedded column always gives null.
		VizDataSource ext = var == null ? null : findExternal(info, var.getSourceName());
		return ext == null ? null : ext.getValueLabelMap(var.getSourceName());
	}

	/**
	 * Sets a value of a column.
	 * @param caseNo the case, or -1 to take the row whose facet columns hold the given categories
	 * @param facets categories keyed by the source names of their columns (may be null)
	 */
	@SuppressWarnings("rawtypes")
	public static void setSourceValueAt(PTInfo info, String sourceName, int caseNo, Map facets, String value) {
		// A known case wins over the categories; the facets are searched only for -1.
		int row = caseNo >= 0 ? caseNo : findRow(info, facets);
		if (row < 0 || sourceName == null) {
			return;
		}
		VizDataSource ext = findExternal(info, sourceName);
		if (ext != null) {
			ext.setStringValue(sourceName, row, value);
			info.getVisualization().addUserSource(ext);
		} else {
			EmbeddedSourceSpecification emb = findEmbedded(info, sourceName);
			if (emb == null) {
				return;
			}
			int col = DataManager.getColumnBySourceName(emb, sourceName);
			String[][] data = emb.getData();
			// row + 1 skips the first data row. Writes outside the data are dropped, and then the
			// data-modified flags are not set.
			if (row + 1 >= data.length || col >= data[row + 1].length) {
				return;
			}
			// null is stored as an empty string.
			data[row + 1][col] = value == null ? "" : value; //$NON-NLS-1$
			emb.setData(data);
		}
		// Both flags are set only after a value was actually written.
		info.setDataModified(true);
		info.setXmlDirty(true);
	}

	/**
	 * Sets the value of the column in the item's case.
	 */
	@SuppressWarnings("rawtypes")
	public void setDataValue(PTInfo info, IPvtSelectItem item, String sourceName, int caseNo, Map facets, String value) {
		int c = caseNo;
		// The item's own case is used only when neither a case nor categories are given.
		if (c < 0 && item != null && facets == null) {
			c = item.getCase();
		}
		setSourceValueAt(info, sourceName, c, facets, value);
	}

	/**
	 * Adds a value to the comma separated list the column holds in the item's case.
	 */
	@SuppressWarnings("rawtypes")
	public void appendDataValue(PTInfo info, IPvtSelectItem item, String sourceName, int caseNo, Map facets, String value) {
		// The row is found here so the old value is read from the same row that setSourceValueAt
		// writes.
		int row = caseNo >= 0 ? caseNo : findRow(info, facets);
		String old = null;
		if (row >= 0) {
			String[] values = getColumnValues(info, sourceName);
			old = row < values.length ? values[row] : null;
		}
		// For example, old "a" and value "b" give "a,b". A null or blank old value gives just "b".
		String newValue = old == null || old.trim().length() == 0 ? value : old + "," + value; //$NON-NLS-1$
		setSourceValueAt(info, sourceName, row, facets, newValue);
	}

	/**
	 * Sets the values of several data cells: each item's value goes into the column in the
	 * item's case (or the row of its categories).
	 * @param vars the facet reference variables
	 */
	@SuppressWarnings({ "rawtypes" })
	public void setDataValues(PTInfo info, Map<IPvtSelectItem, String> values, String sourceName, ArrayList vars) {
		for (Map.Entry<IPvtSelectItem, String> e : values.entrySet()) {
			IPvtSelectItem item = e.getKey();
			ItemInfo ii = item.getItemInfo();
			int caseNo = -1;
			// The item's first case is preferred, then item.getCase(). The categories are used
			// only if both are negative.
			int[] cases = ii == null ? null : (int[]) ii.get(ItemInfo.CASES_KEY);
			if (cases != null && cases.length > 0) {
				caseNo = cases[0];
			}
			if (caseNo < 0) {
				caseNo = item.getCase();
			}
			Map facets = ii == null ? null : DataManager.getNameValMap(vars, (String[]) ii.get(ItemInfo.FACET_KEY));
			setSourceValueAt(info, sourceName, caseNo, facets, e.getValue());
		}
	}

	/**
	 * @return the first row whose facet columns all hold the given categories, or -1
	 */
	@SuppressWarnings("rawtypes")
	private static int findRow(PTInfo info, Map facets) {
		if (facets == null || facets.isEmpty()) {
			return -1;
		}
		Map<String, String[]> columns = new HashMap<String, String[]>();
		// Only rows present in every facet column are compared. A facet column that does not exist
		// has length 0, so no row matches.
		int rows = Integer.MAX_VALUE;
		for (Object key : facets.keySet()) {
			String[] col = getColumnValues(info, String.valueOf(key));
			columns.put(String.valueOf(key), col);
			rows = Math.min(rows, col.length);
		}
		for (int r = 0; r < rows; r++) {
			boolean match = true;
			for (Object key : facets.keySet()) {
				Object want = facets.get(key);
				String have = columns.get(String.valueOf(key))[r];
				// A null category matches any value in its column.
				if (want != null && !want.toString().equals(have)) {
					match = false;
					break;
				}
			}
			if (match) {
				return r;
			}
		}
		return -1;
	}

	private static VizDataSource findExternal(PTInfo info, String sourceName) {
		if (info == null || info.getVisualization() == null || sourceName == null) {
			return null;
		}
		// The first external source that knows the name wins. Its source names are checked before
		// its column names.
		for (Source src : info.getVisualization().getUserSources().values()) {
			if (src instanceof VizDataSource) {
				VizDataSource vds = (VizDataSource) src;
				for (String name : vds.getSourceNames()) {
					if (sourceName.equals(name)) {
						return vds;
					}
				}
				for (String name : vds.getColumnNames()) {
					if (sourceName.equals(name)) {
						return vds;
					}
				}
			}
		}
		return null;
	}

	private static EmbeddedSourceSpecification findEmbedded(PTInfo info, String sourceName) {
		VisualizationSpecification spec = info == null ? null : info.getVisualizationSpecification();
		if (spec == null || sourceName == null) {
			return null;
		}
		// The first embedded source that has a column with the name wins.
		for (Specification s : spec.findDescendantsOfType(EmbeddedSourceSpecification.class)) {
			EmbeddedSourceSpecification emb = (EmbeddedSourceSpecification) s;
			if (DataManager.getColumnBySourceName(emb, sourceName) >= 0) {
				return emb;
			}
		}
		return null;
	}
}
