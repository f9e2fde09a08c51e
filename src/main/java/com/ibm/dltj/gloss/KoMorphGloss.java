/*
 * Packs one morpheme hypothesis into three ints. morph holds the morph code. pos holds the
 * part-of-speech code in its low 16 bits, inflection flags in bits 16 to 24, and a short morph
 * code from bit 25 up. extra holds the dividable flag at bit 16 and the phrase-start flag at bit
 * 24. The constructors and read fill the fields, setInflectionFlags and encodeShortMorphCode OR
 * further bits into pos, and the getters unpack them again; write emits the mapper's index for
 * this gloss and then the three ints.
 */
package com.ibm.dltj.gloss;

import com.ibm.dltj.DLTException;
import com.ibm.dltj.Gloss;
import com.ibm.dltj.GlossTypes;
import com.ibm.dltj.um.KMorph;
import com.ibm.dltj.um.KPOS;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.EnumSet;

/**
 * This gloss encodes a MA (morphological analyzer) morpheme hypothesis.
 * 
 * @see KMorph
 */
public class KoMorphGloss extends Gloss {  
	//--------------------------------------------------------------------------
	//	packed morph data
	//--------------------------------------------------------------------------

	private int morph;
	/**
	 * The word POS is and must remain in the low bits; the higher bits hold
	 * the inflection flags and the short morph code.
	 */
	private int pos;
	/**
	 * Holds the dividable and phrase-start flags.
	 */
	private int extra;
	
	/**
	 * The low 16 bits of pos select the KPOS code; every flag and the short code sit above them,
	 * so getKPOS must mask them away.
	 */
	private static final int 	POS_MASK_KPOS				= 0x0000ffff;	
	private static final int	POS_OFF_FLAGS				= 0x00000010;
	/**
	 * One bit per inflection tag, from EP1 at bit 16 to ETN at bit 24; setInflectionFlags,
	 * isInflected and getEncodedTags all depend on this same tag-to-bit mapping.
	 */
	private static final int	POS_MASK_EP1				= 0x00010000;
	private static final int	POS_MASK_EP2				= 0x00020000;
	private static final int	POS_MASK_EP3				= 0x00040000;
	private static final int	POS_MASK_EP4				= 0x00080000;
	private static final int	POS_MASK_EP5				= 0x00100000;
	private static final int	POS_MASK_EC					= 0x00200000;
	private static final int	POS_MASK_EF					= 0x00400000;
	private static final int	POS_MASK_ETM				= 0x00800000;
	private static final int	POS_MASK_ETN				= 0x01000000;
	/**
	 * The short morph code starts at bit 25, which leaves seven bits; that is enough for the
	 * largest code encodeShortMorphCode can produce, 89 (morph 289 minus 200).
	 */
	private static final int	POS_OFF_SMORPH				= 0x00000019;	// 25
	
	/**
	 * extra carries only two flags, each set to 0 or 1 by the constructor: dividable at bit 16 and
	 * phrase start at bit 24. The phrase-start mask spans the whole top byte.
	 */
	private static final int	EXTRA_OFF_DIVIDABLE			= 0x00000010;
	private static final int	EXTRA_OFF_PHSTART			= 0x00000018;
	private static final int	EXTRA_MASK_DIVIDABLE		= 0x00010000;
	private static final int	EXTRA_MASK_PHSTART			= 0xff000000;
	
	//--------------------------------------------------------------------------
	//	Constructor
	//--------------------------------------------------------------------------

	public KoMorphGloss(){}
	/**
	 * Initialize a gloss with values.
	 */
	public KoMorphGloss(int morph, int pos, boolean phStart, boolean dividable){
		this.morph = morph;
		this.pos   = pos;
		// Each boolean becomes a single bit; for example, phStart true and dividable false give
		// 0x01000000.
		extra      = (dividable ? 1 : 0) << 16 | (phStart?1:0) << 24;
	}
	//--------------------------------------------------------------------------
	//	read/write data
	//--------------------------------------------------------------------------

	@Override
	public final void read(DataInputStream s,int count)throws IOException{
		// The fields are read in the same order in which write emits them after its leading index
		// int.
		morph	= s.readInt();
		pos		= s.readInt();
		extra	= s.readInt();
	}
	@Override
	public final void write(DataOutputStream s,GlossMapper gm)throws IOException,DLTException{
		// The mapper's index for this gloss is written before the payload; read starts at morph,
		// after that index.
		int selfIndex = gm.getGlossIndex(this);
		s.writeInt(selfIndex);
		
		s.writeInt(morph);
		s.writeInt(pos);
		s.writeInt(extra);
	}
	//--------------------------------------------------------------------------
	//	Representations
	//--------------------------------------------------------------------------

	/**
	 * Returns string representation.
	 */
	public String toString(){
		// The output has the form KoMorph(morph:pos:phraseStart:dividable), where pos is the whole
		// packed int including flags and short code.
		StringBuffer sb=new StringBuffer("KoMorph(");
		sb.append(morph).append(':').append(pos).append(':');
		sb.append(getPhraseStart());
		sb.append(':');
		sb.append(getDividable());
		sb.append(')');
		sb.trimToSize();
		return sb.toString();
	}
	//--------------------------------------------------------------------------
	//	object methods
	//--------------------------------------------------------------------------

	public final boolean equals(Object obj){
		if(!(obj instanceof KoMorphGloss)) return false;
		KoMorphGloss gg=(KoMorphGloss)obj;
		return gg.morph==morph && gg.pos==pos && gg.extra==extra;
	}
	public final int hashCode(){
		// Because & binds tighter than ^, this mixes morph, pos and only the two flag bits of
		// extra.
		return morph^pos^extra&0xff000000^extra&0x00010000;
	}
	//--------------------------------------------------------------------------
	//	helper notation
	//--------------------------------------------------------------------------
	
	public final int getMorph(){
		return morph;
	}
	public final int getPOS() {
		return pos;
	}
	public final KPOS getKPOS() {
		// Masking strips the flags and the short code, so only the POS code reaches KPOS.
		return KPOS.createFromIntegerCode( pos & POS_MASK_KPOS );
	}
	
	/** Sets the inflection flag bit for each EP/EC/EF/ETM/ETN tag in the set
	 * 	and returns the updated pos value. */
	public final int setInflectionFlags( EnumSet<KPOS> set ) {
		// Tags outside EP1 to ETN are ignored. Bits are only added and never cleared, so the
		// returned pos also keeps earlier flags.
		for( KPOS k: set ) {
			switch( k ) {
				case EP1: pos |= POS_MASK_EP1; break;
				case EP2: pos |= POS_MASK_EP2; break;
				case EP3: pos |= POS_MASK_EP3; break;
				case EP4: pos |= POS_MASK_EP4; break;
				case EP5: pos |= POS_MASK_EP5; break;
				case EC: pos |= POS_MASK_EC; break;
				case EF: pos |= POS_MASK_EF; break;
				case ETM: pos |= POS_MASK_ETM; break;
				case ETN: pos |= POS_MASK_ETN; break;
			}
		}
		return pos;
	}
	
	/** Vxx POS tags can be encoded with different short morph codes */
	public final int encodeShortMorphCode( int _morph ) {
		// Only verb-like POS values get a code, and each group takes morph numbers from its own
		// range and subtracts the range base. For example, a VV with morph 215 gives 15, which is
		// stored as 15 << 25. Any other POS, or a morph outside the range, yields 0 and leaves pos
		// unchanged.
		int shortCode = 0;
		KPOS kpos = getKPOS();
		switch( kpos ) {
			case VV: case VVJ: case VCP: case VCN: case VA:
				if( 200 < _morph && _morph < 290 )
					shortCode = _morph - 200;
				break;
			// For VVX and VAX, morph values 76 to 79 are kept unchanged instead of being offset
			// from 290.
			case VVX: case VAX:
				if( 290 < _morph && _morph < 300 )
					shortCode = _morph - 290;
				else if( 76 <= _morph && _morph <= 79 )
					shortCode = _morph;
				break;
			case VXV: case VXJ: case VXA:
				if( 400 < _morph && _morph < 464 )
					shortCode = _morph - 400;
				break;
		}
		if( shortCode != 0 )
			pos |= shortCode << POS_OFF_SMORPH;
		return shortCode;
	}
	
	/**
	 * Any tag other than EP1 to ETN returns false.
	 */
	public final boolean isInflected( KPOS kpos ) {
		switch( kpos ) {
			case EP1: return (pos&POS_MASK_EP1) != 0;
			case EP2: return (pos&POS_MASK_EP2) != 0;
			case EP3: return (pos&POS_MASK_EP3) != 0;
			case EP4: return (pos&POS_MASK_EP4) != 0;
			case EP5: return (pos&POS_MASK_EP5) != 0;
			case EC: return (pos&POS_MASK_EC) != 0;
			case EF: return (pos&POS_MASK_EF) != 0;
			case ETM: return (pos&POS_MASK_ETM) != 0;
			case ETN: return (pos&POS_MASK_ETN) != 0;
		}
		return false;
	}
	private static final String EMPTY = "";
	public final String getEncodedTags() {
		// Shifting away the POS bits tests every flag and the short code at once. If only a short
		// code is set, no tag is appended below and the result is still empty.
		if( pos >>> POS_OFF_FLAGS == 0 )
			return EMPTY;
		// Tags are appended in fixed bit order, each with a leading underscore; for example, EP1
		// and EF give "_EP1_EF".
		StringBuilder sb = new StringBuilder();
		if( (pos&POS_MASK_EP1) != 0 )
			sb.append("_EP1");
		if( (pos&POS_MASK_EP2) != 0 )
			sb.append("_EP2");
		if( (pos&POS_MASK_EP3) != 0 )
			sb.append("_EP3");
		if( (pos&POS_MASK_EP4) != 0 )
			sb.append("_EP4");
		if( (pos&POS_MASK_EP5) != 0 )
			sb.append("_EP5");
		if( (pos&POS_MASK_EC) != 0 )
			sb.append("_EC");
		if( (pos&POS_MASK_EF) != 0 )
			sb.append("_EF");
		if( (pos&POS_MASK_ETM) != 0 )
			sb.append("_ETM");
		if( (pos&POS_MASK_ETN) != 0 )
			sb.append("_ETN");
		return sb.toString();
	}
	
	public final int getShortMorphCode() {
		// The unsigned shift keeps the code non-negative even when its top bit lands on bit 31.
		return pos >>> POS_OFF_SMORPH;
	}

	public final int getPhraseStart() {
		// This is 0 or 1 for values built by the constructor, but any other top-byte bits in a
		// value read from a stream show through.
		return (extra&EXTRA_MASK_PHSTART)>>>EXTRA_OFF_PHSTART;
	}
	public final int getDividable() {
		return (extra&EXTRA_MASK_DIVIDABLE)>>>EXTRA_OFF_DIVIDABLE;
	}
	public final boolean isDividable() {
		return getDividable()==1;
	}
	
	public final boolean isNoun() {
		// Decodes the morph int with KMorph and tests its POS field.
		KMorph kkom = KMorph.createFromIntegerCode(morph);
		int fpos = kkom.getPos();
		// part-of-speech codes 3 and 0 count as nouns
		if( fpos == 3 || fpos == 0 )
			return true;
		
		return false;
	}
	
	//--------------------------------------------------------------------------
	//	Gloss type
	//--------------------------------------------------------------------------
	
	/**
	 * Returns the Korean morph gloss kind.
	 */
	@Override public final int getType(){ return GlossTypes.TYPE_KOMORPH; }
}
