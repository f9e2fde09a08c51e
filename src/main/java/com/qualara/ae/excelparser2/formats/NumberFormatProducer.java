/*
 * Registered last in FormatFactory; produce returns null for every context, so the factory's
 * result stays null.
 */
package com.qualara.ae.excelparser2.formats;

import com.qualara.datamodel.NumberFormat;

/**
 * Produces {@link NumberFormat}
 * 
 */
class NumberFormatProducer extends FormatProducerSupport<NumberFormat> {
	
	@Override
	public NumberFormat produce(CellContext context) {
		return null;
	}
}
