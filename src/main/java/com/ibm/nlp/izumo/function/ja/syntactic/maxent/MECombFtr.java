package com.ibm.nlp.izumo.function.ja.syntactic.maxent;

import java.io.IOException;
import java.util.Arrays;
import java.util.Map;
import java.util.SortedMap;
import java.util.TreeMap;

/**
 * Holds one combined feature: a tuple of feature names and a table from value tuples to per-class
 * factors. readFromBinaryStream fills it from CmnBin in stream order, and updatePmt multiplies the
 * matching row, or the default row, into the caller's class array.
 */
class MECombFtr {

    private MEFtrName[] name = null;
    private int variation = 0,
                existdefault = 0,
                size = 0;
    
    private double[] defaultpmt = null;
    
    private SortedMap<MECombVal, double[]> variations = null;
    
    void readFromBinaryStream(CmnBin cmnBin,
            int outputNum) throws IOException {
        // Layout: name count, names, variation, default flag, then variation minus existdefault
        // entries of typed values plus outputNum factors each, then the optional default row.
        size = cmnBin.load_short();
        
        name = new MEFtrName[size];
        for (int j=0; j<size; ++j)
            name[j] = MEFtrName.valueOf(cmnBin.load_string());
        
        variation = cmnBin.load_long();
        
        existdefault = cmnBin.load_short();

        variations = new TreeMap<MECombVal, double[]>();
        
        for (int j=0; j<(variation-existdefault); ++j) {
            MECombVal val = new MECombVal(size);
            
            for (int m=0; m<size; ++m) {
                // Each slot is read as an int or a string according to its name, the same rule
                // MESingFtr uses.
                if (qTypeInt(m))
                    val.set(m, new UnionSI(cmnBin.load_long()));
                else
                    val.set(m, new UnionSI(cmnBin.load_string()));
            }

            double[] pmt = new double[outputNum];
            for(int k=0;k<outputNum;k++){
                pmt[k] = cmnBin.load_double_as_int();
            }
            
            variations.put(val, pmt);
        }
        
        if (existdefault != 0) {
            defaultpmt = new double[outputNum];
            for(int k=0;k<outputNum;k++){
                defaultpmt[k] = cmnBin.load_double_as_int();
            }
        }
    }
    
    void updatePmt(Map<MEFtrName, UnionSI> map, double[] param) {
        
        // Slots follow the stored name order; a name absent from map throws before anything is
        // multiplied.
        MECombVal thisval = new MECombVal(size);
        
        /*
         * 与えられたマップから，読み込んだ変数名に合致する値を検索して移し替え，
         *   重複しないユニークな変数値を作っていく．
         */
        for (int m=0; m<size; ++m) {
            UnionSI v = map.get(name[m]);
            if (v != null) {
                thisval.set(m, v);
            } else {
                throw new IllegalStateException("param not found: "
                        + name[m]);
            }
        }
        
        // TreeMap lookup uses MECombVal.compareTo, so a tuple matches only when every slot has the
        // same type and value. With no match and no default, param is unchanged; param is walked
        // over its full length, so it must not be longer than outputNum.
        double[] pmt = variations.get(thisval);
        if (pmt != null) {
            for (int k=0; k<param.length; ++k) {
                param[k] *= pmt[k];
            }
        } else if (existdefault != 0) {
            for (int k=0; k<param.length; ++k) {
                param[k] *= defaultpmt[k];
            }
        }
    }
    
    private boolean qTypeInt(int n) {
        return name[n].qTypeInt();
    }
    

    @Override
    public String toString() {
        return this.getClass().getSimpleName()
                + Arrays.deepToString(name)
                + " *" + variation
                + "/" + existdefault;
    }
}
