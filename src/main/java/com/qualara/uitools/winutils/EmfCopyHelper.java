package com.qualara.uitools.winutils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Puts an enhanced metafile (EMF) on the clipboard, added to what the clipboard holds, from the
 * file it was written to. The caller may delete the file afterwards: its bytes are read here.
 */
public class EmfCopyHelper {

	/** The native clipboard format of enhanced metafiles. */
	public static final String EMF_FORMAT = "ENHMETAFILE";

	/** Throws when the file can't be read or the clipboard can't take it. */
	public static void setEmfToClipboard(String fileName) throws IOException {
		File f = new File(fileName);
		// The bytes are fully in memory before they go to the clipboard, which is why the caller
		// may delete the file afterwards.
		byte[] bytes = Files.readAllBytes(f.toPath());
		// False when the system clipboard can't be reached or is held by another program.
		if (!NativeClipboard.addBytes(EMF_FORMAT, bytes)) {
			throw new IOException("The clipboard did not take the metafile " + fileName);
		}
	}

	private EmfCopyHelper() {
	}
}
