/*
 * Holds one mined sequence as a plain bean. Every field starts null and is set and read through
 * its own getter and setter pair, with no checks or derived values.
 */
package com.qualara.ac.output.xmldata.sequence;

import java.util.List;

/**
 * The PMML Sequence element: an ordered list of itemsets (set references) and its support.
 */
public class Sequence {
	private String id;
	/**
	 * These are boxed, so each may be null until set, and unboxing a null one throws
	 * NullPointerException.
	 */
	private Integer numberOfSets;
	private Integer occurrence;
	private Double support;
	/**
	 * Itemsets are referenced in order by id. The setter stores the caller's list itself, so later
	 * changes to that list show through the getter.
	 */
	private List<SetReference> setReferenceList;

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public Integer getNumberOfSets() {
		return numberOfSets;
	}

	public void setNumberOfSets(Integer numberOfSets) {
		this.numberOfSets = numberOfSets;
	}

	public Integer getOccurrence() {
		return occurrence;
	}

	public void setOccurrence(Integer occurrence) {
		this.occurrence = occurrence;
	}

	public Double getSupport() {
		return support;
	}

	public void setSupport(Double support) {
		this.support = support;
	}

	public List<SetReference> getSetReferenceList() {
		return setReferenceList;
	}

	public void setSetReferenceList(List<SetReference> setReferenceList) {
		this.setReferenceList = setReferenceList;
	}
}
