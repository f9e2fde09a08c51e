/*
 * Describes the eight columns of a procedure listing, under the name passed to the base
 * constructor. It maps each 1-based COLUMN_ index to a ResultSetMetaDataRow with Java class name,
 * label, SQL type and nullability. ProceduresResultSetRow stores its values under the same
 * indices, so the two classes must change together.
 */
package com.qualara.pev.driver.db.procedures;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetMetaDataImpl;
import com.qualara.pev.driver.db.ResultSetMetaDataRow;

import java.sql.ResultSetMetaData;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

@Copyright( "\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\n" )
final public class ProceduresResultSetMetaData extends AbstractResultSetMetaDataImpl 
{
	private final static Logger LOGGER = Logger.getLogger ( ProceduresResultSetMetaData.class );
	
	public final static int COLUMN_PROCEDURE_CAT  = 1;
	public final static int COLUMN_PROCEDURE_SCHEM = 2;
	public final static int COLUMN_PROCEDURE_NAME = 3;
	/**
	 * Indices 4 to 6 are placeholder columns that keep REMARKS at 7 and PROCEDURE_TYPE at 8. The
	 * row class fills them with a fixed value and offers no getter for them.
	 */
	public final static int COLUMN_RESERVED_1 = 4;
	public final static int COLUMN_RESERVED_2 = 5;
	public final static int COLUMN_RESERVED_3 = 6;
	public final static int COLUMN_REMARKS = 7;
	public final static int COLUMN_PROCEDURE_TYPE = 8;
	
	protected ProceduresResultSetMetaData()
	{
		super( "Procedures" );
	}
	
	@Override
	protected Map<Integer,ResultSetMetaDataRow> getMetaDataRows() 
	{
		LOGGER.debug( "GetMetaDataRows" );
		// A fresh map is filled on each call, so no map is shared between callers.
		Map<Integer,ResultSetMetaDataRow> resultSetMetaDataRows = new HashMap<Integer,ResultSetMetaDataRow>();
		
		resultSetMetaDataRows.put ( COLUMN_PROCEDURE_CAT, new ResultSetMetaDataRow( String.class.getName(),  64, "PROCEDURE_CAT",   Types.VARCHAR, 64, 0, true, ResultSetMetaData.columnNullable ) );
		resultSetMetaDataRows.put ( COLUMN_PROCEDURE_SCHEM, new ResultSetMetaDataRow( String.class.getName(),  64, "PROCEDURE_SCHEM",   Types.VARCHAR, 64, 0, true, ResultSetMetaData.columnNullable ) );
		resultSetMetaDataRows.put ( COLUMN_PROCEDURE_NAME, new ResultSetMetaDataRow( String.class.getName(),  64, "PROCEDURE_NAME", Types.VARCHAR , 64, 0, true, ResultSetMetaData.columnNoNulls ) );
		resultSetMetaDataRows.put ( COLUMN_RESERVED_1, new ResultSetMetaDataRow( String.class.getName(),  64, "RESERVED_1", Types.VARCHAR , 64, 0, true, ResultSetMetaData.columnNoNulls ) );
		resultSetMetaDataRows.put ( COLUMN_RESERVED_2, new ResultSetMetaDataRow( String.class.getName(),  64, "RESERVED_2",   Types.VARCHAR, 64, 0, true, ResultSetMetaData.columnNoNulls ) );
		resultSetMetaDataRows.put ( COLUMN_RESERVED_3, new ResultSetMetaDataRow( String.class.getName(),  64, "RESERVED_3", Types.VARCHAR, 64, 0, true, ResultSetMetaData.columnNoNulls ) );
		// Unlike in the procedure-column listing, REMARKS here is declared columnNoNulls, as are
		// all columns except catalog and schema. PROCEDURE_TYPE is the only numeric column and is
		// declared as Short to match the cast in getProcedureType.
		resultSetMetaDataRows.put ( COLUMN_REMARKS, new ResultSetMetaDataRow( String.class.getName(),  64, "REMARKS", Types.VARCHAR, 64, 0, true, ResultSetMetaData.columnNoNulls ) );
		resultSetMetaDataRows.put ( COLUMN_PROCEDURE_TYPE, new ResultSetMetaDataRow( Short.class.getName(),  0, "PROCEDURE_TYPE", Types.SMALLINT, 0, 0, false, ResultSetMetaData.columnNoNulls ) );
		return ( resultSetMetaDataRows );
	}

}
