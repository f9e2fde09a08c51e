package com.qualara.ae.excelparser.formats;

/**
 * Format producer used by {@link FormatFactory} to create format from Excel cell.
 */
interface FormatProducer<T> {
    T produce(CellContext cellContext);
}
