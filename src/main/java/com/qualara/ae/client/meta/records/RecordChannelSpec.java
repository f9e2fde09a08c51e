package com.qualara.ae.client.meta.records;

import com.qualara.datamodel.DataModel;

/**
 * Records that a client hands to an in-process engine or gets back from it: a named channel of
 * records of one data model.
 */
public interface RecordChannelSpec {
	String getName();

	/**
	 * Every record of the channel is of this one data model.
	 */
	DataModel getDataModel();

	/** A new pass over the channel's records (null when the records cannot be had). */
	RecordIteratorSpec getRecordIterator();
}
