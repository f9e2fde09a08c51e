package com.ibm.dltj.netgeneric;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Messages;
import com.ibm.dltj.util.IntArray;
import com.ibm.dltj.util.Utils;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.PrintStream;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;

/**
 * Uncompressed generic NET backed by a <code>TransitionTable</code>.
 */
final class NetGenericImpl 
	implements NetGenericFullAccess, LoopReferenceCounter.ObjectInterface {

	public static final int DEFAULT_SIGNATURE = 448061489;
	
	private final static int REFERRER_NONE = -1;

	private int	first_base;		///< First base
	final int first_link_index;
	private int biggest_value;
	
	@Override
	public final int first_base() { return first_base; }
	
	@Override
	public final boolean isEmpty() { return first_base == -1; }
	
	@Override
	public final int getBiggestValue() { return biggest_value; }
	
	@Override
	public final int getFirstLinkIndex() { return first_link_index; }
	
	private int max_index = -1;
	PayloadManipulator[] manipulators;

	final Initializer initializer;
	
	@Override
	public final int getMaxIndex() { return max_index; }
	
	/**
	 *	Set the maximum index.  If a table is present and the new index
	 *	does not fit into it, the table is grown; otherwise the reader
	 *	is recreated for the new index.
	 *	 
	 * 	Note that a call with a parameter lower than the current
	 *  max_index does not remove any transitions beyond the new range.
	 *
	 *	@param	mi	New maximum index
	 *	@throws	DLTException
	 */

	@Override
	public void setMaxIndex(final int mi) throws DLTException {
		
		if( mi == max_index || table == null )
		{
			max_index = mi;
			return;
		}
		
		// Growing is needed only when the wider index range can overlap cells past the current
		// end, or the table cannot store the larger index or value range.
		boolean grow = false;	// all we care about is whether we'll need a different table size
		if( mi > max_index) 
		{ // check first if the indices beyond current max index are used
			final int ts = table.getSize();
			// Bases from ts - max_index + 1 on were out of range before; bases from ts - mi + 1 on
			// are out of range with the new index. Cells used between the two bounds would
			// overflow the table.
			int last = ts - max_index + 1;            // from
			{
				int z = ts - mi + 1;    // to
				// z <= 0 means the table is smaller than the new index, so no base at all would
				// fit.
				grow = (z <= 0 || !table.accepts(mi, biggest_value + 1));
				if( !grow )
				{// if the table doesn't grow anyway, check 
					// if the cells in the affected range are used
					if( references.initialized() )
					{// just go through the reference counter which saves us
						// some time
						for(; z < last; ++z)
							if (references.allocated(z)) {
								grow = true;
								break;
							}
					}
					else
						// Have to go through each cell in the table
						for(		int i=z+1; 
								i < ts;
								i++)
							if(	table.isAssigned(i) &&
									i - table.getChar(i) >= z) {
								grow = true;
								break;
							}
				}
			}
		}

		max_index = mi;
		// if table needs to be grown, call growTable()
		// This will also create a new reader so there is no reason to call this separately
		// Otherwise must recreate reader because the older one uses the old index
		if( grow )
			growTable();
		else
		{
			// The reader holds the index range, so it is rebuilt even when the table stays.
			reader = new NetGenericReader(table, max_index, first_link_index, first_base);
			fits.updateMaxIndex(mi);
		}
	}
	
	private final IntArray node_history;

	/**
	 * Constructor for generic NET. Warning, this just creates an empty
	 * NET not associated with any automaton buffer. The array must be explicitly
	 * filled before finite state operations begin.
	 * 
	 * @param fli
	 *            Link index
	 * @param init
	 *            Callback object whose <code>startModify</code> is called when
	 *            modification begins; if <code>null</code>, this net is used
	 */
	NetGenericImpl(final int fli, final Initializer init) {
		// Index 0 ends a path and index 1 is a payload, so link indices start at 2 or more.
		assert fli > 1;
		
		first_link_index = fli;
		max_index = fli;
		node_history = new IntArray(1);
		first_base = -1;
		references = new LoopReferenceCounter(this);
		fits = new NetFitFinder(references);
		manipulators = new PayloadManipulator[fli];
		Arrays.fill(manipulators, PayloadManipulator.Undefined);
		// A null initializer makes this net start its own modification cycle.
		initializer = init != null ? init : this;
		merger = new InPlaceMerger(this, REFERRER_NONE);
	}

	/**
	 * Constructor for generic NET. Warning, this just creates an empty
	 * NET not associated with any automaton buffer. The array must be explicitly
	 * filled before finite state operations begin.
	 * 
	 * @param manip
	 *            Array of <em>PayloadManipulators</em>; its length defines the
	 *            link index.  <code>null</code> elements keep
	 *            <code>PayloadManipulator.Undefined</code>.
	 * @param init
	 *            Callback object whose <code>startModify</code> is called when
	 *            modification begins; if <code>null</code>, this net is used
	 */
	NetGenericImpl(final PayloadManipulator[] manip, final Initializer init) {
		this(manip.length, init);
		for (int i = 0; i < manip.length; i++)
			if (manip[i] != null)
				manipulators[i] = manip[i];
	}

	@Override
	public void reset() {
		references.reset(); 
		fits.reset();
		match_map = null;

		// invalidate table
		first_base = REFERRER_NONE;
		// A null table marks the net as not loaded; getSignature, writeNet and startModify make a
		// new empty buffer on demand.
		table = null;
		max_index = first_link_index;
		biggest_value = 0;
	}

	@Override
	public final boolean transitionPresent(final int base, final int index) {
		// Indices run from 1 to max_index - 1; index 0 ends a path and is never stored.
		assert index >= 1 && (max_index == -1 || index < max_index);
		// A cell belongs to a base only when its stored character equals the index, so another
		// node's cell at the same position does not count as this node's transition.
		return table.getChar(base+index) == index;
	}

	@Override
	public final int transitionValue(final int base, final int index) {
		assert transitionPresent(base, index);
		return table.getLink(base+index);
	}

	@Override
	public final int takeTransition(final int base, final int index,
			final int def) {
		assert index >= 1 && (max_index == -1 || index < max_index);
		final int i = table.getChar(base+index);
		final int l = table.getLink(base+index);
		return i == index ? l : def;
	}
	
	@Override
	public final Object getPayload(final int base, final int index,
			final Object def) throws DLTException {
		if (!transitionPresent(base, index))				
			return def;
		return manipulators[index].getObject( transitionValue(base,index) );
	}

	@Override
	public final int getEntry(IndexIterator it) {
		// An empty net (-1) matches no path.
		int node = first_base;
		if (node == -1)
			return REFERRER_NONE;
		int ti = it.first();
		// Link indices are followed from node to node; the loop stops at 0 (end) or at a payload
		// index below first_link_index.
		for (; ti >= first_link_index; ti = it.next() ) {
			if (!transitionPresent(node, ti))
				return REFERRER_NONE;
			node = transitionValue(node, ti);
		}		
		// A trailing payload index, read as a final transition, returns its payload value instead
		// of a node.
		if (ti != 0)
		{
			if (!transitionPresent(node, ti))
				return REFERRER_NONE;
			node = transitionValue(node, ti);
		}
		return node;
	}

	@Override
	public final int gatherNodeLinks(final int base, final int[] res, final int res_offset) {		
		int	mi = max_index;
		int cnt = res_offset;
		for(int i = first_link_index; i < mi; i++)
			if( transitionPresent(base, i) )
				res[cnt++] = i;
		return cnt - res_offset;		
	}

	@Override
	public final int gatherNodeLinksCount(final int base) {				
		int	mi = max_index;
		int cnt = 0;
		for(int i = first_link_index; i < mi; i++)
			if( transitionPresent(base, i) )
				cnt++;
		return cnt;
	}

	@Override
	public final int[] gatherNodeLinks(final int base) {				
		final int v = gatherNodeLinksCount(base);
		final int[] res = new int[v];
		gatherNodeLinks(base, res, 0);
		return res;
	}
	
	@Override
	public final void modifyEntry(IndexIterator it,
			ChangeEncapsulator change) throws DLTException {
		// Starting the cycle here also builds the match map and the reference counts that the
		// propagation depends on.
		ensureModifyStarted(); // in case there are no NodeBuilders
		// The history must start empty; a stack left over from an interrupted call would make
		// shared nodes look private.
		assert node_history.isEmpty();
		final int ofb = first_base;
		if( ofb != -1 )
		{
			// The root is put on the node history at depth 1, so propagateChangeContracted may
			// edit it in place when it is singly referenced.
			node_history.push(ofb);
			first_base = propagateChangeContracted(ofb, it.first(), 1, it, change);
			node_history.pop();
			// The new root is referenced before the old one is released; for self-referencing
			// roots, releasing first could free cells the new root still uses.
			if( first_base != -1 ) // table not guaranteed to be wiped by this time
				references.addReference( -1, first_base );
			references.removeReference( -1, ofb );	// self-references need this
		}
		else
		{
			// With no root yet, the path starts from -1 and every node along it is created as new.
			first_base = propagateChangeContracted(-1, it.first(), 1, it, change);
			if( first_base != -1 ) // table not guaranteed to be wiped by this time
				references.addReference( -1, first_base );
		}
	}

	/**
	 * Start the modification cycle and allocate the reference counter.
	 * This also allocates a table if not already allocated
	 * (e.g., if the net was not created from stream using <code>readNet</code>).
	 * <p>
	 * All references are recounted and every allocated base is added to the match map.
	 */
	@Override
	public void startModify() {
		if( table == null )
		{
			newBuffer();
		}

		// -1 means the largest payload value is unknown; it is recomputed from every payload cell
		// so that later table copies keep enough value width.
		if( biggest_value == -1 )
		{
			// recompute the biggest payload value from the table
			for (int i=0; i < getSize(); i++)
				if (table.getChar(i) < first_link_index)
					biggest_value = Math.max(biggest_value, table.getLink(i));
		}

		// The -1 key stands for the empty node, so a change that removes the last transition of a
		// node matches -1.
		match_map = new HashMap<>();
		final HashNode hn = new HashNode(-1);
		match_map.put(hn, hn);

		// References are recounted from the table because the counter is reset at the end of every
		// cycle.
		countAllReferences(references);

		for(int b=0; b <= getLastBase(); b++)
			if( references.allocated(b) )
			{
				addNodeToMatchMap(b);
			}
		fits.initialize(table, getMaxIndex());
		node_history.ensureCapacity(32);
	}
	
	@Override
	public void endModify()
	{
		match_map = null;
		SCC_match_map = null;
		// Compaction runs only when a modification cycle actually initialised the counter; it must
		// happen before the counter is reset below.
		if( references.initialized() ) // we were modifying
			if( getFreeCellsCount() * 16L > getSize() )
			{
				moveAllToFront( new int[ getSize() ] );

				// find the last used base
				int b;
				for (b = getLastBase(); b > 0 && !references.allocated(b); --b);
				assert first_base <= b;

				// do not shrink more than SHRINK_FACTOR times the maximum index so that no repeated calls to
				// grow/shrink the table happen
				if(  b < getLastBase() - SHRINK_FACTOR * max_index)
				{
					table = TransitionTable.createTableCopy(table,  max_index, b + max_index, biggest_value + 1);
					reader = new NetGenericReader(table, max_index, first_link_index, first_base);
				}
			}
		references.reset();	// clean up the reference counter
		fits.reset();
	}

	@Override
	public final int getSize() { return table == null ? 0 : table.getSize(); }

	@Override
	public final int getSignature() {
		if (table == null)
			newBuffer();
		// The low 24 bits carry the table type; the top byte is fixed to 0x1a for this net kind.
		return (table.getTypeSignature() & 0xffffff) | 0x1a000000;
	}

	@Override
	public void readNet(DataInput s, int sgn, int size, int max_value) 
		throws DLTException, IOException {
		// The value range must be known before CreateTable so the table can size its value fields;
		// an unknown table signature gives null.
		biggest_value = max_value;
		table = TransitionTable.CreateTable( 
				NetGenericFactory.toTableSignature(sgn), size, biggest_value + 1);
		if (table == null) {
			throw new DLTException(
					Messages.getString("error.dict.format"));
		}
		table.Load(s);
		// The first base follows the table data in the stream, in the same order writeNet uses.
		first_base = s.readInt();

		reader = new NetGenericReader(table, max_index, first_link_index, first_base);
	}
	
	@Override
	public long writeNet(DataOutput s) throws IOException {
		if (table == null)
			newBuffer();
		table.Save(s);
		s.writeInt(first_base);
		// The +4 counts the int first_base written after the table.
		return table.getByteSize() + 4;
	}

	@Override
	public final void attachFSA(IndexIterator it,
			Merger.MergerNode node) throws DLTException {
		modifyEntry(it, new Merger(this, node));
	}

	@Override
	public final void attachFSA(IndexIterator it,
			BuildNode node) throws DLTException {
		modifyEntry(it, new BuildNodeMerger(this, node));
	}

	@Override
	public final void transformBranch(IndexIterator it,
			Merger.MergerNode node) throws DLTException {
		ensureModifyStarted();
		final Merger mrg = new Merger(this, node);
		// A MergerNode ignores the base argument, so REFERRER_NONE is passed.
		final int replaced = mrg.Apply(REFERRER_NONE); // base does not matter for MergerNode.apply
		// with Merger
		modifyEntry(it, new ChangeEncapsulator.Setter(replaced));
	}

	@Override
	public final void transformBranch(IndexIterator it,
			BuildNode node) throws DLTException {
		ensureModifyStarted();
		// Use merger instead of a BuildNodeMerger
		final int replaced = merger.buildAndIntegrate(node);
		modifyEntry(it, new ChangeEncapsulator.Setter(replaced));
	}

	@Override
	public PayloadManipulator getPayloadManipulator(int idx) {
		return manipulators[idx];
	}

	@Override
	public PayloadManipulator setPayloadManipulator(int idx,
			PayloadManipulator new_manip) {
		final PayloadManipulator old_manip = manipulators[idx];
		manipulators[idx] = new_manip;
		return old_manip;
	}

	@Override
	public RegExBuilder getRegExBuilder() {
		return new RegExBuilder(this, this);
	}
	
	TransitionTable table = null;
	private NetGenericReader reader = null;
	public final LoopReferenceCounter references;
	private final NetFitFinder fits;

	@Override
	public NetGenericReadOnly getReader() { 
		assert reader != null;
		// The root may have moved since the reader was made, so it is brought up to date on each
		// call.
		reader.updateFirstBase(first_base);
		return reader; 
	}

	private Map<Object,HashNode> match_map = null;
	
	// factor to grow table
	protected int	GROW_FACTOR = 11;
	protected int	SHRINK_FACTOR = 2;

	final InPlaceMerger merger;

	public int getLastBase() {
		// The last base is the last start position whose whole index range fits in the table; for
		// example size 1000 with max_index 40 gives 960.
		return getSize() - getMaxIndex();
	}
	
	/**
	 * Create a new empty table and reader
	 */
	
	private void newBuffer()
	{
		// A non-positive max index is replaced by the link index so the new table has a usable
		// range.
		if (max_index <= 0)
			max_index = first_link_index;

		// New tables hold at least 100 cells, or one full node when max_index is larger.
		table = TransitionTable.createTableCopy(null, max_index, Math.max(100, max_index), 0);
		first_base = -1; // see comments in reset()
		reader = new NetGenericReader(table, max_index, first_link_index, first_base);
	}
	
	/**
	 * Moves the table contents into a new table that is
	 * max_index * GROW_FACTOR cells larger than the current table.
	 */
	private void growTable() 
	{
		table = TransitionTable.createTableCopy(table,  max_index, 
				table.getSize() + max_index * GROW_FACTOR, biggest_value + 1);
		reader = new NetGenericReader(table, max_index, first_link_index, first_base);
		// The counter and the fit finder have to follow the new size, otherwise bases in the added
		// cells could not be allocated or found.
		references.updateIndexLimit( table.getSize() );
		fits.update(table, max_index);
	}

	/**
	 *	Set transition to value.  The user is responsible for using
	 *	this function only when the target is free or equal to <i>value</i>. 
	 *
	 *	@param	base	base of the cell
	 *	@param	index	index of the cell
	 *	@param	value	value to be set
	 */
	public void setNodeCell( int base, int index, int value)
	{		
		assert	!table.isAssigned(base+index) || table.getChar(base+index) == index;
		assert value >= 0;
		updateBiggestValue(index, value);
		table.setCell(base+index, index, value);
	}

	private void updateBiggestValue(int index, int value) {
		// Only payload indices change the value range; link indices are left
		// out.
		if (index < first_link_index && index >= 1 && value > biggest_value) {
			biggest_value = value;
			// The table may be grown so that it can hold the new largest value.
			if (!table.accepts(max_index, biggest_value + 1))
				growTable();
		}
	}

	/**
	 * Set cell to an arbitrary value, or free it if the value is -1
	 * 
	 * @param base
	 * @param index
	 * @param value
	 */
	public void setOrFree(int base, int index, int value) {
		assert !table.isAssigned(base+index) || table.getChar(base+index) == index;
		// -1 frees the cell instead of storing a value.
		if (value != -1) {
			assert value >= 0;
			updateBiggestValue(index, value);
			table.setCell(base+index, index, value);
		}
		else
			freeCell(base+index);
	}

	private void setNodeCellRef(int base, int index, int value) throws DLTException {
		assert	!table.isAssigned(base+index) || table.getChar(base+index) == index;
		assert value >= 0;
		// Link cells add a reference to their target node; payload cells take a reference on the
		// payload through its manipulator, and the manipulator may replace the value.
		if( index >= first_link_index ) {
			references.addReference( base, value );
		}
		else {
			value = manipulators[index].reference(value);
			updateBiggestValue(index, value);
		}

		table.setCell(base+index, index, value);
	}	

	public int reserveFitForMerge( int b1, int b2 )
	{
		// -3 means no fit exists in the current table; the table is grown and the search continues
		// from the first base that was newly added.
		int b = fits.findFitForMerge(0, b1, b2);
		if( b == -3 )
		{
			int lastSpaceChecked = getSize() - max_index + 1;
			growTable();
			b = fits.findFitForMerge(lastSpaceChecked, b1, b2);
		}
		assert( b >= -1 );
		assert( b <= getLastBase() );
		// Reserve the cells present in either b1 or b2 but don't copy them.
		for( int c = 1; c < max_index; c++ )
			if( transitionPresent(b1, c) || transitionPresent(b2, c) ) {
				assert !table.isAssigned(b+c);
				setNodeCell(b, c, 0);
			}
		// -1 means no cells are needed, and a base of -1 is not allocated.
		if( b >= 0 )
			references.allocate( b );
		return b;
	}
	
	@Override
	public int modifyNode(int base, int ti, int newlink) throws DLTException {
		int fullMatchBase = findFullMatch(base, ti, newlink);
		if( fullMatchBase >= -1)
		{
			return fullMatchBase;
		}
		int res =  makeNodeCopy(base, ti, newlink);
		addNodeToMatchMap(res);
		return res;
	}

	private int allocateFitForCopy(int base, int ti, int newlink) {
		// -3 from the fit finder means no room; after growing, the search starts at the first
		// newly added base so earlier ones are not checked again.
		int fullFitBase = fits.findFitForCopy(0, base, ti, newlink, false);
		if( fullFitBase == -3 )
		{
			int lastSpaceChecked = getLastBase() + 1;
			growTable();
			fullFitBase = fits.findFitForCopy(lastSpaceChecked, base, ti, newlink, false);
		}
		assert( fullFitBase >= -1 );
		assert( fullFitBase <= getLastBase() );
		if( fullFitBase >= 0 )
			references.allocate( fullFitBase );
		return fullFitBase;
	}

	public int reserveFitForCopy( int base, int ti, int newlink )
	{
		// Reserve the cells of a copy of base (with transition ti changed to newlink)
		// but don't copy the values.
		int newbase = allocateFitForCopy(base, ti, newlink);
		for( int i = 1; i < getMaxIndex(); i++ )
			if (i != ti && transitionPresent(base, i))
				setNodeCell(newbase, i, 0);
		// A ti or newlink of -1 means there is no changed transition to reserve.
		if( ti != -1 && newlink != -1)
			setNodeCell(newbase, ti, newlink);
		return newbase;
	}

	private int allocateFitForTrans(int[] trans, int start, int end) {
		// This checks end == 0 only; a call with start == end and end > 0 still goes to the fit
		// finder.
		if( end == 0 )
			return REFERRER_NONE;
		int fullFitBase = fits.findFitForTrans(0, trans, start, end);
		if( fullFitBase == -3 )
		{
			int lastSpaceChecked = getLastBase() + 1;
			growTable();
			fullFitBase = fits.findFitForTrans(lastSpaceChecked, trans, start, end);
		}
		assert( fullFitBase >= -1 );
		assert( fullFitBase <= getLastBase() );
		if( fullFitBase >= 0 )
			references.allocate( fullFitBase );
		return fullFitBase;
	}

	public int reserveFitForTrans(int[] trans, int start, int end) {
		int newbase = allocateFitForTrans(trans, start, end);
		for (int i = start; i < end; i++)
			setNodeCell(newbase, trans[i], 0);
		return newbase;
	}

	private int makeNodeCopy(int base, int ti, int newlink) throws DLTException {
		int fullFitBase = allocateFitForCopy(base, ti, newlink);
		// For a base of -1 only the new transition is written.
		if( base != -1 )
		{
			for( int c = 1; c < max_index; c++ )
				if( c != ti && transitionPresent(base, c) )
				{
					assert !table.isAssigned(fullFitBase + c);
					final int link = transitionValue(base,c);
					setNodeCellRef( fullFitBase, c, link);
				}
		}
		if( newlink != -1)
			setNodeCellRef(fullFitBase, ti, newlink);
		return fullFitBase;
	}

	/**
	 * Called from deleteNode and other functions that eliminate existing
	 * transitions and need to free the cells
	 * 
	 * Does not verify that the cell is already present
	 * 
	 * @param cell
	 */
	private void freeCell( final int cell ) {
		fits.freeCell(cell);
		table.unassign(cell);
	}

	//	Called from deleteNode and other functions that free the target base
	//  for further modifications 
	private void freeBase(int base) {
		fits.freeBase(base);
	}
	
	@Override
	public void deleteNode(int idx)
	{
		// Removes the node from the match maps, releases the payloads and
		// references held by its transitions and frees its cells.
		removeNodeFromMatchMap( idx );

		// A base that is no longer allocated in the counter is dropped from the SCC map here,
		// where it can still be keyed from its cells; an allocated base must not be
		// self-referenced.
		if( !references.allocated(idx) )
			removeSCCNode( idx );
		else
			assert !references.selfReferenced(idx );
		
		// table data
		int c;
		for( c = 1; c < first_link_index; c++ )
			if( transitionPresent(idx, c) ) {
				// Payloads are released through their manipulator; link targets lose one reference
				// each, which may free them in turn.
				manipulators[c].dereference(transitionValue(idx, c));
				freeCell(idx+c);
			}
		for(; c < max_index; c++)				
			if( transitionPresent(idx, c) ) {
				references.removeReference( idx, transitionValue(idx, c) );
				freeCell( idx + c );
			}

		freeBase(idx);
	}	

	/**
	 * Faster deleteNode which doesn't check for match_map, for use only after addNode
	 * 
	 * @param idx
	 */
	private void deleteNodeNoMapRef(int idx)
	{
		// table data
		references.deallocate( idx );
		for( int c = 1; c < max_index; c++ )
			if( transitionPresent(idx, c) )
				freeCell(idx+c);
		freeBase(idx);
	}

	/**
	 * Finds strongly connected components reachable from a base using Tarjan's algorithm;
	 * allocation in the counter marks visited nodes, and loopMap holds the depth of nodes still on
	 * the stack.
	 */
	class SelfReferenceGatherer {
		final Map<Integer, Integer> loopMap = new HashMap<>();
		final LoopReferenceCounter ref;
		int index_counter = 0;
		IntArray stack = new IntArray();
		
		public SelfReferenceGatherer( LoopReferenceCounter ref )
		{
			this.ref = ref;
		}
		
		// TODO look into hoisting this into globals.
		final int gatherSelfReferences(Integer base) {
			// Tarjan's strongly connected components algorithm (the part responsible for self-reference finding)
			int depth = index_counter++;
			loopMap.put(base, depth);
			ref.allocate(base);
			int ndepth = depth + 1;
			stack.push(base);

			for (int i = getFirstLinkIndex(); i < getMaxIndex(); i++)
				if (transitionPresent(base, i)) {
					final Integer tv = transitionValue(base, i);
					// An allocated target that is not in loopMap already belongs to a finished
					// component and does not lower the low-link.
					if (ref.allocated(tv)) { // backtrack
						Integer cv = loopMap.get(tv);
						if (cv != null) ndepth = Math.min(ndepth, cv);
					} else {
						int rdepth = this.gatherSelfReferences(tv);
						ndepth = Math.min(ndepth,  rdepth);
					}
				}

			// No cycle reaches back to this node or above it, so it is not part of a loop;
			// Integer.MAX_VALUE keeps callers' low-links unchanged.
			if (ndepth > depth) {
				loopMap.remove(base);
				assert stack.peek() == base;
				stack.pop();
				return Integer.MAX_VALUE;
			}

			// This node is the root of a component; every node popped down to it is marked as
			// sharing its self reference.
			if (ndepth == depth) {
				int zz;
				do {
					zz = stack.pop();
					ref.createSelfReference(zz, base);
					loopMap.remove(zz);
				} while (zz != base);
				return Integer.MAX_VALUE;
			}

			return ndepth;
		};
	}

	/**
	 * Algorithm to gather all direct references and description of top SCC components (not actual arrays)
	 * This function doesn't check integrity but rather defines integrity
	 */	
	private void countAllReferences(LoopReferenceCounter ref) {
		ref.initialize(getSize());

		// An empty net has nothing to count, but the counter is still sized to the table.
		if( first_base < 0 )
			return;
		final SelfReferenceGatherer g = new SelfReferenceGatherer(ref);
		if (first_base != REFERRER_NONE)
			g.gatherSelfReferences(first_base());
		
		// Each link cell refers to its target from the base i - getChar(i).
		for (int i = 0; i < getSize(); i++)
			if (table.isAssigned(i) && table.getChar(i) >= first_link_index) {
				final int v = table.getLink(i);
				ref.addReference(i - table.getChar(i), v);
			}
		// The root carries one outside reference, matching the one modifyEntry adds.
		ref.addReference(REFERRER_NONE, first_base);
	}

	/**
	 * Helper hash object for a node in the table
	 *
	 */
	private final class HashNode {
		final int base;
		HashNode( int b )
		{
			base = b;
		}
		@Override
		public int hashCode()
		{
			int hc = 1;

			if( base == -1 )
				return hc;

			// Nodes are hashed by their present transitions, so equal nodes share a hash no matter
			// where they lie in the table.
			final TransitionTable tbl = table;

			int	mi = getMaxIndex();
			for(int c = 1; c < mi; c++ ) {
				if (tbl.getChar(base + c) == c) {
					hc = Utils.combineHash(hc, c, tbl.getLink(base + c));
				}
			}
			return hc;
		}
		@Override
		public boolean equals( Object o)
		{
			// A lookup key of another class, such as the anonymous keys in addNode, decides
			// equality itself.
			if( o.getClass() != HashNode.class ) // this is mainly for speeding up the leaf test 
				return o.equals(this);
			HashNode hn = (HashNode)o;
			int	mi = getMaxIndex();
			final TransitionTable tbl = table;
			for(int c = 1; c < mi; c++ ) {
				boolean otp = tbl.getChar(base + c) == c;
				boolean ttp = tbl.getChar(hn.base + c) == c;
				if (otp != ttp || (otp && tbl.getLink(base + c) != tbl.getLink(hn.base + c)))
					return false;
			}
			return true;
		}
		@Override
		public String toString()
		{
			return "[" + base + ']';			
		}
	}	

	/**
	 * A lookup key for a node as it would look with transition ch set to newlink (or removed when
	 * newlink is -1), without writing the change into the table.
	 */
	private final class HashModifiedNode {
		final int base, ch, newlink;
		HashModifiedNode( int b, int char_changed, int link_changed )
		{
			base = b;
			ch = char_changed;
			newlink = link_changed;
		}
		@Override
		public int hashCode()
		{
			if( base == -1 )
			{
				if (ch != -1)
					return Utils.combineHash(1, ch, newlink);
				return 1;
			}
		
			final TransitionTable tbl = table;
			int hc = 1;
			int	mi = getMaxIndex();
			
			int c = 1;
			if( ch != -1 ) {
				// The changed index is hashed in the same order as every other index, so the key
				// matches the HashNode of a node that really has the change.
				for (; c < ch; c++ ) {
					if (tbl.getChar(base + c) == c)
						hc = Utils.combineHash(hc, c, tbl.getLink(base + c));
				}
				if (newlink != -1)
					hc = Utils.combineHash(hc, c, newlink);
				c++;
			}
			for(; c < mi; c++ ) {
				if (tbl.getChar(base + c) == c)
					hc = Utils.combineHash(hc, c, tbl.getLink(base + c));
			}
			return hc;
		}
		@Override
		public boolean equals( Object o)
		{
			// Only HashNode keys are ever stored in match_map, so the cast holds.
			final HashNode hn = (HashNode)o;
			final int mi = getMaxIndex();
			final TransitionTable tbl = table;
			boolean otp, ttp;

			int c = 1;
			if( ch != -1 )
			{
				if( newlink == -1 )
				{
					// the changed transition must be absent
					otp = tbl.getChar(hn.base + ch) == ch;
					if( otp ) // we've found a counterexample
						return false;
				}
				else
				{
					otp = tbl.getChar(hn.base + ch) == ch;
					if( !otp || tbl.getLink(hn.base + ch) != newlink)
						return false;
				}
				for(; c < ch; c++ ) {
					otp = tbl.getChar(base + c) == c;
					ttp = tbl.getChar(hn.base + c) == c;
					if (otp != ttp || (otp && ttp && tbl.getLink(base + c) != tbl.getLink(hn.base + c)))
						return false;
				}
				c++;
			}
			for(; c < mi; c++ ) {
				otp = tbl.getChar(base + c) == c;
				ttp = tbl.getChar(hn.base + c) == c;
				if (otp != ttp || (otp && tbl.getLink(base + c) != tbl.getLink(hn.base + c)))
					return false;
			}
			return true;
		}
		@Override
		public String toString()
		{
			return "[" + base + (ch == -1 ? "" : " (" + ch + "->" + newlink + ")") + "]";			
		}
	}	

	// TODO fix this place.  No reason to copy base and ch to an additional object.
	private int findFullMatch( int base, int ch, int newlink )
	{
		Object o = match_map.get(new HashModifiedNode( base, ch, newlink ) );
		// -3 means no match; -1 is a valid match for the empty node.
		return o == null ? -3 : ((HashNode)o).base;
	}

	private void removeNodeFromMatchMap( int base )
	{
		if( match_map == null || base == REFERRER_NONE )
			return;
		final Object res = match_map.remove( new HashNode(base) );
		assert res != null;
	}
	
	private void addNodeToMatchMap( int base )
	{
		assert match_map != null;
		assert base > REFERRER_NONE;
		final HashNode hn = new HashNode(base);
		assert match_map.get(hn) == null;
		match_map.put( hn, hn );
	}
	
	private int findNodeMatch( final int base )
	{
		assert match_map != null;
		assert base > REFERRER_NONE;
		final HashNode hn = match_map.get(new HashNode(base));
		return hn == null ? -3 : hn.base;
	}
	
	/**
	 * Helper hash object for the SCC (self-referenced node matches).
	 */
	private final class SCCHashNode {
		final int base;
		
		SCCHashNode( int b )
		{
			base = b;
		}
		@Override
		public int hashCode()
		{
			int hc = 1;

			if( base == -1 )
				return hc;
			
			final TransitionTable tbl = table;

			final int	mi = getMaxIndex();
			
			int c;
			// Payload cells must match exactly, while all targets that are self-referenced or not
			// allocated hash alike; such nodes can be equal up to their loop targets.
			for( c = 1; c < first_link_index; c++ )
				if(  tbl.getChar(base + c) == c )
					hc = Utils.combineHash(hc, c, tbl.getLink(base + c));
			for(; c < mi; c++) {
				if (tbl.getChar(base + c) == c) {
					final int link = tbl.getLink(base + c);
					if (!references.allocated(link) || references.selfReferenced(link))
						// all unallocated links are equivalent to one another as well as
						// all self references
						hc = Utils.combineHash(hc, c);
					else
						hc = Utils.combineHash(hc, c, link);
				}
			}
			return hc;
		}
		@Override
		public boolean equals( Object o )
		{
			if( o.getClass() != SCCHashNode.class ) // this is mainly for speeding up the leaf test 
				return o.equals(this);
			final SCCHashNode hn = (SCCHashNode)o;
			if( base == hn.base )
				return true;

			final int	mi = getMaxIndex();
			boolean otp, ttp;
			final TransitionTable tbl = table;
			int c;
			for( c = 1; c < first_link_index; c++ ) {
				otp = tbl.getChar(base + c) == c;
				ttp = tbl.getChar(hn.base + c) == c;
				if (otp != ttp || (otp && ttp && (tbl.getLink(base + c) != tbl.getLink(hn.base + c))))
					return false;
			}
			for(; c < mi; c++ ) {
				otp = tbl.getChar(base + c) == c;
				ttp = tbl.getChar(hn.base + c) == c;
				if (otp != ttp)
					return false;
				if (otp) {
					final int l = tbl.getLink(base + c);
					final int r = tbl.getLink(hn.base + c);
					if (l != r) {
						// Different links are allowed only when both sides point into loops or to
						// unallocated bases.
						if (!references.selfReferenced(l) && references.allocated(l))
							return false;
						if (!references.selfReferenced(r) && references.allocated(r))
							return false;
					}
				}
			}
			return true;
		}
		@Override
		public String toString()
		{
			return "[C" + base + ']';			
		}
	}

	HashMap<Object, IntArray> SCC_match_map = null;

	private void initializeSCCMatchMap() {
		SCC_match_map = new HashMap<>();
		for (int node = 0; node <= getLastBase(); ++node)
			if( references.selfReferenced(node) )
				addSCCNode(node);
	}
	
	public IntArray getSCCMatchCandidates(int[] idx, BuildNode[] link, int start, int end)
	{
		// The key compares a node under construction against the stored self-referencing nodes
		// using the same relaxed rules as SCCHashNode.
		Object hashNode = new Object() {
			@Override
			public int hashCode()
			{
				int hc = 1;
				for(int i=start; i < end; i++ ) {
					final int lk = link[i].getAssignedNode();
					final int ix = idx[i];
					// links to unfinalized or self-referenced nodes are hashed
					// by index only
					if( ix >= first_link_index && 
					    (!link[i].isFinalized() || references.selfReferenced(lk)))
						hc = Utils.combineHash(hc, ix);
					else
						hc = Utils.combineHash(hc, ix, lk); // links equal only if they are the same base
					
				}
				return hc;
			}
			@Override
			public boolean equals( Object o)
			{
				assert o.getClass() == SCCHashNode.class;
				final SCCHashNode hn = (SCCHashNode)o;
				final int mi = getMaxIndex();
		
				int ix = 1;	// index that specifies next character index to consider
				for(int i = start; i < end; i++ ) {
					// if hn has a transition that is not in the list, this is not a match.
					for( ; ix < idx[i]; ix++ )
						if( transitionPresent(hn.base, ix) )
							return false;
					if( !transitionPresent(hn.base, ix) )
						return false;
					final int rk = transitionValue(hn.base, ix);
					if( link[i].isFinalized() ) {	// BuildNodes influence the potential match like in hashCode
						final int lk = link[i].getAssignedNode();
						if( lk != rk && // if left base doesn't match right base
								// and either char index is a payload 
								( ix < first_link_index || 
								  // or either side is not self-referenced
								  !references.selfReferenced(lk) || !references.selfReferenced(rk)) )
							return false;
					} else {
						assert ix >= first_link_index;
						if( !references.selfReferenced(rk) )
							return false;
					}
					ix++;
				}
				for(; ix < mi; ix++ )
					if( transitionPresent(hn.base, ix) )
						return false;
				return true;
			}
		};
		
		if( SCC_match_map == null )
			initializeSCCMatchMap();		
		return SCC_match_map.get(hashNode);
	}

	public void addSCCNode(int node, int[] indices, BuildNode[] targets, int start, int end) throws DLTException
	{
		for( int i = start; i < end; ++i )
		{
			final int lk = targets[i].getAssignedNode();
			setNodeCellRef( node, indices[i], lk );
		}
		addNodeToMatchMap(node);
		addSCCNode(node);
	}

	void addSCCNode( final int node )
	{
		if( SCC_match_map == null )
			initializeSCCMatchMap();
		SCCHashNode key = new SCCHashNode(node);
		IntArray ex = SCC_match_map.get(key);
		if( ex == null )
		{
			ex = new IntArray();
			SCC_match_map.put(key, ex);
		}
		ex.add(node);
	}
	
	private void removeSCCNode( final int node )
	{
		if( SCC_match_map == null )
			return;
		final SCCHashNode key = new SCCHashNode(node);
		IntArray ex = SCC_match_map.get(key);
		assert ex != null;
		// The key hashes from its own base's cells, so when the first entry is removed the set is
		// stored again under the next member.
		if( ex.size() == 1 )	// this node is the only representative, remove the entire set
			SCC_match_map.remove(key);
		else
		{
			int idx = ex.indexOf(node);
			assert idx >= 0;
			ex.remove(idx);

			if( idx == 0 ) // key has changed, representation should as well
			{
				SCC_match_map.remove(key);
				SCC_match_map.put(new SCCHashNode(ex.get(0)), ex);
			}
		}			
	}

	private void addNodeReferences(int base) {
		int i;
		// Payloads are referenced through their manipulator, which may give a new value that is
		// written back.
		for(i = 1; i < first_link_index; i++ ) {
			if( transitionPresent(base, i) ) {
				int tv = transitionValue(base, i);
				int nv = manipulators[i].reference(tv);
				setNodeCell(base, i, nv);
			}
		}
		for(; i < max_index; i++)
			if( transitionPresent(base, i) ) {
				int tv = transitionValue(base, i);
				references.addReference( base, tv );
			}
	}

	/**
	 * Applies a change along the path given by the index iterator.
	 * Singly referenced nodes on the current path are modified in place,
	 * shared nodes are copied, and any node equal to an existing one is
	 * replaced by the existing node.
 	 * 
 	 * Node history is the sequence of updated nodes on the current path; it
 	 * is used for detecting whether the node to be processed must be duplicated.
	 * 
 	 * @param base
 	 * @param ti
 	 * @param depth
 	 * @param it
 	 * @param change
 	 * @return final base
 	 * @throws DLTException
	 */
	private int propagateChangeContracted(int base, int ti, 
			final int depth, IndexIterator it,
			ChangeEncapsulator change) throws DLTException {
		
		// Index 0 ends the path, so the change is applied to the node reached so far rather than
		// to one of its transitions.
		if( ti == 0 ) {
			final int r = change.Apply(base); 			
			return r;
		}
		assert ti < max_index;
		
		// A node counts as shared when it was not pushed on the history at this depth, when it
		// does not exist yet (-1), or when more than one referrer points to it; shared nodes are
		// copied instead of edited in place.
		boolean multiref = node_history.size() < depth || base == -1 || 
				!references.singlyReferenced(base);
		
		int oldlink = transitionPresent(base, ti) ? transitionValue(base,ti) : -1;

		int newlink;
		if( ti >= first_link_index ) {
			if( multiref ) {
				newlink = propagateChangeContracted(oldlink, it.next(), depth + 1, it, change);
			} else {
				// The old target is pushed so that the next level can tell it lies on a path owned
				// only by this node.
				node_history.push( oldlink ); 
				newlink = propagateChangeContracted(oldlink, it.next(), depth + 1, it, change);
				// if the history was truncated below this depth, this node must be treated as shared
				if( node_history.size() > depth )
					node_history.pop();
				else
					multiref = true;
			}
		} else { // payload transition: apply the change to its value
			// For payload indices the value itself is passed to the change; -1 means the
			// transition is absent.
			oldlink = transitionPresent(base, ti) ? transitionValue(base,ti) : -1;
			newlink = change.Apply( oldlink );
		}

		// see whether anything needs to be changed at all
		if( oldlink == newlink)
			return base;

		// A node that does not exist cannot receive a deletion.
		assert base != -1 || newlink != -1;

		// the modified node has to be matched against existing nodes BEFORE deciding whether to modify or split
		int fullMatchBase = findFullMatch(base, ti, newlink);
		if( fullMatchBase >= -1)
		{
			// Reusing a node that is already on the current path means the nodes pushed after it
			// are no longer this path's private copies, so the history is cut back to it.
			checkNodeHistory(fullMatchBase);
			return fullMatchBase;
		}

		// In-place editing needs the target cell to be either free or already holding this same
		// index; a cell owned by another node's transition forces a copy.
		if( !multiref && (table.getChar(base+ti) == ti
				|| !table.isAssigned(base+ti)) // or the transition cell is free
		) {
			// the node can be modified in place
			removeNodeFromMatchMap( base );
			if( newlink != REFERRER_NONE )
			{
				// A free cell has to be claimed from the fit finder before it is written,
				// otherwise a later fit could be placed on top of it.
				if( !table.isAssigned(base+ti) )
					fits.grabCell( base + ti );
				setNodeCellRef(base, ti, newlink);
			}
			else
				freeCell(base + ti);
			// The old target loses its reference only after the new one has been added, so a node
			// that is both old and new target never drops to zero references in between.
			if( oldlink >= 0 )
			{
				if( ti >= first_link_index )
					references.removeReference(base, oldlink);
				else // all further logic is the same, except for PayloadManipulator
					manipulators[ti].dereference(oldlink);
			}
			addNodeToMatchMap( base );
			return base;
		}

		// Shared nodes, and nodes whose cell is taken by another node, get a fresh copy that
		// carries the change; the original stays for its other referrers.
		int fullFitBase = makeNodeCopy(base, ti, newlink);
		addNodeToMatchMap(fullFitBase);
		return fullFitBase;	
	}

	/**
	 * Remove the nodes from the node history that occurred after the specified node,
	 * if the node is in the history.
	 * @param base
	 */
	public void checkNodeHistory(int base)
	{
		// -1 means the base is not on the current path and the history is left as it is.
		int z = node_history.indexOf(base);
		if( z >= 0 )
			node_history.removeRange(z+1, node_history.size());
	}
	
	/**
	 * Move all used nodes towards the front of the table (i.e. free up space at 
	 * the end of the table).
	 * All used nodes are determined from reference counter
	 * 
	 * @param mapping	- an integer array that provides answer to a question:
	 * where does this base end up?  
	 * @return number of moved nodes
	 */
	private int moveAllToFront(int[] mapping) {
		int changed = 0;
		int last = getLastBase();
		int mi = max_index;

		for(int i = 0; i <= last; i++)
			if( references.allocated(i) ) {
				// Fits are only used when they lie before the node, so each node moves at most
				// once and the scan never meets a node it already moved.
				int idx = fits.findFitForCopy(0, i, -1, -1, true);
				// only move nodes towards the front
				if( idx == -3 || idx >= i )
					idx = i;
				else
				{
					references.allocate( idx );							
					for(int c = 1; c < mi; c++)
						if( transitionPresent(i, c) )
						{
							setNodeCell(idx, c, transitionValue(i, c));
							freeCell(i+c);
						}
					references.moveReferences(i, idx);
					// deleteNode frees only what is left at the old base, since its cells have
					// already been freed above.
					deleteNode(i);	// the entry itself
				}
				if( idx != i )
					changed++;
				mapping[i] = idx;					
			}
		int sz = getSize();
		if( changed > 0 )
		{
			// Once nodes have moved, every link cell is rewritten through the mapping to the new
			// base, and the root moves the same way.
			for(int i = 0; i < sz; i++) {
				final int c = table.getChar(i);
				if (c >= first_link_index && c >= 1 && c < max_index)
					table.setCell(i, c, mapping[table.getLink(i)]);
			}							
			first_base = mapping[ first_base ];		
		}
		return changed;
	}

	public int attachNonloopingNode( final int base )
	{
		// -3 means the node is new; its references are added only then, so a duplicate that is
		// thrown away never changed any counts.
		final int bi = findNodeMatch(base);
		if( bi == -3 )
		{
			addNodeReferences(base);
			addNodeToMatchMap( base );
			return base;
		}
		deleteNodeNoMapRef(base);
		return bi;
	}
	
	@Override	
	public int addNode( final int[] idx, final int[] link, int cnt ) throws DLTException {
		
		Object hashNode = new Object() {
			@Override
			public int hashCode()
			{
				int hc = 1;
				// idx must be ascending and match what equals walks; the hash has to agree with
				// HashNode.hashCode for the same node.
				for(int i=0; i < cnt; i++ )
					hc = Utils.combineHash(hc, idx[i], link[i]);
				return hc;
			}
			
			@Override
			public boolean equals( Object o )
			{
				assert o.getClass() == HashNode.class;
				final HashNode hn = (HashNode)o;
				final int mi = getMaxIndex();
				
				int c = 1;
				for(int i = 0; i < cnt; i++ )
				{
					for( ; c < idx[i]; c++ )
						if( transitionPresent(hn.base, c) )
							return false;
					if( takeTransition(hn.base, c, -1) != link[i] )
						return false;
					c++;
				}
				for(; c < mi; c++ )
					if( transitionPresent(hn.base, c) )
						return false;					
				return true;
			}
		};

		final HashNode hn = match_map.get(hashNode);
		if (hn == null) {
			int base = allocateFitForTrans( idx, 0, cnt );
			for(int i=0; i < cnt; i++ )
				// addNode is called externally and doesn't pay attention to node_history
				setNodeCellRef( base, idx[i], link[i]);
			addNodeToMatchMap( base );
			return base;
		} else
			return hn.base;
	}	
	
	public int addNode(final int[] idx, final BuildNode[] link, final int start, final int end) throws DLTException
	{
		Object hashNode = new Object() {
			@Override
			public int hashCode()
			{
				int hc = 1;
				for(int i=start; i < end; i++ )
					hc = Utils.combineHash(hc, idx[i], link[i].getAssignedNode());
				return hc;
			}
			
			@Override
			public boolean equals( Object o )
			{
				assert o.getClass() == HashNode.class;
				final HashNode hn = (HashNode)o;
				final int mi = getMaxIndex();
				
				int c = 1;
				for(int i = start; i < end; i++ )
				{
					for( ; c < idx[i]; c++ )
						if( transitionPresent(hn.base, c) )
							return false;
					if( takeTransition(hn.base, c, -1) != link[i].getAssignedNode() )
						return false;
					c++;
				}
				for(; c < mi; c++ )
					if( transitionPresent(hn.base, c) )
						return false;					
				return true;
			}
		};

		final HashNode hn = match_map.get(hashNode);
		if (hn == null) {
			int base = allocateFitForTrans( idx, start, end );
			for(int i = start; i < end; i++ )
				setNodeCellRef( base, idx[i], link[i].getAssignedNode() );
			addNodeToMatchMap( base );
			return base;
		} else {
			// Reusing a node that is already on the current path cuts the history after it, just
			// as propagateChangeContracted does.
			checkNodeHistory(hn.base);
			return hn.base;
		}
	}

	@Override
	public int addNode( final int[] idx, final int link, int cnt ) throws DLTException {
		
		Object hashNode = new Object() {
			@Override
			public int hashCode()
			{
				int hc = 1;
				for(int i=0; i < cnt; i++ )
					hc = Utils.combineHash(hc, idx[i], link);
				return hc;
			}
			
			@Override
			public boolean equals( Object o )
			{
				assert o.getClass() == HashNode.class;
				final HashNode hn = (HashNode)o;
				final int mi = getMaxIndex();
				
				int c = 1;
				for(int i = 0; i < cnt; i++ )
				{
					for( ; c < idx[i]; c++ )
						if( transitionPresent(hn.base, c) )
							return false;
					if( takeTransition(hn.base, c, -1) != link )
						return false;
					c++;
				}
				for(; c < mi; c++ )
					if( transitionPresent(hn.base, c) )
						return false;					
				return true;
			}
		};

		final HashNode hn = match_map.get(hashNode);
		if (hn == null) {
			int base = allocateFitForTrans( idx, 0, cnt );
			for(int i=0; i < cnt; i++ )
				setNodeCellRef( base, idx[i], link);
			addNodeToMatchMap( base );
			return base;
		} else
			return hn.base;
	}	

	/**
	 * Applies the change to the value of the given payload index in every node
	 * that has it.  Iteration stops when the change returns -3; a result of -2
	 * leaves the value unchanged.
	 * 
	 * @param index
	 * @param change
	 * @throws DLTException
	 */
	@Override
	public void forAllInstances(int index, ChangeEncapsulator change) throws DLTException
	{
		assert index < first_link_index;
		final int lb = getLastBase();
		for(int b = 0; b <= lb; b++)
			if( transitionPresent(b, index) ) {
				final int ov = transitionValue(b, index);
				final int nv = change.Apply(ov);
				switch( nv ) {
				case -3:
					return;
				case -2:
					break;
				default:
					// A changed value re-keys the base in the match map, and in the SCC map too
					// when it is self-referenced, since both hash from the cell values.
					if( ov != nv )
						if( match_map == null )
							setOrFree(b, index, nv); // no match map to deal with
						else if( references.selfReferenced(b) )
						{
							// self-referenced base needs to be re-keyed in the SCC map too
							removeSCCNode( b );
							removeNodeFromMatchMap(b);
							setOrFree(b, index, nv);
							addNodeToMatchMap(b);
							addSCCNode(b);
						}
						else
						{
							removeNodeFromMatchMap(b);
							setOrFree(b, index, nv);
							addNodeToMatchMap(b);
						}
				}
			}			
	}

	private int countAllReferences( final int index )
	{
		int refcount = 0;
		int sz = getSize();
		// For a loop member, only references from outside the loop count, and the root counts as
		// one.
		if (references.selfReferenced(index)) {
			// count loop references
			final HashSet<Integer> set = new HashSet<>();
			for (int i = 0; i < sz; i++)
				if (references.sameSelfReference(i, index))
					set.add(i);
			for (int i = 0; i < sz; i++) {
				final int c = table.getChar(i);
				if (c >= first_link_index && 
						!set.contains(i - c) &&
						set.contains(table.getLink(i)) )
					refcount++;
			}
			if( set.contains(first_base) )
				refcount++; // first_base counts as a reference from outside of the loop
		} else {
			for(int i = 0; i < sz; i++)
				if( table.getChar(i) >= first_link_index &&
			  table.getLink(i) == index )
					refcount++;
			if( index == first_base )
				refcount++;
		}
		return refcount;
	}

	/**
	 * Checks that all links point to referenced nodes, that no unreferenced base
	 * is allocated and that the reference counter matches a full recount.
	 * @return
	 */
	private boolean checkReferences() {
		if( !references.initialized() )
			return true;
		
		for(int b=0; b <= getLastBase(); b++)
		{
			if( table.getChar(b) >= getFirstLinkIndex() &&
					!references.referenced(table.getLink(b)) )
				return false;
			if( !references.referenced(b) && references.allocated(b) )
				return false;
		}
		final	int sz = getSize();
		
		for(int b = getLastBase()+1; b < sz; b++)
		{
			if( table.getChar(b) >= getFirstLinkIndex() &&
					!references.referenced(table.getLink(b)) )
			{
				return false;
			}
			if( references.allocated(b) )
			{
				return false;
			}
		}

		// A fresh recount is the reference the counter is checked against.
		final LoopReferenceCounter ref = new LoopReferenceCounter(this);
		countAllReferences(ref);
		return references.equals(ref);
	}

	/**
	 * Assuming that references[] has been checked, see whether match map includes the existing bases
	 * 
	 * @return
	 */
	private boolean checkMatchMap() {
		if( match_map == null )
			return true;
		for(int b = 0; b <= getLastBase(); b++) {
			if( references.referenced(b) )
			{
				final HashNode mm = match_map.get(new HashNode(b));
				if( mm == null || mm.base != b)
					return false;
			}
		}
		for( Object o : match_map.keySet() )
		{
			final HashNode bi = (HashNode)o;
			if( bi.base > REFERRER_NONE && !references.referenced( bi.base ) )
			{
				return false;
			}
		}
		return true;
	}

	private boolean checkSCCMatchMap() {
		if (SCC_match_map == null)
			return true;

		for (int b = 0; b <= getLastBase(); b++)
			if (references.selfReferenced(b)) {
				final IntArray mm = SCC_match_map.get(new SCCHashNode(b));
				if (mm == null || !mm.contains(b))
					return false;
			}

		for (IntArray arr : SCC_match_map.values())
			for (int i = 0; i < arr.size(); i++) {
				final int base = arr.get(i);
				if (base > REFERRER_NONE && !references.selfReferenced(base))
					return false;
			}
		return true;
	}

	@Override
	public boolean verifyConsistency()
	{
		boolean res = checkReferences();
		res = res && checkMatchMap();
		res = res && checkSCCMatchMap();
		
		res = res && MinimizationVerifier.verifyMinimal(this);
		
		if( !res ) {
			dumpNet(System.err);
		}
		return res;
	}

	/**
	 * 
	 * @param node
	 * @return
	 * @throws DLTException
	 */
	@Override
	public boolean isEquivalent( BuildNode node) throws DLTException {
		// Building the node merges it into the net, so equal content gives the same base as the
		// root.
		final int start_node = merger.buildAndIntegrate(node);
		if (start_node == first_base)
			return true;

		final HashSet<Integer> set = new HashSet<>();

		// dump both the net and the differing part
		System.out.println("equivalence failure");
		dumpBranch(System.out, first_base, set);
		System.out.println("differences");
		dumpBranch(System.out, start_node, set);
		if( start_node != -1 ) {
			// The temporary reference frees the branch again if nothing else uses it.
			references.addReference( -1, start_node );
			references.removeReference( -1, start_node );
		}
		return false;
	}

	@Override
	public String transitionToString(int index, int link) {
		if( index >= getFirstLinkIndex() )
			return "" + index + "->" + link;
		Object obj;
		try {
			obj = manipulators[index].getObject(link);
		} catch (DLTException e) {
			obj = "" + link +'(' + e + ')';
		}
		return "i" + index + "->" + obj;		
	}

	public void dumpBranch( PrintStream out, int base, HashSet<Integer> visited) {
		if (base == REFERRER_NONE) {
			out.println("BASE_EMPTY");
			return;
		}
		final Integer bi = base;
		if( visited.contains(bi))
			return;
		visited.add(bi);
		dumpBase(out, base, false, false, false);
		for (int i = getFirstLinkIndex(); i < getMaxIndex(); i++) {
			if (transitionPresent(base, i)) {
				dumpBranch(out, transitionValue(base,i), visited);
			}
		}
	}
	
	@Override
	public void dumpNet(PrintStream out, int base) {
		dumpBranch(out, base, new HashSet<Integer>());
		out.println();
	}
	
	/**
	 * 
	 * @param out
	 * @param b
	 * @param loop - whether the referent is already inside a loop before processing the base
	 * @param verifyRef - whether the function should check references for validity
	 * @param verifyMatch - whether the function should check match maps for consistency with references
	 * @return whether, after processing this base, the referrents are in a loop
	 */
	
	public boolean dumpBase(PrintStream out, int b, boolean loop,
			boolean verifyRef, boolean verifyMatch) {
		// Bases near the end check only the cells that lie within the table.
		final int cm = Math.min(getMaxIndex(), getSize()-b);
		int c;
		for( c = 1; c < cm; c++ ) {
			if( transitionPresent(b, c) )
				break;
		}
		
		if (!references.initialized() || references.selfReferenced(b))
			loop = true;
		
		if(c == cm)	{
			if (references.initialized() && references.allocated(b))
				out.println("Base " + b + " *** free allocated base, reference count " + references.dump(b) + " ***");
			return loop;
		}
		
		if( references.initialized() ) {
			final String refs = references.dump(b) +
				(verifyRef ? references.dumpVerify(b, countAllReferences(b)) : "");
			out.print("Base " + b + "(" + refs + " refs): ");
		} else
			out.print("Base " + b + ": ");
		for(; c < cm; c++ )
		{
			if( transitionPresent(b, c) )
			{
				final int link = transitionValue(b, c);

				out.print(transToString.transitionToString(c,link));
				// A link beyond the last base points at a node that could not fit in the table.
				if( c >= first_link_index && link > (getSize() - getMaxIndex()) )
					out.print("*** incorrect link ***");
				out.print(' ');
			}
		}
		if( match_map != null && verifyMatch ) {
			HashNode mi = match_map.get(new HashNode(b));
			if( mi == null ) {
				out.print(" *** no match ***");					
			}
			else if( mi.base != b)
				out.print(" *** match for " + mi + " ***");
		}
		if( SCC_match_map != null && verifyMatch )
		{
			final SCCHashNode hash = new SCCHashNode(b);
			final IntArray a = SCC_match_map.get(hash);
			if( references.selfReferenced(b) )
			{
				if( a == null || !a.contains(b) )
					out.print(" *** no SCC match " + a + " ***");
			}
			else if( a != null && a.contains(b) ) // non-satisfying base
				out.print(" *** non-SCC node in SCC match map ***");
		}
		if( b + cm > getSize() )
			out.print("*** this base should not be used ***");
		out.println();
		return loop;
	}

	/**
	 * Print the structure of the table and reference counter. 
	 * For each base, print the transitions, number of references
	 * and consistency problems found in the match maps.
	 */

	@Override
	public boolean dumpNet(PrintStream out) {
		out.println("First base: " + first_base());
		
		boolean loop = false;
		final int sz = getSize();
		for(int b = 0; b < sz; b++ )
			loop = dumpBase(out, b, loop, true, true);
		if( match_map != null )
		{
			fits.dumpChain(out);
			for( Object o: match_map.keySet() )
			{
				// nothing in match map should be an unreferenced index
				final HashNode hn = (HashNode)o;
				if( hn.base > REFERRER_NONE && !references.referenced( hn.base ) )
					out.println("*** Unreferenced match_map entry: " + hn + "***");
			}
		}
		if( SCC_match_map != null )
		{
			for(IntArray arr: SCC_match_map.values())
				for(int i = 0; i < arr.size(); i++)
				{
					// nothing in SCC match map should be a node that is not self-referenced
					final int base = arr.get(i);
					if( base > REFERRER_NONE && !references.selfReferenced( base ) )
						out.println("*** Unreferenced SCC_match_map entry: " + base + "***");
				}
		}
		return loop;
	}

	private int getFreeCellsCount() {
		int freecells = 0;
		int sz = getSize();
		for( int i = 0; i < sz; i++ )
			if( !table.isAssigned(i) )
				freecells++;
		return freecells;
	}
	
	/**
	 * Print some statistics about table and match map 
	 */
	@Override
	public void printStatistics(PrintStream out) {
		int freecells = getFreeCellsCount();

		out.format("dictionary size %d %s cells %d/%d %s max index %d waste factor %.3f\n", 
				table.getByteSize(), table.getClass().getSimpleName(),
				getSize() - freecells, getSize(),
				match_map != null ? " states " + match_map.size() : "",
				getMaxIndex(),
				getSize() / (double)(getSize() - freecells + 1)); 
	}
	
	Statistics transToString = this;

	/**
	 * Set a different strategy to translate the links/characters for this particular
	 * net into string.
	 */

	@Override
	public void setTransitionToStringMapper(Statistics stat) {
		this.transToString = stat;		
	}
	
	@Override
	public LoopReferenceCounter getReferences() {
		return references;
	}
	
	@Override
	public final void ensureModifyStarted() throws DLTException
	{
		// The initializer may be another object that starts this net's cycle together with others.
		if( match_map == null)
			initializer.startModify();
		assert match_map != null;
	}

	/**
	 * Goes through all used bases up to getLastBase();
	 */
	@Override
	public int forEachNode(ChangeEncapsulator func) throws DLTException {
		int v = 0;
		for(int i = 0; i <= getLastBase(); i++)
			if( references.allocated(i) )
			{
				int r = func.Apply(i);
				v |= r;
			}
		return v;
	}
	
	@Override
	public BuildNode adaptBuildNode(BuildNode node) { return node; }

	@Override
	public InPlaceMerger getInPlaceMerger() {
		return merger;
	}

	
	@Override
	public boolean isCyclic() {
		if (references.initialized()) {
			// While a cycle is running the counter already knows the loops; otherwise a temporary
			// counter is filled from the root.
			return references.hasSelfReferences(); 
		}
		
		LoopReferenceCounter ref = new LoopReferenceCounter(this);
		ref.initialize(this.getSize());
		final SelfReferenceGatherer g = new SelfReferenceGatherer(ref);
		if (first_base != REFERRER_NONE)
			g.gatherSelfReferences(first_base());

		return ref.hasSelfReferences(); 
	}
}
