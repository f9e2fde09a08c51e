package com.qualara.java_client.ui.controls.data_tip;

import com.qualara.java_client.core.common.ComponentState;

import java.awt.AWTEvent;
import java.awt.Component;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.event.AWTEventListener;
import java.awt.event.MouseEvent;
import java.awt.event.MouseListener;
import java.awt.event.MouseWheelEvent;

import javax.swing.JList;
import javax.swing.SwingUtilities;

/**
 * {@link DataTipController} routes mouse events between lists and their data tips.
 */

public class DataTipController
{
  /**
   * this class is a singleton.
   */
  private static DataTipController sController = null;

  /**
   * returns the single instance.
   */
  public static synchronized DataTipController getInstance()
  {
    // Lazy creation under the class lock. The first call also registers the global mouse listener,
    // which is never removed.
    if( sController == null )
      sController = new DataTipController();
    return sController;
  }

  /**
   * This class must be a singleton.
   */
  private DataTipController()
  {
    try {
      // One listener sees mouse, motion and wheel events for every component. If registering it
      // throws, the controller is still created, but events sent to the list are never rerouted.
      Toolkit.getDefaultToolkit().addAWTEventListener(new GlobalMouseListener(), AWTEvent.MOUSE_EVENT_MASK | AWTEvent.MOUSE_MOTION_EVENT_MASK | AWTEvent.MOUSE_WHEEL_EVENT_MASK);
    } catch( Exception ex) {
        // this is just a tooltip, so just log it and continue
        ComponentState.trace1("Unpriviledged action in DataTipController()", ComponentState.TRACE_GENERAL);
        ex.printStackTrace();
    }
  }

  /**
   * Add data tips to the list: installs the mouse, mouse motion and component listeners,
   * unless they are already installed.
   */
  public synchronized void addDataTips( JList parent )
  {
      // All three listeners are always added together, so finding the mouse listener means the
      // others are present too. Adding twice would make the list handle every event twice.
      boolean bInstalled = false;
      MouseListener [] listeners = parent.getMouseListeners();
      for( MouseListener ll : listeners )
      {
          if( ll == mTipListener )
          {
              bInstalled = true;
              break;
          }
      }
      if( bInstalled == false )
      {
        parent.addMouseListener( mTipListener );
        parent.addMouseMotionListener( mTipListener );
        parent.addComponentListener( mTipListener );
      }
  }

  /**
   * Remove data tips from the list: removes the mouse, mouse motion and component listeners.
   */
  public void removeDataTips( JList parent )
  {
      parent.removeMouseListener( mTipListener );
      parent.removeMouseMotionListener( mTipListener );
      parent.removeComponentListener( mTipListener );
  }

  /*--------------------------------------------------------------------------------*\
   *  Handle dispatching mouse events to and from the tips.                          *
  \*--------------------------------------------------------------------------------*/

  void associateTip( JList parent, Window tip )
  {
      // Passing nulls clears the association. A null tip window makes the global listener ignore
      // all events.
      mParentList = parent;
      mTipWnd = tip;
  }

  void processTipComponentEvent( MouseEvent event )
  {
      // Consumed so the tip window never acts on the event itself. Only the list's copy is
      // handled.
      event.consume();

      int id = event.getID();
      // Entering the tip is dropped because the pointer is still treated as being over the list.
      if( id == MouseEvent.MOUSE_ENTERED )
          return;

      int x = event.getX();
      int y = event.getY();
      Point ptParent = SwingUtilities.convertPoint(event.getComponent(), x, y, mParentList);

      // Leaving the tip for a point inside the list is not reported, so the list never sees an
      // exit while the pointer is over it.
      if( (id == MouseEvent.MOUSE_EXITED) && mParentList.contains(ptParent))
          return;

      long when = event.getWhen();
      int mods = event.getModifiers();
      int clickCount = event.getClickCount();
      boolean popupTrigger = event.isPopupTrigger();

      // Wheel events are rebuilt as MouseWheelEvent. A plain MouseEvent would lose the scroll
      // type, amount and rotation.
      if( id == MouseEvent.MOUSE_WHEEL )
      {
          MouseWheelEvent me = (MouseWheelEvent) event;
          int scrollType = me.getScrollType();
          int scrollAmount = me.getScrollAmount();
          int wheelRotation = me.getWheelRotation();

          MouseWheelEvent ne = new MouseWheelEvent(mParentList, id, when, mods, ptParent.x, ptParent.y, clickCount, popupTrigger,
                  scrollType, scrollAmount, wheelRotation);
          event = ne;
      }
      else
      {
          event = new MouseEvent(mParentList, id, when, mods, ptParent.x, ptParent.y, clickCount, popupTrigger);
      }

      // The list is kept here because dispatching may hide the tip, which sets mParentList to
      // null.
      Component c = mParentList;
      mParentList.dispatchEvent(event);

      // A null list after a press means the press closed the tip. The press and a release are
      // replayed on the list so it sees a complete click.
      if( (mParentList == null) && (id == MouseEvent.MOUSE_PRESSED) )
      {
          // The tip was closed as a result of a MousePress.
          // We're supposed to pretend to release the mouse at the same time.
          //
          event = new MouseEvent(c, MouseEvent.MOUSE_PRESSED, when, mods, ptParent.x, ptParent.y, clickCount, popupTrigger);
          c.dispatchEvent(event);

          event = new MouseEvent(c, MouseEvent.MOUSE_RELEASED, when, mods, ptParent.x, ptParent.y, clickCount, popupTrigger);
          c.dispatchEvent(event);
      }

      // The field is rechecked because dispatch may have closed the tip. Moves skip the repaint.
      if( (mTipWnd != null) && (id != MouseEvent.MOUSE_MOVED) )
          mTipWnd.repaint();
  }

  /**
   * Handles mouse events sent to the parent list while a tip window is associated.
   *
   * If the mouse exits the list into the tip window, a mouse moved event is
   * dispatched to the parent list instead.
   *
   * @return true if the original event should be consumed.
   */
  private boolean processComponentEvent( MouseEvent event )
  {
    // we're not interested in the same mouse event
    //
    if( event == mLastEvent )
      return false;

    // ignore events sent to all other components
    //
    if( event.getSource() != mParentList )
      return false;

    int id = event.getID();
    int x = event.getX();
    int y = event.getY();
    long when = event.getWhen();
    int modifiers = event.getModifiers();
    int clickCount = event.getClickCount();
    boolean popupTrigger = event.isPopupTrigger();

    // Only an exit from the list into the tip is handled. The list gets a move at the same point
    // instead, so it keeps treating the pointer as inside.
    if( id == MouseEvent.MOUSE_EXITED )
    {
        // map the point from the list to the tooltip window
        //
        Point pt = SwingUtilities.convertPoint(mParentList, x, y, mTipWnd);

        if( mTipWnd.contains( pt ) )
        {
            MouseEvent me = new MouseEvent(mParentList, MouseEvent.MOUSE_MOVED, when, modifiers, x, y, clickCount, popupTrigger);
            mParentList.dispatchEvent(me);

            // If that move closed the tip, the exit is not consumed and reaches the list normally.
            return (mParentList != null);
        }
    }

    return false;
  }

  /**
   * One shared listener for all lists. addDataTips relies on this identity.
   */
  private ListTipListener       mTipListener = new ListTipListener();
  private JList                 mParentList = null;
  private Window                mTipWnd = null;

  // last mouse event that was not consumed
  private MouseEvent            mLastEvent = null;

  /**
   * This class is used for globally monitoring events posted to the AWT application event queue. Allows {@link DataTipController} to extend
   * the standard list behaviour when the tooltip options are on.
   */
  private class GlobalMouseListener implements AWTEventListener
  {
    /**
     * Called whenever an event is dispatched to a component within an application.
     *
     * Mouse events delivered to the list that owns the current tip are processed
     * and consumed when they were handled.
     */
    @Override
    public void eventDispatched( AWTEvent event )
    {
      // ignore events if the tip isnt visible
      //
      if( mTipWnd == null )
        return;

      // tip component events
      //
      if( event.getSource() == mParentList )
      {
        // The cast holds because only mouse, motion and wheel masks are registered.
        MouseEvent me = (MouseEvent) event;

        if( processComponentEvent( me ) == true )
        {
          // consume the mouse event being sent to the list.
          me.consume();
        }
        else
        {
          // Remembered so a second delivery of the same event object is ignored.
          mLastEvent = me;
        }
      }
    }
  }

}
