/*
 * Describes the thirteen columns of a procedure-column listing, under the name passed to the base
 * constructor. The public COLUMN_ constants give each column's 1-based index, and getMetaDataRows
 * maps each index to a ResultSetMetaDataRow holding its Java class name, label, SQL type and
 * nullability. ProcedureColumnsResultSetRow stores its values under these same indices, so the two
 * classes must change together.
 */
package com.qualara.pev.driver.db.procedure_columns;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetMetaDataImpl;
import com.qualara.pev.driver.db.ResultSetMetaDataRow;

import java.sql.ResultSetMetaData;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

@Copyright( "\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\n" )
final public class ProcedureColumnsResultSetMetaData extends AbstractResultSetMetaDataImpl 
{
	private final static Logger LOGGER = Logger.getLogger ( ProcedureColumnsResultSetMetaData.class );
	
	/**
	 * Indices run from 1 to 13 with no gaps, matching the 1-based column numbering of JDBC result
	 * sets. Renumbering one here also moves the value that the row class stores under it.
	 */
	public final static int COLUMN_PROCEDURE_CAT  = 1;
	public final static int COLUMN_PROCEDURE_SCHEM = 2;
	public final static int COLUMN_PROCEDURE_NAME = 3;
	public final static int COLUMN_COLUMN_NAME = 4;
	public final static int COLUMN_COLUMN_TYPE = 5;
	public final static int COLUMN_DATA_TYPE = 6;
	public final static int COLUMN_TYPE_NAME = 7;
	public final static int COLUMN_PRECISION = 8;
	public final static int COLUMN_LENGTH = 9;
	public final static int COLUMN_SCALE = 10;
	public final static int COLUMN_RADIX = 11;
	public final static int COLUMN_NULLABLE = 12;
	public final static int COLUMN_REMARKS = 13;
	
	/**
	 * The constructor is protected on a final class, so only code in this package can create an
	 * instance. ProcedureColumnsResultSet builds one per result set.
	 */
	protected ProcedureColumnsResultSetMetaData()
	{
		super( "ProcedureColumns" );
	}
	
	@Override
	protected Map<Integer,ResultSetMetaDataRow> getMetaDataRows() 
	{
		LOGGER.debug( "GetMetaDataRows" );
		// A new map is built and filled on every call, so changes a caller makes to one returned
		// map do not reach the next.
		Map<Integer,ResultSetMetaDataRow> resultSetMetaDataRows = new HashMap<Integer,ResultSetMetaDataRow>();
		
		// String columns pass 64 in both numeric slots and true in the flag, while numeric columns
		// pass 0 and false. Catalog, schema and remarks are the only columns marked
		// columnNullable; all others are columnNoNulls.
		resultSetMetaDataRows.put ( COLUMN_PROCEDURE_CAT, new ResultSetMetaDataRow( String.class.getName(),  64, "PROCEDURE_CAT",   Types.VARCHAR, 64, 0, true, ResultSetMetaData.columnNullable ) );
		resultSetMetaDataRows.put ( COLUMN_PROCEDURE_SCHEM, new ResultSetMetaDataRow( String.class.getName(),  64, "PROCEDURE_SCHEM",   Types.VARCHAR, 64, 0, true, ResultSetMetaData.columnNullable ) );
		resultSetMetaDataRows.put ( COLUMN_PROCEDURE_NAME, new ResultSetMetaDataRow( String.class.getName(),  64, "PROCEDURE_NAME", Types.VARCHAR , 64, 0, true, ResultSetMetaData.columnNoNulls ) );
		resultSetMetaDataRows.put ( COLUMN_COLUMN_NAME, new ResultSetMetaDataRow( String.class.getName(),  64, "COLUMN_NAME", Types.VARCHAR , 64, 0, true, ResultSetMetaData.columnNoNulls ) );
		// The Java class named here matches the cast in the row's getter, for example Short for
		// COLUMN_TYPE and getColumnType. Changing one without the other makes the metadata report
		// a type the row does not hold.
		resultSetMetaDataRows.put ( COLUMN_COLUMN_TYPE, new ResultSetMetaDataRow( Short.class.getName(),  0, "COLUMN_TYPE", Types.SMALLINT, 0, 0, false, ResultSetMetaData.columnNoNulls ) );
		resultSetMetaDataRows.put ( COLUMN_DATA_TYPE, new ResultSetMetaDataRow( Integer.class.getName(),  0, "DATA_TYPE", Types.INTEGER, 0, 0, false, ResultSetMetaData.columnNoNulls ) );
		resultSetMetaDataRows.put ( COLUMN_TYPE_NAME, new ResultSetMetaDataRow( String.class.getName(),  64, "TYPE_NAME",   Types.VARCHAR, 64, 0, true, ResultSetMetaData.columnNoNulls ) );
		resultSetMetaDataRows.put ( COLUMN_PRECISION, new ResultSetMetaDataRow( Integer.class.getName(),  0, "PRECISION", Types.INTEGER, 0, 0, false, ResultSetMetaData.columnNoNulls ) );
		resultSetMetaDataRows.put ( COLUMN_LENGTH, new ResultSetMetaDataRow( Integer.class.getName(),  0, "LENGTH", Types.INTEGER, 0, 0, false, ResultSetMetaData.columnNoNulls ) );
		resultSetMetaDataRows.put ( COLUMN_SCALE, new ResultSetMetaDataRow( Short.class.getName(),  0, "SCALE", Types.SMALLINT, 0, 0, false, ResultSetMetaData.columnNoNulls ) );
		resultSetMetaDataRows.put ( COLUMN_RADIX, new ResultSetMetaDataRow( Short.class.getName(),  0, "RADIX", Types.SMALLINT, 0, 0, false, ResultSetMetaData.columnNoNulls ) );
		resultSetMetaDataRows.put ( COLUMN_NULLABLE, new ResultSetMetaDataRow( Short.class.getName(),  0, "NULLABLE", Types.SMALLINT, 0, 0, false, ResultSetMetaData.columnNoNulls ) );
		resultSetMetaDataRows.put ( COLUMN_REMARKS, new ResultSetMetaDataRow( String.class.getName(),  64, "REMARKS", Types.VARCHAR, 64, 0, true, ResultSetMetaData.columnNullable ) );
		return ( resultSetMetaDataRows );
	}

}
