package com.ibm.dltj.util;

/**
 * Hands out list items from a pool: the current item is filled by the caller and then committed,
 * or a committed item is given back.
 *
 * @param <T> the item type
 */
public interface PooledItemAllocator<T> {

	/** The item to fill next. */
	T getCurItem();

	/** Keeps the filled item and moves on to a new current item. */
	void commitItem();

	/** Gives back the last committed item; previous is the item before it. */
	void popItem(T previous);
}
