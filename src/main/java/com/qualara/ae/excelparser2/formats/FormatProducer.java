package com.qualara.ae.excelparser2.formats;

/**
 * Produces {@link NumberFormat}, {@link StringFormat}, etc
 * 
 * @param <T> The format to produce
 */
interface FormatProducer<T> {

	/**
	 * Produces a new format of type {@code <T>}
	 * @param context An context object providing access to various data structures
	 * @return A newly allocated format; null if this format does not apply
	 */
	T produce(CellContext context);
}
