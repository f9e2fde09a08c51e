package com.qualara.output.vis.charting.nativeImpl.event.mouse;

import com.ibm.vis.ui.awt.VisControl;
import com.qualara.output.vis.charting.nativeImpl.copyright.Copyright;
import com.qualara.output.vis.charting.nativeImpl.event.mouse.VisControlMouseListener.ButtonCode;

import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.InputEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.Timer;

/**
 * Turns basic mouse events into the events specified in interface
 * VisControlMouseListener. mouseClicked() generates receiveMouseClicked() and
 * doubleClick(). Multi clicks (triples and larger) are ignored.
 *
 */
@Copyright
public class MouseAdapterListener extends MouseAdapter implements ActionListener
{
    /**
     * In milliseconds, i.e. 10^-3 seconds, represents a period of time
     */
    private static final int clickInterval = (Integer) Toolkit.getDefaultToolkit()
            .getDesktopProperty("awt.multiClickInterval");

    // used for storing info about events
    private ButtonCode button;

    /**
     * Coordinates of the last event passed to getEventData, in the component's own space.
     */
    private Point point;

    private boolean shift;
    private boolean control;

    // vis control that regains focus on clicks and drags
    private VisControl vis;

    // the event created from the current mouse click
    private MouseEvent lastEvent;

    // listeners that receive the event types specified in
    // VisControlMouseListener to deal with user interaction
    private List<VisControlMouseListener> mouseListeners;

    // used to distinguish between single clicks and double clicks
    private Timer timer;

    /**
     * Basic constructor uses the system default double click length
     */
    public MouseAdapterListener()
    {
        // Falls back to the desktop multi-click interval, so single/double timing matches the
        // platform setting.
        this(clickInterval);
    }

    /**
     * Constructor used to set up instance
     *
     * @param clickSpeed
     *            the period of time, in milliseconds, used to distinguish
     *            between single- and double-clicks.
     */
    public MouseAdapterListener(int clickSpeed)
    {
        // The timer's action is this object, so actionPerformed fires once clickSpeed ms pass with
        // no second click.
        timer = new Timer(clickSpeed, this);
    }

    /**
     * Sets the vis control and the listeners that receive the converted events
     *
     * @param visctrl
     *            the vis control
     * @param listener
     *            the listeners to notify
     */
    public void setListener(VisControl visctrl, List<VisControlMouseListener> listener)
    {
        vis = visctrl;
        mouseListeners = listener;
    }

    /**
     * Single click events are too greedy when dealing with double- and
     * triple-clicks. If a timer is running, stop it and run double click
     * commands instead.
     */
    @Override
    public void mouseClicked(MouseEvent e)
    {
        // A third or later click in a burst is dropped here, before any state or timer changes, so
        // it cannot start a new single-click wait.
        if (e.getClickCount() > 2)
        {
            return;
        }
        // set MouseEvent instance variable
        this.lastEvent = e;

        // Recapture focus
        vis.grabFocus();

        // Must run before the timer check; both the double-click path and the delayed single-click
        // read the fields it sets.
        getEventData(this.lastEvent);

        // If timer is running, this is the second click: stop it and handle a
        // double click; otherwise start the timer to wait for a second click
        if (timer.isRunning())
        {
            // Stopping first keeps actionPerformed from also reporting this pair as a single
            // click.
            timer.stop();
            doubleClick(lastEvent);
        }
        else
        {
            // Starting the wait for a possible second click; the single click is reported only if
            // none comes within the interval.
            timer.restart();
        }
    }

    /**
     * Performs double click behavior action
     *
     * @param event
     *            the last mouse event
     */
    private void doubleClick(MouseEvent event)
    {
        // notify the listeners
        for (VisControlMouseListener listener : mouseListeners)
        {
            // Uses the fields from the second click of the pair, not the first.
            listener.receiveMouseDoubleClicked(point.x, point.y, button, shift, control);
        }
    }

    /**
     * Performs single click behavior.
     */
    public void actionPerformed(ActionEvent e)
    {
        // Stop so the timer does not repeat and report the same click again.
        timer.stop();
        // Runs on the Swing event thread; the fields are reloaded from the last click, since a
        // drag or move may have overwritten them meanwhile.
        getEventData(this.lastEvent);
        singleClick(this.lastEvent);
    }

    /**
     * Performs single click behavior action
     *
     * @param event
     *            the last mouse event
     */
    private void singleClick(MouseEvent event)
    {
        // notify the listeners
        if (control)
        {
            for (VisControlMouseListener listener : mouseListeners)
            {
                // With Ctrl held, listeners get the multi-selection call instead of a plain click.
                listener.MouseControlClicked(point.x, point.y, button, shift, control);
            }
        }
        else
        {
            for (VisControlMouseListener listener : mouseListeners)
            {
                listener.receiveMouseClicked(point.x, point.y, button, shift, control);
            }
        }
    }

    /**
     * Each call gets a bunch of MouseEvent data, which is used to produce some
     * simplified values. It doesn't return anything, but updates button, point,
     * shift and control instance variables.
     *
     * @param e
     *            the mouse event
     */
    private void getEventData(MouseEvent e)
    {
        // Any button other than 1, 2 or 3, including none during a move, stays BUTTON_NONE.
        button = ButtonCode.BUTTON_NONE;
        if (e.getButton() == MouseEvent.BUTTON1)
        {
            button = ButtonCode.BUTTON_LEFT;
        }
        else if (e.getButton() == MouseEvent.BUTTON2)
        {
            button = ButtonCode.BUTTON_MIDDLE;
        }
        else if (e.getButton() == MouseEvent.BUTTON3)
        {
            button = ButtonCode.BUTTON_RIGHT;
        }
        point = e.getPoint();
        // Uses the older modifier masks from getModifiers, not the extended ones.
        shift = (e.getModifiers() & InputEvent.SHIFT_MASK) != 0;
        control = (e.getModifiers() & InputEvent.CTRL_MASK) != 0;
    }

    /**
     * Performs mouseDragged -> receiveMouseDragged conversion
     */
    public void mouseDragged(MouseEvent e)
    {
        // Recapture focus
        vis.grabFocus();

        // update instance variables
        getEventData(e);

        // notify the listeners
        for (VisControlMouseListener listener : mouseListeners)
        {
            listener.receiveMouseDragged(point.x, point.y, button, shift, control);
        }
    }

    /**
     * Performs mouseMoved-> MouseListener conversion
     */
    public void mouseMoved(MouseEvent e)
    {
        // update instance variables
        getEventData(e);

        // notify the listeners
        for (VisControlMouseListener listener : mouseListeners)
        {
            listener.receiveMouseMoved(point.x, point.y, button, shift, control);
        }
    }

}
