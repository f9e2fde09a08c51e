package com.qualara.ac.output.common;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;

/**
 * Loads the output templates and resources of a part of the model output layer; each part's loader
 * resolves paths against its own classes.
 */
public abstract class ResourceLoaderBase {

	protected abstract InputStream getResourceAsStream(String path);

	/** The resource's text (UTF-8), null when there is no such resource. */
	public String loadResource(String path) {
		InputStream in = getResourceAsStream(path);
		if (in == null) {
			return null;
		}
		try {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte[] buffer = new byte[8192];
			// With a non-empty buffer, read gives at least one byte or -1 at the end, so the loop
			// stops only at the end of the stream.
			for (int n; (n = in.read(buffer)) > 0;) {
				out.write(buffer, 0, n);
			}
			return new String(out.toByteArray(), StandardCharsets.UTF_8);
		} catch (IOException e) {
			// A read error gives null, the same as a missing resource.
			return null;
		} finally {
			try {
				// The stream is closed on every path; an error while closing is ignored.
				in.close();
			} catch (IOException e) {
			}
		}
	}
}
