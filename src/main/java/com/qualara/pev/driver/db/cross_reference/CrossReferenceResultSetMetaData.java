/*
 * Describes the fixed column layout of a cross-reference result set: fourteen 1-based column
 * positions and, for each one, a ResultSetMetaDataRow giving its Java class name, label, SQL type
 * and nullability. The constructor passes the name "CrossReference" to
 * AbstractResultSetMetaDataImpl. getMetaDataRows overrides that superclass's hook and returns the
 * column descriptions keyed by the same position constants. The class holds no per-instance state,
 * so every call yields an equivalent description.
 */
package com.qualara.pev.driver.db.cross_reference;

import com.qualara.pev.driver.Copyright;
import com.qualara.pev.driver.db.AbstractResultSetMetaDataImpl;
import com.qualara.pev.driver.db.ResultSetMetaDataRow;

import java.sql.ResultSetMetaData;
import java.sql.Types;
import java.util.HashMap;
import java.util.Map;

import org.apache.log4j.Logger;

/**
 * Describes the 14 columns of the cross reference result set; the COLUMN_ constants are the
 * 1-based positions used in CrossReferenceResultSetRow.
 */
@Copyright("\r\n\r\nLicensed Materials - Property of Acme Software\r\n\r\nAcme Software Products: Collaboration and Deployment Services\r\n\r\n\u00a9 Copyright Acme Software 2000, 2011\r\n\r\nUS Government Users Restricted Rights - Use, duplication or disclosure restricted by GSA ADP\r\nSchedule Contract with Acme Software.\r\n\r\n")
public final class CrossReferenceResultSetMetaData extends AbstractResultSetMetaDataImpl
{
	/**
	 * Shared by all instances; used only for the debug trace written on each call to
	 * getMetaDataRows.
	 */
	private static final Logger LOGGER = Logger.getLogger(CrossReferenceResultSetMetaData.class);

	/**
	 * The positions run without gaps from 1 to 14 and also serve as the map keys in
	 * getMetaDataRows, so renumbering one means changing both places.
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
	 * Because the class is final, this protected constructor can only be called from classes in
	 * the same package.
	 */
	protected CrossReferenceResultSetMetaData()
	{
		super("CrossReference");
	}
	
	/**
	 * @see com.qualara.pev.driver.db.AbstractResultSetMetaDataImpl#getMetaDataRows()
	 */
	@Override
	protected Map<Integer,ResultSetMetaDataRow> getMetaDataRows()
	{
		LOGGER.debug("GetMetaDataRows");

		// A new map is built on each call, so changes to the returned map do not carry over to
		// later calls.
		final Map<Integer,ResultSetMetaDataRow> resultSetMetaDataRows = new HashMap<Integer,ResultSetMetaDataRow>();
		
		// Catalog and schema columns allow nulls; table and column names are declared non-null.
		resultSetMetaDataRows.put(Integer.valueOf(COLUMN_PKTABLE_CAT), new ResultSetMetaDataRow(String.class.getName(),64,"PKTABLE_CAT",Types.VARCHAR,64,0,true,ResultSetMetaData.columnNullable));		
		resultSetMetaDataRows.put(Integer.valueOf(COLUMN_PKTABLE_SCHEM), new ResultSetMetaDataRow(String.class.getName(),64,"PKTABLE_SCHEM",Types.VARCHAR,64,0,true,ResultSetMetaData.columnNullable));		
		resultSetMetaDataRows.put(Integer.valueOf(COLUMN_PKTABLE_NAME), new ResultSetMetaDataRow(String.class.getName(),64,"PKTABLE_NAME",Types.VARCHAR,64,0,true,ResultSetMetaData.columnNoNulls));
		resultSetMetaDataRows.put(Integer.valueOf(COLUMN_PKCOLUMN_NAME), new ResultSetMetaDataRow(String.class.getName(),64,"PKCOLUMN_NAME",Types.VARCHAR,64,0,true,ResultSetMetaData.columnNoNulls));
		
		// The foreign-key side repeats the four primary-key descriptions exactly. Only the label
		// and position change, and the nullability pattern carries over unchanged.
		resultSetMetaDataRows.put(Integer.valueOf(COLUMN_FKTABLE_CAT), new ResultSetMetaDataRow(String.class.getName(),64,"FKTABLE_CAT",Types.VARCHAR,64,0,true,ResultSetMetaData.columnNullable));		
		resultSetMetaDataRows.put(Integer.valueOf(COLUMN_FKTABLE_SCHEM), new ResultSetMetaDataRow(String.class.getName(),64,"FKTABLE_SCHEM",Types.VARCHAR,64,0,true,ResultSetMetaData.columnNullable));		
		resultSetMetaDataRows.put(Integer.valueOf(COLUMN_FKTABLE_NAME), new ResultSetMetaDataRow(String.class.getName(),64,"FKTABLE_NAME",Types.VARCHAR,64,0,true,ResultSetMetaData.columnNoNulls));
		resultSetMetaDataRows.put(Integer.valueOf(COLUMN_FKCOLUMN_NAME), new ResultSetMetaDataRow(String.class.getName(),64,"FKCOLUMN_NAME",Types.VARCHAR,64,0,true,ResultSetMetaData.columnNoNulls));
		
		// KEY_SEQ, UPDATE_RULE and DELETE_RULE are Short columns, matching the short parameters of
		// CrossReferenceResultSetRow.
		resultSetMetaDataRows.put(Integer.valueOf(COLUMN_KEY_SEQ), new ResultSetMetaDataRow(Short.class.getName(),0,"KEY_SEQ",Types.SMALLINT,0,0,false,ResultSetMetaData.columnNoNulls));
		resultSetMetaDataRows.put(Integer.valueOf(COLUMN_UPDATE_RULE), new ResultSetMetaDataRow(Short.class.getName(),0,"UPDATE_RULE",Types.SMALLINT,0,0,false,ResultSetMetaData.columnNoNulls));
		resultSetMetaDataRows.put(Integer.valueOf(COLUMN_DELETE_RULE), new ResultSetMetaDataRow(Short.class.getName(),0,"DELETE_RULE",Types.SMALLINT,0,0,false,ResultSetMetaData.columnNoNulls));
		// Key names may be null.
		resultSetMetaDataRows.put(Integer.valueOf(COLUMN_FK_NAME), new ResultSetMetaDataRow(String.class.getName(),64,"FK_NAME",Types.VARCHAR,64,0,true,ResultSetMetaData.columnNullable));
		resultSetMetaDataRows.put(Integer.valueOf(COLUMN_PK_NAME), new ResultSetMetaDataRow(String.class.getName(),64,"PK_NAME",Types.VARCHAR,64,0,true,ResultSetMetaData.columnNullable));
		// The label is spelled DEFERRABILITY, matching the standard column label.
		resultSetMetaDataRows.put(Integer.valueOf(COLUMN_DEFERRABILITY), new ResultSetMetaDataRow(Short.class.getName(),0,"DEFERRABILITY",Types.SMALLINT,0,0,false,ResultSetMetaData.columnNoNulls));
		
		// The map holds exactly 14 entries with keys 1 through 14. Because HashMap.put replaces an
		// existing entry, a repeated position constant would silently overwrite an earlier
		// description and leave the map with fewer than 14 keys.
		return resultSetMetaDataRows;
	}
}
