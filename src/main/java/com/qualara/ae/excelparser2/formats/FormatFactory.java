package com.qualara.ae.excelparser2.formats;

import java.util.ArrayList;
import java.util.Collection;

/**
 * Format factory that asks each registered {@link FormatProducer} in turn for a format
 */
public final class FormatFactory {

	/**
	 * List of format producers
	 */
	private static final Collection<FormatProducer<?>> FORMAT_PRODUCERS = 
			new ArrayList<FormatProducer<?>>();
	
	static {
		
		// This order decides which format wins when more than one producer could apply.
		FORMAT_PRODUCERS.add(new StringFormatProducer());
		FORMAT_PRODUCERS.add(new DateFormatProducer());
		FORMAT_PRODUCERS.add(new TimeFormatProducer());
		FORMAT_PRODUCERS.add(new DecoratedFormatProducer());
		FORMAT_PRODUCERS.add(new NumberFormatProducer());
	}
	
	/**
	 * Prevents instantiation; use the static methods
	 */
	private FormatFactory() {}
	
	/**
	 * Produce a format for the given {@link CellContext}; null if no producer applies
	 */
	public static Object getFormat(CellContext context) {
		
		Object result = null;
		// Producers are asked in insertion order and the first non-null result wins, so the order
		// of the list sets precedence.
		for (FormatProducer<?> producer : FORMAT_PRODUCERS) {
			result = producer.produce(context);
			if (result != null) {
				break;
			}
		}
		return result;
	}
}
