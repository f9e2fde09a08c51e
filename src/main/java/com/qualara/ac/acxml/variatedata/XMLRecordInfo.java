package com.qualara.ac.acxml.variatedata;

import com.qualara.ac.accode.ACException;
import com.qualara.ac.accode.i18n.ACMessages;

import java.util.List;

public class XMLRecordInfo implements Cloneable{
	private String recordID;
	private String recordlabel;
	/**
	 * Each outer list holds rows of values; the getters hand out the stored list itself, not a
	 * copy.
	 */
	private List<List<Integer>> intVals;
	private List<List<Double>> doubleVals;	
	private List<List<String>> stringVals;
	 int type;

	public String copyright() {
		return "Copyright IBM Corp. 2011";
	}
	
	/**
	 * @return the recordID
	 */
	public String getRecordID() {
		return recordID;
	}



	/**
	 * @param recordID the recordID to set
	 */
	public void setRecordID(String recordID) {
		this.recordID = recordID;
	}



	/**
	 * @return the recordlabel
	 */
	public String getRecordlabel() {
		return recordlabel;
	}



	/**
	 * @param recordlabel the recordlabel to set
	 */
	public void setRecordlabel(String recordlabel) {
		this.recordlabel = recordlabel;
	}



	/**
	 * @return the intVals
	 */
	public List<List<Integer>> getIntVals() {
		return intVals;
	}



	/**
	 * @param intVals the intVals to set
	 */
	public void setIntVals(List<List<Integer>> intVals) {
		this.intVals = intVals;
	}



	/**
	 * @return the doubleVals
	 */
	public List<List<Double>> getDoubleVals() {
		return doubleVals;
	}



	/**
	 * @param doubleVals the doubleVals to set
	 */
	public void setDoubleVals(List<List<Double>> doubleVals) {
		this.doubleVals = doubleVals;
	}



	/**
	 * @return the stringVals
	 */
	public List<List<String>> getStringVals() {
		return stringVals;
	}



	/**
	 * @param stringVals the stringVals to set
	 */
	public void setStringVals(List<List<String>> stringVals) {
		this.stringVals = stringVals;
	}



	/**
	 * @return the type
	 */
	public int getType() {
		return type;
	}



	/**
	 * @param type the type to set
	 */
	public void setType(int type) {
		this.type = type;
	}



	@Override
	public String toString() {
		return "XMLRecordInfo [recordID=" + recordID + ", recordlabel=" + recordlabel + ", intVals=" + intVals
				+ ", doubleVals=" + doubleVals + ", stringVals=" + stringVals + ", type=" + type + "]";
	}



	@Override
	public XMLRecordInfo clone() {
		try {
			// Object.clone copies recordID, recordlabel and type directly; Strings are immutable
			// and type is primitive.
			XMLRecordInfo clone = (XMLRecordInfo) super.clone();
			// These assignments keep the same list references, so the clone and this record share
			// the nested lists. A change to an inner list through one shows in the other, and null
			// stays null.
			clone.doubleVals=doubleVals!=null?doubleVals:null;
			clone.intVals=intVals!=null?intVals:null;
			clone.stringVals=stringVals!=null?stringVals:null;
			return clone;
		} catch (CloneNotSupportedException e) {
			// This cannot happen while the class implements Cloneable. It is rethrown unchecked so
			// callers of clone() need no catch block.
			throw new ACException(e, ACMessages.INTERNAL_ERROR);
		}
	}
}
