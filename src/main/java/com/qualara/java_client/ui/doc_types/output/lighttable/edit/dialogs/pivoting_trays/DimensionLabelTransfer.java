/*
 * Carries a dimension label during a drag within the pivoting trays: the drag source wraps the
 * dragged IconText, its own component and the selected index in one object. The single JVM-local
 * flavour lets the receiver get this very object back from getTransferData. The receiver then
 * reads all three values through the getters, with no serialization.
 */
package com.qualara.java_client.ui.doc_types.output.lighttable.edit.dialogs.pivoting_trays;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

import javax.swing.JComponent;

public class DimensionLabelTransfer implements Transferable {

    /** Custom transfer flavour */
    public static DataFlavor FLAVOUR;
    static {
        try {
            // A JVM-local object MIME type passes the reference itself, so the transfer only makes
            // sense within the same running application.
            FLAVOUR = new DataFlavor(DataFlavor.javaJVMLocalObjectMimeType);
        } catch (Exception e) {
            // On failure the exception is only printed and FLAVOUR stays null.
            e.printStackTrace();
        }
    }

    /**
     * Returns the copyright notice.
     * 
     * @return the copyright notice
     */
    static String copyright() {
        return ("\n\n" + "(C) Copyright Acme Software 1989, 2012.\n\n");
    }

    // /////////////////////////////////////////////////////////////////
    // member data
    // /////////////////////////////////////////////////////////////////
    private JComponent mDragSource;
    private IconText mIconText;
    private int mSelectedIndex;

    // /////////////////////////////////////////////////////////////////
    // construction
    // /////////////////////////////////////////////////////////////////
    /**
     * Constructor.
     * 
     * @param aDragSource
     *            the component that initiated the drag.
     * @param aIconText
     *            the cargo.
     * @param aSelectedIndex
     */
    public DimensionLabelTransfer(JComponent aDragSource, IconText aIconText, int aSelectedIndex) {
        mDragSource = aDragSource;
        mIconText = aIconText;
        mSelectedIndex = aSelectedIndex;
    }

    // ////////////////////////////////////////////////////////////////
    // Transferable Implementation
    // ////////////////////////////////////////////////////////////////
    public DataFlavor[] getTransferDataFlavors() {
        DataFlavor[] retVal = new DataFlavor[1];
        retVal[0] = FLAVOUR;
        return retVal;
    }

    public boolean isDataFlavorSupported(DataFlavor aDataFlavor) {
        return FLAVOUR.equals(aDataFlavor);
    }

    public Object getTransferData(DataFlavor aDataFlavor) throws UnsupportedFlavorException, IOException {
        // Returns the whole transfer rather than just the IconText, whatever flavour is asked for.
        // This lets a receiver also learn which component the drag came from and which index was
        // selected.
        return this;
    }

    // ////////////////////////////////////////////////////////////////
    // helpers
    // ////////////////////////////////////////////////////////////////
    public JComponent getDragSource() {
        return mDragSource;
    }

    public IconText getIconText() {
        return mIconText;
    }

    /**
     * Returns the selected index
     * 
     * @return the selected index
     */
    public int getSelectedIndex() {
        // The index is kept exactly as passed to the constructor and is not checked against any
        // model.
        return mSelectedIndex;
    }
}
