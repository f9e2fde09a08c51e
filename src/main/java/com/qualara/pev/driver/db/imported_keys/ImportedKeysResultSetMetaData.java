package com.qualara.pev.driver.db.imported_keys;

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
public final class ImportedKeysResultSetMetaData
	extends AbstractResultSetMetaDataImpl {

	/**
	 * The logger.
	 */
	private static final Logger LOGGER = Logger.getLogger(ImportedKeysResultSetMetaData.class);

	/**
	 * Indexes 1 to 14 run in this order with no gaps, match the constructor arguments of
	 * ImportedKeysResultSetRow, and start at 1 as JDBC column numbers do.
	 */
	public static final int COLUMN_PKTABLE_CAT = 1;

	public static final int COLUMN_PKTABLE_SCHEM = 2;

	public static final int COLUMN_PKTABLE_NAME = 3;

	public static final int COLUMN_PKCOLUMN_NAME = 4;

	public static final int COLUMN_FKTABLE_CAT = 5;

	public static final int COLUMN_FKTABLE_SCHEM = 6;

	public static final int COLUMN_FKTABLE_NAME = 7;

	public static final int COLUMN_FKCOLUMN_NAME = 8;

	public static final int COLUMN_KEY_SEQ = 9;

	public static final int COLUMN_UPDATE_RULE = 10;

	public static final int COLUMN_DELETE_RULE = 11;

	public static final int COLUMN_FK_NAME = 12;

	public static final int COLUMN_PK_NAME = 13;

	public static final int COLUMN_DEFERRABILITY = 14;

	/**
	 * The default constructor.
	 */
	protected ImportedKeysResultSetMetaData()
	{
		// The name passed here is the label the base class is given for this metadata.
		super("ImportedKeys");
	}

	/* (non-Javadoc)
	 * @see com.qualara.pev.driver.db.AbstractResultSetMetaDataImpl#getMetaDataRows()
	 */
	@Override
	protected Map<Integer, ResultSetMetaDataRow> getMetaDataRows() {
		// Each call logs at debug level and builds the whole map again.
		LOGGER.debug( "GetMetaDataRows");

		// The map is keyed by column index, so each index must be put exactly once; a repeated key
		// would silently replace the earlier row.
		final Map<Integer, ResultSetMetaDataRow> resultSetMetaDataRows = new HashMap<Integer, ResultSetMetaDataRow>();

		// PKTABLE_CAT
		resultSetMetaDataRows.put( COLUMN_PKTABLE_CAT, new ResultSetMetaDataRow(
			String.class.getName(),
			64, // display size
			"PKTABLE_CAT", // name
			Types.VARCHAR, // SQL type
			64, //precision
			0,	// scale
			true,
			ResultSetMetaData.columnNullable  // isNullable
			));

		// PKTABLE_SCHEM
		resultSetMetaDataRows.put( COLUMN_PKTABLE_SCHEM, new ResultSetMetaDataRow(
			String.class.getName(),
			64, // display size
			"PKTABLE_SCHEM", // name
			Types.VARCHAR, // SQL type
			64, //precision
			0,	// scale
			true,
			ResultSetMetaData.columnNullable  // isNullable
			));

		// PKTABLE_NAME
		resultSetMetaDataRows.put( COLUMN_PKTABLE_NAME, new ResultSetMetaDataRow(
			String.class.getName(),
			64, // display size
			"PKTABLE_NAME", // name
			Types.VARCHAR, // SQL type
			64, //precision
			0,	// scale
			true,	// isNullable
			ResultSetMetaData.columnNoNulls  // isNullable
			));

		// PKCOLUMN_NAME
		resultSetMetaDataRows.put( COLUMN_PKCOLUMN_NAME, new ResultSetMetaDataRow(
			String.class.getName(),
			64, // display size
			"PKCOLUMN_NAME", // name
			Types.VARCHAR, // SQL type
			64, //precision
			0,	// scale
			true,	// isNullable
			ResultSetMetaData.columnNoNulls  // isNullable
			));

		// FKTABLE_CAT
		resultSetMetaDataRows.put( COLUMN_FKTABLE_CAT, new ResultSetMetaDataRow(
			String.class.getName(),
			64, // display size
			"FKTABLE_CAT", // name
			Types.VARCHAR, // SQL type
			64, //precision
			0,	// scale
			true,
			ResultSetMetaData.columnNullable  // isNullable
			));

		// FKTABLE_SCHEM
		resultSetMetaDataRows.put( COLUMN_FKTABLE_SCHEM, new ResultSetMetaDataRow(
			String.class.getName(),
			64, // display size
			"FKTABLE_SCHEM", // name
			Types.VARCHAR, // SQL type
			64, //precision
			0,	// scale
			true,
			ResultSetMetaData.columnNullable  // isNullable
			));

		// FKTABLE_NAME
		resultSetMetaDataRows.put( COLUMN_FKTABLE_NAME, new ResultSetMetaDataRow(
			String.class.getName(),
			64, // display size
			"FKTABLE_NAME", // name
			Types.VARCHAR, // SQL type
			64, //precision
			0,	// scale
			true,	// isNullable
			ResultSetMetaData.columnNoNulls  // isNullable
			));

		// FKCOLUMN_NAME
		resultSetMetaDataRows.put( COLUMN_FKCOLUMN_NAME, new ResultSetMetaDataRow(
			String.class.getName(),
			64, // display size
			"FKCOLUMN_NAME", // name
			Types.VARCHAR, // SQL type
			64, //precision
			0,	// scale
			true,	// isNullable
			ResultSetMetaData.columnNoNulls  // isNullable
			));

		// KEY_SEQ
		resultSetMetaDataRows.put( COLUMN_KEY_SEQ, new ResultSetMetaDataRow(
			Short.class.getName(),
			0, // display size
			"KEY_SEQ", // name
			Types.SMALLINT, // SQL type
			0, //precision
			0,	// scale
			false,
			ResultSetMetaData.columnNoNulls  // isNullable
			));

		// UPDATE_RULE
		resultSetMetaDataRows.put( COLUMN_UPDATE_RULE, new ResultSetMetaDataRow(
			Short.class.getName(),
			0, // display size
			"UPDATE_RULE", // name
			Types.SMALLINT, // SQL type
			0, //precision
			0,	// scale
			false,
			ResultSetMetaData.columnNoNulls  // isNullable
			));

		// DELETE_RULE
		resultSetMetaDataRows.put( COLUMN_DELETE_RULE, new ResultSetMetaDataRow(
			Short.class.getName(),
			0, // display size
			"DELETE_RULE", // name
			Types.SMALLINT, // SQL type
			0, //precision
			0,	// scale
			false,
			ResultSetMetaData.columnNoNulls  // isNullable
			));

		// FK_NAME
		resultSetMetaDataRows.put( COLUMN_FK_NAME, new ResultSetMetaDataRow(
			String.class.getName(),
			64, // display size
			"FK_NAME", // name
			Types.VARCHAR, // SQL type
			64, //precision
			0,	// scale
			true,
			ResultSetMetaData.columnNullable  // isNullable
			));

		// PK_NAME
		resultSetMetaDataRows.put( COLUMN_PK_NAME, new ResultSetMetaDataRow(
			String.class.getName(),
			64, // display size
			"PK_NAME", // name
			Types.VARCHAR, // SQL type
			64, //precision
			0,	// scale
			true,
			ResultSetMetaData.columnNullable  // isNullable
			));

		// DEFERRABILITY
		resultSetMetaDataRows.put( COLUMN_DEFERRABILITY, new ResultSetMetaDataRow(
			Short.class.getName(),
			0, // display size
			"DEFERRABILITY", // name
			Types.SMALLINT, // SQL type
			0, //precision
			0,	// scale
			false,
			ResultSetMetaData.columnNoNulls  // isNullable
			));


		// The catalog, schema and key name columns are marked nullable; the table and column names
		// and the four SMALLINT columns are marked columnNoNulls. A new map is returned on every
		// call, so changes a caller makes to it do not reach later calls.
		return resultSetMetaDataRows;
	}
}
