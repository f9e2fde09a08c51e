/*
 * Gives every VisControlMouseListener method an empty body, so subclasses override only the events
 * they handle, and keeps the enabled flag they test.
 */
package com.qualara.java_client.ui.interactive.event;

public class VisControlMouseAdapter implements VisControlMouseListener {
	
	/**
	 * Stays null until setEnabled runs. Subclasses that test !enabled need setEnabled called
	 * first, since unboxing null throws NullPointerException.
	 */
	protected Boolean enabled;
	
	@Override
	public void setEnabled(boolean state) {
		enabled = state;
	}

	@Override
	public void receiveMouseMoved(int mx, int my,
			ButtonCode button, boolean shift, boolean control) {
	}

	@Override
	public void receiveMouseClicked(int mx, int my,
			ButtonCode button, boolean shift, boolean control) {
	}

	@Override
	public void receiveMouseDragged(int mx, int my,
			ButtonCode button, boolean shift, boolean control) {
	}

	@Override
	public void receiveMouseDoubleClicked(int mx, int my, ButtonCode button, boolean shift,
			boolean control) {
	}
}
