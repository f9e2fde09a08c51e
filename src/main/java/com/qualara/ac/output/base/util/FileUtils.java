package com.qualara.ac.output.base.util;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.URI;
import java.nio.charset.StandardCharsets;

/**
 * Reading the output layer's input documents (PMML, StatXML ...) as text.
 */
public class FileUtils {

	/** The whole stream as UTF-8 text (the stream is read to its end, not closed). */
	public static String readInputStreamAsText(InputStream stream) throws IOException {
		ByteArrayOutputStream bytes = new ByteArrayOutputStream();
		byte[] buffer = new byte[8192];
		int n;
		while ((n = stream.read(buffer)) != -1) {
			bytes.write(buffer, 0, n);
		}
		// Decoding only at the end keeps a multi-byte character whole when it is split across
		// reads.
		return bytes.toString(StandardCharsets.UTF_8);
	}

	/** Writes the text to the file (made or replaced) in UTF-8; false where it cannot be written. */
	public static boolean createTextFileInUTF8(String filename, String content) {
		try {
			// Makes or truncates the file. A missing parent directory makes the write fail, which
			// gives false.
			java.nio.file.Files.write(java.nio.file.Paths.get(filename), content.getBytes(StandardCharsets.UTF_8));
			return true;
		} catch (IOException e) {
			return false;
		}
	}

	/**
	 * The contents of the document at the URI (a file or any URL Java opens) as text; the input
	 * type (pmml, statxml ...) does not change how it is read.
	 */
	public static String convertURIContentsToString(String type, URI uri) throws IOException {
		// Unlike readInputStreamAsText, this method closes the stream, on success or failure.
		try (InputStream stream = uri.toURL().openStream()) {
			return readInputStreamAsText(stream);
		}
	}
}
