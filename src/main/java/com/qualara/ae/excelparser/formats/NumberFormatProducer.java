package com.qualara.ae.excelparser.formats;

import com.qualara.datamodel.NumberFormat;

/**
 * NumberFormat producer; currently produces no format.
 */

class NumberFormatProducer extends FormatProducerSupport<NumberFormat> {
    /**
     * Always returns null, so it never ends the producer loop.
     */
    public NumberFormat produce(CellContext cellContext) {
        return null;
    }
}
