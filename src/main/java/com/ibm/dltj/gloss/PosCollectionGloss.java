/*
 * Groups element glosses, held by the inherited vector class, under one pos value, with user data
 * in rtData. In the stream, pos comes before the inherited part, which read_ reads. write emits
 * the index, the element count, pos, rtData and one mapper index per element. applyGlossProcessor
 * rebuilds the collection only if processing changed the element array. Hashing and equality
 * combine pos with the inherited element hash and comparison.
 */
package com.ibm.dltj.gloss;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossProcessor;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The glosses of an entry that belong to one part of speech (pos). Written as index, count, pos, user data
 * and the indexes of the elements.
 */
public class PosCollectionGloss extends AbstractGlossVectorGloss {

	private int pos;

	public PosCollectionGloss() {
		super();
	}

	public PosCollectionGloss(Gloss[] elements) throws DLTException {
		super(elements);
	}

	public PosCollectionGloss(int pos, Gloss[] elements, int userData) throws DLTException {
		super(elements);
		this.pos = pos;
		this.rtData = userData;
	}

	public int getPOS() {
		return pos;
	}

	@Override
	public int getType() {
		return 2;
	}

	@Override
	public void read(DataInputStream s, int count) throws IOException, DLTException {
		pos = s.readInt();
		// read_ gets the count that write set to the number of elements, which excludes pos and
		// user data.
		read_(s, count);
	}

	@Override
	public void write(DataOutputStream s, GlossMapper gm) throws IOException, DLTException {
		s.writeInt(gm.getGlossIndex(this));
		s.writeInt(element.length);
		s.writeInt(pos);
		s.writeInt(rtData);
		for (Gloss g : element) {
			s.writeInt(gm.getGlossIndex(g));
		}
	}

	@Override
	public Gloss applyGlossProcessor(GlossProcessor processor) throws DLTException {
		final Gloss[] children = applyProcessorToElements(processor);
		// If no element changed, this instance is reused.
		final PosCollectionGloss copy = children == element ? this : new PosCollectionGloss(pos, children, rtData);
		return (Gloss) processor.process(copy);
	}

	@Override
	public int hashCode() {
		return hashCode_() * 31 + pos;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof PosCollectionGloss && ((PosCollectionGloss) o).pos == pos && super.equals(o);
	}

	@Override
	public String toString() {
		final StringBuilder b = new StringBuilder("pos=").append(pos).append(':');
		for (Gloss g : element) {
			b.append(g).append(';');
		}
		return b.toString();
	}
}
