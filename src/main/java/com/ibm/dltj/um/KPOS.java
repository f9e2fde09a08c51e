/*
 * Enumerates KoMorph part-of-speech tags, each with an integer code, a frost POS number and an
 * array of TAKMI feature strings. createFromIntegerCode turns an integer code back into a tag by
 * linear search, and getTakmiPOS derives a lowercase TAKMI POS name from the frost POS through
 * FeatureSetGloss. The private print methods dump these mappings to standard output. printExtraMap
 * also combines verb-like tags with sets of ending tags through KoMorphGloss to list the encoded
 * inflected POS codes.
 */
package com.ibm.dltj.um;

import com.ibm.dltj.Messages;
import com.ibm.dltj.gloss.FeatureSetGloss;
import com.ibm.dltj.gloss.KoMorphGloss;

import java.util.EnumSet;
import java.util.HashSet;
import java.util.Set;
import java.util.TreeMap;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * KPOS enumerates the part-of-speech values used by <i>KoMorph</i>,
 * together with their POS codes and TAKMI features.
 */
public enum KPOS {
	/**
	 * UNK, NF, NV and NA all carry code 0, so a lookup by code 0 returns UNK because it is
	 * declared first.
	 */
	UNK
	        (0, 0),	// Unknown word
	
	NNG
	        (10010, 3),	// General noun
	NNM
	        (10040, 3,
				new String[] {"numsfx"}),
	NNP0
			(10300, 3, 
				new String[] {"proper", "fname"}),	// family name
	NNP1
			(10310, 3, 
				new String[] {"proper", "gname"}),	// given name
	NNP2
			(10320, 3, 
				new String[] {"proper", "org"}),	// organization
	NNP3
			(10330, 3,
				new String[] {"proper", "cntry"}),	// country
	NNP4
			(10340, 3,
				new String[] {"proper", "place"}),	// place
	NNP5
			(10350, 3,
				new String[] {"proper"}),	// unspecified proper noun
	NNP6
			(10360, 3,
				new String[] {"proper", "fullname"}),	// full name
	NNB
			(10070, 3,
				new String[] {"formal_n"}),	// Bound noun
	NP
			(10060, 1, new String[] {"pron"}),		// Pronoun
	NP_JKS
			(66,	1, new String[] {"pron.jo_jg"}),	// Pronoun with subject particle
	NR
			(10080, 3,
				new String[] {"num"}),		// Numeral
	VV
			(10200, 2),					// verb
	VVJ
    		(10230, 2,
	    		new String[] {"pred"}),		// predicate morpheme
	VA
			(10235, 4),	// adjective
	VXV
			(10400, 2,
				new String[] {"aux_v"}),	// auxiliary verb
	VXJ
			(10430, 2,
				new String[] {"aux_j"}),	// auxiliary predicate morpheme
	VXA
			(10435, 4,
				new String[] {"aux_a"}),	// auxiliary adjective
	VVX
			(10290, 2),
	VAX
			(10298, 4),
	VCP
			(234, 4,
				new String[] {"copula"}),	// Copula
	VCN
			(235, 4,
				new String[] {"copula_n"}),	// Negative copula
	MM
			(530, 4,
				new String[] {"adn"}),	// Adnominal
	MMN
			(532, 4,
				new String[] {"adn", "num"}),	// Numeral adnominal
	MAG
			(10550, 5),	// Adverb
	MAJ
			(10560, 8),	// Conjunctive adverb
	IC
			(580, 7),	// Interjection 
	JKS
			(701, 6,
				new String[] {"jo_jg"}),	// subj j
	JKC
			(702, 6,
				new String[] {"jo_bg"}),	// complement j
	JKG
			(703, 6,
				new String[] {"jo_gg"}),	// possessive j 
	JKO
			(704, 6,
				new String[] {"jo_mg"}),	// object j 
	JKB
			(705, 6,
				new String[] {"jo_bs"}),	// adv. j
	JKV
			(706, 6,
				new String[] {"jo_hg"}),	// vocative j
	JKQ
			(707, 6,
				new String[] {"jo_ig"}),	// quote j
	JX
			(710, 6,
				new String[] {"jo_bo"}),	// auxiliary j
	JC
			(720, 6,
				new String[] {"jo_js"}),	// conjunctive j
	/**
	 * EP1 to EP5 have frost POS 0, so getTakmiPOS reports "residual" for each of them.
	 */
	EP1        
        (801, 0,
        	new String[] {"aux"}),	// prefinal ending
	EP2
	        (802, 0,
	        	new String[] {"aux"}),	// prefinal ending
	EP3
	        (803, 0,
	        	new String[] {"aux"}),	// prefinal ending
	EP4
	        (804, 0,
	        	new String[] {"aux"}),	// prefinal ending
	EP5
	        (805, 0,
	        	new String[] {"aux"}),	// prefinal ending
	EF
			(820, 6,
				new String[] {"eomi_j"}),	// Final ending
	EC
			(830, 6,
				new String[] {"eomi_y"}),	// Conjunctive ending
	ETN
	        (10850, 0),		// Nominalizing ending
	ETM
			(860, 0),	// Adnominalizing ending
	XPN
	        (610, 9),	// Prefix
	XSN
			(10620, 3,
				new String[] {"suffix"}),	// Nominal suffix
	XSV
			(10640, 2),	// Verbal suffix
	XSA
	        (10660, 4),    // Adjectival suffix
	XR
	        (680, 0),	// Word root
	
	SF
			(990, 0,
				new String[] {"symbol"}),
	SP
			(991, 0,
				new String[] {"symbol"}),
	SS
			(992, 0,
				new String[] {"symbol"}),
	SE
			(993, 0,
				new String[] {"symbol"}),
	SO
			(994, 0,
				new String[] {"symbol"}),
	SW
			(995, 0,
				new String[] {"symbol"}),
	SL
			(950, 3,
				new String[] {"foreign"}),	// Foreign language string
	SH
			(960, 3,
				new String[] {"hanja"}),	// Hanja
	SN
			(103, 3,
				new String[] {"digit"}),	// Number
	NF
			(0, 0),
	NV
			(0, 0),
	NA
			(0, 0);



	/**
	 * Named after KMorph rather than this enum; in this enum only createFromIntegerCode logs
	 * through it.
	 */
	private final static Logger _logger = Logger.getLogger( KMorph.class.getName() );
    
	private final int code;
	private final int frostPos;
	/**
	 * getTakmiFtrs returns this same array, not a copy.
	 */
	private final String[] takmiFtrs;
	/**
	 * Instance field, so each constant holds its own empty array; the two-argument constructor
	 * uses it so featureless tags return an empty array rather than null.
	 */
	private final String[] EMPTY_STRING_ARRAY = new String[] {};

	

	private KPOS( int code, int frostPOS) {
		this.code = code;
		frostPos = frostPOS;
		this.takmiFtrs = EMPTY_STRING_ARRAY;
	}


	private KPOS( int code, int frostPOS, String[] takmiFtrs) {
		this.code = code;
		frostPos = frostPOS;
		this.takmiFtrs = takmiFtrs;
	}


    /**
     * gets the KPOS integer value
     * @return code
     */
    public int getIntegerCode() {
        return code;
    }
    
    /**
     * gets frost POS value
     * @return frostPos
     */
    public int getPOS() {
        return frostPos;
    }
    


    /**
     * gets takmi POS value
     * @return takmiPos
     */
    public String getTakmiPOS() { 
        // Frost POS 0 and 10 give "residual"; any other value is named by
        // FeatureSetGloss.getPOSName and lowercased, so NNG with frost POS 3 returns the
        // lowercased name for 3.
        return frostPos != 0 && frostPos != 10
    	    ? FeatureSetGloss.getPOSName( frostPos).toLowerCase()
    	        : "residual";
    }

    /**
     * gets takmi features
     * @return the takmi features
     */
    public String[] getTakmiFtrs() {
        return takmiFtrs;
    }


    /**
     * Linear scan in declaration order in which the first matching code wins, so 0 returns UNK; a
     * code that matches no tag also ends with UNK.
     */
    public static KPOS createFromIntegerCode(int code) {
        for(KPOS k:KPOS.values()){
            if(k.getIntegerCode()==code)
                return k;
        }

        if(1000 > code && code >9999)
            if(_logger.isLoggable( Level.INFO))
                _logger.log(Level.INFO,
                    Messages.format("invalid.arg",
                        Integer.valueOf(code)));
        

        return KPOS.UNK;
    }

    /**
     * Prints one "code=name" line per tag in declaration order, e.g. "10010=NNG".
     */
    private final static void printTagMap(){
        for(KPOS k:KPOS.values()){
            System.out.println(k.getIntegerCode()+"="+k.name());
        }
    }

    /**
     * Builds every combination of prefinal endings, optionally followed by one ending from fep,
     * applies each combination to every KMorph entry of each verb-like tag through KoMorphGloss,
     * and prints the resulting POS codes in ascending order, either as TAKMI rows or as "code=tag"
     * lines.
     */
    private final static void printExtraMap( boolean detailed, boolean takmi){
        KPOS[] verb= {VV, VVJ, VA, VXV, VXJ, VXA, VVX, VAX, VCP, VCN};
        KPOS[] ep = {EP1, EP2, EP3, EP4, EP5};
        KPOS[] fep = {EC, EF, ETM, ETN};

        Set<EnumSet<KPOS>> set = new HashSet<EnumSet<KPOS>>();

        // Seed the combinations with each prefinal ending on its own.
        for(int i=0;i<ep.length;i++){
            set.add( EnumSet.of( ep[i] ));
        }
        // Each pass adds one ending from index i onward to every set gathered so far, and equal
        // EnumSets collapse in the HashSet, so set ends up holding all 31 non-empty subsets of ep;
        // e.g. {EP1, EP3} appears when i is 1 and j is 2, starting from {EP1}.
        for(int i=1;i<ep.length;i++){
            Set<EnumSet<KPOS>> tmpSet = new HashSet<EnumSet<KPOS>>();
            for(int j=i;j<ep.length;j++){
                for(EnumSet<KPOS> k:set){
                    EnumSet<KPOS> tmp = EnumSet.copyOf(k);
                    tmp.add(ep[j]);
                    tmpSet.add(tmp);
                }
            }
            set.addAll(tmpSet);
        }

        {
            // Every prefinal combination is extended with exactly one ending from fep, and the
            // prefinal-only sets are kept alongside.
            Set<EnumSet<KPOS>> tmpSet = new HashSet<EnumSet<KPOS>>();
            for(EnumSet<KPOS> k:set){
                for(int i=0; i<fep.length; i++){
                    EnumSet<KPOS> tmp=EnumSet.copyOf(k);
                    tmp.add(fep[i]);
                    tmpSet.add(tmp);
                }
            }
            set.addAll(tmpSet);
        }

        // Each ending from fep on its own, without any prefinal ending, is also tried.
        for(int i=0; i<fep.length; i++){
            set.add( EnumSet.of(fep[i]) );
        }

        // Keyed by encoded POS, so output comes out in ascending code order; a later entry with an
        // equal key replaces the earlier one.
        TreeMap<Integer,String> treeMap = new TreeMap<Integer,String>();
        
        for(int i=0; i<verb.length; i++){
            for(EnumSet<KPOS> k: set){
                for(KMorph m:KMorph.values()){
                    if(m.getKpos() == verb[i]){
                        KoMorphGloss g=
                            new KoMorphGloss( 0, verb[i].getIntegerCode(), false, false);
                        g.setInflectionFlags( k);
                        // A combination is recorded only when encodeShortMorphCode returns
                        // nonzero, keyed by the gloss POS obtained after the inflection flags were
                        // set.
                        if(g.encodeShortMorphCode(m.getCode())!=0){
                            StringBuilder sb=new StringBuilder(verb[i].name()); 
                            sb.append(g.getEncodedTags());
                            treeMap.put(g.getPOS(),sb.toString());
                        }
                    }
                }
            }

            // Second pass records each verb-like morph with no inflection flags set.
            for(KMorph m:KMorph.values()){
                if(m.getKpos() == verb[i]){
                    KoMorphGloss g=
                        new KoMorphGloss( 0, verb[i].getIntegerCode(), false, false);
                    if(g.encodeShortMorphCode(m.getCode())!=0){
                        StringBuilder sb=new StringBuilder(verb[i].name()); 
                        sb.append(g.getEncodedTags());
                        treeMap.put(g.getPOS(),sb.toString());
                    }
                }
            }
        }

        for(Integer i:treeMap.keySet()){
            String tag=treeMap.get(i);
            if(takmi){
                System.out.print(tag);
                // The text before the first '_' is the KPOS constant name, looked up to print its
                // TAKMI POS.
                String main=tag.substring(0,tag.indexOf('_'));
                System.out.print("\t"+KPOS.valueOf(main).getTakmiPOS());
                // An EF or EC in the encoded tags adds the matching eomi feature column after the
                // TAKMI POS.
                if(tag.contains("_EF"))
                            System.out.print("\teomi_j");
                if(tag.contains("_EC"))
                            System.out.print("\teomi_y");
                System.out.println();            
            }else{
                if(detailed){
                    System.out.println(i.toString()+"="+tag);
                }else{
                    // Short form keeps only the text before the first '_', or the whole tag when
                    // '_' is absent or at position 0.
                    System.out.println(i.toString()+"="+(tag.indexOf('_')>0?tag.substring(0,tag.indexOf('_')):tag));
                }
            }
        }
    }

    /**
     * Prints one tab-separated row per tag: name, TAKMI POS, then each feature string.
     */
    private final static void printTAKMIMap(){
        for(KPOS k:KPOS.values()){
            System.out.print(k.name() + "\t" + k.getTakmiPOS());
            for(String feat: k.getTakmiFtrs()){
                System.out.print("\t" + feat);
            }
            System.out.println();
        }
    }
}
