package com.qualara.analyticframework.directorapi;

/**
 * Implemented by directors that report whether post operations
 * can piggyback on their execution.
 *
 *
 */
    public interface PostOperationsAssist {

    /**
     * Returns true when post operations may run as part of this director's execution.
     */
    public boolean canPiggyback();

}
