package com.qualara.uitools.winutils;

import com.qualara.uitools.util.TraceSettings;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.StringSelection;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

/**
 * Writes text to, and reads it back from, the system clipboard directly, so a copy can be checked.
 * The clipboard may be held by another program for a moment; a write or read that finds it busy
 * is tried a few more times before it counts as failed.
 */
public class StringCopyHelper {

	/**
	 * Three tries with a 50 ms pause after each failure give at most about 150 ms of waiting.
	 */
	private static final int TRIES = 3;
	private static final long PAUSE_MS = 50;

	/** Replaces the clipboard's content with the text; false when the clipboard stayed busy. */
	public static boolean setStringToClipboard(String text) {
		Clipboard cb = NativeClipboard.clipboard();
		if (cb == null || text == null) {
			return false;
		}
		StringSelection s = new StringSelection(text);
		for (int i = 0; i < TRIES; i++) {
			try {
				// setContents throws IllegalStateException while another program holds the
				// clipboard.
				cb.setContents(s, s);
				return true;
			} catch (IllegalStateException e) {
				pause();
			}
		}
		TraceSettings.trace1("Clipboard stayed busy; text not copied", TraceSettings.TRACE_EXCEPTIONS);
		return false;
	}

	/** The clipboard's text; see ClipboardResponse. */
	public static ClipboardResponse getStringFromClipboard() {
		Clipboard cb = NativeClipboard.clipboard();
		if (cb == null) {
			return new ClipboardResponse(false, null);
		}
		for (int i = 0; i < TRIES; i++) {
			try {
				// Reachable but holding no text gives (true, null), unlike a failed read.
				if (!cb.isDataFlavorAvailable(DataFlavor.stringFlavor)) {
					return new ClipboardResponse(true, null);
				}
				return new ClipboardResponse(true, (String) cb.getData(DataFlavor.stringFlavor));
			} catch (IllegalStateException e) {
				pause();
			} catch (UnsupportedFlavorException e) {
				return new ClipboardResponse(true, null);
			} catch (IOException e) {
				// A read error is not retried, unlike a busy clipboard.
				TraceSettings.trace1("Clipboard read failed: " + e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
				return new ClipboardResponse(false, null);
			}
		}
		return new ClipboardResponse(false, null);
	}

	private static void pause() {
		try {
			Thread.sleep(PAUSE_MS);
		} catch (InterruptedException e) {
			// The flag is set again; the retry loop still runs to its end.
			Thread.currentThread().interrupt();
		}
	}

	private StringCopyHelper() {
	}
}
