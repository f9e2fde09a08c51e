package com.ibm.dltj.netgeneric;

import com.ibm.dltj.DLTException;

/**
 * A build node over a MergerNode, so that an automaton given as merger nodes can be built into a
 * net; payload objects are turned into values by the net's payload manipulators.
 */
final class MergerNodeAdapter extends BuildNodeBase {

	private final Merger.MergerNode node;

	private final NetGeneric net;

	MergerNodeAdapter(Merger.MergerNode node, NetGeneric net) {
		this.node = node;
		this.net = net;
	}

	@Override
	public void updateMaxIndex() throws DLTException {
		// The merger node is prepared here, as this runs before enumeration; endEnumeration closes
		// it with finalizeCopy.
		node.startCopy();
	}

	@Override
	public void startEnumeration() {
		depth = NetGenericReadOnly.INDEX_UNASSIGNED;
	}

	@Override
	public boolean nextTransition() {
		// Scans upward from depth + 1 to maxIndex - 1 and leaves depth on the index found.
		for (int idx = depth + 1, mi = net.getMaxIndex(); idx < mi; ++idx) {
			if (node.transitionPresent(idx)) {
				depth = idx;
				return true;
			}
		}
		return false;
	}

	@Override
	public int getIndex() {
		return depth;
	}

	@Override
	public BuildNode getChild() throws DLTException {
		final int idx = depth;
		if (idx < net.getFirstLinkIndex()) {
			// Payload objects become net values by merging them into BASE_EMPTY with the
			// manipulator of that index.
			return makeAssignedNode(net.getPayloadManipulator(idx).merge(NetGenericReadOnly.BASE_EMPTY,
					node.transitionValue(idx)));
		}
		// Each child gets a new adapter; equality follows the wrapped node, so the same merger
		// node is recognised.
		return new MergerNodeAdapter(node.getTransition(idx), net);
	}

	@Override
	public void endEnumeration() {
		node.finalizeCopy();
	}

	@Override
	public int hashCode() {
		return node.hashCode();
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof MergerNodeAdapter && ((MergerNodeAdapter) o).node.equals(node);
	}

	@Override
	public String toString() {
		return "<" + node + ">" + (assigned_node != Integer.MIN_VALUE ? "A" + assigned_node : "");
	}
}
