package com.ibm.dltj.netgeneric;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.util.IntArray;
import com.ibm.dltj.util.Utils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * This is the core of the code building engine.
 */
public class BuildEngine {
    final NetGenericImpl net;

    Map<BuildNode, BuildNode> node_map = null;
    BuildNode[] node_stack;
    int[] index_stack;

    List<MinimizerNode> minimizerList;

    // These methods operate on slots in exec_stack...
    static final int OFFSET_CHILD_INDEX = 0;// child index of node whose slot it is. Index is end of the list.
    static final int OFFSET_NODE_PTR = 1;   // first node_stack item
    static final int OFFSET_BACKTRACK_POS=2;
    static final int OFFSET_CURRENT_DEPTH = 3; // depth of loop containing this
    static final int STACK_MUL=4;           // offsets must be < STACK_MUL

    static final int INITIAL_SIZE = 32;
    static final int ALLOC_CHUNK = 256;

    static final int HASH_FACTOR = 3;

    /**
     * Create a build engine connected to a particular net.
     */
    public BuildEngine(NetGenericImpl net) {
        this.net = net;
    }

    /**
     * Starting from a root node, do the whole build and integration.
     *
     * @param node the root build node
     * @return the net node
     */
    public int buildAndIntegrate(BuildNode node) throws DLTException {
        // The stack machine maintains two stacks: the exec_stack and the node_stack.
        // The exec_stack contains entries with all the stuff needed to evaluate the nodes;
        // the entries in the node_stack are the children of a particular node.

        int stackLen = INITIAL_SIZE + this.net.getMaxIndex();
        // The exec_stack holds frames of STACK_MUL ints; node_stack and index_stack hold, per
        // node, a slot at node_pos-1 followed by its children up to index_stack[node_pos-1].
        int[] exec_stack = new int[stackLen];
        node_stack = new BuildNode[stackLen];
        index_stack = new int[stackLen];
        net.ensureModifyStarted();
        node_map = new HashMap<BuildNode, BuildNode>();

        // General notes: abbreviation hints are:
        //  "ld" is "loop depth" -- the loop (not stack) depth of a child; Integer.MIN_VALUE while its loop is not found yet
        //  "rd" is "return depth" -- when the loop is finished, this depth is returned

        node = remapNode(node); // The root index cannot be a loop start.

        // Frame 0 is the root; the root's node slot is node_stack[0], so its children start at 1.
        int stack_pos = 0;  // Restore state machine from frame
        int node_pos = 1;
        int backtrack_pos=-1;
        int ci = node_pos-1;// Child index
        int stack_next = STACK_MUL; // This stack push space
        // rd starts one frame above the current one, meaning no child has yet pointed back into an
        // open loop.
        int rd = stack_next;//return loop depth
        int node_end = buildNode(node, node_pos);// Fill out the nodes
        int node_next = node_end+1;
        node.setDepth(stack_pos); // For quick checking of loop identity

        // Main loop

        while (true) { // Main control loop
            // A node is finished only after every child has been visited; what happens next
            // depends on the lowest loop depth reached below it.
            if (++ci >= node_end) { // Consumed all the children
                // rd equal to this frame means a child looped back to this very node, so
                // everything from node_pos to node_next is one strongly connected component.
                if (rd == stack_pos) { // This is a loop start.
                    node_next = removeEmptyLinks(node_pos, node_next);

                    // integrateLoop needs the compacted end returned by removeEmptyLinks, since
                    // dropping links shifts later node slots down.
                    integrateLoop(node_pos, node_next);
                    stack_next = stack_pos; // Pop the stack push space
                    node_next = node_pos;   // Empty node slot
                } else
                if (rd > stack_pos) // Loop completely contained in child
                { // This relies on ascending loop depths
                    // Here the range holds just this node, so its slot position does not move and
                    // the returned end is not needed.
                    removeEmptyLinks(node_pos, node_next);
                    integrateNonLooping(node_pos);
                    assert stack_next == stack_pos + STACK_MUL;
                    stack_next = stack_pos; // Pop the stack push space
                    node_next = node_pos;   // Empty node slot
                }
                // else Loop started higher in tree -> keep the node_stack data...
                if (backtrack_pos == -1) { // Nothing left to return to
                    node = node_stack[0];
                    node_stack = null;//help gc
                    index_stack = null;
                    node_map = null;
                    return node.getAssignedNode();
                }

                stack_pos = backtrack_pos;
                node_pos = exec_stack[stack_pos+OFFSET_NODE_PTR];
                ci = exec_stack[stack_pos+OFFSET_CHILD_INDEX];
                backtrack_pos = exec_stack[stack_pos+OFFSET_BACKTRACK_POS];
                // The parent inherits the smallest loop depth seen, so a loop found deep down
                // keeps all frames above its start open.
                rd = Math.min(rd, exec_stack[stack_pos+OFFSET_CURRENT_DEPTH]);
                node = node_stack[node_pos-1];
                node_end = index_stack[node_pos-1];
                continue;
            } // if ci...

            BuildNode link = node_stack[ci];
            int ld = link.getDepth();
            // Integer.MIN_VALUE marks a child never visited in this build; any other depth is a
            // frame position or a finalized marker, handled by the rd check below.
            if (ld == Integer.MIN_VALUE) { // Containing loop not found yet

                // Allocate a new execution space
                exec_stack[stack_pos+OFFSET_NODE_PTR] = node_pos;
                exec_stack[stack_pos+OFFSET_CHILD_INDEX] = ci;
                exec_stack[stack_pos+OFFSET_CURRENT_DEPTH] = rd;
                exec_stack[stack_pos+OFFSET_BACKTRACK_POS] = backtrack_pos;
                backtrack_pos = stack_pos;

                stack_pos = stack_next;
                node_pos = node_next;
                ci = node_pos-1;

                // Grow before the push so the next frame's four slots always fit.
                exec_stack = Utils.assureIntArrayRoom(exec_stack, stack_next + STACK_MUL, ALLOC_CHUNK);
                stack_next += STACK_MUL;

                node = link;
                node_end = buildNode(node, node_pos);
                node_next = node_end+1;
                node.setDepth(stack_pos);
                rd = stack_next;
            } else
            if (ld < rd) // loop depth is another level up
                rd = ld;
        }
    }

    /**
     * The node map is used to make sure that each BuildNode results in only one number here.
     */
    private BuildNode remapNode(BuildNode link) throws DLTException {
        if (link.getAssignedNode() != Integer.MIN_VALUE)
          return link;

        BuildNode exnode = node_map.get(link);
        if (exnode == null) {
            BuildNode expnode = link.expandNode();
            if (expnode != link) {
                exnode = node_map.get(expnode);
                if (exnode == null)
                    node_map.put(expnode, expnode); // mapping from expanded node to itself
                else
                    expnode = exnode;
            }
            node_map.put(link, expnode);
            exnode = expnode;
        }
        return exnode;
    }

    /**
     * Writes node's children from node_pos on and its own slot at node_pos-1, and returns the end
     * position, which is one past the last child.
     */
    private int buildNode(BuildNode node, int node_pos) throws DLTException {
        int node_end = node_pos;
        node.updateMaxIndex();
        node.startEnumeration();
        while (node.nextTransition()) {
            // Keep getMaxIndex() spare slots past the end so the children of the next node always
            // fit.
            if (node_stack.length < node_end + this.net.getMaxIndex()) {
                index_stack = Utils.assureIntArrayRoom(index_stack, node_end + this.net.getMaxIndex(), ALLOC_CHUNK);
                BuildNode[] nns = new BuildNode[node_end + this.net.getMaxIndex() + ALLOC_CHUNK];
                System.arraycopy(node_stack, 0, nns, 0, node_stack.length);
                node_stack = nns;
            }

            BuildNode link = node.getChild();
            link = remapNode(link);

            // While the logical order of the two statements blow is node_pos+1 and node_pos,
            // on an off-by-one basis this saves instructions in the code below,
            // so we do it this way. Small change, but used heavily.
            node_stack[node_end] = link;
            index_stack[node_end] = node.getIndex();
            node_end++;
        }
        node.endEnumeration();
        node_stack[node_pos-1] = node;
        index_stack[node_pos-1] = node_end;
        return node_end;
    }

    /**
     * Remove any empty links.
     *
     * This keeps the node slot but empties out the range.
     */
    private int removeEmptyLinks(int node_pos, int node_next) {
        int dpos = node_pos;
        int spos=node_pos;
        while (spos < node_next) {
            int lc = index_stack[spos-1];
            int dj = dpos;
            int j;
            for (j = spos; j < lc; j++) {
                if (node_stack[j].getAssignedNode() != -1) {
                    node_stack[dj] = node_stack[j];
                    index_stack[dj] = index_stack[j];
                    dj++;
                }
            }
            index_stack[dpos-1] = dj;
            // j equals lc here, the slot of the next node, which moves along with its children.
            node_stack[dj] = node_stack[j]; // node
            dpos = dj+1;
            spos = lc+1;
        }
        assert spos == node_next;

        return dpos;
    }

    /**
     * Tries to map the loop onto an existing state graph starting at candidate; dmarker tags nodes
     * tried in this attempt so a revisit must agree with its earlier assignment.
     */
    private boolean tryLoopCopy(int node_pos, int node_end, int candidate,
                                int dmarker) {
        node_stack[node_pos-1].setAssignedNode(candidate); // Tentatively say this is the right answer
        node_stack[node_pos-1].setDepth(dmarker);

        int lc;
        for (int i=node_pos; i < node_end; i=lc+1) {
            BuildNode node = node_stack[i-1];
            candidate = node.getAssignedNode();
            assert candidate != Integer.MIN_VALUE;
            assert node.getDepth() == dmarker;  // recursion?
            lc = index_stack[i-1];
            int mi = net.getMaxIndex();

            // Transition codes start at 1; any code present in the net but not among the children
            // makes the candidate a mismatch.
            int c = 1;
            for (int j = i; j < lc; j++) {
                for (; c < index_stack[j]; c++)
                    if (net.transitionPresent(candidate, c))
                        return false;
                BuildNode link = node_stack[j];
                int link_candidate = net.takeTransition(candidate, index_stack[j], -1);
                // Nodes not yet tagged in this attempt take the target state; tagged or finalized
                // ones must already match it.
                if (link.getDepth() != dmarker && !link.isFinalized()) {
                    link.setDepth(dmarker);
                    link.setAssignedNode(link_candidate);
                } else
                if (link.getAssignedNode() != link_candidate) {
                    return false;
                }
                c++;
            }
            for (; c < mi; c++)
                if (net.transitionPresent(candidate, c))
                    return false;
        }

        return true;
    }


    /**
     * One loop member, identified by its node slot; class_node is the representative of its
     * current equivalence class.
     */
    private class MinimizerNode {
        int node_pos;
        MinimizerNode class_node;
        MinimizerNode new_class_node;

        MinimizerNode(int node_pos) {
            this.node_pos = node_pos;
        }

        BuildNode getNode() {
            return node_stack[node_pos-1];
        }

        @Override
        public int hashCode() {
            int hc = 1;
            int lc = index_stack[node_pos-1];

            for (int i = node_pos; i < lc; i++) {
                int an = node_stack[i].getAssignedNode();
                int ti = index_stack[i];
                // Members of the loop have no number yet, so their class representative, negated
                // to stay clear of real node numbers, stands in for the target.
                if (an == Integer.MIN_VALUE) {
                    MinimizerNode mn = minimizerList.get(node_stack[i].getDepth());
                    an = - mn.class_node.node_pos;
                }
                hc = Utils.combineHash(hc, ti, an);
            }
            return hc;
        }

        @Override
        public boolean equals(Object rhso) {
            MinimizerNode rhs = (MinimizerNode) rhso;
            // Same slot means same node; otherwise both need the same child count, same codes and
            // same targets or classes.
            if (node_pos == rhs.node_pos)
                return true;

            int lc = index_stack[node_pos-1] - node_pos;
            if (index_stack[rhs.node_pos-1] - rhs.node_pos != lc)
                return false;
            for (int i = 0; i < lc; i++) {
                if (index_stack[node_pos+i] != index_stack[rhs.node_pos+i])
                    return false;
                BuildNode ln = node_stack[node_pos+i];
                BuildNode rn = node_stack[rhs.node_pos+i];
                if (ln != rn) { // loops might cause direct equality
                   int lan = ln.getAssignedNode();
                   int ran = rn.getAssignedNode();
                   if (lan != ran)
                       return false;
                   if (ln.getAssignedNode() == Integer.MIN_VALUE) {
                       MinimizerNode lmn = minimizerList.get(ln.getDepth());
                       MinimizerNode rmn = minimizerList.get(rn.getDepth());
                       if (lmn.class_node != rmn.class_node)
                           return false;
                   }
                }
            }
            return true;
        }

        @Override
        public String toString() {
            return getNode().toString();
        }
    }

    /**
     * The fundamental DFA minimization algorithm.
     *
     * Input: the set of minimizer nodes with class_node attributes corresponding to the next higher node attribute value.
     * Output: the set of minimizer nodes with class_node attributes corresponding to a successively smaller node attribute value.
     * End condition: stable node attribute values
     */
    private void separateClasses() {
        HashMap<MinimizerNode,MinimizerNode> classMap
            = new HashMap<MinimizerNode,MinimizerNode>(minimizerList.size()*3+1, 0.33333333f);

        while (true) {
            boolean split_happened = false;
            for (MinimizerNode mn : minimizerList) {
                MinimizerNode class_node = classMap.get(mn);
                if (class_node == null) { // frist of the class
                    classMap.put(mn,mn);
                    class_node = mn;
                }
                mn.new_class_node = class_node;
                // The first member seen with a given signature becomes its representative, so the
                // representative stays stable when nothing splits.
                split_happened = split_happened || class_node != mn.class_node;
            }
            if (!split_happened) // we did not decrease the size of any class
                break;
            for (MinimizerNode mn : minimizerList)
                mn.class_node = mn.new_class_node;

            classMap.clear();
        }
    }

    /**
     * Collapse a loop and scc into the root of the loop.
     *
     * @param node_pos
     * @param node_end
     */
    private void minimizeAndIntegrateLoop(int node_pos, int node_end) throws DLTException {
        minimizerList = new ArrayList<MinimizerNode>();
        for (int i=node_pos; i < node_end; i=index_stack[i-1]+1) {
            BuildNode node = node_stack[i-1];
            assert !node.isFinalized();
            // The depth is reused as this node's index into minimizerList, read back by
            // MinimizerNode hashing and equality.
            node.setDepth(minimizerList.size());
            node.setAssignedNode(Integer.MIN_VALUE); // we're going to mess with the assigned node.
            MinimizerNode mn = new MinimizerNode(i);
            minimizerList.add(mn);
        }

        // Seed the implementation
        MinimizerNode class_node = minimizerList.get(0); // Use the root as the individual class
        // All members start in one class, which separateClasses then splits.
        for (MinimizerNode mn : minimizerList)
            mn.class_node = class_node;

        separateClasses();

        LoopReferenceCounter ref = this.net.getReferences();

        // Put the SCC root into the node list

        BuildNode node0 = minimizerList.get(0).getNode();
        assert(minimizerList.get(0).class_node == minimizerList.get(0));
        int duplicates = 0;
        for (MinimizerNode mn : minimizerList) {
            // Only representatives get net space; every other member reuses its representative's
            // number.
            if (mn == mn.class_node) {
              // The first node in the class is where the emerging SCC will go
                int node = net.reserveFitForTrans(index_stack, mn.node_pos, index_stack[mn.node_pos-1]);

                mn.getNode().setAssignedNode(node);

                // The SCC is a reference back as a self transition and by the loop root.
                ref.createSelfReference(node, node0.getAssignedNode()); //SCCs need self transition reference here
            } else {
                int node = mn.class_node.getNode().getAssignedNode();
                // The classless nodes are mapped one-one with SCC transitions.
                mn.getNode().setAssignedNode(node);
                duplicates++;
            }
        }

        // Now copy the nodes

        for (MinimizerNode mn : minimizerList) {
            // Nodes are copied only after every member has a number, since transitions may point
            // forward within the loop.
            if (mn == mn.class_node) {
                net.addSCCNode(mn.getNode().getAssignedNode(), index_stack, node_stack, mn.node_pos,
                        index_stack[mn.node_pos-1]);
            }
        }
    }

    /**
     * Try to project an SCC onto a used placed.
     *
     * @param node_pos
     * @param node_end
     * @return true if this worked
     */
    private boolean findLoopCopy(int node_pos, int node_end) {
        // The -1 candidate with marker 1 is tried first, before any listed match.
        if (tryLoopCopy(node_pos, node_end, -1, 1))
            return true;

        IntArray candidates = net.getSCCMatchCandidates(index_stack, node_stack, node_pos, index_stack[node_pos-1]);

        if (candidates != null) {
            int lc = candidates.size();
            for (int i = 0; i < lc; i++) {
                // Each attempt uses a distinct marker, -i, so tags from a failed attempt do not
                // count as agreement.
                if (tryLoopCopy(node_pos, node_end, candidates.get(i), -i))
                    return true;
            }
        }

        return false;
    }

    private void integrateLoop(int node_pos, int node_end)
            throws DLTException
    {
        if (!findLoopCopy(node_pos, node_end))
            minimizeAndIntegrateLoop(node_pos, node_end);


        // Every loop node has a number by now, either from a copy match or from minimization.
        for (int i = node_pos; i < node_end; i=index_stack[i-1]+1) {
            BuildNode node = node_stack[i-1];
            assert node.getAssignedNode() != Integer.MIN_VALUE;
            node.setFinalized();
        }
    }

    /**
     * Note! When calling this, the first element below index_stack[] has to be the node slot.
     */
    private void integrateNonLooping(int node_pos) throws DLTException {
        BuildNode node = node_stack[node_pos-1];
        // Finish here: code into array, set register in child,
        node.setAssignedNode(net.addNode(index_stack, node_stack, node_pos, index_stack[node_pos-1]));
        node.setFinalized();
    }
}
