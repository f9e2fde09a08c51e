package com.qualara.java_client.core.curatedhelp;

import java.util.List;
import java.util.Map;

/**
 * This holds grouped output together with the dimension and header names used for grouping. Its
 * output has the same group-to-range-to-values shape as CuratedHelpOutput.
 */
public class GroupByOutput {
	private com.qualara.java_client.core.curatedhelp.CellSpecifierDimension groupByTableSpecification;
	/**
	 * This field has a setter but no getter, so nothing in this class ever reads it.
	 */
	private List<String> groupByTableColumnEnglishName;
	private List<String> groupByTableColumnLocaleName;
	private Map<String,Map<String,List<String>>> output ;
	/**
	 * This defaults to false until it is set.
	 */
	private boolean groupByColumnIsEmpty;	
	/**
	 * @return the groupByColumnIsEmpty
	 */
	public boolean isGroupByColumnIsEmpty() {
		return groupByColumnIsEmpty;
	}
	/**
	 * @param groupByColumnIsEmpty the groupByColumnIsEmpty to set
	 */
	public void setGroupByColumnIsEmpty(boolean groupByColumnIsEmpty) {
		this.groupByColumnIsEmpty = groupByColumnIsEmpty;
	}
	/**
	 * Gets the group by table specification.
	 *
	 * @return the groupByTableSpecification
	 */
	public CellSpecifierDimension getGroupByTableSpecification() {
		return groupByTableSpecification;
	}
	/**
	 * Sets the group by table specification.
	 *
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
	public void setGroupByTableColumnLocaleName (List<String> groupByTableColumnLocaleName) {
		this.groupByTableColumnLocaleName = groupByTableColumnLocaleName;
	}
	/**
	 * Gets the output.
	 *
	 * @return the output
	 */
	public Map<String, Map<String, List<String>>> getOutput() {
		return output;
	}
	/**
	 * Sets the output.
	 *
	 * @param output the output to set
	 */
	public void setOutput(Map<String, Map<String, List<String>>> output) {
		this.output = output;
	}


}
