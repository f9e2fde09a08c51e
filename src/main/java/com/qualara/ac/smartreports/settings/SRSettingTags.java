package com.qualara.ac.smartreports.settings;

/**
 * This interface only contains constants of parameter names and field names.
 * 
 */
public interface SRSettingTags
{
    /** Parameter name: significance level. Default value: 0.05 */
    public String ParName_SigLevel = "significanceLevel";

    /** Parameter name: threshold for two-way analysis. */
    public String ParName_TwoWayThreshold_K = "searchThreshold_K";

    /** Parameter name: threshold for two-way analysis. */
    public String ParName_TwoWayThreshold_L = "searchThreshold_L";

    /** Parameter name: Maximum number of iterations for continuous target. */
    public String ParName_MaxIterationsCont = "maxIterationsCont";

    /** Parameter name: Maximum tolerance for continuous target. */
    public String ParName_ToleranceCont = "toleranceCont";

    /** Parameter name: Maximum number of iterations for categorical target, inner loop. */
    public String ParName_MaxIterCatInner = "maxIterCatInner";

    /** Parameter name: Maximum number of iterations for categorical target, outer loop. */
    public String ParName_MaxIterCatOuter = "maxIterCatOuter";

    /** Parameter name: Maximum number of step halvings. */
    public String ParName_MaxStepHalving = "maxStepHalving";

    /** Parameter name: Tolerance for inner loop categorical target. */
    public String ParName_TolCategInner = "tolCategInner";

    /** Parameter name: Tolerance for outer loop categorical target. */
    public String ParName_TolCategOuter = "tolCategOuter";

    /** Parameter name: Number of objects returned. Default value: 50 */
    public String ParName_TopN = "topN";

    /** Parameter name: the q best one-way reports. Default value: 50 */
    public String ParName_TopQOneWay = "topQOneWay";

    /** Parameter name: the p best pairs of one-way reports. Default value: 50 */
    public String ParName_TopPTwoWayReports = "topPTwoWayReports";

    /** Parameter name: the r best pairs of two-way reports. Default value: 50 */
    public String ParName_TopRTwoWayReports = "topRTwoWayReports";

    /** Parameter name: Produce 3 groups of categories or not */
    public String ParName_Produce3Groups = "produce3Groups";

    /** Parameter name: cut-off tolerance used for disagreement between two sum types */
    public String ParName_ComputeTol = "computeTolerance";

    /** Parameter name: Measurement for continuous target. */
    public String ParName_TMeasureCont = "tMeasureCont";

    /** Parameter name: Measurement for categorical target. */
    public String ParName_TMeasureCat = "tMeasureCat";

    /** Parameter name: Theshold for continuous target, Eta-squared for two way analysis */
    public String ParName_TEtaSquareForTwoWayCont = "tEtaSquareForTwoWayCont";

    /** Parameter name: Adjustment for categorical target one way analysis */
    public String ParName_TAdjMForOneWayCat = "tAdjMForOneWayCat";

    /** Parameter name: Adjustment for categorical target two way analysis */
    public String ParName_TAdjMForTwoWayCat = "tAdjMForTwoWayCat";

    /**
     * Parameter name: Parameter in the proportional rank method.
     */
    public String ParName_a = "proportionalValue";

    /**
     * Parameter name: Size of the sample used when computing the PI measures.
     */
    public String ParName_PISampleSize = "sampleSizeForPI";

    /**
     * Parameter name: Indication to use list-wise deletion
     */
    public String ParName_ListwiseDelete = "listwiseDelete";

    /**
     * Parameter name: Random seed value used when computing the PI measures.
     */
    public String ParName_RandomSeed = "randomSeed";
    
    
    /** Parameter name: Top K significant contingency cells. */
    public String ParName_TopKSigCells = "topKSigCells";
    
    /** Parameter name: Top K influential categories in one-way analysis. */
    public String ParName_TopKInflCats = "topKInflCats";
    
    /** Parameter name: Test type.*/
    public String ParName_TestType = "testType";
    
    /** Parameter name: desired threshold of memory allocation for étas and tally tables during two-way analysis.*/
     public String ParName_MaxReportsMemInMapper = "maxReportsMemInMapper";
     
     
    /** Enum of test type.*/
    public enum TestType
    {
        one_way,
        two_way,
        both,
        undefined;
        
        /**
         * Matching is exact and case-sensitive; any other string gives undefined. A null name
         * throws NullPointerException.
         */
        public static TestType fromString(String aName)
        {
            if (aName.equals("one_way"))
                return one_way;
            else if (aName.equals("two_way"))
                return two_way;
            else if (aName.equals("both"))
                return both;
            return undefined;
        }
        
    }
}
