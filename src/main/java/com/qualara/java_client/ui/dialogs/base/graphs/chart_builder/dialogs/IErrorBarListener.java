package com.qualara.java_client.ui.dialogs.base.graphs.chart_builder.dialogs;

/**
 * Class: IErrorBarListener.java
 * Purpose: Interface for handling errorbar state changes
 */
public interface IErrorBarListener {

	/**
	 * Error bar state has changed to the incoming state.
	 * true = on
	 * @param isOn state of errorbar
	 */
	public void errorBarStateChanged(boolean isOn);

}
