package com.ibm.dltj.netgeneric;

import com.ibm.dltj.DLTException;

/**
 * Subtracts nodes of one net: the result accepts the paths of the first node, with the payloads
 * on paths of the second node subtracted by the payload manipulators.
 */
final class InPlaceSubtractor extends BuildEngine {

	InPlaceSubtractor(NetGenericImpl net, int root) {
		super(net);
	}

	/** a minus b, or BASE_EMPTY. */
	int subtractBranches(int a, int b) throws DLTException {
		// Empty minus anything is empty, and a node minus itself is empty without comparing
		// payloads; subtracting empty leaves a unchanged.
		if (a == NetGenericReadOnly.BASE_EMPTY || a == b) {
			return NetGenericReadOnly.BASE_EMPTY;
		}
		if (b == NetGenericReadOnly.BASE_EMPTY) {
			return a;
		}
		return buildAndIntegrate(BuildNodeMerger.Combination.of(BuildNodeMerger.Combination.SUBTRACT, net, a, b));
	}
}
