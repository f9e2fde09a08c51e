package com.ibm.dltj.netgeneric;

import java.io.PrintStream;

/**
 * Diagnostics of an automaton: statistics, a consistency check and a printout of its nodes, with
 * transitions shown through an optional mapper.
 */
public interface Statistics {

	void printStatistics(PrintStream out);

	/** Uses stat to show transitions; null shows them as numbers. */
	void setTransitionToStringMapper(Statistics stat);

	/** Text of the transition with the index and link (target node or payload). */
	String transitionToString(int index, int link);

	boolean verifyConsistency();

	/** Prints the whole automaton; false if there is nothing to print. */
	boolean dumpNet(PrintStream out);

	/** Prints the automaton below one node. */
	void dumpNet(PrintStream out, int base);
}
