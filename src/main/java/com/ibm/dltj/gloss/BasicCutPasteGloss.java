package com.ibm.dltj.gloss;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.Messages;
import com.ibm.dltj.util.CharacterMapper;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.text.CharacterIterator;
import java.text.StringCharacterIterator;

/** A base class for glosses that, given a surface form, generate a lemma by
 * cutting characters off the end, applying a case conversion and attaching a suffix.
 * The conversion method is stored in the top two bits of the code word, the option flags in its low byte.
 */
@SuppressWarnings("nls")
public abstract class BasicCutPasteGloss extends AbstractCharVectorGloss implements LemmaGenerator
{
    /**
     * Only values 0 to 3 fit the two bits write gives to conv in the code word.
     */
    private byte conv;       /* case conversion method */
    private byte options;    /* case conversion flags */
    /**
     * Stored as a short both in memory and in the stream, so a larger computed cut is truncated by
     * the cast.
     */
    private short cut;       /* how many chars to remove first */
    private static class  ToLowerConverter implements Converter {

        @Override
        public byte getConv() {
            return DLT_CASE_CONV_TOLOWER;
        }

        @Override
        public byte getFlags() {
            return 0;
        }

        public ToLowerConverter(){
            super();
        }

        /**
         * Cut is applied before conversion, so only len-cut characters are read from the iterator.
         */
        public void process(CharacterIterator iter, int len, int cut, StringBuilder ret) throws DLTException {
            int newlen=len-cut;
            if (newlen<0) throw new DLTException(Messages.getString("error.code"));
            CharacterMapper.toLowerCaseStr(ret, iter, newlen);
           }


    }

    private final static class  ToLowerConverterOpt implements Converter {
        final byte flags;

        @Override
        public byte getConv() {
            return DLT_CASE_CONV_TOLOWER;
        }

        @Override
        public byte getFlags() {
            return flags;
        }

        ToLowerConverterOpt(byte _flags) {
            super();
            flags=_flags;
        }

        /**
         * The flagged conversions can change the length (for example SS to a single character), so
         * the whole input is converted first and chop characters are then removed from what was
         * appended.
         */
        @Override
        public void process(CharacterIterator iter, int len, int chop, StringBuilder lemma) throws DLTException {
            // newlen starts as the builder's length before appending, so only the newly appended
            // part is measured and trimmed.
            int newlen=lemma.length();
            applyToLower(iter, len, lemma, flags); 
            newlen=lemma.length()-newlen-chop;
            if (newlen<0)  throw new DLTException(Messages.getString("error.code"));
            lemma.setLength(lemma.length()-chop);
        }

    }

    private static class  ToUpperConverter implements Converter {

        public byte getConv() {
            return DLT_CASE_CONV_TOUPPER;
        }

        @Override
        public byte getFlags() {
            return 0;
        }

        public ToUpperConverter() {
            super();
        }

        public void process(CharacterIterator iter, int len, int chop, StringBuilder ret) throws DLTException {
            final int newlen=len-chop;
            if (newlen<0)  throw new DLTException(Messages.getString("error.code"));
            applyUpperOnly(iter, newlen, ret);
	   }
    }

    private static class  ToUpperConverterOpt implements Converter {
        final byte flags;

        public byte getConv() {
            return DLT_CASE_CONV_TOUPPER;
        }

        ToUpperConverterOpt(byte _flags) {
            super();
            flags=_flags;
        }

        public void process(CharacterIterator iter, int len, int chop, StringBuilder lemma) throws DLTException {
            int  newlen=lemma.length();
            applyToUpper(iter, len, lemma, flags);
            newlen=lemma.length()-newlen-chop;
            if (newlen<0) throw new DLTException(Messages.getString("error.code"));
            lemma.setLength(lemma.length()-chop);
        }

        @Override
        public byte getFlags() {
            return flags;
        }
    }

    private static class  CapitalizeConverter implements Converter {
        public CapitalizeConverter() {
            super();
        }

        public byte getConv() {
            return DLT_CASE_CONV_CAPITALIZE;
        }

        @Override
        public byte getFlags() {
            return 0;
        }


        public void process(CharacterIterator iter, int len, int chop, StringBuilder lemma) throws DLTException {
            int newlen=len-chop;
            if (newlen<0) throw new DLTException(Messages.getString("error.code"));
            applyCapitalizeOnly(iter, newlen, lemma);
        }

    }

    private static class  CapitalizeConverterOpt implements Converter {
        final byte flags;


        public byte getConv() {
            return DLT_CASE_CONV_CAPITALIZE;
        }

        CapitalizeConverterOpt(byte _flags) {
            super();
            flags=_flags;
        }

        public void process(CharacterIterator iter, int len, int chop, StringBuilder lemma) throws DLTException {
            int newlen=lemma.length();
            applyCapitalize(iter, len, lemma, flags); 
            newlen=lemma.length()-newlen-chop;
            if (newlen<0) throw new DLTException(Messages.getString("error.code"));
            lemma.setLength(lemma.length()-chop);
        }

        @Override
        public byte getFlags() {
            return flags;
        }

    }


    private static class  NoConvConverter implements Converter {

        public byte getConv() {
            return DLT_CASE_CONV_NOCONV;
        }

        @Override
        public byte getFlags() {
            return 0;
        }

        public NoConvConverter() {
            super();
        }

        public void process(CharacterIterator iter, int len, int chop,  StringBuilder ret) throws DLTException {
            final int newlen=len-chop;
            if (newlen<0) throw new DLTException(Messages.getString("error.code"));
            memcpy(ret, iter, newlen);
       }
    }
    
    /**
     * Handles the case conversion selected by conv and options
     */
     private Converter converter=null;

     private static interface Converter {
         public byte getConv();
         public byte getFlags();

       /**
        * Formatted string building method.
        *
        * Append the converted characters to <b>lemma</b>, minus <b>cut</b> trailing characters.
        * Handle case conversion from the string iterator <b>iter</b>.
        *
        * @param iter  An iterator over the string under examination.
        * @param len   The length to examine.
        * @param cut   How long to cut the string.
        * @param lemma The formatted result of the:
        *                   - extracted string,
        *                   - truncation,
        *                   - and case conversion.
        * @throws DLTException if more characters are to be cut than are available
        */
        public void process(CharacterIterator iter, int len, int cut, StringBuilder lemma) throws DLTException ;
        }

    /**
     * No case conversion.
     */
     public static final byte DLT_CASE_CONV_NOCONV    = 0x00;
    /**
     * Lower case.
     */
     public static final byte DLT_CASE_CONV_TOLOWER   = 0x01;
    /**
     * Upper case.
     */
     public static final byte DLT_CASE_CONV_TOUPPER   = 0x02;
     /**
      * First upper, rest lower.
      */
     public static final byte DLT_CASE_CONV_CAPITALIZE= 0x03;

    /**
     * Should the character ß be considered a string "SS".
     */
     public static final byte DLT_FUZZY_CASE_SS_IS_ONE_CHAR	= 0x01;

    /**
     * Should only the first character be converted.
     */
     public static final byte DLT_FUZZY_CASE_FIRST_CHAR_ONLY	= 0x02;
     
     /**
      * Should additional special processing for Turkish be applied.
      */
    public static final byte DLT_FUZZY_CASE_TURKISH = 0x40;

    /**
     * The order sets the tie break in calcBestMethod: a later converter replaces the current best
     * only with a strictly longer common prefix, so plain lowercase wins ties.
     */
    private static final Converter CONV_METHODS[]={
        new ToLowerConverter(),
        new CapitalizeConverter(),
        new ToUpperConverter(),
        new ToLowerConverterOpt(DLT_FUZZY_CASE_SS_IS_ONE_CHAR),
        new CapitalizeConverterOpt(DLT_FUZZY_CASE_SS_IS_ONE_CHAR),
        new ToUpperConverterOpt(DLT_FUZZY_CASE_SS_IS_ONE_CHAR),
        new ToLowerConverterOpt(DLT_FUZZY_CASE_TURKISH),
        new CapitalizeConverterOpt(DLT_FUZZY_CASE_TURKISH),
        new ToUpperConverterOpt(DLT_FUZZY_CASE_TURKISH),
        new NoConvConverter(), // always last, used by the default constructor
    };

    /**
     * instantiate. package private for following classes
     */
    BasicCutPasteGloss() {
    	cut=0;
    	conv=0; options=0;
    	// Relies on NoConvConverter staying the last entry of CONV_METHODS.
    	converter=CONV_METHODS[CONV_METHODS.length-1];
    }
    

    /**
     * calculate gloss given corresponding word and lemma
     * @param word
     * @param lemma
     */
    BasicCutPasteGloss(String word, String lemma) {
    	calcBestMethod(word, lemma);
    }
    
	/**
	 * Example: word "Häuser", lemma "haus". Lowercase gives "häuser", which differs at 1, so with
	 * no later converter doing better, diffPos is 1, value is "aus" and cut is 6-1=5. Applying it
	 * keeps "h" and appends "aus".
	 */
	private void calcBestMethod(String word, String lemma) {
		// pick the conversion whose result shares the longest prefix with the lemma
		final int minLen = Math.min(word.length(), lemma.length());
		Converter bestMethod=CONV_METHODS[0];
		int bestConvertedLen=-1;
		int bestDiffPos=-1; 

		final CharacterIterator iter = new StringCharacterIterator(word);
		final StringBuilder converted = new StringBuilder();

		for(int convIndex=0; convIndex<CONV_METHODS.length; ++convIndex) { 
			final Converter convMethod = CONV_METHODS[convIndex];
			// The iterator and builder are reused, so both are reset for each converter.
			iter.setIndex(0);		
			converted.setLength(0);
			try {
				convMethod.process(iter, iter.getEndIndex(), 0, converted);
			} catch (DLTException e) {
				assert(false); // will not happen
			}
			int diffPos=findDifferentPosition(lemma, converted);
			if(bestDiffPos < diffPos) {
				bestMethod=convMethod;
				bestConvertedLen=converted.length();
				bestDiffPos=diffPos;
			}
			// A prefix as long as the shorter string cannot be improved, so the search stops
			// early.
			if(diffPos==minLen) {
				break; //   no need to try other conversions
			}
		}
		conv=bestMethod.getConv();
		options=bestMethod.getFlags();
		value=  lemma.substring(bestDiffPos).intern();
		converter=bestMethod;
		// Cut is measured on the converted output, not on the surface form, which matters when
		// conversion changes the length.
		cut=(short)( bestConvertedLen-bestDiffPos);
	}

	BasicCutPasteGloss(String lemma, int _cut, byte _conv, byte _options) {
    	value= lemma.intern();
        cut=(short)(_cut); conv=_conv; options=_options;
        setConverter();
	}
    
	/**
     * set the {@link Converter} converter variable depending on the conv and options
     */
    void setConverter() {
    	// Shared instances are preferred; only combinations not in the table allocate a new
    	// converter.
    	for(int i=0; i<CONV_METHODS.length; ++i) {
    		if(CONV_METHODS[i].getConv() != conv) continue;
    		if(CONV_METHODS[i].getFlags()!= options) continue;
    		converter=CONV_METHODS[i];
    		return;
    	}
/* less used combinations are not kept in CONV_METHODS and get created here */
    	switch(conv) {
        case DLT_CASE_CONV_CAPITALIZE :
        	converter = new CapitalizeConverterOpt(options);
            break;
        case DLT_CASE_CONV_TOLOWER :
        	converter = new ToLowerConverterOpt(options);
            break;
        case DLT_CASE_CONV_TOUPPER :
        	converter = new ToUpperConverterOpt(options);
            break;
        case DLT_CASE_CONV_NOCONV :
        	converter = new NoConvConverter();
        	break;
        default :
        	assert(false);
    	}
    }

	/**
	 * Returns the length of the common prefix, which is the shorter length when one string is a
	 * prefix of the other.
	 */
	private static int findDifferentPosition(CharSequence o1, CharSequence o2) {
		final int lim=Math.min(o1.length(), o2.length());
		for(int i=0; i<lim; ++i) { 
			if (o1.charAt(i) != o2.charAt(i)) {
				return i;
			}
		}
		return lim;
	}
    
    @Override
    public void read(DataInputStream s, int count) throws java.io.IOException
    {
        rtData = s.readInt();
        int code = s.readShort();
        // The short is sign extended on read, so it is masked to 16 bits before shifting to get
        // the top two bits as conv.
        conv = (byte) ((code & 0xFFFF) >>> 14);
        // Only the low byte becomes options; bits 8 to 13 are dropped.
        options = (byte) (code & 0xFF);
        cut = s.readShort();
        // count includes the two shorts read above, matching the value.length()+2 written by
        // write, so the rest is the number of suffix characters.
        count -= 2;
        StringBuffer sb = new StringBuffer(count);
        for (int c=0; c<count; c++) {
            sb.append((char) s.readShort() );
        }
        value = sb.toString().intern();
        setConverter();
    }

	@Override
    public void write(DataOutputStream s, GlossMapper gm) throws java.io.IOException, DLTException
    {
        int s_index = gm.getGlossIndex(this);
        s.writeInt(s_index);
        s.writeInt(value.length() + 2);
        s.writeInt(rtData);
        int code = 0;
        // conv goes into the top two bits and options into the low byte; larger values would
        // overlap and not survive a round trip through read.
        code = (conv & 0xFFFF) << 14;
        code = (options | code);
        s.writeShort((short) code);
        s.writeShort(cut);
        for (int c = 0; c < value.length(); c++) {
            s.writeShort((short) value.charAt(c) );
        }
    }

    /**
     * copies characters from a character iterator to a {@link StringBuilder}.
     *
     * @param s    the string builder where the characters will be put into
     * @param itr    the char iterator where the characters are taken from
     * @param n    count of characters to copy
     */
    static void memcpy(StringBuilder s, CharacterIterator itr, int n)
    {
        // The first character is taken from current() without advancing, so the caller must have
        // placed the iterator on the first character to copy.
        char c = itr.current();
        while (n>0) {
            s.append(c);
            c=itr.next();
            n--;
        }
    }

    /**
     * Formatted string building method.
     *
     * append len characters to <b>lemma</b> and handle case conversion.
     *
     * @param itr    An iterator over the string under examination.
     * @param len    The length to examine.
     * @param lemma    The formatted result of the:
     *         - extracted string,
     *         - length transform,
     *         - and case conversion.
     * @throws DLTException if len is negative or exceeds the iterator's end
     */
    private void apply(CharacterIterator itr, int len, final StringBuilder lemma) throws DLTException {
        // Checks that len characters are available from the current position before any converter
        // reads them.
        if ((len<0) || (itr.getEndIndex()<itr.getIndex()+len))
        throw new DLTException(Messages.getString("error.wordboundary"));
        // Converter is re-resolved on every call, so conv and options changed after construction
        // take effect.
        setConverter();
        converter.process(itr, len, cut, lemma);
        lemma.append(value);
      }


    /**
     * Formatted string building method.
     *
     * append len characters to <b>lemma</b>.
     * Handle upper case conversion from the string iterator <b>iter</b>.
     * Allow conversions according to <b>flags</b>.
     * @param itr    An iterator over the string under examination.
     * @param len    The length to examine.
     * @param lemma    The formatted result of the:
     *         - extracted string,
     *         - length transform,
     *         - and case conversion.
     * @param flags    Flags controlling harder, fuzzy case conversions
     */
    static void applyToUpper(final CharacterIterator itr, int len, final StringBuilder lemma, final byte flags) {
        // The post-decrement leaves len as the count still to handle after the current character.
        if (len--<=0) return; 
        char c = itr.current();
        do {
        switch(c) {
        case 'i' :
            if((flags&DLT_FUZZY_CASE_TURKISH)!=0) {
                // Turkish dotted capital I.
                c = 'İ'; 
                break;
            }
            c = Character.toUpperCase(c);
            break;
        case 'ı' : 
            if((flags&DLT_FUZZY_CASE_TURKISH)!=0) {
                c = 'I'; 
                break;
            }
        	/* fall through */
        case 'ß' : 
            // Sharp s becomes "SS": one S is appended here and the other by the shared append
            // below.
            if((flags&DLT_FUZZY_CASE_SS_IS_ONE_CHAR)!=0) {
                lemma.append('S'); 
                c = 'S'; 
            }
            break;
        default :
            c = Character.toUpperCase(c);
        }
        lemma.append(c);
        c = itr.next();

        // With FIRST_CHAR_ONLY the loop runs once and the remaining len characters are copied
        // unchanged.
        if((flags&BasicCutPasteGloss.DLT_FUZZY_CASE_FIRST_CHAR_ONLY)==0 && len-- >0) continue;
        break; }
        while(true);
        // Only reached with a positive len when FIRST_CHAR_ONLY stopped the loop early.
        if(len>0) memcpy(lemma, itr, len);
    }


    /**
     * Formatted string building method.
     *
     * append len characters to <b>lemma</b>.
     * Handle lower case conversion from the string iterator <b>iter</b>.
     * Allow conversions according to <b>flags</b>.
     *
     * @param itr    An iterator over the string under examination.
     * @param len    The length to examine.
     * @param lemma    The formatted result of the:
     *         - extracted string,
     *         - length transform,
     *         - and case conversion.
     * @param flags    Flags controlling harder, fuzzy case conversions
     */
    static void applyToLower(final CharacterIterator itr, int len, final StringBuilder lemma, final byte flags) {
        if (len--<=0) return; 
        char c = itr.current();
        do {
        switch(c) {
        case 'İ' : 
            if((flags&DLT_FUZZY_CASE_TURKISH)!=0) {
                c = 'i'; 
                break;
            }
        	/* fall through */
        case 'I' :	 
            if((flags&DLT_FUZZY_CASE_TURKISH)!=0) {
                c = 'ı'; 
                break;
            }
            c = CharacterMapper.toLowerCase(c);
            break;
        case 'S' : 
            if((flags&DLT_FUZZY_CASE_SS_IS_ONE_CHAR)!=0) {
                // An S followed by another S becomes sharp s, consuming both; a lone S is lowered
                // to s, and a final S falls through to the default.
                if(len>0) {
                    len--;
                    if((c=itr.next())=='S') {
                        c = 'ß';
                        break;
                    }
                    /* second character is not an S */
                    lemma.append('s');
                    break;
                }
        	}
        	/* fall through */
        default : 
            c = CharacterMapper.toLowerCase(c);
        }
        
        lemma.append(c);
        c = itr.next();
        
        if((flags&BasicCutPasteGloss.DLT_FUZZY_CASE_FIRST_CHAR_ONLY)==0 && len-- >0) continue;
        break; }
        while(true);
        if(len>0) memcpy(lemma, itr, len);
    }

    
    /**
     * Formatted string building method.
     *
     * append <len> characters to <b>lemma</b>.
     * Only handle character casing with respect to the first character.
     * Lowercase the first character of the string.
     *
     * @param itr    An iterator over the string under examination.
     * @param len    The length to examine.
     * @param lemma    The formatted result of the: extracted string, length transform, and case conversion.
     */
    private static void applyLowerFirstOnly(CharacterIterator itr, int len, StringBuilder lemma)

    {
    
        if (len<1) return; 
        char c = itr.current();
        lemma.append(CharacterMapper.toLowerCase(c));
        len--;
        while (len>0) {
            c=itr.next();
            lemma.append(c);
            len--;
        }
    }

    /**
     * Formatted string building method.
     *
     * append <len> characters to <b>lemma</b>, each converted to upper case.
     *
     * @param itr    An iterator over the string under examination.
     * @param len    The length to examine.
     * @param lemma    The formatted result of the: extracted string, length transform,
     * and case conversion.
     */
    static void applyUpperOnly(CharacterIterator itr, int len, StringBuilder lemma)
    {
        char c = itr.current();
        while (len>0) {
            lemma.append(Character.toUpperCase(c));
            c=itr.next();
            len--;
        }
    }

    /**
     * Formatted string building method.
     *
     * append <len> characters to <b>lemma</b>.
     * Only handle character casing with respect to the first character.
     * Upcase the first character of the string.
     *
     * @param itr    An iterator over the string under examination.
     * @param len    The length to examine.
     * @param lemma    The formatted result of the: extracted string, length transform, and case conversion.
     */
    private static void applyUpperFirstOnly(CharacterIterator itr, int len, StringBuilder lemma)
    {

        if (len<1) return; 
        char c = itr.current();
        lemma.append(Character.toUpperCase(c));
        len--;
        while (len>0) {
            c = itr.next();
            lemma.append(c);
            len--;
        }
    }

    /**
     * Formatted string building method.
     *
     * append <len> characters to <b>lemma</b>.
     * Upcase the first character of the string, and lower case the
     * remaining characters unless only the first character is to be converted.
     *
     * @param itr    An iterator over the string under examination.
     * @param len    The length to examine.
     * @param lemma    The formatted result of the: extracted string, length transform, and case conversion.
     * @param flags    Flags controlling harder, fuzzy casing conversions
     */
    static void applyCapitalize(CharacterIterator itr, int len, StringBuilder lemma, byte flags) {
        if (len-- <= 0) return; 
        char c;
        c = itr.current();
        switch(c) {
        case 'i' :
            if((flags&DLT_FUZZY_CASE_TURKISH)!=0) {
                c = 'İ'; 
                break;
            }
            c = Character.toUpperCase(c);
            break;
        case 'ı' : 
            if((flags&DLT_FUZZY_CASE_TURKISH)!=0) {
                c = 'I'; 
                break;
            }
        	/* fall through */
        case 'S' :
              // A leading S followed by another S folds the pair into one S. A single S is
              // appended here and the next character is appended as fetched, without being
              // uppercased or lowered.
              if((flags&DLT_FUZZY_CASE_SS_IS_ONE_CHAR)!=0) {
                  if(len>0) {
            	      len--;
            	      if((c=itr.next())!='S') {
            	    	  lemma.append('S');
            	      }
                  }
              }
              break;
        case 'ß' : 
            if((flags&DLT_FUZZY_CASE_SS_IS_ONE_CHAR)!=0) {
                lemma.append('S'); 
                c = 'S'; 
            }
            break;
        default :
            c = Character.toUpperCase(c);
        }
        lemma.append(c);
        // Steps past the first character so the rest starts at the next one.
        itr.next();
        if((flags&BasicCutPasteGloss.DLT_FUZZY_CASE_FIRST_CHAR_ONLY)!=0) {
            memcpy(lemma, itr, len);
        } else {
            applyToLower(itr, len, lemma, flags);
        }

    }

    /**
     * Formatted string building method.
     *
     * append <len> characters to <b>lemma</b>.
     * Upcase the first character of the string, and lower case the
     * the remaining characters.
     *
     * @param itr    An iterator over the string under examination.
     * @param len    The length to examine.
     * @param lemma    The formatted result of the: extracted string, length transform, and case conversion.
     */
    static void applyCapitalizeOnly(CharacterIterator itr, int len, StringBuilder lemma) {
       // Capitalize without flags: first character upper, the rest lower, with no fuzzy rules.
       if (len-- <= 0) return ; 
        char c;    
        c = itr.current();
        c = Character.toUpperCase(c);
        lemma.append(c);
        itr.next();
        
        CharacterMapper.toLowerCaseStr( lemma, itr, len);
    }

    @Override
	public void appendLemma(CharacterIterator itr, int begin, int end, final StringBuilder lemma) throws DLTException
    {
        // The caller's iterator position is restored afterwards, so calls do not move it, unless
        // apply throws.
        int current = itr.getIndex();
        itr.setIndex(begin);
        apply(itr, end-begin, lemma);
        itr.setIndex(current);
    }
    
    @Override
	public void getLemma(CharacterIterator itr, int begin, int end, final StringBuilder lemma) throws DLTException {
        lemma.setLength(0);
        appendLemma(itr, begin, end, lemma);
    }


    @Override
	public void getLemma(CharacterIterator itr, int begin, int end, final StringBuffer lemma) throws DLTException {
        // The lemma is appended here, whereas the StringBuilder overload clears its target first.
        StringBuilder b=new StringBuilder();
        appendLemma(itr, begin, end, b);
        lemma.append(b);
    }


    @Override
	public String getLemma(CharacterIterator itr, int begin, int end) throws DLTException {
        StringBuilder b=new StringBuilder();
        appendLemma(itr, begin, end, b);
        return b.toString();
    }

    /**
     * @param b the surface form
     * @return the lemma
     * @deprecated
     */
    @Deprecated
	public String getLemma(String b) throws DLTException
    {
        return getLemma(new StringCharacterIterator(b), 0, b.length());
    }
    
    public String toString(final String word) throws DLTException
    {
        final StringCharacterIterator ci = new StringCharacterIterator(word);
        final int begin=0; final int end=word.length();
        return getLemma(ci,begin,end);
    }

    /** delegates to super.equals and compares value, cut, conv and options **/
    @Override
	public boolean equals(Object g) {
        if ((super.equals(g)==true) && (g instanceof BasicCutPasteGloss)) {
        	BasicCutPasteGloss gg = (BasicCutPasteGloss)g;
            if (gg.value.equals(value) && gg.cut == cut && gg.conv == conv && gg.options == options) {
                return true;
            }
            return false;
        }
        return false;
    }


    @Override
	public int compareTo(Gloss comp) {
        int diff = super.compareTo(comp);
        if (diff!=0) return diff;
        if (comp instanceof BasicCutPasteGloss) {
            BasicCutPasteGloss comp2 = (BasicCutPasteGloss)comp;
            diff = this.cut - comp2.cut;
            if (diff!=0) return diff;
            diff = this.conv - comp2.conv;
            if (diff!=0) return diff;
            diff = this.options - comp2.options;
            if (diff!=0) return diff;
        }
        return 0;
    }

    /** combines cut, conv and options XOR the hashCode of value */
    @Override
	public int hashCode() {
        // conv and options are shifted so that different small combinations of cut, conv and
        // options give different mixes; the result is then combined with value's hash by XOR.
        return ((cut+(conv << 3)+(options << 5))) ^ value.hashCode();
    }

    @Override
    public String toString() {
    	final StringBuilder result=new StringBuilder(9+value.length()+1);
        result.append('@').append(cut);
        result.append(' ').append(conv); 
        result.append(' ').append(options); 
        result.append(" +\"").append(value).append('"');
        result.trimToSize();
        return result.toString(); 
    }

    /** mininum string length necessary to make it matching */
    @Override
    public int getMinSourceLength() {
        // The minimum source length is cut: a shorter surface form makes process throw.
        return cut; 
    }

	public byte getConv() {
		return conv;
	}

	public short getCut() {
		return cut;
	}

	public byte getOptions() {
		return options;
	}
    
}
