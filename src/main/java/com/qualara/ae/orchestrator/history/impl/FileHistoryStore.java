package com.qualara.ae.orchestrator.history.impl;

import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.orchestrator.history.HistoryStore;
import com.qualara.ae.security.User;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.io.IOException;
import java.io.InputStream;

/**
 * Keeps the history entries as files of the server's file system, in the folder of the user's
 * consumer: ROOT/CONSUMER/.history/EXECUTION_ID.EXT, ROOT being root.folder.path. A user without a
 * consumer has the entries under ROOT/.history.
 */
public class FileHistoryStore implements HistoryStore {

	/** Folder, under a consumer's folder, that holds the history of its executions. */
	public static final String HISTORY_FOLDER = ".history";

	@Override
	public void writeHistoryEntry(User user, String executionId, String extension, InputStream content) throws IOException {
		// An empty id would make the file name the extension alone (e.g. ".dmp"), which every
		// execution of the consumer would share.
		if (executionId == null || executionId.isEmpty()) {
			throw new IOException("No execution id for the history entry");
		}
		FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class);
		Path folder = getHistoryFolder(user);
		// The folder may not exist yet, for example before a consumer's first entry.
		fs.createFolder(folder, true);
		// A null extension names the file by the id alone. For example, id "e42" with ".dmp" gives
		// e42.dmp.
		fs.createFile(content, folder.appendPart(executionId + (extension == null ? "" : extension)), true);
	}

	/** The folder of the user's history entries. */
	public Path getHistoryFolder(User user) {
		// The root is read from the configuration on every call. With the default "/", the path is
		// /CONSUMER/.history.
		Path root = new Path(Config.getString("root.folder.path", "/")).asAbsolute();
		// A consumer without a name counts as no consumer, so its entries go to ROOT/.history.
		if (user != null && user.getConsumer() != null && user.getConsumer().getName() != null) {
			root = root.appendPart(user.getConsumer().getName());
		}
		return root.appendPart(HISTORY_FOLDER);
	}
}
