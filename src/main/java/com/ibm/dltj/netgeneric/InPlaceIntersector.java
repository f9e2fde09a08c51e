package com.ibm.dltj.netgeneric;

import com.ibm.dltj.DLTException;

/**
 * Intersects nodes of one net: the result accepts the paths both accept, with payloads
 * intersected by the payload manipulators.
 */
final class InPlaceIntersector extends BuildEngine {

	InPlaceIntersector(NetGenericImpl net, int root) {
		super(net);
	}

	/** The intersection of the two nodes, or BASE_EMPTY. */
	int intersectBranches(int a, int b) throws DLTException {
		// Empty with anything is empty, and a node with itself is itself, with no build.
		if (a == NetGenericReadOnly.BASE_EMPTY || b == NetGenericReadOnly.BASE_EMPTY) {
			return NetGenericReadOnly.BASE_EMPTY;
		}
		if (a == b) {
			return a;
		}
		return buildAndIntegrate(BuildNodeMerger.Combination.of(BuildNodeMerger.Combination.INTERSECT, net, a, b));
	}
}
