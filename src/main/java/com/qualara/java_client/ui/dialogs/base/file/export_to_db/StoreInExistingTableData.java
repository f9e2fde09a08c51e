package com.qualara.java_client.ui.dialogs.base.file.export_to_db;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;

/**
 * One row of the tables of the "store in existing fields" and "append new records" pages: a field
 * of the chosen database table (its name, SQL type and width) and the variable whose values go
 * into it (none until the user assigns one).
 */
public class StoreInExistingTableData
{
    /**
     * Null until the user assigns a variable; the model then shows an empty SpssVariable.
     */
    private ISpssVariable mSourceOfValue;
    /**
     * Empty rather than null, so the model's text columns start non-null; the setters accept null
     * as given.
     */
    private String mFieldName = "";
    private String mDataType = "";
    private String mDataWidth = "";

    public ISpssVariable getSourceOfValue()
    {
        return mSourceOfValue;
    }

    public void setSourceOfValue(ISpssVariable pSourceOfValue)
    {
        this.mSourceOfValue = pSourceOfValue;
    }

    public String getFieldName()
    {
        return mFieldName;
    }

    public void setFieldName(String pFieldName)
    {
        this.mFieldName = pFieldName;
    }

    public String getDataType()
    {
        return mDataType;
    }

    public void setDataType(String pDataType)
    {
        this.mDataType = pDataType;
    }

    public String getDataWidth()
    {
        return mDataWidth;
    }

    public void setDataWidth(String pDataWidth)
    {
        this.mDataWidth = pDataWidth;
    }
}
