package com.ibm.dltj.fst;

import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossCollection;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.LinkedHashSet;
import java.util.List;

/**
 * The matches found by dictionary traversals. Each entry is a match end (index) with the glosses
 * found there; a traversal adds its entries and then closes them into one match with pushMatch.
 * Match m is the entries from getMatchStart(m) to getMatchEnd(m); mpos is the number of entries.
 */
public class MatchBuffer {

	private static final int INITIAL = 16;

	/** End index of each entry. */
	public int[] index = new int[INITIAL];

	/** Glosses of each entry. */
	public GlossCollection[] gloss = new GlossCollection[INITIAL];

	/** Number of states reported with each entry by the traverser. */
	public int[] states = new int[INITIAL];

	/** Number of entries. */
	public int mpos;

	/** savedPositions[m] is where match m starts; savedPositions[savedIndex] ends the last one. */
	public int[] savedPositions = new int[INITIAL];

	/** Number of matches closed by pushMatch. */
	public int savedIndex;

	private int maxIndex = -1;

	public MatchBuffer() {
	}

	/** Forgets all entries and matches. */
	public void clear() {
		mpos = 0;
		savedIndex = 0;
		// The first match then opens at entry 0, which addMax, addMin and matchLength read through
		// savedPositions[savedIndex].
		savedPositions[0] = 0;
		maxIndex = -1;
	}

	/** Makes room for more entries. */
	public void grow() {
		// Entry arrays double from 16. savedPositions grows separately in pushMatch because it
		// counts matches, not entries.
		final int n = index.length * 2;
		index = Arrays.copyOf(index, n);
		gloss = Arrays.copyOf(gloss, n);
		states = Arrays.copyOf(states, n);
	}

	/** Adds an entry to the open match. */
	public void add(int end, GlossCollection g) {
		add(end, g, 0);
	}

	public void add(int end, GlossCollection g, int nstates) {
		if (mpos >= index.length) {
			grow();
		}
		index[mpos] = end;
		gloss[mpos] = g;
		states[mpos] = nstates;
		mpos++;
		// maxIndex never decreases here: entries later dropped by addMax or addMin still count.
		// Only clear and setMaxIndex lower it.
		if (end > maxIndex) {
			maxIndex = end;
		}
	}

	/** Adds an entry found by a backward traversal. */
	public void addReversed(int end, GlossCollection g) {
		add(end, g, 0);
	}

	public void addReversed(int end, GlossCollection g, int nstates) {
		add(end, g, nstates);
	}

	/**
	 * Keeps in the open match only the entry that reaches furthest: the entry is added when the
	 * open match is empty or ends before end; it replaces that entry. Returns whether it was kept.
	 */
	public boolean addMax(int end, GlossCollection g) {
		return addMax(end, g, 0);
	}

	public boolean addMax(int end, GlossCollection g, int nstates) {
		final int open = savedPositions[savedIndex];
		if (mpos > open) {
			// On a tie the earlier entry is kept. With an open entry ending at 5, a new end of 5
			// returns false and a new end of 7 replaces it.
			if (index[mpos - 1] >= end) {
				return false;
			}
			// This drops every entry of the open match, not only the last one, before adding.
			mpos = open;
		}
		add(end, g, nstates);
		return true;
	}

	/** Like addMax for backward traversals: keeps the entry that reaches furthest back. */
	public boolean addMin(int end, GlossCollection g) {
		return addMin(end, g, 0);
	}

	public boolean addMin(int end, GlossCollection g, int nstates) {
		final int open = savedPositions[savedIndex];
		if (mpos > open) {
			if (index[mpos - 1] <= end) {
				return false;
			}
			mpos = open;
		}
		add(end, g, nstates);
		return true;
	}

	/** Number of entries of the open match. */
	public int matchLength() {
		return mpos - savedPositions[savedIndex];
	}

	/** Closes the open match. */
	public void pushMatch() {
		// The +1 leaves room for the end position written at savedIndex + 1. With a length of 16,
		// the array grows when savedIndex reaches 15.
		if (savedIndex + 1 >= savedPositions.length) {
			savedPositions = Arrays.copyOf(savedPositions, savedPositions.length * 2);
		}
		savedPositions[++savedIndex] = mpos;
	}

	/** Number of closed matches. */
	public int getNumMatches() {
		return savedIndex;
	}

	public int getMatchStart(int m) {
		return savedPositions[m];
	}

	public int getMatchEnd(int m) {
		// Valid for m < getNumMatches(); savedPositions[m + 1] is set by the pushMatch that closed
		// match m.
		return savedPositions[m + 1];
	}

	/** The furthest end of the entries (-1 when there is none). */
	public int getMaxIndex() {
		return maxIndex;
	}

	public void setMaxIndex(int maxIndex) {
		this.maxIndex = maxIndex;
	}

	/**
	 * The glosses of the entries ending at the furthest end, in entry order; with distinct set,
	 * each gloss once.
	 */
	public List<Gloss> collectMaxGlosses(boolean distinct) {
		final List<Gloss> res = new ArrayList<>();
		for (int i = 0; i < mpos; i++) {
			if (index[i] == maxIndex && gloss[i] != null) {
				res.addAll(gloss[i]);
			}
		}
		// LinkedHashSet drops duplicates by equals and keeps the order of first occurrence.
		return distinct ? new ArrayList<>(new LinkedHashSet<>(res)) : res;
	}

	@Override
	public String toString() {
		final StringBuilder b = new StringBuilder();
		for (int m = 0; m < savedIndex; m++) {
			b.append('[');
			for (int i = savedPositions[m]; i < savedPositions[m + 1]; i++) {
				b.append(i > savedPositions[m] ? " " : "").append(index[i]).append('=').append(gloss[i]);
			}
			b.append(']');
		}
		return b.toString();
	}
}
