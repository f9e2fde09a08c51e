/*
 * Pairs a list of header names with the orientation (column, row or layer) they come from. Both
 * values are stored exactly as given, and neither has a setter.
 */
package com.qualara.java_client.core.curatedhelp.v2;

import java.util.List;

/**
 * Replacement values
 */
public class CuratedHelpReplacementValues {

	private List<String> rowColumnNames;
	private CellSpecifierDimension cellSpecifierDimension;

	public CuratedHelpReplacementValues(List<String> rowColumnNames, CellSpecifierDimension cellSpecifierDimension) {
		this.rowColumnNames = rowColumnNames;
		this.cellSpecifierDimension = cellSpecifierDimension;
	}

	public List<String> getRowColumnNames() {
		return rowColumnNames;
	}

	public CellSpecifierDimension getCellSpecifierDimension() {
		return cellSpecifierDimension;
	}
}
