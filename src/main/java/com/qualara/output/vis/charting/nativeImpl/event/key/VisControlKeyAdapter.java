/*
 * A VisControlKeyListener that records the enabled flag and the view interactivity and does
 * nothing in both key callbacks.
 */
package com.qualara.output.vis.charting.nativeImpl.event.key;

import com.qualara.output.vis.charting.ViewInteractivity;

public class VisControlKeyAdapter implements VisControlKeyListener {

	 /**
	  * Boxed, so it stays null until setEnabled is called.
	  */
	 protected Boolean enabled;
	 
	 private ViewInteractivity viewInteractivity;

	 public VisControlKeyAdapter(ViewInteractivity viewInteractivity) {
		this.viewInteractivity = viewInteractivity;
	}
	
	@Override
	public void setEnabled(boolean enabled)
	{
		this.enabled = enabled;
	}
	
	@Override
	public void receiveKeyPressed( boolean esc, boolean del, boolean tab )
	{
	}
	
	@Override
	public void receiveKeyReleased( boolean esc, boolean del, boolean tab )
	{	
	}
}
