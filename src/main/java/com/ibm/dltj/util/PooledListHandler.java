package com.ibm.dltj.util;

import java.util.Comparator;
import java.util.Iterator;

/**
 * An iterable implementation of simple linked lists, using a free pool to allocate nodes.
 * The list is internally implemented with an empty-last-node policy; that is, list_last
 * always points to an empty node, which does not hold meaningful information.
 * 
 * The list is implemented as a linked list, the first node is given by list_first, and
 * the last empty node is given by list_last. Nodes after list_last are kept
 * as a pool for later reuse.
 * 
 * @param <Q> The concrete type of this list handler.
 *
 * @param <T> The type of the actual items added to the list.
 */
public abstract class PooledListHandler<T extends ListBase<T>, Q extends PooledListHandler<T, Q>> extends ListBase<Q>
implements Iterable<T>, PooledItemAllocator<T> {

	@Override
	public String toString() {
		// An empty list yields "[]", since the lead is still '[' and is appended once before the
		// closing bracket.
		String res = "";
		char lead = '[';
		for (T entry : this) {
			res += lead;
			res += entry.toString();
			lead = ',';
		}
		if (lead == '[') {
			res += lead;
		}
		return res + ']';
	}

	/**
	 * The number of elements to lug around when reset() is called.
	 */
	private static final int RESET_CARRYOVER_LIMIT = 30;

	/**
	 * The first valid element in this list, or the empty
	 * element if the list is empty.
	 */
	T list_first;

	/**
	 * The empty node that follows the last committed element.
	 */
	T list_last;

	/**
	 * The current committed size of the list.
	 */
	int committed_size;

	/**
	 * Constructs a pooled list from a list base node.
	 * @param item
	 */
	protected PooledListHandler(T item) {
		list_last = item;
		list_first = item;
		committed_size = 0;
	}

	/**
	 * Returns the number of elements in the list.
	 * @return
	 */
	public final int size() {
		return committed_size;
	}

	public final boolean isEmpty() {
		// Emptiness is judged by node identity, which matches committed_size being 0 only while
		// nodes are changed through these methods.
		return list_last == list_first;
	}

	/**
	 * Returns the first item in this list.
	 * @return
	 */
	public final T getFirst() {
		return list_first;
	}

	/**
	 * Returns the last item in this list.
	 * @return
	 */
	public final T getLast() {
		return list_last;
	}

	/**
	 * Get the item at position n.
	 * Runs in O(n) operations.
	 * @return
	 */
	public final T get(int n) {
		T ptr = list_first;
		while (n-- > 0) {
			ptr = ptr.next;
		}
		return ptr;
	}

	@Override
	public final T getCurItem() {
		// The current item is the empty node past the committed elements; callers fill it, then
		// commitItem makes it part of the list.
		return list_last;
	}

	@Override
	public final void commitItem() {
		// Reuses a pooled node when one follows; a new node is created only at the end of the
		// chain.
		if (list_last.next == null) {
			// Add the last empty node, if necessary.
			list_last.next = list_last.createNew();
		}
		list_last = list_last.next;
		committed_size ++;
	}

	@Override
	public final void popItem(T previous) {
		committed_size --;
		// previous must be the node just before list_last, so the uncommitted node stays in the
		// chain as pool.
		list_last = previous;
		assert committed_size >= 0;
		assert previous == get(committed_size);
	}

	/**
	 * Releases the elements in this list, keeping the nodes for reuse.
	 */
	public final void clear() {
		list_last = list_first; // Clear the list
		committed_size = 0;
	}

	/**
	 * Completely dispose of the contents of this list. Next time this node is
	 * extended, a new item is allocated.
	 */
	public final void dispose() {
		// Cutting the link after the first node drops the pool and every element, leaving only the
		// first node.
		list_first.next = null; // Have the first node release everything
		if (list_first instanceof PooledListHandler) {
			((PooledListHandler<?, ?>)list_first).dispose();
		}
		reset();
	}

	/**
	 * Hard reset the list: keep only RESET_CARRYOVER_LIMIT items in the held items.
	 */
	@Override
	public void reset() {
		clear();
		int cnt = 0;
		// Each kept node is reset; the chain is cut after RESET_CARRYOVER_LIMIT nodes so at most
		// 30 survive, e.g. a chain of 100 keeps its first 30.
		for (T item = list_first; item != null; item = item.next) {
			item.reset();
			if ( ++ cnt == RESET_CARRYOVER_LIMIT) {
				item.next = null;
				return;
			}
		}
	}

	/**
	 * Move the pos'th item of this list to the start position. The nodes are
	 * relinked, not destroyed.
	 * @param pos
	 */
	public final void moveToStart(int pos) {
		if (pos <= 0) {
			return;
		}
		T ptr = list_first;
		// Stops at the node before position pos, so its successor is the node to move; pos must be
		// below the committed size.
		while ( -- pos > 0) {
			ptr = ptr.next;
			assert ptr != list_last;
		}
		T ll = ptr.next;
		ptr.next = ll.next;
		ll.next = list_first;
		list_first = ll;
	}

	/**
	 * Remove duplicates using a comparator; removed items are moved into the pool.
	 * Runs in O(n<sup>2</sup>) on the number of elements in the item list.
	 * Returns the number of duplicates removed.
	 */
	public final int removeDuplicates(Comparator<T> comparator) {
		int duplicated = 0;
		for (T lhs = list_first; lhs != list_last; lhs = lhs.next) {
			// The inner loop keeps pre_rhs so a duplicate can be unlinked; after a removal pre_rhs
			// stays put to test the new successor.
			for (T pre_rhs = lhs; pre_rhs.next != list_last; ) {
				T rhs = pre_rhs.next;
				if (comparator.compare(lhs, rhs) == 0) {
					// Duplication found;
					// 1. Take rhs out of the list
					pre_rhs.next = rhs.next;
					// 2. Add rhs to the pool right after list_last.
					rhs.next = list_last.next;
					// Removed nodes go directly after list_last, so they become pool and the
					// empty-last-node rule holds.
					list_last.next = rhs;
					duplicated ++;
				} else {
					pre_rhs = rhs;
				}
			}
		}
		committed_size -= duplicated;
		return duplicated;
	}

	@Override
	public final Iterator<T> iterator() {
		return new Iterator<T>() {
			T ptr = list_first;

			@Override
			public boolean hasNext() {
				// Iteration stops at the empty node, so pooled nodes beyond it are never returned.
				return ptr != list_last;
			}

			@Override
			public T next() {
				T n = ptr;
				ptr = ptr.next;
				return n;
			}

			@Override
			public void remove() {
				throw new UnsupportedOperationException();
			}
		};
	}

}
