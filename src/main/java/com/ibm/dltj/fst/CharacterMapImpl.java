package com.ibm.dltj.fst;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Messages;
import com.ibm.dltj.netgeneric.NetGeneric;
import com.ibm.dltj.netgeneric.NetGenericReadOnly;
import com.ibm.dltj.util.IntArray;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.text.CharacterIterator;
import java.util.Arrays;
import java.util.Comparator;
import java.util.stream.IntStream;

/**
 * Maps the chars of keys to net indexes: each char in the map has its own index from the first
 * index on; a char not in the map translates to INDEX_UNMAPPED, which no transition uses. A key is
 * walked as the indexes of its chars followed by a terminator index (the payload transition that
 * holds the entry, 0 for the node itself).
 */
public class CharacterMapImpl implements CharacterMap {

	/**
	 * One slot per UTF-16 code unit, so any char indexes map directly.
	 */
	private static final int CHARS = 65536;

	/** Index of each char, 0 for none. */
	private final char[] map = new char[CHARS];

	/** Char of each index. */
	private char[] inv;

	private final int firstIndex;

	private final int terminator;

	private int nextIndex;

	private NetGeneric net;

	private int attachCount;

	public CharacterMapImpl(int firstIndex, int terminator) {
		this.firstIndex = firstIndex;
		this.terminator = terminator;
		reset();
	}

	/** The index of each char (0 for chars not in the map). */
	public char[] getCharMap() {
		return map;
	}

	/** The index of the char as a char (0 for a char not in the map). */
	public char getCharMapping(char ch) {
		return map[key(ch)];
	}

	/** The char looked up for ch (subclasses may fold chars together). */
	char key(char ch) {
		return ch;
	}

	@Override
	public void reset() {
		Arrays.fill(map, (char) 0);
		// inv is indexed by net index, so it must reach at least firstIndex. After that it doubles
		// as needed.
		inv = new char[Math.max(16, firstIndex)];
		// Forgets every char but keeps the net, the attach count and the net's max index.
		nextIndex = firstIndex;
	}

	@Override
	public void startModify() throws DLTException {
	}

	@Override
	public void endModify() {
	}

	@Override
	public void attachToNet(NetGeneric anet) {
		// Only a change of net counts. Attaching A, A, B, then A counts 3.
		if (net != anet) {
			attachCount++;
		}
		net = anet;
	}

	@Override
	public boolean attachedToMultipleNets() {
		return attachCount > 1;
	}

	@Override
	public char translate(char ch) {
		final char c = map[key(ch)];
		// 0 stands for no mapping and becomes INDEX_UNMAPPED.
		return c != 0 ? c : (char) NetGenericReadOnly.INDEX_UNMAPPED;
	}

	@Override
	public char translateAdding(char ch) throws DLTException {
		final char k = key(ch);
		if (map[k] == 0) {
			// Indexes must fit in a char. With firstIndex 2, at most 65534 chars fit.
			if (nextIndex >= CHARS) {
				throw new DLTException(Messages.getString("error.charmap.full")); //$NON-NLS-1$
			}
			if (nextIndex >= inv.length) {
				inv = Arrays.copyOf(inv, inv.length * 2);
			}
			map[k] = (char) nextIndex;
			// inv holds the key, not ch, so getUsedChar and save give keys.
			inv[nextIndex] = k;
			nextIndex++;
			// The net's range only widens here, never shrinks.
			if (net != null && net.getMaxIndex() < nextIndex) {
				net.setMaxIndex(nextIndex);
			}
		}
		return map[k];
	}

	@Override
	public int getUsedCount() {
		// For example, firstIndex 2 and nextIndex 5 give 3 used chars.
		return nextIndex - firstIndex;
	}

	/** The i-th char of the map, in index order. */
	@Override
	public char getUsedChar(int i) {
		return inv[firstIndex + i];
	}

	@Override
	public int getMaxIndex() {
		return nextIndex;
	}

	@Override
	public char invert(int i) {
		// Indexes outside the used range give DONE.
		return i >= firstIndex && i < nextIndex ? inv[i] : CharacterIterator.DONE;
	}

	/**
	 * Adds the chars of that map to this one. Returns null when every char of that map already had
	 * the same index here (and no merge is forced), else how indexes of that map (source) relate to
	 * indexes of this map (destination).
	 */
	@Override
	public MapMergeData combineMaps(CharacterMap that, boolean createDestinationDuplications) {
		boolean same = !createDestinationDuplications;
		// Stops at the first char with a different index. Forced duplication skips the check.
		for (int i = 0; i < that.getUsedCount() && same; i++) {
			final char c = that.getUsedChar(i);
			same = map[key(c)] == that.translate(c);
		}
		if (same) {
			return null;
		}
		final MapMergeData d = new MapMergeData();
		// Sized by that map's max index, so every source index has a slot.
		d.sourceToDest = new IntArray[that.getMaxIndex()];
		d.destToSource = new IntArray();
		for (int i = 0; i < that.getUsedCount(); i++) {
			final char c = that.getUsedChar(i);
			final int src = that.translate(c);
			final int dst;
			try {
				dst = translateAdding(c);
			} catch (DLTException e) {
				// combineMaps declares no DLTException, so an index overflow is rethrown
				// unchecked.
				throw new IllegalStateException(e);
			}
			if (d.sourceToDest[src] == null) {
				d.sourceToDest[src] = new IntArray();
			}
			d.sourceToDest[src].add(dst);
			// Destination indexes with no source char are padded with -1.
			while (d.destToSource.size() <= dst) {
				d.destToSource.add(-1);
			}
			d.destToSource.set(dst, src);
		}
		// Every source index gets a list, empty when unused, so callers need no null check.
		for (int i = 0; i < d.sourceToDest.length; i++) {
			if (d.sourceToDest[i] == null) {
				d.sourceToDest[i] = new IntArray();
			}
		}
		return d;
	}

	/** Index path over chars, ending with the terminator (then 0). */
	private final class Path implements NetGeneric.IndexIterator {
		private final CharSequence seq;
		private final CharacterIterator ci;
		private final int length;
		private final int term;
		private final boolean adding;
		private int pos;

		Path(CharSequence seq, CharacterIterator ci, int length, int term, boolean adding) {
			this.seq = seq;
			this.ci = ci;
			this.length = length;
			this.term = term;
			this.adding = adding;
		}

		@Override
		public int first() {
			pos = 0;
			return next();
		}

		@Override
		public int next() {
			// Gives one index per char, then the terminator once, then INDEX_DONE from then on.
			if (pos < length) {
				final char c;
				if (seq != null) {
					c = seq.charAt(pos);
				} else {
					// Reads from the iterator's current char, then moves forward with next.
					c = pos == 0 ? ci.current() : ci.next();
				}
				pos++;
				if (adding) {
					try {
						return translateAdding(c);
					} catch (DLTException e) {
						throw new IllegalStateException(e);
					}
				}
				return translate(c);
			}
			if (pos == length) {
				pos++;
				// Leaves the iterator just after the key. With length 0 it does not move.
				if (ci != null && length > 0) {
					ci.next();
				}
				return term;
			}
			return NetGenericReadOnly.INDEX_DONE;
		}
	}

	@Override
	public NetGeneric.IndexIterator makeIterator(CharSequence seq) {
		return new Path(seq, null, seq.length(), terminator, false);
	}

	@Override
	public NetGeneric.IndexIterator makeIterator(CharSequence line, int term) {
		return new Path(line, null, line.length(), term, false);
	}

	@Override
	public NetGeneric.IndexIterator makeIterator(CharacterIterator ci, int length) {
		return new Path(null, ci, length, terminator, false);
	}

	@Override
	public NetGeneric.IndexIterator makeIterator(CharacterIterator ci, int length, int term) {
		return new Path(null, ci, length, term, false);
	}

	@Override
	public void addCharacters(CharacterIterator ci, int length) throws DLTException {
		final int start = ci.getIndex();
		for (int i = 0; i < length; i++) {
			translateAdding(i == 0 ? ci.current() : ci.next());
		}
		// Puts the iterator back where it was.
		ci.setIndex(start);
	}

	@Override
	public void addCharacters(CharSequence text) throws DLTException {
		for (int i = 0; i < text.length(); i++) {
			translateAdding(text.charAt(i));
		}
	}

	@Override
	public NetGeneric.IndexIterator makeAddingIterator(CharacterIterator ci, int length) throws DLTException {
		return new Path(null, ci, length, terminator, true);
	}

	@Override
	public NetGeneric.IndexIterator makeAddingIterator(CharacterIterator ci, int length, int term) throws DLTException {
		return new Path(null, ci, length, term, true);
	}

	@Override
	public NetGeneric.IndexIterator makeAddingIterator(CharSequence line) throws DLTException {
		return new Path(line, null, line.length(), terminator, true);
	}

	@Override
	public NetGeneric.IndexIterator makeAddingIterator(CharSequence line, int term) throws DLTException {
		return new Path(line, null, line.length(), term, true);
	}

	/** Reads the chars of the map in index order; the net's index range follows the map. */
	@Override
	public void load(DataInput is, NetGeneric attachedNet) throws IOException {
		// Indexes are given in the order read, which matches the order save writes from
		// firstIndex.
		reset();
		final int n = is.readInt();
		for (int i = 0; i < n; i++) {
			final char c = is.readChar();
			if (nextIndex >= inv.length) {
				inv = Arrays.copyOf(inv, inv.length * 2);
			}
			// Saved chars are already keys, so they go into map as they are.
			map[c] = (char) nextIndex;
			inv[nextIndex++] = c;
		}
		attachToNet(attachedNet);
	}

	@Override
	public long save(DataOutput os, NetGeneric attachedNet) throws IOException {
		final int n = getUsedCount();
		os.writeInt(n);
		for (int i = 0; i < n; i++) {
			os.writeChar(getUsedChar(i));
		}
		// 4 bytes for the count and 2 per char, so 10 chars give 24.
		return 4 + 2L * n;
	}

	/** Rebuilds the map so that frequent chars get the low indexes. */
	@Override
	public void createFromFrequencyMap(int[] frequencies) {
		reset();
		// Chars with a count of 0 get no index. The array is capped at the char range.
		final Integer[] chars = IntStream.range(0, Math.min(CHARS, frequencies.length)).filter(c -> frequencies[c] > 0)
				.boxed().toArray(Integer[]::new);
		// Higher counts come first, and ties go by char value, so the result is deterministic.
		// Counts a:5, b:5, c:9 give c, a, b.
		Arrays.sort(chars, Comparator.comparingInt((Integer c) -> -frequencies[c]).thenComparingInt(c -> c));
		for (Integer c : chars) {
			try {
				translateAdding((char) c.intValue());
			} catch (DLTException e) {
				// An overflow of the index range is rethrown unchecked.
				throw new IllegalStateException(e);
			}
		}
	}
}
