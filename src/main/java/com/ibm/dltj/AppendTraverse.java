package com.ibm.dltj;

import com.ibm.dltj.fst.Node;

import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Appends every entry of a net to a dictionary: each word on a path from the start node to a
 * final node is added with its glosses, after the glosses went through the registering processor
 * of the target dictionary.
 */
class AppendTraverse {

	private final Dictionary target;

	private final GlossProcessor registerer;

	AppendTraverse(Dictionary target, GlossProcessor registerer) {
		this.target = target;
		this.registerer = registerer;
	}

	void doTraverse(Node start) throws DLTException {
		if (start != null) {
			// An identity set compares nodes by reference, whatever equals a node may define.
			visit(start, new StringBuilder(), Collections.newSetFromMap(new IdentityHashMap<>()));
		}
	}

	private void visit(Node n, StringBuilder word, Set<Node> onPath) throws DLTException {
		// onPath holds only the nodes of the current path, so a node reached by two paths is
		// visited on each path.
		if (!onPath.add(n)) {
			return; // a loop: its words are infinitely many
		}
		// A final start node adds no entry, because its word is empty.
		if (n.isFinal() && word.length() > 0 && n.getGloss() != null) {
			final Object processed = registerer.process(n.getGloss());
			if (processed instanceof GlossCollection) {
				for (Gloss g : (GlossCollection) processed) {
					target.addWord(word.toString(), g);
				}
			} else if (processed instanceof Gloss) {
				target.addWord(word.toString(), (Gloss) processed);
			}
		}
		final int len = word.length();
		for (int i = 0, n_trans = n.num_trans(); i < n_trans; i++) {
			final Node next = n.get_trans(i);
			if (next != null) {
				word.append(n.get_chars(i));
				visit(next, word, onPath);
				// Truncate back, so each transition starts from the same prefix.
				word.setLength(len);
			}
		}
		onPath.remove(n);
	}
}
