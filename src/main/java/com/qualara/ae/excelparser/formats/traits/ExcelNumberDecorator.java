/*
 * Supplies the text placed before and after a formatted number.
 */
package com.qualara.ae.excelparser.formats.traits;

public interface ExcelNumberDecorator {
    String getPrefix();

    String getSuffux();
}
