/*
 * Holds one row of the new-table grid: the variable to save, its key and value-label flags, and
 * the field name, data type and width strings that StoreInNewTableModel exposes as columns 1 to 6.
 */
package com.qualara.java_client.ui.dialogs.base.file.export_to_db.store_vars_new_table;

import com.qualara.java_client.core.documents.data.dictionary.ISpssVariable;

public class StoreInNewTableData{

	/**
	 * The strings stay null until set; rows built by loadData set them to empty strings, which the
	 * callers' length() checks rely on, and leave mValueLabels at false.
	 */
	private String mDataType, mDataWidth, mFieldName;
	private boolean mPrimaryKeyCheck, mValueLabels;
	private ISpssVariable mVarToSave;
	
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
	public boolean isValueLabels() {
		return mValueLabels;
	}
	public void setDataType(String dataType) {
		this.mDataType = dataType;
	}
	public void setDataWidth(String dataWidth) {
		this.mDataWidth = dataWidth;
	}
	public void setFieldName(String fieldName) {
		this.mFieldName = fieldName;
	}
	public void setPrimaryKeyCheck(boolean primaryKeyCheck) {
		this.mPrimaryKeyCheck = primaryKeyCheck;
	}
	public void setVarToSave(ISpssVariable varToSave) {
		this.mVarToSave = varToSave;
	}
	public void setValueLabels(boolean valueLabels) {
		this.mValueLabels = valueLabels;
	}
	
}
