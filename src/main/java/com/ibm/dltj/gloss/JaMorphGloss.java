package com.ibm.dltj.gloss;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossTypes;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Japanese morphology of an entry: its JKOM (part-of-speech and conjugation code), the JPOS derived
 * from it, whether it starts a phrase (bunsetsu), and whether it may be divided further.
 */
public class JaMorphGloss extends Gloss {

	private int jkom;
	private int jpos;
	private int phraseStart;
	private boolean dividable;

	public JaMorphGloss() {
	}

	/** @param pstart 1 if the word starts a phrase, else 0 */
	public JaMorphGloss(int jkom, int jpos, int pstart) {
		this.jkom = jkom;
		this.jpos = jpos;
		this.phraseStart = pstart;
	}

	/**
	 * The flag is stored as 1 or 0 so both constructors give the same phraseStart values.
	 */
	public JaMorphGloss(int jkom, int jpos, boolean phstart, boolean dividable) {
		this(jkom, jpos, phstart ? 1 : 0);
		this.dividable = dividable;
	}

	public int getJKOM() {
		return jkom;
	}

	public int getJPOS() {
		return jpos;
	}

	/** 1 if the word starts a phrase, else 0. */
	public int getPhraseStart() {
		return phraseStart;
	}

	public boolean isDividable() {
		return dividable;
	}

	@Override
	public int getType() {
		return GlossTypes.TYPE_JAMORPH;
	}

	@Override
	public void read(DataInputStream s, int count) throws IOException, DLTException {
		jkom = s.readInt();
		jpos = s.readInt();
		phraseStart = s.readInt();
		dividable = s.readBoolean();
	}

	@Override
	public void write(DataOutputStream s, GlossMapper gm) throws IOException, DLTException {
		s.writeInt(gm.getGlossIndex(this));
		// The count is 4 for three ints and the boolean. read ignores the count and expects the
		// fields in exactly this order.
		s.writeInt(4);
		s.writeInt(jkom);
		s.writeInt(jpos);
		s.writeInt(phraseStart);
		s.writeBoolean(dividable);
	}

	@Override
	public int hashCode() {
		// The doubling plus the dividable bit keeps glosses that differ only in dividable apart.
		// It uses the same four fields as equals.
		return ((jkom * 31 + jpos) * 31 + phraseStart) * 2 + (dividable ? 1 : 0);
	}

	@Override
	public boolean equals(Object o) {
		if (!(o instanceof JaMorphGloss)) {
			return false;
		}
		final JaMorphGloss g = (JaMorphGloss) o;
		return g.jkom == jkom && g.jpos == jpos && g.phraseStart == phraseStart && g.dividable == dividable;
	}

	@Override
	public String toString() {
		return "JaMorph(jkom=" + jkom + ", jpos=" + jpos + ", start=" + phraseStart + (dividable ? ", dividable)" : ")");
	}
}
