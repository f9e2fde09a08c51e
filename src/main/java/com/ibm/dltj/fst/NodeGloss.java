package com.ibm.dltj.fst;

/**
 * A final node without transitions: no longer key goes on from it.
 */
class NodeGloss extends NodeBaseGloss {

	NodeGloss() {
	}

	/**
	 * The count is ignored, since this node holds no transitions.
	 */
	NodeGloss(int count) {
	}

	@Override
	public int getType() {
		return _NetDefs.DLT_NODE_GLOSS;
	}
}
