/*
 * Checks that no two nodes of a NetGeneric are equivalent, using partition refinement. Each node
 * gets a MinimizerNode wrapper that starts in a single class, -1. Each round then regroups the
 * nodes by their payload values and by the classes of their link targets, until no node's class
 * changes. Any node left in a class whose representative is another node is reported to stderr,
 * and the check fails.
 */
package com.ibm.dltj.netgeneric;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.util.Utils;

import java.util.HashMap;
import java.util.Map;

/**
 * Verification code to ensure that all languages are unique within an FSA.
 *
 */
public class MinimizationVerifier {
  final NetGenericFullAccess net;
  final Map<Integer, MinimizerNode> minimizerList = new HashMap<Integer, MinimizerNode>();

  /**
   * Indexes 1 to fli-1 are compared by raw value. Indexes fli to mi-1 are links and are compared
   * by the class of their target.
   */
  final int fli;
  final int mi;

  private MinimizationVerifier(final NetGeneric net) {
    this.net = (NetGenericFullAccess)net;
    this.fli = net.getFirstLinkIndex();
    this.mi = net.getMaxIndex();
  }

  /**
   * new_class_node holds the next round's class. class_node only changes after a round ends, so
   * the hash of a node already used as a classMap key stays stable during the round.
   */
  private class MinimizerNode {
    int node;
    int class_node;
    int new_class_node;

    public MinimizerNode(final int node) {
      this.node = node;
    }

    @Override
    public int hashCode() {
      int hc = 1, i;
      for (i = 1; i < fli; i++)
        hc = Utils.combineHash(hc, i, net.takeTransition(node, i, NetGenericReadOnly.VALUE_NOT_PRESENT));
      for (; i < mi; i++) {
        int an = net.takeTransition(node, i, NetGenericReadOnly.VALUE_NOT_PRESENT);
        // A missing link yields VALUE_NOT_PRESENT (-1). It resolves through the -1 entry that
        // verifyMinimal adds, so this lookup does not return null.
        final MinimizerNode mn = minimizerList.get(an);
        an = mn.class_node;
        hc = Utils.combineHash(hc, i, an);
      }
      return hc;
    }

    @Override
    public boolean equals(final Object rhso) {
      final MinimizerNode rhs = (MinimizerNode) rhso;

      if (node == rhs.node)
        return true;
      int i;
      for (i = 1; i < fli; i++)
        if (net.takeTransition(node, i, NetGenericReadOnly.VALUE_NOT_PRESENT) != net.takeTransition(rhs.node, i,
            NetGenericReadOnly.VALUE_NOT_PRESENT))
          return false;
      for (; i < mi; i++) {
        /*
         * When comparing nodes, don't expand to terminal index names, or two nodes that look identical might not be, because this
         * prefers pushing missing links down whenever possible. Just looking at the link pointer will find the common node.
         */
        
        final int ln = net.takeTransition(node, i, NetGenericReadOnly.VALUE_NOT_PRESENT);
        final int rn = net.takeTransition(rhs.node, i, NetGenericReadOnly.VALUE_NOT_PRESENT);
        // Equal targets match without a lookup. Different targets still match if they are
        // currently in the same class.
        if (ln != rn) {
          final int lan = minimizerList.get(ln).class_node;
          final int ran = minimizerList.get(rn).class_node;
            if (lan != ran)
              return false;
        }
      }
      return true;
    }

    @Override
    public String toString() {
      return "" + node + '/' + class_node;
    }
  }

  private void separateClasses() {
    final HashMap<MinimizerNode, MinimizerNode> classMap = new HashMap<MinimizerNode, MinimizerNode>();

    while (true) {
      boolean split_happened = false;

      for (final MinimizerNode mn : minimizerList.values()) {
        // The first node found in each equal group becomes that group's key and representative.
        MinimizerNode class_node = classMap.get(mn);

        if (class_node == null) {
          classMap.put(mn, mn);
          class_node = mn;
        }
        mn.new_class_node = class_node.node;
        split_happened = split_happened || mn.new_class_node != mn.class_node;
      }
      if (!split_happened)
        break;
      for (final MinimizerNode mn : minimizerList.values())
        mn.class_node = mn.new_class_node;
      // The keys were hashed with the old classes, so the map must be emptied before the next
      // round.
      classMap.clear();
    }
  }

  private boolean verifyMinimal() {
    final LoopReferenceCounter ref = net.getReferences();

    if (!ref.initialized())
      return true;
    // The entry for -1 stands in for link targets that are absent.
    minimizerList.put(-1, new MinimizerNode(-1));
    try {
      net.forEachNode(new NetGeneric.ChangeEncapsulator() {
        @Override
        public int Apply(final int node) throws DLTException {
          minimizerList.put(node, new MinimizerNode(node));
          return 0;
        }
      });
    } catch (final DLTException e) {
      e.printStackTrace();
      return false;
    }

    // With every node in class -1, the first round splits the nodes by their payloads alone.
    int class_node = -1;
    for (final MinimizerNode mn : minimizerList.values())
      mn.class_node = class_node;

    separateClasses();
    boolean succeeded = true;

    for (final MinimizerNode mn : minimizerList.values()) {
      // A node grouped under another node accepts the same language as that node, so the net is
      // not minimal.
      if (mn.node != mn.class_node) {
        System.err.format("Node %d is equivalent to node %d.\n", mn.node, mn.class_node);
        succeeded = false;
      }
    }
    return succeeded;
  }

  public static boolean verifyMinimal(final NetGeneric net) {
    return new MinimizationVerifier(net).verifyMinimal();
  }
}
