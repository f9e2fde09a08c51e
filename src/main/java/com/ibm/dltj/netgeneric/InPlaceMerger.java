package com.ibm.dltj.netgeneric;

import com.ibm.dltj.DLTException;

/**
 * Merges nodes of one net: as a change it merges the node set by reset into the node at the end
 * of the path it is applied to.
 */
public class InPlaceMerger extends BuildEngine implements NetGeneric.ChangeEncapsulator {

	private int root;

	InPlaceMerger(NetGenericImpl net, int root) {
		super(net);
		this.root = root;
	}

	/** Sets the node to merge in. */
	void reset(int aroot) {
		root = aroot;
	}

	@Override
	public int Apply(int targetBase) throws DLTException {
		// The node at the end of the path is the left part, the node set by reset the right.
		return mergeBranches(targetBase, root);
	}

	/** The node accepting the paths of both nodes (BASE_EMPTY stands for no node). */
	int mergeBranches(int a, int b) throws DLTException {
		// An empty target yields the other node and a node merged with itself yields itself, with
		// no build; two empty nodes give BASE_EMPTY.
		if (a == NetGenericReadOnly.BASE_EMPTY || a == b) {
			return b;
		}
		if (b == NetGenericReadOnly.BASE_EMPTY) {
			return a;
		}
		return buildAndIntegrate(BuildNodeMerger.Combination.of(BuildNodeMerger.Combination.MERGE, net, a, b));
	}
}
