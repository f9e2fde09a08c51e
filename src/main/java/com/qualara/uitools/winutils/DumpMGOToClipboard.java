package com.qualara.uitools.winutils;

import java.io.File;
import java.io.IOException;
import java.nio.file.Files;

/**
 * Puts a chart, written as an MGO file, on the clipboard in the chart object format, added to what
 * the clipboard holds, so the chart can be pasted as an editable chart.
 */
public class DumpMGOToClipboard {

	/** The native clipboard format of charts. */
	public static final String MGO_FORMAT = "SPSS Chart Object";

	/** Throws when the file can't be read or the clipboard can't take it. */
	public static void putMGO(String mgoFilePath) throws IOException {
		// The whole file is read before the clipboard is touched, so the caller may delete it once
		// this returns.
		byte[] bytes = Files.readAllBytes(new File(mgoFilePath).toPath());
		// False when the system clipboard can't be reached or stays busy.
		if (!NativeClipboard.addBytes(MGO_FORMAT, bytes)) {
			throw new IOException("The clipboard did not take the chart " + mgoFilePath);
		}
	}

	private DumpMGOToClipboard() {
	}
}
