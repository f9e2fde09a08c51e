package com.qualara.java_client.ui.dialogs.market_research.mapping.proxmap;

/**
 * Notifies listener of graph output state, see
 * {@link IGraphOutputStateProvider}
 */
public interface IGraphOutputStateListener {

	/**
	 * Called with no arguments; the listener asks the provider again for the current state.
	 */
	public void graphOutputStateChanged();
	
}
