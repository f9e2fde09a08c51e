package com.ibm.dltj.gloss;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossProcessor;
import com.ibm.dltj.GlossTypes;
import com.ibm.dltj.util.Utils;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.text.CharacterIterator;
import java.util.Objects;

/**
 * Gloss of one word of a multi-word unit: how to make the word's lemma (a lemma generator such as
 * a cut-and-paste gloss), its case pattern, and the lemma group that ties it to the units it
 * belongs to (-1 for none).
 */
public class MWEntryLemmaGloss extends Gloss implements LemmaGenerator {

	private Gloss lemma;

	private Gloss caseGloss;

	/**
	 * Defaults to -1, meaning the gloss belongs to no lemma group.
	 */
	private int lemmaGroup = -1;

	public MWEntryLemmaGloss() {
	}

	public MWEntryLemmaGloss(Gloss lemma, Gloss caseGloss, int lemmaGroup) {
		this.lemma = lemma;
		this.caseGloss = caseGloss;
		this.lemmaGroup = lemmaGroup;
	}

	public int getLemmaGroup() {
		return lemmaGroup;
	}

	public Gloss getLemmaGloss() {
		return lemma;
	}

	public Gloss getCaseGloss() {
		return caseGloss;
	}

	/** The same gloss in another lemma group. */
	public MWEntryLemmaGloss copyNewLemmaGroup(int group) {
		return new MWEntryLemmaGloss(lemma, caseGloss, group);
	}

	/** Whether the two glosses make the same lemma with the same case, whatever their groups. */
	public boolean equalsIgnoreLemmaGroup(MWEntryLemmaGloss o) {
		return o != null && Objects.equals(lemma, o.lemma) && Objects.equals(caseGloss, o.caseGloss);
	}

	/** The lemma from the lemma gloss; the surface text when there is none. */
	@Override
	public void appendLemma(CharacterIterator itr, int begin, int end, StringBuilder b) throws DLTException {
		// A lemma that is not a generator (null, or a MapperGloss before recalcPointers) falls
		// back to the surface text from begin to end.
		if (lemma instanceof LemmaGenerator) {
			((LemmaGenerator) lemma).appendLemma(itr, begin, end, b);
		} else {
			Utils.makeString(b, itr, begin, end);
		}
	}

	@Override
	public int getType() {
		return GlossTypes.TYPE_MULTIWORD_ENTRY_LEMMA;
	}

	@Override
	public void read(DataInputStream s, int count) throws IOException, DLTException {
		final int l = s.readInt();
		final int c = s.readInt();
		// A negative index means no gloss. Otherwise a MapperGloss holds the index until
		// recalcPointers puts the real gloss in its place.
		lemma = l >= 0 ? new MapperGloss(l) : null;
		caseGloss = c >= 0 ? new MapperGloss(c) : null;
		lemmaGroup = s.readInt();
	}

	@Override
	public void write(DataOutputStream s, GlossMapper gm) throws IOException, DLTException {
		s.writeInt(gm.getGlossIndex(this));
		// The count is 3: lemma index, case index and group, in the order read expects.
		s.writeInt(3);
		s.writeInt(gm.getGlossIndex(lemma));
		s.writeInt(gm.getGlossIndex(caseGloss));
		s.writeInt(lemmaGroup);
	}

	@Override
	public void recalcPointers(Gloss[] map) {
		if (lemma instanceof MapperGloss) {
			// The stored index selects the gloss from map. An index outside map throws
			// ArrayIndexOutOfBoundsException.
			lemma = map[((MapperGloss) lemma).map];
		}
		if (caseGloss instanceof MapperGloss) {
			caseGloss = map[((MapperGloss) caseGloss).map];
		}
	}

	@Override
	public Gloss applyGlossProcessor(GlossProcessor processor) throws DLTException {
		final Gloss l = lemma != null ? lemma.applyGlossProcessor(processor) : null;
		final Gloss c = caseGloss != null ? caseGloss.applyGlossProcessor(processor) : null;
		// Reuses this when neither child changed, so identity survives processing. The lemma group
		// is kept either way.
		final Gloss us = l == lemma && c == caseGloss ? this : new MWEntryLemmaGloss(l, c, lemmaGroup);
		return (Gloss) processor.process(us);
	}

	@Override
	public int hashCode() {
		// The group is hashed along with lemma and case, matching equals, which also compares the
		// group.
		return Utils.combineHash(Objects.hashCode(lemma), Objects.hashCode(caseGloss), lemmaGroup);
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof MWEntryLemmaGloss && equalsIgnoreLemmaGroup((MWEntryLemmaGloss) obj)
				&& ((MWEntryLemmaGloss) obj).lemmaGroup == lemmaGroup;
	}

	@Override
	public String toString() {
		return "MWEntryLemma(" + lemma + ", " + caseGloss + ", group=" + lemmaGroup + ")";
	}
}
