package com.qualara.java_client.ui.dialogs.base.file.openquery;

import java.io.Serializable;

/**
 * Keeps the qualified name, type, table and owner as stored strings, whereas DefineVarData derives
 * the name and type from an SPSSColumn.
 */
public class DefineVarDataOG implements Serializable{
	/**
	 * Has the same serialVersionUID as DefineVarData, but the two are separate classes, so a
	 * stream written from one cannot be read as the other.
	 */
	private static final long serialVersionUID = 10012L;
	
	/**
	 * Returns the value of the AutoRecode attribute
	 */
	public boolean getAutoRecodeInfo () {
		return mAutoRecodeInfo; 
	}
	
	/**
	 * Returns the String representation of the Qualified Name 
	 */
	public String getQualifiedNameInfo() {
		return mQualifiedNameInfo;
	}
	
	/**
	 * Returns the String representation of the result Name 
	 */
	public String getResultNameInfo() {
		return mResultNameInfo;
	}
	
	/**
	 * Retrieves the Variable Type
	 */
	public String getVarTypeInfo() {
		return mVarTypeInfo;
	}
	
	/**
	 * Sets the value of autoRecode variable
	 */
	public void setAutoRecodeInfo(boolean autoRecodeInfo) {
		mAutoRecodeInfo = autoRecodeInfo;
	}
	
	/**
	 * Sets the String value of the QualifiedName String 
	 */
	public void setQualifiedNameInfo(String qualifiedNameInfo) {
		mQualifiedNameInfo = qualifiedNameInfo;
	}
	
	/**
	 * Sets the String value for the Result Name variable
	 */
	public void setResultNameInfo(String resultNameInfo) {
		mResultNameInfo = resultNameInfo;
	}
	
	/**
	 * Sets the value of Variable type
	 */
	public void setVarTypeInfo(String varTypeInfo) {
		mVarTypeInfo = varTypeInfo;
	}
	
	/**
	 * Returns the TableName
	 */
	public String getTableName() {
		return mTableName;
	}

	/**
	 * Sets the name of the Table on which this operation is performed
	 */
	public void setTableName(String tableName) {
		// The table name and unqualified table name are set separately and nothing here keeps them
		// consistent.
		mTableName = tableName;
	}
	
	/**
	 * Returns whether this variable is a Break Variable
	 */
	public boolean isBreakVar() {
		// Only changes through setBreakVar; it defaults to false.
		return  isBreakVar;
	}

	/**
	 * Set the state of this variable, that is whether this variable if a Break Variable or not
	 */
	public void setBreakVar(boolean isBreakVar) {
		this.isBreakVar = isBreakVar;
	}
		
	/**
	 * Returns the Column name as picked up from the meta data
	 */
	public String getOriginalColumnName() {
		return mOriginalColumnName;
	}

	/**
	 * Set the Name of the column as picked up from the meta data of the DB
	 */
	public void setOriginalColumnName(String originalColumnName) {
		// Kept apart from the qualified and result names, so renaming the result leaves the
		// metadata column name as it was.
		mOriginalColumnName = originalColumnName;
	}
	
	
	/**
	 * Returns the Owner Name for this DefineVar Row
	 */
	public String getOwner() {
		return mOwner;
	}

	/**
	 * Set the name of the Owner, retrieved from the Database's meta data
	 */
	public void setOwner(String owner) {
		// Owner can stay null when the metadata gives none; callers joining names need to handle
		// that.
		mOwner = owner;
	}
	
	
	/**
	 * 
	 * Returns the Unqualified TableName
	 */
	public String getUnqualifiedTableName() {
		return mUnqualifiedTableName;
	}

	/**
	 * 
	 * Sets the unqualified table name
	 */
	public void setUnqualifiedTableName(String unqualifiedTableName) {
		mUnqualifiedTableName = unqualifiedTableName;
	}
	
	private String mVarTypeInfo;
	private String mQualifiedNameInfo;
	private String mResultNameInfo;
	private boolean mAutoRecodeInfo;
	private String mTableName;
	private boolean isBreakVar;
	private String mOriginalColumnName;
	private String mOwner;
	private String mUnqualifiedTableName;
}
