package com.qualara.java_client.ui.dialogs.base.file.openquery.specify_relationships;

/**
 * Enumeration used to identify the kinds of join types used for combined
 * tables in the Specify Relationships page of various DB Wizards.
 * 
 * The java_server passes the types as integer values. This enumeration provides
 * an interface to make them a little easier to use.
 *
 */
public enum JoinType  {
	INNER_JOIN,
	LEFT_JOIN,
	RIGHT_JOIN;
	
	/**
	 * Converts the int value passed from java_server into a type for use by
	 * this class
	 * 
	 * @param joinTypeAsInt	1 for a left join, 2 for a right join, anything else for an inner join
	 * @return	the matching join type
	 */
	public static JoinType fromInt(final int joinTypeAsInt) {
		// Any value other than 1 or 2, including negative or unknown codes, falls through to
		// INNER_JOIN, so callers never receive null.
		JoinType joinType = JoinType.INNER_JOIN;
		
		switch(joinTypeAsInt) {
		case 1:
			joinType = JoinType.LEFT_JOIN;
			break;
		case 2:
			joinType = JoinType.RIGHT_JOIN;
			break;
		// Case 0 is listed only to document the server's inner-join code; it shares the default
		// branch.
		case 0:
		default:
			joinType = JoinType.INNER_JOIN; //default
			break;
		}
		return joinType;
	}
}
