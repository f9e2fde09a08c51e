package com.qualara.analyticframework.api;

/**
 * Makes a fresh Traversable each time one is needed, so the same inputs can be read in several
 * passes.
 */
public interface TraversableBuilder<T> {

	/**
	 * Each call returns a new Traversable that starts at the first item.
	 */
	Traversable<T> build();
}
