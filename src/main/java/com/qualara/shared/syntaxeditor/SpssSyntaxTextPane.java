package com.qualara.shared.syntaxeditor;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.Transferable;

import javax.swing.JTextPane;

/**
 * The text pane of a syntax editor. Its panes share whether right-to-left (bidi) text handling is
 * on, and the kinds of line clean-up the edit menu offers.
 */
public class SpssSyntaxTextPane extends JTextPane {

	private static final long serialVersionUID = 1L;

	/** What a line clean-up does to the selected lines (NONE leaves them as they are). */
	public enum LineCleanupType {
		NONE,
		REMOVE_EMPTY_LINES,
		TRIM_LEADING,
		TRIM_TRAILING,
		TRIM_LEADING_TRAILING
	}

	/**
	 * Owner of the text a syntax pane puts on the clipboard; it keeps nothing, so losing the
	 * clipboard needs no action.
	 */
	public static class myClipboardOwner implements ClipboardOwner {
		public void lostOwnership(Clipboard clipboard, Transferable contents) {
		}
	}

	/**
	 * One setting for every syntax pane, as the field is static.
	 */
	private static boolean sBidiEnabled = false;

	/** True when the syntax panes handle right-to-left text (direction marks). */
	public static boolean isBidiEnabled() {
		return sBidiEnabled;
	}

	public static void setBidiEnabled(boolean enabled) {
		sBidiEnabled = enabled;
	}
}
