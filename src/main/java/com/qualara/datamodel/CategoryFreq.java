package com.qualara.datamodel;

/** The summed frequency weight of one category of a discrete field. */
public class CategoryFreq {
    /**
     * Primitive, so an unset sum reads as 0.0, never null.
     */
    protected String category;
    protected double sumFreqWts;

    public String getCategory() { return category; }
    public double getSumFreqWts() { return sumFreqWts; }
}
