/*
 * Shared holder for the table joins defined on the Relationship page. setTableJoins raises
 * isExisting and clear lowers it.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss;

import com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships.JoinType;

import java.util.ArrayList;
import java.util.List;

/**
 * Same idea as Selected but with the Relationship page's information
 */
public class RelationshipPageInfo {
	private static RelationshipPageInfo instance = null;
	private List<TableJoin> tableJoins = null;

	private boolean isExisting = false;

	private RelationshipPageInfo() {
		clear();
	}

	public static RelationshipPageInfo getRelationshipPageInfo() {
		if (instance == null)
			instance = new RelationshipPageInfo();

		return instance;
	}

	public void clear() {
		tableJoins = new ArrayList<TableJoin>();
		isExisting = false;
	}

	public List<TableJoin> getTableJoins() {
		return tableJoins;
	}

	public void setTableJoins(List<TableJoin> joins) {
		tableJoins = joins;
		isExisting = true;
	}

	public boolean isExisting() {
		return isExisting;
	}

	/**
	 * Returns the first left or right join in list order. It returns null when the list is empty
	 * or holds only other join types.
	 */
	public TableJoin getOuterJoin() {
		TableJoin join = null;
		for (TableJoin tj : tableJoins) {
			if (tj.getJoinType() == JoinType.LEFT_JOIN ||
					tj.getJoinType() == JoinType.RIGHT_JOIN) {
				join = tj;
				break;
			}
		}
		return join;
	}
}
