package com.qualara.pev.driver.db.functions;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.J_ResultSetRow;

/**
 * The row created for the result set.
 */
@Copyright(
		"\r\n\r\n" +
				"Licensed Materials - Property of IBM\r\n" +
				"\r\n" +
				"IBM SPSS Products: Collaboration and Deployment Services\r\n" +
				"\r\n" +
				"© Copyright IBM Corp. 2000, 2011\r\n" +
				"\r\n" +
				"US Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\n" +
				"Schedule Contract with IBM Corp.\r\n" +
				"\r\n")
public final class FunctionsResultSetRow extends J_ResultSetRow
{
	/**
	 * Creates a row from the given column values.
	 * 
	 * @param functionCat Function catalog name.
	 * @param functionSchem Function schema name.
	 * @param functionName Function identifier name. 
	 * @param remarks Comments for the function.
	 * @param functionType Function type.
	 * @param specificName Specific name of the function.
	 */
	public FunctionsResultSetRow(
			final String functionCat,
			final String functionSchem,
			final String functionName,
			final String remarks,
			final short functionType,
			final String specificName)
	{
		// Each value is stored under the index that the metadata uses for the column of the same
		// name, so the two classes must keep the same indexes.
		addItem(FunctionsResultSetMetaData.COLUMN_FUNCTION_CAT, functionCat);
		addItem(FunctionsResultSetMetaData.COLUMN_FUNCTION_SCHEM, functionSchem);
		addItem(FunctionsResultSetMetaData.COLUMN_FUNCTION_NAME, functionName);
		addItem(FunctionsResultSetMetaData.COLUMN_REMARKS, remarks);
		// The short is autoboxed to a Short, which getFunctionType casts back; storing any other
		// type there would fail in that cast.
		addItem(FunctionsResultSetMetaData.COLUMN_FUNCTION_TYPE, functionType);
		addItem(FunctionsResultSetMetaData.COLUMN_SPECIFIC_NAME, specificName);
	}

	/* (non-Javadoc)
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString()
	{
		// All six getters are called, so this fails wherever one of them would fail on a badly
		// typed stored value.
		return "functionCat: [" + getFunctionCat() + "], functionSchem: [" + getFunctionSchem() + "], functionName: [" +
		getFunctionName() + "], remarks: [" + getRemarks() + "], functionType: [" + getFunctionType() + "], specificName: [" +
		getSpecificName() + "]";
	}

	/**
	 * @return the functionCat
	 */
	public String getFunctionCat() {
		return (String)getItem(FunctionsResultSetMetaData.COLUMN_FUNCTION_CAT);
	}

	/**
	 * @return the functionSchem
	 */
	public String getFunctionSchem() {
		return (String)getItem(FunctionsResultSetMetaData.COLUMN_FUNCTION_SCHEM);
	}

	/**
	 * @return the functionName
	 */
	public String getFunctionName() {
		return (String)getItem(FunctionsResultSetMetaData.COLUMN_FUNCTION_NAME);
	}

	/**
	 * @return the REMARKS
	 */
	public String getRemarks() {
		return (String)getItem(FunctionsResultSetMetaData.COLUMN_REMARKS);
	}

	/**
	 * @return the functionType
	 */
	
	public Short getFunctionType() {
		// The cast is to Short to match the boxed short stored by the constructor and the Short
		// class declared in the metadata.
		return (Short)getItem(FunctionsResultSetMetaData.COLUMN_FUNCTION_TYPE);
	}

	/**
	 * @return the SPECIFIC_NAME
	 */

	public String getSpecificName() {
		return (String)getItem(FunctionsResultSetMetaData.COLUMN_SPECIFIC_NAME);
	}
}
