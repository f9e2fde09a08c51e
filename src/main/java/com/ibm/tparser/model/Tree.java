package com.ibm.tparser.model;

import com.ibm.es.nlp.deepparser.Sentence;

/**
 * Representation of the dependent parse tree.
 * A words have id and corresponding tree and linkLabels and parent relation is
 * captured in Map-like data-structure where the given list id refer the the words id.
 * */
public interface Tree {
   /*
	* This word is not initialized.
	 **/
	public final static short NOT_INITIALIZED = -1;
	/**
	 * Parent value of a node that is not yet attached; finalize turns it into ROOT.
	 */
	public final static short ROOT_LINK = -1;
	public final static short  ROOT = 0;
	/**
	 * Id values 1 to 3 are reserved below PREDEFINED_WORD_ID_END, so real vocabulary ids start at
	 * 4.
	 */
	public final static short  ROOT_WORD_ID = 1;
	public final static short  ROOT_POS_ID = 1;
	public final static int EMPTY_WORD_ID = 2;
	public final static int EMPTY_POS_ID = 2;
	public final static int INFREQUENT_WORD_ID = 3;
	public final static int PREDEFINED_WORD_ID_END = 4;
	/**
	 * POS ids 1 and 2 are reserved, so real tags start at 3.
	 */
	public final static int PREDEFINED_POS_ID_END = 3;
	public final static int PREDEFINED_LINK_LABEL_END = 0;
	
	public int getSize();
	public boolean hasLink(int parent, int node);
	public void setLink(int parent, int node);
	public void setLinkLabel(int node, short linkLabel);
	public short[] getLink();
	public short[] getLinkLabels();
	/** @return the link label of the given node */
	public short getLinkLabel(int id);
	/**
	 * If a word is not finalized, then it returns ROOT_LINK.
	 * In the end, the parse tree should be finalized. */
	public short getParent(short node);
	
	/** return the number of children for each node */
	public int[] getChildrenCount();
	public Word[] getWords();
	public Word getWord(int id);
	
	public Sentence.SentenceInfo getSenteceInfo();
	public Tree deepCopy();
	public void assign(Tree t);
	/**
	 * Every node from index 1 up still holding ROOT_LINK is attached to ROOT, so the result has a
	 * parent for each word.
	 */
	public void finalize();
}
