/*
 * Drives a Swing Timer that fires the button's action listener over and over. A left press on the
 * enabled button starts it, and release or leaving the button stops it; an optional key dispatcher
 * does the same for a key held with modifiers. The timer stops itself once the button is disabled.
 */
package com.qualara.uitools.controls;

import java.awt.KeyboardFocusManager;
import java.awt.KeyEventDispatcher;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.awt.event.KeyEvent;
import java.awt.event.MouseAdapter;
import java.awt.event.MouseEvent;

import javax.swing.JButton;
import javax.swing.Timer;

/**
 * Repeats a button's action while the button is held down (and, if asked, while its mnemonic key
 * with the given modifiers is held).
 */
public class MouseActionRepeater extends MouseAdapter {

	private static final int FIRST_DELAY = 400;

	private final JButton mButton;
	private final ActionListener mAction;
	private final Timer mTimer;
	private KeyEventDispatcher mKeyRepeater;

	public MouseActionRepeater(JButton button, ActionListener action) {
		mButton = button;
		mAction = action;
		// First tick after FIRST_DELAY (400 ms), then every 100 ms unless setRepeatInterval
		// changes it; each tick sends a new ACTION_PERFORMED event with the button as source.
		mTimer = new Timer(100, new ActionListener() {
			public void actionPerformed(ActionEvent e) {
				if (mButton.isEnabled()) {
					mAction.actionPerformed(new ActionEvent(mButton, ActionEvent.ACTION_PERFORMED, mButton.getActionCommand()));
				} else {
					stopCurrentRepeatAction();
				}
			}
		});
		mTimer.setInitialDelay(FIRST_DELAY);
		button.addMouseListener(this);
	}

	public void setRepeatInterval(int ms) {
		mTimer.setDelay(ms);
	}

	public void mousePressed(MouseEvent e) {
		if (mButton.isEnabled() && javax.swing.SwingUtilities.isLeftMouseButton(e)) {
			// restart resets the initial delay, so each press waits the full 400 ms before the
			// first repeat.
			mTimer.restart();
		}
	}

	public void mouseReleased(MouseEvent e) {
		stopCurrentRepeatAction();
	}

	public void mouseExited(MouseEvent e) {
		stopCurrentRepeatAction();
	}

	public void stopCurrentRepeatAction() {
		mTimer.stop();
	}

	/** Holding the key (with the modifiers) repeats the action too. */
	public void addMneumonicRepeater(final int keyCode, final int modifiers) {
		// Keeps at most one dispatcher registered per repeater.
		removeMneumonicRepeater();
		mKeyRepeater = new KeyEventDispatcher() {
			public boolean dispatchKeyEvent(KeyEvent e) {
				// Other keys, missing modifiers or a hidden button leave the event alone, though
				// such a key's release still stops the timer.
				if (e.getKeyCode() != keyCode || (e.getModifiers() & modifiers) != modifiers || !mButton.isShowing()) {
					if (e.getID() == KeyEvent.KEY_RELEASED) {
						stopCurrentRepeatAction();
					}
					return false;
				}
				// Checking isRunning keeps auto-repeated KEY_PRESSED events from restarting the
				// timer and its delay.
				if (e.getID() == KeyEvent.KEY_PRESSED && !mTimer.isRunning() && mButton.isEnabled()) {
					mTimer.restart();
				} else if (e.getID() == KeyEvent.KEY_RELEASED) {
					stopCurrentRepeatAction();
				}
				// Returning false lets the event go on to its normal target.
				return false;
			}
		};
		KeyboardFocusManager.getCurrentKeyboardFocusManager().addKeyEventDispatcher(mKeyRepeater);
	}

	public void removeMneumonicRepeater() {
		if (mKeyRepeater != null) {
			KeyboardFocusManager.getCurrentKeyboardFocusManager().removeKeyEventDispatcher(mKeyRepeater);
			mKeyRepeater = null;
		}
		stopCurrentRepeatAction();
	}

	/** Detaches the repeater from the button. */
	public void removeListeners(JButton button) {
		button.removeMouseListener(this);
		removeMneumonicRepeater();
	}
}
