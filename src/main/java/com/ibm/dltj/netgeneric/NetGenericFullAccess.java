package com.ibm.dltj.netgeneric;

/**
 * A net together with the machinery of its package: reference counting, the in-place merger,
 * the regular expression builder and the adaptation of build nodes to its index range.
 */
interface NetGenericFullAccess extends NetGeneric {

	/**
	 * Package-private: these parts are reached only through nets of this package.
	 */
	LoopReferenceCounter getReferences();

	InPlaceMerger getInPlaceMerger();

	RegExBuilder getRegExBuilder();

	/** The node to attach for node, in the net's own indexes. */
	BuildNode adaptBuildNode(BuildNode node);
}
