/*
 * Turns an int into a base-32 string with no leading zero digits, so smaller values give shorter
 * strings.
 */
package com.ibm.nlp.izumo.lib.ml.token.attr.impl;

abstract class Encoder32 {
	private final static char[] BASE32 = new char[]{
		'A','B','C','D',
		'E','F','G','H',
		'I','J','K','L',
		'M','N','O','P',
		'Q','R','S','T',
		'U','V','W','X',
		'Y','Z',
		'2','3','4','5','6','7',
	};
	
	/**
	 * The value is written in base 32 with five bits per character, most significant first, so 0
	 * gives "A" and 33 gives "BB".
	 */
	public static final String encode(int bits) {
		return String.valueOf(Encoder32.chars(bits));
	}
	
	/**
	 * Takes five bits at a time from the low end and stops once the rest is zero, then returns the
	 * digits in reverse order of extraction.
	 */
	public static final char[] chars(int bits) {
		int i = bits;
		
		char b0 = BASE32[i & 0x1f];
		// The unsigned shift means negative values always use all seven characters.
		if ( (i = (i >>> 5)) == 0 )
			return new char[]{b0};
		
		char b1 = BASE32[i & 0x1f];
		if ( (i = (i >>> 5)) == 0 )
			return new char[]{b1,b0};
		
		char b2 = BASE32[i & 0x1f];
		if ( (i = (i >>> 5)) == 0 )
			return new char[]{b2,b1,b0};
		
		char b3 = BASE32[i & 0x1f];
		if ( (i = (i >>> 5)) == 0 ) 
			return new char[]{b3,b2,b1,b0};
		
		char b4 = BASE32[i & 0x1f];
		if ( (i = (i >>> 5)) == 0 )
			return new char[]{b4,b3,b2,b1,b0};

		char b5 = BASE32[i & 0x1f];
		if ( (i = (i >>> 5)) == 0 )
			return new char[]{b5,b4,b3,b2,b1,b0};
		
		// Only two bits remain here, so this digit is A to D; -1 encodes as "D777777".
		char b6 = BASE32[i & 0x1f];
		
		return new char[]{b6,b5,b4,b3,b2,b1,b0};
	}
}
