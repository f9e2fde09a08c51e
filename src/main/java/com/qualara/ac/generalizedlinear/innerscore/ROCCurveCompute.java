/*
 * Turns a two-row table of binned counts into ROC points, with row 0 holding category 0 counts and
 * row 1 category 1 counts, one column per probability cut. compute accumulates counts column by
 * column and writes true positive rate, false positive rate and cut value into a three-row curve.
 * It then drops every point that equals its predecessor. getRocCurveResult and getTotalFreq return
 * the unfilled matrix (or null) and 0 until compute has succeeded.
 */
package com.qualara.ac.generalizedlinear.innerscore;

import com.qualara.math.matrix.DenseRectMatrix;
import com.qualara.math.statistics.CCBitSet;
import com.qualara.math.statistics.Power;

/**
 * Implementation of ROC curve.
 */
public class ROCCurveCompute {

    public String copyright() {
        return "Copyright Example Holdings 2011";
    }    

    private DenseRectMatrix criticalProb = null;
    private DenseRectMatrix rocCurve = null;
	private double intervalWidth = 0.0d;
    private double tolence = 1.0e-13d;
    private double totalFreq = 0.0d;
    
    public ROCCurveCompute( DenseRectMatrix criticalProb) {
        this.criticalProb = criticalProb;
        if ( this.criticalProb != null) {
            rocCurve = new DenseRectMatrix(3, this.criticalProb.getNCols());
            // Cuts are evenly spaced on [0, 1]; with 11 columns the width is 0.1.
            intervalWidth = 1.0d/(this.criticalProb.getNCols() - 1);
        }
    }
    
    public boolean compute() {
        // Returns false and changes nothing unless the table has exactly two rows and at least one
        // column.
        if ((criticalProb == null) || (criticalProb.getNCols() == 0) || (criticalProb.getNRows() != 2)) {
            return false;
        }
        
        long cat0Freq=0, cat1Freq=0;
        double[] cat0Prob = criticalProb.getRow(0);
        double[] cat1Prob = criticalProb.getRow(1);
        for (int i = 0; i < cat0Prob.length; i++){
            // Compound assignment into a long truncates each count toward zero.
            cat0Freq += cat0Prob[i];
            cat1Freq += cat1Prob[i];
        }
        totalFreq = cat0Freq + cat1Freq;
        
        long cat0False = 0, cat1False = 0;
        long tp, tn, fp, fn;
        double rho1 = 0.0d, rho2 = 0.0d, phi0 = 0.0d;
        // Worked example with counts [3,1] and [1,3]. At column 0, tp = 3, fn = 1, fp = 1 and tn =
        // 3, giving the point (0.75, 0.25) at cut 0. At column 1 everything falls below the cut,
        // giving (0, 0) at cut 1.
        for (int i = 0; i < cat0Prob.length; i++){
            
            cat0False += (long) cat0Prob[i];
            cat1False += (long) cat1Prob[i];
             
            tp = ( cat1Freq - cat1False);
            fn = ( cat1False);
            fp = ( cat0Freq - cat0False);
            tn = ( cat0False);            
            rho1 = (double)tp/(tp+fn);
            rho2 = (double)tn/(fp+tn);
            phi0 = 1.0d - rho2;
            
            rocCurve.setElem(0, i, rho1);
            rocCurve.setElem(1, i, phi0);
            rocCurve.setElem(2, i, intervalWidth*i);
        }

        //delete the repeat points
        DenseRectMatrix tempCurve = rocCurve;
        CCBitSet redun= new CCBitSet( tempCurve.getNCols());
        // A column is kept only when its (rho1, phi0) pair differs from the column just before it,
        // within tolence; column 0 is always kept.
        int len = GetDuplicate( tempCurve, redun);
                
        rocCurve = new DenseRectMatrix(3, len);           
        int pos = 0;
        for (int i = 0; i < redun.size(); i++) {
            if (redun.get( i)) {
                rocCurve.setElem(0, pos, tempCurve.getElem(0, i));
                rocCurve.setElem(1, pos, tempCurve.getElem(1, i));
                rocCurve.setElem(2, pos, tempCurve.getElem(2, i));
                pos++;
            }
        }
        
        return true;
   }
    
    
    /**
     * mark the repeat points
     * @return the length of new Matrix
     */
    private int GetDuplicate( DenseRectMatrix rocCurveMatrix, CCBitSet redun) {
        double rho1 = 0.0d;
        double phi0 = 0.0d;
        // Each column is compared with the previous column, not with the last one kept. For
        // example, pairs (1,1), (1,1), (0.5,0.2) are marked true, false, true and give a length of
        // 2.
        int lenth = 0;
        for(int i = 0; i < rocCurveMatrix.getNCols(); i++) {
            if(i == 0 ) { 
                rho1 = rocCurveMatrix.getElem(0, i);
                phi0 = rocCurveMatrix.getElem(1, i);
                redun.set( i, true);
                lenth++;
            }else {
                double rhoi1 = rocCurveMatrix.getElem(0, i);
                double phii0 = rocCurveMatrix.getElem(1, i);
                if( Power.almostEqual( rhoi1, rho1, tolence) && 
                        ( Power.almostEqual( phii0, phi0, tolence))){
                    redun.set( i, false);
                } else {
                    redun.set( i, true);
                    lenth++;
                }
                rho1=rhoi1;
                phi0=phii0;
            }
        }
        return lenth;
    }
    
    public DenseRectMatrix getRocCurveResult() {
        return rocCurve;
    }
    
    public double getTotalFreq() {
        return totalFreq;
    }
}
