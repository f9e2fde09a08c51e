package com.qualara.ae.excelparser.formats;

import com.qualara.datamodel.TimeFormat;

/**
 * TimeFormat producer; currently produces no format.
 */
class TimeFormatProducer extends FormatProducerSupport<TimeFormat> {
    /**
     * Always returns null, so FormatFactory moves on to the next producer.
     */
    public TimeFormat produce(CellContext cellContext) {

        return null;
    }
}
