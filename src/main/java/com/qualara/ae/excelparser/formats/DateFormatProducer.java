package com.qualara.ae.excelparser.formats;

import com.qualara.datamodel.DateFormat;

/**
 * DateFormat producer; currently produces no format.
 */

class DateFormatProducer extends FormatProducerSupport<DateFormat> {
    /**
     * Always returns null, so FormatFactory moves on to the next producer.
     */
    public DateFormat produce(CellContext cellContext) {
        return null;
    }
}
