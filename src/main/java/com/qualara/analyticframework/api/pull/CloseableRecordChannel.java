package com.qualara.analyticframework.api.pull;

import java.io.Closeable;

/**
 * Interface for {@link RecordChannel} s that need to be closed after their processing is done. Specifically the
 * component implementing it could be reading the records from a file that must be closed in order to avoid ending up
 * with a lock on file. It is expected that the close method will be called once the
 * processing of the records is done.
 */
public interface CloseableRecordChannel extends RecordChannel, Closeable {
}
