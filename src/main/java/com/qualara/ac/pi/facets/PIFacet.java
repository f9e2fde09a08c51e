package com.qualara.ac.pi.facets;

/**
 * One step of the predictor importance run (map, reduce, or both locally); each kind hands out
 * its result in its own way after run.
 */
public interface PIFacet
{
    /**
     * Returns nothing; results are read from the implementing class once run returns.
     */
    public void run();
}
