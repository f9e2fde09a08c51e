package com.ibm.dltj.netgeneric;

import com.ibm.dltj.util.Utils;

/**
 * Automaton agnostic code to maintain reference counts for nodes that can reference back to
 * themselves in loops.
 *
 */

  class LoopReferenceCounter implements NodeAllocator {
    /**
     * Passed as the referrer when a reference comes from outside any node, so no shared
     * self-reference group can match it.
     */
    public static final int REFERRER_NONE = -1;

    public static final int BASE_EMPTY = -1;

    final ObjectInterface caller;

    /**
     * A per-node entry holds this value once allocated with no references; each reference
     * decrements it, so -3 means two references.
     */
    private static final int REF_ALLOCATED = -1;

    /**
     * Zero marks a free node. Positive entries are indexes into shared_ref, meaning the node
     * belongs to a self-referencing group counted there.
     */
    private static final int REF_FREE = 0;

    int[] ref;

    /**
     * Reference counts shared by a group of nodes that loop back to each other, encoded like ref:
     * -1 allocated and unreferenced, 0 free, lower values one per outside reference.
     */
    int shared_ref[];

    /**
     * Lowest shared_ref slot that may be free; allocateSelfRef starts its scan here.
     */
    int shared_free_index;

    /**
     * Constructor.
     *
     * @param caller the caller instance
     */
    public LoopReferenceCounter(final ObjectInterface caller) {
      this.caller = caller;
      reset();
    }

    /**
     * Deregister all allocated nodes.
     */
    public void reset() {
      ref = null;
      shared_ref = null;
      shared_free_index = -1;
    }

    /**
     * Allocate the initial reference list.
     *
     * @param indexlimit the size of the arrays to allocate
     */
    public void initialize(final int indexlimit) {
      ref = new int[indexlimit];
      shared_ref = new int[16];
      // Slot 0 is never handed out, because a ref value of 0 means free rather than "group 0".
      shared_free_index = 1; // shared ref entry 0 reserved for invalid
    }

    /**
     * @return true iff this object is initialized.
     */
    public boolean initialized() {
      return ref != null;
    }

    /**
     * Grows ref so that newlimit is a valid index, keeping existing counts; does nothing before
     * initialize.
     */
    public void updateIndexLimit(final int newlimit) {
      if (ref != null)
        ref = Utils.assureIntArrayRoom(ref, newlimit, 1, 1);
    }

    /**
     * Returns a new shared group slot set to REF_ALLOCATED, growing shared_ref when the scan
     * reaches its end.
     */
    int allocateSelfRef() {
      int i;

      // skip entries still in use, stop at the first free one
      for (i = shared_free_index; i < shared_ref.length; i++)
        if (shared_ref[i] >= 0)
          break;
      shared_ref = Utils.assureIntArrayRoom(shared_ref, i, 2, 1); // allocates [:i], guarantee i
      shared_ref[i] = REF_ALLOCATED;
      shared_free_index = i + 1;
      return i;
    }

    @Override
    public int allocate(final int index) {
      assert !allocated(index);
      ref[index] = REF_ALLOCATED; // mark as allocated
      return index;
    }

    @Override
    public int deallocate(final int index) {
      assert ref[index] == REF_ALLOCATED;
      ref[index] = REF_FREE;
      return index;
    }

    /**
     * Counts one more reference to referee. A referrer in the same self-reference group is not
     * counted, since links inside a loop must not keep the loop alive.
     */
    public int addReference(final int referrer, final int referee) {
      assert allocated(referee);
      if (selfReferenced(referee)) {
        if (referrer == REFERRER_NONE || ref[referee] != ref[referrer])
          --shared_ref[ref[referee]];
      } else
        --ref[referee];
      return referee;
    }

    /**
     * Puts referrer into referee's shared group, creating the group on first use, so links between
     * them no longer count as references.
     */
    public int createSelfReference(final int referrer, final int referee) {
      assert allocated(referee);
      assert allocated(referrer);

      if (!selfReferenced(referee))
        ref[referee] = allocateSelfRef();
      // A referrer already in a group must be in referee's group, or the two groups would be
      // silently split.
      assert !selfReferenced(referrer) || ref[referrer] == ref[referee];
      assert selfReferenced(referrer) || !referenced(referrer) || referrer == referee;
      /*
       * we only should ever be entering self-reference when we are adding the final reference, but
       * that is just for once we correctly consolidate everything else. Consolidation code will
       * call this method later to add the self-reference after enumerating all the links that might
       * link us back, so we may have a transient reference count of 1. That means if we have a
       * reference and it is the only reference, that reference is to the referrer. If any call
       * decrements the reference count of the referrer, that self-reference will drop out and the
       * node will be deleted.
       */
      ref[referrer] = ref[referee];
      return referee;
    }

    /**
     * Drops one reference and calls caller.deleteNode when the count returns to REF_ALLOCATED,
     * marking the node free. With a group count of -2 one removal reaches -1, frees the slot and
     * deletes the node.
     */
    public int removeReference(final int referrer, final int referee) {
      if (!allocated(referee))
        return referee; // dangling reference
      if (selfReferenced(referee)) {
        final int rr = ref[referee];

        // The shared slot was already freed by an earlier deletion of this group, so this
        // reference only needs clearing.
        if (shared_ref[rr] == REF_FREE) {
          // this node was already deleted, it's just a dangling reference
          ref[referee] = REF_FREE;
          caller.deleteNode(referee);
          return referee;
        }
        if (referrer != REFERRER_NONE && ref[referrer] == rr)
          return referee; // this is a self-reference, it will be removed later
        assert shared_ref[rr] < REF_ALLOCATED;
        if (++shared_ref[rr] == REF_ALLOCATED) { // was REF_FREE - 1 before pre-increment
          ref[referee] = REF_FREE;
          shared_ref[rr] = REF_FREE;
          caller.deleteNode(referee);
          // Lets the freed group slot be reused by the next allocateSelfRef.
          shared_free_index = Math.min(shared_free_index, rr);
        }
      } else if (++ref[referee] == REF_ALLOCATED) { // was REF_FREE - 1 before pre-increment
        caller.deleteNode(referee);
        ref[referee] = REF_FREE;
      }
      return referee;
    }

    /**
     * Same as removeReference, but when referee is toKeep the count is incremented without ever
     * deleting the node, even if it drops to unreferenced.
     */
    public int removeReferenceKeeping(final int referrer, final int referee, final int toKeep) {
      if (referee != toKeep) {
        removeReference(referrer, referee);
        return referee;
      }
      if (selfReferenced(referee)) {
        final int rr = ref[referee];

        if (referrer != REFERRER_NONE && ref[referrer] == rr)
          return referee; // this is a self-reference, it will be removed later
        ++shared_ref[rr];
      } else
        ++ref[referee];
      return referee;
    }

    /**
     * Moves oldindex's references to newindex and frees oldindex. For plain counts the extra
     * references are added: old -3 (two refs) and new -2 (one ref) give -4 (three refs).
     */
    public  void moveReferences(final int oldindex, final int newindex) {
      assert allocated(newindex);
      assert allocated(oldindex);

      if (ref[newindex] > REF_FREE) {
        // newindex already self-referencing, that self-reference is atemporal and handled on
        // explicit Add and Delete, so nothing to do here
        assert ref[oldindex] == ref[newindex]; // oldindex must also be self-referencing
      } else if (ref[oldindex] > REF_FREE)
        ref[newindex] = ref[oldindex]; // move the self-reference
      else
        ref[newindex] += ref[oldindex] - REF_ALLOCATED;
      // this must happen either way
      ref[oldindex] = REF_FREE;
    }

    /**
     * @return true if node is allocated.
     */
    @Override
    public boolean allocated(final int index) {
      return ref[index] != REF_FREE;
    }

    /**
     * @return true if node is allocated and referenced at least once.
     */
    public boolean referenced(final int index) {
      return ref[index] != REF_FREE && ref[index] != REF_ALLOCATED;
    }

    /**
     * @return true if node is allocated and referenced exactly once.
     */
    public boolean singlyReferenced(final int index) {
      // -2 is REF_ALLOCATED with one decrement, meaning exactly one reference.
      return ref[index] == REF_ALLOCATED - 1;
    }

    /**
     * @return true if node is allocated and has a reference to itself.
     */
    public boolean selfReferenced(final int index) {
      return ref[index] > REF_FREE;
    }

    /**
     * @return true if both nodes are allocated and reference itself.
     */
    public boolean sameSelfReference(final int referrer, final int referee) {
      return ref[referee] > REF_FREE && ref[referrer] == ref[referee];
    }

    /**
     * @return true if node is allocated and has a reference to itself.
     */
    public boolean selfReferencedM1(final int index) {
      // Same as selfReferenced, but BASE_EMPTY is accepted and treated as self-referenced, so
      // callers can pass the empty base without indexing ref with -1.
      return index == BASE_EMPTY || ref[index] > REF_FREE;
    }

    /**
     * @return true if both nodes are allocated and reference itself.
     */
    public boolean sameSelfReferenceM1(final int referrer, final int referee) {
      if (referrer == referee)
        return true;
      if (referrer == BASE_EMPTY || referee == BASE_EMPTY)
        return false;
      return ref[referee] > REF_FREE && ref[referrer] == ref[referee];
    }

    /**
     * @return true if there are any self-referencing entries.
     */
    public boolean hasSelfReferences() {
      assert initialized();

      // Group slots below zero are allocated; slot 0 and freed slots are 0.
      for (final int r : shared_ref)
        if (r < 0)
          return true;
      return false;
    }

    /**
     * @return a string containing the reference count, or "-" if node is deleted.
     */
    public String dump(final int index) {
      if (!allocated(index))
        return "-";
      if (!selfReferenced(index))
        return "" + (REF_ALLOCATED - ref[index]);
      return "" + (REF_ALLOCATED - shared_ref[ref[index]]) + "(" + ref[index] + ")";
    }

    /**
     * @return true if counts are consistent.
     */
    public boolean verifyCount(final int index, final int refcount) {
      // Reduces both encodings to minus the count: a plain -3 becomes -2, and a group entry reads
      // its shared slot, -3 giving -2 as well.
      int rc = ref[index];

      if (rc <= REF_ALLOCATED)
        ++rc;
      if (rc > REF_FREE)
        rc = shared_ref[rc] - REF_ALLOCATED;
      return refcount == -rc;
    }

    /**
     * @return a string describing the node.
     */
    public String dumpVerify(final int index, final int refcount) {
      if (!allocated(index))
        return "*** not allocated ***";
      if (!referenced(index))
        return "*";
      int rc = ref[index];

      if (rc > REF_FREE)
        rc = shared_ref[rc];
      return refcount == REF_ALLOCATED - rc ? "" : "*** refcount mismatch, " + refcount + " ***";
    }

    /**
     * @return true if contents are equivalent, but not necessarily identical.
     */
    public boolean equals(final LoopReferenceCounter rhs) {
      // Nodes beyond the shorter array must be free on both sides. Group numbers may differ, so
      // sharemap maps this side's group numbers to rhs's and checks that the mapping is
      // consistent.
      int len = ref.length;

      if (rhs.ref.length != ref.length) {
        len = Math.min(ref.length, rhs.ref.length);

        for (int end = Math.max(ref.length, rhs.ref.length), i = len; i < end; i++) {
          if (ref.length > i && allocated(i))
            return false;
          if (rhs.ref.length > i && rhs.allocated(i))
            return false;
        }
      }
      final int[] sharemap = new int[shared_ref.length];
      for (int i = 0; i < len; i++)
        if (selfReferenced(i)) {
          if (!rhs.selfReferenced(i))
            return false;
          if (sharemap[ref[i]] == REF_FREE) {
            sharemap[ref[i]] = rhs.ref[i];
            if (shared_ref[ref[i]] != rhs.shared_ref[rhs.ref[i]])
              return false;
          } else {
            if (rhs.ref[i] != sharemap[ref[i]])
              return false;
          }
        } else {
          if (ref[i] != rhs.ref[i])
            return false;
        }
      return true;
    }

    /**
     * Callback through which nodes whose count reaches zero are deleted by the owning automaton.
     */
    interface ObjectInterface {
      void deleteNode(final int node);
    }
  }
