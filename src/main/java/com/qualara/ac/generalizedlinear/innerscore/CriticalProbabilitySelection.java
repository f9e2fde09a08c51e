/*
 * Chooses a probability cutoff from two-row binned counts. For each bin index i, records in bins 0
 * through i count as predicted 0 and the rest as predicted 1, which gives a 2x2 table. The index
 * whose table yields the largest score is kept along with that table. The score is the G-mean or
 * rho1*rho3/(rho1+rho3). compute must run before the getters.
 */
package com.qualara.ac.generalizedlinear.innerscore;

import com.qualara.ac.generalizedlinear.settings.CritProbSelType;
import com.qualara.math.MissingValue;
import com.qualara.math.matrix.DenseRectMatrix;

public class CriticalProbabilitySelection {

    public String copyright() {
    	return "Copyright IBM Corp. 2011";
    }
    private double cProb = 0.0;
    private int ProbInd = -1;
    private double intervalWidth = 0.0;
    private DenseRectMatrix probMatrix = null;
    private DenseRectMatrix classTable = null;
    private CritProbSelType type =CritProbSelType.GMean;

    
    public CriticalProbabilitySelection(DenseRectMatrix probMatrix, CritProbSelType type){
        this.probMatrix = probMatrix;
        // Taking columns minus one matches the interval+1 columns of a count matrix, so 402
        // columns give a width of 1/401.
        this.intervalWidth = 1.0/(this.probMatrix.getNCols()-1);
        this.type = type;
        classTable = new DenseRectMatrix(2,2);
    }
    
    public boolean compute() {
        if (probMatrix == null||probMatrix.getNCols()==0||probMatrix.getNRows()!=2)
            return false;
        long cat0Freq = 0;
        long cat1Freq = 0;
        double[]cat0Prob = probMatrix.getRow(0);
        double[]cat1Prob = probMatrix.getRow(1);
        // Compound assignment into a long drops each cell's fraction, so frequency weights count
        // as whole numbers here, as they do in the next loop.
        for (int i = 0; i< cat0Prob.length; i++){
            cat0Freq += cat0Prob[i];
            cat1Freq += cat1Prob[i];
        }
        long cat0False = 0;
        long cat1False = 0;
        double rho1 = 0.0;
        double rho2 = 0.0;
        double rho3 = 0.0;
        // For rows [5,3,0] and [1,2,4]: at i=0, tp=6, fn=1, fp=3, tn=5 and the G-mean is about
        // 0.73; at i=1, tp=4, fn=3, fp=0, tn=8 and it rises to about 0.76; at i=2, tp=0 and it
        // falls to 0. That leaves index 1 and a getPt of 0.5.
        for (int i = 0; i< cat0Prob.length; i++){
            cat0False += (long)cat0Prob[i];
            cat1False += (long)cat1Prob[i];
            long tp = cat1Freq - cat1False;
            long fn = cat1False;
            long fp = cat0Freq - cat0False;
            long tn = cat0False;
            rho1 = (double)tp/(tp+fn);
            rho2 = (double)tn/(fp+tn);
            rho3 = (double)tp/(tp+fp);
            if (type.equals(CritProbSelType.GMean)){
                double gmean = Math.sqrt(rho1*rho2);
                // A zero denominator makes the score NaN, and cProb < NaN is false, so such a
                // cutoff is never picked. The strict comparison keeps the first index on ties.
                if ((!MissingValue.isMissing(gmean))&&cProb < gmean){
                    cProb = gmean;
                    ProbInd = i;
                    // Row 0 holds tp and fn, and row 1 holds fp and tn.
                    classTable.setElem(0, 0, tp);
                    classTable.setElem(0, 1, fn);
                    classTable.setElem(1, 0, fp);
                    classTable.setElem(1, 1, tn);
                }
            }else{
                double fmeasure = rho1*rho3/(rho1+rho3);
                if ((!MissingValue.isMissing(fmeasure))&&cProb < fmeasure){
                    cProb = fmeasure;
                    ProbInd = i;
                    classTable.setElem(0, 0, tp);
                    classTable.setElem(0, 1, fn);
                    classTable.setElem(1, 0, fp);
                    classTable.setElem(1, 1, tn);
                }
            }
        }   
        return true;
    }
    
    public double getCritProb(){
        return cProb;
    }
    
    public double getPt(){
        // ProbInd stays at -1 when no score exceeded 0, so the result is then minus one interval
        // width.
        return intervalWidth*ProbInd;
    }
    
    public DenseRectMatrix getClassTable(){
        return classTable;
    }

}
