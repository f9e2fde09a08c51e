/*
 * Read step of the file API: FileExecutor.execute resolves the path inside the consumer folder and
 * calls execute here. The method branches on the path's metadata. A folder becomes a JSON listing,
 * with one getMetaData call per entry. A file is streamed back, and the response owns the open
 * stream.
 */
package com.qualara.ae.restfileapi.executors;

import com.qualara.ae.codes.ApplicationCode;
import com.qualara.ae.filesystem.FileSystemMeta;
import com.qualara.ae.filesystem.FileSystemProvider;
import com.qualara.ae.filesystem.FsInputStream;
import com.qualara.ae.filesystem.exception.FileSystemException;
import com.qualara.ae.http.HTTPMethod;
import com.qualara.ae.http.HTTPRequest;
import com.qualara.ae.http.HTTPResponse;
import com.qualara.ae.http.response.InputStreamResponse;
import com.qualara.ae.http.response.JsonResponse;
import com.qualara.ae.rest.DispatchRule;
import com.qualara.ae.rest.executor.RequestExecutor;
import com.qualara.json.JsonWriter;
import com.qualara.utilities.path.Path;

import java.io.IOException;

/**
 * Handles GET /files/PATH: a folder is answered with its entries,
 * {"files":[{"name":..,"isDir":..,"size":..,"lastModified":..}]}, a file with its content.
 */
public class GetFile extends FileExecutor {

	public RequestExecutor newInstance() {
		return this;
	}

	@Override
	protected HTTPResponse execute(HTTPRequest request, FileSystemProvider fs, Path path) throws IOException {
		// This check runs before getMetaData, so a missing path gives PATH_NOT_FOUND.
		if (!fs.exists(path)) {
			throw new FileSystemException(ApplicationCode.FILESYSTEM_PATH_NOT_FOUND, path.asString());
		}
		FileSystemMeta meta = fs.getMetaData(path);
		if (meta.isDir()) {
			JsonWriter writer = new JsonWriter(true);
			writer.openObject().field("files").openArray();
			for (Path entry : fs.readFolder(path)) {
				// readFolder may return relative or absolute entries; a relative one is joined to
				// the folder, e.g. "a.txt" under /data/c1/docs becomes /data/c1/docs/a.txt.
				Path child = entry.isAbsolute() ? entry : path.concat(entry);
				FileSystemMeta m = fs.getMetaData(child);
				writer.openObject().field("name", child.lastPart()).field("isDir", m.isDir()).field("size", m.getSize())
						.field("lastModified", m.getLastModified()).closeObject();
			}
			writer.closeArray().closeObject();
			return new JsonResponse(writer.toString());
		}
		// The stream stays open after execute returns so the body can be sent later; only the
		// response's close releases it.
		final FsInputStream content = fs.readFile(path);
		InputStreamResponse response = new InputStreamResponse() {
			@Override
			public void close() {
				// Any IOException from closing is swallowed, so closing the response never throws.
				try {
					content.close();
				} catch (IOException e) {
					// the content was read; nothing more to release
				}
			}
		};
		response.setContentType("application/octet-stream");
		// The length comes from the metadata read before the stream was opened.
		response.setContentLength(meta.getSize());
		response.setBody(content);
		return response;
	}

	public DispatchRule[] getDispatchRules() {
		return new DispatchRule[] { DispatchRule.rule("/files/**", HTTPMethod.GET) };
	}
}
