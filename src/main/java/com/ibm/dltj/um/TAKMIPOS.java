package com.ibm.dltj.um;

import java.util.Locale;

/**
 * This enum contains POS tags in TAKMI.
 * 
 * @see JKOM
 * @see KPOS 
 */
public enum TAKMIPOS {
	RESIDUAL,
	PRONOUN,
	VERB,
	NOUN,
	ADJECTIVE,
	ADVERB,
	ADPOSITION,
	INTERJECTION,
	CONJUNCTION,
	DETERMINER,
	NUMERAL;

	
	/**
	 * Locale.ENGLISH keeps the lower-casing independent of the default locale.
	 */
	private String lowercasedName = name().toLowerCase( Locale.ENGLISH);

	@Override
	public String toString() {
		return lowercasedName;
	}

	public static TAKMIPOS create( String pos) {
		// Matching is case-insensitive. An unknown name makes valueOf throw
		// IllegalArgumentException.
		return valueOf( pos.toUpperCase( Locale.ENGLISH));
	}
	
	//Maps a Penn Treebank style POS tag to a TAKMIPOS
	public static TAKMIPOS parseTag(String posTag) {
		// The tests run in order and use prefixes. DT is matched anywhere in the tag, so a tag
		// such as PDT becomes DETERMINER.
		if(posTag.startsWith("NN"))
			return TAKMIPOS.NOUN;
		else if(posTag.startsWith("VB"))
			return TAKMIPOS.VERB;
		else if(posTag.startsWith("RB"))
			return TAKMIPOS.ADVERB;
		else if(posTag.startsWith("JJ"))
			return TAKMIPOS.ADJECTIVE;
		else if(posTag.contains("DT"))
			return TAKMIPOS.DETERMINER;
		else if(posTag.startsWith("CC"))
			return TAKMIPOS.CONJUNCTION;		
		else if(posTag.startsWith("UH"))
			return TAKMIPOS.INTERJECTION;
		else
			return TAKMIPOS.RESIDUAL;
	}

}
