package com.ibm.dltj.gloss;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossCollection;
import com.ibm.dltj.GlossTypes;
import com.ibm.dltj.util.CharacterMapper;
import com.ibm.dltj.util.Utils;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.text.CharacterIterator;
import java.util.ArrayList;
import java.util.BitSet;
import java.util.StringTokenizer;

/**
 * <p>
 * This gloss is handled specially.  During parse, the case of the 
 * segment is converted from its actual case into one of the variants
 * defined in the class: PROPER_CASE_LOWER, PROPER_CASE_TITLE, 
 * PROPER_CASE_UPPER and PROPER_CASE_CRAZY (FLAG_ALL_WORDS_TITLE marks
 * the all title form).
 *
 * <p>
 * So, a CaseGloss provides three functions: CaseExtraction,
 * Case Matching, and Case Assignment.
 * <ul>
 * <li> Case Extraction is the act of converting the case in a surface form (sf) to
 * one of the values above. (The values correspond to the nodes stored in
 * the automaton.)
 * <li> Case matching is determining whether an automaton delimited case string
 * matches a CaseGloss object (found in the DLT dictionary).  
 * <li> Case Assignment is the act of building the surface form of a segment from
 * the CaseGloss.  An object's getCase() method performs
 * the Case Assignment operation.
 * </ul>
 *
 <code>
 
 Instances:
 
 // A instance used while building the dictionary
 cg = new CaseGloss(surfaceForm);
 
 // A instance used while building the segmentation
 cg = new CaseGloss(CharacterIterator, start, end);
 
 Surface Form Assignment:
 
 String sf = cg.getCase(word); 
 
 Determining caseMask:
 
 int caseMask = CaseGloss.CaseExtractor.getSubStringCaseMask(CharacterIterator it, int begin, int end, boolean firstWord);
 
 Filtering a GlossCollection by caseMask:
 GlossCollection filtGlosses = CaseGloss.filterByCase(gloss_collection, caseMask, 0, null, 0, 0);
 
 Comparisons:
 
 // binary: a.cg preferable to b.cg?
 if( cg.preferableTo(b.cg) )
   a is preferable to b
 
 </code>
 *
 * @see CaseExtractor
 */
public final class CaseGloss extends Gloss {
	private int _case;
	// bit mask of Upper/Lower case.
	private BitSet _crazyCase;

	
	/** older mask type */
	private static final int OLD_CASE_LOWER       =   1;
	/** older mask type */
	private static final int OLD_CASE_UPPER       =   2;
	/** older mask type */
	private static final int OLD_CASE_FIRST_TITLE =   4;
	/** older mask type */
	private static final int OLD_CASE_ALL_TITLE   =   8;
	/** older mask type */
	private static final int OLD_CASE_CRAZY       =  16; // Fully defined by _crazyCase

	// When clear in a read value, the value uses the old case encoding
	// and the read method converts it.
	private static final int FLAG_NEW_CASES       = 256;
	
	/** The lower case form. */
	public static final int PROPER_CASE_LOWER       =   24;
	/** A title form. */
	public static final int PROPER_CASE_TITLE       =   16;
	/** The all caps form. */
	public static final int PROPER_CASE_UPPER       =    8;
	/** any of the letters may be upper case. */
	public static final int PROPER_CASE_CRAZY       =    0;
	
	//////////////////////////////
	
	// when enabled, the precalculated mask, rather than the operation mask is used.
	/** flag for the <code>_case</code> indicating this gloss has had it's case mask assigned */
	private static final int FLAG_MASK_SPECIFIED =  32;
	/** Mask to isolate the proper case information */
	public static final int PROPER_CASE_MASK     =  24;
	// Selects the method shift; with FLAG_MASK_SPECIFIED set the shift is 32 or more and the method is ignored.
	private static final int SHIFT_MASK          =  56;
	// when enabled, every word of the surface form is title cased.
	private static final int FLAG_ALL_WORDS_TITLE = 512;

	
	// When enabled, this cased sub-string matches a CaseGloss that has this mask.
	/** allows words with only lower case letters */
	public static final int PERMITS_CASE_LOWER       = 0x01000000;
	/** allows words in title form */
	public static final int PERMITS_CASE_TITLE       = 0x02000000;
	/** allow words in upper case form */
	public static final int PERMITS_CASE_UPPER       = 0x04000000;
	/** allow words whose first letter is capitalized */
	public static final int PERMITS_CASE_TITLE_FIRST = 0x08000000;
	/** allow words that have no proper case */
	public static final int PERMITS_CASE_CRAZY       = 0x10000000;
	/** used as a filter */
	private static final int PERMITTED_CASE_MASK      = PERMITS_CASE_LOWER
	                                                  | PERMITS_CASE_TITLE
	                                                  | PERMITS_CASE_UPPER
	                                                  | PERMITS_CASE_TITLE_FIRST
	                                                  | PERMITS_CASE_CRAZY;
	
	/** Shift that can move the bit mask into a character range (0:31) */
	private static final int PERMITTED_CASE_FILTER_SHIFT  =  24;
	/** Upper bound of the filtered permitted case mask indices */
	public  static final int FILTERED_INDEX_MAX           = 32;
	
	/** the word match is performed in lower case and the word symbol <code>_case</code> becomes lower case */
	public static final int MASK_METHOD_PROMOTE = 0x04040607;

	/** the word match is performed in lower case and the word symbol's <code>_case</code> becomes lower case except when requested to be title at word beginning */
	public static final int MASK_METHOD_PROMOTE_TITLE_FIRST_ONLY = 0x0404060D;
		
	/** if the word symbol <code>_case</code> is lower case then the word becomes title only if requested to be at word beginning */
	public static final int MASK_METHOD_PROPER = 0x00040201;

	/** for proper names in English, require that word symbol is title only if required to be at word beginning  */
	public static final int MASK_METHOD_PROPER_TITLE_FIRST = 0x00040209;
		
	/** The word symbol form will be in upper case only */
	public static final int MASK_METHOD_DEMOTE = 0x01070301;
	/** Allow any word case.  Don't necessarily change word symbol case. */
	public static final int MASK_METHOD_ALLCASE = 0x07070707;
	/** Allow any word case upto CASE_CRAZY.  Don't necessarily change word symbol case. */
	public static final int MASK_METHOD_ALLCASE_CRAZY = 0x17171717;

	/** used to assign a mask to a CaseGloss of unknown case */
	public static final int MASK_METHOD_ADD_CRAZY = 0x10000000;
	
	/** Mask method selection for validated morpheme and compound morphemes, except first word. */
	public static final int MASK_EXPAND_PROPER = 0x10040201;

	/** Mask method selection for validated morpheme and compound morphemes (allows the word symbol to be title only if at the word beginning). */
	public static final int MASK_EXPAND_TITLE = 0x10040A01;

	/** Mask method selection for the sentence beginning of validated morpheme and compound morphemes, except first word. */
	public static final int MASK_EXPAND_FIRSTWORD_SPELL = 0x10040A00;

	/** Mask method selection for validated component morphemes */ 
	public static final int MASK_EXPAND_COMPOUND = 0x17040301;

	
	

	/** an empty constructor, for reading from a dictionary */
	public CaseGloss()
	{}

	/** Create a Gloss that extracts the case from the surface form */
	public CaseGloss(String sf) 
	{
		// The crazy bit set is only needed for crazy case; an all title gloss is rebuilt from word
		// boundaries instead, so it keeps no bit set.
		_case = CaseExtractor.getSubStringCase(sf) | FLAG_NEW_CASES;
		if (isCrazyCase() && !isAllTitleCase())
		    _crazyCase = computeCrazyCase(sf);
		else
		    _crazyCase = null;
	}

	/** Create a Gloss that extracts the case from the surface form */
	public CaseGloss(CharacterIterator  it, int  start, int  end) 
	{
		_case = CaseExtractor.getSubStringCase(it, start, end) | FLAG_NEW_CASES;
		if (isCrazyCase() && !isAllTitleCase())
		    _crazyCase = computeCrazyCase(it,start,end);
		else
		    _crazyCase = null;
	}	

	private CaseGloss(int _case, BitSet _crazyCase)
	{
		this._case = _case;
		this._crazyCase = _crazyCase;
	}
	
    public String getCase(String word) 
	{
	    if( word == null )
		return null;
	    
	    // Proper case values are 24, 16, 8 and 0, so every masked value has a branch and the
	    // default is not taken.
	    switch( _case & PROPER_CASE_MASK ) {
	    case PROPER_CASE_UPPER:
		return word.toUpperCase();
	    case PROPER_CASE_LOWER:
		return word.toLowerCase();
	    case PROPER_CASE_TITLE:
		return firstTitleCase(word);
	    case PROPER_CASE_CRAZY:
		if((_case & FLAG_ALL_WORDS_TITLE) != 0 ) {
		    return allTitleCase(word);
		}
		return crazyCase(word);
	    default:
		// should never reach.
		return word;
	    }
	}

	/** Used to build a mask method from the 4 starting values.  
	 * These are LOWER CASE parsed text, TITLE CASE parsed text,
	 * UPPER CASE parsed text, and CRAZY (mixed) CASE parsed text.
	 */
	public static int createMaskMethod(int  lower_mask, int  title_mask, int  upper_mask, int  crazy_mask) 
	{
		// Each argument holds its permissions in bits 24..28; shifting by 24, 16, 8 and 0 places
		// them in the byte that applyMethod selects for lower (shift 24), title (16), upper (8)
		// and crazy (0) case.
		lower_mask = (lower_mask & PERMITTED_CASE_MASK) >> 24;
		title_mask = (title_mask & PERMITTED_CASE_MASK) >> 16;
		upper_mask = (upper_mask & PERMITTED_CASE_MASK) >>  8;
		crazy_mask = (crazy_mask & PERMITTED_CASE_MASK) >>  0;
		return lower_mask | title_mask | upper_mask | crazy_mask;
	}

	/**
	 * Applies the mask method to the surface form and returns the case of
	 * the surface form in the bits corresponding to the method and the case
	 * of the surface form.  
	 * Assumptions at time of retrieval:
	 * <ul>
	 *  <li> can only applyMask to methods containing only PERMITS_CASE_
	 *    permission types.
	 *  <li> no methods contain and PERMITS_CASE_ values > the word's 
	 *    current parsed case. 
	 * </ul>
	 */
	public final int applyMethod(int method)
	{
		// The shift is taken from the proper case bits of _case (0, 8, 16 or 24), moving the byte
		// of the method for that case into the permission bits 24..28. Shifting through a long
		// keeps the low byte from wrapping back when the shift is 32 or more, so a gloss with
		// FLAG_MASK_SPECIFIED (shift 32..56) keeps only its stored permission bits.
		return _case | ((int) ((long) method << (_case & SHIFT_MASK)) & 0x1f000000);
	}
	
	/** Returns the saved mask for this CaseGloss */
	public final int getMask(int method) {
		// Unlike applyMethod, only the permission bits are returned; for a lower case gloss (24)
		// and MASK_METHOD_PROMOTE the low byte 0x07 moves up to 0x07000000.
		return ( _case | (int) ((long) method << (_case & SHIFT_MASK)) ) & 0x1f000000;
	}
	
	public static final int getMask(int case_mask, int method) {
		return ( case_mask | (int) ((long) method << (case_mask & SHIFT_MASK)) ) & 0x1f000000;
	}
	
	public static final int applyMethod(int _case, int method) {
        return( _case | ((int) ((long) method << (_case & SHIFT_MASK)) & 0x1f000000) );
    }
	
	/**
	 * Returns true when the surface form of this symbol permits the
	 * described word case.
	 */
	public boolean permitsCase(int case_mask, int method) {
	    int cse = getMask(method);
	    return (cse & case_mask) != 0 ; 
	}
	
	/**
	 * Returns true when the surface form of this symbol permits the
	 * described word case easing the rules of conversion.
	 */
	public static boolean permitsCase(int spec_mask, int spec_method, int case_mask, int case_expand) {
	    int cse = getMask(spec_mask,spec_method);
	    return (cse & applyMethod(case_mask, case_expand)) != 0 ; 
	}	

	public boolean permitsCase(int case_mask, int method, CharacterIterator  it, int begin, int end) {
	    int cse = getMask(method);
	    if( (cse & case_mask) != 0 )
		return true;
	    
	    // A crazy gloss can still match when the text, recased with this gloss's bit set, equals
	    // itself; the iterator may be null when only the masks are to be checked.
	    if( isCrazyCase() && (case_mask & PERMITS_CASE_CRAZY) != 0 && it != null ) {
		    String s = Utils.makeString(it, begin, end) ;
		    return s.equals(getCase(s)) ;
	    }

	    return false;
	}

    /**
     * Returns true if the proper case of this gloss is the requested one.
     */
	public boolean isCase(int case_needed)
	{
		return (_case & PROPER_CASE_MASK) == case_needed;
	}
	public static boolean isCase(int _case, int case_needed)
	{
		return (_case & PROPER_CASE_MASK) == case_needed;
	}
	public boolean isAllTitleCase()
	{
		return ((_case & FLAG_ALL_WORDS_TITLE) != 0);
	}
	public boolean isLowerCase()
	{
		return isCase(PROPER_CASE_LOWER);
	}
	public boolean isUpperCase()
	{
		return isCase(PROPER_CASE_UPPER);
	}
	public boolean isTitleCase()
	{
		return isCase(PROPER_CASE_TITLE);
	}
	public boolean isFirstTitleCase()
	{
		return isCase(PROPER_CASE_TITLE);
	}
	public boolean isCrazyCase()
	{
		return isCase(0);
	}

	/**
	 * Returns the pattern case if its case/method mask overlaps the mask of this
	 * symbol for the given method, otherwise, this object is returned.
	 */
	public CaseGloss chooseCompatibleCase(int method, CaseGloss patternCase, int pat_method)
	{
		int omask = getMask(method);
		int pmask = patternCase.getMask(pat_method);
		if( ( omask & pmask ) != 0 )
			return patternCase;
		return this;
	}
	
	/**
	 * Returns a copy of the innercase modified with the specified filter, the filter
	 * is suitable for use in other functions here in the class.
	 */
	public CaseGloss copyAssignMask( int method ) {
	    // FLAG_MASK_SPECIFIED makes later shifts 32 or more, so the permission bits computed here
	    // stay fixed for this copy; the bit set is shared with this gloss, not copied.
	    return new CaseGloss( applyMethod(method) | FLAG_MASK_SPECIFIED, _crazyCase );
	}

	/** Returns true if this Gloss has had its case mask assigned */
	public boolean hasPermanentMask() { return (_case & FLAG_MASK_SPECIFIED) != 0; }

	
	BitSet getCrazyBitSet()
	{
		return _crazyCase;
	}

	/**
	 * Only the first char is upper cased; the rest is lower cased, so "mIXED" becomes "Mixed".
	 * Case conversion may change the length of the text.
	 */
	private static void titleCase(String word, StringBuffer result )
	{
		int len = word.length();
		if (len == 0)
			return;
		result.append(Character.toUpperCase(word.charAt(0)));
		if( len > 1 )
			result.append(word.substring(1).toLowerCase());
	}
		
	private static String firstTitleCase(String word)
	{
		int len = word.length();
		if (len == 0)
			return word;
		StringBuffer result = new StringBuffer(len);
		// This can modify the number of chars during the capitalize phase.
		titleCase(word, result);
		return result.toString();
	}

	private static String allTitleCase(String word)
	{
		int len = word.length();
		if (len == 0)
			return word;
		StringBuffer result = new StringBuffer(len);
		// Delimiters are returned as tokens so they are kept in the output; each word between them
		// is title cased.
		StringTokenizer tokens = new StringTokenizer(word, WORD_DELIM, true);
		while (tokens.hasMoreTokens()) {
			String token = tokens.nextToken();
			// This can modify the number of chars during the capitalize phase.
			titleCase(token,result);
		}
		return result.toString();
	}

	private String crazyCase(String word)
	{
		// With no bit set the word is returned unchanged.
		if (_crazyCase == null)
			return word;
		int len = word.length();
		if (len == 0)
			return word;
		StringBuffer result = new StringBuffer(len);
		for (int index = 0; index < len; index++) {
			char ch = word.charAt(index);
			// Indices past the bit set read as false, so characters beyond the stored surface form
			// become lower case.
			if (_crazyCase.get(index))
				result.append(Character.toUpperCase(ch));
			else {
				result.append(CharacterMapper.toLowerCase(ch));
			}
		}
		return result.toString();
	}

	public boolean equals(Object obj)
	{
		if (!(obj instanceof CaseGloss))
			return false;
		CaseGloss comp = (CaseGloss) obj;
		if (_case != comp._case)
			return false;
		if (_crazyCase == null)
			return (comp._crazyCase == null);
		// else
		return _crazyCase.equals(comp._crazyCase);
	}

	public int getType()
	{
		return GlossTypes.TYPE_CASE;
	}

	public int hashCode()
	{
		int hash = _case;
		if (_crazyCase != null)
			hash = hash * 13 + _crazyCase.hashCode();

		return hash;
	}

	/**
	 * Returns true if every word begins with an upper case character and no
	 * other character is upper case.  The word delimiters are space, '-', 
	 * U+2007, U+3000 and U+2010. 
	 */
	public static boolean isStringAllTitle(CharacterIterator it, int begin, int end)
	{
		// The iterator position is restored on every return path.
		int pos = it.getIndex();
		it.setIndex(begin);
		boolean word_start = true;
		char c = it.current();
		while( it.getIndex() < end ) {
			// A word start must be upper case and every other character must not be, so "New-York"
			// passes and "NEW" fails.
			if( word_start != Character.isUpperCase(c) ) {
				it.setIndex(pos);
				return false;
			}
			word_start = WORD_DELIM.indexOf(c) >= 0;
			c = it.next();
		}
		
		it.setIndex(pos);
		return true;
	}

	/** space(32),hyphen(45),figure space(8199),ideographic space(12288),hyphen(8208) */
	private final static String WORD_DELIM = " -\u2007\u3000\u2010";

	/**
	 * Pairs of an old case value and the new case value it is converted to.
	 */
	private static short[] OLD_CASE_MAPPING = {
		OLD_CASE_LOWER        ,FLAG_NEW_CASES | PROPER_CASE_LOWER, 
		OLD_CASE_UPPER        ,FLAG_NEW_CASES | PROPER_CASE_UPPER,
		OLD_CASE_FIRST_TITLE  ,FLAG_NEW_CASES | PROPER_CASE_TITLE, 
		OLD_CASE_ALL_TITLE    ,FLAG_NEW_CASES | FLAG_ALL_WORDS_TITLE, 
		OLD_CASE_CRAZY        ,FLAG_NEW_CASES | PROPER_CASE_CRAZY
	};

	
	public void read(DataInputStream  s, int  count) 
	    throws IOException
	{
		_case = s.readInt();

		// An old value not found in the table stops at index 0 and becomes lower case.
		if ((_case & FLAG_NEW_CASES) == 0) {
			// look up the old value; an unknown value falls back to the first pair.
			int i = OLD_CASE_MAPPING.length-2;
			while (i > 0 && OLD_CASE_MAPPING[i] != _case)
				i -= 2;
			_case = OLD_CASE_MAPPING[i+1];
		}
		
		// all title glosses are kept as crazy case.
		if( (_case & FLAG_ALL_WORDS_TITLE) != 0 ) {
			// The proper case bits are forced to crazy so that getCase reaches the all title
			// branch.
			_case = (_case & ~PROPER_CASE_MASK) | PROPER_CASE_CRAZY;
		}

		int len = s.readInt();
		// A length of -1 is written for a missing bit set, so any negative length reads as null.
		if (len < 0)
			_crazyCase = null;
		else {
			_crazyCase = new BitSet(len);
			for (int bit = 0; bit < len; bit++)
				_crazyCase.set(bit, s.readBoolean());
		}
	}

	public void write(DataOutputStream  s, GlossMapper  gm) 
	    throws IOException, DLTException
	{		
		// Only new encoded values are written; read converts old values on load.
		assert (_case & FLAG_NEW_CASES) != 0;
		int selfIndex = gm.getGlossIndex(this);
		s.writeInt(selfIndex);

		s.writeInt(_case);

		if (_crazyCase == null)
			s.writeInt(-1);
		else {
			// BitSet.length() is one past the highest set bit, so trailing lower case positions
			// are not written; they read back as false, which gives the same case.
			int len = _crazyCase.length();
			s.writeInt(len);
			for (int bit = 0; bit < len; bit++)
				s.writeBoolean(_crazyCase.get(bit));
		}
	}

	public String toString()
	{
	    StringBuilder buff = new StringBuilder();
	    buff.append("Case(");
	    
	    // Add the value indicator
	    switch (_case & PROPER_CASE_MASK) {
	    case PROPER_CASE_CRAZY:
		if ((_case & FLAG_ALL_WORDS_TITLE) != 0)
		    buff.append("AT");
		else
		    buff.append('C');
		break;
	    case PROPER_CASE_UPPER:
		buff.append('U');
		break;
	    case PROPER_CASE_LOWER:
		buff.append('L');
		break;
	    case PROPER_CASE_TITLE:
		buff.append('T');
		break;
	    default: ;
	    }

	    // Add the mask, if present
	    if ((_case & FLAG_MASK_SPECIFIED) != 0) {
		buff.append(':');
			
		if ((_case & PERMITS_CASE_LOWER) != 0)
		    buff.append('l');
		
		if ((_case & PERMITS_CASE_TITLE) != 0)
		    buff.append('t');
		else if ((_case & PERMITS_CASE_TITLE_FIRST) != 0)
		    buff.append('f');

		if ((_case & PERMITS_CASE_UPPER) != 0)
		    buff.append('u');

		if ((_case & PERMITS_CASE_CRAZY) != 0)
		    buff.append('c');
	    }
	    
	    // Add the crazy case bits, if present
	    if (_crazyCase != null) {
		buff.append(';');
		buff.append(_crazyCase.toString());
	    }
	    buff.append(')');
	    
	    buff.trimToSize();
	    return buff.toString();
	}


	public static class CaseExtractor
	{
		public static final byte[] FSA;
		public static final int[] char_map;

		public final static int FIRST_NODE = 1;
		final static int CHAR_SIZE = (Character.MAX_VALUE + 1);
		final static int POINT_SHIFT = 2;
		final static int POINT_MASK = (1 << POINT_SHIFT) - 1;
		final static int POINTS_PER_INT_SHIFT = 4;
		final static int POINTS_PER_INT_MASK = (1 << POINTS_PER_INT_SHIFT) - 1;

		static {
			// Load the tables.
			DataInputStream in = null;
			try {
				try {
					in = new DataInputStream
						(CaseExtractor.class.getResourceAsStream("case.rule.dat"));

					int v = in.readInt();
					assert(v == 2); // Version of the fsa
					// read char map.
					char_map = new int[CHAR_SIZE >> POINTS_PER_INT_SHIFT];
					for( int i = 0; i < char_map.length; ++i)
						char_map[i] = in.readInt();
					
					v = in.readInt();
					assert(v == 8); // length of one entry
					v = in.readInt(); 
					FSA = new byte[v]; // length of the array
					
					in.readFully(FSA); // read the array
				}
				finally {
					if (null != in)
						in.close();
				}
			} catch (IOException e) {
				// A missing or short table leaves the class unusable, so initialization fails with
				// an Error.
				throw new Error("CaseGloss static initialization",e);
			}
		}

		public static int getOffset(char c)
		{
			// Each int of char_map packs 16 two bit offsets, one per char: c >> 4 picks the int
			// and 2 * (c & 15) the bit position, giving an offset 0..3 added to the node.
			return (char_map[c >> POINTS_PER_INT_SHIFT] >> (POINT_SHIFT * (c & POINTS_PER_INT_MASK)) & POINT_MASK);
		}

		public static int takeStep(int node, char c)
		{
			return FSA[node + (char_map[c >> POINTS_PER_INT_SHIFT] >> (POINT_SHIFT * (c & POINTS_PER_INT_MASK)) & POINT_MASK)];
		}
				
		public static int takeStepWithOffset(int node, int mask)
		{
			return FSA[node+mask];
		}
		
		public static int getCaseMask(int node)
		{
		    // The case of a node is stored in the byte just before it, scaled by 8 into the proper
		    // case values 0, 8, 16 or 24.
		    return FSA[node-1] << 3;
		}

		public static int getSubStringCase(CharacterIterator  characterIterator, int  begin, int  end) 
		{
			int index;
			int node = FIRST_NODE;
			for (index = begin; index < end; index++) {
				characterIterator.setIndex(index);
				node = takeStep(node, characterIterator.current());
			}
			return getCaseMask(node);
		}
		
		/** doesn't check that it's a word beginning */
		public static int getSubStringCaseMask(CharacterIterator  characterIterator, int  begin, int  end, boolean  firstWordOfSentence) 
		{
			return CaseGloss.applyMethod(getSubStringCase(characterIterator,begin,end),
					firstWordOfSentence ? MASK_EXPAND_TITLE : MASK_EXPAND_PROPER);
		}
		
		/** 
		 * Returns the case of the string as computed by the case automaton.
		 * The case can also be 'crazy' where an upper case letter may occur
		 * anywhere.
		 */
		public static int getSubStringCase(String chars)
		{
			int end = chars.length();
			int index;
			int node = FIRST_NODE;
			for (index = 0; index < end; index++) {
				node = takeStep(node, chars.charAt(index));
			}
			return getCaseMask(node);
		}
	}
	
	/**
	 * Returns a bit set mapping the dictionary surface form into a bit set.
	 */
	static BitSet computeCrazyCase(String sf) 
	{
		int len = sf.length();
		BitSet _crazyCase = new BitSet(len);
		for (int chIndex = 0; chIndex < len; chIndex++)
			_crazyCase.set(chIndex, Character.isUpperCase(sf.charAt(chIndex)));

		return _crazyCase;
	}

	/**
	 * Returns a bit set mapping the dictionary surface form from the string
	 * iterator into a bit set.  
	 */
	static BitSet computeCrazyCase(CharacterIterator  it, int  begin, int  end) 
	{		
		int pos = it.getIndex();
		int len = end - begin;
		BitSet _crazyCase = new BitSet(len);
		for (int chIndex = 0; chIndex < len; chIndex++) {
			it.setIndex(chIndex + begin);
			_crazyCase.set(chIndex, Character.isUpperCase(it.current()));
		}
		it.setIndex(pos);
		return _crazyCase;
	}
	
	/**
	 * Returns a subset of the collection which may be a new collection.  
	 * Only glosses valid for the case selection are returned; null is
	 * returned when none is left.
	 */
	public static GlossCollection filterByCase(GlossCollection  gc, int  case_mask, int  case_method, CharacterIterator  it, int  start, int  end)
	{
	    ArrayList<Gloss> res = null; // New target
	    
	    
	    // No new list is made while every gloss passes, so the input collection is returned
	    // unchanged in the common case.
	    for(int index=0; index < gc.size(); ++index) {
	    	
	    	// Get the Gloss
	    	Gloss gloss = gc.get(index);
	    	CaseGloss cgloss;
	    	// A MidGloss is checked by its inner CaseGloss; glosses carrying no case always pass.
	    	if( gloss instanceof MidGloss )
	    		cgloss = ((MidGloss) gloss).getGloss(CaseGloss.class);
	    	else if( gloss.getType() == GlossTypes.TYPE_CASE ) 
	    		cgloss = (CaseGloss) gloss;
	    	else
	    		cgloss = null;
	    	
	    	// Not a tested gloss, or an accepted one.
	    	if( cgloss == null || cgloss.permitsCase(case_mask,case_method,it,start,end) ) {
	    		if( res != null )
	    			// Only adds accepted glosses
	    			res.add(gloss);
	    	}
	    	else {
	    		// First that doesn't pass, so start collecting
	    		if (res == null) {
	    			// Glosses before the first rejected one all passed, so they are copied over
	    			// before collecting continues.
	    			res = new ArrayList<Gloss>(gc.size());
	    			// prefil with any earlier glosses since this gloss is bad.
	    			res.addAll(gc.subList(0,index));
	    		}
	    	}
	    }

		if( res == null )
			return gc;
		
		if( res.isEmpty() )
			return null;
		
	    return new GlossCollection(res, gc.getOwnerDictionary());
	}

	public static GlossCollection filterByCase(GlossCollection  gc, int  case_method,CharacterIterator  it, int  start, int  end, boolean firstInSentence) 
	{
		return filterByCase( gc,
				applyMethod(CaseExtractor.getSubStringCase(it,start,end),
						firstInSentence ? MASK_EXPAND_TITLE : MASK_EXPAND_PROPER ),
				case_method, it, start, end);
	}
	
	/** 
	 * Returns true if this Gloss is preferable to the parameter: the higher
	 * proper case value wins (LOWER > TITLE > UPPER > CRAZY), and on a tie
	 * an all title form wins.
	 */
	public boolean preferableTo(CaseGloss  other) 
	{
		if( other == null )
			return true;
		
		// Proper case values order LOWER 24 > TITLE 16 > UPPER 8 > CRAZY 0, so the larger value
		// wins.
		int d = (_case & PROPER_CASE_MASK) - (other._case & PROPER_CASE_MASK);
		if( d != 0 )
			return d > 0;
		
		// Finally, on the same proper case, allT is best
		return isAllTitleCase() && !other.isAllTitleCase();
	}

	
	/** Returns the permitted case bits of a case mask as an index */
	public static int getFilterIndex(int  case_mask) 
	{
		// The five permission bits shift down to an index 0..31, below FILTERED_INDEX_MAX.
		return ((case_mask & PERMITTED_CASE_MASK) >> PERMITTED_CASE_FILTER_SHIFT);
	}

	public static GlossCollection prefilterByCase(GlossCollection  gc, int  case_mask, int  case_method) 
	{
		// Adding crazy permission keeps crazy glosses in this pass; refilterByCase then checks
		// them against the actual text.
		case_method |= PERMITS_CASE_CRAZY;
		return filterByCase( gc, case_mask, case_method, null, 0, 0);		
	}
	
	public static GlossCollection refilterByCase(GlossCollection  indexFiltered, int  case_mask, int  case_method,
			CharacterIterator  it, int  begin, int  end)
	{
		// A second pass is only needed when crazy text was allowed in the mask but not already by
		// the method.
		if( (case_mask & PERMITS_CASE_CRAZY) != 0
			 	&& (case_method & PERMITS_CASE_CRAZY) == 0
				&& indexFiltered != null) {
			return filterByCase( indexFiltered, case_mask, case_method,	it, begin, end ); 
		}
		else
			return indexFiltered;
	}
	
	public int getCaseValue() {
		return _case;
	}
}
