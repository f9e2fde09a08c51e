/*
 * Combines test atoms with logical AND: a test succeeds only when every member atom passes, and
 * negating the group gives a disjunction of the negated members. makeConjunction builds groups and
 * keeps collapsing pairs of members that DecompositionAtomCombiner.intersect can merge. save and
 * load use a stream form of the type, a false flag, a count and then each member. Equality and
 * hashing treat the members as a set, so their order and repeats do not matter.
 */
package com.ibm.dltj.decomposition;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.HashSet;
import java.util.List;

/**
 * This subclass groups multiple test atoms of a {@link DecompositionRuleSet} as a
 * conjunction. The evaluation of this object is successful if <em>all</em>
 * evaluations of all test atoms (see {@link DecompositionHandler#test(DecompositionAtom, int, int)}
 * are sucessful.
 * <p>
 * Instances of this class are immutable.
 *
 */
public class DecompositionConjunction implements DecompositionAtom {

    /**
     * Members in the order given; the constructor stores the array as passed, without copying it.
     */
    DecompositionAtom [] conjuncts;
    /**
     * True only when every member is per-surface-form; an empty member array leaves it true.
     */
    boolean perSurfaceForm;

    DecompositionConjunction(DecompositionAtom [] conjuncts) {
        this.conjuncts = conjuncts;
        boolean psf = true;
        for (DecompositionAtom a : conjuncts)
        	psf &= a.perSurfaceForm();
        this.perSurfaceForm = psf;
    }

    /**
     * Each atom is compared with the atoms kept so far. When intersect returns a combined atom,
     * that atom replaces the kept entry; otherwise the new atom is kept as is. Any merge leaves
     * dest shorter than the input, so the recursive call ends, either after a pass that merges
     * nothing or at a single atom. Example: for [a, b, c] where intersect(b, a) gives m, the list
     * becomes [m, c], which is then passed through again.
     */
    public static DecompositionAtom makeConjunction(Collection<DecompositionAtom> atoms) {
        // An empty collection yields False, and a single atom is returned itself rather than
        // wrapped.
        if (atoms.isEmpty())
        	return False;
        if (atoms.size() == 1)
        	 return atoms.iterator().next(); 
        List<DecompositionAtom> dest = new ArrayList<DecompositionAtom>();
        boolean unchanged = true;
        L1:
		for (DecompositionAtom at: atoms) {
		    for (int i = 0; i < dest.size(); i++) {
		        DecompositionAtom m = DecompositionAtomCombiner.intersect(at, dest.get(i));
		        if (m != null) {
		        	dest.set(i, m);
		        	unchanged = false;
		        	continue L1;
		        }
		    }
		    dest.add(at);
		}
		if (unchanged)
			return new DecompositionConjunction(dest.toArray(new DecompositionAtom[dest.size()]));
		return makeConjunction(dest);
    }

    @Override
    public int getType() {
        return 128;
    }

	/**
	 * By De Morgan's law, not (a and b) is (not a) or (not b), so each member is negated and the
	 * results are grouped as a disjunction.
	 */
	@Override
	public DecompositionAtom negate() {
		DecompositionAtom[] disj = new DecompositionAtom[conjuncts.length];
		for (int i = 0; i < conjuncts.length; i++) {
			disj[i] = conjuncts[i].negate();
		}
		return new DecompositionDisjunction(disj);
	}

	@Override
	public boolean perSurfaceForm() {
		return perSurfaceForm;
	}
	
	/**
	 * The boolean slot holds the negated flag, and it is false here because negation produces a
	 * disjunction rather than a flagged conjunction.
	 */
	@Override
	public void save(DataOutput out) throws IOException {
	    out.writeInt(getType());
	    out.writeBoolean(false);
	    out.writeInt(conjuncts.length);
	    for (DecompositionAtom a : conjuncts)
	        a.save(out);
	}

	/**
	 * Stops at the first failing member; with no members the result is true.
	 */
	@Override
	public boolean test(Gloss gloss, int start, int end, ExtraInfoAccess access) {
		for (DecompositionAtom a : conjuncts) {
			if (!a.test(gloss, start, end, access))
				return false;
		}
		return true;
	}

	/**
	 * Reading starts at the member count, so the caller must already have read the type and flag
	 * written by save and passes that flag as neg. A true flag returns the negated form, which is
	 * a disjunction.
	 */
	public static DecompositionAtom load(DataInput in, boolean neg) throws IOException, DLTException {
	    int cnt = in.readInt();
	    DecompositionAtom[] conjuncts = new DecompositionAtom[cnt];
	    for (int i = 0; i < cnt; i++) {
	        conjuncts[i] = DecompositionAtomFactory.load(in);
	    }
	    DecompositionAtom conj = new DecompositionConjunction(conjuncts);
	    return neg ? conj.negate() : conj;
	}
	
	public String toString() {
		StringBuilder buf = new StringBuilder(91);
        boolean started = false;
        for (DecompositionAtom at : conjuncts) {
            if (started)
                buf.append('&');
            else
                started = true;
            buf.append(at.toString());
        }
        buf.append(']');
        return buf.toString();
	}	

	/**
	 * A conjunction passed as either argument has its members spread into the list, one level
	 * deep, before simplification.
	 */
	public static DecompositionAtom makeConjunction(DecompositionAtom a1, DecompositionAtom a2) {
	    List<DecompositionAtom> disj = new ArrayList<DecompositionAtom>();
	    if (a1 instanceof DecompositionConjunction)
	        disj.addAll(Arrays.asList(((DecompositionConjunction)a1).conjuncts));
	    else
	        disj.add(a1);
	    if (a2 instanceof DecompositionConjunction)
	        disj.addAll(Arrays.asList(((DecompositionConjunction)a2).conjuncts));
	    else
	        disj.add(a2);
	    return DecompositionConjunction.makeConjunction(disj);
	}
	
    private boolean containsAtom(DecompositionAtom b) {
        for (DecompositionAtom a : conjuncts)
            if (a.equals(b))
                return true;
        return false;
    }

    
    /**
     * Returns true if the value is part of the conjunction.
     */
    public boolean contains(DecompositionAtom b) {
        if (!(b instanceof DecompositionConjunction)) {
            return containsAtom(b);
        }
        DecompositionConjunction c = (DecompositionConjunction)b;
        for (DecompositionAtom a : c.conjuncts) {
            if (!containsAtom(a))
                return false;
        }
        return true;
    }
    
	/**
	 * Mutual containment compares members as sets, so [a, b] equals [b, a, a].
	 */
	@Override
	public boolean equals(Object o) {
        if (o == null || o.getClass() != this.getClass())
            return false;
        DecompositionConjunction c = (DecompositionConjunction)o;
        return contains(c) && c.contains(this);
	}

	/**
	 * Hashes the set of members, so conjunctions that are equal by equals get the same value
	 * whatever their order or repeats.
	 */
	@Override
	public int hashCode() {
		final int prime = 31;
		int result = 1;
		result = prime * result + new HashSet<DecompositionAtom>(Arrays.asList(conjuncts)).hashCode();
		return result;
	}	
}
