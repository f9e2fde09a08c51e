/*
 * A serializable bean that holds one variable's settings: qualifier name, name, type, table,
 * unqualified table and owner names, a break-variable flag and the original column name. It has
 * only plain getters and setters.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery;

import java.io.Serializable;

/**
 * This class 'aggregates' all based data from the "Aggregate Data" page of the DB Wizard. 
 * 
 */
public class AggregateData implements Serializable {
	/**
	 * getQualifierName and setQualifierName read and write this field. All string fields start as
	 * empty strings except mUnqualifiedTableName and mOriginalColumnName, which start as null.
	 */
	private String mQualifiedName = new String();
	private String mName = new String();
	private	String mType = new String();
	private String mTableName = new String();
	private String mUnqualifiedTableName;
	private String mOwnerName = new String();
	/**
	 * Defaults to false until setBreakVariable is called.
	 */
	private boolean mIsBreakVariable;
	private String mOriginalColumnName;
	
	/**
	 * Keep this value fixed so that instances serialized earlier can still be read back.
	 */
	private static final long serialVersionUID = 10011L;
	
	public boolean isBreakVariable() {
		return mIsBreakVariable;
	}
	public void setBreakVariable(boolean breakVariable) {
		this.mIsBreakVariable = breakVariable;
	}
	
	public String getTableName() {
		return mTableName;
	}
	public void setTableName(String tableName) {
		mTableName = tableName;
	}
	public String getQualifierName() {
		return mQualifiedName;
	}
	public void setQualifierName(String qualifierName) {
		mQualifiedName = qualifierName;
	}
	public String getName() {
		return mName;
	}
	public void setName(String name) {
		mName = name;
	}
	public String getType() {
		return mType;
	}
	public void setType(String type) {
		mType = type;
	}
	
	public void setOwnerName(String ownerName){
		this.mOwnerName = ownerName;
	}
	public String getOwnerName() {
		return mOwnerName;
	}
	public String getOriginalColumnName() {
		return mOriginalColumnName;
	}
	public void setOriginalColumnName(String columnName) {
		mOriginalColumnName = columnName;
	}
	public String getUnqualifiedTableName() {
		return mUnqualifiedTableName;
	}
	public void setUnqualifiedTableName(String unqualifiedTableName) {
		this.mUnqualifiedTableName = unqualifiedTableName;
	}
}
