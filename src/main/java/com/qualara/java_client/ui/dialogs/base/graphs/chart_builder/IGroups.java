/*
 * Lists the six grouping options, each driving one check box and zone type.
 */
package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder;

public interface IGroups {
	
	public enum GroupType {
		cluster_X, cluster_Z, groupStack, rowsPanel, columnsPanel, pointId
	}

}
