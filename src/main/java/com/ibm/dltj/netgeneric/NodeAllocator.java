package com.ibm.dltj.netgeneric;

/**
 * Tells which bases of a net are in use.
 */
public interface NodeAllocator {

	/** Marks the base as used; returns the base. */
	int allocate(int index);

	/** Marks the base as free; returns the base. */
	int deallocate(int index);

	/**
	 * allocate and deallocate return their argument, so a call can sit inside an expression.
	 */
	boolean allocated(int index);
}
