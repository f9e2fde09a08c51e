package com.ibm.dltj.netgeneric;

/**
 * The NetGeneric database API.
 *
 */
public interface NetGenericReadOnly {
  /**
   * INDEX_UNASSIGNED and INDEX_DONE are both 0, so index 0 is never a real transition and ends the
   * getEntry iteration.
   */
  public static final int INDEX_UNASSIGNED = 0;

  public static final int INDEX_UNMAPPED = 1;

  public static final int INDEX_DONE = 0;

  /**
   * Shares -1 with BASE_EMPTY, so either can serve as failX for a missing target.
   */
  public static final int VALUE_NOT_PRESENT = -1;

  public static final int BASE_EMPTY = -1;

  /**
   * @return the first index of the NetGeneric FSA. That target exists but can only be referenced
   *         once.
   */
  int first_base();

  /**
   * @return true iff the NetGeneric is empty.
   */
  boolean isEmpty();

  /**
   * Get the index of the first link transition.
   *
   * @return the first.
   */
  int getFirstLinkIndex();

  /**
   * Get the minimum size of an array large enough to contain all defined transitions.
   */
  int getMaxIndex();

  /**
   * Test for the presence of a transition.
   *
   * @param base the base number
   * @param index the element to be retrieved.
   * @return true if the element is present.
   */
  boolean transitionPresent(int base, int index);

  /**
   * Retrieve an element from the database.
   *
   * @param base the base number
   * @param index the element to be retrieved.
   * @return the target, or VALUE_NOT_PRESENT if element is not present.
   */
  int transitionValue(int base, int index);

  /**
   * Get the target of a transition, or the failX terminal if transition is not present.
   *
   * @param node the base number
   * @param index the transitionindex
   * @param failX the index for failed transitions
   * @return the transition, if present, else failX
   */
  int takeTransition(final int node, final int index, final int failX);

  /**
   * Retrieve an index from an iterator.
   *
   * @param it an iterator instance
   * @return the next index, INDEX_UNASSIGNED if no next index, or INDEX_UNMAPPED if iterator not
   *         initialized. Typically this loop looks like:
   *
   * <pre>
   * IndexIterator it; // inherited from last call
   *
   * it = some_netgeneric.createIndexIterator(some_net_node);
   * int idx;
   * while ((idx = getEntry(it)) != NetGenericReadOnly.INDEX_UNASSIGNED) {
   *   index_read_at_idx = some_netgeneric.transitionValue(some_net_node, idx);
   *   // process the transition/index and value
   * }
   *
   * // it reused in the next subtree
   * for (int arc : possible_next_nodes) {
   *   int next_node_to_traverse = some_netgeneric.takeTransition(some_net_node, arc, NetGenericReadOnly.BASE_EMPTY);
   *   if (next_node_to_traverse != NetGenericReadOnly.BASE_EMPTY) {
   *     it = some_netgeneric.createIndexIterator(next_node_to_traverse); // seamlessly updates "it"
   *   // process this root
   *   }
   * }
   * </pre>
   *
   * The caller should be aware that the iterator may return unordered indexes, especially for small
   * nodes.
   */
  int getEntry(NetGeneric.IndexIterator it);

  /**
   * Construct an array from the links (not including termarcs, keys, prefixarcs, or merge base) for
   * the <b>n</b>th base.
   *
   * @param node the base number
   * @return an array of all the valid child nodes of this node, in index order.
   */
  int[] gatherNodeLinks(int node);

  /**
   * Count the links of a node.
   *
   * @param node the base number
   */
  int gatherNodeLinksCount(int node);

  /**
   * Construct an array of the bases from the links (not including termarcs or merge base) for the
   * <b>n</b>th base.
   *
   * @param node the base number
   * @param out array to extend
   * @param pos first index to fill
   * @return one beyond last element used.
   */
  int gatherNodeLinks(int node, final int[] out, int pos);

}
