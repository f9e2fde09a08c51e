package com.ibm.dltj.util;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.Collection;
import java.util.List;
import java.util.ListIterator;
import java.util.RandomAccess;

/**
 * Fast and compact array for ints.<p>
 * 
 * @exclude
 */
public class IntArray implements Cloneable {

	static final int MULTIPLIER = 2;
	static final int DIVISOR = 1;

	/**
	 * The information in this array.
	 */
	private int[] data;

	/**
	 * The size of this array.
	 */
	private int size;

	/**
	 * Construct an int array with some initial capacity.
	 * @param initial_capacity
	 */
	public IntArray(int initial_capacity) {
		data = new int[initial_capacity];
		size = 0;
	}

	/**
	 * Construct an empty int array.
	 */
	public IntArray() {
		this(16);
	}

	/**
	 * Construct an int array from a given array.
	 */
	public IntArray(int data[], int size) {
		// The given array is kept, not copied, so later writes through either reference are seen
		// by both. size must not exceed data.length.
		this.data = data;
		this.size = size;
	}

	/**
	 * Enlarge the underlying array using the multiplier and divisor.
	 * @param pos
	 */
	private void growToFit(int pos) {

		if (pos >= data.length) {
			// Grows to at least pos + 1 and otherwise doubles, so repeated appends cost amortized
			// constant time; e.g. length 16 and pos 16 gives 32, length 16 and pos 40 gives 41. A
			// zero-length array would only ever grow to pos + 1.
			final int nl = Math.max(pos + 1, (data.length * MULTIPLIER) / DIVISOR);
			final int newData[] = new int[nl];
			System.arraycopy(data, 0, newData, 0, data.length);
			data = newData;
		}

	}

	/**
	 * Add an item to the end of the array.
	 * @param v
	 */
	public final void add(int v) {
		growToFit(size);
		data[size++] = v;
	}

	/**
	 * Increase the size of the list by a number of items at position
	 * <code>pos</code>.
	 * After the call, <code>size(array)</code> is <code>size</code>
	 * larger than before, and elements from <code>pos</code> up to
	 * <code>pos + size</code> are unassigned.
	 * If <code>pos == size</code> before the call, the size of the
	 * list is simply increased.
	 */
	private void insertSection(int pos, int sec_size) {
		// pos may equal size, which only appends a gap at the end; sec_size of 0 leaves the
		// contents unchanged.
		assert pos <= size;
		if (size + sec_size <= data.length) { // Enough room: no need to reallocate
			// arraycopy handles overlapping ranges as if through a temporary copy, so shifting the
			// tail right in place does not clobber it.
			System.arraycopy(data, pos, data, pos + sec_size, size - pos);
		} else { // internal allocate the new region.
			// When reallocating, the head and tail are copied separately so the gap is opened
			// during the single copy.
			final int[] ndata = new int[Math.max(size + sec_size, (data.length * MULTIPLIER) / DIVISOR)];
			System.arraycopy(data, 0, ndata, 0, pos);
			System.arraycopy(data, pos, ndata, pos + sec_size, size - pos);
			data = ndata;
		}
		size += sec_size;
	}

	/**
	 * Adds the number <code>v</code> to the array at position <code>pos</code>.
	 * @param pos
	 * @param v
	 */
	public final void add(int pos, int v) {
		insertSection(pos, 1);
		data[pos] = v;
	}

	/**
	 * Adds all items in the collection <code>c</code> to the array.
	 * This method may cause an reallocation of the array, but not more than once.
	 * @param c
	 * @return
	 */
	public final boolean addAll(Collection<? extends Integer> c) {
		int pos = size;
		// Index of the last new slot, hence the -1; an empty collection asks for pos - 1, which
		// never grows.
		growToFit(pos + c.size() - 1);
		for (Integer i : c)
			data[pos++] = i;
		// size is set only after the loop, so an unboxing failure on a null element leaves size
		// unchanged, though earlier slots past size may already be overwritten.
		size = pos;
		return true;
	}

	/**
	 * Adds all items in the collection <code>c</code> to the array.
	 * This method may cause an reallocation of the array, but not more than once.
	 * @param c
	 * @return
	 */
	public final boolean addAll(int pos, Collection<? extends Integer> c) {
		// The gap is opened first, then filled; if c.size() disagrees with the number of elements
		// iterated, slots stay unassigned or later elements are overwritten.
		insertSection(pos, c.size());
		for (Integer i : c)
			data[pos++] = i;
		return true;
	}

	/**
	 * Adds all items in the array <code>c</code> to the array.
	 * This method may cause an reallocation of the array, but not more than once.
	 * @param c
	 */
	public final void addAll(int[] c) {
		final int pos = size;
		final int cs = c.length;
		// Asks for one more slot than needed, so capacity may exceed size + cs by one; any overlap
		// still fits.
		growToFit(pos + cs);
		System.arraycopy(c, 0, data, pos, cs);
		size += cs;
	}

	/**
	 * Adds all items in the array <code>c</code> to the array.
	 * This method may cause an reallocation of the array, but not more than once.
	 * @param c
	 */
	public final void addAll(IntArray c) {
		final int pos = size;
		final int cs = c.size;
		growToFit(pos + cs);
		// Passing this array as c reads from the same data; cs is captured before size changes, so
		// the copy takes exactly the old contents.
		System.arraycopy(c.data, 0, data, pos, cs);
		size += cs;
	}

	/**
	 * Adds all items in the array <code>c</code> to the array.
	 * This method may cause an (internal) reallocation of the array, but not more than once.
	 * @param pos
	 * @param c
	 */
	public final void addAll(final int pos, final IntArray c) {
		final int cs = c.size;
		// When c is this array, insertSection may already have moved the source elements, so the
		// copy then reads shifted data.
		insertSection(pos, cs);
		System.arraycopy(c.data, 0, data, pos, cs);
	}

	/**
	 * Add <code>number</code>{@code > 0} items with value <code>value</code>.
	 * @param number
	 * @param value
	 */
	public final void addMultiple(int number, int value) {
		final int end = size + number;
		// Like addAll(int[]) this requests size + number, one slot beyond the last filled index;
		// number 0 leaves size unchanged.
		growToFit(end);
		Arrays.fill(data, size, end, value);
		size = end;
	}

	/**
	 * Removes all elements in the array, but keeps the capacity.
	 */
	public final void clear() {
		// Old values stay in data beyond size and are never read through the public accessors
		// except getData.
		size = 0;
	}

	/**
	 * Returns a shallow copy of this IntArray instance.
	 */
	@Override
	public IntArray clone() {
		// toArray returns a trimmed copy, so the clone shares nothing with this array and has
		// capacity equal to size.
		return new IntArray(toArray(), size);
	}

	/**
	 * Returns true if the element <code>value</code> is contained in the list.
	 * @param value
	 * @return
	 */
	public final boolean contains(int value) {
		return indexOf(value) > -1;
	}

	/**
	 * Tries to ensure the capacity of the array to be <code>capacity</code> without
	 * additional reallocations.
	 * @param capacity
	 */
	public final void ensureCapacity(int capacity) {
		// capacity of 0 or less asks for a negative position and never allocates.
		growToFit(capacity - 1);
	}

	/**
	 * Gets the item at index <code>index</code>.
	 * @param index
	 * @return
	 */
	public final int get(int index) {
		// Only an assertion bounds the index; with assertions off, indexes between size and
		// data.length return stale values without an exception.
		assert index < size;
		return data[index];
	}

	/**
	 * Returns the lowest index at which the integer <code>v</code> is on the list.
	 * Returns -1 iff <code>v</code> is not contained in the list.
	 * @param v
	 * @return
	 */
	public final int indexOf(int v) {
		for (int i = 0; i < size; i++) {
			if (data[i] == v)
				return i;
		}
		return -1;
	}

	/**
	 * Returns true if the list is empty.
	 * @return
	 */
	public final boolean isEmpty() {
		return size == 0;
	}

	/**
	 * Returns the highest index at which the integer <code>v</code> is on the list.
	 * Returns -1 iff <code>v</code> is not contained in the list.
	 * @param v
	 * @return
	 */
	public final int lastIndexOf(int v) {
		for (int i = size - 1; i >= 0; i--) {
			if (data[i] == v)
				return i;
		}
		return -1;
	}

	/**
	 * Removes a single item from the list, by index.
	 * @param index
	 * @return
	 */
	public final int remove(int index) {
		assert index < size;
		final int v = data[index];
		// Shifts the tail one slot left; removing the last element copies zero items.
		System.arraycopy(data, index + 1, data, index, size - index - 1);
		size--;
		return v;
	}

	/**
	 * Remove all items from <code>fromIndex</code> (inclusive) to <code>toIndex</code> (exclusive)
	 * from the list. This decreases <i>size</i>.
	 * @param fromIndex
	 * @param toIndex
	 */
	public final void removeRange(final int fromIndex, final int toIndex) {
		assert fromIndex <= size;
		assert toIndex <= size;
		assert toIndex >= fromIndex;

		// Shifting the tail over the removed range; fromIndex == toIndex removes nothing.
		System.arraycopy(data, toIndex, data, fromIndex, size - toIndex);
		size -= toIndex - fromIndex;
	}

	/**
	 * Sets the item at position <code>index</code> to the value <code>val</code>.
	 * Returns the old value at the position <code>index</code>
	 * @param index
	 * @param val
	 * @return
	 */
	public final int set(int index, int val) {
		assert index < size;
		final int oldv = data[index];
		data[index] = val;
		return oldv;
	}

	/**
	 * Sets the values from <code>fromIndex</code> (inclusive) to <code>toIndex</code> (exclusive)
	 * to the value <code>value</code>.
	 * @param fromIndex
	 * @param toIndex
	 * @param value
	 */
	public final void setRange(final int fromIndex, final int toIndex, final int value) {
		assert fromIndex <= size;
		assert toIndex <= size;
		assert toIndex >= fromIndex;
		Arrays.fill(data, fromIndex, toIndex, value);
	}

	/**
	 * Returns the 'size' of the IntArray.
	 * @return
	 */
	public final int size() {
		return size;
	}

	/**
	 * Return a copy of the underlying data as an C-style int array.
	 * @return
	 */
	public final int[] toArray() {
		// The copy is exactly size long, so capacity is not exposed to the caller.
		final int ndata[] = new int[size];
		System.arraycopy(data, 0, ndata, 0, size);
		return ndata;
	}

	/**
	 * Fill <code>ndata</code> with the data in this array. If the <code>ndata</code>
	 * cannot contain the array, allocate a new array and return that, otherwise return <code>ndata</code>.
	 * @param ndata
	 * @return
	 */
	public final int[] toArray(final int ndata[]) {
		// A larger ndata is filled only in its first size slots; slots after that keep their old
		// contents.
		if (ndata.length < size) {
			return toArray();
		}
		System.arraycopy(data, 0, ndata, 0, size);

		return ndata;
	}

	/**
	 * Give direct access to the underlying data array. Changing the result is not allowed.
	 * @return
	 */
	public final int[] getData() {
		// The returned array may be longer than size; only the first size entries are valid.
		return data;
	}

	/**
	 * Reduce the capacity of this <code>IntArray</code> instance to be the list's current size.
	 */
	public final void trimToSize() {
		if (data.length > size) {
			data = toArray();
		}
	}

	@Override
	public final int hashCode() {
		if (this == null) {
			return 0;
		}

		// Same hash recurrence as Arrays.hashCode over the first size elements, so spare capacity
		// does not affect it, matching equals.
		int result = 1;

		for (int i = 0; i < size; i++) {
			result = 31 * result + data[i];
		}
		return result;
	}

	@Override
	public final boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
		if (obj == null) {
			return false;
		}
		if (getClass() != obj.getClass()) {
			return false;
		}
		IntArray other = (IntArray)obj;
		if (size != other.size) {
			return false;
		}
		// Compares only the first size elements, so arrays with different capacities but equal
		// contents are equal.
		for (int i = 0; i < size; i++) {
			if (data[i] != other.data[i]) {
				return false;
			}
		}

		return true;
	}

	/**
	 * Add an item to the 'top' of the list, that is, the end of the array.
	 * @param v
	 */
	public final void push(int v) {
		growToFit(size);
		data[size++] = v;
	}

	/**
	 * Remove the top item from the list, that is, the end of the array.
	 * @return the value on the top.
	 */
	public final int pop() {
		// No check for emptiness; on an empty array this reads index -1 and throws
		// ArrayIndexOutOfBoundsException, leaving size at -1.
		return data[--size];
	}

	/**
	 * Peek at the topmost value, that is, the last item in the array.
	 */
	public final int peek() {
		return data[size - 1];
	}

	/**
	 * An easy method for routines that use this list to keep the list without duplicates.
	 */
	public final void removeDuplicates() {
		// Utils.removeDuplicates rewrites the first size slots and returns the new count, which
		// becomes size.
		size = Utils.removeDuplicates(data, 0, size);
	}

	/**
	 * Return an iterator for this set.
	 */
	public final Iter iterator() {
		return new Iter();
	}

	/**
	 * Return an iterator for this set.
	 */
	public final Iter listIterator() {
		return new Iter();
	}

	final class Iter implements ListIterator<Integer> {
		int pos = 0;
		int last = -1;

		@Override
		public boolean hasNext() {
			return pos < size();
		}

		@Override
		public Integer next() {
			return get(last = pos++);
		}

		@Override
		public void remove() {
			// Removes the element last returned by next or previous, and keeps pos on the same
			// following element.
			IntArray.this.remove(last);
			if (last < pos)
				pos--;
			last = -1;
		}

		@Override
		public void add(Integer o) {
			// Inserts at the cursor and steps past the new element, so a following next returns
			// the element after it.
			IntArray.this.add(pos++, o);
		}

		@Override
		public boolean hasPrevious() {
			return pos > 0;
		}

		@Override
		public int nextIndex() {
			return pos;
		}

		@Override
		public Integer previous() {
			return get(last = --pos);
		}

		@Override
		public int previousIndex() {
			return pos - 1;
		}

		@Override
		public void set(Integer o) {
			// Replaces the element last returned by next or previous.
			IntArray.this.set(last, o);
		}
	}

	/**
	 * Returns a little stub so this object can be used as collection.
	 * @return
	 */
	List<Integer> asList() {
		return new ListView();
	}

	/**
	 * Returns a string (array) representation of this object.
	 */
	@Override
	public String toString() {
		return Arrays.toString(toArray());
	}

	/**
	 * Only get, size, add, remove and set are overridden; other AbstractList operations are built
	 * on these.
	 */
	class ListView extends AbstractList<Integer> implements RandomAccess {
		@Override
		public Integer get(int index) {
			return IntArray.this.get(index);
		}

		@Override
		public int size() {
			return IntArray.this.size();
		}

		@Override
		public void add(int index, Integer element) {
			IntArray.this.add(index, element);
		}

		@Override
		public Integer remove(int index) {
			return IntArray.this.remove(index);
		}

		@Override
		public Integer set(int index, Integer element) {
			return IntArray.this.set(index, element);
		}
	}

	/**
	 * {@code this.removeAll(p)} removes all occurrences of every item in <code>p</code> from this list.
	 * The order of items that stay on the list does not change.
	 * This runs in at most constant space.
	 * The time complexity is {@code O(p.size() * size())}.
	 * @param p
	 * @return {@code true} iff this list changes by applying this function.
	 */
	public boolean removeAll(IntArray p) {
		int sz = size;
		int dst = 0;
		for (int src = 0; src < sz; src++) {
			// Compacts in place with two indices; dst never passes src, so no kept element is
			// overwritten before it is read.
			if (!p.contains(data[src])) {
				data[dst++] = data[src];
			}
		}
		size = dst;
		// True exactly when at least one element was dropped.
		return dst < sz;
	}

	/**
	 * {@code this.retainAll(p)} removes all item <b>except</b> those  in <code>p</code> from this list.
	 * The order of items that stay on the list does not change.
	 * This runs in at most constant space.
	 * The time complexity is {@code O(p.size() * size())}.
	 * @param p
	 * @return {@code true} iff this list changes by applying this function.
	 */
	public boolean retainAll(IntArray p) {
		int sz = size;
		int dst = 0;
		for (int src = 0; src < sz; src++) {
			if (p.contains(data[src])) {
				data[dst++] = data[src];
			}
		}
		size = dst;
		return dst < sz;
	}

}
