/*
 * Guesses morphological analyses for a token by splitting letters off the end of its text and
 * looking them up in a fixed table of Hebrew endings. Each ending maps to one or more candidate
 * InflectionsInfo records. suggestAnalyses walks the token from its end and records every stem
 * whose removed ending is in the table. It then turns each candidate into a new InflectionsInfo
 * with a scaled frequency and a lemma built from the stem, and may add an extra adjective or
 * feminine-plural variant. InflectionType packs person, number and gender into one short code that
 * the table, the default features and the agreement check read digit by digit, and all tables are
 * static and filled once during class initialization.
 */
package com.ibm.nlp.izumo.function.he;

import com.ibm.nlp.izumo.function.he.MorphDictionaryMetadata.InflectionsInfo;
import com.ibm.nlp.izumo.function.he.MorphDictionaryMetadata.InflectionsInfo.GenderType;
import com.ibm.nlp.izumo.function.he.MorphDictionaryMetadata.InflectionsInfo.NumberType;
import com.ibm.nlp.izumo.function.he.MorphDictionaryMetadata.InflectionsInfo.PersonType;
import com.ibm.nlp.izumo.function.he.MorphDictionaryMetadata.InflectionsInfo.TenseType;
import com.ibm.nlp.izumo.function.he.MorphDictionaryMetadata.InflectionsInfo.VoiceType;
import com.ibm.nlp.izumo.function.he.MorphDictionaryMetadata.TokenInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Map.Entry;

/**
 * Holds only static tables and helpers; it has no instance state.
 */
class SuggestionsProvider {//class is package visible

	
/**
 * Codes read as person*100 + number*10 + gender, so 331 is person 3, number 3, gender 1. Codes
 * below 10 carry none of these digits, and codes from 10 to 99 leave person implicit. Number
 * digits 4 and 5 mark the combined singularORplural and dualORplural constants.
 */
static enum InflectionType {
	unspecified             ((short)0), 
	absolute                ((short)1), 
	construct               ((short)2), 
	absoluteORconstruct     ((short)3), 
	singular                ((short)10), 
	singular_masculine      ((short)11), 
	singular_feminine       ((short)12), 
	dual                    ((short)20), 
	dual_masculine          ((short)21), 
	dual_feminine           ((short)22), 
	plural                  ((short)30), 
	plural_masculine        ((short)31), 
	plural_feminine			((short)32), 
	singularORplural_masculine ((short)41), 
	singularORplural_feminine  ((short)42),
	dualORplural_masculine     ((short)51), 
	dualORplural_feminine      ((short)52), 

	_1_singular             ((short)110),
	_1_singular_masculine   ((short)111),
	_1_singular_feminine    ((short)112),
	_1_plural               ((short)130), 
	_2_singular             ((short)210),
	_2_singular_masculine   ((short)211),
	_2_singular_feminine    ((short)212),
	_2_plural               ((short)230),
	_2_plural_masculine     ((short)231),
	_2_plural_feminine      ((short)232), 
	
	_3_singular             ((short)310),
	_3_singular_masculine   ((short)311),
	_3_singular_feminine    ((short)312),
	_3_dual_masculine       ((short)321), 
	_3_dual_feminine        ((short)322), 
	_3_plural               ((short)330),
	_3_plural_masculine     ((short)331),
	_3_plural_feminine      ((short)332), 
	_3_singularplural		((short)340), 
	_3_singularORplural_masculine     ((short)341), 
	_3_singularORplural_feminine      ((short)342), 
	_3_dualORplural_masculine         ((short)351), 
	_3_dualORplural_feminine          ((short)352); 
	
	/**
	 * The packed code that both lookup maps are keyed on. It must stay unique across constants, or
	 * a later constant would overwrite an earlier one in both maps.
	 */
	private final short value;
	
	/**
	 * Filled once in the static block and only read afterwards; an unknown code yields null.
	 */
	private static Map<Short, InflectionType> intMap = new HashMap<>();
	/**
	 * Maps each code to the array {person, number, gender}. The arrays are shared, so callers of
	 * getDigits receive the stored array itself.
	 */
	private static Map<Short, Short[]> digitMap = new HashMap<>();
	
	static {
		for (InflectionType inf : InflectionType.values()) {
			intMap.put(inf.getValue(), inf);   //Map of code vs. enum
			
			Short[] digits = {3,0,0};
			short temp = inf.getValue();
			if (temp > 9) { //single-digit values keep 3 for person (100s) and 0 for number (10s)
				// Peels digits from the right into positions 2, 1, 0. For 310 this gives 0, then
				// 1, then 3, i.e. {3,1,0}. For 41 it gives 1, then 4, and stops when temp reaches
				// 0, which leaves the default person 3 and yields {3,4,1}.
				for (int i = 2; i >= 0; i--) {
					digits[i] = (short)(temp%10);
					temp = (short)(temp/10);
					if (temp <= 0) break;
				}
			}
			
			digitMap.put(inf.getValue(), digits);  //Map of code vs. individual digits
		}
	}

	private InflectionType(short value) {
		this.value = value;
	}
	
	public short getValue() {
		return this.value;
	}
	
	/**
	 * Returns null for any value that is not one of the listed codes, which is how
	 * getInflectionType below reports an unmatched combination.
	 */
	public static InflectionType getInflectionType(short value) {
		return intMap.get(value);
	}
	
	/**
	 * Returns the stored array rather than a copy; writing into it would change what getPerson,
	 * getNumber, getGender and checkAgreement return for that code.
	 */
	public static Short[] getDigits(short value) {
		return digitMap.get(value);
	}
	
	/**
	 * The value must be a listed code: for any other, the map lookup gives null and indexing it
	 * throws NullPointerException. The same holds for getNumber and getGender.
	 */
	public static short getPerson(short value) {
		Short[] digits = digitMap.get(value);
		return digits[0];
	}
	
	public static short getNumber(short value) {
		Short[] digits = digitMap.get(value);
		return digits[1];
	}
	
	public static short getGender(short value) {
		Short[] digits = digitMap.get(value);
		return digits[2];
	}

	/**
	 * Check if the two person/number/gender codes match with some leniency
	 * 
	 * @param code1 Person/number/gender code of feature structure 1
	 * @param code2 Person/number/gender code of feature structure 2
	 * @return TRUE if the feature structures agree on each of person, number
	 *         and gender, allowing for some flexibility.
	 */
	public static boolean checkAgreement(short code1, short code2) {
		// Both codes must be listed codes, for the same reason as in getPerson. A zero digit on
		// either side matches anything.
		Short[] digits1 = digitMap.get(code1);
		Short[] digits2 = digitMap.get(code2);
		
		// Person digits are never 0 in the stored arrays, because codes below 100 default to 3, so
		// persons 1 to 3 must match exactly.
		if (digits1[0] != 0 && digits2[0] != 0 && digits1[0] != digits2[0]) 
			return false;
		// Number is the only asymmetric test, since only code1 may carry the combined forms. With
		// digit 4 in code1, any number in code2 is accepted; with 5, only dual (2) or plural (3)
		// is. So code1 351 against code2 331 agrees, while code1 331 against code2 351 fails on
		// number.
		if (digits1[1] != 0 && digits2[1] != 0 && digits1[1] != digits2[1] &&
				digits1[1] != 4 && 
				(digits1[1] != 5 || (digits2[1] != 2 && digits2[1] != 3)) )
			return false;
		// Gender 0 matches any gender; otherwise both genders must be equal.
		if (digits1[2] != 0 && digits2[2] != 0 && digits1[2] != digits2[2]) 
			return false;
		return true;
	}
	
}

	/**
	 * Maps each of the five letters that have a distinct word-final shape to that shape.
	 * suggestAnalyses applies it to the last letter of a stem, so the returned lemma ends in the
	 * final form.
	 */
	private static final Map<Character, Character> FinalFormLetters =
			Collections.unmodifiableMap(new HashMap<Character, Character>(5) {{
				put('כ', 'ך');
				put('מ', 'ם');
				put('נ', 'ן');
				put('פ', 'ף');
				put('צ', 'ץ');
			}});
			
	/**
	 * When the text after the stem of a feminine noun candidate is exactly one of these endings,
	 * suggestAnalyses returns the stem plus ה as the lemma instead of the stem itself.
	 */
	private static final String[] TO_BE_REPLACED = new String[] { "ת", "ותכם", "ותכן",  "ותהם", 
			"ותהן",  "ותיכם", "ותיכן",  "ותיהם","ותיהן", "ותיו", "ותיה",
			"תיו", "תיה", "ותינו", "ותיך", "תו", "תה", "תם", "תן", "תנו", "תכם", "תכן" };
		
	/**
	 * Maps each ending to its candidate analyses. Each record gives a part of speech, an integer
	 * weight that suggestAnalyses later scales, two InflectionType codes, a tense and a voice.
	 * Keys are at most five letters, which is the longest ending suggestAnalyses tries, and the
	 * map and every list are unmodifiable.
	 */
	static final Map<String, List<InflectionsInfo>> suffixes =
			Collections.unmodifiableMap(new HashMap<String,
					List<InflectionsInfo>>() {{
				put("תי", Collections.unmodifiableList(new ArrayList<InflectionsInfo>(1) {{
					add(new InflectionsInfo((byte)MorphConstants.PartOfSpeechType.Verb.getValue(),
							30, InflectionType._1_singular, InflectionType.unspecified,
							TenseType.Past, VoiceType.Active)); }}));
				put("ת", Collections.unmodifiableList(new ArrayList<InflectionsInfo>(3) {{
					add(new InflectionsInfo((byte)MorphConstants.PartOfSpeechType.Noun.getValue(),
							70, InflectionType._3_singular_feminine, InflectionType.unspecified,
							TenseType.Unspecified, VoiceType.Active)); 
					add(new InflectionsInfo((byte)MorphConstants.PartOfSpeechType.Adjective.getValue(),
							20, InflectionType._3_singular_feminine, InflectionType.unspecified,
							TenseType.Unspecified, VoiceType.Active));
					add(new InflectionsInfo((byte)MorphConstants.PartOfSpeechType.Verb.getValue(),
							10, InflectionType._2_singular, InflectionType.unspecified,
							TenseType.Past, VoiceType.Active)); }}));
				put("ה", Collections.unmodifiableList(new ArrayList<InflectionsInfo>(2) {{
					add(new InflectionsInfo((byte)MorphConstants.PartOfSpeechType.Noun.getValue(),
							90, InflectionType._3_singular_feminine, InflectionType.unspecified,
							TenseType.Unspecified, VoiceType.Active));
					add(new InflectionsInfo((byte)MorphConstants.PartOfSpeechType.Verb.getValue(),
							10, InflectionType._3_singular_feminine, InflectionType.unspecified,
							TenseType.Past, VoiceType.Active)); }}));
				put("נו", Collections.unmodifiableList(new ArrayList<InflectionsInfo>(1) {{
					add(new InflectionsInfo((byte)MorphConstants.PartOfSpeechType.Verb.getValue(),
							50, InflectionType._1_plural, InflectionType.unspecified,
							TenseType.Past, VoiceType.Active)); }}));
				// An ending may list several parts of speech. Every entry that passes patternMatch
				// becomes its own suggestion, so this ending can yield both a verb and a noun
				// reading.
				put("תם", Collections.unmodifiableList(new ArrayList<InflectionsInfo>(2) {{
					add(new InflectionsInfo((byte)MorphConstants.PartOfSpeechType.Verb.getValue(),
							50, InflectionType._2_plural, InflectionType.unspecified,
							TenseType.Past, VoiceType.Active));
					add(new InflectionsInfo((byte)MorphConstants.PartOfSpeechType.Noun.getValue(),
							50, InflectionType._3_singular_feminine, InflectionType._3_plural_masculine,
							TenseType.Unspecified, VoiceType.Active));	 }}));
				put("תן", Collections.unmodifiableList(new ArrayList<InflectionsInfo>(2) {{
					add(new InflectionsInfo((byte)MorphConstants.PartOfSpeechType.Verb.getValue(),
							50, InflectionType._2_plural_feminine, InflectionType.unspecified,
							TenseType.Past, VoiceType.Active));
					add(new InflectionsInfo((byte) MorphConstants.PartOfSpeechType.Noun.getValue(),
							50, InflectionType._3_singular_feminine, InflectionType._3_plural_feminine,
							TenseType.Unspecified, VoiceType.Active));	 }}));				
				put("ו", Collections.unmodifiableList(new ArrayList<InflectionsInfo>(1) {{
					add(new InflectionsInfo((byte)MorphConstants.PartOfSpeechType.Verb.getValue(),
							10, InflectionType._3_plural, InflectionType.unspecified,
							TenseType.Past, VoiceType.Active)); }}));
				put("י", Collections.unmodifiableList(new ArrayList<InflectionsInfo>(2) {{
					add(new InflectionsInfo((byte)MorphConstants.PartOfSpeechType.Adjective.getValue(),
							5, InflectionType._3_singular_masculine, InflectionType.unspecified,
							TenseType.Unspecified, VoiceType.Active));
					add(new InflectionsInfo((byte) MorphConstants.PartOfSpeechType.Noun.getValue(),
							5, InflectionType._3_plural_masculine, InflectionType.unspecified,
							TenseType.Unspecified, VoiceType.Active)); }}));
				put("יים", Collections.unmodifiableList(new ArrayList<InflectionsInfo>(1) {{
					add(new InflectionsInfo((byte)MorphConstants.PartOfSpeechType.Adjective.getValue(),  
							70, InflectionType._3_plural, InflectionType.unspecified,
							TenseType.Unspecified, VoiceType.Active)); }})); 
				put("ים", Collections.unmodifiableList(new ArrayList<InflectionsInfo>(1) {{
					add(new InflectionsInfo((byte)MorphConstants.PartOfSpeechType.Noun.getValue(), 
					50, InflectionType._3_plural_masculine, InflectionType.unspecified,
							TenseType.Unspecified, VoiceType.Active)); }}));
				put("ית", Collections.unmodifiableList(new ArrayList<InflectionsInfo>(2) {{
					add(new InflectionsInfo((byte)MorphConstants.PartOfSpeechType.Adjective.getValue(),  
							70, InflectionType._3_singular_feminine, InflectionType.unspecified,
							TenseType.Unspecified, VoiceType.Active));
					add(new InflectionsInfo((byte)MorphConstants.PartOfSpeechType.Noun.getValue(), 
							30, InflectionType._3_singular_feminine, InflectionType.unspecified,
							TenseType.Unspecified, VoiceType.Active)); }}));
				put("יות", Collections.unmodifiableList(new ArrayList<InflectionsInfo>(1) {{
					add(new InflectionsInfo((byte)MorphConstants.PartOfSpeechType.Adjective.getValue(),  
							150, InflectionType._3_plural_feminine, InflectionType.unspecified,
							TenseType.Unspecified, VoiceType.Active)); }}));
				put("ות", Collections.unmodifiableList(new ArrayList<InflectionsInfo>(1) {{
					add(new InflectionsInfo((byte) MorphConstants.PartOfSpeechType.Noun.getValue(), 
							60, InflectionType._3_plural_feminine, InflectionType.unspecified,
							TenseType.Unspecified, VoiceType.Active)); }}));
				put("תכם", Collections.unmodifiableList(new ArrayList<InflectionsInfo>(1){{
					add(new InflectionsInfo((byte) MorphConstants.PartOfSpeechType.Noun.getValue(), 
							250, InflectionType._3_singular_feminine, InflectionType._2_plural_masculine, 
							TenseType.Unspecified, VoiceType.Active)); }}));
				put("תכן", Collections.unmodifiableList(new ArrayList<InflectionsInfo>(1){{
					add(new InflectionsInfo((byte) MorphConstants.PartOfSpeechType.Noun.getValue(), 
							250, InflectionType._3_singular_feminine, InflectionType._2_plural_feminine, 
							TenseType.Unspecified, VoiceType.Active)); }}));
				put("ותכם", Collections.unmodifiableList(new ArrayList<InflectionsInfo>(1){{
					add(new InflectionsInfo((byte) MorphConstants.PartOfSpeechType.Noun.getValue(),
							300,  InflectionType._3_plural_feminine, InflectionType._2_plural_masculine,
							TenseType.Unspecified, VoiceType.Active)); }}));
				put("ותכן", Collections.unmodifiableList(new ArrayList<InflectionsInfo>(1){{
					add(new InflectionsInfo((byte) MorphConstants.PartOfSpeechType.Noun.getValue(), 
							300,  InflectionType._3_plural_feminine, InflectionType._2_plural_feminine,
							 TenseType.Unspecified, VoiceType.Active)); }}));
				put("ותהם", Collections.unmodifiableList(new ArrayList<InflectionsInfo>(1){{
					add(new InflectionsInfo((byte) MorphConstants.PartOfSpeechType.Noun.getValue(), 
							300,  InflectionType._3_plural_feminine, InflectionType._3_plural_masculine,
							 TenseType.Unspecified, VoiceType.Active)); }}));
				put("ותהן", Collections.unmodifiableList(new ArrayList<InflectionsInfo>(1){{
					add(new InflectionsInfo((byte) MorphConstants.PartOfSpeechType.Noun.getValue(),
							300,  InflectionType._3_plural_feminine, InflectionType._3_plural_feminine,
							 TenseType.Unspecified, VoiceType.Active)); }}));
				put("ותיכם", Collections.unmodifiableList(new ArrayList<InflectionsInfo>(1){{
					add(new InflectionsInfo((byte) MorphConstants.PartOfSpeechType.Noun.getValue(),
							30,  InflectionType._3_plural_feminine, InflectionType._2_plural_masculine,
							 TenseType.Unspecified, VoiceType.Active)); }}));
				put("ותיכן", Collections.unmodifiableList(new ArrayList<InflectionsInfo>(1){{
					add(new InflectionsInfo((byte) MorphConstants.PartOfSpeechType.Noun.getValue(),
							30,  InflectionType._3_plural_feminine, InflectionType._2_plural_feminine,
							 TenseType.Unspecified, VoiceType.Active)); }}));
				put("ותיהם", Collections.unmodifiableList(new ArrayList<InflectionsInfo>(1){{
					add(new InflectionsInfo((byte) MorphConstants.PartOfSpeechType.Noun.getValue(),
							30,  InflectionType._3_plural_feminine, InflectionType._3_plural_masculine,
							 TenseType.Unspecified, VoiceType.Active)); }}));
				put("ותיהן", Collections.unmodifiableList(new ArrayList<InflectionsInfo>(1){{
					add(new InflectionsInfo((byte) MorphConstants.PartOfSpeechType.Noun.getValue(),
							30,  InflectionType._3_plural_feminine, InflectionType._3_plural_feminine,
							 TenseType.Unspecified, VoiceType.Active)); }}));
				put("ותיו", Collections.unmodifiableList(new ArrayList<InflectionsInfo>(1){{
					add(new InflectionsInfo((byte) MorphConstants.PartOfSpeechType.Noun.getValue(),
							300,  InflectionType._3_plural_feminine, InflectionType._3_singular_masculine,
							 TenseType.Unspecified, VoiceType.Active)); }}));
				put("ותיה", Collections.unmodifiableList(new ArrayList<InflectionsInfo>(1){{
					add(new InflectionsInfo((byte) MorphConstants.PartOfSpeechType.Noun.getValue(),
							300, InflectionType._3_plural_feminine, InflectionType._3_singular_feminine,
							TenseType.Unspecified, VoiceType.Active)); }}));
				put("תיו", Collections.unmodifiableList(new ArrayList<InflectionsInfo>(1){{
					add(new InflectionsInfo((byte) MorphConstants.PartOfSpeechType.Noun.getValue(),
							300,  InflectionType._3_singular_feminine, InflectionType._3_singular_masculine,
							 TenseType.Unspecified, VoiceType.Active)); }}));
				put("תיה", Collections.unmodifiableList(new ArrayList<InflectionsInfo>(1){{
					add(new InflectionsInfo((byte) MorphConstants.PartOfSpeechType.Noun.getValue(),
							300,  InflectionType._3_singular_feminine, InflectionType._3_singular_feminine,
							 TenseType.Unspecified, VoiceType.Active)); }}));
				put("ותינו", Collections.unmodifiableList(new ArrayList<InflectionsInfo>(1){{
					add(new InflectionsInfo((byte) MorphConstants.PartOfSpeechType.Noun.getValue(),
							30,  InflectionType._3_plural_feminine, InflectionType._3_plural,
							 TenseType.Unspecified, VoiceType.Active)); }}));
				put("תנו", Collections.unmodifiableList(new ArrayList<InflectionsInfo>(1){{
					add(new InflectionsInfo((byte) MorphConstants.PartOfSpeechType.Noun.getValue(), 
							4, InflectionType._3_singular_feminine, InflectionType._3_plural,
							 TenseType.Unspecified, VoiceType.Active)); }}));
				put("ותיך", Collections.unmodifiableList(new ArrayList<InflectionsInfo>(1){{
					add(new InflectionsInfo((byte) MorphConstants.PartOfSpeechType.Noun.getValue(),
							300,  InflectionType._3_plural_feminine, InflectionType._3_singular,
							 TenseType.Unspecified, VoiceType.Active)); }}));
				put("יו", Collections.unmodifiableList(new ArrayList<InflectionsInfo>(2){{
					add(new InflectionsInfo((byte)MorphConstants.PartOfSpeechType.Noun.getValue(),
							4,  InflectionType._3_singular , InflectionType._3_singular_masculine,
							 TenseType.Unspecified, VoiceType.Active));
					add(new InflectionsInfo((byte)MorphConstants.PartOfSpeechType.Verb.getValue(),
							4, InflectionType._3_singular , InflectionType._3_singular_masculine,
							TenseType.Past, VoiceType.Active));}}));
				put("יה", Collections.unmodifiableList(new ArrayList<InflectionsInfo>(1){{
					add(new InflectionsInfo((byte)MorphConstants.PartOfSpeechType.Noun.getValue(),
							4,  InflectionType._3_singular, InflectionType._3_singular_feminine,
							 TenseType.Unspecified, VoiceType.Active));}}));
				put("יך", Collections.unmodifiableList(new ArrayList<InflectionsInfo>(1){{
					add(new InflectionsInfo((byte) MorphConstants.PartOfSpeechType.Noun.getValue(), 
							300, InflectionType._3_plural, InflectionType._2_singular,
							 TenseType.Unspecified, VoiceType.Active)); }}));
				put("ינו", Collections.unmodifiableList(new ArrayList<InflectionsInfo>(1){{
					add(new InflectionsInfo((byte) MorphConstants.PartOfSpeechType.Noun.getValue(), 
							300, InflectionType._3_plural, InflectionType._1_plural,
							 TenseType.Unspecified, VoiceType.Active)); }}));
				put("יכם", Collections.unmodifiableList(new ArrayList<InflectionsInfo>(1){{
					add(new InflectionsInfo((byte) MorphConstants.PartOfSpeechType.Noun.getValue(), 
							300, InflectionType._2_plural, InflectionType._2_plural_masculine,
							 TenseType.Unspecified, VoiceType.Active)); }}));
				put("יכן", Collections.unmodifiableList(new ArrayList<InflectionsInfo>(1){{
					add(new InflectionsInfo((byte) MorphConstants.PartOfSpeechType.Noun.getValue(), 
							300, InflectionType._2_plural, InflectionType._2_plural_feminine,
							 TenseType.Unspecified, VoiceType.Active)); }}));
				put("יהם", Collections.unmodifiableList(new ArrayList<InflectionsInfo>(1){{
					add(new InflectionsInfo((byte) MorphConstants.PartOfSpeechType.Noun.getValue(), 
							300, InflectionType._3_plural, InflectionType._3_plural_masculine,
							 TenseType.Unspecified, VoiceType.Active)); }}));
				put("יהן", Collections.unmodifiableList(new ArrayList<InflectionsInfo>(1){{
					add(new InflectionsInfo((byte) MorphConstants.PartOfSpeechType.Noun.getValue(), 
							300, InflectionType._3_plural, InflectionType._3_plural_feminine,
							 TenseType.Unspecified, VoiceType.Active)); }}));
				put("תו", Collections.unmodifiableList(new ArrayList<InflectionsInfo>(1){{
					add(new InflectionsInfo((byte) MorphConstants.PartOfSpeechType.Noun.getValue(), 
							300, InflectionType._3_singular_feminine, InflectionType._3_singular_masculine,
							 TenseType.Unspecified, VoiceType.Active)); }}));
				put("תה", Collections.unmodifiableList(new ArrayList<InflectionsInfo>(1){{
					add(new InflectionsInfo((byte) MorphConstants.PartOfSpeechType.Noun.getValue(), 
							300, InflectionType._3_singular_feminine, InflectionType._3_singular_masculine,
							 TenseType.Unspecified, VoiceType.Active)); }}));
				put("ני", Collections.unmodifiableList(new ArrayList<InflectionsInfo>(1){{
					add(new InflectionsInfo((byte) MorphConstants.PartOfSpeechType.Verb.getValue(), 
							4, InflectionType._1_singular, InflectionType._1_singular,
							TenseType.Past, VoiceType.Active)); }}));
				// A noun match on this ending is not lemmatized from the stem, because
				// suggestAnalyses uses the whole token as the lemma.
				put("יזם", Collections.unmodifiableList(new ArrayList<InflectionsInfo>(1){{
					add(new InflectionsInfo((byte) MorphConstants.PartOfSpeechType.Noun.getValue(), 
							50, InflectionType._3_singular_masculine, InflectionType.unspecified,
							TenseType.Unspecified, VoiceType.Active)); }}));
			}});

	static final int DEFAULTFREQUENCY = 10;
	
	/**
	 * A third-person singular noun analysis with unspecified gender, tense and voice, built once
	 * at class load. Its inflection code comes from getInflectionType, so it depends on the
	 * ordinals of PersonType, NumberType and GenderType lining up with the digits of an
	 * InflectionType code, and it is null when they do not.
	 */
	static final InflectionsInfo DefaultGrammaticalFeatures = new InflectionsInfo(
			(byte)MorphConstants.PartOfSpeechType.Noun.getValue(),
			DEFAULTFREQUENCY, getInflectionType(PersonType.Third,
					NumberType.Singular, GenderType.Unspecified), InflectionType.unspecified,
			TenseType.Unspecified, VoiceType.Unspecified);
	
	/**
	 * Get suggestions for a TokenInfo
	 */
	static List<InflectionsInfo> suggestAnalyses(TokenInfo token){
		List<InflectionsInfo> suggestions = new ArrayList<>(); 
		
		String tokenText = token.tokenText;
		// When normalized layered text is present, it replaces the raw token text for all matching
		// below.
		if (token.layeredText != null) {
			tokenText = token.layeredText.getNormalizedText();
		}
		
		// If we have quotation marks - avoid the subject completely
        if(tokenText.indexOf("\"")!=-1){
        	// A token containing a double quote gets an empty list.
        	return suggestions;
        }
        
        // Map order is by insertion
        HashMap<String, List<InflectionsInfo>> suffixMatches = new LinkedHashMap<>(3);
        
        int textLength = tokenText.length();
        // Holds the candidate ending, built by prepending one letter per pass.
        StringBuilder sb = new StringBuilder(3);
        // Tokens ending in ת may keep a stem as short as two letters; all others need at least
        // three.
        boolean isPotentialSmichut = tokenText.endsWith("ת");
        int maxLength = isPotentialSmichut ? 2 : 3;
        
        // Each pass moves one more letter into the candidate ending, up to five letters, and runs
        // only while the stem is longer than maxLength before the step, so a stem never drops
        // below maxLength. For ספרים (five letters, maxLength 3), the passes try ם, then ים with
        // stem ספר, and then stop.
        while (sb.length() < 5 && textLength > maxLength) {
            textLength--;
            sb.insert(0, tokenText.charAt(textLength));
            String suffix = sb.toString();
            if (suffixes.containsKey(suffix)) {
                // Each key is a distinct stem, so no entry is overwritten. Shorter endings, and so
                // longer stems, are inserted first.
                suffixMatches.put(tokenText.substring(0, textLength), suffixes.get(suffix));
            }
        }
        
        if (suffixMatches.size() > 0) {
            // Weights favor longer endings. With n matches the factor starts at 2^n and is halved
            // before each entry, so the first, shortest ending is divided by 2^(n-1) and the last
            // by 1.
            int factor = (int) Math.pow(2, suffixMatches.size());
            Iterator<Entry<String, List<InflectionsInfo>>> it = suffixMatches.entrySet().iterator();
            while (it.hasNext()) {
            	factor /= 2;
                Entry<String, List<InflectionsInfo>> entry = it.next();
                
                StringBuilder sbLemma = new StringBuilder(entry.getKey());
                // Position of the letter that may take its final form. It moves left past a
                // trailing apostrophe, so the apostrophe stays last.
                int iLast = sbLemma.length() - 1;
                
                if (sbLemma.charAt(iLast) == "'".charAt(0)) {
                    --iLast;
                } else if (sbLemma.charAt(iLast) == 'ו'
                        && sbLemma.charAt(iLast - 1) != 'ו') {
                    // A lemma ending with ו is only kept when another ו precedes it
                    continue;
                }
                
                // Captured before the final-form change. The ה and י lemmas below append to this
                // unchanged stem, while the default lemma uses the changed one.
                String rawLemmaString = sbLemma.toString(); 
                
                // A stem ending in מ, for instance, ends in ם in the default lemma, while a stem
                // with no such last letter is left as it is.
                if (FinalFormLetters.containsKey(sbLemma.charAt(iLast))) {
                    sbLemma.setCharAt(iLast, FinalFormLetters.get(sbLemma.charAt(iLast)));
                }
                
                List<InflectionsInfo> gfList = entry.getValue();
                for (InflectionsInfo gf: gfList) {
                	// patternMatch is given the stem, not the whole token.
                	if (!patternMatch(entry.getKey(), gf)) continue;
                	
                	// Weight example: raw 50 with factor 2 gives 50/2 + 50/10 = 25 + 5 = 30, and
                	// with factor 1 gives 50 + 10 = 60. Integer division drops remainders, so a
                	// weight of 4 becomes 1 at factor 4 and 0 at factor 8.
                	InflectionsInfo gfWord = new InflectionsInfo("", "",
                			gf.getPartOfSpeech(),
                            (gf.getRawFrequency()/factor + gf.getRawFrequency()/(factor*5)),
                            gf.getAttr(), gf.getAttrClitic(),
                            (byte)gf.getTense().ordinal(), (byte)gf.getVoice().ordinal());
                	byte pos = gf.getPartOfSpeech();
                	// The lemma defaults to the stem with its final-form letter, and the two
                	// branches below may override it. In the first branch,
                	// tokenText.substring(rawLemmaString.length()) is the matched ending itself.
                	String lemmaName = sbLemma.toString();
                	if (pos == MorphConstants.PartOfSpeechType.Noun.getValue() && gf.getGender() == 2 &&
                			Arrays.stream(TO_BE_REPLACED).anyMatch(
                					tokenText.substring(rawLemmaString.length())::equals)) {
                		// Use the ...ה form of the lemma for these feminine endings
                		lemmaName = rawLemmaString + "ה";
                		
                	} else if (pos == MorphConstants.PartOfSpeechType.Noun.getValue() &&
                			 tokenText.endsWith("יזם")) {
                		// A noun candidate on a token ending in יזם keeps the full token, ending
                		// included, as its lemma.
                		lemmaName = tokenText;
                	}
                	gfWord.setLemmaName(lemmaName);
                	
                	// Every candidate that passes patternMatch yields this suggestion, and the
                	// branches below may add one more right after it.
                	suggestions.add(gfWord);
                	
                	if (pos == MorphConstants.PartOfSpeechType.Adjective.getValue()) {					
                        // Adjectives also get a stem plus י lemma at about 7/5 of the weight, so
                        // 30 becomes 30 + 60/5 = 42.
                        InflectionsInfo inflectionAdj = new InflectionsInfo(rawLemmaString + "י", "",
                				pos,
                                (gfWord.getRawFrequency() + gfWord.getRawFrequency()*2/5),
                                gf.getAttr(), gf.getAttrClitic(), (byte)gf.getTense().ordinal(), (byte)gf.getVoice().ordinal());
                        suggestions.add(inflectionAdj);
                        
                	} else if (pos == MorphConstants.PartOfSpeechType.Noun.getValue() &&
                			gf.getGender() == 2 && gf.getNumber() == 3) {
                        // Feminine plural nouns (gender 2, number 3) also get a stem plus ה lemma
                        // at eleven times the weight, because 50/5 is 10, so 60 becomes 60 + 600 =
                        // 660.
                        InflectionsInfo inflectionFem = new InflectionsInfo(rawLemmaString + "ה", "",
                				pos,
                                (gfWord.getRawFrequency() + gfWord.getRawFrequency()*50/5),
                                gf.getAttr(), gf.getAttrClitic(), (byte)gf.getTense().ordinal(), (byte)gf.getVoice().ordinal());
                        suggestions.add(inflectionFem);
                	} 
                	
                }
            }
        }
	
        // The list is empty when no ending matched, when every match was skipped for its trailing
        // ו, or when no candidate passed patternMatch.
        return suggestions;
	}

	/**
	 * Rejects candidates with part of speech 2 whose stem is longer than four
	 * letters unless the stem starts with ה or נ.
	 */
	private static boolean patternMatch(String tokenText,
			InflectionsInfo gf) {
		boolean match = true;
		switch (gf.getPartOfSpeech()) {
		// Stems of up to four letters always pass. A five-letter stem starting with ה or נ passes,
		// and one starting with any other letter fails; every other part of speech passes.
		case 2:
			if (tokenText.length() > 4 && 
					!(tokenText.charAt(0) == 'ה' || tokenText.charAt(0) == 'נ'))
				match = false;
			break;
		default:
			break;
		}
		return match;
	}

	private static InflectionType getInflectionType(PersonType person, NumberType number, GenderType gender){
		// Builds the packed code from the ordinals of the three enums, so ordinals 3, 1 and 2 give
		// 312.
		short inflectionValue = (short)(person.ordinal()*100 + number.ordinal()*10 + gender.ordinal());
		// Null when no InflectionType has that code.
		InflectionType inflection = InflectionType.getInflectionType(inflectionValue);
		return inflection;
	}

}
