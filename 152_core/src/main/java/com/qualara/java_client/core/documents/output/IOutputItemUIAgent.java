package com.qualara.java_client.core.documents.output;

/**
 Every output item has or is owned by a UI item--be it a "box" or flag in the left
 pane or a pivot table in the right pane.   We need to be able to set
 things like the page breaks and the labels of all those UI items from
 the associated output item.  It just so happens that every such UI agent
 needs the same API:
 */
public interface IOutputItemUIAgent 
{
	/**
	 * Every UI item for an output item has the same API, so one output item can update all of its
	 * UI items the same way.
	 */
	public void setPageBreak(boolean forPageBreak);
	
	public void setLabel(String forLabel);
	
	/**
		refreshDisplay replots the image in the output pane.
	 */
	public void refreshDisplay();
	
	/**
	 * Fired when the core document notifies the controller that a native item has been
	 * changed and the output pane needs to reflect the change
	 */
	public void refreshContent();
}
