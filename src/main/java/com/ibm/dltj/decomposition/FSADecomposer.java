package com.ibm.dltj.decomposition;

import com.ibm.dltj.GlossCollection;
import com.ibm.dltj.fst.MatchBuffer;
import com.ibm.dltj.fst.MultiNet;

import java.text.CharacterIterator;
import java.util.ArrayList;
import java.util.List;

/**
 * Decomposes text into words of a dictionary net under rules given as components: from each
 * position every word of the net that starts there is tried (longest first), the rules move on
 * over it, and a decomposition is complete when the text is used up in an end state. Each one is
 * given to the target until the target asks to stop.
 */
public class FSADecomposer<C extends Decomposer.Component<C>> implements Decomposer {

	private final DecompositionTarget target;

	private final ComponentList<C> rules;

	private int found;

	private boolean stopped;

	public FSADecomposer(DecompositionTarget target, ComponentList<C> rules) {
		this.target = target;
		this.rules = rules;
	}

	@Override
	public void decompose(int start, int end, CharacterIterator ci, MultiNet net) {
		// Once the target has stopped, later calls do nothing. An empty range gives no
		// decomposition.
		if (stopped || rules == null || start >= end) {
			return;
		}
		// The search moves the iterator; this position is restored afterwards.
		final int pos = ci.getIndex();
		final C first = rules.start(ci, target.isDecompositionUnfiltered());
		final List<C> pieces = new ArrayList<>();
		search(first, start, end, ci, net, pieces, first);
		ci.setIndex(pos);
	}

	/** Tries the words from position at; returns false when the target asked to stop. */
	private boolean search(C comp, int at, int end, CharacterIterator ci, MultiNet net, List<C> pieces, C first) {
		final MatchBuffer mb = new MatchBuffer();
		ci.setIndex(at);
		net.traverse(ci, mb, target.getCaseHandlingMethod(), target.getCasePromotion());
		final int n = mb.mpos;
		final int[] ends = new int[n];
		final GlossCollection[] glosses = new GlossCollection[n];
		for (int i = 0; i < n; i++) {
			ends[i] = mb.index[i];
			glosses[i] = mb.gloss[i];
		}
		for (int i = n - 1; i >= 0; i--) {
			final int e = ends[i];
			// Only matches that move forward, stay within end and have glosses are tried.
			if (e <= at || e > end || glosses[i] == null || glosses[i].isEmpty()) {
				continue;
			}
			// The same comp is reused for every match at this position, so its fields are
			// overwritten on each try.
			comp.start = at;
			comp.end = e;
			comp.glosses = glosses[i];
			final C next = comp.next_state();
			if (next == null) {
				continue;
			}
			// pieces is the current path. The target gets a copy, because the list changes after
			// the call.
			pieces.add(comp);
			boolean go = true;
			if (e == end) {
				// Reaching end counts only if the rules are in an end state.
				if (next.final_code() >= 0) {
					first.choose_final_path(next);
					go = target.processDecomposition(new ArrayList<>(pieces), found++);
				}
			} else {
				go = search(next, e, end, ci, net, pieces, first);
			}
			// Removed before go is checked, so the caller finds pieces as it left it.
			pieces.remove(pieces.size() - 1);
			if (!go) {
				// stopped also ends later decompose calls.
				stopped = true;
				return false;
			}
		}
		return true;
	}

	@Override
	public void close() {
		// found counts decompositions over all decompose calls.
		target.closeDecomposition(found);
	}
}
