package com.ibm.nlp.izumo.function.ja.syntactic.value;

/**
 * toString returns the lowercased constant name, so renaming a constant changes its printed form.
 */
public enum JCat {
	UNK, // unknown
	N,
	V,
	ADV,
	DET,
	INTJ,
	FNC,
	CONJ,
	JOSI,
	CASE,
	NO,
	QUANT,
	VGLUE,
	VMOD,
	NMOD,
	ADVMOD,
	KATEI,
	GYAKUSETU,
	JUNSETU,
	PARA,
	ADDITION,
	EXAMPLE,
	CONSEQ,
	REASON,
	PURPOSE,
	ANNOT,
	SEQ;
	
    @Override
    public String toString(){
        return name().toLowerCase();
    }

    /**
     * Maps a numeric jpos code to a coarse category, and returns null for any code not listed (for
     * example 8 or 26), so callers must handle null.
     */
    public static JCat getJCat(int jpos){
    	JCat ret = null;
    	switch(jpos){
    	case 69: // 未知語
    	case 70: // 記号
    	    ret = UNK;
    		break;
    	case 0: // 固有
    	case 4: // 一般
    	case 5: // 普通名詞
    	case 6: // 連語
    	case 7: // サ変接続
    	case 9: // 副詞化
    	case 56: // 形容動詞化
    	case 20: // 形容動詞的
    	case 21: // 一般
    	case 27: // 一般
    	case 29: // サ変接続
    	case 66: // 人名
    	case 67: // 姓
    	case 68: // 名
    	    ret = N;
    		break;
    	case 73: // 感動詞
    	    ret = INTJ;
    		break;
    	case 1: // 自立
    	case 2: // 接尾
    	case 3: // 非自立
    	case 17: // 自立
    	case 18: // 接尾
    	case 19: // 非自立
    	case 22: // 自立
    	case 23: // 非自立
    	case 31: // 一般
    	case 32: // 非自立
    	case 33: // 接尾
    	case 34: // 助数詞
    	case 35: // 特殊
    	case 36: // 形容詞
    	case 58: // 自立
    	    ret = V;
    		break;
    	case 24: // 一般
    	    ret = ADV;
    		break;
    	case 25: // 連体化
    	case 28: // 連体化
    	case 30: // 連体化
    	    ret = DET;
    		break;
    	}
    	return ret;
    }
}
