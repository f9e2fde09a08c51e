package com.qualara.pivottable.documents;

import com.qualara.pivottable.PTInfo;
import com.qualara.pivottable.util.EditorUtil;
import com.qualara.vis.specification.Specification;
import com.qualara.vis.specification.data.EmbeddedSourceSpecification;
import com.qualara.vis.specification.data.SourceVariableSpecification;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Finds the data of the edited table: the variables that facet its cells and the columns of
 * its embedded sources.
 */
public class DataManager {

	private DataManager() {
	}

	/**
	 * @return the variables (specifications) the faceting of the table refers to, in the order
	 *         of the facet levels; an item's facet key holds its categories in this order
	 */
	@SuppressWarnings({ "rawtypes", "unchecked" })
	public static ArrayList getFacetReferenceVariables(PTInfo info) {
		// Returns a new list on each call, so callers may change it. The variable objects in it
		// are the editor's own.
		return new ArrayList(EditorUtil.getReferenceVariables(info));
	}

	/**
	 * Pairs each variable with the category at the same position.
	 * @param vars the facet reference variables ({@link #getFacetReferenceVariables})
	 * @param values the categories of a cell (its facet key), or null
	 * @return the categories keyed by the source name of their variable (the id for a variable
	 *         that is not a source variable), in variable order; empty if there are no values
	 */
	@SuppressWarnings("rawtypes")
	public static Map<String, String> getNameValMap(ArrayList vars, String[] values) {
		Map<String, String> map = new LinkedHashMap<String, String>();
		if (vars == null || values == null) {
			return map;
		}
		// Pairs stop at the shorter of the two. For example, 3 variables and 2 values give at most
		// 2 entries.
		for (int i = 0; i < vars.size() && i < values.length; i++) {
			Object var = vars.get(i);
			String name;
			if (var instanceof SourceVariableSpecification) {
				name = ((SourceVariableSpecification) var).getSourceName();
			} else if (var instanceof Specification) {
				name = ((Specification) var).getId();
			} else {
				name = var == null ? null : var.toString();
			}
			// Variables without a name are skipped. If two variables share a name, the later value
			// replaces the earlier one but keeps the first one's position.
			if (name != null) {
				map.put(name, values[i]);
			}
		}
		return map;
	}

	/**
	 * @return the index of the column with the source name in the embedded source, or -1
	 */
	public static int getColumnBySourceName(EmbeddedSourceSpecification source, String sourceName) {
		if (source == null || sourceName == null) {
			return -1;
		}
		String[] names = source.getNames();
		// The first column with the name wins, so a repeated name always gives the lowest index.
		for (int i = 0; i < names.length; i++) {
			if (sourceName.equals(names[i])) {
				return i;
			}
		}
		return -1;
	}
}
