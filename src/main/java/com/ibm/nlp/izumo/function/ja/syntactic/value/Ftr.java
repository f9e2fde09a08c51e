/*
 * Enumerates feature tags for inflection types, inflection forms, minor parts of speech and
 * semantic classes, and pairs each constant with a short name. toString returns that short name
 * instead of the constant name. createFromName maps a short name back to its constant. Every short
 * name here is distinct, so createFromName(f.toString()) returns f for each constant. New
 * constants need a name not used by any other, or lookup would return only the earlier one.
 */
package com.ibm.nlp.izumo.function.ja.syntactic.value;

public enum Ftr {
               
	INFLTYPE_AUX("aux"),
	INFLTYPE_KY("ky"),
	INFLTYPE_KD("kd"),
	INFLTYPE_KA5("ka5"),
	INFLTYPE_K5S("k5s"),
	INFLTYPE_GA5("ga5"),
	INFLTYPE_SA5("sa5"),
	INFLTYPE_TA5("ta5"),
	INFLTYPE_NA5("na5"),
	INFLTYPE_BA5("ba5"),
	INFLTYPE_MA5("ma5"),
	INFLTYPE_RA5("ra5"),
	INFLTYPE_WA5("wa5"),
	INFLTYPE_1DAN("1dn"),
	INFLTYPE_SAHEN("san"),
	INFLTYPE_SAHEN_SURU("sas"),
	INFLTYPE_SAHEN_ZURU("saz"),
	INFLTYPE_KAHEN("kah"),

	INFLFORM_MIZEN("mizen"),
	/**
	 * Dotted names such as "mizen.u" are matched as whole strings; the dot is not split on.
	 */
	INFLFORM_MIZEN__U("mizen.u"),
	INFLFORM_RENYOU("renyou"),
	INFLFORM_RENYOU__ONBIN("renyou.onbin"),
	INFLFORM_SHUUSHI_RENTAI("shuushi_rentai"),
	INFLFORM_KATEI_MEIREI("katei_meirei"),
	INFLFORM_KATEI("katei"),
	INFLFORM_MEIREI("meirei"),
	INFLFORM_MIZEN__SERU("mizen.seru"),
	INFLFORM_MIZEN__ZU("mizen.zu"),
	INFLFORM_MIZEN__NAI_RENYOU("mizen.nai_renyou"),
	INFLFORM_RENTAI("rentai"),
	INFLFORM_KATEI__KYA("katei.kya"),
	INFLFORM_MIZEN_RENYOU("mizen_renyou"),
	INFLFORM_RENYOU__TA("renyou.ta"),
	INFLFORM_RENYOU__JA("renyou.ja"),
	INFLFORM_KATEI__KERYA("katei.kerya"),
	INFLFORM_SHUUSHI("shuushi"),

	MINORPOS_PROPER("proper"),
	MINORPOS_FNAME("fname"),
	MINORPOS_GNAME("gname"),
	MINORPOS_ORG("org"),
	MINORPOS_CNTRY("cntry"),
	MINORPOS_PLACE("place"),
	MINORPOS_FULLNAME("fullname"),
	MINORPOS_UNK("unk"),
	MINORPOS_FORMAL_N("formal_n"),
	MINORPOS_ADV_N("adv_n"),
	MINORPOS_PRON("pron"),
	
	MINORPOS_NUMPRFX("numprfx"),
	MINORPOS_NUMSFX("numsfx"),
	   
   MINORPOS_KAKU_JO("kaku_jo"),
   MINORPOS_SETSUZOKU_JO("setsuzoku_jo"),
   MINORPOS_FUKU_JO("fuku_jo"), 
   MINORPOS_KEI_JO("kei_jo"), 
   MINORPOS_SHUU_JO("shuu_jo"), 
   MINORPOS_HEIRETSU_JO("heiretsu_jo"), 
   MINORPOS_INYOU_JO("inyou_jo"),

   // TAKMI semantic features
	SEM_PRO("pro"), // professional and occupational scalar rating
	SEM_CNTY("cnty"),	// scalar rating of how frequently this is discussed
	SEM_CONC("conc"),	// Entities: people, places, products, etc.
	SEM_LIFE("life"),	// Living things
	SEM_ANIM("anim"),	// Animals
	SEM_HUM("hum"),	// Humans
	SEM_PLANT("plant"),	// plants
	SEM_FOOD("food"),	// food
	SEM_LQD("lqd"),	// liquid
	SEM_SLD("sld"),	// solid
	SEM_GAS("gas"),	// gas
	SEM_DEV("dev"),	// Artificial objects
	SEM_VEH("veh"),	// vehicles
	SEM_CMPT("cmpt"),	// computers
	SEM_ABST("abst"),	// Abstractions
	SEM_ACT("act"),	// Activities
	SEM_SPO("spo"),	// sports
	SEM_LANG("lang"),	// languages
	
	// Temporal
	SEM_TIME("time"),
	SEM_HOUR("hour"),
	SEM_MIN("min"),
	SEM_SEC("sec"),
	SEM_DATE("date"),
	SEM_YEAR("year"),
	SEM_MONTH("month"),
	SEM_DAY("day"),
	SEM_DOW("dow"),	// day of the week
	SEM_WEEK("week"),
	SEM_FREQ("freq"),	// frequency
	SEM_ITVL("itvl"),	// interval
	SEM_DUR("dur"),	// duration
	
	// Numeric
	SEM_NMBR("nmbr"),	// number
	SEM_CARD("card"),	// cardinal number
	SEM_ORD("ord"),	// ordinal number
	SEM_PRCNT("prcnt"),	// percent
	SEM_MONEY("money"),	// money
	SEM_CURRENCY("currency"),	// currency
	
	/**
	 * Inserting constants here rather than at the end shifts the ordinal() of every later
	 * constant.
	 */
	MINORPOS_POT("pot"),
	MINORPOS_EMAIL("email"),
	MINORPOS_URL("url"),
	MINORPOS_PHONEADDR("phoneaddr"),
	MINORPOS_SYMBOL("symbol"),
	MINORPOS_SUFFIX("suffix"),
	MINORPOS_NOTAWORD("naw"),

   /**
    * The semicolon closes the constant list, so new constants go before it.
    */
   PHRASE_START("phst");
	
    /**
     * Set once per constant and compared with equals in createFromName.
     */
    private final String shortname;
    
	Ftr(String shortname){
        this.shortname=shortname;
	}
    
    @Override
    public String toString(){
        return shortname;
    }
    
	/**
	 * Scans values() in declaration order and compares with String.equals, so matching is exact
	 * and case-sensitive: "renyou" gives INFLFORM_RENYOU, but "Renyou" or "renyou " throws. Cost
	 * grows with the number of constants.
	 */
	public static  Ftr createFromName(String name){
        for (Ftr f : values()) {
            if (f.shortname.equals(name))return f;
		}
        // A null name also ends here, because equals(null) is false for every constant.
        throw new IllegalArgumentException("unknown feature: "+ name);
    }
	
}
