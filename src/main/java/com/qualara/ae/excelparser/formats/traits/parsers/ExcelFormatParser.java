/*
 * Single-method contract that turns a cell's context into its parsed cell format.
 */
package com.qualara.ae.excelparser.formats.traits.parsers;

import com.qualara.ae.excelparser.formats.CellContext;
import com.qualara.ae.excelparser.formats.traits.ExcelCellFormat;

public interface ExcelFormatParser {
	ExcelCellFormat parse(CellContext cellContext);
}
