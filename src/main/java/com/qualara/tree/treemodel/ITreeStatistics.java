package com.qualara.tree.treemodel;

import com.qualara.tree.copyright.Copyright;

/**
 * Holds tree statistics for a tree model
 * 
 * 
 */
@Copyright
public interface ITreeStatistics {

    /**
     * Get the risk statistic for the tree. 
     * 
     * @return The risk or null if not available
     */
    public Double getRisk();

    /**
     * Get the SE of the risk statistic. Note will be null for a regression tree
     * 
     * @return The standard error or null if not avaialble
     */
    public Double getSEofRisk();

    /**
     * Get the importance associated with a predictor
     * 
     * @param aPredName
     *            The predictor name
     * @return The importance or null if not available
     */
    public Double getPredictorImportance(String aPredName);

    /**
     * Get the prior value for a particular category
     * 
     * @param aCatName
     *            The category name
     * @return The prior, or null if not applicable (not a classification tree)
     */
    public Double getPriorValue(String aCatName);

    /**
     * Get all the predictor names
     * 
     * @return The predictor names or null if not available
     */
    public String[] getPredictorImportanceNames();

    /**
     * Is it a classification model
     * 
     * @return True if it is, false if it is not
     */
    public boolean isClassification();

    /**
     * Get all the bin ids
     * 
     * @return bin ids
     */
    public String[] getBinIds();

    /**
     * For a given real category, how many rows were classified to the category
     * specified
     * 
     * @param aCategoryActual
     * @param aCategoryPred
     * @return the count or null if aCategoryActual or aCategoryPred was not a valid category
     */
    public Double getMisclassificationCount( String aCategoryActual, String aCategoryPred );
    
}
