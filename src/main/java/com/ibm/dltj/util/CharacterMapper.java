/*
 * Lowercases UCS2 characters through a two-level offset table that is read once from the
 * lowercase.dat resource when the class initializes. For each character the high byte picks a
 * second-level block and the low byte picks an offset, which is added to the character. The string
 * forms read a run of characters from a CharacterIterator and append their lowercased forms to a
 * StringBuilder.
 */
package com.ibm.dltj.util;

import java.io.DataInputStream;
import java.io.IOException;
import java.text.CharacterIterator;

public final class CharacterMapper {
	// Two-level lowercase offset table: indexed by the high byte, then by the low byte of a UCS2 character
	static final char[] lowercase_map;
	static final int lowercase_first;

	static {
        // The resource holds an int table size, an int root offset and then that many chars. An
        // IOException becomes an Error, so the class then fails to initialize.
        try {
            DataInputStream in = null;
            try {
                in = new DataInputStream(CharacterMapper.class.getResourceAsStream("lowercase.dat"));
                int sz = in.readInt();
                lowercase_first = in.readInt();
                lowercase_map = new char[sz];
                for (int i = 0;  i < sz;  ++i) {
                    lowercase_map[i] = in.readChar();
                }
            }
            finally {
                if (null != in)
                    in.close();
            }
        }
        catch (IOException e) {
            throw new java.lang.Error("TokenSubTypeExtractor static initialization", e);
        }
    }

    /**
     * The char cast makes the sum wrap modulo 65536, so a stored offset can move a character down
     * as well as up; an offset of zero leaves it unchanged.
     */
    public static final char toLowerCase(char ch) {
    	int node = lowercase_first;
    	int n0 = lowercase_map[node+(ch>>>8)];
    	int n1 = lowercase_map[n0+(ch & 0xff)];
    	return (char)(ch + n1);
    }

    /**
     * Reads len characters from the iterator's current position, keeping one read ahead in c0 so
     * the iterator never moves past the last character used. For len 5, the unrolled loop handles
     * characters 0 to 2, the second loop handles 3 and the final step handles 4.
     */
    public static final void toLowerCaseStr(StringBuilder sb, CharacterIterator text, int len) {
        if (len <= 0)
            return;
        int first = lowercase_first;
        char[] map = lowercase_map;
        char c0 = text.current();
        int i = 1;
        for ( ; i+3 <= len; i+=3) { // decode three chars each time
	    	char c1 = text.next();
	    	char c2 = text.next();
	    	int n0 = first;
	       	int n1 = first;
	       	int n2 = first;
	    	n0 = map[n0+(c0>>>8)];
	    	n1 = map[n1+(c1>>>8)];
	    	n2 = map[n2+(c2>>>8)];
	    	n0 = map[n0+(c0 & 0xff)];
	    	n1 = map[n1+(c1 & 0xff)];
	    	n2 = map[n2+(c2 & 0xff)];
	    	c0 = (char)(c0+n0);
	    	c1 = (char)(c1+n1);
	    	c2 = (char)(c2+n2);
	    	sb.append(c0);
	    	sb.append(c1);
	    	sb.append(c2);
	    	c0 = text.next();
        }
        for ( ; i < len; ++i) {
	    	int n0 = first;
	    	n0 = map[n0+(c0>>>8)];
	    	n0 = map[n0+(c0 & 0xff)];
	    	c0 = (char)(c0+n0);
	    	sb.append(c0);
	        c0 = text.next();
        }
    	int n0 = first;
    	n0 = map[n0+(c0>>>8)];
    	n0 = map[n0+(c0 & 0xff)];
    	c0 = (char)(c0+n0);
    	sb.append(c0);
    }

    /**
     * The iterator is left on the last character read and is not restored; when end is not after
     * start the result is empty.
     */
    public static final String toLowerCaseStr(CharacterIterator text, int start, int end) {
        StringBuilder sb = new StringBuilder();
        int len = end - start;
        text.setIndex(start);
        toLowerCaseStr(sb,text,len);
        return sb.toString();
    }
}
