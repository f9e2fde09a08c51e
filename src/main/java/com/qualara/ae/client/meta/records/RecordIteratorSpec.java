package com.qualara.ae.client.meta.records;

import com.qualara.datarecord.Record;
import java.util.Iterator;

/**
 * The records of a record channel, read once in order, and how far the reading has come.
 */
public interface RecordIteratorSpec extends Iterator<Record> {
	/** The fraction of the records read so far (1 when the count is not known). */
	float getProgress();
}
