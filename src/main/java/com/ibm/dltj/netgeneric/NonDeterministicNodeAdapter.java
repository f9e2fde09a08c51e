/*
 * Turns a nondeterministic automaton under construction into deterministic build nodes by subset
 * construction, one state at a time. createAdapter picks Direct when the net has at most 0x80
 * indexes and Mapped otherwise. Direct collects merged transitions into an array with one slot per
 * index, while Mapped collects them into a map that is then sorted by index. Each adapter holds a
 * set of nondeterministic nodes, and expandNode must close that set over epsilon transitions
 * before startEnumeration merges the members' transitions into child adapters. Integers and
 * finalized BuildNodes join sets through AssignedNodeWrapper, and unfinalized BuildNodes join
 * through NDWrapper.
 */
package com.ibm.dltj.netgeneric;

import com.ibm.dltj.DLTException;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * This class converts a non-deterministic build node structure into a deterministic build node structure 
 * that is rendered per node.
 */
public class NonDeterministicNodeAdapter {
    /**
     * Supplies index limits, payload manipulators and the transition table read by
     * AssignedNodeWrapper; every adapter made from this instance shares it.
     */
    NetGeneric net;
    
    /*
     * This is the place to override to implement a custom nd-fsa traversal order.
     */
    Set<NonDeterministicBuildNode> makeSet(int sz) {
        return new HashSet<>(sz);
    }
    
    public NonDeterministicNodeAdapter(NetGeneric net) {
        this.net = net;
    }
    
    /**
     * Both variants are inner classes, so every adapter reached from the root shares adp and its
     * net. The layout is chosen once from getMaxIndex at this call: 0x80 indexes give Direct with
     * a 128-slot array per enumeration, while 0x81 give Mapped.
     */
    static public AdapterBase createAdapter(NonDeterministicBuildNode n, NetGeneric net) {
        NonDeterministicNodeAdapter adp = new NonDeterministicNodeAdapter(net);
        if (net.getMaxIndex() <= 0x80) {
            return adp.new Direct(n);
        }
        return adp.new Mapped(n);
    }

    
    /**
     * Reduces a link to a number: an Integer passes through and a finalized BuildNode yields its
     * assigned node. An unfinalized BuildNode or any other object yields null.
     */
    Integer getInteger(Object link) {
        if (link instanceof Integer) {
            return (Integer) link;
        }
        if (link instanceof BuildNode) {
            if (! ((BuildNode) link).isFinalized()) {
                return null;
            }
            return ((BuildNode) link).getAssignedNode();
        }
        return null;
    }
    
    /**
     * Lets an unfinalized BuildNode be a set member. It has no epsilon transitions, so
     * startEpsilonEnumeration reports false and nextEpsilonTransition is not expected to be
     * reached; enumeration calls pass straight to the wrapped node.
     */
    static class NDWrapper implements NonDeterministicBuildNode {
        BuildNode bn;
        
        public NDWrapper(BuildNode bn) {
            this.bn = bn;
        }
        
        @Override
        public boolean startEpsilonEnumeration()  throws DLTException{
            return false;
        }
        
        @Override
        public NonDeterministicBuildNode nextEpsilonTransition() {
            assert false;
            return null;  // none
        }
        @Override
        public void startEnumeration() throws DLTException {
            bn.startEnumeration();
        }
        @Override
        public Object getChild() throws DLTException {
            return bn.getChild();
        }
        @Override
        public int getIndex() {
            return bn.getIndex();
        }
        @Override
        public boolean nextTransition() {
            return bn.nextTransition();
        }
        @Override
        public void endEnumeration() {
            bn.endEnumeration();
        }
        /**
         * Equal to a wrapper of an equal BuildNode or to such a BuildNode itself, and hashCode
         * uses the BuildNode's hash, so sets treat the wrapper as the node it holds.
         */
        @Override
        public boolean equals(Object o) {
            if (o instanceof NDWrapper) {
                return bn.equals(((NDWrapper) o).bn);
            }
            if (o instanceof BuildNode) {
                return bn.equals(o);
            }
            return false;
        }
        @Override
        public int hashCode() {
            return bn.hashCode();
        }
        
        @Override
        public void updateMaxIndex() throws DLTException {
            bn.updateMaxIndex();
        }
    }
    
    /**
     * Presents a node already assigned in net as a set member, reading its transitions from the
     * net table instead of from a BuildNode; pos is the enumeration cursor.
     */
    static class AssignedNodeWrapper implements NonDeterministicBuildNode {
        NetGeneric net;
        int node;  // assigned node
        int pos;

        public AssignedNodeWrapper(NetGeneric net, int node) {
            this.net = net;
            this.node = node;
        }
        
        @Override
        public boolean startEpsilonEnumeration()  throws DLTException{
            return false;
        }
        
        @Override
        public NonDeterministicBuildNode nextEpsilonTransition() {
            assert false;
            return null;  // none
        }
        /**
         * Only resets the cursor; nextTransition moves forward before checking, so the first
         * position it can report is 1.
         */
        @Override
        public void startEnumeration() throws DLTException {
            pos = 0;
        }
        @Override
        public Object getChild() throws DLTException {
            return net.transitionValue(node, pos);
        }
        @Override
        public int getIndex() {
            return pos;
        }
        /**
         * Advances pos to the next index below getMaxIndex that net.transitionPresent reports for
         * this node, and returns false once the limit is reached.
         */
        @Override
        public boolean nextTransition() {
            int mi = net.getMaxIndex();
            while (true) {
                ++pos;
                if (pos >= mi) {
                    return false;
                }
                if (net.transitionPresent(node, pos)) {
                    return true;
                }
            }
        }
        @Override
        public void endEnumeration() {
        }
        /**
         * Matches other wrappers, Integers and finalized BuildNodes carrying the same assigned
         * node, so one net node reached in any of these forms collapses to a single set member;
         * hashCode returns the node number to agree with Integer hashing.
         */
        @Override
        public boolean equals(Object o) {
            if (o instanceof AssignedNodeWrapper) {
                return node == ((AssignedNodeWrapper) o).node;
            }
            if (o instanceof Integer) {
                return node == (Integer) o;
            }
            if (o instanceof BuildNode) {
                BuildNode bn = (BuildNode) o;
                if (! bn.isFinalized()) {
                    return false;
                }
                return node == bn.getAssignedNode();
            }
            return false;
        }
        @Override
        public int hashCode() {
            return node;
        }

        @Override
        public void updateMaxIndex() throws DLTException {
        }
    }
    
    /**
     * Converts a link met during enumeration into a set member. Nondeterministic nodes are used as
     * they are, Integers and finalized BuildNodes become AssignedNodeWrapper, and any other
     * BuildNode is expanded through expandNode and then wrapped in NDWrapper.
     */
    static NonDeterministicBuildNode nonDeterministicNode(NetGeneric net, Object ex) throws DLTException {
        if (ex instanceof NonDeterministicBuildNode) {
            return (NonDeterministicBuildNode) ex;
        }
        if (ex instanceof Integer) {
            return new AssignedNodeWrapper(net, (Integer) ex);
        } 
        BuildNode bn = (BuildNode) ex;
        if (bn.isFinalized()) {
            return new AssignedNodeWrapper(net, bn.getAssignedNode());
        }
        bn = bn.expandNode();
        return new NDWrapper(bn);        
    }
    
    /**
     * This class is the base class for the deterministic state representations.
     *
     */
    abstract class AdapterBase extends BuildNodeBase {
        /**
         * The nondeterministic nodes this deterministic state stands for. The adapter's hash and
         * equality come from this set, and a parent's startEnumeration adds members to a child's
         * set after the child is created.
         */
        Set<NonDeterministicBuildNode> nodes;
        /**
         * Set by markEnumeration; tells endEnumeration in both subclasses to keep the built
         * transition table.
         */
        boolean marked = false;
        /**
         * Set once the epsilon closure has been taken; startEnumeration asserts it.
         */
        boolean expanded = false;

        /**
         * Create one representation from one node.
         */
        public AdapterBase(NonDeterministicBuildNode node) {
            // Starts with the single node in a set from makeSet, so members a parent adds later go
            // into the overridable set type.
            nodes = makeSet(9);
            nodes.add(node);
        }
        
        public AdapterBase(Set<NonDeterministicBuildNode> nodes) {
            this.nodes = nodes;
        }

        /**
         * Returns an adapter of the subclass's own kind, so the closure built by expandNode keeps
         * the Direct or Mapped layout.
         */
        abstract AdapterBase newNode(Set<NonDeterministicBuildNode> nodes);
        
        @Override
        /** Ensure that all states are enumerated: */
        public BuildNode expandNode() throws DLTException {
            // Computes the epsilon closure of nodes. nn copies nodes only once some member has
            // epsilon transitions and then collects every node reached, while dst holds just the
            // nodes newly added. With none added, this adapter itself is returned marked expanded;
            // otherwise passes repeat from the newest nodes until one adds nothing. E.g. {A} with
            // epsilon A→B and B→C: the first pass adds B, the loop adds C, a pass over C adds
            // nothing, and a new adapter over {A,B,C} is returned.
            Set<NonDeterministicBuildNode> nn = null;
            List<NonDeterministicBuildNode> dst = null;
            for (NonDeterministicBuildNode n : nodes) {
                if (n.startEpsilonEnumeration()) {
                    if (nn == null) {
                        nn = makeSet(nodes.size() + 8);
                        nn.addAll(nodes);
                    }
                    NonDeterministicBuildNode en;
                    while ( (en = n.nextEpsilonTransition()) != null) {
                        if (nn.add(en)) {
                            if (dst == null) {
                                dst = new ArrayList<>();
                            }
                            dst.add(en);
                        }
                    }
                }
            }
            if (dst == null) {
                return setExpanded();
            }
            List<NonDeterministicBuildNode> src = new ArrayList<>();
            // The lists swap roles each pass, so src holds the previous pass's additions and dst
            // is reused for the next. nn.add rejects nodes already seen, which also ends the loop
            // on epsilon cycles.
            do {
                List<NonDeterministicBuildNode> tmp = dst;
                dst = src;
                src = tmp;
                dst.clear();
                for (NonDeterministicBuildNode n : src) {
                    if (n.startEpsilonEnumeration()) {
                        NonDeterministicBuildNode en;
                        while ( (en = n.nextEpsilonTransition()) != null) {
                            if (nn.add(en)) {
                                dst.add(en);
                            }
                        }
                    }
                }
            } while (! dst.isEmpty());
            return newNode(nn).setExpanded();            
        }
        
        private AdapterBase setExpanded() {
            expanded = true;
            return this;
        }

        @Override
        public void updateMaxIndex() throws DLTException {
            for (NonDeterministicBuildNode n : nodes) {
                n.updateMaxIndex();
            }
        }
        
        @Override
        public int markEnumeration() {
            marked = true;
            return super.markEnumeration();
        }
        
        /**
         * Lists the members, followed by "A" and the assigned node once assigned_node differs from
         * Integer.MIN_VALUE.
         */
        @Override
        public String toString() {
            return nodes.toString() + ((assigned_node != Integer.MIN_VALUE)?"A"+assigned_node:"");
        }

        
        @Override
        public int hashCode() {
            return nodes.hashCode();
        }

        
        /**
         * Requires the same concrete class and equal member sets, so a Direct and a Mapped over
         * the same nodes are unequal.
         */
        @Override
        public boolean equals(Object obj) {
            if (obj == null) {
                return false;
            }
            if (this == obj) {
                return true;
            }
            if (getClass() != obj.getClass()) {
                return false;
            }
            AdapterBase other = (AdapterBase) obj;
            return nodes.equals(other.nodes);
        }   
    }
    
    class Mapped extends AdapterBase {
        /**
         * The merged transitions as index–value pairs sorted by index; depth is the current
         * position in this list.
         */
        List<Map.Entry<Integer, Object>> transition_list;

        public Mapped(NonDeterministicBuildNode node) {
            super(node);
        }
        
        public Mapped(Set<NonDeterministicBuildNode> nodes) {
            super(nodes);
        }


        @Override
        public void startEnumeration() throws DLTException {
            assert expanded;
            // Merges the transitions of every member by index, skipping null links. Below
            // getFirstLinkIndex an index carries payload data, so a second value there is merged
            // with the stored one through that index's payload manipulator. From getFirstLinkIndex
            // on, the first target is stored as is, and a second target turns the slot into a new
            // Mapped over both converted targets; later targets join its set. E.g. members
            // reaching BuildNodes X and Y at link index 5 give one child adapter holding both.
            Map<Integer, Object> transition_map = new HashMap<>();
            for (NonDeterministicBuildNode n : nodes) {
                n.startEnumeration();
                while (n.nextTransition()) {
                    Object link = n.getChild();
                    if (link == null) {
                        continue;
                    }
                    int i = n.getIndex();
                    Object ex = transition_map.get(i);
                    if (ex != null) {
                        if (i < net.getFirstLinkIndex()) { // data merger needed
                            Integer i1 = getInteger(link);
                            // A data slot already holds an Integer, because first values at data
                            // indexes are stored through getInteger.
                            Integer i2 = (Integer) ex;
                            link = net.getPayloadManipulator(i).mergeInternal(i1, i2);
                            transition_map.put(i, link);
                        } else {
                            AdapterBase exna;
                            if (ex instanceof AdapterBase) {
                                exna = (AdapterBase) ex;
                            } else {
                                exna = new Mapped(nonDeterministicNode(net, ex));
                                transition_map.put(i, exna);
                            }
                            exna.nodes.add(nonDeterministicNode(net, link));
                        }
                    } else if (link instanceof NonDeterministicBuildNode) {
                        // A nondeterministic link starts its own child adapter at once, so further
                        // targets at this index join that child's set.
                        transition_map.put(i, new Mapped((NonDeterministicBuildNode) link));
                    } else {
                        assert link instanceof Integer || link instanceof BuildNode;
                        if (i < net.getFirstLinkIndex()) { // data can be a simple integer
                            link = getInteger(link);
                        }
                        transition_map.put(i, link);
                    }
                }
                n.endEnumeration();
            }
            transition_list = new ArrayList<>(transition_map.size());
            transition_list.addAll(transition_map.entrySet());
            Collections.sort(transition_list, new Comparator<Map.Entry<Integer, Object>>() {
                @Override
                public int compare(Map.Entry<Integer, Object> o1, Map.Entry<Integer, Object> o2) {
                    return o1.getKey() - o2.getKey();
                }
            });
            // depth starts at -1 because nextTransition increments before use, so the first call
            // lands on entry 0.
            depth = -1;
        }

        
        @Override
        public void endEnumeration() {
            super.endEnumeration();
            // Without markEnumeration the list is released, so getChild and getIndex need a fresh
            // startEnumeration.
            if (! marked) {
                transition_list = null;
            }
        }

        /**
         * Integer values become build nodes through makeAssignedNode; any other value is already a
         * BuildNode, such as a child adapter.
         */
        @Override
        public BuildNode getChild() throws DLTException {
            Object o = transition_list.get(depth).getValue();
            if (o instanceof Integer) {
                return makeAssignedNode((Integer) o);
            }
            return (BuildNode) o;
        }

        @Override
        public int getIndex() {
            return transition_list.get(depth).getKey();
        }

        @Override
        public boolean nextTransition() {
            ++depth;
            return depth < transition_list.size();
        }
        
        @Override
        AdapterBase newNode(Set<NonDeterministicBuildNode> nodes) {
            return new Mapped(nodes);
        }



        
    }
    
    class Direct extends AdapterBase {
        /**
         * One slot per index below getMaxIndex, filled straight from each member's getIndex, so no
         * sorting is needed; depth is the current index itself.
         */
        Object[] transitions;
        
        public Direct(NonDeterministicBuildNode node) {
            super(node);
        }
        
        public Direct(Set<NonDeterministicBuildNode> nodes) {
            super(nodes);
        }

        

        @Override
        public void startEnumeration() throws DLTException {
            assert expanded;
            // Runs the same merge as Mapped.startEnumeration, but into array slots instead of map
            // entries.
            transitions = new Object[net.getMaxIndex()];
            for (NonDeterministicBuildNode n : nodes) {
                n.startEnumeration();
                while (n.nextTransition()) {
                    Object link = n.getChild();
                    if (link == null) {
                        continue;
                    }
                    int i = n.getIndex();
                    Object ex = transitions[i];
                    if (ex != null) {
                        if (i < net.getFirstLinkIndex()) { // data merger needed
                            Integer i1 = getInteger(link);
                            Integer i2 = (Integer) ex;
                            link = net.getPayloadManipulator(i).mergeInternal(i1, i2);
                            transitions[i] = link;
                        } else {
                            AdapterBase exna;
                            if (ex instanceof AdapterBase) {
                                exna = (AdapterBase) ex;
                            } else {
                                exna = new Direct(nonDeterministicNode(net, ex));
                                transitions[i] = exna;
                            }
                            exna.nodes.add(nonDeterministicNode(net, link));
                        }
                    } else if (link instanceof NonDeterministicBuildNode) {
                        transitions[i] = new Direct((NonDeterministicBuildNode) link);
                    } else {
                        assert link instanceof Integer || link instanceof BuildNode;
                        if (i < net.getFirstLinkIndex()) { // data can be a simple integer
                            link = getInteger(link);
                        }
                        transitions[i] = link;
                    }
                }
                n.endEnumeration();
            }
            // nextTransition searches from the slot after depth, so the first index it can report
            // is 1.
            depth = 0;
        }

        @Override
        public BuildNode getChild() throws DLTException {
            Object o = transitions[depth];
            if (o instanceof Integer) {
                return makeAssignedNode((Integer) o);
            }
            return (BuildNode) o;
        }

        @Override
        public int getIndex() {
            return depth;
        }

        /**
         * Steps over empty slots and returns false once the index reaches getMaxIndex, leaving
         * depth at the last index reported.
         */
        @Override
        public boolean nextTransition() {
            int index = depth;
            int mi = net.getMaxIndex();
            do {
                if (++index == mi) {
                    return false;
                }
            } while (transitions[index] == null);
            depth = index;
            return true;
        }

        @Override
        public void endEnumeration() {
            super.endEnumeration();
            if (! marked) {
                transitions = null;
            }
        }
        
        @Override
        AdapterBase newNode(Set<NonDeterministicBuildNode> nodes) {
            return new Direct(nodes);
        }


        
    }
}
