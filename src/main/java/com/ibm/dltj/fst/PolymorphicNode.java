package com.ibm.dltj.fst;

/**
 * A node of one of the node types of an object net (see _NetDefs).
 */
public interface PolymorphicNode extends Node {

	/** The node type, one of the DLT_NODE_* constants of _NetDefs. */
	int getType();
}
