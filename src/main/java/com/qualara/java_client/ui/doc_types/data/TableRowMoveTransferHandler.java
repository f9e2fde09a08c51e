package com.qualara.java_client.ui.doc_types.data;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;

import javax.swing.JComponent;
import javax.swing.TransferHandler;

/**
 * TableRowMoveTransferHandler
 *
 * Transfer handler class used to set the transferable for row drag operations.
 */

public class TableRowMoveTransferHandler extends TransferHandler {
	
	/**
	 * This stays null until the first transfer is built, so any isDataFlavorSupported call made
	 * earlier compares against null. It is shared with the column move flavour checks in the drop
	 * handlers.
	 */
	protected static DataFlavor FLAVOUR = null;
	
	/**
     * Creates a Transferable object that embodies the data associated with the component
     * and which is used when the data is dragged or copied. Implementation creates
     * an instance of the <code>TableRowMoveTransfer</code> class.
     *
     * @param c the row header table from which rows are to be dragged
     * @return an object embodying the data associated with the component
     */
	protected Transferable createTransferable(JComponent c) {
		
		// This handler must only be installed on an SpssRowHeaderTable, because the selection is
		// read from its data table rather than from the header.
		SpssRowHeaderTable tmp = (SpssRowHeaderTable) c;
		int[] tmpRows = tmp.getDataTable().getSelectedRows();
		TableRowMoveTransfer tmpTransfer = new TableRowMoveTransfer(tmpRows);
		return tmpTransfer;
	} 

	/**
     * Returns the type of operation supported by the source component for this transfer.
     *
     * @param c the source component
     *
     * @return MOVE always supported
     */
	public int getSourceActions(JComponent c) { 
		// Only MOVE is offered, so a copy gesture is not available for row drags.
		return MOVE;
    }

	/**
     * A simple Transferable object holding the selected row indices.
     */
	public class TableRowMoveTransfer implements Transferable {
			
		int[] mSelectedRows = null;
		
		public TableRowMoveTransfer(int[] pRows) {
			mSelectedRows = pRows;
			if (FLAVOUR == null) {
				try {
					// A JVM-local flavour means the transferable is passed by reference within the
					// same JVM and cannot leave the application.
					final String mimeType = DataFlavor.javaJVMLocalObjectMimeType;
					FLAVOUR = new DataFlavor(mimeType);
				} catch (ClassNotFoundException cnf) {
					cnf.printStackTrace();
				}
			}			
		}

		public DataFlavor[] getTransferDataFlavors() {
			DataFlavor[] flavors = { FLAVOUR };
			return flavors;
		}
		
		public boolean isDataFlavorSupported(DataFlavor flavor) { 
			return FLAVOUR.equals(flavor);
		}
		
		public Object getTransferData(DataFlavor flavor) {
			// The flavor argument is ignored and the object returns itself, which is what lets the
			// drop handlers cast the result.
			return this;
		}
		
		public int[] getSelectedRows() {
			return mSelectedRows;
		}
	}
}
