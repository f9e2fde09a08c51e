package com.qualara.java_client.ui.doc_types.output.drag_drop;

import com.qualara.uitools.controls.drag_drop.ComponentDragAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Vector;

import javax.swing.JTree;
import javax.swing.tree.DefaultMutableTreeNode;

/**
 * ViewerTreePaneDragAdapter is used to transfer out-going
 * OutputViewerItem and/or OutputItemViewer data objects from a
 * JTree drop target.
 */
public class ViewerTreePaneDragAdapter
    extends ComponentDragAdapter
{

  /** source Jtree */
  private JTree mSourceTree;
  /* Remember which row(s) are being dragged. */
  private int[] mDraggedRows;
  /** flag to turn on and off drag and drop for this drag container */
  private boolean mDisabled;

  /**
   * Constructor.
   *
   * @param jtree the tree this adapter belongs to.
   * @param pane the DragPane that contains the component that is to respond to dnd actions
   * @param dragId platform-independent string used by source adapter
   */
  public ViewerTreePaneDragAdapter( final JTree jtree, final DragPane pane, final String dragId )
  {

    super(pane, dragId);
    mSourceTree = jtree;
    mDisabled = false;

  }

  /**
   * Enable or disable drag drop for this tree.
   *
   * @param b true to enable, false disable
  */
  public void enableDragDrop( final boolean b )
  {

    // Passing false sets the disabled flag; it only blocks new presses, a drag already armed
    // carries on.
    mDisabled = !b;

  }

  @Override
  public void mousePressed( final MouseEvent e )
  {

    if ( mDisabled )
    {
      return;
    }

    // arm drag only for the first or second mouse button
    mDndArmedEvent = null;
    // Any press first clears the armed event, so a press with another button also cancels a drag
    // armed earlier.
    if ( ( e.getButton() != MouseEvent.BUTTON1 ) && ( e.getButton() != MouseEvent.BUTTON2 ) )
    {
      return;
    }
    mDndArmedEvent = e;
  }

  @Override
  public void mouseReleased( final MouseEvent e )
  {

    // With no transfer data fetched yet, a release just disarms the pending drag instead of
    // finishing one.
    if ( mTransferData == null )
    {
      mDndArmedEvent = null;
    }
    else
    {
      super.mouseReleased(e);
    }

  }

  @Override
  public Object getTransferData()
  {

    if ( mTransferData == null )
    {
      acquireTransferData();
    }

    return mTransferData;
  }

  /**
   * An array containing the indexes of the rows that were dragged.
   *
   * @return the selected rows of the source JTree when the drag started.
   */
  public int[] getDraggedRows()
  {

    return mDraggedRows;
  }

  @Override
  protected void startDrag( final MouseEvent e )
  {

    // Rows are read only after the base drag has started; until the first drag they stay null.
    super.startDrag(e);

    // remember which rows are being dragged
    mDraggedRows = mSourceTree.getSelectionRows();

  }

  @Override
  protected BufferedImage getDragImage( final Component comp )
  {

    return null;
  }

  protected void acquireTransferData()
  {

    if ( mSourceTree != null )
    {

      // get the corresponding model objects for the
      // selected tree items
      final Vector<DefaultMutableTreeNode> treeObjs = new Vector<DefaultMutableTreeNode>();
      final int[] selectedRows = mSourceTree.getSelectionRows();
      // With nothing selected the transfer data is left as it was, which may be null.
      if ( selectedRows != null )
      {

        // put them in the same order as in the Jtree
        final ArrayList<Integer> selectedRowsList = new ArrayList<Integer>();
        for ( int i = 0; i < selectedRows.length; i++ )
        {
          selectedRowsList.add( Integer.valueOf(selectedRows[i]) );
        }
        // Selection rows may come back in click order; sorting gives top-to-bottom tree order,
        // e.g. {5, 2, 7} becomes 2, 5, 7.
        Collections.sort(selectedRowsList);
        for ( int j = 0; j < selectedRowsList.size(); j++ )
        {
          final int idx = selectedRowsList.get( j ).intValue();
          // Each row index comes from the current selection, so its path exists at this point.
          treeObjs.add( (DefaultMutableTreeNode) mSourceTree.getPathForRow( idx ).getLastPathComponent() );
        }
        mTransferData = treeObjs;
      }
    }

  }
}
