package com.qualara.ae.excelparser.formats.traits;

/**
 * Refined ExcelCellFormat interface for percent format
 */
public interface ExcelPercentFormat extends ExcelNumberFormat {
    /**
     * The percent sign text; DecoratedFormatProducer does not read it.
     */
    String getPercentSign();
}
