/*
 * Ties a list of element glosses, kept by the inherited vector class, to one jkom code, with user
 * data in rtData. read takes jkom and leaves the rest to read_. write emits the index, the element
 * count, jkom, rtData and then each element's mapper index. applyGlossProcessor processes the
 * elements first, then hands this gloss or a rebuilt collection to the processor.
 */
package com.ibm.dltj.gloss;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossProcessor;
import com.ibm.dltj.GlossTypes;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The glosses of an entry that belong to one Japanese JKOM code (jkom). Written as index, count, jkom, user data
 * and the indexes of the elements.
 */
public class JkomCollectionGloss extends AbstractGlossVectorGloss {

	private int jkom;

	public JkomCollectionGloss() {
		super();
	}

	public JkomCollectionGloss(Gloss[] elements) throws DLTException {
		super(elements);
	}

	public JkomCollectionGloss(int jkom, Gloss[] elements, int userData) throws DLTException {
		super(elements);
		this.jkom = jkom;
		this.rtData = userData;
	}

	public int getJKOM() {
		return jkom;
	}

	@Override
	public int getType() {
		return GlossTypes.TYPE_JKOMCOL;
	}

	@Override
	public void read(DataInputStream s, int count) throws IOException, DLTException {
		jkom = s.readInt();
		read_(s, count);
	}

	@Override
	public void write(DataOutputStream s, GlossMapper gm) throws IOException, DLTException {
		s.writeInt(gm.getGlossIndex(this));
		// The count is the number of element indexes only; jkom and rtData are fixed fields
		// outside it.
		s.writeInt(element.length);
		s.writeInt(jkom);
		s.writeInt(rtData);
		for (Gloss g : element) {
			s.writeInt(gm.getGlossIndex(g));
		}
	}

	@Override
	public Gloss applyGlossProcessor(GlossProcessor processor) throws DLTException {
		final Gloss[] children = applyProcessorToElements(processor);
		// This is a reference comparison: if no element changed, this instance is reused rather
		// than copied.
		final JkomCollectionGloss copy = children == element ? this : new JkomCollectionGloss(jkom, children, rtData);
		return (Gloss) processor.process(copy);
	}

	@Override
	public int hashCode() {
		return hashCode_() * 31 + jkom;
	}

	@Override
	public boolean equals(Object o) {
		// jkom is checked before the inherited element comparison.
		return o instanceof JkomCollectionGloss && ((JkomCollectionGloss) o).jkom == jkom && super.equals(o);
	}

	@Override
	public String toString() {
		final StringBuilder b = new StringBuilder("jkom=").append(jkom).append(':');
		for (Gloss g : element) {
			b.append(g).append(';');
		}
		return b.toString();
	}
}
