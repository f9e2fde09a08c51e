package com.qualara.java_client.core.documents.output.lighttable;

/**
 * A class definition for holding constants related to the alignment of 
 * data within a cell.
 * 
 */
public class CellAlignment{

	
	/**
	 * Values are shared with cell data and must not be renumbered. Center is 0 on both axes.
	 */
	public static final int HORIZONTAL_LEFT = 2;
	public static final int HORIZONTAL_CENTER = 0;
	public static final int HORIZONTAL_RIGHT = 4;
	/**
	 * These are marker values outside the small left/center/right range.
	 */
	public static final int HORIZONTAL_DECIMAL = 0xF00D;
	public static final int HORIZONTAL_MIXED = 0xFAAD;
	
	public static final int VERTICAL_TOP = 1;
	public static final int VERTICAL_CENTER = 0;
	public static final int VERTICAL_BOTTOM = 3;
	
	static String copyright() {
		return "\n\n(C) Copyright Acme Software 1989, 2013.\n\n";
	}

}
