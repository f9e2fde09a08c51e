package com.qualara.java_client.core.curatedhelp;

import java.util.List;
import java.util.Map;

/**
 * The CuratedHelpTableInfo class holds the header information of a table.
 *
 */
public class CuratedHelpTableInfo {

	/**
	 * These map a header name to the row, column or layer indexes where that header occurs.
	 */
	private Map<String,List<Integer>> tableRowHeaderDimensionsMap;
	private Map<String,List<Integer>> tableColumnHeaderDimensionsMap;
	private Map<String,List<Integer>> tableLayerHeaderDimensionsMap;

	/**
	 * These are keyed by row or column index, each holding that position's header texts; the
	 * locale maps parallel them with localized text.
	 */
	private Map<Integer,List<String>> tableRowHeaderMap;
	private Map<Integer,List<String>> tableColumnHeaderMap;

	private Map<Integer,List<String>> headerLocaleColumnMap;
	private Map<Integer,List<String>> headerLocaleRowMap;
	private List<String> layerHeaderLocaleList;

	private List<String> tableLayerHeaderList;


	/**
	 * This stays null until set, meaning the dimension the cell specifier applies to is not yet
	 * known.
	 */
	private CellSpecifierDimension cellSpecifierDimensionIn = null;

	// This list will contain the exact column/row index where the search string was found.
	private List<Integer> searchStringFoundAt;



	/**
	 * Gets the search string found at.
	 *
	 * @return the searchStringFoundAt
	 */
	public List<Integer> getSearchStringFoundAt() {
		return searchStringFoundAt;
	}


	/**
	 * Sets the search string found at.
	 *
	 * @param searchStringFoundAt the searchStringFoundAt to set
	 */
	public void setSearchStringFoundAt(List<Integer> searchStringFoundAt) {
		this.searchStringFoundAt = searchStringFoundAt;
	}


	/**
	 * Gets the table row header dimensions map.
	 *
	 * @return the tableRowHeaderDimensionsMap
	 */
	public Map<String, List<Integer>> getTableRowHeaderDimensionsMap() {
		return tableRowHeaderDimensionsMap;
	}


	/**
	 * Sets the table row header dimensions map.
	 *
	 * @param tableRowHeaderDimensionsMap the tableRowHeaderDimensionsMap to set
	 */
	public void setTableRowHeaderDimensionsMap(Map<String, List<Integer>> tableRowHeaderDimensionsMap) {
		this.tableRowHeaderDimensionsMap = tableRowHeaderDimensionsMap;
	}


	/**
	 * Gets the table column header dimensions map.
	 *
	 * @return the tableColumnHeaderDimensionsMap
	 */
	public Map<String, List<Integer>> getTableColumnHeaderDimensionsMap() {
		return tableColumnHeaderDimensionsMap;
	}


	/**
	 * Sets the table column header dimensions map.
	 *
	 * @param tableColumnHeaderDimensionsMap the tableColumnHeaderDimensionsMap to set
	 */
	public void setTableColumnHeaderDimensionsMap(Map<String, List<Integer>> tableColumnHeaderDimensionsMap) {
		this.tableColumnHeaderDimensionsMap = tableColumnHeaderDimensionsMap;
	}


	/**
	 * Gets the table layer header dimensions map.
	 *
	 * @return the tableLayerHeaderDimensionsMap
	 */
	public Map<String, List<Integer>> getTableLayerHeaderDimensionsMap() {
		return tableLayerHeaderDimensionsMap;
	}


	/**
	 * Sets the table layer header dimensions map.
	 *
	 * @param tableLayerHeaderDimensionsMap the tableLayerHeaderDimensionsMap to set
	 */
	public void setTableLayerHeaderDimensionsMap(Map<String, List<Integer>> tableLayerHeaderDimensionsMap) {
		this.tableLayerHeaderDimensionsMap = tableLayerHeaderDimensionsMap;
	}


	/**
	 * Gets the table row header map.
	 *
	 * @return the tableRowHeaderMap
	 */
	public Map<Integer, List<String>> getTableRowHeaderMap() {
		return tableRowHeaderMap;
	}


	/**
	 * Sets the table row header map.
	 *
	 * @param tableRowHeaderMap the tableRowHeaderMap to set
	 */
	public void setTableRowHeaderMap(Map<Integer, List<String>> tableRowHeaderMap) {
		this.tableRowHeaderMap = tableRowHeaderMap;
	}


	/**
	 * Gets the table column header map.
	 *
	 * @return the tableColumnHeaderMap
	 */
	public Map<Integer, List<String>> getTableColumnHeaderMap() {
		return tableColumnHeaderMap;
	}


	/**
	 * Sets the table column header map.
	 *
	 * @param tableColumnHeaderMap the tableColumnHeaderMap to set
	 */
	public void setTableColumnHeaderMap(Map<Integer, List<String>> tableColumnHeaderMap) {
		this.tableColumnHeaderMap = tableColumnHeaderMap;
	}


	/**
	 * Gets the cell specifier dimension in.
	 *
	 * @return the cellSpecifierDimensionIn
	 */
	public CellSpecifierDimension getCellSpecifierDimensionIn() {
		return cellSpecifierDimensionIn;
	}


	/**
	 * Sets the cell specifier dimension in.
	 *
	 * @param cellSpecifierDimensionIn the cellSpecifierDimensionIn to set
	 */
	public void setCellSpecifierDimensionIn(
			CellSpecifierDimension cellSpecifierDimensionIn) {
		this.cellSpecifierDimensionIn = cellSpecifierDimensionIn;
	}


	/**
	 * @return the tableLayerHeaderList
	 */
	public List<String> getTableLayerHeaderList() {
		return tableLayerHeaderList;
	}


	/**
	 * @param tableLayerHeaderList the tableLayerHeaderList to set
	 */
	public void setTableLayerHeaderList(List<String> tableLayerHeaderList) {
		this.tableLayerHeaderList = tableLayerHeaderList;
	}


	/**
	 * @return the headerLocaleColumnMap
	 */
	public Map<Integer, List<String>> getHeaderLocaleColumnMap() {
		return headerLocaleColumnMap;
	}


	/**
	 * @param headerLocaleColumnMap the headerLocaleColumnMap to set
	 */
	public void setHeaderLocaleColumnMap(
			Map<Integer, List<String>> headerLocaleColumnMap) {
		this.headerLocaleColumnMap = headerLocaleColumnMap;
	}


	/**
	 * @return the headerLocaleRowMap
	 */
	public Map<Integer, List<String>> getHeaderLocaleRowMap() {
		return headerLocaleRowMap;
	}


	/**
	 * @param headerLocaleRowMap the headerLocaleRowMap to set
	 */
	public void setHeaderLocaleRowMap(Map<Integer, List<String>> headerLocaleRowMap) {
		this.headerLocaleRowMap = headerLocaleRowMap;
	}


	public List<String> getLayerHeaderLocaleList() {
		return layerHeaderLocaleList;
	}


	public void setLayerHeaderLocaleList(List<String> layerHeaderLocaleList) {
		this.layerHeaderLocaleList = layerHeaderLocaleList;
	}
	
	

}
