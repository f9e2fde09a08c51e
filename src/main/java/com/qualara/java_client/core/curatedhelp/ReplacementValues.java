package com.qualara.java_client.core.curatedhelp;

import java.util.List;

/**
 * This holds the row or column names together with the dimension they come from. It has no
 * setters, so both are fixed at construction, although the list itself is not copied.
 */
public class ReplacementValues {

	private List<String> rowColumnNames;
	private CellSpecifierDimension cellSpecifierDimension;



	/**
	 * @param rowColumnNames the row or column names
	 * @param cellSpecifierDimension the dimension the names belong to
	 */
	public ReplacementValues(List<String> rowColumnNames, CellSpecifierDimension cellSpecifierDimension) {
		super();
		this.rowColumnNames = rowColumnNames;
		this.cellSpecifierDimension = cellSpecifierDimension;
	}

	/**
	 * @return the rowColumnNames
	 */
	public List<String> getRowColumnNames() {
		return rowColumnNames;
	}

	/**
	 * @return the cellSpecifierDimension
	 */
	public CellSpecifierDimension getCellSpecifierDimension() {
		return cellSpecifierDimension;
	}


}
