package com.qualara.ac.output.xmldata.graphicsxml;

import java.util.ArrayList;
import java.util.List;

/**
 * The embeddedSource element of the graphics XML: a data set with its column names, column types
 * and rows, the values of each written in its text separated by semicolons.
 */
public class embeddedSource {
	private String id;
	private names names;
	private types types;
	/**
	 * Null until set. getRowList hides that from callers.
	 */
	private List<row> rowList;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public names getNames() {
		return names;
	}

	public void setNames(names names) {
		this.names = names;
	}

	public types getTypes() {
		return types;
	}

	public void setTypes(types types) {
		this.types = types;
	}

	/** The rows, an empty list when the source has none. */
	public List<row> getRowList() {
		// When unset, each call returns a new empty list, so rows added to it are not stored in
		// the source.
		return rowList == null ? new ArrayList<row>() : rowList;
	}

	public void setRowList(List<row> rowList) {
		this.rowList = rowList;
	}
}
