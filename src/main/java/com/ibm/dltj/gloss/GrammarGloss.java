/*
 * Stores grammar data as an array of int masks plus one int, rtData, and serializes them. write
 * emits the gloss index, the mask count, rtData, then each mask; read receives the count from its
 * caller and reads rtData before the masks. Equality and hashing look only at the masks, so two
 * glosses that differ only in rtData are equal.
 */
package com.ibm.dltj.gloss;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossTypes;
import com.ibm.dltj.util.ArrayUtils;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

public class GrammarGloss extends Gloss {
	public int rtData;

	public int[] mask;

	public GrammarGloss() {
		this(null);
	}

	public GrammarGloss(int[]  im) {
		// A null array becomes an empty one, so the length-based loops run zero times instead of
		// failing.
		mask = (im != null) ? im : ArrayUtils.EMPTY_INT_ARRAY;
	}

	public void read(DataInputStream  s, int  count) throws IOException {
		rtData = s.readInt();
		mask = new int[count];
		for (int i = 0; i < count; i++)
			mask[i] = s.readInt();
	}

	public void write(DataOutputStream  s, GlossMapper  gm)
		throws IOException, DLTException {
		int selfIndex = gm.getGlossIndex(this);
		s.writeInt(selfIndex);

		s.writeInt(mask.length);
		s.writeInt(rtData);
		for (int i = 0; i < mask.length; i++)
			s.writeInt(mask[i]);
	}

	public boolean equals(Object  g) {
		return (
			(g instanceof GrammarGloss)
				&& Arrays.equals(mask, ((GrammarGloss) g).mask));
	}

	public boolean isSimilar(Object  gloss) {
		return (gloss instanceof GrammarGloss);
	}

	// Merges the masks of both glosses, dropping duplicates, in descending unsigned order.
	public Gloss mergeGloss(Object  gloss) {
		if (!(gloss instanceof GrammarGloss))
			return this;

		// Keys are 32-character binary strings, so their sorted order is unsigned numeric order
		// and equal masks collapse into one entry; rtData is not carried into the merged gloss.
		Map<String, Integer> elementsMap = new TreeMap<String, Integer>();
		for (int index = 0; index < this.getMaskN(); index++) {

			addToMap(elementsMap, this.getMask(index));
		}

		for (int index = 0; index < ((GrammarGloss) gloss).getMaskN();
			index++) {
			addToMap(
				elementsMap,
				((GrammarGloss) gloss).getMask(index));
		}

		int[] elements = new int[elementsMap.size()];
		// Filling from the last slot reverses the ascending keys, so masks 1 and 0x80000000 yield
		// {0x80000000, 1}.
		int index = elementsMap.size() - 1;
		Set<String> elementsSet = elementsMap.keySet();
		Iterator<String> iter = elementsSet.iterator();
		while (iter.hasNext()) {
			elements[index] = elementsMap.get(iter.next()).intValue();
			index--;
		}

		return new GrammarGloss(elements);
	}

	private void addToMap(Map<String, Integer> elementsMap, int addMask) {
		String key = Integer.toBinaryString(addMask);
		int length = key.length();
		// Keeps the last 32 characters: 5 gives "101", padded to 29 zeros plus "101"; a negative
		// mask already has 32 digits and stays as is.
		key = ("00000000000000000000000000000000" + key).substring(length);
		elementsMap.put(key, addMask);
	}

	public int hashCode() {
		int h = 1;
		for (int i = 0; i < mask.length; i++)
			h = h * 37 + mask[i];

		return h;
	}

	public int getRtData() {
		return rtData;
	}

	public int setRtData(int  val) {
		rtData = val;
		return val;
	}

	public int getType() {
		return GlossTypes.TYPE_GRAMMAR;
	}

	public int getMaskN() {
		return mask.length;
	}

	public int getMask(int i) {
		return mask[i];
	}
    
    /* tests if given mask is set in any of the individual masks of this gloss */
	public boolean hasMask(int  flag) {
		// Returns false for an empty mask array or a zero flag.
		for (int i = 0; i < mask.length; i++)
			if ((mask[i] & flag) != 0)
				return true;
		return false;
	}

    public String toString()
    {
        StringBuilder result = new StringBuilder();
        result.append("Gramm(");
        for(int i=0;i<mask.length;i++) {
            if (i>0)
                result.append(';');
            result.append(Integer.toHexString(mask[i]));
        }            
        result.append(')');
        result.trimToSize();
        return result.toString();
    }
}
