/*
 * Holds one scoring table as single features, then combined features, read in that order from a
 * CmnBin. It turns a feature map into an unnormalised product of per-class factors.
 */
package com.ibm.nlp.izumo.function.ja.syntactic.maxent;

import java.io.IOException;
import java.io.InputStream;
import java.util.Map;

/*
 * 素性テーブルを保持するクラス
 *   読み込んでライブラリ内のMap中の値を渡して計算するクラス．
 */
class MEParam {
    private int outputNum = 0; //classes
    
    private MESingFtr[] sfs = null;
    
    private MECombFtr[] cfs = null;
    
    void readFromBinaryStream(InputStream in) throws IOException {
        readFromBinaryStream(new CmnBin(in));
    }
    
    void readFromBinaryStream(CmnBin cmnBin) throws IOException {
        // The header is three unsigned shorts: class count, single feature count, combined feature
        // count.
        this.outputNum = cmnBin.load_short();
        
        int ftrNum = cmnBin.load_short();
        int combFtrNum = cmnBin.load_short();
        
        sfs = new MESingFtr[ftrNum];
        for (int i=0; i<ftrNum; ++i) {
            MESingFtr sf = new MESingFtr();
            sf.readFromBinaryStream(cmnBin, outputNum);
            sfs[i] = sf;
        }
        
        cfs = new MECombFtr[combFtrNum];
        for (int i=0; i<combFtrNum; ++i) {
            MECombFtr cf = new MECombFtr();
            cf.readFromBinaryStream(cmnBin, outputNum);
            cfs[i] = cf;
        }
    }
    
    /**
     * 計算を担う．
     * 全要素を 1.0 で初期化した後，各素性について累乗加算させていく．
     * 素性は 単体素性モデル と 複合素性モデル に別れるが，
     * 与えられた map を参照する方法は共通なので，書かれている順に操作して構わない．
     * @param params : 与えられる素性パラメータ
     * @param pmt : 確率値を保持する配列
     */
    void getPm(Map<MEFtrName, UnionSI> params, double[] pmt) {
        // 1.0 で初期化し，積算されていく値の蓄積場所の１つ．
        for (int i=0; i<outputNum; ++i)
            pmt[i] = 1.0;
        
        // Each feature multiplies in at most one row: factor rows {2.0, 0.5} and {1.5, 1.0} over
        // two classes leave pmt at {3.0, 0.5}. pmt must hold exactly outputNum entries; a shorter
        // one fails in the reset loop, and a longer one fails in the updates, which walk its full
        // length.
        for (MESingFtr sf : sfs) {
            sf.updatePmt(params, pmt);
        }
        
        for (MECombFtr cf : cfs) {
            cf.updatePmt(params, pmt);
        }
    }
    
}
