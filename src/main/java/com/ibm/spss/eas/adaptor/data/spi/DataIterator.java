package com.ibm.spss.eas.adaptor.data.spi;

/**
 * One pass over the records of a named data set of a given data model (XML).
 */
public interface DataIterator {
	String getName();

	String getDataModel();

	/**
	 * True while next still has a record to give.
	 */
	boolean hasNext();

	DataRecord next();

	/** Releases what the pass holds (streams, buffers). */
	void dispose();
}
