/*
 * Codes naming the areas of a table, passed as the areaType argument of PivotTable.GetAreaData and
 * SetAreaData to choose which area's look is read or written.
 */
package com.qualara.bagpipe.factory;

public interface AreaType {
	
	public static final int TITLE_AREA    = 0x0001;
	public static final int CAPTION_AREA  = 0x0002;
	public static final int FOOTNOTE_AREA = 0x0003;
	public static final int CORNER_AREA   = 0x0004;
	public static final int COLUMN_AREA   = 0x0005;
	public static final int ROW_AREA      = 0x0006;
	public static final int DATA_AREA     = 0x0007;
	public static final int LAYER_AREA    = 0x0008;
	public static final int OTHER_AREA    = 0x0009;
}
