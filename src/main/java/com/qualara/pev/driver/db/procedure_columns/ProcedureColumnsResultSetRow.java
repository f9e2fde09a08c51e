/*
 * Holds one row of a procedure-column listing, storing thirteen values through the inherited
 * addItem under the column indices defined in ProcedureColumnsResultSetMetaData. The constructor
 * takes every value at once and turns any failure while adding into an SQLException. The typed
 * getters read the values back by the same indices and cast them to String, Short or Integer,
 * matching the Java classes that the metadata declares. toString joins all thirteen values in
 * column order.
 */
package com.qualara.pev.driver.db.procedure_columns;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.jdbc.db.JdbcResultSetRow;

import java.sql.SQLException;

@Copyright( "\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\n" )
final public class ProcedureColumnsResultSetRow extends JdbcResultSetRow 
{
	/**
	 * Parameter order follows the column indices 1 to 13. The short and int arguments are read
	 * back by getters that cast to Short and Integer, so they must be stored as those boxed types.
	 */
	public ProcedureColumnsResultSetRow( String procedureCat, String procedureSchem, String procedureName, String columnName, short columnType, int dataType,
			    String typeName, int precision, int length, short scale, short radix, short nullable, String remarks ) throws SQLException
	{
		try
		{
			addItem( ProcedureColumnsResultSetMetaData.COLUMN_PROCEDURE_CAT, procedureCat );
			addItem( ProcedureColumnsResultSetMetaData.COLUMN_PROCEDURE_SCHEM, procedureSchem );
			addItem( ProcedureColumnsResultSetMetaData.COLUMN_PROCEDURE_NAME , procedureName );
			addItem( ProcedureColumnsResultSetMetaData.COLUMN_COLUMN_NAME , columnName );
			addItem( ProcedureColumnsResultSetMetaData.COLUMN_COLUMN_TYPE , columnType );
			addItem( ProcedureColumnsResultSetMetaData.COLUMN_DATA_TYPE , dataType );
			addItem( ProcedureColumnsResultSetMetaData.COLUMN_TYPE_NAME , typeName );
			addItem( ProcedureColumnsResultSetMetaData.COLUMN_PRECISION, precision );
			addItem( ProcedureColumnsResultSetMetaData.COLUMN_LENGTH, length );
			addItem( ProcedureColumnsResultSetMetaData.COLUMN_SCALE, scale );
			addItem( ProcedureColumnsResultSetMetaData.COLUMN_RADIX, radix );
			addItem( ProcedureColumnsResultSetMetaData.COLUMN_NULLABLE, nullable );
			addItem( ProcedureColumnsResultSetMetaData.COLUMN_REMARKS, remarks );
		}
		catch( Exception ex ) 
		{
			// Any exception from addItem is rewrapped as an SQLException that carries only its
			// localized message, so the original cause and its stack trace are not kept.
			throw new SQLException( ex.getLocalizedMessage() );
		}
	}
	
	/**
	 * Builds one line from the getters in column order, with each value in square brackets, for
	 * example procedureName: [P1], columnName: [C1]. A null value prints as [null].
	 */
	@Override
	public String toString() 
	{
		StringBuilder s = new StringBuilder();
		s.append( "procedureCat: [" ).append( getProcedureCat() ).append( "], ");
		s.append( "procedureSchem: [" ).append( getProcedureSchem() ).append( "], ");
		s.append( "procedureName: [" ).append( getProcedureName() ).append( "], ");
		s.append( "columnName: [" ).append( getColumnName() ).append( "], ");
		s.append( "columnType: [" ).append( getColumnType() ).append( "], ");
		s.append( "dataType: [" ).append( getDataType() ).append( "], ");
		s.append( "typeName: [" ).append( getTypeName() ).append( "], ");
		s.append( "precision: [" ).append( getPrecision() ).append( "], ");
		s.append( "length: [" ).append( getLength() ).append( "], ");
		s.append( "scale: [" ).append( getScale() ).append( "], ");
		s.append( "radix: [" ).append( getRadix() ).append( "], ");
		s.append( "nullable: [" ).append( getNullable() ).append( "], ");
		s.append( "remarks: [" ).append( getRemarks() ).append( "]");
		return ( s.toString() );
	}

	// Getters
	
	public String getProcedureCat()
	{
		// Each getter casts the stored item without checking its type, so a value stored under an
		// index as a different class throws ClassCastException here.
		return ( ( String ) getItem( ProcedureColumnsResultSetMetaData.COLUMN_PROCEDURE_CAT ) );
	}
	
	public String getProcedureSchem()
	{
		return ( ( String ) getItem( ProcedureColumnsResultSetMetaData.COLUMN_PROCEDURE_SCHEM ) );
	}
	
	public String getProcedureName()
	{
		return ( ( String ) getItem( ProcedureColumnsResultSetMetaData.COLUMN_PROCEDURE_NAME ) );
	}
	
	public String getColumnName()
	{
		return ( ( String ) getItem( ProcedureColumnsResultSetMetaData.COLUMN_COLUMN_NAME ) );
	}
	
	public Short getColumnType()
	{
		return ( ( Short ) getItem( ProcedureColumnsResultSetMetaData.COLUMN_COLUMN_TYPE ) );
	}
	
	public Integer getDataType()
	{
		return ( ( Integer ) getItem( ProcedureColumnsResultSetMetaData.COLUMN_DATA_TYPE ) );
	}
	
	public String getTypeName()
	{
		return ( ( String ) getItem( ProcedureColumnsResultSetMetaData.COLUMN_TYPE_NAME ) );
	}
	
	public Integer getPrecision()
	{
		return ( ( Integer ) getItem( ProcedureColumnsResultSetMetaData.COLUMN_PRECISION ) );
	}
	
	public Integer getLength()
	{
		return ( ( Integer ) getItem( ProcedureColumnsResultSetMetaData.COLUMN_LENGTH ) );
	}
	
	public Short getScale()
	{
		return ( ( Short ) getItem( ProcedureColumnsResultSetMetaData.COLUMN_SCALE ) );
	}
	
	public Short getRadix()
	{
		return ( ( Short ) getItem( ProcedureColumnsResultSetMetaData.COLUMN_RADIX ) );
	}
	
	public Short getNullable()
	{
		return ( ( Short ) getItem( ProcedureColumnsResultSetMetaData.COLUMN_NULLABLE ) );
	}
	
	public String getRemarks()
	{
		return ( ( String ) getItem( ProcedureColumnsResultSetMetaData.COLUMN_REMARKS ) );
	}
}
