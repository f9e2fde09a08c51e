package com.qualara.ae.excelparser.formats;

import com.qualara.datamodel.StringFormat;

/**
 *
 * StringFormat producer; currently produces no format.
 */
class StringFormatProducer extends FormatProducerSupport<StringFormat> {
    /**
     * Always returns null, so FormatFactory moves on to the next producer.
     */
    public StringFormat produce(final CellContext cellContext) {
        return null;
    }

}
