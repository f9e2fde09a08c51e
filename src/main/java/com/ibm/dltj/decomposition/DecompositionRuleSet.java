/*
 * Holds compiled decomposition rules as a generic finite state net whose transitions are told
 * apart by the INDEX_ constants, plus the list of test atoms that test transitions refer to by
 * position. The rule set is built from a BuildNode graph or read back from a stream in the order
 * save writes it: atom count, atoms, then the net. getComponentList hands the shared net and atoms
 * to a new FSAComponent for evaluation.
 */
package com.ibm.dltj.decomposition;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.netgeneric.BuildNode;
import com.ibm.dltj.netgeneric.NetGeneric;
import com.ibm.dltj.netgeneric.NetGenericFactory;
import com.ibm.dltj.netgeneric.PayloadManipulator;
import com.ibm.dltj.netgeneric.Statistics;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

/**
 * This class maintains a compiled set of decomposition rules. It uses
 * {@linkplain NetGeneric a finite state machine} and a set of {@linkplain DecompositionAtom conditions}
 * to express the rule language.
 * 
 * The decomposition rule language is interpreted by the class
 * {@link Decompositions}.
 * 
 * The rule set can be persisted using {@link #save(DataOutput)}.
 * {@linkplain DecompositionAtomFactory} is used to load
 * the test atoms.
 * 
 *
 */
public class DecompositionRuleSet implements Statistics {
	/**
	 * Transition kinds inside the net; INDEX_MAX is passed to the net as its maximum index.
	 */
	static final int INDEX_PAYLOAD 	   = 2;
	static final int INDEX_TEST        = 3;
	static final int INDEX_NEXT_SEGMENT= 4;
	static final int INDEX_ON_FALSE    = 5;
	static final int INDEX_ON_TRUE     = 6;
	static final int INDEX_MAX         = 7;
    
	// Test atoms referenced by the INDEX_TEST transitions; also used to build
	// the component list.
    final List<DecompositionAtom> tests;
	NetGeneric net;
    
	/**
	 * Payload and test transitions get integer payload handling before the build graph is attached
	 * under the root, and endModify then ends modification of the net.
	 */
	public DecompositionRuleSet(BuildNode firstNode, List<DecompositionAtom> tests) throws DLTException {
		this.net = NetGenericFactory.create(448061489, 4, null);
		this.net.setMaxIndex(INDEX_MAX);
        this.net.setPayloadManipulator(INDEX_PAYLOAD, PayloadManipulator.SimpleInteger);
        this.net.setPayloadManipulator(INDEX_TEST   , PayloadManipulator.SimpleInteger);
		this.net.setTransitionToStringMapper(this);
		
		this.net.attachFSA(NetGeneric.IndexIterator.Root, firstNode);
		this.net.endModify();
		this.tests = tests;
	}

	/**
	 * Reads the atom list before the net, matching the order in save, and then sets the same
	 * integer payload handling as the building constructor.
	 */
	public DecompositionRuleSet(DataInput in) throws DLTException, IOException {
		this.tests = loadList(in);
		this.net = NetGenericFactory.load(in, 4, INDEX_MAX, null);
        this.net.setPayloadManipulator(INDEX_PAYLOAD, PayloadManipulator.SimpleInteger);
        this.net.setPayloadManipulator(INDEX_TEST   , PayloadManipulator.SimpleInteger);
        net.setTransitionToStringMapper(this);		
	}
	
	public void save(DataOutput out) throws IOException, DLTException {
        out.writeInt(tests.size());
        for (DecompositionAtom atom : tests)
            atom.save(out);
	    NetGenericFactory.save(out, net);
	}
	
    /**
     * Reads a count followed by that many atoms; a count of zero gives an empty list.
     */
    static List<DecompositionAtom> loadList(DataInput in) throws IOException, DLTException {
        int cc = in.readInt();
        List<DecompositionAtom> filter = new ArrayList<>(cc);
        for (int i = 0; i < cc; i++) {
            DecompositionAtom atom = DecompositionAtomFactory.load(in);
            filter.add(atom);
        }
        return filter;
    }
    
    /**
     * Each call makes a new component over the shared net and a fresh array of the atoms. The
     * component's access field is set only after the list has been created around it, because each
     * refers to the other.
     */
    public ComponentList<FSAComponent> getComponentList() {
        FSAComponent fc = new FSAComponent(net, tests.toArray(new DecompositionAtom[tests.size()]));
        ComponentList<FSAComponent> clist = new ComponentList<FSAComponent>(fc);
        fc.access = clist;
        return clist;
    }

	@Override
	public void dumpNet(PrintStream out, int base) {
		net.dumpNet(out, base);
	}
	
	@Override
	public void printStatistics(java.io.PrintStream out) {
	    out.print(tests.size());
	    out.print(" tests ");
	    net.printStatistics(out);
	}
	
	/**
	 * Ignores the argument, so the net keeps this object as the mapper set by the constructors.
	 */
	@Override
	public void setTransitionToStringMapper(Statistics stat) {
	}

	/**
	 * Links print as numbers except for test transitions, where the link indexes tests: a test
	 * link of 2 prints tests.get(2). For example, kind INDEX_ON_TRUE with link 12 gives
	 * "true->12". An unknown kind fails the assertion, or returns null when assertions are off.
	 */
	@Override
	public String transitionToString(int c, int link) {
		switch (c) {
		case INDEX_PAYLOAD:    return "pay(" + link + ")";
		case INDEX_TEST:    return tests.get(link).toString();
		case INDEX_NEXT_SEGMENT:    return "next->" + link;
		case INDEX_ON_FALSE: return "false->" + link;
		case INDEX_ON_TRUE:  return "true->" + link;
		default: assert false;
		}
		return null;
	}

	@Override
	public boolean verifyConsistency() {
		return net.verifyConsistency();
	}

	/**
	 * Prints the list of test atoms on one line before the net dump.
	 */
	@Override
	public boolean dumpNet(PrintStream out) {
		out.println(toString());
		return net.dumpNet(out);
	}	

	public String toString() {
	    return "Tests: " + tests;
	}
}
