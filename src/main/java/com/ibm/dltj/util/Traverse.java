package com.ibm.dltj.util;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.fst.Node;

import java.util.ArrayDeque;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.Set;

/**
 * Visits every node of a net reachable from a start node once; subclasses say what to do with
 * each node.
 */
public abstract class Traverse {

	/** Called once for each node. */
	public abstract void process(Node n) throws DLTException;

	public void doTraverse(Node start) throws DLTException {
		if (start == null) {
			return;
		}
		// Identity set, so each node object is processed once even if nodes compare equal, and
		// cycles end.
		final Set<Node> seen = Collections.newSetFromMap(new IdentityHashMap<>());
		final ArrayDeque<Node> todo = new ArrayDeque<>();
		todo.push(start);
		seen.add(start);
		while (!todo.isEmpty()) {
			final Node n = todo.pop();
			process(n);
			// Children are pushed last to first so they pop in transition order, giving a
			// depth-first pre-order.
			for (int i = n.num_trans() - 1; i >= 0; i--) {
				final Node c = n.get_trans(i);
				// seen.add is false for a node already queued or processed, so shared children are
				// pushed once.
				if (c != null && seen.add(c)) {
					todo.push(c);
				}
			}
		}
	}
}
