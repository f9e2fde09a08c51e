/*
 * Holds the same aggregated-variable data as AggregatedVariables, but stores table, original and
 * displayed column names, function suffix and owner as plain strings instead of reading them
 * through a column object. Every field has a plain getter and setter with no checks.
 */
package com.qualara.java_client.ui.dialogs.base.file.openquery.aggregate_data;

import java.io.Serializable;

public class AggregatedVariablesOG implements Serializable
{
    /**
     * Same serialVersionUID as AggregatedVariables; the value is checked per class, so the match
     * links nothing.
     */
    private static final long serialVersionUID = 1002L;
    
    private String mTableName;
    private String mColumnOriginalName;
    private String mColumnDisplayedName;
    private String mFunctionSuffix;
    private String mFunction;
    /**
     * A plain int with no range check; the default constructor sets 0.
     */
    private int mColumnType;
    /**
     * Defaults to true in the no-argument constructor.
     */
    private boolean mIsStringType;
    private String mOwnerName;

    /**
     * Leaves mColumnOriginalName and mOwnerName null while the other strings start empty, so
     * callers of those two getters must handle null on a default-built object.
     */
    public AggregatedVariablesOG()
    {
        mTableName = new String();
        mColumnDisplayedName = new String();
        mFunctionSuffix = new String();
        mFunction = new String();
        mColumnType = 0;
        mIsStringType = true;
    }

    /**
     * Stores each argument unchanged, null included; the displayed name comes third, after the
     * original name, and the owner comes last.
     */
    public AggregatedVariablesOG(String sTable, String sColumnOrigName, String sColumnDispName, int nColumnType, String sSuffix, String sFunction, boolean bIsString, String sOwnerName)
    {
        mColumnDisplayedName = sColumnDispName;
        mColumnOriginalName = sColumnOrigName;
        mTableName = sTable;
        mColumnType = nColumnType;
        mFunctionSuffix = sSuffix;
        mFunction = sFunction;
        mIsStringType = bIsString;
        mOwnerName = sOwnerName;
    }

    public String getTableName()
    {
        return mTableName;
    }

    public void setTableName(String sTableName)
    {
        mTableName = sTableName;
    }

    public boolean isStringType()
    {
        return mIsStringType;
    }

    public void setIsStringType(boolean bIsStringType)
    {
        mIsStringType = bIsStringType;
    }

    public String getFunction()
    {
        return mFunction;
    }

    public void setFunction(String sFunction)
    {
        mFunction = sFunction;
    }

    public String getColumnOriginalName()
    {
        return mColumnOriginalName;
    }

    public void setColumnOriginalName(String sColumnOrigName)
    {
        mColumnOriginalName = sColumnOrigName;
    }

    public String getColumnDisplayedName()
    {
        return mColumnDisplayedName;
    }
    
    public void setColumnDisplayedName(String sColDispName)
    {
        mColumnDisplayedName = sColDispName;
    }
    
    public String getFunctionSuffix()
    {
        return mFunctionSuffix;
    }
    
    public void setFunctionSuffix(String sFunctionSuffix)
    {
        mFunctionSuffix = sFunctionSuffix;
    }
    
    public int getColumnType()
    {
        return mColumnType;
    }
    
    public void setColumnType(int nColumnType)
    {
        mColumnType = nColumnType;
    }
    
    public String getOwnerName()
    {
        return mOwnerName;
    }
    
    public void setOwnerName(String sOwnerName)
    {
        mOwnerName = sOwnerName;
    }
}
