/*
 * Turns a tree of regular-expression elements into states of a generic network, either by building
 * them into the network directly or by handing it lazily expanded build nodes. Callers assemble
 * the tree with the create factories. addRegEx then calls buildRegEx, which makes an end node
 * carrying the value and has the root element build backwards from it; each element returns the
 * node that leads into its trail. Alternation, intersection, subtraction and loops combine
 * branches with in-place merger, intersector and subtractor engines, holding temporary references
 * so intermediate nodes survive. addRegExByBuildNode instead calls getNode and lets the network
 * attach the resulting object tree.
 */
package com.ibm.dltj.netgeneric;

import com.ibm.dltj.DLTException;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Builds regular expressions and adds them to a network.
 *
 */
public class RegExBuilder {

  /**
   * Target network. When it is null, loopMaker and merger are null too, so any method that reaches
   * net, loopMaker or merger cannot be used.
   */
  final NetGenericFullAccess net;
  final LoopMaker loopMaker;
  final InPlaceMerger merger;

  /**
   * Depth of the loops being built. RegExLoop.build raises it while building a body and lowers it
   * afterwards, so a nested loop gets its own loop-end marker.
   */
  int loopnest;

  /**
   * All three markers are -1: no referring node, a result that can match nothing, and an absent
   * payload value passed to merge.
   */
  final static int REFERRER_NONE = -1;
  final static int BASE_EMPTY = -1;
  final static int VALUE_NOT_PRESENT = -1;

  /**
  * Create a RegEx builder.
  * NetGenericFullAccess can be null, in which case no LoopMaker and no merger are created.
  * The BaseNet is needed for creating a payload manipulator for a LoopMaker.
  */
  public RegExBuilder(final NetGenericFullAccess fullNet,
                      final NetGenericImpl baseNet) {
    net = fullNet;
    if (fullNet != null) {
      // Both helpers work on baseNet, and the merger is told that BASE_EMPTY stands for the empty
      // node.
      loopMaker = new LoopMaker(baseNet);
      merger = new InPlaceMerger(baseNet, BASE_EMPTY);
    } else {
      loopMaker = null;
      merger = null;
    }
    loopnest = 0;
  }

  public RegExElement createTransition(final int trans) {
    return new RegExTransition(trans);
  }

  /**
   * Merges value into an absent slot with the manipulator for idx up front, so the element keeps
   * the merged int for both build and getNode.
   */
  public RegExElement createIntValue(final int idx, final Object value) throws DLTException {
    return new RegExIntValue(idx, net.getPayloadManipulator(idx).merge(VALUE_NOT_PRESENT, value));
  }

  /**
   * Copies in list order; used by the List overloads.
   */
  private RegExElement[] toArray(final List<RegExElement> list) {
    final RegExElement[] elm = new RegExElement[list.size()];
    int i = 0;
    for (final RegExElement ele : list) {
      elm[i++] = ele;
    }
    return elm;
  }

  /**
   * A concatenation with no parts returns its trail unchanged from both build and getNode, so it
   * matches the empty string.
   */
  public RegExElement createEmpty() {
    final RegExElement[] el = new RegExElement[0];
    return new RegExConcatenation(el);
  }

  public RegExElement createConcatenation(final RegExElement first, final RegExElement second) {
    final RegExElement[] el = new RegExElement[2];
    el[0] = first;
    el[1] = second;
    return new RegExConcatenation(el);
  }

  public RegExElement createConcatenation(final RegExElement[] el) {
    return new RegExConcatenation(el);
  }

  public RegExElement createConcatenation(final List<RegExElement> list) {
    return new RegExConcatenation(toArray(list));
  }

  public RegExElement createAlternation(final RegExElement[] el) {
    return new RegExAlternation(el);
  }

  public RegExElement createAlternation(final RegExElement first, final RegExElement second) {
    final RegExElement[] el = new RegExElement[2];
    el[0] = first;
    el[1] = second;
    return new RegExAlternation(el);
  }

  public RegExElement createAlternation(final List<RegExElement> list) {
    return new RegExAlternation(toArray(list));
  }

  public RegExElement createIntersection(final RegExElement[] el) {
    return new RegExIntersection(el);
  }

  public RegExElement createIntersection(final RegExElement first, final RegExElement second) {
    final RegExElement[] el = new RegExElement[2];
    el[0] = first;
    el[1] = second;
    return new RegExIntersection(el);
  }

  public RegExElement createIntersection(final List<RegExElement> list) {
    return new RegExIntersection(toArray(list));
  }

  public RegExElement createSubtraction(final RegExElement[] el) {
    return new RegExSubtraction(el);
  }

  public RegExElement createSubtraction(final RegExElement first, final RegExElement second) {
    final RegExElement[] el = new RegExElement[2];
    el[0] = first;
    el[1] = second;
    return new RegExSubtraction(el);
  }

  public RegExElement createSubtraction(final List<RegExElement> list) {
    return new RegExSubtraction(toArray(list));
  }

  public RegExElement createLoop(final RegExElement loop) {
    return new RegExLoop(loop);
  }

  /**
   * Makes el optional: an alternation with the empty element matches el or nothing.
   */
  public RegExElement createTest(final RegExElement el) {
    return createAlternation(el, createEmpty());
  }

  /**
   * One or more: zero or more copies of loop, then one more; the same element object appears in
   * both places and is built twice.
   */
  public RegExElement createInstanceAndLoop(final RegExElement loop) {
    return createConcatenation(createLoop(loop), loop);
  }

  /**
   * Grouping needs no node of its own, so the element is returned as is.
   */
  public RegExElement createSubexpression(final RegExElement subex) {
    return subex;
  }

  /**
   * lowcount required copies, then either a loop when highcount is -1 or nested optional copies
   * for up to highcount - lowcount more. Example lowcount 1, highcount 3: the list starts as [el],
   * alt starts as (el | empty), highcount becomes 2, the loop runs once giving (el (el | empty) |
   * empty), so el is followed by zero to two more. If highcount is not -1 and not above lowcount,
   * exactly lowcount copies result; 0 and 0 gives the empty element.
   */
  public RegExElement createRepetition(final RegExElement el, final int lowcount, int highcount) {
    final ArrayList<RegExElement> l = new ArrayList<RegExElement>(lowcount);
    for (int i = 0; i < lowcount; i++) {
      l.add(el);
    }
    if (highcount == -1) {
      l.add(createLoop(el));
    } else if (highcount > lowcount) {
      RegExElement alt = createTest(el);
      // Pre-decrement: with d = highcount - lowcount the body runs d - 1 times, each adding one
      // optional level on top of the createTest one.
      for (highcount -= lowcount; --highcount > 0; ) {
        alt = createAlternation(createConcatenation(el, alt), createEmpty());
      }
      l.add(alt);
    }
    return createConcatenation(l);
  }

  /**
   * Needs a non-null network. Index 1 gets the loop maker's manipulator only while the tree is
   * built, since RegExLoop writes loop-nest values under index 1, and the old one is put back
   * before returning. The end node is made by modifyNode with no referrer and the merged value at
   * idx; the root builds backwards from it, and the result is the start node or BASE_EMPTY when
   * nothing can match.
   */
  int buildRegEx(final RegExElement regex,
                          final int idx,
                          final Object value) throws DLTException {
    net.ensureModifyStarted();
    // index 1 carries the loop nesting payload
    final PayloadManipulator oldmanip = net.setPayloadManipulator(1,
                                                                  loopMaker.getPayloadManipulator());
    int end = net.modifyNode(REFERRER_NONE, idx, net.getPayloadManipulator(idx).merge(VALUE_NOT_PRESENT,
                                                                                    value));
    end = regex.build(end);
    net.setPayloadManipulator(1, oldmanip);
    return end;
  }

  public void addRegEx(final RegExElement regex, final NetGeneric.IndexIterator where, final int idx, final Object value)
                throws DLTException {
    final int end = buildRegEx(regex, idx ,value);

    // An expression that matches nothing adds nothing to the entry.
    if (end == BASE_EMPTY) {
      return;
    }

    // remove referrer
    final LoopReferenceCounter ref = net.getReferences();
    // The temporary reference keeps end from being freed while modifyEntry applies the merger,
    // reset to end, to the entry at where.
    ref.addReference(REFERRER_NONE, end);
    merger.reset(end);
    net.modifyEntry(where, merger);
    ref.removeReference(REFERRER_NONE, end);
  }

  /**
   * Builds nothing now: the expression becomes a BuildNode tree that the network expands when
   * attachFSA takes it at where.
   */
  public void addRegExByBuildNode(final RegExElement regex, final NetGeneric.IndexIterator where,
                                   final int idx, final Object value) throws DLTException {
    net.attachFSA(where, makeBuildNode(regex, idx, value));
  }

  /**
   * getNode results come in three shapes: a BuildNode is returned as is, an Integer is wrapped by
   * makeAssignedNode, and anything else must be a NonDeterministicBuildNode and gets an adapter
   * over net.
   */
  BuildNode toBuildNode(final /*BuildNode|Integer|NonDeterministicBuildNode*/ Object o) {
    if (o instanceof BuildNode) {
      return (BuildNode)o;
    } else if (o instanceof Integer) {
      return BuildNodeBase.makeAssignedNode((Integer)o);
    } else {
      return NonDeterministicNodeAdapter.createAdapter((NonDeterministicBuildNode)o, net);
    }
  }

  public BuildNode makeBuildNode(final RegExElement regex,
                             final int idx,
                             final Object value) throws DLTException {
    // The end node has one transition from idx to the merged value as an Integer, matching what
    // buildRegEx stores in the network.
    final RegExNode end = new RegExNode(idx, Integer.valueOf(net.getPayloadManipulator(idx).merge(VALUE_NOT_PRESENT,
                                                                                           value)));
    return toBuildNode(regex.getNode(end));
  }

  /*****************************/
  /* Adapter To BuildNode tree */
  /*****************************/

  static class RegExNode implements NonDeterministicBuildNode {
    /**
     * Null for nodes with only transitions; startEpsilonEnumeration reports that by returning
     * false.
     */
    NonDeterministicBuildNode[] epsilons;
    /**
     * Parallel with indices: transitions[i] is the child reached under indices[i].
     */
    Object[] transitions;
    int[] indices;
    /**
     * One cursor serves both enumerations, so transitions and epsilons cannot be walked at the
     * same time.
     */
    int pos;
    /**
     * Preset text for toString. Alternation and loop nodes set it; a loop head is reachable from
     * its own body, so printing through epsilons could come back to it.
     */
    String regex;

    /**
     * One transition from index to trail and no epsilons.
     */
    RegExNode(final int index, final Object trail) {
      this.epsilons = null;

      this.transitions = new Object[1];
      this.indices = new int[1];
      transitions[0] = trail;
      indices[0] = index;
    }

    /**
     * Epsilon-only node, used by alternations and loops.
     */
    RegExNode(final NonDeterministicBuildNode[] epsilons) {
      this.epsilons = epsilons;

      this.transitions = new Object[0];
      this.indices = new int[0];
    }

    /**
     * Arrays are used as given, so idx and link must have the same length.
     */
    RegExNode(final int[] idx, final Object[] link) {
      this.epsilons = null;

      this.transitions = link;
      this.indices = idx;
    }

    public void endEnumeration() {
    }

    /**
     * Valid only after nextTransition has returned true; before that pos is -1.
     */
    public Object getChild() throws DLTException {
      return transitions[pos];
    }

    public int getIndex() {
      return indices[pos];
    }

    /**
     * Call only after startEpsilonEnumeration returned true, since epsilons is read without a null
     * check; returns null after the last one.
     */
    public NonDeterministicBuildNode nextEpsilonTransition() {
      if (pos == epsilons.length) {
        return null;
      }

      return epsilons[pos++];
    }

    /**
     * Advances first, so the first call after startEnumeration moves pos from -1 to 0.
     */
    public boolean nextTransition() {
      return ++pos < transitions.length;
    }

    public void startEnumeration() throws DLTException {
      this.pos = -1;
    }

    public boolean startEpsilonEnumeration() throws DLTException {
      this.pos = 0;
      return (epsilons != null);
    }

    @Override
    public String toString() {
      if (regex != null) {
        return regex;
      }
      // Epsilons first, then each index:child pair with no separator between pairs.
      String res = "";
      if (epsilons != null) {
        res += ":" + Arrays.toString(epsilons);
      }
      for (int i = 0; i < transitions.length; i++) {
        res += indices[i];
        res += ':';
        res += transitions[i];
      }
      return res;
    }

    public void updateMaxIndex() throws DLTException {
    }
  }

  /**
   * Represents a RegEx Expression.
   *
   */
  public interface RegExElement {
    /**
     * Adds states whose matches continue at node trail and returns the node that starts them, or
     * BASE_EMPTY when nothing can match.
     */
    int build(int trail) throws DLTException;

    /**
     * Same shape as build without touching the network: returns a BuildNode, an Integer or a
     * NonDeterministicBuildNode, which toBuildNode converts.
     */
    Object getNode(Object trail) throws DLTException;
  }

  private class RegExTransition implements RegExElement {
    final int trans;

    RegExTransition(final int trans) {
      this.trans = trans;
    }

    /**
     * Makes a node whose transition trans leads to trail.
     */
    public int build(final int trail) throws DLTException {
      return net.modifyNode(REFERRER_NONE, trans, trail);
    }

    @Override
    public String toString() {
      return "" + trans;
    }

    public RegExNode getNode(final Object trail) {
      return new RegExNode(trans, trail);
    }
  }

  private class RegExIntValue implements RegExElement {
    final int idx, val;

    RegExIntValue(final int index, final int value) {
      this.idx = index;
      this.val = value;
    }

    /**
     * Unlike RegExTransition, trail goes in as the first argument of modifyNode and val, not
     * trail, is stored under idx.
     */
    public int build(final int trail) throws DLTException {
      return net.modifyNode(trail, idx, val);
    }

    @Override
    public String toString() {
      return "" + idx + "->" + val;
    }

    /**
     * The trail is not used; the node only carries val under idx, like the end node from
     * makeBuildNode.
     */
    public RegExNode getNode(final Object trail) {
      return new RegExNode(idx, Integer.valueOf(val));
    }
  }

  private class RegExConcatenation implements RegExElement {
    RegExElement[] args;

    RegExConcatenation(final RegExElement[] parts) {
      this.args = parts;
    }

    /**
     * Builds from the last part to the first, each head becoming the next trail. Once a part
     * yields BASE_EMPTY the sequence can match nothing, so remaining parts are skipped; no parts
     * gives trail back.
     */
    public int build(final int trail) throws DLTException {
      int head;
      head = trail;
      for (int i = args.length - 1; i >= 0; i--) {
        if (head == BASE_EMPTY) {
          return BASE_EMPTY;
        }

        head = args[i].build(head);
      }

      return head;
    }

    @Override
    public String toString() {
      String res = "";
      if (args.length > 0) {
        res += args[0];
      }
      for (int i = 1; i < args.length; i++) {
        res += " " + args[i];
      }
      return res;
    }

    /**
     * Same right-to-left chaining, with no empty check, since getNode results are objects.
     */
    public Object getNode(final Object trail) throws DLTException {
      Object head;

      head = trail;
      for (int i = args.length - 1; i >= 0; i--) {
        head = args[i].getNode(head);
      }

      return head;
    }
  }

  private class RegExAlternation implements RegExElement {
    RegExElement[] args;

    RegExAlternation(final RegExElement[] parts) {
      assert parts.length > 0;
      this.args = parts;
    }

    /**
     * Every branch builds onto the same trail, so a reference is held on trail throughout.
     * Branches go from last to first: the last non-empty one becomes head and each earlier
     * non-empty one is merged in; empty ones are dropped, and all empty gives BASE_EMPTY. Example
     * (a | empty | b): b becomes head, the empty branch returns trail itself and is merged, then
     * a.
     */
    public int build(final int trail) throws DLTException {
      final LoopReferenceCounter ref = net.getReferences();

      // inc trail
      ref.addReference(REFERRER_NONE, trail);

      int head;

      int i = args.length - 1;
      head = args[i].build(trail);
      while (head == BASE_EMPTY) {
        if (i == 0) {
          ref.removeReference(REFERRER_NONE, trail);
          return BASE_EMPTY;
        }

        head = args[--i].build(trail);
      }

      // inc head
      ref.addReference(REFERRER_NONE, head);

      for (i--; i >= 0; i--) {
        final int branch = args[i].build(trail);
        if (branch != BASE_EMPTY) {
          // inc branch
          ref.addReference(REFERRER_NONE, branch);

          // The reference on nhead is taken before head and branch are released, so nothing the
          // new head still uses can drop to zero in between.
          final int nhead = merger.mergeBranches(head, branch);

          // inc new head
          ref.addReference(REFERRER_NONE, nhead);

          // dec old head
          ref.removeReference(REFERRER_NONE, head);

          // dec branch
          ref.removeReference(REFERRER_NONE, branch);

          head = nhead;
        }
      }

      ref.removeReference(REFERRER_NONE, trail);
      // remove extra ref count for head
      ref.removeReferenceKeeping(REFERRER_NONE, head, head);
      return head;
    }

    @Override
    public String toString() {
      String res = "(" + args[0].toString();
      for (int i = 1; i < args.length; i++) {
        res += " | " + args[i].toString();
      }
      return res + ")";
    }

    /**
     * One epsilon alternative per argument, each over the same trail; the alternation's text is
     * stored for toString.
     */
    public RegExNode getNode(final Object trail) throws DLTException {
      final NonDeterministicBuildNode[] alts = new NonDeterministicBuildNode[args.length];
      int p = 0;
      final Object innerTrail = trail;
      for (final RegExElement el : args) {
        alts[p++] = NonDeterministicNodeAdapter.nonDeterministicNode(net,
                                                                     el.getNode(innerTrail));
      }

      final RegExNode head = new RegExNode(alts);
      head.regex = toString();
      return head;
    }
  }

  private class RegExIntersection implements RegExElement {
    RegExElement[] args;

    RegExIntersection(final RegExElement[] parts) {
      assert parts.length > 0;
      this.args = parts;
    }

    /**
     * Any empty branch makes the whole intersection empty, so the method returns BASE_EMPTY at
     * once, releasing what it holds. Branches are folded from last to first into head by an
     * InPlaceIntersector over the merger's network, and an empty intersection also ends early.
     */
    public int build(final int trail) throws DLTException {
      final LoopReferenceCounter ref = net.getReferences();

      // inc trail
      ref.addReference(REFERRER_NONE, trail);

      int head;
      int i = args.length - 1;
      head = args[i].build(trail);
      if (head == BASE_EMPTY) {
        ref.removeReferenceKeeping(REFERRER_NONE, trail, trail);
        return BASE_EMPTY;
      }

      // inc head
      ref.addReference(REFERRER_NONE, head);

      final InPlaceIntersector engine = new InPlaceIntersector(merger.net, BASE_EMPTY);
      for (i--; i >= 0; i--) {
        final int branch = args[i].build(trail);
        if (branch == BASE_EMPTY) {
          ref.removeReference(REFERRER_NONE, head);
          ref.removeReference(REFERRER_NONE, trail);
          return BASE_EMPTY;
        }

        // inc branch
        ref.addReference(REFERRER_NONE, branch);

        final int nhead = engine.intersectBranches(head, branch);
        if (nhead == BASE_EMPTY) {
          ref.removeReference(REFERRER_NONE, head);
          ref.removeReference(REFERRER_NONE, branch);
          ref.removeReference(REFERRER_NONE, trail);
          return BASE_EMPTY;
        }

        // inc new head
        ref.addReference(REFERRER_NONE, nhead);

        // dec old head and branch
        ref.removeReference(REFERRER_NONE, head);
        ref.removeReference(REFERRER_NONE, branch);

        head = nhead;
      }

      ref.removeReference(REFERRER_NONE, trail);
      // remove extra ref count for head
      ref.removeReferenceKeeping(REFERRER_NONE, head, head);
      return head;
    }

    @Override
    public String toString() {
      String res = "(" + args[0].toString();
      for (int i = 1; i < args.length; i++) {
        res += " & " + args[i].toString();
      }
      return res + ")";
    }

    /**
     * Folds left to right into a chain of intersector nodes; nothing is expanded here.
     */
    public Object getNode(final Object trail) throws DLTException {
      BuildNode left = toBuildNode(args[0].getNode(trail));

      for (int i = 1; i < args.length; i++) {
        final BuildNode right = toBuildNode(args[i].getNode(trail));
        left = BuildNodeIntersector.makeNodeIntersector(left, right, net);
      }

      return left;
    }
  }

  private class RegExSubtraction implements RegExElement {
    RegExElement[] args;

    RegExSubtraction(final RegExElement[] parts) {
      assert parts.length > 0;
      this.args = parts;
    }

    /**
     * The first argument is what is subtracted from and is built first; each later argument is
     * then subtracted from head in order. An argument that builds to BASE_EMPTY removes nothing
     * and is skipped, while an empty head, at the start or after a subtraction, makes the result
     * BASE_EMPTY.
     */
    public int build(final int trail) throws DLTException {
      final LoopReferenceCounter ref = net.getReferences();

      // inc trail
      ref.addReference(REFERRER_NONE, trail);

      int head;
      int i = 0;
      head = args[i].build(trail);
      if (head == BASE_EMPTY) {
        ref.removeReference(REFERRER_NONE, trail);
        return BASE_EMPTY;
      }

      // inc head
      ref.addReference(REFERRER_NONE, head);

      final InPlaceSubtractor engine = new InPlaceSubtractor(merger.net, BASE_EMPTY);
      for (i++; i < args.length; i++) {
        final int branch = args[i].build(trail);
        if (branch != BASE_EMPTY) {
          // inc branch
          ref.addReference(REFERRER_NONE, branch);

          final int nhead = engine.subtractBranches(head, branch);
          if (nhead == BASE_EMPTY) {
            ref.removeReference(REFERRER_NONE, head);
            ref.removeReference(REFERRER_NONE, branch);
            ref.removeReference(REFERRER_NONE, trail);
            return BASE_EMPTY;
          }

          // inc new head
          ref.addReference(REFERRER_NONE, nhead);

          // dec old head and branch
          ref.removeReference(REFERRER_NONE, head);
          ref.removeReference(REFERRER_NONE, branch);

          head = nhead;
        }
      }

      ref.removeReference(REFERRER_NONE, trail);
      // remove extra ref count for head
      ref.removeReferenceKeeping(REFERRER_NONE, head, head);
      return head;
    }

    @Override
    public String toString() {
      String res = "(" + args[0].toString();
      for (int i = 1; i < args.length; i++) {
        res += " ~ " + args[i].toString();
      }
      return res + ")";
    }

    /**
     * Folds left to right, each subtractor taking the previous result minus the next argument.
     */
    public Object getNode(final Object trail) throws DLTException {
      BuildNode left = toBuildNode(args[0].getNode(trail));

      for (int i = 1; i < args.length; i++) {
        final BuildNode right = toBuildNode(args[i].getNode(trail));
        left = BuildNodeSubtractor.makeNodeSubtractor(left, right, net);
      }

      return left;
    }
  }

  private class RegExLoop implements RegExElement {
    RegExElement loop;

    RegExLoop(final RegExElement body) {
      this.loop = body;
    }

    /**
     * The body is built onto a node carrying, under payload index 1, a marker for the current
     * depth; loopnest is raised meanwhile, so with loopnest 0 this loop uses allocateLoopNest(0)
     * and a loop in its body allocateLoopNest(1). trail, for leaving, and the body start, for
     * another pass, are then merged, so zero passes also match, and attachLoopEnds at this depth
     * turns the merged node into the returned start.
     */
    public int build(final int trail) throws DLTException {
      final int loopend = net.modifyNode(REFERRER_NONE, 1,
                                         loopMaker.allocateLoopNest(loopnest++));
      final int loopstart = loop.build(loopend);
      loopnest--;

      final LoopReferenceCounter ref = net.getReferences();
      ref.addReference(REFERRER_NONE, loopstart);
      ref.addReference(REFERRER_NONE, trail);

      final int loopmerged = merger.mergeBranches(trail, loopstart);
      ref.addReference(REFERRER_NONE, loopmerged);

      // dec
      ref.removeReference(REFERRER_NONE, loopstart);

      // remove extra counter for trail
      ref.removeReferenceKeeping(REFERRER_NONE, trail, loopmerged);

      // create a 'loop end base'
      final int startbase = loopMaker.attachLoopEnds(loopmerged, loopnest);
      ref.addReference(REFERRER_NONE, startbase);

      ref.removeReference(REFERRER_NONE, loopmerged);
      ref.removeReferenceKeeping(REFERRER_NONE, startbase, startbase);

      return startbase;
    }

    @Override
    public String toString() {
      return "(" + loop + ")*";
    }

    /**
     * eps[0] leaves the loop to trail and eps[1] enters the body, whose trail is head itself,
     * forming a cycle; eps[1] is filled only after head exists, because the body needs head as its
     * trail.
     */
    public RegExNode getNode(final Object trail) throws DLTException {
      final NonDeterministicBuildNode[] eps = new NonDeterministicBuildNode[2];
      eps[0] = NonDeterministicNodeAdapter.nonDeterministicNode(net, trail);

      final RegExNode head = new RegExNode(eps);
      final NonDeterministicBuildNode loopNode = NonDeterministicNodeAdapter.nonDeterministicNode(net,
                                                                                                  loop.getNode(head));
      eps[1] = loopNode;
      head.regex = toString();

      return head;
    }
  }
}
