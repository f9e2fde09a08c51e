package com.qualara.pev.driver.db.functions;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetMetaDataImpl;
import com.qualara.pev.driver.db.ResultSetMetaDataRow;

import java.sql.ResultSetMetaData;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * The metadata model for the result set.
 * 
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
public final class FunctionsResultSetMetaData
	extends AbstractResultSetMetaDataImpl {
	
	/**
	 * The logger.
	 */
	private static final Logger LOGGER = Logger.getLogger(FunctionsResultSetMetaData.class);

	/**
	 * Column indexes start at 1, as JDBC numbers columns, and the row class stores its values
	 * under these same keys.
	 */
	public static final int COLUMN_FUNCTION_CAT = 1;

	public static final int COLUMN_FUNCTION_SCHEM = 2;

	public static final int COLUMN_FUNCTION_NAME = 3;

	public static final int COLUMN_REMARKS = 4;

	public static final int COLUMN_FUNCTION_TYPE = 5;

	public static final int COLUMN_SPECIFIC_NAME = 6;

	/**
	 * The default constructor.
	 */
	protected FunctionsResultSetMetaData()
	{
		// The name passed here is the label the base class is given for this metadata.
		super("Functions");
	}

	/* (non-Javadoc)
	 * @see com.qualara.pev.driver.db.AbstractResultSetMetaDataImpl#getMetaDataRows()
	 */
	@Override
	protected Map<Integer, ResultSetMetaDataRow> getMetaDataRows() {
		LOGGER.debug( "GetMetaDataRows");

		// The map is keyed by column index, so each index must be put exactly once; a repeated key
		// would silently replace the earlier row.
		final Map<Integer, ResultSetMetaDataRow> resultSetMetaDataRows = new HashMap<Integer, ResultSetMetaDataRow>();

		resultSetMetaDataRows.put( COLUMN_FUNCTION_CAT, new ResultSetMetaDataRow(
			String.class.getName(),
			64, // display size
			"FUNCTION_CAT", // name
			Types.VARCHAR, // SQL type
			64, //precision
			0,	// scale
			true,	//isNullable
			ResultSetMetaData.columnNullable
			));
		
		resultSetMetaDataRows.put( COLUMN_FUNCTION_SCHEM, new ResultSetMetaDataRow(
				String.class.getName(),
				64, // display size
				"FUNCTION_SCHEM", // name
				Types.VARCHAR, // SQL type
				64, //precision
				0,	// scale
				true,	//isNullable
				ResultSetMetaData.columnNullable
				));
		
		// FUNCTION_NAME passes true for the boolean yet reports columnNoNulls, so the two
		// nullability arguments do not agree for this column.
		resultSetMetaDataRows.put( COLUMN_FUNCTION_NAME, new ResultSetMetaDataRow(
				String.class.getName(),
				64, // display size
				"FUNCTION_NAME", // name
				Types.VARCHAR, // SQL type
				64, //precision
				0,	// scale
				true, // isNullable
				ResultSetMetaData.columnNoNulls
				));
		
		// REMARKS is the only wider column here: its display size and precision are 127, against
		// 64 for the other text columns.
		resultSetMetaDataRows.put( COLUMN_REMARKS, new ResultSetMetaDataRow(
				String.class.getName(),
				127, // display size
				"REMARKS", // name
				Types.VARCHAR, // SQL type
				127, //precision
				0,	// scale
				true,	//isNullable
				ResultSetMetaData.columnNoNulls
				));
		
		// The row class stores a Short and its getter casts to Short, and this column is
		// declared as Short and SMALLINT to match.
		resultSetMetaDataRows.put( COLUMN_FUNCTION_TYPE, new ResultSetMetaDataRow(
				Short.class.getName(),	// class name
				0, // display size
				"FUNCTION_TYPE", // name
				Types.SMALLINT, // SQL type
				0, //precision
				0,	// scale
				false,	//isNullable
				ResultSetMetaData.columnNoNulls  // isNullable
				));
		
		resultSetMetaDataRows.put( COLUMN_SPECIFIC_NAME, new ResultSetMetaDataRow(
				String.class.getName(),
				64, // display size
				"SPECIFIC_NAME", // name
				Types.VARCHAR, // SQL type
				64, //precision
				0,	// scale
				true,	//isNullable
				ResultSetMetaData.columnNoNulls
				));

		// A new map is built on every call, so changes a caller makes to it do not reach later
		// calls.
		return resultSetMetaDataRows;
	}
}
