package com.ibm.dltj.netgeneric;

/**
 * Difference of two automata given as build nodes (or assigned net nodes): the paths of left with
 * the payloads of right subtracted.
 */
final class BuildNodeSubtractor {

	private BuildNodeSubtractor() {
	}

	/**
	 * Order matters: paths come from left only; right's payloads are subtracted from left's.
	 */
	static BuildNode makeNodeSubtractor(BuildNode left, BuildNode right, NetGeneric net) {
		return BuildNodeMerger.Combination.of(BuildNodeMerger.Combination.SUBTRACT, net, left, right);
	}
}
