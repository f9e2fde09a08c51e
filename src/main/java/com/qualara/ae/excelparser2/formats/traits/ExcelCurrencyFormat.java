/*
 * A number format that also reports its currency symbol.
 */
package com.qualara.ae.excelparser2.formats.traits;

public interface ExcelCurrencyFormat extends ExcelNumberFormat {
	public String getCurrencySymbol();
}
