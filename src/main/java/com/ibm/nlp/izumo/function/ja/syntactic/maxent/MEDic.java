/*
 * Loads eight maximum-entropy parameter tables from one binary resource and picks one per query to
 * score dependency classes. newDictionary opens the URL, and read pulls the tables from a single
 * CmnBin in fixed order: all 3-part tables first, then all 4-part ones, each in the order t, y, c,
 * e. getPm chooses a table from the _kk0 value and from whether _af3 is present, and that table
 * fills the caller's array.
 */
package com.ibm.nlp.izumo.function.ja.syntactic.maxent;

import com.google.common.base.Preconditions;
import com.ibm.nlp.commons.annotation.AnalysisRuntimeException;

import java.io.BufferedInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.URL;
import java.util.Map;
import java.util.logging.Level;
import java.util.logging.Logger;

/**
 * j.comanN.d に相当する読み取りおよび値の算出を行うクラス
 *
 */
public class MEDic {
    
    private static final int K_EXC = 32;// このとき、文境界を越える語順を許す
    private static final int K_RT = 2;  // 日付モデル                                                               
    
    private MEParam pm3t = null,  // 日付モデル   : 3段階確率モデル                                             
                    pm4t = null,  // 日付モデル   : 4段階確率モデル                                             
                    pm3y = null,  // かきことば   : 3段階確率モデル                                             
                    pm4y = null,  // かきことば   : 4段階確率モデル                                             
                    pm3c = null,  // 連体修飾文節 : 3段階確率モデル                                             
                    pm4c = null,  // 連体修飾文節 : 4段階確率モデル                                             
                    pm3e = null,  // 文境界を越えて係り受け : 3段階確率モデル
                    pm4e = null;  // 文境界を越えて係り受け : 4段階確率モデル
    
    private static final Logger logger = Logger.getLogger(MEDic.class.getName()); 
    
    /**
     * Both exceptions become AnalysisRuntimeException; IllegalArgumentException also covers an
     * unknown feature name from MEFtrName.valueOf and, as InvalidParameterException extends it, a
     * non-positive read size in CmnBin.
     */
    public static final MEDic newDictionary(URL url) throws AnalysisRuntimeException {
        Preconditions.checkNotNull(url);
        try {
            MEDic meDic = new MEDic(url);
            return meDic;
        } catch (IOException e) {
            String message = "Failed to load resource: " + url;
            logger.log(Level.WARNING, message, e);
            throw new AnalysisRuntimeException(message, e);
        } catch (IllegalArgumentException e) {
            String message = "Not found resource: " + url;
            logger.log(Level.WARNING, message, e);
            throw new AnalysisRuntimeException(message, e);
        }

    }
    
    private MEDic(URL url)
            throws FileNotFoundException, IOException {
        // try-with-resources closes the URL stream even when read throws partway.
        try (InputStream stream = url.openStream()) {
            read(new BufferedInputStream(stream));
        }
    }

    private void read(InputStream in) throws IOException {

        try {
        	
        	// One CmnBin is shared, so each table starts where the previous one ended; reordering
        	// these reads would misalign every later table.
        	CmnBin cmnBin = new CmnBin(in);
        	
	        pm3t = new MEParam();
	        pm3t.readFromBinaryStream(cmnBin);
	        pm3y = new MEParam();
	        pm3y.readFromBinaryStream(cmnBin);
	        pm3c = new MEParam();
	        pm3c.readFromBinaryStream(cmnBin);
	        pm3e = new MEParam();
	        pm3e.readFromBinaryStream(cmnBin);
	
	        pm4t = new MEParam();
	        pm4t.readFromBinaryStream(cmnBin);
	        pm4y = new MEParam();
	        pm4y.readFromBinaryStream(cmnBin);
	        pm4c = new MEParam();
	        pm4c.readFromBinaryStream(cmnBin);
	        pm4e = new MEParam();
	        pm4e.readFromBinaryStream(cmnBin);
        	
        } finally {
        	if (in != null) in.close();
        }
    
    }

    public void getPm(Map<MEFtrName, UnionSI> params, double[] pmt) {
        
        // _kk0 must be present and int-typed: a missing entry throws NullPointerException and a
        // string entry throws IllegalStateException from getI.
        int _kk0 = params.get(MEFtrName._kk0).getI();  // 係り受けの種類
        // A missing _af3 selects the 3-part tables; any value for it selects the 4-part ones.
        boolean triplet = params.get(MEFtrName._af3) == null ? true : false;
        
        if (triplet) {
            // Tests run in order: above 32 picks e, exactly 2 picks t, 4 or 6 picks c, anything
            // else y; _kk0 of 40 with _af3 present reaches pm4e.
            if(_kk0>K_EXC){                          // 文をまたぐ？
                this.pm3e.getPm(params, pmt);
            }else if(_kk0==K_RT){                       // 日付？
                this.pm3t.getPm(params, pmt);
            }else if(_kk0==4||_kk0==6){                 // 連体ならkk0=4か6．
                this.pm3c.getPm(params, pmt);
            }else{                                      // 用言か名詞かイディオム．
                this.pm3y.getPm(params, pmt);
            }
        } else {
            if(_kk0>K_EXC){
                this.pm4e.getPm(params, pmt);
            }else if(_kk0==K_RT){
                this.pm4t.getPm(params, pmt);
            }else if(_kk0==4||_kk0==6){
                this.pm4c.getPm(params, pmt);
            }else{
                this.pm4y.getPm(params, pmt);
            }
        }
    }

}
