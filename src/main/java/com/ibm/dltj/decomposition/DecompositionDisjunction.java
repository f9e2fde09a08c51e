/*
 * Combines test atoms with logical OR: a test succeeds as soon as one member atom passes, and
 * negating the group gives a conjunction of the negated members. makeDisjunction builds groups and
 * keeps collapsing pairs of members that DecompositionAtomCombiner.merge can combine into one
 * atom. The stream form is the type, a false flag, the member count and each member in turn.
 * Members are compared as sets for equality and hashing.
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
 * disjunction. The evaluation of this object is successful if <em>any</em>
 * evaluation of any test atoms (see {@link DecompositionHandler#test(DecompositionAtom, int, int)}
 * is successful.
 * <p>
 * Instances of this class are immutable.
 *
 */
public class DecompositionDisjunction implements DecompositionAtom {

    /**
     * Members in the order given; the constructor stores the array as passed, without copying it.
     */
    DecompositionAtom [] disjuncts;
    /**
     * Set from the members: true only if every member reports true, and true for an empty array.
     */
    boolean perSurfaceForm;
    
    DecompositionDisjunction(DecompositionAtom [] disjuncts) {
        this.disjuncts = disjuncts;
        boolean psf = true;
        for (DecompositionAtom a : disjuncts)
        	psf &= a.perSurfaceForm();
        this.perSurfaceForm = psf;
    }

    /**
     * Each incoming atom is merged into the first kept atom that merge accepts; if none accepts
     * it, the atom is appended. A pass with any merge leaves fewer atoms than it started with, so
     * the recursion stops once a pass merges nothing or one atom remains. Example: for [x, y]
     * where merge(y, x) gives z, the list becomes [z], which is then returned as z alone.
     */
    public static DecompositionAtom makeDisjunction(Collection<DecompositionAtom> atoms) {
        // No atoms gives False, and one atom is returned unwrapped.
        if (atoms.isEmpty())
        	return False;
        if (atoms.size() == 1)
        	 return atoms.iterator().next(); 
        List<DecompositionAtom> dest = new ArrayList<DecompositionAtom>();
        boolean unchanged = true;
        L1:
		for (DecompositionAtom at: atoms) {
		    for (int i = 0; i < dest.size(); i++) {
		        DecompositionAtom m = DecompositionAtomCombiner.merge(at, dest.get(i));
		        if (m != null) {
		            dest.set(i, m);
		        	unchanged = false;
		        	continue L1;
		        }
		    }
		    dest.add(at);
		}
		if (unchanged)
			return new DecompositionDisjunction(dest.toArray(new DecompositionAtom[dest.size()]));
		return makeDisjunction(dest);
    }

    @Override
    public int getType() {
        return 129;
    }

	/**
	 * By De Morgan's law, not (a or b) is (not a) and (not b), so the negated members form a
	 * conjunction.
	 */
	@Override
	public DecompositionAtom negate() {
		DecompositionAtom[] disj = new DecompositionAtom[disjuncts.length];
		for (int i = 0; i < disjuncts.length; i++) {
			disj[i] = disjuncts[i].negate();
		}
		return new DecompositionConjunction(disj);
	}

	@Override
	public boolean perSurfaceForm() {
		return perSurfaceForm;
	}
	
	/**
	 * Written in the same layout as a conjunction, and the flag is false because a negated
	 * disjunction becomes a conjunction instead.
	 */
	@Override
	public void save(DataOutput out) throws IOException {
	    out.writeInt(getType());
	    out.writeBoolean(false);
	    out.writeInt(disjuncts.length);
	    for (DecompositionAtom a : disjuncts)
	        a.save(out);
	}	

	/**
	 * Returns true at the first member that passes; an empty disjunction is false.
	 */
	@Override
	public boolean test(Gloss gloss, int start, int end, ExtraInfoAccess access) {
		for (DecompositionAtom a : disjuncts) {
			if (a.test(gloss, start, end, access))
				return true;
		}
		return false;
	}

	/**
	 * Expects the stream to be positioned at the count, with the type and flag already read by the
	 * caller and given as neg. When neg is true, the returned atom is the negated conjunction.
	 */
	public static DecompositionAtom load(DataInput in, boolean neg) throws IOException, DLTException {
	    int cnt = in.readInt();
        DecompositionAtom[] disjuncts = new DecompositionAtom[cnt];
        for (int i = 0; i < cnt; i++) {
            disjuncts[i] = DecompositionAtomFactory.load(in);
        }
        DecompositionAtom disj = new DecompositionDisjunction(disjuncts);
        return neg ? disj.negate() : disj;
	}

	public String toString() {
		StringBuilder buf = new StringBuilder(91);
        boolean started = false;
        for (DecompositionAtom at : disjuncts) {
            if (started)
                buf.append('|');
            else
                started = true;
            buf.append(at.toString());
        }
        buf.append(']');
        return buf.toString();
	}

	/**
	 * A disjunction passed as either argument contributes its members, one level deep, so that
	 * makeDisjunction can merge them.
	 */
	public static DecompositionAtom makeDisjunction(DecompositionAtom a1, DecompositionAtom a2) {
	    List<DecompositionAtom> disj = new ArrayList<DecompositionAtom>();
	    if (a1 instanceof DecompositionDisjunction)
	        disj.addAll(Arrays.asList(((DecompositionDisjunction)a1).disjuncts));
	    else
	        disj.add(a1);
	    if (a2 instanceof DecompositionDisjunction)
	        disj.addAll(Arrays.asList(((DecompositionDisjunction)a2).disjuncts));
	    else
	        disj.add(a2);
	    return DecompositionDisjunction.makeDisjunction(disj);
	}

    private boolean containsAtom(DecompositionAtom b) {
    	for (DecompositionAtom a : disjuncts)
    		if (a.equals(b))
    			return true;
		return false;
	}

    
    /**
     * Returns true if the value is part of the disjunction.
     */
    public boolean contains(DecompositionAtom b) {
        if (!(b instanceof DecompositionDisjunction)) {
            return containsAtom(b);
        }
        DecompositionDisjunction c = (DecompositionDisjunction)b;
        for (DecompositionAtom a : c.disjuncts) {
            if (!containsAtom(a))
                return false;
        }
        return true;
    }

    /**
     * Holds when each side contains the other, so [a, b] and [b, a, b] are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (o == null || o.getClass() != this.getClass())
            return false;
        DecompositionDisjunction c = (DecompositionDisjunction)o;
        return contains(c) && c.contains(this);
    }	

    @Override
    public int hashCode() {
        // Hash over the distinct disjuncts, so order and duplicates do not matter.
        return new HashSet<DecompositionAtom>(Arrays.asList(disjuncts)).hashCode();
    }
}
