package com.qualara.pev.driver.db.type_info;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.J_ResultSetRow;

import java.sql.SQLException;

/**
 * Type Info result set row implementation.<BR/>
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example\r\n\r\nExample Analytics Products: Example Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class TypeInfoResultSetRow extends J_ResultSetRow 
{
	/**
	 * Constructs an instance of Type Info result set row.
	 * @param typeName
	 * @param dataType
	 * @param precision
	 * @param literalPrefix
	 * @param literalSuffix
	 * @param createParams
	 * @param nullable
	 * @param caseSensitive
	 * @param searchable
	 * @param unsignedAttribute
	 * @param fixedPrecScale
	 * @param autoIncrement
	 * @param localTypeName
	 * @param minimumScale
	 * @param maximumScale
	 * @param sqlDataType
	 * @param sqlDatetimeSub
	 * @param numPrecRadix
	 * @throws SQLException.
	 */
	public TypeInfoResultSetRow(
			String typeName,
			int dataType,
			int precision,
			String literalPrefix,
			String literalSuffix,
			String createParams,
			short nullable,
			boolean caseSensitive,
			short searchable,
			boolean unsignedAttribute,
			boolean fixedPrecScale,
			boolean autoIncrement,
			String localTypeName,
			short minimumScale,
			short maximumScale,
			int sqlDataType,
			int sqlDatetimeSub,
			int numPrecRadix
	) throws SQLException 
	{
		// Every column is added, even a null string, so each getter below finds a stored entry.
		try
		{
			// The key comes from the meta-data constants, so the value sits at the same index that
			// its meta-data row describes.
			addItem(TypeInfoResultSetMetaData.COLUMN_TYPE_NAME,				typeName);
			// Primitive arguments are autoboxed here, so the getters cast back to the wrapper
			// type. An int is stored as Integer, a short as Short, and a boolean as Boolean.
			addItem(TypeInfoResultSetMetaData.COLUMN_DATA_TYPE,				dataType);
			addItem(TypeInfoResultSetMetaData.COLUMN_PRECISION,				precision);
			addItem(TypeInfoResultSetMetaData.COLUMN_LITERAL_PREFIX,		literalPrefix);
			addItem(TypeInfoResultSetMetaData.COLUMN_LITERAL_SUFFIX,		literalSuffix);
			addItem(TypeInfoResultSetMetaData.COLUMN_CREATE_PARAMS,			createParams);
			// The nullable and searchable codes are stored as Short, to match the SMALLINT
			// meta-data and the getNullable and getSearchable casts.
			addItem(TypeInfoResultSetMetaData.COLUMN_NULLABLE,				nullable);
			addItem(TypeInfoResultSetMetaData.COLUMN_CASE_SENSITIVE,		caseSensitive);
			addItem(TypeInfoResultSetMetaData.COLUMN_SEARCHABLE,			searchable);
			addItem(TypeInfoResultSetMetaData.COLUMN_UNSIGNED_ATTRIBUTE,	unsignedAttribute);
			addItem(TypeInfoResultSetMetaData.COLUMN_FIXED_PREC_SCALE,		fixedPrecScale);
			addItem(TypeInfoResultSetMetaData.COLUMN_AUTO_INCREMENT,		autoIncrement);
			addItem(TypeInfoResultSetMetaData.COLUMN_LOCAL_TYPE_NAME,		localTypeName);
			// The minimum and maximum scale are stored as Short. Widening them to int here would
			// make the Short casts in the getters fail.
			addItem(TypeInfoResultSetMetaData.COLUMN_MINIMUM_SCALE,			minimumScale);
			addItem(TypeInfoResultSetMetaData.COLUMN_MAXIMUM_SCALE,			maximumScale);
			addItem(TypeInfoResultSetMetaData.COLUMN_SQL_DATA_TYPE,			sqlDataType);
			addItem(TypeInfoResultSetMetaData.COLUMN_SQL_DATETIME_SUB,		sqlDatetimeSub);
			addItem(TypeInfoResultSetMetaData.COLUMN_NUM_PREC_RADIX,		numPrecRadix);
		}
		catch (Exception ex)
		{
			// Any failure is rethrown as an SQLException carrying only the message. The original
			// exception type and its stack trace are not kept.
			throw new SQLException(ex.getLocalizedMessage());	
		}
	}
	
	/**
	 * Used for display and logging. It calls each getter, so null string columns print as "null"
	 * inside the brackets.
	 */
	@Override
	public String toString() 
	{
		// Lists the fields in column order, 1 to 18, in the form name: [value].
		return(
				"typeName: ["			+ getTypeName()			+ "], "+
						"dataType: ["			+ getDataType()			+ "], "+
						"precision: ["			+ getPrecision()		+ "], "+
						"literalPrefix: ["		+ getLiteralPrefix()	+ "], "+
						"literalSuffix: ["		+ getLiteralSuffix()	+ "], "+
						"createParams: ["		+ getCreateParams()		+ "], "+
						"nullable: ["			+ getNullable()			+ "], "+
						"caseSensitive: ["		+ getCaseSensitive()	+ "], "+
						"searchable: ["			+ getSearchable()		+ "], "+
						"unsignedAttribute: ["	+ getUnsignedAttribute()+ "], "+
						"fixedPrecScale: ["		+ getFixedPrecScale()	+ "], "+
						"autoIncrement: ["		+ getAutoIncrement()	+ "], "+
						"localTypeName: ["		+ getLocalTypeName()	+ "], "+
						"minimumScale: ["		+ getMinimumScale()		+ "], "+
						"maximumScale: ["		+ getMaximumScale()		+ "], "+
						"sqlDataType: ["		+ getSqlDataType()		+ "], "+
						"sqlDatetimeSub: ["		+ getSqlDatetimeSub()	+ "], "+
						"numPrecRadix: ["		+ getNumPrecRadix()		+ "]"
				);				
	}
	
	/**
	 * Returns Type name.
	 * @return Type name.
	 */
	public String getTypeName() 
	{
		// The cast type must match the boxed type stored by the constructor, or a
		// ClassCastException follows.
		return (String)getItem(TypeInfoResultSetMetaData.COLUMN_TYPE_NAME);
	}

	/**
	 * Returns SQL data type from <CODE>java.sql.Types</CODE>
	 * @return
	 */
	public Integer getDataType() 
	{
		// Returns a boxed Integer, since the value was autoboxed from an int when it was added.
		return (Integer)getItem(TypeInfoResultSetMetaData.COLUMN_DATA_TYPE);
	}
	
	/**
	 * Returns maximum precision
	 * @return
	 */
	public Integer getPrecision() 
	{
		return (Integer)getItem(TypeInfoResultSetMetaData.COLUMN_PRECISION);
	}

	/**
	 * Returns Prefix used to quote a literal (may be null).
	 * @return
	 */
	public String getLiteralPrefix() 
	{
		// Can return null when the constructor was given null.
		return (String)getItem(TypeInfoResultSetMetaData.COLUMN_LITERAL_PREFIX);
	}

	/**
	 * Returns Suffix used to quote a literal (may be null).
	 * @return
	 */
	public String getLiteralSuffix() 
	{
		return (String)getItem(TypeInfoResultSetMetaData.COLUMN_LITERAL_SUFFIX);
	}

	/**
	 * Returns Parameters used in creating the type (may be null).
	 * @return
	 */
	public String getCreateParams()
	{
		return (String)getItem(TypeInfoResultSetMetaData.COLUMN_CREATE_PARAMS);
	}

	/**
	 * Returns Can you use NULL for this type.
	 * <pre>
	 * typeNoNulls - does not allow NULL values
	 * typeNullable - allows NULL values
	 * typeNullableUnknown - nullability unknown
	 * </pre>
	 * @return
	 */
	public Short getNullable() 
	{
		// Returns a Short. Its value is one of the DatabaseMetaData type nullability constants.
		return (Short)getItem(TypeInfoResultSetMetaData.COLUMN_NULLABLE);
	}

	/**
	 * Returns Is it case sensitive.
	 * @return
	 */
	public Boolean getCaseSensitive() 
	{
		return (Boolean)getItem(TypeInfoResultSetMetaData.COLUMN_CASE_SENSITIVE);
	}

	/**
	 * Can you use "WHERE" based on this type:
	 * <pre>
	 * typePredNone - No support
	 * typePredChar - Only supported with WHERE .. LIKE
	 * typePredBasic - Supported except for WHERE .. LIKE
	 * typeSearchable - Supported for all WHERE ..
	 * </pre>
	 * @return
	 */
	public Short getSearchable() 
	{
		// Returns a Short holding one of the DatabaseMetaData searchability constants.
		return (Short)getItem(TypeInfoResultSetMetaData.COLUMN_SEARCHABLE);
	}

	/**
	 * Returns Is it unsigned
	 * @return
	 */
	public Boolean getUnsignedAttribute() 
	{
		return (Boolean)getItem(TypeInfoResultSetMetaData.COLUMN_UNSIGNED_ATTRIBUTE);
	}

	/**
	 * Returns Can it be a money value.
	 * @return
	 */
	public Boolean getFixedPrecScale() 
	{
		return (Boolean)getItem(TypeInfoResultSetMetaData.COLUMN_FIXED_PREC_SCALE);
	}

	/**
	 * Returns Can it be used for an auto-increment value.
	 * @return
	 */
	public Boolean getAutoIncrement() 
	{
		return (Boolean)getItem(TypeInfoResultSetMetaData.COLUMN_AUTO_INCREMENT);
	}

	/**
	 * Returns Localized version of type name (may be null).
	 * @return
	 */
	public String getLocalTypeName() 
	{
		return (String)getItem(TypeInfoResultSetMetaData.COLUMN_LOCAL_TYPE_NAME);
	}

	/**
	 * Returns Minimum scale supported.
	 * @return
	 */
	public Short getMinimumScale() 
	{
		// The cast to Short depends on the constructor storing a short parameter.
		return (Short)getItem(TypeInfoResultSetMetaData.COLUMN_MINIMUM_SCALE);
	}

	/**
	 * Returns Maximum scale supported.
	 * @return
	 */
	public Short getMaximumScale() 
	{
		return (Short)getItem(TypeInfoResultSetMetaData.COLUMN_MAXIMUM_SCALE);
	}

	/**
	 * Returns Unused
	 * @return
	 */
	public Integer getSqlDataType() 
	{
		return (Integer)getItem(TypeInfoResultSetMetaData.COLUMN_SQL_DATA_TYPE);
	}

	/**
	 * Returns Unused
	 * @return
	 */
	public Integer getSqlDatetimeSub() 
	{
		return (Integer)getItem(TypeInfoResultSetMetaData.COLUMN_SQL_DATETIME_SUB);
	}

	/**
	 * Returns Usually 2 or 10.
	 * @return
	 */
	public Integer getNumPrecRadix() 
	{
		// Returned as an Integer, to match the int parameter.
		return (Integer)getItem(TypeInfoResultSetMetaData.COLUMN_NUM_PREC_RADIX);
	}
}
