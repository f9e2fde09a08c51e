package com.ibm.dltj.gloss;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * Placeholder for a gloss reference read from a stream: it holds the stored index until
 * recalcPointers replaces it with the gloss at that index.
 */
public class MapperGloss extends Gloss {

	/** Stored index of the referred gloss. */
	public final int map;

	public MapperGloss(int map) {
		this.map = map;
	}

	@Override
	public int getType() {
		// -1 is no real gloss type; this gloss exists only between a read and recalcPointers.
		return -1;
	}

	@Override
	public void read(DataInputStream s, int count) throws IOException, DLTException {
		// Placeholders are made by the read of the gloss that refers to them, never read from a
		// stream themselves.
		throw new DLTException("MapperGloss is never read");
	}

	@Override
	public void write(DataOutputStream s, GlossMapper gm) throws IOException, DLTException {
		// Writes only the stored index, with no index or count header of its own.
		s.writeInt(map);
	}

	@Override
	public int hashCode() {
		return map;
	}

	@Override
	public boolean equals(Object obj) {
		return obj instanceof MapperGloss && ((MapperGloss) obj).map == map;
	}

	@Override
	public String toString() {
		return "#" + map;
	}
}
