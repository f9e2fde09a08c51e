package com.ibm.dltj.fst;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.GlossProcessor;

import java.text.CharacterIterator;

/**
 * defines an interface for a writable node.
 *
 */
public interface WritableNode extends PolymorphicNode {
	/**
	 * Hint values are single high bits; NodeChain accepts 0 like DLT_NODE_ADD_REPLACE.
	 */
	public static final int DLT_NODE_ADD = 0x20000000;
	/** add to the node, replace existing nodes */
	public static final int DLT_NODE_ADD_REPLACE_EXISTING = 0x40000000;
	/** replace an existing node. this will discard all previous successors */
	public static final int DLT_NODE_ADD_REPLACE = 0x80000000;

	/** 
	 * Set the node as the new transition of transid i.
	 * If the transition is not defined, exceptions are thrown.
	 * 
	 * @param i the transition index
	 * @param n the target node
	 * @throws DLTException
	 */
	public void set_trans(int i, Node n) throws DLTException;
	
	/** process gloss lists once */
	public void process_glosses(GlossProcessor np) throws DLTException ;
	/**
	 * Add a character to an existing node.
	 * According to the current type we use various strategies.
	 * For a node_list, for instance, we choose an insertion point
	 * and copy over any existing entries.
	 * We may also need to allocate some space.
	 * This operation should grab a lock or any other consistency protection
	 * (e.g. transaction etc.)
	 * 
	 * @param ch The character to be added
	 * @param hint one of the DLT_NODE_ADD* constants
	 * @param n Target node
	 * @return implementation-specific result
	 * @throws DLTException 
	 */
	public int addChar(char ch, int hint, Node n) throws DLTException ;
	
	/**
	 * Add a string to an existing node.
	 * According to the current type we use various strategies.
	 * This operation should grab a lock or any other consistency protection
	 * (e.g. transaction etc.)
	 * 
	 * @param ci the {@link CharacterIterator}
	 * @param len the length of the string
	 * @param hint one of the DLT_NODE_ADD* constants
	 * @param n Target node
	 * @return remaining characters
	 * @throws DLTException 
	 */
	public int add(CharacterIterator ci, int len, int hint, Node n) throws DLTException ;

	/**
	 * Remove a character from an existing node.
	 * 
	 * @param chr the character to be removed
	 * @param hint removal mode
	 * @return implementation-specific result
	 * @throws DLTException 
	 * */
	public int removeChar(char chr, int hint) throws DLTException ;
	
	/**
	 * Remove this node and dup the current contents into a node that
	 * is one char shorter.
	 * @param chr The char that should be removed
	 * @return New node we have been transferred
	 * @throws DLTException 
	 */
	public Node dupRemoveChar(char chr) throws DLTException ;
	
	/** copies all characters of the src node */
	public void copy(Node src) throws DLTException;
	
	/**
	 * Set the gloss pointer for this node
	 * @param gloss the gloss reference
	 * @throws DLTException 
	 */
	public void setGloss(Object gloss) throws DLTException;
	
	/** 
	 * Clean-up the node-type specific data structures
	 */
	public void deallocate() ;
}
