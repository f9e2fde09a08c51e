package com.qualara.uitools.clipboard;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Clipboard content in several flavors, added one by one.
 */
public class ClipboardTransfer implements Transferable {

	/**
	 * Adding a flavor again replaces its data but keeps its first position in the flavor order.
	 */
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

	/**
	 * @return the data added in the flavor, or null if none was (callers test the data, so no
	 *         checked exception is thrown)
	 */
	public Object getTransferData(DataFlavor flavor) {
		return mItems.get(flavor);
	}
}
