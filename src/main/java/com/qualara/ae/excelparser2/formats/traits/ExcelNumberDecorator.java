/*
 * Text shown before and after the digits of a formatted number.
 */
package com.qualara.ae.excelparser2.formats.traits;

public interface ExcelNumberDecorator {
	public String getPrefix();

	public String getSuffux();
}
