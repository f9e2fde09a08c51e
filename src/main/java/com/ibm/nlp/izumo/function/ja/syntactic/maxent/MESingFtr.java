package com.ibm.nlp.izumo.function.ja.syntactic.maxent;

import java.io.IOException;
import java.util.Map;

/**
 * One single feature: its name, the listed values with a row of per-class factors each, and an
 * optional default row. updatePmt finds the map value for the name and multiplies the first
 * matching row into the caller's array.
 */
class MESingFtr {
    
    MEFtrName name = null;
    int variation = 0,
        existdefault = 0;
    
    UnionSI[] val = null;
    double[][] pmt = null;

    double[] defaultpmt = null;
    
    void readFromBinaryStream(
            CmnBin cmnBin,
            int outputNum) throws IOException {
        
        // Layout: name, variation, default flag, then the listed value and factor rows, then the
        // default row if the flag is nonzero; variation 5 with existdefault 1 gives four listed
        // rows plus a default.
        name = MEFtrName.valueOf(cmnBin.load_string());
        
        variation = cmnBin.load_long();

        existdefault = cmnBin.load_short();
        
        val = new UnionSI[variation-existdefault];
        pmt = new double[variation-existdefault][];
        
        for (int i=0; i<variation-existdefault; ++i) {
            
            // Names after p3 in MEFtrName are int-typed and read with load_long; p0 to p3 are
            // strings.
            if (qTypeInt()) {
                val[i] = new UnionSI(cmnBin.load_long());
            } else {
                val[i] = new UnionSI(cmnBin.load_string());
            }
            
            pmt[i] = new double[outputNum];
            for (int j=0; j<outputNum; ++j) {
                pmt[i][j] = cmnBin.load_double_as_int();
            }
        }
        
        if (existdefault != 0) {
            defaultpmt = new double[outputNum];
            for (int j=0; j<outputNum; ++j) {
                defaultpmt[j] = cmnBin.load_double_as_int();
            }
        }
        
    }
    
    boolean qTypeInt() {
        return name.qTypeInt();
    }
    
    double getPmt(int i, int j) {
        return pmt[i][j];
    }
    
    void updatePmt(Map<MEFtrName, UnionSI> map,
            double[] param) {
        
        // A missing entry throws, and an entry whose type differs from the name's type throws
        // IllegalStateException from getI or getS.
        UnionSI thisval = map.get(name);

        if (thisval == null) {
            throw new IllegalStateException("param not found: "+name);
        }
        
        if (qTypeInt()) {
            // Linear search where the first match returns at once, so a repeated stored value
            // after the first is never used.
            for (int j=0; j<variation-existdefault; ++j) {
                if (val[j].getI() == thisval.getI()) {
                    for (int k=0; k<param.length; ++k) {
                        param[k] *= pmt[j][k];
                    }
                    return;
                }
            }
        } else {
            for (int j=0; j<variation-existdefault; ++j) {
                if (val[j].getS().equals(thisval.getS())) {
                    for (int k=0; k<param.length; ++k) {
                        param[k] *= pmt[j][k];
                    }
                    return;
                }
            }
        }
        

        /*
         * ここにくるのは均一分布の時だけのはずであるが，仕様が分からん．
         */
        if (existdefault != 0) {
            // With no match, the default row applies if one was read; otherwise param keeps its
            // values, as if multiplied by 1.
            for (int k=0; k<param.length; ++k) {
                param[k] *= defaultpmt[k];
            }
        }
            

        
    }
    
    
    @Override
    public String toString() {
        return this.getClass().getSimpleName()
                + ": " + name
                + " *" + variation
                + "/" + existdefault;
    }
}
