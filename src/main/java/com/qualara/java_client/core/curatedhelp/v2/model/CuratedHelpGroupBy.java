/*
 * Holds the settings and result of a grouped curated help query as plain mutable properties: a
 * primary and a secondary CellSpecifierDimension, lists of column names, a nested result map and
 * an empty-column flag. It has no logic of its own. Each setter stores the reference it is given
 * and the matching getter returns that same reference, so a list or map the caller changes
 * afterwards is seen here too.
 */
package com.qualara.java_client.core.curatedhelp.v2.model;

import com.qualara.java_client.core.curatedhelp.v2.CellSpecifierDimension;

import java.util.List;
import java.util.Map;

public class CuratedHelpGroupBy {

	private CellSpecifierDimension groupByTableSpecification;
	
	private CellSpecifierDimension subGroupByTableSpecification;

	/**
	 * Column names are kept in two forms, English and locale, and nothing here keeps the two lists
	 * the same length or in the same order.
	 */
	private List<String> groupByTableColumnEnglishName;
	
	private List<String> groupByTableColumnLocaleName;

	private List<String> subGroupByTableColumnLocaleName;

	/**
	 * Same nested type as the map that CuratedHelpOutput and CuratedHelpOutputModel render: the
	 * outer key is a group, optionally written "group@##subHeading", the inner key is a range
	 * name, and the value is the list of entries shown for it.
	 */
	private Map<String, Map<String, List<String>>> output;
	
	/**
	 * Defaults to false and changes only through its setter; nothing in this class derives it from
	 * the column lists.
	 */
	private boolean groupByColumnIsEmpty;
	
	public boolean isGroupByColumnIsEmpty() {
		return groupByColumnIsEmpty;
	}

	public void setGroupByColumnIsEmpty(boolean groupByColumnIsEmpty) {
		this.groupByColumnIsEmpty = groupByColumnIsEmpty;
	}

	/**
	 * @return the groupByTableSpecification
	 */
	public CellSpecifierDimension getGroupByTableSpecification() {
		return groupByTableSpecification;
	}
	/**
	 * @param groupByTableSpecification the groupByTableSpecification to set
	 */
	public void setGroupByTableSpecification(
			CellSpecifierDimension groupByTableSpecification) {
		this.groupByTableSpecification = groupByTableSpecification;
	}
	/**
	 * @param groupByTableColumnEnglishName the groupByTableColumnEnglishName to set
	 */
	public void setGroupByTableColumnEnglishName(List<String> groupByTableColumnEnglishName) {
		this.groupByTableColumnEnglishName = groupByTableColumnEnglishName;
	}
	/**
	 * @return the groupByTableColumnLocaleName
	 */
	public List<String> getGroupByTableColumnLocaleName() {
		return groupByTableColumnLocaleName;
	}
	/**
	 * @param groupByTableColumnLocaleName the groupByTableColumnLocaleName to set
	 */
	public void setGroupByTableColumnLocaleName(List<String> groupByTableColumnLocaleName) {
		this.groupByTableColumnLocaleName = groupByTableColumnLocaleName;
	}
	/**
	 * @return the output
	 */
	public Map<String, Map<String, List<String>>> getOutput() {
		return output;
	}
	/**
	 * @param output the output to set
	 */
	public void setOutput(Map<String, Map<String, List<String>>> output) {
		this.output = output;
	}

	/**
	 * @return the subGroupByTableSpecification
	 */
	public CellSpecifierDimension getSubGroupByTableSpecification() {
		return subGroupByTableSpecification;
	}
	/**
	 * @param subGroupByTableSpecification the subGroupByTableSpecification to set
	 */
	public void setSubGroupByTableSpecification(
			CellSpecifierDimension subGroupByTableSpecification) {
		this.subGroupByTableSpecification = subGroupByTableSpecification;
	}
	/**
	 * @return the groupByTableColumnEnglishName
	 */
	public List<String> getGroupByTableColumnEnglishName() {
		return groupByTableColumnEnglishName;
	}

	/**
	 * @return the subGroupByTableColumnLocaleName
	 */
	public List<String> getSubGroupByTableColumnLocaleName() {
		return subGroupByTableColumnLocaleName;
	}

	/**
	 * @param subGroupByTableColumnLocaleName the subGroupByTableColumnLocaleName to set
	 */
	public void setSubGroupByTableColumnLocaleName(List<String> subGroupByTableColumnLocaleName) {
		this.subGroupByTableColumnLocaleName = subGroupByTableColumnLocaleName;
	}
	
	
	
}
