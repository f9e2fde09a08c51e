package com.qualara.ac.linear.model;

import java.util.ArrayList;
import java.util.List;

/** The frequencies of the categories of one categorical field (by encoded category) */
public class CatUniStat {

	private final String fieldName;
	private final List<String> catValues;
	private final List<Double> catValueNumbers;

	public CatUniStat(String fieldName, List<String> catValues, List<Double> catValueNumbers) {
		this.fieldName = fieldName;
		// Null lists become empty ones so the getters never return null. Given lists are stored as
		// passed, not copied.
		this.catValues = catValues == null ? new ArrayList<String>() : catValues;
		this.catValueNumbers = catValueNumbers == null ? new ArrayList<Double>() : catValueNumbers;
	}

	public String getFieldName() { return fieldName; }
	/** @return the category values (labels), in encoded order */
	public List<String> getCatValues() { return catValues; }
	/** @return the count of each category, in encoded order */
	public List<Double> getCatValueNumbers() { return catValueNumbers; }
}
