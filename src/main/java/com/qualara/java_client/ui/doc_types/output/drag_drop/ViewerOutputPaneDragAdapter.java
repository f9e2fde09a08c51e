package com.qualara.java_client.ui.doc_types.output.drag_drop;

import com.qualara.java_client.ui.doc_types.output.ViewerOutputPane;
import com.qualara.uitools.controls.drag_drop.ComponentDragAdapter;
import com.qualara.uitools.controls.drag_drop.DragPane;

import java.awt.Component;
import java.awt.event.MouseEvent;
import java.awt.image.BufferedImage;

/**
 * ViewerOutputPaneDragAdapter is used to transfer out-going OutputViewerItem and/or OutputItemViewer data objects from this VieweOutputPane
 * drop target.
 */
public class ViewerOutputPaneDragAdapter extends ComponentDragAdapter
{

  /** source Viewer Output Pane */
  private ViewerOutputPane mOutputPane;
  /** flag to turn on/off drag and drop */
  private boolean mDisabled;

  // constructor
  public ViewerOutputPaneDragAdapter( final ViewerOutputPane pane, final DragPane dragPane, final String dragId )
  {

    super(dragPane, dragId);
    mOutputPane = pane;
    mDisabled = false;

  }

  /**
   * Enable or disable drag and drop of this drag adapter.
   *
  */
  public void enableDragDrop( final boolean b )
  {

    // Passing false sets the disabled flag; it only blocks new presses, a drag already armed
    // carries on.
    mDisabled = !b;

  }

  @Override
  public Object getTransferData()
  {

    // Transfer data is fetched lazily on first request and then cached for later calls.
    if ( mTransferData == null )
    {
      acquireTransferData();
    }

    return mTransferData;
  }

  @Override
  public void mousePressed( final MouseEvent e )
  {

    // While disabled the press never reaches the base adapter, so no drag gets armed.
    if ( mDisabled )
    {
      return;
    }

    super.mousePressed(e);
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

  protected void acquireTransferData()
  {

    if ( mOutputPane != null )
    {
      mTransferData = mOutputPane.getTransferData();
    }

  }

  /**
   * Returning null means no drag image is built for this pane.
   */
  @Override
  protected BufferedImage getDragImage( final Component comp )
  {

    return null;
  }
}
