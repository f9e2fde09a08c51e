package com.qualara.tree.treemodel;

import com.qualara.tree.copyright.Copyright;

/**
 * A instance of this class holds all relevant information found from the model
 * for a single node
 */
@Copyright
public interface IClsInfo {

    /**
     * Get the category count for the category specified... count >= 0
     * 
     * @param aCatId
     * @return The count or null if categrory was not found
     */
    public Double getCategoryCount(String aCatId);

    /**
     * Get the category percent for the category specified... 0 >= pct <= 100
     * 
     * @param aCatId
     * @return The percent or null if categrory was not found
     */
    public Double getCategoryPercent(String aCatId);

}
