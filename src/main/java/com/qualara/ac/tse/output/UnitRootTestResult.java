/*
 * Holds one unit-root test outcome. The statistic and p-value start as the MissingValue marker, so
 * a value never set can be detected with MissingValue.isMissing. Conclusion and recommendation are
 * int codes set independently.
 */
package com.qualara.ac.tse.output;

import com.qualara.math.MissingValue;

public class UnitRootTestResult {
    public String copyright(){return "Copyright Example Vendor 2011";}

    private double urtTestStatistics = MissingValue.getMissing();
    private double urtPValue = MissingValue.getMissing();
    /**
     * Both int codes default to 0 and have no missing marker, so an unset code reads the same as
     * an explicit 0.
     */
    private int urtConclusion;
    private int urtRecommendation;


    public double getUrtTestStatistics() {
        return urtTestStatistics;
    }

    public double getUrtPValue() {
        return urtPValue;
    }

    public int getUrtConclusion() {
        return urtConclusion;
    }

    public int getUrtRecommendation() {
        return urtRecommendation;
    }

    public void setUrtTestStatistics(double testStatis){
         this.urtTestStatistics = testStatis;
    }

    public void setUrtPValue(double pValue){
         this.urtPValue = pValue;
    }

    public void setUrtConclusion(int conclusion){
          this.urtConclusion = conclusion;
    }

    public void setUrtRecommendation(int recommendation){
         this.urtRecommendation = recommendation;
    }
}
