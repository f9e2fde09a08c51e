package com.qualara.ae.excelparser.formats.traits;

/**
 * Abstract Excel cell format, which is independent of file type (xls or xlsx)
 */

public interface ExcelCellFormat {
    /**
     * Categories that DecoratedFormatProducer turns into a format are PERCENT and CURRENCY.
     */
    public enum Category {
        GENERAL, NUMBER, CURRENCY, DATE, TIME, PERCENT, FRACTION, SCIENTIFIC, TEXT, SPECIAL, CUSTOM
    }

    Category getCategory();

    /**
     * Codes 1, 2 and 3 map to left, center and right; any other code maps to auto.
     */
    short getHorizontalAlignment();
}
