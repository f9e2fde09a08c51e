package com.qualara.ac.generalizedlinear.modelselection;

import com.qualara.ac.acregres.ModelEffect;

import java.util.List;

/**
 * Thin wrapper over two lists; both lists are held by reference, so changes made through this
 * class are seen by whoever passed them in.
 */
public class DistLinkSelHistory {
	
	/**  Implementation for copyright */	
	public String copyright() {
		return "Copyright Example Ltd. 2011";
	}
	
	/** Contains the model effect list */
	protected List<ModelEffect> effects = null;

	/** Contains the selection history items */
	protected List<DistLinkSelHistoryItem> history = null;
	
	/**
	 * Default constructor
	 */
	public DistLinkSelHistory() {
		// With the default constructor history stays null, so size, clear, get and push throw
		// until setHistory is called.
		effects = null;
		history = null;
	}
	
	/**
	 * Construct the distribution & link function selection history
	 * @param effects, the model effect list
	 * @param history, the history of the selection
	 */
	public DistLinkSelHistory(final List<ModelEffect> effects, final List<DistLinkSelHistoryItem> history) {
		this.effects = effects;
		this.history = history;
	}
	
	/**
	 * Get the model effect list
	 * @return the model effect list
	 */
	public List<ModelEffect> getEffects() {
		return effects;
	}

	/**
	 * Set the model effect list
	 * @param effects, the model effect list to set
	 */
	public void setEffects(final List<ModelEffect> effects) {
		this.effects = effects;
	}

	/**
	 * Get the selection history list
	 * @return the history list
	 */
	public List<DistLinkSelHistoryItem> getHistory() {
		return history;
	}

	/**
	 * Set the selection history list
	 * @param history, the history list to set
	 */
	public void setHistory(final List<DistLinkSelHistoryItem> history) {
		this.history = history;
	}

	/**
	 * Get the size of the history list
	 * @return size of the history list
	 */
	public int size(){
		// Throws if history was never set.
		return history.size();
	}
	
	/**
	 * Clear the history list
	 */
	public void clear(){
		history.clear();
	}
	
	/**
	 * Get one history item based on specific index value
	 * @param idx, the index for given history item
	 * @return the history item
	 */
	public DistLinkSelHistoryItem get(int idx){
		// Index must be within 0 to size() minus one, as enforced by the list.
		return history.get(idx);
	}
	
	/**
	 * Push one history item to the history list
	 * @param item, the history item to push
	 */
	public void push(final DistLinkSelHistoryItem item){
		// Items are appended, so index order follows push order.
		history.add(item);
	}
}
