package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

/**
 * Notifies listener of pivot table checkbox state, see
 * {@link ITableCheckboxStateProvider}
 */
public interface ITableCheckboxStateListener {

	/**
	 * Called with no arguments; the listener asks the provider again for the current state.
	 */
	public void tableCheckboxStateChanged();
	
}
