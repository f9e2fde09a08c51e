package com.qualara.ae.excelparser.formats.traits;

/**
 * Refined ExcelCellFormat for currency
 */
public interface ExcelCurrencyFormat extends ExcelNumberFormat {
    /**
     * Symbol text for the currency; DecoratedFormatProducer does not read it.
     */
    String getCurrencySymbol();
}
