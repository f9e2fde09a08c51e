/*
 * Builds a string describing which Unicode general categories occur in a token's text. `value`
 * passes the text to `categoryBits`, which sets one bit per ICU category code found. `toString`
 * then turns that mask into a name: a lone category maps straight to its entry in the shared
 * `CATEGORY_NAMES` table, and several are joined with '-' in ascending code order.
 */
package com.ibm.nlp.izumo.lib.ml.token.attr.impl;

import com.google.common.base.Verify;
import com.ibm.icu.lang.UCharacter;
import com.ibm.icu.lang.UCharacterCategory;
import com.ibm.nlp.commons.annotation.Annotation;
import com.ibm.nlp.izumo.lib.ml.token.attr.PrimitiveAttribute;

/**
 * Given a token represented as an array of Unicode characters, the primitive attribute
 * returns a string comprising of Unicode character categories from the given token that
 * is present.
 */
public final class CharType extends PrimitiveAttribute  {
	/** The name of this attribute. */
	public final static String NAME = "CHAR_TYPE";
	
	/** The alternate (shorthand) name of this attribute in pemlang file. */
	public final static String ALT_NAME = "/:charCategories()";
	
	/** The Unicode character category names that are considered by this attribute */
	private final static String[] CATEGORY_NAMES = new String[30];
	
	static {
		// The table is indexed directly by ICU category codes, so class initialization fails here
		// if ICU's numbering does not put lowercase letters at 2.
		Verify.verify(UCharacterCategory.LOWERCASE_LETTER == 2);
		
		CATEGORY_NAMES[UCharacterCategory.UPPERCASE_LETTER] = "Lu";
		CATEGORY_NAMES[UCharacterCategory.LOWERCASE_LETTER] = "Ll";
		// Titlecase letters share the uppercase name, so both produce "Lu".
		CATEGORY_NAMES[UCharacterCategory.TITLECASE_LETTER] = "Lu";
		CATEGORY_NAMES[UCharacterCategory.OTHER_LETTER] = "Lo";
				
		CATEGORY_NAMES[UCharacterCategory.DECIMAL_DIGIT_NUMBER] = "Nd";
		CATEGORY_NAMES[UCharacterCategory.LETTER_NUMBER] = "Nl";
		CATEGORY_NAMES[UCharacterCategory.OTHER_NUMBER] = "No";

		CATEGORY_NAMES[UCharacterCategory.CONNECTOR_PUNCTUATION] = "Pc";
		CATEGORY_NAMES[UCharacterCategory.DASH_PUNCTUATION] = "Pd";
		CATEGORY_NAMES[UCharacterCategory.START_PUNCTUATION] = "Ps";
		CATEGORY_NAMES[UCharacterCategory.END_PUNCTUATION] = "Pe";
		
		CATEGORY_NAMES[UCharacterCategory.INITIAL_PUNCTUATION] = "Pi";
		CATEGORY_NAMES[UCharacterCategory.FINAL_PUNCTUATION] = "Pf";
		
		CATEGORY_NAMES[UCharacterCategory.OTHER_PUNCTUATION] = "Po";
		
		// All four symbol kinds collapse to "S", so "+$" (math then currency symbol) yields "S-S"
		// in the joined form.
		CATEGORY_NAMES[UCharacterCategory.MATH_SYMBOL] = "S";
		CATEGORY_NAMES[UCharacterCategory.MODIFIER_SYMBOL] = "S";
		CATEGORY_NAMES[UCharacterCategory.CURRENCY_SYMBOL] = "S";
		CATEGORY_NAMES[UCharacterCategory.OTHER_SYMBOL] = "S";
		
		CATEGORY_NAMES[UCharacterCategory.SPACE_SEPARATOR] = "Z";
		CATEGORY_NAMES[UCharacterCategory.LINE_SEPARATOR] = "Z";
		CATEGORY_NAMES[UCharacterCategory.PARAGRAPH_SEPARATOR] = "Z";
		
		CATEGORY_NAMES[UCharacterCategory.CONTROL] = "C";
		CATEGORY_NAMES[UCharacterCategory.FORMAT] = "C";
		CATEGORY_NAMES[UCharacterCategory.SURROGATE] = "Cs";
		CATEGORY_NAMES[UCharacterCategory.PRIVATE_USE] = "Co";
	}
	
	/**
	 * Constructs a new instance of <b>CharType</b> 
	 * 
	 * @param name The name associted with this attribute.
	 */
	public CharType(String name) {
		super(name);
	}

	@Override
	public String value(Annotation annotation) {
		return toString(categoryBits(annotation.text()));
	}
	
	private static int categoryBits(String text) {
		int categoryBits = 0;
		
		// Steps by code point, so a surrogate pair counts as one character with its real category.
		for ( int index = 0, cp; index < text.length(); index += Character.charCount(cp) ) {
			cp = text.codePointAt(index);
			int categoryCode = UCharacter.getType(cp);
			
			// ICU category codes are below 32, so each fits in the int mask; "Ab" sets bits 1 and
			// 2, giving 6.
			categoryBits |= (1 << categoryCode);
		}
		
		return categoryBits;
	}
	
	private static String toString(int categoryBits) {
		if ( categoryBits == 0 ) {
			// Only empty text leaves the mask at zero, so it maps to null.
			return null;
		} else if ( Integer.bitCount(categoryBits) == 1 ) {
			int categoryCode = Integer.numberOfTrailingZeros(categoryBits);
			// Categories with no table entry, such as marks, return null here.
			return CATEGORY_NAMES[categoryCode];
		} else {
			StringBuilder s = new StringBuilder(Integer.bitCount(categoryBits) * 3);
			// Shifts the mask right once per step while `categoryCode` tracks the bit position;
			// for mask 6 this appends "Lu" then "Ll", giving "Lu-Ll".
			for ( int c = categoryBits, categoryCode = 0; c != 0; categoryCode++, c >>= 1 ) {
				if ( (c & 0x1) != 0 ) {
					String categoryName = CATEGORY_NAMES[categoryCode];
					if ( categoryName != null ) {
						if ( s.length() != 0 )
							s.append('-');
						s.append(categoryName);
					}
				}
			}
			
			// If none of the set categories has a name, this returns an empty string rather than
			// null.
			return s.toString();
		}
	}
}
