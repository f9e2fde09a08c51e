/*
 * Describes the seven columns of a user-defined-types listing. The constructor passes the name
 * "UserDefinedTypes" to the base meta-data class. getMetaDataRows builds a map from column numbers
 * to ResultSetMetaDataRow entries, and each entry gives a Java class name, label, java.sql.Types
 * code, numeric sizes and nullability. The COLUMN_ constants are the map keys and are also what
 * UserDefinedTypesResultSetRow uses to store and read each value, so the two classes must agree on
 * them.
 */
package com.qualara.pev.driver.db.udts;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetMetaDataImpl;
import com.qualara.pev.driver.db.ResultSetMetaDataRow;

import java.sql.DatabaseMetaData;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Get a description of the user-defined types defined in a particular schema.<BR/>
 * Schema-specific UDTs may have type <code>JAVA_OBJECT</code>, <code>STRUCT</code>, or <code>DISTINCT</code>.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example\r\n\r\nExample Analytics Products: Example Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class UserDefinedTypesResultSetMetaData extends AbstractResultSetMetaDataImpl 
{
	/*------------------------------------------------------*/
	/* Constants.                                           */
	/*------------------------------------------------------*/
    private static final Logger LOGGER = Logger.getLogger (UserDefinedTypesResultSetMetaData.class);
	
	/**
	 * Column numbers start at 1, as JDBC column indexes do. Changing one moves both its meta-data
	 * entry and the place where UserDefinedTypesResultSetRow stores the value.
	 */
	public static final int COLUMN_TYPE_CAT			= 1;
	public static final int COLUMN_TYPE_SCHEM		= 2;
	public static final int COLUMN_TYPE_NAME		= 3;
	public static final int COLUMN_CLASS_NAME		= 4;
	public static final int COLUMN_DATA_TYPE		= 5;
	public static final int COLUMN_REMARKS			= 6;
	/**
	 * BASE_TYPE is declared as SMALLINT with class Short, and the row class stores it from a short
	 * parameter and reads it back with a Short cast.
	 */
	public static final int COLUMN_BASE_TYPE		= 7;

	/**
	 * Creates an instance of <code>UserDefinedTypesResultSetMetaData</code>.
	 */
	protected UserDefinedTypesResultSetMetaData() 
	{
		// The constructor is protected and the class is final, so only code in this package, such
		// as UserDefinedTypesResultSet, can create an instance.
		super ("UserDefinedTypes");
	}

	/**
	 * A new HashMap is built on each call and nothing here caches it. HashMap iteration does not
	 * follow column order, so callers must look entries up by key.
	 */
	@Override
	protected Map<Integer, ResultSetMetaDataRow>  getMetaDataRows() 
	{
		LOGGER.debug("GetMetaDataRows");

		// Keys are the COLUMN_ constants, and a second put with the same key would silently
		// replace the earlier entry.
		final Map<Integer, ResultSetMetaDataRow> RESULT_SET_META_DATA_ROWS = new HashMap<Integer, ResultSetMetaDataRow>();

		/* 1. TYPE_CAT: The type's catalog (may be null).
		 */
		RESULT_SET_META_DATA_ROWS.put(COLUMN_TYPE_CAT, 
				new ResultSetMetaDataRow(String.class.getName(),
										 64,
										 "TYPE_CAT",
										 Types.VARCHAR,
										 64,
										 0,
										 true,
										 DatabaseMetaData.typeNullable));

		/* 2. TYPE_SCHEM: Type's schema (may be null).
		 */
		RESULT_SET_META_DATA_ROWS.put(COLUMN_TYPE_SCHEM, 
				new ResultSetMetaDataRow(String.class.getName(),
										 64,
										 "TYPE_SCHEM",
										 Types.VARCHAR,
										 64,
										 0,
										 true,
										 DatabaseMetaData.typeNullable));

		/* 3. TYPE_NAME: Type name.
		 */
		RESULT_SET_META_DATA_ROWS.put(COLUMN_TYPE_NAME, 
				new ResultSetMetaDataRow(String.class.getName(),
										 64,
										 "TYPE_NAME",
										 Types.VARCHAR,
										 64,
										 0,
										 true,
										 DatabaseMetaData.typeNoNulls));

		/* 4. CLASS_NAME: Java class name.
		 */
		RESULT_SET_META_DATA_ROWS.put(COLUMN_CLASS_NAME, 
				new ResultSetMetaDataRow(String.class.getName(),
										 64,
										 "CLASS_NAME",
										 Types.VARCHAR,
										 64,
										 0,
										 true,
										 DatabaseMetaData.typeNoNulls));

		/* 5. DATA_TYPE: Type value defined in java.sql.Types.
		 */
		RESULT_SET_META_DATA_ROWS.put(COLUMN_DATA_TYPE, 
				new ResultSetMetaDataRow(Integer.class.getName(),
										 0,
										 "DATA_TYPE",
										 Types.INTEGER,
										 0,
										 0,
										 false,
										 DatabaseMetaData.typeNoNulls));

		/* 6. REMARKS: Comment describing type.
		 */
		RESULT_SET_META_DATA_ROWS.put(COLUMN_REMARKS, 
				new ResultSetMetaDataRow(String.class.getName(),
										 64,
										 "REMARKS",
										 Types.VARCHAR,
										 64,
										 0,
										 true,
										 DatabaseMetaData.typeNoNulls));

		/* 7. BASE_TYPE: Type value defined in java.sql.Types that this type is based on.
		 */
		RESULT_SET_META_DATA_ROWS.put(COLUMN_BASE_TYPE, 
				new ResultSetMetaDataRow(Short.class.getName(),
										 0,
										 "BASE_TYPE",
										 Types.SMALLINT,
										 0,
										 0,
										 false,
										 DatabaseMetaData.typeNoNulls));


		// The returned map has seven entries with keys 1 to 7. Only TYPE_CAT and TYPE_SCHEM are
		// marked typeNullable; every other column is typeNoNulls.
		return (RESULT_SET_META_DATA_ROWS);
	}
}
