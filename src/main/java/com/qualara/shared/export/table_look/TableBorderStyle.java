/*
 * Holds the style type and color of one table border as plain strings, along with string constants
 * naming the border positions of a table.
 */
package com.qualara.shared.export.table_look;

public class TableBorderStyle implements Cloneable {
	
	/**
	 * Fixed names for the border positions of a table; this class itself never reads them.
	 */
	public static final String TOP_OUTER_FRAME 		= "topOuterFrame";
	public static final String TOP_INNER_FRAME 		= "topInnerFrame";
	public static final String L_OUTER_FRAME		= "leftOuterFrame";
	public static final String L_INNER_FRAME 		= "leftInnerFrame";
	public static final String R_OUTER_FRAME 		= "rightOuterFrame";
	public static final String R_INNER_FRAME 		= "rightInnerFrame";
	public static final String BOTTOM_OUTER_FRAME 	= "bottomOuterFrame";
	public static final String BOTTOM_FRAME 		= "bottomInnerFrame"; 
	public static final String TITLE_LAYER_SEP 		= "titleLayerSeparator";
	public static final String HORIZON_DIMEN_BORDER_ROW = "horizontalDimensionBorderRows";
	public static final String HORIZON_DIMEN_BORDER_COL = "horizontalDimensionBorderColumns";
	public static final String HORIZON_CATE_BORDER_ROWS = "horizontalCategoryBorderRows";
	public static final String HORIZON_CATE_BORDER_COL  = "horizontalCategoryBorderColumns";
	public static final String VER_DIMEN_BORDER_ROW 	= "verticalDimensionBorderRows";
	public static final String VER_DEME_BORDER_COL 		= "verticalDimensionBorderColumns";
	public static final String VER_CATE_BORDER_ROWS 	= "verticalCategoryBorderRows";
	public static final String VER_CATE_BORDER_COL 		= "verticalCategoryBorderColumns";
	public static final String DATA_ATREA_TOP = "dataAreaTop";
	public static final String DATA_AREA_LEFT = "dataAreaLeft";
	
	/**
	 * Both fields start as the empty string rather than null, so the getters return "" until a
	 * setter stores something else. The setters accept any value, null included, without checking
	 * it.
	 */
	private String mStyleType = "";
	private String mBorderColor = "";
	
	public String getStyleType() {
		return mStyleType;
	}
	public void setStyleType(String mStyleType) {
		this.mStyleType = mStyleType;
	}
	public String getBorderColor() {
		return mBorderColor;
	}
	public void setBorderColor(String mBorderColor) {
		this.mBorderColor = mBorderColor;
	}
	
	/**
	 * super.clone() copies the fields one by one, and both are immutable Strings, so the copy can
	 * be changed without affecting the original. CloneNotSupportedException cannot actually occur,
	 * because the class implements Cloneable.
	 */
	@Override
	public TableBorderStyle clone() throws CloneNotSupportedException {
		return (TableBorderStyle) super.clone();
	}
}
