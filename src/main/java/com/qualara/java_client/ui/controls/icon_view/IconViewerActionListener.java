package com.qualara.java_client.ui.controls.icon_view;

/**
 * 
 * Interface that defines the methods that are invoked when an IconViewerItem is chosen
 * 
 */
@SuppressWarnings("javadoc")
public interface IconViewerActionListener{
	/**
	 * Called with the item that was chosen.
	 */
	void itemChosen(IconViewerItem item);
}
