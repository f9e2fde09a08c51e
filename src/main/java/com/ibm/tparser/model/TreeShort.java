/*
 * Stores a dependency tree in short arrays indexed by word id: one parent per word and,
 * optionally, one label per word, with index 0 as the root. It follows the same build, link and
 * finalize order as the byte-based tree. getLink and getLinkLabels return the internal arrays
 * themselves, so callers can read or change the tree through them.
 */
package com.ibm.tparser.model;

import com.ibm.es.nlp.deepparser.Sentence;

import java.util.Arrays;

/**
 * Tree implementation storing links and link labels as short arrays.
 * */
public class TreeShort implements Tree {
	private final Word words[];
	/** Parent of each word, indexed by word id. */
	private final short link[];
	/**
	 * Null when built without labels; setLinkLabel then must not be called.
	 */
	private final short linkLabels[];    // fixed size(links), never shrink or expands.
	private final Sentence.SentenceInfo sentenceInfo;
	
	public TreeShort(Word words[], short link[], Sentence.SentenceInfo sentenceInfo) {
		this(words, link, null, sentenceInfo);
	}
	
	public TreeShort(Word words[], short link[], short linkLabels[], Sentence.SentenceInfo sentenceInfo) {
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
	public TreeShort(Word words[], int size, boolean linkLabels, Sentence.SentenceInfo sentenceInfo) {
		this(words, new short[size], (linkLabels) ? new short[size] : null, sentenceInfo);
		// All parents start at ROOT_LINK (-1), which marks a word as not yet attached.
		Arrays.fill(link, ROOT_LINK); 
		this.link[0] = ROOT_LINK;
		if(this.linkLabels != null) {
			Arrays.fill(this.linkLabels, ROOT_LINK);
			this.linkLabels[0] = ROOT_LINK;
		}
	}

	public Tree deepCopy() {
		if(linkLabels != null) {
			// Links and labels are copied, while words and sentenceInfo stay shared with this
			// tree.
			return new TreeShort(words, Arrays.copyOf(link, link.length), Arrays.copyOf(linkLabels, linkLabels.length), sentenceInfo);		
		}
		return new TreeShort(words, Arrays.copyOf(link, link.length), sentenceInfo);		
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
		link[node] = (short)parent;
	}

	@Override
	public void setLinkLabel(int node, short i) {
		if(node < 0) {
			return;
		}
		linkLabels[node] = i;
	}

	public short[] getLink() {
		// Returns the live array rather than a copy, so a write to it changes this tree's links.
		return link;
	}
	
	public short[] getLinkLabels() {
		return linkLabels;
	}

	@Override	public short getLinkLabel(int id) {
		return (linkLabels != null && id > -1) ? linkLabels[id] : NOT_INITIALIZED;
	}

	@Override
	public short getParent(short node) {
		if(node < 0) {
			return NOT_INITIALIZED;
		}
		return link[node];
	}
	
	@Override
	public int[] getChildrenCount() {
		final int childrenCount[] = new int[link.length];
		// Index 0 is skipped because the root has no parent; run this after finalize, since a
		// remaining -1 parent would index outside the array.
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
	public Word getWord(int wordId) {
		return words[wordId];
	}

	@Override
	public Sentence.SentenceInfo getSenteceInfo() {
		return sentenceInfo;
	}

	@Override
	public void assign(Tree t) {
		// The source must be a TreeShort with arrays no longer than this tree's; labels are copied
		// only when the source has them.
		final TreeShort ts = ((TreeShort)t);
		System.arraycopy(ts.words, 0, words, 0, ts.words.length);
		System.arraycopy(ts.link, 0, link, 0, ts.link.length);
		if(ts.linkLabels != null) {
			System.arraycopy(ts.linkLabels, 0, linkLabels, 0, ts.linkLabels.length);
		}
	}
	
	@Override
	public void finalize() {
		// Every word left at ROOT_LINK is attached to ROOT (0), so getParent no longer returns -1
		// for words 1 and up.
		for(int i=1; i < link.length; ++i) {
			if(link[i] == ROOT_LINK) {
				link[i] = ROOT;
			}
		}
	}
}
