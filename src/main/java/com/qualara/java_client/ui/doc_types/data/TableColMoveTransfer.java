package com.qualara.java_client.ui.doc_types.data;

import java.awt.datatransfer.DataFlavor;
import java.awt.datatransfer.Transferable;
import java.awt.datatransfer.UnsupportedFlavorException;
import java.io.IOException;

/**
 * Data transfer class used for moving columns
 */
public class TableColMoveTransfer implements Transferable
{
  public static DataFlavor FLAVOUR;
  static
  {
    try
    {
      // This MIME type passes object references within one JVM, so the drag only works inside this
      // application.
      FLAVOUR = new DataFlavor("application/x-java-jvm-local-objectref");
    }
    catch (Exception ex)
    {
      // If creating the flavour fails FLAVOUR stays null, and the flavour methods below will then
      // throw.
      ex.printStackTrace();
    }
  }

  int [] mSelectedIndex = null;

  /**
   * c/tor
   *
   * @param selectedIndex selected indices
   */
  public TableColMoveTransfer(int [] selectedIndex)
  {
    mSelectedIndex = selectedIndex;
  }  

  /**
   * get the trnasfer flavours for this data
   * @return transfer flavours
   */
  public DataFlavor[] getTransferDataFlavors()
  {
    return new DataFlavor [] { FLAVOUR };
  }

  /**
   * Check if the given flavor matches
   * @return trure if flavor is matching
   * @param flavor current data flavor
   */
  public boolean isDataFlavorSupported(DataFlavor flavor)
  {
    return FLAVOUR.equals(flavor);
  }

  /**
   * Return the data for this transfer
   * @return transfer data, this object has references
   * @param flavor this data flavor
   */
  public Object getTransferData(DataFlavor flavor)
    throws UnsupportedFlavorException, IOException
  {
    // The flavour is not checked; this object is always returned so receivers can read the column
    // indices.
    return this;
  }

  /**
   * Get the selected columns for this request
   * @return array of indices for columns
   */
  public int[] getSelectedColumns()
  {
    // The array is returned as stored; the caller sees the same instance.
    return mSelectedIndex;
  }
}
