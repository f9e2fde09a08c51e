package com.qualara.pev.driver.db.udts;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.jdbc.db.JdbcResultSetRow;

import java.sql.SQLException;

/**
 * UDT result set row implementation.<BR/>
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example\r\n\r\nExample Analytics Products: Example Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class UserDefinedTypesResultSetRow extends JdbcResultSetRow 
{
	/**
	 * Constructs an instance of UDT result set row.
	 * @param typeCat
	 * @param typeSchem
	 * @param typeName
	 * @param className
	 * @param dataType
	 * @param remarks
	 * @param baseType
	 * @throws SQLException
	 */
	public UserDefinedTypesResultSetRow(
										String typeCat,
										String typeSchem,
										String typeName,
										String className,
										int dataType,
										String remarks,
										short baseType
	) throws SQLException 
	{
		// All seven values are added, including null catalog and schema strings, so each getter
		// finds a stored entry.
		try
		{
			addItem(UserDefinedTypesResultSetMetaData.COLUMN_TYPE_CAT,		typeCat);
			addItem(UserDefinedTypesResultSetMetaData.COLUMN_TYPE_SCHEM,	typeSchem);
			addItem(UserDefinedTypesResultSetMetaData.COLUMN_TYPE_NAME,		typeName);
			addItem(UserDefinedTypesResultSetMetaData.COLUMN_CLASS_NAME,	className);
			// The data type int is autoboxed to Integer, which matches the cast in getDataType.
			addItem(UserDefinedTypesResultSetMetaData.COLUMN_DATA_TYPE,		dataType);
			addItem(UserDefinedTypesResultSetMetaData.COLUMN_REMARKS,		remarks);
			// The base type is stored as a boxed Short, matching its SMALLINT meta-data and the
			// cast in getBaseType.
			addItem(UserDefinedTypesResultSetMetaData.COLUMN_BASE_TYPE,		baseType);
		}
		catch (Exception ex)
		{
			// Any failure becomes an SQLException with only the message. The original cause and
			// its stack trace are dropped.
			throw new SQLException(ex.getLocalizedMessage());	
		}
	}
	
	/**
	 * Used for display. Null columns print as "null" inside the brackets.
	 */
	@Override
	public String toString() 
	{
		return(
				"typeCat: ["		+ getTypeCat()		+ "], "+
				"typeSchem: ["		+ getTypeSchem()	+ "], "+
				"typeName: ["		+ getTypeName()		+ "], "+
				"className: ["		+ getClassName()	+ "], "+
				"dataType: ["		+ getDataType()		+ "], "+
				"remarks: ["		+ getRemarks()		+ "], "+
				"baseType: ["		+ getBaseType()		+ "]"
				);
	}
	
	/**
	 * Returns The type's catalog (may be null).
	 * @return
	 */
	public String getTypeCat() 
	{
		// Can return null when the constructor was given a null catalog.
		return (String)getItem(UserDefinedTypesResultSetMetaData.COLUMN_TYPE_CAT);
	}

	/**
	 * Returns Type's schema (may be null).
	 * @return
	 */
	public String getTypeSchem() 
	{
		return (String)getItem(UserDefinedTypesResultSetMetaData.COLUMN_TYPE_SCHEM);
	}
	
	/**
	 * Returns Type name.
	 * @return
	 */
	public String getTypeName() 
	{
		return (String)getItem(UserDefinedTypesResultSetMetaData.COLUMN_TYPE_NAME);
	}
	
	/**
	 * Returns Java class name.
	 * @return
	 */
	public String getClassName() 
	{
		return (String)getItem(UserDefinedTypesResultSetMetaData.COLUMN_CLASS_NAME);
	}

	/**
	 * Returns Type value defined in <code>java.sql.Types</code>.
	 * @return
	 */
	public Integer getDataType() 
	{
		return (Integer)getItem(UserDefinedTypesResultSetMetaData.COLUMN_DATA_TYPE);
	}

	/**
	 * Returns Comment describing type.
	 * @return
	 */
	public String getRemarks() 
	{
		return (String)getItem(UserDefinedTypesResultSetMetaData.COLUMN_REMARKS);
	}

	/**
	 * Returns Type value defined in java.sql.Types that this type is based on.
	 * @return
	 */
	public Short getBaseType() 
	{
		// The cast to Short relies on the constructor taking a short parameter.
		return (Short)getItem(UserDefinedTypesResultSetMetaData.COLUMN_BASE_TYPE);
	}
}
