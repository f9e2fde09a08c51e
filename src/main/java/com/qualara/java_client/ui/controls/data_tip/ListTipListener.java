package com.qualara.java_client.ui.controls.data_tip;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.event.ComponentEvent;
import java.awt.event.ComponentListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JList;

/**
 * The listener that {@link DataTipController#addDataTips} puts on a list (one instance shared by
 * all lists): while the mouse rests on a row whose text is cut off by the width of the list, a
 * {@link ListDataTip} shows the whole row over it. The tip goes when the mouse moves to another
 * row, leaves the list, or a button is pressed, and when the list is moved, resized or hidden.
 */
class ListTipListener extends MouseAdapter implements ComponentListener
{
  @Override
  public void mouseMoved( MouseEvent e )
  {
    if( !(e.getSource() instanceof JList) )
      return;
    JList list = (JList) e.getSource();
    Point pt = e.getPoint();
    int row = list.locationToIndex( pt );
    // locationToIndex returns the nearest row even for a point below the last row, so the point is
    // checked against the cell bounds. An empty list gives -1 and so no bounds.
    Rectangle bounds = (row >= 0) ? list.getCellBounds( row, row ) : null;
    if( bounds == null || !bounds.contains( pt ) )
    {
      hideTip();
      return;
    }

    ListTipCell cell = new ListTipCell( list, row );
    // the same row keeps the tip that shows it
    if( mTip != null && mTip.isTipVisible() && mTipList == list && cell.equals( mTip.getTipCell() ) )
      return;
    // Any earlier tip is hidden first, so at most one tip exists across all lists.
    hideTip();

    Component renderer = cell.getCellRenderer();
    if( renderer == null )
      return;
    int needed = renderer.getPreferredSize().width;
    Rectangle visible = list.getVisibleRect();
    // For example, a cell at x 0 and 300 wide, in a view 200 wide, shows 200 pixels. A renderer
    // that wants 250 then gets a tip.
    int shown = Math.min( bounds.x + bounds.width, visible.x + visible.width ) - bounds.x;
    // only a row that is cut off gets a tip
    if( needed <= shown )
      return;

    mTipList = list;
    mTip = new ListDataTip( list, cell, new Point( bounds.x, bounds.y ),
                            new Dimension( needed + 2, bounds.height ) );
  }

  @Override
  public void mouseDragged( MouseEvent e )
  {
    hideTip();
  }

  @Override
  public void mousePressed( MouseEvent e )
  {
    hideTip();
  }

  @Override
  public void mouseExited( MouseEvent e )
  {
    // the controller turns an exit into the tip into a move, so a real exit ends the tip
    hideTip();
  }

  public void componentResized( ComponentEvent e ) { hideTip(); }
  public void componentMoved( ComponentEvent e )   { hideTip(); }
  public void componentShown( ComponentEvent e )   { }
  public void componentHidden( ComponentEvent e )  { hideTip(); }

  private void hideTip()
  {
    if( mTip != null )
    {
      mTip.hideTip();
      mTip = null;
      // Both fields are cleared together, so the same-row check never matches a list whose tip is
      // gone.
      mTipList = null;
    }
  }

  private ListDataTip mTip = null;
  private JList mTipList = null;
}
