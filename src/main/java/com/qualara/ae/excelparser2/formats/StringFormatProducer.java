/*
 * Registered first in FormatFactory; produce returns null for every context, so the factory always
 * moves on.
 */
package com.qualara.ae.excelparser2.formats;

import com.qualara.datamodel.StringFormat;

/**
 * Produces {@link StringFormat}
 * 
 */
class StringFormatProducer extends FormatProducerSupport<StringFormat> {

	@Override
	public StringFormat produce(CellContext context) {
		return null;
	}
}
