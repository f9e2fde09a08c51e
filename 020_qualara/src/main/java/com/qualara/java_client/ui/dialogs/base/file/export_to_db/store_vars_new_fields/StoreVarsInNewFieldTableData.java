/*
 * Holds one row of the table that maps a source variable to a database field to be added: the
 * variable that supplies the values, the field name, the data type and width as text, and a flag
 * for fields that already exist. StoreVarsInNewFieldTableModel reads and writes these values by
 * column number.
 */
package com.qualara.java_client.ui.dialogs.base.file.export_to_db.store_vars_new_fields;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;

public class StoreVarsInNewFieldTableData {
	
	private ISpssVariable mSourceOfValue;
	private String mFieldName;
	private String mDataType;
	private String mDataWidth;
	/**
	 * When true, StoreVarsInNewFieldTableModel makes every cell of this row read-only.
	 */
	private boolean mIsExisting;
	
	public String getDataType() {
		return mDataType;
	}

	public String getDataWidth() {
		return mDataWidth;
	}

	public String getFieldName() {
		return mFieldName;
	}

	public ISpssVariable getSourceOfValue() {
		return mSourceOfValue;
	}

	public void setDataType(String inDataType) {
		mDataType = inDataType;
	}

	public void setDataWidth(String inDataWidth) {
		mDataWidth = inDataWidth;
	}

	public void setFieldName(String inFieldName) {
		mFieldName = inFieldName;
	}

	public void setSourceOfValue(ISpssVariable inSourceOfValue) {
		mSourceOfValue = inSourceOfValue;
	}

	public boolean isExisting() {
		return mIsExisting;
	}

	public void setIsExisting(boolean inIsExisting) {
		mIsExisting = inIsExisting;
	}

}
