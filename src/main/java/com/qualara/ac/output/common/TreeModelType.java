package com.qualara.ac.output.common;

/**
 * The kind of tree of a PMML TreeModel (its algorithm, or binary, multi-class and regression trees).
 */
public enum TreeModelType {
	C5_0, CHAID, CRT, BINARYTREE, MULTICLASSTREE, REGTREE, UNDEFINED
}
