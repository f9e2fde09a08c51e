/*
 * Receives interaction events from ViewInteractivity. Only events for which accept returns true
 * reach update, together with the raw data the view derived.
 */
package com.qualara.output.vis.charting;

import com.ibm.json.java.JSONObject;
import com.qualara.output.vis.charting.nativeImpl.copyright.Copyright;

@Copyright
public interface ViewInteractivityListener {
	public enum InteractivityEvent {
		MouseMoved,
		MouseClicked,
		MouseDoubleClicked,
		MouseControlClicked,
		MouseDragged,
		MouseWheelMoved,
		KeyPressed,
		KeyReleased,
		}
	
	public Boolean accept(InteractivityEvent event);
	public void update(InteractivityEvent event, JSONObject rawData);

}
