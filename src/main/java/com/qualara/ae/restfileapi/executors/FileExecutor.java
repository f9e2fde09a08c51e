package com.qualara.ae.restfileapi.executors;

import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.filesystem.exception.FileSystemException;
import com.qualara.ae.http.HTTPRequest;
import com.qualara.ae.http.HTTPResponse;
import com.qualara.ae.http.requeststate.RequestState;
import com.qualara.ae.http.response.JsonErrorResponse;
import com.qualara.ae.rest.executor.DefaultRequestExecutor;
import com.qualara.ae.security.User;
import com.qualara.utilities.config.Config;
import com.qualara.utilities.i18n.LocException;
import com.qualara.utilities.path.Path;
import com.qualara.utilities.services.ServiceRegistrar;

import java.io.IOException;

import org.apache.logging.log4j.Level;
import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * Base of the file API executors: /files/PATH names PATH inside the folder of the user's consumer
 * (root.folder.path/CONSUMER), reached through the server's FileSystemProvider as the user.
 * A path that climbs out of that folder ("..") is refused.
 */
abstract class FileExecutor implements DefaultRequestExecutor {

	private static final Logger log = LogManager.getLogger(FileExecutor.class);

	/** Runs the request on the file of its path. */
	protected abstract HTTPResponse execute(HTTPRequest request, FileSystemProvider fs, Path path) throws IOException;

	/**
	 * Resolves the path and the user's file system, then runs the subclass. A LocException becomes
	 * a localized JSON error; any other exception is logged and answered with UNKNOWN_ERROR.
	 */
	public HTTPResponse execute() {
		HTTPRequest request = RequestState.get().getValue();
		try {
			User user = request.getUser();
			// Drops the leading "files" part: /files/a/b.txt gives a/b.txt.
			Path logical = request.getUriAsPath().dropFirst();
			// Tested before the path is joined to the consumer folder, so no ".." part ever
			// reaches the file system.
			if (logical.getParts().contains("..")) {
				throw new FileSystemException(ApplicationCode.FILESYSTEM_INVALID_PATH, logical.asString());
			}
			// With root.folder.path "/data" and consumer c1, /files/a/b.txt resolves to
			// /data/c1/a/b.txt. Without the setting the root is "/".
			Path path = new Path(Config.getString("root.folder.path", "/")).appendPart(user.getConsumer().getName())
					.concat(logical).asAbsolute();
			// The provider instance is taken for this user, so every file operation runs as that
			// user.
			FileSystemProvider fs = ServiceRegistrar.get().getService(FileSystemProvider.class).getInstance(user);
			return execute(request, fs, path);
		} catch (LocException e) {
			return new JsonErrorResponse(e.getLocMsg(), request.getLocale());
		} catch (Exception e) {
			if (log.isEnabled(Level.ERROR)) {
				log.error("Error occurred at Rest API: ", e);
			}
			return new JsonErrorResponse(ApplicationCode.UNKNOWN_ERROR, request.getLocale());
		}
	}
}
