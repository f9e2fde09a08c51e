/*
 * Maps codes of the JKOM analyzer to JPOS codes and, through JPOS.toPOS, to POS codes, and flags
 * which JKOM codes count as stopwords. All methods are static and keep no state, so they can be
 * called in any order.
 */
package com.ibm.dltj.um;

/**
 * Codes of the JKOM morphological analyzer and their mapping to
 * JPOS and POS values.
 * 
 * @see JPOS
 */
public abstract class JKOM {
    public static final int VOID = 0x00;
    public static final int NOUN = 0x13;        // 19
    public static final int UNKNOWN = 0x61;
    public static final int SYMBOL = 0x64;
    public static final int UNKNOWN_PROPER_NOUN = 0x68;

    /**
     * Two-step conversion: for NOUN (0x13) toJPOS yields 4, and that 4 is what JPOS.toPOS
     * receives.
     */
    public final static int toPOS( int jkom) {
    	return JPOS.toPOS( toJPOS( jkom));
    }

    /**
     * Unlisted codes, including VOID and 0x0b, fall to default and return 0, the same result as
     * UNKNOWN and 0x67; several codes share a result, e.g. 0x13, 0x17 and 0xbe to 0xc0 all yield
     * 4.
     */
    public final static int toJPOS( int jkom) {
    	switch (jkom) {

    	case 0x01: case 0x02: case 0x03: case 0x04: case 0x05:
    	case 0x06: case 0x07: case 0x08: case 0x09: case 0x0a:
    	case 0x0c: case 0x0d: case 0x0e: case 0x0f: case 0x10:
    		return 1;

    	case 0x11:
    		return 23;
    	case 0x12:
    		return 17;
    	case 0x13:	// NOUN
    		return 4;
    	case 0x14:
    		return 25;
    	case 0x15:
    		return 24;
    	case 0x16:
    		return 26;
    	case 0x17:
    		return 4;
    	case 0x18:
    		return 27;

    	case 0x61:	// UNKNOWN
    		return 0;
    	case 0x64:	// SYMBOL
    		return 66;
    	case 0x66:
    		return 5;
    	case 0x67:
    		return 0;
    	case 0x68:	// UNKNOWN_PROPER_NOUN
    		return 8;
    	case 0x69:
    		return 21;
    	case 0x6a:
    		return 30;
    	case 0x6b:
    		return 29;
    	case 0x6c: case 0x6d: case 0x7a: case 0x7b: case 0x7c:
    		return 24;

    	case 0x8c: return 10;
    	case 0x8d: return 11;
    	case 0x8e: return 12;
    	case 0x8f: return 13;
    	case 0x90: return 14;
    	case 0x91: return 15;
    	case 0x92: return 16;

    	case 0xb4: case 0xb5:
    		return 17;
    	case 0xbe: case 0xbf: case 0xc0:
    		return 4;
    	case 0xde:
    		return 26;
    	case 0x194: case 0x19c:
    		return 1;

    	default:
    		return 0;
    	}
    }

    /**
     * Fixed membership test: VOID and SYMBOL are stopwords, while UNKNOWN (0x61) and every
     * unlisted code are not.
     */
    public final static boolean isStopword( int jkom) {
    	switch (jkom) {
    	case VOID:
    	case 0x0b:
    	case 0x15:
    	case 0x16:
    	case 0x1d:
    	case SYMBOL:
    	case 0x69:
    	case 0x6c:
    	case 0x6d:
    	case 0x7a:
    	case 0x7b:
    	case 0x7c:
    	case 0xde:
    		return true;

    	default:
    		return false;
    	}
    }
}
