package com.qualara.java_client.ui.dialogs.base.file.openquery;

import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.AggregateColumn;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.ComputedColumn;
import com.qualara.java_client.ui.dialogs.base.file.openquery.utilities.spss.SPSSColumn;

import java.io.Serializable;

/**
 * Contains the corresponding data, fetched from the UI Pane's of the Define Variable Properties Wizard
 *
 */

public class DefineVarData implements Serializable{
	private static final long serialVersionUID = 10012L;
	
	/**
	 * Returns the value of the AutoRecode attribute
	 */
	public boolean getAutoRecodeInfo () {
		return mAutoRecodeInfo; 
	}
	
	/**
	 * Returns the String representation of the Qualified Name, derived from the underlying column
	 */
	public String getQualifiedNameInfo() {
		// A computed column is named by its column name alone, with no table prefix.
		if (mSpssColumn instanceof ComputedColumn) {
			return ((ComputedColumn) mSpssColumn).getColumnName();
		} 
		if (mSpssColumn instanceof AggregateColumn) {
			AggregateColumn aggregateColumn = (AggregateColumn) mSpssColumn;
			if (aggregateColumn.isComputedColumn()) {
				// A computed aggregate gives "function(column)", and a plain aggregate gives
				// "function(table.column)"; for example SUM over column AMT of table T gives
				// "SUM(T.AMT)".
				return aggregateColumn.getFunction() + "(" + aggregateColumn.getColumnName() + ")";
			}
			return aggregateColumn.getFunction() + "(" + mSpssColumn.getTable().getName() + "." + mSpssColumn.getColumnName() +")";
			
		}
		// Needs a column with a non-null table; a null column or table throws a
		// NullPointerException.
		return  mSpssColumn.getTable().getName() + "." + mSpssColumn.getColumnName();
		
	}
	
	/**
	 * Returns the String representation of the result Name 
	 */
	public String getResultNameInfo() {
		return mResultNameInfo;
	}
	
	/**
	 * Returns the data type of the underlying column
	 */
	public String getVarTypeInfo() {
		// Needs setSpssColumn to have been called first, otherwise this throws a
		// NullPointerException.
		return mSpssColumn.getStrDataType();
	}
	
	/**
	 * Sets the value of autoRecode variable
	 */
	public void setAutoRecodeInfo(boolean autoRecodeInfo) {
		mAutoRecodeInfo = autoRecodeInfo;
	}
	
	/**
	 * Does nothing; the Qualified Name is derived from the underlying column
	 */
	public void setQualifiedNameInfo(String qualifiedNameInfo) {
	}
	
	/**
	 * Sets the String value for the Result Name variable
	 */
	public void setResultNameInfo(String resultNameInfo) {
		mResultNameInfo = resultNameInfo;
	}
	
	/**
	 * Does nothing; the Variable type is taken from the underlying column
	 */
	public void setVarTypeInfo(String varTypeInfo) {
	}
	
	/**
	 * Not supported; returns an empty String
	 */
	public String getTableName() {
		// Fails when assertions are enabled; with them off it returns an empty string.
		assert(false);
		return "";
	}

	/**
	 * Does nothing
	 */
	public void setTableName(@SuppressWarnings("unused") String tableName) {
	}
	
	/**
	 * Not supported; returns the Break Variable flag, which is never set
	 */
	public boolean isBreakVar() {
		assert(false);
		return isBreakVar;
	}

	/**
	 * Does nothing
	 */
	public void setBreakVar(@SuppressWarnings("unused") boolean isBreakVar) {
	}
	
	public SPSSColumn getSpssColumn() {
		return mSpssColumn;
	}
	
	/**
	 * Every derived getter reads from this column, so setting it changes the qualified name and
	 * the variable type together.
	 */
	public void setSpssColumn(SPSSColumn spssColumn) {
		mSpssColumn = spssColumn;
	}
	
	private SPSSColumn mSpssColumn;
	
	private String mResultNameInfo;
	private boolean mAutoRecodeInfo;
	private boolean isBreakVar;


}
