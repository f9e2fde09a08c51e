package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

/**
 * Class: IModListener.java
 * Purpose: draw listener interface
 */
public interface IModListener {

	/**
	 * Called when the user changes a setting in a panel.
	 */
	public void itemModified();
	
	/**
	 * Called to reset the modified state.
	 */
	public void clearModFlag();
	
}
