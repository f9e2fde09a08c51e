/*
 * Plain data holder for one item of a report specification. Each ITEM_ constant names an item
 * kind, and the TAG_NAME_ constant beside it names the tag paired with that kind. The public
 * instance fields carry the names and unique-name strings read for a single item. No method here
 * reads or writes the fields, so filling them and setting itemType is left to callers.
 */
package com.obvezo.cognos.common;

import com.obvezo.cognos.Copyright;

@Copyright("\r\n" //$NON-NLS-1$
		+ "\r\n" //$NON-NLS-1$
		+ "Licensed Materials - Property of Example Corp\r\n" //$NON-NLS-1$
		+ "\r\n" //$NON-NLS-1$
		+ "Example Products: Modeler Common\r\n" //$NON-NLS-1$
		+ "\r\n" //$NON-NLS-1$
		+ "© Copyright Example Corp. 1994, 2021\r\n" //$NON-NLS-1$
		+ "\r\n" //$NON-NLS-1$
		+ "US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n" //$NON-NLS-1$
		+ "Schedule Contract with Example Corp.\r\n" //$NON-NLS-1$
		+ "\r\n") //$NON-NLS-1$
public class ReportSpecItem {
	
	/**
	 * Constants come in ITEM_/TAG_NAME_ pairs, one pair per item kind; keep both members of a pair
	 * together when adding a kind.
	 */
	public static final String ITEM_QUERY_ITEM_SUBJECT = "dataItem"; //$NON-NLS-1$
	public static final String TAG_NAME_QUERYSUBJECT_QUERYITEM = "expression"; //$NON-NLS-1$
	public static final String ITEM_QUERY_ITEM_DIMENSION = "dataItemMemberProperty"; //$NON-NLS-1$
	public static final String TAG_NAME_DIMENSION_QUERYITEM = "MPUN"; //$NON-NLS-1$
	public static final String ITEM_HIERARCHY = "dataItemHierarchySet"; //$NON-NLS-1$
	public static final String TAG_NAME_HIERARCHY = "HUN"; //$NON-NLS-1$
	public static final String ITEM_LEVEL = "dataItemLevelSet"; //$NON-NLS-1$
	public static final String TAG_NAME_LEVEL = "LUN"; //$NON-NLS-1$
	public static final String ITEM_MEASURE = "dataItemMeasure"; //$NON-NLS-1$
	public static final String TAG_NAME_MEASURE = "MUN"; //$NON-NLS-1$
	public static final String ITEM_FILTER = "detailFilter"; //$NON-NLS-1$
	public static final String TAG_NAME_FILTER = "filterExpression"; //$NON-NLS-1$
	public static final String ITEM_DATAITEM_MEMBER = "dataItemMember"; //$NON-NLS-1$
	/**
	 * Same value as TAG_NAME_MEASURE, so the tag string alone does not tell a member item from a
	 * measure item; the ITEM_ value must be checked too.
	 */
	public static final String TAG_NAME_DATAITEM_MEMBER = "MUN"; //$NON-NLS-1$
	
	/**
	 * Static and mutable, so one value is shared by every instance and every caller in the
	 * process.
	 */
	public static boolean isIncludeCalculations = false;
	
	/**
	 * Every field starts null and stays null until a caller assigns it, so readers must handle
	 * null for any field that was not set.
	 */
	public String itemType = null;
	public String att_queryItemfullname = null;
	public String att_queryItemName = null;
	public String att_dimensionName = null; // Member Property, SubjectName
	public String att_DUN = null;           // Dimension Property
	public String att_hierarchyName = null;
	public String att_HUN = null;
	public String att_levelName = null;
	public String att_LUN = null;
	public String att_measureName = null;
	public String att_MUN = null;
	public String att_datetype = null;
	public String att_filterExpression = null;
}
