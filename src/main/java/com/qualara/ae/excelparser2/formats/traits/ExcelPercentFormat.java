/*
 * A number format that also reports its percent sign.
 */
package com.qualara.ae.excelparser2.formats.traits;

public interface ExcelPercentFormat extends ExcelNumberFormat {
	public String getPercentSign();
}
