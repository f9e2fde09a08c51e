package com.qualara.ae.http.response;

import com.qualara.ae.http.HTTPResponse;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.HttpURLConnection;

/**
 * A 200 response whose body is read from a stream. The stream is read to its end when the body is
 * first asked for, and the response is closed right after; subclasses override close() to release
 * what stands behind the stream.
 */
public class InputStreamResponse extends HTTPResponse {

	private String contentType;
	/**
	 * -1 means the length is unknown.
	 */
	private long contentLength = -1;
	private InputStream body;
	private byte[] bytes;

	public InputStreamResponse() {
		// No body is given to the superclass; getBody supplies it from the stream.
		super(HttpURLConnection.HTTP_OK, null, (byte[]) null);
	}

	public void setContentType(String contentType) {
		this.contentType = contentType;
	}

	@Override
	public String getContentType() {
		return contentType;
	}

	/** The length announced for the body, -1 when unknown. */
	public void setContentLength(long contentLength) {
		this.contentLength = contentLength;
	}

	public long getContentLength() {
		return contentLength;
	}

	public void setBody(InputStream body) {
		this.body = body;
		// Dropping the cached bytes makes the next getBody read the new stream.
		this.bytes = null;
	}

	@Override
	public synchronized byte[] getBody() {
		// Synchronized so concurrent callers read the stream once and share the cached bytes.
		if (bytes == null) {
			if (body == null) {
				// No stream gives an empty body, which HTTPServer.write sends as no body at all.
				bytes = new byte[0];
			} else {
				try {
					// The buffer is presized to the announced length when it fits an int, else it
					// starts at 8192 bytes.
					ByteArrayOutputStream out = new ByteArrayOutputStream(contentLength > 0 && contentLength < Integer.MAX_VALUE ? (int) contentLength : 8192);
					byte[] buf = new byte[8192];
					for (int n = body.read(buf); n >= 0; n = body.read(buf)) {
						out.write(buf, 0, n);
					}
					bytes = out.toByteArray();
				} catch (IOException e) {
					throw new UncheckedIOException(e);
				} finally {
					// The stream is closed after the read, whether it succeeded or failed.
					close();
				}
			}
		}
		return bytes;
	}

	/** Closes the body stream. */
	public void close() {
		// Close may run more than once; errors on closing are ignored.
		if (body != null) {
			try {
				body.close();
			} catch (IOException e) {
				// nothing more to release
			}
		}
	}
}
