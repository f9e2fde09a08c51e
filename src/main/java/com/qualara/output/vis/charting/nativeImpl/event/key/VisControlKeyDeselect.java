package com.qualara.output.vis.charting.nativeImpl.event.key;

import com.qualara.output.vis.charting.ViewInteractivity;
import com.qualara.output.vis.charting.ViewInteractivityListener;

/**
 * Sends interactivity events for key presses and for releases that carry the Esc flag.
 */
public class VisControlKeyDeselect implements VisControlKeyListener {
	 
	 protected Boolean enabled;
	 
	 private ViewInteractivity viewInteractivity;

	 public VisControlKeyDeselect(ViewInteractivity viewInteractivity) {
		this.viewInteractivity = viewInteractivity;
	 }
	
	/**
	 * Enables or disables this listener.  
	 *  
	 * @param enabled <code>true</code> to enable the listener and <code>false</code> to disable the listener.
	 */
	@Override
	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}

	@Override
	public void receiveKeyPressed(boolean esc, boolean del, boolean tab) {
		// enabled is a Boolean left null until setEnabled is called, so unboxing it here throws if
		// a key event comes first.
		if (!enabled)
			return; //this listener is disabled.
		
		// Every key press is forwarded, whatever flags are set.
		viewInteractivity.processInteractiveEvent(ViewInteractivityListener.InteractivityEvent.KeyPressed, null);
	}

	@Override
	public void receiveKeyReleased(boolean esc, boolean del, boolean tab) {
		if (!enabled)
			return; //this listener is disabled.
		
		// Since the key adapter also sets Esc for unlisted keys, this runs for those keys too.
		if (esc) {
			viewInteractivity.processInteractiveEvent(ViewInteractivityListener.InteractivityEvent.KeyReleased, null);
		}
	}
}
