/*
 * Delete step of the file API: FileExecutor.execute resolves the absolute path inside the consumer
 * folder and calls execute here. Every exception thrown here goes back to that method, which turns
 * it into a JSON error response.
 */
package com.qualara.ae.restfileapi.executors;

import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.filesystem.exception.FileSystemException;
import com.qualara.ae.http.HTTPMethod;
import com.qualara.ae.http.HTTPRequest;
import com.qualara.ae.http.HTTPResponse;
import com.qualara.ae.http.response.ResponseOK;
import com.qualara.ae.rest.DispatchRule;
import com.qualara.ae.rest.executor.RequestExecutor;
import com.qualara.utilities.path.Path;

import java.io.IOException;

/**
 * Handles DELETE /files/PATH: deletes the file, or the folder with all it holds. The consumer
 * folder itself (/files) cannot be deleted.
 */
public class DeleteFile extends FileExecutor {

	public RequestExecutor newInstance() {
		return this;
	}

	@Override
	protected HTTPResponse execute(HTTPRequest request, FileSystemProvider fs, Path path) throws IOException {
		// The URI /files has one part and /files/a.txt has two, so fewer than two means the path
		// would be the consumer folder itself.
		if (request.getUriAsPath().size() < 2) {
			throw new FileSystemException(ApplicationCode.FILESYSTEM_INVALID_PATH, path.asString());
		}
		// Existence is checked first so a missing path gives PATH_NOT_FOUND instead of whatever
		// fs.delete does with it.
		if (!fs.exists(path)) {
			throw new FileSystemException(ApplicationCode.FILESYSTEM_PATH_NOT_FOUND, path.asString());
		}
		fs.delete(path);
		return new ResponseOK();
	}

	public DispatchRule[] getDispatchRules() {
		return new DispatchRule[] { DispatchRule.rule("/files/**", HTTPMethod.DELETE) };
	}
}
