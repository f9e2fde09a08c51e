/*
 * Keeps a table of distinct BitSets in which each set is named by an integer handle equal to its
 * slot index plus EMPTYSET, so slot 0, the empty set made at construction and on reset, has handle
 * -1. The add, remove, merge, intersect and subtract methods clone the source set, change the
 * clone and pass it to findOrAdd, which returns the handle of an equal stored set found through
 * the hash map or stores the clone in a new or recycled slot. Slots whose set was detached are
 * counted as free and handed out again through a bounded heap of indices that exists only while
 * modifying. save and load stream every slot after slot 0 as 32-bit words.
 */
package com.ibm.dltj.util;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.netgeneric.Initializer;
import com.ibm.dltj.netgeneric.PayloadManipulator;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.HashMap;

/**
 * Implements indexed set collection manipulation. This class supports PayloadManipulator
 * as well, the only Object that is expected is a BitSet.
 * 
 * This class is quite useful if many sets over a (limited) universe have to be manipulated.
 * By indexing the sets, it is possible to generate a compact set of sets, and to use
 * the compactness implicitly by saving tables.
 */
public class SetIndexManipulable implements Initializer, PayloadManipulator {

	/**
	 * Stored BitSets are HashMap keys hashed by content, so they must not change once attached;
	 * the operations below work on clones for that reason.
	 */
	final ArrayList<IndexBitSet> sets;
	final HashMap<BitSet, IndexBitSet> map;

	// If the heap is non-NULL, the free mode is active.
	BoundedIntHeap free_heap;
	/**
	 * Counts slots whose set is null; it can exceed the heap's entries because the heap holds at
	 * most FREE_HEAP_SIZE indices.
	 */
	int free_count;

	static final int FREE_HEAP_SIZE = 100;

	// A bitset associated with an index, and reference
	// class.
	class IndexBitSet {
		BitSet set;
		int associated_index;
		int reference_count;

		/**
		 * Appending itself to sets makes associated_index equal to its slot; new slots are made
		 * only when no free slot can be reused.
		 */
		IndexBitSet() {
			assert free_count == 0;
			reference_count = 0;
			associated_index = sets.size();
			sets.add(this);
		}

		void attach(BitSet theSet){
			set = theSet;
			assert map.get(theSet) == null;
			map.put(theSet, this);
		}

		/**
		 * If the heap is full, the index is only counted, and rebuildFreeHeap finds it later by
		 * scanning for null slots.
		 */
		private void detach() {
			map.remove(set);
			set = null;
			free_count ++;
			if (!free_heap.isFull()) {
				free_heap.allocateCell(associated_index);
			}
		}

		// Add a reference
		int addRef(){
			assert set != null;
			return ++ reference_count;
		}

		// Delete a reference.
		int delRef(){
			final int refcnt = -- reference_count;
			return refcnt;
		}

		/**
		 * Layout is the bit count from set.size(), the reference count, then one int per 32 bits
		 * with bit wi+i stored at bit i; a set of size 64 holding bits 0 and 33 writes 64, the
		 * count, 1, 2.
		 */
		int write(DataOutput s) throws IOException {
			if (set == null) {
				s.writeInt(-1);
				return 4;
			}
			s.writeInt(set.size());
			int bytes = 4;

			s.writeInt(reference_count);
			bytes += 4;

			for (int wi = 0; wi < set.size(); wi += 32) {
				int b = 1;
				int sum = 0;
				for (int i = 0; i < 32; i++){
					if (set.get(wi + i)) {
						sum |= b;
					}
					b <<= 1;
				}
				s.writeInt(sum);
				bytes += 4;
			}
			return bytes;
		}

		/**
		 * Mirrors write; a -1 marker leaves this slot with a null set and out of the map.
		 */
		void read(DataInput s) throws IOException {
			int ss = s.readInt();
			if (ss == -1) {
				return;
			}

			reference_count = s.readInt();

			final BitSet newSet = new BitSet(ss);
			for (int wi = 0; wi < ss; wi += 32) {
				int b = 1;
				int sum = s.readInt();
				for (int i = 0; i < 32; i++){
					if ((sum & b) != 0) {
						newSet.set(wi + i);
					}
					b <<= 1;
				}
			}

			attach(newSet);
		}

		@Override
		public String toString() {
			return set != null ? set.toString() : "n/a";
		}

	}

	/**
	 * Handle and slot differ by this offset: slot 3 has handle 2, and slot 0 has handle -1.
	 */
	public static int EMPTYSET = -1;

	/**
	 * Constructs a SetIndexManipulable.
	 */
	public SetIndexManipulable(){
		sets = new ArrayList<IndexBitSet>();
		map = new HashMap<BitSet, IndexBitSet>();
		free_heap = null;
		free_count = 0;
		// Slot 0 holds the empty set and starts with one reference.
		addNewSet(new BitSet()).addRef();
	}

	@Override
	public void reset() {
		sets.clear();
		map.clear();
		free_heap = null;
		free_count = 0;
		addNewSet(new BitSet()).addRef();
	}

	/**
	 * The heap is built lazily, from a scan of the slots, the first time a set is added after
	 * construction, reset or endModify.
	 */
	void ensureModifyStarted() {
		if (free_heap == null) {
			free_heap = new BoundedIntHeap(FREE_HEAP_SIZE, 1);
			rebuildFreeHeap();
		}
	}

	void rebuildFreeHeap() {
		assert free_heap.isEmpty();
		if (free_count == 0) { return; }
		int c = Math.max(free_count, FREE_HEAP_SIZE);
		// Rebuild the heap; add up to c free indices to the free heap
		for (int i = 0; i < sets.size() && c > 0; i++) {
			if (sets.get(i).set == null) {
				free_heap.allocateCell(i);
				c --;
			}
		}
	}

	final IndexBitSet addNewSet(BitSet set) {
		ensureModifyStarted();
		IndexBitSet index_set;
		if (free_count == 0) {
			index_set = new IndexBitSet();
		} else {
			// The heap may have dropped indices when full, so an empty heap with free_count above
			// zero is refilled by scanning.
			if (free_heap.isEmpty()) {
				rebuildFreeHeap();
			}
			index_set = sets.get(free_heap.getTopKey());
			free_heap.removeTop();
			free_count --;
		}
		index_set.attach(set);
		return index_set;
	}

	private final int findOrAdd(BitSet set) {
		IndexBitSet v = map.get(set);
		if (v == null) {
			v = addNewSet(set);
		}
		// Turns the slot index into a handle by adding EMPTYSET.
		return v.associated_index + EMPTYSET;
	}

	public int add(int setidx, int entry) {
		// Subtracting EMPTYSET turns the handle back into a slot index, so handle 2 reads slot 3.
		final BitSet set = (BitSet)sets.get(setidx - EMPTYSET).set.clone();
		set.set(entry);
		return findOrAdd(set);
	}

	public int remove(int setidx, int entry) {
		final BitSet set = (BitSet)sets.get(setidx - EMPTYSET).set.clone();
		set.clear(entry);
		return findOrAdd(set);
	}

	public boolean contains(int setidx, int entry) {
		BitSet set = sets.get(setidx - EMPTYSET).set;
		return set.get(entry);
	}

	public BitSet getSet(int setidx) {
		return sets.get(setidx - EMPTYSET).set;
	}

	public long save(DataOutput s) throws IOException {
		// Perform free operations.
		while (free_count > 0 && sets.get(sets.size() - 1).set == null) {
			sets.remove(sets.size() - 1);
			free_count --;
			free_heap = null;
		}

		s.writeInt(sets.size());
		int bytes = 4;
		s.writeInt(free_count);
		bytes += 4;
		// Slot 0 is skipped because the constructor and reset recreate it.
		for (int sn = 1, sz = sets.size(); sn < sz; sn ++) {
			final IndexBitSet set = sets.get(sn);
			set.write(s);
		}

		return bytes;
	}

	public void load(DataInput s, int sz) throws IOException {
		sets.ensureCapacity(sz);
		free_count = s.readInt();
		// sz is the slot count written by save and is not read here; each new IndexBitSet appends
		// to sets, so saved order is kept only when the list holds just slot 0.
		for (int sn = 1; sn < sz; sn ++) {
			final IndexBitSet set = new IndexBitSet();
			set.read(s);
		}
	}

	// Stuff past here is from Initializer and PayloadManipulator

	@Override
	public void endModify() {
		// Dropping the heap makes the next addNewSet rebuild it from a scan.
		free_heap = null;
	}

	@Override
	public void startModify() throws DLTException {
		ensureModifyStarted();
	}

	@Override
	public int reference(int setidx) {
		// Converts the handle to a list index by subtracting EMPTYSET, like the other methods.
		sets.get(setidx - EMPTYSET).addRef();
		return setidx;
	}

	@Override
	public void dereference(int setidx) {
		sets.get(setidx - EMPTYSET).delRef();
	}

	@Override
	public Object getObject(int setidx) throws DLTException {
		return sets.get(setidx - EMPTYSET).set;
	}

	public int merge(int si1, BitSet set2) {
		final BitSet set = (BitSet)sets.get(si1 - EMPTYSET).set.clone();
		set.or(set2);
		return findOrAdd(set);
	}

	@Override
	public int merge(int ex_val, Object new_object) throws DLTException {
		// A null object leaves the handle unchanged.
		if (new_object == null) { return ex_val; }
		return merge(ex_val, (BitSet)new_object);
	}

	@Override
	public int mergeInternal(int si1, int si2) {
		final BitSet set = (BitSet)sets.get(si1 - EMPTYSET).set.clone();
		final BitSet set2 = sets.get(si2 - EMPTYSET).set;
		set.or(set2);
		return findOrAdd(set);
	}

	public int intersect(int si1, BitSet set2) {
		final BitSet set = (BitSet)sets.get(si1 - EMPTYSET).set.clone();
		set.and(set2);
		return findOrAdd(set);
	}

	@Override
	public int intersect(int ex_val, Object new_object) throws DLTException {
		if (new_object == null) { return -1; }
		return intersect(ex_val, (BitSet)new_object);
	}

	@Override
	public int intersectInternal(int si1, int si2) {
		final BitSet set = (BitSet)sets.get(si1 - EMPTYSET).set.clone();
		final BitSet set2 = sets.get(si2 - EMPTYSET).set;
		set.and(set2);
		return findOrAdd(set);
	}

	public int subtract(int si1, BitSet set2) {
		final BitSet set = (BitSet)sets.get(si1 - EMPTYSET).set.clone();
		set.andNot(set2);
		return findOrAdd(set);		
	}

	@Override
	public int subtract(int ex_val, Object new_object) throws DLTException {
		if (new_object == null) { return ex_val; }
		return  subtract(ex_val, (BitSet)new_object);
	}

	@Override
	public int subtractInternal(int si1, int si2) {
		final BitSet set = (BitSet)sets.get(si1 - EMPTYSET).set.clone();
		final BitSet set2 = sets.get(si2 - EMPTYSET).set;
		set.andNot(set2);
		return findOrAdd(set);
	}

	public int fromIntMask(long mask) {
		return findOrAdd(Utils.bitSetFromLongMask(mask));
	}

	public int fromIntMask(int mask) {
		return findOrAdd(Utils.bitSetFromIntMask(mask));
	}

	/**
	 * BitSet.length() is the highest set bit plus one, so sets {1,4} and {2} give 5; with only the
	 * empty set stored the result is 0.
	 */
	public int getHighestRule() {
		int max_rule = -1;
		for (final IndexBitSet bs : sets) {
			if (bs.set != null) {
				max_rule = Math.max(max_rule, bs.set.length());
			}
		}
		return max_rule;
	}
}
