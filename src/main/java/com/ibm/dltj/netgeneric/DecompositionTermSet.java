/*
 * Holds an ordered set of decomposition terms read as an OR, and combines such sets into new ones:
 * a union for disjunction, a pairwise conjunction of terms, and a negation built by conjoining
 * each term's negated set. Each set shares one atom list and one net with the sets it was built
 * from. Each distinct term is appended to that list once, and its position plus 4 becomes its
 * transition index. build turns the set into a single net node whose transitions are those sorted
 * indices, leading to the trail.
 */
package com.ibm.dltj.netgeneric;

import com.ibm.dltj.DLTException;

import java.util.Arrays;
import java.util.Iterator;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Set;

/**
 * This class represents a set of decomposition terms that are
 * disjuncted.
 *
 */
public class DecompositionTermSet implements RegExBuilder.RegExElement
{
    /**
     * Terms keep insertion order, and the LinkedHashSet drops duplicates, so equal terms give only
     * one transition.
     */
    final Set<DecompositionTerm> disjuncts;

    // a reference to the net that does the dirty work
    final NetGenericFullAccess net;

    // a reference to the atom list that does the dirty work
    final List<DecompositionTerm> atoms;

    /**
     * The cast throws ClassCastException if net is not a NetGenericFullAccess. Creating
     * transitions here registers every term in the shared atom list when the set is made, before
     * build is ever called.
     */
    private DecompositionTermSet(NetGeneric net, List<DecompositionTerm> atoms, Set<DecompositionTerm> terms)
    {
        this.atoms = atoms;
        this.net = (NetGenericFullAccess) net;
        disjuncts = terms;
        createTransitions();
    }

    private DecompositionTermSet(Set<DecompositionTerm> disjuncts, NetGenericFullAccess net,
            List<DecompositionTerm> atoms)
    {
        this.disjuncts = disjuncts;
        this.net = net;
        this.atoms = atoms;

        createTransitions();
    }

    public static DecompositionTermSet createSet(NetGeneric net, List<DecompositionTerm> atoms, DecompositionTerm term)
    {
        Set<DecompositionTerm> terms = new LinkedHashSet<DecompositionTerm>(1);
        terms.add(term);
        return new DecompositionTermSet(net, atoms, terms);
    }

    public static DecompositionTermSet createDisjunction(DecompositionTermSet s1, DecompositionTermSet s2)
    {
        // The union keeps s1's order first, then adds terms new from s2. Net and atoms come from
        // s1, so both sets are expected to share them.
        Set<DecompositionTerm> terms = new LinkedHashSet<DecompositionTerm>(s1.disjuncts);
        terms.addAll(s2.disjuncts);
        return new DecompositionTermSet(terms, s1.net, s1.atoms);
    }

    /**
     * Distributes AND over OR: {a,b} with {c} gives a∧c and b∧c. Pairs whose conjunction is null
     * are dropped, so the result can be empty.
     */
    public static DecompositionTermSet createConjunction(DecompositionTermSet s1, DecompositionTermSet s2)
    {
        Set<DecompositionTerm> terms = new LinkedHashSet<DecompositionTerm>();
        for (DecompositionTerm t1 : s1.disjuncts) {
            for (DecompositionTerm t2 : s2.disjuncts) {
                DecompositionTerm term = DecompositionTerm.createConjunction(t1, t2);
                if (term != null) {
                    terms.add(term);
                }
            }
        }
        return new DecompositionTermSet(terms, s1.net, s1.atoms);
    }

    private static DecompositionTermSet createNegation(DecompositionTerm t, NetGenericFullAccess net,
            List<DecompositionTerm> atoms)
    {
        Set<DecompositionTerm> set = t.getNegatedTermsList();
        return new DecompositionTermSet(set, net, atoms);
    }

    /**
     * By De Morgan, not(t1 or t2) is (not t1) and (not t2), so each term's negation set is
     * conjoined onto the running result. A single-term set returns its negation set unchanged.
     */
    public static DecompositionTermSet createNegation(DecompositionTermSet s)
    {
        DecompositionTermSet set = null;

        for (DecompositionTerm t : s.disjuncts) {
            DecompositionTermSet cs = createNegation(t, s.net, s.atoms);
            if (set == null) {
                set = cs;
            } else {
                set = DecompositionTermSet.createConjunction(set, cs);
            }
        }

        return set;
    }

    public Iterator<DecompositionTerm> iterator()
    {
        return disjuncts.iterator();
    }

    /**
     * Searches the shared atom list linearly and appends a term not yet seen. Example: with 3
     * atoms listed, a new term gets position 3 and transition 7.
     */
    int createTransition(DecompositionTerm atom)
    {
        int idx = atoms.indexOf(atom); // TODO::: this efficiency will need to be improved

        if (idx == -1) {
            idx = atoms.size();
            atoms.add(atom);
        }
        return idx + 4;
    }

    int[] createTransitions()
    {
        int[] alternatives = new int[disjuncts.size()];
        int i = 0;
        for (DecompositionTerm term : disjuncts) {
            alternatives[i++] = createTransition(term);
        }

        // Sorting gives the transitions in ascending index order, whatever order the set iterates
        // in.
        Arrays.sort(alternatives);

        return alternatives;
    }

    public int build(int trail) throws DLTException
    {
        int[] alts = createTransitions();

        // The highest transition is atoms.size()+3, so the max index is raised just past it.
        net.setMaxIndex(atoms.size() + 4);

        return net.addNode(alts, trail, alts.length);
    }

    public Object getNode(Object trail) throws DLTException
    {
        return null;
    }

    public String toString()
    {
        return disjuncts.toString();
    }
}
