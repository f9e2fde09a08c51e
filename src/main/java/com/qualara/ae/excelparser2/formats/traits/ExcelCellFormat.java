/*
 * Read-only view of a parsed cell format: its display category and its horizontal alignment.
 */
package com.qualara.ae.excelparser2.formats.traits;

import com.qualara.ae.excelparser2.SSCellStyle;

public interface ExcelCellFormat {

	public enum Category {
		GENERAL, NUMBER, CURRENCY, DATE, TIME, PERCENT, FRACTION, SCIENTIFIC, TEXT,
		SPECIAL, CUSTOM
	}

	public Category getCategory();

	public SSCellStyle.Alignment getHorizontalAlignment();
}
