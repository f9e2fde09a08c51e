package com.qualara.ae.orchestrator.history;

import com.qualara.ae.security.User;

import java.io.IOException;
import java.io.InputStream;

/**
 * Service keeping what is recorded about past executions: one entry per execution and kind, the
 * kind given by its file extension (".dmp" for the execution plan dump, ...).
 */
public interface HistoryStore {

	/**
	 * Stores the content as the entry of the given kind for the execution of this user, replacing
	 * an earlier entry of the same kind. The content is read to its end; the caller closes it.
	 */
	void writeHistoryEntry(User user, String executionId, String extension, InputStream content) throws IOException;
}
