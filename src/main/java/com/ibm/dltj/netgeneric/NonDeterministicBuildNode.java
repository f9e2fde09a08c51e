package com.ibm.dltj.netgeneric;

import com.ibm.dltj.DLTException;

/**
 * A node of a non-deterministic automaton: besides its transitions it has epsilon transitions to
 * other nodes. getChild gives a NonDeterministicBuildNode, a BuildNode or an Integer (a net node or
 * payload value).
 */
public interface NonDeterministicBuildNode {

	/** Starts the enumeration of the epsilon transitions; false if there are none. */
	boolean startEpsilonEnumeration() throws DLTException;

	/** The next epsilon target, or null at the end. */
	NonDeterministicBuildNode nextEpsilonTransition();

	/**
	 * Order of use: startEnumeration, then nextTransition until false, reading getIndex and
	 * getChild for each, then endEnumeration.
	 */
	void startEnumeration() throws DLTException;

	boolean nextTransition();

	int getIndex();

	Object getChild() throws DLTException;

	void endEnumeration();

	void updateMaxIndex() throws DLTException;
}
