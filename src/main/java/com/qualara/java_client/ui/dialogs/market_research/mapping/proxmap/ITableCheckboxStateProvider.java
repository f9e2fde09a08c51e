package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

/**
 * Provides pivot table checkbox state, i.e. (whether the given input configuration requests
 * any pivot table output or not). Listeners are notified of any
 * changes in the state.
 */
public interface ITableCheckboxStateProvider {

	/**
	 * True when any table checkbox is selected, whether it is enabled or not.
	 */
	public boolean hasAnyTableCheckboxSelected();
	
	/**
	 * Listeners stay registered until removed; adding the same one twice has no effect.
	 */
	public void addTableCheckboxStateListener(ITableCheckboxStateListener listener);
	
	public void removeTableCheckboxStateListener(ITableCheckboxStateListener listener);
	
}
