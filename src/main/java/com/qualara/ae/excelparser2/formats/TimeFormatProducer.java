/*
 * Registered in FormatFactory; produce returns null for every context, so the factory moves on to
 * the next producer.
 */
package com.qualara.ae.excelparser2.formats;

import com.qualara.datamodel.TimeFormat;

/**
 * Produces {@link TimeFormat}
 * 
 */
class TimeFormatProducer extends FormatProducerSupport<TimeFormat> {
	
	@Override
	public TimeFormat produce(CellContext context) {
		return null;
	}
}
