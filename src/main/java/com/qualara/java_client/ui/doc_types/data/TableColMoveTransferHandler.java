package com.qualara.java_client.ui.doc_types.data;

import java.awt.datatransfer.Transferable;

import javax.swing.JComponent;
import javax.swing.TransferHandler;
import javax.swing.table.JTableHeader;

public class TableColMoveTransferHandler extends TransferHandler
{
  /**
   * Create a transferable object using the selected indices
   * @param c the table header
   * @return Transferable
   */
  protected Transferable createTransferable(JComponent c)
  {
    // The component is assumed to be a JTableHeader; another component causes a
    // ClassCastException.
    int [] selectedIndices = ((JTableHeader) c).getTable().getSelectedColumns();
    // The indices are view column indices as JTable returns them.
    return new TableColMoveTransfer(selectedIndices);
  }

  /**
   * Flags that both copy and move are allowed
   * @param c the source component
   * @return int
   */
  public int getSourceActions(JComponent c)
  {
    return COPY_OR_MOVE;
  }
}
