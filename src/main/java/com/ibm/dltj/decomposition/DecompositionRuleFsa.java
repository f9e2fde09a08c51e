package com.ibm.dltj.decomposition;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.netgeneric.NetGeneric;
import com.ibm.dltj.netgeneric.NetGenericFactory;
import com.ibm.dltj.netgeneric.NetGenericReadOnly;
import com.ibm.dltj.netgeneric.Statistics;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.PrintStream;
import java.util.List;

/**
 * This class holds a finite state automaton that is used to
 * define the rules of decomposition.
 * 
 * The FSA in turn uses {@link DecompositionAtom}s as the atoms to loop on.
 * 
 * Decomposition rule sets can be saved/restored from a stream using
 * {@link #savefinal(DataOutput)} and 
 * {@link #DecompositionRuleFsa(DataInput)}.
 * 
 * This FSA class uses {@link DecompositionAtomFactory} to 
 * load persisted test atoms.
 * 
 * <p>
 * <b>Note:</b> DecompositionRuleFsa are immutable and can be re-used in any number of
 * {@link Decompositions}.
 * 
 *
 */
public class DecompositionRuleFsa implements Statistics {
    
	final NetGeneric net;
	final NetGenericReadOnly reader;
	final DecompositionAtom[] atoms;
	
	/**
	 * Atom transitions use index INDEX_FIRST plus the atom's position in atoms.
	 */
	public static final int INDEX_FIRST = 4;
	public static final int INDEX_NEXT  = 4;
	public static final int INDEX_ENTRY = 3;

	public DecompositionRuleFsa(NetGeneric fsa, List<? extends DecompositionAtom> atoms) {
	    assert fsa != null;
	    this.net = fsa;
	    // Lets net dumps print atoms instead of raw transition indexes.
	    this.net.setTransitionToStringMapper(this);
	    this.reader = fsa.getReader();
	    this.atoms = atoms.toArray(new DecompositionAtom[atoms.size()]);
	}
	
	public DecompositionRuleFsa(DataInput in) throws DLTException, IOException {
        // The leading atom count fixes the net's index range, from INDEX_FIRST to INDEX_FIRST plus
        // the count.
        int cc_count = in.readInt();
        net = NetGenericFactory.load(in, INDEX_FIRST, 
                cc_count + INDEX_FIRST, null);
        net.setTransitionToStringMapper(this);
        reader = net.getReader();
        int cc = in.readInt();
        // The atom count written after the net must equal the leading count; this is only checked
        // when assertions are enabled.
        assert cc == cc_count;
        this.atoms = new DecompositionAtom[cc_count];
        for (int i = 0; i < cc_count; i++) {
            atoms[i] = DecompositionAtomFactory.load(in);
        }	    
	}

	/**
	 * Save this automaton and its test atoms
	 * @param out
	 * @throws DLTException
	 * @throws IOException
	 */
	public void savefinal(DataOutput out) 
        throws IOException, DLTException
    {
		// The stream layout is: count, net, atom count, atoms. The constructor reads them in this
		// order. With a max index of 10 the count is 6.
		out.writeInt(reader.getMaxIndex() - INDEX_FIRST);
        NetGenericFactory.save(out, net);
	    out.writeInt(atoms.length);
	    for (DecompositionAtom atom : atoms)
	        atom.save(out);
	}
	
	@Override
	public void dumpNet(PrintStream out, int base) {
		net.dumpNet(out, base);
	}

	@Override
	public boolean dumpNet(PrintStream out) {
		return net.dumpNet(out);
	}

	@Override
	public void printStatistics(PrintStream out) {
		net.printStatistics(out);
		out.println("Atoms used: " + atoms.length);
	}

	@Override
	public void setTransitionToStringMapper(Statistics stat) {
		net.setTransitionToStringMapper(stat);
	}

	@Override
	public String transitionToString(int c, int link) {
		// Index 4 maps to atoms[0] and 5 to atoms[1].
		if (c >= INDEX_FIRST)
			return atoms[c - INDEX_FIRST].toString() + "->" + link;
		else if (c == INDEX_ENTRY)
			return "entry " + link;
		else if (c == INDEX_NEXT)
			return "next " + link;
		else
		    return "*** unknown: " + c + "->" + link;
	}

	@Override
	public boolean verifyConsistency() {
		return net.verifyConsistency();
	}	
}
