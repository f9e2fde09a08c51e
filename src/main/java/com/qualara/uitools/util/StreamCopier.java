package com.qualara.uitools.util;

import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/**
 * Copies a stream to another until its end.
 */
public class StreamCopier {

	/** Copies all of in to out and returns the number of bytes; neither stream is closed. */
	public static long copyStream(InputStream in, OutputStream out) throws IOException {
		byte[] buf = new byte[8192];
		long total = 0;
		for (int n = in.read(buf); n >= 0; n = in.read(buf)) {
			out.write(buf, 0, n);
			total += n;
		}
		out.flush();
		return total;
	}

	private StreamCopier() {
	}
}
