/*
 * Wraps a NetGenericImpl so that link indexes too large for its transition table are split into a
 * chain of smaller indexes, one per stage, with an intermediate node between each step. Indexes
 * below first_link_index always pass straight through. A link index is rebased to zero; its top
 * digit is (index - first_link_index) >> (stage_count*STAGE_SHIFT), each lower digit is
 * STAGE_SHIFT bits wide, and every digit is re-offset by first_link_index. setMaxIndex raises
 * stage_count when the top digit would reach STAGING_THRESHOLD and rebuilds any existing network
 * to the deeper layout, so all readers, iterators and build-node wrappers here must use the same
 * stage_count. While stage_count is 0, nearly every call is delegated unchanged.
 */
package com.ibm.dltj.netgeneric;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Messages;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.PrintStream;
import java.util.HashSet;
import java.util.Set;

/** An implementation of the NetGeneric interface that stages entries if they are outside of a defined range.
 * 
 * 
 */
final class NetGenericStaged implements NetGenericFullAccess {
    /** The default signature for the NetGenericStaged, 0x87B4E031 (note a negative number). */
    public static final int DEFAULT_SIGNATURE = 0x87B4E031;
    
	/** Indexes that are greater than this number will be staged. */
	final int STAGING_THRESHOLD;
	
	/** How many bits to the right to shift by when implementing staging */
	final int STAGE_SHIFT;
	
	/** STAGE_MASK is one less than 1<<STAGE_SHIFT to give an all-ones bit mask */
	final int STAGE_MASK;
	
	/** The first index used as a link value (multiple links).
	 * Indexes below it are never staged.
	 */ 
    final int first_link_index;
    
    /**
     * Largest index requested through setMaxIndex. It can exceed the underlying net's max index,
     * which stays capped at first_link_index + STAGING_THRESHOLD once staging begins.
     */
    int max_index;
	
	/** The number of stages that are currently in use.
	 * It starts off at 0, and increases by 1 every time the staging threshold needs to be redefined.
	 * The top-level NetGenericImpl has a max index of first_link_index + STAGING_THRESHOLD.
	 */
	int stage_count;
	
    /** The underlying implementation of the network--it is the FSA construction utility */
	final NetGenericImpl net;
	
    /**
     * Passed as the referrer id when the first base is pinned during a rebuild. Also passed as the
     * base for a stage node that does not exist yet in recursiveModifyNode.
     */
    static final int REFERRER_NONE = -1;
	
	/** Construct a staging NetGeneric with a defined first link index, staging threshold, and stagesize.
	 * 
	 * @param fli The first link index
	 * @param s_threshold The staging threshold
	 * @param s_shift The number of bits to shift at each stage
	 * @param initializer which initializer to use
	 */
	NetGenericStaged(int fli, int s_threshold, int s_shift, Initializer initializer) {
		// Real nodes and the intermediate stage nodes all live in this one underlying net.
		net = new NetGenericImpl(fli, initializer);
		
		STAGING_THRESHOLD = s_threshold;
		STAGE_SHIFT = s_shift;
		// For example, STAGE_SHIFT 7 gives STAGE_MASK 127, so each lower stage digit spans
		// first_link_index to first_link_index + 127.
		STAGE_MASK = (1<<STAGE_SHIFT)-1;
		first_link_index = fli;
		// max_index equal to fli means the range holds no link indexes yet. stage_count 0 means
		// nothing is staged until setMaxIndex grows the range.
		max_index = fli;
		stage_count = 0;
	}
	
	/** Construct a staging NetGeneric with a defined first link index, a staging threshold
	 * of {@code 256 - fli} and a stage shift of 7.
	 * 
	 * @param fli The first link index
	 * @param initializer which initializer to use
	 */
	NetGenericStaged(int fli, Initializer initializer)
	{
		// With fli 2 this gives a threshold of 254, so the top-level net never needs indexes at or
		// above 256. Each extra stage multiplies the reachable link range by 128.
		this(fli, 256 - fli, 7, initializer);
	}
	
    /** Construct a Staged FSA builder with a payload manipulator for each link index.
     * @param manipulators The payload manipulators for each link index
     * @param init which initializer to use
     */
    NetGenericStaged(PayloadManipulator[] manipulators, Initializer init) {
        // The manipulator count becomes the first link index. Null entries are simply not set.
        this(manipulators.length, init);
        for(int i=0; i<manipulators.length; ++i) {
            if (manipulators[i] != null)
                net.setPayloadManipulator(i, manipulators[i]);
        }
    }

    @Override
    public void reset() {
        // Dropping back to stage 0 makes every method delegate directly to the freshly reset net.
        stage_count = 0;
        net.reset();
    }

    @Override
    public int first_base() {
        return net.first_base();
    }

    @Override
	public final boolean transitionPresent(int base, int index) {
	    // Digits are taken from the top stage down. Example with first_link_index 2, STAGE_SHIFT 7
	    // and stage_count 1: index 1000 rebases to 998, the top digit is 998>>7 = 7, giving index
	    // 9, and the last digit is 998 & 127 = 102, giving index 104. The check follows 9 from
	    // base, then 104 from the node reached.
	    if (index < net.getFirstLinkIndex() || stage_count == 0)
	        return net.transitionPresent(base, index);
		int b = base;
		int sc = stage_count*STAGE_SHIFT;
		// The top digit is not masked; for indexes under max_index, setMaxIndex keeps it below
		// STAGING_THRESHOLD.
		int i = (((index - first_link_index)>>sc) + first_link_index);
		if (!net.transitionPresent(b, i))
			return false;
		b = net.transitionValue(b, i); 
		// One iteration per middle stage. When stage_count is 1 the body never runs and sc is
		// already 0 for the final digit.
		for(sc -= STAGE_SHIFT; sc > 0; sc -= STAGE_SHIFT) {
			i = (((index - first_link_index)>>sc & STAGE_MASK) + first_link_index);
		    if (!net.transitionPresent(b, i))
		        return false;
		    b = net.transitionValue(b, i);
		}
		i = (((index - first_link_index)>>sc & STAGE_MASK) + first_link_index);
		return net.transitionPresent(b, i);
	}

	@Override
	public final int transitionValue(int base, int index) {
        // Unlike transitionPresent, this does not test each stage, so every intermediate link on
        // the path is expected to exist.
        if (index < net.getFirstLinkIndex() || stage_count == 0)
            return net.transitionValue(base, index);
        int b = base;
	    int sc = stage_count*STAGE_SHIFT;
        int i = (((index - first_link_index)>>sc) + first_link_index);
        b = net.transitionValue(b, i);
        for(sc -= STAGE_SHIFT; sc > 0; sc -= STAGE_SHIFT) {
            i = (((index - first_link_index)>>sc & STAGE_MASK) + first_link_index);
            b = net.transitionValue(b, i);
        }
        i = (((index - first_link_index)>>sc & STAGE_MASK) + first_link_index);
        return net.transitionValue(b, i);
	}

	@Override
    public final int takeTransition(int base, int index, int def) {
        if (index < net.getFirstLinkIndex() || stage_count == 0)
            return net.takeTransition(base, index, def);
        int b = base;
        int sc = stage_count*STAGE_SHIFT;
        int i = (((index - first_link_index)>>sc) + first_link_index);
        // Every stage is checked before descending, and any missing link falls back to def.
        if (!net.transitionPresent(b, i))
            return def;
        b = net.transitionValue(b, i); 
        for(sc -= STAGE_SHIFT; sc > 0; sc -= STAGE_SHIFT) {
            i = (((index - first_link_index)>>sc & STAGE_MASK) + first_link_index);
            if (!net.transitionPresent(b, i))
                return def;
            b = net.transitionValue(b, i);
        }
        i = (((index - first_link_index)>>sc & STAGE_MASK) + first_link_index);
        // The last stage goes through takeTransition so that a missing final link also yields def.
        return net.takeTransition(b, i, def);
    }

    @Override
    public final Object getPayload(int base, int index, Object def) throws DLTException {
        // The manipulator is looked up by the original index, while the stored value is read
        // through the staged path.
        if (!transitionPresent(base, index))
            return def;
        return net.manipulators[index].getObject( transitionValue(base, index) );
    }
    
    /** An iterator subclass that adapts an original iterator from the points of view of StagedNetGeneric */
    class StagingIterator implements IndexIterator {
        /**
         * v is the current original index rebased to zero, or negative for a non-link index. shift
         * is how many bits of v remain above the digit last returned, and is 0 once its last digit
         * has been produced.
         */
        final IndexIterator it;
        int v; int shift;
        
        StagingIterator(IndexIterator itr) {
            it = itr;
            shift = 0;
        }
        
        @Override
        public int first() {
            // Returns the top digit of the first original index, or the index itself when it is
            // below first_link_index.
            v = it.first() - first_link_index;
            if (v < 0) {
                shift = 0;
                return v + first_link_index;
            }
            shift = stage_count*STAGE_SHIFT;
            return (v>>shift) + first_link_index; 
        }

        @Override
        public int next() {
            // shift 0 means the previous original index has been fully emitted, so the next one is
            // read. Example with stage_count 1, STAGE_SHIFT 7 and first_link_index 2: original
            // index 1000 comes out as 9 and, on the following call, as 104, before the next
            // original index is read.
            if (shift == 0) {
                shift = stage_count*STAGE_SHIFT;
                v = it.next() - first_link_index;
                if (v < 0) {
                    shift = 0;
                    return v + first_link_index;
                }
                return (v>>shift) + first_link_index; 
            }
            shift -= STAGE_SHIFT;
            return ((v>>shift) & STAGE_MASK) + first_link_index; 
        }
    }
    
    @Override
	public int getEntry(IndexIterator it) {
        // Wrapping turns each original link index in the path into stage_count+1 staged indexes
        // before the net walks it.
        if (stage_count == 0)
            return net.getEntry(it);
		else
		    return net.getEntry(new StagingIterator(it));
	}

    /**
     * Recursively collects the original link indexes reachable from base by undoing the staging.
     * stage counts down to 0, and ofs accumulates the value of the higher digits already followed.
     * With res null it only counts, which gatherNodeLinksCount uses to size the array. Transitions
     * below first_link_index are never collected. Returns the number of indexes found, written
     * from res[pos].
     */
    private final int gatherSubNodeTransitions(int stage, int base, int res[], int pos, int ofs) {
        int mi = net.getMaxIndex();
        if (stage == 0) {
            int cnt=0;
            if (res != null) {
                // At the bottom, i + ofs restores the original index: the path 9 then 104 from the
                // earlier example arrives with ofs 7*128 = 896, and 104 + 896 = 1000.
                for(int i=first_link_index; i<mi; ++i)
                    if (net.transitionPresent(base, i))
                        res[pos+cnt++] = i + ofs;
            } else {
                for(int i=first_link_index; i<mi; ++i)
                    if (net.transitionPresent(base, i))
                        ++cnt;
            }
            return cnt;
        }
        // stage_step is the weight of one unit in this stage's digit. ofs advances for every
        // index, present or not, so at index first_link_index + d it equals the incoming ofs plus
        // d * stage_step.
        int stage_step = 1 << (stage*STAGE_SHIFT);
        --stage;
        int cnt = 0;
        for(int i=first_link_index; i<mi; ++i) {
            if (net.transitionPresent(base, i))
                cnt += gatherSubNodeTransitions(stage, net.transitionValue(base, i), res, pos+cnt, ofs);
            ofs += stage_step; 
        }
        return cnt;
    }

    @Override
    public final int gatherNodeLinks(int base, int res[], int res_offset) {
        return gatherSubNodeTransitions(stage_count, base, res, res_offset, 0);
    }

    @Override
    public final int gatherNodeLinksCount(int base) {
        return gatherSubNodeTransitions(stage_count, base, null, 0, 0);
    }

    @Override
    public final int[] gatherNodeLinks(int base) {
        // The count is taken first so the array is exactly sized; both passes walk the same nodes.
        int v = gatherNodeLinksCount(base);
        int res[] = new int[v];
        gatherNodeLinks(base, res, 0);
        return res;
    }

    @Override
    public int getFirstLinkIndex()
    {
        return first_link_index;
    }
    
    @Override
    public int getMaxIndex()
    {
        return max_index;
    }
    
    @Override
    public boolean isEmpty() {
        return net.isEmpty();
    }
    
    @Override
    public void setMaxIndex(int mi) throws DLTException {
    	// Each pass adds one stage until the top digit of mi - first_link_index fits under
    	// STAGING_THRESHOLD. Example with first_link_index 2, threshold 254, shift 7 and mi 300:
    	// at stage 0 the top digit is 298, so a stage is added; at stage 1 it is 298>>7 = 2 and
    	// the loop ends.
    	while(((mi - first_link_index)>>stage_count*STAGE_SHIFT)>=STAGING_THRESHOLD) {
            if (stage_count == 0)
                net.setMaxIndex(STAGING_THRESHOLD + first_link_index);
    	    if (!isEmpty()) {
    	        // Existing entries must be rewritten in the new layout. StageRebuilder produces a
    	        // merger node for the first base with one more stage, and the root is cleared to
    	        // REFERRER_NONE and then merged with it. The extra reference on the old first base
    	        // keeps it counted while the root no longer points at it, and is removed
    	        // afterwards.
    	        final StageRebuilder rebuilder = new StageRebuilder(net, stage_count+1, STAGE_SHIFT);
    	        int fb = net.first_base();
    	        net.getReferences().addReference(REFERRER_NONE, fb);
    	        net.modifyEntry(IndexIterator.Root, new ChangeEncapsulator.Setter(REFERRER_NONE));
    	        net.modifyEntry(IndexIterator.Root, new Merger(net, rebuilder.getMergerNode(fb, 0)));
    	        net.getReferences().removeReference(REFERRER_NONE, fb);
    	        stage_count ++;
    	    } else {
    	        // An empty net has nothing to rebuild, so only the count grows.
    	        stage_count ++;
    	    }
    	}
    	// Once staged, the net keeps its capped size unless mi is smaller. max_index always
    	// records mi itself.
    	if (mi < STAGING_THRESHOLD + first_link_index)
    		net.setMaxIndex(mi);
    	max_index = mi;
    }
    
    @Override
    public void startModify() {
        net.startModify();
    }
    
    @Override
    public void endModify() {
        net.endModify();
    }
    
    @Override
    public void modifyEntry(IndexIterator it, ChangeEncapsulator change) throws DLTException {
        if (stage_count == 0)
            net.modifyEntry(it, change);
        else
            net.modifyEntry(new StagingIterator(it), change);
    }

    @Override
    public NetGenericReadOnly getReader() {
        return this;
    }
    
    @Override
    public int getSignature() {        
        // The top byte 0x87 matches DEFAULT_SIGNATURE; the low 24 bits come from the wrapped net.
        return 0x87000000 | (net.getSignature() & 0x00FFFFFF);
    }
    
    @Override
    public int getSize() {
        return net.getSize();
    }
    
    @Override
    public void readNet(DataInput s, int sig,
            int size, int max_value) throws DLTException, IOException {
        // stage_count is stored as a 4-byte int ahead of the net data, mirroring writeNet, and the
        // order must match. The assertion keeps stage_count * STAGE_SHIFT below 32 so every shift
        // stays within an int.
        stage_count = s.readInt();
        assert stage_count >= 0 && (stage_count*STAGE_SHIFT) < 32;
        net.readNet(s, sig, size, max_value);
    }
    
    @Override
    public long writeNet(DataOutput s) throws IOException {
        s.writeInt(stage_count);
        // The 4 counts the stage_count int written before the net.
        return 4 + net.writeNet(s);
    }
    
    @Override
    public final void attachFSA(IndexIterator where, Merger.MergerNode rfsa) throws DLTException {
        if (stage_count == 0) {
            net.attachFSA(where, rfsa);
        } else {
            // When staged, the attached network is converted to a build node, wrapped for staging
            // and merged at where through modifyEntry, which stages the path as well.
            BuildNode bn = new MergerNodeAdapter(rfsa, this);
            bn = adaptBuildNode(bn);
            modifyEntry(where, new BuildNodeMerger(net, bn));
        }
    }
    
    @Override
    public final void attachFSA(IndexIterator where, BuildNode rfsa) throws DLTException {
        if (stage_count == 0) {
            net.attachFSA(where, rfsa);
        } else {
            BuildNode bn;
            bn = adaptBuildNode(rfsa);
            modifyEntry(where, new BuildNodeMerger(net, bn));
        }
    }
    
    @Override
    public final void transformBranch(IndexIterator where, Merger.MergerNode rfsa) throws DLTException {
        if (stage_count == 0) {
            net.transformBranch(where, rfsa);
        } else {
            // The adapted branch is built into the net first, and the returned base is then stored
            // at where.
            ensureModifyStarted();
            BuildNode bn = new MergerNodeAdapter(rfsa, this);
            bn = adaptBuildNode(bn);
            // This overload uses a new BuildEngine on the net, while the BuildNode overload uses
            // the shared in-place merger.
            BuildEngine mrg = new BuildEngine(net);
            int replaced = mrg.buildAndIntegrate(bn);
            modifyEntry(where, new ChangeEncapsulator.Setter(replaced));
        }
    }
    
    @Override
    public final void transformBranch(IndexIterator where, BuildNode rfsa) throws DLTException {
        if (stage_count == 0) {
            net.transformBranch(where, rfsa);
        } else {
            ensureModifyStarted();            
            final BuildNode  bn  = adaptBuildNode(rfsa);
            final BuildEngine mrg = getInPlaceMerger();
            int replaced = mrg.buildAndIntegrate(bn);
            modifyEntry(where, new ChangeEncapsulator.Setter(replaced));
        }        
    }
    
    @Override
    public RegExBuilder getRegExBuilder() {
        return new RegExBuilder(this, net);
    }
    
    
    @Override
    public void forAllInstances(int index, ChangeEncapsulator change) throws DLTException {
        net.forAllInstances(index, change);
    }
    
    
    @Override
	public PayloadManipulator getPayloadManipulator(int idx) {
	    return net.getPayloadManipulator(idx);
	}

    @Override
	public PayloadManipulator setPayloadManipulator(int idx, PayloadManipulator new_manip) {
	    return net.setPayloadManipulator(idx, new_manip);
	}
	
	/** Given a {@code stageshift} value being constructed, descend the current FSA in search of the
	 * bottom stage that needs to be updated. 
	 */
	private final int recursiveModifyNode(int stageshift, int base, int ti_mfli, int newlink) throws DLTException {
        // Works bottom up. ti_mfli carries the rebased index bits still to be placed; the node
        // below is rewritten first, and this node's link for its digit is then pointed at the base
        // that call returned. A missing stage node is passed down as REFERRER_NONE. Example with
        // shift 7 and rebased index 998 at stage 1: ouri is 7 + first_link_index, and the
        // recursion receives 998 & 127 = 102 and sets index 104 at the lower node.
        if (stageshift == 0) // Bottom stage being encountered
            return net.modifyNode(base, ti_mfli + first_link_index, newlink);
        final int newss = stageshift - STAGE_SHIFT;
        // Only the top call sees unmasked bits; lower calls receive ti_mfli already cut to
        // stageshift bits.
        final int ouri = (ti_mfli>>stageshift) + first_link_index;
        int ourv = REFERRER_NONE;
        if (net.transitionPresent(base, ouri))
            ourv = net.transitionValue(base, ouri);
        newlink = recursiveModifyNode(newss, ourv, ti_mfli & ((1<<stageshift) - 1), newlink);
        return net.modifyNode(base, ouri, newlink);
	}
	
    /** This method modifies the transition of an existing node to symbol {@code ti}
     * to point to a different base {@code newlink}, creating the transition if necessary.
     * 
     * Be especially careful with regard to this methods behavior when the previous or
     * the new value for the transition refers to the result of taking the transition.
     * 
     * @param base The base that is being manipulated
     * @param ti The symbol that is transitioned from base to newlink
     * @param newlink The value to transition to
     * @return The result of modifying the top-level node
     */
    @Override
    public int modifyNode(int base, int ti, int newlink) throws DLTException {    
        // Non-link symbols and unstaged nets go straight to the net. Otherwise the index is
        // rebased and the full stage path from base is rewritten.
        if (stage_count == 0 || ti < first_link_index)
            return net.modifyNode(base, ti, newlink);
        return recursiveModifyNode(stage_count*STAGE_SHIFT, base, ti - first_link_index, newlink);        
    }

	@Override
    public int addNode(final int[] trans, final int[] link, final int end) throws DLTException {
	    // When staged, the node is described as a BuildNode and passed through adaptBuildNode, so
	    // the builder splits its link transitions into stages instead of setting them directly.
	    if (stage_count == 0)
	        return net.addNode(trans, link, end);
        class AddBuildNode extends BuildNodeBase {
            @Override
            public BuildNode getChild() throws DLTException { return makeAssignedNode(link[depth]); }
            @Override
            public int getIndex() { return trans[depth]; }
            @Override
            public boolean nextTransition() {
                // depth doubles as the position in trans and link, and the enumeration stops once
                // it reaches end.
                return ++depth < end;
            }
        }

        return net.merger.buildAndIntegrate(adaptBuildNode(new AddBuildNode()));                
    }

	@Override
    public int addNode(final int[] idx, final int link, final int cnt) throws DLTException {
        if (stage_count == 0)
            return net.addNode(idx, link, cnt);
        class AddBuildNode extends BuildNodeBase {
            /**
             * A single assigned node for link is created when the local node is built, and every
             * transition in idx shares it.
             */
            BuildNode link_node = makeAssignedNode(link);
            @Override
            public BuildNode getChild() throws DLTException { return link_node; }
            @Override
            public int getIndex() { return idx[depth]; }
            @Override
            public boolean nextTransition() {
                return ++depth < cnt;
            }
        }
        return net.merger.buildAndIntegrate(adaptBuildNode(new AddBuildNode()));
    }

    @Override
    public LoopReferenceCounter getReferences() { return net.references; }

    @Override
    public void printStatistics(PrintStream out) {
        // stage_count + 1 is the number of levels a link index passes through.
        out.println("Staging FSA, max_index " + max_index + " stages " + (stage_count+1) + " stage shift " + STAGE_SHIFT);
        net.printStatistics(out);
    }
    
    @Override
    public boolean verifyConsistency() {
        return net.verifyConsistency();
    }
    
    /**
     * visited stops shared or cyclic branches from being printed more than once. Children are
     * found from the original link indexes, so stage nodes are never printed on their own.
     */
    public void dumpBranch(PrintStream out, int base, HashSet<Integer> visited) {
        Integer bi = base;
        if (visited.contains(bi))
            return;
        visited.add(bi);
        dumpBase(out, base);
        for(int i:gatherNodeLinks(base))
            dumpBranch(out, transitionValue(base, i), visited);
    }

    @Override
    public void dumpNet(PrintStream out, int base) {
        dumpBranch(out, base, new HashSet<Integer>());
        out.println();
    }
    
    public void dumpBase(PrintStream out, int b) {
        int [] trans = gatherNodeLinks(b);
        out.print("Base "+b+": ");
        // Non-link symbols are probed one by one starting at 1; link symbols come from
        // gatherNodeLinks as original indexes.
        for(int c=1; c<first_link_index; ++c)
            if (transitionPresent(b, c)) {
                int link = transitionValue(b,c);
                out.print(net.transToString.transitionToString(c, link));
                out.print(' ');
            }
        for(int c:trans) {
            int link = transitionValue(b,c);
            out.print(net.transToString.transitionToString(c, link));
            out.print(' ');
        }
        out.println();
    }

    @Override
    public boolean dumpNet(PrintStream out) {
        out.println("First base: "+first_base());
        dumpNet(out, first_base());
        return true;
    }

    @Override
    public void setTransitionToStringMapper(Statistics stat) {
        net.setTransitionToStringMapper(stat);
    }

    @Override
    public String transitionToString(int c, int link) {
        return net.transitionToString(c, link);
    }

    @Override
    public void ensureModifyStarted() throws DLTException {
        net.ensureModifyStarted();
    }

    @Override
    public int getBiggestValue() {
        return net.getBiggestValue();
    }

    @Override
    public int forEachNode(final ChangeEncapsulator func) throws DLTException {
        if (stage_count == 0)
            return net.forEachNode(func);
        // depth counts how far a node lies below the last real node. Depth 0 marks a real node,
        // which gets func applied once thanks to visited. Depths 1 to stage_count mark stage
        // nodes, which are walked through but never passed to func. With stage_count 1, a real
        // node's link targets are at depth 1 and their targets are real again. Only link
        // transitions are followed, and the result ORs every Apply value.
        class ForEachNode {
            Set<Integer> visited = new HashSet<Integer>(); 
            
            int recurse(int node, int depth) throws DLTException {
                int v = 0;
                if (depth == 0) {
                    if (visited.contains(node))
                        return 0;
                    v |= func.Apply(node);
                    visited.add(node);
                    depth = 1;
                } else {
                    ++depth;
                    if (depth == stage_count + 1)
                        depth = 0;
                }
                for(int i=net.getFirstLinkIndex(); i<net.getMaxIndex(); ++i) {
                    if (net.transitionPresent( node, i ))
                        v |= recurse(net.transitionValue(node, i), depth);
                }
                return v;
            }
        }
        return (new ForEachNode()).recurse(net.first_base(), 0);
    }


    @Override
    public BuildNode adaptBuildNode(BuildNode bn) {
        // A node that already reports an assigned base is returned as is. Any other node is
        // wrapped at the top stage with no mark and an unbounded span.
        if (bn.getAssignedNode() != Integer.MIN_VALUE)
            return bn;
        return new StagedBuildNode(bn, stage_count, -1, Integer.MAX_VALUE);
    }
    
    @Override
    public InPlaceMerger getInPlaceMerger() {
        return net.merger;
    }
    
    /**
     * Returns the digit of index at the given stage, re-offset. For example, with first_link_index
     * 2 and shift 7, index 1000 gives 104 at stage 0 and 9 at stage 1.
     */
    final int indexToStageIndex(int index, int stage) {
        return (((index-first_link_index) >> (stage*STAGE_SHIFT)) & STAGE_MASK) + first_link_index;
    }
    
    /**
     * Returns the first original index past the group that shares index's digits above stage. For
     * example, index 1000 at stage 0 gives ((998>>7)+1)<<7 + 2 = 1026, so indexes 898 to 1025
     * share the top digit 9.
     */
    final int stageSpanEnd(int index, int stage) {
        int shift = (stage + 1)*STAGE_SHIFT;
        return ((((index - first_link_index)>>shift) + 1) << shift) + first_link_index;
    }
    
    /** An implementation of {@code BuildNode} that performs stage translations. */
    class StagedBuildNode extends StagedBuildLast {
        /**
         * The last child handed out. Its span_end tells nextTransition which original transitions
         * that child already covers.
         */
        StagedBuildLast currentChild;
        int stage;
        
        public StagedBuildNode(BuildNode originalNode, int stage, int mark, int span_end) {
            super(originalNode, mark, span_end);
            this.stage = stage;
        }

        @Override
        public BuildNode expandNode() throws DLTException {
            BuildNode exNode = originalNode.expandNode();
            if (exNode != originalNode)
                return new StagedBuildNode(exNode, stage, mark, span_end);
            return this;
        }

        @Override
        public int getIndex() {
            // depth holds the full original index here. Non-link indexes are returned unchanged
            // and link indexes as this stage's digit.
            if (depth < first_link_index)
                return depth;
            return indexToStageIndex(depth, stage);            
        }

        @Override
        public BuildNode getChild() throws DLTException {
            if (depth < first_link_index)
                return originalNode.getChild();
            // The child covers only the original transitions sharing the current digit: it resumes
            // the original enumeration from a mark taken here and stops at spe. Stage-1 children
            // are StagedBuildLast, which emit the stage-0 digit.
            int spe = stageSpanEnd(depth, stage-1);
            if (stage == 1) {
                currentChild = new StagedBuildLast(originalNode, originalNode.markEnumeration(), spe);
            } else {
                currentChild = new StagedBuildNode(originalNode, stage-1, originalNode.markEnumeration(), spe);
            }
            return currentChild;
        }

        @Override
        public boolean nextTransition() {
            // A top node (mark -1), or one already enumerating, simply advances the original. A
            // child's first call instead resumes at its parent's mark, so it begins with the
            // transition the parent was on.
            if (mark == -1 || depth != -1) {
                if (!originalNode.nextTransition())
                    return false;
            } else {
                originalNode.resumeEnumeration(mark);
            }
            int index = originalNode.getIndex();
            if (index < first_link_index) {
                depth = index;
                return true;
            }
            // Reaching span_end ends this group, and the enclosing node continues from there.
            if (index >= span_end)
                return false;
            // Transitions below the previous child's span end belong to the group that child
            // already emitted, so they are skipped. Before any child exists, spe is
            // first_link_index, which skips nothing because index is already a link index.
            int spe = (currentChild == null) ? first_link_index : currentChild.span_end;
            while (index < spe) {
                if (!originalNode.nextTransition())
                    return false;
                index = originalNode.getIndex();
            }
            if (index >= span_end)
                return false;
            depth = index;
            return true;
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + ((originalNode == null) ? 0 : originalNode.hashCode());
            result = prime * result + span_end;
            result = prime * result + stage;
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;
            StagedBuildNode other = (StagedBuildNode) obj;
            if (span_end != other.span_end)
                return false;
            if (stage != other.stage)
                return false;
            if (originalNode == null) {
                if (other.originalNode != null)
                    return false;
            } else if (!originalNode.equals(other.originalNode))
                return false;
            return true;
        }
        
        @Override
        public String toString() {
            return originalNode.toString() + 'S' + stage;
        }
    }
    
    /** A terminal node of the staged build node. */
    class StagedBuildLast extends BuildNodeBase {
        /**
         * The same original node object is passed to every child wrapper, so parent and children
         * all advance one enumeration.
         */
        BuildNode originalNode;
        int mark;
        int span_end;
        
        public StagedBuildLast(BuildNode originalNode, int mark, int span_end) {
            this.originalNode = originalNode;
            this.mark = mark;
            this.span_end = span_end;
        }

        @Override
        public void endEnumeration() {
            originalNode.endEnumeration();
        }

        @Override
        public BuildNode getChild() throws DLTException {
            // Below the last stage the child is a real node again, so it is adapted to get its own
            // staging.
            BuildNode bn = originalNode.getChild();
            return adaptBuildNode(bn);
        }

        @Override
        public int getIndex() {
            return depth;
        }

        @Override
        public boolean nextTransition() {
            if (mark == -1 || depth != -1) {
                if (!originalNode.nextTransition())
                    return false;
            } else {
                originalNode.resumeEnumeration(mark);
            }
            int index = originalNode.getIndex();
            // Stopping at span_end means this bottom stage emits only transitions sharing its
            // parent's digits; depth becomes the stage-0 digit.
            if (index >= span_end)
                return false;
            depth = indexToStageIndex(index, 0);
            return true;
        }

        @Override
        public void startEnumeration() throws DLTException {
            // Only the top wrapper starts the original enumeration. Children just set depth to -1,
            // so their first nextTransition resumes from the mark.
            if (mark == -1)
                originalNode.startEnumeration();
            depth = -1;
        }

        @Override
        public int markEnumeration() {
            // Staged wrappers have no marks of their own; marks are taken only on the original
            // node.
            throw new UnsupportedOperationException();
        }

        @Override
        public void resumeEnumeration(int mk) {
            throw new UnsupportedOperationException();
        }

        @Override
        public int hashCode() {
            final int prime = 31;
            int result = 1;
            result = prime * result + ((originalNode == null) ? 0 : originalNode.hashCode());
            result = prime * result + span_end;
            return result;
        }

        @Override
        public boolean equals(Object obj) {
            if (this == obj)
                return true;
            if (obj == null)
                return false;
            if (getClass() != obj.getClass())
                return false;
            StagedBuildLast other = (StagedBuildLast) obj;
            if (span_end != other.span_end)
                return false;
            if (originalNode == null) {
                if (other.originalNode != null)
                    return false;
            } else if (!originalNode.equals(other.originalNode))
                return false;
            return true;
        }
        
        @Override
        public String toString() {
            return new StringBuilder().append(originalNode.toString()).append('S').append('0').toString();
        }
        
        @Override
        public void updateMaxIndex() throws DLTException {
            // Only the top wrapper forwards this. A change in stage_count during the call would
            // invalidate the layout the wrappers were created with, so it is reported as an error.
            if (mark == -1) {
                final int sc = stage_count;
                originalNode.updateMaxIndex();
                if (stage_count != sc)
                    throw new DLTException(Messages.getString("NetGenericStaged.error.growth.unsupported"));
            }
        }
    }

    @Override
    public boolean isCyclic() {
        return net.isCyclic();
    }

    @Override
    public boolean isEquivalent(BuildNode node) throws DLTException {
        // The node is adapted first so it is compared in the net's staged layout.
        return net.isEquivalent(adaptBuildNode(node));
    }
    
}
