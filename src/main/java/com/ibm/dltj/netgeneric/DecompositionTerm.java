/*
 * Models a conjunctive condition built from positive atoms, which must all pass, and negative
 * atoms, which must all fail. The static factories make single-atom terms, and createConjunction
 * merges two terms, giving null when they contradict. test evaluates the term against a gloss
 * span. getNegatedTermsList gives the terms whose disjunction negates this one. For saving,
 * toConjunction turns the term back into a plain atom or a DecompositionConjunction with each
 * negative atom negated. Both atom sets are LinkedHashSets, so insertion order is kept in toString
 * and in the conjunction built for saving.
 */
package com.ibm.dltj.netgeneric;

import com.ibm.dltj.Gloss;
import com.ibm.dltj.decomposition.DecompositionAtom;
import com.ibm.dltj.decomposition.DecompositionConjunction;

import java.io.DataOutput;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * A DLT decomposition atom.
 * 
 * {@link DecompositionAtom} implementation with conjunction/negation for atoms.
 * The implementation is a conjunctive list of positive and negative atoms.  
 */
public class DecompositionTerm implements DecompositionAtom {
    private final Collection<DecompositionAtom> pos_atoms;
    private final Collection<DecompositionAtom> neg_atoms;
    
    /**
     * Shared as the empty side of every term made by createTerm or createNegation; no method here
     * adds to a term's sets after construction.
     */
    static final Collection<DecompositionAtom> EMPTY_SET = new LinkedHashSet<DecompositionAtom>();
    
    private DecompositionTerm(Collection<DecompositionAtom> pos, Collection<DecompositionAtom> neg) {
        this.pos_atoms = pos;
        this.neg_atoms = neg;
    }
    
    public static DecompositionTerm createTerm(DecompositionAtom atom) {
        assert !(atom instanceof DecompositionTerm);
        Collection<DecompositionAtom> pos = new LinkedHashSet<DecompositionAtom>(1);
        pos.add(atom);
        return new DecompositionTerm(pos, EMPTY_SET);
    }
    
    public static DecompositionTerm createNegation(DecompositionAtom atom) {
        assert !(atom instanceof DecompositionTerm);
        Collection<DecompositionAtom> neg = new LinkedHashSet<DecompositionAtom>(1);
        neg.add(atom);
        return new DecompositionTerm(EMPTY_SET, neg);
    }
    
    /**
     * A null argument propagates as null, so a chain of conjunctions stays null once any step
     * contradicts. For example, t1 = [a] and t2 = [~a] returns null because a is in t1's positives
     * and t2's negatives.
     */
    public static DecompositionTerm createConjunction(DecompositionTerm t1, DecompositionTerm t2) {
        if (t1 == null || t2 == null)
            return null;
        
        // Copies are made so the inputs' sets, including the shared empty set, are never changed.
        Collection<DecompositionAtom> pos = new LinkedHashSet<DecompositionAtom>(t1.pos_atoms);
        Collection<DecompositionAtom> neg = new LinkedHashSet<DecompositionAtom>(t1.neg_atoms);
        
        for (DecompositionAtom atom: t2.pos_atoms) {
            if (t1.neg_atoms.contains(atom))
                return null;
            pos.add(atom);
        }
        for (DecompositionAtom atom: t2.neg_atoms) {
            if (t1.pos_atoms.contains(atom))
                return null;
            neg.add(atom);
        }
        
        return new DecompositionTerm(pos, neg);   
    }
    
    /**
     * {@inheritDoc}
     */
    public boolean test(Gloss gloss, int start, int end, ExtraInfoAccess access) {
        // Stops at the first positive atom that fails or the first negative atom that passes.
        for (DecompositionAtom atom: this.pos_atoms) {
            if (!atom.test(gloss, start, end, access))
                return false;
        }
        for (DecompositionAtom atom: this.neg_atoms) {
            if (atom.test(gloss, start, end, access))
                return false;
        }
        return true;
    }
    
    /**
     * {@inheritDoc}
     */
    public int getType() {
        return 128;
    }
    
    public void save(DataOutput out) throws IOException {
        // Saving goes through the plain-atom form, so a term holding one positive atom is written
        // exactly as that atom.
        this.toConjunction().save(out);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public boolean equals(Object orhs) {
        if (!(orhs instanceof DecompositionTerm))
            return false;
        DecompositionTerm rhs = (DecompositionTerm)orhs;
        return rhs.pos_atoms.equals(pos_atoms) && rhs.neg_atoms.equals(neg_atoms);
    }
    
    /**
     * {@inheritDoc}
     */
    @Override
    public int hashCode() {
        // The shift keeps terms with their positive and negative sets swapped from usually hashing
        // the same.
        return pos_atoms.hashCode() ^ (neg_atoms.hashCode() << 1);
    }
    
    @Override
    public String toString() {
        // For positives {a, b} and negatives {c}, this builds "[a&b&~c]"; '&' is written only
        // between entries.
        String res = "[";
        boolean started = false;
        for (Iterator<DecompositionAtom> it = pos_atoms.iterator(); it.hasNext();) {
        	if (started)
                res += '&';
            else
                started = true;
            res +=it.next().toString();
        }
        for (Iterator<DecompositionAtom> it = neg_atoms.iterator(); it.hasNext();) {
            if (started)
                res += '&';
            else
                started = true;
            res +=('~' + it.next().toString());
        }
            
        res += ']';
        return res;
    }

    /**
     * Applies De Morgan's law, giving one single-atom term per atom with its sign flipped. For
     * example, [a&~b] gives {[~a], [b]}, whose disjunction is the negation of this term.
     */
    public Set<DecompositionTerm> getNegatedTermsList() {
        Set<DecompositionTerm> res = new LinkedHashSet<DecompositionTerm>();
        for (DecompositionAtom a: pos_atoms)
            res.add(createNegation(a));
        for (DecompositionAtom a: neg_atoms)
            res.add(createTerm(a));
        return res;
    }
    
    public DecompositionAtom negate() {
        return null;
    }
    
    /**
     * True only when every atom on both sides works per surface form, and also true when both sets
     * are empty.
     */
    public boolean perSurfaceForm() {
        for (DecompositionAtom at: pos_atoms) {
            if (! at.perSurfaceForm())
                return false;
        }
        for (DecompositionAtom at: neg_atoms) {
            if (! at.perSurfaceForm())
                return false;
        }
        
        return true;
    }
    
    public DecompositionAtom toConjunction() {
        // A lone positive atom is returned unwrapped; any other mix, such as [a&~b], becomes a
        // conjunction of a and b.negate().
        if (pos_atoms.size() == 1 && neg_atoms.isEmpty()) {
            return pos_atoms.iterator().next();
        } else {
            List<DecompositionAtom> atoms = new ArrayList<DecompositionAtom>(pos_atoms);
            for (DecompositionAtom atom: neg_atoms) {
                atoms.add(atom.negate());
            }
            DecompositionAtom conj = DecompositionConjunction.makeConjunction(atoms);
            return conj;
        }
    }
}
