package com.ibm.dltj.decomposition;

import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossCollection;
import com.ibm.dltj.netgeneric.NetGeneric;
import com.ibm.dltj.util.IntArray;

import java.util.Iterator;

public final class FSAComponent extends Decomposer.Component<FSAComponent> {
    ComponentList<FSAComponent> access;

    final NetGeneric           net;
    final DecompositionAtom[]  tests;
    
    final IntArray             inStates;
    final DecompositionState   outStates;
    int                        cur_state;
    final IntArray             backPath;
    int bits;
    
    private static final int CODE_FEATURE_MASK = 0xf;
    private static final int  CODE_EXCEPTION = 0x0;
    private static final int CODE_UNFILTERED = 0xc;
    
    public FSAComponent(NetGeneric net, DecompositionAtom tests[]) {
        this.net   = net;
        this.tests = tests;

        inStates   = new IntArray();
        outStates  = new DecompositionState();
        backPath   = new IntArray();

        inStates.add(net.first_base());
    }

    @Override
    public FSAComponent createNew() {
        FSAComponent res = new FSAComponent(net, tests);
        res.access = access;
        return res;
    }

    /**
     * Determine if this state can go to an end state if no more input is provided.
     * Returns -1 if no exit is possible or the best payload carries the exception code,
     * otherwise the highest payload found among the current states.
     */
    @Override
    public int final_code() {
        int pay = -1;
        for (int i = 0; i < inStates.size(); ++i) {
            int node = inStates.get(i);
            pay = Math.max(pay, net.takeTransition(node, 2, -1));
        }
        return  ((pay & CODE_FEATURE_MASK) == CODE_EXCEPTION) ? -1 : pay;
    }
    

    @Override
    public FSAComponent next_state() {
        GlossCollection gc = glosses;
        int sz = gc.size();
        outStates.clear();
        // With zero or one gloss, each gloss is walked alone and gets its own bit, so a single
        // gloss is recorded with bit 1.
        if (sz < 2) {
            int mask = 1;
            for (Gloss g : gc) {
                for (int i = 0; i < inStates.size(); ++i) {
                    cur_state = inStates.get(i);
                    execute(cur_state, g, mask);
                }
                mask <<= 1;
            }
        } else if (sz < 32) { 
            for (int i = 0; i < inStates.size(); ++i) {
                cur_state = inStates.get(i);
                execute(cur_state, (1 << sz) - 1);
            }
        } else {
            for (Gloss g : gc) {
                for (int i = 0; i < inStates.size(); ++i) {
                    cur_state = inStates.get(i);
                    execute(cur_state, g, 0);
                }
            }
         }
        
        if (outStates.isEmpty())
            return null;

        // The next component is reused and its input states are rebuilt from the distinct output
        // nodes.
        FSAComponent ret = getNext();
        IntArray in = ret.inStates;
        in.clear();
        for (int i = 0; i < outStates.getCount(); ++i)
            in.add(outStates.getOutNode(i));
        in.removeDuplicates();

        return ret;
    }
        
    /**
     * Follows one net path for several glosses at once, with validbits holding one bit per gloss
     * in collection order; where a test splits the glosses, the set divides and each part
     * continues on its own branch.
     */
    final void execute(int node, int validbits) {
        while (node != -1) {
            process_output(node, validbits);
            DecompositionAtom atom = tests[net.takeTransition(node, 3, 0)];
            // find the first bit set
            Iterator<Gloss> it = glosses.iterator();
            int i = 0;
            Gloss g = it.next();
            // Moves the iterator to the lowest set bit, so g is the first active gloss and i its
            // index; validbits must not be zero or this loop never ends.
            for (int mask = 1; (validbits & mask) == 0; mask <<= 1)
                { ++i; assert it.hasNext();  g = it.next(); }
            int mask = 1 << i;
            // If only one active test, 
            if (validbits == mask) {
                // then continue the matching using conventional method
                execute(node, g, validbits);
                return;
            }
            // Apply new test and see if the split is consistent.
            boolean res = atom.test(g, start, end, access);
            // if per surface form, then we know the answer
            boolean valid = true;
            // A per-surface-form test gives the same answer for every gloss, so the first result
            // holds for the whole set and no split is possible.
            if (!atom.perSurfaceForm()) {
                for (valid = true;  valid && it.hasNext(); ) {
                    ++i; mask <<= 1;
                    g = it.next();
                    if ((validbits & mask) != 0) {
                        if (atom.test(g, start, end, access) != res) {
                            valid = false;
                        }
                    }
                }
            }
            // Did it fail?  Then we are going to split the combination and 
            // call ourselves recursively for both.
            if (! valid) {
                // Bits below the first gloss are already zero, so clearing mask-1 as well removes
                // only that gloss; it goes to the success set or the failure set according to res.
                int stt = validbits;
                int sff = validbits;
                if (res) { // remove low bits if success
                    stt &= ~mask;
                    sff &= ~(mask-1);
                } else { // remove high bits if failure
                    sff &= ~mask;
                    stt &= ~(mask-1);
                }
                while (it.hasNext()) {
                    ++i; mask <<= 1;
                    g = it.next();
                    if ((validbits & mask) != 0) {
                        if (atom.test(g, start, end, access))
                            sff &= ~mask;  // clear bit
                        else
                            stt &= ~mask;  // clear bit
                    }
                }
                // Now we should have two disjoint bit sets that cover the original one. Do a recursive decent
                if (net.transitionPresent(node, 6))
                    execute(net.transitionValue(node, 6), stt);
                node = net.takeTransition(node, 5, -1);
                // node will be -1 if there is nothing else
                validbits = sff;
            } else {
                int idx = res 
                ? 6 
                : 5;
                
                node = net.takeTransition(node, idx, -1);
              }
        }
    }

    private void process_output(int node, int validbits) {
        if (net.transitionPresent(node, 4)) {
            int out = net.transitionValue(node, 4);
            outStates.add(cur_state, out, validbits);
        }
    }

    /**
     * Walks the net for a single gloss, choosing transition 6 when the node's test passes and 5
     * when it fails, until no transition is left; mask is stored with each output.
     */
    final void execute(int node, Gloss gloss, int mask) {
        do {
            process_output(node, mask);
            DecompositionAtom atom = tests[net.takeTransition(node, 3, 0)];
            int idx = atom.test(gloss, start, end, access) 
                    ? 6 
                    : 5;
    
            node = net.takeTransition(node, idx, -1);
        } while (node != -1);
    }

    // On the last component, keep the states with the highest end payload; on the others,
    // keep the states whose outputs lead into the next component's back path.
    @Override
    public void choose_final_path(FSAComponent last_node) {
        if (last_node == this) {
            if (access.isDecompositionUnfiltered()) {
                backPath.clear();
                return;
            }
            
            int   pay = -1;
            for (int i = 0; i < inStates.size(); ++i) {
                int node = inStates.get(i);
                int pp = net.takeTransition(node, 2, -1);
                if (pp > pay) {
                    pay = pp;
                    backPath.clear();
                    backPath.add(node);
                } else if (pp == pay) {
                    backPath.add(node);
                }
            }
            // An unfiltered payload keeps all glosses, so no back path is needed.
            if ((pay & CODE_FEATURE_MASK) == CODE_UNFILTERED)
                backPath.clear();

            return;
        }
        
        FSAComponent next = getNext();
        next.choose_final_path(last_node);
        backPath.clear();
        
        IntArray nextBack = next.backPath;
        if (nextBack.isEmpty())
            return;
        
        // bits gathers the gloss bits of every output that reaches the next back path; it stays 0
        // when the glosses were walked with mask 0.
        bits = 0;
        for (int i = 0; i < outStates.getCount(); ++i) {
            if (nextBack.contains(outStates.getOutNode(i))) {
                backPath.add(outStates.getInNode(i));
                bits |= outStates.getBitSet(i);
            }
        }
        assert (bits != 0);
    }

    @Override
    public GlossCollection filtered_glosses() {
        GlossCollection glosses = this.glosses;
        if (backPath.isEmpty()) {
            return glosses;
        }
        // A back path with bits of 0 means no per-gloss bits were kept, so the glosses are tested
        // again along the net.
        if (bits == 0) {
            return filtered_by_retesting();          
        }
        
        Iterator<Gloss> gi = glosses.iterator();
        Gloss g = null;
        boolean  valid = true;
        int mask = 1;
        // Looks for the first gloss whose bit is clear; when the loop stops, mask has moved one
        // place past that gloss.
        for (; valid && gi.hasNext();  mask <<= 1) {
            g = gi.next();
            if ((bits & mask) == 0)
                valid = false;
        }
        if (valid) {
            return glosses;
        }
        
        GlossCollection dest = new GlossCollection();
        // Copies every gloss before the first one dropped; that gloss is always present, so the
        // loop ends on the identity match.
        for (Iterator<Gloss> gc = glosses.iterator(); true; ) {
            Gloss f = gc.next();
            if (f == g)
                break;
            dest.add(f);
        }
        // Glosses after the first dropped one are kept only when their bit is set; mask already
        // points past the dropped gloss.
        for (; gi.hasNext(); mask <<= 1) {
            g = gi.next();
            if ((bits & mask) != 0)
                dest.add(g);
        }
        assert(!dest.isEmpty());
        return dest;
    }

    /**
     * Starting at this node, look for the first gloss that doesn't have its own path from here to
     * the proper end node.   Then, generate a new list containing all glosses preceding that one
     * and, for all subsequent glosses, only include them if they follow a path to an end node.
    */
    public GlossCollection filtered_by_retesting() {
        IntArray bp = getNext(). backPath;
        Iterator<Gloss> gi = glosses.iterator();
        Gloss g = null;
        boolean  valid = true;
        while (valid && gi.hasNext()) {
            g = gi.next();
            if (! reaches(backPath, g, bp))
                valid = false;
        }
        if (valid)
            return glosses;
        
        GlossCollection dest = new GlossCollection();
        for (Iterator<Gloss> gc = glosses.iterator(); true; ) {
            Gloss f = gc.next();
            if (f == g)
                break;
            dest.add(f);
        }
        while (gi.hasNext()) {
            g = gi.next();
            if (reaches(backPath, g, bp))
                dest.add(g);
        }
        assert(!dest.isEmpty());
        return dest;
    }

    /**
     * True when some output on this gloss's path from node is one of nodes.
     */
    boolean reaches(int node, Gloss gloss, IntArray nodes) {
        do {
            if (net.transitionPresent(node, 4)
            &&  nodes.contains(net.transitionValue(node, 4)))
                return true;
            DecompositionAtom atom = tests[net.takeTransition(node, 3, 0)];
            int idx = atom.test(gloss, start, end, access) 
                    ? 6 
                    : 5;
    
            node = net.takeTransition(node, idx, -1);
        } while (node != -1);
        return false;
    }

    boolean reaches(IntArray nodes, Gloss gloss, IntArray dest) {
        for (int i = 0; i < nodes.size(); ++i)
            if (reaches(nodes.get(i), gloss, dest))
                return true;
        return false;
    }
}
