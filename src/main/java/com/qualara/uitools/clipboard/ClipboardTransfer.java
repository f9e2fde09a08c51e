package com.qualara.uitools.clipboard;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Clipboard content in several flavors, added one by one.
 */
public class ClipboardTransfer implements Transferable {

	private final Map<DataFlavor, Object> mItems = new LinkedHashMap<DataFlavor, Object>();

	public void addItem(DataFlavor flavor, Object data) {
		mItems.put(flavor, data);
	}

	public DataFlavor[] getTransferDataFlavors() {
		return mItems.keySet().toArray(new DataFlavor[0]);
	}

	public boolean isDataFlavorSupported(DataFlavor flavor) {
		return mItems.containsKey(flavor);
	}

	public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
		if (!mItems.containsKey(flavor)) {
			throw new UnsupportedFlavorException(flavor);
		}
		return mItems.get(flavor);
	}
}
