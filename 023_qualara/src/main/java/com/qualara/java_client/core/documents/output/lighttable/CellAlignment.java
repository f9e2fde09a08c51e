/*
 * Integer codes for horizontal and vertical cell alignment, kept as two separate groups of
 * constants.
 */
package com.qualara.java_client.core.documents.output.lighttable;

public class CellAlignment {

	public static final int HORIZONTAL_LEFT 	= 0x02;		/*  2 */
	public static final int HORIZONTAL_CENTER 	= 0x00;		/*  0 */
	public static final int HORIZONTAL_RIGHT 	= 0x04;		/*  4 */
	public static final int HORIZONTAL_DECIMAL 	= 0xF00D;	/* 61453 */
	public static final int HORIZONTAL_MIXED 	= 0xFAAD;	/* 64173 */

	/**
	 * The vertical codes share values with the horizontal ones (both centers are 0), so a code
	 * only has meaning alongside its axis.
	 */
	public static final int VERTICAL_TOP 		= 0x01;		/*  1 */
	public static final int VERTICAL_CENTER 	= 0x00;		/*  0 */
	public static final int VERTICAL_BOTTOM 	= 0x03;		/*  3 */

	static String copyright() {
		return "\n\n(C) Copyright Example Corp. 2010.\n\n";
	}
}
