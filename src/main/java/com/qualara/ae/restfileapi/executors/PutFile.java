package com.qualara.ae.restfileapi.executors;

import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.http.HTTPMethod;
import com.qualara.ae.http.HTTPRequest;
import com.qualara.ae.http.HTTPResponse;
import com.qualara.ae.http.response.JsonResponse;
import com.qualara.ae.http.response.ResponseCreated;
import com.qualara.ae.rest.DispatchRule;
import com.qualara.ae.rest.executor.RequestExecutor;
import com.qualara.utilities.path.Path;

import java.io.IOException;

/**
 * Handles PUT /files/PATH: the request body becomes the file (its folders are made as needed); an
 * existing file is replaced only with overwrite=true, else FILESYSTEM_FILE_ALREADY_EXISTS.
 * Answers 201 with {}.
 */
public class PutFile extends FileExecutor {

	/**
	 * One instance serves every request, so this executor must keep no per-request state in
	 * fields.
	 */
	public RequestExecutor newInstance() {
		return this;
	}

	@Override
	protected HTTPResponse execute(HTTPRequest request, FileSystemProvider fs, Path path) throws IOException {
		// Only the exact value "true" allows overwriting; a missing parameter or any other value
		// refuses it.
		boolean overwrite = "true".equals(request.getParam("overwrite"));
		Path folder = path.dropLast();
		// The parent folders are made before the file, because the file cannot be created in a
		// folder that does not exist.
		if (!fs.exists(folder)) {
			fs.createFolder(folder, true);
		}
		fs.createFile(request.getBody(), path, overwrite);
		// Status 201 is taken from ResponseCreated, with the JSON body "{}".
		return new JsonResponse(new ResponseCreated().getStatus(), "{}");
	}

	public DispatchRule[] getDispatchRules() {
		return new DispatchRule[] { DispatchRule.rule("/files/**", HTTPMethod.PUT) };
	}
}
