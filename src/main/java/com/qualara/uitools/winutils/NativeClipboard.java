package com.qualara.uitools.winutils;

import com.qualara.uitools.clipboard.AppClipboard;
import com.qualara.uitools.util.TraceSettings;

import java.awt.datatransfer.Clipboard;
import java.awt.datatransfer.ClipboardOwner;
import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.FlavorMap;
import java.awt.datatransfer.SystemFlavorMap;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Puts data on the system clipboard under a native clipboard format name (such as "Biff8" or
 * "PNG"), next to what the clipboard already holds, the way the Windows clipboard API adds one
 * format after another to the same content until the clipboard is emptied. The bytes are handed to
 * the platform unchanged. Where the system clipboard can't be reached nothing happens.
 */
final class NativeClipboard {

	/**
	 * One flavor per native format name, so the flavor map is registered once per name. Guarded by
	 * the class lock that flavorFor holds.
	 */
	private static final Map<String, DataFlavor> sFlavors = new LinkedHashMap<String, DataFlavor>();

	private NativeClipboard() {
	}

	/** The flavor whose data goes to the clipboard as raw bytes of the native format. */
	static synchronized DataFlavor flavorFor(String nativeFormat) {
		DataFlavor f = sFlavors.get(nativeFormat);
		if (f == null) {
			try {
				// The MIME subtype keeps only the letters and digits of the name, lower-cased. For
				// example, "SPSS Chart Object" gives
				// "application/x-qualara-native-spsschartobject". The data is handed out as an
				// InputStream.
				f = new DataFlavor("application/x-qualara-native-" + nativeFormat.replaceAll("[^A-Za-z0-9]", "").toLowerCase()
						+ "; class=java.io.InputStream", nativeFormat);
			} catch (IllegalArgumentException e) {
				// Used when the built MIME type is rejected; the format name is still the
				// presentable name.
				f = new DataFlavor(InputStream.class, nativeFormat);
			}
			// Mapping both ways ties the flavor to the native name, and "unencoded" keeps the
			// platform from converting the bytes.
			FlavorMap map = SystemFlavorMap.getDefaultFlavorMap();
			if (map instanceof SystemFlavorMap) {
				((SystemFlavorMap) map).addUnencodedNativeForFlavor(f, nativeFormat);
				((SystemFlavorMap) map).addFlavorForUnencodedNative(nativeFormat, f);
			}
			// Stored only after it is registered, so every flavor handed out is already mapped.
			sFlavors.put(nativeFormat, f);
		}
		return f;
	}

	static Clipboard clipboard() {
		return AppClipboard.getAppClipboard().getSystemClipBoard();
	}

	/** Empties the clipboard; the formats added next start a new content. */
	static synchronized boolean empty() {
		Clipboard cb = clipboard();
		if (cb == null) {
			return false;
		}
		try {
			// A content with no flavors and no previous content, with no owner.
			cb.setContents(new Content(null), null);
			return true;
		} catch (IllegalStateException e) {
			TraceSettings.trace1("Clipboard busy: " + e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			return false;
		}
	}

	/** Adds the bytes in the native format to what the clipboard holds. */
	static boolean addBytes(String nativeFormat, byte[] data) {
		// A null array is refused; an empty array is still added.
		if (data == null) {
			return false;
		}
		return add(flavorFor(nativeFormat), data);
	}

	/** Adds the data in the flavor to what the clipboard holds; false when the clipboard is busy. */
	static synchronized boolean add(DataFlavor flavor, Object data) {
		Clipboard cb = clipboard();
		if (cb == null) {
			return false;
		}
		try {
			// The current content is wrapped, not replaced, so its formats stay on offer next to
			// the new one.
			Transferable old = cb.getContents(null);
			Content c = new Content(old);
			c.put(flavor, data);
			// The content is its own owner; losing ownership needs no action.
			cb.setContents(c, c);
			return true;
		} catch (IllegalStateException e) {
			TraceSettings.trace1("Clipboard busy: " + e.getMessage(), TraceSettings.TRACE_EXCEPTIONS);
			return false;
		}
	}

	/**
	 * The content: the flavors added here, and those of the content that was on the clipboard
	 * before (read through when asked for).
	 */
	private static final class Content implements Transferable, ClipboardOwner {
		/**
		 * The insertion order sets the order in which the added flavors are offered.
		 */
		private final Map<DataFlavor, Object> mData = new LinkedHashMap<DataFlavor, Object>();
		private final Transferable mPrevious;

		Content(Transferable previous) {
			mPrevious = previous;
		}

		void put(DataFlavor flavor, Object data) {
			mData.put(flavor, data);
		}

		public DataFlavor[] getTransferDataFlavors() {
			// Flavors added here are listed before the previous content's flavors, and the map
			// drops a flavor that appears in both.
			Map<DataFlavor, Boolean> all = new LinkedHashMap<DataFlavor, Boolean>();
			for (DataFlavor f : mData.keySet()) {
				all.put(f, Boolean.TRUE);
			}
			if (mPrevious != null) {
				for (DataFlavor f : mPrevious.getTransferDataFlavors()) {
					all.put(f, Boolean.TRUE);
				}
			}
			return all.keySet().toArray(new DataFlavor[0]);
		}

		public boolean isDataFlavorSupported(DataFlavor flavor) {
			return mData.containsKey(flavor) || (mPrevious != null && mPrevious.isDataFlavorSupported(flavor));
		}

		public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException, IOException {
			// Data added here wins over the previous content's data for the same flavor.
			if (mData.containsKey(flavor)) {
				Object o = mData.get(flavor);
				// Streams are read once, so every request gets a fresh one.
				return o instanceof byte[] ? new ByteArrayInputStream((byte[]) o) : o;
			}
			if (mPrevious != null) {
				// The previous content is asked only at the moment the data is requested.
				return mPrevious.getTransferData(flavor);
			}
			throw new UnsupportedFlavorException(flavor);
		}

		public void lostOwnership(Clipboard clipboard, Transferable contents) {
		}
	}
}
