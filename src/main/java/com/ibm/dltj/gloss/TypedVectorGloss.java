/*
 * Keeps an ordered list of glosses tagged with a type string and user data, and stores it by
 * reference. write emits gloss indexes instead of nested glosses. read keeps the type index and
 * wraps each element index in a MapperGloss placeholder. recalcPointers must then run with the
 * gloss table to swap these for real glosses; until it does, type is null and the list holds
 * placeholders. applyGlossProcessor builds a new vector only when the type or an element changes.
 */
package com.ibm.dltj.gloss;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossProcessor;
import com.ibm.dltj.GlossTypes;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;

/**
 * A list of glosses tagged with a type name (StringGloss) and user data. Written as index, count,
 * user data, the index of the type and the indexes of the elements.
 */
public class TypedVectorGloss extends TypedGloss {

	private Gloss[] list;

	public TypedVectorGloss() {
		list = new Gloss[0];
	}

	public TypedVectorGloss(StringGloss type, Gloss[] list, int userData) {
		super(type, userData);
		// Cloned, so later changes to the caller's array do not reach this gloss.
		this.list = list.clone();
	}

	public Gloss[] getValue() {
		return list;
	}

	@Override
	public int getType() {
		return GlossTypes.TYPE_TYPED_VECTOR;
	}

	@Override
	public void read(DataInputStream s, int count) throws IOException, DLTException {
		rtData = s.readInt();
		typeIndex = s.readInt();
		// Here count is the number of elements written by write; rtData and the type index are
		// read separately and are not counted.
		list = new Gloss[count];
		for (int i = 0; i < count; i++) {
			list[i] = new MapperGloss(s.readInt());
		}
	}

	@Override
	public void write(DataOutputStream s, GlossMapper gm) throws IOException, DLTException {
		s.writeInt(gm.getGlossIndex(this));
		s.writeInt(list.length);
		s.writeInt(rtData);
		typeIndex = gm.getGlossIndex(type);
		s.writeInt(typeIndex);
		for (Gloss g : list) {
			s.writeInt(gm.getGlossIndex(g));
		}
	}

	@Override
	public void recalcPointers(Gloss[] map) {
		super.recalcPointers(map);
		for (int i = 0; i < list.length; i++) {
			if (list[i] instanceof MapperGloss) {
				// MapperGloss.map holds the index read from the stream, and it picks the real
				// gloss out of the table.
				list[i] = map[((MapperGloss) list[i]).map];
			}
		}
	}

	@Override
	public Gloss applyGlossProcessor(GlossProcessor processor) throws DLTException {
		final Gloss t = type.applyGlossProcessor(processor);
		Gloss[] l = list;
		for (int i = 0; i < list.length; i++) {
			final Gloss g = list[i].applyGlossProcessor(processor);
			if (g != list[i]) {
				// Copy-on-write: the array is cloned at the first changed element, so the original
				// list is never modified.
				if (l == list) {
					l = list.clone();
				}
				l[i] = g;
			}
		}
		// When neither the type nor any element changed, this instance itself is passed to the
		// processor instead of a copy.
		final Gloss us = t == type && l == list ? this : new TypedVectorGloss((StringGloss) t, l, rtData);
		return (Gloss) processor.process(us);
	}

	@Override
	public int hashCode() {
		// rtData is left out of the hash. This still agrees with equals, because equal vectors
		// also have an equal type and list.
		return 37 * type.hashCode() + Arrays.hashCode(list);
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof TypedVectorGloss && type.equals(((TypedGloss) o).type) && rtData == ((TypedVectorGloss) o).rtData
				&& Arrays.equals(list, ((TypedVectorGloss) o).list);
	}

	@Override
	public String toString() {
		return "TypeName:'" + type.value + "' value:'" + Arrays.toString(list) + "'";
	}
}
