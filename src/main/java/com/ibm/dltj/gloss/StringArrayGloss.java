/*
 * Holds an array of strings. write emits the mapper's index for this gloss, then the array length,
 * then each string, while read fills exactly count strings in order. Equality and hashing follow
 * the array contents.
 */
package com.ibm.dltj.gloss;

import com.ibm.dltj.AutoGlossSupport;
import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossTypes;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Arrays;
import java.util.List;

public class StringArrayGloss extends Gloss {
	private String[] strings;

	public StringArrayGloss(){}
	
	public StringArrayGloss(String[] names) {
		this.strings = names;
	}
	public StringArrayGloss(List<String> names) {
		// Copies the list into a new array of the list's size.
		this( names.toArray( new String[names.size()] ) );
	}
	
	public String[] getStrings() {
		return strings;
	}
	
	@Override
	public int getType() {
		return GlossTypes.TYPE_STRING_ARRAY;
	}

	@Override
	public void read(DataInputStream s, int count) throws IOException,
			DLTException {
		strings = new String[count];
		for( int i=0; i<count; i++ )
			strings[i] = AutoGlossSupport.readString(s);
	}

	@Override
	public void write(DataOutputStream s, GlossMapper gm) throws IOException,
			DLTException {
		int selfIndex = gm.getGlossIndex(this);
		s.writeInt(selfIndex);

		s.writeInt(strings.length);
		for( String name: strings )
			AutoGlossSupport.writeString(s,name);
	}

	@Override
	public int hashCode() {
		// A null array hashes to 0 under Arrays.hashCode.
		return Arrays.hashCode( strings );
	}

	@Override
	public boolean equals(Object obj) {
		if (this == obj)
			return true;
		// Comparing getClass means an instance of any subclass is never equal to a
		// StringArrayGloss.
		if (obj == null || getClass() != obj.getClass())
			return false;
		StringArrayGloss other = (StringArrayGloss) obj;
		if( !Arrays.equals( strings, other.strings ) )
			return false;
		return true;
	}
	
	@Override
	public String toString() {
		return Arrays.toString(strings);
	}
}
