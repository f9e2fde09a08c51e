package com.qualara.java_client.ui.controls.data_tip;

import java.awt.Dimension;
import java.awt.Point;
import java.awt.Rectangle;
import java.awt.Window;

import javax.swing.JList;
import javax.swing.Popup;
import javax.swing.PopupFactory;
import javax.swing.SwingUtilities;

/**
 * this is the data tip.
 */

public class ListDataTip
{

  /**
   * Instances of listDataTip classes are created automatically.
   */
  ListDataTip( JList parent, ListTipCell cell, Point topLeft, Dimension size )
  {
    super();

    mTipCell = cell;

    Rectangle rcData = parent.getVisibleRect();
    // Clip is the visible part of the cell, moved into tip coordinates. For example, topLeft
    // (10,40), size 200x80 and a visible rect of 0..100 in y give a clip with y from 0 to 60.
    rcData = rcData.intersection( new Rectangle(topLeft, size));

    // correct the clip rectangle position to match the tip topLeft coordinate.
    //
    rcData.translate(-topLeft.x, -topLeft.y);

    // Build the tips component
    //
    DataTip tip = new DataTip( cell, rcData, parent.getBackground());

    // limit the size to the bounds of the screen the parent list is on
    //
    Dimension dimTip = new Dimension( size.width, size.height );
    // The list must be inside a window, or this dereferences null.
    Rectangle rcGraphicsConf = SwingUtilities.getWindowAncestor(parent).getGraphicsConfiguration().getBounds();
    Point ptScr = new Point( topLeft.x, topLeft.y );
    SwingUtilities.convertPointToScreen( ptScr, parent );

    Point ptTip = new Point();
    ptTip.x = Math.max( ptScr.x, rcGraphicsConf.x );
    ptTip.y = Math.max( ptScr.y, rcGraphicsConf.y );
    // Size is clamped to the screen. A screen of width 1920 with x at 1800 and width 300 gives
    // 120.
    dimTip.width = Math.min( rcGraphicsConf.x + rcGraphicsConf.width - ptTip.x, dimTip.width );
    dimTip.height = Math.min( rcGraphicsConf.y + rcGraphicsConf.height - ptTip.y, dimTip.height );

    SwingUtilities.convertPointFromScreen( ptTip, parent);

    tip.setPreferredSize( dimTip );

    // show the ListTip
    SwingUtilities.convertPointToScreen( topLeft, parent );

    mPopup = PopupFactory.getSharedInstance().getPopup( parent, tip, topLeft.x, topLeft.y );
    mPopup.show();

    // if the tip is in its own window, the controller must route its mouse events.
    boolean bHeavyWeight = false;
    Window tipWnd = SwingUtilities.windowForComponent( parent );
    Window tipParentWnd = SwingUtilities.windowForComponent( tip );

    // A tip shown in another window receives its own mouse events, so the controller must forward
    // them to the list.
    bHeavyWeight = ( tipParentWnd != null && tipParentWnd != tipWnd );
    tip.setHeavyWeight( bHeavyWeight );

    if( bHeavyWeight )
    {
      DataTipController.getInstance().associateTip( parent, tipParentWnd );
    }
  }

  /**
   * This is the cell displayed inside this tip window.
   */
  ListTipCell getTipCell()
  {
    return mTipCell;
  }

  /**
   * Hide the tips panel.
   */
  void hideTip()
  {
    // A second call does nothing. It also clears the controller's association whatever tip it
    // holds.
    if( mPopup != null )
    {
      mPopup.hide();
      mPopup = null;
      DataTipController.getInstance().associateTip(null,null);
    }
  }

  /**
   * Returns true while the tip is shown.
   */
  public boolean isTipVisible()
  {
    return mPopup != null;
  }

  /**
   * This is the tip Panel
   */
  private Popup mPopup = null;

  /**
   * This is the cell whos formated text is displayed in the tip.
   */
  private ListTipCell mTipCell = null;

}
