package com.ibm.dltj.gloss;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossTypes;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The LanguageWare feature set of a word: part of speech (0 unknown, 1 pronoun, 2 verb, 3 noun,
 * 4 adjective, 5 adverb, 6 adposition, 7 interjection, 8 conjunction, 9 determiner, 10
 * quantifier), morphological type, whose low four bits are the BOFA code of where the word may
 * stand in a compound (1 alone, 2 begin, 4 inside, 8 final), and the flags derivation, stop word,
 * correct, suggestion and compositional. Stored as one packed int: pos in bits 0-7, morphological
 * type in 8-15, user data in 16-23, flags from bit 24.
 */
public class FeatureSetGloss extends Gloss {

	private static final String[] POS_NAMES = { "unknown", "pronoun", "verb", "noun", "adjective", "adverb",
			"adposition", "interjection", "conjunction", "determiner", "quantifier" };

	/**
	 * The flags sit above the user data byte in bits 16-23, so they never overlap pos, morph type
	 * or user data.
	 */
	private static final int DERIV = 1 << 24, STOP = 1 << 25, CORRECT = 1 << 26, SUGGESTION = 1 << 27,
			COMPOSITIONAL = 1 << 28;

	private int bits;

	public FeatureSetGloss() {
	}

	@Deprecated
	public FeatureSetGloss(int pos, int morphType, int deriv, int stop, int userData) {
		// Older form: ints act as flags (non-zero is true), correct is always set, and the user
		// data is masked to one byte in bits 16-23.
		this(pos, morphType, deriv != 0, stop != 0, true, false, false);
		bits |= (userData & 0xFF) << 16;
	}

	public FeatureSetGloss(int pos, int morphType, boolean deriv, boolean stop, boolean correct, boolean suggestion) {
		this(pos, morphType, deriv, stop, correct, suggestion, false);
	}

	public FeatureSetGloss(int pos, int morphType, boolean deriv, boolean stop, boolean correct, boolean suggestion,
			boolean compositional) {
		// Each field is masked to 8 bits, so an out-of-range value loses its high bits instead of
		// spilling into the next field: pos 257 is stored as 1. User data stays 0 here.
		bits = (pos & 0xFF) | (morphType & 0xFF) << 8 | (deriv ? DERIV : 0) | (stop ? STOP : 0)
				| (correct ? CORRECT : 0) | (suggestion ? SUGGESTION : 0) | (compositional ? COMPOSITIONAL : 0);
	}

	/** Name of a part-of-speech code; codes out of range are "unknown". */
	public static String getPOSName(int pos) {
		return pos >= 0 && pos < POS_NAMES.length ? POS_NAMES[pos] : POS_NAMES[0];
	}

	public int getPOS() {
		return bits & 0xFF;
	}

	public int getMorphType() {
		// The mask drops the user data and flag bits above the morph type.
		return (bits >> 8) & 0xFF;
	}

	/** Where the word may stand in a compound: 1 alone, 2 begin, 4 inside, 8 final. */
	public int getBOFA() {
		// The high four bits of the morph type are not part of BOFA: morph type 0x25 gives BOFA 5,
		// alone or inside.
		return getMorphType() & 0xF;
	}

	/** The compound positions allowed to the word, as a BOFA mask. */
	public int getConstraintsMask() {
		return getBOFA();
	}

	public boolean isDerivation() {
		return (bits & DERIV) != 0;
	}

	public boolean isStopWord() {
		return (bits & STOP) != 0;
	}

	public boolean isCorrect() {
		return (bits & CORRECT) != 0;
	}

	public boolean isSuggestion() {
		return (bits & SUGGESTION) != 0;
	}

	public boolean isCompositional() {
		return (bits & COMPOSITIONAL) != 0;
	}

	@Override
	public int getRtData() {
		// User data is bits 16-23; glosses built by the boolean constructors hold 0 here.
		return (bits >> 16) & 0xFF;
	}

	@Override
	public int getType() {
		return GlossTypes.TYPE_FEATURESET;
	}

	@Override
	public void read(DataInputStream s, int count) throws IOException, DLTException {
		bits = s.readInt();
	}

	@Override
	public void write(DataOutputStream s, GlossMapper gm) throws IOException, DLTException {
		s.writeInt(gm.getGlossIndex(this));
		// Count 1, since a single int follows.
		s.writeInt(1);
		s.writeInt(bits);
	}

	@Override
	public int hashCode() {
		// The packed int is the whole state, so equal glosses always share a hash.
		return bits;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof FeatureSetGloss && ((FeatureSetGloss) obj).bits == bits;
	}

	@Override
	public String toString() {
		return "FeatureSet(pos=" + getPOSName(getPOS()) + ", bofa=" + getBOFA() + ", morph=" + getMorphType()
				+ (isDerivation() ? ", deriv" : "") + (isStopWord() ? ", stop" : "") + (isCorrect() ? ", correct" : "")
				+ (isSuggestion() ? ", suggestion" : "") + (isCompositional() ? ", compositional" : "") + ")";
	}
}
