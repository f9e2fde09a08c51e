/*
 * Registered in FormatFactory; produce returns null for every context, so the factory moves on to
 * the next producer.
 */
package com.qualara.ae.excelparser2.formats;

import com.qualara.datamodel.DateFormat;

/**
 * Produces {@link DateFormat}
 * 
 */
class DateFormatProducer extends FormatProducerSupport<DateFormat> {

	@Override
	public DateFormat produce(CellContext context) {
		return null;
	}
}
