package com.ibm.dltj.netgeneric;

import com.ibm.dltj.DLTException;

/**
 * A node of an automaton being built into a net. The build engine enumerates its transitions
 * (startEnumeration, nextTransition, getIndex, getChild, endEnumeration) and records the net node
 * the node became (the assigned node, Integer.MIN_VALUE while there is none). Children on payload
 * indexes are assigned nodes carrying the payload value.
 */
public interface BuildNode {

	/**
	 * Integer.MIN_VALUE while the node has not become a net node.
	 */
	int getAssignedNode();

	void setAssignedNode(int node);

	/** Build depth, used by the engine to recognise loops; also the enumeration position. */
	int getDepth();

	void setDepth(int depth);

	boolean isFinalized();

	void setFinalized();

	/** A node equal to this one that is cheaper to enumerate, or this node. */
	BuildNode expandNode() throws DLTException;

	/** Called before enumeration, when the net's index range may have to grow. */
	void updateMaxIndex() throws DLTException;

	void startEnumeration() throws DLTException;

	/**
	 * Advances to the next transition; after it returns false, getIndex and getChild have no
	 * transition to report.
	 */
	boolean nextTransition();

	int getIndex();

	/**
	 * For a payload index the child is an assigned node whose assigned value is the payload value.
	 */
	BuildNode getChild() throws DLTException;

	void endEnumeration();

	/** The enumeration position, to come back to with resumeEnumeration. */
	int markEnumeration();

	void resumeEnumeration(int mark);
}
