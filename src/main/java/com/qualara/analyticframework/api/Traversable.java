package com.qualara.analyticframework.api;

/**
 * A one-pass sequence of items, such as the record channels handed to a component.
 */
public interface Traversable<T> {

	/**
	 * True while next still has an item to return.
	 */
	boolean hasNext();

	/**
	 * Returns the following item; the sequence cannot be read again.
	 */
	T next();
}
