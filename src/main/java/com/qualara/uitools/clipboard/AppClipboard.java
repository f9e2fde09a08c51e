package com.qualara.uitools.clipboard;

import com.qualara.uitools.util.TraceSettings;

import java.awt.GraphicsEnvironment;
import java.awt.Toolkit;
import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The application's clipboard. A copy may put the same content in several flavors: each
 * addClipboardData adds one, and the flavors gathered so far are handed to the system clipboard
 * when a call asks to flush (or on flush()). The next add after a flush starts a new content.
 * Where the system clipboard can't be reached, the content stays inside the application.
 */
public class AppClipboard {

	public static final DataFlavor STRING_FLAVOR = DataFlavor.stringFlavor;
	public static final DataFlavor IMAGE_FLAVOR = DataFlavor.imageFlavor;
	/**
	 * A MIME type that DataFlavor rejects makes the constant the plain string flavor, so the
	 * constant is never null.
	 */
	public static final DataFlavor HTML_FLAVOR = flavor("text/html; class=java.lang.String", "HTML");
	public static final DataFlavor RTF_FLAVOR = flavor("text/rtf; class=java.nio.ByteBuffer", "Rich Text Format");
	/** The character encoding of text copied from a data view. */
	public static final DataFlavor ENCODING_FLAVOR = flavor("application/x-qualara-encoding; class=java.lang.String", "Encoding");
	/** Cells copied from a data view, kept with their layout for pasting back into one. */
	public static final DataFlavor DATAVIEW_STRING_FLAVOR = flavor("application/x-qualara-dataview; class=java.lang.String", "Data view");

	private static AppClipboard sInstance;

	/**
	 * Keeps flavors in the order they were added, which is the order the system clipboard is
	 * offered them.
	 */
	private final Map<DataFlavor, Object> mData = new LinkedHashMap<DataFlavor, Object>();
	private ClipboardOwner mOwner;
	/**
	 * Starts true so the first add begins with an empty content.
	 */
	private boolean mFlushed = true;

	private static DataFlavor flavor(String mime, String name) {
		try {
			return new DataFlavor(mime, name);
		} catch (IllegalArgumentException e) {
			return DataFlavor.stringFlavor;
		}
	}

	public static synchronized AppClipboard getAppClipboard() {
		if (sInstance == null) {
			sInstance = new AppClipboard();
		}
		return sInstance;
	}

	public static boolean canAccessSystemClipboard() {
		return !GraphicsEnvironment.isHeadless();
	}

	/** The system clipboard, or null where it can't be used. */
	public Clipboard getSystemClipBoard() {
		return canAccessSystemClipboard() ? Toolkit.getDefaultToolkit().getSystemClipboard() : null;
	}

	public void addClipboardData(DataFlavor flavor, Object data, boolean flush) {
		addClipboardData(flavor, data, flush, null);
	}

	public synchronized void addClipboardData(DataFlavor flavor, Object data, boolean flush, ClipboardOwner owner) {
		// The first add after a flush drops the previous content, whichever flavors it had.
		if (mFlushed) {
			mData.clear();
			mFlushed = false;
		}
		// Null data adds no flavor but still starts a new content and may flush.
		if (data != null) {
			mData.put(flavor, data);
		}
		// A null owner keeps the owner given earlier.
		if (owner != null) {
			mOwner = owner;
		}
		if (flush) {
			flush();
		}
	}

	public synchronized void removeClipboardData(DataFlavor flavor) {
		mData.remove(flavor);
	}

	/** Hands the gathered content to the system clipboard. */
	public synchronized void flush() {
		// Set before the early return, so the next add starts a new content even when nothing
		// reached the system clipboard; the data stays here for reads.
		mFlushed = true;
		Clipboard cb = getSystemClipBoard();
		if (cb == null || mData.isEmpty()) {
			return;
		}
		try {
			// A copy, so later adds or removes don't change what is already on the system
			// clipboard.
			cb.setContents(new Content(new LinkedHashMap<DataFlavor, Object>(mData)), mOwner);
		} catch (IllegalStateException e) {
			TraceSettings.trace1("Clipboard busy: " + e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
		}
	}

	public synchronized boolean isFlavorAvailable(DataFlavor flavor) {
		Clipboard cb = getSystemClipBoard();
		if (cb != null) {
			try {
				return cb.isDataFlavorAvailable(flavor);
			} catch (IllegalStateException e) {
				// fall through to the application's own content
			}
		}
		return mData.containsKey(flavor);
	}

	/** The content in the flavor, or null when there is none. */
	public synchronized Object getClipboardData(DataFlavor flavor) {
		Clipboard cb = getSystemClipBoard();
		if (cb != null) {
			try {
				if (cb.isDataFlavorAvailable(flavor)) {
					return cb.getData(flavor);
				}
				// A reachable system clipboard without the flavor gives null, not the
				// application's own content.
				return null;
			} catch (IllegalStateException | UnsupportedFlavorException | IOException e) {
				TraceSettings.trace1("Clipboard read failed: " + e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			}
		}
		return mData.get(flavor);
	}

	private static final class Content implements Transferable {
		private final Map<DataFlavor, Object> mContent;

		Content(Map<DataFlavor, Object> content) {
			mContent = content;
		}

		public DataFlavor[] getTransferDataFlavors() {
			return mContent.keySet().toArray(new DataFlavor[0]);
		}

		public boolean isDataFlavorSupported(DataFlavor flavor) {
			return mContent.containsKey(flavor);
		}

		public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
			if (!mContent.containsKey(flavor)) {
				throw new UnsupportedFlavorException(flavor);
			}
			return mContent.get(flavor);
		}
	}

	/**
	 * Protected: getAppClipboard hands out the shared instance.
	 */
	protected AppClipboard() {
	}
}
