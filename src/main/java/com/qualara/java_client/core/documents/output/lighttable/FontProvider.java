package com.qualara.java_client.core.documents.output.lighttable;

import com.qualara.bagpipe.factory.CellData;

import java.awt.Font;

/**
 * Interface defining the needed services for classes providing font information
 * 
 * This means retrieving and setting a default area font, as well as
 * retrieving and setting a font by row/column index.
 */
public interface FontProvider {

	/**
	 * Method to get our default area font info.
	 * @return - The default data area font.
	 */
	public Font getAreaFont();
	
	/**
	 * Method to set our default area font info.
	 * @param value - The new default data area font.
	 */
	public void setAreaFont(Font value);
	
	/**
	 * Method to get info on a specific cell's font.
	 * @param row - The row for which we need font data.
	 * @param column - The column for which we need font data.
	 * @return - The cell font info, if found. Else null (meaning use area font).
	 */
	public default Font getCellFont(int row, int column) {
		return null;
	}

	/**
	 * Method to get a cell's font from the cell's own style.
	 * @param cell - The cell, or null.
	 * @return - The font of the cell's style when it has one, else the area font.
	 */
	public default Font getCellFont(CellData cell) {
		if (cell == null || !cell.isStyleSet()) {
			return getAreaFont();
		}
		int style = (cell.isBold() ? Font.BOLD : 0) | (cell.isItalic() ? Font.ITALIC : 0);
		return new Font(cell.getFontFamily(), style, cell.getFontSize());
	}

	/**
	 * Method to set a cell's font info.
	 * @param value - The desired font.
	 * @param row - The cell's row index.
	 * @param column - The cell's column index.
	 */
	public default void setCellFont(Font value, int row, int column) {
		// providers that read cell fonts from the cells' own styles keep none by position
	}
	
	/**
	 * Method to get info on the small footnote marker font (to appear smaller
	 * than the table font).
	 * @return - The small font to use for footnote markers.
	 */
	public Font getSmallFont();
}
