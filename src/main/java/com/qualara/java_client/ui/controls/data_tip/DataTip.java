package com.qualara.java_client.ui.controls.data_tip;

import java.awt.Color;
import java.awt.Component;
import java.awt.Dimension;
import java.awt.Graphics;
import java.awt.Rectangle;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.awt.event.MouseWheelEvent;

import javax.swing.CellRendererPane;
import javax.swing.JComponent;

/**
 * The component shown in a {@link ListDataTip}: it paints the list row of its cell at full width
 * with the list's renderer, on the list's background, inside a thin border. When the tip lives in
 * a window of its own (heavy weight) its mouse events are handed to the {@link DataTipController},
 * which passes them on to the list, so the tip does not get in the way of the list.
 */
class DataTip extends JComponent
{
  DataTip( ListTipCell cell, Rectangle clip, Color background )
  {
    mCell = cell;
    mClip = clip;
    mBackground = background;
    setOpaque( true );
    // The renderer pane must be a child for paintComponent below to paint the list's renderer
    // through it.
    add( mRendererPane );

    MouseAdapter forwarder = new MouseAdapter()
    {
      public void mousePressed( MouseEvent e )   { forward( e ); }
      public void mouseReleased( MouseEvent e )  { forward( e ); }
      public void mouseClicked( MouseEvent e )   { forward( e ); }
      public void mouseEntered( MouseEvent e )   { forward( e ); }
      public void mouseExited( MouseEvent e )    { forward( e ); }
      public void mouseMoved( MouseEvent e )     { forward( e ); }
      public void mouseDragged( MouseEvent e )   { forward( e ); }
      public void mouseWheelMoved( MouseWheelEvent e ) { forward( e ); }
    };
    // All three listener kinds are needed for presses, motion and wheel events to reach the
    // forwarder.
    addMouseListener( forwarder );
    addMouseMotionListener( forwarder );
    addMouseWheelListener( forwarder );
  }

  /**
   * true when the tip has its own window; only then are its mouse events routed to the list.
   */
  void setHeavyWeight( boolean heavyWeight )
  {
    mHeavyWeight = heavyWeight;
  }

  /** The visible part of the row in tip coordinates, as given when the tip was made. */
  Rectangle getVisibleClip()
  {
    // This is the stored rectangle itself, not a copy.
    return mClip;
  }

  private void forward( MouseEvent e )
  {
    // A tip without its own window drops its mouse events here.
    if( mHeavyWeight )
      DataTipController.getInstance().processTipComponentEvent( e );
  }

  @Override
  protected void paintComponent( Graphics g )
  {
    Dimension size = getSize();
    // The background given at construction wins. Without one, the component's own background is
    // used.
    g.setColor( mBackground != null ? mBackground : getBackground() );
    g.fillRect( 0, 0, size.width, size.height );

    // The renderer is painted only while the cell is still in use.
    if( mCell != null && mCell.isInUse() )
    {
      Component renderer = mCell.getCellRenderer();
      if( renderer != null )
        mRendererPane.paintComponent( g, renderer, this, 0, 0, size.width, size.height, true );
    }

    // The border is drawn last, over the row. The width and height minus 1 keep it inside the
    // bounds.
    g.setColor( Color.GRAY );
    g.drawRect( 0, 0, size.width - 1, size.height - 1 );
  }

  private final ListTipCell mCell;
  private final Rectangle mClip;
  private final Color mBackground;
  private final CellRendererPane mRendererPane = new CellRendererPane();
  private boolean mHeavyWeight = false;
}
