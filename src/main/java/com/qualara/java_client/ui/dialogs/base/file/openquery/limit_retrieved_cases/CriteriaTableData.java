/*
 * Holds one row of a retrieval criteria table as plain strings: a connector joining it to the row
 * before, a left expression, a relation and a right expression, plus a serial number.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.limit_retrieved_cases;

import java.io.Serializable;

public class CriteriaTableData implements Serializable{

	/**
	 * Fixed version identifier for Java serialization of these rows.
	 */
	private static final long serialVersionUID = 1003L;
	private String mConnector = null;	// AND OR
	private String mExpression1 = null;	// LEFT
	private String mRelation = null;	// RELATION
	private String mExpression2 = null;	// RIGHT
	private int mSerialNumber = 1;

	/**
	 * The no-argument form gives serial number 1 and empty strings, so the getters return non-null
	 * text; the other constructor stores whatever it is given, nulls included.
	 */
	public CriteriaTableData(){
		mSerialNumber = 1;
		mConnector = new String();	// AND OR
		mExpression1 = new String();	// LEFT
		mRelation = new String();	// RELATION
		mExpression2 = new String();	// RIGHT
	}
	
	public CriteriaTableData(int serialno, String  connector, String left, String relation, String right){
		mSerialNumber = serialno;
		mConnector = connector;	// AND OR
		mExpression1 = left;	// LEFT
		mRelation = relation;	// RELATION
		mExpression2 = right;	// RIGHT
	}
	
	public int getSerialNumber() {
		return mSerialNumber;
	}

	public void setSerialNumber(int serialNumber) {
		mSerialNumber = serialNumber;
	}
	
	public String getConnector() {
		return mConnector;
	}

	public void setConnector(String connector) {
		mConnector = connector;
	}

	public String getExpression1() {
		return mExpression1;

	}

	public void setExpression1(String expression1) {
		mExpression1 = expression1;
	}

	public String getExpression2() {
		return mExpression2;
	}

	public void setExpression2(String expression2) {
		this.mExpression2 = expression2;
	}

	public String getRelation() {
		return mRelation;
	}

	public void setRelation(String mRelation) {
		this.mRelation = mRelation;
	}
	
}
