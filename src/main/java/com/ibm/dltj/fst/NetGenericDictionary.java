/*
 * Keeps a word dictionary in a generic transition net, where each node's transitions are indexed
 * by character codes from a CharacterMap and the low indexes below SPECIAL_VALUES_END hold gloss
 * slots instead of characters. Lookups translate each input character through the map, follow
 * transitions from the root base and read the SPECIAL_VALUE_GLOSS slot, whose value is an index
 * into the GlossCollectionHandler. Edits go through modifyEntry with small ChangeEncapsulator
 * classes that turn the stored gloss index into a new one. Merging another dictionary or a Node
 * graph wraps the source in build or merger node adapters that are handed to transformBranch or
 * attachFSA. startModify must run before edits so the handler's reference counts match the indexes
 * already in the net, and endModify flushes changes back into the net.
 */
package com.ibm.dltj.fst;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Dictionary;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossCollection;
import com.ibm.dltj.GlossProcessor;
import com.ibm.dltj.Messages;
import com.ibm.dltj.gloss.MidGloss;
import com.ibm.dltj.gloss.MorphRuleGloss;
import com.ibm.dltj.netgeneric.BuildNode;
import com.ibm.dltj.netgeneric.BuildNodeBase;
import com.ibm.dltj.netgeneric.Initializer;
import com.ibm.dltj.netgeneric.Merger;
import com.ibm.dltj.netgeneric.NetGeneric;
import com.ibm.dltj.netgeneric.NetGenericFactory;
import com.ibm.dltj.netgeneric.NetGenericReadOnly;
import com.ibm.dltj.netgeneric.Permutations;
import com.ibm.dltj.netgeneric.Statistics;
import com.ibm.dltj.util.IntArray;
import com.ibm.dltj.util.Utils;
import com.ibm.icu.text.Normalizer;

import java.io.DataInput;
import java.io.DataOutput;
import java.io.IOException;
import java.io.PrintStream;
import java.text.CharacterIterator;
import java.text.StringCharacterIterator;
import java.util.Arrays;
import java.util.BitSet;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

/**
 * Also serves as the net's Statistics mapper, registered through setTransitionToStringMapper, and
 * as its Initializer, passed to NetGenericFactory.create.
 */
public class NetGenericDictionary implements MultiNet, Statistics, Initializer
{
	/**
	 * Indexes below SPECIAL_VALUES_END are treated as slots rather than characters: get_trans adds
	 * SPECIAL_VALUES_END to its argument, and the merging nodes test each index against it before
	 * translating.
	 */
	protected static final char SPECIAL_VALUE_UNASSIGNED_CELL = '\0';
	protected static final char SPECIAL_VALUE_UNUSED_CHARACTER = 1;
	/**
	 * The generic gloss slot holds a gloss index that oovLookup carries along the path; the gloss
	 * slot marks the end of a complete word.
	 */
	public static final char SPECIAL_VALUE_GENERIC_GLOSS = 2;	
    public static final char SPECIAL_VALUE_GLOSS = 3;
	public static final char SPECIAL_VALUES_END = 4;

    final NetGeneric net;
    final GlossCollectionHandler glosses;
    final CharacterMap char_map;
    /**
     * False until startModify has passed every gloss index stored in the net to the handler's
     * reference method; load and readContents set it back to false so newly read contents are
     * counted once.
     */
    private boolean glossesRefCountInitialized = false;	
    
    /**
     * Shared by all instances and built lazily by getGlossIndexSet.
     */
    private static BitSet GlossIndexSet = null;
    
    /**
     * The map is given the first index past the reserved slots and the index of the gloss slot.
     */
    public static CharacterMap createCharacterMap()
    {
    	return new CharacterMapImpl( SPECIAL_VALUES_END, SPECIAL_VALUE_GLOSS );
    }
    
    /**
     * BitSet.set has an exclusive upper bound, so the set holds exactly indexes 2 and 3 (the two
     * gloss slots) and not 4.
     */
    synchronized BitSet getGlossIndexSet()
    {
        if( GlossIndexSet == null )
        {
            GlossIndexSet = new BitSet();
            GlossIndexSet.set( SPECIAL_VALUE_GENERIC_GLOSS, SPECIAL_VALUES_END );
        }
        return GlossIndexSet;
    }

	/**
	 * The net is created first because the two payload-manipulator registrations, the map
	 * attachment and the mapper registration are all made on it. Unlike the signature-taking
	 * constructor, this one uses a fixed signature and does not replace null arguments with
	 * defaults.
	 */
	public NetGenericDictionary( GlossCollectionHandler gloss, CharacterMap map ) throws DLTException 
    {
        glosses = gloss;
		net = NetGenericFactory.create( 448061489, SPECIAL_VALUES_END, this );
        net.setPayloadManipulator( SPECIAL_VALUE_GENERIC_GLOSS, gloss );
        net.setPayloadManipulator( SPECIAL_VALUE_GLOSS, gloss );
        char_map = map;
        char_map.attachToNet( net );
        net.setTransitionToStringMapper( this );
    }

    public NetGenericDictionary() throws DLTException
    {
    	// The handler is created with a null owner; setOwnerDictionary can set one later.
    	this( new GlossCollectionHandler( null ), createCharacterMap() );
    }

    /**
     * Null arguments are replaced with a fresh handler or the default map. The signature selects
     * the kind of net the factory builds, and isStaged later reads it back from the net.
     */
    public NetGenericDictionary( int signature, GlossCollectionHandler gloss, CharacterMap map ) throws DLTException 
    {
    	if ( gloss == null ) gloss = new GlossCollectionHandler(null); 
    	if ( map == null ) map = createCharacterMap();
        glosses = gloss;
        net = NetGenericFactory.create( signature, SPECIAL_VALUES_END, this );
        net.setPayloadManipulator( SPECIAL_VALUE_GENERIC_GLOSS, gloss );
        net.setPayloadManipulator( SPECIAL_VALUE_GLOSS, gloss );
        char_map = map;
        char_map.attachToNet( net );
        net.setTransitionToStringMapper( this );
    }

	public void reset() 
    {
        char_map.reset();
        // -1 means no file format has been read; readContents sets it to 3.
        fileFstFormat = -1;

        glosses.reset();
        net.reset();
    }
	
	
	
	/**
	 * Returns null for an empty net. Staged signatures get NetStagedNode, which enumerates a
	 * node's own links, while other nets get NetGenericNode, which enumerates every character used
	 * in the map.
	 */
	public Node first() 
    { 
		return net.isEmpty() ? null : 
			   isStaged() ? new NetStagedNode( new DictionaryAccess( this ), net.first_base() ) :
			   new NetGenericNode( new DictionaryAccess( this ), net.first_base() ); 
	}
	
	/**
	 * Walks exactly length characters from ci.current() and then requires the gloss slot at the
	 * reached node; any missing transition gives null. For example, with ci on 'c' of "cats" and
	 * length 3, it follows c, a and t, leaves ci on 's', and returns the glosses of "cat" if that
	 * word is stored.
	 */
	public GlossCollection get( CharacterIterator ci, int length ) 
    {
		if( net.isEmpty() )
			return null;
		NetGenericReadOnly net = this.net.getReader();

        char c = char_map.translate( ci.current() );
		int pnode = net.first_base();
		while( --length >= 0 )
        {
			if( !net.transitionPresent( pnode, c ))
				return null;
			pnode = net.transitionValue( pnode, c );
			// Reads one character ahead, so after the loop ci has moved length positions and the
			// last translated character is not used.
			c = char_map.translate( ci.next() );
        }
		// The characters alone do not make a word; the reached node must also have a gloss slot,
		// whose value is the handler index.
		c = SPECIAL_VALUE_GLOSS;
		if( !net.transitionPresent( pnode, c ))
			return null;
		return glosses.getGlossByIdx(net.transitionValue( pnode, c ));
	}
	
	public GlossCollection get( String s )
    {
		if( net.isEmpty() )
			return null;
        // A string whose path ends nowhere yields whatever index getEntry returns, and the handler
        // resolves that index.
        return glosses.getGlossByIdx( net.getEntry( char_map.makeIterator( s )) );
    }
	
	protected GlossCollection getGlossByNode( int node )
    {
		// The caller must have checked that the gloss slot is present at this node.
		return glosses.getGlossByIdx( net.transitionValue( node, SPECIAL_VALUE_GLOSS ));
	}
	
	/**
	 * Greedy forward walk from ci.current(): after each consumed character, a node with a gloss
	 * slot adds an entry to the match buffer at the iterator position just past that character, so
	 * every prefix that is a word is recorded. With "cat" and "cats" stored and input "cats",
	 * entries are added at offsets 3 and 4. Returns -1 for an empty net, otherwise
	 * mb.matchLength(), and pushes the match only when that length is positive.
	 */
	public int traverse( CharacterIterator ci, MatchBuffer mb ) 
    {
		if( this.net.isEmpty() )
			return -1;
		NetGenericReadOnly net = this.net.getReader();
        char c = char_map.translate( ci.current() );
		int pnode = net.first_base();

		while( net.transitionPresent( pnode, c ))
        {
			pnode = net.transitionValue( pnode, c );
            c = char_map.translate( ci.next() );
			// ci has already been advanced, so getIndex() is the exclusive end of the matched
			// word.
			if( net.transitionPresent( pnode, SPECIAL_VALUE_GLOSS ))
				mb.add( ci.getIndex(), getGlossByNode( pnode ));
		}
		int matchLength = mb.matchLength();
		if( matchLength > 0 ) mb.pushMatch();
		return matchLength;
	}
	
	/**
	 * Reads backward starting with ci.previous(). The index is recorded after the step and before
	 * the next previous(), so it is the position of the leftmost character of the matched span.
	 */
	public int traverseReversed( CharacterIterator ci, MatchBuffer mb ) 
    {
		if( this.net.isEmpty() )
			return -1;
        char c = char_map.translate( ci.previous() );
		int pnode = net.first_base();
		
		while( net.transitionPresent( pnode, c ))
        {
			pnode = net.transitionValue( pnode, c );
			if( net.transitionPresent( pnode, SPECIAL_VALUE_GLOSS ))
				mb.addReversed( ci.getIndex(), getGlossByNode( pnode ));
            c = char_map.translate( ci.previous() );
		}
		int matchLength = mb.matchLength();
		if( matchLength > 0 ) mb.pushMatch();
		return matchLength;
	}
    
    /**
     * Node-by-node walk. When the raw character at ci.current() has no transition, that character
     * is normalized with the given ICU mode and the resulting string, which may be several
     * characters long, is walked from the same node. The walk continues only if the whole
     * normalized string was consumed, and then ci is stepped past the single original character.
     * Every final node reached adds its gloss at the current end index.
     */
    public final int normalizingTraverse( CharacterIterator ci, MatchBuffer mb, Normalizer.Mode mode ) 
    {
        Node node = this.first();
        if( node != null ) {
            for( ;; ) {
                // A successful next(ci) also advances ci.
                Node next = node.next( ci );
                if( next == null ) {
                    String normalized = Normalizer.normalize( ci.current(), mode );
                    CharacterIterator retry_ci = new StringCharacterIterator(normalized);
                    for( ;; ) {
                        next = node.next( retry_ci );
                        node = next;
                        // Stops on the first failed step or once every character of the normalized
                        // string has been consumed.
                        if( next == null || retry_ci.current() == CharacterIterator.DONE )
                            break;
                    }
                    // A partial match of the normalized form ends the whole traversal.
                    if( next == null )
                        break;
                    ci.setIndex( ci.getIndex() + 1 );
                }
                if( next.isFinal() )
                    mb.add( ci.getIndex(), next.getGloss() );
                node = next;
            }
        }
        
        int matchLength = mb.matchLength();
        if( matchLength > 0 ) mb.pushMatch();
        return matchLength;
                
    }

    /**
     * When the current character has no transition and it is a Unicode space separator, it is
     * skipped with ci.next() and the same node is tried again. At the root a mismatch stops at
     * once, so a match cannot start with spaces, but spaces inside a word are ignored. For
     * example, with "newyork" stored, input "new york" matches with its end index just past 'k'.
     * Any other mismatch ends the walk.
     */
    public final int whitespaceIgnoringTraverse( CharacterIterator ci, MatchBuffer mb ) 
    {
        Node next, first_node = first(), node = first_node;
        if( node != null ) {
            for( ;; ) {
                next = node.next( ci );
                if( next == null ) {
                    if( node == first_node || !Character.isSpaceChar( ci.current() ) )
                        break;
                    ci.next();
                } else {
                    if( next.isFinal() )
                        mb.add( ci.getIndex(), next.getGloss() );
                    node = next;
                } 
            }
        }
        
        int matchLength = mb.matchLength();
        if( matchLength > 0 ) mb.pushMatch();
        return matchLength;
    }

	/**
	 * Keeps only the last gloss slot seen, which gives the longest stored prefix, and hands it to
	 * addMax once at the end. An index of 0 means nothing matched: a recorded index is read after
	 * at least one ci.next(), so it is at least 1.
	 */
	public boolean traverseLongest( CharacterIterator ci, MatchBuffer mb ) 
    {
		if( net.isEmpty() )
			return false;
		int gloss = 0;
		int index = 0;

        int pnode = net.first_base();
		NetGenericReadOnly rdr = net.getReader();

		int c = char_map.translate( ci.current() );
		while( rdr.transitionPresent( pnode, c )) {
			pnode = rdr.transitionValue( pnode, c );
			c = char_map.translate( ci.next());

			if( rdr.transitionPresent( pnode, SPECIAL_VALUE_GLOSS)) {
				gloss = rdr.transitionValue( pnode, SPECIAL_VALUE_GLOSS);
				index = ci.getIndex();
			}
		}

		if( index != 0 ) {
			mb.addMax( index, glosses.getGlossByIdx(gloss) );
			mb.pushMatch();
		}

		return ( index != 0 );
	}

	/**
	 * Backward walk that offers every matching suffix to mb.addMin. found turns true if any call
	 * returned true, and the match is pushed only then.
	 */
	public boolean traverseLongestReversed( CharacterIterator ci, MatchBuffer mb ) 
    {
		if( net.isEmpty() )
			return false;
        char c = char_map.translate( ci.previous() );

		int pnode = net.first_base();

		boolean found = false;
		while( net.transitionPresent( pnode, c )) {
			pnode = net.transitionValue( pnode, c );
			if( net.transitionPresent( pnode, SPECIAL_VALUE_GLOSS)) {
				if( mb.addMin( ci.getIndex(), getGlossByNode( pnode ))) 
					found = true;
			}
            c = char_map.translate( ci.previous() );
		}

		if( found ) mb.pushMatch();

		return( found );
	}

	/**
	 * Walks length characters backward, starting with ci.previous(), and carries a gloss index
	 * that starts at -1. At each reached node, takeTransition on the generic gloss slot gets the
	 * current carried index as its fallback. If a character has no transition, the carried index
	 * is resolved at once. After all length characters, the gloss slot is taken in the same way.
	 */
	public Object oovLookup( CharacterIterator ci, int length ) 
    {
		if( net.isEmpty() )
			return null;
        int gloss = -1;
        NetGenericReadOnly net = this.net.getReader();
        char c = char_map.translate( ci.previous() );

		int pnode = net.first_base();
		while( --length >= 0 ) {
			if( !net.transitionPresent( pnode, c ))
                return glosses.getGlossByIdx(gloss);
			pnode = net.transitionValue( pnode, c );
            gloss = net.takeTransition( pnode, SPECIAL_VALUE_GENERIC_GLOSS, gloss);
            
			c = char_map.translate( ci.previous() );
		}
		c = SPECIAL_VALUE_GLOSS;
        gloss = net.takeTransition( pnode, c, gloss );
        return glosses.getGlossByIdx(gloss);
	}

	public Iterator<Map.Entry<String,Object>> iterator() 
    {
		return new Net.WordIterator( first() );
	}
	
	public Iterator<Map.Entry<String,Object>> iteratorAC( String word ) 
    {
		return new Net.WordIterator( first(), word, true );
	}

	/**
	 * The characters are added to the map first so makeIterator can translate all of them.
	 * modifyEntry passes the index currently stored for the entry to Apply, and the handler's
	 * processGlossAdd returns the index to store in its place.
	 */
	public void add( CharacterIterator ci, int length, final Object gloss ) throws DLTException 
    {
        char_map.addCharacters( ci, length );
        
        class GlossAdder implements NetGeneric.ChangeEncapsulator {
    		public int Apply( int oldglossindex ) throws DLTException 
            {
                return glosses.processGlossAdd( oldglossindex, (Gloss) gloss );
    		}
        }
		net.modifyEntry( char_map.makeIterator(ci, length), new GlossAdder() );
	}

    public int remove( CharacterIterator ci, int length ) throws DLTException 
    {
        // Stores -1 as the entry's gloss index; the return value is always 0.
        net.modifyEntry( char_map.makeIterator(ci, length), new NetGeneric.ChangeEncapsulator.Setter(-1) );
        return 0;
    }
    
    public void removeGloss( CharacterIterator ci, int length, final Gloss gloss ) throws DLTException {

        class GlossRemover implements NetGeneric.ChangeEncapsulator {
    		public int Apply( int oldglossindex ) throws DLTException {
                // The handler returns the index to store once the gloss is taken out of the
                // entry's collection.
                return glosses.processGlossRemove( oldglossindex, gloss );
    		}
        }
        net.modifyEntry( char_map.makeIterator(ci, length), new GlossRemover() );
    }
	
	public WritableNode newNode( int type, int entries ) throws DLTException 
    {
		// Node-by-node building is not supported here; both calls always throw.
		throw new DLTException( Messages.getString( "wrong.call" ));
	}
	
	public void setFirstNode( Node node ) throws DLTException 
    {
		throw new DLTException( Messages.getString( "wrong.call" ));
	}
	
	public void processGlosses( GlossProcessor gp ) throws DLTException 
    {
		glosses.processGlosses( gp );
	}
	
    /**
     * Each position gets a one-element candidate array holding that character's code, which
     * translateAdding also registers in the map. Permutations then adds the combinations to the
     * root with the gloss in the gloss slot.
     */
    public void addPermutations( String word, Gloss gloss ) throws DLTException 
    { 
		int[][] list = new int[word.length()][];
		
		for( int i = 0; i < word.length(); ++i )
	        list[i] = new int[] { char_map.translateAdding( word.charAt(i) ) };
		
		Permutations.addPermutations( net, NetGeneric.IndexIterator.Root, list, null, SPECIAL_VALUE_GLOSS, gloss );
	}

    /**
     * Called on the source dictionary. It walks this net and dest's net in lockstep, using indexes
     * in dest's coding: each character index is inverted through dest.char_map and translated
     * through this map to find the source transition. A side that lacks a transition is
     * represented by -1. depth, from BuildNodeBase, holds the current transition index.
     */
    private BuildNode getSimpleMergingNode( final NetGenericDictionary dest, final GlossProcessor processor, int dnode ) 
    { 
        class NGDicMergingNode extends BuildNodeBase {
            final int node, dest_node;
            
            NGDicMergingNode( int n, int dn ) {
                node = n; dest_node = dn;
            }
            
            public BuildNode getChild() throws DLTException {
                // Slot indexes produce a leaf whose value is dest's existing index (or -1) merged
                // with the processed source payload. Character indexes recurse into both nets.
                if( depth < SPECIAL_VALUES_END ) {
                    int l = dest.net.takeTransition( dest_node, depth, -1 );
                    Object r = net.getPayload( node, depth, null );
                    if( r != null ) {
                        l = dest.glosses.merge( l, processor.process( r ) );
                    }
                    return makeAssignedNode( l );
                }
                int index = char_map.translate( dest.char_map.invert( depth ));
                return new NGDicMergingNode( net.takeTransition( node, index, -1 ), dest.net.takeTransition( dest_node, depth, -1 ));
            }
            
            public int getIndex() {
                return depth;
            }

            /**
             * Moves to the next index present in either net. Slot indexes are compared directly
             * and character indexes are translated back into source coding. For example, from
             * depth 3 the search goes on at 4, the first character index.
             */
            public boolean nextTransition() {
                int index = depth, mi = dest.net.getMaxIndex();
                for( ;; ) {
                    if( ++index == mi ) return false;
                    if( dest.net.transitionPresent( dest_node, index)
                        || net.transitionPresent( node, index < SPECIAL_VALUES_END ? index : (int)char_map.translate( dest.char_map.invert( index ))))
                    {
                        break;
                    }
                }
                depth = index;
                return true;
            }

            public void startEnumeration() throws DLTException {
                // Every source character is added to dest's map before enumeration, so
                // dest.char_map.invert and dest's maximum index cover all of them.
                for( int i = SPECIAL_VALUES_END; i < net.getMaxIndex(); i++ ) {
                    if( net.transitionPresent(node, i) ) 
                        dest.char_map.translateAdding( char_map.invert(i) );
                }
                depth = 0;
            }
            
            public int hashCode() {
                return Utils.combineHash(node, dest_node);
            }
            
            /**
             * Two merging nodes are equal when they pair the same source and destination node
             * numbers.
             */
            public boolean equals( Object rhs ) {
                NGDicMergingNode mn = (NGDicMergingNode) rhs;
                return node == mn.node && dest_node == mn.dest_node;
            }
            
            public String toString() {
                return "<" + Integer.toString(dest_node) + ',' + Integer.toString(node) + '>';
            }
        }
        
        return new NGDicMergingNode( net.first_base(), dnode );
    }
    
    /**
     * Used when the two maps were combined and one source character index can map to several
     * destination indexes (sourceToDest). destToSource maps a destination index back to the source
     * link to follow.
     */
    BuildNode getMultiMappedMergerNode( final NetGenericDictionary dest, final CharacterMap.MapMergeData merge_data, final GlossProcessor processor ) 
    {
        class MultiMappedMergerNode extends BuildNodeBase {
            final int node;
            int[] trans = null;

            MultiMappedMergerNode( int node ) 
            {
                this.node = node;
            }
            
            public void startEnumeration() throws DLTException {
                
                int[] strans = net.gatherNodeLinks(node);
                IntArray tarr = new IntArray( strans.length + 2 ); //space for special values which are likely to be present
                // Slot 0 is skipped; slots 1 to 3 are kept when present.
                for( int i = 1; i < SPECIAL_VALUES_END; i++ ) {
                    if( net.transitionPresent(node, i) ) 
                        tarr.add( i );
                }
                for( int i : strans ) {
                    tarr.addAll( merge_data.sourceToDest[i] );
                }
                trans = tarr.toArray();
                // Sorting makes getIndex report ascending indexes as depth advances.
                Arrays.sort(trans);
                
                super.startEnumeration();
            }
            
            public BuildNode getChild() throws DLTException {
                int index = trans[depth];
                if( index < SPECIAL_VALUES_END ) 
                    return makeAssignedNode( dest.glosses.merge( -1, processor.process( net.getPayload( node, index, null ) ) ) );
                else
                    return new MultiMappedMergerNode( net.transitionValue( node, merge_data.destToSource.get(index) ) );
            }
            
            public int getIndex() {
                return trans[depth];
            }

            public boolean nextTransition() {
                return ++depth < trans.length;
            }
            
            public int hashCode() {
                return node;
            }
            
            public boolean equals( Object rhs ) {
                return node == ((MultiMappedMergerNode) rhs).node;
            }
            
            public String toString() {
                return Integer.toString( node );
            }
        }
        
        return new MultiMappedMergerNode( net.first_base() );
    }
    
    /**
     * Rewrites this net so that each link index i with a non-null duplications[i] also gets a
     * transition under every listed index, leading to the same child as i. invmap maps each
     * enumerated index back to the source link (itself for original links), and an entry of 0
     * means the index is not enumerated at this node.
     */
    void duplicateNodes( final IntArray[] duplications ) throws DLTException {
        
        class DuplicationNode implements Merger.MergerNode {
            int node;
            int[] trans, invmap;
            
            public DuplicationNode( int node ) {this.node = node;}

            public boolean startCopy() throws DLTException {
                int[] strans = net.gatherNodeLinks(node);
                invmap = new int[net.getMaxIndex()];
                IntArray tr = new IntArray( strans.length );
                tr.addAll( strans );
                for( int i : strans ) {
                    invmap[i] = i;
                    IntArray di = duplications[i];
                    if( di != null ) {
                        tr.addAll( di );
                        for( int j = 0; j < di.size(); j++ ) 
                            invmap[ di.get(j) ] = i;
                    }
                }
                trans = tr.toArray();
                Arrays.sort(trans);
                return true;
            }

            public int[] gatherLinks() {
                return trans;
            }

            public boolean transitionPresent(int index) {
                // Indexes below the first link index are slots and are checked directly in the
                // net.
                if( index < net.getFirstLinkIndex() )
                    return net.transitionPresent(node, index);
                return invmap[index] != 0;
            }

            public Object transitionValue(int index) throws DLTException {
                return net.getPayload(node, index, null);
            }

            public Merger.MergerNode getTransition(int index) throws DLTException {
                // Both an original link and each of its duplicates lead to a DuplicationNode over
                // the same child node.
                return new DuplicationNode( net.transitionValue(node, invmap[index]) );
            }

            public void finalizeCopy() {
            }
            
            public int hashCode() {
                return node;
            }
            
            public boolean equals( Object obj ) {
                DuplicationNode other = (DuplicationNode) obj;
                return node == other.node;
            }
        }
        
        net.attachFSA( NetGeneric.IndexIterator.Root, new DuplicationNode( net.first_base() ) );
    }
    
    public boolean isStaged() {
    	return NetGenericFactory.isStaged(net.getSignature());
    }
    
    public void append( NetGenericDictionary dic, GlossProcessor proc ) throws DLTException
    {
        // A staged net on either side forces the maps to be combined.
        boolean force_map_merge = isStaged() || dic.isStaged();
		CharacterMap.MapMergeData merge_data = char_map.combineMaps( dic.char_map, force_map_merge );
        // With no merge data, the simple lockstep merge is used. Otherwise destination nodes first
        // get their duplicated indexes, and then the source is attached through the multi-mapped
        // adapter.
        if( merge_data == null ) {
            net.transformBranch( NetGeneric.IndexIterator.Root, dic.getSimpleMergingNode( this, proc, net.first_base() ) );
        } else {
            if( merge_data.destDuplications != null ) 
                duplicateNodes( merge_data.destDuplications );
            net.attachFSA( NetGeneric.IndexIterator.Root, dic.getMultiMappedMergerNode(this, merge_data, proc) );
        }
	}

    
    
    /**
     * Adapts a generic Node graph for the merger. Chains of zero-character nodes are collapsed
     * into one state, and the glosses of every final node along the chain are collected. A
     * MidGloss that wraps a MorphRuleGloss goes to the generic gloss slot, and any other gloss
     * goes to the regular slot.
     */
    static class LWareMergerNode implements Merger.MergerNode {
        private final Node node;
        private Node tnode;  
        Object gloss, gen_gloss;
        final CharacterMap char_map;
        GlossProcessor processor;
        
        LWareMergerNode( Node n, CharacterMap cm, GlossProcessor proc ) {
            node = n;
            char_map = cm;
            processor = proc;
            gloss = null;
            gen_gloss = null;
        }

        /**
         * A zero-character node may have at most one transition and is followed through it. A node
         * with more than one character per transition throws, and a node with one character ends
         * the chain. If following the chain reaches null, tnode is null and the state has no
         * character links. The characters of the final node's non-null transitions are registered
         * in the map.
         */
        public boolean startCopy() throws DLTException {
            Node n = node;
            GlossCollection g = null, gg = null;

            for( ;; ) {
                if( n.isFinal() ) {
                    GlossCollection gc = n.getGloss();
                    if( g == null ) 
                        g = new GlossCollection();
                    if( gg == null )
                        gg = new GlossCollection();
                    Iterator<Gloss> it = gc.iterator();
                    while( it.hasNext() ) {
                        Gloss gl = it.next();
                        if( gl instanceof MidGloss && ((MidGloss) gl).getGloss( MorphRuleGloss.class ) != null )
                            gg.add( gl );
                        else
                            g.add( gl );
                    }
                }
                if( n.num_chars() == 0 ) {
                    if( n.num_trans() > 1 ) throw new DLTException(Messages.getString( "node.format" ));
                    n = n.get_trans(0);
                    if( n == null )
                        break;
                } else if( n.num_chars() > 1 ) {
                    throw new DLTException(Messages.getString( "node.format" ));
                } else {
                    break;
                }
            }
            // An empty collection gives no slot value, so transitionPresent reports that slot as
            // absent.
            if( g != null && !g.isEmpty() )
                gloss = processor.process( g );
            if( gg != null && !gg.isEmpty() )
                gen_gloss = processor.process( gg );
            
            tnode = n;
            if( n != null ) {
                for( int i = 0; i < tnode.num_trans(); i++ ) {
                    Node c = tnode.get_trans(i);
                    if( c != null ) 
                        char_map.translateAdding( tnode.get_char(i) );
                }
            }
            return true;
        }

        /**
         * Returns translated codes in ascending order. Null children become Integer.MAX_VALUE so
         * they sort to the end and are cut off: for chars a, b, c with b null, [a, MAX, c] sorts
         * to [a, c, MAX] and is trimmed to [a, c].
         */
        public int[] gatherLinks() {
            if( tnode == null ) return new int[0];
            int[] res = new int[tnode.num_trans()];
            int null_count = 0;
            for( int i = 0; i < res.length; i++ ) {
                res[i] = char_map.translate( tnode.get_char(i) );
                if( tnode.get_trans(i) == null ) {
                    res[i] = Integer.MAX_VALUE;
                    null_count++;
                }
            }
            Arrays.sort( res );
            if( null_count > 0 ) {
                int[] nr = new int[res.length - null_count];
                System.arraycopy( res, 0, nr, 0, nr.length );
                return nr;
            }
            return res;
        }

        public boolean transitionPresent(int index) {
            // Character indexes are inverted back to a character and followed in the Node graph.
            // Slot indexes are present only when transitionValue returns a processed gloss, which
            // can happen only for the two gloss slots.
            if( index >= SPECIAL_VALUES_END ) {
                if( tnode == null ) return false;
                Node n = tnode.next( char_map.invert(index) );
                return n != null;
            } else {
                return transitionValue(index) != null;
            }
        }

        public Object transitionValue(int index) {
            switch( index ) {
                case SPECIAL_VALUE_GENERIC_GLOSS: return gen_gloss;
                case SPECIAL_VALUE_GLOSS: return gloss;
                default: return null;
            }
        }

        public Merger.MergerNode getTransition(int index)  {
            if( tnode == null ) return null;
            Node n = tnode.next( char_map.invert(index) );
            if( n == null )
                return null;
            // Each call builds a new adapter; equality and hashing go by the wrapped Node, so
            // repeated visits of the same graph node compare equal.
            return new LWareMergerNode( n, char_map, processor );
        }

        public void finalizeCopy() {            
        }
        
        public int hashCode() {
            return node.hashCode();
        }
        
        public boolean equals( Object rhs ) {
            return node.equals( ((LWareMergerNode) rhs).node );
        }
        
        public String toString() {
            return node.toString();
        }
    };

    
    
    /**
     * Depth-first walk that adds every character of the graph to the map. The visited set stops it
     * from revisiting shared nodes or looping on cycles. Zero-character nodes are passed through,
     * and nodes with more than one character per transition throw.
     */
    private void addNetCharacters( Node node, Set<Node> visited ) throws DLTException {
        if( visited.contains(node) )
            return;
        visited.add( node );
        switch( node.num_chars() ) {
            case 0:
                for( int i = 0; i < node.num_trans(); i++ ) {
                    addNetCharacters( node.get_trans(i), visited );
                }
                break;

            case 1:
                for( int i = 0; i < node.num_trans(); i++ ) {
                    char_map.translateAdding( node.get_char(i) );
                    addNetCharacters( node.get_trans(i), visited );
                }
                break;

            default:
                throw new DLTException(Messages.getString("node.format"));
                
        }        
    }
    
    public void append( Node node, GlossProcessor proc ) throws DLTException
    {
        // A null graph is a no-op. Staged nets need all characters in the map before attaching.
        if(node == null) return;
        if( isStaged() )
            addNetCharacters( node, new HashSet<Node>() );
        net.attachFSA( NetGeneric.IndexIterator.Root, new LWareMergerNode( node, char_map, proc ) );
	}

	public CharacterMap getCharacterMap() {
		return char_map;
	}
	
	public GlossCollectionHandler getGlossCollectionHandler() {
		return glosses;
	}
	
	public NetGeneric getNet() {
		return net;
	}

    /**
     * Reads a header made of a fixed first value, two ignored ints, the net signature, the node
     * count, an ignored int, flags, a count of reserved ints, an optional biggest value and the
     * remaining reserved ints. The map and then the net follow. It rejects a wrong first value, a
     * negative node count and flags without bit value 2 set. Returns the node count.
     */
    public long readContents(DataInput s, int loadOpt) throws IOException, DLTException {
		
        if( s.readInt() != -1161904401 )
        	throw new DLTException( Messages.getString( "error.dict.signature" ));
        
        s.readInt(); // value ignored
        s.readInt(); // value ignored
        
        int sig = s.readInt(); 
        int nodeCount = s.readInt(); 
        s.readInt();
        int flags = s.readInt();

        if(nodeCount < 0) {
        	throw new DLTException( Messages.getString( "error.dict.format" ));
        }

        boolean contracted = (flags & 2)!=0;
        if (!contracted) {
        	throw new DLTException( Messages.getString( "error.dict.not.contracted" ));
        }
        fileFstFormat = 3;
       
        int reservedInts = s.readInt(); // read #of reserved ints at end of header
        int	biggest_value = -1;    
        if (reservedInts>0) {
        	biggest_value = s.readInt();
        	reservedInts--;
        }
        while (reservedInts-- > 0) {			
			s.readInt();
		}
		
		// The map is read before the net because the net's maximum index is set from the map
		// before readNet.
		char_map.load( s, net );
        
        net.setMaxIndex( char_map.getMaxIndex() );
		
        net.readNet(s, sig, nodeCount, biggest_value);
        
		glossesRefCountInitialized = false;
		
		return nodeCount;
	}
	
	/**
	 * Writes the same layout that readContents reads after the flags: a reserved count of 1, the
	 * biggest value, then the map and the net. The returned total is the 8 bytes of those two ints
	 * plus whatever the map and the net report.
	 */
	public long writeNodes( DataOutput s ) throws IOException, DLTException {
		
		s.writeInt( 1 );
		s.writeInt( net.getBiggestValue() );
		
		int bytesWritten = 8 ;
	
		bytesWritten += char_map.save( s, net );
		
		bytesWritten += net.writeNet( s );
	
		return bytesWritten;
	}
	
	public void load( DataInput s ) throws IOException, DLTException {
		// Same order as save: the map first, so the maximum index is known before the net is read.
		char_map.load( s, net );
        
        net.setMaxIndex( char_map.getMaxIndex() );
		
		NetGenericFactory.load( s, net );
        
		glossesRefCountInitialized = false;
	}
	
	public long save( DataOutput s  ) throws IOException, DLTException {
		long bytesWritten = 0;

        bytesWritten += char_map.save( s, net );

        bytesWritten += NetGenericFactory.save( s, net );

		return bytesWritten;
	}
	
	//
	// BEGIN Interface Dictionary. 
	//
	
	public boolean getChainPolicy()  {
		return false;
	}

	public void setChainPolicy(boolean b) {
		// ignored
	}

	public int getFileFSTFormat() {
		// -1 until readContents sets it to 3, and reset sets it back to -1.
		return fileFstFormat;
	}

	public boolean isContracted() { // every loaded dictionary must be contracted
		return true;
	}

	public boolean isModifiable() {
		return true;
	}

	public void contract() throws DLTException { // no need for contract information.   
	}
		
	public void startBuild(boolean contracting) throws DLTException {
		// The contracting flag is ignored.
		startModify(); // dictionary must be in modify mode for build.
	}
	
	public int endBuild() {
		// Flushes the net only, whereas endModify also ends the gloss build and map modification;
		// always returns 0.
		net.endModify(); // force update all data into the net. 
		return 0;
	}
	
	public void endReading() {
		// do nothing.
	}

	private int fileFstFormat = -1;

	/**
	 * The gloss build is started only once. The first time, and again after a load, every value in
	 * both gloss slots is replaced with the result of glosses.reference(v), so the handler's
	 * reference counts match the net. The flag keeps repeated calls from counting the same indexes
	 * twice.
	 */
	public void startModify() throws DLTException 
    {
        net.startModify();
        char_map.startModify();
        if(!glosses.buildStarted()) {
            glosses.startBuild(true);
            glosses.create_collections();
        }
		if( !glossesRefCountInitialized ) {
			net.forAllInstances( SPECIAL_VALUE_GLOSS, new NetGeneric.ChangeEncapsulator() {
        		public int Apply( int v ) throws DLTException {
        			return glosses.reference( v );
        		} 
        	});
			net.forAllInstances( SPECIAL_VALUE_GENERIC_GLOSS, new NetGeneric.ChangeEncapsulator() {
        		public int Apply( int v ) throws DLTException 
                {
        			return glosses.reference( v );
        		} 
        	});
            glossesRefCountInitialized = true;
        }
    }
	
	public void endModify() {
        // force update all data into the net. 
		net.endModify(); 
        glosses.endBuild();
        char_map.endModify();
	}
    
	//
	// END Interface Dictionary.
	//

	public int getSize()
    {
        return net.getSize();
    }
    
    public int getSignature() {
    	return net.getSignature();
    }
    
    /**
     * Bundles the reader, map and handler that the node wrappers share. The reader is taken when
     * the bundle is built.
     */
    static class DictionaryAccess {
        final NetGenericReadOnly net;
        final CharacterMap characters;
        final GlossCollectionHandler glosses;
        
        DictionaryAccess(NetGenericDictionary dic) {
            net = dic.net.getReader();
            characters = dic.char_map;
            glosses = dic.glosses;
        }
    }
    
    /**
     * Wraps a base index in the net. Transitions are enumerated over every character used in the
     * map, not just this node's own links.
     */
    static class NetGenericNode implements Node
    {
    	final int node;
        final DictionaryAccess dic;
    		
        NetGenericNode(DictionaryAccess adic, final int thenode)
        {
            node = thenode; dic = adic;
        }

        public boolean transitionPossible(final char ch)
        {
        	final char c = dic.characters.translate( ch );
        	return dic.net.transitionPresent( node, c );
        }
    		
        public Node next(final char ch )
        {
        	final char c = dic.characters.translate( ch );
        	if( dic.net.transitionPresent( node, c ) )
        		return new NetGenericNode( dic, dic.net.transitionValue( node, c ) );
        	return null; 
        }

        public Node next(final CharacterIterator ci)
        {
        	final char c = dic.characters.translate( ci.current() );
        	if( dic.net.transitionPresent( node, c ))
        	{
        		ci.next();
        		return new NetGenericNode( dic, dic.net.transitionValue( node, c ));
        	}
        	return null;
        }

        public Node previous( final CharacterIterator ci )
        {
        	final char c = dic.characters.translate( ci.previous() );
        	if( dic.net.transitionPresent( node, c ))
            	return new NetGenericNode( dic, dic.net.transitionValue( node, c ));
            else
            {
                // Undoes the previous() call, so the iterator is unchanged when no transition
                // exists.
                ci.next();
                return null;
            }
        }

        public int num_trans()
        { 
            // Counts every used character in the map, so get_trans can return null for positions
            // this node has no transition for.
            return dic.characters.getUsedCount();
        }

        public int num_chars()
        {
            return 1; 
        }

        public Node get_trans(int i)
        {
            // Position i maps to net index i plus SPECIAL_VALUES_END, skipping the slot indexes.
            i += SPECIAL_VALUES_END;
        	if( dic.net.transitionPresent( node, i) )
        		return new NetGenericNode( dic, dic.net.transitionValue( node, i) );
        	return null;
        }
        
        public char get_char(int i)
        {
            assert(i>=0 && i<num_trans());
            return dic.characters.getUsedChar(i);
        }

        public String get_chars(int i)
        {
            assert(i>=0 && i<num_trans());
            char[] c = { dic.characters.getUsedChar( i ) };
            return new String( c );
        }

        /**
         * A node is final if it has either gloss slot.
         */
        public boolean isFinal()
        {
        	if( dic.net.transitionPresent( node, SPECIAL_VALUE_GLOSS ))
        		return true;
        	return dic.net.transitionPresent( node, SPECIAL_VALUE_GENERIC_GLOSS );
        }

        /**
         * When both slots exist, a new GlossCollection is constructed from the regular glosses and
         * the generic ones are added to that new object. The object taken from the handler is not
         * the one they are added to.
         */
        public GlossCollection getGloss()
        {
            GlossCollection res = null;
            if( dic.net.transitionPresent( node, SPECIAL_VALUE_GLOSS )) {
                res = dic.glosses.getGlossByIdx( dic.net.transitionValue( node, SPECIAL_VALUE_GLOSS ));
            }
        	if( dic.net.transitionPresent( node, SPECIAL_VALUE_GENERIC_GLOSS )) {
        		GlossCollection gc = dic.glosses.getGlossByIdx( dic.net.transitionValue( node, SPECIAL_VALUE_GENERIC_GLOSS ));
        		if( res == null ) res = gc;
                else {
                    res = new GlossCollection(res);
                    res.addAll( gc );
                }
        	}
            return res;
        }

        public Node nextRestricted(CharacterIterator ci, int length)
        {
        	// A positive length steps one character through next(ci); otherwise the same node is
        	// returned.
        	if (length > 0) {
        		return next( ci );
        	}
        	return this;
        }
        
        public void dispose() {
        }
        
        public int hashCode() {
            return node;
        }
        
        /**
         * Equality compares node numbers only; the assertion requires both nodes to share the same
         * DictionaryAccess.
         */
        public boolean equals( Object o ) {
            assert( ((NetGenericNode)o).dic == dic );
            return ((NetGenericNode)o).node == node;
        }
    }
    
    // node for staged nets: transitions are taken from the node's own links
    static class NetStagedNode extends NetGenericNode
    {
        /**
         * Filled on the first num_trans() call. get_trans, get_char and get_chars index into it,
         * so num_trans must have been called first.
         */
        int[] transitions = null;
        
        NetStagedNode( DictionaryAccess dic, int thenode ) 
        {
            super( dic, thenode );
        }
        
        /**
         * Counts only the links stored at this node, unlike the parent, which counts all used
         * characters.
         */
        public int num_trans() 
        {
            if( transitions == null )
                transitions = dic.net.gatherNodeLinks(node);
            return transitions.length;
        }
        
        public Node get_trans(int i)
        {
            return new NetStagedNode( dic, dic.net.transitionValue( node, transitions[i] ));
        }
        
        public char get_char(int i)
        {
            assert( i>=0 && i<num_trans() );
            return dic.characters.invert( transitions[i] );
        }

        public String get_chars(int i)
        {
            assert( i >= 0 && i < num_trans() );
            char[] c = { dic.characters.invert( transitions[i] ) };
            return new String( c );
        }
        
        /**
         * Overridden so that walking from a staged node keeps producing staged nodes.
         */
        public Node next(final char ch )
        {
        	final char c = dic.characters.translate( ch );
        	if( dic.net.transitionPresent( node, c ) )
        		return new NetStagedNode( dic, dic.net.transitionValue( node, c ) );
        	return null; 
        }

        public Node next(final CharacterIterator ci)
        {
        	final char c = dic.characters.translate( ci.current() );
        	if( dic.net.transitionPresent( node, c ))
        	{
        		ci.next();
        		return new NetStagedNode( dic, dic.net.transitionValue( node, c ));
        	}
        	return null;
        }

        public Node previous( final CharacterIterator ci )
        {
        	final char c = dic.characters.translate( ci.previous() );
        	if( dic.net.transitionPresent( node, c ))
            	return new NetStagedNode( dic, dic.net.transitionValue( node, c ));
            else
            {
                ci.next();
                return null;
            }
        }    
    }
    

    
    //
    // BEGIN Interface Statistics.
    //
    
    public String transitionToString(int c, int link)    
    {
        String res = "";
        
        switch( c ) {
            case NetGenericDictionary.SPECIAL_VALUE_UNUSED_CHARACTER:
                res = "*** unused char should not be used ***";
                break;

            case NetGenericDictionary.SPECIAL_VALUE_GENERIC_GLOSS:
                res = "gengloss->" + glosses.getGlossByIdx( link );
                return res;

            case NetGenericDictionary.SPECIAL_VALUE_GLOSS:
                return "gloss->" + glosses.getGlossByIdx( link );
            
            default:
                char ch = char_map.invert( c );
                if( Character.isJavaIdentifierPart( ch )) {
                    res = "" + ch;
                    break;
                }
                res = "\\u" + Integer.toHexString( ch );
                break;
        }
        
        res = res + "->" + link;
        if ( link<0 
              || (c==NetGenericDictionary.SPECIAL_VALUE_GLOSS && glosses.getGlossByIdx(link) == null ) )
            res = res  + "*** incorrect link ***";
        
        return res;
    }
    
    public boolean dumpNet( PrintStream out ) 
    {
        // Returns false, with a message, for an empty net or when net.dumpNet returns true, which
        // is reported as loops. Otherwise it prints every word the iterator yields and returns
        // true.
        if( net.dumpNet(out) || net.isEmpty() ) {
            if( net.isEmpty() )
                out.println( "Empty dictionary.\n" );
            else
                out.println( "Dictionary has loops.\n" );             
            return false;
        }
        out.print( "  words in dict: " );
        for( Iterator<?> itr = iterator(); itr.hasNext(); )
        {
        	out.print( ((Map.Entry<String,?>)itr.next()).getKey());
            out.print( ' ' );
        }
        out.println( "\n" );
        return true;
    }

    /**
     * Counts how often each index occurs in the gloss slot across the net and compares each count
     * with the handler's reference count. The array has one extra last cell that is left out of
     * the comparison. Only the regular gloss slot is counted.
     */
    boolean checkGlossReferences( final PrintStream out ) 
    {
        final int[] grc = new int[glosses.getHighestIndex()+1];
        boolean match = true;
        try {
            net.forAllInstances( SPECIAL_VALUE_GLOSS, new NetGeneric.ChangeEncapsulator() {
                public int Apply( int v ) {
                    if( v >= grc.length-1 ) {
                        out.println( "Invalid gloss index " + v );
                        grc[grc.length-1] = -1; //toggle mismatch
                    } else {
                        grc[v]++;
                    }
                    return -2;
                } 
            });
        } catch(DLTException e) {
            match = false;
            e.printStackTrace( out );
        }
        for( int i = 0; i < grc.length-1; i++ ) {
            if( glosses.getRefCount( i ) != grc[i] ) {
                out.println( "Gloss refcount mismatch, gloss " + i + ", " +
                    glosses.getRefCount( i ) + " vs " + grc[i] + " actual references." );
                match = false;
            }
        }
        return match;
    }

    public boolean verifyConsistency() { 
        boolean res = net.verifyConsistency();
        // Gloss references are checked only when the map is not attached to several nets; on a
        // mismatch the net is dumped to standard error.
        if( res && !char_map.attachedToMultipleNets() ) {
            res = checkGlossReferences( System.err );
            if( !res ) dumpNet( System.err );
        }
        return res;
    }

    public void dumpNet(PrintStream out, int base) 
    {
        net.dumpNet( out, base );
    }

    public void printStatistics(PrintStream out) {
        net.printStatistics( out );
    }
    
    public void setTransitionToStringMapper( Statistics stat ) {
        net.setTransitionToStringMapper( stat );
    }
    
    //
    // END Interface Statistics.
    //

    
	public void setOwnerDictionary( Dictionary ownerDictionary ) {
		glosses.setOwnerDictionary( ownerDictionary );
	}
	
	public final void ensureInitialized() throws DLTException
	{
		// An empty net is put into modify mode, which also starts the gloss build.
		if (net.getSize() == 0)
			startModify();
	}
    
	public GlossCollection get( CharacterIterator start, int length, int case_method, int case_promotion )
	{
		// The case arguments are ignored; this overload and the two after it delegate to the plain
		// versions.
		return get(start,length);
	}
    
    public boolean traverseLongest( CharacterIterator ci, MatchBuffer mb, int case_method, int case_promotion )
    {
    	return traverseLongest(ci, mb);
    }
    
	public int traverse( CharacterIterator ci, MatchBuffer mb, int case_method, int case_promotion )
	{
		return traverse(ci, mb);
	}
	
	// 
	// BEGIN Interface Initializer
	//

    public MultiNet getMultiNet() 
    {
        // The dictionary itself is the MultiNet given to the net as its Initializer.
        return this;
    }
}
