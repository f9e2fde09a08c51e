package com.qualara.java_client.ui.dialogs.base.file.openquery.select_data;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;

/**
 * What a drag on the Select Data page carries: the text of the dragged table or field, as plain
 * text (the drop itself works from the current selections of the tree and the list).
 */
public class DBSelectDataTransferable implements Transferable {

    /**
     * The only flavor offered. getTransferDataFlavors hands out a clone, so a caller that changes
     * the array cannot change what later callers see.
     */
    private static final DataFlavor[] FLAVORS = { DataFlavor.stringFlavor };

    private final String mText;

    public DBSelectDataTransferable(String text) {
        // Null becomes "", so getTransferData never returns null for the supported flavor.
        mText = text == null ? "" : text;
    }

    public DataFlavor[] getTransferDataFlavors() {
        return FLAVORS.clone();
    }

    public boolean isDataFlavorSupported(DataFlavor flavor) {
        return DataFlavor.stringFlavor.equals(flavor);
    }

    public Object getTransferData(DataFlavor flavor) throws UnsupportedFlavorException {
        if (!isDataFlavorSupported(flavor)) {
            throw new UnsupportedFlavorException(flavor);
        }
        return mText;
    }
}
