/*
 * Adds Closeable to RecordIterator so callers can release whatever resource the iterator reads
 * from.
 */
package com.qualara.analyticframework.api.pull;

import java.io.Closeable;

public interface CloseableRecordIterator extends RecordIterator, Closeable {
}
