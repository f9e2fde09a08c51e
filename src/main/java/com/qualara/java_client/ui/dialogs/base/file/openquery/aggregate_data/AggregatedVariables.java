/*
 * Records one aggregated output variable: the source ODBC column it reads, its variable name,
 * aggregate function, column type code and whether it holds strings.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.aggregate_data;

import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.odbc.ODBCColumn;

import java.io.Serializable;

public class AggregatedVariables implements Serializable {
    private static final long serialVersionUID = 1002L;

    /**
     * Table, original column name and owner are read through this column, so those getters need it
     * non-null; the no-argument constructor leaves it null. Serializing an instance also writes
     * this column, which Java rejects with NotSerializableException unless its class is
     * Serializable.
     */
    private ODBCColumn        mSourceColumn;

    private String            mVarName;
    private String            mFunction;
    private int               mColumnType;
    private boolean           mIsStringType;

    /**
     * Defaults are an empty name and function, type 0 and string type true.
     */
    public AggregatedVariables() {
	mSourceColumn = null;
	mVarName = new String();
	mFunction = new String();
	mColumnType = 0;
	mIsStringType = true;
    }

    public AggregatedVariables(ODBCColumn col, int colType, String varName, String colFunction, boolean isStringType) {
	mSourceColumn = col;
	mColumnType = colType;
	mVarName = varName;
	mFunction = colFunction;
	mIsStringType = isStringType;
    }

    public String getTableName() {
	return mSourceColumn.getTable().getName();
    }

    public boolean isStringType() {
	return mIsStringType;
    }

    public void setIsStringType(boolean value) {
	mIsStringType = value;
    }

    public String getFunction() {
	return mFunction;
    }

    public void setFunction(String value) {
	mFunction = value;
    }

    public String getColumnOriginalName() {
	return mSourceColumn.getColumnName();
    }

    public int getColumnType() {
	return mColumnType;
    }

    public void setColumnType(int value) {
	mColumnType = value;
    }

    public String getOwnerName() {
	return mSourceColumn.getOwner();
    }

    public ODBCColumn getSourceColumn() {
	return mSourceColumn;
    }

    public String getVarName() {
	return mVarName;
    }

    public void setVarName(String varName) {
	mVarName = varName;
    }
}
