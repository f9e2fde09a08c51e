/*
 * Holds one row of a procedure listing, storing eight values through the inherited addItem under
 * the indices from ProceduresResultSetMetaData. Getters read five of those values back and cast
 * them to String or Short.
 */
package com.qualara.pev.driver.db.procedures;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.jdbc.db.JdbcResultSetRow;

import java.sql.SQLException;

@Copyright( "\r\n\r\nLicensed Materials - Property of Example Corp.\r\n\r\n" )
final public class ProceduresResultSetRow extends JdbcResultSetRow 
{
	/**
	 * Takes only five values, because the three reserved columns are not parameters and are set
	 * inside the constructor.
	 */
	public ProceduresResultSetRow( String procedureCat, String procedureSchem, String procedureName, String remarks, short procedureType ) throws SQLException
	{
		try
		{
			addItem( ProceduresResultSetMetaData.COLUMN_PROCEDURE_CAT, procedureCat );
			addItem( ProceduresResultSetMetaData.COLUMN_PROCEDURE_SCHEM, procedureSchem );
			addItem( ProceduresResultSetMetaData.COLUMN_PROCEDURE_NAME, procedureName );
			// The reserved columns all get the same fixed literal rather than caller input, so
			// each of the eight indices holds a value.
			addItem( ProceduresResultSetMetaData.COLUMN_RESERVED_1, "" );
			addItem( ProceduresResultSetMetaData.COLUMN_RESERVED_2, "" );
			addItem( ProceduresResultSetMetaData.COLUMN_RESERVED_3, "" );
			addItem( ProceduresResultSetMetaData.COLUMN_REMARKS, remarks );
			addItem( ProceduresResultSetMetaData.COLUMN_PROCEDURE_TYPE, procedureType );
		}
		catch( Exception ex ) 
		{
			// Any failure while adding is rethrown as an SQLException carrying only the localized
			// message of the original exception.
			throw new SQLException( ex.getLocalizedMessage() );
		}
	}
	
	/**
	 * Prints the five caller-supplied values in constructor order and leaves out the reserved
	 * columns.
	 */
	@Override
	public String toString() 
	{
		StringBuilder s = new StringBuilder();
		s.append( "procedureCat: [" ).append( getProcedureCat() ).append( "], ");
		s.append( "procedureSchem: [" ).append( getProcedureSchem() ).append( "], ");
		s.append( "procedureName: [" ).append( getProcedureName() ).append( "], ");
		s.append( "remarks: [" ).append( getRemarks() ).append( "], ");
		s.append( "procedureType: [" ).append( getProcedureType() ).append( "]");
		return ( s.toString() );
	}

	// Getters
	
	public String getProcedureCat()
	{
		return ( ( String ) getItem( ProceduresResultSetMetaData.COLUMN_PROCEDURE_CAT ) );
	}
	
	public String getProcedureSchem()
	{
		return ( ( String ) getItem( ProceduresResultSetMetaData.COLUMN_PROCEDURE_SCHEM ) );
	}
	
	public String getProcedureName()
	{
		return ( ( String ) getItem( ProceduresResultSetMetaData.COLUMN_PROCEDURE_NAME ) );
	}
	
	public String getRemarks()
	{
		return ( ( String ) getItem( ProceduresResultSetMetaData.COLUMN_REMARKS ) );
	}
	
	public Short getProcedureType()
	{
		return ( ( Short ) getItem( ProceduresResultSetMetaData.COLUMN_PROCEDURE_TYPE ) );
	} 
}
