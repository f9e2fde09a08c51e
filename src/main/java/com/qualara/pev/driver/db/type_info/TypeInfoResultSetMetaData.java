package com.qualara.pev.driver.db.type_info;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetMetaDataImpl;
import com.qualara.pev.driver.db.ResultSetMetaDataRow;

import java.sql.DatabaseMetaData;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Type Info result set meta-data.<BR/>
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Example\r\n\r\nExample Analytics Products: Example Services\r\n\r\n\u00a9 Copyright Example Corp. 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Example Corp.\r\n\r\n")
public final class TypeInfoResultSetMetaData extends AbstractResultSetMetaDataImpl 
{
	/*------------------------------------------------------*/
	/* Constants.                                           */
	/*------------------------------------------------------*/
	private static final Logger LOGGER = Logger.getLogger (TypeInfoResultSetMetaData.class);

	/**
	 * Column indexes are 1-based, as JDBC result sets are. The row class stores values under these
	 * same keys, so a change here has to be matched in the meta-data map and in every getter.
	 */
	public static final int COLUMN_TYPE_NAME			= 1;
	public static final int COLUMN_DATA_TYPE			= 2;
	public static final int COLUMN_PRECISION			= 3;
	public static final int COLUMN_LITERAL_PREFIX		= 4;
	public static final int COLUMN_LITERAL_SUFFIX		= 5;
	public static final int COLUMN_CREATE_PARAMS		= 6;
	public static final int COLUMN_NULLABLE				= 7;
	public static final int COLUMN_CASE_SENSITIVE		= 8;
	public static final int COLUMN_SEARCHABLE			= 9;
	public static final int COLUMN_UNSIGNED_ATTRIBUTE	= 10;
	public static final int COLUMN_FIXED_PREC_SCALE		= 11;
	public static final int COLUMN_AUTO_INCREMENT		= 12;
	public static final int COLUMN_LOCAL_TYPE_NAME		= 13;
	public static final int COLUMN_MINIMUM_SCALE		= 14;
	public static final int COLUMN_MAXIMUM_SCALE		= 15;
	public static final int COLUMN_SQL_DATA_TYPE		= 16;
	public static final int COLUMN_SQL_DATETIME_SUB		= 17;
	/**
	 * Eighteen columns in all. The order follows the standard getTypeInfo layout, which clients
	 * may read by position.
	 */
	public static final int COLUMN_NUM_PREC_RADIX		= 18;

	/**
	 * Creates an instance of <code>TypeInfoResultSetMetaData</code>.
	 */
	protected TypeInfoResultSetMetaData() 
	{
		// Passes the name of the result set to the base class.
		super ("TypeInfo");
	}

	/**
	 * Builds a new map on each call. It is keyed by column index, and each index must match a
	 * constant above.
	 */
	@Override
	protected Map<Integer, ResultSetMetaDataRow>  getMetaDataRows() 
	{
		// Logged at debug level only, so this is silent under normal logging.
		LOGGER.debug("GetMetaDataRows");

		// Insertion order in a HashMap carries no meaning. Columns are found only by their integer
		// key.
		final Map<Integer, ResultSetMetaDataRow> RESULT_SET_META_DATA_ROWS = new HashMap<Integer, ResultSetMetaDataRow>();

		/* 1. TYPE_NAME String => Type name.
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

		/* 2. DATA_TYPE int => SQL data type from java.sql.Types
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

		/* 3. PRECISION int => maximum precision
		 */
		RESULT_SET_META_DATA_ROWS.put(COLUMN_PRECISION, 
				new ResultSetMetaDataRow(Integer.class.getName(),
						0,
						"PRECISION",
						Types.INTEGER,
						0,
						0,
						false,
						DatabaseMetaData.typeNoNulls));

		/* 4. LITERAL_PREFIX String => prefix used to quote a literal (may be null)
		 */
		RESULT_SET_META_DATA_ROWS.put(COLUMN_LITERAL_PREFIX, 
				new ResultSetMetaDataRow(String.class.getName(),
						64,
						"LITERAL_PREFIX",
						Types.VARCHAR,
						64,
						0,
						true,
						DatabaseMetaData.typeNullable));

		/* 5. LITERAL_SUFFIX String => suffix used to quote a literal (may be null)
		 */
		RESULT_SET_META_DATA_ROWS.put(COLUMN_LITERAL_SUFFIX, 
				new ResultSetMetaDataRow(String.class.getName(),
						64,
						"LITERAL_SUFFIX",
						Types.VARCHAR,
						64,
						0,
						true,
						DatabaseMetaData.typeNullable));

		/* 6. CREATE_PARAMS String => parameters used in creating the type (may be null)
		 */
		RESULT_SET_META_DATA_ROWS.put(COLUMN_CREATE_PARAMS, 
				new ResultSetMetaDataRow(String.class.getName(),
						64,
						"CREATE_PARAMS",
						Types.VARCHAR,
						64,
						0,
						true,
						DatabaseMetaData.typeNullable));

		/* 7. NULLABLE short => can you use NULL for this type.
    
		- typeNoNulls => does not allow NULL values
		- typeNullable => allows NULL values
		- typeNullableUnknown => nullability unknown
		 */
		RESULT_SET_META_DATA_ROWS.put(COLUMN_NULLABLE, 
				new ResultSetMetaDataRow(Short.class.getName(),
						0,
						"NULLABLE",
						Types.SMALLINT,
						0,
						0,
						false,
						DatabaseMetaData.typeNoNulls));

		/* 8. CASE_SENSITIVE boolean=> is it case sensitive.
		 */
		RESULT_SET_META_DATA_ROWS.put(COLUMN_CASE_SENSITIVE, 
				new ResultSetMetaDataRow(Boolean.class.getName(),
						0,
						"CASE_SENSITIVE",
						Types.BOOLEAN,
						0,
						0,
						false,
						DatabaseMetaData.typeNoNulls));

		/* 9. SEARCHABLE short => can you use "WHERE" based on this type:
    
		- typePredNone => No support
		- typePredChar => Only supported with WHERE .. LIKE
		- typePredBasic => Supported except for WHERE .. LIKE
		- typeSearchable => Supported for all WHERE ..
		 */
		RESULT_SET_META_DATA_ROWS.put(COLUMN_SEARCHABLE, 
				new ResultSetMetaDataRow(Short.class.getName(),
						0,
						"SEARCHABLE",
						Types.SMALLINT,
						0,
						0,
						false,
						DatabaseMetaData.typeNoNulls));

		/* 10. UNSIGNED_ATTRIBUTE boolean => is it unsigned.
		 */
		RESULT_SET_META_DATA_ROWS.put(COLUMN_UNSIGNED_ATTRIBUTE, 
				new ResultSetMetaDataRow(Boolean.class.getName(),
						0,
						"UNSIGNED_ATTRIBUTE",
						Types.BOOLEAN,
						0,
						0,
						false,
						DatabaseMetaData.typeNoNulls));

		/* 11. FIXED_PREC_SCALE boolean => can it be a money value.
		 */
		RESULT_SET_META_DATA_ROWS.put(COLUMN_FIXED_PREC_SCALE, 
				new ResultSetMetaDataRow(Boolean.class.getName(),
						0,
						"FIXED_PREC_SCALE",
						Types.BOOLEAN,
						0,
						0,
						false,
						DatabaseMetaData.typeNoNulls));

		/* 12. AUTO_INCREMENT boolean => can it be used for an auto-increment value.
		 */
		RESULT_SET_META_DATA_ROWS.put(COLUMN_AUTO_INCREMENT, 
				new ResultSetMetaDataRow(Boolean.class.getName(),
						0,
						"AUTO_INCREMENT",
						Types.BOOLEAN,
						0,
						0,
						false,
						DatabaseMetaData.typeNoNulls));

		/* 13. LOCAL_TYPE_NAME String => localized version of type name (may be null)
		 */
		RESULT_SET_META_DATA_ROWS.put(COLUMN_LOCAL_TYPE_NAME, 
				new ResultSetMetaDataRow(String.class.getName(),
						64,
						"LOCAL_TYPE_NAME",
						Types.VARCHAR,
						64,
						0,
						true,
						DatabaseMetaData.typeNullable));

		/* 14. MINIMUM_SCALE short => minimum scale supported
		 */
		RESULT_SET_META_DATA_ROWS.put(COLUMN_MINIMUM_SCALE, 
				new ResultSetMetaDataRow(Short.class.getName(),
						0,
						"MINIMUM_SCALE",
						Types.SMALLINT,
						0,
						0,
						false,
						DatabaseMetaData.typeNoNulls));

		/* 15. MAXIMUM_SCALE short => maximum scale supported
		 */
		RESULT_SET_META_DATA_ROWS.put(COLUMN_MAXIMUM_SCALE, 
				new ResultSetMetaDataRow(Short.class.getName(),
						0,
						"MAXIMUM_SCALE",
						Types.SMALLINT,
						0,
						0,
						false,
						DatabaseMetaData.typeNoNulls));

		/* 16. SQL_DATA_TYPE int => unused
		 */
		RESULT_SET_META_DATA_ROWS.put(COLUMN_SQL_DATA_TYPE, 
				new ResultSetMetaDataRow(Integer.class.getName(),
						0,
						"SQL_DATA_TYPE",
						Types.INTEGER,
						0,
						0,
						false,
						DatabaseMetaData.typeNoNulls));

		/* 17. SQL_DATETIME_SUB int => unused
		 */
		RESULT_SET_META_DATA_ROWS.put(COLUMN_SQL_DATETIME_SUB, 
				new ResultSetMetaDataRow(Integer.class.getName(),
						0,
						"SQL_DATETIME_SUB",
						Types.INTEGER,
						0,
						0,
						false,
						DatabaseMetaData.typeNoNulls));

		/* 18. NUM_PREC_RADIX int => usually 2 or 10
		 */
		RESULT_SET_META_DATA_ROWS.put(COLUMN_NUM_PREC_RADIX, 
				new ResultSetMetaDataRow(Integer.class.getName(),
						0,
						"NUM_PREC_RADIX",
						Types.INTEGER,
						0,
						0,
						false,
						DatabaseMetaData.typeNoNulls));

		// Holds exactly one entry per constant, keyed 1 through 18. A missing key would leave that
		// column without a description.
		return (RESULT_SET_META_DATA_ROWS);
	}
}
