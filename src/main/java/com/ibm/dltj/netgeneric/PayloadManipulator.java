package com.ibm.dltj.netgeneric;

import com.ibm.dltj.DLTException;

/**
 * Handles the payload values stored on the payload transitions of a net: how they are counted,
 * turned into objects and combined when paths are merged, intersected or subtracted. A result of
 * -1 (VALUE_NOT_PRESENT) means no payload.
 */
public interface PayloadManipulator {

	/** Payloads that cannot be combined: any combination fails. */
	PayloadManipulator Undefined = new PayloadManipulator() {
		public int reference(int value) {
			return value;
		}

		public void dereference(int value) {
		}

		public Object getObject(int value) {
			return value;
		}

		public int merge(int existing, Object added) throws DLTException {
			// Only adding to an empty slot works. Any existing value throws, even an equal one,
			// and so does a non-Integer object.
			if (existing == -1 && added instanceof Integer) {
				return (Integer) added;
			}
			throw new DLTException("payload cannot be merged"); //$NON-NLS-1$
		}

		public int mergeInternal(int v1, int v2) throws DLTException {
			// Unlike merge, an equal or missing value combines: (-1, 5) and (5, 5) give 5, while
			// (3, 5) throws.
			if (v1 == -1 || v1 == v2) {
				return v2;
			}
			if (v2 == -1) {
				return v1;
			}
			throw new DLTException("payload cannot be merged"); //$NON-NLS-1$
		}

		public int intersect(int existing, Object other) throws DLTException {
			// Anything but an equal Integer gives -1, no payload.
			return other instanceof Integer && (Integer) other == existing ? existing : -1;
		}

		public int intersectInternal(int v1, int v2) {
			return v1 == v2 ? v1 : -1;
		}

		public int subtract(int existing, Object other) {
			return other instanceof Integer && (Integer) other == existing ? -1 : existing;
		}

		public int subtractInternal(int v1, int v2) {
			return v1 == v2 ? -1 : v1;
		}
	};

	/**
	 * Plain integer payloads: the value is its own object, merging keeps the larger value,
	 * intersecting keeps equal values, subtracting removes equal values.
	 */
	PayloadManipulator SimpleInteger = new PayloadManipulator() {
		// Integers need no counting; the value is stored as it is.
		public int reference(int value) {
			return value;
		}

		public void dereference(int value) {
		}

		public Object getObject(int value) {
			return value;
		}

		public int merge(int existing, Object added) {
			// null stands for no payload (-1). Any other object must be a Number, or the cast
			// throws.
			return mergeInternal(existing, added == null ? -1 : ((Number) added).intValue());
		}

		public int mergeInternal(int v1, int v2) {
			// The larger value wins, so a present value beats a missing one: max(-1, 7) = 7.
			return Math.max(v1, v2);
		}

		public int intersect(int existing, Object other) {
			return intersectInternal(existing, other == null ? -1 : ((Number) other).intValue());
		}

		public int intersectInternal(int v1, int v2) {
			return v1 == v2 ? v1 : -1;
		}

		public int subtract(int existing, Object other) {
			return subtractInternal(existing, other == null ? -1 : ((Number) other).intValue());
		}

		public int subtractInternal(int v1, int v2) {
			// A value is removed only by an equal one: (4, 4) gives -1, (4, 6) keeps 4.
			return v1 == v2 ? -1 : v1;
		}
	};

	/** Counts one more use of the value; returns the value to store. */
	int reference(int value);

	/** Counts one use less. */
	void dereference(int value);

	/** The object that a stored value stands for. */
	Object getObject(int value) throws DLTException;

	/** Value for the existing value (or -1) combined with a new object. */
	int merge(int existing, Object added) throws DLTException;

	/** Value for two stored values combined. */
	int mergeInternal(int v1, int v2) throws DLTException;

	int intersect(int existing, Object other) throws DLTException;

	int intersectInternal(int v1, int v2) throws DLTException;

	int subtract(int existing, Object other) throws DLTException;

	int subtractInternal(int v1, int v2) throws DLTException;
}
