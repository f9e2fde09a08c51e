package com.ibm.dltj.trellis;

import java.util.Arrays;

/**
 * This holds transitions as parallel arrays sorted by start state. A bitmap with per-word prefix
 * counts maps each start state to its group of transitions in the head array.
 */
public class StateMatrix {
	private static final int[] EMPTY_INT_ARRAY = {};

	
	private int[] bit = EMPTY_INT_ARRAY;
	private int[] bitsum = EMPTY_INT_ARRAY;
	private int[] head = EMPTY_INT_ARRAY;

	int[] endStates = EMPTY_INT_ARRAY;
	int[] weights = EMPTY_INT_ARRAY;

	private int hash = 1;


	public StateMatrix() {
		this( EMPTY_INT_ARRAY, EMPTY_INT_ARRAY, EMPTY_INT_ARRAY);
	}

	public StateMatrix( int[] _startStates, int[] _endStates, int[] _weights) {
		
		// The constructor asserts that the three arrays have equal length. Their contents are
		// copied, not kept.
		add( _startStates, _endStates, _weights);
	}
	
	public void add( int[] _startStates, int[] _endStates, int[] _weights) {
		
		assert _startStates.length == _endStates.length;
		assert _startStates.length == _weights.length;
		
		if (_startStates.length == 0)
			return;

		int[] startStates;
		int size = size();
		if (size == 0) {
			startStates = clone( _startStates);
			endStates = clone( _endStates);
			weights = clone( _weights);
		}
		else {
			// New transitions occupy the front of the merged arrays and existing ones are appended
			// after them. Sorting restores the order afterwards.
			startStates = clone( _startStates, _startStates.length + size);
			int[] newEndStates = clone( _endStates, _endStates.length + size);
			int[] newWeights = clone( _weights, _weights.length + size);
			
			// Append the existing transitions, read from the current arrays
			int pivot = _startStates.length; 
			// This reads the old bitmap and head list, so it must run before index_build and head
			// are replaced below.
			for (int startState = 0; startState <= last(); ++startState) {
				int index = index( startState);
				if (index >= 0) {
					for (int ptr = head( index); ptr != tail( index); ++ptr) {
						startStates[pivot] = startState;
						newEndStates[pivot] = endStates( ptr);
						newWeights[pivot] = weights( ptr);
						++pivot;
					}
				}
			}
			endStates = newEndStates;
			weights = newWeights;
		}

		sort( startStates, endStates, weights);

		// Build index
		index_build( startStates);

		// Sequentialize and build head/tail list
		head = new int[index_length()];
		// Walking backwards leaves each head entry at the first position of its start state in the
		// sorted array.
		for (int pivot = startStates.length - 1; pivot >= 0; --pivot) {
			head[ index( startStates[pivot])] = pivot;
		}
		
		// The hash is cached, so every mutation must finish by calling this.
		hash();
	}

	private static void sort( int[] _start, int[] _end, int[] _weight) {
		assert _start.length == _end.length;
		assert _start.length == _weight.length;

		int length = _start.length;
		for (int i = 0; i < length - 1; ++i) {
			int min = i;
			for (int j = i + 1; j < length; ++j) {
				// Transitions are ordered by start state, then end state, then weight. Equal
				// triples stay as duplicates.
				int cmp = _start[j] - _start[min];
				if (cmp == 0) {
					cmp = _end[j] - _end[min];
				}
				if (cmp == 0) {
					cmp = _weight[j] - _weight[min];
				}
				if (cmp < 0) {
					min = j;
				}
			}

			if (min != i) {
				swap( _start, i, min);
				swap( _end, i, min);
				swap( _weight, i, min);
			}
		}
	}

	public int head( int index) {
		// An index past the table yields an empty range at size().
		return index < head.length
				? head[index] : endStates.length;
	}

	public int tail( int index) {
		// The last group ends at size(), because no following head exists for it.
		return index < head.length - 1
				? head[index + 1] : endStates.length;
	}

	public int last() {
		// This is the highest start state present, computed from the top set bit of the last
		// bitmap word. Example: bit.length 2 with top bit 3 gives 32 + 3 = 35. An empty matrix
		// also returns 0.
		return bit.length == 0
			? 0 : ((bit.length - 1) << 5) + (31 - Integer.numberOfLeadingZeros( bit[bit.length - 1]));
	}

	/**
	 * Returns the number of entries in the trellis.
	 * 
	 * @return the number of entries in the trellis
	 */
	public int size() {
		assert endStates.length == weights.length;

		return endStates.length;
	}

	/**
	 * Returns the endpoint of transition indexed.
	 * 
	 * @param index the index in the trellis to return the endpoint of transition
	 * @return the endpoint of transition indexed
	 */
	public int endStates( int index) {
		return index >= 0 && endStates.length > index
			? endStates[index] : 0;
	}

	/**
	 * Returns the weight of transition indexed.
	 * 
	 * @param index the index in the trellis to return the weight of transition
	 * @return the weight of transition indexed
	 */
	public int weights( int index) {
		return index >= 0 && weights.length > index
			? weights[index] : 0;
	}

	/**
	 * Returns the table index of the start state given, or -1 if the
	 * start state has no entries.
	 * 
	 * @param index	the start state to index the table by
	 * @return	the table index of <code>index</code>
	 */
	public int index( int index) {
		// Get the entry code divided by 32
		int q = index >>> 5;
		int r = index & (32 - 1);
		int mask = 1 << r;
		if (q < bit.length
				&& (bit[q] & mask) != 0) {
			// The rank is the count of set bits before this state. Example: state 37 gives q=1 and
			// r=5, so the result is bitsum[1] plus the set bits below bit 5 of bit[1].
			return bitsum[q] + Integer.bitCount( bit[q] & (mask - 1));
		}
		else
			return -1;
	}

	/**
	 * Builds all indices.
	 * 
	 * @param index the index from which the indices are built
	 */
	private void index_build( int[] index) {
		if (index.length == 0)
			return;

		// Calculate the number of necessary bit groups by finding the maximum
		// code in entries.
		int req = 0;
		for (int i = 0; i < index.length; ++i) {
			if (req < index[i])
				req = index[i];
		}
		// Normalize to 32-bit array into bit.length.
		req = (req >>> 5) + 1;

		bit = new int[req];
		bitsum = new int[req];

		// Now we have an array sized enough.
		// Write the entries and the sum.
		int i, q, r;
		for (i = 0; i < index.length; ++i) {
			int v = index[i];
			q = v >>> 5;
			r = v & (32 - 1);

			bit[q] |= 1 << r;
		}
		for (i = 1; i < bitsum.length; ++i) {
			// bitsum[i] counts the start states in all words before i, which is what makes index()
			// a constant-time rank.
			bitsum[i] = bitsum[i - 1] + Integer.bitCount( bit[i - 1]);
		}
	}


	/**
	 * Returns the number of distinct start states in the index.
	 * 
	 * @return the number of distinct start states in the index
	 */
	private int index_length() {
		// This equals the number of distinct start states, which is also the length of the head
		// array.
		return bitsum.length == 0
			? 0 : bitsum[bitsum.length - 1] + Integer.bitCount( bit[bit.length - 1]);
	}


	private static void swap( int[] array, int index1, int index2) {
		int value = array[index1];
		array[index1] = array[index2];
		array[index2] = value;
	}

	private static int[] clone( int[] array) {
		int[] result = new int[array.length];
		System.arraycopy( array, 0, result, 0, result.length);
		return result;
	}

	private static int[] clone( int[] array, int size) {
		int[] _array = new int[size];
		System.arraycopy( array, 0, _array, 0, Math.min(array.length, size));
		return _array;
	}
	
	private void hash() {
		final int prime = 31;
		int result = 1;
		
		result = prime * result + hashCode( bit);
		result = prime * result + hashCode( head);
		result = prime * result + hashCode( endStates);
		result = prime * result + hashCode( weights);
		
		hash = result;
	}

	private static int hashCode( int[] array) {
		final int prime = 31;
		if (array == null)
			return 0;

		int result = 1;
		for (int index = 0; index < array.length; ++index)
			result = prime * result + array[index];
		
		return result;
	}

	@Override
	public int hashCode() {
		return hash;
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		
		if (obj == null)
			return false;
		
		if (getClass() != obj.getClass())
			return false;
		
		StateMatrix other = (StateMatrix) obj;
		
		if (!Arrays.equals( bit, other.bit))
			return false;
		
		if (!Arrays.equals( head, other.head))
			return false;
		
		if (!Arrays.equals( endStates, other.endStates))
			return false;
		
		if (!Arrays.equals( weights, other.weights))
			return false;
		
		return true;
	}

}
