package com.qualara.ae.excelparser.formats.traits;

/**
 * Abstract interface for Excel numerical data types
 */

public interface ExcelNumberFormat extends ExcelCellFormat {
    int getDecimalPlaces();

    /**
     * Both decorators must be non-null for currency formats.
     */
    ExcelNumberDecorator getPositiveDecorator();

    ExcelNumberDecorator getNegativeDecorator();
}
