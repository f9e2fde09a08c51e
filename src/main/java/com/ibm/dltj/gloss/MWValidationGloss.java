/*
 * Describes a multi-word unit whose gloss references are written as mapper indexes. read fills
 * those references with MapperGloss placeholders that hold the indexes. recalcPointers must then
 * replace them from the table of loaded glosses before they can be used as real glosses. A null
 * order or optional array is stored as length -1. applyGlossProcessor processes the user gloss and
 * each optional word, then passes this gloss or a rebuilt copy to the processor.
 */
package com.ibm.dltj.gloss;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossProcessor;
import com.ibm.dltj.GlossTypes;
import com.ibm.dltj.util.Utils;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Objects;

/**
 * Gloss of a whole multi-word unit: the user's gloss of the unit, how many other words may stand
 * between its words (separation number), the order in which the sorted distinct word lemmas make
 * the unit's lemma (null for text order), optional words (lemma glosses) and the lemma group of
 * its word glosses (-1 for none).
 */
public class MWValidationGloss extends Gloss {

	private Gloss userGloss;

	private int separation;

	private int[] order;

	private Gloss[] optionalWords;

	private int lemmaGroup = -1;

	public MWValidationGloss() {
	}

	public MWValidationGloss(Gloss userGloss, int separation, int[] order, Gloss[] optionalWords, int lemmaGroup) {
		this.userGloss = userGloss;
		this.separation = separation;
		this.order = order;
		this.optionalWords = optionalWords;
		this.lemmaGroup = lemmaGroup;
	}

	public Gloss getUserGloss() {
		return userGloss;
	}

	public int getSeparationNumber() {
		return separation;
	}

	public int[] getWordOrder() {
		return order;
	}

	public Gloss[] getOptionalWords() {
		return optionalWords;
	}

	public int getLemmaGroupIndex() {
		return lemmaGroup;
	}

	/** The same gloss with another lemma group. */
	public Gloss copyNewLemmaGroup(int group) {
		// The copy shares the order and optional-word arrays with this gloss; neither array is
		// cloned.
		return new MWValidationGloss(userGloss, separation, order, optionalWords, group);
	}

	@Override
	public int getType() {
		return GlossTypes.TYPE_MULTIWORD_VALIDATION;
	}

	@Override
	public void read(DataInputStream s, int count) throws IOException, DLTException {
		final int u = s.readInt();
		// A negative stored index stands for no user gloss.
		userGloss = u >= 0 ? new MapperGloss(u) : null;
		separation = s.readInt();
		lemmaGroup = s.readInt();
		int n = s.readInt();
		// A negative length, which write emits for null, gives null, and the loop below then runs
		// zero times.
		order = n >= 0 ? new int[n] : null;
		for (int i = 0; i < n; i++) {
			order[i] = s.readInt();
		}
		n = s.readInt();
		// The same null rule applies as for order; every element read here becomes a placeholder
		// to be resolved later.
		optionalWords = n >= 0 ? new Gloss[n] : null;
		for (int i = 0; i < n; i++) {
			optionalWords[i] = new MapperGloss(s.readInt());
		}
	}

	@Override
	public void write(DataOutputStream s, GlossMapper gm) throws IOException, DLTException {
		s.writeInt(gm.getGlossIndex(this));
		// The count covers the user index, separation, group, the two length fields and the array
		// entries. With two order entries and one optional word it is 5 + 2 + 1 = 8. read does not
		// use it.
		s.writeInt(5 + (order != null ? order.length : 0) + (optionalWords != null ? optionalWords.length : 0));
		s.writeInt(gm.getGlossIndex(userGloss));
		s.writeInt(separation);
		s.writeInt(lemmaGroup);
		s.writeInt(order != null ? order.length : -1);
		if (order != null) {
			for (int o : order) {
				s.writeInt(o);
			}
		}
		s.writeInt(optionalWords != null ? optionalWords.length : -1);
		if (optionalWords != null) {
			for (Gloss g : optionalWords) {
				s.writeInt(gm.getGlossIndex(g));
			}
		}
	}

	@Override
	public void recalcPointers(Gloss[] map) {
		// Only placeholders are swapped, and references set through the constructor are kept;
		// order holds plain ints and needs no resolving.
		if (userGloss instanceof MapperGloss) {
			userGloss = map[((MapperGloss) userGloss).map];
		}
		if (optionalWords != null) {
			for (int i = 0; i < optionalWords.length; i++) {
				if (optionalWords[i] instanceof MapperGloss) {
					optionalWords[i] = map[((MapperGloss) optionalWords[i]).map];
				}
			}
		}
	}

	@Override
	public Gloss applyGlossProcessor(GlossProcessor processor) throws DLTException {
		final Gloss u = userGloss != null ? userGloss.applyGlossProcessor(processor) : null;
		Gloss[] opt = optionalWords;
		if (optionalWords != null) {
			for (int i = 0; i < optionalWords.length; i++) {
				final Gloss g = optionalWords[i].applyGlossProcessor(processor);
				if (g != optionalWords[i]) {
					if (opt == optionalWords) {
						// The array is cloned on the first change only, so the original is never
						// altered and is kept as it is when nothing changes.
						opt = optionalWords.clone();
					}
					opt[i] = g;
				}
			}
		}
		// This is a reference comparison: this instance is reused when neither the user gloss nor
		// any optional word changed.
		final Gloss us = u == userGloss && opt == optionalWords ? this
				: new MWValidationGloss(u, separation, order, opt, lemmaGroup);
		return (Gloss) processor.process(us);
	}

	@Override
	public int hashCode() {
		return Utils.combineHash(Objects.hashCode(userGloss), separation, Arrays.hashCode(order),
				Arrays.hashCode(optionalWords), lemmaGroup);
	}

	@Override
	public boolean equals(Object obj) {
		if (!(obj instanceof MWValidationGloss)) {
			return false;
		}
		final MWValidationGloss o = (MWValidationGloss) obj;
		return Objects.equals(userGloss, o.userGloss) && separation == o.separation && Arrays.equals(order, o.order)
				&& Arrays.equals(optionalWords, o.optionalWords) && lemmaGroup == o.lemmaGroup;
	}

	@Override
	public String toString() {
		return "MWValidation(" + userGloss + ", separation=" + separation + ", order=" + Arrays.toString(order)
				+ ", optional=" + Arrays.toString(optionalWords) + ", group=" + lemmaGroup + ")";
	}
}
