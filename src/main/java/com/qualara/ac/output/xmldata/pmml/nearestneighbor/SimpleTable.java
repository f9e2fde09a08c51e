package com.qualara.ac.output.xmldata.pmml.nearestneighbor;

import com.qualara.ac.output.xmldata.pmml.common.Array;

import java.util.ArrayList;
import java.util.List;

/**
 * The SimpleTable element of a nearest neighbour model's Extension: a named table whose column
 * names stand in its ColumnNames element (an array: values separated by white space, a name with
 * spaces in double quotes) and whose Row elements hold one record each, written the same way.
 */
public class SimpleTable {
	private String name;
	/**
	 * Kept as one Array; the names are not split into separate strings here.
	 */
	private Array columnNames;
	private List<Row> rowList;

	public String getName() {
		return name;
	}

	public void setName(String name) {
		this.name = name;
	}

	public Array getColumnNames() {
		return columnNames;
	}

	@com.qualara.ac.output.xmlhelper.annotation.Path(xpath = "ColumnNames")
	public void setColumnNames(Array columnNames) {
		this.columnNames = columnNames;
	}

	/** The rows in document order (an empty list where the table has none). */
	public List<Row> getRowList() {
		// With no rows read, a new empty list comes back on each call, so additions to it never
		// reach the table.
		return rowList == null ? new ArrayList<Row>() : rowList;
	}

	public void setRowList(List<Row> rowList) {
		this.rowList = rowList;
	}
}
