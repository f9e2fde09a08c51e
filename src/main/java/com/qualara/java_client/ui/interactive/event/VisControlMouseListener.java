/*
 * Declares the callbacks a chart mouse listener receives, plus a switch to turn the listener on or
 * off. Each callback gets the mouse position, the button and the shift and control state.
 */
package com.qualara.java_client.ui.interactive.event;

public interface VisControlMouseListener {
	/**
	 * BUTTON_NONE stands for events with no button and for buttons past the third.
	 */
	public enum ButtonCode {BUTTON_NONE, BUTTON_LEFT, BUTTON_MIDDLE, BUTTON_RIGHT}

	public void setEnabled(boolean state);
	public void receiveMouseMoved(int mx, int my, ButtonCode button, boolean shift, boolean control);
	public void receiveMouseClicked(int mx, int my, ButtonCode button, boolean shift, boolean control);
	public void receiveMouseDoubleClicked(int mx, int my, ButtonCode button, boolean shift, boolean control);
	public void receiveMouseDragged(int mx, int my, ButtonCode button, boolean shift, boolean control);
}
