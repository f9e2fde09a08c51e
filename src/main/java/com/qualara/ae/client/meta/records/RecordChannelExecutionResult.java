package com.qualara.ae.client.meta.records;

/**
 * A result of an execution that is a channel of records, held by the engine until discarded.
 */
public interface RecordChannelExecutionResult {
	/**
	 * The records stay held by the engine until discard is called.
	 */
	RecordChannelSpec getRecordChannel();

	/** Releases the records the engine holds; true once they are released. */
	boolean discard();
}
