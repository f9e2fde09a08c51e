package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

/**
 * Provides graph output state, i.e. (whether the requested output has any graphs or not).
 * Listeners are notified of any changes in the state.
 */
public interface IGraphOutputStateProvider {

	/**
	 * True when at least one graph checkbox that counts toward output is selected.
	 */
	public boolean hasGraphOutput();
	
	/**
	 * Listeners stay registered until removed; adding the same one twice has no effect.
	 */
	public void addGraphOutputStateListener(IGraphOutputStateListener listener);
	
	public void removeGraphOutputStateListener(IGraphOutputStateListener listener);
	
}
