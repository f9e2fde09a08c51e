package com.qualara.shared.export.table_export.rtf;

/**
 * SpssRtfCellBorder Class sets the border properties of a cell in a table
 */
public class SpssRtfCellBorder implements SpssRtfConstants
{
	public enum CellBorderSide { eLeft, eRight, eBottom, eTop };
	public enum CellBorderType { eSingle, eDouble, eDotted };
	public enum CellBorderWidthType { eNormal, eThin, eDouble };
	
	/**
	 * Builds one RTF cell border word group: side, style, width, then color index, ending in a
	 * newline. A null side, type or width falls back to left, single and normal.
	 */
	public static String createBorder(CellBorderSide side, CellBorderType type, CellBorderWidthType widthType, int color)
	{
		String border = "";

		// first set the side for border
		// eLeft, eRight, eBottom, eTop
		if (side != null) {
			switch (side) {
				case eLeft: 
					border += RTF_BORDER_LEFT; break;
				case eRight:
					border += RTF_BORDER_RIGHT; break;
				case eTop:
					border += RTF_BORDER_TOP; break;
				case eBottom:
					border += RTF_BORDER_BOTTOM; break;
			}
		} else {
			// default to the left border
			border += RTF_BORDER_LEFT;
		}
		
		// Next setup the border type
		// eSingle, eDouble, eDotted
		if (type != null) {
			switch (type) {
				case eSingle: 
					border += RTF_BORDER_SINGLE; break;
				case eDouble: 
					border += RTF_BORDER_DOUBLE; break;
				case eDotted: 
					border += RTF_BORDER_DOT; break;
			}
		} else {
			// default to the single border
			border += RTF_BORDER_SINGLE;
		}
		
		// Finally set the border width type
		// eNormal, eDouble, eThin
		if (widthType != null) {
			switch (widthType) {
				case eNormal: 
					border += RTF_BORDER_NORMAL; break;
				case eDouble: 
					// The double width maps to the 60 width constant; the two-lines style constant
					// is never chosen here.
					border += RTF_BORDER_DOUBLE; break;
				case eThin: 
					border += RTF_BORDER_THIN; break;
			}
		} else {
			// default to the normal border
			border += RTF_BORDER_NORMAL;
		}
		
		border += RTF_BORDER_COLOR;
		// The color is an index into the document color table, not an RGB value; 0 is the first
		// entry.
		border += color + "\n";
		
		return border;
	}
}
