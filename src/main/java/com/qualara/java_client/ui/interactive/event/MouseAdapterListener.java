/*
 * Turns AWT mouse events on a chart control into calls on a list of VisControlMouseListener
 * objects, using a Swing timer to tell single clicks from double clicks. A first click starts the
 * timer. A second click before the timer fires stops it and reports a double click; otherwise
 * actionPerformed reports a single click from the saved lastEvent. Moves and drags are passed on
 * at once. The button, point and modifier fields are scratch state that each event overwrites, and
 * setListener must run before any event arrives.
 */
package com.qualara.java_client.ui.interactive.event;

import com.ibm.vis.ui.awt.VisControl;
import com.qualara.java_client.ui.interactive.event.VisControlMouseListener.ButtonCode;
import com.qualara.shared.core_tools.system.OSInfo;

import java.awt.Point;
import java.awt.Toolkit;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;
import java.util.List;

import javax.swing.Timer;

@SuppressWarnings("serial")
public class MouseAdapterListener extends MouseAdapter implements ActionListener {

	/**
	 * Time allowed for a second click: 500 ms on macOS, otherwise the desktop's
	 * awt.multiClickInterval property.
	 */
	private static final int clickInterval;
	static {
		clickInterval = (OSInfo.getOSType() == OSInfo.OSType.MAC)
				? 500
				: (Integer) Toolkit.getDefaultToolkit().getDesktopProperty("awt.multiClickInterval");
	}

	private ButtonCode button;
	private Point point;
	private boolean shift;
	private boolean control;

	private VisControl vis;
	private MouseEvent lastEvent;
	private Timer timer;
	private List<VisControlMouseListener> mouseListeners;

	public MouseAdapterListener() {
		this(clickInterval);
	}

	public MouseAdapterListener(int milliSec) {
		// The delay is the double-click window. actionPerformed stops the timer, so each start
		// yields at most one single-click report.
		timer = new Timer(milliSec, this);
	}

	public void setListener(VisControl vis, List<VisControlMouseListener> mouseListeners) {
		this.vis = vis;
		this.mouseListeners = mouseListeners;
	}

	public void mouseClicked(MouseEvent e) {
		// Third and later clicks of a burst are dropped. A triple click therefore gives only the
		// double click already reported after the second click.
		if (e.getClickCount() > 2)
			return;
		lastEvent = e;

		vis.grabFocus();

		// The button, point and modifier fields are read from this click for a double click; a
		// single click reads them again from lastEvent when the timer fires, since mouse moves
		// overwrite them in between.
		getEventData(lastEvent);

		// A running timer means this click came within the window of the last one. Timing alone
		// decides that it completes a double click.
		if (timer.isRunning()) {
			timer.stop();
			doubleClick(lastEvent);			
		} else {
			// restart begins a full new delay for a possible second click.
			timer.restart();
		}
	}

	private void doubleClick(MouseEvent e) {
		for (VisControlMouseListener mouseListener : mouseListeners) {
			mouseListener.receiveMouseDoubleClicked(point.x, point.y, button, shift, control);
		}
	}

	/* the timer ran out without a second click, so the click is a single click */
	public void actionPerformed(ActionEvent ae) {
		timer.stop();
		singleClick(lastEvent);
	}

	private void singleClick(MouseEvent e) {
		getEventData(e);
		for (VisControlMouseListener mouseListener : mouseListeners) {
			mouseListener.receiveMouseClicked(point.x, point.y, button, shift, control);
		}
	}

	private void getEventData(MouseEvent e) {
		button = ButtonCode.BUTTON_NONE;
		// Buttons past the third leave BUTTON_NONE; so do plain moves, where getButton reports no
		// button.
		if (e.getButton() == MouseEvent.BUTTON1)
			button = ButtonCode.BUTTON_LEFT;
		else if (e.getButton() == MouseEvent.BUTTON2)
			button = ButtonCode.BUTTON_MIDDLE;
		else if (e.getButton() == MouseEvent.BUTTON3)
			button = ButtonCode.BUTTON_RIGHT;

		point = e.getPoint();
		// Shift and control are read as separate bits, so a Ctrl+Shift click sets both to true.
		shift = ((e.getModifiers() & MouseEvent.SHIFT_MASK) != 0);
		control = ((e.getModifiers() & MouseEvent.CTRL_MASK) != 0);
	}

	@Override
	public void mouseDragged(MouseEvent e) {
		// Dragging, like clicking, moves keyboard focus to the chart control before listeners run.
		vis.grabFocus();

		getEventData(e);
		for (VisControlMouseListener mouseListener : mouseListeners) {
			mouseListener.receiveMouseDragged(point.x, point.y, button, shift, control);
		}
	}

	@Override
	public void mouseMoved(MouseEvent e) {
		getEventData(e);
		for (VisControlMouseListener mouseListener : mouseListeners) {
			mouseListener.receiveMouseMoved(point.x, point.y, button, shift, control);
		}
	}
}
