/*
 * Turns a cell's context into a format description; the implementations here return themselves.
 */
package com.qualara.ae.excelparser2.formats.traits.parsers;

import com.qualara.ae.excelparser2.formats.CellContext;
import com.qualara.ae.excelparser2.formats.traits.ExcelCellFormat;

public interface ExcelFormatParser {

	public ExcelCellFormat parse(CellContext cellContext);
}
