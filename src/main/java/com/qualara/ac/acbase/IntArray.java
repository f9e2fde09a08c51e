package com.qualara.ac.acbase;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Iterator;
import java.util.List;
import java.util.RandomAccess;

/**
 * Array-based collection of signed integers optimized for time efficiency
 * at the front and back of the array.
 */
public class IntArray implements RandomAccess,Cloneable,ACSerializable{
	public String copyright() {return "Copyright Example Vendor 2011";}

	/**
	 * The int array that is internally used to store the elements.
	 */
	private int[] array;
	
	/**
	 * The <code>int</code> corresponding to the index of the first element
	 * stored in the array.
	 */
	private transient int firstIndex;
	
	/**
	 * The <code>int</code> corresponding to the index of the first
	 * unused slot after the stored elements that is available to
	 * store elements.
	 */
	private transient int lastIndex;
	
	/**
	 * Live elements are array[firstIndex..lastIndex), with 0 <= firstIndex <= lastIndex <=
	 * array.length. Free slots may sit at both ends. The default capacity is 10.
	 */
	public IntArray(){
		this(10);
	}
	
	public IntArray(int capacity){
		super();
		firstIndex = lastIndex = 0;
		try {
			array = newElementArray(capacity);
		} catch (NegativeArraySizeException e) {
			// invalid parameter
			throw new IllegalArgumentException();
		}
	}
	
	public IntArray(int n, int value) {
		super();
		firstIndex = 0;
		try {
			// The capacity gets 10% slack: n = 25 gives 27. Any negative n gives a negative size,
			// reported as IllegalArgumentException.
			array = newElementArray(n + (n/10));
			lastIndex = n;
			Arrays.fill(array, firstIndex, lastIndex, value);
		} catch (NegativeArraySizeException e) {
			// invalid parameter
			throw new IllegalArgumentException();
		}
	}

	public IntArray(Collection<Integer> collection){
		super();
		int size = collection.size();
		firstIndex = lastIndex = 0;
		array = newElementArray(size + (size/10));
		// A null element throws NullPointerException on unboxing.
		for(int i : collection) {
			array[lastIndex++] = i;
		}
	}

	public IntArray(int[] arr){
		super();
		int size = arr.length;
		firstIndex = 0;
		array = newElementArray(size + (size/10));
		System.arraycopy(arr, 0, array, 0, size);
		lastIndex = size;
	}

	public boolean add(int object) {
		// This works on a local copy of lastIndex. The growth helpers take it and return it
		// because they may move the elements.
		int localLastIndex = lastIndex;
		if (localLastIndex == array.length) {
			// Need to grow
			localLastIndex = growAtEnd(1, localLastIndex);
		}
		array[localLastIndex++] = object;
		lastIndex = localLastIndex;
		return true;
	}

	public void add(int location, int object) {
		int localLastIndex = lastIndex;
		int size = localLastIndex - firstIndex;
		// An interior insert shifts one side by a slot to open a gap. The gap must exist before
		// the write below.
		if (0 < location && location < size) {
			// Only a completely full array needs to grow; otherwise at least one end has a free
			// slot.
			if (firstIndex == 0 && localLastIndex == array.length) {
				// Array is full, grow array and copy items around
				localLastIndex = growForInsert(location, 1, localLastIndex);
			} else {
				// The head is shifted toward the front for a first-half insert when the front has
				// room. It is also shifted when the back is full, because then the front must have
				// room. Shifting the head decrements firstIndex.
				if (location < (size / 2) && firstIndex > 0
						|| localLastIndex == array.length) {
					// Copy towards the front
					System.arraycopy(array, firstIndex, array, --firstIndex,
							location);
				} else {
					// Copy towards the back
					int index = location + firstIndex;
					System.arraycopy(array, index, array, index + 1, size
							- location);
					++localLastIndex;
				}
			}
			// firstIndex may have changed above, so the slot is derived from it only here.
			array[location + firstIndex] = object;
		} else if (location == 0) {
			// Inserting at 0 needs one free slot before firstIndex. growAtFront supplies it and
			// may move every element.
			if (firstIndex == 0) {
				// No room at the front, grow array
				localLastIndex = growAtFront(1, localLastIndex);

			}
			array[--firstIndex] = object;
		} else if (location == size) {
			if (localLastIndex == array.length) {
				// Array is full, grow array
				localLastIndex = growAtEnd(1, localLastIndex);
			}
			array[localLastIndex++] = object;
		} else {
			throw new IndexOutOfBoundsException(""+location+" is out of bounds for "+(localLastIndex - firstIndex));
		}
		lastIndex = localLastIndex;
	}

	public boolean addAll(Collection<Integer> collection) {
		int localLastIndex = lastIndex;
		Integer[] dumpArray = collection.toArray(new Integer[collection.size()]);
		if (dumpArray.length == 0)
			return false;
		// A null element throws NullPointerException on unboxing. The array may already have grown
		// by then, but lastIndex is unchanged.
		if (dumpArray.length > (array.length - localLastIndex))
			// Need to grow
			localLastIndex = growAtEnd(dumpArray.length, localLastIndex);
		for (int i : dumpArray)
			array[localLastIndex++] = i;
		lastIndex = localLastIndex;
		return true;
	}

	/**
	 * location may equal size, which appends. The local lastIndex is written back only at the end.
	 */
	public boolean addAll(int location, Collection<Integer> collection) {
		int localLastIndex = lastIndex;
		int size = localLastIndex - firstIndex;
		if(location < 0 || location > size) {
			throw new IndexOutOfBoundsException(""+location+" is out of bounds for "+(localLastIndex - firstIndex));
		} else {
			int growSize = collection.size();
			if (0 < location && location < size) {
				if ((array.length - size) < growSize) {
					// Part 1: Need to grow array
					localLastIndex = growForInsert(location, growSize,
							localLastIndex);
				} else { // Don't need to grow.
					// At this point the total free room is enough. The head goes toward the front
					// for a first-half insert when the front has room, or when the back lacks
					// growSize slots.
					if (location < (size / 2) && firstIndex > 0
							|| localLastIndex > (array.length - growSize)) {
						// Close gap towards front
						int newFirst = firstIndex - growSize;
						// The front room alone is short by -newFirst slots, so the tail is pushed
						// that far back and the head moves to 0. With firstIndex 2 and growSize 5,
						// newFirst is -3: the tail moves back 3 and the head down 2, opening 5
						// slots.
						if(newFirst < 0) {
							int index = location + firstIndex;
							System.arraycopy(array, index, array, index-newFirst, size
									- location);
							localLastIndex -= newFirst;
							newFirst = 0;
						}
						System.arraycopy(array, firstIndex, array, newFirst,
								location);
						firstIndex = newFirst;
					} else {
						// Close gap towards back 
						int index = location + firstIndex;
						System.arraycopy(array, index, array, index + growSize, size
								- location);
						localLastIndex += growSize;
					}
				}
			} else if (location == 0) {
				// Part 2: Add to front
				localLastIndex = growAtFront(growSize, localLastIndex);
				// growAtFront gathers all free room at the front, so firstIndex is at least
				// growSize here.
				firstIndex -= growSize;
			} else if (location == size) {
				// Part 3: Add to back
				if (localLastIndex > (array.length - growSize)) {
					localLastIndex = growAtEnd(growSize, localLastIndex);
				}
				// The slots are reserved here and filled by the copy below.
				localLastIndex += growSize;
			}
			
			// The collection is read twice, by size() and by toArray. An empty collection leaves
			// the contents unchanged and returns false, though the layout may have been
			// rearranged.
			if (growSize > 0) {
				Integer[] dumparray = new Integer[growSize];
				collection.toArray(dumparray);
				int index = location + firstIndex;
				for (int i : dumparray)
					array[index++] = i;
				lastIndex = localLastIndex;
				return true;
			} else {
				lastIndex = localLastIndex;
				return false;
			}
		}
	}

	public void clear() {
		if(firstIndex != lastIndex) {
			// Stored slots are zeroed. An empty array is left untouched.
			Arrays.fill(array, firstIndex, lastIndex, 0);
			firstIndex = lastIndex = 0;
		}
	}

	public boolean contains(int object) {
		for (int i = firstIndex; i < lastIndex; i++)
			if (object == array[i])
				return true;
		return false;
	}

	public boolean containsAll(Collection<Integer> collection) {
		Iterator<Integer> it = collection.iterator();
		while (it.hasNext())
			if (!contains(it.next()))
				return false;
		return true;
	}
	
	public void ensureCapacity(int minimumCapacity) {
		if (array.length < minimumCapacity) {
			if (firstIndex > 0) {
				// grow at front.
				lastIndex = growAtFront((minimumCapacity - (lastIndex - firstIndex)),
						lastIndex);
			} else {
				// grow at end
				lastIndex = growAtEnd((minimumCapacity - (lastIndex - firstIndex)),
                        lastIndex);
			}
		}
	}
	
	public void reserve(int minimumCapacity) {
		ensureCapacity(minimumCapacity);
	}
	
	public int capacity() {
		return array.length;
	}
	
	public int get(int location){
		if (0 <= location && location < (lastIndex - firstIndex))
			return array[firstIndex + location];
		else
			throw new IndexOutOfBoundsException(""+location+" is out of bounds for "+(lastIndex - firstIndex));
	}

	public int indexOf(int object) {
		for (int i = firstIndex; i < lastIndex; i++)
			if (object == array[i])
				return i-firstIndex;
		return -1;
	}

	public boolean isEmpty() {
		return lastIndex == firstIndex;
	}

	public int lastIndexOf(int object) {
		for(int i=lastIndex-1; i>=firstIndex; i--){
			if(object == array[i]){
				return i-firstIndex;
			}
		}
		return -1;
	}

	public int remove(int location) {
		int localLastIndex = lastIndex;
		int size = localLastIndex - firstIndex;
		if (0 <= location && location < size) {
            int result;
            if (location == size-1){
                result = array[--localLastIndex];
                array[localLastIndex] = 0;
            } else if (location == 0){
                result = array[firstIndex];
                array[firstIndex++] = 0;
            } else {
                int elementIndex = firstIndex + location;
                result = array[elementIndex];
                // Removing an interior element shifts the shorter side by one slot. The vacated
                // slot is zeroed.
                if (location < size / 2){
                    System.arraycopy(array, firstIndex, array, firstIndex+1, location);
                    array[firstIndex++] = 0;
                } else {
                    System.arraycopy(array, elementIndex + 1, array, elementIndex,
                        size - location - 1);
                    array[--localLastIndex] = 0;
                }
            }
            // An emptied array restarts at index 0, so appends can use the whole capacity without
            // sliding.
            if(firstIndex == localLastIndex) {
            	firstIndex = lastIndex = 0;
            } else {
            	lastIndex = localLastIndex;
            }
            return result;
        }else{
            throw new IndexOutOfBoundsException(""+location+" is out of bounds for "+(localLastIndex - firstIndex));
        }
	}

	public boolean removeValue(int object) {
		int location = indexOf(object);
		if(location >= 0) {
			remove(location);
			return true;
		}
		return false;
	}

	public boolean removeAll(Collection<Integer> collection) {
		boolean result = false;
		int size = size();
		// Walking from the back keeps the logical indexes still to be visited unchanged after each
		// remove.
		for(int i=size-1; i>=0; i--){
			if(collection.contains(get(i))){
				remove(i);
				result = true;
			}
		}
		return result;
	}

	public boolean retainAll(Collection<Integer> collection) {
		boolean result = false;
		int size = size();
		// This uses the same back-to-front walk as removeAll.
		for(int i=size-1; i>=0; i--){
			if(!collection.contains(get(i))){
				remove(i);
				result = true;
			}
		}
		return result;
	}

	public int set(int location, int object) {
		if(0 <= location && location < lastIndex-firstIndex) {
			int result = array[firstIndex+location];
			array[firstIndex+location] = object;
			return result;
		} else {
			throw new IndexOutOfBoundsException(""+location+" is out of bounds for "+(lastIndex - firstIndex));
		}
	}

	public void assign(Collection<Integer> collection) {
		// The indexes are reset before the collection is read. Slots past the new lastIndex keep
		// their old values. A null element throws NullPointerException.
		firstIndex = lastIndex = 0;
		// Check for growth
		Integer[] dumpArray = collection.toArray(new Integer[collection.size()]);
		int size = dumpArray.length;
		if (array.length < size)
			array = newElementArray(size + (size/10));
		for (int i : dumpArray)
			array[lastIndex++] = i;
	}

	public void assign(int[] arr) {
		firstIndex = 0;
		int size = arr.length;
		if (array.length < size)
			array = newElementArray(size + (size / 10));
		System.arraycopy(arr, 0, array, 0, size);
		lastIndex = size;
	}

	public void assign(int n, int value) {
		// A negative n is never passed to newElementArray while the array is large enough, so
		// without this check it would set lastIndex negative.
		if(n < 0) {
			// Invalid parameter
			throw new IllegalArgumentException();
		}
		firstIndex = 0;
		if (array.length < n)
			array = newElementArray(n + (n /10));
		lastIndex = n;
		Arrays.fill(array, firstIndex, lastIndex, value);
	}
	
	public int size() {
		return lastIndex - firstIndex;
	}

	/**
	 * start is inclusive and end exclusive. start > end throws IllegalArgumentException, and a
	 * bound outside 0..size throws IndexOutOfBoundsException.
	 */
	public int[] subArray(int start, int end) {
		if (0 <= start && end <= this.size()) {
			if (start <= end) {
				int size = end - start;
				int[] result = newElementArray(size);
				System.arraycopy(array, firstIndex + start, result, 0, size);
				return result;
			}
			throw new IllegalArgumentException();
		}
		throw new IndexOutOfBoundsException();
	}

	public int[] toArray() {
		int size = lastIndex - firstIndex;
		int[] result = newElementArray(size);
		System.arraycopy(array, firstIndex, result, 0, size);
		return result;
	}

	public int[] toArray(int[] contents) {
		// If the parameter array is larger than the internal array, set the first
		// unused element to zero
		int size = lastIndex - firstIndex;
		// An argument that is large enough is filled in place and returned; otherwise a new array
		// is returned. When room remains, a 0 is written after the last element.
		if(size > contents.length)
			contents = newElementArray(size);
		System.arraycopy(array, firstIndex, contents, 0, size);
		// Is there room for the Zero terminator?
		if (size < contents.length)
			contents[size] = 0;
		return contents;
	}

	public List<Integer> toList() {
		List<Integer> result = new ArrayList<Integer>(size());
		for (int i = firstIndex; i < lastIndex; i++) {
			result.add(array[i]);
		}
		return result;
	}

	public void trimToSize() {
		int size = lastIndex - firstIndex;
		int[] newArray = newElementArray(size);
		System.arraycopy(array, firstIndex, newArray, 0, size);
		array = newArray;
		firstIndex = 0;
		// Size 0 leaves a zero-length array. growAtEnd later allocates at least 12 slots.
		lastIndex = array.length;
	}
	
	public int front() {
		// An empty array yields 0, which cannot be told apart from a stored 0.
		return size() == 0 ? 0 : get(0);
	}

	public int back() {
		int size = size();
		return size == 0 ? 0 : get(size - 1);
	}
	
    public void resize(int n) {
        resize(n, 0);
    }
    
	public void resize(int n, int value) {
		if (n < 0) {
			throw new IllegalArgumentException();
		}
		int size = size();
		if (n < size) {
			// Shrinking only moves lastIndex; the dropped slots keep their values.
			lastIndex -= (size - n);
		}
		else if (n > size) {
			// grow.
			int localLastIndex = lastIndex;
			int required = n - size;
			if (required > array.length - localLastIndex) {
				localLastIndex = growAtEnd(required, localLastIndex);
			}
			for (int i = 0; i < required; i++) {
				array[localLastIndex++] = value;
			}
			lastIndex = localLastIndex;
		}
	}
	
	public void update(int location, int value) {
		if(0 <= location && location < lastIndex-firstIndex) {
			// The element is increased in place, and int overflow wraps.
			array[firstIndex+location] += value;
			return;
		}
		throw new IndexOutOfBoundsException(""+location+" is out of bounds for "+(lastIndex - firstIndex));
	}
	
	public IntArray clone() {
		try {
			IntArray result = (IntArray)super.clone();
			// super.clone copies both indexes. The backing array is copied so the clone and this
			// array never share storage.
			result.array = this.array.clone();
			return result;
		} catch (CloneNotSupportedException e) {
			return null;
		}
	}

	public Object readObject(DataInput dataInput) throws IOException {
		// The format is a count followed by that many ints. The result starts at index 0 with
		// capacity equal to size. A negative count throws NegativeArraySizeException.
		int size = dataInput.readInt();
		array = newElementArray(size);
		for(int i=0; i<size; ++i) {
			array[i] = dataInput.readInt();
		}
		firstIndex = 0;
		lastIndex = size;
		return this;
	}

	public void writeObject(DataOutput dataOutput) throws IOException {
		// Only live elements are written, so free slots and firstIndex never reach the stream.
		int size = size();
		dataOutput.writeInt(size);
		for(int i=firstIndex; i<lastIndex; ++i) {
			dataOutput.writeInt(array[i]);
		}
	}

	/**
	 * Creates a new array for storage of elements.
	 * 
	 * @param size the required size of array
	 * @return the new array
	 */
	private int[] newElementArray(int size){
		return new int[size];
	}
	
	/**
	 * Grow the internal array as needed to accommodate the specified
	 * number of elements.
	 * If <code>required</code> is larger than the size of the new chunk,
	 * the array will be grown by <code>required</code> elements.
	 * 
	 * @param required the required number of elements to append to this array
	 * @param localLastIndex the next available location in this array
	 * @return the next available location in this array
	 */
	private int growAtEnd(int required, int localLastIndex) {
		// Free room at the front is reused before allocating. When the front room plus the end
		// room covers required, the elements slide to index 0. Otherwise the new array adds
		// max(size/2, required, 12) slots: size 40 gives length 60, and size 8 gives length 20.
		// This updates firstIndex and array directly and returns the new lastIndex.
		int size = localLastIndex - firstIndex;
		if (firstIndex >= (required - (array.length - localLastIndex))) {
			localLastIndex = localLastIndex - firstIndex;
			if (size > 0) {
				System.arraycopy(array, firstIndex, array, 0, size);
			}
			firstIndex = 0;
		} else {
			int increment = size / 2;
			if (required > increment) {
				increment = required;
			}
			if (increment < 12) {
				increment = 12;
			}
			int[] newArray = newElementArray(size + increment);
			if (size > 0) {
				System.arraycopy(array, firstIndex, newArray, 0, size);
			}
			firstIndex = 0;
			localLastIndex = size;
			array = newArray;
		}
		return localLastIndex;
	}

	/**
	 * Grow the internal array as needed to accommodate the specified
	 * number of elements.
	 * If <code>required</code> is larger than the size of the new chunk,
	 * the array will be grown by <code>required</code> elements.
	 * 
	 * @param required the required number of elements to grow the front of the array.
	 * @param localLastIndex the last location available in this array.
	 * @return the last location.
	 */
	private int growAtFront(int required, int localLastIndex) {
		// When the free room at both ends covers required, the elements slide so they end at
		// array.length, gathering all the room at the front. A new array uses the same increment
		// rule as growAtEnd and holds the elements at its end: size 4 gives length 16 with
		// firstIndex 12. The returned lastIndex is always array.length.
		int size = localLastIndex - firstIndex;
		if (array.length - localLastIndex + firstIndex >= required) {
			int newFirst = array.length - size;
            if (size > 0) {
                System.arraycopy(array, firstIndex, array, newFirst, size);
            }
            firstIndex = newFirst;
            localLastIndex = array.length;
        } else {
            int increment = size / 2;
            if (required > increment) {
                increment = required;
            }
            if (increment < 12) {
                increment = 12;
            }
            int[] newArray = newElementArray(size + increment);
            if (size > 0) {
                System.arraycopy(array, firstIndex, newArray, (newArray.length - size),
                        size);
            }
            firstIndex = newArray.length - size;
            localLastIndex = newArray.length;
            array = newArray;
        }
		return localLastIndex;
	}

	/**
	 * Grow the internal array as needed to accommodate the specified
	 * number of elements.
	 * If <code>required</code> is larger than the size of the new chunk,
	 * the array will be grown by <code>required</code> elements.
	 * 
	 * @param localLastIndex the last location available in this array.
	 * @return the last location.
	 */
	private int growForInsert(int location, int required, int localLastIndex){
		// This always allocates and leaves a gap of required slots at location. For a first-half
		// location the elements are right-aligned, so firstIndex becomes increment - required.
		// Otherwise they start at 0 and lastIndex becomes size + required. The caller fills the
		// gap at location + firstIndex.
		int size = localLastIndex - firstIndex;
		int increment = size / 2;
		if (required > increment) {
			increment = required;
		}
		if (increment < 12) {
			increment = 12;
		}
		int[] newArray = newElementArray(size + increment);
		if (location < (size / 2)) {
			int newFirst = newArray.length - (size + required);
			// Copy elements after insert point
			System.arraycopy(array, location + firstIndex, newArray, location
                    + increment, size - location);
            // Copy elements before insert point
            System.arraycopy(array, firstIndex, newArray, newFirst, location);
            firstIndex = newFirst;
        	localLastIndex = newArray.length;
		} else {
			// Copy elements before insert point
			System.arraycopy(array, firstIndex, newArray, 0, location);
			// Copy elements after insert point
			System.arraycopy(array, location + firstIndex, newArray, location
                    + required, size - location);
        	firstIndex = 0;
        	localLastIndex = size + required;
		}
		array = newArray;
		return localLastIndex;
	}
}
