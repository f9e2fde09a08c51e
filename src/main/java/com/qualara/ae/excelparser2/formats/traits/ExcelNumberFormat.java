/*
 * A number format that reports its decimal places and the text around positive and negative
 * values.
 */
package com.qualara.ae.excelparser2.formats.traits;

public interface ExcelNumberFormat extends ExcelCellFormat {
	public int getDecimalPlaces();

	public ExcelNumberDecorator getPositiveDecorator();

	public ExcelNumberDecorator getNegativeDecorator();
}
