package com.ibm.dltj.gloss;

import com.ibm.dltj.Gloss;

import java.util.IdentityHashMap;
import java.util.Map;

/**
 * Numbers the glosses of a dictionary while it is written: each gloss gets the next index the first
 * time it is asked for, and the same index afterwards. A reader rebuilds the same numbering from
 * the order in which the glosses are read. A placeholder keeps its stored index.
 */
public class GlossMapper {

	private final Map<Gloss, Integer> index = new IdentityHashMap<>();

	private int next;

	public GlossMapper() {
	}

	/** Numbers the glosses of the pools first, in pool order. */
	public GlossMapper(GlossPool[] pools) {
		// Null pools are skipped; the order of the pools fixes the numbering.
		for (GlossPool pool : pools) {
			if (pool != null) {
				for (Gloss g : pool) {
					getGlossIndex(g);
				}
			}
		}
	}

	public int getGlossIndex(Gloss g) {
		if (g == null) {
			// Null maps to -1, a value the counter never hands out.
			return -1;
		}
		if (g instanceof MapperGloss) {
			// A placeholder answers with its stored index and uses up no number, so next is
			// unchanged.
			return ((MapperGloss) g).map;
		}
		Integer i = index.get(g);
		if (i == null) {
			// Keyed by identity, not equals: two equal but distinct glosses get two indexes.
			index.put(g, i = next++);
		}
		return i;
	}

	/** Number of glosses numbered so far. */
	public int size() {
		return next;
	}

	/** Starts a new numbering. */
	public void reAssign() {
		index.clear();
		next = 0;
	}
}
