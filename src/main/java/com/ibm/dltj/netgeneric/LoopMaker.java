package com.ibm.dltj.netgeneric;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.util.IntArray;
import com.ibm.dltj.util.SetIndexManipulable;

/**
 *  This class is responsible for consructing and attaching
 *  loop fragments to networks.
 */
public class LoopMaker extends BuildEngine
{

    final SetIndexManipulable loop_nests;

    // running variables 
    int loop_base;
    int loop_id;

    long last_printout_time;

    private LoopMaker(NetGenericImpl net, SetIndexManipulable nests)
    {
        super(net);
        this.loop_nests = nests;
    }

    LoopMaker(NetGenericImpl net)
    {
        this(net, new SetIndexManipulable());
    }

    PayloadManipulator getPayloadManipulator()
    {
        return loop_nests;
    }

    /**
     * Creates a set holding only loopId, starting from the empty set.
     */
    int allocateLoopNest(int loopId)
    {
        return loop_nests.add(SetIndexManipulable.EMPTYSET, loopId);
    }

    // given the loop ends in given fragment, make it to that any path
    // ending in loopBase will loop back to base 
    int attachLoopEnds(int loopBase, int loopId) throws DLTException
    {
        this.loop_base = loopBase;
        this.loop_id = loopId;

        int res = buildAndIntegrate(new LoopMakeNode(loopBase));

        return res;
    }

    // given the loop ends in 'lead', add loop base to non-trailing loopnests 
    int attachTrail(int lead, int trail, int loopId) throws DLTException
    {
        // The trail takes the place of the loop base, so paths ending in loop_id continue into
        // trail.
        this.loop_base = trail;
        this.loop_id = loopId;

        int res = buildAndIntegrate(new LoopMakeNode(lead));

        return res;
    }

    //If an incoming node encounters a 1-node in a base mapped
    //to the trail index, then we know we are about
    //to cross a loop.  At this point we add a loop link
    //to the exit node.

    class LoopMakeNode extends BuildNodeBase
    {
        final IntArray nodes;

        public LoopMakeNode(int node) throws DLTException
        {
            // A node whose slot 1 payload holds loop_id is an end of the loop, so the loop base is
            // merged in as an alternative state.
            if (net.transitionPresent(node, 1)
                    && loop_nests.contains(net.transitionValue(node, 1), loop_id)) {
                nodes = new IntArray(2);
                nodes.add(node);
                nodes.add(loop_base);
            } else {
                nodes = new IntArray(1);
                nodes.add(node);
            }
        }

        private boolean hasTransition(int index)
        {
            for (int i = 0; i < nodes.size(); i++) {
                if (net.transitionPresent(nodes.get(i), index)) {
                    return true;
                }
            }
            return false;
        }

        private LoopMakeNode(IntArray nodes)
        {
            this.nodes = nodes;
            // add loop_base if some node's transition 1 holds loop_id
            for (int i = 0; i < nodes.size(); i++) {
                if (net.transitionPresent(nodes.get(i), 1)
                        && loop_nests.contains(
                                net.transitionValue(nodes.get(i), 1), loop_id)) {
                    // Only one copy of loop_base is needed; duplicates from several matching nodes
                    // are removed below.
                    nodes.add(loop_base);
                    break;
                }
            }

            nodes.removeDuplicates();
        }

        public BuildNode getChild() throws DLTException
        {
            final int index = depth;

            // Indices below the first link index are payloads merged across all states rather than
            // links to follow.
            if (index < net.getFirstLinkIndex()) {
                int val = -1;
                for (int i = 0; i < nodes.size(); i++) {
                    final int node = nodes.get(i);
                    if (net.transitionPresent(node, index)) {
                        val = net.getPayloadManipulator(index).mergeInternal(val,
                                net.transitionValue(node, index));
                    }
                }

                // on the loop nest payload, remove loop_id from the loop_nests
                if (index == 1)
                    val = loop_nests.remove(val, loop_id);

                return makeAssignedNode(val);
            } else {
                // Child state is the set of targets of every member that has this transition.
                IntArray nnodes = new IntArray(nodes.size() + 1);

                for (int i = 0; i < nodes.size(); i++) {
                    if (net.transitionPresent(nodes.get(i), index)) {
                        nnodes.add(net.transitionValue(nodes.get(i), index));
                    }
                }

                return new LoopMakeNode(nnodes);
            }
        }

        public int getIndex()
        {
            return depth;
        }

        public boolean nextTransition()
        {
            int index = depth;
            final int mi = net.getMaxIndex();

            do {
                // Enumeration stops at the net's max index; indices no member uses are skipped.
                if (++index == mi) {
                    return false;
                }
            } while (!hasTransition(index));

            depth = index;

            return true;
        }

        public void startEnumeration()
        {
            depth = 0;
        }

        public String toString()
        {
            return "<" + nodes + '>' + (assigned_node != Integer.MIN_VALUE ? "A" + assigned_node : "");
        }

        public int hashCode()
        {
            return nodes.hashCode();
        }

        public boolean equals(Object obj)
        {
            // Equality is by state set only; comparing with any other type throws
            // ClassCastException.
            final LoopMakeNode other = (LoopMakeNode) obj;
            return nodes.equals(other.nodes);
        }

    }
}
