package com.ibm.dltj.netgeneric;

/**
 * Intersection of two automata given as build nodes (or assigned net nodes).
 */
final class BuildNodeIntersector {

	private BuildNodeIntersector() {
	}

	/**
	 * Built inputs enter the combination as their net node numbers.
	 */
	static BuildNode makeNodeIntersector(BuildNode left, BuildNode right, NetGeneric net) {
		return BuildNodeMerger.Combination.of(BuildNodeMerger.Combination.INTERSECT, net, left, right);
	}
}
