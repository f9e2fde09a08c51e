/*
 * Holds one integer frequency for a Chinese entry. It is written as the gloss index, a count of 1
 * and the value; read ignores the count and reads a single int.
 */
package com.ibm.dltj.gloss;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossTypes;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * The frequency (path weight) of a Chinese entry.
 */
public class ZhFreqGloss extends Gloss {

	private int freq;

	/**
	 * freq stays 0 until read fills it.
	 */
	public ZhFreqGloss() {
	}

	public ZhFreqGloss(int freq) {
		this.freq = freq;
	}

	public int getFreq() {
		return freq;
	}

	@Override
	public int getType() {
		return GlossTypes.TYPE_ZHFREQ;
	}

	@Override
	public void read(DataInputStream s, int count) throws IOException, DLTException {
		freq = s.readInt();
	}

	@Override
	public void write(DataOutputStream s, GlossMapper gm) throws IOException, DLTException {
		s.writeInt(gm.getGlossIndex(this));
		s.writeInt(1);
		s.writeInt(freq);
	}

	@Override
	public int hashCode() {
		// The frequency itself serves as the hash, so glosses that equals treats as equal always
		// hash alike.
		return freq;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ZhFreqGloss && ((ZhFreqGloss) o).freq == freq;
	}

	@Override
	public String toString() {
		return Integer.toString(freq);
	}
}
