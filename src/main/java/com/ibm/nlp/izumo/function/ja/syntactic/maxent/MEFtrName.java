package com.ibm.nlp.izumo.function.ja.syntactic.maxent;

public enum MEFtrName {
    // 主辞
    /**
     * 主辞の表記.
     * 0で無い時，int値によるデータを用いる．
     * CaboCha Format での主辞文字列は 0 になるが，
     * デフォルトデータとは map 値が違うためこれでも通用するはず．
     */
    p0,
    /**
     * 主辞の付属表記．
     * 素性にするかどうかお尋ね．
     */
    p1,
    /**
     * 主辞の品詞細分類1．
     * 0で無い時，int値によるデータを用いる．
     */
    p2,
    /**
     * 主辞の活用形．
     * 活用形の素性は与えない．
     * 0で無い時，int値によるデータを用いる．
     */
    p3,
    
    // 最終辞 （主語動詞）
    /**
     * 動詞種類・要修飾格．
     */
    _kk0,
    /**
     * 動詞活用形．
     */
    _uk1,
    /**
     * 動詞語尾． ある% [ch]
     */
    _uk2,
    /**
     * 動詞活用型．
     */
    _uk3,
    
    _sm1, _sm2, _sm3,
    
    // 主辞動詞
    /**
     * 助詞などの機能語．
     * で無い時，int値によるデータを用いる．
     * 
     * CaboCha付属の解析器では使わないが，他の解析器の特徴量を利用できるように残しておく．
     * 機能語が素性として用いられる時がある．
     * 文末の動詞が代表機能語となる場合もある．
     * 機能語，活用形にトラブルがあった．文末に変わった場合の値がおかしい．
     */
    _tn0, _tn1, _tn2, _tn3,
    /**
     * 活用形，活用語尾．
     */
    _to1, _to2, _to3,
    /**
     * 助詞などの機能語フラグ．機能語のタイプ．
     */
    _hd0, _hd1, _hd2, _hd3,
    /**
     * 機能語表記．
     */
    _fo0, _fo1, _fo2, _fo3,
    /**
     * 機能語品詞細分類．
     */
    _if0, _if1, _if2, _if3,
    /**
     * 機能語品詞大分類1．
     */
    _fu0,
    
    
    // 係り先情報
    /**
     * 品詞細分類1，その詳細．
     */
    _hp1, _hp2, _hp3,
    /**
     * 修飾文節樹，大中小分類．
     * （他のパーザの素性）
     */
    _bh1, _bt1, _bh2, _bt2, _bh3, _bt3,
    
    
    // 被修飾文節情報
    /**
     * 付属表記．
     */
    _af1, _ph1, _af2, _ph2, _af3, _ph3,
    
    _es1, _es2, _es3,
    
    
    // その他
    /**
     * 係り開始文節からそこまでの文字数.
     */
    _ht1,

    /**
     * 係り元，係り先の同義語の付属表記が完全一致したときの付属表記.
     */
    _smn;

    public boolean qTypeInt() {
        // Only p0 to p3 are string-valued; every name declared after p3 is int-valued, so adding
        // names before p3 changes the binary layout expected.
        return (this.ordinal() > MEFtrName.p3.ordinal());
    }
}
