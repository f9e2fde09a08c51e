/*
 * Wraps one ToolbarItem for Swing transfer under a single custom flavor whose representation class
 * is ToolbarItem, so the receiver gets the item object itself.
 */
package com.qualara.java_client.ui.dialogs.base.view.toolbars;

import com.qualara.java_client.ui.controlbar.ToolbarItem;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

public class ToolbarItemTransferable implements Transferable {

	/**
	 * Drag source and drop target must both use this flavor for the transfer to match.
	 */
	public static final DataFlavor TOOLBAR_ITEM_FLAVOR = 
		new DataFlavor(ToolbarItem.class, 
		ToolbarItem.class.getName());// $NON-NLS-1$

	private ToolbarItem mData;

	private DataFlavor[] mFlavorsSupported;

	public ToolbarItemTransferable(ToolbarItem item) {
		mData = item;
		mFlavorsSupported = new DataFlavor[] { TOOLBAR_ITEM_FLAVOR };
	}

	public DataFlavor[] getTransferDataFlavors() {
		return mFlavorsSupported;
	}

	public boolean isDataFlavorSupported(DataFlavor flavor) {
		if (flavor != null) {
			for (DataFlavor df : mFlavorsSupported) {
				if (flavor.equals(df))
					return true;
			}
		}
		return false;
	}

	public Object getTransferData(DataFlavor flavor)
			throws UnsupportedFlavorException, IOException {
		// Any other flavor, including null, throws UnsupportedFlavorException.
		if (isDataFlavorSupported(flavor))
			return mData;
		else
			throw new UnsupportedFlavorException(flavor);
	}
	
}
