/*
 * Holds one row of the new-field table: the target field name, the SPSS variable that supplies its
 * values, the SQL type and width as strings, whether value labels are exported, and whether the
 * row is an existing field.
 */
package com.qualara.java_client.ui.dialogs.base.file.export_to_db.store_vars_new_fields;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;

public class StoreVarsInNewFieldTableData
{
    private String mFieldName;
    private ISpssVariable mSourceOfValue;
    /**
     * The table model returns this lower-cased, but it is stored as set.
     */
    private String mDataType;
    private String mDataWidth;
    /**
     * The table model clears this whenever the type string changes.
     */
    private boolean mValueLabels;
    /**
     * When true, the table model makes every cell of the row read-only.
     */
    private boolean mIsExisting;
    
	public String getDataType()
	{
		return mDataType;
	}
	
	public String getDataWidth()
	{
		return mDataWidth;
	}
	
	public String getFieldName()
	{
		return mFieldName;
	}
	
	public ISpssVariable getSourceOfValue()
	{
		return mSourceOfValue;
	}
	
	public boolean isValueLabels() 
	{
		return mValueLabels;
	}

	public void setDataType(String pDataType)
	{
		this.mDataType = pDataType;
	}
	
	public void setDataWidth(String pDataWidth)
	{
	    this.mDataWidth = pDataWidth;
	}
	
	public void setFieldName(String pFieldName)
	{
		this.mFieldName = pFieldName;
	}
	
	public void setSourceOfValue(ISpssVariable pSourceOfValue)
	{
		this.mSourceOfValue = pSourceOfValue;
	}
	
	public boolean isExisting()
	{
		return (this.mIsExisting);
	}
	
	public void setIsExisting(boolean pIsExisting)
	{
		this.mIsExisting = pIsExisting;
	}
	
	public void setValueLabels(boolean valuelabels) 
	{
		this.mValueLabels = valuelabels;
	}
}
