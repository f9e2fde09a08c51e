package com.ibm.dltj.fst;

import com.ibm.dltj.GlossCollection;

import java.text.CharacterIterator;
import java.util.ArrayList;
import java.util.List;

/**
 * A non-deterministic object net: fork nodes branch without taking a char, so a text can follow
 * several paths. recursive_traverse follows all of them and closes one match per path.
 */
public class NDNet extends MultiNetImpl {

	/**
	 * Follows every path from node along the text of ci; each path that reached final nodes becomes
	 * one match of mb, with an entry for each final node on it.
	 */
	void recursive_traverse(Node node, CharacterIterator ci, MatchBuffer mb) {
		walk(node, ci, mb, new ArrayList<>(), new ArrayList<>());
	}

	private void walk(Node node, CharacterIterator ci, MatchBuffer mb, List<Integer> ends, List<GlossCollection> glosses) {
		final int start = ci.getIndex();
		boolean went = false;
		if (node instanceof NodeFork) {
			for (int i = 0; i < node.num_trans(); i++) {
				final Node b = node.get_trans(i);
				if (b != null) {
					// Every branch starts from the same text position.
					ci.setIndex(start);
					went |= step(b, ci, mb, ends, glosses);
				}
			}
		} else {
			went = step(node, ci, mb, ends, glosses);
		}
		ci.setIndex(start);
		// A match is closed only at a dead end. A path that reached no final node adds nothing,
		// and each leaf path gives its own match.
		if (!went && !ends.isEmpty()) {
			for (int i = 0; i < ends.size(); i++) {
				mb.add(ends.get(i), glosses.get(i));
			}
			mb.pushMatch();
		}
	}

	/** Moves on from node; returns whether the path went on. */
	private boolean step(Node node, CharacterIterator ci, MatchBuffer mb, List<Integer> ends, List<GlossCollection> glosses) {
		if (node instanceof NodeFork) {
			walk(node, ci, mb, ends, glosses);
			// A fork counts as going on even if no branch moves, so the caller closes no match for
			// it.
			return true;
		}
		final Node next = node.next(ci);
		if (next == null) {
			return false;
		}
		final boolean fin = next.isFinal();
		if (fin) {
			ends.add(ci.getIndex());
			glosses.add(next.getGloss());
		}
		walk(next, ci, mb, ends, glosses);
		if (fin) {
			// Popped on return so sibling paths do not inherit this path's ends.
			ends.remove(ends.size() - 1);
			glosses.remove(glosses.size() - 1);
		}
		return true;
	}
}
