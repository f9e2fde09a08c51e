/*
 * Integer constants for phrase analysis. The OFF_KU_* and OFF_KAKARI_EXC values are bit flags that
 * can be ORed together and tested with a mask. The OFF_INFL_* values are plain codes, not bits.
 */
package com.ibm.nlp.izumo.function.ja.syntactic.value;

public final class BunsetsuConst {
	
	// 係り受け？
   public static final int OFF_KU_RY	=  1; // == '0001',用言
   public static final int OFF_KU_RT	=  2; // == '0010',連体修飾語
   public static final int OFF_KU_CS	=  4; // == '0100',接続語
   public static final int OFF_KU_ADV	=  8; // == '1000',連用修飾語
   /**
    * 15 is 1|2|4|8, so a mask with this value is nonzero when any of the four flags above is set.
    */
   public static final int OFF_KU_ALL	= 15; // == '1111',すべてを含む

   /**
    * Bit 32 lies outside OFF_KU_ALL, so masking with ALL never picks it up.
    */
   public static final int OFF_KAKARI_EXC	= 32; // == '0010_0000',係り受け例外
   
	// 付属語を加えるかどうか
   public static final int OFF_INFL_RY	= 2; // 用言
   public static final int OFF_INFL_RT	= 3; // 連体修飾語
   public static final int OFF_INFL_JK	= 4; // 準体助詞
   public static final int OFF_INFL_TA	= 5; // 語たいの
   public static final int OFF_INFL_TE	= 6; // の～て
   // 以下は、付属語を加えないフラグ
   public static final int OFF_INFL_OT	= 0; // その他
}
