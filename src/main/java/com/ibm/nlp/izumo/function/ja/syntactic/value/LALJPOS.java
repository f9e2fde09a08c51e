package com.ibm.nlp.izumo.function.ja.syntactic.value;

import com.ibm.dltj.um.TAKMIPOS;

/**
 * toString returns the lowercased constant name.
 */
public enum LALJPOS {
	UNK,
	MEI, // 名 
	KOYU, // 固有名詞
	DOU, // 動 
	JODO, // 助動詞 
	KY, // 形 
	KD, // 形動 
	FUKU, // 副詞 
	SETUZ, // 接続詞  
	KAZU, // 数 
	RENTAI, // 連体詞 
	SETTO, // 接頭詞 
	SETUBI, // 接尾  
	KIGO, // 記号 
	JOSI, // 助詞 
	OUTOU, // 応答 
	KAND, // 感動 
	AISATU, // 挨拶など 
	GOBI, // 語尾 
	MITI, // 未知語
	SONOTA; // その他
		
    @Override
    public String toString(){
        return name().toLowerCase();
    }

    /**
     * Maps a jpos code to a coarse class and returns null for codes not listed (for example 8, 42
     * or 51), so callers must handle null.
     */
    public static LALJPOS getJWJPOS(int jpos){
    	LALJPOS ret = null;
    	switch(jpos){
    	case 0: // 固有名詞
    	case 9: // 副詞化
    	case 6: // 連語
    	case 21: // 一般
    	case 4: // 一般
    	case 56: // 形容動詞化
    		ret = MEI;
    		break;
    	// Codes 66 to 70 all map to KIGO here, while JCat.getJCat maps 66 to 68 to N, so the two
    	// tables do not agree on these codes.
    	case 66:
    	case 67:
    	case 68:
    	case 69:
    	case 70:
    		ret = KIGO;
    		break;
    	case 25: // 連体化
    		ret = RENTAI;
    		break;
    	case 26: // 格助詞
    	case 37: // 係助詞
    	case 38: // 格助詞
    	case 39: // 接続助詞
    	case 40: // 格助詞
    	case 41: // 係助詞
    	case 43: // 連体化
    	case 44: // 接続助詞
    	case 45: // 格助詞
    	case 46: // 副助詞／並立助詞／終助詞
    	case 47: // 連体化
    	case 48: // 係助詞
    	case 49: // 準体助詞
    	case 50: // 副助詞
    	case 52: // 並立助詞
    	case 53: // 係助詞
    	case 54: // 並立助詞
    	case 55: // 引用
    	    ret = JOSI;
    		break;
    	case 73: // 感動詞
    		ret = KAND;
    		break;
    	case 27: // 一般
    	case 29: // サ変接続
    		ret = SETUBI;
    		break;
    	case 7: // サ変接続
    	case 5: // 普通名詞
    		ret = MEI;
    		break;
    	case 17: // 自立
    	case 18: // 接尾
    	case 19: // 非自立
    		ret = KD;
    		break;
    	case 20: // 形容動詞的
    		ret = KAZU;
    		break;
    	case 31: // 一般
    	case 32: // 非自立
    	case 33: // 接尾
    	case 34: // 助数詞
    	case 35: // 特殊
    	case 36: // 形容詞
    		ret = JODO;
    		break;
    	case 22: // 自立
    	case 23: // 非自立
    		ret = KY;
    		break;
    	case 1: // 自立
    	case 2: // 接尾
    	case 3: // 非自立
    	case 58: // 自立
    		ret = DOU;
    		break;
    	case 24: // 一般
    		ret = FUKU;
    		break;
    	case 28: // 連体化
    	case 30: // 連体化
    		ret = SETTO;
    		break;
       	}
    	return ret;
    }

    /**
     * Several classes share one target, as KY, KD and RENTAI all give ADJECTIVE; the unlisted
     * constants UNK, KIGO, GOBI, MITI and SONOTA fall to RESIDUAL.
     */
    public TAKMIPOS toTAKMIPOS(){
        TAKMIPOS ret = TAKMIPOS.RESIDUAL;
        switch (this){
            case MEI : ret=TAKMIPOS.NOUN; break;
            case DOU : ret=TAKMIPOS.VERB; break;
            case KY : ret=TAKMIPOS.ADJECTIVE; break;
            case KD : ret=TAKMIPOS.ADJECTIVE; break;
            case FUKU : ret=TAKMIPOS.ADVERB; break;
            case SETUZ : ret=TAKMIPOS.CONJUNCTION; break;
            case KAZU : ret=TAKMIPOS.NUMERAL; break;
            case RENTAI : ret=TAKMIPOS.ADJECTIVE; break;
            case SETTO : ret=TAKMIPOS.DETERMINER; break;
            case SETUBI : ret=TAKMIPOS.NOUN; break;
            case JOSI : ret=TAKMIPOS.ADPOSITION; break;
            case JODO : ret=TAKMIPOS.VERB; break;
            case OUTOU : ret=TAKMIPOS.INTERJECTION; break;
            case KAND : ret=TAKMIPOS.INTERJECTION; break;
            case AISATU : ret=TAKMIPOS.INTERJECTION; break;
            default : ret=TAKMIPOS.RESIDUAL;
        }
        return ret;
    }
    
}
