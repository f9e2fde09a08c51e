package com.qualara.ac.acmetadata.stats;

import com.qualara.ac.acbase.ACSerializable;

/**
 * Statistics base interface
 * 
 */
public interface VariableStats extends ACSerializable, Cloneable {

    /**
     * Gets statistics type
     * 
     * @return stats type
     */
    public StatsType getStatsType();

    /**
     * Gets object's clone
     * 
     * @return object clone
     * 
     * @throws CloneNotSupportedException 
     */
    public Object clone() throws CloneNotSupportedException;
}
