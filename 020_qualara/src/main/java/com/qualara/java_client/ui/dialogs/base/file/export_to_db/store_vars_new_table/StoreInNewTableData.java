/*
 * Holds one row of the table that lays out a new database table: the variable whose values are
 * saved, the field name, the data type and width as text, and whether the field is part of the
 * primary key. StoreInNewTableModel reads and writes these values by column number.
 */
package com.qualara.java_client.ui.dialogs.base.file.export_to_db.store_vars_new_table;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;

public class StoreInNewTableData {
	
	private ISpssVariable mVarToSave;
	private String mFieldName;
	private String mDataType;
	private String mDataWidth;
	/**
	 * Shown as the checkbox in column 2 of StoreInNewTableModel.
	 */
	private boolean mPrimaryKeyCheck;

	public String getDataType() {
		return mDataType;
	}

	public String getDataWidth() {
		return mDataWidth;
	}

	public String getFieldName() {
		return mFieldName;
	}

	public ISpssVariable getVarToSave() {
		return mVarToSave;
	}

	public boolean isPrimaryKeyCheck() {
		return mPrimaryKeyCheck;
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

	public void setPrimaryKeyCheck(boolean inPrimaryKeyCheck) {
		mPrimaryKeyCheck = inPrimaryKeyCheck;
	}

	public void setVarToSave(ISpssVariable inVarToSave) {
		mVarToSave = inVarToSave;
	}

}
