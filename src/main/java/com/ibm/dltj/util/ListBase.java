package com.ibm.dltj.util;

/**
 * A node of a singly linked list whose nodes are reused: it can make a node of its own kind and
 * reset its contents.
 *
 * @param <T> the concrete node type
 */
public abstract class ListBase<T extends ListBase<T>> {

	/** The following node. */
	public T next;

	/** A new, empty node of the same kind. */
	public abstract T createNew();

	/** Clears the contents of the node for reuse. */
	public abstract void reset();
}
