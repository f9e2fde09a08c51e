package com.qualara.tree.treemodel;

import com.qualara.tree.copyright.Copyright;

/**
 * A instance of this class holds all relevant information found from the model
 * for a single node
 * 
 * 
 */
@Copyright
public interface IRegInfo {

    /**
     * Get the mean for this node
     * 
     * @return the mean
     */
    public Double getMean();

    /**
     * Get the standard deviation for this node
     * 
     * @return the standard deviation
     */
    public Double getStdDev();

    /**
     * Get the effect for this node
     * 
     * @return the effect
     */
    public Double getEffect();

    /**
     * Get the bin size for this node for a particular bin
     * 
     * @param aBinId
     * @return the size of the bin for bin id
     */
    public Double getBinSize(String aBinId);

}
