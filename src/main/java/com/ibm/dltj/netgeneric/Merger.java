package com.ibm.dltj.netgeneric;

import com.ibm.dltj.DLTException;

/**
 * Merges two machines/dawgs together when they are combined using the same structure and payloads
 * can be merged.
 *
 */

public class Merger extends BuildEngine implements NetGeneric.ChangeEncapsulator {
  /**
   * Interface expected to provide the second NetGeneric to merge into the first.
   */
  public interface MergerNode {

    /**
     * Initialize traversal of this node and its children, if any.
     *
     * @return false iff there are no children.
     * @throws DLTException
     */
    boolean startCopy() throws DLTException;

    /**
     * @return the node numbers of the children of each transition on this node.
     */
    int[] gatherLinks();

    /**
     * @return true if transition is enabled.
     */
    boolean transitionPresent(int index);

    /**
     * @return value or payload for the transition.
     * @throws DLTException
     */
    Object transitionValue(int index) throws DLTException;

    /**
     * Get the node referenced by the (valid) transition.
     *
     * @param index the index used to make the transition.
     * @return child node.
     * @throws DLTException
     */
    MergerNode getTransition(int index) throws DLTException;

    /**
     * Finish the traversal started by startCopy().
     */
    void finalizeCopy();

    public int hashCode();

    public boolean equals(Object rhs);

    /**
     * MergerNode wrapping a node of an existing NetGeneric.
     */
    public static class UnchangedNode implements MergerNode {
      /**
       * Backreference to my NetGeneric.
       */
      protected final NetGeneric net;

      /**
       * The node number within the NetGeneric.
       */
      protected int node;

      /**
       * Constructor.
       *
       * @param anet the NetGeneric owning this node.
       * @param anode the node number this encapsulator represents.
       */
      public UnchangedNode(final NetGeneric anet, final int anode) {
        net = anet;
        node = anode;
      }

      /**
       * @return false iff there are no children.
       * @throws DLTException
       */
      @Override
      public boolean startCopy() throws DLTException {
        // A wrapped node needs no setup and is always treated as having children.
        return true;
      }

      /**
       * @return the node numbers of the children of each transition on this node.
       */
      @Override
      public int[] gatherLinks() {
        return net.gatherNodeLinks(node);
      }

      /**
       * @return true iff this transition exists.
       */
      @Override
      public boolean transitionPresent(final int idx) {
        return net.transitionPresent(node, idx);
      }

      /**
       * @return the payload of this transition.
       */
      @Override
      public Object transitionValue(final int idx) throws DLTException {
        return net.getPayload(node, idx, null);
      }

      /**
       * @return an encapsulator for the child of this transition.
       */
      @Override
      public MergerNode getTransition(final int idx) {
        return new MergerNode.UnchangedNode(net, net.transitionValue(node, idx));
      }

      /**
       * Nothing to release.
       */
      @Override
      public void finalizeCopy() {
      }

      /**
       * Only the node number is hashed, matching equals, which ignores the net.
       */
      @Override
      public int hashCode() {
        final int prime = 31;
        int result = 1;
        result = prime * result + node;
        return result;
      }

      @Override
      public boolean equals(final Object obj) {
        if (this == obj)
          return true;
        if (obj == null)
          return false;
        if (getClass() != obj.getClass())
          return false;
        final UnchangedNode other = (UnchangedNode) obj;
        if (node != other.node)
          return false;
        return true;
      }
    }

  }

  /**
   * The secondary node source to merge into the primary NetGeneric.
   */
  MergerNode rroot;

  /**
   * Constructor: register with the client network and initialize the seed Merger node source.
   */
  Merger(final NetGenericImpl afsa, final MergerNode aroot) {
    super(afsa);
    rroot = aroot;
  }

  /**
   * Reinitialize the operator's root pointer.
   *
   * @param aroot
   */
  void reset(final MergerNode aroot) {
    rroot = aroot;
  }

  @Override
  public int Apply(final int targetBase) throws DLTException {
    if (rroot == null)
      return targetBase;
    BuildNode bn;
    if (targetBase == NetGenericReadOnly.BASE_EMPTY)
      bn = new MergerNodeAdapter(rroot, net);
    else
      bn = new NetAndMergerNode(targetBase, rroot);
    final int res = buildAndIntegrate(bn);

    return res;
  }

  /**
   * Combined BuildNode for a source node on each transition.
   */
  class NetAndMergerNode extends BuildNodeBase {

    /**
     * Node in the target network.
     */
    int left;

    MergerNode right;

    public NetAndMergerNode(final int aleft, final MergerNode aright) {
      left = aleft;
      right = aright;
    }

    /**
     * Start copying the merged node.
     */
    @Override
    public void updateMaxIndex() throws DLTException {
      right.startCopy();
    }

    /**
     * Initialize index to 0.
     */
    @Override
    public void startEnumeration() {
      // INDEX_UNASSIGNED is 0, so nextTransition starts its scan at index 1.
      depth = NetGenericReadOnly.INDEX_UNASSIGNED;
    }

    /**
     * Finish copying the merged node.
     */
    @Override
    public void endEnumeration() {
      super.endEnumeration();
      right.finalizeCopy();
    }

    /**
     * @return a child node.
     */
    @Override
    public BuildNode getChild() throws DLTException {
      final int idx = depth;
      // Missing target transitions become BASE_EMPTY, so this side can still be merged with a
      // transition present only in right.
      final int l = net.takeTransition(left, idx, NetGenericReadOnly.BASE_EMPTY);
      if (!right.transitionPresent(idx))
        return makeAssignedNode(l);
      // Indexes below the first link index hold payloads, which are merged by value; later indexes
      // are links, which are merged recursively.
      if (idx < net.getFirstLinkIndex())
        // TODO either we need to handle payload_isoffset here, or create a Merger that doesn't support that, or move that into IndexValue.Mergeable
        return makeAssignedNode(net.getPayloadManipulator(idx).merge(l, right.transitionValue(idx)));
      return new NetAndMergerNode(l, right.getTransition(idx));
    }

    /**
     * @return index of current inspected transition.
     */
    @Override
    public int getIndex() {
      return depth;
    }

    /**
     * advance to next good transition.
     */
    @Override
    public boolean nextTransition() {
      // An index is visited when either side has a transition there, giving the union of both
      // nodes.
      for (int idx = depth + 1, mi = net.getMaxIndex(); idx < mi; ++idx)
        if (net.transitionPresent(left, idx) || right.transitionPresent(idx)) {
          depth = idx;
          return true;
        }
      return false;
    }

    @Override
    public int hashCode() {
      final int prime = 31;
      return prime * right.hashCode() + left;
    }

    @Override
    public boolean equals(final Object obj) {
      // Casts without a type check, so this must only be compared with other NetAndMergerNode
      // instances.
      final NetAndMergerNode other = (NetAndMergerNode) obj;
      return left == other.left && right.equals(other.right);
    }

    @Override
    public String toString() {
      return "<" + left + ',' + right + '>' + (assigned_node != Integer.MIN_VALUE ? "A" + assigned_node : "");
    }
  }
}
