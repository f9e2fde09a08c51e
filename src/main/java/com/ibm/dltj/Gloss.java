package com.ibm.dltj;

import com.ibm.dltj.gloss.GlossMapper;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A piece of information attached to a dictionary entry. Each kind of gloss has a type code
 * (its pool number in a dictionary file) and writes and reads itself: {@link #write} puts the
 * gloss's own index (from the GlossMapper) and a count ahead of its data, and {@link #read} is
 * given that count once the pool has read the index and the count. References to other glosses are written as indexes and read
 * back as MapperGloss placeholders that {@link #recalcPointers} replaces.
 */
public abstract class Gloss {

	/** The type code of this gloss kind. */
	public abstract int getType();

	/** Reads the data of this gloss; count is taken from the pool header. */
	public abstract void read(DataInputStream s, int count) throws IOException, DLTException;

	/** Writes the index of this gloss, then its data. */
	public abstract void write(DataOutputStream s, GlossMapper gm) throws IOException, DLTException;

	/**
	 * Replaces the index placeholders read by {@link #read} with the glosses they stand for. A
	 * gloss without references has nothing to do.
	 */
	public void recalcPointers(Gloss[] map) {
	}

	/**
	 * Gives the processor this gloss (after the glosses it refers to, for composite glosses) and
	 * returns what the processor returns.
	 */
	public Gloss applyGlossProcessor(GlossProcessor processor) throws DLTException {
		// A processor result that is not a gloss fails the cast. A null result is returned as
		// null.
		return (Gloss) processor.process(this);
	}

	/**
	 * Merges another gloss of the same kind into one gloss; a kind that cannot merge gives null.
	 */
	public Gloss mergeGloss(Object gloss) {
		// null tells the caller that the two glosses stay separate.
		return null;
	}

	/**
	 * Whether the gloss stands for the same information as another; by default, equality. Composite
	 * glosses also accept their elements in another order.
	 */
	public boolean isSimilar(Object gloss) {
		// A kind that overrides equals gets content similarity from this default.
		return equals(gloss);
	}

	/**
	 * A cheap hash that depends only on the kind of gloss, for glosses whose content hash would be
	 * costly; equal glosses are of one kind, so they get the same value.
	 */
	public int quickHashCode() {
		// All glosses of one type hash alike, so this agrees with equals but does not spread
		// values within a type.
		return getType() * 0x9E3779B1;
	}

	/** Whether the gloss has any of the given flag bits (kinds without flags have none). */
	public boolean is(int flags) {
		// Always false here; only kinds that override this have flags.
		return false;
	}

	/** Run-time data of the gloss (none unless a kind keeps some). */
	public int getRtData() {
		return 0;
	}
}
