/*
 * Builds an automaton that takes the transitions of a list in any order and then a final
 * transition. createPermutations gathers identical list entries into counted groups whose
 * transition sets must not overlap. Each PermNode state records how many picks remain per group,
 * and taking a transition yields a new state with that group's count lowered. The final node's
 * transitions open only once every non-optional pick is used. addPermutations hands the start
 * state to net.attachFSA; when entries overlap, it first splits them into non-overlapping cases
 * and attaches one automaton per case.
 */
package com.ibm.dltj.netgeneric;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.util.IntArray;
import com.ibm.dltj.util.Utils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

/**
 * This class makes Permutation-ND-FSA nodes for fsas where any permutation of transitions from a set is possible.
 *
 */
public final class Permutations {
    /**
     * Maps every transition index to its group's data; transitionPresent and getTransition both
     * look transitions up here.
     */
    final Map<Integer, TransData> trans_map;
    /**
     * Node whose transitions are offered once no required picks remain.
     */
    final Merger.MergerNode end_node;
    final Merger.MergerNode start_node;
    /**
     * Number of transitions in each group, indexed by group_idx.
     */
    final int[] group_counts;
    /**
     * Per group, how many of its picks may be skipped.
     */
    final int[] optional_states;
    
    /**
     * All transition–group pairs in ascending transition order, so gatherLinks yields sorted
     * links.
     */
    final TransGroupPair[] sorted_trans;
    
    /**
     * count is the number of list entries equal to this group, optional_count how many of those
     * are optional, and group_idx the group's position in group_counts.
     */
    private static final class TransData { // all data occuring in one link value in the link list.
        int group_idx;
        int count;
        int optional_count;
        int[] group;
        
        TransData(int index, int[] group) {
            group_idx = index;
            count = 1;
            optional_count = 0;
            this.group = group;
        }
    }
    
    private static final class TransGroupPair implements Comparable<TransGroupPair>{
        int trans, group_idx;
        
        TransGroupPair(int trans, int state) {
            this.trans = trans;
            group_idx = state;
        }

        
        @Override
        public int compareTo(TransGroupPair o) {
            return trans - o.trans;
        }
        
    }
    
    private Permutations(Map<Integer, TransData> trans_map, int[] start_state, Merger.MergerNode end_node, int group_counts[], int[] optional_states, TransGroupPair[] sorted_data) {
        this.trans_map = trans_map;
        this.end_node = end_node;
        this.group_counts = group_counts;
        this.optional_states = optional_states;
        this.sorted_trans = sorted_data;
        // sc is the number of required picks, i.e. each group's entries minus its optional ones;
        // e.g. start_state [2,1] with optional_states [1,0] gives 2.
        int sc = 0;
        for (int i = 0; i < start_state.length; ++i) {
            sc += start_state[i] - optional_states[i];
        }
        start_node = new PermNode(start_state, sc);
    }
    
    Merger.MergerNode getPermutations() {
        return start_node;
    }
    
    /**
     * state[g] is how many picks group g still allows, and state_count is how many required picks
     * remain. state_count always equals the sum over groups of max(0, state[g] -
     * optional_states[g]), so equals and hashCode compare state alone.
     */
    final class PermNode implements Merger.MergerNode {
        int[] state;
        int state_count;
        
        
        PermNode(int[] state, int state_count) {
            this.state = state;
            assert state_count >= 0;
            this.state_count = state_count;
        }

        
        @Override
        public boolean startCopy() throws DLTException{
            // nothing
            return true;
        }

        
        /**
         * Sums group_counts over groups still open to size the array exactly, then fills it from
         * sorted_trans, giving the open groups' transitions in ascending order; end node
         * transitions are not included.
         */
        @Override
        public int[] gatherLinks() {
            int count = 0;
            for (int i = 0; i < state.length; ++i) {
                if (state[i] > 0) {
                    count += group_counts[i];
                }
            }
            int[] res = new int[count];
            count = 0;
            for (TransGroupPair p : sorted_trans) {
                if (state[p.group_idx] > 0) {
                    res[count++] = p.trans;
                }
            }
           return res;
        }

        
        @Override
        public boolean transitionPresent(int index) {
            // With no required picks left, the end node's transitions are offered alongside any
            // optional picks still open.
            if (state_count == 0) {
                if (end_node.transitionPresent(index)) {
                    return true;
                }
            }
            TransData data = trans_map.get(index);
            return data != null && state[data.group_idx] > 0;
        }

        
        /**
         * Only end node transitions carry a value here; group transitions return null and are
         * followed through getTransition.
         */
        @Override
        public Object transitionValue(int index) throws DLTException {
            if (state_count == 0 && end_node.transitionPresent(index)) {
                return end_node.transitionValue(index);
            }
            return null;
        }

        
        /**
         * Copies the state so the parent stays unchanged, lowers the taken group's count, and
         * lowers state_count only while that group still had required picks. E.g. state [2,1] with
         * optional [1,0] and count 2: taking group 0 gives [1,1] with 1, and taking it again gives
         * [0,1] still with 1, since that pick was optional.
         */
        @Override
        public Merger.MergerNode getTransition(int index) throws DLTException {
            TransData p = trans_map.get(index);
            int[] nstate = state.clone();
            --nstate[p.group_idx];
            assert nstate[p.group_idx] >= 0;
            int sc = state_count;
            if (state[p.group_idx] > optional_states[p.group_idx]) {
                --sc;
            }
            return new PermNode(nstate, sc);
        }

        
        @Override
        public void finalizeCopy() {
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(state);
        }

        @Override
        public boolean equals(Object obj) {
            PermNode other = (PermNode) obj;
            return Arrays.equals(state, other.state);
        }
        
        
    }
    

    /**
     * Each inner array is one entry; groups are numbered in order of first appearance, and a
     * repeated entry is found by its first element. Returns null when an entry shares that first
     * element with a different group, or reuses a transition already owned by another group. E.g.
     * {{1,2},{1,2},{3}} with optional {false,true,false} gives group 0 = {1,2} with count 2 and 1
     * optional, group 1 = {3} with count 1, and group_counts [2,1].
     */
    static Permutations createPermutations(int[][] list, boolean[] optional, Merger.MergerNode final_node) throws DLTException {
        int count = 0;
        Map<Integer, TransData> trans_map = new HashMap<>(list.length);
        ArrayList<TransGroupPair> tarr = new ArrayList<>(list.length);
        IntArray count_arr = new IntArray(list.length);
        int pos = 0;
        for (int[] llist : list) {
            // lists must be disjunct
            TransData match = trans_map.get(llist[0]);
            if (match != null) {
                ++match.count;
                if (optional != null && optional[pos]) {
                    ++match.optional_count;
                }
                if (! Arrays.equals(match.group, llist)) {
                    return null;
                }
            } else {
                match = new TransData(count++, llist);
                if (optional != null && optional[pos]) {
                    ++match.optional_count;
                }
                for (int i = 0; i < llist.length; ++i) {
                    TransData exmatch = trans_map.put(llist[i], match);
                    if (exmatch != null) {
                        return null;
                    }
                    tarr.add(new TransGroupPair(llist[i], match.group_idx));
                }
                count_arr.add(llist.length);
            }
            ++pos;
        }
        TransGroupPair[] sorted_data = tarr.toArray(new TransGroupPair[0]);
        Arrays.sort(sorted_data);
        int[] group_counts = count_arr.getData();
        int[] start_state = new int[group_counts.length];
        int[] optional_states = new int[group_counts.length];
        // Every member of a group maps to the same TransData, so repeated writes for one group
        // agree.
        for (Map.Entry<Integer, TransData> en : trans_map.entrySet()) {
            start_state[en.getValue().group_idx] = en.getValue().count;
            optional_states[en.getValue().group_idx] = en.getValue().optional_count;
        }
        
        return new Permutations(trans_map, start_state, final_node, group_counts, optional_states, sorted_data);
    }
    
    static void addPermutations(NetGeneric net, NetGeneric.IndexIterator where, int[][] list, boolean[] optional, Merger.MergerNode final_node) throws DLTException {
        
        // Non-overlapping lists attach as a single automaton.
        Permutations perm = createPermutations(list, optional, final_node);
        if (perm != null) {
            net.attachFSA(where, perm.getPermutations());
            return;
        }
        // if lists are not disjunct,generate disjunct ones
        int ls = list.length;
        // Otherwise the first pair i<j whose lists intersect but differ is split on lx from
        // Utils.intersection. The list at j is replaced unless lx equals it, in which case the
        // list at i is replaced. The replaced entry becomes lx, then the rest from
        // Utils.removeExisting, and each variant is attached through a recursive call. Entries are
        // restored after normal returns; if no such pair exists, nothing is attached.
        for (int i = 0; i < ls; ++i) {
            int[] li = list[i];
            for (int j = i + 1; j < ls; ++j) {
                int[] lj = list[j];
                if (Utils.setsIntersect(li, lj) && !Arrays.equals(li, lj)) {
                    int[] lx = Utils.intersection(li, lj);

                    if (Arrays.equals(lx, lj)) {
                        //  merge li into lx
                        list[i] = lx;
                        addPermutations(net, where, list, optional, final_node); // merged list
                        list[i] = Utils.removeExisting(li, lx);
                        addPermutations(net, where, list, optional, final_node); // modified current list
                        list[i] = li;
                    } else {
                        list[j] = lx;
                        addPermutations(net, where, list, optional, final_node); // merged list
                        list[j] = Utils.removeExisting(lj, lx);
                        addPermutations(net, where, list, optional, final_node); // modified current list
                        list[j] = lj;
                    }
                    return;
                }
            }
        }
    }
    
    static final int[] empty_array = new int[0];
    
    /**
     * Terminal node with a single transition, end_index, carrying end_value; no links leave it, so
     * gatherLinks returns an empty array and getTransition is not expected to be called.
     */
    static final class EndNode implements Merger.MergerNode {
        final int end_index;
        final Object end_value;

        EndNode(int ei, Object ev) {
            end_index = ei;
            end_value = ev;
        }

        @Override
        public int[] gatherLinks() {
            return empty_array;
        }

        @Override
        public Merger.MergerNode getTransition(int index) throws DLTException {
            assert false;
            return null;
        }

        @Override
        public boolean startCopy() throws DLTException {
            return true;
        }

        @Override
        public boolean transitionPresent(int index) {
            return index == end_index;
        }

        @Override
        public Object transitionValue(int index) throws DLTException {
            assert index == end_index;
            return end_value;
        }

        @Override
        public void finalizeCopy() {
        }
        
        
    }
    
    /**
     * This method attaches a fsa to the net that allows all permutations of transitions in the list.
     * @param where the node to attach the fsa to
     * @param list a list where all possible combinations can occur at link <i>where</i>.
     * @param optional an array of booleans indicating if the corresponding position in the list is optional.
     * @param end_index the index of the final transition
     * @param end_value the value of the final transition
     * @throws DLTException if the attach operation failed.
     */
    public static void addPermutations(NetGeneric net, NetGeneric.IndexIterator where, int[][] list, boolean[] optional, int end_index, Object end_value) throws DLTException {
        // Wraps the final transition's index and value in an EndNode and attaches through the
        // general overload.
        addPermutations(net, where, list, optional, new EndNode(end_index, end_value));
    }
}
