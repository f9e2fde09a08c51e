/*
 * Stores a dependency tree in byte arrays indexed by word id: one parent index per word and,
 * optionally, one label per word, with index 0 as the root. A tree starts unlinked, is filled
 * through setLink and setLinkLabel, and is then passed to finalize, which attaches any word still
 * without a parent to the root.
 */
package com.ibm.tparser.model;

import com.ibm.es.nlp.deepparser.Sentence;

import java.util.Arrays;

/**
 * Tree implementation storing links and link labels as byte arrays.
 * */
public class TreeByte implements Tree {
	private final Word words[];
	private final byte link[];
	/**
	 * Null when the tree is built without labels; getLinkLabel then returns NOT_INITIALIZED, and
	 * setLinkLabel must not be called.
	 */
	private final byte linkLabels[];    // fixed size(links), never shrink or expands.
	private final Sentence.SentenceInfo sentenceInfo;
	
	public TreeByte(Word words[], byte link[], Sentence.SentenceInfo sentenceInfo) {
		this(words, link, null, sentenceInfo);
	}
	
	public TreeByte(Word words[], byte link[], byte linkLabels[], Sentence.SentenceInfo sentenceInfo) {
		assert(words != null);
		assert(link != null);
		assert(words.length >= link.length);
		assert(linkLabels == null || linkLabels.length == link.length);
		this.words = words;
		this.link = link;
		this.linkLabels = linkLabels;
		this.sentenceInfo = sentenceInfo;
	}
	
	/**
	 * Initialize tree with all nodes unlinked.
	 * 
	 * */
	public TreeByte(Word words[], int size, boolean linkLabels, Sentence.SentenceInfo sentenceInfo) {
		// Every slot starts at ROOT_LINK (-1), which means no parent yet; labels also start at -1.
		this(words, new byte[size], (linkLabels) ? new byte[size] : null, sentenceInfo);
		Arrays.fill(link, (byte)ROOT_LINK); 
		this.link[0] = ROOT_LINK;
		if(this.linkLabels != null) {
			Arrays.fill(this.linkLabels, (byte)ROOT_LINK);
			this.linkLabels[0] = ROOT_LINK;
		}
	}

	public Tree deepCopy() {
		if(linkLabels != null) {
			// Only the link and label arrays are copied; the words array and sentenceInfo are
			// shared with the copy.
			return new TreeByte(words, Arrays.copyOf(link, link.length), Arrays.copyOf(linkLabels, linkLabels.length), sentenceInfo);		
		}
		return new TreeByte(words, Arrays.copyOf(link, link.length), sentenceInfo);		
	}
	
	@Override
	public  int getSize() {
		return link.length;
	}

	@Override
	public boolean hasLink(int parent, int node) {
		return (node < 0) ? false : link[node] == parent;
	}

	@Override
	public void setLink(int parent, int node) {
		if(node < 0) {
			return;
		}
		// A byte holds only -128..127, so larger parent ids do not read back: parent 200 would
		// come back as -56.
		link[node] = (byte)parent;
	}

	@Override
	public void setLinkLabel(int node, short i) {
		if(node < 0) {
			return;
		}
		linkLabels[node] = (byte)i;
	}

	/**
	 * Widens each byte into a new short array on every call, so writes to the result do not reach
	 * the tree.
	 */
	public short[] getLink() {
		final short sarray[] = new short[link.length];
		for(int i=0; i < link.length; ++i) {
			sarray[i] = (short)link[i];
		}
		return sarray;
	}
	
	public short[] getLinkLabels() {
		if(linkLabels == null) {
			return null;
		}
		final short sarray[] = new short[linkLabels.length];
		for(int i=0;  i < linkLabels.length; ++i) {
			sarray[i] = (short)linkLabels[i];
		}
		return sarray;
	}

	@Override
	public short getLinkLabel(int id) {
		return (linkLabels != null && id > -1) ? (short)linkLabels[id] : NOT_INITIALIZED;
	}


	@Override
	public short getParent(short node) {
		if(node < 0) {
			return NOT_INITIALIZED;
		}
		return (short)link[node];
	}
	
	@Override
	public int[] getChildrenCount() {
		final int childrenCount[] = new int[link.length];
		// Starts at 1 to skip the root, and needs every parent to be non-negative, as after
		// finalize; a -1 parent would index outside the array. For links {-1,0,1,1} the result is
		// {1,2,0,0}.
		for(int i=1; i < link.length; ++i) {
			++childrenCount[link[i]];
		}
		return childrenCount;
	}

	@Override
	public Word[]  getWords() {
		return this.words;
	}

	@Override
	public Word getWord(int id) {
		return words[id];
	}

	@Override
	public Sentence.SentenceInfo getSenteceInfo() {
		return sentenceInfo;
	}

	@Override
	public void assign(Tree t) {
		// The argument must be a TreeByte whose arrays are no longer than this tree's. Because
		// deepCopy shares the words array, copying words here also changes them for those copies.
		final TreeByte tb = ((TreeByte)t);
		System.arraycopy(tb.words, 0, words, 0, tb.words.length);
		System.arraycopy(tb.link, 0, link, 0, tb.link.length);
		if(tb.linkLabels != null) {
			System.arraycopy(tb.linkLabels, 0, linkLabels, 0, tb.linkLabels.length);
		}
	}
	
	@Override
	public void finalize() {
		// Any word still at ROOT_LINK becomes a child of ROOT (0), while index 0 keeps -1.
		for(int i=1; i < link.length; ++i) {
			if(link[i] == ROOT_LINK) {
				link[i] = (byte)ROOT;
			}
		}
	}
}
