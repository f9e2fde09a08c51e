package com.ibm.dltj.netgeneric;

import com.ibm.dltj.DLTException;

/**
 * Base of the build nodes: keeps the depth (which subclasses also use as their enumeration
 * position), the assigned net node and the finalized mark.
 */
public abstract class BuildNodeBase implements BuildNode {

	/**
	 * -1 puts the enumeration cursor before the first transition.
	 */
	protected int depth = -1;

	protected int assigned_node = Integer.MIN_VALUE;

	protected boolean finalized;

	/** A leaf standing for an existing net node or a payload value. */
	static final class AssignedNode extends BuildNodeBase {
		AssignedNode(int node) {
			// A leaf: it has no transitions, only the assigned value.
			assigned_node = node;
		}

		@Override
		public boolean nextTransition() {
			return false;
		}

		@Override
		public int getIndex() {
			return depth;
		}

		@Override
		public BuildNode getChild() {
			return null;
		}

		@Override
		public int hashCode() {
			// Equality is by assigned value only, so two leaves for the same node or payload are
			// interchangeable.
			return assigned_node;
		}

		@Override
		public boolean equals(Object o) {
			return o instanceof AssignedNode && ((AssignedNode) o).assigned_node == assigned_node;
		}

		@Override
		public String toString() {
			return "A" + assigned_node; //$NON-NLS-1$
		}
	}

	/** A build node for the net node (or payload value) node. */
	public static BuildNode makeAssignedNode(int node) {
		return new AssignedNode(node);
	}

	@Override
	public int getAssignedNode() {
		return assigned_node;
	}

	@Override
	public void setAssignedNode(int node) {
		assigned_node = node;
	}

	@Override
	public int getDepth() {
		return depth;
	}

	@Override
	public void setDepth(int depth) {
		this.depth = depth;
	}

	@Override
	public boolean isFinalized() {
		return finalized;
	}

	@Override
	public void setFinalized() {
		finalized = true;
	}

	@Override
	public BuildNode expandNode() throws DLTException {
		return this;
	}

	@Override
	public void updateMaxIndex() throws DLTException {
	}

	@Override
	public void startEnumeration() throws DLTException {
		// Depth is reset because subclasses use it as the cursor, so starting an enumeration
		// overwrites a depth set by setDepth.
		depth = -1;
	}

	@Override
	public void endEnumeration() {
	}

	@Override
	public int markEnumeration() {
		// The mark is the cursor itself; resuming restores it, so nextTransition continues after
		// the marked transition.
		return depth;
	}

	@Override
	public void resumeEnumeration(int mark) {
		depth = mark;
	}
}
