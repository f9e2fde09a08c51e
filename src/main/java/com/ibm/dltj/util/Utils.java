package com.ibm.dltj.util;

import java.text.CharacterIterator;
import java.util.Arrays;
import java.util.BitSet;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Objects;

/**
 * Small helpers shared by the dictionary classes: hashing, int array and set operations, map
 * translation and copying text out of character iterators.
 */
public final class Utils {

	private Utils() {
	}

	/** An immutable pair; l is the left and r the right element. */
	public static class ObjectPair<L, R> {
		public final L l;
		public final R r;

		public ObjectPair(L l, R r) {
			this.l = l;
			this.r = r;
		}

		@Override
		public int hashCode() {
			return combineHash(Objects.hashCode(l), Objects.hashCode(r));
		}

		@Override
		public boolean equals(Object o) {
			if (!(o instanceof ObjectPair)) {
				return false;
			}
			final ObjectPair<?, ?> p = (ObjectPair<?, ?>) o;
			return Objects.equals(l, p.l) && Objects.equals(r, p.r);
		}

		@Override
		public String toString() {
			return "(" + l + ", " + r + ")";
		}
	}

	/** A pair whose elements can be replaced. */
	public static class ModifiableObjectPair<L, R> {
		public L l;
		public R r;

		public ModifiableObjectPair(L l, R r) {
			this.l = l;
			this.r = r;
		}

		@Override
		public int hashCode() {
			return combineHash(Objects.hashCode(l), Objects.hashCode(r));
		}

		@Override
		public boolean equals(Object o) {
			if (!(o instanceof ModifiableObjectPair)) {
				return false;
			}
			final ModifiableObjectPair<?, ?> p = (ModifiableObjectPair<?, ?>) o;
			return Objects.equals(l, p.l) && Objects.equals(r, p.r);
		}

		@Override
		public String toString() {
			return "(" + l + ", " + r + ")";
		}
	}

	public static int combineHash(int h1, int h2) {
		// Overflow wraps silently. Example: combineHash(1, 2) = 1 * 31 + 2 = 33.
		return h1 * 31 + h2;
	}

	public static int combineHash(int h1, int h2, int h3) {
		// Folds from the left: combineHash(1, 2, 3) = 33 * 31 + 3 = 1026.
		return combineHash(combineHash(h1, h2), h3);
	}

	public static int combineHash(int h1, int h2, int h3, int h4) {
		return combineHash(combineHash(h1, h2, h3), h4);
	}

	public static int combineHash(int h1, int h2, int h3, int h4, int h5) {
		return combineHash(combineHash(h1, h2, h3, h4), h5);
	}

	/**
	 * Returns an array whose length is above needed: the given one if long enough, else a copy
	 * grown to needed + chunk.
	 */
	public static int[] assureIntArrayRoom(int[] a, int needed, int chunk) {
		// A null array counts as no room.
		if (a == null) {
			return new int[needed + chunk];
		}
		// Strictly greater, so index needed is valid afterwards. Example: length 10, needed 10,
		// chunk 5 gives a copy of length 15.
		return a.length > needed ? a : Arrays.copyOf(a, needed + chunk);
	}

	/**
	 * Returns an array in which index is valid: the given one if long enough, else a copy of
	 * length index * mul + add.
	 */
	public static int[] assureIntArrayRoom(int[] a, int index, int mul, int add) {
		// The max keeps index valid when mul and add are small. Example: index 5, mul 2, add 0
		// gives 10; index 5, mul 0, add 1 gives 6.
		final int len = Math.max(index * mul + add, index + 1);
		if (a == null) {
			return new int[len];
		}
		return a.length > index ? a : Arrays.copyOf(a, len);
	}

	/**
	 * Sorts a[from, to) and removes repeated values; returns the new end (values past it are
	 * undefined).
	 */
	public static int removeDuplicates(int[] a, int from, int to) {
		// Fewer than two values have nothing to sort or drop; the range is left unsorted.
		if (to - from < 2) {
			return to;
		}
		Arrays.sort(a, from, to);
		// w is the write index and a[w - 1] the last value kept; sorting puts equal values side by
		// side. Example: [3, 1, 3, 2] becomes [1, 2, 3] and from + 3 is returned.
		int w = from + 1;
		for (int i = from + 1; i < to; i++) {
			if (a[i] != a[w - 1]) {
				a[w++] = a[i];
			}
		}
		return w;
	}

	/** The sorted distinct values of a. */
	public static int[] removeDuplicates(int[] a) {
		// Works on a clone, so the caller's array keeps its order.
		final int[] c = a.clone();
		return Arrays.copyOf(c, removeDuplicates(c, 0, c.length));
	}

	/** Removes repeated elements from the list, keeping the first of each in place. */
	public static <T> void removeDuplicates(List<T> list) {
		// LinkedHashSet keeps the order of first occurrence. The list is changed only when
		// something repeats, and then it must support clear and addAll.
		final LinkedHashSet<T> set = new LinkedHashSet<>(list);
		if (set.size() != list.size()) {
			list.clear();
			list.addAll(set);
		}
	}

	/** Whether the two arrays share a value. */
	public static boolean setsIntersect(int[] a, int[] b) {
		// Compares every pair, so the arrays need not be sorted.
		for (int x : a) {
			for (int y : b) {
				if (x == y) {
					return true;
				}
			}
		}
		return false;
	}

	/** The values of a that are in b, in the order of a, each once. */
	public static int[] intersection(int[] a, int[] b) {
		final int[] r = new int[a.length];
		int n = 0;
		for (int x : a) {
			// Only the n values written so far are searched, so a value repeated in a is kept
			// once.
			if (contains(b, x) && !contains(r, n, x)) {
				r[n++] = x;
			}
		}
		return Arrays.copyOf(r, n);
	}

	/** The values of a that are not in b, in the order of a. */
	public static int[] removeExisting(int[] a, int[] b) {
		// Unlike intersection, repeated values of a are kept.
		final int[] r = new int[a.length];
		int n = 0;
		for (int x : a) {
			if (!contains(b, x)) {
				r[n++] = x;
			}
		}
		return Arrays.copyOf(r, n);
	}

	private static boolean contains(int[] a, int x) {
		return contains(a, a.length, x);
	}

	private static boolean contains(int[] a, int n, int x) {
		for (int i = 0; i < n; i++) {
			if (a[i] == x) {
				return true;
			}
		}
		return false;
	}

	/**
	 * The map from values to keys; where several keys share a value the last wins. The result goes
	 * into target when it is given, else into a new map.
	 */
	public static <K, V> Map<V, K> invertMap(Map<K, V> map, Map<V, K> target) {
		// Entries already in target stay unless a value of map replaces them; target is also the
		// returned map.
		final Map<V, K> r = target != null ? target : new HashMap<>();
		for (Map.Entry<K, V> e : map.entrySet()) {
			r.put(e.getValue(), e.getKey());
		}
		return r;
	}

	/** The value the map gives for i, or i itself when the map has none. */
	public static int translateThroughMap(int i, Map<Integer, Integer> map) {
		// i is boxed for the lookup; a map entry whose value is null also gives i.
		final Integer r = map.get(i);
		return r != null ? r : i;
	}

	/** Set of the bits that are 1 in mask. */
	public static BitSet bitSetFromLongMask(long mask) {
		// Bit i of mask becomes bit i of the set.
		return BitSet.valueOf(new long[] { mask });
	}

	/** Set of the bits that are 1 in mask. */
	public static BitSet bitSetFromIntMask(int mask) {
		// Masked to its unsigned value so a negative int does not set bits 32 to 63. Example: -1
		// gives bits 0 to 31.
		return BitSet.valueOf(new long[] { mask & 0xFFFFFFFFL });
	}

	/** The text between begin and end; the iterator position is kept. */
	public static String makeString(CharacterIterator it, int begin, int end) {
		// end below begin gives a capacity of 0 and an empty string.
		final StringBuilder b = new StringBuilder(Math.max(0, end - begin));
		makeString(b, it, begin, end);
		return b.toString();
	}

	/** Appends the text between begin and end; the iterator position is kept. */
	public static void makeString(StringBuilder b, CharacterIterator it, int begin, int end) {
		final int pos = it.getIndex();
		// Stops at end or at DONE, whichever comes first. setIndex throws IllegalArgumentException
		// when begin is outside the iterator's range. A U+FFFF char in the text also stops the
		// copy, because it equals DONE.
		for (char c = it.setIndex(begin); it.getIndex() < end && c != CharacterIterator.DONE; c = it.next()) {
			b.append(c);
		}
		// Puts the iterator back where the caller left it.
		it.setIndex(pos);
	}

	/** Sets the buffer to the text between begin and end; the iterator position is kept. */
	public static void memcpy(StringBuilder b, CharacterIterator it, int begin, int end) {
		b.setLength(0);
		makeString(b, it, begin, end);
	}

	/** Sets the buffer to the text between begin and end; the iterator position is kept. */
	public static void memcpy(StringBuffer b, CharacterIterator it, int begin, int end) {
		// StringBuffer has no overload in makeString, so the text is built as a String first.
		b.setLength(0);
		b.append(makeString(it, begin, end));
	}
}
