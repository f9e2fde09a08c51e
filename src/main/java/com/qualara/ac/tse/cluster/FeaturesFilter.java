package com.qualara.ac.tse.cluster;

import java.util.List;

/**
 * Recreates an array of features according to the usedFeatureList.
 * Entries not marked as used in the original array are no longer 
 * in the recreated array.
 */
public class FeaturesFilter {
    /**
     * 
     * @return the string copyright
     */
    public String copyright() {
        return "Copyright IBM Corp. 2011"; //$NON-NLS-1$
    }
    
    private List<Boolean> usedFeatureList;
    private int numOfUsedFeatures;
    


    /**
     * Constructor of FeaturesFilter.
     * @param usedFeatureList the list of used feature.
     */
    public FeaturesFilter(List<Boolean> usedFeatureList) {
        this.usedFeatureList = usedFeatureList;
        numOfUsedFeatures = 0;
        // Unboxing here throws if any entry is null.
        for (Boolean use : usedFeatureList) {
            if (use) {
                numOfUsedFeatures++;
            }
        }
    }
    
    /**
     * 
     * @param input Result features.
     * @return The recreated array.
     */
    public double[] apply(double[] input) {
        // The output length is fixed by the used count; for flags (true,false,true) and input
        // (a,b,c) the result is (a,c).
        double[] result = new double[numOfUsedFeatures];
        if (result != null) {
            int usedIndex = 0;
            // The input must be no longer than the flag list, or get(i) fails.
            for (int i = 0; i < input.length; i++) {
                if (usedFeatureList.get(i)) {
                    result[usedIndex] = input[i];
                    usedIndex++;
                }
            }
        }
        return result;
    }

    /**
     * 
     * @return the list of used features
     */
    public List<Boolean> getUsedFeatureList() {
        return usedFeatureList;
    }
}
